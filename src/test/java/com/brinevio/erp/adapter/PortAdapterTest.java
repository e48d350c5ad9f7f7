/*
 * Checks under Robolectric that PortAdapter starts empty, binds a port bean's code into a row's
 * name view, and passes the bound row's position to its click listener when the row's view is
 * clicked. The test builds beans with port(), hands them to setData, creates a holder inside a
 * real RecyclerView, binds the second position, reads the row's text and then clicks the row.
 */
package com.brinevio.erp.adapter;

import static org.junit.Assert.assertEquals;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.brinevio.erp.R;
import com.brinevio.erp.mvp.present.activity.admin.PortListBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PortAdapterTest {

    /**
     * Only the port code is set, because the test reads it back from the row's name view and
     * nothing else.
     */
    private static PortListBean.DataBean port(String code) {
        PortListBean.DataBean bean = new PortListBean.DataBean();
        bean.setPort_c_cod(code);
        return bean;
    }

    @Test
    public void bindsEachPortAndPassesTheTappedRowsPosition() {
        PortAdapter adapter = new PortAdapter(null);
        // The count is zero before setData is called.
        assertEquals(0, adapter.getItemCount());
        adapter.setData(Arrays.asList(port("CNSHA"), port("USLAX")));

        final List<Integer> tapped = new ArrayList<>();
        adapter.setStateClickListener(new PortAdapter.OnKUItemClickListener() {
            @Override
            public void itemClick(int position) {
                tapped.add(position);
            }
        });
        // onCreateViewHolder needs a parent ViewGroup, so the test gives it a RecyclerView with a
        // layout manager.
        RecyclerView parent = new RecyclerView(RuntimeEnvironment.getApplication());
        parent.setLayoutManager(new LinearLayoutManager(RuntimeEnvironment.getApplication()));
        PortAdapter.ViewHolder holder = adapter.onCreateViewHolder(parent, 0);
        // Position 1 holds the second bean, USLAX, not the first, so both the shown name and the
        // tapped position prove the adapter uses the position it was given.
        adapter.onBindViewHolder(holder, 1);

        assertEquals("USLAX", ((TextView) holder.itemView.findViewById(R.id.name)).getText().toString());
        holder.itemView.performClick();
        // Exactly one tap is recorded, and it carries the bound position 1.
        assertEquals(Arrays.asList(1), tapped);
    }
}
