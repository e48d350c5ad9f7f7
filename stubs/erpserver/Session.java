/*
 * Part of the ERP server stand-in (see ErpServer): sign-in and the start-up chain. Sign-in
 * (POST /index/login/login) checks name and password against the seed's users and issues a token;
 * the app sends it back as the "token" query or form field. Also the session check (oneself),
 * mandatory notices (newNotice), notices, policies, the version check, the address book, the
 * module navigation and favourites, and the personal centre.
 */
package erpserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

final class Session {

    /** Fields of a user record that are never sent back. */
    private static final List<String> SECRET = Arrays.asList("password", "openid", "device", "pushid", "sms_code", "mail",
            "commonmenus");

    private final ErpServer s;
    private final Store store;

    Session(ErpServer s) {
        this.s = s;
        this.store = s.store;
    }

    void register() {
        s.post("index/login/login", this::login);
        s.post("Binding", this::binding);
        s.get("oneself", this::oneself);
        s.get("newNotice", this::newNotice);
        s.put("newNotice/{id}", this::readNotice);
        s.get("indexnotices", this::notices);
        s.get("indexnotices/{id}", this::notice);
        s.put("indexnotices/{id}", this::readNotice);
        s.get("system", this::policies);
        s.get("system/{id}", this::policy);
        s.get("versions", this::versions);
        s.get("item/erp/versions.xml", this::versionsXml);
        s.get("item/erp/{name}", this::versionPackage);
        s.get("addressbooks", this::addressBook);
        s.get("Addressbookdepts", this::addressDepts);
        s.get("navbars", this::navbars);
        s.get("mynavbars", this::myNavbars);
        s.post("mynavbars", this::saveMyNavbars);
        s.get("homemodules", this::homeModules);
        s.get("indexthree", this::indexThree);
        s.get("sowing", r -> Json.ok(ErpServer.array(store.rows("sowing"))));
        s.get("commonmenus", this::commonMenus);
        s.put("commonmenus/{id}", this::saveCommonMenus);
        s.get("mycenter", this::myCenter);
        s.get("personinfors", r -> Json.ok(person(r.user())));
        s.put("modifypwds/{u_id}", this::password);
    }

    /** A user as the app sees it: the record without its secrets, with pic and dept names. */
    static JsonObject person(JsonObject u) {
        JsonObject o = new JsonObject();
        for (java.util.Map.Entry<String, JsonElement> e : u.entrySet()) {
            if (!SECRET.contains(e.getKey())) {
                o.add(e.getKey(), e.getValue());
            }
        }
        o.addProperty("pic", Json.str(u, "u_truepic"));
        o.addProperty("dept", Json.str(u, "u_dept"));
        o.addProperty("truename", Json.str(u, "u_truename"));
        // the entry date as the screens show it (the days off and the regularisation read u_entrydate's seconds)
        o.addProperty("u_etime", Json.day(Json.str(u, "u_etime")));
        return o;
    }

    // ---------------------------------------------------------------- sign-in

    private Object login(ErpServer.Req r) {
        JsonObject user = null;
        String openId = r.p("openId", r.p("wx_openId", ""));
        if (!openId.isEmpty()) {
            for (JsonObject u : store.rows("users")) {
                if (Arrays.asList(Json.str(u, "openid").split(",")).contains(openId)) {
                    user = u;
                }
            }
            if (user == null) {
                return Json.refuse(403, "一键登录未绑定");
            }
        } else {
            JsonObject u = store.find("users", "u_name", r.p("username", ""));
            if (u == null || !Json.str(u, "password").equals(r.p("password", ""))) {
                return Json.refuse(401, "账号或密码错误");
            }
            user = u;
        }
        int status = 200;
        String device = r.p("clientEvidence", "");
        synchronized (store) {
            if (!device.isEmpty()) {
                if (Json.str(user, "device").isEmpty()) {
                    user.addProperty("device", device);
                } else if (!Json.str(user, "device").equals(device)) {
                    status = 402; // signed in from another device than the one on record
                }
            }
            if (!r.p("pushid", "").isEmpty()) {
                user.addProperty("pushid", r.p("pushid"));
            }
        }
        JsonObject data = person(user);
        data.addProperty("token", store.issueToken(user));
        JsonObject o = Json.head(status, status == 200 ? "登录成功" : "更换设备登录");
        o.add("data", data);
        return o;
    }

    /** Binds a QQ/WeChat open id (openId or wx_openId) to the signed-in user. */
    private Object binding(ErpServer.Req r) {
        JsonObject u = r.user();
        String openId = r.p("openId", r.p("wx_openId", ""));
        if (openId.isEmpty()) {
            return Json.fail(400, "缺少openid");
        }
        synchronized (store) {
            for (JsonObject other : store.rows("users")) {
                if (other != u && Arrays.asList(Json.str(other, "openid").split(",")).contains(openId)) {
                    return Json.fail(403, "该账号已绑定其他用户");
                }
            }
            String old = Json.str(u, "openid");
            if (!Arrays.asList(old.split(",")).contains(openId)) {
                u.addProperty("openid", old.isEmpty() ? openId : old + "," + openId);
            }
        }
        return Json.done();
    }

    private Object oneself(ErpServer.Req r) {
        JsonObject u = r.userOrNull();
        if (u == null) {
            return Json.refuse(410, "登录已过期");
        }
        JsonObject o = Json.head(200, "success");
        String uid = Json.str(u, "u_id");
        o.addProperty("u_id", uid);
        o.addProperty("u_integral", Json.str(u, "u_integral"));
        o.addProperty("undoto_count", Flow.waitingCount(store, uid));
        int unread = 0;
        for (JsonObject m : store.where("taskinfo", "uid", uid)) {
            if (!"1".equals(Json.str(m, "isread"))) {
                unread++;
            }
        }
        o.addProperty("taskinfo_count", unread);
        return o;
    }

    private Object password(ErpServer.Req r) {
        JsonObject u = r.user();
        if (!Json.str(u, "password").equals(r.p("oldPasswd", ""))) {
            return Json.fail(400, "原密码错误");
        }
        String n = r.p("newPasswd", "");
        if (n.isEmpty() || !n.equals(r.p("newAgain", ""))) {
            return Json.fail(400, "两次输入的新密码不一致");
        }
        synchronized (store) {
            u.addProperty("password", n);
        }
        return Json.done();
    }

    // ---------------------------------------------------------------- notices and policies

    private static boolean hasRead(JsonObject notice, String uid) {
        return Arrays.asList(Json.str(notice, "readperson").split("\\|")).contains(uid);
    }

    /** A notice with the read counts worked out for the users who can see it. */
    private JsonObject noticeRow(JsonObject n) {
        JsonObject o = n.deepCopy();
        int read = 0;
        int all = store.rows("users").size();
        for (String id : Json.str(n, "readperson").split("\\|")) {
            if (!id.isEmpty()) {
                read++;
            }
        }
        o.addProperty("read_number", String.valueOf(read));
        o.addProperty("unread_number", String.valueOf(Math.max(0, all - read)));
        if (!o.has("picarr")) {
            o.add("picarr", new JsonArray());
        }
        return o;
    }

    private List<JsonObject> noticesFor(String uid, int readtype) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject n : store.rows("notices")) {
            boolean read = hasRead(n, uid);
            // readtype 1: the read ones, 3: the unread ones; anything else: all
            if (readtype == 1 && !read || readtype == 3 && read) {
                continue;
            }
            out.add(noticeRow(n));
        }
        Collections.sort(out, new Comparator<JsonObject>() {
            @Override
            public int compare(JsonObject a, JsonObject b) {
                return Json.str(b, "senddate").compareTo(Json.str(a, "senddate"));
            }
        });
        return out;
    }

    /** With nothing left unread, the notice screen still shows the last mandatory notice (num 0). */
    private JsonObject lastMandatory() {
        JsonObject last = new JsonObject();
        for (JsonObject n : store.rows("notices")) {
            if ("1".equals(Json.str(n, "mustread"))) {
                last = n.deepCopy();
            }
        }
        return last;
    }

    private Object newNotice(ErpServer.Req r) {
        String uid = r.uid();
        List<JsonObject> unread = new ArrayList<>();
        for (JsonObject n : noticesFor(uid, 3)) {
            if ("1".equals(Json.str(n, "mustread"))) {
                unread.add(n);
            }
        }
        JsonObject data = unread.isEmpty() ? lastMandatory() : unread.get(unread.size() - 1).deepCopy();
        data.addProperty("num", unread.size());
        return Json.ok(data);
    }

    private Object readNotice(ErpServer.Req r) {
        String uid = r.uid();
        JsonObject n = store.find("notices", "noticeid", r.p("id"));
        if (n == null) {
            return Json.fail(404, "公告不存在");
        }
        synchronized (store) {
            if (!hasRead(n, uid)) {
                String rp = Json.str(n, "readperson");
                n.addProperty("readperson", rp.isEmpty() ? uid : rp + "|" + uid);
            }
        }
        return Json.done();
    }

    private Object notices(ErpServer.Req r) {
        return Json.page(noticesFor(r.uid(), r.i("readtype", 0)), r);
    }

    private Object notice(ErpServer.Req r) {
        r.user();
        JsonObject n = store.find("notices", "noticeid", r.p("id"));
        return n == null ? Json.refuse(404, "公告不存在") : Json.ok(noticeRow(n));
    }

    private Object policies(ErpServer.Req r) {
        r.user();
        List<JsonObject> rows = store.rows("system");
        Collections.reverse(rows);
        return Json.page(rows, r);
    }

    private Object policy(ErpServer.Req r) {
        r.user();
        JsonObject n = store.find("system", "id", r.p("id"));
        if (n == null) {
            return Json.refuse(404, "制度不存在");
        }
        JsonObject o = n.deepCopy();
        if (!o.has("pics")) {
            o.add("pics", new JsonArray());
        }
        return Json.ok(o);
    }

    // ---------------------------------------------------------------- versions

    /**
     * The versions of a type (null: all), oldest first; with update.version set, that version comes last
     * (as the newest android one: its package on the update server beside the others').
     */
    private List<JsonObject> versionRows(String type) {
        List<JsonObject> rows = new ArrayList<>();
        JsonObject last = null;
        for (JsonObject v : store.rows("versions")) {
            if (type == null || Json.str(v, "type").isEmpty() || Json.str(v, "type").equals(type)) {
                rows.add(v);
            }
            if (Json.str(v, "type").isEmpty() || Json.str(v, "type").equals("android")) {
                last = v;
            }
        }
        String newer = System.getProperty("update.version", "").trim();
        if (last != null && !newer.isEmpty() && (type == null || type.equals("android"))) {
            JsonObject v = last.deepCopy();
            String url = Json.str(last, "downloadUrl");
            v.addProperty("versionNum", newer);
            v.addProperty("downloadUrl", url.substring(0, url.lastIndexOf('/') + 1) + "erp-" + newer + ".apk");
            v.addProperty("updateContent", "版本" + newer + "已发布");
            v.addProperty("date", Json.today());
            rows.add(v);
        }
        return rows;
    }

    private Object versions(ErpServer.Req r) {
        String type = r.p("type", "android");
        List<JsonObject> rows = versionRows(type);
        if ("list".equals(r.p("op"))) {
            List<JsonObject> newest = new ArrayList<>(rows);
            Collections.reverse(newest);
            return Json.ok(ErpServer.array(newest));
        }
        if (rows.isEmpty()) {
            return Json.refuse(404, "没有版本信息");
        }
        // the latest entry, flat, as UpDateNewResponse reads it
        JsonObject o = rows.get(rows.size() - 1).deepCopy();
        Json.put(o, "code", 200);
        Json.put(o, "msg", "success");
        return o;
    }

    /** The update server's versions.xml (setting update.server): the newest android version, as MainActivity reads it. */
    private Object versionsXml(ErpServer.Req r) {
        List<JsonObject> rows = versionRows("android");
        JsonObject v = rows.isEmpty() ? null : rows.get(rows.size() - 1);
        if (v == null) {
            return new ErpServer.Raw(404, "text/plain", new byte[0]);
        }
        String xml = "<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<versions>"
                + "<versionNum>" + esc(Json.str(v, "versionNum")) + "</versionNum>"
                + "<downloadUrlapk>" + esc(Json.str(v, "downloadUrl")) + "</downloadUrlapk>"
                + "<mustUpdate>" + esc(Json.str(v, "mustUpdate")) + "</mustUpdate>"
                + "<updateContentapk>" + esc(Json.str(v, "updateContent")) + "</updateContentapk>"
                + "</versions>\n";
        return new ErpServer.Raw(200, "text/xml; charset=utf-8", xml.getBytes(java.nio.charset.StandardCharsets.UTF_8));
    }

    /** The update server's packages: the package (a zip naming its version) of the version whose downloadUrl ends in name. */
    private Object versionPackage(ErpServer.Req r) throws java.io.IOException {
        for (JsonObject v : versionRows(null)) {
            if (Json.str(v, "downloadUrl").endsWith("/" + r.p("name"))) {
                java.io.ByteArrayOutputStream bytes = new java.io.ByteArrayOutputStream();
                try (java.util.zip.ZipOutputStream zip = new java.util.zip.ZipOutputStream(bytes)) {
                    zip.putNextEntry(new java.util.zip.ZipEntry("META-INF/MANIFEST.MF"));
                    zip.write(("Manifest-Version: 1.0\nImplementation-Version: " + Json.str(v, "versionNum") + "\n")
                            .getBytes(java.nio.charset.StandardCharsets.UTF_8));
                }
                return new ErpServer.Raw(200, "application/vnd.android.package-archive", bytes.toByteArray());
            }
        }
        return new ErpServer.Raw(404, "text/plain", new byte[0]);
    }

    private static String esc(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    // ---------------------------------------------------------------- address book

    private Object addressBook(ErpServer.Req r) {
        r.userOrNull();
        String name = r.p("name", "");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject u : store.rows("users")) {
            if (name.isEmpty() || Json.str(u, "u_truename").contains(name) || Json.str(u, "u_name").contains(name)
                    || Json.str(u, "u_tel").contains(name)) {
                rows.add(person(u));
            }
        }
        JsonObject o = Json.ok(ErpServer.array(rows));
        o.addProperty("is_update", "0");
        return o;
    }

    private List<JsonObject> staffOf(String deptId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject u : store.where("users", "u_did", deptId)) {
            out.add(person(u));
        }
        return out;
    }

    /** Departments as a tree: top level (father_id 0) with its sub-departments and staff. */
    private Object addressDepts(ErpServer.Req r) {
        r.user();
        JsonArray data = new JsonArray();
        List<JsonObject> depts = store.rows("depts");
        for (JsonObject top : depts) {
            if (!"0".equals(Json.str(top, "father_id"))) {
                continue;
            }
            String topId = Json.str(top, "dept_id");
            JsonObject o = new JsonObject();
            o.addProperty("dept_id", topId);
            o.addProperty("dept_name", Json.str(top, "dept_name"));
            o.addProperty("father_name", "");
            o.add("staff", ErpServer.array(staffOf(topId)));
            JsonArray subs = new JsonArray();
            for (JsonObject d : depts) {
                if (topId.equals(Json.str(d, "father_id"))) {
                    JsonObject sub = new JsonObject();
                    sub.addProperty("dept_id", Json.str(d, "dept_id"));
                    sub.addProperty("dept_name", Json.str(d, "dept_name"));
                    sub.addProperty("father_name", Json.str(top, "dept_name"));
                    sub.add("staff", ErpServer.array(staffOf(Json.str(d, "dept_id"))));
                    subs.add(sub);
                }
            }
            o.add("dept", subs);
            data.add(o);
        }
        if (r.p("version") == null) {
            // the older reader (DeptPhoneResponse) takes every department flat, with its parent's name
            JsonArray flat = new JsonArray();
            for (JsonElement e : data) {
                JsonObject top = e.getAsJsonObject();
                JsonObject t = top.deepCopy();
                t.remove("dept");
                flat.add(t);
                for (JsonElement sub : top.getAsJsonArray("dept")) {
                    flat.add(sub);
                }
            }
            return Json.ok(flat);
        }
        return Json.ok(data);
    }

    // ---------------------------------------------------------------- navigation

    /** A navigation entry as the beans read it. */
    private static JsonObject entry(JsonObject n, String fname) {
        JsonObject o = n.deepCopy();
        o.addProperty("fname", fname);
        return o;
    }

    private String parentName(JsonObject entry) {
        JsonObject group = store.find("navbars", "id", Json.str(entry, "fid"));
        if (group == null) {
            return "";
        }
        JsonObject top = store.find("navbars", "id", Json.str(group, "fid"));
        return Json.str(top == null || "0".equals(Json.str(group, "fid")) ? group : top, "name");
    }

    /** Whether the user may see a navigation entry (accessuid: ids allowed, empty = everyone). */
    private static boolean allowed(JsonObject n, JsonObject user) {
        String access = Json.str(n, "accessuid");
        return access.isEmpty() || user == null || Arrays.asList(access.split(",")).contains(Json.str(user, "u_id"));
    }

    private List<JsonObject> childrenOf(String fid, JsonObject user) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject n : store.rows("navbars")) {
            if (fid.equals(Json.str(n, "fid")) && allowed(n, user)) {
                out.add(n);
            }
        }
        return out;
    }

    private Object navbars(ErpServer.Req r) {
        JsonObject user = r.user();
        String keyword = r.p("keyword");
        if (keyword != null) {
            List<JsonObject> hits = new ArrayList<>();
            for (JsonObject n : store.rows("navbars")) {
                if (!Json.str(n, "path").isEmpty() && allowed(n, user)
                        && (keyword.isEmpty() || Json.str(n, "name").contains(keyword))) {
                    hits.add(entry(n, parentName(n)));
                }
            }
            return Json.ok(ErpServer.array(hits));
        }
        // the whole tree: categories, their groups, the entries
        JsonArray data = new JsonArray();
        for (JsonObject top : childrenOf("0", user)) {
            JsonObject t = top.deepCopy();
            JsonArray groups = new JsonArray();
            for (JsonObject g : childrenOf(Json.str(top, "id"), user)) {
                JsonObject gg = g.deepCopy();
                JsonArray items = new JsonArray();
                for (JsonObject e : childrenOf(Json.str(g, "id"), user)) {
                    items.add(entry(e, Json.str(top, "name")));
                }
                gg.add("children", items);
                groups.add(gg);
            }
            t.add("children", groups);
            data.add(t);
        }
        return Json.ok(data);
    }

    private List<JsonObject> favourites(JsonObject user) {
        String uid = Json.str(user, "u_id");
        JsonObject fav = store.find("mynavbars", "u_id", uid);
        List<JsonObject> out = new ArrayList<>();
        if (fav == null) {
            return out;
        }
        for (String id : Json.str(fav, "ids").split(",")) {
            JsonObject n = store.find("navbars", "id", id.trim());
            if (n != null && allowed(n, user)) {
                // the home grid routes on the module's own path, the part after "erp//"
                JsonObject e = entry(n, parentName(n));
                String path = Json.str(e, "path");
                e.addProperty("path", path.contains("//") ? path.substring(path.indexOf("//") + 2) : path);
                out.add(e);
            }
        }
        return out;
    }

    private Object myNavbars(ErpServer.Req r) {
        return Json.ok(ErpServer.array(favourites(r.user())));
    }

    /** Saves the favourites: data is a JSON list of {id}, in the order shown. */
    private Object saveMyNavbars(ErpServer.Req r) {
        String uid = r.uid();
        StringBuilder ids = new StringBuilder();
        JsonElement list = Json.parse(r.p("data", "[]"));
        for (JsonObject o : Json.objects(list)) {
            String id = Json.str(o, "id");
            if (store.find("navbars", "id", id) == null || ("," + ids + ",").contains("," + id + ",")) {
                continue;
            }
            if (ids.length() > 0) {
                ids.append(',');
            }
            ids.append(id);
        }
        synchronized (store) {
            JsonObject fav = store.find("mynavbars", "u_id", uid);
            if (fav == null) {
                fav = new JsonObject();
                fav.addProperty("u_id", uid);
                store.table("mynavbars").add(fav);
            }
            fav.addProperty("ids", ids.toString());
        }
        return Json.done();
    }

    private Object homeModules(ErpServer.Req r) {
        return Json.ok(ErpServer.array(favourites(r.user())));
    }

    private Object indexThree(ErpServer.Req r) {
        JsonObject user = r.user();
        JsonObject o = Json.head(200, "success");
        o.add("mynavbars", Json.ok(ErpServer.array(favourites(user))));
        List<JsonObject> notices = noticesFor(Json.str(user, "u_id"), 0);
        o.add("indexnotice", Json.ok(ErpServer.array(notices.subList(0, Math.min(5, notices.size())))));
        o.add("sowingmap", Json.ok(ErpServer.array(store.rows("sowing"))));
        return o;
    }

    // ---------------------------------------------------------------- drawer and personal centre

    private Object commonMenus(ErpServer.Req r) {
        JsonObject user = r.user();
        List<String> chosen = Arrays.asList(Json.str(user, "commonmenus").split(","));
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject m : store.rows("commonmenus")) {
            JsonObject o = m.deepCopy();
            boolean on = chosen.contains(Json.str(m, "id"));
            o.addProperty("switch", on);
            o.addProperty("switchX", on);
            rows.add(o);
        }
        return Json.ok(ErpServer.array(rows));
    }

    private Object saveCommonMenus(ErpServer.Req r) {
        JsonObject user = r.user();
        StringBuilder ids = new StringBuilder();
        for (String id : r.p("moduleids", "").split(",")) {
            if (store.find("commonmenus", "id", id.trim()) != null) {
                ids.append(ids.length() > 0 ? "," : "").append(id.trim());
            }
        }
        synchronized (store) {
            user.addProperty("commonmenus", ids.toString());
        }
        return Json.done();
    }

    private Object myCenter(ErpServer.Req r) {
        JsonObject user = r.user();
        JsonArray data = new JsonArray();
        for (JsonObject group : store.rows("mycenter")) {
            JsonObject g = group.deepCopy();
            JsonArray kids = new JsonArray();
            for (JsonObject c : Json.objects(group.get("children"))) {
                if (allowed(c, user)) {
                    kids.add(c);
                }
            }
            g.add("children", kids);
            data.add(g);
        }
        return Json.ok(data);
    }
}
