package com.veldador.chatapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.PopupWindow;

import com.veldador.chatapp.activity.AddMailActivity;
import com.veldador.chatapp.activity.FriendCirclesActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Alice publishes a friend circle post, praises and comments it, and the circle lists it from the
 * server with the praise and the comment.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FriendCircleTest {

    private Application app;
    private final List<ActivityController<?>> controllers = new ArrayList<>();

    @Before
    public void setUp() {
        app = ChatTestSupport.start();
    }

    @After
    public void tearDown() {
        for (ActivityController<?> c : controllers) {
            c.pause().stop().destroy();
        }
        ChatTestSupport.finish();
    }

    private FriendCirclesActivity openCircle() throws Exception {
        android.app.Activity host = ChatTestSupport.host();
        FriendCirclesActivity.startIntent(host);
        Intent intent = shadowOf(host).getNextStartedActivity();
        ActivityController<FriendCirclesActivity> c = Robolectric.buildActivity(FriendCirclesActivity.class, intent).setup();
        controllers.add(c);
        shadowOf(Looper.getMainLooper()).idle();
        return c.get();
    }

    private View postRow(FriendCirclesActivity activity, final String text) throws Exception {
        final RecyclerView list = activity.findViewById(R.id.rv_mail_list);
        ChatTestSupport.waitFor("the post \"" + text + "\" in the circle", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return ChatTestSupport.findText(list, text) != null;
            }
        });
        View view = ChatTestSupport.findText(list, text);
        while (view.getParent() != list) {
            view = (View) view.getParent();
        }
        return view;
    }

    private View popupItem(View row, int index) {
        row.findViewById(R.id.click_praise_or_comment).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        PopupWindow popup = shadowOf(app).getLatestPopupWindow();
        assertNotNull("the praise/comment bar opens", popup);
        assertTrue(popup.isShowing());
        return ((ViewGroup) popup.getContentView()).getChildAt(index);
    }

    @Test
    public void postIsPublishedPraisedCommentedAndListed() throws Exception {
        ActivityController<AddMailActivity> add = Robolectric.buildActivity(AddMailActivity.class).setup();
        controllers.add(add);
        final AddMailActivity addMail = add.get();
        ((EditText) addMail.findViewById(R.id.et_content)).setText("Team dinner tonight");
        addMail.findViewById(R.id.btn_publish).performClick();
        ChatTestSupport.waitFor("the publish screen to close", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return addMail.isFinishing();
            }
        });

        FriendCirclesActivity circle = openCircle();
        View row = postRow(circle, "Team dinner tonight");

        popupItem(row, 0).performClick(); // 赞
        shadowOf(Looper.getMainLooper()).idle();
        row = postRow(circle, "Team dinner tonight");
        assertNotNull("the praise shows at once", ChatTestSupport.findText(row, "♥ Alice"));

        popupItem(row, 1).performClick(); // 评论
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        EditText comment = circle.findViewById(R.id.et_comment_content);
        assertEquals(View.VISIBLE, comment.getVisibility());
        comment.requestFocus(); // the user taps the field and types
        shadowOf(circle).setCurrentFocus(comment);
        comment.setText("Count me in");
        Button send = circle.findViewById(R.id.btn_send);
        assertTrue(send.isEnabled());
        send.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, comment.getVisibility());

        // Give the praise and comment requests time to reach the server, then list afresh.
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
        }
        FriendCirclesActivity again = openCircle();
        View listed = postRow(again, "Team dinner tonight");
        assertNotNull("the praise is listed", ChatTestSupport.findText(listed, "♥ Alice"));
        assertNotNull("the comment is listed", ChatTestSupport.findText(listed, "Alice: Count me in"));
    }
}
