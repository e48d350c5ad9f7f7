/*
 * Binds visit records (CallOnItem) into a single row type showing avatar, name, time, visit style,
 * content, result, visit target and address, plus a photo grid. Long content is clamped to two
 * lines, and a 全文/收起 label toggles it by checking whether the last visible line is ellipsized.
 * Tapping a photo rebuilds the shared selectList from that row's image paths. It then either tells
 * the user that archives must be viewed on the PC side, or opens PreViewActivity with every path
 * and the tapped index.
 */
package com.brinevio.erp.mvp.view.fragment;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.luck.picture.lib.entity.LocalMedia;
import com.makeramen.roundedimageview.RoundedImageView;
import com.brinevio.erp.ErpApp;
import com.brinevio.erp.R;
import com.brinevio.erp.adapter.JbPicAdapter1;
import com.brinevio.erp.mvp.view.activity.login.PreViewActivity;
import com.brinevio.erp.utils.toast.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class CallOnAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    /**
     * Collapsed height of the content text, in lines; it is applied on every bind and again when
     * the toggle shrinks the text.
     */
    private static final int LINES = 2;
    /**
     * 级类型
     **/
    public static final int TYPE_LEVEL_0 = 0;
    /**
     * 人员类型
     **/
    public static final int TYPE_PERSONA = 3;
    /**
     * Scratch list shared by every row's photo listener; it is cleared and refilled from the
     * tapped row's images on each tap, so it only ever holds one row's photos.
     */
    private List<LocalMedia> selectList = new ArrayList<>();

    public CallOnAdapter(List<MultiItemEntity> data) {
        super(data);
        // 新增绑定
        addItemType(TYPE_LEVEL_0, R.layout.callon_item);
    }

    @Override
    protected void convert(final BaseViewHolder holder, MultiItemEntity item) {

        switch (holder.getItemViewType()) {
            case TYPE_LEVEL_0:
                final CallOnItem balanceitem = (CallOnItem) item;
                RoundedImageView iv1 = holder.getView(R.id.iv_salesman);
                // Glide is given the application context, so the avatar load is tied to the
                // application's lifecycle rather than to one screen.
                Glide.with(ErpApp.getContext()).load(balanceitem.cusl_defaultpic).into(iv1);
                holder.setText(R.id.tv_name, balanceitem.name);
                holder.setText(R.id.tv_time, balanceitem.time);
                holder.setText(R.id.tv_visit, balanceitem.cvisit_style);
                holder.setText(R.id.tv_content, balanceitem.cvisit_content);
                // An empty result hides tv_content1 and any other text is shown there; both
                // branches set visibility because the holder may be reused for another record.
                if (balanceitem.result.equals("")) {
                    holder.setVisible(R.id.tv_content1, false);
                } else {
                    holder.setText(R.id.tv_content1, balanceitem.result);
                    holder.setVisible(R.id.tv_content1, true);
                }

                holder.setText(R.id.tv_baifang, "拜访对象：" + balanceitem.cvisit_admin);
                // The 全文 label is shown only when the content is longer than 20 characters, e.g.
                // 25 characters shows it and 20 hides it; this is a character count, not a
                // measured line count.
                holder.setGone(R.id.tv_article, balanceitem.cvisit_content.length() > 20);
                holder.setText(R.id.tv_article, "全文");
                ((TextView) holder.getView(R.id.tv_content)).setMaxLines(LINES);
                holder.setText(R.id.tv_address, balanceitem.cvisit_address);

                holder.setOnClickListener(R.id.tv_article, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        TextView tvselect = holder.getView(R.id.tv_content);
                        // A positive ellipsis count on the last visible line means the text is cut
                        // off, so the tap expands it; otherwise the tap collapses it back to two
                        // lines.
                        int ellipsisCount = tvselect.getLayout().getEllipsisCount(tvselect.getLineCount() - 1);
                        int lineCount = tvselect.getLayout().getEllipsisCount(tvselect.getLineCount() - 1);
                        if (ellipsisCount > 0) {
                            // A maximum height of the full screen height replaces the line limit,
                            // letting the text grow to its whole length.
                            tvselect.setMaxHeight(ErpApp.getContext().getResources().getDisplayMetrics().heightPixels);
                            TextView select = holder.getView(R.id.tv_article);
                            select.setText("收起");
                        } else {
                            TextView select = holder.getView(R.id.tv_article);
                            select.setVisibility(View.VISIBLE);
                            select.setText("全文");
                            // Restoring the two-line limit collapses the text again.
                            tvselect.setMaxLines(LINES);
                        }


                    }
                });
                GridView photo = holder.getView(R.id.photo);
                final List<String> image = balanceitem.image;
                // A new JbPicAdapter1 is built on each bind over the row's list of image paths.
                photo.setAdapter(new JbPicAdapter1(image));
                holder.setOnItemClickListener(R.id.photo, new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        // The images are read at tap time from the row's CallOnItem, and each path
                        // is wrapped in a LocalMedia with an empty picture type.
                        final List<String> images = balanceitem.image;
                        selectList.clear();
                        if (images.size() != 0) {
                            for (int i = 0; i < images.size(); i++) {
                                LocalMedia localMedia = new LocalMedia();
                                localMedia.setPath(images.get(i));
                                localMedia.setPictureType("");
                                selectList.add(localMedia);
                            }
                        }
                        if (selectList.size() > 0) {
                            // position is the tapped grid cell and indexes selectList directly,
                            // which lines up because selectList holds one entry per image, in
                            // order.
                            final LocalMedia media = selectList.get(position);
                            final ArrayList<String> list = new ArrayList<>();
                            // Holds the chosen path for the tapped item: the compressed path if it
                            // is non-empty, else the original path, else an empty string.
                            String mimeType = "";
                            if (!TextUtils.isEmpty(media.getCompressPath())) {
                                mimeType = media.getCompressPath();
                            } else {
                                if (!TextUtils.isEmpty(media.getPath())) {
                                    mimeType = media.getPath();
                                }
                            }
                            // Archive paths are not previewed: a path ending in rar or zip, e.g.
                            // files/report.zip, only shows a toast.
                            if (mimeType.endsWith("rar")||mimeType.endsWith("zip")){
                                ToastUtil.showToast("您好,请去PC端查看");
                            }else {
                                // Collects every photo's path for the preview, using the same
                                // compressed-then-original preference and skipping entries where
                                // both are empty.
                                for (int i = 0; i < selectList.size(); i++) {
                                    if (!TextUtils.isEmpty(selectList.get(i).getCompressPath())) {
                                        list.add(selectList.get(i).getCompressPath());
                                    } else {
                                        if (!TextUtils.isEmpty(selectList.get(i).getPath())) {
                                            list.add(selectList.get(i).getPath());
                                        }
                                    }
                                }
                                Intent intent = new Intent(ErpApp.getContext(), PreViewActivity.class);
                                // NEW_TASK is required because the activity is started from the
                                // application context rather than from an Activity.
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                intent.putExtra("isHead", true);
                                intent.putStringArrayListExtra("pics", list);
                                // The extras carry the isHead flag, the full path list and the
                                // tapped index.
                                intent.putExtra("position", position);
                                // If no activity matches the intent, the exception is caught and
                                // the tap has no effect.
                                try {
                                    ErpApp.getContext().startActivity(intent);
                                } catch (ActivityNotFoundException e) {

                                }
                            }
                        }
                    }
                });

                break;

        }


    }
}
