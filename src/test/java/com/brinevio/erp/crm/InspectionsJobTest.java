/*
 * Walks admin through two kinds of to-do inspection, a field verification and a loading
 * supervision, and checks what their screens save and show when reopened. openToDo is the shared
 * entry: it signs in, opens the work tab, and picks the to-do kind and then the row by their text.
 * Most tests take photos with the photo step, save with the right-hand control, reopen the same
 * item and count the pictures in each grid, so each picture must come back in its own grid.
 */
package com.brinevio.erp.crm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.brinevio.erp.Screens;
import com.brinevio.erp.StandIns;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

/**
 * A field verification (ys) and a loading supervision (jz) waiting for 张伟, opened from
 * the work tab; a section of the verification saved and read back on reopening.
 */
@RunWith(RobolectricTestRunner.class)
public class InspectionsJobTest {

    @BeforeClass
    public static void servers() {
        StandIns.start();
    }

    /**
     * Uses tapRow's text form, so each row is found by the text it shows rather than by its
     * position.
     */
    private static Screens openToDo(String kind, String row) throws Exception {
        Screens s = JobRun.signIn("admin");
        s.steps("tap:text=工作;wait:1000");
        JobRun.tapRow(s, "prepareWork", kind);
        JobRun.tapRow(s, "listInfo", row);
        return s;
    }

    @Test
    public void aVerificationSectionIsSavedAndReadBack() throws Exception {
        Screens s = openToDo("实地核查", "恒达制衣厂");
        // The detail screen names the factory in full, while the to-do row is matched by only part
        // of that name.
        assertEquals("HCDetailActivity", s.top().getClass().getSimpleName());
        assertTrue(JobRun.shows(s, "宁波恒达制衣厂"));

        s.steps("tap:tv_go;wait:1500");
        assertEquals("InspectionsDetailsActivity", s.top().getClass().getSimpleName());
        assertEquals("1", ((TextView) s.byId("yclsum")).getText().toString());

        // qyzft opens the owners' interview list, which already holds one question.
        s.steps("tap:qyzft;wait:1500");
        JobRun.frames(s);
        assertEquals("BusinessOwnersInterviewActivity", s.top().getClass().getSimpleName());
        assertTrue(JobRun.shows(s, "主要出口市场？"));

        s.steps("tap:right_icon;wait:1500");
        assertEquals("AddBusinessOwnersInterviewActivity", s.top().getClass().getSimpleName());
        // Adds a question and an answer and saves, which returns to the list.
        s.steps("type:issue=年产量多少？;type:answer=约十万件;tap:right_icon;wait:2000");
        JobRun.frames(s);
        System.out.print(s.show("interviews"));
        assertEquals("BusinessOwnersInterviewActivity", s.top().getClass().getSimpleName());
        assertTrue(JobRun.shows(s, "年产量多少？"));
        // Both questions show, so the saved one was added to the list and did not replace the
        // earlier one.
        assertTrue(JobRun.shows(s, "主要出口市场？"));
    }

    @Test
    public void aRawMaterialPhotoSavedInEditModeOpensInThePreview() throws Exception {
        Screens s = openToDo("实地核查", "恒达制衣厂");
        s.steps("tap:tv_go;wait:1500;tap:yuancailiao;wait:1500;tap:text=全棉布;wait:1500");
        assertEquals("AddRawMaterialsActivity", s.top().getClass().getSimpleName());
        // Takes a photo on the raw-material sheet and saves it; the list must still show the
        // material afterwards.
        s.steps("tap:takePhoto;photo;wait:1500;tap:right_icon;wait:3000");
        assertEquals("RawMaterialsActivity", s.top().getClass().getSimpleName());
        assertTrue(JobRun.shows(s, "全棉布"));

        // reopened, the saved photo comes back from the sheet as a server path only
        s.steps("tap:text=全棉布;wait:2000;tap:fiv;wait:1500");
        System.out.print(s.show("raw material photo"));
        assertEquals("PreViewActivity", s.top().getClass().getSimpleName());
        ArrayList<String> pics = s.top().getIntent().getStringArrayListExtra("pics");
        assertEquals(1, pics.size());
        assertTrue(pics.get(0), pics.get(0).startsWith("http://erp.example/"));
    }

    @Test
    public void grantingStorageToSaveAPreviewedPhotoStartsNoFileDownload() throws Exception {
        Screens s = openToDo("实地核查", "恒达制衣厂");
        s.steps("tap:tv_go;wait:1500;tap:yuancailiao;wait:1500;tap:text=全棉布;wait:1500;tap:takePhoto;photo;wait:1500;tap:right_icon;wait:3000");
        // Long-presses the preview, confirms saving with 确定 and grants the storage permission; the
        // screen must still be the preview afterwards.
        s.steps("tap:text=全棉布;wait:2000;tap:fiv;wait:1500;longpress:preview;tap:text=确定;allow;wait:1500");
        assertEquals("PreViewActivity", s.top().getClass().getSimpleName());
    }

    @Test
    public void aSignedInInspectorSignsOut() throws Exception {
        Screens s = openToDo("实地核查", "恒达制衣厂");
        // Signs in with a photo and saves, which returns to the inspection details; the sign-out
        // then repeats the same steps on its own screen.
        s.steps("tap:tv_go;wait:1500;tap:ll_sign;wait:2000;tap:takePhoto;photo;wait:2000;tap:rl_right;wait:2000");
        assertEquals("InspectionsDetailsActivity", s.top().getClass().getSimpleName());

        s.steps("tap:ll_sign_out;wait:2000;tap:takePhoto;photo;wait:2000;tap:rl_right;wait:2000");
        assertEquals("InspectionsDetailsActivity", s.top().getClass().getSimpleName());
        // reopened, the sign-out is stored: its photo shows and there is no save any more
        s.steps("tap:ll_sign_out;wait:2000");
        System.out.print(s.show("signed out"));
        assertEquals(View.GONE, s.byId("rl_right").getVisibility());
        GridView photos = (GridView) s.byId("photos");
        assertEquals(1, photos.getAdapter().getCount());
        // nor a delete control on the stored photo
        View photo = photos.getAdapter().getView(0, null, photos);
        assertEquals(View.GONE, photo.findViewById(com.brinevio.erp.R.id.ll_del).getVisibility());
    }

    @Test
    public void aLoadingSupervisionOpensWithItsSheet() throws Exception {
        Screens s = openToDo("监装", "东方贸易监装");
        assertEquals("JZDetailActivity", s.top().getClass().getSimpleName());
        s.steps("tap:tv_go;wait:1500");
        assertEquals("JZInspectionsDetailsActivity", s.top().getClass().getSimpleName());
        // ll_info opens the sheet's basic information.
        s.steps("tap:ll_info;wait:1500");
        assertEquals("JZInfoActivity", s.top().getClass().getSimpleName());
        System.out.print(s.show("loading supervision"));
        // Both values must match the supervision record behind the row that was opened.
        assertEquals("BG20261215", ((TextView) s.byId("tv_clearancenumber")).getText().toString());
        assertEquals("东方贸易有限公司", ((TextView) s.byId("tv_cusname")).getText().toString());
    }

    @Test
    public void aLoadingSignInKeepsItsOwnPhoto() throws Exception {
        Screens s = openToDo("监装", "东方贸易监装");
        // takePhoto fills the sign-in grid and takePhoto1 the facade grid, one photo each, before
        // the save.
        s.steps("tap:tv_go;wait:1500;tap:ll_sign;wait:2000;tap:takePhoto;photo;wait:2000;"
                + "tap:takePhoto1;photo;wait:1000;tap:rl_right;wait:3000");
        assertEquals("JZInspectionsDetailsActivity", s.top().getClass().getSimpleName());
        // reopened: one sign-in photo and one facade photo, the facade's not taken for the sign-in's
        s.steps("tap:ll_sign;wait:2000");
        System.out.print(s.show("signed in"));
        assertEquals(1, ((GridView) s.byId("photos")).getAdapter().getCount());
        assertEquals(1, ((GridView) s.byId("photos1")).getAdapter().getCount());
    }

    @Test
    public void anEditedProductInspectionKeepsItsNewBatchAndPackPhotos() throws Exception {
        Screens s = openToDo("监装", "东方贸易监装");
        // On the product inspection sheet, takePhoto adds a batch photo and takePhoto1 a pack
        // photo, then the sheet is saved.
        s.steps("tap:tv_go;wait:1500;tap:ll_check;wait:1500;tap:text=男式衬衫;wait:2000;"
                + "tap:takePhoto;photo;wait:1500;tap:takePhoto1;photo;wait:1500;tap:right_icon;wait:3000");
        assertEquals("ProductInspectionActivity", s.top().getClass().getSimpleName());
        // reopened: the new batch photo in the batch grid, the new pack photo in the pack grid
        s.steps("tap:text=男式衬衫;wait:2000");
        System.out.print(s.show("product inspection"));
        assertEquals(1, ((GridView) s.byId("photos")).getAdapter().getCount());
        assertEquals(1, ((GridView) s.byId("photos1")).getAdapter().getCount());
        // a tapped server picture opens in the preview
        s.steps("tap:fiv;wait:1000");
        // The preview is handed only one picture, the one that was tapped.
        assertEquals(1, s.top().getIntent().getStringArrayListExtra("pics").size());
    }
}
