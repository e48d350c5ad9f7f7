// Part of the chat servers' stand-in (see ImServer): the in-memory data (users, connected
// sockets, undelivered messages, chat groups, uploads, friend-circle posts, remarks) and the
// answers to every HTTP route and websocket message.
package imserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicLong;

public class ImState {

    static final int PAGE_SIZE = 10;

    static class Response {
        final int status;
        final String contentType;
        final byte[] body;

        Response(int status, String contentType, byte[] body) {
            this.status = status;
            this.contentType = contentType;
            this.body = body;
        }
    }

    static class User {
        String name = "";
        String avatar = "";
        String phone = "";
        String subject = "";
    }

    static class Post {
        long id;
        String userId;
        String information;
        List<String> pictures = new ArrayList<>();
        long createTime;
        final LinkedHashMap<String, String> praises = new LinkedHashMap<>(); // uid -> name
        final List<String[]> comments = new ArrayList<>(); // {uid, name, text, replyUid, replyName}
    }

    static class Group {
        long id;
        String name;
        final Set<String> members = new LinkedHashSet<>();
    }

    private final Gson gson = new Gson();
    private final AtomicLong ids = new AtomicLong(1);

    private final Map<String, User> users = new HashMap<>();
    private final Map<String, Set<WebSocketPeer>> sockets = new HashMap<>(); // uid -> open sockets (one per device)
    private final Map<String, String> tokens = new HashMap<>(); // token -> uid
    private final Map<String, String> pushIds = new HashMap<>(); // uid -> registration id
    private final Map<String, LinkedHashMap<String, String>> pending = new HashMap<>(); // uid -> flag id -> json
    private final Map<String, List<String>> readsWaiting = new HashMap<>(); // sender uid -> read receipts not yet delivered
    private final List<JsonObject> history = new ArrayList<>();
    private final Map<Long, Group> groups = new LinkedHashMap<>();
    private final Map<String, byte[]> files = new HashMap<>();
    private final List<Post> posts = new ArrayList<>();
    private final Map<String, Map<String, String[]>> remarks = new HashMap<>(); // user -> friend -> {remark, isErp}

    // ---------------------------------------------------------------- directory

    /**
     * Adds or updates a person of the directory the friend-circle server answers from.
     */
    public synchronized void addUser(String id, String name, String avatar, String phone) {
        User u = user(id);
        u.name = name == null ? "" : name;
        u.avatar = avatar == null ? "" : avatar;
        u.phone = phone == null ? "" : phone;
    }

    /**
     * Adds the users of the ERP server's seed file (its "users") to the directory, by the ids and
     * names the app signs them in with: u_id, and u_truename (u_name when that is empty).
     */
    public synchronized void addUsers(java.io.File seed) {
        JsonObject root;
        try {
            root = new JsonParser().parse(new String(java.nio.file.Files.readAllBytes(seed.toPath()), StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (java.io.IOException e) {
            throw new IllegalStateException("cannot read " + seed, e);
        }
        for (JsonElement e : root.getAsJsonArray("users")) {
            JsonObject u = e.getAsJsonObject();
            String name = empty(str(u, "u_truename")) ? str(u, "u_name") : str(u, "u_truename");
            addUser(str(u, "u_id"), name, str(u, "u_truepic"), str(u, "u_tel"));
        }
    }

    /**
     * The messages relayed so far (as sent to the receivers), oldest first.
     */
    public synchronized List<String> relayedMessages() {
        List<String> list = new ArrayList<>();
        for (JsonObject o : history) {
            list.add(o.toString());
        }
        return list;
    }

    /**
     * The push registration id a user's app last reported with a valid signature, or null.
     */
    public synchronized String pushIdOf(String uid) {
        return pushIds.get(uid);
    }

    public synchronized boolean isOnline(String uid) {
        return sockets.containsKey(uid);
    }

    private User user(String id) {
        User u = users.get(id);
        if (u == null) {
            u = new User();
            users.put(id, u);
        }
        return u;
    }

    // ---------------------------------------------------------------- websocket

    /**
     * Checks the login of a socket: token, uid and a sign equal to
     * MD5(appkey_uid_ucenterid_time_appkey). Returns null when accepted, else the reason.
     */
    String checkSocketLogin(Request r) {
        String token = r.query.get("token");
        String uid = r.query.get("uid");
        String appkey = r.query.get("appkey");
        String ucenterid = r.query.get("ucenterid");
        String time = r.query.get("time");
        String sign = r.query.get("sign");
        if (empty(token) || empty(uid) || empty(appkey) || empty(time) || empty(sign)) {
            return "missing login parameters";
        }
        String expected = md5(appkey + "_" + uid + "_" + (ucenterid == null ? "" : ucenterid) + "_" + time + "_" + appkey);
        if (!expected.equalsIgnoreCase(sign)) {
            return "sign error";
        }
        return null;
    }

    void socketOpened(WebSocketPeer peer) {
        List<String> toDeliver;
        synchronized (this) {
            Set<WebSocketPeer> peers = sockets.get(peer.uid);
            if (peers == null) {
                peers = new LinkedHashSet<>();
                sockets.put(peer.uid, peers);
            }
            peers.add(peer);
            tokens.put(peer.token, peer.uid);
            LinkedHashMap<String, String> queue = pending.get(peer.uid);
            toDeliver = queue == null ? new ArrayList<String>() : new ArrayList<>(queue.values());
            List<String> reads = readsWaiting.remove(peer.uid);
            if (reads != null) {
                toDeliver.addAll(reads);
            }
        }
        for (String json : toDeliver) {
            peer.sendText(json);
        }
    }

    synchronized void socketClosed(WebSocketPeer peer) {
        Set<WebSocketPeer> peers = sockets.get(peer.uid);
        if (peers != null) {
            peers.remove(peer);
            if (peers.isEmpty()) {
                sockets.remove(peer.uid);
            }
        }
    }

    synchronized void closeAll() {
        for (Set<WebSocketPeer> peers : sockets.values()) {
            for (WebSocketPeer peer : peers) {
                peer.close();
            }
        }
        sockets.clear();
    }

    /**
     * Sends a text to every open socket of the user; false when none is open.
     */
    private boolean sendTo(String uid, String json) {
        List<WebSocketPeer> peers;
        synchronized (this) {
            Set<WebSocketPeer> set = sockets.get(uid);
            peers = set == null ? new ArrayList<WebSocketPeer>() : new ArrayList<>(set);
        }
        boolean sent = false;
        for (WebSocketPeer peer : peers) {
            sent |= peer.sendText(json);
        }
        return sent;
    }

    void onSocketText(WebSocketPeer peer, String text) {
        JsonObject msg;
        try {
            msg = new JsonParser().parse(text).getAsJsonObject();
        } catch (Exception e) {
            return;
        }
        String type = str(msg, "type");
        JsonObject data = msg.has("data") && msg.get("data").isJsonObject() ? msg.getAsJsonObject("data") : new JsonObject();
        if ("single_chat".equals(type)) {
            relay(peer.uid, data);
        } else if ("message_recv".equals(type)) {
            acknowledge(peer.uid, str(data, "flag_ids"));
        } else if ("message_read".equals(type)) {
            readReport(str(data, "msg_from_uid"), str(data, "flag_ids"));
        }
    }

    /**
     * Sends a chat message to its receiver as res_single_chat; kept until the receiver
     * acknowledges it (message_recv), and delivered again on its next login until then.
     */
    private boolean relay(String senderUid, JsonObject data) {
        JsonObject from = data.has("from") && data.get("from").isJsonObject() ? data.getAsJsonObject("from") : null;
        JsonObject to = data.has("to") && data.get("to").isJsonObject() ? data.getAsJsonObject("to") : null;
        String flagId = str(data, "flag_id");
        if (from == null || to == null || empty(flagId) || !senderUid.equals(str(from, "uid"))) {
            return false;
        }
        String receiver = str(to, "uid");
        if (empty(receiver)) {
            return false;
        }
        JsonObject out = data.deepCopy();
        out.addProperty("type", "res_single_chat");
        out.addProperty("create_microtime", System.currentTimeMillis());
        out.addProperty("read_time", 0);
        out.addProperty("is_app_push", "0");
        if (!out.has("msg_type")) {
            out.addProperty("msg_type", "text");
        }
        String json = out.toString();
        synchronized (this) {
            User sender = user(senderUid);
            if (!empty(str(from, "nickname"))) {
                sender.name = str(from, "nickname");
            }
            if (!empty(str(from, "avatar"))) {
                sender.avatar = str(from, "avatar");
            }
            history.add(out);
            LinkedHashMap<String, String> queue = pending.get(receiver);
            if (queue == null) {
                queue = new LinkedHashMap<>();
                pending.put(receiver, queue);
            }
            queue.put(flagId, json);
        }
        sendTo(receiver, json);
        return true;
    }

    private synchronized void acknowledge(String uid, String flagIds) {
        LinkedHashMap<String, String> queue = pending.get(uid);
        if (queue == null || empty(flagIds)) {
            return;
        }
        for (String id : flagIds.split(",")) {
            queue.remove(id.trim());
        }
    }

    private void readReport(String senderUid, String flagIds) {
        if (empty(senderUid) || empty(flagIds)) {
            return;
        }
        JsonObject out = new JsonObject();
        out.addProperty("type", "event_res_message_read");
        out.addProperty("flag_ids", flagIds);
        if (!sendTo(senderUid, out.toString())) {
            // the sender is offline: told on their next login, as messages are
            synchronized (this) {
                List<String> waiting = readsWaiting.get(senderUid);
                if (waiting == null) {
                    waiting = new ArrayList<>();
                    readsWaiting.put(senderUid, waiting);
                }
                waiting.add(out.toString());
            }
        }
    }

    // ---------------------------------------------------------------- HTTP

    Response handle(Request r) {
        try {
            String p = r.path;
            if (p.equals("/sdk/event_user_app")) return eventUserApp(r);
            if (p.equals("/app/single_chat")) return singleChat(r);
            if (p.equals("/app/upload")) return imUpload(r);
            if (p.equals("/app/chat_groups") && "POST".equals(r.method)) return createGroup(r);
            if (p.startsWith("/app/chat_groups/")) return "GET".equals(r.method) ? groupInfo(r) : updateGroup(r);
            if (p.equals("/app/push_uids_to_chat_group")) return pushUids(r);
            if (p.equals("/app/leave_chat_group")) return leaveGroup(r);
            if (p.startsWith("/friendCircle/")) return friendCircle(p.substring("/friendCircle/".length()), r);
            if (p.startsWith("/files/") && "GET".equals(r.method)) return file(p.substring("/files/".length()));
            if (p.equals("/") && "POST".equals(r.method)) return imageUpload(r);
            if ("GET".equals(r.method) && p.length() > 1) return file(p.substring(1));
            return error(404, "not found: " + p);
        } catch (Exception e) {
            return error(400, e.getMessage() == null ? e.toString() : e.getMessage());
        }
    }

    private Response eventUserApp(Request r) {
        String event = r.param("app_event");
        String uid = r.param("uid");
        String registration = r.param("registration_id");
        String appkey = r.param("appkey");
        String time = r.param("time");
        String sign = r.param("sign");
        if (empty(event) || empty(uid) || empty(appkey) || empty(time) || empty(sign)) {
            return error(400, "missing parameters");
        }
        String expected = md5(String.format("%s_%s_%s_%s_SIGN_SECRET", appkey, uid, registration, time));
        if (!expected.equalsIgnoreCase(sign)) {
            return error(403, "sign error");
        }
        synchronized (this) {
            if ("logout".equals(event)) {
                pushIds.remove(uid);
            } else {
                pushIds.put(uid, registration);
            }
        }
        return ok(null);
    }

    private Response singleChat(Request r) {
        String uid;
        synchronized (this) {
            uid = tokens.get(r.param("token"));
        }
        if (uid == null) {
            return error(401, "token invalid");
        }
        JsonObject data = new JsonParser().parse(r.param("data")).getAsJsonObject();
        if (!relay(uid, data)) {
            return error(400, "bad message");
        }
        return ok(null);
    }

    private String storeFile(Request r, String field) {
        Request.UploadedFile f = r.files.get(field);
        if (f == null && !r.files.isEmpty()) {
            f = r.files.values().iterator().next();
        }
        if (f == null) {
            return null;
        }
        String ext = "";
        int dot = f.fileName == null ? -1 : f.fileName.lastIndexOf('.');
        if (dot >= 0) {
            ext = f.fileName.substring(dot);
        }
        String name = UUID.randomUUID().toString().replace("-", "") + ext;
        synchronized (this) {
            files.put(name, f.data);
        }
        return name;
    }

    private Response imUpload(Request r) {
        String name = storeFile(r, "file");
        if (name == null) {
            return error(400, "no file");
        }
        JsonObject data = new JsonObject();
        data.addProperty("src", "http://" + r.header("host") + "/files/" + name);
        return ok(data);
    }

    /**
     * The picture host: the reply body is the stored name, which the app appends to the host.
     */
    private Response imageUpload(Request r) {
        String name = storeFile(r, "file");
        if (name == null) {
            return error(400, "no file");
        }
        return new Response(200, "text/plain; charset=utf-8", name.getBytes(StandardCharsets.UTF_8));
    }

    private synchronized Response file(String name) {
        byte[] data = files.get(name);
        if (data == null) {
            return error(404, "no such file");
        }
        return new Response(200, "application/octet-stream", data);
    }

    private synchronized String uidOfToken(Request r) {
        return tokens.get(r.param("token"));
    }

    private Response createGroup(Request r) {
        String owner = uidOfToken(r);
        if (owner == null) {
            return error(401, "token invalid");
        }
        Group g = new Group();
        synchronized (this) {
            g.id = ids.getAndIncrement();
            g.name = r.param("name") == null ? "" : r.param("name");
            g.members.add(owner);
            addUids(g, r.param("uids"));
            groups.put(g.id, g);
        }
        JsonObject data = new JsonObject();
        data.addProperty("chat_group_id", String.valueOf(g.id));
        return ok(data);
    }

    private static void addUids(Group g, String uids) {
        if (uids == null) {
            return;
        }
        for (String uid : uids.split(",")) {
            if (!uid.trim().isEmpty()) {
                g.members.add(uid.trim());
            }
        }
    }

    private synchronized Group group(String id) {
        try {
            return groups.get(Long.parseLong(id));
        } catch (Exception e) {
            return null;
        }
    }

    private Response groupInfo(Request r) {
        if (uidOfToken(r) == null) {
            return error(401, "token invalid");
        }
        Group g = group(r.path.substring("/app/chat_groups/".length()));
        if (g == null) {
            return error(404, "no such group");
        }
        JsonObject data = new JsonObject();
        data.addProperty("chat_group_id", String.valueOf(g.id));
        data.addProperty("name", g.name);
        JsonArray members = new JsonArray();
        synchronized (this) {
            for (String uid : g.members) {
                User u = user(uid);
                JsonObject m = new JsonObject();
                m.addProperty("user_id", uid);
                m.addProperty("nickname", u.name);
                m.addProperty("avatar", u.avatar);
                m.addProperty("nickname_in_group", "");
                m.addProperty("is_open_app_push", pushIds.containsKey(uid) ? "1" : "0");
                m.addProperty("is_push_black_list", "0");
                members.add(m);
            }
        }
        data.add("member", members);
        return ok(data);
    }

    private Response updateGroup(Request r) {
        if (uidOfToken(r) == null) {
            return error(401, "token invalid");
        }
        Group g = group(r.path.substring("/app/chat_groups/".length()));
        if (g == null) {
            return error(404, "no such group");
        }
        synchronized (this) {
            if (r.param("name") != null) {
                g.name = r.param("name");
            }
        }
        return ok(null);
    }

    private Response pushUids(Request r) {
        if (uidOfToken(r) == null) {
            return error(401, "token invalid");
        }
        Group g = group(r.param("chat_group_id"));
        if (g == null) {
            return error(404, "no such group");
        }
        synchronized (this) {
            addUids(g, r.param("uids"));
        }
        return ok(null);
    }

    private Response leaveGroup(Request r) {
        String uid = uidOfToken(r);
        if (uid == null) {
            return error(401, "token invalid");
        }
        Group g = group(r.param("chat_group_id"));
        if (g == null) {
            return error(404, "no such group");
        }
        synchronized (this) {
            g.members.remove(uid);
        }
        return ok(null);
    }

    // ---------------------------------------------------------------- friend circle

    private Response friendCircle(String action, Request r) {
        String userId = r.param("user_id");
        switch (action) {
            case "publishFriendCircle": {
                if (empty(userId)) return error(400, "user_id missing");
                Post post = new Post();
                post.userId = userId;
                post.information = r.param("information") == null ? "" : r.param("information");
                for (int i = 1; i <= 9; i++) {
                    String pic = r.param("picture" + i);
                    if (!empty(pic)) post.pictures.add(pic);
                }
                if (post.information.trim().isEmpty() && post.pictures.isEmpty()) {
                    return error(400, "empty post");
                }
                post.createTime = System.currentTimeMillis();
                synchronized (this) {
                    post.id = ids.getAndIncrement();
                    posts.add(post);
                }
                JsonObject data = new JsonObject();
                data.addProperty("id", String.valueOf(post.id));
                return ok(data);
            }
            case "getFriendCircleList":
                return ok(page(userId, null, r.param("page")));
            case "getFriendCircles": {
                String friend = r.param("friend_id");
                if (empty(friend)) return error(400, "friend_id missing");
                return ok(page(userId, friend, r.param("page")));
            }
            case "agreeFriendCircle":
            case "cancelFriendCircle": {
                Post post = post(r.param("circle_id"));
                if (post == null) return error(404, "no such post");
                if (empty(userId)) return error(400, "user_id missing");
                synchronized (this) {
                    if (action.equals("agreeFriendCircle")) {
                        post.praises.put(userId, user(userId).name);
                    } else {
                        post.praises.remove(userId);
                    }
                }
                return ok(null);
            }
            case "commentFriendCircle": {
                Post post = post(r.param("circle_id"));
                if (post == null) return error(404, "no such post");
                String text = r.param("comment");
                if (empty(userId) || empty(text)) return error(400, "comment missing");
                synchronized (this) {
                    String replyUid = r.param("reply_user_id");
                    post.comments.add(new String[]{userId, user(userId).name, text,
                            replyUid, empty(replyUid) ? null : user(replyUid).name});
                }
                return ok(null);
            }
            case "deleteFriendCircle": {
                Post post = post(r.param("circle_id"));
                if (post == null) return error(404, "no such post");
                if (!post.userId.equals(userId)) return error(403, "not the author");
                synchronized (this) {
                    posts.remove(post);
                }
                return ok(null);
            }
            case "getFriendInfo": {
                String friend = r.param("friend_id");
                if (empty(friend)) return error(400, "friend_id missing");
                JsonObject data = new JsonObject();
                JsonObject info = new JsonObject();
                synchronized (this) {
                    User u = user(friend);
                    info.addProperty("user_name", u.name);
                    info.addProperty("user_phone", u.phone);
                    info.addProperty("user_headPicture_url", u.avatar);
                    info.addProperty("subject_picture", u.subject);
                    info.addProperty("remark", remarkOf(userId, friend));
                }
                data.add("friendInfo", info);
                data.add("recentFriendCircleList", page(userId, friend, "1").get("records"));
                return ok(data);
            }
            case "getUserInfoSubject": {
                if (empty(userId)) return error(400, "user_id missing");
                JsonObject data = new JsonObject();
                synchronized (this) {
                    data.addProperty("subject_picture", user(userId).subject);
                }
                return ok(data);
            }
            case "uploadSubject": {
                if (empty(userId)) return error(400, "user_id missing");
                synchronized (this) {
                    user(userId).subject = r.param("subject") == null ? "" : r.param("subject");
                }
                return ok(null);
            }
            case "updateFriendRemark": {
                String friend = r.param("friend_id");
                if (empty(userId) || empty(friend)) return error(400, "user_id or friend_id missing");
                synchronized (this) {
                    Map<String, String[]> mine = remarks.get(userId);
                    if (mine == null) {
                        mine = new LinkedHashMap<>();
                        remarks.put(userId, mine);
                    }
                    mine.put(friend, new String[]{r.param("remark") == null ? "" : r.param("remark"),
                            "1".equals(r.param("is_erp")) ? "1" : "0", r.param("ucCenterId")});
                }
                return ok(null);
            }
            case "getFriendRemarkList": {
                if (empty(userId)) return error(400, "user_id missing");
                JsonArray list = new JsonArray();
                synchronized (this) {
                    Map<String, String[]> mine = remarks.get(userId);
                    if (mine != null) {
                        for (Map.Entry<String, String[]> e : mine.entrySet()) {
                            JsonObject o = new JsonObject();
                            o.addProperty("user_id", userId);
                            o.addProperty("friend_id", e.getKey());
                            o.addProperty("remark", e.getValue()[0]);
                            o.addProperty("erp_user_id", "1".equals(e.getValue()[1]) ? e.getKey() : "");
                            o.addProperty("userCenterId", e.getValue()[2]);
                            list.add(o);
                        }
                    }
                }
                return ok(list);
            }
            case "cardRecognition": {
                // no recogniser here: the card's fields come back empty, for the person to type in
                JsonObject sent = new JsonParser().parse(new String(r.body, StandardCharsets.UTF_8)).getAsJsonObject();
                if (empty(str(sent, "image"))) return error(400, "image missing");
                JsonObject words = new JsonObject();
                for (String field : new String[]{"NAME", "TEL", "MOBILE", "EMAIL", "TITLE", "FAX", "COMPANY", "URL", "ADDR", "PC"}) {
                    words.add(field, new JsonArray());
                }
                JsonObject data = new JsonObject();
                data.add("words_result", words);
                return ok(data);
            }
            default:
                return error(404, "unknown action " + action);
        }
    }

    private synchronized Post post(String id) {
        for (Post p : posts) {
            if (String.valueOf(p.id).equals(id)) {
                return p;
            }
        }
        return null;
    }

    private String remarkOf(String viewer, String friend) {
        Map<String, String[]> mine = viewer == null ? null : remarks.get(viewer);
        String[] remark = mine == null ? null : mine.get(friend);
        return remark == null ? "" : remark[0];
    }

    /**
     * One page (10 posts, newest first) of all posts, or of one author's.
     */
    private synchronized JsonObject page(String viewer, String author, String pageParam) {
        int page = 1;
        try {
            page = Math.max(1, Integer.parseInt(pageParam));
        } catch (Exception ignored) {
        }
        List<Post> selected = new ArrayList<>();
        for (int i = posts.size() - 1; i >= 0; i--) {
            Post p = posts.get(i);
            if (author == null || author.equals(p.userId)) {
                selected.add(p);
            }
        }
        JsonArray records = new JsonArray();
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
        for (int i = (page - 1) * PAGE_SIZE; i < selected.size() && i < page * PAGE_SIZE; i++) {
            Post p = selected.get(i);
            User u = user(p.userId);
            JsonObject o = new JsonObject();
            o.addProperty("id", String.valueOf(p.id));
            o.addProperty("user_id", p.userId);
            o.addProperty("erp_user_id", p.userId);
            o.addProperty("user_name", u.name);
            o.addProperty("remark", remarkOf(viewer, p.userId));
            o.addProperty("user_headPicture_url", u.avatar);
            o.addProperty("information", p.information);
            o.add("pictures", gson.toJsonTree(p.pictures));
            o.addProperty("create_time", format.format(new Date(p.createTime)));
            JsonArray praiseList = new JsonArray();
            for (Map.Entry<String, String> e : p.praises.entrySet()) {
                JsonObject pr = new JsonObject();
                pr.addProperty("user_id", e.getKey());
                pr.addProperty("erp_user_id", e.getKey());
                String remark = remarkOf(viewer, e.getKey());
                pr.addProperty("user_name", remark.isEmpty() ? e.getValue() : remark);
                praiseList.add(pr);
            }
            o.add("praiseList", praiseList);
            JsonArray commentList = new JsonArray();
            for (String[] c : p.comments) {
                JsonObject co = new JsonObject();
                co.addProperty("user_id", c[0]);
                String remark = remarkOf(viewer, c[0]);
                co.addProperty("user_name", remark.isEmpty() ? c[1] : remark);
                co.addProperty("comment", c[2]);
                if (c[3] != null) {
                    co.addProperty("reply_user_id", c[3]);
                    co.addProperty("reply_user_name", c[4]);
                }
                commentList.add(co);
            }
            o.add("commentList", commentList);
            records.add(o);
        }
        JsonObject data = new JsonObject();
        data.add("records", records);
        data.addProperty("total", selected.size());
        data.addProperty("current", page);
        return data;
    }

    // ---------------------------------------------------------------- helpers

    private Response ok(JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", 200);
        o.addProperty("msg", "success");
        if (data != null) {
            o.add("data", data);
        }
        return json(200, o);
    }

    private Response error(int status, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("code", status);
        o.addProperty("msg", message);
        return json(status, o);
    }

    private static Response json(int status, JsonObject o) {
        return new Response(status, "application/json; charset=utf-8", o.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static String str(JsonObject o, String key) {
        if (o == null || !o.has(key) || o.get(key).isJsonNull()) {
            return null;
        }
        JsonElement e = o.get(key);
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    private static boolean empty(String s) {
        return s == null || s.isEmpty();
    }

    static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
