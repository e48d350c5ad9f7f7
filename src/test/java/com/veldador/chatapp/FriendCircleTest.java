/*
 * Runs the friend-circle screens from the app's start under Robolectric. StandIns.start() starts
 * the servers once for the class. Before each test, ChatTestSupport.freshProcess() resets the
 * static main tabs and users 1 and 2 are added to the IM server. Each test then signs in as admin
 * through ChatTestSupport.signIn and opens the circle from the 我的 tab. Screens.steps drives the UI
 * with a semicolon-separated script of taps, typing, waits and scrolls. Posts by others are sent
 * straight to the server through publish, and every post text ends in System.nanoTime(), so rows
 * left by earlier tests in the same JVM cannot match. postRow finds a post's row and popupItem
 * opens that row's praise and comment bar.
 */
package com.veldador.chatapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;

import com.brinevio.erp.Screens;
import com.brinevio.erp.StandIns;
import com.veldador.chatapp.activity.FriendCirclesActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.concurrent.Callable;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * From the app's start: 张伟 opens his friend circle from the person tab, publishes a post, praises
 * and comments it, and the circle lists it from the server with the praise and the comment.
 */
@RunWith(RobolectricTestRunner.class)
public class FriendCircleTest {

    @BeforeClass
    public static void servers() {
        // Runs once before all tests of the class, so every test and the publish helper talk to
        // the same servers.
        StandIns.start();
    }

    @Before
    public void fresh() {
        ChatTestSupport.freshProcess();
        // the friend-circle server knows the company's people by their ERP id
        imserver.ImServer.state().addUser("1", "张伟", "", "");
        imserver.ImServer.state().addUser("2", "李四", "", "");
    }

    /** A post published from the author's own phone. */
    private static void publish(String userId, String text) throws Exception {
        // The base URL comes from the chat.server system property, and the post is sent as form
        // fields user_id and information, without going through the app.
        FormBody form = new FormBody.Builder().add("user_id", userId).add("information", text).build();
        Request request = new Request.Builder().post(form)
                .url(System.getProperty("chat.server") + "/friendCircle/publishFriendCircle").build();
        // try-with-resources closes the response even when the assertion fails.
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            assertTrue(response.isSuccessful());
        }
    }

    @After
    public void tearDown() {
        // Closes the socket the sign-in opened, so no connection from this test stays open into
        // the next one.
        ModuleApp.getInstance().closeWebSocket();
    }

    private View postRow(final Screens s, final String text) throws Exception {
        // The list fills only after the server replies, so waitFor polls, settling the screens 50
        // ms each time, until a TextView under rv_mail_list shows the text.
        ChatTestSupport.waitFor("the post \"" + text + "\" in the circle", new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                s.settle(50);
                return ChatTestSupport.findText(s.byId("rv_mail_list"), text) != null;
            }
        });
        RecyclerView list = (RecyclerView) s.byId("rv_mail_list");
        View view = ChatTestSupport.findText(list, text);
        // Climbs from the matching TextView to the list's direct child, the whole row, so callers
        // can reach the row's own buttons and other texts, such as its praise line.
        while (view.getParent() != list) {
            view = (View) view.getParent();
        }
        return view;
    }

    private View popupItem(View row, int index) {
        // Clicking the row's click_praise_or_comment view opens a PopupWindow, and idling the
        // looper lets it show before the latest popup is fetched.
        row.findViewById(R.id.click_praise_or_comment).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertNotNull("the praise/comment bar opens", popup);
        assertTrue(popup.isShowing());
        // The bar's items are taken by position: callers use index 0 to praise and index 1 to
        // comment, as their 赞 and 评论 notes mark.
        return ((ViewGroup) popup.getContentView()).getChildAt(index);
    }

    @Test
    public void postIsPublishedPraisedCommentedAndListed() throws Exception {
        String post = "周五聚餐" + System.nanoTime();
        Screens s = ChatTestSupport.signIn("admin");
        // The 我的 tab holds left_friend_circle, which opens FriendCirclesActivity; the wait gives
        // the first page time to load.
        s.steps("tap:text=我的;tap:left_friend_circle;wait:500");
        assertTrue(s.top() instanceof FriendCirclesActivity);
        // publishing takes a photo: the add tile, the album, a picture chosen there
        s.steps("tap:iv_fb;type:et_content=" + post + ";tap:iv_photo;tap:text=从相册选择;photo;wait:1000;tap:btn_publish;wait:1500");
        assertTrue("the publish screen closes", s.top() instanceof FriendCirclesActivity);

        View row = postRow(s, post);
        popupItem(row, 0).performClick(); // 赞
        s.settle(100);
        // The row is looked up again instead of reusing the earlier view, since a RecyclerView can
        // rebind or replace its row views after a change.
        row = postRow(s, post);
        // The praise line shows ♥ and the praiser's name, here 张伟, the signed-in user, right after
        // the tap and before any reload.
        assertNotNull("the praise shows at once", ChatTestSupport.findText(row, "♥ 张伟"));

        popupItem(row, 1).performClick(); // 评论
        s.settle(300);
        EditText comment = (EditText) s.byId("et_comment_content");
        assertEquals(View.VISIBLE, comment.getVisibility());
        // Focus is put on the field by hand, as the user's tap would, before the script types into
        // it.
        shadowOf(s.top()).setCurrentFocus(comment); // the user taps the field and types
        s.steps("type:et_comment_content=算我一个;tap:btn_send;wait:500");
        assertEquals(View.GONE, comment.getVisibility());

        // Leaving the circle and opening it again makes it load the list anew, so the praise and
        // the comment checked below come from the server and not from rows already on screen.
        s.steps("back;tap:left_friend_circle;wait:500");
        View listed = postRow(s, post);
        assertNotNull("the praise is listed", ChatTestSupport.findText(listed, "♥ 张伟"));
        assertNotNull("the comment is listed", ChatTestSupport.findText(listed, "张伟: 算我一个"));
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void theCommentBoxClosesWhenTappedAwayBeforeTyping() throws Exception {
        String post = "下周团建" + System.nanoTime();
        // The post belongs to user 2, not to the signed-in 张伟, so the test comments on somebody
        // else's post.
        publish("2", post);
        Screens s = ChatTestSupport.signIn("admin");
        s.steps("tap:text=我的;tap:left_friend_circle;wait:500");
        popupItem(postRow(s, post), 1).performClick(); // 评论
        s.settle(300);
        // v_fullscreen is tapped before anything is typed; the box must hide and the circle must
        // stay on top.
        s.steps("tap:v_fullscreen;wait:300"); // taps away from the box before typing
        assertTrue(s.top() instanceof FriendCirclesActivity);
        assertEquals(View.GONE, s.byId("et_comment_content").getVisibility());
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void theEndOfTheCircleLoadsTheNextPage() throws Exception {
        String tag = "-" + System.nanoTime();
        // Twelve posts by user 2 make the circle longer than its first page, so the oldest, 动态1,
        // is found only after the list loads more.
        for (int i = 1; i <= 12; i++) {
            publish("2", "动态" + i + tag);
        }
        Screens s = ChatTestSupport.signIn("admin");
        s.steps("tap:text=我的;tap:left_friend_circle;wait:500");
        // Waiting for the newest post shows that the first page has loaded before the script
        // scrolls.
        postRow(s, "动态12" + tag);
        // the last row of page 1, then the oldest post, on page 2
        s.steps("scroll:rv_mail_list=10;wait:800;tap:text=动态1" + tag);
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void aPraiseAfterADeleteGoesToThePostTapped() throws Exception {
        String tag = "-" + System.nanoTime();
        // Three posts by user 1, the id the circle knows 张伟 by, so they belong to the user who
        // then deletes one of them.
        publish("1", "早会纪要" + tag);
        publish("1", "午餐订餐" + tag);
        publish("1", "晚班安排" + tag);
        Screens s = ChatTestSupport.signIn("admin");
        s.steps("tap:text=我的;tap:left_friend_circle;wait:500");
        // Deleting a post shifts the positions of the rows around it; the praise that follows must
        // still land on the row that was tapped.
        postRow(s, "晚班安排" + tag).findViewById(R.id.tv_delete).performClick();
        // The delete asks for confirmation in a dialog, and the test clicks the view in it that
        // shows 删除.
        ChatTestSupport.findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "删除").performClick();
        s.settle(500);
        popupItem(postRow(s, "午餐订餐" + tag), 0).performClick(); // 赞
        s.settle(100);
        assertNotNull("the praise shows on the post tapped", ChatTestSupport.findText(postRow(s, "午餐订餐" + tag), "♥ 张伟"));
        // The neighbouring post must stay without the praise, so the praise cannot have gone to
        // the wrong position.
        assertNull(ChatTestSupport.findText(postRow(s, "早会纪要" + tag), "♥ 张伟"));
    }

    @Test
    public void aLargePhotoIsPublishedAtMost1280PxOnItsLongerSide() throws Exception {
        String post = "新仓库" + System.nanoTime();
        Screens s = ChatTestSupport.signIn("admin");
        s.steps("tap:text=我的;tap:left_friend_circle;wait:500");
        // a phone photo, 2000 × 1200
        java.io.File photo = java.io.File.createTempFile("photo", ".png");
        javax.imageio.ImageIO.write(new java.awt.image.BufferedImage(2000, 1200, java.awt.image.BufferedImage.TYPE_INT_RGB), "png", photo);
        s.steps("tap:iv_fb;type:et_content=" + post + ";tap:iv_photo;tap:text=从相册选择;photo:" + photo.getPath()
                + ";wait:1000;tap:btn_publish;wait:1500");
        postRow(s, post);

        // the picture the post went out with
        okhttp3.OkHttpClient http = new okhttp3.OkHttpClient();
        // Reads user 1's circle as JSON text from the server and uses a regex to find the first
        // picture URL that follows the quoted post text in its pictures array.
        String circle = http.newCall(new okhttp3.Request.Builder()
                .url(System.getProperty("chat.server") + "/friendCircle/getFriendCircleList?user_id=1").build()).execute().body().string();
        java.util.regex.Matcher pic = java.util.regex.Pattern.compile(java.util.regex.Pattern.quote(post)
                + "\",\"pictures\":\\[\"([^\"]+)\"").matcher(circle);
        assertTrue(circle, pic.find());
        java.awt.image.BufferedImage sent = javax.imageio.ImageIO.read(
                http.newCall(new okhttp3.Request.Builder().url(pic.group(1)).build()).execute().body().byteStream());
        // A 2000 × 1200 photo scaled with its ratio kept to 1280 on the long side comes out at
        // 1280 × 768. The test only requires that the longer side be at most 1280, so a smaller
        // picture also passes.
        assertTrue(sent.getWidth() + " × " + sent.getHeight(), Math.max(sent.getWidth(), sent.getHeight()) <= 1280);
    }
}
