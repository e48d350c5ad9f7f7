package com.brinevio.erp.crm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.brinevio.erp.Screens;
import com.brinevio.erp.StandIns;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 67: my e-business cards, from the personal tab. */
@RunWith(RobolectricTestRunner.class)
public class CardsJobTest {

    @BeforeClass
    public static void servers() {
        StandIns.start();
    }

    @Test
    public void myCardsListTheCardsAndOpenOne() throws Exception {
        Screens s = JobRun.signIn("admin");
        s.steps("tap:text=我的;wait:1500;tap:left_mp;wait:1500");
        assertEquals("MyCardsActivity", s.top().getClass().getSimpleName());
        JobRun.frames(s);
        System.out.print(s.show("cards"));
        assertTrue(JobRun.shows(s, "东方贸易有限公司"));
        s.steps("tap:cl_item;wait:1000");
        System.out.print(s.show("card"));
        assertEquals("CardDetailActivity", s.top().getClass().getSimpleName());
        assertEquals("13800000003", ((com.brinevio.erp.widget.LineLabelEditText) s.byId("lle_mobile")).getContent());
    }
}
