/*
 * Lists a supplier's bank accounts as expandable rows with a swipe-to-delete menu, using the
 * supplier id stored under "suppcus_id" in shared preferences. initDatas and onResume each request
 * the list through the inherited presenter. success dispatches on the request code in o[0]: code 3
 * rebuilds the whole adapter from the response. Code 4 reports a delete result and, on code "200",
 * requests the list again so the deleted row disappears. Each response entry becomes a header
 * titled with the account name, holding one detail child.
 */
package com.brinevio.erp.mvp.view.fragment;

import android.graphics.Color;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.brinevio.erp.R;
import com.brinevio.erp.base.BaseFragment;
import com.brinevio.erp.mvp.module.BaseBean;
import com.brinevio.erp.mvp.module.Bean.SupplierbankBean;
import com.brinevio.erp.utils.SharedPreferenceUtils;
import com.brinevio.erp.utils.toast.ToastUtil;
import com.yanzhenjie.recyclerview.swipe.SwipeMenu;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItem;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItemClickListener;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class SupplierBankFragment extends BaseFragment {
    private SupplierbankBean mSupplierbankBean;
    private BankListAdapter mBanklistadapter;
    private LinearLayout mLl;
    private SwipeMenuRecyclerView mRv_bank;
    private BaseBean mBasebean;

    /**
     * Adds the same single right-side delete button, dp_70 wide and full row height, to every row;
     * position is ignored.
     */
    private SwipeMenuCreator swipeMenuCreator = new SwipeMenuCreator() {
        @Override
        public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int position) {
            int width = getResources().getDimensionPixelSize(R.dimen.dp_70);

            SwipeMenuItem deleteItem = new SwipeMenuItem(getActivity())
                    .setBackground(R.drawable.selector_green)
                    .setText("删除")
                    .setTextColor(Color.WHITE)
                    .setWidth(width)
                    .setHeight(LinearLayout.LayoutParams.MATCH_PARENT);
            rightMenu.addMenuItem(deleteItem);      // 添加一个按钮到右侧。
        }
    };

    private SwipeMenuItemClickListener mMenuItemClickListener = new SwipeMenuItemClickListener() {
        @Override
        public void onItemClick(SwipeMenuBridge menuBridge) {
            // Closed before acting so the row does not stay swiped open while the request runs.
            menuBridge.closeMenu();
            int direction = menuBridge.getDirection(); // 左侧还是右侧菜单。
            int adapterPosition = menuBridge.getAdapterPosition(); // RecyclerView的Item的position。
            int menuPosition = menuBridge.getPosition();


            // Only right-side menus carry the delete button, so other directions do nothing.
            if (direction == SwipeMenuRecyclerView.RIGHT_DIRECTION) {
                ToastUtil.showToast("点击了删除" + adapterPosition);
                // The row position indexes the last list response directly, relying on rows
                // keeping the response order; the presenter's result arrives later as code 4.
                String id = mSupplierbankBean.getData().get(adapterPosition).getId();
                mSupplierDetailsPresent.DeleteSupplierbanks(id);
            }
        }
    };

    @Override
    public void initViews() {
        mLl = (LinearLayout) $(R.id.ll);
        mRv_bank = (SwipeMenuRecyclerView) $(R.id.rv_bank);
        mRv_bank.setSwipeMenuCreator(swipeMenuCreator);
        mRv_bank.setSwipeMenuItemClickListener(mMenuItemClickListener);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_supplier_bank;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Requested here as well as in initDatas, so returning to the fragment refreshes the list.
        String cus_id = SharedPreferenceUtils.getStringData("suppcus_id", "");
        mSupplierDetailsPresent.Supplierbankslist(cus_id);
    }

    @Override
    public void initDatas() {
        super.initDatas();
        String cus_id = SharedPreferenceUtils.getStringData("suppcus_id", "");
        mSupplierDetailsPresent.Supplierbankslist(cus_id);
    }

    @Override
    public void success(Object... o) {
        // o[0] is the request code and o[1] is the parsed response for that code.
        switch ((int) o[0]) {
            case 3:    //供应商银行信息
                mSupplierbankBean = (SupplierbankBean) o[1];
                List<SupplierbankBean.DataBean> data = mSupplierbankBean.getData();
                // An empty list hides mLl. A later non-empty response shows it again.
                if (data.size() == 0) {
                    mLl.setVisibility(View.GONE);
                } else {
                    mLl.setVisibility(View.VISIBLE);
                }
                List<MultiItemEntity> list = new ArrayList<>();
                // Each entry yields one header plus exactly one child, so expanding a header
                // reveals a single detail row.
                for (int i = 0; i < data.size(); i++) {
                    String bank_account = data.get(i).getBank_account();
                    BankListItem item = new BankListItem(bank_account);
                    if (data.size() > 0) {

                        String bank_account1 = data.get(i).getBank_account();   //户名
                        String bank_number = data.get(i).getBank_number();       //银行账号
                        String bank_deposit = data.get(i).getBank_deposit();     //开户银行
                        String bank_tel = data.get(i).getBank_tel();             //手机号
                        String bank_notice = data.get(i).getBank_notice();       //备注
                        BankListTwoItem bankListTwoItem = new BankListTwoItem(bank_account1, bank_number, bank_deposit, bank_tel, bank_notice);
                        item.addSubItem(bankListTwoItem);
                    }

                    list.add(item);
                }

                // A new adapter and layout manager replace the old ones on every list response, so
                // any expansion state is lost after a refresh or a delete.
                mBanklistadapter = new BankListAdapter(list);
                final GridLayoutManager managerqt = new GridLayoutManager(getActivity(), 3);
                managerqt.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                    @Override
                    public int getSpanSize(int position) {
                        // Rows whose view type equals 3 take one of the three columns; every other
                        // row spans the full width.
                        boolean sectionHeader = mBanklistadapter.getItemViewType(position)
                                == 3;
                        return sectionHeader ? 1 : managerqt.getSpanCount();
                    }
                });
                mRv_bank.setAdapter(mBanklistadapter);
                mRv_bank.setLayoutManager(managerqt);
                break;
            case 4:    //删除供应商银行信息
                mBasebean = (BaseBean) o[1];
                // Only the string code "200" counts as success; any other code shows the server's
                // message and leaves the list as it is.
                if (mBasebean.getCode().equals("200")) {
                    ToastUtil.showToast("删除成功");
                    String cus_id = SharedPreferenceUtils.getStringData("suppcus_id", "");
                    mSupplierDetailsPresent.Supplierbankslist(cus_id);
                } else {
                    ToastUtil.showToast(mBasebean.getMsg());
                }
                break;
        }
    }

    /**
     * Failures are ignored, so a failed list or delete request leaves the current rows and shows
     * nothing.
     */
    @Override
    public void error(Object... o) {

    }
}
