package com.brinevio.erp.net;

import com.google.gson.Gson;
import com.brinevio.erp.ErpApp;
import com.brinevio.erp.adapter.Module.callback.ModuleCommonalityBean;
import com.brinevio.erp.mvp.module.BaseBean;
import com.brinevio.erp.mvp.module.BaseBean1;
import com.brinevio.erp.mvp.module.Bean.ClientCountryBran;
import com.brinevio.erp.mvp.module.Bean.ClienteleBean;
import com.brinevio.erp.mvp.module.Bean.ClienteleBean1;
import com.brinevio.erp.mvp.module.Bean.ContainerDetailsBean;
import com.brinevio.erp.mvp.module.Bean.ContainerReleaseBean;
import com.brinevio.erp.mvp.module.Bean.CustomertypeBean;
import com.brinevio.erp.mvp.module.Bean.DeliveryCostBean;
import com.brinevio.erp.mvp.module.Bean.DepotNameBean;
import com.brinevio.erp.mvp.module.Bean.DopentBean;
import com.brinevio.erp.mvp.module.Bean.ErptradeBean;
import com.brinevio.erp.mvp.module.Bean.GetCompanyBean;
import com.brinevio.erp.mvp.module.Bean.LinkmanBean;
import com.brinevio.erp.mvp.module.Bean.ModuleMainBean;
import com.brinevio.erp.mvp.module.Bean.MyCenterBean;
import com.brinevio.erp.mvp.module.Bean.NationBean;
import com.brinevio.erp.mvp.module.Bean.NavigationBean;
import com.brinevio.erp.mvp.module.Bean.NewOutputDetailsBean;
import com.brinevio.erp.mvp.module.Bean.OutPutBean;
import com.brinevio.erp.mvp.module.Bean.OutsubscribeDetailsBean;
import com.brinevio.erp.mvp.module.Bean.PayitemCostBean;
import com.brinevio.erp.mvp.module.Bean.SubmitCostBean;
import com.brinevio.erp.mvp.module.Bean.SurplusBalanceBean;
import com.brinevio.erp.mvp.module.MailInfoBean;
import com.brinevio.erp.mvp.module.OrganizationBean;
import com.brinevio.erp.mvp.module.OrganizationCusidBean;
import com.brinevio.erp.mvp.module.maoyi.ErptradeAcceptIndex;
import com.brinevio.erp.mvp.module.maoyi.ErptradeAcceptProductCount;
import com.brinevio.erp.mvp.module.maoyi.ErptradeAcceptProductIndex;
import com.brinevio.erp.mvp.module.maoyi.ErptradeAcceptProductRead;
import com.brinevio.erp.mvp.module.maoyi.ErptradeAcceptcount;
import com.brinevio.erp.mvp.module.maoyi.ErptradeInspectorIndex;
import com.brinevio.erp.utils.SharedPreferenceUtils;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

/**
 * Wraps the admin API service and exposes one method per remote call.
 * Each method checks the service, attaches the stored token and returns an Observable.
 */
public class RetrofitAdminHelper {
    /**
     * Set by out() to the JSON form of its dopentlist; each later call to out() replaces it.
     */
    private String mS;
    /**
     * Built once per helper from the app-wide Retrofit instance, so every call on this helper
     * shares one ERPAdminService proxy.
     */
    private ERPAdminService mApiService = ErpApp.getRetrofit().create(ERPAdminService.class);

    //添加出国互保申请
    public Observable<BaseBean> addOutsubscribe(String ToCountryRegion, String Bank, String ToRegion, String CareType,
                                                String Person, String RespectivelyType, String RespectivelyPhone,
                                                String RespectivelyAddress, String Remark){
        if(mApiService==null) new RetrofitAdminHelper();
        // The token is read from preferences on every call rather than cached, so a token saved
        // after this helper was built is still picked up. The value is fixed when the method runs,
        // not when the returned Observable is subscribed. When nothing is stored under "token",
        // the empty default is passed on rather than null.
        String token= SharedPreferenceUtils.getStringData("token","");
        // Arguments go to the service by position, so this order must match the ERPAdminService
        // declaration exactly. The token is always the last argument in every method here.
        return mApiService.addOutsubscribe(ToCountryRegion,Bank,ToRegion,CareType,Person,RespectivelyType,
                RespectivelyPhone,RespectivelyAddress,Remark,token);
    }

    //出国互保申请详情
    public Observable<OutsubscribeDetailsBean> outsubscribeDetails(String subscribeID){
        if(mApiService==null) new RetrofitAdminHelper();
        String token= SharedPreferenceUtils.getStringData("token","");
        return mApiService.outsubscribeDetails(subscribeID,token);
    }

    //出国互保申请编辑
    public Observable<BaseBean> compileOutsubscribe(String SubscribeID, String ToCountryRegion, String Bank, String ToRegion, String CareType,
                                                String Person, String RespectivelyType, String RespectivelyPhone,
                                                String RespectivelyAddress, String Remark, String Type){
        if(mApiService==null) new RetrofitAdminHelper();
        String token= SharedPreferenceUtils.getStringData("token","");
        return mApiService.compileOutsubscribe(SubscribeID,ToCountryRegion,Bank,ToRegion,CareType,
                Person,RespectivelyType,RespectivelyPhone,RespectivelyAddress,Remark,Type,token);
    }

    //出国互保申请删除
    public Observable<BaseBean> deleteOutsubscribe(String SubscribeID){
        if(mApiService==null) new RetrofitAdminHelper();
        String token= SharedPreferenceUtils.getStringData("token","");
        return mApiService.deleteOutsubscribe(SubscribeID,token);
    }

//----------------------------------------------------------------------------------------------------------------------------
    /*出库相关*/
    //出库主页
    public Observable<OutPutBean> outlist(int page, int rows){
        if(mApiService==null) new RetrofitAdminHelper();
        String token= SharedPreferenceUtils.getStringData("token","");
        return mApiService.outlist(page,rows,token);
    }

    //获取仓库展示数据（主要为仓库名称）
    public Observable<DepotNameBean> getinventories(String customerquery, String mem){
        if(mApiService==null) new RetrofitAdminHelper();
        String token= SharedPreferenceUtils.getStringData("token","");
        return mApiService.getinventories(customerquery,mem,token);
    }

    //添加出库需求计划
    public Observable<BaseBean> out (String GoodID,
                                     String StockID,
                                     String FreightRate,
                                     String NumberOrWeight,
                                     String Price,
                                     String PriceType,
                                     String OfferID,
                                     String Remark,
                                     String OutboundWeight,
                                     String OperationPoundage,
                                     ArrayList<DopentBean> dopentlist,
                                     String subsidiary ){
        // Gson turns the list into one JSON array string. An empty list gives "[]" and a null list
        // gives "null", and either is sent as is. The server gets the dopent rows as a single text
        // field, not as repeated parameters.
        mS = new Gson().toJson(dopentlist);
        // Calling toString() on a String returns the same text, so requestJson equals mS.
        String requestJson = mS.toString();
        if(mApiService==null) new RetrofitAdminHelper();
        String token= SharedPreferenceUtils.getStringData("token","");

        // requestJson takes the place of the dopent list, between OperationPoundage and
        // subsidiary. Moving it breaks the positional match with the service.
        return mApiService.out(GoodID,
                StockID,
                FreightRate,
                NumberOrWeight,
                Price,
                PriceType,
                OfferID,
                Remark,
                OutboundWeight,
                OperationPoundage,
                requestJson,
                subsidiary,
                token);
    }

    //获取出库数据
    public Observable<NewOutputDetailsBean> outDetails(String RequireID){
        if(mApiService==null) new RetrofitAdminHelper();
        String token= SharedPreferenceUtils.getStringData("token","");
        return mApiService.outDetails(RequireID,token);
    }

    //获取组织机构信息
    public Observable<OrganizationBean> myorgan(String condition,int limit){
        if(mApiService==null) new RetrofitAdminHelper();
        String token= SharedPreferenceUtils.getStringData("token","");
        return mApiService.myorgan(condition,limit,token);
    }

    //获取单位
    public Observable<OrganizationCusidBean> myorgancusid(String custype){
        if(mApiService==null) new RetrofitAdminHelper();
        String token= SharedPreferenceUtils.getStringData("token","");
        return mApiService.myorgancusid(custype,token);
    }

    //柜放行列表
    public Observable<ContainerReleaseBean> outleave(int page,int rows){
        if(mApiService==null) new RetrofitAdminHelper();
        String token= SharedPreferenceUtils.getStringData("token","");
        return mApiService.outleave(page,rows,token);
    }

    //删除主单子
    public Observable<BaseBean> delte_out(String RequireID){
        if(mApiService==null) new RetrofitAdminHelper();
        String token= SharedPreferenceUtils.getStringData("token","");
        return mApiService.delte_out(RequireID,token);
    }

    //货放行列表
    public Observable<ContainerDetailsBean> outleavedelete(String requireID){
        if(mApiService==null) new RetrofitAdminHelper();
        String token= SharedPreferenceUtils.getStringData("token","");
        return mApiService.outleavedelete(requireID,token);
    }

    //柜状态
    public Observable<BaseBean> containerstatus(String requireID){
        if(mApiService==null) new RetrofitAdminHelper();
        String token= SharedPreferenceUtils.getStringData("token","");
        return mApiService.containerstatus(requireID,token);
    }

    //货放行
    public Observable<BaseBean> outcargo(String requireID){
        if(mApiService==null) new RetrofitAdminHelper();
        String token= SharedPreferenceUtils.getStringData("token","");
        return mApiService.outcargo(requireID,token);
    }

    //出库编辑
    public Observable<BaseBean> amendOut(String MOBRequireID,
                                         String Freight,
                                         String operation,
                                         String Type,
                                         String NumberOrWeight,
                                         String Price,
                                         String PriceType,
                                         String ArrivalTime,
                                         String SettlementWeight,
                                         String SettlementPrice,
                                         String SettlementPriceType,
                                         String Subsidiary){
        if(mApiService==null) new RetrofitAdminHelper();
        String token= SharedPreferenceUtils.getStringData("token","");
        return mApiService.amendOut(MOBRequireID,
                Freight,
                operation,
                Type,
                NumberOrWeight,
                Price,
                PriceType,
                ArrivalTime,
                SettlementWeight,
                SettlementPrice,
                SettlementPriceType,
                Subsidiary,
                token);
    }

    //出库货物编辑
    public Observable<BaseBean> amendOutcargo(String ctRequireID,
                                            String ctNumberOrWeight,
                                            String ctOperationType,
                                            String ctRemark){
        if(mApiService==null) new RetrofitAdminHelper();
        String token= SharedPreferenceUtils.getStringData("token","");
        return mApiService.amendOutcargo(ctRequireID,
                ctNumberOrWeight,
                ctOperationType,
                ctRemark,
                token);
    }

    //创建货放行
    public Observable<BaseBean> addOutcargo(String RequireID,
                                            String LoadingPoint,
                                            String TransportationType,
                                            String ContactPerson,
                                            String ContactPhone,
                                            String Remark,
                                            String Subsidiary
    ){
        if(mApiService==null) new RetrofitAdminHelper();
        String token= SharedPreferenceUtils.getStringData("token","");
        return mApiService.addOutcargo(RequireID,LoadingPoint,TransportationType,ContactPerson,
                ContactPhone,Remark,Subsidiary,token);
    }

    //合放行添号
    public Observable<BaseBean> addContainer(String RequireID,
                                             String ContainerCode,
                                             String ContainerSize,
                                             String ContainerWeight,
                                             String CargoValuationMethod,
                                             String CargoVolume,
                                             String CargoWeight){
        if(mApiService==null) new RetrofitAdminHelper();
        String token= SharedPreferenceUtils.getStringData("token","");
        return mApiService.addContainer(RequireID,ContainerCode,ContainerSize,ContainerWeight,CargoValuationMethod,CargoVolume,CargoWeight,token);
    }

    //出仓或放行删除
    public Observable<BaseBean> outleaveDelete(String RequireID){
        if(mApiService==null) new RetrofitAdminHelper();
        String token= SharedPreferenceUtils.getStringData("token","");
        return mApiService.outleaveDelete(RequireID,token);
    }

    //编辑
    public Observable<BaseBean> compile(String SchedulingID,String StorageMagager){
        if(mApiService==null) new RetrofitAdminHelper();
        String token= SharedPreferenceUtils.getStringData("token","");
        return mApiService.compile(SchedulingID,StorageMagager,token);
    }

    //邮件绑定功能
    public Observable<BaseBean> mailbinding(String RequireID,
                                            String MailAddress,
                                            String MailUserName,
                                            String MailServerIP,
                                            String MailServerPort,
                                            String SMTPServerIP,
                                            String SMTPServerPort,
                                            String UseSSL){
        if(mApiService==null) new RetrofitAdminHelper();
        String token= SharedPreferenceUtils.getStringData("token","");
        return mApiService.mailbinding(RequireID,
                MailAddress,
                MailUserName,
                MailServerIP,
                MailServerPort,
                SMTPServerIP,
                SMTPServerPort,
                UseSSL,token);
    }
    //邮箱信息展示
    public Observable<MailInfoBean> mailinfo(){
        if(mApiService==null) new RetrofitAdminHelper();
        String token= SharedPreferenceUtils.getStringData("token","");
        return mApiService.mailinfo(token);
    }

    //出库结算功能相关接口整合
    //我的结算
    public Observable<SurplusBalanceBean> surplus(String pagenumber){
        if(mApiService==null) new RetrofitAdminHelper();
        String token= SharedPreferenceUtils.getStringData("token","");
        return mApiService.surplus(pagenumber,token);
    }

    //结算-初期 网络费用等相关主单出库数据列表
    public Observable<DeliveryCostBean> cost(String requireid){
        if(mApiService==null) new RetrofitAdminHelper();
        String token= SharedPreferenceUtils.getStringData("token","");
        return mApiService.cost(requireid,token);
    }

    //费用项目
    public Observable<PayitemCostBean> payitem(String costtype,int page,int rows){
        if(mApiService==null) new RetrofitAdminHelper();
        String token= SharedPreferenceUtils.getStringData("token","");
        return mApiService.payitem(costtype,page,rows,token);
    }

    //货放行后状态
    public Observable<BaseBean> outstatus(String requirementbillid){
        if(mApiService==null) new RetrofitAdminHelper();
        String token= SharedPreferenceUtils.getStringData("token","");
        return mApiService.outstatus(requirementbillid,token);
    }

    //获取仓库结算公司
    public Observable<GetCompanyBean> getcompany(String keyword,String mem){
        if(mApiService==null) new RetrofitAdminHelper();
        String token= SharedPreferenceUtils.getStringData("token","");
        return mApiService.getcompany(keyword,mem,token);
    }

    //保存
    public Observable<BaseBean> saveall(String maindata, ArrayList<SubmitCostBean> list){
        // The cost rows are serialized with Gson into a JSON array string. maindata is passed
        // through unchanged, so callers must hand it in already encoded. An empty list is sent as
        // "[]".
        String subdata=new Gson().toJson(list);
        if(mApiService==null) new RetrofitAdminHelper();
        String token= SharedPreferenceUtils.getStringData("token","");
        // The order is main data, then the serialized rows, then the token.
        return mApiService.saveall(maindata,subdata,token);
    }
//----------------------------------------------------------------------------------------------------------------------------
    /*客户相关*/
    //获取国家列表
    public Observable<NationBean> nation(String keyword){
        if(mApiService==null) new RetrofitAdminHelper();
        String token= SharedPreferenceUtils.getStringData("token","");
        return mApiService.nation(keyword,token);
    }

    //获取客户国际地
    public Observable<ClientCountryBran> customercountry(String keyword){
        if(mApiService==null) new RetrofitAdminHelper();
        String token= SharedPreferenceUtils.getStringData("token","");
        return mApiService.customercountry(keyword,token);
    }

    //获取客户类型
    public Observable<CustomertypeBean> customertype(int page){
        if(mApiService==null) new RetrofitAdminHelper();
        String token= SharedPreferenceUtils.getStringData("token","");
        return mApiService.customertype(page,token);
    }
    //客户信息补全/审核
    public Observable<BaseBean> customers(String ptu1,String ptu2,String ptu3,String ptu4,String ptu5,
                                          String ptu6,String ptu7,String ptu8,String ptu9,String ptu10,
                                          String ptu11,String ptu12,String ptu13,String ptu14,String ptu15,
                                          String ptu16,String ptu17,String ptu18,String ptu19,String ptu20,
                                          String ptu21,String ptu22,String ptu23,String ptu24,String ptu25,
                                          String ptu26){
        if(mApiService==null) new RetrofitAdminHelper();
        String token= SharedPreferenceUtils.getStringData("token","");
        // The 26 ptu values are forwarded strictly in numeric order. Their meaning is fixed only
        // by position in the service call, so adding or dropping one shifts every later field.
        return mApiService.customers(ptu1,ptu2,ptu3,ptu4,ptu5,ptu6,ptu7,ptu8,ptu9,ptu10,ptu11,ptu12,ptu13,ptu14,ptu15,ptu16,ptu17,ptu18,ptu19,ptu20,ptu21,
                ptu22,ptu23,ptu24,ptu25,ptu26,token);
    }

    //客户补全信息/修改
    public Observable<BaseBean> customersEdit(String type, String customer, String auditingperson){
        if(mApiService==null) new RetrofitAdminHelper();
        String token= SharedPreferenceUtils.getStringData("token","");
        return mApiService.customersEdit(type,customer,auditingperson,token);
    }
    //客户休眠
    public Observable<BaseBean> customersRests(String second,String third,String fourth,String fifth,String sixth,
                                               String seventh,String eighth,String ninth,String tenth){
        if(mApiService==null) new RetrofitAdminHelper();
        String token= SharedPreferenceUtils.getStringData("token","");
        // The nine values, second through tenth, keep their positional order ahead of the token.
        // Nothing here checks them for null or empty.
        return mApiService.customersRests(second,third,fourth,fifth,sixth,seventh,eighth,ninth,tenth,token);
    }

    //客户休眠编辑
    public Observable<BaseBean> customersRestsEdit(String one,String two,String third,String fourth,String fifth,
                                               String sixth,String seventh,String eighth,String ninth,String tenth,String eleventh){
        if(mApiService==null) new RetrofitAdminHelper();
        String token= SharedPreferenceUtils.getStringData("token","");
        // The eleven values, one through eleventh, are forwarded in the order declared. The
        // service maps them by position only.
        return mApiService.customersRestsEdit(one,two,third,fourth,fifth,sixth,seventh,eighth,ninth,tenth,eleventh,token);
    }

    //编辑客户
    public Observable<BaseBean> customersYx(String param1, String param2, String param3,String param4, String param5, String param6,String param7, String param8, String param9,String param10, String param11, String param12,
                                            String param13, String param14, String param15,String param16, String param17, String param18,String param19, String param20, String param21,String param22, String param23, String param24,
    String param25, String param26, String param27){
        if(mApiService==null) new RetrofitAdminHelper();
        String token= SharedPreferenceUtils.getStringData("token","");
        // param1 to param27 are forwarded in numeric order with no checks. Reordering the call
        // misassigns every following field.
        return mApiService.customersYx(param1,param2,param3,param4,param5,param6,param7,param8,param9,param10,param11,param12,
                param13,param14,param15,param16,param17,param18,param19,param20,param21,param22,
                param23,param24,param25,param26,param27,token);
    }
    //添加客户联系人
    public Observable<BaseBean> cuslink(java.lang.String cusLinmkName, java.lang.String cusLinmkCorporateNameEn,
                                java.lang.String cusLinmkCorporateNameCh,java.lang.String cusLinmkCorporateNamePh,
                                        java.lang.String cusLinmkDuty,java.lang.String cusLinmkCorpAddrEn,
                                java.lang.String cusLinmkEmail,java.lang.String cusLinmkPost,
                                        java.lang.String cusLinmkFax,java.lang.String cusLinmkPhone){
        if(mApiService==null) new RetrofitAdminHelper();
        String token= SharedPreferenceUtils.getStringData("token","");
        // The contact fields pass through in declaration order. There is no contact id here,
        // unlike cuslinkCompile, which takes linkId first.
        return mApiService.cuslink(cusLinmkName,cusLinmkCorporateNameEn,cusLinmkCorporateNameCh,cusLinmkCorporateNamePh,cusLinmkDuty,cusLinmkCorpAddrEn,cusLinmkEmail,cusLinmkPost,cusLinmkFax,cusLinmkPhone,token);
    }

    //编辑
    public Observable<BaseBean> cuslinkCompile(String linkId,String cusLinmkName,String cusLinmkCorporateNameEn,String cusLinmkCorporateNameCh,
                                               String cusLinmkCorporateNamePh,String cusLinmkDuty,String cusLinmkCorpAddrEn,String cusLinmkEmail,
                                               String cusLinmkPost,String cusLinmkFax){
        if(mApiService==null) new RetrofitAdminHelper();
        String token= SharedPreferenceUtils.getStringData("token","");
        // linkId leads so the server knows which contact to update. cusLinmkPhone is not part of
        // this call, although cuslink sends it.
        return mApiService.cuslinkCompile(linkId,cusLinmkName,cusLinmkCorporateNameEn,cusLinmkCorporateNameCh,cusLinmkCorporateNamePh,
                                            cusLinmkDuty,cusLinmkCorpAddrEn,cusLinmkEmail,cusLinmkPost,cusLinmkFax,token);
    }

    //客户联系人展示信息获取
    public Observable<LinkmanBean> cuslinkId(String supplierid){
        if(mApiService==null) new RetrofitAdminHelper();
        String token= SharedPreferenceUtils.getStringData("token","");
        return mApiService.cuslinkId(supplierid,token);
    }
    //客户联系人删除
    public Observable<BaseBean> cuslinkDelete(String linkId){
        if(mApiService==null) new RetrofitAdminHelper();
        String token= SharedPreferenceUtils.getStringData("token","");
        return mApiService.cuslinkDelete(linkId,token);
    }
    //仓库处理物流相关
    public Observable<BaseBean> logisticsdeal(String keyID,
                                              String cusLinmkCorporateNameCh,
                                              String cusLinmkCorporateNamePh,
                                              String cusLinmkName,
                                              String reserve3,
                                              String cusLinmkPhone,
                                              String cusLinmkFax,
                                              String cusLinmkCorporateNameEn,
                                              String slptu13,
                                              String slptu12,
                                              String reserve1,
                                              String lllptu3,
                                              String llploptu3,
                                              String ppplptu2,
                                              String ppplptu3,
                                              String llpSign,
                                              String lllptu7,
                                              String llptu10,
                                              String dddlplop3,
                                              String ilptu10,
                                              String lplptu24,
                                              String lptu8){
        if(mApiService==null) new RetrofitAdminHelper();
        String token= SharedPreferenceUtils.getStringData("token","");
        // The parameter names do not follow the service's field order, so this call sequence alone
        // decides what each value means. Keep it in step with ERPAdminService when either side
        // changes.
        return mApiService.logisticsdeal(keyID,
                cusLinmkCorporateNameCh,
                cusLinmkCorporateNamePh,
                cusLinmkName,
                reserve3,
                cusLinmkPhone,
                cusLinmkFax,
                cusLinmkCorporateNameEn,
                slptu13,
                slptu12,
                reserve1,
                lllptu3,
                llploptu3,
                ppplptu2,
                ppplptu3,
                llpSign,
                lllptu7,
                llptu10,
                dddlplop3,
                ilptu10,
                lplptu24,
                lptu8,
                token);
    }
    //客户移动
    public Observable<BaseBean> cusmove(String cusid){
        if(mApiService==null) new RetrofitAdminHelper();
        String token= SharedPreferenceUtils.getStringData("token","");
        return mApiService.cusmove(cusid,token);
    }
//---------------------------------------------------------------------------------------------------------------------------

    /**
     * 报检单列表
     */
    public Observable<ErptradeAcceptcount> accept_count(){
        if(mApiService==null) new RetrofitAdminHelper();
        String token= SharedPreferenceUtils.getStringData("token","");
        return mApiService.accept_count(token);
    }

    /**
     * 报检单列表数据
     */
    public Observable<ErptradeAcceptIndex> accept_index(int limit,int page,String wherePre){
        if(mApiService==null) new RetrofitAdminHelper();
        String token= SharedPreferenceUtils.getStringData("token","");
        return mApiService.accept_index(limit,page,wherePre,token);
    }
    /**
     * 主单子 --报检单日志
     */
    public Observable<ErptradeAcceptIndex> accept_record_log(){
        if (mApiService==null)new RetrofitAdminHelper();
        String token=SharedPreferenceUtils.getStringData("token","");
        return mApiService.accept_record_log(token);
    }

    /*-----------------------------------------------------柜放行客户编辑----------------------------------------*/
    public Observable<BaseBean> customersPut(String id,
                                            String content,String setup,String level
            ,String rating,String author,String nation,
                                            String customerRegion,String sales,
                                            String custype){
        if(mApiService==null) new RetrofitAdminHelper();
        String token= SharedPreferenceUtils.getStringData("token","");
        // The ten customer values are forwarded in this order before the token.
        return mApiService.customersPut(id,
                content,setup,level,rating,
                author,nation,customerRegion,sales,custype,token);
    }

    /*---------------------------------------客户申请展示-------------------------------------------------------------------*/
    //客户申请展示
    public Observable<ClienteleBean> customerapplication(String mem,String idtype){
        if(mApiService==null) new RetrofitAdminHelper();
        String token= SharedPreferenceUtils.getStringData("token","");
        return mApiService.customerapplication(mem,idtype,token);
    }

    /*---------------------------------------客户状态-------------------------------------------------------------------------*/
    //客户列表
    public Observable<ClienteleBean1> customerapp(String mem,String customername){
        if(mApiService==null) new RetrofitAdminHelper();
        String token= SharedPreferenceUtils.getStringData("token","");
        return mApiService.customerapp(mem,customername,token);
    }
    /*导航栏接口*/
    public Observable<NavigationBean> navigation(){
        if(mApiService==null) new RetrofitAdminHelper();
        String token= SharedPreferenceUtils.getStringData("token","");
        return mApiService.navigation(token);
    }
    /*个人中心接口*/
    public Observable<MyCenterBean> mycenter(){
        if(mApiService==null) new RetrofitAdminHelper();
        String token= SharedPreferenceUtils.getStringData("token","");
        return mApiService.mycenter(token);
    }
    ///////////////////////////验货 ///////////////////////////////
    public Observable<ErptradeInspectorIndex> inspector_index(){
        if (mApiService==null)new RetrofitAdminHelper();
        String token=SharedPreferenceUtils.getStringData("token","");
        return mApiService.inspector_index(token);
    }

    //分配验货员
    public Observable<BaseBean> assign_inspector(int accept_id,String acclist_ofperson){
        if (mApiService==null)new RetrofitAdminHelper();
        String token=SharedPreferenceUtils.getStringData("token","");
        return mApiService.assign_inspector(accept_id,acclist_ofperson,token);
    }
    //分配验货数量
    public Observable<ErptradeAcceptProductCount> accept_product_count(int accept_id){
        if (mApiService==null)new RetrofitAdminHelper();
        String token=SharedPreferenceUtils.getStringData("token","");
        return mApiService.accept_product_count(accept_id,token);
    }
    //验货子单主页
    public Observable<ErptradeAcceptProductIndex> accept_product_index(int accept_id,int limit){
        if (mApiService==null)new RetrofitAdminHelper();
        String token=SharedPreferenceUtils.getStringData("token","");
        return mApiService.accept_product_index(accept_id,limit,token);
    }
    //验货完成
    public Observable<BaseBean1> warehouse_product_end(String mobile){
        if (mApiService==null)new RetrofitAdminHelper();
        String token=SharedPreferenceUtils.getStringData("token","");
        return mApiService.warehouse_product_end(mobile,token);
    }
    //加验数量
    public Observable<BaseBean> increase(String cusPriceLstID,String cusTelephone){
        if (mApiService==null)new RetrofitAdminHelper();
        String token=SharedPreferenceUtils.getStringData("token","");
        return mApiService.increase(cusPriceLstID,cusTelephone,token);
    }
    //导航使用
    public Observable<ModuleMainBean> mynavbars(){
        if (mApiService==null)new RetrofitAdminHelper();
        String token=SharedPreferenceUtils.getStringData("token","");
        return mApiService.mynavbars(token);
    }
    //导航提交
    public Observable<BaseBean> mynavbarsPots(List<ModuleCommonalityBean> navbars){
        if (mApiService==null)new RetrofitAdminHelper();
        String token=SharedPreferenceUtils.getStringData("token","");
        // The navbar list is serialized with Gson after the token is read. The two steps are
        // independent, so their order does not matter. An empty list is sent as "[]".
        String nav=new Gson().toJson(navbars);
        // The whole navigation layout travels as one JSON string field.
        return mApiService.mynavbarsPots(nav,token);
    }
    //验货子单信息
    public Observable<ErptradeAcceptProductRead> accept_product_read(int accept_id,int acclist_id){
        if (mApiService==null)new RetrofitAdminHelper();
        String token=SharedPreferenceUtils.getStringData("token","");
        return mApiService.accept_product_read(accept_id,acclist_id,token);
    }
    //提交
    public Observable<BaseBean1> warehouse_product_accept(int acclist_id,
                                                          int accept_id,
                                                          int customer_id,
                                                          int cusPriceLstID,
                                                          String cusPriceLstName,
                                                          String cusPriceLstEnName,
                                                          String cusPriceLstSerialNo,
                                                          String cusPriceLstSKU,
                                                          String cusPriceLstOfPerson,
                                                          int cusPriceLstNumber,
                                                          int cusPriceLstDecimal,
                                                          int cusPriceLstStatus,
                                                          float cusPriceLstExpendsize,
                                                          String cusPriceLstRequest,
                                                          String cusPriceLstFeedback,
                                                          String cusPriceLstRemark,
                                                          int cusTelephone,
                                                          String production,
                                                          String material){
        if (mApiService==null)new RetrofitAdminHelper();
        String token=SharedPreferenceUtils.getStringData("token","");
        // The primitive int and float arguments cannot be null. The String arguments are forwarded
        // without checks. The order must match the service signature: ids first, then the list
        // fields, then production and material.
        return mApiService.warehouse_product_accept(acclist_id,accept_id,customer_id, cusPriceLstID,cusPriceLstName, cusPriceLstEnName,
                cusPriceLstSerialNo, cusPriceLstSKU, cusPriceLstOfPerson,
                cusPriceLstNumber, cusPriceLstDecimal, cusPriceLstStatus,
                cusPriceLstExpendsize, cusPriceLstRequest, cusPriceLstFeedback,
                cusPriceLstRemark, cusTelephone, production, material,
                token);
    }

    //验货不合格
    public Observable<BaseBean1> warehouse_product_return(int acclist_id,int accept_id,
                                          String cusPriceLstRemark){
        if (mApiService==null)new RetrofitAdminHelper();
        String token=SharedPreferenceUtils.getStringData("token","");
        // Only the remark goes with the two ids. The response is read as BaseBean1, like the other
        // warehouse_product calls.
        return mApiService.warehouse_product_return(acclist_id,accept_id,cusPriceLstRemark,token);
    }
    //删除multilist
    public Observable<BaseBean1> accept_product_delete(int mul_id){
        if (mApiService==null)new RetrofitAdminHelper();
        String token=SharedPreferenceUtils.getStringData("token","");
        return mApiService.accept_product_delete(mul_id,token);
    }

    /**
     * Supplier query. condition, limit and page are forwarded unchanged, in that order, before the
     * token.
     */
    public Observable<ErptradeBean> erptrade_supplier(String condition,int limit,int page){
        if (mApiService==null)new RetrofitAdminHelper();
        String token=SharedPreferenceUtils.getStringData("token","");
        return mApiService.erptrade_supplier(condition,limit,page,token);
    }
}
