package com.brinevio.erp;

import android.app.Application;
import android.content.Context;

import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.trace.LBSTraceClient;
import com.baidu.trace.Trace;
import com.baidu.trace.api.track.HistoryTrackRequest;
import com.brinevio.erp.adapter.extras.DaoSession;
import com.brinevio.erp.adapter.extras.SeekBeanDao;
import com.brinevio.erp.adapter.extras.StorageBeanDao;
import com.brinevio.erp.base.BaseActivity;
import com.brinevio.erp.mvp.module.Bean.AddCarListBeanDao;
import com.brinevio.erp.mvp.module.WeatherRequest;
import com.brinevio.erp.mvp.view.activity.MyDefaultErrorActivity;
import com.brinevio.erp.utils.SharedPreferenceUtils;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.tauth.Tencent;
import com.veldador.chatapp.ModuleApp;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import cat.ereza.customactivityoncrash.config.CaocConfig;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import xpush.XPushClient;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * The application: holds the app context, the Retrofit of the ERP server, the local storage
 * database and the third-party SDK handles the screens share.
 */
public class ErpApp extends Application {
    /** 服务器地址 (production). */
    public static final String BASE_URL = "https://api.erp.example/";

    private static final String WX_APP_ID = "YOUR_WX_APP_ID";
    private static final String QQ_APP_ID = "YOUR_QQ_APP_ID";
    /** 鹰眼轨迹服务 id (placeholder, like the other SDK keys). */
    private static final long TRACE_SERVICE_ID = 0;

    private static Context sContext;
    private static Retrofit sRetrofit;
    private static DaoSession sStorageSession;

    /** Screens kept so that changing the password can close them all. */
    public static List<BaseActivity> mList = new ArrayList<>();
    /**
     * Weather regions (name and id) that the home screen matches its location against. No region
     * list ships with the app, so it stays empty and the matched id stays unset.
     */
    public static List<WeatherRequest> sWeather = new ArrayList<>();

    public static LocationClient mLocationClient;
    public static LBSTraceClient mTraceClient;
    public static Trace mTrace;
    public static IWXAPI mWxapi;
    public static Tencent mTencent;

    private final AtomicInteger mSequenceGenerator = new AtomicInteger();

    @Override
    public void onCreate() {
        super.onCreate();
        sContext = getApplicationContext();
        registerActivityLifecycleCallbacks(ActivityManagerUtils.getInstance());
        // The chat module first: ChatConfigs reads its application when the class loads.
        ModuleApp.getInstance().init(this);

        // 崩溃时显示自定义页面
        CaocConfig.Builder.create()
                .errorActivity(MyDefaultErrorActivity.class)
                .apply();

        // 推送注册: login sends this id and is refused until it is stored.
        XPushClient.register(this, new XPushClient.OnRegisterListener() {
            @Override
            public void onRegister(String registerId) {
                SharedPreferenceUtils.setStringData("XPUSH_REGISTER_ID", registerId);
            }
        });

        mLocationClient = new LocationClient(getApplicationContext());
        LocationClientOption option = new LocationClientOption();
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
        option.setCoorType("bd09ll");
        option.setIsNeedAddress(true);
        option.setOpenGps(true);
        mLocationClient.setLocOption(option);

        mTraceClient = new LBSTraceClient(getApplicationContext());
        mTrace = new Trace(TRACE_SERVICE_ID, "", false);

        mWxapi = WXAPIFactory.createWXAPI(this, WX_APP_ID, true);
        mWxapi.registerApp(WX_APP_ID);
        mTencent = Tencent.createInstance(QQ_APP_ID, getApplicationContext());

        setupStorageDatabase();
    }

    /**
     * The local database of the warehouse screens: search history (SeekBean), goods being entered
     * (StorageBean) and cars being added (AddCarListBean).
     */
    private void setupStorageDatabase() {
        Database db = new DatabaseOpenHelper(this, "erp_storage.db", 1) {
            @Override
            public void onCreate(Database db) {
                SeekBeanDao.createTable(db, false);
                StorageBeanDao.createTable(db, false);
                AddCarListBeanDao.createTable(db, false);
            }
        }.getWritableDb();
        Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> daoConfigMap = new HashMap<>();
        daoConfigMap.put(SeekBeanDao.class, new DaoConfig(db, SeekBeanDao.class));
        daoConfigMap.put(StorageBeanDao.class, new DaoConfig(db, StorageBeanDao.class));
        daoConfigMap.put(AddCarListBeanDao.class, new DaoConfig(db, AddCarListBeanDao.class));
        sStorageSession = new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    public static Context getContext() {
        return sContext;
    }

    /**
     * Built on first use. The system property erp.base.url, when set by then, points it at another
     * server (a test server) instead of BASE_URL.
     */
    public static Retrofit getRetrofit() {
        if (sRetrofit == null) {
            sRetrofit = new Retrofit.Builder()
                    .baseUrl(System.getProperty("erp.base.url", BASE_URL))
                    .client(new OkHttpClient.Builder().build())
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
        }
        return sRetrofit;
    }

    /**
     * The app's own folder for downloaded files (external when mounted, else internal).
     */
    public static String getAbsolutePath() {
        File dir = sContext.getExternalFilesDir(null);
        if (dir == null) {
            dir = sContext.getFilesDir();
        }
        return dir.getAbsolutePath();
    }

    public static DaoSession getStorageDao() {
        return sStorageSession;
    }

    public static DaoSession getDaoInstant1() {
        return sStorageSession;
    }

    /**
     * Prepares a trace query: a fresh request tag and the trace service id.
     */
    public void initRequest(HistoryTrackRequest request) {
        request.setTag(mSequenceGenerator.incrementAndGet());
        request.setServiceId(mTrace.getServiceId());
    }
}
