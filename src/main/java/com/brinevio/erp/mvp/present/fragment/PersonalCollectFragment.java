/*
 * Loads the user's attendance totals for the period chosen in the hosting activity and shows them
 * two ways. initDatas passes the activity's time_child to the inherited presenter's collect call.
 * success with code 0 writes five counts into text views, each followed by "次" (times). It then
 * passes the same five counts, each with a label and a fixed color, to PieChart1 as one list.
 */
package com.brinevio.erp.mvp.present.fragment;

import android.widget.TextView;

import com.brinevio.erp.R;
import com.brinevio.erp.base.BaseFragment;
import com.brinevio.erp.mvp.module.activity.detail.admin.CollectBean;
import com.brinevio.erp.mvp.view.activity.admin.PersonalAttendanceActivity;
import com.brinevio.erp.widget.chart.PieChart1;
import com.brinevio.erp.widget.chart.PieData;

import java.util.ArrayList;

public class PersonalCollectFragment extends BaseFragment {

    private TextView mTv_cd;
    private TextView mTv_zt;
    private TextView mTv_qj;
    private TextView mTv_jb;
    private TextView mTv_bk;
    private PieChart1 clientf;
    private CollectBean mCollectbean;

    @Override
    public void initDatas() {
        super.initDatas();

        // The cast throws ClassCastException if the hosting activity is not
        // PersonalAttendanceActivity.
        String time_child = ((PersonalAttendanceActivity) getActivity()).time_child;
        mPersonalAttendancePresent.collect(time_child);
    }

    @Override
    public void initViews() {

        mTv_cd = (TextView) $(R.id.tv_cd);
        mTv_zt = (TextView) $(R.id.tv_zt);
        mTv_qj = (TextView) $(R.id.tv_qj);
        mTv_jb = (TextView) $(R.id.tv_jb);
        mTv_bk = (TextView) $(R.id.tv_bk);
        clientf = (PieChart1) $(R.id.clientf);

    }

    @Override
    public void error(Object... objects) {

    }

    @Override
    public void success(Object... objects) {
        // Only code 0, the summary response, is handled; other codes fall through to default.
        switch (((Integer) objects[0]).intValue()) {
            case 0://考勤统计
                mCollectbean = (CollectBean) objects[1];
                CollectBean.DataBean data = mCollectbean.getData();

                int latecount = data.getLatecount();
                // Concatenation turns a count of 3 into the text "3次".
                mTv_cd.setText(latecount+"次");
                int leaveerlycount = data.getLeaveerlycount();
                mTv_zt.setText(leaveerlycount+"次");
                int qjcount = data.getQjcount();
                mTv_qj.setText(qjcount+"次");
                int jbcount = data.getJbcount();
                mTv_jb.setText(jbcount+"次");
                int bkcount = data.getBkcount();
                mTv_bk.setText(bkcount+"次");

                // Slices are added in the same order as the text views above: late, left early,
                // leave, overtime, card make-up.
                ArrayList<PieData> list = new ArrayList<>();

                PieData pieData = new PieData();
                pieData.setValue(latecount);
                pieData.setName("迟到");
                pieData.setColor(getResources().getColor(R.color.F70997));
                list.add(pieData);

                PieData pieData1 = new PieData();
                pieData1.setValue(leaveerlycount);
                pieData1.setName("早退");
                pieData1.setColor(getResources().getColor(R.color.EE1169));
                list.add(pieData1);

                PieData pieData2 = new PieData();
                pieData2.setValue(qjcount);
                pieData2.setName("请假");
                pieData2.setColor(getResources().getColor(R.color._808080));
                list.add(pieData2);

                PieData pieData3 = new PieData();
                pieData3.setValue(jbcount);
                pieData3.setName("加班");
                pieData3.setColor(getResources().getColor(R.color._09F7F7));
                list.add(pieData3);

                PieData pieData4 = new PieData();
                pieData4.setValue(bkcount);
                pieData4.setName("补卡");
                pieData4.setColor(getResources().getColor(R.color._FF6600));
                list.add(pieData4);

                // The whole list is handed over in one call after all five slices are built.
                clientf.setPieData(list);
                break;
            default:
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_personal_collect;
    }
}
