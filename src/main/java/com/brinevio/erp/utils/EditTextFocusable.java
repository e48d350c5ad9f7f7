package com.brinevio.erp.utils;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import java.math.BigDecimal;

/**
 * Switches form fields between editable and read-only, and binds amount fields to a total field
 * that always holds the sum of the bound fields.
 */
public class EditTextFocusable {

    public static void setTrueFocusable(View view) {
        view.setFocusable(true);
        view.setFocusableInTouchMode(true);
        view.setEnabled(true);
    }

    public static void setFalseFocusable(View view) {
        view.setFocusable(false);
        view.setFocusableInTouchMode(false);
        view.clearFocus();
    }

    /**
     * A score field worth at most max: a larger entry is cut back to max, and every
     * change moves the total by the difference.
     */
    public static void setNum(final TextView field, final TextView total, final int max) {
        bind(field, total, new BigDecimal(max));
    }

    /**
     * An amount field with no upper limit; every change moves the total by the difference.
     */
    public static void setSalary(TextView field, TextView total) {
        bind(field, total, null);
    }

    private static void bind(final TextView field, final TextView total, final BigDecimal max) {
        field.addTextChangedListener(new TextWatcher() {
            // The value of this field that the total currently includes.
            private BigDecimal counted = parse(field.getText());

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                BigDecimal value = parse(s);
                boolean tooBig = max != null && value.compareTo(max) > 0;
                if (tooBig) {
                    value = max;
                }
                BigDecimal sum = parse(total.getText()).subtract(counted).add(value);
                counted = value;
                total.setText(plain(sum));
                if (tooBig) {
                    // The nested change that follows adds max - max to the total.
                    field.setText(plain(max));
                    if (field instanceof EditText) {
                        ((EditText) field).setSelection(field.length());
                    }
                }
            }
        });
    }

    private static BigDecimal parse(CharSequence text) {
        if (text == null) {
            return BigDecimal.ZERO;
        }
        try {
            return new BigDecimal(text.toString().trim());
        } catch (NumberFormatException e) {
            return BigDecimal.ZERO;
        }
    }

    private static String plain(BigDecimal value) {
        if (value.signum() == 0) {
            return "0";
        }
        return value.stripTrailingZeros().toPlainString();
    }
}
