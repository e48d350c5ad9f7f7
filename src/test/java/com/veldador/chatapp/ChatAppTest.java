/*
 * Runs the app's chat against the IM server that StandIns starts, with a second WebSocket client
 * for uid 2 opened directly through OkHttp. Each test signs in as admin (uid 1) and connects 李四.
 * It then either drives the UI and checks what 李四's client receives, or sends frames from 李四 and
 * checks the UI, the notification and the local ChatItemEntry and MessageItemEntry rows. Waits
 * poll through ChatTestSupport.waitFor or on the inbox queue, since frames arrive on OkHttp's
 * threads. Both sockets are closed after each test.
 */
package com.veldador.chatapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;

import com.brinevio.erp.Screens;
import com.brinevio.erp.StandIns;
import com.brinevio.erp.mvp.view.activity.login.MainActivity;
import com.veldador.chatapp.activity.ChatActivity;
import com.veldador.chatapp.database.ChatItemEntry;
import com.veldador.chatapp.database.MessageItemEntry;
import com.veldador.chatapp.utils.MD5;
import com.veldador.chatapp.websocket.SxWebSocketService;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.concurrent.Callable;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

/**
 * The chat from the app's start: 张伟 (admin) signs in, opens 李四's chat from the address book and
 * writes to him; 李四, on another phone connected to the IM server, answers. A message that comes
 * while 张伟 is away from the chat is notified, and the notification opens the chat; a remark set
 * on 李四's profile (from a chat opened in the message list) names the chat. On the start command's phone screen,
 * where the whole address book card shows.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class ChatAppTest {

    /**
     * uids on the IM server: ZHANGWEI is the signed-in admin and LISI is the second client.
     */
    private static final String ZHANGWEI = "1";
    private static final String LISI = "2";

    /**
     * Set by connectLisi; it stays null when a test fails before connecting, which tearDown
     * checks.
     */
    private WebSocket lisi;
    /**
     * Filled from OkHttp's reader thread and drained by lisiReceives on the test thread, hence a
     * thread-safe queue.
     */
    private final LinkedBlockingQueue<String> lisiInbox = new LinkedBlockingQueue<>();

    @BeforeClass
    public static void servers() {
        StandIns.start();
    }

    @Before
    public void fresh() {
        ChatTestSupport.freshProcess();
    }

    @After
    public void tearDown() {
        if (lisi != null) {
            // 1000 is the WebSocket normal-closure code.
            lisi.close(1000, "bye");
        }
        // The app's own socket is closed too, so it does not stay connected into the next test.
        ModuleApp.getInstance().closeWebSocket();
    }

    @Test
    public void aMessageFromTheAddressBookReachesTheColleagueAndHisReplyShows() throws Exception {
        final Screens s = ChatTestSupport.signIn("admin");
        connectLisi();
        s.steps("tap:text=通讯录;wait:800");
        tapRow(s, (AdapterView<?>) s.byId("addressbooke"), "李四");
        s.steps("tap:chat;wait:500");
        assertTrue(s.top() instanceof ChatActivity);
        assertEquals("李四", ((android.widget.TextView) s.byId("page_title_tv")).getText().toString());

        typeAndSend(s, "明天的会改到下午");
        // 李四's client gets the message as a res_single_chat frame carrying the content, the sender
        // and the flag_id the app gave it.
        JSONObject got = lisiReceives("res_single_chat");
        assertEquals("明天的会改到下午", got.getString("content"));
        assertEquals(ZHANGWEI, got.getJSONObject("from").getString("uid"));
        final String sent = got.getString("flag_id");
        // The same flag_id finds 张伟's local copy of the message; the wait ends when its status is
        // MSG_STATUS_SEND_SUCCESS.
        ChatTestSupport.waitFor("the message marked sent", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                ChatItemEntry mine = ChatItemEntry.findMessageById(ZHANGWEI, sent);
                return mine != null && mine.getStatus() == ChatConfigs.MSG_STATUS_SEND_SUCCESS;
            }
        });

        lisi.send(reply("lisi-1", "好的，收到").toString());
        ChatTestSupport.waitFor("the reply in the chat", new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                s.settle(50);
                return ChatTestSupport.findText(s.byId("chat_message_layout"), "好的，收到") != null;
            }
        });
        // The incoming message is stored under 张伟's uid and keyed by 李四's flag_id, with 李四 as both
        // the sender and the other party.
        ChatItemEntry stored = ChatItemEntry.findMessageById(ZHANGWEI, "lisi-1");
        assertEquals("好的，收到", stored.getContent());
        assertEquals(LISI, stored.getSendId());
        assertEquals(LISI, stored.getAnotherId());

        // Back leaves the chat; after img_delete, the 消息 tab opens the chat list, whose row for 李四
        // shows his last message.
        s.steps("back;wait:500;tap:img_delete;tap:text=消息;wait:800");
        assertTrue(s.top() instanceof MainActivity);
        assertTrue("the chat list shows 李四's reply", listed(s, "message", "好的，收到"));
    }

    @Test
    public void aMessageWhileAwayFromTheChatNotifiesAndTheNotificationOpensIt() throws Exception {
        final Screens s = ChatTestSupport.signIn("admin");
        // startedServices drains the record of started services, so this check works only once per
        // test.
        assertTrue("the app's start starts the socket service", startedServices().contains(SxWebSocketService.class.getName()));
        connectLisi();
        // 李四 sends only after the server has 张伟 online, so the frame has a live socket to reach.
        ChatTestSupport.waitFor("张伟's socket", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return imserver.ImServer.state().isOnline(ZHANGWEI);
            }
        });
        lisi.send(reply("lisi-2", "下午三点见").toString());
        final NotificationManager nm = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        ChatTestSupport.waitFor("the notification", new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                s.settle(50);
                return !shadowOf(nm).getAllNotifications().isEmpty();
            }
        });
        Notification n = shadowOf(nm).getAllNotifications().get(0);
        assertEquals("李四", shadowOf(n).getContentTitle().toString());
        // The conversation row keyed by both uids counts the one unread message.
        MessageItemEntry conversation = MessageItemEntry.getMessage(ZHANGWEI, LISI);
        assertEquals(1, conversation.getUnread());

        // The notification's PendingIntent is followed by starting the Intent it wraps, as a tap
        // would.
        Intent tapped = shadowOf(n.contentIntent).getSavedIntent();
        s.start(tapped);
        s.settle(500);
        assertTrue(s.top() instanceof ChatActivity);
        assertNotNull(ChatTestSupport.findText(s.byId("chat_message_layout"), "下午三点见"));
        // Opening the chat clears the unread count and reports the read message's flag_id back to
        // 李四 in an event_res_message_read frame.
        assertEquals(0, MessageItemEntry.getMessage(ZHANGWEI, LISI).getUnread());
        assertEquals("lisi-2", lisiReceives("event_res_message_read").getString("flag_ids"));
    }

    @Test
    public void aRemarkSetOnTheProfileShowsInTheChat() throws Exception {
        final Screens s = ChatTestSupport.signIn("admin");
        connectLisi();
        // The message arrives before the list is opened, so the chat list row is created from it.
        lisi.send(reply("lisi-3", "周报发你了").toString());
        s.steps("tap:text=消息");
        ChatTestSupport.waitFor("李四 in the chat list", new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                s.settle(50);
                return listed(s, "message", "周报发你了");
            }
        });
        s.steps("tap:text=周报发你了;wait:500");
        assertTrue("the chat list opens the chat", s.top() instanceof ChatActivity);

        View row = ChatTestSupport.findText(s.byId("chat_message_layout"), "周报发你了");
        // Climbs from the text view up to the message row that holds the sender's avatar.
        while (row.findViewById(R.id.left_user_icon_view) == null) {
            row = (View) row.getParent();
        }
        row.findViewById(R.id.left_user_icon_view).performClick();
        // The avatar opens 李四's profile, where the remark 老李 is typed and published; the profile
        // name then shows it.
        s.steps("wait:500;tap:v_remarks;wait:300;type:et_remarks=老李;tap:btn_publish;wait:800");
        assertEquals("老李", ((android.widget.TextView) s.byId("tv_nickname")).getText().toString());

        // The chat started from the profile takes the remark as its title instead of the nickname.
        s.steps("tap:v_start_chart;wait:500");
        assertTrue(s.top() instanceof ChatActivity);
        assertEquals("老李", ((android.widget.TextView) s.byId("page_title_tv")).getText().toString());
    }

    /**
     * Collects the class names of every service the app started, emptying Robolectric's record as
     * it reads.
     */
    private static java.util.List<String> startedServices() {
        java.util.List<String> names = new java.util.ArrayList<>();
        Intent started;
        while ((started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null) {
            names.add(started.getComponent().getClassName());
        }
        return names;
    }

    /**
     * Builds a single_chat frame as 李四's client sends it, from 李四 to 张伟, with flagId as the
     * message id the app stores it under.
     */
    private JSONObject reply(String flagId, String text) throws Exception {
        return new JSONObject()
                .put("class", "Chat").put("type", "single_chat").put("appkey", ChatConfigs.IM_APPKEY).put("token", "token-lisi")
                .put("data", new JSONObject()
                        .put("from", new JSONObject().put("uid", LISI).put("nickname", "李四").put("avatar", ""))
                        .put("to", new JSONObject().put("uid", ZHANGWEI).put("nickname", "张伟").put("avatar", ""))
                        .put("flag_id", flagId).put("msg_type", "text").put("content", text));
    }

    /** 李四's phone: a second client of the IM server. */
    private void connectLisi() throws Exception {
        String appkey = ChatConfigs.IM_APPKEY;
        String time = String.valueOf(System.currentTimeMillis());
        // The sign is the MD5 of appkey, uid, ucenterid 1 and time joined by underscores, with the
        // appkey again at the end; ucenterid=1 in the URL must match it.
        String sign = MD5.getStringMD5(appkey + "_" + LISI + "_1_" + time + "_" + appkey);
        // The chat.server system property names the IM server's base address.
        String url = System.getProperty("chat.server") + "/websocket?token=token-lisi&appkey=" + appkey
                + "&uid=" + LISI + "&ucenterid=1&time=" + time + "&sign=" + sign;
        final LinkedBlockingQueue<Boolean> opened = new LinkedBlockingQueue<>();
        lisi = new OkHttpClient().newWebSocket(new Request.Builder().url(url).build(), new WebSocketListener() {
            @Override
            public void onOpen(WebSocket webSocket, Response response) {
                opened.add(true);
            }

            @Override
            public void onMessage(WebSocket webSocket, String text) {
                lisiInbox.add(text);
            }
        });
        // poll gives null after ten seconds without onOpen, so the assertion fails instead of the
        // test hanging.
        assertEquals(Boolean.TRUE, opened.poll(10, TimeUnit.SECONDS));
    }

    private JSONObject lisiReceives(String type) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            String text = lisiInbox.poll(50, TimeUnit.MILLISECONDS);
            // Frames of other types are taken off the queue and dropped, so a later call cannot
            // see them.
            if (text != null && type.equals(new JSONObject(text).optString("type"))) {
                return new JSONObject(text);
            }
        }
        throw new AssertionError("李四 got no " + type);
    }

    /** Types into the chat's input field and taps 发送. */
    private static void typeAndSend(Screens s, String text) throws Exception {
        // The input layout's first child is taken to be the EditText, and 发送 is found by its text.
        ViewGroup input = (ViewGroup) s.byId("chat_input_layout");
        ((EditText) input.getChildAt(0)).setText(text);
        ChatTestSupport.findText(input, "发送").performClick();
        s.settle(300);
    }

    private static void tapRow(Screens s, AdapterView<?> list, String text) throws Exception {
        android.widget.Adapter adapter = list.getAdapter();
        for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
            // Each row is built from the adapter instead of read from the screen, so rows outside
            // the visible part are found too; the click goes to a view that is not attached to the
            // list.
            View row = adapter.getView(i, null, list);
            if (ChatTestSupport.findText(row, text) != null) {
                list.performItemClick(row, i, adapter.getItemId(i));
                s.settle(500);
                return;
            }
        }
        throw new AssertionError("no row showing " + text);
    }

    /** Whether a row of the recycler (by id) shows the text. */
    private static boolean listed(Screens s, String id, String text) {
        android.support.v7.widget.RecyclerView rv = (android.support.v7.widget.RecyclerView) s.byId(id);
        @SuppressWarnings("unchecked")
        android.support.v7.widget.RecyclerView.Adapter<android.support.v7.widget.RecyclerView.ViewHolder> adapter =
                (android.support.v7.widget.RecyclerView.Adapter<android.support.v7.widget.RecyclerView.ViewHolder>) rv.getAdapter();
        for (int i = 0; adapter != null && i < adapter.getItemCount(); i++) {
            // A holder is created and bound for each position rather than read from the laid-out
            // children, so the check does not depend on scrolling.
            android.support.v7.widget.RecyclerView.ViewHolder holder = adapter.createViewHolder(rv, adapter.getItemViewType(i));
            adapter.bindViewHolder(holder, i);
            if (ChatTestSupport.findText(holder.itemView, text) != null) {
                return true;
            }
        }
        return false;
    }
}
