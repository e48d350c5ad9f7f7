/*
 * Shows a staff member's contact card as a popup. The constructor fills the card from its
 * arguments and wires click handling, and onClick turns taps into closing, dialing, saving a
 * contact or starting a chat. Dialing and saving read the numbers back from the displayed
 * TextViews rather than from the arguments. The popup scales in from its centre and slides down
 * while fading out on exit.
 */
package com.brinevio.erp.mvp.view.fragment;

import android.Manifest;
import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.ContactsContract;
import android.support.v4.app.ActivityCompat;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.OvershootInterpolator;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.veldador.chatapp.activity.ChatActivity;
import com.brinevio.erp.ErpApp;
import com.brinevio.erp.R;
import com.brinevio.erp.mvp.module.fragment.AddressBookResponse;
import com.brinevio.erp.mvp.module.fragment.DeptPhone;
import com.brinevio.erp.utils.PermissionUtils;

import razerdp.basepopup.BasePopupWindow;

public class PopuWindow extends BasePopupWindow implements View.OnClickListener {

    AddressBookResponse.DataBean dataBean;
    /**
     * Staff record used only to start a chat; when it is null, tapping chat does nothing.
     */
    DeptPhone.DataBean.DeptBean.StaffBean bean;
    private ImageView img_delete;
    private TextView name;
    private TextView sex;
    private TextView company;
    private TextView position;
    private TextView telephone1;
    private TextView shortTel;
    private TextView qq;
    private TextView email;
    private LinearLayout ll_phone;
    private LinearLayout addTXL;
    private Context context;
    /**
     * Copies of the card's displayed name, phone and short number, taken just before addContact.
     */
    private String dept_name,subTitle,u_cornet;
    private LinearLayout chat;

    /**
     * The view lookups follow super(context), since they search the popup view built from
     * onCreatePopupView. sexcode "1" shows "男" and anything else shows "女"; sexcode and qqnumber
     * must be non-null for the equals calls.
     */
    public PopuWindow(Context context, String deptName, String staffname, String sexcode, String positionName, String telephone, String shortTelephone,String qqnumber, DeptPhone.DataBean.DeptBean.StaffBean bean) {
        super(context);
        this.bean=bean;
        img_delete = (ImageView) findViewById(R.id.img_delete);
        ll_phone = (LinearLayout) findViewById(R.id.ll_phone);
        name = (TextView) findViewById(R.id.name);
        company= (TextView) findViewById(R.id.company);
        sex= (TextView) findViewById(R.id.sex);
        position= (TextView) findViewById(R.id.position);
        telephone1= (TextView) findViewById(R.id.telephone);
        shortTel= (TextView) findViewById(R.id.shortTel);
        qq= (TextView) findViewById(R.id.qq);
        email= (TextView) findViewById(R.id.email);
        addTXL= (LinearLayout) findViewById(R.id.addTXL);
        chat= (LinearLayout) findViewById(R.id.chat);

        name.setText(staffname);
        company.setText(deptName);
        if (sexcode.equals("1")){
            sex.setText("男");
        }else{
            sex.setText("女");
        }
        position.setText(positionName);
        shortTel.setText(shortTelephone);

        telephone1.setText(telephone);
        // An empty qqnumber shows "无" instead.
        if (!qqnumber.equals("")){
            qq.setText(qqnumber);
        }else{
            qq.setText("无");
        }

        if (qq.getText().toString().equals("无")){
            email.setText("无");
        }else{
            email.setText(qqnumber+"@qq.com");
        }



       // Registers this popup as the click listener for the close icon, phone row, both numbers,
       // add-contact row and chat row; onClick tells them apart by id.
       setViewClickListener(this,img_delete,img_delete,ll_phone,telephone1,shortTel,addTXL,chat);

    }



    /**
     * The show animation is the scale animation defined at the end of the class.
     */
    @Override
    protected Animation initShowAnimation() {
        return getDefaultScaleAnimation();
    }

    @Override
    public View getClickToDismissView() {
        return getPopupWindowView();
    }

    @Override
    public View onCreatePopupView() {
        return createPopupById(R.layout.popup_dialog);
    }

    @Override
    public View initAnimaView() {
        // Supplies popup_anima as the animated view.
        return findViewById(R.id.popup_anima);
    }

    /**
     * Translation and fade run together, so the exit lasts as long as the 800 ms fade; the 250 px
     * slide takes 600 ms.
     */
    @Override
    protected Animator initExitAnimator() {
        AnimatorSet set = new AnimatorSet();
        ObjectAnimator transY = ObjectAnimator.ofFloat(mAnimaView, "translationY", 0, 250).setDuration(600);
        transY.setInterpolator(new OvershootInterpolator(-6f));
        set.playTogether(transY, ObjectAnimator.ofFloat(mAnimaView, "alpha", 1.0f, 0.0f).setDuration(800));
        return set;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_delete:
                dismiss();
                break;

            // The phone row and the number view both dial the displayed main number.
            case R.id.ll_phone:
            case R.id.telephone:
                diallPhone(telephone1.getText().toString().trim());

                break;
            case R.id.shortTel:
                diallPhone(shortTel.getText().toString().trim());
                break;

            case R.id.addTXL:
                // Without the contacts write permission, the tap only requests it; the contact is
                // saved on a later tap once the permission is granted.
                if (ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.WRITE_CONTACTS) != PackageManager.PERMISSION_GRANTED) {
                    PermissionUtils.requestPermission(getContext(),Manifest.permission.WRITE_CONTACTS,0);

                }else{
                    dept_name=name.getText().toString().trim();
                    subTitle=telephone1.getText().toString().trim();
                    u_cornet=shortTel.getText().toString().trim();
                    addContact(dept_name,subTitle,u_cornet);
                }
                break;

            case R.id.chat:
                if (bean!=null){
                    // The display name is the true name when it is not empty, else the account
                    // name. The avatar address is a fixed base plus getPic().
                    ChatActivity.startChat(bean.getU_id(), TextUtils.isEmpty(bean.getU_truename())?bean.getU_name():bean.getU_truename(),"http://erp.example/"+bean.getPic(), view.getContext());
                }
                break;
            default:
                break;
        }

    }





    /**
     * Writes one raw contact, then separate Data rows for the given name, the main number, the
     * short number (both as mobile) and an empty work email. All rows are keyed by the raw contact
     * id from the first insert. Rows are inserted one at a time with no batch, and the success
     * toast follows the last insert without reading the Data inserts' results.
     */
    private void addContact(String contactName, String number,String tel) {
        ContentValues values = new ContentValues();
        //向RawContacts.CONTENT_URI执行一个空值插入
        //目的是获得系统返回的rawContactId
        Uri rawContactUri = getContext().getContentResolver().insert(ContactsContract.RawContacts.CONTENT_URI, values);
        long rawContactId = ContentUris.parseId(rawContactUri);
        // Values are cleared between rows so no column from one row carries into the next.
        values.clear();

        //往刚才添加的id对应的联系人中添加姓名
        values.put(ContactsContract.Data.RAW_CONTACT_ID, rawContactId);
        values.put(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE);
        values.put(ContactsContract.CommonDataKinds.StructuredName.GIVEN_NAME, contactName);
        getContext().getContentResolver().insert(ContactsContract.Data.CONTENT_URI, values);
        values.clear();

        //往刚才添加的id对应的联系人中添加电话
        values.put(ContactsContract.CommonDataKinds.Phone.RAW_CONTACT_ID, rawContactId);
        values.put(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE);
        values.put(ContactsContract.CommonDataKinds.Phone.NUMBER, number);
        values.put(ContactsContract.CommonDataKinds.Phone.TYPE, ContactsContract.CommonDataKinds.Phone.TYPE_MOBILE);
        getContext().getContentResolver().insert(ContactsContract.Data.CONTENT_URI, values);
        values.clear();

        // The short number becomes a second phone row of the same contact.
        values.put(ContactsContract.CommonDataKinds.Phone.RAW_CONTACT_ID, rawContactId);
        values.put(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE);
        values.put(ContactsContract.CommonDataKinds.Phone.NUMBER, tel);
        values.put(ContactsContract.CommonDataKinds.Phone.TYPE, ContactsContract.CommonDataKinds.Phone.TYPE_MOBILE);
        getContext().getContentResolver().insert(ContactsContract.Data.CONTENT_URI, values);
        values.clear();

        //往刚才添加的id对应的联系人中添加邮箱
        values.put(ContactsContract.Data.RAW_CONTACT_ID, rawContactId);
        values.put(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.Email.CONTENT_ITEM_TYPE);
        values.put(ContactsContract.CommonDataKinds.Email.DATA, "");
        values.put(ContactsContract.CommonDataKinds.Email.TYPE, ContactsContract.CommonDataKinds.Email.TYPE_WORK);
        getContext().getContentResolver().insert(ContactsContract.Data.CONTENT_URI, values);

        Toast.makeText(getContext(), "联系人导入成功", Toast.LENGTH_SHORT).show();
    }


    /**
     * ACTION_DIAL only opens the dialer with the number filled in; the user still places the call.
     */
    public void diallPhone(String phoneNums) {
        //打开拨号界面
        Intent intent = new Intent(Intent.ACTION_DIAL);
        intent.setData(Uri.parse("tel:" + phoneNums));
        //这句一定要加 否则 报错：Calling startActivity() from outside of an Activity  context requires the FLAG_ACTIVITY_NEW_TASK flag
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Started from the application context rather than from the popup's own context.
        ErpApp.getContext().startActivity(intent);
    }

    @Override
    public Animation getDefaultScaleAnimation() {
        // Scales both axes from 0 to 1 around the view's centre over 300 ms; fillAfter keeps the
        // full-size end state once the animation ends.
        Animation anim = new ScaleAnimation(0, 1, 0, 1, Animation.RELATIVE_TO_SELF, .5f, Animation.RELATIVE_TO_SELF, .5f);
        anim.setDuration(300);
        anim.setInterpolator(new AccelerateInterpolator());
        anim.setFillEnabled(true);
        anim.setFillAfter(true);
        return anim;
    }
}
