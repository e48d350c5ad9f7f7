/*
 * Screen for writing a mail: recipients are tokens in a contacts completion view, with a subject,
 * a body and up to nine picked pictures. Recipients come from an address passed in the sendMail
 * extra, from typed tokens, and from picks read back in onRestart out of the select0 to select3
 * preference keys. Those keys are cleared on entry, after each read and on back. Every token add
 * or remove rebuilds mResult, the semicolon-joined address string. The send button checks
 * recipients, subject and body before calling mReceiptPresent.receiptAdd, and success() with flag
 * 0 closes the screen on code 200 or re-enables the button.
 */
package com.brinevio.erp.mvp.view.activity.admin.adminnew;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.brinevio.erp.R;
import com.brinevio.erp.adapter.PhotoAdapter;
import com.brinevio.erp.base.BaseActivity;
import com.brinevio.erp.mvp.module.BaseBean;
import com.brinevio.erp.mvp.module.HelpSelectBean;
import com.brinevio.erp.mvp.view.activity.admin.SelectContactsActivity;
import com.brinevio.erp.mvp.view.activity.login.PreViewActivity;
import com.brinevio.erp.utils.PictureUtil;
import com.brinevio.erp.utils.SharedPreferenceUtils;
import com.brinevio.erp.utils.toast.ToastUtil;
import com.brinevio.erp.widget.MyGrideView;
import com.tokenautocomplete.FilteredArrayAdapter;
import com.tokenautocomplete.TokenCompleteTextView;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class SendMailActivity extends BaseActivity implements View.OnClickListener, TokenCompleteTextView.TokenListener<Person> {

    private RelativeLayout mRl_left;
    private TextView mRight_icon;
    private RelativeLayout mRl_right;
    private TextView mDescribe;
    private TextView mName;
    private ImageView addperson;
    private EditText mZhuti;
    private EditText mReason;
    private ImageView mTakePhoto;
    private MyGrideView mPhotos;
    private PhotoAdapter mAdapter;
    /**
     * Number of pictures still allowed, worked out as 9 minus what the adapter holds each time the
     * camera icon is tapped.
     */
    private int mInt;
    private List<LocalMedia> select;
    private List<LocalMedia> selectList=new ArrayList<>();
    /**
     * Recipient addresses, each followed by ";", rebuilt from the tokens; the empty string means
     * no recipient and blocks sending.
     */
    private String mResult="";
    /**
     *  选择联系人返回的数据
     */
    public List<HelpSelectBean> select0=new ArrayList<>();
    public  List<HelpSelectBean> select1=new ArrayList<>();
    public  List<HelpSelectBean> select2=new ArrayList<>();
    public  List<HelpSelectBean> select3=new ArrayList<>();

    List<Person> peopleList = new ArrayList<>();
    ArrayAdapter<Person> adapter;
    ContactsCompletionView completionView;

    /**
     *  公司人员email地址
     */
    public String sendEmail = "";

    @Override
    public int getLayoutId() {
        return R.layout.activity_send_mail;
    }

    @Override
    protected void initViews() {
        mRl_left = (RelativeLayout) $(R.id.rl_left);
        mRl_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Empties the four stored selections before leaving, so no pick made for this mail
                // is left in preferences.
                SharedPreferenceUtils.setStringData("select0","");
                SharedPreferenceUtils.setStringData("select1","");
                SharedPreferenceUtils.setStringData("select2","");
                SharedPreferenceUtils.setStringData("select3","");
                finish();
            }
        });
        mRight_icon = (TextView) $(R.id.right_icon);
        mRight_icon.setText("发送");
        mRl_right = (RelativeLayout) $(R.id.rl_right);
        mDescribe = (TextView) $(R.id.describe);
        mDescribe.setText("写邮件");
        mName = (TextView) $(R.id.name);
        addperson = (ImageView) $(R.id.addperson);
        addperson.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Started without a request code, so no result comes back here; picks are read
                // from the select0 to select3 keys when this screen restarts.
                Intent intent=new Intent();
                intent.setClass(SendMailActivity.this,SelectContactsActivity.class);
                startActivity(intent);
            }
        });
        mZhuti = (EditText) $(R.id.zhuti);
        mReason = (EditText) $(R.id.reason);
        mTakePhoto = (ImageView) $(R.id.takePhoto);
        mTakePhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With 4 pictures already shown, mInt is 5 and the gallery may add five more; with
                // 9 it is 0 and only the limit toast shows.
                mInt=9-mAdapter.getCount();
                if(mInt>0) {
                    PictureUtil.getInstance().fromGallery(SendMailActivity.this,  mInt);
                }else{
                    ToastUtil.showToast("最多添加9张");
                }
            }
        });
        mPhotos = (MyGrideView) $(R.id.photos);
        mAdapter = new PhotoAdapter(selectList);
        mPhotos.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new PhotoAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                // Guards against a click when the list is empty.
                if (!(selectList.size() > 0)) return;
                LocalMedia media = selectList.get(position);

                ArrayList<String> list = new ArrayList<>();
                String pictureType = "";
                // Uses the compressed path when present, else the original path; if both are empty
                // pictureType stays "" and the item is still previewed.
                if (!TextUtils.isEmpty(media.getCompressPath())) {
                    pictureType = media.getCompressPath();
                } else if (!TextUtils.isEmpty(media.getPath())) {
                    pictureType = media.getPath();
                }
                // Files whose path ends in rar or zip are not previewed; a toast points the user
                // to the PC instead.
                if (pictureType.endsWith("rar") || pictureType.endsWith("zip")) {
                    ToastUtil.showToast("您好,请去PC端查看");
                } else {
                    // Collects a path for every item by the same compressed-first rule, so the
                    // preview can page through all pictures starting at position; items with
                    // neither path are left out.
                    for (int i = 0; i < selectList.size(); i++) {
                        if (!TextUtils.isEmpty(selectList.get(i).getCompressPath())) {
                            list.add(selectList.get(i).getCompressPath());
                        } else if (!TextUtils.isEmpty(selectList.get(i).getPath())) {
                            list.add(selectList.get(i).getPath());
                        }
                    }
                    Intent intent = new Intent(SendMailActivity.this, PreViewActivity.class);
                    intent.putStringArrayListExtra("pics", list);
                    intent.putExtra("position", position);
                    // If no activity can show the preview, the exception is ignored and nothing
                    // happens.
                    try {
                        startActivity(intent);
                    } catch (ActivityNotFoundException e) {

                    }
                }
            }

            @Override
            public void onDelete(int position, View v) {
                // Removes the item from the shared list and hands the list back to the adapter so
                // the grid redraws.
                selectList.remove(position);
                mAdapter.setSelect(selectList);
            }
        });
        mRl_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Disabled at once so a double tap cannot send twice; each failed check below
                // turns it back on before returning.
                mRl_right.setEnabled(false);
                // 联系人
                if(mResult.isEmpty()){
                    ToastUtil.showToast("请选择联系人");
                    mRl_right.setEnabled(true);
                    return;
                }
                // 主题
                String  zhuTI= mZhuti.getText().toString();
                if(zhuTI.isEmpty()){
                    ToastUtil.showToast("请填写主题");
                    mRl_right.setEnabled(true);
                    return;
                }
                //内容
                String  reasonStr= mReason.getText().toString();
                if(reasonStr.isEmpty()){
                    ToastUtil.showToast("请填写内容");
                    mRl_right.setEnabled(true);
                    return;
                }

                // The recipients string, an empty second argument, the subject and the body go to
                // the presenter; success() with flag 0 later hides the dialog.
                showDialog(true);
                mReceiptPresent.receiptAdd(mResult,"",zhuTI,reasonStr);
            }
        });
    }

    @Override
    public void initDatas() {
        super.initDatas();

        // Clears selections left from an earlier visit so onRestart only sees picks made during
        // this one.
        SharedPreferenceUtils.setStringData("select0","");
        SharedPreferenceUtils.setStringData("select1","");
        SharedPreferenceUtils.setStringData("select2","");
        SharedPreferenceUtils.setStringData("select3","");

        // 获取公司人员email地址
        Bundle bundle=getIntent().getExtras();
        // Takes the sendMail extra only when it is present and non-empty; otherwise sendEmail
        // keeps "".
        if ( bundle!=null){
            if(bundle.getString("sendMail") != null && !"".equals(bundle.getString(
                    "sendMail"))) {
                sendEmail = bundle.getString("sendMail");
            }

        }

        // Suggestion adapter over peopleList; each row shows a person's name and email.
        adapter = new FilteredArrayAdapter<Person>(this, R.layout.person_layout, peopleList) {

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {

                // Inflates a row only when there is no view to reuse.
                if(convertView == null) {

                    LayoutInflater l = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                    convertView = l.inflate(R.layout.person_layout, parent, false);

                }

                Person p = getItem(position);
                ((TextView)convertView.findViewById(R.id.name)).setText(p.getName());
                ((TextView)convertView.findViewById(R.id.email)).setText(p.getEmail());

                return convertView;

            }

            @Override
            protected boolean keepObject(Person obj, String mask) {

                // Case-insensitive prefix match on name or email: the mask "AB" keeps a person
                // whose email starts with "ab" even if the name does not.
                mask = mask.toLowerCase();
                return obj.getName().toLowerCase().startsWith(mask) || obj.getEmail().toLowerCase().startsWith(mask);

            }
        };

        completionView = (ContactsCompletionView) findViewById(R.id.name);
        completionView.setAdapter(adapter);
        completionView.setTokenListener(this);

        // Under the library's Select style, tapping a token selects it rather than acting on it at
        // once.
        completionView.setTokenClickStyle(TokenCompleteTextView.TokenClickStyle.Select);

        // 直接从通讯录进入时填充要发送的人的姓名和邮箱
        if (savedInstanceState1 == null && sendEmail != null && !"".equals(sendEmail)) {
            Person sendPerson = new Person("", sendEmail);
            completionView.addObject(sendPerson);
        }
    }

    /**
     * Rebuilds mResult from every current token: tokens for a@x and b@y give "a@x;b@y;" with a
     * trailing separator, and no tokens give "".
     */
    private void updateTokenConfirmation() {
        StringBuilder sb = new StringBuilder();
        for (Person token: completionView.getObjects()) {
            sb.append(token.getEmail());
            sb.append(";");
        }
        mResult = sb.toString();
    }

    /**
     * Clicks are handled by the per-view listeners set in initViews, so this stays empty.
     */
    @Override
    public void onClick(View v) {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {//图片回调 requestCode == PictureConfig.CHOOSE_REQUEST
            // Pictures chosen in the gallery are appended to those already in the grid.
            if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                select = PictureSelector.obtainMultipleResult(data);
                mAdapter.addSelect(select);
            }

        }else if (resultCode == 12) {//联系人回调
            Bundle b = data.getExtras();
            String result = b.getString("result");
            String resultName = b.getString("resultName");


        }
    }


    @Override
    public void success(Object... values) {
        // values[0] tells which call answered; flag 0 is the send, with values[1] holding its
        // BaseBean. Code "200" closes the screen, any other code re-enables the send button, and
        // the dialog is hidden in both cases.
        int flag= (int) values[0];
        if (flag==0) {
            BaseBean baseBean= (BaseBean) values[1];
            if ("200".equals(baseBean.getCode())) {
                ToastUtil.showToast("发送成功");
                finish();
            }else{
                ToastUtil.showToast("发送失败");
                mRl_right.setEnabled(true);

            }
            showDialog(false);
        }
    }

    @Override
    public void error(Object... values) {

    }

    /**
     * Any token change, typed or added in code, refreshes mResult.
     */
    @Override
    public void onTokenAdded(Person token) {
        updateTokenConfirmation();
    }

    @Override
    public void onTokenRemoved(Person token) {
        updateTokenConfirmation();
    }


    @Override
    protected void onRestart() {
        super.onRestart();


        // A fresh list per restart, so only picks stored since the last read turn into tokens.
        peopleList=new ArrayList<>();
        /* 选择人员回来添加*/
        Gson gson = new Gson();
        // Each key holds a JSON list of HelpSelectBean; a bean becomes a token only if it is both
        // checked and marked newOld, after which its newOld is set false.
        if (!SharedPreferenceUtils.getStringData("select0","").equals("")){
            Type type = new TypeToken<List<HelpSelectBean>>() {}.getType();
            select0 = gson.fromJson(SharedPreferenceUtils.getStringData("select0",""), type);
            for (int i = 0; i < select0.size(); i++) {
                if (select0.get(i).isChecked){
                    if (select0.get(i).newOld){
                        Person newPerson = new Person(select0.get(i).uname,select0.get(i).uemail);
                        peopleList.add(newPerson);
                        select0.get(i).setNewOld(false);
                    }
                }
            }
        }
        if (!SharedPreferenceUtils.getStringData("select1","").equals("")){
            Type type = new TypeToken<List<HelpSelectBean>>() {}.getType();
            select1 = gson.fromJson(SharedPreferenceUtils.getStringData("select1",""), type);
            for (int i = 0; i < select1.size(); i++) {
                if (select1.get(i).isChecked){
                    if (select1.get(i).newOld){
                        Person newPerson = new Person(select1.get(i).uname,select1.get(i).uemail);
                        peopleList.add(newPerson);
                        select1.get(i).setNewOld(false);
                    }
                }
            }
        }
        if (!SharedPreferenceUtils.getStringData("select2","").equals("")){
            Type type = new TypeToken<List<HelpSelectBean>>() {}.getType();
            select2 = gson.fromJson(SharedPreferenceUtils.getStringData("select2",""), type);
            for (int i = 0; i < select2.size(); i++) {
                if (select2.get(i).isChecked){
                    if (select2.get(i).newOld){
                        Person newPerson = new Person(select2.get(i).uname,select2.get(i).uemail);
                        peopleList.add(newPerson);
                        select2.get(i).setNewOld(false);
                    }
                }
            }
        }
        if (!SharedPreferenceUtils.getStringData("select3","").equals("")){
            Type type = new TypeToken<List<HelpSelectBean>>() {}.getType();
            select3 = gson.fromJson(SharedPreferenceUtils.getStringData("select3",""), type);
            for (int i = 0; i < select3.size(); i++) {
                if (select3.get(i).isChecked){
                    if (select3.get(i).newOld){
                        Person newPerson = new Person(select3.get(i).uname,select3.get(i).uemail);
                        peopleList.add(newPerson);
                        select3.get(i).setNewOld(false);
                    }
                }
            }
        }

        // Each addObject fires onTokenAdded, so mResult is up to date once this loop ends.
        for (int i = 0; i < peopleList.size(); i++) {
            completionView.addObject(peopleList.get(i));
        }


        // Clears the keys after reading so the next restart does not add the same people again.
        SharedPreferenceUtils.setStringData("select0","");
        SharedPreferenceUtils.setStringData("select1","");
        SharedPreferenceUtils.setStringData("select2","");
        SharedPreferenceUtils.setStringData("select3","");

    }
}
