/*
 * Builds a bottom sheet dialog in code. builder creates the window and layouts, addSheetItem only
 * records items, and show turns the recorded items into rows before showing the dialog. builder
 * must run before setCancelable, setCanceledOnTouchOutside and show, because they use the dialog
 * and itemsLayout it creates. An item row calls its listener and then closes the dialog, while the
 * cancel button only closes it.
 */
package com.brinevio.erp.utils.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.brinevio.erp.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom action sheet: a list of choices above a cancel button. Use it as
 * new ActionSheetDialog(ctx).builder().addSheetItem(...)....show(); a choice closes the sheet and
 * calls its listener with its 1-based place in the list.
 */
public class ActionSheetDialog {

    private final Context context;
    private Dialog dialog;
    private LinearLayout itemsLayout;
    /**
     * Items are kept in the order added; a listener receives the item's place in this list plus
     * one.
     */
    private final List<SheetItem> items = new ArrayList<>();

    public enum SheetItemColor {
        /**
         * Colours are #RRGGBB text, parsed with Color.parseColor when rows are built.
         */
        Blue("#037BFF"), Red("#FD4A2E");

        private final String name;

        SheetItemColor(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }
    }

    public interface OnSheetItemClickListener {
        void onClick(int which);
    }

    private static class SheetItem {
        final String name;
        final OnSheetItemClickListener listener;
        final SheetItemColor color;

        SheetItem(String name, SheetItemColor color, OnSheetItemClickListener listener) {
            this.name = name;
            this.color = color;
            this.listener = listener;
        }
    }

    public ActionSheetDialog(Context context) {
        this.context = context;
    }

    /**
     * The layout is a padded vertical root holding a scrolling white rounded card for the items
     * and, 8dp below it, a separate 48dp cancel card.
     */
    public ActionSheetDialog builder() {
        int pad = dp(8);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, pad);

        ScrollView scroll = new ScrollView(context);
        itemsLayout = new LinearLayout(context);
        itemsLayout.setOrientation(LinearLayout.VERTICAL);
        itemsLayout.setBackground(rounded(Color.WHITE));
        scroll.addView(itemsLayout);
        root.addView(scroll, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        // The cancel row takes its colour from resources, while item rows use SheetItemColor.
        TextView cancel = itemView("取消", context.getResources().getColor(R.color.actionsheet_blue));
        cancel.setBackground(rounded(Color.WHITE));
        LinearLayout.LayoutParams cancelLp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(48));
        cancelLp.topMargin = pad;
        root.addView(cancel, cancelLp);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // dialog is assigned further down, but this click can only happen once the dialog
                // is showing.
                dialog.dismiss();
            }
        });

        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        Window window = dialog.getWindow();
        if (window != null) {
            // The transparent window background lets the rounded cards and the padding around them
            // show through; bottom gravity with full width spans the sheet along the bottom edge.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(Gravity.LEFT | Gravity.BOTTOM);
            window.setWindowAnimations(R.style.ActionSheetDialogAnimation);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.x = 0;
            lp.y = 0;
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            window.setAttributes(lp);
        }
        return this;
    }

    public ActionSheetDialog setCancelable(boolean cancel) {
        dialog.setCancelable(cancel);
        return this;
    }

    public ActionSheetDialog setCanceledOnTouchOutside(boolean cancel) {
        dialog.setCanceledOnTouchOutside(cancel);
        return this;
    }

    public ActionSheetDialog addSheetItem(String strItem, SheetItemColor color, OnSheetItemClickListener listener) {
        items.add(new SheetItem(strItem, color, listener));
        return this;
    }

    public void show() {
        // Rows are rebuilt from items on every show, so calling show again does not duplicate them
        // and picks up items added since.
        itemsLayout.removeAllViews();
        for (int i = 0; i < items.size(); i++) {
            final int index = i + 1;
            final SheetItem item = items.get(i);
            // A 1px divider goes between rows, never before the first.
            if (i > 0) {
                View line = new View(context);
                line.setBackgroundColor(context.getResources().getColor(R.color.alertdialog_line));
                itemsLayout.addView(line, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
            }
            // An item added with a null colour is drawn blue.
            int color = Color.parseColor((item.color == null ? SheetItemColor.Blue : item.color).getName());
            TextView tv = itemView(item.name, color);
            tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (item.listener != null) {
                        // The listener runs before dismiss; index is 1-based, so the first item
                        // reports 1.
                        item.listener.onClick(index);
                    }
                    dialog.dismiss();
                }
            });
            itemsLayout.addView(tv, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(48)));
        }
        dialog.show();
    }

    private TextView itemView(String text, int color) {
        TextView tv = new TextView(context);
        tv.setText(text);
        tv.setTextColor(color);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        tv.setGravity(Gravity.CENTER);
        return tv;
    }

    private GradientDrawable rounded(int color) {
        GradientDrawable d = new GradientDrawable();
        d.setColor(color);
        d.setCornerRadius(dp(10));
        return d;
    }

    /**
     * Converts dp to pixels for the current density and truncates: on a 2.0 density screen, dp(48)
     * gives 96 and dp(10.3) gives 20.
     */
    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, context.getResources().getDisplayMetrics());
    }
}
