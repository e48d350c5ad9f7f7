package com.brinevio.erp.net;

import com.google.gson.Gson;
import com.brinevio.erp.ErpApp;
import com.brinevio.erp.adapter.extras.StorageBean;
import com.brinevio.erp.mvp.module.BaseBean;
import com.brinevio.erp.mvp.module.Bean.AddCarListBean;
import com.brinevio.erp.mvp.module.Bean.CarBean;
import com.brinevio.erp.mvp.module.Bean.CarListBean;
import com.brinevio.erp.mvp.module.Bean.CarThrougBean;
import com.brinevio.erp.mvp.module.Bean.ContainerBean;
import com.brinevio.erp.mvp.module.Bean.DetailsListBean;
import com.brinevio.erp.mvp.module.Bean.EntryDetailsBean;
import com.brinevio.erp.mvp.module.Bean.InfocusBean;
import com.brinevio.erp.mvp.module.Bean.InventoriesDetailsBean;
import com.brinevio.erp.mvp.module.Bean.LeaveDetailsBean;
import com.brinevio.erp.mvp.module.Bean.LeaveListBean;
import com.brinevio.erp.mvp.module.Bean.LinkmansBean;
import com.brinevio.erp.mvp.module.Bean.OutCarBean;
import com.brinevio.erp.mvp.module.Bean.OutsubscribeBean;
import com.brinevio.erp.mvp.module.Bean.RepertoryBean;
import com.brinevio.erp.mvp.module.Bean.RkKwBean;
import com.brinevio.erp.mvp.module.Bean.StorageListBean;
import com.brinevio.erp.mvp.module.Bean.SuppliersBean;
import com.brinevio.erp.mvp.module.MailinfoResponse;
import com.brinevio.erp.mvp.module.ReceiptDetailResponse;
import com.brinevio.erp.mvp.module.SelectContactsResponse;
import com.brinevio.erp.mvp.module.activity.CkClientBean;
import com.brinevio.erp.mvp.module.activity.CkClientBean1;
import com.brinevio.erp.mvp.module.activity.JcClientBean;
import com.brinevio.erp.mvp.module.activity.KwClientBean;
import com.brinevio.erp.mvp.module.activity.MessageBean;
import com.brinevio.erp.mvp.module.activity.YxClientBean;
import com.brinevio.erp.mvp.module.activity.YxClientBean1;
import com.brinevio.erp.mvp.module.activity.detail.admin.ClockingPersonageBean;
import com.brinevio.erp.mvp.module.activity.detail.admin.CollectBean;
import com.brinevio.erp.mvp.module.activity.detail.admin.DepotOrderBean;
import com.brinevio.erp.mvp.module.activity.detail.admin.DetailsBean;
import com.brinevio.erp.mvp.module.activity.detail.admin.MemoBean;
import com.brinevio.erp.mvp.module.activity.detail.admin.NewSrtageBean;
import com.brinevio.erp.mvp.module.activity.detail.admin.NewSrtageBean1;
import com.brinevio.erp.mvp.module.activity.detail.admin.SrResponse;
import com.brinevio.erp.mvp.module.activity.detail.admin.SupplierDetailResponse;
import com.brinevio.erp.mvp.module.fragment.ReceiptResponse;
import com.brinevio.erp.utils.SharedPreferenceUtils;

import java.util.ArrayList;

import rx.Observable;

/**
 * Admin network helper. Each request wraps the shared API service and
 * appends the stored token.
 */
public class RetrofitAdminHelper {
    /**
     * Each helper instance gets its own service proxy, created from the application's Retrofit
     * client when the helper is constructed. Every method below calls through this proxy.
     */
    private ERPAdminService mApiService = ErpApp.getRetrofit().create(ERPAdminService.class);

    /**
     * This holds the JSON text of the list most recently serialized by putIn, addcar, addOdCar,
     * addLeave or addLeave1. Each of those calls overwrites it, so after several calls it reflects
     * whichever ran last.
     */
    private String mS;
    /**
     * Only addLeave and addLeave1 write this field, and both then send it. putIn, addcar and
     * addOdCar each declare a local with the same name, so they leave the field untouched.
     */
    private String mCc;

    /**
     * 获取个人信息
     * @return
     */
    public Observable<MessageBean> personagemessage(){
        if (mApiService == null){
            new RetrofitAdminHelper();
        }
        // The token is read from shared preferences on every call rather than stored in a field. A
        // token saved after login is therefore used by the next request without building a new
        // helper. Only the token is sent here.
        return mApiService.personagemessage(SharedPreferenceUtils.getStringData("token",""));
    }

    //业务模块->设置司机面板
    /**
     * 获取车辆评价记录
     * @param id 物流商外键
     * @param driver_id 司机外键
     * @return
     */
    public Observable<SrResponse> srDiverAssess(String id,String driver_id){
        if (mApiService == null){
            new RetrofitAdminHelper();
        }
        // Arguments go to the service by position, with id before driver_id. The token is always
        // the last argument, in this method and in every other one in this class.
        return mApiService.srDiverAssess(id,driver_id,SharedPreferenceUtils.getStringData("token",""));
    }

    //业务模块->设置司机面板->添加
    /**
     *
     * @param logistics_id 物流商id
     * @param driver_id    司机id
     * @param cc_1         质量评价
     * @param cc_2         时效评价
     * @param cc_3         服务评价
     * @param cc_4         设备评价
     * @param cc_5         备注
     * @return
     */
    public Observable<BaseBean> srDiverAssessC(String logistics_id,String driver_id,
                                               int cc_1,int cc_2,int cc_3,int cc_4,
                                               String cc_5){
        if (mApiService == null){
            new RetrofitAdminHelper();
        }
        // The four ratings are ints and the remark is text, and they are passed in the order cc_1
        // to cc_5. Because the arguments are positional, the compiler cannot catch two int ratings
        // swapped at the call site.
        return mApiService.srDiverAssessC(logistics_id,driver_id,cc_1,cc_2,cc_3,cc_4,cc_5,SharedPreferenceUtils.getStringData("token",""));
    }

    //客户模块->客户信息
    /**
     *
     * @param id 客户信息外键
     * @return
     */
    public Observable<InfocusBean> customerDetail(String id){
        if (mApiService == null){
            new RetrofitAdminHelper();
        }
        return mApiService.customerDetail(id,SharedPreferenceUtils.getStringData("token",""));
    }

    //客户模块->客户信息->联系人信息
    /**
     *
     * @param id 客户信息外键
     * @return
     */
    public Observable<LinkmansBean> getLinkmans(String id){
        if (mApiService == null){
            new RetrofitAdminHelper();
        }
        return mApiService.getLinkmans(id,SharedPreferenceUtils.getStringData("token",""));
    }

    //供应商模块->供应商详情
    /**
     *
     * @param supplier_id 供应商id
     * @return
     */
    public Observable<SupplierDetailResponse> supplierDetail(String supplier_id){
        if (mApiService == null){
            new RetrofitAdminHelper();
        }
        return mApiService.supplierDetail(supplier_id,SharedPreferenceUtils.getStringData("token",""));
    }



    //仓库模块->出库流水入库->新增
    /**
     * 出库订单
     * @param depot_id      //库区
     * @param made_id       //制单人
     * @param details       //明细
     * @param trading_id    //客户id
     * @param contacts_id   //联系人
     * @param linkman       //联系人
     * @param phone         //电话
     * @param add           //送货地址
     * @param make_time     //交易时间
     * @param remark        //备注
     * @param trading_no    //订单编号
     * @param trading_count //订单总价
     * @return
     */
    public Observable<BaseBean> save1(String depot_id,String made_id,String details,String trading_id,String contacts_id,
                                      String linkman,String phone,String add,String make_time,String remark,String trading_no,
                                      String trading_count){
        if (mApiService == null){
            new RetrofitAdminHelper();
        }
        // All twelve values are strings, including the total price and the time. Any number or
        // date formatting must be done by the caller before this call.
        return mApiService.save1(depot_id,made_id,details,trading_id,contacts_id,linkman,phone,add,make_time,remark,trading_no,trading_count,SharedPreferenceUtils.getStringData("token",""));
    }

    /**
     * 续订单新拆分订单
     * @param sub_ids       //被拆分的订单id
     * @param storage_id    //库区
     * @param made_id       //制单人
     * @param details       //明细
     * @param trading_no    //订单编号
     * @param trading_count //订单总价
     * @param make_time     //交易时间
     * @param remark        //备注
     * @return
     */
    public Observable<BaseBean> save_s(String sub_ids,String storage_id,String made_id,
                                       String details,String trading_no,String trading_count,
                                       String make_time,String remark){
        if (mApiService == null){
            new RetrofitAdminHelper();
        }
        // sub_ids comes first here, while the rest follows the order of the save1 fields.
        return mApiService.save_s(sub_ids,storage_id,made_id,details,trading_no,trading_count,make_time,remark,SharedPreferenceUtils.getStringData("token",""));
    }
    /**
     * 续订单新合并订单
     * @return
     */
    public Observable<BaseBean> save_o(String ids,String merge_ids,String merge_details,
                                       String id,String detailsid){
        if (mApiService == null){
            new RetrofitAdminHelper();
        }
        // The five strings are forwarded in this order: ids, merge_ids, merge_details, id,
        // detailsid. Nothing is checked or combined here.
        return mApiService.save_o(ids,merge_ids,merge_details,id,detailsid,SharedPreferenceUtils.getStringData("token",""));
    }

    //供应商模块->供应商探访
    /**
     *
     * @param suppliers_id 供应商外键
     * @param oneway       外采员外键
     * @param ask          询价信息
     * @param visitfrom_id 采购员外键
     * @param contacts_id  联系人信息
     * @param contacts     联系人名字
     * @param m_oney       账户资金
     * @param mess         沟通消息
     * @return
     */
    public Observable<BaseBean> suppliervisit(String suppliers_id,String oneway,String ask,String visitfrom_id,
                                              String contacts_id,String contacts,String m_oney,String mess){
        if (mApiService == null){
            new RetrofitAdminHelper();
        }
        // Eight strings are passed by position. Swapping contacts_id and contacts, which are both
        // strings, would still compile.
        return mApiService.suppliervisit(suppliers_id,oneway,ask,visitfrom_id,contacts_id,contacts,m_oney,mess,SharedPreferenceUtils.getStringData("token",""));
    }

    //人员模块->考勤记录
    /**
     *
     * @param id 日期
     * @return
     */
    public Observable<ClockingPersonageBean> clocking(String id){
        if (mApiService == null){
            new RetrofitAdminHelper();
        }
        // The parameter is called id, but the Javadoc above says it carries a date.
        return mApiService.clocking(id,SharedPreferenceUtils.getStringData("token",""));
    }

    //消息模块->园区管理/后台管理/功能更新
    /**
     *
     * @param sort 消息类型
     * @return
     */
    public Observable<CollectBean> collect(String sort){
        if (mApiService == null){
            new RetrofitAdminHelper();
        }
        return mApiService.collect(sort,SharedPreferenceUtils.getStringData("token",""));
    }
    /**
     * 消息模块->便签
     */
    public Observable<BaseBean> memo(String id,String content){
        if (mApiService == null){
            new RetrofitAdminHelper();
        }
        return mApiService.memo(id,content,SharedPreferenceUtils.getStringData("token",""));
    }

    /**
     * 消息模块->现收变更日志
     */
    public Observable<MemoBean> memoDetails(){
        if (mApiService == null){
            new RetrofitAdminHelper();
        }
        return mApiService.memoDetails(SharedPreferenceUtils.getStringData("token",""));
    }

    /**
     * 消息模块->已忽略
     */
    public Observable<MemoBean> memoDetails1(String id){
        if (mApiService == null){
            new RetrofitAdminHelper();
        }
        return mApiService.memoDetails1(id,SharedPreferenceUtils.getStringData("token",""));
    }
    /**
     * 仓库模块->储位管理
     */
    public Observable<BaseBean> amendlog(String id,String num,String stock_id){
        if (mApiService == null){
            new RetrofitAdminHelper();
        }
        // This has the same three string arguments as rkkw, in the same order, but a different
        // service method and a different response type.
        return mApiService.amendlog(id,num,stock_id,SharedPreferenceUtils.getStringData("token",""));
    }
    /**
     * 仓库模块->储位管理->出入库明细
     */
    public Observable<DepotOrderBean> warehouse(String stock,int page,int limit){
        if (mApiService == null){
            new RetrofitAdminHelper();
        }
        // page and limit are ints here, while warehouse1 takes page as a String. Both values are
        // forwarded without any bounds check.
        return mApiService.warehouse(stock,page,limit,SharedPreferenceUtils.getStringData("token",""));
    }
    public Observable<DepotOrderBean> warehouse1(String page,String keyword){
        if (mApiService == null){
            new RetrofitAdminHelper();
        }
        // page is a String in this variant, and keyword is sent alongside it.
        return mApiService.warehouse1(page,keyword,SharedPreferenceUtils.getStringData("token",""));
    }
    public Observable<JcClientBean> jcLIst(){
        if (mApiService == null){
            new RetrofitAdminHelper();
        }
        // Only the token is sent.
        return mApiService.jcLIst(SharedPreferenceUtils.getStringData("token",""));
    }
    /**
     * 仓库模块->分拣出库->货物清单
     */
    public Observable<JcClientBean> jcKhProduct(String page,int page1,int page2){
        if (mApiService == null){
            new RetrofitAdminHelper();
        }
        // This takes one String followed by two ints, and all three are forwarded in the order
        // received.
        return mApiService.jcKhProduct(page,page1,page2,SharedPreferenceUtils.getStringData("token",""));
    }

    /**
     * 仓库模块->库区
     */
    public Observable<CkClientBean> CkLIst(){
        if (mApiService == null){
            new RetrofitAdminHelper();
        }
        return mApiService.CkLIst(SharedPreferenceUtils.getStringData("token",""));
    }
    public Observable<CkClientBean1> CkLIst1(String page,String keyword){
        if (mApiService == null){
            new RetrofitAdminHelper();
        }
        // This is the paged and searchable form of CkLIst. page is a String, as it is in
        // warehouse1.
        return mApiService.CkLIst1(page,keyword,SharedPreferenceUtils.getStringData("token",""));
    }
    /**
     * 仓库模块->库区->库位
     */
    public Observable<KwClientBean> KwLIst(String id){
        if (mApiService == null){
            new RetrofitAdminHelper();
        }
        return mApiService.KwLIst(id,SharedPreferenceUtils.getStringData("token",""));
    }
    /**
     * 仓库模块->入库出库库位
     */
    public Observable<RkKwBean> rkkw(String id,String num,String stock_id){
        if (mApiService == null){
            new RetrofitAdminHelper();
        }
        // The arguments are the same as in amendlog. The response is RkKwBean rather than
        // BaseBean.
        return mApiService.rkkw(id,num,stock_id,SharedPreferenceUtils.getStringData("token",""));
    }
    /**
     * 仓库模块->分拣出库保存
     */
    public Observable<BaseBean> jcsave(String id,String place,String products_id,
                                       String outcome_num,String depot_id,
                                       String price,String big_outcome_num,
                                       String big_price,String amend,String w_id){
        if (mApiService == null){
            new RetrofitAdminHelper();
        }
        // Ten strings are passed by position, with the big_* pair after price. A swapped pair
        // would still compile.
        return mApiService.jcsave(id,place,products_id,outcome_num,depot_id,price,big_outcome_num,big_price,amend,w_id,SharedPreferenceUtils.getStringData("token",""));
    }
    /**
     * 仓库模块->调整
     */
    public Observable<BaseBean> amendSave(String big_position_id,String big_position,String big_amend,String big_number,String big_w_id,String position_id,String position,String amend,String number,String w_id) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        // The big_* group of five fields comes first, followed by the same five fields without the
        // prefix. Both groups must be kept in the same order.
        return mApiService.amendSave(big_position_id, big_position, big_amend, big_number, big_w_id, position_id, position, amend, number, w_id, SharedPreferenceUtils.getStringData("token", ""));
    }

    /**
     * 无名->客户+联系人
     */
    public Observable<ReceiptResponse> receipt(String id,String mail,String firstline,String sdt,String content,String supplier_id){
        if (mApiService == null){
            new RetrofitAdminHelper();
        }
        // Six strings come before the token, and supplier_id is last.
        return mApiService.receipt(id,mail,firstline,sdt,content,supplier_id,SharedPreferenceUtils.getStringData("token",""));
    }
    /**
     * 无名->客户+联系人->删除
     */
    public Observable<BaseBean> receiptDel(String id,String parent_id){
        if (mApiService == null){
            new RetrofitAdminHelper();
        }
        // This takes the same arguments as receiptUpRead, in the same order. The two differ only
        // in which service method is called.
        return mApiService.receiptDel(id,parent_id,SharedPreferenceUtils.getStringData("token",""));
    }
    /**
     * 无名->客户+联系人->已读
     */
    public Observable<BaseBean> receiptUpRead(String id,String parent_id){
        if (mApiService == null){
            new RetrofitAdminHelper();
        }
        return mApiService.receiptUpRead(id,parent_id,SharedPreferenceUtils.getStringData("token",""));
    }
    /**
     * 客户模块->客户信息->收件箱
     */
    public Observable<ReceiptDetailResponse> receiptDetail(String id){
        if (mApiService == null){
            new RetrofitAdminHelper();
        }
        return mApiService.receiptDetail(id,SharedPreferenceUtils.getStringData("token",""));
    }

    /**
     * 客户模块->客户信息->发件箱
     */
    public Observable<BaseBean> receiptAdd(String mails,String customer_id,String title,String content){
        if (mApiService == null){
            new RetrofitAdminHelper();
        }
        // mails is forwarded as one string, and any joining of several addresses must already be
        // done.
        return mApiService.receiptAdd(mails,customer_id,title,content,SharedPreferenceUtils.getStringData("token",""));
    }

    /**
     * 供应商->供应商信息->询价详情->联系人邮箱
     */
    public Observable<SelectContactsResponse> maillink(String id,String content,String supplier_id){
        if (mApiService == null){
            new RetrofitAdminHelper();
        }
        // This uses the same id, content and supplier_id order as receipt, without the other
        // fields.
        return mApiService.maillink(id,content,supplier_id,SharedPreferenceUtils.getStringData("token",""));
    }
    /**
     * 收货入库-->预约入库
     * @param id        添加收货单
     * @return
     */
    public Observable<EntryDetailsBean> entryDetails(String id){
        if (mApiService == null){
            new RetrofitAdminHelper();
        }
        return mApiService.entryDetails(id,SharedPreferenceUtils.getStringData("token",""));
    }

    /**
     * 收货入库
     */
    public Observable<StorageListBean> StorageList(){
        if (mApiService == null){
            new RetrofitAdminHelper();
        }
        return mApiService.StorageList(SharedPreferenceUtils.getStringData("token",""));
    }

    /**
     * 收货入库-->物流
     * @return
     */
    public Observable<NewSrtageBean> logistics(String id){
        if (mApiService == null){
            new RetrofitAdminHelper();
        }
        return mApiService.logistics(id,SharedPreferenceUtils.getStringData("token",""));
    }

    /**
     * 收货入库-->物流-->明细
     * @return
     */
    public Observable<NewSrtageBean1> logisticsReservation(String id,String id1){
        if (mApiService == null){
            new RetrofitAdminHelper();
        }
        // Both ids are forwarded in the order given.
        return mApiService.logisticsReservation(id,id1,SharedPreferenceUtils.getStringData("token",""));
    }

    /**
     * 科研->科研入库
     * @param order_num  1
     * @param order_time  2
     * @param order_again      3
     * @param overdue_num            4
     * @param logistics_id              5
     * @param logistics_name       6
     * @return
     */
    public Observable<BaseBean> putIn(String order_num, String order_time, String order_again,
                                      String overdue_num, String logistics_id, String logistics_name,
                                      ArrayList<StorageBean> list){

        // Gson writes an empty list as "[]" and a null list as "null", and either text is sent
        // unchanged. The result also overwrites the field mS.
        mS = new Gson().toJson(list);
        // Calling toString on a String gives the same text. This local mCc hides the field of the
        // same name, so the field keeps whatever an earlier addLeave or addLeave1 call left in it.
        String mCc = mS.toString();

        if (mApiService == null){
            new RetrofitAdminHelper();
        }
        // The whole list travels as one JSON string argument, placed after logistics_name and
        // before the token.
        return mApiService.putIn(order_num,order_time,order_again,overdue_num,logistics_id,logistics_name,mCc,SharedPreferenceUtils.getStringData("token",""));
    }

    /**
     * 科研->科研入库->编辑
     * @param id        添加货集
     * @return
     */
    public Observable<DetailsBean> detailsLc(String id){
        if (mApiService == null){
            new RetrofitAdminHelper();
        }
        return mApiService.detailsLc(id,SharedPreferenceUtils.getStringData("token",""));
    }

    /**
     * 科研->科研入库->编辑->货集->删除
     * @param id        货集id
     * @return
     */
    public Observable<BaseBean> deleteJc(String id){
        if (mApiService == null){
            new RetrofitAdminHelper();
        }
        return mApiService.deleteJc(id,SharedPreferenceUtils.getStringData("token",""));
    }

    /**
     * 科研->科研入库->编辑->产品->删除
     * @param id        货集id
     * @return
     */
    public Observable<BaseBean> deleteCp( String id){
        if (mApiService == null){
            new RetrofitAdminHelper();
        }
        return mApiService.deleteCp(id,SharedPreferenceUtils.getStringData("token",""));
    }


    /***
     * 科研->科研入库->编辑->产品->车辆分配
     * @param id
     * @return
     */
    public Observable<CarListBean> car(String id){
        if (mApiService == null){
            new RetrofitAdminHelper();
        }
        return mApiService.car(id,SharedPreferenceUtils.getStringData("token",""));
    }


    /**
     * 车辆搜索
     * @return
     */
    public Observable<CarListBean> sub_car(String id, String key, int page, int limit){
        if (mApiService == null){
            new RetrofitAdminHelper();
        }
        // id and key are strings, while page and limit are ints. They are forwarded unchanged.
        return mApiService.sub_car(id,key,page,limit,SharedPreferenceUtils.getStringData("token",""));
    }

    /***
     * 科研->科研入库->编辑->产品->车辆分配->保存
     * @param id
     * @param list
     * @return
     */
    public Observable<BaseBean> addcar(String id, ArrayList<CarBean> list){

        // This is the same pattern as putIn: the list is sent as a single JSON string, and the
        // field mS is overwritten.
        mS = new Gson().toJson(list);
        // This local mCc hides the field, so nothing here changes the field mCc.
        String mCc = mS.toString();

        if (mApiService == null){
            new RetrofitAdminHelper();
        }
        return mApiService.addcar(id,mCc,SharedPreferenceUtils.getStringData("token",""));
    }

    /**
     * 科研->科研出库->编辑->产品->车辆分配
     * @return
     */
    public Observable<ContainerBean> container(){
        if (mApiService == null){
            new RetrofitAdminHelper();
        }
        return mApiService.container(SharedPreferenceUtils.getStringData("token",""));
    }


    /***
     * 科研->科研出库->编辑->产品->车辆分配->保存
     * @param id
     * @param list
     * @return
     */
    public Observable<BaseBean> addOdCar(String id, ArrayList<OutCarBean> list){

        // OutCarBean items are serialized exactly like the CarBean list in addcar, and mS is
        // overwritten here as well.
        mS = new Gson().toJson(list);
        // This local mCc shadows the field, as it does in addcar.
        String mCc = mS.toString();

        if (mApiService == null){
            new RetrofitAdminHelper();
        }
        return mApiService.addOdCar(id,mCc,SharedPreferenceUtils.getStringData("token",""));
    }





    /**
     * 科研->科研入库->编辑->货集
     * @param id        货集
     * @return
     */
    public Observable<LeaveListBean> leave(String id){
        if (mApiService == null){
            new RetrofitAdminHelper();
        }
        return mApiService.leave(id,SharedPreferenceUtils.getStringData("token",""));
    }


    /**
     * 科研->科研入库->编辑->货集->修改
     * @param id
     * @param num
     * @param num1
     * @param get_id
     * @param sub_ids
     * @param id2
     * @param name
     * @return
     */
    public Observable<BaseBean> putInBJ(String id, String num, String num1, String get_id,
                                        String sub_ids, String id2,String name){
        if (mApiService == null){
            new RetrofitAdminHelper();
        }
        // The seven strings are forwarded by position, so the order must match the Javadoc list
        // above.
        return mApiService.putInBJ(id,num,num1,get_id,sub_ids,id2,name,SharedPreferenceUtils.getStringData("token",""));
    }




    /**
     * 科研->科研入库->编辑->产品 获取科研列表
     * @param id    货集id
     * @return
     */
    public Observable<DetailsListBean> entcargo(String id){
        if (mApiService == null){
            new RetrofitAdminHelper();
        }
        return mApiService.entcargo(id,SharedPreferenceUtils.getStringData("token",""));
    }

    /**
     * 科研->科研入库->编辑->产品
     * @return
     */
    public Observable<BaseBean> entcargoCp(String project_code, String project_people_id,
                                           String people, String phone, String product_id,
                                           String product_name, String model, String material_id,
                                           String sample_desc, String batch, String electric_desc,
                                           String repertory_date, String in_price, String num,
                                           String unit, String nums, String total_price, String id,
                                           String serial_num, String sr_id){
        if (mApiService == null){
            new RetrofitAdminHelper();
        }
        // Twenty strings are passed by position. Any two could be swapped at a call site without a
        // compile error.
        return mApiService.entcargoCp(project_code,project_people_id,people,phone,product_id,product_name,
                model,material_id,sample_desc,batch,electric_desc,repertory_date,in_price, num, unit, nums, total_price, id,
                serial_num, sr_id,SharedPreferenceUtils.getStringData("token",""));
    }


    /**
     * 科研->科研入库->已烟徐编辑->产品编辑
     * @param id
     * @param name
     * @param sort
     * @param role
     * @param user_no
     * @param num
     * @param type_name
     * @param cp_no
     * @param cp_num
     * @param time
     * @param account
     * @param num_i
     * @param single_price
     * @param num_j
     * @param price
     * @param sr_id
     * @return
     */
    public Observable<BaseBean> entcargoAdd(String id, String name, String sort, String role,
                                            String user_no, String num, String type_name,
                                            String cp_no, String cp_num, String time,
                                            String account, String num_i, String single_price,
                                            String num_j, String price, String serial_num,
                                            String product_name, String sr_id, String total_price){
        if (mApiService == null){
            new RetrofitAdminHelper();
        }
        // The trailing parameters are serial_num, product_name, sr_id and total_price, in that
        // order. The Javadoc list above stops at sr_id and omits the others.
        return mApiService.entcargoAdd(id,name,sort,role,user_no,num,type_name,cp_no,cp_num,time,
                account,num_i,single_price,num_j,price,serial_num,product_name, sr_id, total_price,SharedPreferenceUtils.getStringData("token",""));
    }

    /**
     * 业务->物流->未预约->编辑-删除
     * @param id    //id
     * @return
     */
    public Observable<BaseBean> deleteYy(String id){
        if (mApiService == null){
            new RetrofitAdminHelper();
        }
        return mApiService.deleteYy(id,SharedPreferenceUtils.getStringData("token",""));
    }


    /**
     * 业务->物流->现车流转
     * @return
     */
    public Observable<CarThrougBean> Carleave(int page, int size){
        if (mApiService == null){
            new RetrofitAdminHelper();
        }
        // page and size are ints and are forwarded without any range check.
        return mApiService.Carleave(page,size,SharedPreferenceUtils.getStringData("token",""));
    }


    /**
     * 业务->流转->添加
     * @param order_num     订单编号       订单编号
     * @param get_time      流转时间
     * @param get_wl        物流
     * @param mid           物流id(无物流传0)
     * @param memo          备注
     * @param order_again   是否续单
     * @param origin        单据来源
     * @return
     */
    public Observable<BaseBean> addLeave(String order_num, String get_time, String get_wl,
                                         ArrayList<AddCarListBean> list, String mid, String memo,
                                         String order_again, String origin){

        // The list is turned into JSON text first, so the rename below works on the text and never
        // touches the AddCarListBean objects the caller still holds.
        mS = new Gson().toJson(list);
        String json = mS.toString();
        // This matches the letters "id" anywhere in the text, not only a key named exactly "id".
        // Fields whose names merely contain those letters also match.
        if (json.indexOf("id")!=-1){

            // String.replace is literal and replaces every match. For example, {"id":"5"} becomes
            // {"id1":"5"}, and a longer key such as "tab_id" becomes "tab_id1". The result goes to
            // the field mCc, not to a local.
            mCc = json.replace("id","id1");

        }

        if (mApiService == null){
            new RetrofitAdminHelper();
        }
        // What is sent is mCc, the renamed text, not the raw JSON held in mS.
        return mApiService.addLeave(order_num,get_time,get_wl,mCc,mid,memo,order_again,origin,SharedPreferenceUtils.getStringData("token",""));
    }


    /**
     * 业务->流转->添加->续单新增流转
     * @param order_num     生成订单编号
     * @param get_time     预约取货时间
     * @param get_wl        物流
     * @param mid           物流id(无物流传0)
     * @param memo          备注
     * @param order_again   是否续单
     * @return
     */
    public Observable<BaseBean> addLeave1(String order_num, String get_time, String get_wl,
                                          ArrayList<AddCarListBean> list, String mid, String memo,
                                          String order_again){

        // This serializes and renames the same way addLeave does, and it writes to the same shared
        // fields mS and mCc.
        mS = new Gson().toJson(list);
        String json = mS.toString();
        if (json.indexOf("id")!=-1){

            // Every "id" in the text becomes "id1", exactly as in addLeave.
            mCc = json.replace("id","id1");

        }

        if (mApiService == null){
            new RetrofitAdminHelper();
        }
        // The call takes one argument fewer than addLeave because there is no origin. The renamed
        // list is still the fourth argument.
        return mApiService.addLeave1(order_num,get_time,get_wl,mCc,mid,memo,order_again,SharedPreferenceUtils.getStringData("token",""));
    }

    /**
     * 业务->流转->添加->续单新增流转
     * @param id     id
     * @return
     */
    public Observable<LeaveDetailsBean> leaveDetails(String id){
        if (mApiService == null){
            new RetrofitAdminHelper();
        }
        return mApiService.leaveDetails(id,SharedPreferenceUtils.getStringData("token",""));
    }

    /**
     * 业务->流转->添加->删除
     * @param id     id
     * @return
     */
    public Observable<BaseBean> deleteDetails(String id){
        if (mApiService == null){
            new RetrofitAdminHelper();
        }
        return mApiService.deleteDetails(id,SharedPreferenceUtils.getStringData("token",""));
    }

    /**
     * 业务->流转->添加->货的删除
     * @param id     id
     * @return
     */
    public Observable<BaseBean> deleteCargo(String id){
        if (mApiService == null){
            new RetrofitAdminHelper();
        }
        return mApiService.deleteCargo(id,SharedPreferenceUtils.getStringData("token",""));
    }


    /**
     * 业务->流转->添加->货的新增
     * @param date     装卸时间
     * @param max_count         箱数
     * @param tab_details_id           子流转id
     * @return
     */
    public Observable<BaseBean> addCargo(String date, String max_count, String tab_details_id){
        if (mApiService == null){
            new RetrofitAdminHelper();
        }
        // The cargo fields are date, then max_count, then tab_details_id.
        return mApiService.addCargo(date,max_count,tab_details_id,SharedPreferenceUtils.getStringData("token",""));
    }

    /**
     * 业务->流转->添加->货的编辑
     * @param date     装卸时间
     * @param max_count         箱数
     * @param tab_details_id           子流转id
     * @return
     */
    public Observable<BaseBean> redactCargo(String id,String date, String max_count, String tab_details_id){
        if (mApiService == null){
            new RetrofitAdminHelper();
        }
        // This sends the same fields as addCargo, preceded by the id of the record being edited.
        return mApiService.redactCargo(id,date,max_count,tab_details_id,SharedPreferenceUtils.getStringData("token",""));
    }


    /**
     * 业务->流转->取货
     * @param is_pick_up     刷新用（select或者主键id）
     * @return
     */
    public Observable<BaseBean> throughCar(String is_pick_up){
        if (mApiService == null){
            new RetrofitAdminHelper();
        }
        // The value is forwarded unchanged, whichever form the caller passes.
        return mApiService.throughCar(is_pick_up,SharedPreferenceUtils.getStringData("token",""));
    }

    /**
     * 业务->物流->物流商id
     * @return
     */
    public Observable<SuppliersBean> logisticsSuppliers(String id){
        if (mApiService == null){
            new RetrofitAdminHelper();
        }
        return mApiService.logisticsSuppliers(id,SharedPreferenceUtils.getStringData("token",""));
    }


    /**
     * 邮件获取记录
     * @return
     */

    public Observable<MailinfoResponse> mailinfoPost( ){
        if (mApiService == null){
            new RetrofitAdminHelper();
        }
        // This reads the records and sends only the token. Syncing is a separate call.
        return mApiService.mailinfoPost(SharedPreferenceUtils.getStringData("token",""));
    }

    /**
     * 邮件同步
     * @return
     */

    public Observable<BaseBean> mailsyncPost( ){
        if (mApiService == null){
            new RetrofitAdminHelper();
        }
        // Only the token is sent.
        return mApiService.mailsyncPost(SharedPreferenceUtils.getStringData("token",""));
    }

    /**
     * 获取记录资料
     * @return
     */
    public Observable<RepertoryBean> inventories( String mid, String key,int page, int size){
        if (mApiService == null){
            new RetrofitAdminHelper();
        }
        // mid and key come first, followed by page and size as ints.
        return mApiService.inventories(mid,key,page,size,SharedPreferenceUtils.getStringData("token",""));
    }

    /**
     * 获取记录内容
     * @return
     */
    public Observable<InventoriesDetailsBean> inventoriesDetails(String id){
        if (mApiService == null){
            new RetrofitAdminHelper();
        }
        return mApiService.inventoriesDetails(id,SharedPreferenceUtils.getStringData("token",""));
    }


    /**
     * 公共接口->客户接口
     * @return
     */
    public Observable<YxClientBean> getInventorCustomer(String key){
        if (mApiService == null){
            new RetrofitAdminHelper();
        }
        // The search key is the only argument besides the token.
        return mApiService.getInventorCustomer(key,SharedPreferenceUtils.getStringData("token",""));
    }

    /**
     * 公共接口->客户下联系人接口
     * @return
     */
    public Observable<YxClientBean1> getcustomer(String key){
        if (mApiService == null){
            new RetrofitAdminHelper();
        }
        return mApiService.getcustomer(key,SharedPreferenceUtils.getStringData("token",""));
    }

    /**
     * 业务->流转->射体标志/灭菌方式字典接口
     * @return
     */
    public Observable<OutsubscribeBean> outsubscribe( int page, int size){
        if (mApiService == null){
            new RetrofitAdminHelper();
        }
        // This uses the same int paging pair as Carleave.
        return mApiService.outsubscribe(page,size,SharedPreferenceUtils.getStringData("token",""));
    }
}
