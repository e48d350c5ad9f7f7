/*
 * Shows the details of one asset found from a scan result passed in the Intent. initDatas sends
 * that string to mTradePresent.zctxm, and success, under code 108, fills the text fields from the
 * first returned record and maps its numeric state to a label. When the record has pictures, it
 * builds two parallel lists, full URLs for the banner and raw paths for the preview, and starts an
 * auto-playing banner. Tapping a banner page shows that image in an ImageDialog and also opens
 * PreViewActivity at the same position.
 */
package com.brinevio.erp.mvp.view.activity.Maoyi;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.brinevio.erp.R;
import com.brinevio.erp.base.BaseActivity;
import com.brinevio.erp.mvp.module.ZiChanBean;
import com.brinevio.erp.mvp.view.activity.login.PreViewActivity;
import com.brinevio.erp.utils.dialog.ImageDialog;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class EquipmentInformationActivity extends BaseActivity implements View.OnClickListener,OnBannerListener {

    private RelativeLayout mRl_left;
    private TextView mDescribe;
    private TextView right_icon;

    private Banner banner;
    private TextView as_num;
    private TextView as_name;
    private TextView as_type;
    private TextView as_dept;
    private TextView as_usename;
    private TextView as_other;
    private TextView as_location;
    private TextView as_state;
    /**
     * Read from the Intent in initDatas and passed unchanged to zctxm.
     */
    private String scanResult;
    /**
     * Index i of listPro and listPro1 is the same picture: listPro holds the fixed host prefix
     * plus the path, used by the banner and dialog; listPro1 holds the bare path, used by the
     * preview.
     */
    private ArrayList<String> listPro;
    private ArrayList<String> listPro1;
    private List<String> pathAll = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_equipment_information;
    }

    @Override
    protected void initViews() {
        banner = (Banner) $(R.id.banner);
        banner.setOnBannerListener(this);
        as_num = (TextView) $(R.id.as_num);
        as_name = (TextView) $(R.id.as_name);
        as_type = (TextView) $(R.id.as_type);
        as_dept = (TextView) $(R.id.as_dept);
        as_usename = (TextView) $(R.id.as_usename);
        as_other = (TextView) $(R.id.as_other);
        as_location = (TextView) $(R.id.u_location);
        as_state = (TextView) $(R.id.as_state);
        mRl_left = (RelativeLayout) $(R.id.rl_left);
        mRl_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mDescribe = (TextView) $(R.id.describe);
        mDescribe.setText("资产详情");
        right_icon = (TextView) $(R.id.right_icon);
        // The right header text is cleared so no action shows.
        right_icon.setText("");

    }

    @Override
    public void onClick(View view) {



    }

    @Override
    public void initDatas(){
        super.initDatas();
        scanResult = getIntent().getStringExtra("scanResult");
        mTradePresent.zctxm(scanResult);

    }
    @Override
    public void success(Object... object) {
       // Code 108 marks the zctxm response; only that code is handled.
       if ((int)object[0] == 108){
           showDialog(false);
           ZiChanBean bean = (ZiChanBean) object[1];
           // An empty result leaves the layout's default texts and no banner, and listPro stays as
           // it was.
           if (bean.getData().isEmpty()) {
               return;
           }
           // Only the first record is shown, even if more come back.
           as_num.setText(bean.getData().get(0).getAs_num());
           as_name.setText(bean.getData().get(0).getAs_name());
           as_type.setText(bean.getData().get(0).getAs_type());
           as_dept.setText(bean.getData().get(0).getAs_dept());
           as_usename.setText(bean.getData().get(0).getAs_usename());
           as_other.setText(bean.getData().get(0).getAs_other());
           as_location.setText(bean.getData().get(0).getAs_place());
           // States 1 to 4 get labels, and only state 1 is coloured red; any other value leaves
           // the state text unchanged.
           switch (bean.getData().get(0).getAs_state()) {
               case 1:
                   as_state.setText("未提交");
                   as_state.setTextColor(Color.RED);
                   break;
               case 2:
                   as_state.setText("未确认");
                   break;
               case 3:
                   as_state.setText("被驳回");
                   break;
               case 4:
                   as_state.setText("已确认");
                   break;
           }
           listPro = new ArrayList<>();
           listPro1 = new ArrayList<>();
           // The banner is made visible only when there is at least one picture.
           if (bean.getData().get(0).getPic().size()>0){
               banner.setVisibility(View.VISIBLE);
               for (int i = 0; i < bean.getData().get(0).getPic().size(); i++) {
                   // Example: a path p becomes the host prefix followed by p in listPro and stays
                   // p in listPro1, at the same index.
                   listPro.add("http://erp.example/"+bean.getData().get(0).getPic().get(i));
                   listPro1.add(""+bean.getData().get(0).getPic().get(i));

               }
               lunbo(listPro);
           }

       }
    }

    @Override
    public void error(Object... object) {
    }

    @Override
    public void OnBannerClick(int position) {

        // position indexes both lists, which works because they were filled in step.
        ImageDialog imageDialog = new ImageDialog(this, R.style.MyDialog, listPro.get(position));
        imageDialog.show();

                Intent intent = new Intent(this, PreViewActivity.class);
                intent.putStringArrayListExtra("pics", listPro1);
                intent.putExtra("position", position);
                startActivity(intent);

    }
    /**
     * All settings must come before start(), which builds the pages; images auto-advance every
     * 2000 ms with a depth-page transition and a centred circle indicator.
     */
    public void lunbo(List<String> strings) {
        banner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);
        banner.setImageLoader(new GlideImageLoader());
        banner.setImages(strings);
        banner.setBannerAnimation(Transformer.DepthPage);
        banner.isAutoPlay(true);
        banner.setDelayTime(2000);
        banner.setIndicatorGravity(BannerConfig.CENTER);
        banner.start();
    }
    /**
     * Hands each banner path, here a full URL string, to Glide to load into the page's ImageView.
     */
    public class GlideImageLoader extends ImageLoader {
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {

            Glide.with(context).load(path)
                    .into(imageView);
        }
    }
}
