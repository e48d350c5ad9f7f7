/*
 * Static helpers that copy view-log data from a getLookLogsBean into TextViews. Each helper takes
 * the bean and its target views positionally in one varargs array.
 */
package com.brinevio.erp.mvp.view.activity.admin.detail;

import android.util.Log;
import android.widget.TextView;

import com.brinevio.erp.mvp.module.Bean.getLookLogsBean;

public class PeopleShow {
    /**
     * args must be [bean, count view, names view]. Each name loses its CRLF pairs and gets a
     * trailing space, so "Li" and "Wang\r\n" give "Li Wang " with count 2.
     */
    public static  void mPeopleShow(Object... args){
        Log.e("有数据99999999999", "时间："+System.currentTimeMillis());
        String names = "";
        TextView main_count=(TextView) args[1];
        TextView sub_count=(TextView) args[2];
        getLookLogsBean lookLogsBean = (getLookLogsBean) args[0];
        for (int i = 0; i < lookLogsBean.getData().size(); i++) {
            names = names + lookLogsBean.getData().get(i).getUname().replaceAll("\r\n", "") + " ";
        }
        int count = lookLogsBean.getData().size();
        Log.e("names", names + "");
        main_count.setText(count+"");
        sub_count.setText(names+"");
    }

    /**
     * args must be [bean, come_sum, come_name, not_sum, not_name]. Each value is copied unchanged
     * from its matching getter.
     */
    public static  void mPeopleShows(Object... args){
        Log.e("有数据99999999999", "时间："+System.currentTimeMillis());
        getLookLogsBean lookLogsBean = (getLookLogsBean) args[0];
        TextView come_sum=(TextView) args[1];
        TextView come_name=(TextView) args[2];
        TextView not_sum=(TextView) args[3];
        TextView not_name=(TextView) args[4];
        come_sum.setText(lookLogsBean.getCome_sum());
        come_name.setText(lookLogsBean.getCome_name());
        not_sum.setText(lookLogsBean.getNot_sum());
        not_name.setText(lookLogsBean.getNot_name());
    }
}
