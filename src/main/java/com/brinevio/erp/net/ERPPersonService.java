/*
 * Declares the app's HTTP API as one Retrofit interface: notices and task messages, statistics and
 * rankings, supplier and address-book lookups, form-based applications, and review submissions.
 * Retrofit builds the implementation from each method's annotations. @Query and @Path values go
 * into the URL, and @Field values go into a form-encoded body. Most applications follow the same
 * cycle: a GET to createapplys/xx loads form data, a POST to the same path creates the record, and
 * a PUT to createapplys/xx/{id} edits it with the same fields. Review, salary and vehicle-fee
 * submissions all POST to "details". Every method except the streaming file download takes a
 * token.
 */
package com.brinevio.erp.net;

import com.brinevio.erp.mvp.module.BaseBean;
import com.brinevio.erp.mvp.module.Bean.GoodEmployeesBean;
import com.brinevio.erp.mvp.module.Bean.GoodEmployeesDateBean;
import com.brinevio.erp.mvp.module.Bean.GoodEmployeesMonthBean;
import com.brinevio.erp.mvp.module.Bean.SowingBean;
import com.brinevio.erp.mvp.module.Bean.SowingStar;
import com.brinevio.erp.mvp.module.Bean.SupplierVisitBean;
import com.brinevio.erp.mvp.module.Bean.SupplierlinksBean;
import com.brinevio.erp.mvp.module.Bean.SupplierlinksDetilasBean;
import com.brinevio.erp.mvp.module.Bean.SystemDetailBean;
import com.brinevio.erp.mvp.module.Bean.VisitcusotherBean;
import com.brinevio.erp.mvp.module.MessageResponse;
import com.brinevio.erp.mvp.module.NoReadGgBean;
import com.brinevio.erp.mvp.module.Notice;
import com.brinevio.erp.mvp.module.NoticeDetail;
import com.brinevio.erp.mvp.module.PerformanceStandardsBean;
import com.brinevio.erp.mvp.module.RankingBean;
import com.brinevio.erp.mvp.module.ResultssBean;
import com.brinevio.erp.mvp.module.ScoreRankingBean;
import com.brinevio.erp.mvp.module.ScoreinfoBean;
import com.brinevio.erp.mvp.module.activity.AddIconResponse;
import com.brinevio.erp.mvp.module.activity.detail.person.SYResponse;
import com.brinevio.erp.mvp.module.activity.detail.person.SalaryDetailResponse;
import com.brinevio.erp.mvp.module.activity.detail.person.ZZResponse;
import com.brinevio.erp.mvp.module.extras.financial.WLExtrasResponse;
import com.brinevio.erp.mvp.module.extras.person.FCExtrasResponse;
import com.brinevio.erp.mvp.module.extras.person.HrExtrasResponse;
import com.brinevio.erp.mvp.module.extras.person.LZExtrasResponse;
import com.brinevio.erp.mvp.module.extras.person.PUExtrasResponse;
import com.brinevio.erp.mvp.module.extras.person.SSExtrasResponse;
import com.brinevio.erp.mvp.module.extras.person.SYExtrasResponse;
import com.brinevio.erp.mvp.module.extras.person.ZZExtrasResponse;
import com.brinevio.erp.mvp.module.fragment.DeptPhone;
import com.brinevio.erp.mvp.module.fragment.DeptPhoneResponse;
import com.brinevio.erp.mvp.module.other.ClientResponse;
import com.brinevio.erp.mvp.module.other.CustomerstatisticsResponse;
import com.brinevio.erp.mvp.module.other.EmployeeResponse;
import com.brinevio.erp.mvp.module.other.LogisticResponse;
import com.brinevio.erp.mvp.module.other.LogisticSYQKResponse;
import com.brinevio.erp.mvp.module.other.LogisticbaojianResponse;
import com.brinevio.erp.mvp.module.other.StaffstatisticsResponse;
import com.brinevio.erp.mvp.module.other.StatisticlogisticsResponse;
import com.brinevio.erp.mvp.module.other.StatisticlogisticsResponse1;
import com.brinevio.erp.mvp.module.other.StatistictdfinancesthreeBean;
import com.brinevio.erp.mvp.module.other.SupportListResponse;
import com.brinevio.erp.mvp.module.other.SupportListResponse1;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Streaming;

import rx.Observable;

public interface ERPPersonService {

    /**
     * Fetches one page of notices. The query keys here are page and pagesize, all lower case.
     * Other list calls in this interface use pageIndex and pageSize, so copying keys between
     * methods can break paging. Because readtype is a primitive int, it is always sent, even when
     * the caller means "no filter". For example, notice(t, 1, 20, 0) requests
     * page=1&pagesize=20&readtype=0 along with the token.
     */
    @GET("indexnotices")
    Observable<Notice> notice(@Query("token") String token,@Query("page") int page,@Query("pagesize") int pagesize,@Query("readtype") int readtype);

    /**
     * Retrofit substitutes id into the path and URL-encodes it, because encoded is false by
     * default. An id such as "a/b" becomes "a%2Fb", so it stays one path segment. The token is
     * sent as a query parameter.
     */
    @GET("indexnotices/{id}")
    Observable<NoticeDetail> detail(@Path("id") String id, @Query("token") String token);

    @FormUrlEncoded
    @PUT("indexnotices/{id}")
    Observable<BaseBean> changeState(@Path("id") String  id, @Field("token") String  token);
    /**
     * 获取信息列表
     * @param page
     * @param token
     * @return
     */
    @GET("taskinfo")
    Observable<MessageResponse> getMessage(@Query("page") int page,@Query("token") String token);

    /**
     * Updates one task message identified by id in the path, with the token in the form body.
     * getMessage lists these same messages from the "taskinfo" collection path, so any id passed
     * here comes from that list.
     */
    @FormUrlEncoded
    @PUT("taskinfo/{id}")
    Observable<BaseBean> changeNoticeState(@Path("id") String  id,@Field("token") String  token);

    @FormUrlEncoded
    @POST("taskinfo")
    Observable<BaseBean> changeNoticeState_all(@Field("token") String  token);

    /**
     *
     * 获取未读公告数量
     * @param token
     * @return
     */
    @GET("newNotice")
    Observable<NoReadGgBean> noReadGg(@Query("token") String  token);

    /**
     * 设置公告已读
     * @param id
     * @param token
     * @return
     */
    @PUT("newNotice/{id}")
    Observable<BaseBean> setReadGg(@Path("id") String  id,@Query("token") String  token);

    /**
     * The statistics group starts here: a series of token-only GETs, each mapping one path to its
     * own response type. None of them has paging or filter parameters, so the server decides what
     * each one returns.
     */
    @GET("statisticsustomers")
    Observable<ClientResponse> getClient(@Query("token") String token);

    /**
     * Same token-only pattern as getClient. Its path is "statisticstaffs", which is different from
     * the "Staffstatistics" path used by getStaffstatistics.
     */
    @GET("statisticstaffs")
    Observable<EmployeeResponse> getEmply(@Query("token") String token);

    /**
     * getLogisticsInfo and getLogisticsInfo1 read different paths into two response classes whose
     * names differ only by the trailing 1. Changing one endpoint therefore does not affect the
     * other's parsing.
     */
    @GET("statisticlogistics")
    Observable<StatisticlogisticsResponse> getLogisticsInfo(@Query("token") String token);

    /**
     * Reads "logisticysce" into StatisticlogisticsResponse1. This path differs from
     * "logisticyfce", used by getsupport1, by one letter, so check the path carefully when editing
     * either method.
     */
    @GET("logisticysce")
    Observable<StatisticlogisticsResponse1> getLogisticsInfo1(@Query("token") String token);

    /**
     * Reads "statistictdfinances" into SupportListResponse. Related paths with the suffixes "two"
     * and "three" are handled by getsyqkStatistics and statistictdfinancesthree, each with its own
     * response type.
     */
    @GET("statistictdfinances")
    Observable<SupportListResponse> getsupport(@Query("token") String token);

    /**
     * Pairs the "logisticyfce" path with SupportListResponse1. It follows the same numbered-twin
     * arrangement as getLogisticsInfo1.
     */
    @GET("logisticyfce")
    Observable<SupportListResponse1> getsupport1(@Query("token") String token);

    /**
     * A plain token GET on "customerstatistics". The same CustomerstatisticsResponse type is also
     * what getVisitrank parses from the "visitrank" path.
     */
    @GET("customerstatistics")
    Observable<CustomerstatisticsResponse> getStatisticSustomersResponse(@Query("token") String token);

    /**
     * The path begins with a capital S. Retrofit sends paths exactly as written, so the capital
     * letter reaches the server unchanged. This is the only statistics call with an extra filter,
     * company. If company is null, the key is left out of the query.
     */
    @GET("Staffstatistics")
    Observable<StaffstatisticsResponse> getStaffstatistics(@Query("company") String company, @Query("token") String token);

    /**
     * Despite the method name, the path requested is "statisticsnavbars". The result is parsed as
     * LogisticResponse.
     */
    @GET("statisticsnavbars")
    Observable<LogisticResponse> getLogistics(@Query("token") String token);

    /**
     * Reads the "two" variant of the tdfinances statistics. Its response type,
     * LogisticSYQKResponse, is separate from SupportListResponse.
     */
    @GET("statistictdfinancestwo")
    Observable<LogisticSYQKResponse> getsyqkStatistics(@Query("token") String token);

    /**
     * Reads "logisticbaojians" into LogisticbaojianResponse, using only the token.
     */
    @GET("logisticbaojians")
    Observable<LogisticbaojianResponse> getReceiveableStatistics(@Query("token") String token);

    /**
     * A paged ranking call that uses pageIndex and pageSize as its keys. The data value is sent as
     * a query string. If it is null, the data key is omitted and only the paging and token keys
     * remain.
     */
    @GET("scorerank")
    Observable<ScoreRankingBean> scorerank(@Query("data") String data,@Query("pageIndex") int pageIndex,@Query("pageSize") int pageSize,@Query("token")String token);

    /**
     * role, type and sort are primitive ints, so all three are always sent. The stime and etime
     * strings are left out when null. For example, ranking(1, 2, null, null, 0, t) sends
     * role=1&type=2&sort=0&token=t with no time bounds.
     */
    @GET("visitrank")
    Observable<RankingBean> ranking(@Query("role") int role,@Query("type") int type,@Query("stime") String stime,@Query("etime") String etime, @Query("sort") int sort, @Query("token") String token);

    /**
     * Uses the same "visitrank" path as ranking but sends only the token and parses the reply as
     * CustomerstatisticsResponse. Both methods hit one endpoint, so a change to that endpoint's
     * reply shape affects both.
     */
    @GET("visitrank")
    Observable<CustomerstatisticsResponse> getVisitrank(@Query("token") String token);

    /**
     * Mixes key styles: lower-case "page" together with camel-case "pageSize". The month string is
     * a query parameter here, whereas sowingStar and goodemployees put the month into the path.
     */
    @GET("statistictdfinancesthree")
    Observable<StatistictdfinancesthreeBean> statistictdfinancesthree(@Query("month") String month, @Query("page") int page,@Query("pageSize") int pageSize, @Query("token") String token);

    /**
     * A paged result list with seven query keys. The four filter strings (date, cid, did, uid) are
     * each omitted when null, so a caller can narrow the result by any subset of them. pageIndex
     * and pageSize are ints and are always present.
     */
    @GET("resultss")
    Observable<ResultssBean> resultss(@Query("date") String date, @Query("cid") String cid, @Query("did") String did, @Query("uid") String uid, @Query("pageIndex") int pageIndex, @Query("pageSize") int pageSize, @Query("token") String token);

    /**
     *绩效考评接口
     * @param
     * @return
     */
    @GET("scoreinfo/{uid}")
    Observable<ScoreinfoBean> scoreinfo(@Path("uid") int uid, @Query("token") String token);

    /**
     *供应商拜访信息接口
     * @param
     * @return
     */
    @GET("sowing")
    Observable<SowingBean> sowing( @Query("token") String token);

    /*供应商详情信息接口*/
    @GET("Supplierlinks")
    Observable<SupplierlinksBean> Supplierlinks(@Query("cus_id") String cus_id, @Query("token") String token);

/**
 *月度排行接口
 * @param
 * @return
 */
    @GET("fcstar/{month}")
    Observable<SowingStar> sowingStar(@Path("month") String month,@Query("token") String token);

    /**
     * month goes into the path after "excellentsnew/" and is URL-encoded. goodemployeesmonth and
     * excellentsnew read the same resource without a month, but each uses a different response
     * type.
     */
    @GET("excellentsnew/{month}")
    Observable<GoodEmployeesBean> goodemployees(@Path("month") String month,@Query("token") String  token);

    /**
     * The path keeps its trailing slash, so the request URL ends in "excellentsnew/".
     * excellentsnew requests "excellentsnew" with no slash, and the reply is parsed as
     * GoodEmployeesMonthBean rather than GoodEmployeesDateBean.
     */
    @GET("excellentsnew/")
    Observable<GoodEmployeesMonthBean> goodemployeesmonth(@Query("token") String  token);

    /**
     *风采排行接口
     * @param
     * @return
     */
    @GET("fcstar")
    Observable<GoodEmployeesDateBean> fcstar( @Query("token") String token);

    /**
     *部门列表
     * @param
     * @return
     */
    @GET("departments")
    Observable<PerformanceStandardsBean> departments(@Query("dept_level") String dept_level, @Query("father_id") String father_id, @Query("token") String token);

/**
 *拜访其他客户列表
 * @param
 * @return
 */
    @GET("visitcusother")
    Observable<VisitcusotherBean> visitcusother( @Query("token") String token);

    /**
     *供应商拜访地址
     * @param
     * @return
     */
    @GET("suppliervisit/{id}")
    Observable<SupplierVisitBean> suppliervisit(@Path("id") String id,@Query("token") String token);

    /**
     *供应商联系人详情接口
     * @param
     * @return
     */
    @GET("Supplierlinks/{cus_id}")
    Observable<SupplierlinksDetilasBean> supplierdetails(@Path("cus_id") String cus_id, @Query("token") String token);


    /**
     * 首页网址导航接口
     * @param token
     * @return
     */
    @GET("commonmenus")
    Observable<AddIconResponse> allIcon(@Query("token") String token);

    /**
     * 添加常用图标接口
     * @param id
     * @param token
     * @return
     */
    @FormUrlEncoded
    @PUT("commonmenus/{id}")//图标网址id  使用频率
    Observable<BaseBean> addIcon(@Path("id") String id,@Field("moduleids") String moduleids, @Query("token") String token);

    /**
     * 获取通讯录接口
     * @param
     * @param token
     * @return
     */
    @GET("Addressbookdepts")
    Observable<DeptPhoneResponse> dept(@Query("token") String token);
    /**
     * 获取通讯录接口
     * @param
     * @param token
     * @return
     */
    @GET("Addressbookdepts")
    Observable<DeptPhone> dept1(@Query("version") String version, @Query("token") String token);
    /**
     * 获取公共平台接口
     * @param
     * @param token
     * @return
     */
    @GET("system/{id}")
    Observable<SystemDetailBean> systemDetail(@Path("id") String id, @Query("token") String token);


    /**
     * 直接上级评级普通员工接口
     * @param token
     * @param id
     * @param op
     * @param zz_zzdate 评估1 转正日期
     * @param zz_newpay 评估1 转正后工资
     * @param zz_yeji_wancheng 评估2 业绩 任务完成
     * @param zz_yeji_xiaolv 评估2 业绩 效率质量
     * @param zz_yeji_chuangxin 评估2 业绩 创新效益
     * @param zz_taidu_jiji 评估3 工作态度 积极性
     * @param zz_taidu_jilv 评估3 工作态度 纪律性
     * @param zz_taidu_fuwu 评估3 工作态度 服务态度
     * @param zz_taidu_zeren 评估3 工作态度 责任心
     * @param zz_power_jineng 评估4 工作能力 业务技能
     * @param zz_power_zhixing 评估4 工作能力 执行能力
     * @param zz_power_xuexi 评估4 工作能力 学习能力
     * @param zz_power_biaoda 评估4 工作能力 表达能力
     * @param zz_staffopinion_good 评估5 员工反馈意见 特别有创建
     * @param zz_staffopinion_bad 评估5 员工反馈意见 欠缺之处
     * @param zz_power_total 评估(工计月工资总额)
     * @param opinion 直接上级 意见
     * @param extra
     * @return
     */
   @FormUrlEncoded
    @POST("details")
    Observable<BaseBean> directLeader(@Query("token") String token,
                                      @Field("id") String id,
                                      @Field("op") String op,
                                      @Field("zz_zzdate") String zz_zzdate,
                                      @Field("zz_newpay") String zz_newpay,
                                      @Field("zz_yeji_wancheng") String zz_yeji_wancheng,
                                      @Field("zz_yeji_xiaolv") String zz_yeji_xiaolv,
                                      @Field("zz_yeji_chuangxin") String zz_yeji_chuangxin,
                                      @Field("zz_taidu_jiji") String zz_taidu_jiji,
                                      @Field("zz_taidu_jilv") String zz_taidu_jilv,
                                      @Field("zz_taidu_fuwu") String zz_taidu_fuwu,
                                      @Field("zz_taidu_zeren") String zz_taidu_zeren,
                                      @Field("zz_power_jineng") String zz_power_jineng,
                                      @Field("zz_power_zhixing") String zz_power_zhixing,
                                      @Field("zz_power_xuexi") String zz_power_xuexi,
                                      @Field("zz_power_biaoda") String zz_power_biaoda,
                                      @Field("zz_staffopinion_good") String zz_staffopinion_good,
                                      @Field("zz_staffopinion_bad") String zz_staffopinion_bad,
                                      @Field("zz_power_total") int  zz_power_total,
                                      @Field("opinion") String opinion,
                                      @Field("extra") String extra
    );
    /**
     * 直接上级对司龄 评级部接口
     * @param token
     * @param id
     * @param op
     * @param sy_sydate 司龄/任职时间
     * @param sy_grade_efficiency A业绩  效率/质量
     * @param sy_grade_jobs A业绩  任务完成
     * @param sy_grade_innovation A业绩  创新效益
     * @param sy_grade_zeal B工作态度  工作积极性
     * @param sy_grade_service B工作态度  服务态度
     * @param sy_grade_discipline B工作态度  纪律性
     * @param sy_grade_duty B工作态度  责任心
     * @param sy_grade_skill C工作能力  业务技能
     * @param sy_grade_execute C工作能力  执行能力
     * @param sy_grade_learn C工作能力  学习能力
     * @param sy_grade_express C工作能力  表达能力
     * @param sy_grade_total 评估(工计月工资总额)
     * @param sy_advantage D同事评语  优点
     * @param sy_disadvantage D同事评语  缺点
     * @param sy_symoney 绩效工资调金额
     * @param extra
     * @return
     */
   @FormUrlEncoded
    @POST("details")
    Observable<BaseBean> directLeaderSY(@Query("token") String token,
                                        @Field("id") String id,
                                        @Field("op") String op,
                                        @Field("sy_sydate") String sy_sydate,
                                        @Field("sy_grade_efficiency") String sy_grade_efficiency,
                                        @Field("sy_grade_jobs") String sy_grade_jobs,
                                        @Field("sy_grade_innovation") String sy_grade_innovation,
                                        @Field("sy_grade_zeal") String sy_grade_zeal,
                                        @Field("sy_grade_service") String sy_grade_service,
                                        @Field("sy_grade_discipline") String sy_grade_discipline,
                                        @Field("sy_grade_duty") String sy_grade_duty,
                                        @Field("sy_grade_skill") String sy_grade_skill,
                                        @Field("sy_grade_execute") String sy_grade_execute,
                                        @Field("sy_grade_learn") String sy_grade_learn,
                                        @Field("sy_grade_express") String sy_grade_express,
                                        @Field("sy_grade_total") int  sy_grade_total,
                                        @Field("sy_advantage") String sy_advantage,
                                        @Field("sy_disadvantage") String sy_disadvantage,
                                        @Field("sy_symoney") String sy_symoney,
                                        @Field("extra") String extra
    );

    /**
     * 直接上级 对薪资接口
     * @param token
     * @param id
     * @param op
     * @param zz_zzdate 评估1 转正日期
     * @param zz_newpay 评估1 转正后工资
     * @param zz_yeji_wancheng 评估2 业绩 任务完成
     * @param zz_yeji_xiaolv 评估2 业绩 效率质量
     * @param zz_yeji_chuangxin 评估2 业绩 创新效益
     * @param zz_taidu_jiji 评估3 工作态度 积极性
     * @param zz_taidu_jilv 评估3 工作态度 纪律性
     * @param zz_taidu_fuwu 评估3 工作态度 服务态度
     * @param zz_taidu_zeren 评估3 工作态度 责任心
     * @param zz_power_jineng 评估4 工作能力 业务技能
     * @param zz_power_zhixing 评估4 工作能力 执行能力
     * @param zz_power_xuexi 评估4 工作能力 学习能力
     * @param zz_power_biaoda 评估4 工作能力 表达能力
     * @param zz_staffopinion_good 评估5 员工反馈意见 特别有创建
     * @param zz_staffopinion_bad 评估5 员工反馈意见 欠缺之处
     * @param zz_power_total 评估(工计月工资总额)
     * @param zz_base_salary 评估6 拟定工资调整 基本工资
     * @param zz_level_salary 评估6 拟定工资调整 合同级别工资
     * @param zz_gwjt 评估6 拟定工资调整 岗位津贴
     * @param zz_jx_salary 评估6 拟定工资调整 绩效工资
     * @param zz_age_salary 评估6 拟定工资调整 工龄工资
     * @param zz_shebao 评估6 拟定工资调整 社保
     * @param zz_gongjijin 评估6 拟定工资调整 公积金
     * @param zz_buzhu 评估6 拟定工资调整 生活补助
     * @param zz_quanqin 评估6 拟定工资调整 全勤奖
     * @param zz_huoshi 评估6 拟定工资调整 伙食补贴
     * @param zz_tongxun 评估6 拟定工资调整 通信补贴
     * @param zz_jiaotong 评估6 拟定工资调整 交通补贴
     * @param zz_zhufang 评估6 拟定工资调整 住房补贴
     * @param zz_other 评估6 拟定工资调整 其他
     * @param zz_total_salary 评估6 拟定工资调整 综合月薪
     * @param zz_contract_starttime 评估6 拟定工资调整 合同起始日期(开始)
     * @param zz_contract_endtime 评估6 拟定工资调整 合同起始日期(结束)
     * @param company_id 评估6 拟定工资调整 部门子公司ID
     * @param zz_level_salary_dj 评估6 拟定工资调整 合同级别工资档级
     * @param zz_jx_salary_dj 评估6 拟定工资调整 绩效工资档级
     * @param zz_gwjt_dj 评估6 拟定工资调整 岗位津贴档级
     * @param opinion 直接上级 意见
     * @param extra
     * @return
     */
    @FormUrlEncoded
    @POST("details")
    Observable<BaseBean> directSalary(@Query("token") String token,
                                      @Field("id") String id,
                                      @Field("op") String op,
                                      @Field("zz_zzdate") String zz_zzdate,
                                      @Field("zz_newpay") String zz_newpay,
                                      @Field("zz_yeji_wancheng") String zz_yeji_wancheng,
                                      @Field("zz_yeji_xiaolv") String zz_yeji_xiaolv,
                                      @Field("zz_yeji_chuangxin") String zz_yeji_chuangxin,
                                      @Field("zz_taidu_jiji") String zz_taidu_jiji,
                                      @Field("zz_taidu_jilv") String zz_taidu_jilv,
                                      @Field("zz_taidu_fuwu") String zz_taidu_fuwu,
                                      @Field("zz_taidu_zeren") String zz_taidu_zeren,
                                      @Field("zz_power_jineng") String zz_power_jineng,
                                      @Field("zz_power_zhixing") String zz_power_zhixing,
                                      @Field("zz_power_xuexi") String zz_power_xuexi,
                                      @Field("zz_power_biaoda") String zz_power_biaoda,
                                      @Field("zz_staffopinion_good") String zz_staffopinion_good,
                                      @Field("zz_staffopinion_bad") String zz_staffopinion_bad,
                                      @Field("zz_power_total") int  zz_power_total,

                                      @Field("zz_base_salary") String zz_base_salary,
                                      @Field("zz_level_salary") String zz_level_salary,
                                      @Field("zz_gwjt") String zz_gwjt,
                                      @Field("zz_jx_salary") String zz_jx_salary,
                                      @Field("zz_age_salary") String zz_age_salary,
                                      @Field("zz_shebao") String zz_shebao,
                                      @Field("zz_gongjijin") String zz_gongjijin,
                                      @Field("zz_buzhu") String zz_buzhu,
                                      @Field("zz_quanqin") String zz_quanqin,
                                      @Field("zz_huoshi") String zz_huoshi,
                                      @Field("zz_tongxun") String zz_tongxun,
                                      @Field("zz_jiaotong") String zz_jiaotong,
                                      @Field("zz_zhufang") String zz_zhufang,
                                      @Field("zz_other") String zz_other,
                                      @Field("zz_total_salary") String zz_total_salary,
                                      @Field("zz_contract_starttime") String zz_contract_starttime,
                                      @Field("zz_contract_endtime") String zz_contract_endtime,
                                      @Field("company_id") String company_id,
                                      @Field("zz_level_salary_dj") String zz_level_salary_dj,
                                      @Field("zz_jx_salary_dj") String zz_jx_salary_dj,
                                      @Field("zz_gwjt_dj") String zz_gwjt_dj,
                                      @Field("opinion") String opinion,//总评
                                      @Field("extra") String extra
    );


    // 在线 文件下载
    @Streaming
    @GET("{path}")
   Call<ResponseBody> downLoad(@Path(value = "path", encoded = true) String path);



    /**
     * Starts the createapplys/zz cycle. This GET loads the form extras, saveZZ POSTs a new record
     * to the same path, and editZZ PUTs the same fields to createapplys/zz/{id}. The token goes in
     * the query for all three calls.
     */
    @GET("createapplys/zz")
    Observable<ZZExtrasResponse> extrasZZ(@Query("token") String token);
//启动转正流程
    @FormUrlEncoded
    @POST("createapplys/zz")
    Observable<BaseBean> saveZZ(@Field("fid") String fid ,
                                @Field("zz_entrydate") String zz_entrydate,//入职日期
                                @Field("zz_salary") String zz_salary,//基本工资
                                @Field("zz_feeling") String zz_feeling,//工作感受
                                @Field("zz_self_introduce") String zz_self_introduce,//自我介绍
                                @Query("token") String token);

    @FormUrlEncoded
    @PUT("createapplys/zz/{id}")
    Observable<BaseBean> editZZ(@Path("id") String  id,
                                @Field("fid") String fid ,
                                @Field("zz_entrydate") String zz_entrydate,
                                @Field("zz_salary") String zz_salary,
                                @Field("zz_feeling") String zz_feeling,
                                @Field("zz_self_introduce") String zz_self_introduce,
                                @Query("token") String token);

    /**
     * 涨薪详情
     * @param
     * @return
     */
    @GET("details")
    Observable<ZZResponse> filedDetailZz(@Query("token") String token, @Query("op") String op,@Query("id") String id);

    /**
     * 涨薪最终确定
     * @param
     * @return
     */
    @FormUrlEncoded
    @POST("details")
    Observable<BaseBean> salaryMakeSure(@Field("id") String id,
                                        @Field("op") String op,
                                        @Field("zz_base_salary") String zz_base_salary,
                                        @Field("zz_level_salary") String zz_level_salary,
                                        @Field("zz_gwjt") String zz_gwjt,
                                        @Field("zz_jx_salary") String zz_jx_salary,
                                        @Field("zz_age_salary") String zz_age_salary,
                                        @Field("zz_shebao") String zz_shebao,
                                        @Field("zz_gongjijin") String zz_gongjijin,
                                        @Field("zz_buzhu") String zz_buzhu,
                                        @Field("zz_quanqin") String zz_quanqin,
                                        @Field("zz_huoshi") String zz_huoshi,
                                        @Field("zz_tongxun") String zz_tongxun,
                                        @Field("zz_jiaotong") String zz_jiaotong,
                                        @Field("zz_zhufang") String zz_zhufang,
                                        @Field("zz_other") String zz_other,
                                        @Field("zz_total_salary") String zz_total_salary,
                                        @Field("zz_contract_starttime") String zz_contract_starttime,
                                        @Field("zz_contract_endtime") String zz_contract_endtime,
                                        @Field("company_id") String company_id,
                                        @Field("zz_level_salary_dj") String zz_level_salary_dj,
                                        @Field("zz_jx_salary_dj") String zz_jx_salary_dj,
                                        @Field("zz_gwjt_dj") String zz_gwjt_dj,
                                        @Query("token") String token,

                                        @Field("opinion") String opinion,
                                        @Field("extra") String extra

                                        );

    /**************调薪申请************************/
    @GET("createapplys/sy")
    Observable<SYExtrasResponse> extrasSY(@Query("token") String token);


    /**
     * The token comes first in the parameter list but is still sent as a query parameter;
     * annotations, not position, decide where each value goes. The five form fields match editSY
     * one for one, so a new field has to be added to both methods.
     */
    @FormUrlEncoded
    @POST("createapplys/sy")
    Observable<BaseBean> saveSY(
            @Query("token") String token,
            @Field("fid") String fid,
            @Field("sy_money") String sy_money,
            @Field("sy_company_perceive") String sy_company_perceive,
            @Field("sy_self_assessment") String sy_self_assessment,
            @Field("sy_entry_date") String sy_entry_date
    );


    /**
     * Edits an existing sy record at createapplys/sy/{id} using the same five fields as saveSY.
     * filedDetailSY reads records through the "details" path with op and id as query keys, rather
     * than through this path.
     */
    @FormUrlEncoded
    @PUT("createapplys/sy/{id}")
    Observable<BaseBean> editSY(@Path("id") String  id,
                                            @Query("token") String token,
                                            @Field("fid") String fid,
                                            @Field("sy_money") String sy_money,
                                            @Field("sy_company_perceive") String sy_company_perceive,
                                            @Field("sy_self_assessment") String sy_self_assessment,
                                            @Field("sy_entry_date") String sy_entry_date
    );

    /**
     * 调薪详情
     * @param
     * @return
     */

    @GET("details")
    Observable<SYResponse> filedDetailSY(@Query("token") String token, @Query("op") String op,@Query("id") String id);

    /**
     * 获取员工工资单
     * @param
     * @return
     */
    @GET("salarys/{id}")
    Observable<SalaryDetailResponse> salaryDetail(@Path("id") String id,@Query("token") String token);


    /**************离职中************************/

    @GET("createapplys/lz")
    Observable<LZExtrasResponse> extrasLz(@Query("token") String token);

    /**
     * Loads leave-form extras from a different path, "rests/lz", but parses them into the same
     * LZExtrasResponse as extrasLz. It adds id and keyword as query filters, and either one is
     * dropped when null.
     */
    @GET("rests/lz")
    Observable<LZExtrasResponse> extrasLz_v1(@Query("id") String id,
                                             @Query("keyword") String keyword,
                                             @Query("token") String token);

    /**
     * Two parameters share the field name lz_applydate. Retrofit adds one pair per parameter, so
     * the body carries lz_applydate twice, in order, with the values of lz_applydate and then
     * lz_applydate2. If either value is null, only that pair is dropped. The field list is
     * repeated in edit, so keep the two in step.
     */
    @FormUrlEncoded
    @POST("createapplys/lz")
    Observable<BaseBean> saveLZ(@Query("token") String token,
                                @Field("lz_reasonchecked") String lz_reasonchecked,
                                @Field("lz_advisechecked") String lz_advisechecked,
                                @Field("lz_applydate") String lz_applydate,
                                @Field("lz_applydate") String lz_applydate2,
                                @Field("lz_telphone") String lz_telphone,
                                @Field("lz_leave_date") String lz_leave_date,
                                @Field("lz_reason") String lz_reason,
                                @Field("lz_jiaojie_name") String lz_jiaojie_name,
                                @Field("lz_jiaojie_uid") String lz_jiaojie_uid,
                                @Field("lz_jiaojie") String lz_jiaojie,
                                @Field("pics") String pics,
                                @Field("lz_salary_property") String lz_salary_property,
                                @Field("fid") String fid,
                                @Field("lz_salary_money") String lz_salary_money,
                                @Field("lz_salary_bankid") String lz_salary_bankid);

    /**
     * Named simply "edit", this is the PUT counterpart of saveLZ for createapplys/lz/{id}. It has
     * the same sixteen form fields in the same order, including the repeated lz_applydate pair.
     * The only difference is the id in the path.
     */
    @FormUrlEncoded
    @PUT("createapplys/lz/{id}")
    Observable<BaseBean> edit(@Path("id") String id,
                              @Query("token") String token,
                              @Field("lz_reasonchecked") String lz_reasonchecked,
                              @Field("lz_advisechecked") String lz_advisechecked,
                              @Field("lz_applydate") String lz_applydate,
                              @Field("lz_applydate") String lz_applydate2,
                              @Field("lz_telphone") String lz_telphone,
                              @Field("lz_leave_date") String lz_leave_date,
                              @Field("lz_reason") String lz_reason,
                              @Field("lz_jiaojie_name") String lz_jiaojie_name,
                              @Field("lz_jiaojie_uid") String lz_jiaojie_uid,
                              @Field("lz_jiaojie") String lz_jiaojie,
                              @Field("pics") String pics,
                              @Field("lz_salary_property") String lz_salary_property,
                              @Field("fid") String fid,
                              @Field("lz_salary_money") String lz_salary_money,
                              @Field("lz_salary_bankid") String lz_salary_bankid
    );


    /**************物流付款************************/
    @GET("createapplys/wl")
    Observable<WLExtrasResponse> extrasWL(@Query("token") String token);



    /**************派遣************************/
    @GET("createapplys/pu")
    Observable<PUExtrasResponse> extrasPU(@Query("token") String token);

    /**
     * Creates a pu record with two form fields, fid and pu_reason, and the token in the query. If
     * pu_reason is null, the body carries only fid.
     */
    @FormUrlEncoded
    @POST("createapplys/pu")
    Observable<BaseBean> savePU(@Field("fid") String fid,
                                @Field("pu_reason") String pu_reason,
                                @Query("token") String token);

    /**
     * PUT counterpart of savePU. The id in the path selects the record, and fid and pu_reason are
     * resent as form fields.
     */
    @FormUrlEncoded
    @PUT("createapplys/pu/{id}")
    Observable<BaseBean> editPU(@Path("id") String id,@Field("fid") String fid, @Field("pu_reason") String pu_reason,@Query("token") String token);
    
    /**************车辆费用************************/
    @GET("createapplys/fc")
    Observable<FCExtrasResponse> extrasFC(@Query("token") String token);

    /**
     * Sends two separate attachment fields, picsx and pics, each as a single string. Any list of
     * files must already be joined into one string by the caller. Either field is omitted when
     * null.
     */
    @FormUrlEncoded
    @POST("createapplys/fc")
    Observable<BaseBean> saveFC(@Field("fid") String fid,
                                @Field("fc_carname") String fc_carname,
                                @Field("fc_carnumber") String fc_carnumber,
                                @Field("fc_reasons") String fc_reasons,
                                @Field("picsx") String picsx,
                                @Field("pics") String pics,
                                @Query("token") String token);

    /**
     * Mirrors saveFC at createapplys/fc/{id} with the same six form fields in the same order. The
     * record id is the only addition.
     */
    @FormUrlEncoded
    @PUT("createapplys/fc/{id}")
    Observable<BaseBean> editFC(@Path("id") String id,@Field("fid") String fid,
                                @Field("fc_carname") String fc_carname,
                                @Field("fc_carnumber") String fc_carnumber,
                                @Field("fc_reasons") String fc_reasons,
                                @Field("picsx") String picsx,
                                @Field("pics") String pics,
                                @Query("token") String token);

    /**************私事请假************************/
    @GET("createapplys/ss")
    Observable<SSExtrasResponse> extrasSS(@Query("token") String token);

    /**
     * Creates an ss record with fid and ss_roase as form fields. The key is spelled "ss_roase",
     * and the server receives it exactly as written.
     */
    @FormUrlEncoded
    @POST("createapplys/ss")
    Observable<BaseBean> saveSS(@Field("fid") String fid,
                                @Field("ss_roase") String ss_roase,
                                @Query("token") String token);

    /**
     * PUT counterpart of saveSS. It resends fid and ss_roase for the record named by id.
     */
    @FormUrlEncoded
    @PUT("createapplys/ss/{id}")
    Observable<BaseBean> editSS(@Path("id") String id,
                                @Field("fid") String fid,
                                @Field("ss_roase") String ss_roase,
                                @Query("token") String token);

    /*************HR******************************/
    @GET("createapplys/hr")
    Observable<HrExtrasResponse> hrExtras(@Query("token") String token);

    /**
     * Creates an hr record with twenty form fields. Every one of them is a String, so any field
     * left null is simply omitted from the body rather than sent empty. editHR repeats the same
     * list.
     */
    @FormUrlEncoded
    @POST("createapplys/hr")
    Observable<BaseBean> saveHR(@Query("token") String token,
                                @Field("fid") String fid,
                                @Field("hr_applypost") String hr_applypost,
                                @Field("hr_applyno") String hr_applyno,
                                @Field("hr_arriveDate") String hr_arriveDate,
                                @Field("hr_workplace") String hr_workplace,
                                @Field("hr_remark") String hr_remark,
                                @Field("hr_sex") String hr_sex,

                                @Field("hr_age") String hr_age,
                                @Field("hr_marrystate") String hr_marrystate,
                                @Field("hr_eduhis") String hr_eduhis,
                                @Field("hr_major") String hr_major,
                                @Field("hr_foreign") String hr_foreign,

                                @Field("hr_channel") String hr_channel,
                                @Field("hr_worktime") String hr_worktime,
                                @Field("hr_workskill") String hr_workskill,

                                @Field("hr_protocolsal") String hr_protocolsal,
                                @Field("hr_workduties") String hr_workduties,

                                @Field("hr_workreq") String hr_workreq,
                                @Field("hr_detail") String hr_detail


                                );

    /**
     * Same twenty hr fields as saveHR, sent as a PUT to createapplys/hr/{id}. A field dropped from
     * one method but not the other would make creating and editing send different data.
     */
    @FormUrlEncoded
    @PUT("createapplys/hr/{id}")
    Observable<BaseBean> editHR(@Path("id") String  id,
                                @Query("token") String token,
                                @Field("fid") String fid,
                                @Field("hr_applypost") String hr_applypost,
                                @Field("hr_applyno") String hr_applyno,
                                @Field("hr_arriveDate") String hr_arriveDate,
                                @Field("hr_workplace") String hr_workplace,
                                @Field("hr_remark") String hr_remark,
                                @Field("hr_sex") String hr_sex,

                                @Field("hr_age") String hr_age,
                                @Field("hr_marrystate") String hr_marrystate,
                                @Field("hr_eduhis") String hr_eduhis,
                                @Field("hr_major") String hr_major,
                                @Field("hr_foreign") String hr_foreign,

                                @Field("hr_channel") String hr_channel,
                                @Field("hr_worktime") String hr_worktime,
                                @Field("hr_workskill") String hr_workskill,

                                @Field("hr_protocolsal") String hr_protocolsal,
                                @Field("hr_workduties") String hr_workduties,

                                @Field("hr_workreq") String hr_workreq,
                                @Field("hr_detail") String hr_detail


    );

    /****************物流*********************/
    @FormUrlEncoded
    @POST("createapplys/wl")
    Observable<BaseBean> saveWl(@Field("fid") String fid,//申请人 id
                                @Field("wl_uid") String wl_uid,//货代公司员工ID
                                @Field("wl_name") String wl_name,//货代公司员工姓名
                                @Field("wl_money") String wl_money,//付款金额
                                @Field("wl_cur") String wl_cur,//付款币种
                                @Field("wl_currency") String wl_currency,//汇率
                                @Field("wl_returndate") String wl_returndate,//限制付款日期
                                @Field("wl_reason") String wl_reason,//付款原因
                                @Field("wl_outcusid") String wl_outcusid,
                                @Field("wl_outname") String wl_outname,//付款单位
                                @Field("wl_outcode") String wl_outcode,
                                @Field("wl_outbank") String wl_outbank,
                                @Field("wl_curtype") int wl_curtype,//进件类型 0 公司；1员工

                                @Field("wl_inname") String wl_inname,//收款单位
                                @Field("wl_incusid") String wl_incusid,//公司id
                                @Field("wl_incode") String wl_incode,//收款帐号
                                @Field("wl_inbank") String wl_inbank,//收款银行
                                @Field("wl_pic") String wl_pic,//附件
                                @Query("token") String token
    );

    /**
     * PUT counterpart of saveWl with the identical field list. Because wl_curtype is a primitive
     * int, it is sent on every edit; it cannot be left out the way a null String can.
     */
    @FormUrlEncoded
    @PUT("createapplys/wl/{id}")
    Observable<BaseBean> editWl(@Path("id") String id,
                                @Field("fid") String fid,//申请人 id
                                @Field("wl_uid") String wl_uid,//货代公司员工ID
                                @Field("wl_name") String wl_name,//货代公司员工姓名
                                @Field("wl_money") String wl_money,//付款金额
                                @Field("wl_cur") String wl_cur,//付款币种
                                @Field("wl_currency") String wl_currency,//汇率
                                @Field("wl_returndate") String wl_returndate,//限制付款日期
                                @Field("wl_reason") String wl_reason,//付款原因
                                @Field("wl_outcusid") String wl_outcusid,
                                @Field("wl_outname") String wl_outname,//付款单位
                                @Field("wl_outcode") String wl_outcode,
                                @Field("wl_outbank") String wl_outbank,
                                @Field("wl_curtype") int wl_curtype,//进件类型 0 公司；1员工

                                @Field("wl_inname") String wl_inname,//收款单位
                                @Field("wl_incusid") String wl_incusid,//公司id
                                @Field("wl_incode") String wl_incode,//收款帐号
                                @Field("wl_inbank") String wl_inbank,//收款银行
                                @Field("wl_pic") String wl_pic,//附件
                                @Query("token") String token
    );

    /*****************源开********************/
    @FormUrlEncoded
    @POST("createapplys/yk")
    Observable<BaseBean> saveYk(@Field("fid") String fid ,//申请人
                                @Field("yk_detail") String yk_detail,//样品开发计划
                                @Field("yk_currency") String yk_currency,//付款币种
                                @Field("yk_total") String yk_total,//总金额
                                @Field("arr") String arr,//费用清单
                                @Field("yk_site") String yk_site,//所属司
                                @Field("yk_sitename") String yk_sitename,//部门名称
                                @Field("yk_sg_number") String yk_sg_number,//SG编号
                                @Field("pics") String pics,//附件
                                @Query("token") String token,
                                @Field("yk_intodeptid") String yk_intodeptid,//进件单位id
                                @Field("yk_intodeptname") String yk_intodeptname,//进件单位名称
                                @Field("yk_intouname") String yk_intouname,//实验员名称
                                @Field("yk_intouid") String yk_intouid,//实验员id

                                @Field("yk_projecmsg") String yk_projecmsg,//项目实施计划
                                @Field("yk_projecstdate") String yk_projecstdate,//项目开始时间
                                @Field("yk_projecendate") String yk_projecendate//项目结束时间
    );

    @FormUrlEncoded
    @PUT("createapplys/yk/{id}")
    Observable<BaseBean> editYk(@Path("id") String id ,
                                @Field("fid") String fid ,//申请人
                                @Field("yk_detail") String yk_detail,//样品开发计划
                                @Field("yk_currency") String yk_currency,//付款币种
                                @Field("yk_total") String yk_total,//总金额
                                @Field("arr") String arr,//费用清单
                                @Field("yk_site") String yk_site,//所属司
                                @Field("yk_sitename") String yk_sitename,//部门名称
                                @Field("yk_sg_number") String yk_sg_number,//SG编号
                                @Field("pics") String pics,//附件
                                @Query("token") String token,
                                @Field("yk_intodeptid") String yk_intodeptid,//进件单位id
                                @Field("yk_intodeptname") String yk_intodeptname,//进件单位名称
                                @Field("yk_intouname") String yk_intouname,//实验员名称
                                @Field("yk_intouid") String yk_intouid,//实验员id

                                @Field("yk_projecmsg") String yk_projecmsg,//项目实施计划
                                @Field("yk_projecstdate") String yk_projecstdate,//项目开始时间
                                @Field("yk_projecendate") String yk_projecendate//项目结束时间
    );

    /**
     * Requests "excellentsnew" without a trailing slash and parses the reply as
     * GoodEmployeesDateBean. That is a different URL and type from goodemployeesmonth's
     * "excellentsnew/", and the same type that fcstar returns.
     */
    @GET("excellentsnew")
    Observable<GoodEmployeesDateBean> excellentsnew(@Query("token") String token);

    /**
     * One of several submissions to the shared "details" endpoint. The op field, together with the
     * set of fields present, tells these submissions apart. fc_effecttime is a long and is sent as
     * its decimal string, so it is always present. opinion and extra are dropped when null.
     */
    @FormUrlEncoded
    @POST("details")
    Observable<BaseBean> fcInputDate(@Field("id") String id,
                                     @Field("op") String op,
                                     @Field("opinion") String opinion,
                                     @Field("fc_effecttime") long fc_effecttime,
                                     @Field("extra") String extra,
                                     @Query("token") String token);

    /**
     * Uses the same "details" POST as fcInputDate, but sends fc_subsidies as a String instead of
     * fc_effecttime as a long. If it is null, the request carries only id, op, opinion and extra.
     */
    @FormUrlEncoded
    @POST("details")
    Observable<BaseBean> fcInputMoney(@Field("id") String id,
                                      @Field("op") String op,
                                      @Field("opinion") String opinion,
                                      @Field("fc_subsidies") String fc_subsidies,
                                      @Field("extra") String extra,
                                      @Query("token") String token);
}
