/*
 * Shows one address-book contact in a dialog: name, sex, department, position, mobile, short
 * number, company phone and QQ, with taps that open the dialer or the SMS composer. The contact
 * comes in through the constructor or setData before the dialog is shown. onSaveInstanceState and
 * onCreate carry it across re-creation under the "dataBean" key. onCreateView inflates the layout,
 * and initView binds every field from that contact without a null check, so the contact must be
 * set before the view is built. A permission callback places a direct call to the mobile number.
 */
package com.brinevio.erp.fragm;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;

import com.brinevio.erp.ErpApp;
import com.brinevio.erp.R;
import com.brinevio.erp.utils.PermissionUtils;
import com.brinevio.erp.mvp.module.fragment.AddressBookResponse;

/**
 * The lint check for fragments with non-default constructors is silenced because of the
 * one-argument constructor; after the system re-creates the fragment only the no-argument one
 * runs.
 */
@SuppressLint("ValidFragment")
public class AddressFragment extends DialogFragment {

    /**
     * The contact on display. It is set by the constructor or setData, or restored in onCreate,
     * and it must be non-null when initView runs.
     */
    AddressBookResponse.DataBean dataBean;
    /**
     * These are fields because the click listeners read their text at tap time rather than from
     * dataBean.
     */
    private TextView
            mTelephone,//手机号
            mShortTel,//短号
            comanyphone;//公司电话
    private LinearLayout addTXL;//加入通讯录

    /**
     * Used by the fragment manager when it rebuilds the dialog; the contact comes back from the
     * saved state.
     */
    public AddressFragment() {
    }

    /**
     * A contact passed here does not survive re-creation on its own, which is why
     * onSaveInstanceState also stores it.
     */
    public AddressFragment(AddressBookResponse.DataBean address) {
        this.dataBean = address;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A bundle is only present on re-creation; otherwise the contact from the constructor or
        // setData is kept.
        if (savedInstanceState != null) {
            dataBean = (AddressBookResponse.DataBean) savedInstanceState.getSerializable("dataBean");
        }
        // setStyle only takes effect before the dialog is created, which is why it is called here
        // and not in onCreateView.
        int style = DialogFragment.STYLE_NORMAL;
        int theme = android.R.style.Theme_Holo_Light_DialogWhenLarge_NoActionBar;
        setStyle(style, theme);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The layout is inflated with a null parent, so it is not attached to any container.
        View view = inflater.inflate(R.layout.addressinfo, null);
        // With a transparent window background, only the layout's own background is drawn around
        // the content.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        initView(view);

        return view;
    }

    private void initView(View view) {
        comanyphone = view.findViewById(R.id.comanyphone);//公司
        final TextView
                mName = view.findViewById(R.id.name),//姓名
                mSex = view.findViewById(R.id.sex),//性别
                mComTel = view.findViewById(R.id.company),//单地
                mDuty = view.findViewById(R.id.position);//职务
        mTelephone = view.findViewById(R.id.telephone);//手机

        // The number is read from the label when tapped and trimmed, so it dials whatever initView
        // last set.
        mTelephone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                diallPhone(mTelephone.getText().toString().trim());
            }
        });

        mShortTel = view.findViewById(R.id.shortTel);//短号
        mShortTel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                diallPhone(mShortTel.getText().toString().trim());
            }
        });

        final TextView
                mQQ = view.findViewById(R.id.qq),//QQ
                mEmail = view.findViewById(R.id.email);//邮箱
        ImageView
                mImgdelete = view.findViewById(R.id.img_delete),
                imgSend = view.findViewById(R.id.img_send);//发短信

        imgSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //发送短信
                Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + mTelephone.getText().toString().trim()));
                // The activity is started from the application context, which has no task of its
                // own, so Android requires FLAG_ACTIVITY_NEW_TASK here.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("sms_body", "");
                ErpApp.getContext().startActivity(intent);
            }
        });

        mImgdelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();//消失
            }
        });

        mName.setText(dataBean.getU_truename());
        // A sex value of "0" shows as female; any other value, including an empty one, shows as
        // male.
        if (dataBean.getU_sex().equals("0")) {
            mSex.setText("女");
        } else {
            mSex.setText("男");
        }
        // An empty company phone shows the placeholder "无" instead of a blank label.
        comanyphone.setText(TextUtils.isEmpty(dataBean.getU_ctel()) ? "无" : dataBean.getU_ctel());
        mComTel.setText(dataBean.getU_center());
        mDuty.setText(dataBean.getU_position());
        String tel = dataBean.getU_tel();
        mTelephone.setText("");
        mTelephone.setText(tel);

        mShortTel.setText(TextUtils.isEmpty(dataBean.getU_cornet()) ? "无" : dataBean.getU_cornet());

        // An empty QQ is turned into "" so that the email line below can test a single value.
        String qQ = dataBean.getU_chat();
        qQ = (TextUtils.isEmpty(qQ) ? "" : qQ);
        mQQ.setText(qQ);//qq
        mEmail.setText((TextUtils.isEmpty(qQ) || TextUtils.equals(qQ, "无") ? "" : (qQ + "@qq.com")));//qq邮箱
        comanyphone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                diallPhone(comanyphone.getText().toString().trim());
            }
        });

    }


    /**
     * 拨打电话
     */
    public void diallPhone(String phone_number) {
        // ACTION_DIAL only opens the dialer with the number filled in and does not call, so it
        // needs no call permission. NEW_TASK is needed because the application context starts it.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        intent.setData(Uri.parse("tel:" + phone_number));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        ErpApp.getContext().startActivity(intent);
    }

    /**
     * 新建联系人
     *
     * @param name
     * @param telephone
     * @param telephone2
     */
    private void addContact(String name, String telephone, String telephone2) { //增加联系人
        // An empty raw contact is inserted first to get its id. Each data row (name, two mobile
        // numbers, email) is then attached to that id, reusing one ContentValues that is cleared
        // between rows so no column carries into the next. Writing contacts needs the contacts
        // write permission.
        ContentValues values = new ContentValues();
        Uri rawContactUri = getContext().getContentResolver().insert(ContactsContract.RawContacts.CONTENT_URI, values);
        // parseId takes the numeric id from the end of the URI returned by the insert.
        long rawContactId = ContentUris.parseId(rawContactUri);
        // This clears the empty values used for the raw contact before the name row is filled in.
        values.clear();
        values.put(ContactsContract.Data.RAW_CONTACT_ID, rawContactId);
        values.put(ContactsContract.Data.MIMETYPE, "vnd.android.cursor.item/name");
        values.put(ContactsContract.CommonDataKinds.StructuredName.GIVEN_NAME, name);
        getContext().getContentResolver().insert(ContactsContract.Data.CONTENT_URI, values);
        values.clear();

        // 手机号 电话
        values.put(ContactsContract.Data.RAW_CONTACT_ID, rawContactId);
        values.put(ContactsContract.Data.MIMETYPE,
                ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE);
        values.put(ContactsContract.CommonDataKinds.Phone.NUMBER, telephone);
        values.put(ContactsContract.CommonDataKinds.Phone.TYPE,
                ContactsContract.CommonDataKinds.Phone.TYPE_MOBILE);
        getContext().getContentResolver().insert(ContactsContract.Data.CONTENT_URI, values);
        values.clear();
        values.put(ContactsContract.Data.RAW_CONTACT_ID, rawContactId);
        values.put(ContactsContract.Data.MIMETYPE,
                ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE);
        values.put(ContactsContract.CommonDataKinds.Phone.NUMBER, telephone2);
        values.put(ContactsContract.CommonDataKinds.Phone.TYPE,
                ContactsContract.CommonDataKinds.Phone.TYPE_MOBILE);
        getContext().getContentResolver().insert(ContactsContract.Data.CONTENT_URI, values);
        values.clear();
        values.put(ContactsContract.Data.RAW_CONTACT_ID, rawContactId);
        values.put(ContactsContract.Data.MIMETYPE,
                ContactsContract.CommonDataKinds.Email.CONTENT_ITEM_TYPE);
        values.put(ContactsContract.CommonDataKinds.Email.DATA, "");
        values.put(ContactsContract.CommonDataKinds.Email.TYPE,
                ContactsContract.CommonDataKinds.Phone.TYPE_MOBILE);
        getContext().getContentResolver().insert(ContactsContract.Data.CONTENT_URI, values);
        // The toast is shown only after all four data rows have been inserted.
        Toast.makeText(getContext(), "联系人导入成功", Toast.LENGTH_SHORT).show();
    }

    /**
     * The new contact reaches the screen only when initView next runs, so call this before show().
     */
    public void setData(AddressBookResponse.DataBean address) {
        this.dataBean = address;
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // The contact is saved here so that onCreate can read it back after re-creation; DataBean
        // must be Serializable for this.
        outState.putSerializable("dataBean", dataBean);
    }

    @Override
    public void onRequestPermissionsResult(final int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 0, the code used by the re-request below, places a call once
        // permission is held.
        PermissionUtils.onRequestPermissionResult(getActivity(), Manifest.permission.CALL_PHONE, grantResults,
                new PermissionUtils.PermissionCheckCallBack() {
                    @Override
                    public void onHasPermission() {
                        if (requestCode == 0) {
                            // ACTION_CALL calls at once and needs the call-phone permission. It is
                            // started through the fragment, so no NEW_TASK flag is needed.
                            Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:"
                                    + mTelephone.getText().toString().trim()));
                            startActivity(intent);
                        }
                    }

                    @Override
                    public void onUserHasAlreadyTurnedDown(String... permission) {
                        // After a refusal, the permission is asked for again with code 0, so a
                        // later grant comes back into the branch above.
                        PermissionUtils.requestPermission(getActivity(), Manifest.permission.CALL_PHONE, 0);
                    }

                    @Override
                    public void onUserHasAlreadyTurnedDownAndDontAsk(String... permission) {
                    }
                });
    }

}
