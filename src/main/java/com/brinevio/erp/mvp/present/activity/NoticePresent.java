/*
 * Fetches notices and their read state through the RetrofitPersonHelper singleton and reports each
 * outcome to one BaseView. Each call runs on the io scheduler and calls back on the main thread
 * with success or error and a code. Codes are shared in pairs: 0 for the two detail calls, 2 for
 * changeState and noReadGg, and 3 for setReadGg and visitcusother. Only notice uses code 1, so
 * where a code is shared the view tells results apart by payload type.
 */
package com.brinevio.erp.mvp.present.activity;

import com.brinevio.erp.base.BaseView;
import com.brinevio.erp.mvp.module.BaseBean;
import com.brinevio.erp.mvp.module.Bean.SystemDetailBean;
import com.brinevio.erp.mvp.module.Bean.VisitcusotherBean;
import com.brinevio.erp.mvp.module.NoReadGgBean;
import com.brinevio.erp.mvp.module.Notice;
import com.brinevio.erp.mvp.module.NoticeDetail;
import com.brinevio.erp.net.RetrofitPersonHelper;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class NoticePresent {
    /**
     * Receives every callback and must be non-null before any result arrives.
     */
    BaseView mBaseView;

    public NoticePresent(BaseView mBaseView) {
        this.mBaseView = mBaseView;
    }

    /**
     * page, pagesize and type are passed through as given with no range check, so paging rules are
     * left to the caller and the server. The Notice result is the only payload under code 1.
     */
    public void notice(int page, int pagesize, int type){
        RetrofitPersonHelper
                .getInstance()
                .notice(page,pagesize,type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Notice>() {
                    @Override
                    public void onCompleted() {}

                    @Override
                    public void onError(Throwable e) {
                        mBaseView.error(1,e);
                    }

                    @Override
                    public void onNext(Notice beans) {
                        mBaseView.success(1,beans);
                    }
                });
    }

    /**
     * Both this SystemDetailBean and the NoticeDetail from detail come back under code 0, so the
     * view must check which type it received.
     */
    public void systemDetail(String id){
        RetrofitPersonHelper
                .getInstance()
                .systemDetail(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<SystemDetailBean>() {
                    @Override
                    public void onCompleted() {}

                    @Override
                    public void onError(Throwable e) {
                        mBaseView.error(0,e);
                    }

                    @Override
                    public void onNext(SystemDetailBean detailBean) {
                        mBaseView.success(0,detailBean);
                    }
                });
    }
    /**
     * Same flow as systemDetail, with a NoticeDetail payload.
     */
    public void detail(String id){
        RetrofitPersonHelper
                .getInstance()
                .detail(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<NoticeDetail>() {
                    @Override
                    public void onCompleted() {}

                    @Override
                    public void onError(Throwable e) {
                        mBaseView.error(0,e);
                    }

                    @Override
                    public void onNext(NoticeDetail detail) {
                        mBaseView.success(0,detail);
                    }
                });
    }

    /**
     * Reports a BaseBean under code 2, the same code noReadGg uses for a NoReadGgBean.
     */
    public void changeState(String id){
        RetrofitPersonHelper
                .getInstance()
                .changeState(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseBean>() {
                    @Override
                    public void onCompleted() {}

                    @Override
                    public void onError(Throwable e) {
                        mBaseView.error(2,e);
                    }

                    @Override
                    public void onNext(BaseBean bean) {
                        mBaseView.success(2,bean);
                    }
                });
    }
    /**
     * Takes no arguments and reports under code 2, which it shares with changeState.
     */
    public void noReadGg(){
        RetrofitPersonHelper
                .getInstance()
                .noReadGg()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<NoReadGgBean>() {
                    @Override
                    public void onCompleted() {}

                    @Override
                    public void onError(Throwable e) {
                        mBaseView.error(2,e);
                    }

                    @Override
                    public void onNext(NoReadGgBean bean) {
                        mBaseView.success(2,bean);
                    }
                });
    }
    /**
     * Reports a BaseBean under code 3, which it shares with visitcusother.
     */
    public void setReadGg(String id){
        RetrofitPersonHelper
                .getInstance()
                .setReadGg(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseBean>() {
                    @Override
                    public void onCompleted() {}

                    @Override
                    public void onError(Throwable e) {
                        mBaseView.error(3,e);
                    }

                    @Override
                    public void onNext(BaseBean bean) {
                        mBaseView.success(3,bean);
                    }
                });
    }
    /**
     * Takes no arguments; its VisitcusotherBean also comes back under code 3, so a view that calls
     * both this and setReadGg separates the results by type.
     */
    public void visitcusother(){
        RetrofitPersonHelper
                .getInstance()
                .visitcusother()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<VisitcusotherBean>() {
                    @Override
                    public void onCompleted() {}

                    @Override
                    public void onError(Throwable e) {
                        mBaseView.error(3,e);
                    }

                    @Override
                    public void onNext(VisitcusotherBean bean) {
                        mBaseView.success(3,bean);
                    }
                });
    }
}
