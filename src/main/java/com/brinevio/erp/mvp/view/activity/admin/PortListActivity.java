/*
 * Lets the user pick a destination port, an origin port or a shipping company, chosen by the
 * intent extra "type" ("1", "2" or "3"). initViews requests the full list from
 * mTransportationEnquiryPresent, and each change of the search text requests it again with that
 * text as the filter. Replies arrive in success as type 3 for ports and type 1 for shipping
 * companies; both are turned into BasePortsBean rows in mPorts and shown through a new
 * PortListAdapter. Tapping a row posts a BaseEventMsg over EventBus with a BaseEvent for that row,
 * tagged with the kind of pick, and closes the screen.
 */
package com.brinevio.erp.mvp.view.activity.admin;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brinevio.erp.R;
import com.brinevio.erp.adapter.PortListAdapter;
import com.brinevio.erp.base.BaseActivity;
import com.brinevio.erp.mvp.module.Bean.BasePortsBean;
import com.brinevio.erp.mvp.module.Bean.PortsBean;
import com.brinevio.erp.mvp.module.Bean.ShippingsBean;
import com.brinevio.erp.receiver.BaseEvent;
import com.brinevio.erp.receiver.BaseEventMsg;
import com.brinevio.erp.widget.SearchView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class PortListActivity extends BaseActivity implements View.OnClickListener {

    private RecyclerView mRv_clientele;
    private SearchView mEt_salesman;
    private RelativeLayout mRl_left;
    private PortsBean mPortsbean;
    /**
     * Rows for whichever reply came last. It is cleared and refilled on each reply, and the row
     * click handlers read it by position, so it must hold the same rows the adapter shows.
     */
    private List<BasePortsBean> mPorts = new ArrayList<>();
    private String mType;
    private List<ShippingsBean.DataBean> mShippingsdata;
    private ShippingsBean mShippingsBean;
    private RelativeLayout mRl_sousuo;
    private RelativeLayout mRl_right;
    /**
     * Each row tap appends one event, and the whole list is posted.
     */
    private ArrayList<BaseEvent> mArrayList = new ArrayList<>();
    @Override
    public int getLayoutId() {
        return R.layout.activity_port_list;
    }

    @Override
    protected void initViews() {

        // Must be non-null, since it is compared with equals. A value other than "1", "2" or "3"
        // sends no request and leaves the list empty.
        mType = getIntent().getStringExtra("type");
        mRl_sousuo = (RelativeLayout) $(R.id.rl_sousuo1);
        mRl_right = (RelativeLayout) $(R.id.rl_right);
        mRl_sousuo.setVisibility(View.VISIBLE);
        mRl_right.setVisibility(View.GONE);
        mRv_clientele = (RecyclerView) $(R.id.rv_clientele);
        mEt_salesman = (SearchView) $(R.id.et_salesman1);
        mRl_left = (RelativeLayout) $(R.id.rl_left);


        // Destination and origin ports make the same ports request; they differ only in the type
        // set on the posted event.
        if (mType.equals("1")){//目的港
            mTransportationEnquiryPresent.ports("10000","");
        }else if (mType.equals("2")){//起运港
            mTransportationEnquiryPresent.ports("10000","");
        }else if (mType.equals("3")){//船公司
            mTransportationEnquiryPresent.shippings("10000","");
        }


        mEt_salesman.setSearchViewListener(new SearchView.onSearchViewListener() {

            // Every text change sends a new request filtered by s, and whichever reply arrives
            // replaces the shown list.
            @Override
            public boolean onQueryTextChange(String s) {

                if (mType.equals("1")){//目的港
                    mTransportationEnquiryPresent.ports("10000",s);
                }else if (mType.equals("2")){//起运港
                    mTransportationEnquiryPresent.ports("10000",s);
                }else if (mType.equals("3")){//船公司
                    mTransportationEnquiryPresent.shippings("10000",s);
                }
                return false;
            }
        });



        mRl_left.setOnClickListener(this);
    }

    @Override
    public void success(Object... args) {
        int type = (int) args[0];
        switch (type) {
            // Shipping companies: the short name becomes the row name and ship_id becomes the id.
            case 1: {
                mShippingsBean = (ShippingsBean) args[1];
                mShippingsdata = mShippingsBean.getData();
                mPorts.clear();
                for (int i = 0; i < mShippingsdata.size(); i++) {

                    BasePortsBean basePortsBean = new BasePortsBean();
                    basePortsBean.setName(mShippingsdata.get(i).getShip_shortname());
                    basePortsBean.setId(mShippingsdata.get(i).getShip_id());
                    mPorts.add(basePortsBean);
                }

                // A new adapter with a scale-in load animation is made for each reply, so earlier
                // rows and click handlers are dropped with the old adapter.
                PortListAdapter clientele_adapter = new PortListAdapter();
                clientele_adapter.openLoadAnimation(BaseQuickAdapter.SCALEIN);
                clientele_adapter.setNewData(mPorts);
                mRv_clientele.setAdapter(clientele_adapter);
                mRv_clientele.setLayoutManager(new LinearLayoutManager(this));
                clientele_adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                        switch (view.getId()) {
                            case R.id.rl:
                                BaseEvent baseEvent = new BaseEvent();
                                baseEvent.setName(mPorts.get(position).getName());
                                baseEvent.setId(mPorts.get(position).getId());
                                // Shipping-company picks are always tagged "3", whatever mType
                                // holds.
                                baseEvent.setType("3");
                                mArrayList.add(baseEvent);
                                // Subscribers receive the accumulated list, and then the screen
                                // closes.
                                EventBus.getDefault().post(new BaseEventMsg(mArrayList));
                                 finish();
                                break;
                        }
                    }
                });

                break;
            }
            // Ports: the row name joins the two port codes, e.g. port_e_cod "AAA" and port_c_cod
            // "BBB" give "AAA(BBB)". Both country names are kept for the event.
            case 3: {

                mPortsbean = (PortsBean) args[1];
                mPorts.clear();
                List<PortsBean.DataBean> data = mPortsbean.getData();
                for (int i = 0; i <data.size() ; i++) {

                    BasePortsBean basePortsBean = new BasePortsBean();
                    basePortsBean.setName(data.get(i).getPort_e_cod()+"("+data.get(i).getPort_c_cod()+")");
                    basePortsBean.setId(data.get(i).getId());
                    basePortsBean.setCountry_na(data.get(i).getCountry_na());
                    basePortsBean.setCountry_en(data.get(i).getCountry_en());
                    mPorts.add(basePortsBean);
                }

                PortListAdapter clientele_adapter = new PortListAdapter();
                clientele_adapter.openLoadAnimation(BaseQuickAdapter.SCALEIN);
                clientele_adapter.setNewData(mPorts);
                mRv_clientele.setAdapter(clientele_adapter);
                mRv_clientele.setLayoutManager(new LinearLayoutManager(this));
                clientele_adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                        switch (view.getId()) {
                            case R.id.rl:

                                BaseEvent baseEvent = new BaseEvent();
                                baseEvent.setName(mPorts.get(position).getName());
                                baseEvent.setCountry_na(mPorts.get(position).getCountry_na());
                                baseEvent.setCountry_en(mPorts.get(position).getCountry_en());
                                baseEvent.setId(mPorts.get(position).getId());
                                // The event type follows mType; for any other value, the type is
                                // left unset.
                                if (mType.equals("1")){//目的港
                                    baseEvent.setType("1");
                                }else if (mType.equals("2")){//起运港
                                    baseEvent.setType("2");
                                }
                                mArrayList.add(baseEvent);
                                EventBus.getDefault().post(new BaseEventMsg(mArrayList));
                                finish();

                                break;
                        }
                    }
                });



                break;
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_left:
                finish();
                break;
        }
    }

    /**
     * Failed requests change nothing, so the list keeps its previous rows.
     */
    @Override
    public void error(Object... args) {
    }
}
