package com.veldador.chatapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.veldador.chatapp.activity.ChatActivity;
import com.veldador.chatapp.activity.ProfilePageActivity;
import com.veldador.chatapp.activity.SetRemarksActivity;
import com.veldador.chatapp.database.MessageItemEntry;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Alice gives Bob a remark name from his profile page; the profile, the conversation list entry and
 * the remark cache show it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RemarkTest {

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

    @Test
    public void remarkSetOnProfileShows() throws Exception {
        // A conversation with Bob exists, as after opening a chat with him.
        android.app.Activity host = ChatTestSupport.host();
        ChatActivity.startChat(ChatTestSupport.BOB, "Bob", "", host);
        shadowOf(host).getNextStartedActivity();

        ProfilePageActivity.startIntent(ChatTestSupport.BOB, "Bob", "", "", host, ChatTestSupport.BOB);
        Intent profileIntent = shadowOf(host).getNextStartedActivity();
        ActivityController<ProfilePageActivity> pc = Robolectric.buildActivity(ProfilePageActivity.class, profileIntent).setup();
        controllers.add(pc);
        final ProfilePageActivity profile = pc.get();
        final TextView phone = profile.findViewById(R.id.tv_phone_code);
        ChatTestSupport.waitFor("Bob's info from the server", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return phone.getText().toString().contains("13800000002");
            }
        });

        profile.findViewById(R.id.v_remarks).performClick();
        Intent remarkIntent = shadowOf(profile).getNextStartedActivity();
        assertNotNull(remarkIntent);
        ActivityController<SetRemarksActivity> rc = Robolectric.buildActivity(SetRemarksActivity.class, remarkIntent).setup();
        controllers.add(rc);
        final SetRemarksActivity remarks = rc.get();
        ((EditText) remarks.findViewById(R.id.et_remarks)).setText("Bobby");
        remarks.findViewById(R.id.btn_publish).performClick();
        ChatTestSupport.waitFor("the remark screen to close", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return remarks.isFinishing();
            }
        });
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("Bobby", ((TextView) profile.findViewById(R.id.tv_nickname)).getText().toString());
        assertEquals("Bobby", ModuleApp.getChatUserRemarkName(ChatTestSupport.BOB, true));
        MessageItemEntry conversation = MessageItemEntry.getMessage(ChatTestSupport.ALICE, ChatTestSupport.BOB);
        assertEquals("the chat list shows the remark", "Bobby", conversation.getChatName());
    }
}
