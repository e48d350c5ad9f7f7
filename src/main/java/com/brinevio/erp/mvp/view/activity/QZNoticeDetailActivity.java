/*
 * Walks the current user through unread notices one at a time, asking the presenter for the next
 * unread notice and showing it. The next button marks the shown notice read; that success (code 3)
 * fetches the next unread one (code 2), until a response reports a count of zero or less. Any
 * error goes straight to MainActivity.
 */
package com.brinevio.erp.mvp.view.activity;

import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.brinevio.erp.R;
import com.brinevio.erp.base.BaseActivity;
import com.brinevio.erp.mvp.module.NoReadGgBean;
import com.brinevio.erp.mvp.view.activity.login.MainActivity;
import com.tencent.smtt.sdk.TbsReaderView;

public class QZNoticeDetailActivity extends BaseActivity implements TbsReaderView.ReaderCallback {

    private TextView content;
    private TextView time;
    private TextView person;
    private TextView title;
    private String mId;
    private NoReadGgBean detail;
    /**
     * Counts code-2 responses, telling the first fetch apart from later ones.
     */
    private int c = 0;
    private Button next;


    @Override
    public void initDatas() {
        mNoticePresent.noReadGg();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_notice_detail_v2;
    }

    @Override
    protected void initViews() {
        title = (TextView) $(R.id.title);
        content = (TextView) $(R.id.content);
        time = (TextView) $(R.id.time);
        time.setText("");
        person = (TextView) $(R.id.person);
        person.setText("");
        next = (Button) $(R.id.next);
        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The action follows the button label: "下一页" marks the current notice read, "结束"
                // opens MainActivity.
                if (next.getText().equals("下一页"))
                    mNoticePresent.setReadGg(detail.getData().getNoticeid());
                else if (next.getText().equals("结束")){
                    startActivity(MainActivity.class,true);
                }
            }
        });
    }

    @Override
    public void initListeners() {

    }

    @Override
    public void success(Object... args) {
        int i = (int) args[0];
        switch (i) {
            case 2://正常流程
                detail = (NoReadGgBean) args[1];
                c ++;
                // A count of zero or less on the first response opens MainActivity at once; on a
                // later response the button changes to "结束" so the last notice stays readable.
                // Example: c is 1 with count 0 opens MainActivity; c is 3 with count 0 relabels
                // the button. The fields below are filled in either case.
                if (detail.getData().getNum() <= 0) {
                    if (c > 1) {
                        next.setText("结束");
                    } else {
                        startActivity(MainActivity.class, true);
                    }
                }
                title.setText(detail.getData().getNoticetitle());
                String ct = String.format(getResources().getString(R.string.time),detail.getData().getSenddate());
                time.setText(ct);
                String ct1 = String.format(getResources().getString(R.string.name),detail.getData().getSendperson());
                person.setText(ct1);
                String noticecontent = detail.getData().getNoticecontent();
                content.setText(Html.fromHtml(noticecontent));
                String status = detail.getData().getReadperson();
                break;
            // Code 3 answers setReadGg; fetching again returns the next unread notice.
            case 3:
                mNoticePresent.noReadGg();
                break;
        }
    }

    @Override
    public void error(Object... args) {
        startActivity(MainActivity.class,true);
    }

    @Override
    public void onCallBackAction(Integer integer, Object o, Object o2) {

    }
}
