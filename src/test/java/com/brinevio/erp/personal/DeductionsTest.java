/*
 * Robolectric test of the administrative-deductions screen from the personal centre: it checks the
 * list, narrows it by typing into the search field, then opens one entry's detail. The search is
 * proven by the non-matching entry disappearing, not only by the match still being there.
 */
package com.brinevio.erp.personal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.brinevio.erp.Screens;
import com.brinevio.erp.StandIns;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The user's administrative deductions, the search, and one deduction's detail. */
@RunWith(RobolectricTestRunner.class)
public class DeductionsTest {

    @BeforeClass
    public static void servers() {
        StandIns.start();
    }

    @After
    public void leave() {
        Staff.leave();
    }

    @Test
    public void listsSearchesAndOpensADeduction() throws Exception {
        Screens s = Staff.signIn("wangwu");
        s.steps("tap:text=我的;wait:1500");
        Staff.tapListed(s, "person", "行政扣款");
        assertEquals("AdministrativeDeductionsActivity", Staff.screen(s));
        String list = s.show("deductions");
        assertTrue(list, list.contains("未按规定佩戴工牌"));
        assertTrue(list, list.contains("会议迟到"));
        // Typing alone starts the search; no submit is tapped, only the wait lets the filtered
        // list load.
        s.steps("type:ed_search=迟到;wait:1500");
        list = s.show("search");
        assertTrue(list, list.contains("会议迟到"));
        assertFalse(list, list.contains("未按规定佩戴工牌"));
        s.steps("tap:text=会议迟到;wait:1500");
        // Tapping the entry's text opens its detail screen.
        assertEquals("AdministrativeDeductionsDetailActivity", Staff.screen(s));
        assertTrue(s.show("detail").contains("20"));
    }
}
