/*
 * Robolectric tests of the points and gift-exchange screens, the points ranking, the visit ranking
 * and the performance ranking reached from the home banner. Helpers work on views directly where
 * step strings cannot reach: tapBanner taps the banner page actually shown, rows flattens a list
 * into one string for an exact compare, pick clicks a list entry found by building its rows from
 * the adapter, and pullDown sends a touch drag to reload a list. The visit test posts its visits
 * before signing in, so the ranking loads them.
 */
package com.brinevio.erp.personal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.brinevio.erp.Screens;
import com.brinevio.erp.StandIns;
import com.brinevio.erp.jobs.ErpCalls;
import com.brinevio.erp.utils.dialog.MyDialog;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The user's points with their records, the points ranking, the visit ranking and the performance ranking. */
@RunWith(RobolectricTestRunner.class)
public class PointsTest {

    @BeforeClass
    public static void servers() {
        StandIns.start();
    }

    @After
    public void leave() {
        Staff.leave();
    }

    @Test
    public void showsPointsAndRanking() throws Exception {
        Screens s = Staff.signIn("wangwu");
        s.steps("tap:text=我的;wait:1500;tap:left_integral;wait:2000");
        assertEquals("PersonalIntegralActivity", Staff.screen(s));
        String points = s.show("points");
        assertTrue(points, points.contains("90"));
        s.steps("tap:paihangbang;wait:2000");
        assertEquals("ScoreRankActivity", Staff.screen(s));
        String rank = s.show("rank");
        // the seed's points: 赵六 150, 王五 90 ... so 王五 is behind 赵六
        assertTrue(rank, rank.contains("王五"));
    }

    @Test
    public void exchangesPointsForAGift() throws Exception {
        Screens s = Staff.signIn("wangwu");
        s.steps("tap:text=我的;wait:1500;tap:left_integral;wait:2000;tap:rl_right;wait:2000");
        assertEquals("JFDHNewActivity", Staff.screen(s));
        String gifts = s.show("gifts");
        assertTrue(gifts, gifts.contains("保温杯"));
        assertTrue(gifts, gifts.contains("tv_integral: 90"));
        s.steps("tap:ck_chose;wait:500");
        // Ticking one gift sets the total shown to 30, against the 90 points shown as available.
        assertTrue(s.show("chosen").contains("tv_total: 30"));
        s.steps("tap:bt1;wait:2000");
        assertEquals("申请成功，等待审核", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void ranksThisMonthsVisitsAndListsAStaffMembersVisits() throws Exception {
        // this month 李四 visits both customers, 王五 one of them
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        ErpCalls.send("POST", "visitcus/1", ErpCalls.token("lisi"), "cvisit_visittime", today + " 10:00", "cvisit_content", "商谈续约", "cvisit_style", "上门拜访", "cvisit_admin", "陈经理");
        ErpCalls.send("POST", "visitcus/2", ErpCalls.token("lisi"), "cvisit_visittime", today + " 15:00", "cvisit_content", "回访运价", "cvisit_style", "电话拜访", "cvisit_admin", "刘主管");
        ErpCalls.send("POST", "visitcus/1", ErpCalls.token("wangwu"), "cvisit_visittime", today + " 11:00", "cvisit_content", "送样品", "cvisit_style", "上门拜访", "cvisit_admin", "陈经理");
        Screens s = Staff.signIn("wangwu");
        tapBanner(s, 1);
        assertEquals("RankingListActivity", Staff.screen(s));
        String rank = s.show("visit ranking");
        // The indexOf >= 0 part rejects a missing first name, whose -1 would otherwise pass the
        // order check; two visits by the same user give num: 2.
        assertTrue(rank, rank.indexOf("name: 李四") >= 0 && rank.indexOf("name: 李四") < rank.indexOf("name: 王五"));
        assertTrue(rank, rank.contains("num: 2"));
        Staff.tapRow(s, "list", "李四");
        assertEquals("VisitorsRecordActivity", Staff.screen(s));
        // the newest of 李四's visits first
        String visits = s.show("李四's visits");
        // Only that user's visits are listed, so the other user's visit text must be absent.
        assertTrue(visits, visits.contains("回访运价") && visits.contains("刘主管") && !visits.contains("送样品"));
    }

    @Test
    public void ranksTheCompanysResultsOfAMonthAndShowsAPersonsMonths() throws Exception {
        Screens s = Staff.signIn("wangwu");
        tapBanner(s, 0);
        assertEquals("PerformanceStandardsActivity", Staff.screen(s));
        s.steps("tap:ji;wait:1500");
        pick(s, "pop", "总部");
        // the month as the picker writes it into the label, then the list pulled down to load it again
        ((TextView) s.byId("rigth_text")).setText("202611");
        // The pull runs the list's reload, which reads the month from the label set just above.
        pullDown(s.byId("refresh"));
        s.settle(2000);
        String me = s.show("results of 2026-11");
        assertTrue(me, me.contains("self_total: 第4名") && me.contains("c_total: 6.5%"));
        // 总部's staff by result: 张伟 98, 赵六 95, 李四 92.5, 王五 86, 孙七 79; 周八 works for 物流中心
        String month = rows((ListView) s.byId("list"));
        // The exact compare checks the order by result, highest first, and that staff of another
        // unit are left out.
        assertEquals("张伟 98%|赵六 95%|李四 92.5%|王五 86%|孙七 79%|", month);
        pick(s, "list", "王五");
        assertEquals("IndividualPerformanceActivity", Staff.screen(s));
        // A person's months are listed newest first, each with its result.
        assertEquals("202611 86%|202610 91%|", rows((ListView) s.byId("listview")));
        pick(s, "listview", "202611");
        assertEquals("IndividualDetailsActivity", Staff.screen(s));
        assertTrue(s.show("details").contains("202611业绩完成详情"));
    }

    @Test
    public void aPersonsEarlierMonthOpensItsOwnDetails() throws Exception {
        Screens s = Staff.signIn("wangwu");
        tapBanner(s, 0);
        ((TextView) s.byId("rigth_text")).setText("202611");
        pullDown(s.byId("refresh"));
        s.settle(2000);
        pick(s, "list", "王五");
        assertEquals("IndividualPerformanceActivity", Staff.screen(s));
        pick(s, "listview", "202610");
        assertEquals("IndividualDetailsActivity", Staff.screen(s));
        assertTrue(s.show("details").contains("202610业绩完成详情"));
    }

    @Test
    public void theRankDialogWithoutAListenerClosesOnItsCloseButton() throws Exception {
        Screens s = Staff.signIn("wangwu");
        // Built directly, with no listener set, to show the close button still closes it.
        MyDialog dialog = new MyDialog(s.top(), com.brinevio.erp.R.style.MyDialog);
        dialog.show();
        dialog.findViewById(com.brinevio.erp.R.id.colse_btn).performClick();
        assertTrue(!dialog.isShowing());
    }

    /** Taps the picture of the home banner at the position, as a person swipes to it and taps it. */
    private static void tapBanner(Screens s, int position) throws Exception {
        // setCurrentItem without smooth scrolling moves the scroll offset at once; the page whose
        // left edge equals that offset is the one on screen, since a child's index need not equal
        // its position.
        ViewPager pager = (ViewPager) ((ViewGroup) s.byId("banner")).getChildAt(0);
        pager.setCurrentItem(position, false);
        s.settle(200);
        for (int i = 0; i < pager.getChildCount(); i++) {
            View page = pager.getChildAt(i);
            if (page.getLeft() == pager.getScrollX()) {
                page.performClick();
                s.settle(2500);
                return;
            }
        }
        // Reached when no page's left edge matches the offset after the move.
        throw new AssertionError("no banner picture at " + position);
    }

    /** The name (or month) and result of every row of a ranking list, each followed by "|". */
    private static String rows(ListView list) {
        // Each row is built fresh with getView(i, null, list), so rows off screen or in a list
        // never laid out are read too. Four ids are looked up by name per row and ids a row lacks
        // are skipped; a row whose name and num1 read A and 98% gives "A 98%|".
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            for (String id : new String[]{"name", "num1", "month", "convertnumber"}) {
                TextView v = row.findViewById(row.getResources().getIdentifier(id, "id", row.getContext().getPackageName()));
                if (v != null) {
                    // No space at the very start or right after '|', so each row begins with its
                    // first text and later texts are space-separated.
                    out.append(out.length() == 0 || out.charAt(out.length() - 1) == '|' ? "" : " ").append(v.getText());
                }
            }
            out.append('|');
        }
        return out.toString();
    }

    /** Taps the entry of a list that shows the text, also where the list shows only a few rows or is not laid out. */
    private static void pick(Screens s, String listId, String text) throws Exception {
        // Rows are built from the adapter rather than read as child views, and the click goes by
        // position through performItemClick, which calls the list's item-click listener with that
        // row's id.
        ListView list = (ListView) s.byId(listId);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            // Only a whole-text match counts, anywhere in the row's view tree.
            if (shows(row, text)) {
                list.performItemClick(row, i, list.getAdapter().getItemId(i));
                s.settle(2000);
                return;
            }
        }
        throw new AssertionError("no entry shows " + text);
    }

    /**
     * Depth-first: true for a TextView whose full text equals the given one, or for a ViewGroup
     * with such a descendant; for any other view the loop condition fails at once and false is
     * returned.
     */
    private static boolean shows(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) {
            return true;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            if (shows(((ViewGroup) v).getChildAt(i), text)) {
                return true;
            }
        }
        return false;
    }

    /** A finger pulling the list down from its top. */
    private static void pullDown(View v) {
        // All four events share the down time t; the finger goes down near the top at y 10, drags
        // through 100 to 400 and lifts there, 390 pixels in all, at the view's horizontal middle.
        long t = SystemClock.uptimeMillis();
        float x = v.getWidth() / 2f;
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, 10, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, x, 100, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_MOVE, x, 400, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 150, MotionEvent.ACTION_UP, x, 400, 0));
    }
}
