/*
 * Binds contract payment entries from PaylistBean into item_pt rows, titling each row with a
 * running number and showing the pay and received amounts with a currency suffix. It also holds
 * two static helpers that write an int in Chinese numerals. numberToChinese splits the value into
 * four-digit sections, and sectionTrans spells one section, using the digit and unit tables the
 * two share.
 */
package com.brinevio.erp.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.brinevio.erp.R;
import com.brinevio.erp.mvp.view.activity.inspections.bean.PTDetailBean;

import java.util.List;

public class PTitemAdapter extends RecyclerView.Adapter<PTitemAdapter.PTHolder> {
    List<PTDetailBean.DataBean.PaylistBean> list;
    private static String[] nums = {"零", "一", "二", "三", "四", "五", "六", "七", "八", "九"};//个位数
    private static String[] pos_units = {"", "十", "百", "千"};//最大为千位
    /**
     * Section weights are indexed by section count from the right. An int has at most three
     * four-digit sections, so index 2 is the highest one reached.
     */
    private static String[] weight_units = {"", "万", "亿"};//最大为亿
    private Context mContext;

    //创建构造方法
    public PTitemAdapter(List<PTDetailBean.DataBean.PaylistBean> list) {
        this.list = list;
        this.notifyDataSetChanged();
    }

    //创建内部类(缓冲池类)
    class PTHolder extends RecyclerView.ViewHolder {

        TextView tv_name, tv_number, tv_paymoney, tv_money, tv_remark;
        ImageView iv_line;

        public PTHolder(View itemView) {
            super(itemView);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_number = itemView.findViewById(R.id.tv_number);
            tv_paymoney = itemView.findViewById(R.id.tv_paymoney);
            tv_money = itemView.findViewById(R.id.tv_money);
            tv_remark = itemView.findViewById(R.id.tv_remark);
            iv_line = itemView.findViewById(R.id.iv_line);
        }
    }

    @Override
    public PTHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // 创建缓冲池类
        mContext = parent.getContext();
        View view = View.inflate(mContext, R.layout.item_pt, null);
        PTHolder mHolder = new PTHolder(view);//创建


        return mHolder;
    }

    @Override
    public void onBindViewHolder(PTHolder holder, int position) {
        // The position tag is refreshed on each bind because holders are reused for other
        // positions.
        holder.itemView.setTag(position);
        // Titles count from 1, so position 0 is shown with the number 1.
        holder.tv_name.setText("合同付款明细" + (position + 1));
        holder.tv_paymoney.setText(list.get(position).getCt_pay_money() + "(RMB)");
        holder.tv_money.setText(list.get(position).getCt_amount_received() + "(RMB)");
        holder.tv_remark.setText(list.get(position).getCt_pay_remark());
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can exist before its data arrives.
        return list == null ? 0 : list.size();
    }

    //数字转化为中文
    public static String numberToChinese(int num) {

        // Zero is handled here because the loop below would not run and the result would be empty.
        // A negative value also skips the loop and returns an empty string.
        if (num == 0) {
            return "零";
        }
        String chineseNum = "";

        int secUnitPos = 0;// 记录小节单位
        // Set when the section just written is non-zero but below 1000, which means its top digit
        // is zero, so a 零 must go in front of it once the next higher section is added.
        boolean needZero = false;

        // Sections are taken from the low end. For example, 10010 gives section 10 as 一十, then
        // section 1 as 一 plus 万, with a 零 between the two, giving 一万零一十.
        while (num > 0) {
            int section = num % 10000;
            if (needZero) {
                chineseNum = nums[0] + chineseNum;// 加零
            }
            String secText = sectionTrans(section);
            if (section != 0) {
                secText = secText + weight_units[secUnitPos];
            }
            chineseNum = secText + chineseNum;
            needZero = (section < 1000 && section > 0);
            num = num / 10000;
            secUnitPos++;
        }

        // Drops the leading 一 of a short 一十 form: 10 becomes 十, 12 becomes 十二, and 100000 (一十万)
        // becomes 十万.
        if((chineseNum.length()==2 || chineseNum.length()==3) &&
                chineseNum.contains("一十")){
            chineseNum = chineseNum.substring(1,chineseNum.length());
        }

        // Longer results that start with 一十 lose the 一 as well, so 110000 (一十一万) becomes 十一万.
        if(chineseNum.indexOf("一十")==0){
            chineseNum = chineseNum.replaceFirst("一十", "十");
        }

        return chineseNum;
    }

    /**
     * 将四位数分成个，十，百千位来转化成中文
     */
    public static String sectionTrans(int section) {
        StringBuilder chineseStr = new StringBuilder();

        int unitPos = 0;// 每进一位就增长一，用@unitPos表示当前单位
        // Starts true so the section's trailing zeros write nothing. Each non-zero digit resets
        // it, so a run of inner zeros writes a single 零.
        boolean zero = true;

        // A zero section skips the loop and yields an empty string, which is how numberToChinese
        // writes no text for an all-zero section.
        while (section > 0) {
            int v = section % 10;
            if (v == 0) {
                if (!zero) {
                    zero = true;
                    chineseStr.insert(0, nums[0]);// 0插到第一位
                }
            } else {
                zero = false;
                // Digit and unit are inserted at the front because digits are read from the ones
                // place upward. For example, 105 builds 五, then 零五, then 一百零五.
                chineseStr.insert(0, pos_units[unitPos]);// 每个单位的值插到第一位，推进
                chineseStr.insert(0, nums[v]);

            }
            unitPos++;
            section = section / 10;
        }

        return chineseStr.toString();
    }



}
