/*
 * Collects the settings of one mail account from a form and sends them for binding through
 * mIntegralPresent.mailbinding. The receive protocol is not typed: tapping its field or row opens
 * a bottom popup listing pop3 and imap, and the picked name is written back into that field.
 * Saving reads every field at that moment, trimmed, and turns the switch into the send-security
 * value. A success callback with request type 0 and code "200" shows a toast and closes the
 * screen. The popup is held in mPopupWindow, which is set on each opening and cleared when it is
 * closed by cancel or by a pick.
 */
package com.brinevio.erp.mvp.view.activity.other;

import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import com.brinevio.erp.R;
import com.brinevio.erp.adapter.extras.yw.MailBosAdapter;
import com.brinevio.erp.base.BaseActivity;
import com.brinevio.erp.mvp.module.BaseBean;
import com.brinevio.erp.mvp.module.Bean.MailBosBean;
import com.brinevio.erp.utils.toast.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class MailboxNewActivity extends BaseActivity implements View.OnClickListener {


    private RelativeLayout rl_left;
    private TextView describe;
    private RelativeLayout rl_right;
    private TextView right_icon;
    private EditText mMb_account;
    private EditText mMb_pwd;
    private EditText mMb_server;
    private EditText mMb_port;
    private TextView mMb_type;
    private EditText mMb_send_server;
    private EditText mMb_send_port;
    private Switch mMb_agreement;
    /**
     * Protocol names offered in the picker; initViews replaces this list and refills it before any
     * tap can open the popup.
     */
    private ArrayList<String> mailbosbean = new ArrayList<>();
    /**
     * One MailBosBean per protocol name, in the same order, so popup position 0 is pop3 and 1 is
     * imap.
     */
    private List<MailBosBean> mail = new ArrayList<>();
    private PopupWindow mPopupWindow;
    private RelativeLayout rl_yx;

    @Override
    protected void initViews() {
        rl_left = (RelativeLayout) $(R.id.rl_left);
        rl_left.setOnClickListener(this);
        rl_right = (RelativeLayout) $(R.id.rl_right);
        rl_right.setOnClickListener(this);
        right_icon = (TextView) $(R.id.right_icon);
        describe = (TextView) $(R.id.describe);
        describe.setText("邮箱绑定");
        right_icon.setText("保存");
        mailbosbean = new ArrayList<>();
        mailbosbean.add("pop3");
        mailbosbean.add("imap");


        // Copies each name into a bean because MailBosAdapter and the item listener work on
        // MailBosBean, not on plain strings.
        for (int i = 0; i < mailbosbean.size(); i++) {
            MailBosBean b = new MailBosBean();
            b.setName(mailbosbean.get(i));
            mail.add(b);
        }

        //邮箱帐号
        mMb_account = (EditText) $(R.id.mb_account);
        //邮箱密码
        mMb_pwd = (EditText) $(R.id.mb_pwd);
        //接收服务器
        mMb_server = (EditText) $(R.id.mb_server);
        //接收端口
        mMb_port = (EditText) $(R.id.mb_port);
        //邮箱类型
        mMb_type = (TextView) $(R.id.mb_type);
        // Not focusable, so tapping it opens the picker instead of editing, and its text can only
        // be one of the listed names or the layout's initial text.
        mMb_type.setFocusable(false);
        mMb_type.setOnClickListener(this);
        //发送服务器
        mMb_send_server = (EditText) $(R.id.mb_send_server);
        //发送端口
        mMb_send_port = (EditText) $(R.id.mb_send_port);
        //发送协议
        mMb_agreement = (Switch) $(R.id.mb_bt);
        // Starts on, so a user who never touches the switch saves with send_secure "ssl".
        mMb_agreement.setChecked(true);
        rl_yx = (RelativeLayout) $(R.id.rl_yx);
        rl_yx.setOnClickListener(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_mailbox_new;
    }

    /**
     * These hold the values read by the last save() and are passed straight to the presenter.
     */
    private String rec_user;
    private String rec_password;
    private String rec_addr;
    private String rec_port;
    private String rec_protocol;
    private String send_addr;
    private String send_port;
    private String send_secure;

    @Override
    public void initDatas() {
        super.initDatas();
        getIntent().getExtras();
    }


    @Override
    public void onClick(View v) {
        // Dispatches by view id; the type field and its surrounding row both open the same picker.
        switch (v.getId()) {
            case R.id.rl_left:
                finish();
                break;
            case R.id.rl_right:
                save();
                break;
            case R.id.mb_type:
            case R.id.rl_yx:
                showCcEmployee(mail);
                break;
            default:
                break;
        }
    }

    @Override
    public void success(final Object... baseBeen) {
        // baseBeen[0] is the request type and baseBeen[1] the response; only type 0 is handled,
        // and a code other than "200" leaves the screen open with no message.
        int   requestType  = (int) baseBeen[0];
        if (requestType==0) {
            showDialog(false);
            if ("200".equals(((BaseBean) baseBeen[1]).getCode())) {
                ToastUtil.showToast("邮箱已绑定");
                finish();
            }
        }
    }

    private void save() {
        // Empty fields are passed on as empty strings; the shown code does no check before
        // sending.
        rec_user = mMb_account.getText().toString().trim();
        rec_password = mMb_pwd.getText().toString().trim();
        rec_addr = mMb_server.getText().toString().trim();
        rec_port = mMb_port.getText().toString().trim();
        rec_protocol = mMb_type.getText().toString().trim();
        send_addr = mMb_send_server.getText().toString().trim();
        send_port = mMb_send_port.getText().toString().trim();
        // Switch on gives "ssl", off gives an empty string.
        if (mMb_agreement.isChecked()) {
            send_secure = "ssl";
        } else {
            send_secure = "";
        }
        if (send_secure == "") {
            mMb_agreement.setChecked(false);
        }
        // The switch's state decides (its text, now the word SSL, was sent here whether it was on or off).
        mIntegralPresent.mailbinding(rec_user, rec_password, rec_addr, rec_port, rec_protocol, send_addr, send_port, send_secure);

    }

    @Override
    public void error(Object... baseBeen) {
    }


    private void showCcEmployee(final List<MailBosBean> date) {
        View inflate = View.inflate(this, R.layout.subscribe_item, null);
        TextView title = (TextView) inflate.findViewById(R.id.title);
        title.setText("请选择邮箱类型");

        View cancelView = inflate.findViewById(R.id.cancel);
        cancelView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Checks isShowing before dismissing, then drops the reference so the next tap
                // builds a fresh popup.
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
            }
        });
        ListView listView = (ListView) inflate.findViewById(R.id.pop);
        final MailBosAdapter mailBosAdapter = new MailBosAdapter(date);
        listView.setAdapter(mailBosAdapter);
        // Full screen width and only as tall as its content, shown anchored to the bottom of the
        // window.
        mPopupWindow = new PopupWindow(inflate, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.showAtLocation(inflate, Gravity.BOTTOM, 0, 0);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
                // The picked name becomes the text that save() later reads as rec_protocol.
                mMb_type.setText(date.get(position).getName());
            }
        });

    }
}
