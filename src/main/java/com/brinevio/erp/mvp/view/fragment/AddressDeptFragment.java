/*
 * Shows one department staff member's details in a dialog and lets the user text or call them. The
 * record comes from the constructor or setData and is read only when initView builds the view, so
 * it must be set before the dialog is shown. Tapping the phone number checks CALL_PHONE: with it,
 * the number is dialled at once; without it, a request is raised, and onRequestPermissionsResult
 * dials the same number if a grant arrives under request code 0. Both actions read the number back
 * from the on-screen text view, not from the record.
 */
package com.brinevio.erp.mvp.view.fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.DialogFragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.brinevio.erp.R;
import com.brinevio.erp.mvp.module.fragment.DeptPhoneResponse;
import com.brinevio.erp.utils.PermissionUtils;

@SuppressLint("ValidFragment")
public class AddressDeptFragment extends DialogFragment implements View.OnClickListener {

    private TextView mTelephone;
    /**
     * Staff record read by initView; it is held only in this field and is not put into any saved
     * state.
     */
    DeptPhoneResponse.DataBean.StaffBeanX dataBean;

    public AddressDeptFragment(DeptPhoneResponse.DataBean.StaffBeanX dataBean) {
        this.dataBean = dataBean;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle must run in onCreate, before the dialog is built, to apply this light Holo
        // dialog theme without an action bar.
        setStyle(STYLE_NORMAL, android.R.style.Theme_Holo_Light_DialogWhenLarge_NoActionBar);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.addressinfo, null);
        // A transparent window background leaves only the inflated layout's own drawing visible
        // around its content.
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
        TextView shortTel = (TextView) view.findViewById(R.id.shortTel);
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
        mTelephone.setText(dataBean.getU_tel());
        shortTel.setText(dataBean.getU_cornet());
        String u_chat = dataBean.getU_chat();
        u_chat = TextUtils.isEmpty(u_chat) ? "":u_chat;
        qq.setText(u_chat);
        u_chat = (TextUtils.isEmpty(u_chat) || TextUtils.equals(u_chat,"无"))? "":u_chat+"@qq.com";
        email.setText(u_chat);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_delete:
                dismiss();
                break;
            case R.id.img_send:
                // Opens the SMS app addressed to the displayed mobile number with an empty body,
                // then closes the dialog.
                Uri uri = Uri.parse("smsto:" + mTelephone.getText().toString().trim());
                Intent intentSend = new Intent(Intent.ACTION_SENDTO, uri);
                intentSend.putExtra("sms_body", "");
                startActivity(intentSend);
                dismiss();
                break;
            case R.id.telephone:
                // dismiss runs in both branches, so without permission the dialog closes while the
                // system prompt is up; the grant callback still reads the number from mTelephone.
                if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.CALL_PHONE)
                        != PackageManager.PERMISSION_GRANTED) {
                    PermissionUtils.requestPermission(getActivity(),Manifest.permission.CALL_PHONE,0);
                }else {
                    Uri uri1 = Uri.parse("tel:" + mTelephone.getText().toString().trim());
                    Intent intent = new Intent(Intent.ACTION_CALL, uri1);
                    startActivity(intent);
                }
                dismiss();
                break;
        }
    }

    /**
     * Replaces the record; it only shows on screen if called before onCreateView runs initView.
     */
    public void setData(DeptPhoneResponse.DataBean.StaffBeanX data) {
        this.dataBean = data;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the CALL_PHONE result is evaluated: a grant with request code 0 dials the displayed
        // number, a plain denial asks again, and a denial with "don't ask again" does nothing.
        PermissionUtils.onRequestPermissionResult(getActivity(),Manifest.permission.CALL_PHONE,grantResults,
                new PermissionUtils.PermissionCheckCallBack(){
                    @Override
                    public void onHasPermission() {
                        if (requestCode==0){
                            Uri uri1 = Uri.parse("tel:" + mTelephone.getText().toString().trim());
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
