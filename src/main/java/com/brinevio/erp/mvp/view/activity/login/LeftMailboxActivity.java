/*
 * Edits a mail account binding: incoming account, password, server, port and protocol, plus
 * outgoing server, port and an SSL switch. initDatas prefills every field from intent extras. The
 * rl_yx row opens a bottom popup for choosing pop3 or imap as the protocol. The confirm button
 * runs edit, which reads the trimmed fields and sends them through mailbinding. The tag 0 reply is
 * stored and the screen closes; error does nothing, so a failed save leaves the form open.
 */
package com.brinevio.erp.mvp.view.activity.login;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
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

import java.util.ArrayList;
import java.util.List;

/**
 * Description: 邮箱编辑页
 */

public class LeftMailboxActivity extends BaseActivity implements View.OnClickListener {

    private RelativeLayout rl_left;
    private RelativeLayout rl_right;
    private TextView right_icon;
    private TextView describe;
    private TextView mMb_type;
    private EditText mMb_server;
    private EditText mMb_send_server;
    private EditText mMb_port;
    private EditText mMb_send_port;
    private EditText mMb_pwd;
    private EditText mMb_account;
    private Switch mMb_agreement;
    private RelativeLayout rl_yx;
    private PopupWindow mPopupWindow;
    private String rec_user;
    private String rec_password;
    private String rec_addr;
    private String rec_port;
    private String rec_protocol;
    private String send_addr;
    private String send_port;
    private String send_secure;
    private BaseBean baseBean;

    private ArrayList<String> mailbosbean = new ArrayList<>();
    private List<MailBosBean> mail = new ArrayList<>();

    @Override
    protected void initViews() {
        rl_left = (RelativeLayout) $(R.id.rl_left);
        rl_left.setOnClickListener(this);
        rl_right = (RelativeLayout) $(R.id.rl_right);
        rl_right.setOnClickListener(this);
        right_icon = (TextView) $(R.id.right_icon);
        describe = (TextView) $(R.id.describe);
        describe.setText("邮箱详情");
        right_icon.setText("确定");
        mMb_account = (EditText) $(R.id.mb_account);
        mMb_pwd = (EditText) $(R.id.mb_pwd);
        mMb_server = (EditText) $(R.id.mb_server);
        mMb_port = (EditText) $(R.id.mb_port);
        mMb_type = (TextView) $(R.id.mb_type);
        mMb_send_server = (EditText) $(R.id.mb_send_server);
        mMb_send_port = (EditText) $(R.id.mb_send_port);
        mMb_agreement = (Switch) $(R.id.mb_bt);
        // The switch starts on; initDatas only changes its label, not its checked state, so edit
        // sees it on unless the user turns it off.
        mMb_agreement.setChecked(true);

        // Built in this order, so popup position 0 is pop3 and position 1 is imap.
        mailbosbean = new ArrayList<>();
        mailbosbean.add("pop3");
        mailbosbean.add("imap");

        // mail holds one bean per name and is the list the popup both shows and reads back by
        // position.
        for (int i = 0; i < mailbosbean.size(); i++) {
            MailBosBean bean = new MailBosBean();
            bean.setName(mailbosbean.get(i));
            mail.add(bean);
        }
        rl_yx = (RelativeLayout) $(R.id.rl_yx);
        rl_yx.setOnClickListener(this);
    }

    @Override
    public void initDatas() {
        super.initDatas();
        // The starting intent must carry a bundle; each field takes the extra with the matching
        // key.
        Bundle extras = getIntent().getExtras();
        mMb_account.setText(extras.getString("rec_user"));
        mMb_pwd.setText(extras.getString("rec_password"));
        mMb_server.setText(extras.getString("rec_addr"));
        mMb_port.setText(extras.getString("rec_port"));
        mMb_type.setText(extras.getString("rec_protocol"));
        // The send_secure extra becomes the switch's label text, which edit later reads back as
        // the value to send while the switch is on.
        mMb_agreement.setText(extras.getString("send_secure"));
        mMb_send_server.setText(extras.getString("send_addr"));
        mMb_send_port.setText(extras.getString("send_port"));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_left:
                finish();
                break;

            case R.id.rl_right:
                edit();
                break;

            case R.id.rl_yx:
                // Each tap builds and shows a new popup over the same mail list.
                showCcEmployee(mail);
                break;

        }


    }

    @Override
    public void success(Object... objects) {
        switch ((Integer) objects[0]) {
            case 0:
                // The reply is kept but its content is not checked; any tag 0 reply closes the
                // screen.
                baseBean = (BaseBean) objects[1];
                showDialog(false);
                finish();
        }
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_mailbox_new;
    }

    private void edit() {
        // Every value is trimmed before sending, e.g. a port typed as " 993 " is sent as "993".
        rec_user = mMb_account.getText().toString().trim();
        rec_password = mMb_pwd.getText().toString().trim();
        rec_addr = mMb_server.getText().toString().trim();
        rec_port = mMb_port.getText().toString().trim();
        rec_protocol = mMb_type.getText().toString().trim();
        send_addr = mMb_send_server.getText().toString().trim();
        send_port = mMb_send_port.getText().toString().trim();
        if (mMb_agreement.isChecked()){
            send_secure = "ssl";
        }else{
            send_secure = "";
        }

        // send_secure holds the literal "" only after the else branch above, so this runs only
        // when the switch is already off.
        if (send_secure == ""){
            mMb_agreement.setChecked(false);
        }
        // While the switch is on, the trimmed switch label replaces the value chosen above, e.g. a
        // label of " ssl " sends "ssl". While it is off, "" is sent.
        String text = mMb_agreement.getText().toString();
        if (mMb_agreement.isChecked()) {
            send_secure = text.trim();
        }
        // Arguments go in this order: the receive fields, then the send fields, then the security
        // value.
        mIntegralPresent.mailbinding(rec_user, rec_password, rec_addr, rec_port, rec_protocol, send_addr, send_port, send_secure);
    }


    private void showCcEmployee(final List<MailBosBean> date) {
        // 设置弹出框的内容
        View contentView = View.inflate(this, R.layout.subscribe_item, null);
        TextView todotitle;
        // 弹出框标题
        todotitle = (TextView) contentView.findViewById(R.id.title);
        todotitle.setText("请选择邮箱类型");
        // 取消按钮
        contentView.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The reference is nulled after dismissal; a popup closed by an outside touch
                // keeps its reference until the next tap replaces it.
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
            }
        });
        // listview设置数据的适配器
        ListView lv = (ListView) contentView.findViewById(R.id.pop);
        lv.setAdapter(new MailBosAdapter(date));
        // 弹出框宽度填满，高度自适应
        mPopupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // 点击外部可消失
        mPopupWindow.setOutsideTouchable(true);
        // 在底部显示
        mPopupWindow.showAtLocation(contentView, Gravity.BOTTOM, 0, 0);
        // item点击事件，先关闭popupwindow，然后按位置获取数据更新
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
                // The position indexes straight into the list shown, e.g. tapping the second row
                // sets the type to imap.
                mMb_type.setText(date.get(position).getName());
            }
        });
    }

    @Override
    public void error(Object... objects) {

    }

}
