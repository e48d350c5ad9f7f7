package com.brinevio.erp.mvp.view.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.brinevio.erp.R;
import com.brinevio.erp.base.BaseFragment;
import com.brinevio.erp.mvp.view.activity.admin.DoingWorkBean;

import java.util.ArrayList;

public class WorkFragment extends BaseFragment{
    //定义一个全局变量 判断前台显示
    public static boolean isForeground = false;

    private RadioGroup rg;
    /**
     * Holds the child chosen by the last checked change; that child is the one put into the
     * container.
     */
    private BaseFragment mBaseFragment;
    private ArrayList<BaseFragment> fragment ;
    private DoingWorkFragment doingWorkFragment;
    private PrepareFragment prepareFragment;
    private RadioButton untodo,todoed,todoing;
    private AccomplishFragment accomplish;

    private TextView title;



    //当前在前台运行程序
    @Override
    public void onResume() {
        super.onResume();
        isForeground = true;
    }

    //当前在后台运行程序
    @Override
    public void onPause() {
        super.onPause();
        isForeground = false;
    }

    @Override
    public void initViews() {
        rg = (RadioGroup) $(R.id.rg);
        untodo = (RadioButton) $(R.id.untodo);
        todoed = (RadioButton) $(R.id.todoed);
        todoing = (RadioButton) $(R.id.todoing);

        red_untodo = (ImageView) $(R.id.red_untodo);
        red_todoed = (ImageView) $(R.id.red_todoed);
        red_todoing = (ImageView) $(R.id.red_todoing);

        title = (TextView) $(R.id.title);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_word;
    }

    @Override
    public void initDatas() {
        // The list is rebuilt on each call, but each child fragment is created only while still
        // null, so repeat calls reuse the same instances.
        fragment = new ArrayList<>();
        if ( prepareFragment == null){
            prepareFragment = new PrepareFragment();
        }
        if ( accomplish == null ){
            accomplish = new AccomplishFragment();
        }
        if ( doingWorkFragment == null){
            doingWorkFragment = new DoingWorkFragment();
        }
        fragment.add(prepareFragment);
        fragment.add(accomplish);
        fragment.add(doingWorkFragment);

        // The answer arrives through success with code 0.
        mPreparePresent.doingWork();
    }

    @Override
    public void initListener() {
        rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.untodo:
                        // These null checks repeat the creation done in initDatas, so a tab still
                        // works if the listener fires before initDatas has run.
                        if ( prepareFragment == null){
                            prepareFragment = new PrepareFragment();
                        }
                        mBaseFragment = prepareFragment;
                        untodo.setTextColor(getResources().getColor(R.color.white));
                        todoed.setTextColor(getResources().getColor(R.color.topblack));
                        todoing.setTextColor(getResources().getColor(R.color.topblack));
                        break;
                    case R.id.todoed:
                        if ( accomplish == null ){
                            accomplish = new AccomplishFragment();
                        }
                        todoed.setTextColor(getResources().getColor(R.color.white));
                        untodo.setTextColor(getResources().getColor(R.color.topblack));
                        todoing.setTextColor(getResources().getColor(R.color.topblack));
                        mBaseFragment = accomplish;
                        break;
                    case R.id.todoing:
                        if ( doingWorkFragment == null){
                            doingWorkFragment = new DoingWorkFragment();
                        }
                        todoing.setTextColor(getResources().getColor(R.color.white));
                        todoed.setTextColor(getResources().getColor(R.color.topblack));
                        untodo.setTextColor(getResources().getColor(R.color.topblack));
                        mBaseFragment = doingWorkFragment;
                        break;
                }
                // replace removes whatever child is in workContainer and adds the chosen one; this
                // runs on every checked change.
                getChildFragmentManager().beginTransaction()
                        .replace(R.id.workContainer, mBaseFragment)
                        .commit();
            }
        });
        // Checking untodo after the listener is set fires it once, so the prepare tab is shown and
        // colored at start. Checking it before setting the listener would leave the container
        // empty.
        untodo.setChecked(true);
    }

    @Override
    public void success(Object ... result) {
        // Only code 0 is handled; any other code leaves the marker as it is.
        switch ((int)result[0]){
            case 0:
                DoingWorkBean doingWorkBean = (DoingWorkBean) result[1];
                // A null list and an empty list both hide the marker.
                if (doingWorkBean.getData() != null && doingWorkBean.getData().size() != 0){
                    red_todoing.setVisibility(View.VISIBLE);
                }else{
                    red_todoing.setVisibility(View.GONE);
                }
                break;
        }
    }

    /**
     * Empty, so on failure the marker keeps its last visibility.
     */
    @Override
    public void error(Object... result) {

    }
}
