/*
 * Home screen fragment that shows the user's avatar and name, a banner carousel, a grid of module
 * shortcuts, up to five notices, up to five system documents and an attendance summary. Each
 * resume first redraws the banner, grid and notices from objects cached in SpUtils, then sends
 * three requests through the inherited presenter. Replies arrive in success, keyed by an int type
 * code in data[0]. Type 101 writes its parts to the cache and re-renders them through ModuleMain,
 * Notice and Sowing, while types 4 and 110 fill their views directly. listmap and listid feed the
 * banner; indexDataList and indexDataAll feed the grid adapter.
 */
package com.brinevio.erp.fragm;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.cardview.widget.CardView;

import com.bumptech.glide.Glide;
import com.brinevio.erp.APP.App;
import com.brinevio.erp.APP.BaseFragment;
import com.brinevio.erp.Activity.BKNewActivity;
import com.brinevio.erp.Activity.JBNewActivity;
import com.brinevio.erp.Activity.NoticeDetailActivity;
import com.brinevio.erp.Activity.QjNewActivity;
import com.brinevio.erp.Activity.SystemDetailActivity;
import com.brinevio.erp.Adapter.IndexDataAdapter;
import com.brinevio.erp.R;
import com.brinevio.erp.utils.SharedPreferenceUtils;
import com.brinevio.erp.utils.SpUtils;
import com.brinevio.erp.utils.toast.ToastUtil;
import com.brinevio.erp.mvp.module.Bean.MenuEntity;
import com.brinevio.erp.mvp.module.Bean.ModuleMainBean;
import com.brinevio.erp.mvp.module.Bean.SowingBean;
import com.brinevio.erp.mvp.module.Bean.SystemBean;
import com.brinevio.erp.mvp.module.IndexthreeBean;
import com.brinevio.erp.mvp.module.Notice;
import com.brinevio.erp.mvp.module.activity.KqjdkBean;
import com.brinevio.erp.widget.LineGridView;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Receives its own banner click callbacks through OnBannerListener, which is registered in
 * initViews.
 */
public class HomeFragment extends  BaseFragment implements View.OnClickListener, OnBannerListener {

    private  LineGridView mHome_gv;
    private ImageView back;
    private TextView tv_name;
    private Banner banner;
    /**
     * Image URLs for the banner, rebuilt by Sowing before each lunbo call.
     */
    private List<String> listmap = new ArrayList<>();
    /**
     * Slide ids kept in step with listmap, so index i in both lists describes the same slide.
     */
    private List<String> listid = new ArrayList<>();
    private ModuleMainBean mModulemainbean;
    private IndexDataAdapter adapter;
    private LinearLayout ll_notice,ll_notice1;
    /**
     * Row counts for the notice and system lists, each capped at five by Notice and success case
     * 4.
     */
    int size;int size1;
    private List<MenuEntity> indexDataList = new ArrayList<>();
    /**
     * Entries appended after the module entries; ModuleMain clears it, while success case 3 adds
     * one blank entry to it.
     */
    private List<MenuEntity> indexDataAll = new ArrayList<>();
    String id =null;
    /**
     * Module data behind the current grid; the item click handler looks up the tapped module here
     * by grid position.
     */
    private List<ModuleMainBean.DataBean> mDataMobulemain;
    private KqjdkBean kqjdkBean;
    private TextView clock_time,total_number,attendance_number,phone_number;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void initViews() {

        // Logs only a boolean saying whether a token is stored, so the token value itself never
        // reaches the log.
        Log.e("token", "present: " + !"".equals(SharedPreferenceUtils.getStringData("token","")));
        mHome_gv = (LineGridView) $(R.id.home_gv);
        back = (ImageView) $(R.id.back);
        tv_name = (TextView) $(R.id.home_name);
        banner = (Banner) $(R.id.banner);
        banner.setOnBannerListener(this);
        ll_notice = (LinearLayout) $(R.id.ll_notice);
        ll_notice1 = (LinearLayout) $(R.id.ll_notice1);
        clock_time = (TextView) $(R.id.clock_time);
        total_number = (TextView) $(R.id.total_number);
        attendance_number = (TextView) $(R.id.attendance_number);
        phone_number = (TextView) $(R.id.phone_number);
    }


    /**
     * Reads listmap at call time, so callers must fill it first; each call reconfigures the same
     * banner and starts it again with a 5000 ms interval.
     */
    public void lunbo(){
        //设置banner样式
        banner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);
        //设置图片加载器
        banner.setImageLoader(new GlideImageLoader());
        //设置图片集合
        banner.setImages(listmap);
        //设置banner动画效果
        banner.setBannerAnimation(Transformer.CubeOut);
        //设置自动轮播
        banner.isAutoPlay(true);
        //设置轮播时间
        banner.setDelayTime(5000);
        //设置指示器位置（当banner模式中有指示器时）
        banner.setIndicatorGravity(BannerConfig.CENTER);
        //banner设置方法全部调用完毕时最后调用
        banner.start();
    }

    /**
     * Runs on every onResume and draws only from local data, so the screen shows cached content
     * before any network reply arrives.
     */
    @Override
    public void initDatas() {
        super.initDatas();
        String u_truepic = SharedPreferenceUtils.getStringData("u_truepic",null);
        Glide.with(this)
                .load(u_truepic)
                .error(getActivity().getResources().getDrawable(R.mipmap.default_head_img))
                .into(back);

        tv_name.setText(SharedPreferenceUtils.getStringData("u_truename", null));

        // The cached IndexthreeBean is written only in success case 101 when its sowing map is
        // non-empty, so on a first launch all three sections stay empty until that reply.
        if(SpUtils.getObject(getContext(), IndexthreeBean.class)!=null){
            Sowing();
            ModuleMain();
            Notice();


        }



    }

    /**
     * Draws notices from the cached Notice object; it is called both from initDatas and after a
     * type 101 reply, which is why it clears the container first.
     */
    private void Notice() {
        final  Notice notice=   SpUtils.getObject(getContext(),Notice.class);
        if(notice==null){
            return;
        }
        final   List<Notice.DataBean>   data=notice.getData();
        // Caps the rows at five, so 8 notices give 5 rows and 3 notices give 3.
        if(data.size()>5){
            size=5;
        }else{
            size=data.size();
        }
        ll_notice.removeAllViews();
        for(int i=0;i<size;i++){

            View item_dynamic = View.inflate(getActivity(), R.layout.item_home_dynamic, null);

            TextView companyName =  item_dynamic.findViewById(R.id.companyName);

           TextView readtype=  item_dynamic.findViewById(R.id.readtype);

            TextView title = item_dynamic.findViewById(R.id.title);

            TextView tv_scanner = item_dynamic.findViewById(R.id.tv_scanner);
            LinearLayout ll_background1 = item_dynamic.findViewById(R.id.ll_background1);
            LinearLayout ll_background = item_dynamic.findViewById(R.id.ll_background);
            CardView cardView = item_dynamic.findViewById(R.id.cardView);
            ImageView iv = item_dynamic.findViewById(R.id.iv1);

            final  Notice.DataBean dataBean=data.get(i);

            companyName.setText(dataBean.getNoticetitle());
            title.setText(dataBean.getSenddate());

            tv_scanner.setText("已读: " + dataBean.getRead_number() + "    未读: " + dataBean.getUnread_number());


            cardView.setRadius(1);
            cardView.setCardElevation(0);
            cardView.setContentPadding(0,0,0,0);

            String readperson = dataBean.getReadperson();


             // split takes a regex, so the pipe is escaped to split on a literal bar. For
             // "12|34|56" the list is [12, 34, 56], and a user id of "34" is then marked read by
             // exact match, while "3" is not.
             List<String> strList = Arrays.asList(readperson.split("\\|"));

                if(strList.contains(SharedPreferenceUtils.getStringData("u_id", null))){

                    readtype.setText("已读");
                    // Icons alternate by row index: rows 0, 2 and 4 use the plain variant and rows
                    // 1 and 3 use the blue variant.
                    if (i % 2 == 0) {
                        iv.setImageResource(R.mipmap.s_notice_red);
                    }else {
                        iv.setImageResource(R.mipmap.s_notice_red_blue);
                    }
                }
             else {

                 readtype.setText("未读");
                 if (i % 2 == 0) {
                     iv.setImageResource(R.mipmap.s_notice_notred);
                 }else {
                     iv.setImageResource(R.mipmap.s_notice_notred_blue);
                 }
            }

             item_dynamic.measure(0,0);

            ll_notice.addView(item_dynamic);

            // dataBean is final and is captured separately in each iteration, so each row opens
            // the detail screen for its own notice id.
            item_dynamic.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Intent intent = new Intent(getActivity(), NoticeDetailActivity.class);
                    intent.putExtra("id",dataBean.getNoticeid());
                    startActivity(intent);

                }
            });
        }
    }


    /**
     * The banner calls displayImage once per entry of listmap, passing that entry's URL string as
     * path.
     */
    public class GlideImageLoader extends ImageLoader {

        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            Glide.with(context).load(path).into(imageView);

        }


    }
    @Override
    public void onResume() {
        super.onResume();
        // Redraws from the cache before the requests go out; their replies are routed to success
        // by type code.
        initDatas();
        mAddCustomerDetailPresent.indexthree();
        mAddCustomerDetailPresent.kqjdk();
        mAddCustomerDetailPresent.system(1,10,2);
        showDialog(false);

    }

    /**
     * Integer division drops the milliseconds, so 12345678 ms gives "12345".
     */
    public String getTime() {
        long currentTime = System.currentTimeMillis() / 1000;

        String time = String.valueOf(currentTime);

        return time;
    }

    @Override
    public void initListener() {
        super.initListener();
    }

    @Override
    public void onClick(View v) {
    }

    /**
     * Clears both lists before rebuilding, so repeated calls from initDatas and from success case
     * 101 do not stack duplicate entries.
     */
    private void ModuleMain() {
        indexDataList.clear();
        indexDataAll.clear();
        final   ModuleMainBean   modulemain=   SpUtils.getObject(getContext(),ModuleMainBean.class);
        if(modulemain==null){
            return;
        }
        mDataMobulemain=    modulemain.getData();

        // Builds one grid entry per module in server order, with sort set to the index as a string
        // ("0", "1", …). This keeps grid position equal to the index into mDataMobulemain, which
        // the click handler relies on.
        for (int i = 0; i < mDataMobulemain.size(); i++) {
            MenuEntity dataBean = new MenuEntity();
            dataBean.setTitle(mDataMobulemain.get(i).getName());
            dataBean.setId(mDataMobulemain.get(i).getId());
            // The icon address is a fixed host prefix followed by the module's relative
            // appiconurl.
            dataBean.setIco("http://erp.example/"+mDataMobulemain.get(i).getAppiconurl());
            dataBean.setSort(i+"");
            indexDataList.add(dataBean);
        }
        // indexDataAll was cleared above, so here the grid holds only the module entries.
        indexDataList.addAll(indexDataAll);
        adapter = new IndexDataAdapter(getActivity(), indexDataList);
        mHome_gv.setAdapter(adapter);
        mHome_gv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                Intent    intent = new Intent();
                String  title=  mDataMobulemain.get(position).getName();
                String    mheadlist  =  mDataMobulemain.get(position).getPath(); // 取path qj请假           bk补卡         jb加办
                String    mname    =  mDataMobulemain.get(position).getId();
                String    fname =  mDataMobulemain.get(position).getFname();
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                intent.putExtra("name", title);
                intent.putExtra("op", mheadlist);
                intent.putExtra("id", mname);
                // 只处理请假、加班、补卡，其它模块不响应
                if (!mheadlist.equals("qj") && !mheadlist.equals("jb") && !mheadlist.equals("bk")) {
                    return;
                }
                switch (mheadlist) {
                    case "jb": {
                        // Each branch builds its own intent with new_name, new_op and new_id
                        // extras. It starts the activity from the application context, which is
                        // why FLAG_ACTIVITY_NEW_TASK must be set.
                        Intent newintent = new Intent();
                        newintent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                        newintent.putExtra("new_name",  title);
                        newintent.putExtra("new_op", mheadlist);
                        newintent.putExtra("new_id", mname);
                        newintent.setClass(App.getContext(), JBNewActivity.class);
                        App.getContext().startActivity(newintent);

                        break;
                    }
                    case "qj": {
                        Intent newintent = new Intent();
                        newintent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                        newintent.putExtra("new_name", title);
                        newintent.putExtra("new_op", mheadlist);
                        newintent.putExtra("new_id", mname);
                        newintent.setClass(App.getContext(), QjNewActivity.class);
                        App.getContext().startActivity(newintent);

                        break;
                    }
                    case "bk": {
                        Intent newintent = new Intent();
                        newintent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                        newintent.putExtra("new_name",  title);
                        newintent.putExtra("new_op", mheadlist);
                        newintent.putExtra("new_id", mname);
                        newintent.setClass(App.getContext(), BKNewActivity.class);
                        App.getContext().startActivity(newintent);

                        break;
                    }
                    default:
                        ToastUtil.showToast("该功能未开发！");
                        break;
                }
            }

        });
    }



    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public void success(Object... data) {
        int type=(int)data[0];
        switch (type){
            // Appends to indexDataList without clearing it, then adds a blank MenuEntity to the
            // end. For example, 4 modules on empty lists give 5 grid entries, the last one blank.
            case 3:
                mModulemainbean=(ModuleMainBean) data[1];

                List<ModuleMainBean.DataBean> mModulemainbeandata=mModulemainbean.getData();
                for (int i = 0; i < mModulemainbeandata.size(); i++) {
                    MenuEntity dataBean = new MenuEntity();
                    dataBean.setTitle(mModulemainbeandata.get(i).getName());
                    dataBean.setId(mModulemainbeandata.get(i).getId());
                    dataBean.setIco("http://erp.example/"+mModulemainbeandata.get(i).getAppiconurl());
                    dataBean.setSort(i+"");
                    indexDataList.add(dataBean);
                }
                MenuEntity more = new MenuEntity();

                indexDataAll.add(more);
                indexDataList.addAll(indexDataAll);
                adapter = new IndexDataAdapter(getActivity(), indexDataList);
                mHome_gv.setAdapter(adapter);
                break;
            // Each part is cached and redrawn only when its data list is non-empty, so an empty
            // part keeps the previously cached content on screen.
            case 101:

                IndexthreeBean  indexthreeBean = (IndexthreeBean)data[1];
                ModuleMainBean       modulemain = indexthreeBean.getMynavbars();//获取模块
                if(modulemain.getData().size()>0){
                    SpUtils.putObject(getContext(),modulemain);
                    ModuleMain();
                }
                Notice notice=  indexthreeBean.getIndexnotice(); //绑定系统公告
                if(notice.getData().size()>0){
                    SpUtils.putObject(getContext(),notice);
                    Notice();
                }
                if(indexthreeBean.getSowingmap().getData().size()>0){
                    // Stores the whole index bean, the object that both Sowing and the initDatas
                    // guard read back.
                    SpUtils.putObject(getContext(),indexthreeBean);
                    Sowing();
                }

             break;
            // System documents are drawn straight from the reply without caching, so this list
            // stays empty until the reply arrives, and each row uses the same yellow icon.
            case 4:
                SystemBean   system = (SystemBean)data[1];
                final List<SystemBean.DataBean> systemdata=system.getData();
                if(systemdata.size() > 5){
                    size1=5;
                }else{
                    size1=systemdata.size();
                }

                // Clears the container so each reply replaces the rows instead of adding to them.
                ll_notice1.removeAllViews();
                for(int i=0;i<size1;i++){

                    View item = View.inflate(getActivity(), R.layout.item_home_dynamic, null);
                    TextView companyName = item.findViewById(R.id.companyName);

                    TextView title = item.findViewById(R.id.title);

                    ImageView iv1 = item.findViewById(R.id.iv1);

                    CardView  cardView = item.findViewById(R.id.cardView);
                    cardView.setRadius(1);
                    cardView.setCardElevation(0);
                    cardView.setContentPadding(0,0,0,0);

                    final  SystemBean.DataBean dataBean =  systemdata.get(i);
                    companyName.setText(dataBean.getTitle());
                    title.setText(dataBean.getCreate_time());
                    iv1.setImageResource(R.mipmap.zhidu_yellow);

                    item.measure(0,0);

                    ll_notice1.addView(item);

                    // dataBean is final per iteration, so each row opens the detail screen with
                    // its own document id.
                    item.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(getActivity(), SystemDetailActivity.class);
                            intent.putExtra("id",dataBean.getId());
                            startActivity(intent);

                        }
                    });

                }
             break;
            case 110:
                 kqjdkBean = (KqjdkBean)data[1];
                // An empty last clock-in value shows the not-yet-clocked-in text; any other value
                // is shown as given.
                if(kqjdkBean.getLast_dk().equals("")) {

                    clock_time.setText("今日未打卡");
                }else {
                    clock_time.setText(kqjdkBean.getLast_dk());
                }
                // Concatenating with an empty string turns each count into text, so a numeric
                // value is never passed to setText as a resource id.
                total_number.setText(kqjdkBean.getAll()+"");
                attendance_number.setText(kqjdkBean.getKqj()+"");
                phone_number.setText(kqjdkBean.getPhone()+"");

             break;
        }
    }

    @Override
    public void error(Object... data) {
        // Reads the type code but takes no action, so a failed request leaves the current content
        // on screen.
        int type=(int)data[0];

    }

    /**
     * Rebuilds listmap and listid from the cached index bean, clearing both first so the two lists
     * stay the same length and in step. It then calls lunbo to show the new images.
     */
    private void Sowing() {
        final   IndexthreeBean   bean=   SpUtils.getObject(getContext(),IndexthreeBean.class);
        if(bean==null){
           return;
        }

        final   List<SowingBean.DataBean>   sdata= bean.getSowingmap().getData();

        listmap.clear();
        listid.clear();
        for(int i=0;i<sdata.size();i++){
            // Each slide address is the fixed host prefix followed by the slide's relative map
            // path.
            listmap.add("http://erp.example/"+sdata.get(i).getMap());
            listid.add(sdata.get(i).getId());
        }
        lunbo();
    }

    //轮播点击事件
    @Override
    public void OnBannerClick(int position) {
    }
}
