/*
 * Part of the ERP server stand-in (see ErpServer): the approval forms. A form the app submits
 * (POST createapplys/{op}) is stored in the table "applys" with its applicant, state and flow:
 * the flow (fid) comes from the seed's "workflows" and lists the approvers step by step;
 * <op>_state holds the current step (1-based, "0" = passed) and <op>_recvuid the user whose turn
 * it is. Approve (POST details), reject (PUT undotos/{id}), take back (PUT takebacks/{id}), edit
 * (PUT createapplys/{op}/{id}) and forward (createapplys/zs) move it on; the work lists
 * (waittodos, doing, undotoeds, Applylists/{op}) and the detail (details) read it back.
 */
package erpserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Flow {

    static final String TABLE = "applys";

    /** Ops whose detail beans read the attachment list as one string. */
    private static final List<String> STRING_PICS = Arrays.asList("wc");

    /** Attachment fields other than pics that the detail beans read as a list (sent as one "|"-joined text). */
    private static final List<String> LIST_FIELDS = Arrays.asList("de_accessory", "wr_adjunct", "picsx", "gz_picpath");

    /** Dates the forms send as seconds and their details show as a day (seal until, document date, arrival, trial end, the inspections' applied day). */
    private static final List<String> DAY_FIELDS = Arrays.asList("endTime", "if_ex_date", "hr_arriveDate", "sy_sydate",
            "jz_applydate", "ys_applydate");

    private final ErpServer s;
    private final Store store;

    Flow(ErpServer s) {
        this.s = s;
        this.store = s.store;
    }

    void register() {
        s.get("createapplys/{op}", this::options);
        s.get("rests/lz", r -> {
            r.vars.put("op", "lz");
            return options(r);
        });
        s.post("createapplys/zs", this::forward);
        s.put("createapplys/zs/{id}", this::reforward);
        s.post("createapplys/{op}", this::create);
        s.put("createapplys/{op}/{id}", this::edit);
        s.get("details", r -> detail(r, r.p("op", ""), r.p("id", "")));
        s.get("details/{op}/{id}", r -> detail(r, r.p("op"), r.p("id")));
        s.post("details", this::approve);
        s.put("undotos/{id}", this::reject);
        s.put("takebacks/{id}", this::takeBack);
        s.get("Applylists/{op}", this::myApplications);
        s.get("applylists/{op}", this::myApplications);
        s.get("waittodos", this::waiting);
        s.get("doing", this::doing);
        s.get("doingpre", this::doing);
        s.get("undotoeds", this::done);
        s.get("undotoeds/create", this::done);
        s.get("looklogs", this::lookLogs);
        s.post("looklogs", this::addLookLog);
        s.get("staffs", this::staffs);
        s.post("rests", this::rests);
    }

    // ---------------------------------------------------------------- records

    static String f(JsonObject rec, String field) {
        return Json.str(rec, Json.str(rec, "op") + "_" + field);
    }

    private static void set(JsonObject rec, String field, String value) {
        rec.addProperty(Json.str(rec, "op") + "_" + field, value);
    }

    private JsonObject record(String op, String id) {
        for (JsonObject r : store.rows(TABLE)) {
            // a cross-border booking (kjtd) is an export booking: its detail and actions name op td
            if (Json.str(r, "id").equals(id) && (op == null || op.isEmpty() || Json.str(r, "op").equals(op)
                    || "td".equals(op) && "kjtd".equals(Json.str(r, "op")))) {
                return r;
            }
        }
        return null;
    }

    private String formName(String op) {
        JsonObject form = store.setting("forms").getAsJsonObject(op);
        return form == null ? op : Json.str(form, "name");
    }

    /** The icon of the navigation entry that opens a form kind; a kind with none gets a plain picture (uploads). */
    private String icon(String op) {
        for (JsonObject n : store.rows("navbars")) {
            String path = Json.str(n, "path");
            if (path.endsWith("/" + op)) {
                return Json.str(n, "appiconurl");
            }
        }
        return "uploads/icons/" + op + ".png";
    }

    private JsonObject workflow(String fid) {
        return store.find("workflows", "fid", fid);
    }

    /** The approvers of a flow for an applicant: "leader" stands for the applicant's direct leader, "applicant" for the applicant. */
    private List<JsonObject> steps(JsonObject flow, JsonObject applicant) {
        List<JsonObject> out = new ArrayList<>();
        if (flow == null) {
            return out;
        }
        for (JsonObject step : Json.objects(flow.get("steps"))) {
            String uid = Json.str(step, "uid");
            if ("leader".equals(uid)) {
                uid = Json.str(applicant, "u_bleaderid");
            } else if ("applicant".equals(uid)) {
                uid = Json.str(applicant, "u_id");
            }
            JsonObject u = store.user(uid);
            if (u == null) {
                continue;
            }
            JsonObject o = new JsonObject();
            o.addProperty("id", Json.str(step, "id").isEmpty() ? uid : Json.str(step, "id"));
            o.addProperty("uid", uid);
            o.addProperty("truename", Json.str(u, "u_truename"));
            o.addProperty("role", Json.str(step, "role"));
            o.addProperty("phone", Json.str(u, "u_tel"));
            // the detail beans read tels as a list of {name, tel} (WorkflowBeanX.tels)
            JsonArray tels = new JsonArray();
            JsonObject tel = new JsonObject();
            tel.addProperty("name", Json.str(u, "u_truename"));
            tel.addProperty("tel", Json.str(u, "u_tel"));
            tels.add(tel);
            o.add("tels", tels);
            o.addProperty("u_id", uid);
            o.addProperty("u_truename", Json.str(u, "u_truename"));
            out.add(o);
        }
        return out;
    }

    /** The step a sent form goes to: a flow whose first step is the applicant (the application itself) passes it. */
    private static int firstStep(JsonObject flow) {
        List<JsonObject> st = flow == null ? new ArrayList<>() : Json.objects(flow.get("steps"));
        return !st.isEmpty() && "applicant".equals(Json.str(st.get(0), "uid")) ? 2 : 1;
    }

    private List<JsonObject> steps(JsonObject rec) {
        return Json.objects(rec.get("_steps"));
    }

    private String stepUid(JsonObject rec, int step) {
        List<JsonObject> st = steps(rec);
        return step >= 1 && step <= st.size() ? Json.str(st.get(step - 1), "uid") : "";
    }

    private int state(JsonObject rec) {
        try {
            return Integer.parseInt(f(rec, "state"));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** Sends a task message to a user (the messages list, taskinfo). */
    private void notify(String uid, JsonObject rec, String content) {
        if (uid == null || uid.isEmpty()) {
            return;
        }
        JsonObject m = new JsonObject();
        m.addProperty("uid", uid);
        m.addProperty("op", Json.str(rec, "op"));
        m.addProperty("op_id", Json.str(rec, "id"));
        m.addProperty("op_number", f(rec, "number"));
        m.addProperty("content", content);
        m.addProperty("ucenterid", Json.str(store.user(uid), "ucenterid"));
        m.addProperty("posttime", Json.now());
        m.addProperty("isread", "0");
        m.addProperty("is_undoto", uid.equals(f(rec, "recvuid")) ? "1" : "0");
        store.insert("taskinfo", "id", m);
    }

    private void history(JsonObject rec, JsonObject user, String state, String opinion, String pics) {
        JsonArray h = rec.has("_history") ? rec.getAsJsonArray("_history") : new JsonArray();
        JsonObject e = new JsonObject();
        e.addProperty("as_id", String.valueOf(h.size() + 1));
        e.addProperty("as_formid", Json.str(rec, "id"));
        e.addProperty("as_roleid", Json.str(user, "u_id"));
        e.addProperty("as_role", Json.str(user, "u_truename"));
        e.addProperty("as_accepttime", Json.str(rec, "_since"));
        e.addProperty("as_assessortime", Json.now());
        e.addProperty("as_state", state);
        e.addProperty("as_number", f(rec, "number"));
        e.addProperty("as_op", opinion == null ? "" : opinion);
        e.addProperty("as_intervaltime", "");
        e.addProperty("zsAssessor", 0);
        e.addProperty("pics", pics == null ? "" : pics);
        e.addProperty("phone", Json.str(user, "u_tel"));
        h.add(e);
        rec.add("_history", h);
        rec.addProperty("_since", Json.now());
        JsonArray handlers = rec.has("_handlers") ? rec.getAsJsonArray("_handlers") : new JsonArray();
        if (!handlers.contains(new JsonPrimitive(Json.str(user, "u_id")))) {
            handlers.add(Json.str(user, "u_id"));
        }
        rec.add("_handlers", handlers);
    }

    /** Hands the record to step n (or marks it passed past the last step). */
    private void moveTo(JsonObject rec, int step) {
        if (step > steps(rec).size() || step < 1) {
            set(rec, "state", "0");
            set(rec, "recvuid", "");
            if ("lf".equals(Json.str(rec, "op"))) {
                lend(rec);
            }
            notify(f(rec, "applyuid"), rec, "您的" + formName(Json.str(rec, "op")) + "申请已审批通过");
        } else {
            set(rec, "state", String.valueOf(step));
            set(rec, "recvuid", stepUid(rec, step));
            notify(stepUid(rec, step), rec, f(rec, "applyuname") + "的" + formName(Json.str(rec, "op")) + "申请等待您审批");
        }
        rec.addProperty("_since", Json.now());
    }

    /** A passed file loan: its files (arr) are lent to the applicant, in the loan and in the files' list (lf's options). */
    private void lend(JsonObject rec) {
        JsonElement sent = rec.get("arr");
        if (sent != null && sent.isJsonPrimitive() && looksLikeJson(sent.getAsString())) {
            sent = Json.parse(sent.getAsString());
        }
        JsonObject lf = store.setting("forms").getAsJsonObject("lf");
        List<JsonObject> files = lf == null || !lf.has("options") ? new ArrayList<>() : Json.objects(lf.getAsJsonObject("options").get("detail"));
        for (JsonObject file : Json.objects(sent)) {
            for (JsonObject f : files) {
                if (Json.str(f, "fm_id").equals(Json.str(file, "fm_id"))) {
                    f.addProperty("fm_state", "3");
                    f.addProperty("fm_loanuId", f(rec, "applyuid"));
                    f.addProperty("fm_loanuName", f(rec, "applyuname"));
                }
            }
            file.addProperty("fm_state", "3");
            file.addProperty("fm_loanuId", f(rec, "applyuid"));
            file.addProperty("fm_loanuName", f(rec, "applyuname"));
        }
        if (sent != null && sent.isJsonArray()) {
            rec.addProperty("arr", sent.toString());
        }
    }

    /** Whether the user may take the record back now. */
    private boolean canTakeBack(JsonObject rec, String uid) {
        if (state(rec) == 0) {
            return false;
        }
        List<JsonObject> h = Json.objects(rec.get("_history"));
        JsonObject last = h.isEmpty() ? null : h.get(h.size() - 1);
        if (uid.equals(f(rec, "applyuid"))) {
            // the applicant, while nobody has acted since it was sent and it is not back with them
            return !uid.equals(f(rec, "recvuid")) && (last == null || "submit".equals(Json.str(last, "_kind")));
        }
        // an approver whose agreement was the last step taken
        return last != null && uid.equals(Json.str(last, "as_roleid")) && "通过".equals(Json.str(last, "as_state"))
                && !"submit".equals(Json.str(last, "_kind"));
    }

    // ---------------------------------------------------------------- form options

    /** Resolves "$user.<field>", "$salary.<field>" (the user's pay slip), "$now" and "$colleagues" in the seed's form options. */
    private JsonElement resolve(JsonElement v, JsonObject user) {
        if (v.isJsonPrimitive() && v.getAsJsonPrimitive().isString()) {
            String t = v.getAsString();
            if (t.startsWith("$user.")) {
                return new JsonPrimitive(Json.str(Session.person(user), t.substring(6)));
            }
            if (t.startsWith("$salary.")) {
                JsonObject slip = store.find("salarys", "uid", Json.str(user, "u_id"));
                return new JsonPrimitive(slip == null ? "" : Json.str(slip, t.substring(8)));
            }
            if (t.equals("$now")) {
                return new JsonPrimitive(Long.parseLong(Json.now()));
            }
            if (t.equals("$colleagues")) {
                return colleagues(user);
            }
        }
        if (v.isJsonObject()) {
            JsonObject o = new JsonObject();
            for (Map.Entry<String, JsonElement> e : v.getAsJsonObject().entrySet()) {
                o.add(e.getKey(), resolve(e.getValue(), user));
            }
            return o;
        }
        return v;
    }

    private JsonArray colleagues(JsonObject user) {
        JsonArray a = new JsonArray();
        for (JsonObject u : store.where("users", "u_did", Json.str(user, "u_did"))) {
            if (!Json.str(u, "u_id").equals(Json.str(user, "u_id"))) {
                a.add(Session.person(u));
            }
        }
        return a;
    }

    private JsonArray newWorkflow(String op, JsonObject user) {
        JsonArray a = new JsonArray();
        for (JsonObject wf : store.rows("workflows")) {
            if (!op.equals(Json.str(wf, "op"))) {
                continue;
            }
            JsonObject o = new JsonObject();
            o.addProperty("fid", Json.str(wf, "fid"));
            o.addProperty("fname", Json.str(wf, "fname"));
            o.add("rulelist", ErpServer.array(steps(wf, user)));
            a.add(o);
        }
        return a;
    }

    private Object options(ErpServer.Req r) {
        JsonObject user = r.user();
        String op = r.p("op");
        JsonObject o = Json.head(200, "success");
        o.add("new_workflow", newWorkflow(op, user));
        o.add("bailor", colleagues(user));
        JsonObject form = store.setting("forms").getAsJsonObject(op);
        if (form != null && form.has("options")) {
            for (Map.Entry<String, JsonElement> e : form.getAsJsonObject("options").entrySet()) {
                o.add(e.getKey(), resolve(e.getValue(), user));
            }
        }
        if ("qj".equals(op)) {
            // the overtime the applicant may take as time off in lieu: own passed jb records
            JsonArray jb = new JsonArray();
            for (JsonObject rec : store.rows(TABLE)) {
                if ("jb".equals(Json.str(rec, "op")) && Json.str(user, "u_id").equals(f(rec, "applyuid")) && state(rec) == 0
                        && !"1".equals(f(rec, "unuseable"))) {
                    JsonObject t = new JsonObject();
                    t.addProperty("jb_id", Json.str(rec, "id"));
                    t.addProperty("jb_hours", f(rec, "hours"));
                    t.addProperty("jb_detail", f(rec, "detail"));
                    t.addProperty("jb_number", f(rec, "number"));
                    jb.add(t);
                }
            }
            o.add("tiaoxiu", jb);
        }
        if ("gf".equals(op)) {
            // points exchange: the applicant's points to spend and the gifts on offer
            JsonObject applyuser = new JsonObject();
            applyuser.addProperty("u_sxcurrency", Json.str(user, "u_integral"));
            o.add("applyuser", applyuser);
            JsonArray gifts = new JsonArray();
            for (JsonObject g : store.rows("gf_items")) {
                gifts.add(g.deepCopy());
            }
            o.add("gf_list", gifts);
            // this form reads its flow's id from "workflow"
            JsonArray workflow = new JsonArray();
            for (JsonElement w : o.getAsJsonArray("new_workflow")) {
                JsonObject f = new JsonObject();
                f.addProperty("fid", Json.str(w.getAsJsonObject(), "fid"));
                f.addProperty("fname", Json.str(w.getAsJsonObject(), "fname"));
                f.addProperty("is_filtration", Json.str(w.getAsJsonObject(), "is_filtration"));
                workflow.add(f);
            }
            o.add("workflow", workflow);
        }
        if ("rf".equals(op)) {
            // the leave and trip forms a return (销假) can refer to: the applicant's own passed qj and cc
            o.add("qj", passed(user, "qj", "detail", "days"));
            o.add("cc", passed(user, "cc", "reasons", "alldate"));
        }
        if ("bx".equals(op)) {
            // the vouchers a reimbursement can refer to: the applicant's own passed trips, loans, purchases and projects
            JsonObject v = new JsonObject();
            v.add("cc", passed(user, "cc", "dourn", "estimcost", "reasons"));
            v.add("jk", passed(user, "jk", "applymoney", "detail", "yk_currency"));
            v.add("sg", passed(user, "sg", "detail"));
            v.add("yk", passed(user, "yk", "total", "yk_currency"));
            o.add("voucher", v);
            // the payees of the applicant's earlier reimbursements
            JsonArray payee = new JsonArray();
            List<String> seen = new ArrayList<>();
            for (JsonObject rec : store.rows(TABLE)) {
                if ("bx".equals(Json.str(rec, "op")) && Json.str(user, "u_id").equals(f(rec, "applyuid"))
                        && !f(rec, "skr").isEmpty() && !seen.contains(f(rec, "skr") + "|" + f(rec, "skaccount"))) {
                    seen.add(f(rec, "skr") + "|" + f(rec, "skaccount"));
                    JsonObject p = new JsonObject();
                    p.addProperty("skr", f(rec, "skr"));
                    p.addProperty("skbank", f(rec, "skbank"));
                    p.addProperty("skaccount", f(rec, "skaccount"));
                    payee.add(p);
                }
            }
            o.add("payee", payee);
        }
        return o;
    }

    /** The user's passed records of one kind, each with its number, two of its fields and the return flow. */
    private JsonArray passed(JsonObject user, String kind, String... fields) {
        JsonArray out = new JsonArray();
        JsonArray rfFlows = newWorkflow("rf", user);
        for (JsonObject rec : store.rows(TABLE)) {
            if (kind.equals(Json.str(rec, "op")) && Json.str(user, "u_id").equals(f(rec, "applyuid")) && state(rec) == 0) {
                JsonObject t = new JsonObject();
                t.addProperty(kind + "_number", f(rec, "number"));
                for (String field : fields) {
                    // a plain name is the record's own field (kind_name); a name with "_" is taken as it is
                    String key = field.contains("_") ? field : kind + "_" + field;
                    t.addProperty(key, Json.str(rec, key));
                }
                JsonObject wf = new JsonObject();
                wf.addProperty("fid", Json.str(rec, "fid"));
                wf.addProperty("fname", Json.str(rec, "fname"));
                t.add("workflow", wf);
                t.add("new_workflow", rfFlows.size() == 0 ? new JsonArray() : rfFlows.get(0).getAsJsonObject().get("rulelist"));
                out.add(t);
            }
        }
        return out;
    }

    // ---------------------------------------------------------------- submit and edit

    /** Form fields the server keeps under another column (where the form's name is the record's own, as bg_number). */
    private void stored(String op, JsonObject fields) {
        String hoursKey = "jb".equals(op) ? "jb_hours" : "wq".equals(op) ? "wq_totalhour" : null;
        if (hoursKey != null && fields.has(op + "_startdate") && fields.has(op + "_enddate")) {
            // overtime's and outing's hours as a number, counted from start and end (the form sends its text, "5小时")
            long secs = Long.parseLong(Json.str(fields, op + "_enddate")) - Long.parseLong(Json.str(fields, op + "_startdate"));
            fields.addProperty(hoursKey, String.valueOf(secs / 3600));
        }
        if ("hc".equals(op) && fields.has("hc_new_zhiwu")) {
            // the transfer sends the new duty's id: kept as hc_new_zhiwu_id, with the duty's name (deptsel type 3)
            String id = Json.str(fields, "hc_new_zhiwu");
            fields.addProperty("hc_new_zhiwu_id", id);
            JsonObject duty = store.find("deptsel", "zw_id", id);
            if (duty != null) {
                fields.addProperty("hc_new_zhiwu", Json.str(duty, "zw_name"));
            }
        }
        JsonObject form = store.setting("forms").getAsJsonObject(op);
        if (form != null && form.has("stored")) {
            for (Map.Entry<String, JsonElement> e : form.getAsJsonObject("stored").entrySet()) {
                if (fields.has(e.getKey())) {
                    fields.add(e.getValue().getAsString(), fields.remove(e.getKey()));
                }
            }
        }
    }

    private Object create(ErpServer.Req r) {
        JsonObject user = r.user();
        String op = r.p("op");
        JsonObject fields = r.fields();
        fields.remove("op");
        stored(op, fields);
        String fid = r.p("fid", "");
        JsonObject flow = workflow(fid);
        if (flow == null) {
            // a form sent without a flow takes the first flow of its kind
            for (JsonObject wf : store.rows("workflows")) {
                if (op.equals(Json.str(wf, "op"))) {
                    flow = wf;
                    break;
                }
            }
        }
        synchronized (store) {
            JsonObject rec = new JsonObject();
            rec.addProperty("op", op);
            String id = store.nextId(TABLE, "id");
            rec.addProperty("id", id);
            rec.addProperty(op + "_id", id);
            Store.merge(rec, fields);
            JsonObject form = store.setting("forms").getAsJsonObject(op);
            if (form != null && form.has("columns")) {
                // the columns of the form's table that the app reads back although the form does not send
                // them (filled later by approvers): their defaults
                for (Map.Entry<String, JsonElement> e : form.getAsJsonObject("columns").entrySet()) {
                    if (!rec.has(e.getKey())) {
                        rec.add(e.getKey(), resolve(e.getValue(), user));
                    }
                }
            }
            for (String k : new String[]{"qj_pregnant", "qj_pregnantend"}) {
                if ("qj".equals(op) && !rec.has(k)) {
                    // timestamp columns the leave editor reads back: 0 when the form sent none
                    rec.addProperty(k, "0");
                }
            }
            rec.addProperty(op + "_number", op + Json.today().replace("-", "") + String.format("%04d", Integer.parseInt(id)));
            rec.addProperty(op + "_applyuid", Json.str(user, "u_id"));
            rec.addProperty(op + "_applyuname", Json.str(user, "u_truename"));
            rec.addProperty(op + "_applydate", Json.now());
            rec.addProperty(op + "_dept", Json.str(user, "u_dept"));
            rec.addProperty(op + "_applydept", Json.str(user, "u_dept"));
            rec.addProperty(op + "_applydeptid", Json.str(user, "u_did"));
            rec.addProperty(op + "_refused", "0");
            rec.addProperty("fid", flow == null ? fid : Json.str(flow, "fid"));
            rec.addProperty("fname", flow == null ? formName(op) : Json.str(flow, "fname"));
            rec.addProperty("worktype", "1");
            rec.addProperty("isdel", "0");
            // the details load the applicant's picture as given, KP's puts the host before it
            String pic = Json.str(user, "u_truepic");
            rec.addProperty("usertruepic", "kp".equals(op) ? pic : Json.uploaded(pic));
            rec.add("_steps", ErpServer.array(steps(flow, user)));
            JsonObject submit = new JsonObject();
            submit.addProperty("_kind", "submit");
            submit.addProperty("_time", Json.now());
            rec.add("_history", new JsonArray());
            rec.getAsJsonArray("_history").add(submit);
            store.table(TABLE).add(rec);
            moveTo(rec, firstStep(flow));
            return Json.done(id);
        }
    }

    private Object edit(ErpServer.Req r) {
        JsonObject user = r.user();
        JsonObject rec = record(r.p("op"), r.p("id"));
        if (rec == null) {
            return Json.fail(404, "申请不存在");
        }
        synchronized (store) {
            String uid = Json.str(user, "u_id");
            if (!uid.equals(f(rec, "applyuid")) && !uid.equals(f(rec, "recvuid"))) {
                return Json.fail(403, "当前流程您无法操作");
            }
            JsonObject fields = r.fields();
            fields.remove("op");
            fields.remove("id");
            stored(Json.str(rec, "op"), fields);
            Store.merge(rec, fields);
            if (uid.equals(f(rec, "applyuid")) && uid.equals(f(rec, "recvuid"))) {
                // sent again after a reject or take-back: the flow starts over
                JsonObject flow = workflow(Json.str(rec, "fid"));
                if (flow != null) {
                    rec.add("_steps", ErpServer.array(steps(flow, user)));
                    rec.addProperty("fname", Json.str(flow, "fname"));
                }
                set(rec, "refused", "0");
                JsonObject submit = new JsonObject();
                submit.addProperty("_kind", "submit");
                submit.addProperty("_time", Json.now());
                rec.getAsJsonArray("_history").add(submit);
                moveTo(rec, firstStep(flow));
            }
        }
        return Json.done();
    }

    // ---------------------------------------------------------------- approve, reject, take back

    private static List<String> users(String extra) {
        List<String> out = new ArrayList<>();
        try {
            JsonElement e = Json.parse(extra);
            for (JsonElement x : e.isJsonArray() ? e.getAsJsonArray() : wrap(e)) {
                if (x.isJsonObject()) {
                    for (String id : Json.str(x.getAsJsonObject(), "uid").split(",")) {
                        if (!id.trim().isEmpty()) {
                            out.add(id.trim());
                        }
                    }
                }
            }
        } catch (RuntimeException ignored) {
            // not JSON: nobody to tell
        }
        return out;
    }

    private static JsonArray wrap(JsonElement e) {
        JsonArray a = new JsonArray();
        a.add(e);
        return a;
    }

    private Object approve(ErpServer.Req r) {
        JsonObject user = r.user();
        String op = r.p("op", "");
        JsonObject rec = record(op, r.p("id", ""));
        if (rec == null) {
            return Json.fail(404, "申请不存在");
        }
        String uid = Json.str(user, "u_id");
        synchronized (store) {
            if ("zs".equals(Json.str(rec, "op"))) {
                return answerForward(rec, user, r);
            }
            if (!uid.equals(f(rec, "recvuid")) || state(rec) == 0) {
                return Json.fail(403, "当前流程您无法操作，可能被申请人取回");
            }
            JsonObject fields = r.fields();
            for (String k : new String[]{"op", "id", "opinion", "extra"}) {
                fields.remove(k);
            }
            if ("-1".equals(Json.str(fields, "bx_bills"))) {
                // the reimbursement's steps after the accountant send -1, "no bill type chosen": the type stays
                fields.remove("bx_bills");
            }
            if ("zp".equals(Json.str(rec, "op")) && rec.has("jobapproval")) {
                // the hiring steps' answers belong to the candidate's interview record
                Store.merge(rec.getAsJsonObject("jobapproval"), fields);
            } else {
                Store.merge(rec, fields);
            }
            if (fields.has("yc_driveruid") && !rec.has("yc_driver_depart")) {
                // a driver was assigned: the trip waits for the driver's confirmation
                rec.addProperty("yc_driver_depart", "0");
            }
            // WF's steps send their 备注说明 as remark, with no opinion
            history(rec, user, "通过", r.p("opinion", "wf".equals(op) ? r.p("remark", "") : ""), r.p("pics", ""));
            List<String> told = users(r.p("extra", ""));
            if (!told.isEmpty()) {
                StringBuilder names = new StringBuilder();
                for (String t : told) {
                    JsonObject u = store.user(t);
                    if (u != null) {
                        names.append(names.length() > 0 ? "," : "").append(Json.str(u, "u_truename"));
                        notify(t, rec, Json.str(user, "u_truename") + "已审批" + f(rec, "applyuname") + "的" + formName(op));
                    }
                }
                rec.addProperty("_jpushed", names.toString());
            }
            if (!Json.str(fields, "hr_workuid").isEmpty()) {
                // the headcount demand forwarded to a recruiting colleague (转发同事): the colleague is told of it
                notify(Json.str(fields, "hr_workuid"), rec, Json.str(user, "u_truename") + "转发" + f(rec, "applyuname") + "的" + formName(op) + "给您");
            }
            moveTo(rec, state(rec) + 1);
            if ("gf".equals(Json.str(rec, "op")) && state(rec) == 0) {
                // a passed points exchange takes its points from the applicant's balance
                JsonObject applicant = store.user(f(rec, "applyuid"));
                try {
                    applicant.addProperty("u_integral", String.valueOf(Long.parseLong(Json.str(applicant, "u_integral"))
                            - Math.round(Double.parseDouble(f(rec, "money")))));
                } catch (NumberFormatException e) {
                    // no balance or no amount: nothing to take
                }
            }
        }
        return Json.done();
    }

    private Object reject(ErpServer.Req r) {
        JsonObject user = r.user();
        JsonObject rec = record(r.p("op", ""), r.p("id"));
        if (rec == null) {
            return Json.fail(404, "申请不存在");
        }
        synchronized (store) {
            if (!Json.str(user, "u_id").equals(f(rec, "recvuid")) || state(rec) == 0) {
                return Json.fail(403, "当前流程您无法操作，可能被申请人取回");
            }
            int current = state(rec);
            int target;
            try {
                target = Integer.parseInt(r.p("state", "0"));
            } catch (NumberFormatException e) {
                target = 0;
            }
            history(rec, user, "驳回", r.p("opinion", ""), r.p("pics", ""));
            if (target >= 1 && target < current) {
                moveTo(rec, target);
            } else {
                // back to the applicant, who may edit and send it again
                set(rec, "state", "1");
                set(rec, "recvuid", f(rec, "applyuid"));
                set(rec, "refused", "1");
                notify(f(rec, "applyuid"), rec, "您的" + formName(Json.str(rec, "op")) + "申请被" + Json.str(user, "u_truename") + "驳回");
            }
        }
        return Json.done();
    }

    private Object takeBack(ErpServer.Req r) {
        JsonObject user = r.user();
        String uid = Json.str(user, "u_id");
        JsonObject rec = record(r.p("op", ""), r.p("id"));
        if (rec == null) {
            return Json.fail(404, "申请不存在");
        }
        synchronized (store) {
            if ("zs".equals(Json.str(rec, "op"))) {
                if (!uid.equals(f(rec, "applyuid"))) {
                    return Json.fail(403, "无法取回");
                }
                rec.addProperty("isdel", "1");
                set(rec, "state", "3");
                set(rec, "recvuid", "");
                return Json.done();
            }
            if (!canTakeBack(rec, uid)) {
                return Json.fail(403, "当前状态无法取回");
            }
            JsonArray h = rec.getAsJsonArray("_history");
            if (uid.equals(f(rec, "applyuid"))) {
                set(rec, "state", "1");
                set(rec, "recvuid", uid);
            } else {
                // the approver withdraws the agreement: the step is theirs again
                h.remove(h.size() - 1);
                set(rec, "state", String.valueOf(Math.max(1, state(rec) == 0 ? steps(rec).size() : state(rec) - 1)));
                set(rec, "recvuid", uid);
            }
        }
        return Json.done();
    }

    // ---------------------------------------------------------------- forward (转阅)

    private JsonObject findApply(String number) {
        for (JsonObject rec : store.rows(TABLE)) {
            if (!"zs".equals(Json.str(rec, "op")) && number != null && number.equals(f(rec, "number"))) {
                return rec;
            }
        }
        return null;
    }

    /** The live forward of an application, or null. */
    private JsonObject forwardOf(JsonObject rec) {
        for (JsonObject z : store.rows(TABLE)) {
            if ("zs".equals(Json.str(z, "op")) && "0".equals(Json.str(z, "isdel")) && Json.str(rec, "id").equals(Json.str(z, "zs_opid"))) {
                return z;
            }
        }
        return null;
    }

    private Object forward(ErpServer.Req r) {
        JsonObject user = r.user();
        JsonObject apply = findApply(r.p("zs_opnumber"));
        JsonObject reader = store.user(r.p("zs_uid"));
        if (apply == null || reader == null) {
            return Json.fail(404, "申请或转阅人不存在");
        }
        JsonObject z = new JsonObject();
        synchronized (store) {
            if (!Json.str(user, "u_id").equals(f(apply, "recvuid"))) {
                return Json.fail(403, "当前流程您无法操作");
            }
            String id = store.nextId(TABLE, "id");
            z.addProperty("op", "zs");
            z.addProperty("id", id);
            z.addProperty("zs_id", id);
            z.addProperty("zs_number", "ZS" + Json.today().replace("-", "") + String.format("%04d", Integer.parseInt(id)));
            z.addProperty("zs_applyuid", Json.str(user, "u_id"));
            z.addProperty("zs_applyuname", Json.str(user, "u_truename"));
            z.addProperty("zs_applydate", Json.now());
            z.addProperty("zs_op", Json.str(apply, "op"));
            z.addProperty("zs_opid", Json.str(apply, "id"));
            z.addProperty("zs_opnumber", f(apply, "number"));
            z.addProperty("zs_detail", f(apply, "detail"));
            z.addProperty("fid", r.p("fid", ""));
            z.addProperty("fname", "转阅");
            z.addProperty("worktype", "1");
            z.addProperty("isdel", "0");
            z.addProperty("usertruepic", Json.str(user, "u_truepic"));
            z.addProperty("pics", "");
            z.add("_steps", new JsonArray());
            z.add("_history", new JsonArray());
            assignReader(z, reader);
            store.table(TABLE).add(z);
            notify(Json.str(reader, "u_id"), z, Json.str(user, "u_truename") + "转阅给您" + f(apply, "applyuname") + "的" + formName(Json.str(apply, "op")));
        }
        return Json.done(Json.str(z, "id"));
    }

    private static void assignReader(JsonObject z, JsonObject reader) {
        z.addProperty("zs_uid", Json.str(reader, "u_id"));
        z.addProperty("zs_uname", Json.str(reader, "u_truename"));
        z.addProperty("tel", Json.str(reader, "u_tel"));
        z.addProperty("zs_recvuid", Json.str(reader, "u_id"));
        z.addProperty("zs_state", "2");
        z.addProperty("zs_explain", "");
        z.addProperty("zs_opinion", "");
    }

    private Object reforward(ErpServer.Req r) {
        JsonObject user = r.user();
        JsonObject z = record("zs", r.p("id"));
        JsonObject reader = store.user(r.p("zs_uid"));
        if (z == null || reader == null) {
            return Json.fail(404, "转阅或转阅人不存在");
        }
        synchronized (store) {
            if (!Json.str(user, "u_id").equals(Json.str(z, "zs_applyuid"))) {
                return Json.fail(403, "当前流程您无法操作");
            }
            z.addProperty("isdel", "0");
            assignReader(z, reader);
            notify(Json.str(reader, "u_id"), z, Json.str(user, "u_truename") + "转阅给您一条申请");
        }
        return Json.done();
    }

    private Object answerForward(JsonObject z, JsonObject user, ErpServer.Req r) {
        if (!Json.str(user, "u_id").equals(Json.str(z, "zs_recvuid")) || !"2".equals(Json.str(z, "zs_state"))) {
            return Json.fail(403, "当前流程您无法操作");
        }
        z.addProperty("zs_explain", r.p("zs_explain", r.p("opinion", "")));
        z.addProperty("zs_opinion", r.p("opinion", r.p("zs_explain", "")));
        z.addProperty("zs_state", "0");
        z.addProperty("zs_recvuid", "");
        history(z, user, "通过", r.p("zs_explain", r.p("opinion", "")), "");
        notify(Json.str(z, "zs_applyuid"), z, Json.str(user, "u_truename") + "已给出转阅意见");
        return Json.done();
    }

    // ---------------------------------------------------------------- detail

    static JsonArray splitPics(String s) {
        JsonArray a = new JsonArray();
        for (String p : s.split("[|,]")) {
            if (!p.trim().isEmpty()) {
                a.add(p.trim());
            }
        }
        return a;
    }

    private static boolean looksLikeJson(String v) {
        String t = v.trim();
        if (!(t.startsWith("[") && t.endsWith("]") || t.startsWith("{") && t.endsWith("}"))) {
            return false;
        }
        try {
            Json.parse(t);
            return true;
        } catch (RuntimeException e) {
            return false;
        }
    }

    /** The record as the detail beans read it: its fields, attachments as a list, takeback. */
    private JsonObject view(JsonObject rec, String uid) {
        JsonObject o = new JsonObject();
        String op = Json.str(rec, "op");
        for (Map.Entry<String, JsonElement> e : rec.entrySet()) {
            String k = e.getKey();
            if (k.startsWith("_")) {
                continue;
            }
            if ((k.equals("pics") || k.equals(op + "_pics")) && e.getValue().isJsonPrimitive() && !STRING_PICS.contains(op)
                    || LIST_FIELDS.contains(k) && e.getValue().isJsonPrimitive()) {
                o.add(k, splitPics(e.getValue().getAsString()));
            } else if (DAY_FIELDS.contains(k) && e.getValue().isJsonPrimitive()) {
                o.addProperty(k, Json.day(e.getValue().getAsString()));
            } else if (e.getValue().isJsonPrimitive() && looksLikeJson(e.getValue().getAsString())) {
                // lists the app sent as one JSON text come back as lists
                o.add(k, Json.parse(e.getValue().getAsString()));
            } else {
                o.add(k, e.getValue());
            }
        }
        if (!o.has("pics")) {
            o.add("pics", STRING_PICS.contains(op) ? new JsonPrimitive("") : new JsonArray());
        }
        if (!o.has(op + "_pics") && !STRING_PICS.contains(op)) {
            o.add(op + "_pics", new JsonArray());
        }
        o.addProperty("takeback", canTakeBack(rec, uid));
        o.addProperty("length", steps(rec).size());
        if (Json.str(rec, "isurgent").isEmpty()) {
            // not sent urgent: the details read "0" (the lists too, see row)
            o.addProperty("isurgent", "0");
        }
        JsonObject form = store.setting("forms").getAsJsonObject(op);
        if (form != null && form.has("aliases")) {
            // fields the detail reads under another name than the form sends
            for (Map.Entry<String, JsonElement> e : form.getAsJsonObject("aliases").entrySet()) {
                if (!o.has(e.getKey()) && rec.has(e.getValue().getAsString())) {
                    // as the view holds it (a list sent as JSON text comes back as the list)
                    o.add(e.getKey(), o.has(e.getValue().getAsString()) ? o.get(e.getValue().getAsString()) : rec.get(e.getValue().getAsString()));
                }
            }
        }
        if ("yk".equals(op) && o.has("arr") && o.get("arr").isJsonArray()) {
            // the project's items, sent as rows of [name, unit price, count, amount, note], as the detail reads them
            o.add("detail", detailRows(o, "ykdet_number", "ykdet_proname", "ykdet_unitprice", "ykdet_count", "ykdet_price", "ykdet_comment"));
        }
        if ("ly".equals(op) && o.has("arr") && o.get("arr").isJsonArray()) {
            // the products taken, sent as rows of [name, count, stock, customer or reason, id, unit price, unit, spec,
            // total, ctn, cargo no], as the detail reads them (the free text is the customer only on flow 80)
            JsonArray items = detailRows(o, "lydetail_id", "ly_name", "ly_num", "ly_type", "80".equals(f(rec, "fid")) ? "ly_customer" : "ly_remarks",
                    "pm_id", "pm_price", "ly_unit", "ly_mnumber", "", "ly_ctn", "ly_articlenumber");
            for (JsonElement item : items) {
                JsonObject pm = new JsonObject();
                pm.add("spec", item.getAsJsonObject().get("ly_mnumber"));
                item.getAsJsonObject().add("pm", pm);
            }
            o.add("detail", items);
        }
        if ("bx".equals(op) && o.has("arr") && o.get("arr").isJsonArray()) {
            // the reimbursed items, sent as rows of [name, amount, note], as the detail reads them
            JsonArray items = detailRows(o, "bxdet_number", "bxdet_proname", "bxdet_price", "bxdet_comment");
            for (JsonElement item : items) {
                item.getAsJsonObject().addProperty("bxdet_currency", f(rec, "currency"));
            }
            o.add("detail", items);
        }
        if ("hr".equals(op)) {
            // the recruiter colleague is set at the personnel step (node 100)
            int at = state(rec);
            o.addProperty("is_set", at >= 1 && at <= steps(rec).size() && "100".equals(Json.str(steps(rec).get(at - 1), "id")) ? "1" : "0");
        }
        if ("hc".equals(op) && !o.has("hc_change_salary") && rec.has("hc_new_salarytotal")) {
            // the pay after the transfer that the leader's step saved (hc_new_salarytotal) is the record's salary change
            JsonObject change = new JsonObject();
            change.addProperty("total", Json.str(rec, "hc_new_salarytotal"));
            o.add("hc_change_salary", change);
        }
        if ("gf".equals(op)) {
            // the gifts taken, sent as the gifts' ids and counts (items_ids, items_sum: comma-joined, same order)
            String[] ids = Json.str(rec, "items_ids").split(",");
            String[] sums = Json.str(rec, "items_sum").split(",");
            JsonArray items = new JsonArray();
            for (int i = 0; i < ids.length && i < sums.length; i++) {
                JsonObject gift = store.find("gf_items", "id", ids[i].trim());
                if (gift != null) {
                    JsonObject item = new JsonObject();
                    item.addProperty("gfdetail_id", Json.str(rec, "id") + String.format("%02d", items.size() + 1));
                    item.addProperty("gfdetail_gfnumber", f(rec, "number"));
                    item.addProperty("gfdetail_forid", ids[i].trim());
                    item.addProperty("name", Json.str(gift, "name"));
                    item.addProperty("price", Json.str(gift, "price"));
                    item.addProperty("section", Json.str(gift, "section"));
                    item.addProperty("sum", sums[i].trim());
                    items.add(item);
                }
            }
            o.add("gfapply_detail", items);
        }
        if ("sr".equals(op) && rec.has("total")) {
            // the driver's rating, once given
            JsonObject score = new JsonObject();
            for (String k : new String[]{"total", "attitude", "punctual", "dress"}) {
                score.addProperty(k, Json.str(rec, k));
            }
            o.add("score", score);
        }
        if (!o.has("user") && store.user(f(rec, "applyuid")) != null) {
            // the applicant, as the detail beans read it (company, department, position)
            o.add("user", Session.person(store.user(f(rec, "applyuid"))));
        }
        if ("mq".equals(op)) {
            // a meeting leave shows the meeting it names (mq_mtid), as the detail's mt_details reads it
            JsonObject m = store.find("meetings", "mt_id", f(rec, "mtid"));
            if (m != null) {
                JsonObject mt = m.deepCopy();
                mt.addProperty("mt_startdate", Json.str(m, "mt_date"));
                o.add("mt_details", mt);
            }
        }
        if ("fd".equals(op)) {
            // a release shows the bills of lading it names (bnote_id, comma-joined); the two detail beans spell it apart
            JsonArray notes = new JsonArray();
            for (String b : Json.str(rec, "bnote_id").split(",")) {
                JsonObject n = store.find("rests_fd", "bnote_id", b.trim());
                if (n != null) {
                    notes.add(n.deepCopy());
                }
            }
            o.add("Bookingnote", notes);
            o.add("bookingnote", notes);
        }
        if ("yw".equals(op)) {
            // the payees sent with the form (sk_dept), each a row of the form's payee table
            o.add("payment_list", rows(o.get("sk_dept"), rec, new String[][]{{"skrid", ""}, {"ywid", ""}, {"rec_comp_name", "rec_comp_name"},
                    {"bank_name", "bank_name"}, {"bank_account", "bank_account"}, {"amount", "amount"}, {"ucenter_type", "ucenter_type"},
                    {"ucenterid", "ucenterid"}, {"name", "name"}, {"purchase_code", "purchase_code"}, {"tos", "tos"}, {"detail", "detail"},
                    {"tos_name", "tos_name"}, {"billpics", "billpics"}, {"allotdetail", "allotdetail"}, {"allotmoney", "allotmoney"},
                    {"allotmsg", "allotmsg"}, {"ispool", "ispool"}}));
            // the accountant's pool totals are read back as the JSON text sent (makeSure_kj's pooltotal)
            o.addProperty("pooltotal", Json.str(rec, "pooltotal"));
        }
        if ("fy".equals(op)) {
            // the changed fees sent with the form (strdata), each a row of the form's fee table
            o.add("fy_details", rows(o.get("strdata"), rec, new String[][]{{"fydet_id", ""}, {"fydet_number", ""},
                    {"fydet_feeid", "list_id"}, {"fydet_item", "newitem"}, {"fydet_transportstyle", "newitemtyep"},
                    {"fydet_company", "newcompany"}, {"fydet_companytype", "newcompanytype"}, {"fydet_currency", "newcurrency"},
                    {"fydet_money", "newrssum"}, {"fydet_type", "newtype"}, {"fydet_reason", "newremark"},
                    {"fydet_olditem", "list_item"}, {"fydet_oldtype", "list_type"}, {"fydet_oldcurrency", "list_currency"},
                    {"fydet_oldmoney", "list_rssum"}, {"fydet_oldcompany", "list_company"}}));
        }
        if ("om".equals(op) && o.has("order") && o.get("order").isJsonObject()) {
            // the order with what finance entered on approving it; the amount received so far as a number
            JsonObject order = o.getAsJsonObject("order").deepCopy();
            for (String[] k : new String[][]{{"issettle", "issettle"}, {"final_payment", "final_payment"}, {"checkout_date", "checkout_date"},
                    {"payment_date", "receipt_date"}, {"due_bank", "due_bank"}}) {
                if (!Json.str(rec, k[1]).isEmpty()) {
                    order.addProperty(k[0], Json.str(rec, k[1]));
                }
            }
            if (!Json.str(order, "final_payment").matches("-?[0-9.]+")) {
                double paid = 0;
                for (JsonObject p : Json.objects(order.get("order_record"))) {
                    try {
                        paid += Double.parseDouble(Json.str(p, "amount"));
                    } catch (NumberFormatException notPaid) {
                        // a record without an amount adds nothing
                    }
                }
                order.addProperty("final_payment", String.format(java.util.Locale.ROOT, "%.2f", paid));
            }
            o.add("order", order);
        }
        if ("rf".equals(op)) {
            // a return (销假) shows the leave or trip form it refers to
            String number = f(rec, "r_number");
            for (JsonObject other : store.rows(TABLE)) {
                if (!number.isEmpty() && number.equals(f(other, "number"))) {
                    o.add("detail", view(other, uid));
                    break;
                }
            }
        }
        return o;
    }

    /**
     * The rows a form sends in {@code arr} (each an array of values) as the detail's items: each row numbered under
     * numberKey from 1, its values under the keys in order (an empty key skips its value).
     */
    private static JsonArray detailRows(JsonObject o, String numberKey, String... keys) {
        JsonArray items = new JsonArray();
        for (JsonElement row : o.getAsJsonArray("arr")) {
            if (row.isJsonArray()) {
                JsonObject item = new JsonObject();
                item.addProperty(numberKey, String.valueOf(items.size() + 1));
                for (int i = 0; i < keys.length && i < row.getAsJsonArray().size(); i++) {
                    if (!keys[i].isEmpty()) {
                        item.add(keys[i], row.getAsJsonArray().get(i));
                    }
                }
                items.add(item);
            }
        }
        return items;
    }

    /** The record's history as the details read it: each sending by the applicant, then each decision, times as text. */
    private JsonArray history(JsonObject rec) {
        JsonArray out = new JsonArray();
        for (JsonObject h : Json.objects(rec.get("_history"))) {
            JsonObject e = h.deepCopy();
            if ("submit".equals(Json.str(h, "_kind"))) {
                String sent = Json.str(h, "_time").isEmpty() ? f(rec, "applydate") : Json.str(h, "_time");
                JsonObject applicant = store.user(f(rec, "applyuid"));
                e.addProperty("as_formid", Json.str(rec, "id"));
                e.addProperty("as_roleid", f(rec, "applyuid"));
                e.addProperty("as_role", f(rec, "applyuname"));
                e.addProperty("as_accepttime", sent);
                e.addProperty("as_assessortime", sent);
                e.addProperty("as_state", "提交");
                e.addProperty("as_number", f(rec, "number"));
                e.addProperty("as_op", "提交申请");
                e.addProperty("as_intervaltime", "");
                e.addProperty("zsAssessor", 0);
                e.addProperty("pics", "");
                e.addProperty("phone", Json.str(applicant, "u_tel"));
            }
            e.remove("_kind");
            e.remove("_time");
            e.addProperty("as_id", String.valueOf(out.size() + 1));
            e.addProperty("as_accepttime", Json.text(Json.str(e, "as_accepttime")));
            e.addProperty("as_assessortime", Json.text(Json.str(e, "as_assessortime")));
            out.add(e);
        }
        return out;
    }

    /**
     * The rows a form sent as one JSON list, as its detail reads them: each column {name, sent name}
     * from the sent row ("" when not sent); the row id and the form's number or id where the sent name is "".
     */
    private static JsonArray rows(JsonElement sent, JsonObject rec, String[][] columns) {
        JsonArray out = new JsonArray();
        for (JsonObject row : Json.objects(sent)) {
            JsonObject o = new JsonObject();
            for (String[] c : columns) {
                o.addProperty(c[0], c[1].isEmpty() ? "" : Json.str(row, c[1]));
            }
            o.addProperty(columns[0][0], Json.str(rec, "id") + String.format("%02d", out.size() + 1));
            o.addProperty(columns[1][0], columns[1][0].endsWith("number") ? f(rec, "number") : Json.str(rec, "id"));
            out.add(o);
        }
        return out;
    }

    private Object detail(ErpServer.Req r, String op, String id) {
        JsonObject user = r.user();
        String uid = Json.str(user, "u_id");
        JsonObject rec = record("dr".equals(op) ? "yc" : op, id);
        if (rec == null) {
            return Json.refuse(404, "申请不存在");
        }
        JsonObject o = Json.head(200, "success");
        o.add("data", view(rec, uid));
        o.add("history", history(rec));
        JsonArray workflow = new JsonArray();
        for (JsonObject step : steps(rec)) {
            // the sales order names each step (name), WF's approval and detail (content): its role
            JsonObject w = step.deepCopy();
            if (!w.has("name")) {
                w.addProperty("name", Json.str(step, "role"));
            }
            if (!w.has("content")) {
                w.addProperty("content", Json.str(step, "role"));
            }
            workflow.add(w);
        }
        o.add("workflow", workflow);
        // whom a reject may send it back to: the applicant, or an earlier step
        JsonArray back = new JsonArray();
        JsonObject applicant = new JsonObject();
        applicant.addProperty("name", f(rec, "applyuname"));
        applicant.addProperty("val", "0");
        back.add(applicant);
        List<JsonObject> st = steps(rec);
        for (int i = firstStep(workflow(Json.str(rec, "fid"))); i < state(rec) && i <= st.size(); i++) {
            JsonObject b = new JsonObject();
            b.addProperty("name", Json.str(st.get(i - 1), "truename"));
            b.addProperty("val", String.valueOf(i));
            back.add(b);
        }
        o.add("arrUsers", back);
        JsonArray push = new JsonArray();
        for (JsonObject u : store.rows("users")) {
            JsonObject p = new JsonObject();
            p.addProperty("uid", Json.str(u, "u_id"));
            p.addProperty("u_id", Json.str(u, "u_id"));
            p.addProperty("name", Json.str(u, "u_truename"));
            p.addProperty("u_truename", Json.str(u, "u_truename"));
            p.addProperty("val", Json.str(u, "u_id"));
            push.add(p);
        }
        o.add("arrUsers_jpush", push);
        JsonObject jp = new JsonObject();
        jp.addProperty("rm_uname", Json.str(rec, "_jpushed"));
        o.add("jpushed", jp);
        JsonObject z = forwardOf(rec);
        JsonObject zs = new JsonObject();
        if (z != null) {
            for (Map.Entry<String, JsonElement> e : z.entrySet()) {
                if (!e.getKey().startsWith("_") && e.getValue().isJsonPrimitive()) {
                    zs.add(e.getKey(), e.getValue());
                }
            }
        }
        o.add("zsexist", zs);
        o.addProperty("is_op", uid.equals(f(rec, "recvuid")) ? "1" : "0");
        return o;
    }

    // ---------------------------------------------------------------- lists

    /** One row of the work lists and "my applications" lists. */
    private JsonObject row(JsonObject rec) {
        JsonObject o = new JsonObject();
        String op = Json.str(rec, "op");
        for (Map.Entry<String, JsonElement> e : rec.entrySet()) {
            String k = e.getKey();
            // attachments stay out of the rows: the list beans that name them read a list
            if (!k.startsWith("_") && e.getValue().isJsonPrimitive() && !k.equals("pics") && !k.equals(op + "_pics")
                    && !looksLikeJson(e.getValue().getAsString())) {
                o.add(k, e.getValue());
            }
        }
        JsonObject applicant = store.user(f(rec, "applyuid"));
        o.addProperty("aid", Json.str(rec, "id"));
        o.addProperty("prefix", op);
        o.addProperty("applydate", Json.text(f(rec, "applydate")));
        o.addProperty("creadetime", Json.text(f(rec, "applydate")));
        o.addProperty("uname", f(rec, "applyuname"));
        o.addProperty("truepic", Json.str(applicant, "u_truepic"));
        String detail = f(rec, "detail");
        for (String k : new String[]{"reasons", "cause", "content", "coodetail", "ex_title", "applypost", "reason", "roase"}) {
            // forms that send their reason, content, title or post under another field (cc, bf, wr, wc, if, hr, pu, ss)
            // are titled by it
            detail = detail.isEmpty() ? f(rec, k) : detail;
        }
        // a business reimbursement (yw) sends its use without the prefix
        detail = detail.isEmpty() && "yw".equals(op) ? Json.str(rec, "use") : detail;
        o.addProperty("detail", detail.isEmpty() ? f(rec, "applyuname") + "的" + formName(op) : detail);
        o.addProperty("title", f(rec, "applyuname") + "的" + formName(op) + (detail.isEmpty() ? "" : "：" + detail));
        if (!o.has("name")) {
            // the release list (BreakbulkBean) names each row by it
            o.addProperty("name", Json.str(o, "title"));
        }
        o.addProperty("isurgent", Json.str(rec, "isurgent").isEmpty() ? "0" : Json.str(rec, "isurgent"));
        String st = "zs".equals(op) ? ("0".equals(Json.str(rec, "zs_state")) ? "0" : "1") : String.valueOf(state(rec));
        o.addProperty("step", st);
        String next = "";
        if (!"0".equals(st)) {
            JsonObject recv = store.user("zs".equals(op) ? Json.str(rec, "zs_recvuid") : f(rec, "recvuid"));
            if ("1".equals(f(rec, "refused"))) {
                next = "已驳回";
            } else if (recv != null) {
                next = "等待" + Json.str(recv, "u_truename") + "审批";
            }
        }
        o.addProperty("next", next);
        return o;
    }

    private static void newestFirst(List<JsonObject> rows) {
        Collections.sort(rows, new Comparator<JsonObject>() {
            @Override
            public int compare(JsonObject a, JsonObject b) {
                return Long.compare(Long.parseLong(Json.str(b, "id")), Long.parseLong(Json.str(a, "id")));
            }
        });
    }

    private List<JsonObject> live() {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject rec : store.rows(TABLE)) {
            if (!"1".equals(Json.str(rec, "isdel"))) {
                out.add(rec);
            }
        }
        return out;
    }

    private static boolean waitsFor(JsonObject rec, String uid) {
        if ("zs".equals(Json.str(rec, "op"))) {
            return uid.equals(Json.str(rec, "zs_recvuid")) && "2".equals(Json.str(rec, "zs_state"));
        }
        return uid.equals(f(rec, "recvuid")) && !"0".equals(f(rec, "state"));
    }

    /** How many records wait for the user (the badge of oneself). */
    static int waitingCount(Store store, String uid) {
        int n = 0;
        for (JsonObject rec : store.rows(TABLE)) {
            if (!"1".equals(Json.str(rec, "isdel")) && waitsFor(rec, uid)) {
                n++;
            }
        }
        return n;
    }

    /** Groups rows by op: one entry per form kind with its count. */
    private JsonArray groups(List<JsonObject> recs) {
        Map<String, Integer> count = new LinkedHashMap<>();
        Map<String, String> fid = new LinkedHashMap<>();
        Map<String, String> fname = new LinkedHashMap<>();
        for (JsonObject rec : recs) {
            String op = Json.str(rec, "op");
            count.put(op, count.containsKey(op) ? count.get(op) + 1 : 1);
            fid.put(op, Json.str(rec, "fid"));
            fname.put(op, Json.str(rec, "fname"));
        }
        JsonArray a = new JsonArray();
        for (Map.Entry<String, Integer> e : count.entrySet()) {
            JsonObject g = new JsonObject();
            String name = formName(e.getKey());
            g.addProperty("op", e.getKey());
            g.addProperty("prefix", e.getKey());
            g.addProperty("name", name);
            g.addProperty("opname", name);
            g.addProperty("count", String.valueOf(e.getValue()));
            g.addProperty("num", String.valueOf(e.getValue()));
            g.addProperty("fid", fid.get(e.getKey()));
            g.addProperty("fname", fname.get(e.getKey()));
            g.addProperty("appiconurl", icon(e.getKey()));
            a.add(g);
        }
        return a;
    }

    private Object listOrGroups(ErpServer.Req r, List<JsonObject> recs, String prefix) {
        newestFirst(recs);
        if (prefix == null) {
            return Json.ok(groups(recs));
        }
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject rec : recs) {
            if (prefix.equals(Json.str(rec, "op"))) {
                rows.add(row(rec));
            }
        }
        return Json.page(rows, r);
    }

    /** waittodos: what waits for the user's decision. */
    private Object waiting(ErpServer.Req r) {
        String uid = r.uid();
        List<JsonObject> recs = new ArrayList<>();
        for (JsonObject rec : live()) {
            if (waitsFor(rec, uid)) {
                recs.add(rec);
            }
            if (isTripOf(rec, uid)) {
                recs.add(trip(rec));
            }
        }
        return listOrGroups(r, recs, r.p("prefix"));
    }

    /** A passed vehicle request whose assigned driver is the user and whose trip has not ended. */
    private boolean isTripOf(JsonObject rec, String uid) {
        return "yc".equals(Json.str(rec, "op")) && state(rec) == 0 && uid.equals(Json.str(rec, "yc_driveruid"))
                && !"3".equals(Json.str(rec, "yc_driver_depart"));
    }

    /** The driver's trip (dr) as the lists read it: the vehicle request's fields under the dr prefix. */
    private static JsonObject trip(JsonObject rec) {
        JsonObject t = new JsonObject();
        for (Map.Entry<String, JsonElement> e : rec.entrySet()) {
            if (e.getKey().startsWith("yc_")) {
                t.add("dr_" + e.getKey().substring(3), e.getValue());
            } else if (!e.getKey().startsWith("_")) {
                t.add(e.getKey(), e.getValue());
            }
        }
        t.addProperty("op", "dr");
        t.addProperty("dr_state", "1");
        t.addProperty("dr_recvuid", Json.str(rec, "yc_driveruid"));
        return t;
    }

    /** doing / doingpre: the user's own applications still under way. */
    private Object doing(ErpServer.Req r) {
        String uid = r.uid();
        List<JsonObject> recs = new ArrayList<>();
        for (JsonObject rec : live()) {
            if (!"zs".equals(Json.str(rec, "op")) && uid.equals(f(rec, "applyuid")) && state(rec) != 0) {
                recs.add(rec);
            }
        }
        return listOrGroups(r, recs, r.p("prefix"));
    }

    /** undotoeds / undotoeds/create: what the user has handled, and own applications that passed. */
    private Object done(ErpServer.Req r) {
        String uid = r.uid();
        String fid = r.p("fid", "");
        List<JsonObject> recs = new ArrayList<>();
        for (JsonObject rec : live()) {
            boolean handled = Json.arr(rec.get("_handlers")).contains(new JsonPrimitive(uid));
            boolean ownDone = uid.equals(f(rec, "applyuid")) && state(rec) == 0 && !"zs".equals(Json.str(rec, "op"));
            if ((handled || ownDone) && (fid.isEmpty() || fid.equals(Json.str(rec, "fid")))) {
                recs.add(rec);
            }
        }
        return listOrGroups(r, recs, r.path.endsWith("create") ? r.p("op", "") : null);
    }

    /** Applylists/{op}: the user's own applications of one kind. */
    private Object myApplications(ErpServer.Req r) {
        String uid = r.uid();
        String op = r.p("op");
        String keyword = r.p("keyword", r.p("name", ""));
        List<JsonObject> rows = new ArrayList<>();
        List<JsonObject> recs = live();
        newestFirst(recs);
        for (JsonObject rec : recs) {
            if (op.equals(Json.str(rec, "op")) && uid.equals(f(rec, "applyuid")) && (keyword.isEmpty() || Json.mentions(rec, keyword))) {
                rows.add(row(rec));
            }
        }
        return Json.page(rows, r);
    }

    // ---------------------------------------------------------------- read log, reviewers, other actions

    private Object lookLogs(ErpServer.Req r) {
        r.user();
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject l : store.rows("looklogs")) {
            if (Json.str(l, "op").equals(r.p("op", "")) && Json.str(l, "op_id").equals(r.p("op_id", r.p("id", "")))) {
                rows.add(l);
            }
        }
        return Json.ok(ErpServer.array(rows));
    }

    private Object addLookLog(ErpServer.Req r) {
        JsonObject user = r.user();
        String op = r.p("op", "");
        String opId = r.p("op_id", "");
        synchronized (store) {
            for (JsonObject l : store.table("looklogs")) {
                if (Json.str(l, "op").equals(op) && Json.str(l, "op_id").equals(opId) && Json.str(l, "uid").equals(Json.str(user, "u_id"))) {
                    l.addProperty("looktime", Json.now());
                    return Json.done();
                }
            }
            JsonObject l = new JsonObject();
            l.addProperty("op", op);
            l.addProperty("op_id", opId);
            l.addProperty("uid", Json.str(user, "u_id"));
            l.addProperty("uname", Json.str(user, "u_truename"));
            l.addProperty("u_truename", Json.str(user, "u_truename"));
            l.addProperty("looktime", Json.now());
            store.insert("looklogs", "id", l);
        }
        return Json.done();
    }

    /** staffs: the people a form may be sent or forwarded to, by name and department. */
    private Object staffs(ErpServer.Req r) {
        JsonObject user = r.user();
        String name = r.p("name", "");
        String dept = r.p("deptid", "");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject u : store.rows("users")) {
            if (Json.str(u, "u_id").equals(Json.str(user, "u_id"))) {
                continue;
            }
            if ((name.isEmpty() || Json.str(u, "u_truename").contains(name)) && (dept.isEmpty() || dept.equals(Json.str(u, "u_did")))) {
                JsonObject p = Session.person(u);
                p.addProperty("isclick", false);
                p.addProperty("isSelected", false);
                rows.add(p);
            }
        }
        return Json.page(rows, r);
    }

    /** rests (POST): a step outside the approval itself (driver start/end, confirmations) saved on the record. */
    /** An ended trip asks its passenger (the vehicle request's applicant) to rate the driver (sr). */
    private void rateTrip(JsonObject yc) {
        JsonObject passenger = store.user(f(yc, "applyuid"));
        if (passenger == null) {
            return;
        }
        int trips = 0;
        for (JsonObject other : store.rows(TABLE)) {
            if ("yc".equals(Json.str(other, "op")) && Json.str(yc, "yc_driveruid").equals(Json.str(other, "yc_driveruid"))
                    && "3".equals(Json.str(other, "yc_driver_depart"))) {
                trips++;
            }
        }
        JsonObject sr = new JsonObject();
        String id = store.nextId(TABLE, "id");
        sr.addProperty("op", "sr");
        sr.addProperty("id", id);
        sr.addProperty("sr_id", id);
        sr.addProperty("sr_number", "SR" + Json.today().replace("-", "") + String.format("%04d", Integer.parseInt(id)));
        sr.addProperty("sr_applyuid", Json.str(passenger, "u_id"));
        sr.addProperty("sr_applyuname", Json.str(passenger, "u_truename"));
        sr.addProperty("sr_applydate", Json.now());
        sr.addProperty("sr_dept", Json.str(passenger, "u_dept"));
        sr.addProperty("sr_detail", "评价司机" + Json.str(yc, "yc_drivername"));
        sr.addProperty("sr_scoreid", Json.str(yc, "yc_driveruid"));
        sr.addProperty("sr_refused", "0");
        sr.addProperty("driver_name", Json.str(yc, "yc_drivername"));
        sr.addProperty("carnumber", Json.str(yc, "yc_carnumber"));
        sr.addProperty("score_number", f(yc, "number"));
        sr.addProperty("yc_count", trips);
        sr.addProperty("fid", "");
        sr.addProperty("fname", formName("sr"));
        sr.addProperty("worktype", "1");
        sr.addProperty("isdel", "0");
        sr.addProperty("usertruepic", Json.str(passenger, "u_truepic"));
        JsonObject step = new JsonObject();
        step.addProperty("id", Json.str(passenger, "u_id"));
        step.addProperty("uid", Json.str(passenger, "u_id"));
        step.addProperty("truename", Json.str(passenger, "u_truename"));
        step.addProperty("role", "乘车人");
        step.addProperty("u_id", Json.str(passenger, "u_id"));
        step.addProperty("u_truename", Json.str(passenger, "u_truename"));
        JsonArray steps = new JsonArray();
        steps.add(step);
        sr.add("_steps", steps);
        JsonArray h = new JsonArray();
        JsonObject submit = new JsonObject();
        submit.addProperty("_kind", "submit");
        h.add(submit);
        sr.add("_history", h);
        store.table(TABLE).add(sr);
        moveTo(sr, 1);
    }

    private Object rests(ErpServer.Req r) {
        r.user();
        JsonObject rec = record(r.p("op", ""), r.p("id", ""));
        if (rec == null) {
            return Json.fail(404, "申请不存在");
        }
        synchronized (store) {
            JsonObject fields = r.fields();
            fields.remove("op");
            fields.remove("id");
            String type = r.p("type", "");
            if (!type.isEmpty()) {
                fields.remove("type");
                rec.addProperty(Json.str(rec, "op") + "_" + type + "time", Json.now());
                if ("yc".equals(Json.str(rec, "op"))) {
                    // the driver's trip: 1 confirmed, 2 started, 3 ended
                    rec.addProperty("yc_driver_depart", type);
                }
            }
            Store.merge(rec, fields);
            if ("yc".equals(Json.str(rec, "op")) && "3".equals(type)) {
                rateTrip(rec);
            }
        }
        return Json.done();
    }
}
