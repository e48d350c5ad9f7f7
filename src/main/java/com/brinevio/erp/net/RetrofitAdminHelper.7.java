package com.brinevio.erp.net;
import com.brinevio.erp.ErpApp;
import com.brinevio.erp.mvp.module.BaseBean;
import com.brinevio.erp.mvp.module.BaseBean1;
import com.brinevio.erp.mvp.module.Bean.InvenoryInventoriesBean;
import com.brinevio.erp.mvp.module.Bean.InventoryBean;
import com.brinevio.erp.mvp.module.Bean.InventoryParticularBean;
import com.brinevio.erp.mvp.module.Bean.NavbarsKeyBean;
import com.brinevio.erp.mvp.module.Bean.OuterBean;
import com.brinevio.erp.mvp.module.Bean.OverstockBean;
import com.brinevio.erp.mvp.module.Bean.ProfitBean;
import com.brinevio.erp.mvp.module.Bean.ProviderBean;
import com.brinevio.erp.mvp.module.Bean.StorageClientBean;
import com.brinevio.erp.mvp.module.Bean.StorageDetailsBean;
import com.brinevio.erp.mvp.module.Bean.StorageEntcargoBean;
import com.brinevio.erp.mvp.module.Bean.StorageStatisticsBean;
import com.brinevio.erp.mvp.module.Bean.SupplierDetailsBean;
import com.brinevio.erp.mvp.module.Bean.SupplierbankBean;
import com.brinevio.erp.mvp.module.Bean.SurpluBean;
import com.brinevio.erp.mvp.module.Bean.YstjExcelBean;
import com.brinevio.erp.mvp.module.Bean.YstjInfoBean;
import com.brinevio.erp.mvp.module.IndexthreeBean;
import com.brinevio.erp.mvp.module.OneselfBean;
import com.brinevio.erp.mvp.module.activity.KqjdkBean;
import com.brinevio.erp.mvp.module.extras.NewWorkFlowMq;
import com.brinevio.erp.mvp.module.maoyi.ExportContractBean;
import com.brinevio.erp.mvp.module.maoyi.ExportContractInformationBean;
import com.brinevio.erp.mvp.module.maoyi.ExportContractProductBean;
import com.brinevio.erp.mvp.module.maoyi.ExportContractProductStatisticBean;
import com.brinevio.erp.mvp.present.activity.admin.BxskrenBean;
import com.brinevio.erp.mvp.present.activity.admin.FYCusBean;
import com.brinevio.erp.mvp.present.activity.admin.FYItemBean;
import com.brinevio.erp.mvp.present.activity.admin.FYListBean;
import com.brinevio.erp.mvp.view.activity.inspections.bean.HCDetailBean;
import com.brinevio.erp.mvp.view.activity.inspections.bean.JZDetailBean;
import com.brinevio.erp.mvp.view.activity.inspections.bean.PTDetailBean;
import com.brinevio.erp.utils.SharedPreferenceUtils;

import okhttp3.RequestBody;

import rx.Observable;

/**
 * Thin wrapper over ERPAdminService. Each method passes its arguments through unchanged and adds
 * the stored login token as the last argument. No request is sent here. The returned Observable is
 * produced by Retrofit, which runs the call on each subscription, so subscribing twice sends the
 * request twice.
 */
public class RetrofitAdminHelper {

    /**
     * The service proxy is created from the Retrofit instance held by ErpApp when this helper is
     * constructed. Every call made through one helper shares that configuration.
     */
    private ERPAdminService mApiService = ErpApp.getRetrofit().create(ERPAdminService.class);

    /**
     * 项目相关
     */
    public Observable<BaseBean1> accept_product_update(int id,int editionx,int is_hide,int is_stock,String cus_postcode,String name,
                                                       String spec,String code_custom,String font_custom,int type_storage,int provider_id,int arrivalweight,float entry_weight,String barcode,String img_url,int plat_id,String cr_code,String stock_free_at) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        // The token is read from preferences when this method is called, not when the Observable
        // is subscribed. An Observable built before a login and subscribed afterwards still
        // carries the earlier token. The same holds for every method below.
        return mApiService.accept_product_update(id,editionx,is_hide,is_stock,cus_postcode,name,spec,code_custom,font_custom,type_storage,provider_id,arrivalweight,entry_weight,barcode,img_url,plat_id,cr_code,stock_free_at,SharedPreferenceUtils.getStringData("token", ""));
    }

    public Observable<NavbarsKeyBean> navbarsKeyword(String key_word) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        return mApiService.navbarsKeyword(key_word, SharedPreferenceUtils.getStringData("token", ""));
    }

    public Observable<SupplierDetailsBean> Supplieradmins(String supplier_admin_id) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        return mApiService.Supplieradmins(supplier_admin_id, SharedPreferenceUtils.getStringData("token", ""));
    }

    public Observable<ProviderBean> Supplierlinks(String key_word) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        return mApiService.Supplierlinks(key_word, SharedPreferenceUtils.getStringData("token", ""));
    }

    public Observable<BaseBean> DeleteSupplierlinks(String link_id) {
            if (mApiService == null) {
                new RetrofitAdminHelper();
            }

        return mApiService.DeleteSupplierlinks(link_id, SharedPreferenceUtils.getStringData("token", ""));
    }

    public Observable<SupplierbankBean> Supplierbankslist(String key_word) {
            if (mApiService == null) {
                new RetrofitAdminHelper();
            }
        return mApiService.Supplierbankslist(key_word, SharedPreferenceUtils.getStringData("token", ""));
    }

    public Observable<BaseBean> DeleteSupplierbanks(String id) {
            if (mApiService == null) {
                new RetrofitAdminHelper();
            }
        return mApiService.DeleteSupplierbanks(id, SharedPreferenceUtils.getStringData("token", ""));
    }

    public Observable<BaseBean> Supplierbanks(String supplier_id,String is_accept_bill,
                                              String account,String bank_address,
                                              String bank_code,String bank_name) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        // Six String parameters in a row. A swap between account, bank_address, bank_code and
        // bank_name compiles and is only visible in the stored record.
        return mApiService.Supplierbanks(supplier_id,is_accept_bill,account,bank_address,bank_code,bank_name,SharedPreferenceUtils.getStringData("token", ""));
    }

    public Observable<BaseBean> deleteGys(String supplier_id) {
            if (mApiService == null) {
                new RetrofitAdminHelper();
            }
        return mApiService.deleteGys(supplier_id, SharedPreferenceUtils.getStringData("token", ""));
    }


    public Observable<BaseBean> NewSupplierlinks(String is_main, String linkman_id,
                                                 String supplier_id, String gender,
                                                 String name, String mobile,
                                                 String tel, String fax,
                                                 String qq,String mail) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        // Same parameter list and order as compileLinkman; only the service endpoint differs.
        // linkman_id is forwarded on this call as well.
        return mApiService.NewSupplierlinks(is_main,linkman_id,supplier_id,gender,name,mobile,tel,fax,qq,mail, SharedPreferenceUtils.getStringData("token", ""));
    }

    public Observable<BaseBean> compileLinkman(String is_main, String linkman_id,
                                                 String supplier_id, String gender,
                                                 String name, String mobile,
                                                 String tel, String fax,
                                                 String qq,String mail) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        // Mirrors NewSupplierlinks argument for argument. Any change to one parameter list has to
        // be made in both.
        return mApiService.compileLinkman(is_main,linkman_id,supplier_id,gender,name,mobile,tel,fax,qq,mail, SharedPreferenceUtils.getStringData("token", ""));
    }
    public Observable<BaseBean> addSupplieradmins(String email,String username,
                                                  String password,String level,
                                                  String job_id,String can_price,String company_logo,
                                                  String unit_phone,String unit_name,String unit_type,
                                                  String sepa_area) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        // All eleven values, including password, are forwarded as received with no change at this
        // layer.
        return mApiService.addSupplieradmins(email,username,password,level,job_id,can_price,company_logo,unit_phone,unit_name,unit_type,sepa_area, SharedPreferenceUtils.getStringData("token", ""));
    }


    public Observable<StorageStatisticsBean> enterstorage(String date_begin, String date_end,
                                                            String key_word, String page) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        return mApiService.enterstorage(date_begin,date_end,key_word,page, SharedPreferenceUtils.getStringData("token", ""));
    }

    public Observable<StorageStatisticsBean> enterstorage1(String date_begin, String date_end,
                                                               String is_over,String key_word,String page) {
            if (mApiService == null) {
                new RetrofitAdminHelper();
            }
        // Differs from enterstorage only by is_over, which sits between date_end and key_word.
        // page travels as a String in both.
        return mApiService.enterstorage1(date_begin,date_end,is_over,key_word,page, SharedPreferenceUtils.getStringData("token", ""));
    }
    public Observable<YstjInfoBean> ystjinfo(String plat_id, String status,
                                             String date_begin, String date_end,
                                             String key_word, String page, String type_storage) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        // type_storage is the last argument here but the first in ystjexcel. Copying a call
        // between the two without reordering compiles and mixes up the filters.
        return mApiService.ystjinfo(plat_id,status,date_begin,date_end,key_word,page,type_storage, SharedPreferenceUtils.getStringData("token", ""));
    }

    public Observable<YstjExcelBean> ystjexcel(String type_storage, String plat_id,
                                               String status) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        // Takes the filter order type_storage, plat_id, status, which is not the order used by
        // ystjinfo.
        return mApiService.ystjexcel(type_storage,plat_id,status, SharedPreferenceUtils.getStringData("token", ""));
    }

    public Observable<BaseBean1> accept_product_store(int id, int is_all_in,String delivery_add_Id,
                                           String wh_id,int order_edition,int detailid,String spec,
                                           String unit_price,String bulk,String total_count,String total_volume,int total_pack,
                                           int arrivalweight,int entry_weight,float grossweight,String barcode,String delivery_time,
                                          String delivery_number,String plate_no,String freight,String pallet_type, int deleteid
                                          ) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        // Twenty-two values are forwarded in declaration order, most of them adjacent Strings or
        // ints. Only grossweight is a float, so the compiler catches almost no misordering.
        // deleteid is the last business argument, just before the token.
        return mApiService.accept_product_store(id, is_all_in,delivery_add_Id,wh_id,order_edition,detailid, spec, unit_price, bulk, total_count,total_volume,total_pack,arrivalweight,entry_weight,grossweight,barcode,delivery_time,delivery_number,plate_no,freight,pallet_type,deleteid, SharedPreferenceUtils.getStringData("token", ""));
    }

    /**
     * 汇仓
     */
    public Observable<HCDetailBean> hcdetail(String almost_export_id, String status) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        return mApiService.hcdetail(almost_export_id, status, SharedPreferenceUtils.getStringData("token", ""));
    }

    /**
     * 加载
     */
    public Observable<JZDetailBean> jzdetail(String almost_export_id, String status) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        return mApiService.jzdetail(almost_export_id, status, SharedPreferenceUtils.getStringData("token", ""));
    }


    /**
     * 派提
     */
    public Observable<PTDetailBean> ptdetail(String almost_export_id, String status) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        return mApiService.ptdetail(almost_export_id, status, SharedPreferenceUtils.getStringData("token", ""));
    }

    /**
     * 签收
     */
    public Observable<BaseBean> ysdetails(String is_quick, String delivery_note_id,
                                          String corporation_name, String driver_name,
                                          String driver_id, String driver_mobile,
                                          String plate_no, String pic_proof_delivery,
                                          String creator_id, String status) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        // ysdetails and ysdetailsother take identical parameters and differ only in the endpoint
        // called. Picking the wrong one is not caught at compile time.
        return mApiService.ysdetails(is_quick, delivery_note_id,corporation_name, driver_name,
                driver_id, driver_mobile,plate_no, pic_proof_delivery,
                creator_id, status, SharedPreferenceUtils.getStringData("token", ""));
    }

    public Observable<BaseBean> ysdetailsother(String is_quick, String delivery_note_id,
                                          String corporation_name, String driver_name,
                                          String driver_id, String driver_mobile,
                                          String plate_no, String pic_proof_delivery,
                                          String creator_id, String status) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        return mApiService.ysdetailsother(is_quick, delivery_note_id,corporation_name, driver_name,
                driver_id, driver_mobile,plate_no, pic_proof_delivery,
                creator_id, status, SharedPreferenceUtils.getStringData("token", ""));
    }
    public Observable<BaseBean> ysdetailsinfo(String is_sign, String uuid,
                                               String delivery_qty, String pic_proof_delivery,
                                               String creator_id, String status,
                                               String type) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        // type is the last business argument, after status. The other signing calls have no such
        // field.
        return mApiService.ysdetailsinfo(is_sign, uuid,delivery_qty, pic_proof_delivery,
                creator_id, status,type, SharedPreferenceUtils.getStringData("token", ""));
    }


    /**
     * 派提签收
     */
    public Observable<BaseBean> ysdetailssign(String uuid, String delivery_note_id,
                                          String status) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        return mApiService.ysdetailssign(uuid, delivery_note_id, status, SharedPreferenceUtils.getStringData("token", ""));
    }

    public Observable<BaseBean> ysdetailssignout(String almost_export_id,
                                                 String plate_no,
                                                 String status) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        return mApiService.ysdetailssignout(almost_export_id, plate_no, SharedPreferenceUtils.getStringData("token", ""));
    }

    /**
     * 加载签收
     */
    public Observable<BaseBean> jzdetails_sign(String uuid, String delivery_note_id,
                                              String vehicle_id, String status) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        // vehicle_id comes between delivery_note_id and status; all four are Strings.
        return mApiService.jzdetails_sign(uuid, delivery_note_id, vehicle_id, status, SharedPreferenceUtils.getStringData("token", ""));
    }

    /**
     * 单据列表查询
     */
    public Observable<StorageDetailsBean> enter(String type_storage) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        return mApiService.enter(type_storage, SharedPreferenceUtils.getStringData("token", ""));
    }

    /**
     * 单据列表提交
     */
    public Observable<BaseBean> entstatus(String plan_in_storage_id) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        return mApiService.entstatus(plan_in_storage_id, SharedPreferenceUtils.getStringData("token", ""));
    }
    /**
     * 单据列表删除
     */
    public Observable<BaseBean> enterdelete(String plan_in_storage_id) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        return mApiService.enterdelete(plan_in_storage_id, SharedPreferenceUtils.getStringData("token", ""));
    }

    /**
     * 加载上传视频
     */
    public Observable<BaseBean> videouploads(String plan_in_storage_id, RequestBody body) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        // The RequestBody is passed on as the caller built it. Its media type and content are
        // neither set nor checked here.
        return mApiService.videouploads(plan_in_storage_id, body, SharedPreferenceUtils.getStringData("token", ""));
    }



        /**
         * 详情页面
         */
        public Observable<HCDetailBean> details(String plan_in_storage_id, String type_storage) {
            if (mApiService == null) {
                new RetrofitAdminHelper();
            }
            // Returns HCDetailBean, the same type as hcdetail, but is keyed by plan_in_storage_id
            // and type_storage rather than almost_export_id and status.
            return mApiService.details(plan_in_storage_id, type_storage, SharedPreferenceUtils.getStringData("token", ""));
        }
    /**
     * 统计
     */
    public Observable<StorageClientBean> customerranking(String date_begin, String date_end, String ptype_id) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        return mApiService.customerranking(date_begin, date_end, ptype_id, SharedPreferenceUtils.getStringData("token", ""));
    }
    public Observable<StorageClientBean> currentking(String date_begin, String date_end, String ptype_id) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        return mApiService.currentking(date_begin, date_end, ptype_id, SharedPreferenceUtils.getStringData("token", ""));
    }



    /**
     * 删除
     */
    public Observable<BaseBean> delInS(String uuid, int type_storage) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        // Same signature as delJz (uuid plus an int type_storage); only the endpoint differs.
        return mApiService.delInS(uuid, type_storage, SharedPreferenceUtils.getStringData("token", ""));
    }



       public Observable<StorageClientBean> staffranking(String date_begin, String date_end, String ptype_id) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        return mApiService.staffranking(date_begin, date_end, ptype_id, SharedPreferenceUtils.getStringData("token", ""));
    }

    public Observable<StorageClientBean> laststaffranking(String date_begin, String date_end, String ptype_id) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        return mApiService.laststaffranking(date_begin, date_end, ptype_id, SharedPreferenceUtils.getStringData("token", ""));
    }


     public Observable<OneselfBean> oneself() {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        // Takes no arguments, so the token is the only value this layer sends. The result depends
        // on which account is stored.
        return mApiService.oneself(SharedPreferenceUtils.getStringData("token", ""));
    }


    public Observable<IndexthreeBean> indexthree() {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        // As with oneself, only the token is sent.
        return mApiService.indexthree(SharedPreferenceUtils.getStringData("token", ""));
    }

    public Observable<BaseBean1> addwechat(String wechat_no) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        return mApiService.addwechat(wechat_no,SharedPreferenceUtils.getStringData("token", ""));
    }


    public Observable<InventoryBean> stocktotal() {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        // Only the token is sent. Any warehouse filtering has to come from the server side.
        return mApiService.stocktotal(SharedPreferenceUtils.getStringData("token", ""));
    }

    public Observable<OverstockBean> surplustatement(String name, String apply_status, String provider, String warehouse_name_id) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        return mApiService.surplustatement(name, apply_status, provider, warehouse_name_id, SharedPreferenceUtils.getStringData("token", ""));
    }

    public Observable<StorageEntcargoBean> StorageEntcargo(String date_begin, String date_end, String warehouse_name_id) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        return mApiService.StorageEntcargo(date_begin, date_end, warehouse_name_id, SharedPreferenceUtils.getStringData("token", ""));
    }

    public Observable<InventoryParticularBean> stockstatement(
            String name, String type_storage, String is_hot
            , String date_of_entry_begin, String date_of_entry_end
            , String last_time_begin, String last_time_end,
            String warehouse_name_id) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        // Eight String filters in fixed order. The begin/end pairs are adjacent and share a type,
        // so reversing them compiles.
        return mApiService.stockstatement(
                name, type_storage, is_hot, date_of_entry_begin, date_of_entry_end
                , last_time_begin, last_time_end, warehouse_name_id, SharedPreferenceUtils.getStringData("token", "")
        );
    }

    public Observable<InvenoryInventoriesBean> InvenoryInventories(String warehouse_name_id) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        return mApiService.InvenoryInventories(warehouse_name_id, SharedPreferenceUtils.getStringData("token", ""));
    }

    /**
     * 产品检
     */
    public Observable<BaseBean> jzdetails_productinspection(String productinfo,String delivery_note_id) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        return mApiService.jzdetails_productinspection(productinfo,delivery_note_id, SharedPreferenceUtils.getStringData("token", ""));
    }

    /**
     * 四个签字
     */
    public Observable<BaseBean> jzdetails_record(String delivery_note_id,
                                               String sender_sign,
                                               String sender_note,
                                               String is_goods_clean,
                                               String driver1_sign,
                                               String driver2_sign,
                                               String vehicle_id,
                                               String delivery_qty,
                                               String arrival_goods_assessment) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        // Nine Strings in a row. The two driver signatures are neighbours, so a swap goes
        // unnoticed at compile time.
        return mApiService.jzdetails_record(delivery_note_id, sender_sign,sender_note, is_goods_clean,
                driver1_sign,driver2_sign, vehicle_id,delivery_qty,arrival_goods_assessment, SharedPreferenceUtils.getStringData("token", ""));
    }

    /**
     * 删除
     */
    public Observable<BaseBean> delJz(String uuid, int type_storage) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        // Same signature as delInS. Keep the two distinct when editing call sites.
        return mApiService.delJz(uuid,type_storage, SharedPreferenceUtils.getStringData("token", ""));
    }

    /**
     * 一车多柜信息
     */
    public Observable<BaseBean> jzdetails_containerInfor(String uuid,
                                                         String truck_plate_no,
                                                         String head,
                                                         String weight,
                                                         String container,
                                                         String seal_no,
                                                         String pic_container_plate,
                                                         String pic_seal_no) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        // Eight Strings in a row. The two picture fields come last, after seal_no.
        return mApiService.jzdetails_containerInfor(uuid, truck_plate_no,head, weight,
                container,seal_no, pic_container_plate,pic_seal_no, SharedPreferenceUtils.getStringData("token", ""));
    }

    //滞港费用资料提交
    public Observable<BxskrenBean> bxskren(
            String bl,
            int id,
            String is_full
    ) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        // bxskren and ywskren take the same arguments and return BxskrenBean; only the endpoint
        // differs.
        return mApiService.bxskren(bl, id, is_full, SharedPreferenceUtils.getStringData("token", ""));
    }

    //换文件
    public Observable<BxskrenBean> ywskren(
            String bl,
            int id,
            String is_full
    ){
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        return mApiService.ywskren(bl, id, is_full, SharedPreferenceUtils.getStringData("token", ""));
    }


    //关联客商
    public Observable<FYCusBean> fyselectcus(String bl,
                                                      String is_full,String se

    ) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        // se is the third argument, after is_full, and goes just before the token.
        return mApiService.fyselectcus(bl, is_full,se, SharedPreferenceUtils.getStringData("token", ""));
    }

    //费用列表查询
    public Observable<FYListBean> fyselecttype(String bl,
                                               String sta,String fiel

    ) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        // fyselectitem takes the same leading three arguments plus k. Both keep the order bl, sta,
        // fiel.
        return mApiService.fyselecttype(bl, sta,fiel, SharedPreferenceUtils.getStringData("token", ""));
    }

    //费用列表查询
    public Observable<FYItemBean> fyselectitem(String bl,
                                               String sta, String fiel, String k

    ) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        return mApiService.fyselectitem(bl, sta,fiel,k, SharedPreferenceUtils.getStringData("token", ""));
    }

    //费用申请新增
    public Observable<BaseBean> createapplys_fysave(String bl,
                                                    String typ,String tab,
                                                    String tabl, String n,
                                                    String se, String colid


    ) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        // The save variant ends with colid. The edit variant below ends with cid and then is_cash,
        // so the two lists are not interchangeable.
        return mApiService.createapplys_fysave(bl, typ,tab,tabl,n,se,colid,SharedPreferenceUtils.getStringData("token", ""));
    }

    //费用申请修改
    public Observable<BaseBean> createapplys_fyedit(String bl,
                                                    String typ,String tab,
                                                    String tabl, String n,
                                                    String se, String cid,String is_cash

    ) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        // is_cash is the only argument with no counterpart in createapplys_fysave.
        return mApiService.createapplys_fyedit(bl, typ,tab,tabl,n,se,cid,is_cash,SharedPreferenceUtils.getStringData("token", ""));
    }


    //开票申请新增
    public Observable<BaseBean> createapplys_kpsave(String bl,
                                                    String typ,String tab,
                                                    String tabl, String n
    ) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        return mApiService.createapplys_kpsave(bl, typ,tab,tabl,n,SharedPreferenceUtils.getStringData("token", ""));
    }

    //开票申请修改
    public Observable<BaseBean> createapplys_kpedit(String bl,
                                                    String typ,String tab,
                                                    String tabl, String n
                                              ,String name
    ) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        // Same as createapplys_kpsave plus name, which goes after n.
        return mApiService.createapplys_kpedit(bl, typ,tab,tabl,n,name,SharedPreferenceUtils.getStringData("token", ""));
    }

    /**
     *修改
     */
    public Observable<BaseBean> amendcost(String type,
                                          String colum_id,
                                          String fee_amount,
                                          String date,
                                          String book_id,
                                          String id,
                                          String for_talent,
                                          String name,
                                          String voucher_end
                                         ) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        // Nine Strings forwarded in order. fee_amount and date sit between colum_id and book_id.
        return mApiService.amendcost(type, colum_id,fee_amount, date,
                book_id,id, for_talent,name,voucher_end, SharedPreferenceUtils.getStringData("token", ""));
    }


    public Observable<SurpluBean> surplu(String date_begin, String date_end) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        return mApiService.surplu(date_begin, date_end,  SharedPreferenceUtils.getStringData("token", ""));
    }

    public Observable<ProfitBean> profit(String date_begin, String date_end, String ptype_id) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        return mApiService.profit(date_begin, date_end, ptype_id,  SharedPreferenceUtils.getStringData("token", ""));
    }

    public Observable<OuterBean> outer(String date_begin, String date_end, String delivery, String forward) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        // delivery and forward follow the date range and are sent as given.
        return mApiService.outer(date_begin, date_end, delivery,forward,  SharedPreferenceUtils.getStringData("token", ""));
    }

    /***
     * 考勤拒绝的记录
     */

    public Observable<KqjdkBean> kqjdk() {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        // Only the token is sent. The result is tied to the stored account.
        return mApiService.kqjdk(SharedPreferenceUtils.getStringData("token", ""));
    }
    public Observable<NewWorkFlowMq> createapplys_mq() {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        // Only the token is sent.
        return mApiService.createapplys_mq(SharedPreferenceUtils.getStringData("token", ""));
    }
    //外贸合同主列表
    public Observable<ExportContractBean> export_contract(int status,
                                                          String contract_no,
                                                          int current_page,
                                                          int per_page) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        // current_page and per_page are ints and are passed straight through. Their range and base
        // are left to the server.
        return mApiService.export_contract(status, contract_no, current_page, per_page,SharedPreferenceUtils.getStringData("token", ""));
    }

    // 合同细单查询
    public Observable<ExportContractProductBean> export_contract_product(int id,int page) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        // Pages with a single page argument and no page size, unlike export_contract.
        return mApiService.export_contract_product(id, page,SharedPreferenceUtils.getStringData("token", ""));
    }

    // 合同基本信息
    public Observable<ExportContractInformationBean> export_contract_id(int id) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        // Looks a contract up by its int id alone.
        return mApiService.export_contract_id(id,SharedPreferenceUtils.getStringData("token", ""));
    }

    // 统计信息
    public Observable<ExportContractProductStatisticBean> export_contract_product_statistic_id(int id) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        // Keyed by the same int id as export_contract_id.
        return mApiService.export_contract_product_statistic_id(id,SharedPreferenceUtils.getStringData("token", ""));
    }

}
