/*
 * Tests the app catalogue: adding a favourite and saving it, searching apps across categories,
 * opening one's own applications of a form kind, and choosing the drawer shortcuts. Each test
 * signs in through Job.signIn and reaches the catalogue either through the home grid or a category
 * label on the home tab. Saved state is checked on the server through ErpCalls, not only on the
 * screen. The expand helper opens a category by index, since a tap needs the header to be laid
 * out.
 */
package com.brinevio.erp.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;

import com.brinevio.erp.Screens;
import com.brinevio.erp.StandIns;
import com.brinevio.erp.mvp.view.activity.admin.AdminDetailInfoActivity;
import com.brinevio.erp.mvp.view.activity.login.AdhibitionActivity;
import com.brinevio.erp.mvp.view.activity.login.LeftAddIconActivity;
import com.brinevio.erp.mvp.view.activity.login.MainActivity;
import com.brinevio.erp.mvp.view.activity.login.ModuleActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The app catalogue with its favourites, the drawer's shortcut icons, and the
 * list of one's own applications of a form kind.
 */
@RunWith(RobolectricTestRunner.class)
public class ModuleCatalogueTest {

    @BeforeClass
    public static void servers() {
        StandIns.start();
    }

    @Before
    public void fresh() {
        Job.freshProcess();
    }

    /** Opens the category with that name, as a tap on its header does. */
    private static void expand(Screens s, String category) throws Exception {
        // Group headers are bound from the adapter with a null convertView, so a header is found
        // even when it lies below the visible part of the list.
        ExpandableListView list = (ExpandableListView) s.byId("expandableListView");
        ExpandableListAdapter adapter = list.getExpandableListAdapter();
        for (int i = 0; i < adapter.getGroupCount(); i++) {
            if (Job.find(adapter.getGroupView(i, false, null, list), category) != null) {
                list.expandGroup(i);
                s.settle(300);
                return;
            }
        }
        // Reached only when no group header shows the name exactly.
        throw new AssertionError("no category " + category);
    }

    @Test
    public void anAppAddedToTheFavouritesIsSavedOnTheServer() throws Exception {
        Screens s = Job.signIn("sunqi");
        Job.tapRow(s, "home_gv", "全部");
        assertTrue(s.top() instanceof ModuleActivity);
        assertTrue(Job.listed(s, "gridview", "请假"));
        // 离职 must be missing at first, or the later check would pass without the add.
        assertFalse(Job.listed(s, "gridview", "离职"));

        // right_icon switches the catalogue into editing, its label then reading 完成; the second
        // tap saves.
        s.steps("tap:right_icon");
        assertEquals("完成", ((android.widget.TextView) s.byId("right_icon")).getText().toString());
        expand(s, "人力管理");
        s.steps("tap:text=离职");
        assertTrue(Job.listed(s, "gridview", "离职"));
        s.steps("tap:right_icon;wait:800");
        assertEquals("修改成功", Job.toast());
        // The saved favourites are read back from the server, proving the save request was sent
        // and not just shown.
        assertTrue(ErpCalls.get("mynavbars", ErpCalls.token("sunqi")).toString().contains("离职"));
    }

    @Test
    public void theAppSearchFindsAppsOfAllCategoriesByName() throws Exception {
        Screens s = Job.signIn("sunqi");
        Job.tapRow(s, "home_gv", "全部");
        // Tapping the search field of the catalogue opens a separate search screen listing apps of
        // all categories.
        s.steps("tap:et_salesman");
        assertTrue(s.top() instanceof AdhibitionActivity);
        assertTrue(Job.listed(s, "recyclerView", "请假"));
        s.steps("type:et_salesman1=报销");
        // Both reimbursement apps contain 报销 and sit in different places, so the search must cover
        // them all, while 请假 must drop out.
        assertTrue(Job.listed(s, "recyclerView", "行政报销"));
        assertTrue(Job.listed(s, "recyclerView", "业务报销"));
        assertFalse(Job.listed(s, "recyclerView", "请假"));
    }

    @Test
    public void myApplicationsOfAFormKindOpenFromTheCatalogue() throws Exception {
        // An application of this kind is created through the API first, so the list has at least
        // one row of wangwu's own.
        ErpCalls.send("POST", "createapplys/fy", ErpCalls.token("wangwu"), "fy_bnotenum", "BN-1001", "fy_bnotetype", "1",
                "fy_cusname", "示例客户", "fy_detail", "运费更正", "strdata", "[]");
        Screens s = Job.signIn("wangwu");
        s.steps("tap:text=财务;wait:800");
        assertTrue(s.top() instanceof ModuleActivity);
        expand(s, "财务管理");
        s.steps("tap:text=费用更正;wait:800");
        assertTrue(s.top() instanceof AdminDetailInfoActivity);
        // The detail list row is titled with the applicant's name and the form kind.
        assertTrue(Job.listed(s, "detailList", "王五的费用更正"));
    }

    @Test
    public void theDrawerShortcutsAreChosenAndSaved() throws Exception {
        Screens s = Job.signIn("zhaoliu");
        s.steps("drawer;tap:left_addicon;wait:800");
        assertTrue(s.top() instanceof LeftAddIconActivity);
        assertTrue(Job.listed(s, "left_rlv", "行政报销"));

        s.steps("tap:text=行政报销;tap:rl_right;wait:800");
        assertTrue(s.top() instanceof MainActivity);
        String saved = ErpCalls.get("commonmenus", ErpCalls.token("zhaoliu")).toString();
        // Spaces are stripped, then the regex needs an object with "id":"3" followed by
        // "switchX":true before any closing brace, meaning both fields belong to the same entry.
        assertTrue(saved, saved.replace(" ", "").matches(".*\"id\":\"3\"[^}]*\"switchX\":true.*"));
    }
}
