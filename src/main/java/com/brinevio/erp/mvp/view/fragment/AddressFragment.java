/*
 * Shows one address-book contact in a dialog and offers texting, calling the mobile or short
 * number, starting a chat, and copying the contact into the phone's contacts. The contact is given
 * through the constructor or setData, written to the instance-state bundle, and restored in
 * onCreate so initView can fill the views when the fragment manager rebuilds the dialog. Mobile
 * calls go through a confirm dialog while short-number calls do not; when CALL_PHONE is missing,
 * mShortTelPending records which number was tapped and onRequestPermissionsResult dials it once
 * the grant arrives. Calls and texts read their numbers from the text views, not from the record.
 */
package com.brinevio.erp.mvp.view.fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.DialogFragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.veldador.chatapp.activity.ChatActivity;
import com.brinevio.erp.R;
import com.brinevio.erp.mvp.module.fragment.AddressBookResponse;
import com.brinevio.erp.utils.PermissionUtils;
import com.zhl.cbdialog.CBDialogBuilder;

@SuppressLint("ValidFragment")
public class AddressFragment extends DialogFragment implements View.OnClickListener {

    private TextView mTelephone;
    /**
     * Contact shown by initView; DataBean is Serializable, as putSerializable in
     * onSaveInstanceState requires.
     */
    AddressBookResponse.DataBean dataBean;
    private LinearLayout addTXL;
    private LinearLayout chat;
    private TextView mShortTel;
    /**
     * Which number the pending CALL_PHONE request is for: true after a short-number tap, false
     * after a mobile tap; read by the grant callback.
     */
    private boolean mShortTelPending;

    /**
     * Used by the fragment manager when it rebuilds the dialog; the contact comes back from the
     * saved state.
     */
    public AddressFragment() {
    }

    public AddressFragment(AddressBookResponse.DataBean dataBean) {
        this.dataBean = dataBean;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores the contact saved by onSaveInstanceState; this happens in onCreate because it
        // runs before onCreateView, which reads dataBean through initView.
        if (savedInstanceState != null) {
            dataBean = (AddressBookResponse.DataBean) savedInstanceState.getSerializable("dataBean");
        }
        setStyle(STYLE_NORMAL, android.R.style.Theme_Holo_Light_DialogWhenLarge_NoActionBar);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.addressinfo, null);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        initView(view);
        return view;
    }

    private void initView(View view) {
        TextView name = (TextView) view.findViewById(R.id.name);
        TextView sex = (TextView) view.findViewById(R.id.sex);
        TextView company = (TextView) view.findViewById(R.id.company);
        TextView position = (TextView) view.findViewById(R.id.position);
        mTelephone = (TextView) view.findViewById(R.id.telephone);
        mTelephone.setOnClickListener(this);
        mShortTel = (TextView) view.findViewById(R.id.shortTel);
        mShortTel.setOnClickListener(this);
        TextView qq = (TextView) view.findViewById(R.id.qq);
        TextView email = (TextView) view.findViewById(R.id.email);
        ImageView imgDelete = (ImageView) view.findViewById(R.id.img_delete);
        ImageView imgSend = (ImageView) view.findViewById(R.id.img_send);
        imgSend.setOnClickListener(this);
        imgDelete.setOnClickListener(this);

        name.setText(dataBean.getU_truename());
        // u_sex must be non-null here: "0" shows 女, any other value shows 男.
        if (dataBean.getU_sex().equals("0")) {
            sex.setText("女");
        } else {
            sex.setText("男");
        }
        company.setText(dataBean.getU_center());
        position.setText(dataBean.getU_position());
        String u_tel = dataBean.getU_tel();
        mTelephone.setText("");
        mTelephone.setText(u_tel);
        mShortTel.setText(dataBean.getU_cornet());
        String u_chat = dataBean.getU_chat();
        u_chat = TextUtils.isEmpty(u_chat) ? "":u_chat;
        qq.setText(u_chat);
        u_chat = (TextUtils.isEmpty(u_chat) || TextUtils.equals(u_chat,"无"))? "":u_chat+"@qq.com";
        email.setText(u_chat);
        addTXL = (LinearLayout) view.findViewById(R.id.addTXL);
        addTXL.setOnClickListener(this);
        chat = (LinearLayout) view.findViewById(R.id.chat);
        chat.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_delete:
                dismiss();
                break;
            case R.id.img_send:
                // Texts the displayed mobile number, never the short number.
                Uri uri11 = Uri.parse("smsto:" + mTelephone.getText().toString().trim());
                Intent intent2 = new Intent(Intent.ACTION_SENDTO, uri11);
                intent2.putExtra("sms_body", "");
                startActivity(intent2);
                dismiss();
                break;
            // The short number is dialled directly with no confirm dialog. The fragment is
            // dismissed only after the call is placed. If permission is missing, it stays open.
            case R.id.shortTel:
                if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.CALL_PHONE)
                        != PackageManager.PERMISSION_GRANTED) {
                    mShortTelPending = true;
                    PermissionUtils.requestPermission(getActivity(), Manifest.permission.CALL_PHONE, 0);
                } else {
                    Uri uriShort = Uri.parse("tel:" + mShortTel.getText().toString().trim());
                    Intent intent = new Intent(Intent.ACTION_CALL, uriShort);

                    startActivity(intent);
                    dismiss();
                }
                break;
            case R.id.telephone:
                if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.CALL_PHONE)
                        != PackageManager.PERMISSION_GRANTED) {
                    // A mobile tap clears the short-number flag so that a later grant dials the
                    // mobile number.
                    mShortTelPending = false;
                    PermissionUtils.requestPermission(getActivity(), Manifest.permission.CALL_PHONE, 0);
                } else {
                    // With permission, a confirm dialog showing the number appears first; it can
                    // be cancelled by touching outside, and only button index 0 (confirm) places
                    // the call and closes this fragment, while any other button leaves it open.
                    new CBDialogBuilder(getActivity(), R.layout.layout_custom_dialog_layout, 1.0f).setTouchOutSideCancelable(true).showCancelButton(true)
                            .setTitle("提示")
                            .setMessage(mTelephone.getText().toString().trim())
                            .setConfirmButtonText("确认")
                            .setCancelButtonText("取消")
                            .setDialogAnimation(1)
                            .setButtonClickListener(true, new CBDialogBuilder.onDialogbtnClickListener() {
                                @Override
                                public void onDialogbtnClick(Context context, Dialog dialog, int whichBtn) {
                                    switch (whichBtn) {
                                        // confirm button
                                        case 0:
                                            Uri uri1 = Uri.parse("tel:" + mTelephone.getText().toString().trim());
                                            Intent intent = new Intent(Intent.ACTION_CALL, uri1);
                                            startActivity(intent);
                                            dismiss();
                                            break;
                                        default:
                                            break;
                                    }
                                }
                            }).create().show();
                }
                break;
            case R.id.chat:
                // Starts a chat with u_id, titled with u_truename or, when that is empty, u_name,
                // and an avatar URL made by prefixing pic with the server address.
                if (dataBean!=null){

                    ChatActivity.startChat(dataBean.getU_id(),
                            TextUtils.isEmpty(dataBean.getU_truename())?dataBean.getU_name():dataBean.getU_truename(),
                            "http://erp.example/"+dataBean.getPic(),
                            view.getContext());
                }
                break;
            case R.id.addTXL:
                // Without WRITE_CONTACTS this tap only raises the request under code 0; nothing is
                // added until a later tap finds the permission granted.
                if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_CONTACTS) != PackageManager.PERMISSION_GRANTED) {
                    PermissionUtils.requestPermission(getActivity(), Manifest.permission.WRITE_CONTACTS, 0);
                }else {
                    addContact(dataBean.getU_truename(),dataBean.getU_tel(),dataBean.getU_cornet());
                }
                break;
        }
    }

    /**
     * 把联系人数据添加进通讯录
     * @param name
     * @param tel
     * @param shortTel
     */
    private void addContact(String name, String tel, String shortTel) {
        // The raw contact is inserted first with no values so the provider assigns it an id; each
        // of the four data rows that follow (name, mobile, short number, email) is tied to that id
        // through RAW_CONTACT_ID, so this insert must come first.
        ContentValues contentValues = new ContentValues();
        // 获取联系人的Uri,并且获取用于id
        Uri rawContactUri=getContext(). getContentResolver().insert(ContactsContract.RawContacts.CONTENT_URI,contentValues);
        // parseId takes the trailing numeric segment of the returned URI, e.g. a URI ending in
        // /raw_contacts/57 gives 57.
        long id= ContentUris.parseId(rawContactUri);
        // 将通讯录的联系人名称的数据插入
        contentValues.clear();
        contentValues.put(ContactsContract.CommonDataKinds.StructuredName.RAW_CONTACT_ID, id);
        contentValues.put(ContactsContract.Data.MIMETYPE,ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE);
        contentValues.put(ContactsContract.CommonDataKinds.StructuredName.GIVEN_NAME, name);
        getContext(). getContentResolver().insert(ContactsContract.Data.CONTENT_URI, contentValues);
        // 将通讯录的联系人手机号的数据插入
        contentValues.clear();
        contentValues.put(ContactsContract.CommonDataKinds.Phone.RAW_CONTACT_ID, id);
        contentValues.put(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE);
        contentValues.put(ContactsContract.CommonDataKinds.Phone.NUMBER, tel);
        contentValues.put(ContactsContract.CommonDataKinds.Phone.TYPE, ContactsContract.CommonDataKinds.Phone.TYPE_MOBILE);
        getContext(). getContentResolver().insert(ContactsContract.Data.CONTENT_URI, contentValues);
        //插入短号
        contentValues.clear();
        contentValues.put(ContactsContract.CommonDataKinds.Phone.RAW_CONTACT_ID, id);
        contentValues.put(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE);
        // The short number becomes a second phone row, also typed mobile, so the saved contact
        // carries two mobile entries.
        contentValues.put(ContactsContract.CommonDataKinds.Phone.NUMBER, shortTel);
        contentValues.put(ContactsContract.CommonDataKinds.Phone.TYPE, ContactsContract.CommonDataKinds.Phone.TYPE_MOBILE);
        getContext(). getContentResolver().insert(ContactsContract.Data.CONTENT_URI, contentValues);
        // 将通讯录的联系人邮箱的数据插入
        contentValues.clear();
        contentValues.put(ContactsContract.CommonDataKinds.Email.RAW_CONTACT_ID, id);
        contentValues.put(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.Email.CONTENT_ITEM_TYPE);
        contentValues.put(ContactsContract.CommonDataKinds.Email.DATA, "");
        contentValues.put(ContactsContract.CommonDataKinds.Email.TYPE, ContactsContract.CommonDataKinds.Email.TYPE_WORK);
        getContext(). getContentResolver().insert(ContactsContract.Data.CONTENT_URI, contentValues);
        Toast.makeText(getContext(),"联系人导入成功" ,Toast.LENGTH_SHORT).show();
    }

    /**
     * Replaces the contact; it only shows on screen if called before onCreateView runs initView.
     */
    public void setData(AddressBookResponse.DataBean data) {
        this.dataBean=data;
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stored under "dataBean", the same key onCreate reads back after recreation.
        outState.putSerializable("dataBean", dataBean);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the CALL_PHONE result is evaluated: a grant with code 0 dials, a plain denial asks
        // again, and a denial with "don't ask again" does nothing.
        PermissionUtils.onRequestPermissionResult(getActivity(),Manifest.permission.CALL_PHONE,grantResults,
                new PermissionUtils.PermissionCheckCallBack(){
                    @Override
                    public void onHasPermission() {
                        // A grant under code 0 dials the short number if that tap asked for the
                        // permission, otherwise the mobile number, without the confirm dialog.
                        if (requestCode==0){
                            // Unlike the direct call paths, this grant path starts the call
                            // without dismissing the dialog.
                            Uri uri1 = Uri.parse("tel:" + (mShortTelPending ? mShortTel : mTelephone).getText().toString().trim());
                            Intent intent = new Intent(Intent.ACTION_CALL, uri1);
                            startActivity(intent);
                        }
                    }

                    @Override
                    public void onUserHasAlreadyTurnedDown(String... permission) {
                        PermissionUtils.requestPermission(getActivity(),Manifest.permission.CALL_PHONE,0);
                    }

                    @Override
                    public void onUserHasAlreadyTurnedDownAndDontAsk(String... permission) {

                    }
                });
    }
}
