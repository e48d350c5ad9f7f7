/*
 * Shows ranked employees, with each row showing a photo, the employee's name, a cname field, a
 * department and position line, and the recommendation text. Each bind reads the bean for that
 * position from the constructor's list and fills the row's views. Glide loads the photo
 * asynchronously into the row's image view.
 */
package com.brinevio.erp.adapter.extras;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.brinevio.erp.R;
import com.brinevio.erp.mvp.module.Bean.GoodEmployeesBean;

import java.util.List;

/**
 * 优秀员工列表适配器
 */

public class GoodEmployeesAdapter extends BaseAdapter {

    /**
     * The caller's list, read directly on every call.
     */
    List<GoodEmployeesBean.DataBean> data;
    /**
     * Holder of the most recently bound row; getView reassigns it on every call.
     */
    QJExtraSelectHolder holder;

    public GoodEmployeesAdapter(List<GoodEmployeesBean.DataBean> data) {
        this.data = data;
    }

    @Override
    public int getCount() {
        // A null list gives zero rows, so getView is not reached.
        return data == null ? 0 : data.size();
    }

    /**
     * Narrows the return type to the bean, so callers get a DataBean without casting.
     */
    @Override
    public GoodEmployeesBean.DataBean getItem(int i) {
        return data.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        if (view == null) {
            // 加载条目布局
            view = View.inflate(viewGroup.getContext(), R.layout.good_employees_rank_rank, null);
            holder = new QJExtraSelectHolder(view);
            view.setTag(holder);
        } else {
            // A reused row already carries its holder in its tag, so the five view lookups are
            // skipped.
            holder = (QJExtraSelectHolder) view.getTag();
        }
        // The image address is a fixed prefix followed by the bean's pic path. Glide ties the load
        // to this context and replaces any earlier request on the same image view, so a recycled
        // row does not end up showing a previous employee's photo.
        Glide.with(viewGroup.getContext()).load("http://erp.example/" + data.get(i).getPic()).into(holder.iv_pic);
        holder.tv_uname.setText(data.get(i).getUname());
        holder.tv_cname.setText(data.get(i).getCname());
        // Department and position share one line, separated by four spaces; for example, a
        // department of "Sales" and a position of "Lead" gives "Sales    Lead".
        holder.tv_dname.setText(data.get(i).getDname() + "    " + data.get(i).getPosition());
        // The comment text is shown after a fixed label.
        holder.tv_detail.setText("推荐评语:" + data.get(i).getDetail());
        return view;
    }

    /**
     * Container for the five views of a rank row, looked up once when the row is inflated.
     */
    class QJExtraSelectHolder extends RecyclerView.ViewHolder {
        ImageView iv_pic;
        TextView tv_uname, tv_cname, tv_dname, tv_detail;

        public QJExtraSelectHolder(View view) {
            super(view);
            iv_pic = view.findViewById(R.id.iv_pic);
            tv_uname = view.findViewById(R.id.tv_uname);
            tv_cname = view.findViewById(R.id.tv_cname);
            tv_dname = view.findViewById(R.id.tv_dname);
            tv_detail = view.findViewById(R.id.tv_detail);
        }
    }
}
