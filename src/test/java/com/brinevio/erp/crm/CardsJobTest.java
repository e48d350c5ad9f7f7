/*
 * Covers the personal tab's business-card list. One test opens a listed card and reads its mobile
 * field; the other adds a card from a photo. In that test a blank PNG is handed back to the
 * picker's request through Robolectric's shadow, so the new card opens empty. Its submit checks
 * can then be walked in order, a name and then a phone number, after which the card joins the
 * list.
 */
package com.brinevio.erp.crm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.brinevio.erp.Screens;
import com.brinevio.erp.StandIns;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** My e-business cards, from the personal tab. */
@RunWith(RobolectricTestRunner.class)
public class CardsJobTest {

    @BeforeClass
    public static void servers() {
        StandIns.start();
    }

    @Test
    public void myCardsListTheCardsAndOpenOne() throws Exception {
        Screens s = JobRun.signIn("admin");
        // 我的 is tapped by its text and left_mp by its id; each wait gives the next screen time to
        // load.
        s.steps("tap:text=我的;wait:1500;tap:left_mp;wait:1500");
        assertEquals("MyCardsActivity", s.top().getClass().getSimpleName());
        JobRun.frames(s);
        // Prints the screen's text to the test output so it can be read; nothing is asserted on
        // the printout.
        System.out.print(s.show("cards"));
        assertTrue(JobRun.shows(s, "东方贸易有限公司"));
        s.steps("tap:text=东方贸易有限公司;wait:1000");
        System.out.print(s.show("card"));
        assertEquals("CardDetailActivity", s.top().getClass().getSimpleName());
        assertEquals("13800000003", ((com.brinevio.erp.widget.LineLabelEditText) s.byId("lle_mobile")).getContent());
    }

    @Test
    public void aCardFromAPhotoNeedsANameAndANumberAndJoinsTheList() throws Exception {
        Screens s = JobRun.signIn("admin");
        s.steps("tap:text=我的;wait:1500;tap:left_mp;wait:1500;tap:tv_add_card;wait:500");
        assertEquals("PictureSelectorActivity", s.top().getClass().getSimpleName());
        // the person picks a photo of the card in the system's picker
        android.app.Activity picker = s.top();
        // Reads the intent the picker screen started for a result, so the reply sent below answers
        // that same request.
        org.robolectric.shadows.ShadowActivity.IntentForResult asked =
                org.robolectric.Shadows.shadowOf(picker).peekNextStartedActivityForResult();
        java.io.File photo = java.io.File.createTempFile("card", ".png");
        // Writes an all-black 90×54 image, which has no text on it to read.
        javax.imageio.ImageIO.write(new java.awt.image.BufferedImage(90, 54, java.awt.image.BufferedImage.TYPE_INT_RGB), "png", photo);
        org.robolectric.Shadows.shadowOf(picker).receiveResult(asked.intent, android.app.Activity.RESULT_OK,
                new android.content.Intent().setData(android.net.Uri.fromFile(photo)));
        s.steps("wait:3000");
        // nothing recognised on the photo: an empty card to fill in
        assertEquals("CardDetailActivity", s.top().getClass().getSimpleName());

        s.steps("tap:tv_submit");
        assertEquals("请填写中文名或英文名", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        s.steps("type:tv_name=刘洋;type:tv_company=南方纺织有限公司;tap:tv_submit");
        assertEquals("请填写电话号码或手机号", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        ((com.brinevio.erp.widget.LineLabelEditText) s.byId("lle_mobile")).setContent("13912345678");
        s.steps("tap:tv_submit;wait:2000");
        JobRun.frames(s);
        System.out.print(s.show("cards after adding"));
        assertEquals("MyCardsActivity", s.top().getClass().getSimpleName());
        assertTrue(JobRun.shows(s, "南方纺织有限公司"));
    }
}
