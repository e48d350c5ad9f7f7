/*
 * Binds one attendance day per row of a RecyclerView. Each PersonageItem carries day labels, a
 * list of status strings (mCalendar) and a list of punch records (data2), and convert maps them
 * onto a single personage_item layout. The first status and record feed the upper row of views
 * (iv_checking, tv_type, yv_duty*), and the second feed the lower row (iv_xb, tv1, tv_duty*); the
 * per-slot loops ignore entries past index 1. Weekday rows then get punch times and, when any
 * status is "手机打卡", the phone-punch detail blocks. Weekend rows either show the weekend block or
 * just the punch times.
 */
package com.brinevio.erp.mvp.view.fragment;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.brinevio.erp.R;
import com.brinevio.erp.mvp.module.activity.detail.admin.ClockingPersonageBean;

import java.util.List;

/**
 * Multi-type adapter in which only TYPE_LEVEL_0 is given a layout, and convert casts items of that
 * type to PersonageItem.
 */
public class PersonageAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    /**
     * View type returned by PersonageItem.getItemType; it ties that item to personage_item in the
     * constructor and to the branch in convert.
     */
    public static final int TYPE_LEVEL_0 = 0;
    public static final int TYPE_PERSONA = 3;


    /**
     * Registers the layout for TYPE_LEVEL_0 and passes the list to the base adapter as its data.
     */
    public PersonageAdapter(List<MultiItemEntity> data) {
        super(data);
        addItemType(TYPE_LEVEL_0, R.layout.personage_item);

    }

    @Override
    protected void convert(final BaseViewHolder helper, MultiItemEntity item) {
        // Dispatches on the view type; any other type gets no binding here.
        switch (helper.getItemViewType()) {
            case TYPE_LEVEL_0:
                // convert only sets what the day needs and never resets colours, visibility or
                // texts, so a recycled holder would keep another day's state. Turning recycling
                // off lets each bind start from the layout defaults.
                helper.setIsRecyclable(false);
                PersonageItem level0Item = (PersonageItem) item;
                helper.setText(R.id.tv_calendar_d, level0Item.calendar_d);
                helper.setText(R.id.calendar_date, level0Item.calendar_date);
                // day2 counts statuses and day3 counts punch records; the slot loops below act
                // only on indexes 0 and 1.
                int day2 = level0Item.mCalendar.size();
                int day3 = level0Item.data2.size();


                // First pass over the statuses picks icons and colours. Index 0 drives the upper
                // row and hides iv_xb; index 1 drives the lower row and shows iv_xb with its own
                // icon.
                for (int i = 0; i < day2; i++) {
                    String ItemType = level0Item.mCalendar.get(i);
                    if (i == 0) {
                        helper.setText(R.id.tv_type, ItemType);
                        if (ItemType.equals("正常")) {
                            helper.setImageResource(R.id.iv_checking, R.mipmap.abnormal_state);
                            helper.setVisible(R.id.iv_xb, false);


                        } else if (ItemType.equals("迟到")) {
                            // For late in the upper slot, the late icon is shown and both yv_duty
                            // views take the opaque ARGB colour 0xffed377e used for flagged times.
                            helper.setImageResource(R.id.iv_checking, R.mipmap.late_state);
                            helper.setVisible(R.id.iv_xb, false);
                            helper.setTextColor(R.id.yv_duty, 0xffed377e);
                            helper.setTextColor(R.id.yv_duty2, 0xffed377e);

                        } else if (ItemType.equals("早退")) {
                            // Leaving early in the upper slot reuses the late icon, but colours
                            // the tv_duty pair instead of yv_duty.
                            helper.setImageResource(R.id.iv_checking, R.mipmap.late_state);
                            helper.setVisible(R.id.iv_xb, false);
                            helper.setTextColor(R.id.tv_duty, 0xffed377e);
                            helper.setTextColor(R.id.tv_duty2, 0xffed377e);
                        } else if (ItemType.equals("手机打卡")) {
                            // Phone punch reveals all six detail blocks and swaps the duty labels.
                            // The yv_duty and tv_duty time views are hidden here and again in the
                            // second pass.
                            helper.setVisible(R.id.ll_time, true);
                            helper.setVisible(R.id.ll_location, true);
                            helper.setVisible(R.id.ll_remark, true);
                            helper.setVisible(R.id.ll_xb_time, true);
                            helper.setVisible(R.id.ll_xb_location, true);
                            helper.setVisible(R.id.ll_xb_remark, true);

                            helper.setImageResource(R.id.iv_checking, R.mipmap.phone_punch_state);
                            helper.setVisible(R.id.iv_xb, false);
                            helper.setVisible(R.id.yv_duty, false);
                            helper.setVisible(R.id.tv_duty, false);
                            helper.setText(R.id.yv_duty1, "上班打卡");
                            helper.setText(R.id.tv_duty1, "下班打卡");


                        } else if (ItemType.equals("请假")) {
                            helper.setImageResource(R.id.iv_checking, R.mipmap.leave_state);
                            helper.setVisible(R.id.iv_xb, false);
                        }

                    } else if (i == 1) {
                        // The lower slot writes its status into tv1; for late or early it colours
                        // only tv_duty, not tv_duty2.
                        helper.setText(R.id.tv1, ItemType);
                        if (ItemType.equals("正常")) {
                            helper.setImageResource(R.id.iv_xb, R.mipmap.abnormal_state);
                            helper.setVisible(R.id.iv_xb, true);

                        } else if (ItemType.equals("迟到") || (ItemType.equals("早退"))) {
                            helper.setImageResource(R.id.iv_xb, R.mipmap.late_state);
                            helper.setVisible(R.id.iv_xb, true);
                            helper.setTextColor(R.id.tv_duty, 0xffed377e);

                        } else if (ItemType.equals("手机打卡")) {
                            // Phone punch in the lower slot makes the same view changes as in the
                            // upper one, and also shows iv_xb with the phone icon.
                            helper.setImageResource(R.id.iv_xb, R.mipmap.phone_punch_state);
                            helper.setVisible(R.id.iv_xb, true);
                            helper.setVisible(R.id.ll_time, true);
                            helper.setVisible(R.id.ll_location, true);
                            helper.setVisible(R.id.ll_remark, true);
                            helper.setVisible(R.id.ll_xb_time, true);
                            helper.setVisible(R.id.ll_xb_location, true);
                            helper.setVisible(R.id.ll_xb_remark, true);

                            helper.setVisible(R.id.yv_duty, false);
                            helper.setVisible(R.id.tv_duty, false);
                            helper.setText(R.id.yv_duty1, "上班打卡");
                            helper.setText(R.id.tv_duty1, "下班打卡");


                        } else if (ItemType.equals("请假")) {
                            helper.setImageResource(R.id.iv_xb, R.mipmap.leave_state);
                            helper.setVisible(R.id.iv_xb, true);
                        }
                    }
                }
                // Weekday path. Example: mCalendar ["迟到","正常"] with records whose his values are
                // "09:12" and "18:05" gives a late icon above and the abnormal_state icon below.
                // yv_duty/yv_duty2 show 09:12 in the flagged colour, and tv_duty/tv_duty2 show
                // 18:05.
                if (!level0Item.calendar_type_tran.equals("周末")) {
                    for (int i = 0; i < day3; i++) {

                        ClockingPersonageBean.DataBeanX.DataBean dataBean = level0Item.data2.get(i);

                        // An empty first time keeps the layout's default text in yv_duty, whereas
                        // the second time is written even when empty.
                        if (i == 0) {
                            String his = dataBean.getHis();
                            if (!his.equals("")) {
                                helper.setText(R.id.yv_duty, his);
                                helper.setText(R.id.yv_duty2, his);
                            }

                        } else if (i == 1) {
                            String his = dataBean.getHis();
                            helper.setText(R.id.tv_duty, his);
                            helper.setText(R.id.tv_duty2, his);

                        }

                    }
                    // Second pass runs after the times are set, so hiding yv_duty and tv_duty here
                    // overrides them for phone punches. It scans every status, not just the first
                    // two, and stops at the first "手机打卡".
                    for (int i = 0; i <level0Item.mCalendar.size() ; i++) {
                        String ItemType = level0Item.mCalendar.get(i);

                        if (ItemType.equals("手机打卡")) {
                            helper.setVisible(R.id.ll_time, true);
                            helper.setVisible(R.id.ll_location, true);
                            helper.setVisible(R.id.ll_remark, true);
                            helper.setVisible(R.id.ll_xb_time, true);
                            helper.setVisible(R.id.ll_xb_location, true);
                            helper.setVisible(R.id.ll_xb_remark, true);

                            helper.setText(R.id.yv_duty1, "上班打卡");
                            helper.setText(R.id.tv_duty1, "下班打卡");

                        helper.setVisible(R.id.yv_duty, false);
                        helper.setVisible(R.id.tv_duty, false);

                            // Record 0 fills describe1/explain1 and record 1 fills
                            // describe2/explain2. A null describe hides ll_location and ll_remark,
                            // and a null explain hides ll_xb_location and ll_xb_remark; an empty
                            // string leaves the block visible with its default text. Both records
                            // act on the same four blocks, so a null in either record hides them.
                            for (int i1 = 0; i1 <level0Item.data2.size() ; i1++) {
                                ClockingPersonageBean.DataBeanX.DataBean dataBean = level0Item.data2.get(i1);
                                String describe = dataBean.getDescribe();
                                String explain = dataBean.getExplain();

                                if (i1 == 0) {
                                    if (describe != null && !describe.equals("")) {
                                        helper.setText(R.id.describe1, describe);
                                    }
                                    if (describe == null) {
                                        helper.setVisible(R.id.ll_location, false);
                                        helper.setVisible(R.id.ll_remark, false);
                                    }
                                    if (explain != null && !explain.equals("")) {
                                        helper.setText(R.id.explain1, explain);
                                    }
                                    if (explain == null) {
                                        helper.setVisible(R.id.ll_xb_location, false);
                                        helper.setVisible(R.id.ll_xb_remark, false);


                                    }

                                } else if (i1 == 1) {

                                    if (describe != null && !describe.equals("")) {
                                        helper.setText(R.id.describe2, describe);
                                    }
                                    if (describe == null) {
                                        helper.setVisible(R.id.ll_location, false);
                                        helper.setVisible(R.id.ll_remark, false);
                                    }
                                    if (explain != null && !explain.equals("")) {
                                        helper.setText(R.id.explain2, explain);
                                    }
                                    if (explain == null) {
                                        helper.setVisible(R.id.ll_xb_location, false);
                                        helper.setVisible(R.id.ll_xb_remark, false);

                                    }

                                }
                            }

                            // Leaves the status loop, not the switch, so the detail blocks are
                            // filled once per day.
                            break;
                        }
                    }






                } else {
                    // A weekend with no records swaps the duty rows ll_11 and ll_22 for
                    // ll_weekend. The second status pass with record details is skipped on
                    // weekends, though the first pass above still runs.
                    if (day3 == 0) {
                        helper.setVisible(R.id.ll_weekend, true);
                        helper.setVisible(R.id.ll_11, false);
                        helper.setVisible(R.id.ll_22, false);

                    } else {
                        // Weekend days with records show the times the same way as weekdays.
                        for (int i = 0; i < day3; i++) {

                            ClockingPersonageBean.DataBeanX.DataBean dataBean = level0Item.data2.get(i);

                            if (i == 0) {
                                String his = dataBean.getHis();
                                if (!his.equals("")) {
                                    helper.setText(R.id.yv_duty, his);
                                    helper.setText(R.id.yv_duty2, his);
                                }

                            } else if (i == 1) {
                                String his = dataBean.getHis();
                                helper.setText(R.id.tv_duty, his);
                                helper.setText(R.id.tv_duty2, his);

                            }

                        }
                    }

                }
                break;


        }
    }
}
