package com.brinevio.erp.personal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.brinevio.erp.Screens;
import com.brinevio.erp.StandIns;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Job 13: the user's points with their records, and the points ranking. */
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
        assertTrue(s.show("chosen").contains("tv_total: 30"));
        s.steps("tap:bt1;wait:2000");
        assertEquals("申请成功，等待审核", ShadowToast.getTextOfLatestToast());
    }
}
