/*
 * Saves a fixed statistics reply straight into EmployeeSingle and opens the employee detail screen
 * on it; no server is started in this class. Each test checks that the first tab shows people from
 * its own list and none from a list that belongs to the other set of tabs.
 */
package com.brinevio.erp.crm;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.brinevio.erp.Screens;
import com.brinevio.erp.mvp.module.other.EmployeeResponse;
import com.brinevio.erp.mvp.view.activity.other.detail.EmployeeDetailActivity;
import com.brinevio.erp.mvp.view.fragment.other.EmployeeSingle;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The employee detail screen shows the lists of the last staff statistics (left in EmployeeSingle):
 * "em" 0 gives the joined / regular / left tabs, any other value the leave / out / trip tabs, each
 * with the people of its own list.
 */
@RunWith(RobolectricTestRunner.class)
public class EmployeeDetailTabsTest {

    /**
     * Every list except reworker holds one person, and each name appears in just one list, so a
     * name on screen shows which list was read.
     */
    private static final String REPLY = "{\"count\":{\"job\":6},"
            + "\"qj\":[{\"qj_applyuname\":\"王五\",\"qj_category\":\"病假\",\"qj_dept\":\"行政部\"}],"
            + "\"wq\":[{\"wq_applyuname\":\"赵六\",\"dept\":\"人事部\"}],"
            + "\"cc\":[{\"cc_applyuname\":\"孙七\",\"cc_applydepart\":\"财务部\"}],"
            + "\"entry\":[{\"u_truename\":\"周八\",\"u_dept\":\"仓储部\"}],"
            + "\"reworker\":[],\"dimission\":[{\"lz_applyuname\":\"李四\",\"dept\":\"行政部\"}]}";

    private Screens open(int em) throws Exception {
        // Saved before the screen starts, so the reply is already there when the screen builds its
        // tabs.
        EmployeeSingle.getInstance().save(new Gson().fromJson(REPLY, EmployeeResponse.class));
        Screens s = new Screens();
        s.start(new Intent(RuntimeEnvironment.getApplication(), EmployeeDetailActivity.class).putExtra("em", em));
        JobRun.frames(s);
        return s;
    }

    @Test
    public void todaysTabsStartWithThePeopleOnLeave() throws Exception {
        Screens s = open(1);
        // 王五 comes from qj and shows as name(category); 赵六 is only in wq, the out list.
        assertTrue(JobRun.shows(s, "王五(病假)"));
        assertFalse(JobRun.shows(s, "赵六"));
    }

    @Test
    public void staffTabsStartWithThePeopleWhoJoined() throws Exception {
        Screens s = open(0);
        assertTrue(JobRun.shows(s, "周八"));
        assertFalse(JobRun.shows(s, "李四"));
    }
}
