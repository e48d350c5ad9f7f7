/*
 * Shows one confirmation card per YwCollectionUnitBean: name, amount, business type label, an
 * editable allocation detail and a grid of bill photos. Binding writes defaults and edits back
 * into the beans, so datas is the state the host later reads through getData. The context taken in
 * onCreateViewHolder must be a YWDetailChild2Activity. The payment-account and take-photo buttons
 * start child screens through it with request codes 1 and 2, and the photo grid opens previews
 * through it. Each row's position is kept in its item view's tag, and click handlers read it
 * there.
 */
package com.brinevio.erp.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.brinevio.erp.R;
import com.brinevio.erp.mvp.module.YwCollectionUnitBean;
import com.brinevio.erp.mvp.view.activity.admin.detail.YWDetailChild2Activity;
import com.brinevio.erp.mvp.view.activity.admin.detail.YWDetailChild2_PicActivity;
import com.brinevio.erp.mvp.view.activity.admin.detail.YWDetailChild3Activity;
import com.brinevio.erp.widget.MyGrideView;

import java.util.ArrayList;
import java.util.List;

public class YwInfoAdapter1 extends RecyclerView.Adapter<YwInfoAdapter1.YxHolder>{

    ArrayList<YwCollectionUnitBean> datas;
    OnItemClickDeleteListener mOnItemClickDeleteListener;
    /**
     * Scratch reference to the bean being bound, overwritten on every bind, so only the current
     * onBindViewHolder call can rely on it.
     */
    private YwCollectionUnitBean mYKBean;
    /**
     * Taken from the parent in onCreateViewHolder; it stays null until the first holder is
     * created.
     */
    private Context context;
    /**
     * Replaced on every bind along with selectList, so after binding both point only at the most
     * recently bound row's photos.
     */
    private PhotoAdapter mAdapter;
    private int type = 0;
    private List<LocalMedia> selectList = new ArrayList<>();
    private boolean is_kj;
    private String ucenterid;
    /**
     * Compared against a fixed id to decide whether the take-photo button is shown.
     */
    private String work_user_id;

    /**
     * Leaves is_kj false and work_user_id null, so both the payment-account and take-photo buttons
     * stay hidden.
     */
    public YwInfoAdapter1(ArrayList<YwCollectionUnitBean> datas) {
        this.datas = datas;
    }

    public YwInfoAdapter1(ArrayList<YwCollectionUnitBean> datas, int type, boolean is_kj, String ucenterid, String work_user_id) {
        this.datas = datas;
        this.type = type;
        this.is_kj = is_kj;
        this.ucenterid = ucenterid;
        this.work_user_id = work_user_id;
    }

    @Override
    public YxHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Kept for the click handlers, which cast it to YWDetailChild2Activity; any other host
        // throws ClassCastException when a button is tapped.
        context = parent.getContext();
        View rootView = View.inflate(parent.getContext(), R.layout.item_yw1,null);
        return new YxHolder(rootView);
    }

    @Override
    public void onBindViewHolder(final YxHolder holder, final int position) {
        // The tag carries this bind's position to click handlers, which fire later and must find
        // the row the view currently shows.
        holder.itemView.setTag(position);
        // Detaches the previous bind's watcher first; otherwise the setText below would fire it
        // and write this row's text into the bean the view showed before.
        if (holder.detailWatcher != null) {
            holder.detail.removeTextChangedListener(holder.detailWatcher);
        }
        mYKBean = datas.get(position);
        holder.rec_comp_name.setText(mYKBean.getName());
        if(mYKBean.getAllotdetail() != null) {
            holder.detail.setText(mYKBean.getAllotdetail());
        } else {
            holder.detail.setText("");
        }

        holder.amount.setText(mYKBean.getAmount());
        // Titles are numbered from 1, so position 0 reads 确认(1).
        holder.tit.setText("确认("+ (position+1)+")");
        // Integer.valueOf throws NumberFormatException when tos is null or not numeric. Codes
        // outside 1 to 4 (export, import, freight, collection) set no label, so the view keeps its
        // earlier text.
        switch (Integer.valueOf(mYKBean.getTos())) {
            case 1:
                holder.tos.setText("出口业务");
                break;
            case 2:
                holder.tos.setText("进口业务");
                break;
            case 3:
                holder.tos.setText("货运业务");
                break;
            case 4:
                holder.tos.setText("代收业务");
                break;
        }
        // An empty allotmoney means nothing is allocated yet, so the row defaults to the whole
        // amount under its own type. Example: tos 2 and amount 500 give allotmsg "进口业务:500" and
        // allotmoney "2:500". A null allotmoney leaves detail1 as it is.
        if(mYKBean.getAllotmoney() != null) {
            if (mYKBean.getAllotmoney().equals("")) {
                holder.detail1.setText(holder.tos.getText() + ":" + holder.amount.getText());
                mYKBean.setAllotmsg(holder.tos.getText() + ":" + holder.amount.getText());
                mYKBean.setAllotmoney(Integer.valueOf(mYKBean.getTos()) + ":" + holder.amount.getText());
            } else {
                holder.detail1.setText(mYKBean.getAllotmsg());
            }
        }
        //判断是否为会计
        if(is_kj){
            holder.tv_fkzh.setVisibility(View.VISIBLE);
        }else{
            holder.tv_fkzh.setVisibility(View.GONE);
        }
        // Sends the row's allotmoney, position and pool flag, so the result for request code 1 can
        // be matched back to the right bean.
        holder.tv_fkzh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int position = (Integer) holder.itemView.getTag();
                Intent intent = new Intent(context, YWDetailChild3Activity.class);
                intent.putExtra("ucenterid",ucenterid);
                intent.putExtra("zuhe",datas.get(position).getAllotmoney());
                intent.putExtra("position",position);
                intent.putExtra("pool",datas.get(position).getIspool());
                ((YWDetailChild2Activity) context).startActivityForResult(intent,1);
            }
        });
        // Each keystroke copies the text into the bean, so the bean holds the latest edit without
        // a separate save step.
        holder.detailWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                datas.get(position).setAllotdetail(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };
        // Attached only after the setText above, so loading the bean's own value does not echo
        // back into it.
        holder.detail.addTextChangedListener(holder.detailWatcher);

        // billpics is a '|'-separated list of server-relative paths. An empty string or null means
        // no photos.
        final String yw_billpics = mYKBean.getBillpics();


        //判断是不是拍照用户
        if("1054".equals(work_user_id)){
            // Shown only when work_user_id equals the fixed id; a null id, as left by the
            // one-argument constructor, hides it.
            holder.iv_takePhoto.setVisibility(View.VISIBLE);
        }else{
            holder.iv_takePhoto.setVisibility(View.GONE);
        }

        // Each bind gets a new list and PhotoAdapter, so rows never share photos. rowList and
        // rowAdapter pin this bind's pair for the listeners below, because the fields change when
        // the next row binds.
        selectList = new ArrayList<>();
        mAdapter = new PhotoAdapter(selectList);
        final List<LocalMedia> rowList = selectList;
        final PhotoAdapter rowAdapter = mAdapter;
        holder.photos_v1.setAdapter(mAdapter);
        // Each '|'-separated path becomes a LocalMedia with picture type "1" and the server base
        // address prepended, so "a.jpg|b.jpg" yields two grid entries. setSelect runs after every
        // add, refreshing the grid once per photo.
        if(yw_billpics != null && !"".equals(yw_billpics)){
            String[] pics = stringToArray(yw_billpics, "\\|");
            for (int j = 0; j < pics.length; j++) {
                LocalMedia media = new LocalMedia();
                media.setCutPath("http://erp.example/" + pics[j]);
                media.setPictureType("1");
                selectList.add(media);
                mAdapter.setSelect(selectList);
            }
        }


        holder.iv_takePhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the row's current billpics so the photo screen starts from the existing
                // photos; its result returns under request code 2.
                int position = (Integer) holder.itemView.getTag();
                Intent intent = new Intent(context, YWDetailChild2_PicActivity.class);
                intent.putExtra("position",position);
                intent.putExtra("billpics",yw_billpics);
                ((YWDetailChild2Activity) context).startActivityForResult(intent,2);
            }
        });
        mAdapter.setOnItemClickListener(new PhotoAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                // The size guard skips an empty list; the grid's position indexes rowList
                // directly.
                if (rowList.size() > 0) {
                    LocalMedia media = rowList.get(position);
                    String mimeType = media.getPictureType();
                    media.setCut(true);
                    // Cases 1, 2 and 3 open image, video and audio previews; any other result does
                    // nothing.
                    int mediaType = PictureMimeType.pictureToVideo(mimeType);
                    switch (mediaType) {
                        case 1:
                            // 预览图片
                            PictureSelector.create((YWDetailChild2Activity) context).externalPicturePreview(position, rowList);
                            break;
                        case 2:
                            // 预览视频
                            PictureSelector.create((YWDetailChild2Activity) context).externalPictureVideo(media.getPath());
                            break;
                        case 3:
                            // 预览音频
                            PictureSelector.create((YWDetailChild2Activity) context).externalPictureAudio(media.getPath());
                            break;
                    }
                }
            }

            @Override
            public void onDelete(int position, View v) {
                // Removes the photo only from this row's local list; the bean's billpics string is
                // not changed here.
                rowList.remove(position);
                rowAdapter.setSelect(rowList);
            }
        });
    }


    @Override
    public int getItemCount() {
        // A null list shows no rows instead of throwing.
        return datas == null ? 0 : datas.size();
    }

    public class YxHolder extends RecyclerView.ViewHolder {

        private TextView rec_comp_name;
        private TextView amount;
        private TextView detail1;
        private TextView tos;
        private TextView detail;
        private TextView tit;
        private TextView tv_fkzh;

        private int position;
        private TextWatcher detailWatcher;
        private ImageView iv_takePhoto;
        private MyGrideView photos_v1;

        public YxHolder(View itemView) {
            super(itemView);

            rec_comp_name = itemView.findViewById(R.id.rec_comp_name);
            amount = itemView.findViewById(R.id.amount);
            detail1 = itemView.findViewById(R.id.detail1);
            tos = itemView.findViewById(R.id.tos);
            detail = itemView.findViewById(R.id.detail);
            tit = itemView.findViewById(R.id.tit);
            tv_fkzh = itemView.findViewById(R.id.tv_fkzh);
            iv_takePhoto = itemView.findViewById(R.id.iv_takePhoto);
            photos_v1 = itemView.findViewById(R.id.photos_v1);
        }
    }

    //添加Item
    public void setData(YwCollectionUnitBean qs) {
        // Appends to the list the adapter was built with, so the caller's list grows too.
        // notifyDataSetChanged then rebinds every row, which reruns the allocation and photo
        // defaults.
        datas.add(qs);
        notifyDataSetChanged();
    }

    /**
     * Returns the live list, including the defaults and edits that binding and the watchers wrote
     * into the beans.
     */
    public ArrayList<YwCollectionUnitBean> getData() {
        return datas;
    }

    //删除
    public interface OnItemClickDeleteListener {
        void itemClickDelete(int position);
    }

    public void setOnItemClickDeleteListener(OnItemClickDeleteListener mOnItemClickDeleteListener) {
        this.mOnItemClickDeleteListener = mOnItemClickDeleteListener;
    }

    /**
     * split takes a regular expression, which is why the caller escapes the pipe as "\\|".
     * Trailing empty pieces are dropped, so "a|b|" gives two paths.
     */
    private static String[] stringToArray(String s, String split) {
        String[] array = s.split(split);
        return array;
    }
}
