/*
 * Fills each row of a ListView from a list of DataBean records, showing the record's name and
 * count and choosing an icon from its op code. Rows follow the usual convertView recycling: a view
 * is inflated only when none is offered, its AccompHolder is stored as the view's tag, and every
 * later call reuses those looked-up child views. A recycled view keeps whatever the previous row
 * set, so getView rewrites the title, count, count background and icon on every call, and the op
 * switch falls back to clearing the icon.
 */
package com.brinevio.erp.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.brinevio.erp.R;
import com.brinevio.erp.mvp.module.fragment.AccomPlishResponse;

import java.util.List;

public class AccomplishAdapter extends BaseAdapter{
/**
 * The list passed in is held by reference, not copied, so the adapter reads whatever it holds when
 * rows are drawn; a null list gives a count of zero.
 */
List<AccomPlishResponse.DataBean> data;
/**
 * Scratch field reassigned at the start of every getView call; it only refers to the holder of the
 * row currently being bound.
 */
AccompHolder mHolder;
    public AccomplishAdapter(List<AccomPlishResponse.DataBean> data){
        this.data=data;

    }
    @Override
    public int getCount() {
        return data == null ? 0 : data.size();
    }

    @Override
    public Object getItem(int position) {
        // No bounds check here: an index outside the list makes List.get throw
        // IndexOutOfBoundsException.
        return data.get(position);

    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so an id names a different record once items are inserted
        // or removed ahead of it.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // With a null root the inflater has no parent to build layout parameters for, so
            // layout_width and layout_height on the item's root element are not applied at this
            // point.
            convertView=View.inflate(parent.getContext(), R.layout.item_prepare_work,null);
            mHolder = new AccompHolder(convertView);
            // Keeping the holder in the tag is what lets the else branch skip findViewById for a
            // recycled row.
            convertView.setTag(mHolder);
        } else {
            mHolder = (AccompHolder) convertView.getTag();
        }
        mHolder.title.setText(data.get(position).getName());
        mHolder.num.setText(data.get(position).getNum());
        // Every row gets the same done background, whatever its count or op.
        mHolder.num.setBackgroundResource(R.mipmap.done);
        // A switch on a String calls hashCode() on the value, so a null op throws
        // NullPointerException. An op that matches no case clears the icon.
        switch(data.get(position).getOp()){
            //工作办理icon
            case "wr"://日志日报
                mHolder.icon.setImageResource(R.drawable.job_summary);
                break;
            case "mpsq"://名片申请
                mHolder.icon.setImageResource(R.drawable.business_card);
                break;
            case "gz"://印章申请
                mHolder.icon.setImageResource(R.drawable.stamp_application);
                break;
            case "wq"://外勤签卡
                mHolder.icon.setImageResource(R.drawable.sign_card);
                break;
            case "bx"://行政报销
                mHolder.icon.setImageResource(R.drawable.admin_reim);
                break;
            case "jb"://加班申请
                mHolder.icon.setImageResource(R.drawable.overtime);
                break;
            case "bk"://补卡申请
                mHolder.icon.setImageResource(R.drawable.fill_card);
                break;
            case "qj"://请假申请
                mHolder.icon.setImageResource(R.drawable.for_leave);
                break;
            case "jk"://借款申请
                mHolder.icon.setImageResource(R.drawable.get_use);
                break;
            case "cc"://出差申请
                mHolder.icon.setImageResource(R.drawable.business_travel);
                break;
            case "rf"://销假申请
                mHolder.icon.setImageResource(R.drawable.sick_leave);
                break;
            // Shares the admin_reim icon with the bx case.
            case "yw"://员工费用报销
                mHolder.icon.setImageResource(R.drawable.admin_reim);
                break;
            case "yk":
                mHolder.icon.setImageResource(R.drawable.daily_approval);
                break;
            case "sg":
                mHolder.icon.setImageResource(R.drawable.apply_pur);
                break;
            // Shares the get_use icon with the jk case.
            case "ly"://出库申请单
                mHolder.icon.setImageResource(R.drawable.get_use);
                break;
            case "wx"://维修申请
                mHolder.icon.setImageResource(R.drawable.repair);
                break;
            case "bf"://报废申请
                mHolder.icon.setImageResource(R.drawable.scrap);
                break;
            case "nt"://内通信
                mHolder.icon.setImageResource(R.drawable.release_announcement);
                break;
            case "de"://文件复审
                mHolder.icon.setImageResource(R.drawable.extra_docum_examin);
                break;
            case "qs"://对外文件申请起草资料
                mHolder.icon.setImageResource(R.drawable.request);
                break;
            case "hr"://招聘申请
                mHolder.icon.setImageResource(R.drawable.people_find);
                break;
            case "zz"://员工转正申请
                mHolder.icon.setImageResource(R.drawable.formal_application);
                break;
            case "sy"://员工试用申请
                mHolder.icon.setImageResource(R.drawable.trial_application);
                break;
            case "lz"://员工离职申请
                mHolder.icon.setImageResource(R.drawable.resign_application);
                break;
            case "ss"://个人社保转入
                mHolder.icon.setImageResource(R.drawable.social_security);
                break;
            case "pu"://个人公积金转入
                mHolder.icon.setImageResource(R.drawable.accumulation_fund);
                break;
            case "fc"://交通费或油费
                mHolder.icon.setImageResource(R.drawable.oil_subsidy);
                break;
            case "bg"://出货表单权限申请
                mHolder.icon.setImageResource(R.drawable.bill_of_lading);
                break;
            case "lf"://文件借阅
                mHolder.icon.setImageResource(R.drawable.file_borrow);
                break;
            case "jm"://减免信息申请单
                mHolder.icon.setImageResource(R.drawable.receive_remission);
                break;
            case "yc"://司机-申请专车
                mHolder.icon.setImageResource(R.drawable.driver_use_car);
                break;
            case "dr":
                mHolder.icon.setImageResource(R.drawable.driver_use_car_review);
                break;
            case "if"://内部文件发布
                mHolder.icon.setImageResource(R.drawable.inernal_files);
                break;
            case "wj"://文件立卷审批
                mHolder.icon.setImageResource(R.drawable.file_setup_inner);
                break;
            case "zp"://招聘进场申请
                mHolder.icon.setImageResource(R.drawable.apply_entry);
                break;
            case "wf"://物流订单申请
                mHolder.icon.setImageResource(R.drawable.logistics_orders);
                break;
            case "mt"://申请会议
                mHolder.icon.setImageResource(R.drawable.apply_meeting);
                break;
            case "fd":
                mHolder.icon.setImageResource(R.drawable.place_orders);
                break;
            case "kq"://考勤确认
                mHolder.icon.setImageResource(R.drawable.attendance_confirmation);
                break;
            case "wl"://物流往来
                mHolder.icon.setImageResource(R.drawable.financial_dealings);
                break;
            case "om"://订单申请
                mHolder.icon.setImageResource(R.drawable.sales_orders);
                break;
            case "hc"://人员调动申请
                mHolder.icon.setImageResource(R.drawable.staffmobilization);
                break;
            case "sr"://司机评 价录入
                mHolder.icon.setImageResource(R.drawable.driver_evaluation);
                break;
            case "sk":
                mHolder.icon.setImageResource(R.drawable.receivables_icon);
                break;
            case "kh"://客户资料维护申请
                mHolder.icon.setImageResource(R.drawable.customer_icom);
                break;
            case "gf"://人事信息变更申请
                mHolder.icon.setImageResource(R.drawable.personal_change);
                break;
            case "ys"://供应商验厂流程
                // This case and the three after it take their images from mipmap resources instead
                // of drawable ones.
                mHolder.icon.setImageResource(R.mipmap.hecha_icon);
                break;
            case "jz":
                mHolder.icon.setImageResource(R.mipmap.jianzhuang);
                break;
            case "fy"://费用修改流程
                mHolder.icon.setImageResource(R.mipmap.fyxg);
                break;
            case "mq":
                mHolder.icon.setImageResource(R.mipmap.conference_leave);
                break;
            case "td"://出货计划所属托单
                // The td icon depends on the record's name as well as its op: a name containing
                // the substring checked below gets the same mipmap icon as kjtd, and any other
                // name gets export_orders. For example, two td rows, one whose name includes that
                // substring and one whose name does not, show different icons. A null name makes
                // contains throw NullPointerException.
                String name = data.get(position).getName();
                if(name.contains("跨境托单")){
                    mHolder.icon.setImageResource(R.mipmap.kuajingwuliu);
                }else{
                    mHolder.icon.setImageResource(R.drawable.export_orders);
                }

                break;
            // kjtd always gets the icon that td only gets for names containing the checked
            // substring.
            case "kjtd":
                mHolder.icon.setImageResource(R.mipmap.kuajingwuliu);
                break;
            case "zs"://专业报价
                mHolder.icon.setImageResource(R.mipmap.zhuanyue);
                break;
            case "pt"://合同审核
                mHolder.icon.setImageResource(R.mipmap.htsh);
                break;
            // Clearing the icon, rather than leaving it as it is, matters because a recycled view
            // still holds the previous row's image; without this, an unknown op would show another
            // record's icon.
            default:
                mHolder.icon.setImageDrawable(null);
                break;
        }
        return convertView;
    }

    /**
     * Only caches the three child views. It extends RecyclerView.ViewHolder but serves a ListView
     * adapter here, and its constructor rejects a null itemView with IllegalArgumentException.
     */
    class AccompHolder extends RecyclerView.ViewHolder{
        TextView title;
        ImageView icon;
        TextView num;
        public AccompHolder(View itemView) {
            super(itemView);
            title = (TextView) itemView.findViewById(R.id.title);
            icon = (ImageView) itemView.findViewById(R.id.icon);
            num = (TextView) itemView.findViewById(R.id.num);
        }
    }
}
