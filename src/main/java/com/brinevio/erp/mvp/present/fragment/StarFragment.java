/*
 * Loads the picture for a month's star employee. It sends the month from the hosting
 * GoodEmployeesYearMonthActivity to mPersonalAttendancePresent.sowingStar, and when a tag 1 result
 * arrives, Glide loads the first entry's pic, joined to a fixed base address, into mIv1. Errors
 * are ignored.
 */
package com.brinevio.erp.mvp.present.fragment;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.brinevio.erp.R;
import com.brinevio.erp.base.BaseFragment;
import com.brinevio.erp.mvp.module.Bean.SowingStar;
import com.brinevio.erp.mvp.view.activity.login.GoodEmployeesYearMonthActivity;

import java.util.List;

//员工风采页面的榜样之星页面
public class StarFragment extends BaseFragment {

    private SowingStar sowingBean;
    private List<SowingStar.DataBean> mData;
    private ImageView mIv1;

    @Override
    public int getLayoutId() {
        return R.layout.activity_star_rank;
    }
    @Override
    public void initDatas() {
        super.initDatas();

        // The cast needs the host to be a GoodEmployeesYearMonthActivity.
        String month_4 = ((GoodEmployeesYearMonthActivity) getActivity()).month_4;
        //获取服务器的图片
        mPersonalAttendancePresent.sowingStar(month_4);
    }

    @Override
    public void initViews() {
        mIv1 = $(R.id.iv1);
    }

    @Override
    public void success(Object... args) {
        switch ((int)args[0]){
            case 1://榜样之星
                sowingBean = (SowingStar) args[1];
                mData = sowingBean.getData();
                // Only the first entry is shown; a null or empty list leaves the image as it was.
                if (mData != null && mData.size() > 0) {
                    Glide.with(this).load("http://files.example/"+mData.get(0).getPic()).into(mIv1);
                }
                break;
        }
    }

    @Override
    public void error(Object... args) {

    }
}
