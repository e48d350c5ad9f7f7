/*
 * Shows an outbound order as three swipeable fragment tabs with a MagicIndicator title strip, plus
 * a drop-down menu with delete, edit, add-container and view-container items. initDatas reads the
 * "id" and "outleaveid" extras, saves the id under the "outid" shared-preference key for later
 * screens, builds matching fragment and title lists, and then binds the indicator to the pager.
 * The toolbar button and every menu item go through the same onClick. A successful delete comes
 * back as success code 2 and closes the screen. Dismissing the menu runs a window alpha animation
 * driven by the bright and bgAlpha fields.
 */
package com.brinevio.erp.mvp.view.activity.Logistics.Logisticsactivity;

import android.animation.Animator;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brinevio.erp.R;
import com.brinevio.erp.adapter.TitleFragmentPagerAdapter;
import com.brinevio.erp.base.BaseActivity;
import com.brinevio.erp.mvp.module.BaseBean;
import com.brinevio.erp.mvp.view.activity.Logistics.Logisticsfragment.BalanceMoneyFragment;
import com.brinevio.erp.mvp.view.activity.Logistics.Logisticsfragment.CostFragment;
import com.brinevio.erp.mvp.view.activity.Logistics.Logisticsfragment.NewOutputDetailsFragment;
import com.brinevio.erp.mvp.view.activity.admin.adminnew.NewOutputActivity;
import com.brinevio.erp.utils.AnimUtil;
import com.brinevio.erp.utils.SharedPreferenceUtils;
import com.brinevio.erp.utils.toast.ToastUtil;

import java.util.ArrayList;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public class OutWarehouseActivity extends BaseActivity implements View.OnClickListener {
    private TextView mDescribe;
    private RelativeLayout mRl_left;
    private TextView mRight_icon;
    private ImageView mIv_list_mune;
    private RelativeLayout mRl_right;
    private MagicIndicator mEvaluate_magic;
    private ViewPager mVp_evaluate_viewpager;
    public TitleFragmentPagerAdapter adapter;
    /**
     * The fragment and title lists must keep the same length and order, because the title at index
     * i labels the page at index i; initDatas replaces both.
     */
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    private ArrayList<String> mTitles = new ArrayList<>();
    /**
     * Updated only when a title is tapped.
     */
    public int indexPage = 0;
    private PopupWindow mPopupWindow;     ///弹窗
    private LinearLayout mLl_collect;    //删除
    private LinearLayout mLl_share;     //编辑
    private LinearLayout mLl_jz;
    private LinearLayout mLl_look_jz;
    private AnimUtil animUtil;
    /**
     * The dismiss animation runs alpha from 0.7 to 1.0 over 500 ms.
     */
    private static final float START_ALPHA = 0.7f;
    private static final float END_ALPHA = 1.0f;
    private static final long DURATION = 500;
    /**
     * Stays false until the first animation ends. While it is false, every progress step applies
     * END_ALPHA, so the first dismissal keeps the window fully opaque and later ones fade from 0.7
     * up to 1.0.
     */
    private boolean bright = false;
    private float bgAlpha = 1f;
    private BaseBean mBasebean;
    private String mId;
    private String outleaveid;

    @Override
    public int getLayoutId() {
        return R.layout.activity_out_warehouse;
    }


    @Override
    public void initViews() {
        mDescribe = (TextView) $(R.id.describe);
        mDescribe.setText("出库单详情");
        mRl_left = (RelativeLayout) $(R.id.rl_left);                ////左
        mIv_list_mune = (ImageView) $(R.id.iv_list_mune);
        mRight_icon = (TextView) $(R.id.right_icon);        ///右   文字
        mRight_icon.setVisibility(View.GONE);
        mIv_list_mune.setVisibility(View.VISIBLE);       ///右   图片
        mRl_right = (RelativeLayout) $(R.id.rl_right);
        mEvaluate_magic = (MagicIndicator) $(R.id.evaluate_magic);     ////下面一排的名字
        mVp_evaluate_viewpager = (ViewPager) $(R.id.vp_evaluate_viewpager);
        // A limit of 3 is at least the two neighbours a three-page pager can have, so all three
        // fragments stay alive while swiping.
        mVp_evaluate_viewpager.setOffscreenPageLimit(3);




        mIv_list_mune.setOnClickListener(this);
        mRl_right.setOnClickListener(this);

    }


    @Override
    public void initDatas() {
        super.initDatas();
        //弹窗
        mPopupWindow = new PopupWindow(this);

        //背景渐变
        animUtil = new AnimUtil();



        //获取从上一个界面传递过来的id
        Intent intent = getIntent();
        mId = intent.getStringExtra("id");
        outleaveid = intent.getStringExtra("outleaveid");

        // Saved here so that NewContainerActivity, opened from the menu, can load this order by
        // the "outid" key.
        SharedPreferenceUtils.setStringData("outid",mId);


        mFragments = new ArrayList<>();
        mFragments.add(new NewOutputDetailsFragment());      //出库单详情
        mFragments.add(new BalanceMoneyFragment());          //余货费明细
        mFragments.add(new CostFragment());      //费用


        mTitles = new ArrayList<>();
        mTitles.add("出库单详情");
        mTitles.add("余货费明细");
        mTitles.add("费用");

        // The adapter is set before initViews1 binds the indicator to the pager.
        adapter = new TitleFragmentPagerAdapter(mFragments, getSupportFragmentManager());
        mVp_evaluate_viewpager.setAdapter(adapter);





        mRl_left.setOnClickListener(this);
        // Called last, because the navigator's getCount and title views read mTitles, which is
        // filled just above.
        initViews1();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.rl_left:   ///左上角返回
                finish();
                // finish() does not end this method, so the shared id is still cleared after it.
                SharedPreferenceUtils.setStringData("outid",null);
                break;
            case R.id.iv_list_mune:
            case R.id.rl_right:
                //弹出列表
                showContainer();


                break;
            // The four menu-item ids belong to the popup layout, and their listeners are attached
            // in showContainer, so these cases fire only after the menu has been shown.
            case R.id.ll_collect:   //删除
                //点击删除
                mPopupWindow.dismiss();
                mContainerPresent.delte_out(mId);
                break;
            case R.id.ll_share:     //编辑
                mPopupWindow.dismiss();
                // Type "1" opens the order screen in edit mode for this id, and this screen
                // closes.
                Intent intent = new Intent(this, NewOutputActivity.class);
                //给下一个界面传入标识
                intent.putExtra("type","1");
                //传入上个曲面穿进来的ID
                intent.putExtra("id",mId);
                startActivity(intent);
                finish();
                break;
            case R.id.ll_add_jz:    //添加集装箱
                mPopupWindow.dismiss();
                ToastUtil.showToast("点击添加");
                //表示是添加
                Intent intent1 = new Intent(this, NewContainerActivity.class);
                // Type "0" puts NewContainerActivity in add mode, where it loads details by the
                // stored "outid" (equal to mId here) rather than by this "id" extra.
                intent1.putExtra("type","0");
                intent1.putExtra("id",mId);
                startActivity(intent1);
                break;
            case R.id.ll_look_jz:   //查看集装箱
                mPopupWindow.dismiss();
                //表示从出库单详情界面跳转过去的
                Intent intent2 = new Intent(this, ContainerDetailsActivity.class);
                intent2.putExtra("type","0");
                // The container list is keyed by the "outleaveid" extra, not by the order id.
                intent2.putExtra("sub_id",outleaveid);
                startActivity(intent2);
                break;

        }
    }

    @Override
    public void success(Object... args) {
        switch ((int) args[0]) {
            // Only code 2, the delete result, is handled; all other codes are ignored.
            case 2:
                //删除   成功 关闭界面
                mBasebean = (BaseBean) args[1];
                if ("200".equals(mBasebean.getCode())) {
                    finish();
                } else if ("401".equals(mBasebean.getCode())) {
                    ToastUtil.showToast(mBasebean.getMsg());

                }

                break;
            default:
                break;
        }
    }

    @Override
    public void error(Object... args) {

    }

    private void initViews1() {
        //设置指示器的背景颜色
        mEvaluate_magic.setBackgroundColor(Color.WHITE);
        final CommonNavigator navigator = new CommonNavigator(this);
        // A pivot of 0.8 scrolls the selected title toward 80% of the strip width when the strip
        // scrolls.
        navigator.setScrollPivotX(0.8F);
        CommonNavigatorAdapter commonNavigatorAdapter = new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mTitles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
                //设置文字大小

                simplePagerTitleView.setTextSize(15);

                simplePagerTitleView.setNormalColor(Color.GRAY);
                //选中颜色
                simplePagerTitleView.setSelectedColor(Color.parseColor("#333333"));
                simplePagerTitleView.setText(mTitles.get(index));
                //点击文字的监听

                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A tap switches the page and records the index; both branches only write
                        // to the log.
                        mVp_evaluate_viewpager.setCurrentItem(index);
                        indexPage = index;
                        if (index == 2) {
                            Log.e("我点击了",index+"");
                        } else {
                            Log.e("我点击了12345667",index+"");
                        }
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(1.6F));
                // The colour set with no arguments is replaced two lines below by a single white
                // line colour.
                indicator.setColors();
                indicator.setLineHeight(UIUtil.dip2px(context, 2d));
                indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                indicator.setColors(Color.WHITE);  ////底部滚动条颜色
                return indicator;
            }

            @Override
            public float getTitleWeight(Context context, int index) {
                if (index == 0) {
                    return 2;
                } else if (index == 1) {
                    return 2;
                }
                return 2;
            }
        };
        // Adjust mode spreads the titles across the full strip width, using the weights above.
        navigator.setAdjustMode(true);
        navigator.setAdapter(commonNavigatorAdapter);
        mEvaluate_magic.setNavigator(navigator);
        // Binding keeps the indicator and the pager in step on both swipes and title taps.
        ViewPagerHelper.bind(mEvaluate_magic, mVp_evaluate_viewpager);
    }
    /**
     * 展示 popupWindow
     */
    private void showContainer() {
        //设置contentView
        View contentView = LayoutInflater.from(OutWarehouseActivity.this).inflate(R.layout.dialog_item, null);
        // A fresh content view is inflated on every opening, which is why the item views are
        // looked up and their listeners attached again below.
        mPopupWindow.setContentView(contentView);
        //设置宽度
        mPopupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);

        mPopupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        //设置背景
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        //设置动画
        mPopupWindow.setAnimationStyle(R.style.AnimationPreview);
        //设置可以获取集点
        mPopupWindow.setFocusable(true);
        mPopupWindow.setTouchable(true);
        mPopupWindow.setOutsideTouchable(true);
        //显示PopupWindow
        mPopupWindow.showAsDropDown(mIv_list_mune,-100, 20);
        // The listener is registered after show, and every dismissal (item tap or outside touch)
        // starts the alpha animation.
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                toggleBright();
            }
        });
        // Items are found in this popup's own content view, because they are not part of the
        // activity layout.
        mLl_collect = (LinearLayout) mPopupWindow.getContentView().findViewById(R.id.ll_collect);
        mLl_share = (LinearLayout) mPopupWindow.getContentView().findViewById(R.id.ll_share);
        mLl_jz = (LinearLayout) mPopupWindow.getContentView().findViewById(R.id.ll_add_jz);
        mLl_look_jz = (LinearLayout) mPopupWindow.getContentView().findViewById(R.id.ll_look_jz);
        mLl_collect.setOnClickListener(this);
        mLl_share.setOnClickListener(this);
        //添加集装箱 查看集装箱
        mLl_jz.setOnClickListener(this);
        mLl_look_jz.setOnClickListener(this);


    }

    /*************关闭popupWindow 时候背景透明度渐变*************/

    private void toggleBright() {
        // Each call configures the shared AnimUtil again and adds fresh update and end listeners
        // before starting it.
        animUtil.setValueAnimator(START_ALPHA, END_ALPHA, DURATION);
        animUtil.addUpdateListener(new AnimUtil.UpdateListener() {
            @Override
            public void progress(float progress) {
                // On each step, bgAlpha gets the animated value once bright is true; otherwise it
                // stays at 1.0.
                bgAlpha = bright ? progress : END_ALPHA;
                backgroundAlpha(bgAlpha);  ///背景透明度动画
            }
        });

        animUtil.addEndListner(new AnimUtil.EndListener() {
            @Override
            public void endUpdate(Animator animator) {
                bright = true;
            }
        });
        animUtil.startAnimator();

    }






    /*************设置窗口背景透明度*************/
    private void backgroundAlpha(float bgAlpha) {
        // Changes the opacity of the whole activity window, not just the popup.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
        // Adds FLAG_DIM_BEHIND to the window on every call.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }


}
