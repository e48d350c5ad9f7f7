/*
 * Shows a business card either as an editable form or as a read-only view with a share button, and
 * sends the form as a create or update request. A caller opens it through startIntent with a
 * CardInfo, an edit flag and an optional id; initViews reads these extras, binds the views,
 * applies the edit flag and fills the form. Tapping submit checks the name and phone fields, then
 * either sends the form at once or first compresses and uploads a newly picked picture, storing
 * the returned address in picUrl before sending. picPath and picUrl are shared by the picker
 * result, the upload callbacks and submit; success and error react to the reply, closing the
 * screen on code 200 and otherwise re-enabling submit.
 */
package com.brinevio.erp.mvp.view.activity.personal;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.AppCompatImageView;
import android.text.InputType;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.veldador.chatapp.EventCenter;
import com.veldador.chatapp.bean.BaseResponse;
import com.veldador.chatapp.view.ImageCompressHelper;
import com.veldador.chatapp.websocket.HttpManager;
import com.sx.spotcards.CardInfo;
import com.brinevio.erp.ErpApp;
import com.brinevio.erp.R;
import com.brinevio.erp.base.BaseActivity;
import com.brinevio.erp.utils.CornerTransform;
import com.brinevio.erp.utils.toast.ToastUtil;
import com.brinevio.erp.widget.LineLabelEditText;
import com.brinevio.erp.widget.dialog.ShareCardPopupWindow;
import com.tencent.tauth.Tencent;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.UUID;

import org.greenrobot.eventbus.EventBus;

/**
 * 微名片添加与编辑界面
 */
public class CardDetailActivity extends BaseActivity implements View.OnClickListener, View.OnLongClickListener {

    /**
     * 名片数据key
     */
    private static final String CARD_INFO_KEY = "CARD_INFO_KEY";
    /**
     * Extra key for the id of an existing card; when it holds a non-empty value, submit sends an
     * update instead of a create.
     */
    private static final String UPDATE_ID = "UPDATE_ID";
    /**
     * 是否可编辑
     */
    public static final String EDIT_KEY = "edit_key";

    /**
     * Card handed in by the caller; null gives a blank form for a new card.
     */
    private CardInfo cardInfo = null;

    /**
     * 是否能编辑（false|不能编辑,true|可编辑）
     */
    private boolean isEdit = true;
    /**
     * Share button, visible only in read-only mode, while tv_submit is visible only in edit mode.
     */
    private AppCompatImageView iv_share;
    private TextView tv_submit;
    private EditText tv_name, tv_en_name, tv_post, tv_en_post, tv_company, tv_company_en;
    private LineLabelEditText lle_tel, lle_mobile, lle_email, lle_address, lle_address_en, lle_qq, lle_wx;
    /**
     * Clipboard objects used by the long-press copy; clip is fetched at the start of initViews
     * before any long press can arrive.
     */
    private ClipData myClip;
    private ClipboardManager clip;
    /**
     * Row containers whose long press copies the text of the matching field.
     */
    private RelativeLayout rl_email, rl_address, rl_tel, rl_qq, rlwx;
    private TextView tv_tips;
    private ImageView iv_code_photo;
    /**
     * Local path of the last picked picture, set in onActivityResult and used only when
     * submitting.
     */
    private String picPath;
    /**
     * Full address of the uploaded picture; it is cleared on each new pick and never filled from
     * cardInfo, so a non-empty value means the current pick needs no further upload.
     */
    private String picUrl;
    /**
     * Created on the first share tap with the cardInfo of that moment and reused afterwards.
     */
    private ShareCardPopupWindow shareCardPopupWindow;
    /**
     * Id of the card being edited, read from the UPDATE_ID extra; null or empty means a new card.
     */
    private String updateId;

    /**
     * 打开名片编辑
     *
     * @param context 上下文对象
     * @param info    名片数据
     * @param edit    是否可编辑
     */
    public static void startIntent(Activity context, CardInfo info, boolean edit) {
        // Nothing is started when no Activity is given. No UPDATE_ID extra is added here, so
        // updateId stays null and submit creates a new card.
        if (context == null) {
            return;
        }

        Intent intent = new Intent(context, CardDetailActivity.class);
        intent.putExtra(CARD_INFO_KEY, info);
        intent.putExtra(EDIT_KEY, edit);
        context.startActivity(intent);
    }

    /**
     * Same as the three-argument version plus the card id; passing a null or empty id still leads
     * to a create in submit.
     */
    public static void startIntent(Activity context, CardInfo info, boolean edit, String id) {
        if (context == null) {
            return;
        }

        Intent intent = new Intent(context, CardDetailActivity.class);
        intent.putExtra(CARD_INFO_KEY, info);
        intent.putExtra(EDIT_KEY, edit);
        intent.putExtra(UPDATE_ID, id);
        context.startActivity(intent);
    }

    @Override
    protected void initViews() {
        clip = (ClipboardManager) this.getSystemService(Context.CLIPBOARD_SERVICE);
        Bundle bundle = getIntent().getExtras();
        // Without extras isEdit keeps its default of true and cardInfo stays null, giving an empty
        // editable form.
        if (bundle != null) {
            isEdit = bundle.getBoolean(EDIT_KEY, true);
            cardInfo = bundle.getParcelable(CARD_INFO_KEY);
            updateId = bundle.getString(UPDATE_ID);
        }
        tv_submit = (TextView) $(R.id.tv_submit);
        iv_share = (AppCompatImageView) $(R.id.iv_share);
        iv_code_photo = (ImageView) $(R.id.iv_code_photo);
        tv_tips = (TextView) $(R.id.tv_tips);
        tv_name = (EditText) $(R.id.tv_name);
        tv_en_name = (EditText) $(R.id.tv_en_name);
        tv_post = (EditText) $(R.id.tv_post);
        tv_en_post = (EditText) $(R.id.tv_en_post);
        tv_company = (EditText) $(R.id.tv_company);
        tv_company_en = (EditText) $(R.id.tv_company_en);
        lle_tel = (LineLabelEditText) $(R.id.lle_tel);
        // Phone, mobile and QQ get a numeric keyboard, WeChat plain text, and email the
        // email-address variant.
        lle_tel.setInputType(InputType.TYPE_CLASS_NUMBER);
        lle_mobile = (LineLabelEditText) $(R.id.lle_mobile);
        lle_mobile.setInputType(InputType.TYPE_CLASS_NUMBER);
        lle_qq = (LineLabelEditText) $(R.id.lle_qq);
        lle_qq.setInputType(InputType.TYPE_CLASS_NUMBER);
        lle_wx = (LineLabelEditText) $(R.id.lle_wx);
        lle_wx.setInputType(InputType.TYPE_CLASS_TEXT);
        lle_email = (LineLabelEditText) $(R.id.lle_email);
        lle_email.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        lle_address = (LineLabelEditText) $(R.id.lle_address);
        lle_address_en = (LineLabelEditText) $(R.id.lle_address_en);
        rl_tel = (RelativeLayout) $(R.id.rl_tel);
        rl_qq = (RelativeLayout) $(R.id.rl_qq);
        rlwx = (RelativeLayout) $(R.id.rlwx);
        rl_email = (RelativeLayout) $(R.id.rl_email);
        rl_address = (RelativeLayout) $(R.id.rl_address);
        // Long presses on these five rows go to onLongClick, which copies the row's content.
        rl_tel.setOnLongClickListener(this);
        rl_qq.setOnLongClickListener(this);
        rlwx.setOnLongClickListener(this);
        rl_email.setOnLongClickListener(this);
        rl_address.setOnLongClickListener(this);
        tv_submit.setOnClickListener(this);
        iv_share.setOnClickListener(this);
        $(R.id.back).setOnClickListener(this);
        iv_code_photo.setOnClickListener(this);
        // Runs after the extras are read because both calls depend on isEdit; initCardInfo also
        // reads isEdit again to choose tip visibility and to hide empty English fields.
        changeEditEnable();
        initCardInfo();
        fullScreen(this);
    }

    /**
     * 全屏显示
     *
     * @param activity 要全屏显示的页面
     */
    private void fullScreen(Activity activity) {
        // Below KitKat nothing changes. From Lollipop the layout extends under a transparent
        // status bar; on KitKat alone the translucent-status flag is OR-ed into the existing flags
        // so the other window flags are kept.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                View decorView = activity.getWindow().getDecorView();
                int option = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
                decorView.setSystemUiVisibility(option);
                Window window = activity.getWindow();
//设置状态栏颜色
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(Color.TRANSPARENT);
            } else {
                Window window = activity.getWindow();
                WindowManager.LayoutParams localLayoutParams = window.getAttributes();
                localLayoutParams.flags = (WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | localLayoutParams.flags);
                window.setAttributes(localLayoutParams);
            }
        }
    }

    @Override
    public void success(Object... args) {
        // args[0] identifies the request; only 2 is handled here, and args[1] is then read as a
        // BaseResponse.
        if ((int) args[0] == 2) {
            BaseResponse response = (BaseResponse) args[1];
            // Code 200 posts an EVENT_CARD_ADD event on the default EventBus, for creates and
            // updates alike, then closes the screen; any other code hides the dialog, re-enables
            // submit and shows the server message.
            if (response.code == 200) {
                EventBus.getDefault().post(EventCenter.create("EVENT_CARD_ADD"));
                finish();
            } else {
                showDialog(false);
                tv_submit.setEnabled(true);
                ToastUtil.showToast(response.msg);
            }
        }
    }

    @Override
    public void error(Object... args) {
        // A failed request hides the progress dialog and re-enables submit so the user can try
        // again.
        showDialog(false);
        tv_submit.setEnabled(true);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;

            case R.id.tv_submit:
                String name = tv_name.getText().toString();
                String enName = tv_en_name.getText().toString();
                // At least one of the Chinese or English name is required; for example, only an
                // English name filled in passes this check.
                if (TextUtils.isEmpty(name) && TextUtils.isEmpty(enName)) {
                    ToastUtil.showToast("请填写中文名或英文名");
                    return;
                }
                String phone = lle_tel.getContent();
                String mobile = lle_mobile.getContent();
                // Likewise at least one of phone or mobile must be filled in.
                if (TextUtils.isEmpty(phone) && TextUtils.isEmpty(mobile)) {
                    ToastUtil.showToast("请填写电话号码或手机号");
                    return;
                }
                // Submit is disabled and the dialog shown before any asynchronous work; each
                // failure callback below restores both.
                tv_submit.setEnabled(false);
                showDialog(true);
                // Sends at once when no picture was picked, or when the pick already has an
                // address from an earlier upload. For example, picPath set and picUrl null takes
                // the compress-and-upload branch.
                if (TextUtils.isEmpty(picPath) || !TextUtils.isEmpty(picUrl)) {
                    submit();
                } else {
                    // The compressed copy goes to a file with a random UUID name in the external
                    // cache directory, so repeated submits write to separate files.
                    File file = new File(getExternalCacheDir(), UUID.randomUUID().toString() + ".jpg");
                    ImageCompressHelper.process(new File(picPath), file, 0, new ImageCompressHelper.OnCompletionListener() {
                        @Override
                        public void onSuccess(File file) {
                            // Upload of the compressed file; failure and error both hide the
                            // dialog and re-enable submit.
                            HttpManager.getInstance().uploadFile("http://img.upload.example/", file, new HttpManager.ResponseCallback() {
                                @Override
                                public void onFail() {
                                    showDialog(false);
                                    tv_submit.setEnabled(true);
                                }

                                @Override
                                public void onError(String error) {
                                    showDialog(false);
                                    tv_submit.setEnabled(true);
                                }

                                @Override
                                public void onSuccess(Object result) {
                                    try {
                                        String j = (String) result;
                                        // The returned string is appended to the upload base
                                        // address; keeping picUrl lets a retry after a failed
                                        // submit skip the upload.
                                        picUrl = "http://img.upload.example/" + j;
                                        submit();
                                    } catch (Exception e) {

                                    }
                                }
                            });
                        }

                        @Override
                        public void onFail() {
                            showDialog(false);
                            tv_submit.setEnabled(true);
                        }
                    });


                }
                break;
            case R.id.iv_share:
                // The popup is built once with cardInfo and then shown anchored to the share
                // button.
                if (shareCardPopupWindow == null) {
                    shareCardPopupWindow = new ShareCardPopupWindow(this, cardInfo);
                }
                shareCardPopupWindow.show(iv_share);
                break;
            case R.id.iv_code_photo://选择图片
                // Picker set for a single image from the gallery without camera, cropped to 400 by
                // 400 and saved as a rectangle; request code 6 is the one onActivityResult
                // accepts.
                ImagePicker.getInstance().setFocusWidth(400);
                ImagePicker.getInstance().setFocusHeight(400);
                ImagePicker.getInstance().setOutPutX(400);
                ImagePicker.getInstance().setOutPutY(400);
                ImagePicker.getInstance().setCrop(true);
                ImagePicker.getInstance().setSaveRectangle(true);
                ImagePicker.getInstance().setMultiMode(false);
                ImagePicker.getInstance().setShowCamera(false);
                ImagePicker.getInstance().setSelectLimit(1);
                Intent intent = new Intent(this, ImageGridActivity.class);
                startActivityForResult(intent, 6);
                break;
        }
    }

    /**
     * 开始提交
     */
    private void submit() {

        // Every field is sent, empty ones included; EditText values are trimmed, while
        // LineLabelEditText values go as getContent returns them.
        HashMap<String, String> params = new HashMap<>();
        params.put("name", tv_name.getText().toString().trim());
        params.put("e_name", tv_en_name.getText().toString().trim());
        params.put("position", tv_post.getText().toString().trim());
        params.put("e_position", tv_en_post.getText().toString().trim());
        params.put("tel", lle_tel.getContent());
        params.put("mob", lle_mobile.getContent());
        params.put("e_mail", lle_email.getContent());
        params.put("address", lle_address.getContent());
        params.put("e_address", lle_address_en.getContent());
        params.put("corporate_name", tv_company.getText().toString().trim());
        params.put("corporate_e_name", tv_company_en.getText().toString().trim());
        params.put("qq", lle_qq.getContent());
        params.put("wechat", lle_wx.getContent());
        // The pic key is sent only after an upload made in this screen, since picUrl is never
        // taken from cardInfo.
        if (!TextUtils.isEmpty(picUrl)) {
            params.put("pic", picUrl);
        }
        Log.e("上传数据", params.toString());
        // An empty updateId creates a new card; otherwise the same params update the card with
        // that id.
        if (TextUtils.isEmpty(updateId))
            mCardListPresent.create_businsess(params);
        else
            mCardListPresent.update_businsess(updateId, params);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is handed to the Tencent SDK before the picker check, whatever its request
        // code.
        Tencent.onActivityResultData(requestCode, resultCode, data, null);
        // Picker results are accepted only with result code 1004 and request code 6, from this
        // screen, or 1002; the picked items are read from the extra_result_items extra.
        if (resultCode == 1004 && data != null && (requestCode == 6 || requestCode == 1002)) {
            try {
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
                if (images.size() > 0) {
                    // Only the first item is used; a new pick replaces picPath and the preview,
                    // and clears picUrl so the new picture gets uploaded.
                    picPath = images.get(0).path;
                    picUrl = null;
                    // The preview is loaded from the local file and the no-picture tip is hidden.
                    Glide.with(ErpApp.getContext()).load(new File(picPath)).into(iv_code_photo);
                    tv_tips.setVisibility(View.GONE);
                }

            } catch (Exception e) {
            }
        }
    }

    /**
     * 改变编辑状态
     */
    private void changeEditEnable() {
        // Edit mode shows submit and hides share, read-only mode the reverse; each input field
        // follows isEdit.
        tv_submit.setVisibility(isEdit ? View.VISIBLE : View.GONE);
        iv_share.setVisibility(isEdit ? View.GONE : View.VISIBLE);
        tv_name.setEnabled(isEdit);
        tv_en_name.setEnabled(isEdit);
        tv_post.setEnabled(isEdit);
        tv_en_post.setEnabled(isEdit);
        tv_company.setEnabled(isEdit);
        tv_company_en.setEnabled(isEdit);
        lle_tel.setEditEnable(isEdit);
        lle_mobile.setEditEnable(isEdit);
        lle_qq.setEditEnable(isEdit);
        lle_wx.setEditEnable(isEdit);
        lle_email.setEditEnable(isEdit);
        lle_address.setEditEnable(isEdit);
        lle_address_en.setEditEnable(isEdit);
    }

    /**
     * 初始化显示名片信息
     */
    private void initCardInfo() {
        // Fills each field from the card; with no card only the tip visibility is set.
        if (cardInfo != null) {
            tv_name.setText(cardInfo.getFullName());
            tv_en_name.setText(cardInfo.getFullNameEn());
            tv_post.setText(cardInfo.getPost());
            tv_en_post.setText(cardInfo.getPostEn());
            tv_company.setText(cardInfo.getCompanyName());
            tv_company_en.setText(cardInfo.getCompanyEn());
            lle_tel.setContent(cardInfo.getTel());
            lle_qq.setContent(cardInfo.getQq());
            lle_wx.setContent(cardInfo.getWchar());
            lle_mobile.setContent(cardInfo.getMobile());
            lle_email.setContent(cardInfo.getEmail());
            lle_address.setContent(cardInfo.getAddress());
            lle_address_en.setContent(cardInfo.getAddressEn());
            Log.e("接收数据", "姓名：" + cardInfo.getFullName() + "英文名字" + cardInfo.getFullNameEn() + "," + "职位：" + cardInfo.getPost()
                    + ",英文职位：" + cardInfo.getPostEn() + ",公司名：" + cardInfo.getCompanyName() + ",英文公司名：" + cardInfo.getCompanyEn() + "" +
                    ",电话：" + cardInfo.getTel() + ",QQ：" + cardInfo.getQq() + ",微信：" + cardInfo.getWchar() + "" +
                    ",手机：" + cardInfo.getMobile() + ",邮箱：" + cardInfo.getEmail() + ",地址：" + cardInfo.getAddress() + ",英文地址：" + cardInfo.getAddressEn());
            // A stored picture is shown centre-cropped with rounded corners of radius 10 and not
            // cached on disk, so each visit loads it from its source.
            if (!TextUtils.isEmpty(cardInfo.getPic())) {
                tv_tips.setVisibility(View.GONE);
                RequestOptions mRequestOptions = new RequestOptions()
                        .centerCrop()
                        .priority(Priority.HIGH)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .transform(new CornerTransform(10));
                Glide.with(ErpApp.getContext()).load(cardInfo.getPic()).apply(mRequestOptions).into(iv_code_photo);
            } else {
                // The empty-picture tip appears only while editing.
                tv_tips.setVisibility(isEdit ? View.VISIBLE : View.GONE);//暂无二维码
            }
            // In read-only mode an empty English name or English position is hidden together with
            // the view tv_v2_name4 or tv_v2_name2.
            if (!isEdit) {
                if (cardInfo.getFullNameEn().equals("")) {
                    tv_en_name.setVisibility(View.GONE);
                    findViewById(R.id.tv_v2_name4).setVisibility(View.GONE);
                }
                if (cardInfo.getPostEn().equals("")) {
                    tv_en_post.setVisibility(View.GONE);
                    findViewById(R.id.tv_v2_name2).setVisibility(View.GONE);
                }
            }
        } else {
            tv_tips.setVisibility(isEdit ? View.VISIBLE : View.GONE);//暂无二维码
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_card_detail;
    }

    //点击复制到剪切板
    @Override
    public boolean onLongClick(View view) {
        // str starts empty, so an id that matches no case copies empty text.
        String str = "";
        switch (view.getId()) {
            case R.id.rl_email:
                str = lle_email.getContent().toString().trim();
                ToastUtil.showToast(str + "已复制到系统粘贴板");
                break;
            case R.id.rl_tel:
                str = lle_tel.getContent().toString().trim();
                ToastUtil.showToast(str + "已复制到系统粘贴板");
                break;
            case R.id.rl_qq:
                str = lle_qq.getContent().toString().trim();
                ToastUtil.showToast(str + "已复制到系统粘贴板");
                break;
            case R.id.rl_address:
                str = lle_address.getContent().toString().trim();
                ToastUtil.showToast(str + "已复制到系统粘贴板");
                break;
            case R.id.rlwx:
                str = lle_wx.getContent().toString().trim();
                ToastUtil.showToast(str + "已复制到系统粘贴板");
                break;
            case R.id.lle_mobile:
                str = lle_mobile.getContent().toString().trim();
                ToastUtil.showToast(str + "已复制到系统粘贴板");
                break;
        }
        // The clipboard is overwritten on every long press, then false is returned, leaving the
        // long press unconsumed.
        myClip = ClipData.newPlainText("text", str);
        clip.setPrimaryClip(myClip);
        return false;

    }
}
