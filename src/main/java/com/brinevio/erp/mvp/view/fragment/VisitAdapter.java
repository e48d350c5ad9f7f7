/*
 * Renders visit records as a single row type: the visitor's picture, name, time, way, contact,
 * address and content, plus a grid of attached pictures. The content shows as a two-line preview
 * with a toggle link. Tapping a picture rebuilds selectList from that row's image names and opens
 * a preview of all of them at the tapped index; an archive path shows a toast instead. selectList
 * is shared by the whole adapter and cleared on every tap, so it only ever holds the last tapped
 * row's pictures.
 */
package com.brinevio.erp.mvp.view.fragment;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.luck.picture.lib.entity.LocalMedia;
import com.brinevio.erp.ErpApp;
import com.brinevio.erp.R;
import com.brinevio.erp.adapter.JbPicAdapter;
import com.brinevio.erp.mvp.view.activity.login.PreViewActivity;
import com.brinevio.erp.utils.toast.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class VisitAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    /**
     * A scratch list reused by every row's picture click; its contents hold only for the duration
     * of a single click.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    public static final int TYPE_LEVEL_0 = 0;
    public static final int TYPE_PERSONA = 3;
    /**
     * The line cap for the collapsed content preview.
     */
    private static final int LINES = 2;

    public VisitAdapter(List<MultiItemEntity> data) {
        super(data);
        addItemType(TYPE_LEVEL_0, R.layout.callon_item);
    }

    @Override
    protected void convert(final BaseViewHolder holder, final MultiItemEntity item) {
        switch (holder.getItemViewType()) {
            case TYPE_LEVEL_0:
                final VsitItem balanceitem = (VsitItem) item;
                ImageView imageView=holder.getView(R.id.iv_salesman);
                // Glide gets the application context, so the load follows the app's lifecycle
                // rather than the hosting screen's.
                Glide.with(ErpApp.getContext())
                        .load("http://erp.example/" + balanceitem.true_pic)
                        .into(imageView);
                holder.setText(R.id.tv_name, balanceitem.true_name);
                holder.setText(R.id.tv_time, balanceitem.visit_time);
                holder.setText(R.id.tv_visit, balanceitem.visit_way);
                holder.setText(R.id.tv_content, balanceitem.visit_content);
                holder.setText(R.id.tv_baifang,"拜访对象："+ balanceitem.visit_link);
                // setGone shows the toggle link only when the content is longer than 20
                // characters, and hides it otherwise. The cap of two lines is reapplied on every
                // bind, so a recycled row does not stay expanded.
                holder.setGone(R.id.tv_article, balanceitem.visit_content.length() > 20);
                holder.setText(R.id.tv_article, "全文");
                ((TextView) holder.getView(R.id.tv_content)).setMaxLines(LINES);
                holder.setText(R.id.tv_address, balanceitem.visit_address);

                holder.setOnClickListener(R.id.tv_article, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        TextView tv_article=holder.getView(R.id.tv_content);
                        // A positive ellipsis count on the last visible line means the text is cut
                        // off, so the tap expands it; otherwise the tap collapses it back to two
                        // lines.
                        int pos=tv_article.getLayout().getEllipsisCount(tv_article.getLineCount() - 1);
                        tv_article.getLayout().getEllipsisCount(tv_article.getLineCount() - 1);
                        if(pos>0){
                            // setMaxHeight replaces the line cap with a pixel cap equal to the
                            // screen height.
                            tv_article.setMaxHeight(ErpApp.getContext().getResources().getDisplayMetrics().heightPixels);
                            TextView tv=holder.getView(R.id.tv_article);
                            tv.setText("收起");
                        }else {
                            TextView tv=holder.getView(R.id.tv_article);
                            tv.setVisibility(View.VISIBLE);
                            tv.setText("全文");
                            tv_article.setMaxLines(LINES);
                        }
                    }
                });

                GridView gridView = holder.getView(R.id.photo);

                List<String> image = balanceitem.image;
                JbPicAdapter jbPicAdapter = new JbPicAdapter(image);
                gridView.setAdapter(jbPicAdapter);

                holder.setOnItemClickListener(R.id.photo, new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        List<String> image = balanceitem.image;

                        // The list is rebuilt on each tap; two names give two entries, and the
                        // tapped grid position indexes into them.
                        selectList.clear();
                        // Each stored name gets the fixed host prefix and is kept as the path.
                        if (image.size() != 0 ){
                            for (int i = 0; i < image.size(); i++) {
                                LocalMedia localMedia = new LocalMedia();
                                localMedia.setPath("http://erp.example/"+image.get(i));
                                localMedia.setPictureType("");
                                selectList.add(localMedia);
                            }
                        }

                        if (selectList.size() > 0) {

                            LocalMedia media = selectList.get(position);
                            List<String> imagelist = new ArrayList<>();
                            String path = "";
                            // A compressed path, when set, takes precedence over the plain path;
                            // the loop below applies the same rule to each entry of the preview
                            // list.
                            if (!TextUtils.isEmpty(media.getCompressPath())) {
                                path = media.getCompressPath();
                            } else if (!TextUtils.isEmpty(media.getPath())) {
                                path = media.getPath();
                            }
                            // The suffix check has no dot, so a path such as "x.zip" shows the
                            // toast and no preview opens.
                            if (path.endsWith("rar") || path.endsWith("zip")) {
                                ToastUtil.showToast("您好,请去PC端查看");
                            } else {
                                for (int i = 0; i < selectList.size(); i++) {
                                    if (!TextUtils.isEmpty(selectList.get(i).getCompressPath())) {
                                        imagelist.add(selectList.get(i).getCompressPath());
                                    } else if (!TextUtils.isEmpty(selectList.get(i).getPath())) {
                                        imagelist.add(selectList.get(i).getPath());
                                    }
                                }
                                Intent intent = new Intent(ErpApp.getContext(), PreViewActivity.class);
                                // The start uses the application context, which is not an
                                // Activity, so Android requires FLAG_ACTIVITY_NEW_TASK here.
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                intent.putExtra("isHead", true);
                                // The cast holds because imagelist was created as an ArrayList.
                                intent.putStringArrayListExtra("pics", (ArrayList<String>) imagelist);
                                intent.putExtra("position", position);
                                try {
                                    ErpApp.getContext().startActivity(intent);
                                } catch (ActivityNotFoundException e) {

                                }
                            }
                        }
                    }
                });

        }
    }

}
