/*
 * Shows an approval flow as a vertical timeline, one row per FlowBean, and lets the user call or
 * message the person at each step. The constructor loads a cached address book from shared
 * preferences into mData, which the message handlers search by user id to find a display name and
 * picture before opening ChatActivity. onBindViewHolder picks the step icon and colors from the
 * row's position relative to size and from the bean's state, then wires the phone and message
 * buttons. The multi-contact message path opens a bottom PopupWindow through showMakeSure, held in
 * mPopupWindow until it is dismissed.
 */
package com.brinevio.erp.adapter;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.net.Uri;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.veldador.chatapp.activity.ChatActivity;
import com.veldador.chatapp.database.MessageItemEntry;
import com.brinevio.erp.R;
import com.brinevio.erp.adapter.extras.MessageLcAdapter;
import com.brinevio.erp.mvp.module.activity.FlowBean;
import com.brinevio.erp.mvp.module.activity.detail.admin.small.TelsBean;
import com.brinevio.erp.mvp.module.fragment.AddressBookResponse;
import com.brinevio.erp.utils.PermissionUtils;
import com.brinevio.erp.utils.SharedPreferenceUtils;
import com.brinevio.erp.utils.toast.ToastUtil;
import com.zhl.cbdialog.CBDialogBuilder;

import java.util.ArrayList;
import java.util.List;

public class JbHistoryRecycleAdapter extends RecyclerView.Adapter<JbHistoryRecycleAdapter.HistoryHolder> {

    List<FlowBean> list;
    /**
     * Index of the current step: rows before it count as done, the row at it as current, and rows
     * after it as waiting.
     */
    int size;//当前审核步骤的位置
    private Context mContext;
    /**
     * Starts as an empty list, so lookups find nothing when no address book is cached.
     */
    List<AddressBookResponse.DataBean> mData = new ArrayList<>();
    /**
     * Number for the single-contact confirm dialog; that dialog's listener reads this field at the
     * moment the confirm button is pressed.
     */
    private String mPhone;
    private Gson mGson;
    private PopupWindow mPopupWindow;

    public JbHistoryRecycleAdapter(List<FlowBean> list, int size) {
        this.list = list;
        this.size = size;
        // Cached address book JSON; when it is absent or empty, mData stays empty and chats with
        // no prior history cannot be started from this adapter.
        String addressList = SharedPreferenceUtils.getStringData("addressList", null);
        if (!TextUtils.isEmpty(addressList)){
            if (mGson==null)
                mGson = new Gson();
            mData = mGson.fromJson(addressList,new TypeToken<List<AddressBookResponse.DataBean>>(){}.getType());
        }
    }

    @Override
    public HistoryHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The context is only captured here, so binding and every click handler rely on at least
        // one holder having been created.
        mContext = parent.getContext();
        View itemView = View.inflate(mContext, R.layout.item_history, null);
        return new HistoryHolder(itemView);
    }

    @Override
    public void onBindViewHolder(HistoryHolder holder, final int position) {
        // Hides the connector above the first row and below the last so the timeline line does not
        // run past its ends.
        if (position==0){
            holder.up.setVisibility(View.INVISIBLE);
        }else {
            holder.up.setVisibility(View.VISIBLE);
        }
        if (position==list.size()-1){
            holder.down.setVisibility(View.INVISIBLE);
        }else {
            holder.down.setVisibility(View.VISIBLE);
        }
        final FlowBean flowBean = list.get(position);
        holder.name.setText(flowBean.getTruename());
        String state = flowBean.getState();
        String op = null;
       // For these three states the op text is wrapped in a blue font tag and followed by the
       // state in parentheses; for example, op "同意" with state "通过" renders as a blue "同意"
       // followed by "(通过)". Other states show op as it is.
       if (TextUtils.equals("驳回",state)||TextUtils.equals("取回",state)||TextUtils.equals("通过",state)){
           op = "<font color='#4589e2'>"+flowBean.getOp()+"</font>"+"("+flowBean.getState()+")";
       }else {
           op = flowBean.getOp();
       }

       // Covers the plain-op branch, so Html.fromHtml gets "" instead of null.
       if (TextUtils.isEmpty(op)){
           op = "";
       }
        holder.status.setText(Html.fromHtml(op));
        holder.time.setText(flowBean.getAccepttime());
       // Resets to the layout's default colors first, because a recycled holder may still carry
       // the highlight colors of a current-step row.
       holder.status.setTextColor(holder.statusColors);
       holder.time.setTextColor(holder.timeColors);
       // Example with size 2 and five rows: rows 0 and 1 get tongguo, row 2 gets shenhe with
       // highlighted colors, and rows 3 and 4 get dengdai with their time text replaced by "等待".
       if (position<size){
           holder.step.setImageResource(R.mipmap.tongguo);
       }else if (position==size){
           holder.step.setImageResource(R.mipmap.shenhe);
           holder.status.setTextColor(mContext.getResources().getColor(R.color.login_button_bg));//审核意见颜色
           holder.time.setTextColor(mContext.getResources().getColor(R.color.fbc700));//时间 "待审核" 颜色
       }else {
           holder.step.setImageResource(R.mipmap.dengdai);
           holder.time.setText("等待");
       }
        // These overrides run after the position-based choice and in order, so the last match
        // wins: a zsAssessor of 1 beats a step of "0", which beats a "驳回" state.
        if (TextUtils.equals("驳回", list.get(position).getState())){
            holder.step.setImageResource(R.mipmap.bohui);
        }
        if (list.get(position).getStep()!=null && list.get(position).getStep().equals("0")){
            holder.step.setImageResource(R.mipmap.tongguo2);
        }
        if (list.get(position).getZsAssessor() ==1){
            holder.step.setImageResource(R.mipmap.zhuanyueliucheng);
        }
        holder.phone.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View v) {
               // With more than one contact, a list dialog of "name-tel" entries is shown, and the
               // tapped entry is dialed directly with no confirm step.
               if (flowBean.getTels()!=null&&flowBean.getTels().size()>1){
                   ArrayList<String> nList = new ArrayList<>();
                   for (int i = 0; i < flowBean.getTels().size(); i++) {
                       nList.add(flowBean.getTels().get(i).getName()+"-"+flowBean.getTels().get(i).getTel());
                   }
                   final String[] display = new String[nList.size()];
                   nList.toArray(display);

                   TextView tv = new TextView(mContext);
                   tv.setText("联系人");//标题
                   tv.setTextColor(Color.BLACK);
                   tv.setTextSize(16);
                   tv.setPadding(10,10,10,10);
                   tv.setGravity(Gravity.CENTER);
                   AlertDialog.Builder listDialog =new AlertDialog.Builder(mContext);
                   listDialog.setCustomTitle(tv);
                   listDialog.setItems(display, new DialogInterface.OnClickListener() {
                       @Override
                       public void onClick(DialogInterface dialog, int which) {
                           if (flowBean.getTels().get(which).getTel() == null || flowBean.getTels().get(which).getTel().equals("")) {
                               ToastUtil.showToast("号码为空！");
                               return;
                           }
                           // Without CALL_PHONE the handler only requests the permission and
                           // returns, so the user must tap again after granting it.
                           if (ActivityCompat.checkSelfPermission(mContext, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                               PermissionUtils.requestPermission(mContext,
                                       Manifest.permission.CALL_PHONE, 0);
                               return;
                           }
                           Intent intent2 = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + flowBean.getTels().get(which).getTel()));
                           mContext.startActivity(intent2);
                       }
                   });
                   listDialog.show();
               }else {
                   // The single-contact path uses the bean's own phone field, not the tels list.
                   mPhone = flowBean.getPhone();
                   if (mPhone == null || mPhone.equals("")) {
                       ToastUtil.showToast("号码为空！");
                       return;
                   }
                   if (ActivityCompat.checkSelfPermission(mContext, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                       PermissionUtils.requestPermission(mContext,
                               Manifest.permission.CALL_PHONE, 0);
                       return;
                   }
                   Dialog dialog = new CBDialogBuilder(mContext, R.layout.layout_custom_dialog_layout, 1)
                           .setTouchOutSideCancelable(true)
                           .showCancelButton(true)
                           .setTitle("提示")
                           .setMessage(mPhone)
                           .setConfirmButtonText("确认")
                           .setCancelButtonText("取消")
                           .setDialogAnimation(1)
                           .setButtonClickListener(true, new CBDialogBuilder.onDialogbtnClickListener() {
                               @SuppressLint("MissingPermission")
                               @Override
                               public void onDialogbtnClick(Context context, Dialog dialog, int whichBtn) {
                                   // Button index 0 is treated as confirm; any other button just
                                   // lets the dialog close.
                                   switch (whichBtn) {
                                       case 0:
                                           Intent intent2 = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + mPhone));
                                           mContext.startActivity(intent2);
                                           break;
                                       default:
                                           break;
                                   }
                               }
                           })
                           .create();
                   dialog.show();
               }
           }
       });
       MessageItemEntry messageItemEntry = null;
        // With exactly one contact, the badge shows when the chat entry between the logged-in user
        // (the "u_id" preference) and this bean's u_id has unread messages.
        if (flowBean.getTels()!=null && flowBean.getTels().size()== 1){//只有一个联系人
            messageItemEntry = MessageItemEntry.getMessage(SharedPreferenceUtils.getStringData("u_id", "")
                    , flowBean.getU_id());
            if (messageItemEntry != null && messageItemEntry.getUnread()>0) {
                holder.unread.setVisibility(View.VISIBLE);
            } else {
                holder.unread.setVisibility(View.GONE);
            }
        }else if (flowBean.getU_id()!=null){
            // u_id may hold several ids separated by commas. The badge shows as soon as any of
            // them has unread messages, and a single id on this branch, with zero or several tels,
            // never shows it.
            String[] receivers = flowBean.getU_id().split(",");
            if (receivers.length>1){
                holder.unread.setVisibility(View.GONE);
                for (int j = 0; j <receivers.length ; j++) {
                    messageItemEntry = MessageItemEntry.getMessage(SharedPreferenceUtils.getStringData("u_id", "")
                            , receivers[j]);
                    if (messageItemEntry!=null&&messageItemEntry.getUnread()>0){
                        holder.unread.setVisibility(View.VISIBLE);
                        break;
                    }
                }
            }else {
                holder.unread.setVisibility(View.GONE);
            }
        }else {
            holder.unread.setVisibility(View.GONE);
        }
        // The message button shows only for a real contact: u_id is present, is not "0", and is
        // not the logged-in user's own id.
        if (flowBean.getU_id()!=null && !flowBean.getU_id().equals("0") &&
                !SharedPreferenceUtils.getStringData("u_id", "").equals(flowBean.getU_id())) {//有联系人且不是自己 SharedPreferenceUtils.getStringData("u_id", "")我自己的ID
            holder.message.setVisibility(View.VISIBLE);
        } else {
            holder.message.setVisibility(View.GONE);
        }
        // Holds the last entry looked up above. For one contact that is its chat entry; for
        // several ids it is the first one with unread messages, or else the last id's entry;
        // otherwise it is null.
        final MessageItemEntry finalMessageItemEntry = messageItemEntry;
        holder.message.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                    // u_id is non-null here because the button is only visible when it is set.
                    String[] receivers = flowBean.getU_id().split(",");
                if (flowBean.getTels()!=null&&flowBean.getTels().size()>1){
                        ArrayList<String> nList = new ArrayList<>();
                        for (int i = 0; i < flowBean.getTels().size(); i++) {
                            nList.add(flowBean.getTels().get(i).getName()+"-"+flowBean.getTels().get(i).getTel());
                        }
                        // The popup maps a tapped row to receivers at the same index, so tels and
                        // the comma-separated u_id must be in the same order, with at least as
                        // many ids as tels.
                        showMakeSure(nList,receivers,flowBean);
                        return;//去选择谁联系
                    }

            // With no stored chat, the contact must be found in the cached address book; if no
            // entry matches the u_id, the tap does nothing.
            if (finalMessageItemEntry == null) {//不曾双方联系过
                for (int j = 0; j < mData.size(); j++) {
                    if (flowBean.getU_id().equals(mData.get(j).getU_id())) {
                        ChatActivity.startChat(flowBean.getU_id(), mData.get(j).getU_truename(), "http://files.example/" + mData.get(j).getPic(), mContext);
                        break;
                    }
                }
            } else {//曾经聊过天
                ChatActivity.startChatFromMain(finalMessageItemEntry, mContext);
            }

            }
        });
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    class HistoryHolder extends RecyclerView.ViewHolder {
        ImageView step;
        TextView name;
        TextView status;
        TextView time;
        ImageView phone;
        ImageView message;
        TextView unread;
        ImageView up;
        ImageView down;
        /**
         * Default colors read from the inflated layout, used to undo the current-step highlight
         * when the holder is bound again.
         */
        ColorStateList statusColors;
        ColorStateList timeColors;

        public HistoryHolder(View itemView) {
            super(itemView);
            step = (ImageView) itemView.findViewById(R.id.step);
            name = (TextView) itemView.findViewById(R.id.name);
            status = (TextView) itemView.findViewById(R.id.status);
            time = (TextView) itemView.findViewById(R.id.time);
            up = (ImageView) itemView.findViewById(R.id.up);
            down = (ImageView) itemView.findViewById(R.id.down);
            phone = (ImageView) itemView.findViewById(R.id.phone);//打电话 按钮
            message = (ImageView) itemView.findViewById(R.id.message);//发消息 按钮
            unread = (TextView) itemView.findViewById(R.id.unread);//有未读消息
            statusColors = status.getTextColors();
            timeColors = time.getTextColors();

        }
    }

    /**
     * 弹出联系人列表
     *
     * @param receivers
     */
    private void showMakeSure(final List<String> receivers, final String[] u_ids, final FlowBean flowBean) {

        String pics = null;
        if (flowBean.getPics() != null) {
            pics = flowBean.getPics();
        }
        if (pics != null && pics.contains(", ")) {
            pics.replaceFirst(", ", "");
        }
        //加载布局文件
        View root = View.inflate(mContext, R.layout.pop_message, null);
        //绑定控件
        TextView title = (TextView) root.findViewById(R.id.title);
        title.setText("发消息");

        // Tapping the background area dismisses the popup and drops the reference, so the next
        // call builds a fresh one.
        root.findViewById(R.id.bgview).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
            }
        });
        ListView lv = (ListView) root.findViewById(R.id.pop);
        // Rows show the "name-tel" labels, and u_ids is passed alongside so a row index can be
        // mapped back to a user id.
        lv.setAdapter(new MessageLcAdapter(receivers, u_ids));
        //创建popwindow
        mPopupWindow = new PopupWindow(root, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setOutsideTouchable(true);

        // Shown full width and at content height along the bottom edge.
        mPopupWindow.showAtLocation(root, Gravity.BOTTOM, 0, 0);
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
                // Opens a new chat with the tapped row's user id, using the name and picture from
                // the cached address book; an id missing from the address book opens nothing.
                for (int i = 0; i < mData.size(); i++) {
                    if (u_ids[position].equals(mData.get(i).getU_id())) {
                        ChatActivity.startChat(u_ids[position], mData.get(i).getU_truename(), "http://files.example/" + mData.get(i).getPic(), mContext);
                        break;
                    }
                }


            }

        });
    }
}
