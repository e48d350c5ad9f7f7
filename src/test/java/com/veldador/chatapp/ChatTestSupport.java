package com.veldador.chatapp;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brinevio.erp.Screens;
import com.brinevio.erp.mvp.view.activity.QZNoticeDetailActivity;
import com.brinevio.erp.mvp.view.fragment.FragmentFactory;
import com.veldador.chatapp.database.ChatUser;
import com.veldador.chatapp.websocket.HttpManager;
import com.veldador.chatapp.websocket.SxWebSocketService;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.concurrent.Callable;

import imserver.ImServer;

/**
 * Shared steps of the chat tests: signing in from the app's start; for the module-level error
 * path, the module started alone with the chat server stand-in and a signed-in user.
 */
final class ChatTestSupport {

    static final String ALICE = "101";
    static final String BOB = "202";

    private ChatTestSupport() {
    }

    /**
     * Starts a fresh server, points the module at it and signs Alice in.
     */
    static Application start() {
        int port = ImServer.start(0);
        System.setProperty(HttpManager.SERVER_PROPERTY, "http://127.0.0.1:" + port);
        ImServer.state().addUser(ALICE, "Alice", "", "13800000001");
        ImServer.state().addUser(BOB, "Bob", "", "13800000002");
        Application app = RuntimeEnvironment.getApplication();
        ModuleApp.getInstance().init(app);
        ModuleApp.getInstance().setLoginUser(new ChatUser(ALICE, "Alice", "", "token-alice", "uc-alice"));
        return app;
    }

    /**
     * A screen of the app to start the chat screens from, as the app's own screens do.
     */
    static android.app.Activity host() {
        return Robolectric.buildActivity(android.app.Activity.class).setup().get();
    }

    /**
     * Signs out and closes the socket. A server stays running, and the setting points at it, for
     * whatever runs next in this JVM.
     */
    static void finish() {
        ModuleApp.getInstance().closeWebSocket();
        ModuleApp.getInstance().setLoginUser(null);
        if (ImServer.state() == null) {
            System.setProperty(HttpManager.SERVER_PROPERTY, "http://127.0.0.1:" + ImServer.start(0));
        }
    }

    /**
     * The main tabs are kept in static fields of FragmentFactory; a new app start in the same JVM
     * starts with fresh ones, as a new process would.
     */
    static void freshProcess() {
        FragmentFactory.homeFragment = null;
        FragmentFactory.messageFragment = null;
        FragmentFactory.addressListFragment = null;
        FragmentFactory.wordFragment = null;
        FragmentFactory.personInfoFragment = null;
    }

    /**
     * Launches the app and signs in as a seed user (password 123456, the terms ticked), pages
     * through any mandatory notice and closes the WeChat prompt of the home tab.
     */
    static Screens signIn(String user) throws Exception {
        Screens s = Screens.launch();
        s.steps("type:userName=" + user + ";type:passWord=123456;tap:iv1;tap:logIn");
        s.settle(1500);
        for (int i = 0; i < 10 && s.top() instanceof QZNoticeDetailActivity; i++) {
            s.perform("tap:next");
            s.settle(800);
        }
        Dialog d = ShadowDialog.getLatestDialog();
        if (d != null && d.isShowing() && findText(d.getWindow().getDecorView(), "取消") != null) {
            s.steps("tap:text=取消");
        }
        return s;
    }

    /**
     * Runs the main looper (advancing its clock) until the condition holds or 10 s have passed.
     */
    static void waitFor(String what, Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (Boolean.TRUE.equals(condition.call())) {
                return;
            }
            Thread.sleep(20);
        }
        fail("timed out waiting for " + what);
    }

    static ServiceController<SxWebSocketService> startSocketService() {
        return Robolectric.buildService(SxWebSocketService.class).create().startCommand(0, 1);
    }

    /**
     * The first TextView under root showing exactly this text, or null.
     */
    static TextView findText(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = findText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
