/*
 * Drives the chat module from ChatActivity under Robolectric against a local ImServer that
 * ChatTestSupport.start() starts before each test, and tears the activity and socket service down
 * afterwards. A test opens the chat with Bob through ChatActivity.startChat, types into the input
 * bar and clicks send. It then polls the local message store with ChatTestSupport.waitFor, idling
 * the main looper between checks, until the stored status changes. The three cases cover a send
 * with the server stopped, the wake lock the socket service holds once started, and a send after
 * the socket is closed, which must reach the server by HTTP.
 */
package com.veldador.chatapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.veldador.chatapp.activity.ChatActivity;
import com.veldador.chatapp.database.ChatItemEntry;
import com.veldador.chatapp.view.InputLayout;
import com.veldador.chatapp.view.message.MessageLayout;
import com.veldador.chatapp.websocket.SxWebSocketService;
import com.veldador.chatapp.websocket.SxWebSocketUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowPowerManager;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.Callable;

import imserver.ImServer;

/**
 * The chat module's error path: a message sent while the IM server is down. (The message that
 * reaches the other user, and the reply, are tested from the app's start in ChatAppTest.)
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ChatMessageTest {

    private Application app;
    private ActivityController<ChatActivity> controller;
    private ServiceController<SxWebSocketService> service;

    @Before
    public void setUp() {
        app = ChatTestSupport.start();
    }

    @After
    public void tearDown() {
        // Only some tests set the controller and the service, so each is checked for null;
        // theSocketServiceKeepsTheCpuAwake, for one, never opens the activity.
        if (controller != null) {
            // The activity is walked down through pause, stop and destroy before
            // ChatTestSupport.finish() signs out and closes the socket.
            controller.pause().stop().destroy();
        }
        if (service != null) {
            service.destroy();
        }
        ChatTestSupport.finish();
    }

    private ChatActivity openChatWithBob() {
        android.app.Activity host = ChatTestSupport.host();
        ChatActivity.startChat(ChatTestSupport.BOB, "Bob", "", host);
        // Under Robolectric startChat only queues the intent on the host, so the intent is taken
        // from the shadow's queue and the activity is built from it.
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertNotNull("startChat opens the chat screen", intent);
        controller = Robolectric.buildActivity(ChatActivity.class, intent).setup();
        // Runs the work the activity posted to the main looper during setup before the test
        // touches its views.
        shadowOf(Looper.getMainLooper()).idle();
        return controller.get();
    }

    private void typeAndSend(ChatActivity activity, String text) {
        InputLayout input = activity.findViewById(R.id.chat_input_layout);
        EditText field = null;
        Button send = null;
        // Picks the text field and the send button by type among the input bar's direct children;
        // if several children share a type, the last one wins.
        for (int i = 0; i < input.getChildCount(); i++) {
            View child = input.getChildAt(i);
            if (child instanceof EditText) field = (EditText) child;
            else if (child instanceof Button) send = (Button) child;
        }
        assertNotNull(field);
        assertNotNull(send);
        field.setText(text);
        send.performClick();
    }

    @Test
    public void messageSentWhileTheServerIsDownEndsFailed() throws Exception {
        // The server is stopped before the socket service starts, so the service never finds a
        // server to connect to.
        ImServer.stop();
        service = ChatTestSupport.startSocketService();
        final ChatActivity activity = openChatWithBob();
        typeAndSend(activity, "anyone there?");
        shadowOf(Looper.getMainLooper()).idle();
        // The send stores the row at once, so the store already holds exactly this one message,
        // and its id anchors the check below.
        List<ChatItemEntry> stored = ChatItemEntry.loadLastMessages(ChatTestSupport.ALICE, ChatTestSupport.BOB, 0, 20);
        assertEquals(1, stored.size());
        final Long id = stored.get(0).getId();
        ChatTestSupport.waitFor("the message marked failed", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // Each poll moves the looper clock on by 2 s, on top of the 50 ms step of waitFor,
                // so delayed tasks on the looper run without real waiting.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
                List<ChatItemEntry> now = ChatItemEntry.loadLastMessages(ChatTestSupport.ALICE, ChatTestSupport.BOB, 0, 20);
                // The newest row must still be the same message, not a later one, and its status
                // must have become MSG_STATUS_SEND_FAIL.
                return now.get(0).getId().equals(id) && now.get(0).getStatus() == ChatConfigs.MSG_STATUS_SEND_FAIL;
            }
        });
        MessageLayout list = activity.findViewById(R.id.chat_message_layout);
        // Gives the list another 200 ms of looper time to redraw the row after the status change
        // before its status icon is looked up.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        // findViewById returns the first view with this id under the list, which with one message
        // is that message's status icon.
        View failMark = list.findViewById(R.id.message_status_iv);
        assertNotNull(failMark);
        assertEquals(View.VISIBLE, failMark.getVisibility());
    }

    @Test
    public void theSocketServiceKeepsTheCpuAwake() {
        service = ChatTestSupport.startSocketService();
        // getLatestWakeLock is the most recent wake lock created anywhere in the run, so it must
        // exist and be held right after the service starts.
        assertNotNull(ShadowPowerManager.getLatestWakeLock());
        assertTrue(ShadowPowerManager.getLatestWakeLock().isHeld());
    }

    @Test
    public void messageTheSocketCannotTakeGoesOverHttp() throws Exception {
        service = ChatTestSupport.startSocketService();
        // The server counts Alice as online only once her socket is open, so the close below acts
        // on a live connection.
        ChatTestSupport.waitFor("the socket open", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return ImServer.state().isOnline(ChatTestSupport.ALICE);
            }
        });
        SxWebSocketUtils.getInstance().close(); // the server keeps Alice's token for HTTP
        final ChatActivity activity = openChatWithBob();
        typeAndSend(activity, "over http");
        ChatTestSupport.waitFor("the message marked sent", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
                // Polls the newest stored message until its status is MSG_STATUS_SEND_SUCCESS,
                // moving the looper clock by 2 s on each poll.
                return ChatItemEntry.loadLastMessages(ChatTestSupport.ALICE, ChatTestSupport.BOB, 0, 20).get(0).getStatus() == ChatConfigs.MSG_STATUS_SEND_SUCCESS;
            }
        });
        // The server's first relayed message must carry the text, which shows that it arrived even
        // though the socket was closed.
        assertTrue(ImServer.state().relayedMessages().get(0).contains("over http"));
    }
}
