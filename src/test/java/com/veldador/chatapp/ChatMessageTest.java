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
import com.veldador.chatapp.adapter.MessageListAdapter;
import com.veldador.chatapp.database.ChatItemEntry;
import com.veldador.chatapp.database.MessageItemEntry;
import com.veldador.chatapp.utils.MD5;
import com.veldador.chatapp.view.InputLayout;
import com.veldador.chatapp.view.message.MessageLayout;
import com.veldador.chatapp.websocket.SxWebSocketService;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

import imserver.ImServer;

/**
 * A chat between Alice (this app) and Bob (another app connected to the IM server).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ChatMessageTest {

    private Application app;
    private ActivityController<ChatActivity> controller;
    private ServiceController<SxWebSocketService> service;
    private WebSocket bob;
    private final LinkedBlockingQueue<String> bobInbox = new LinkedBlockingQueue<>();

    @Before
    public void setUp() {
        app = ChatTestSupport.start();
    }

    @After
    public void tearDown() {
        if (controller != null) {
            controller.pause().stop().destroy();
        }
        if (service != null) {
            service.destroy();
        }
        if (bob != null) {
            bob.close(1000, "bye");
        }
        ChatTestSupport.finish();
    }

    private ChatActivity openChatWithBob() {
        android.app.Activity host = ChatTestSupport.host();
        ChatActivity.startChat(ChatTestSupport.BOB, "Bob", "", host);
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertNotNull("startChat opens the chat screen", intent);
        controller = Robolectric.buildActivity(ChatActivity.class, intent).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return controller.get();
    }

    private void typeAndSend(ChatActivity activity, String text) {
        InputLayout input = activity.findViewById(R.id.chat_input_layout);
        EditText field = null;
        Button send = null;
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

    private void connectBob() throws Exception {
        String appkey = ChatConfigs.IM_APPKEY;
        String time = String.valueOf(System.currentTimeMillis());
        String sign = MD5.getStringMD5(appkey + "_" + ChatTestSupport.BOB + "_uc-bob_" + time + "_" + appkey);
        String url = "http://127.0.0.1:" + ChatTestSupport.port() + "/websocket?token=token-bob&appkey=" + appkey
                + "&uid=" + ChatTestSupport.BOB + "&ucenterid=uc-bob&time=" + time + "&sign=" + sign;
        final LinkedBlockingQueue<Boolean> opened = new LinkedBlockingQueue<>();
        bob = new OkHttpClient().newWebSocket(new Request.Builder().url(url).build(), new WebSocketListener() {
            @Override
            public void onOpen(WebSocket webSocket, Response response) {
                opened.add(true);
            }

            @Override
            public void onMessage(WebSocket webSocket, String text) {
                bobInbox.add(text);
            }
        });
        assertEquals(Boolean.TRUE, opened.poll(10, TimeUnit.SECONDS));
    }

    private JSONObject bobReceives(String type) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            String text = bobInbox.poll(50, TimeUnit.MILLISECONDS);
            if (text != null && type.equals(new JSONObject(text).optString("type"))) {
                return new JSONObject(text);
            }
        }
        throw new AssertionError("Bob got no " + type);
    }

    @Test
    public void messageReachesBobAndHisReplyIsStoredAndShown() throws Exception {
        service = ChatTestSupport.connectAlice();
        connectBob();
        final ChatActivity activity = openChatWithBob();

        typeAndSend(activity, "hello Bob");
        JSONObject received = bobReceives("res_single_chat");
        assertEquals("hello Bob", received.getString("content"));
        assertEquals(ChatTestSupport.ALICE, received.getJSONObject("from").getString("uid"));
        final String sentFlag = received.getString("flag_id");
        ChatTestSupport.waitFor("Alice's message marked sent", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                ChatItemEntry mine = ChatItemEntry.findMessageById(ChatTestSupport.ALICE, sentFlag);
                return mine != null && mine.getStatus() == ChatConfigs.MSG_STATUS_SEND_SUCCESS;
            }
        });

        JSONObject reply = new JSONObject()
                .put("class", "Chat").put("type", "single_chat").put("appkey", ChatConfigs.IM_APPKEY).put("token", "token-bob")
                .put("data", new JSONObject()
                        .put("from", new JSONObject().put("uid", ChatTestSupport.BOB).put("nickname", "Bob").put("avatar", ""))
                        .put("to", new JSONObject().put("uid", ChatTestSupport.ALICE).put("nickname", "Alice").put("avatar", ""))
                        .put("flag_id", "bob-reply-1").put("msg_type", "text").put("content", "hi Alice"));
        bob.send(reply.toString());

        ChatTestSupport.waitFor("the reply in chatapp.db", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return ChatItemEntry.findMessageById(ChatTestSupport.ALICE, "bob-reply-1") != null;
            }
        });
        ChatItemEntry stored = ChatItemEntry.findMessageById(ChatTestSupport.ALICE, "bob-reply-1");
        assertEquals("hi Alice", stored.getContent());
        assertEquals(ChatTestSupport.BOB, stored.getSendId());
        assertEquals(ChatTestSupport.BOB, stored.getAnotherId());

        final MessageLayout list = activity.findViewById(R.id.chat_message_layout);
        ChatTestSupport.waitFor("the reply in the message list", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                MessageListAdapter adapter = (MessageListAdapter) list.getAdapter();
                for (int i = 1; i < adapter.getItemCount(); i++) {
                    if ("hi Alice".equals(adapter.getItem(i).getContent())) {
                        return ChatTestSupport.findText(list, "hi Alice") != null;
                    }
                }
                return false;
            }
        });
        assertNotNull(ChatTestSupport.findText(list, "hello Bob"));

        // The open chat reads the reply at once: Bob is told, and the conversation has no unread.
        JSONObject readReport = bobReceives("event_res_message_read");
        assertEquals("bob-reply-1", readReport.getString("flag_ids"));
        MessageItemEntry conversation = MessageItemEntry.getMessage(ChatTestSupport.ALICE, ChatTestSupport.BOB);
        assertEquals(0, conversation.getUnread());
        assertEquals("hi Alice", conversation.getLastContent());
    }

    @Test
    public void messageSentWhileTheServerIsDownEndsFailed() throws Exception {
        ImServer.stop();
        service = ChatTestSupport.startSocketService();
        final ChatActivity activity = openChatWithBob();
        typeAndSend(activity, "anyone there?");
        shadowOf(Looper.getMainLooper()).idle();
        List<ChatItemEntry> stored = ChatItemEntry.loadLastMessages(ChatTestSupport.ALICE, ChatTestSupport.BOB, 0, 20);
        assertEquals(1, stored.size());
        final Long id = stored.get(0).getId();
        ChatTestSupport.waitFor("the message marked failed", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
                List<ChatItemEntry> now = ChatItemEntry.loadLastMessages(ChatTestSupport.ALICE, ChatTestSupport.BOB, 0, 20);
                return now.get(0).getId().equals(id) && now.get(0).getStatus() == ChatConfigs.MSG_STATUS_SEND_FAIL;
            }
        });
        MessageLayout list = activity.findViewById(R.id.chat_message_layout);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        View failMark = list.findViewById(R.id.message_status_iv);
        assertNotNull(failMark);
        assertEquals(View.VISIBLE, failMark.getVisibility());
    }
}
