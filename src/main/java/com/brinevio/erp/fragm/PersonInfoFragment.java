/*
 * Builds the personal-center screen. initViews fills the header and profile card from values
 * stored through SharedPreferenceUtils (picture, real name, center) and wires the row clicks, and
 * initDatas shows the installed version name. Logout and account deregistration share one lazily
 * created ShowDialog held in mShowDialog. Confirming either one clears the same nine stored user
 * keys and opens LoginActivity. success reacts to result code 108 by listing the entries of a
 * ZiChanBean in an AlertDialog.
 */
package com.brinevio.erp.fragm;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.brinevio.erp.APP.BaseFragment;
import com.brinevio.erp.Activity.AboutSXActivity;
import com.brinevio.erp.Activity.FuwuTiaokuanActivity;
import com.brinevio.erp.Activity.LoginActivity;
import com.brinevio.erp.Adapter.PersonInfoAdapter;
import com.brinevio.erp.R;
import com.brinevio.erp.utils.SharedPreferenceUtils;
import com.brinevio.erp.utils.toast.ToastUtil;
import com.brinevio.erp.utils.dialog.ShowDialog;
import com.brinevio.erp.mvp.module.Bean.MyCenterBean;
import com.brinevio.erp.mvp.module.ZiChanBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements View.OnClickListener itself so the three profile rows registered in initViews share
 * one onClick switch, while the agreement, privacy and deregister rows get their own inline
 * listeners.
 */
public class PersonInfoFragment extends BaseFragment implements View.OnClickListener {

    private RecyclerView person;
    private PersonInfoAdapter personInfoAdapter;
    private RelativeLayout left_info, left_edition, left_out;
    private ImageView left_icon;
    private TextView left_name;
    private TextView left_dept;
    private TextView versioncode;
    private MyCenterBean myCenterBean;
    String scanLogin;

    /**
     * Confirmation dialog shared by the logout and deregister flows; it is created on demand and
     * set back to null after either button, so each tap builds a fresh ShowDialog with its own
     * message and listeners.
     */
    private ShowDialog mShowDialog;
    private RelativeLayout mRl_right;
    private TextView mDescribe;
    private RelativeLayout mRl_left;


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_personinfo;
    }

    @Override
    public void initViews() {
        // The common title bar is reused with both side areas hidden, leaving only the centered
        // title text.
        mRl_left = (RelativeLayout) this.$(R.id.rl_left);
        mRl_left.setVisibility(View.GONE);
        mDescribe = (TextView) this.$(R.id.describe);
        mDescribe.setText("个人中心");
        mRl_right = (RelativeLayout) this.$(R.id.rl_right);
        mRl_right.setVisibility(View.GONE);





        left_info = this.$(R.id.left_info);
        // The avatar address comes from the stored "pic" key; when it is missing or cannot be
        // loaded, Glide shows the default head image passed to error().
        left_icon = this.$(R.id.left_icon);
        //图片
        Glide.with(this).load(SharedPreferenceUtils.getStringData("pic",null))
                .error(getActivity().getDrawable(R.mipmap.default_head_img)).into(left_icon);

        //名称
        left_name = this.$(R.id.left_name);
        // The name and center labels are read from preferences once, here, when the views are
        // built.
        left_name.setText(SharedPreferenceUtils.getStringData("u_truename",null));

        //身份
        left_dept = this.$(R.id.left_dept);
        left_dept.setText(SharedPreferenceUtils.getStringData("u_center",null));


        left_out = this.$(R.id.left_out);
        left_edition = this.$(R.id.left_edition);
        versioncode = this.$(R.id.versioncode);
        person = this.$(R.id.person);
        // Only these three rows route to this class's onClick; the rows below use inline
        // listeners.
        left_info.setOnClickListener(this);
        left_edition.setOnClickListener(this);
        left_out.setOnClickListener(this);
        this.$(R.id.yonghuxieyi).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both agreement rows open FuwuTiaokuanActivity, passing the page address under
                // "url" and the screen heading under "title".
                startActivity(new Intent(getActivity(), FuwuTiaokuanActivity.class).putExtra("url","http://videotool.example/upload/other/星河助手服务协议.html").putExtra("title","星河助手软件许可及服务协议"));
            }
        });
        this.$(R.id.yinsizhengce).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), FuwuTiaokuanActivity.class).putExtra("url","http://videotool.example/upload/other/星河助手隐私政策apps.html").putExtra("title","隐私政策"));
            }
        });

        this.$(R.id.zhuxiao).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mShowDialog == null) {
                    mShowDialog = new ShowDialog(getActivity());
                }
                // Neither the back key nor an outside tap can close the dialog, so it ends only
                // through the yes or no callback, and each of those resets mShowDialog to null.
                mShowDialog.setDissmissByBack(false).setDissmissByOutside(false).setMessage("您是否要注销星河助手账号？注销后30天内登录将恢复账号！", Color.BLACK).setTitle("提示", Color.parseColor("#57caa1"))
                        .setYesColor("确定", Color
                                .parseColor("#57caa1")).setCancleColor("取消", Color
                        .parseColor("#555555")).setYesOnclickListener(new ShowDialog.onYesOnclickListener() {
                    @Override
                    public void onYesClick() {
                        //注销流程跟退出登录流程一样
                        ToastUtil.showToast("注销成功！注销后30天内登录将恢复账号！");
                        // The dialog is dismissed, then the nine user keys from token to u_id are
                        // written as null before LoginActivity is started.
                        mShowDialog.dismiss();
                        //1.清除用户信息SharedPref信息
                        SharedPreferenceUtils.setStringData("token", null);
                        SharedPreferenceUtils.setStringData("u_truename", null);
                        SharedPreferenceUtils.setStringData("u_chat", null);
                        SharedPreferenceUtils.setStringData("u_tel", null);
                        SharedPreferenceUtils.setStringData("u_subord", null);
                        SharedPreferenceUtils.setStringData("u_bleader", null);
                        SharedPreferenceUtils.setStringData("u_dept", null);
                        SharedPreferenceUtils.setStringData("u_center", null);
                        SharedPreferenceUtils.setStringData("u_id", null);
                        //2.跳转回登录页面
                        startActivity(LoginActivity.class,true);
                        // Cleared after the activity switch so a later tap on either row builds a
                        // new dialog rather than reusing this configured one.
                        mShowDialog = null;
                    }
                }).setNoOnclickListener(new ShowDialog.onNoOnclickListener() {
                    @Override
                    public void onNoClick() {
                        mShowDialog.dismiss();
                        mShowDialog = null;
                    }
                }).show();
            }
        });

    }

    @Override
    public void onClick(View v) {
        // Resolves which of the three registered rows was tapped.
        int view = v.getId();
        switch (view) {
            case R.id.left_info:
                break;
            case R.id.left_edition:

                startActivity(new Intent(getActivity(), AboutSXActivity.class));

                break;
            case R.id.left_out:
                // Same lazy creation and null reset as the deregister dialog in initViews; only
                // the message differs, and no toast is shown.
                if (mShowDialog == null) {
                    mShowDialog = new ShowDialog(getActivity());
                }
                mShowDialog.setDissmissByBack(false).setDissmissByOutside(false).setMessage("您是否要退出星河办公", Color.BLACK).setTitle("提示", Color.parseColor("#57caa1"))
                        .setYesColor("确定", Color
                                .parseColor("#57caa1")).setCancleColor("取消", Color
                        .parseColor("#555555")).setYesOnclickListener(new ShowDialog.onYesOnclickListener() {
                    @Override
                    public void onYesClick() {
                        mShowDialog.dismiss();
                        //1.清除用户信息SharedPref信息
                        SharedPreferenceUtils.setStringData("token", null);
                        SharedPreferenceUtils.setStringData("u_truename", null);
                        SharedPreferenceUtils.setStringData("u_chat", null);
                        SharedPreferenceUtils.setStringData("u_tel", null);
                        SharedPreferenceUtils.setStringData("u_subord", null);
                        SharedPreferenceUtils.setStringData("u_bleader", null);
                        SharedPreferenceUtils.setStringData("u_dept", null);
                        SharedPreferenceUtils.setStringData("u_center", null);
                        SharedPreferenceUtils.setStringData("u_id", null);
                        //2.跳转回登录页面
                        startActivity(LoginActivity.class,true);
                        mShowDialog = null;
                    }
                }).setNoOnclickListener(new ShowDialog.onNoOnclickListener() {
                    @Override
                    public void onNoClick() {
                        mShowDialog.dismiss();
                        mShowDialog = null;
                    }
                }).show();
                break;
        }
    }

    @Override
    public void success(Object... data) {
        // data[0] carries an int result code and data[1] its payload; the unboxing cast throws if
        // the first element is not an Integer, and codes other than 108 do nothing.
        int type = (int) data[0];
        switch (type) {
            case 108:
                ZiChanBean ziChanBean= (ZiChanBean) data[1];
                // A TextView is used as the custom title so its size, color, padding and centering
                // can be set directly.
                TextView title = new TextView(getContext());
                title.setText("提示");
                title.setTextColor(Color.BLACK);
                title.setTextSize(16);
                title.setPadding(10, 10, 10, 10);
                title.setGravity(Gravity.CENTER);//内容居中


                // Three outcomes by list size: an empty list shows only the message with an OK
                // button, exactly one entry shows no dialog, and two or more are listed.
                if(ziChanBean.getData().size()!=1){
                    if(ziChanBean.getData().size()==0){
                        AlertDialog.Builder builder = new AlertDialog.Builder(getContext())
                                .setCustomTitle(title)
                                .setMessage(ziChanBean.getMsg()) .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                dialog.cancel();
                                            }
                                        });


                        builder.show();
                    }else {
                        // The first row is the message, followed by one numbered row per entry
                        // joining name, user and place with 、; for entries A/B/C and D/E/F the
                        // rows are msg, 1.A、B、C, 2.D、E、F.
                        List<String> imgs = new ArrayList<>();
                        imgs.add(ziChanBean.getMsg());
                        for (int i = 0; i < ziChanBean.getData().size(); i++) {
                            imgs.add((i+1)+"."+ziChanBean.getData().get(i).getAs_name()+"、"+ziChanBean.getData().get(i).getAs_usename()+"、"+ziChanBean.getData().get(i).getAs_place());
                        }
                        // setItems takes an array, so the list is copied into a String[] of the
                        // same size.
                        String[] cloudPlayer =(String[])imgs.toArray(new
                                String[imgs.size()]);
                        AlertDialog.Builder builder = new AlertDialog.Builder(getContext())
                                .setCustomTitle(title)
                                .setItems(cloudPlayer, new DialogInterface.OnClickListener() {
                                    // Tapping a row does nothing beyond AlertDialog's own closing
                                    // of the dialog after an item click.
                                    @Override
                                    public void onClick(DialogInterface dialog, int idx) {
                                    }
                                }).setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.cancel();
                                    }
                                });


                        builder.show();
                    }
                }

                break;
        }
    }

    @Override
    public void error(Object... data) {

    }

    @Override
    public void initDatas() {
        //获取当前版本号
        PackageManager manager = null;
        // Reads the versionName of this app's own package; if the lookup throws
        // NameNotFoundException the stack trace is printed and versioncode keeps its layout text.
        try {
            manager = getActivity().getPackageManager();
            PackageInfo info = manager.getPackageInfo(getActivity().getPackageName(), PackageManager.GET_SIGNATURES);
            String version = info.versionName;
            // The version name is shown after the 版本 (version) prefix.
            versioncode.setText("版本" + version);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }


    }


}
