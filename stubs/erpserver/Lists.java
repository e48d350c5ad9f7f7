/*
 * Part of the ERP server stand-in (see ErpServer): the lists and dictionaries (staff, departments,
 * customers, suppliers, depots, warehouse records, meetings, memos, messages, mail ...), uploads,
 * clock-in and the other record endpoints. Most are one generic resource each: a table of the
 * seed with list / get / create / update / delete, filtered by the fields sent, answered in the
 * shape its bean reads (see Shape). A few compose their answer from several tables.
 */
package erpserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

final class Lists {

    /** How a list is wrapped for its bean. */
    enum Shape {
        /** {code, total, per_page, current_page, hasmore, data: [rows]} */
        LIST,
        /** {code, data: {total, ..., data: [rows]}} (a paginator inside data) */
        NESTED,
        /** {code, res: {total, ..., data: [rows]}} */
        RES,
        /** {code, data: [rows]} with no paging: every row */
        ALL,
        /** {code, list: {total, ..., data: [rows]}} */
        LISTKEY
    }

    /** Request fields that steer paging or identify the caller, never a filter. */
    private static final List<String> NOT_FILTERS = Arrays.asList("token", "page", "pageSize", "pagesize", "per_page",
            "current_page", "pageIndex", "limit", "p", "pagenum", "version", "type", "op", "keyword", "kw", "name", "search",
            "cus_full_name", "applyname", "title", "content", "time", "date", "data", "isall", "scene");

    /** Request fields that search the rows' text. */
    private static final List<String> SEARCHES = Arrays.asList("keyword", "kw", "name", "search", "cus_full_name", "applyname",
            "title", "content");

    /** Lists whose beans read a paginator inside data (data.data). */
    private static final List<String> NESTED_LISTS = Arrays.asList("subscribe", "enter", "entcargo", "leave", "outsubscribe",
            "out", "outleave", "bondedenter", "bondedouter", "depot/receipt_cargo", "CustomervisitList", "container",
            "erptrade/export_contract", "erptrade/purchase_contract", "erptrade/export_contract_product",
            "erptrade/purchase_contract_product", "erptrade/accept_index", "erptrade/accept_record", "erptrade/supplier",
            "getcompany", "getinventories", "logistics/suppliers", "payitem", "depot/receipt_cargo_group_customer");

    private final ErpServer s;
    private final Store store;
    /** The FBA list (fbaoffers or fbamoneys) each user fetched last. */
    private final Map<String, String> fbaListed = new java.util.HashMap<>();

    Lists(ErpServer s) {
        this.s = s;
        this.store = s.store;
    }

    void register() {
        // messages, memos, uploads
        s.get("taskinfo", this::messages);
        s.put("taskinfo/{id}", this::readMessage);
        s.post("taskinfo", this::readAllMessages);
        resource("ulogs", "ulogs", "id", "uid", Shape.LIST);
        s.post("fileuploads", this::upload);
        s.post("videouploads", this::upload);
        s.get("uploads/{name}", this::download);
        s.get("uploads/icons/{name}", this::download);

        // attendance and clock-in
        s.get("kqjdk", this::clockSummary);
        s.get("dakas", this::clockIns);
        s.post("dakas", this::clockIn);
        s.get("attendances", this::attendanceCalendar);
        resource("attendances", "attendances", "id", "uid", Shape.LIST);
        s.get("attendancecollects", this::attendanceSummary);

        // people and organisation
        s.get("depts", r -> { r.user(); return Json.ok(deptTree("0")); });
        s.get("departments", r -> all(r, "depts"));
        s.get("positions", r -> all(r, "positions"));
        s.get("salarys", r -> Json.page(owned(r, "salarys"), r));
        s.get("salarys/{id}", this::salarySlip);
        s.get("myassets", this::myAssets);
        s.get("zctxm", this::assetByCode);
        s.get("adminmoneys", r -> Json.ok(ErpServer.array(newest(filter(r, mine(r, store.rows("adminmoneys"), "uid")), "id"))));
        s.get("getuserlists/{id}", r -> Json.ok(ErpServer.array(usersOfDept(r.p("id")))));
        s.get("weathers", this::weather);
        s.get("scoreinfo/{uid}", this::scoreInfo);
        s.get("scorerank", this::scoreRank);
        s.get("integrals", r -> Json.page(owned(r, "integrals"), r));

        // meetings
        s.get("meetings", r -> Json.page(newest(filter(r, store.rows("meetings")), "mt_id"), r));
        s.get("meetings/{id}", this::meeting);
        s.get("meetings_reach_info/{id}", this::meeting);
        s.post("meetings", this::meetingSign);

        // customers and suppliers
        s.get("customer", r -> shaped(r, filter(r, store.rows("customers")), Shape.NESTED));
        s.get("getcustomer", r -> shaped(r, filter(r, store.rows("customers")), Shape.NESTED));
        s.get("getInventorCustomer", this::customersInStock);
        resource("customers", "customers", "cus_id", "charger_uid", Shape.LIST);
        s.get("cuslink/{id}", r -> {
            r.user();
            JsonObject l = store.find("cuslinks", "id", r.p("id"));
            return l == null ? Json.refuse(404, "记录不存在") : Json.ok(Trade.linkman(l));
        });
        resource("cuslink", "cuslinks", "id", null, Shape.LIST);
        s.delete("cuslink/{id}", r -> { r.user(); return store.remove("cuslinks", "cus_id", r.p("id")) || store.remove("cuslinks", "id", r.p("id")) ? Json.done() : Json.fail(404, "记录不存在"); });
        // LinkmansBean reads data as one contact: the customer's first (a contact the app saves names it in cusl_cusid)
        s.get("getLinkmans/{id}", r -> {
            r.user();
            JsonObject l = firstContact(r.p("id"));
            return l != null ? Json.ok(Trade.linkman(l)) : Json.refuse(200, "success");
        });
        s.put("cusmove/{id}", this::moveCustomer);
        s.get("Supplieradmins/{id}", this::supplierInfo);
        // 我的供应商 lists the suppliers in someone's charge; 移除 (deleteGys, a PUT with no fields) releases one from its charger
        s.get("Supplieradmins", r -> {
            List<JsonObject> rows = filter(r, store.rows("suppliers"));
            rows.removeIf(c -> Json.str(c, "cus_charger").isEmpty());
            return shaped(r, newest(rows, "cus_id"), Shape.LIST);
        });
        s.put("Supplieradmins/{id}", r -> {
            r.user();
            JsonObject c = store.find("suppliers", "cus_id", r.p("id"));
            if (c == null) {
                return Json.fail(404, "记录不存在");
            }
            synchronized (store) {
                c.addProperty("cus_charger", "");
                c.addProperty("cus_charger_uid", "");
            }
            return Json.done();
        });
        resource("Supplieradmins", "suppliers", "cus_id", null, Shape.LIST);
        resource("Supplierlinks", "supplierlinks", "id", null, Shape.LIST);
        resource("Supplierbanks", "supplierbanks", "id", null, Shape.LIST);
        // before the generic myorgan/{id}: an organisation with its visits, newest first, as its detail's ovisit reads them
        s.get("myorgan/{id}", r -> {
            r.user();
            JsonObject o = store.find("organs", "organ_id", r.p("id"));
            if (o == null) {
                return Json.refuse(404, "记录不存在");
            }
            JsonObject d = o.deepCopy();
            JsonArray visits = new JsonArray();
            for (JsonObject v : newest(store.where("organvisits", "organ_id", r.p("id")), "vid")) {
                JsonObject ov = v.deepCopy();
                ov.addProperty("visit_id", Json.str(v, "vid"));
                ov.addProperty("organ_uid", Json.str(v, "uid"));
                ov.addProperty("organ_uname", Json.str(v, "uname"));
                ov.addProperty("organ_name", Json.str(o, "organ_name"));
                ov.addProperty("organ_addtime", Json.str(v, "create_time"));
                visits.add(ov);
            }
            d.add("ovisit", visits);
            return Json.ok(d);
        });
        resource("myorgan", "organs", "organ_id", null, Shape.LIST);

        // warehouse
        s.get("depot", r -> shaped(r, filter(r, store.rows("depots")), Shape.NESTED));
        s.get("depot/user_depot_select", r -> all(r, "depots"));
        s.get("position", r -> shaped(r, filter(r, store.rows("positions_depot")), Shape.NESTED));
        s.get("depot/position", r -> all(r, "positions_depot"));
        // before the generic inventories: each item (also goods received for the first time) with its pieces, volume and weight as its receipt and out lines leave them
        s.get("inventories", r -> shaped(r, new Reports(s).stock(newest(filter(r, new Reports(s).items()), "id")), Shape.NESTED));
        resource("inventories", "inventories", "id", null, Shape.NESTED);
        // before the generic fbamoneys/{id}: a quote's saved money
        s.get("fbamoneys/{id}", this::fbaMoney);
        // before the generic enquirys and enquirys/{id}: the enquiries with their quotes (counted in the list)
        s.get("enquirys", r -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject e : newest(filter(r, store.rows("enquirys")), "id")) {
                JsonObject o = e.deepCopy();
                o.addProperty("offersum", store.where("offers", "enquiryid", Json.str(e, "id")).size());
                rows.add(o);
            }
            return shaped(r, rows, Shape.LIST);
        });
        s.get("enquirys/{id}", this::enquiry);
        for (String[] w : new String[][]{{"subscribe", "subscribes", "sub_id"}, {"subcargo", "subcargos", "id"},
                {"enter", "enters", "enter_id"}, {"entcargo", "entcargos", "id"}, {"leave", "leaves", "leave_id"},
                {"leavecargo", "leavecargos", "id"}, {"outsubscribe", "outsubscribes", "id"}, {"out", "outs", "out_id"},
                {"outcargo", "outcargos", "id"}, {"outleave", "outleaves", "id"}, {"cost", "costs", "id"},
                {"bondedenter", "bondedenters", "id"}, {"bondedouter", "bondedouters", "id"},
                {"depot/receipt_cargo", "receipt_cargos", "id"}, {"enquirys", "enquirys", "id"},
                {"fbaoffers", "fbaoffers", "id"}, {"fbamoneys", "fbamoneys", "id"}, {"business", "business", "id"},
                {"adminmoneys", "adminmoneys", "id"},
                {"erptrade/export_contract", "export_contracts", "id"}, {"erptrade/purchase_contract", "purchase_contracts", "id"},
                {"erptrade/export_contract_product", "export_contract_products", "id"},
                {"erptrade/purchase_contract_product", "purchase_contract_products", "id"}}) {
            resource(w[0], w[1], w[2], null, NESTED_LISTS.contains(w[0]) ? Shape.NESTED : Shape.LIST);
        }

        // plain dictionaries: every row of a table
        for (String[] d : new String[][]{{"countries", "countries"},
                {"customerclass", "customerclasses"}, {"customercountry", "countries"}, {"getport", "ports"}, {"ports", "ports"},
                {"port", "ports"}, {"shippings", "shippings"}, {"payitem", "payitems"}, {"getcompany", "companies"},
                {"selectdata", "companies"}, {"getcomplists", "companies"}, {"enterpriseaccount", "accounts"},
                {"skpayee", "payees"}, {"bxskren", "payees"}, {"ywskren", "payees"}, {"fyselect", "fyitems"},
                {"lyproducts", "lyproducts"}, {"UserWc", "users"}, {"car", "cars"},
                {"subcar", "cars"}, {"logistics/suppliers", "suppliers"},
                {"erptrade/supplier", "suppliers"},
                {"container", "containers"},
                {"depot/receipt_cargo_group_customer", "receipt_cargos"}, {"posleave", "positions_depot"}, {"depleave", "depots"},
                {"supleave", "suppliers"}}) {
            final String table = d[1];
            final Shape shape = NESTED_LISTS.contains(d[0]) ? Shape.NESTED
                    : Arrays.asList("bxskren", "ywskren", "fyselect").contains(d[0]) ? Shape.LISTKEY : Shape.LIST;
            final String path = d[0];
            s.get(d[0], r -> "fyselect".equals(path) && !"1".equals(r.p("select_type", "1")) ? fyChoices(r, table)
                    : "fyselect".equals(path) && r.params.containsKey("bnote_id") ? billFees(r)
                    : "ywskren".equals(path) && accountKind(r) ? withKinds(path, r, shaped(r, filter(r, accountRows()), shape))
                    : withKinds(path, r, shaped(r, plates(path, ofKind(path, r, filter(r, store.rows(table)))), shape)));
        }
        // the customer form's choices of one kind ("type": 1 业务类型, 2 合作状态, 3 结算方式)
        s.get("customertype", r -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject row : filter(r, store.rows("customertypes"))) {
                if (Json.str(row, "type").equals(r.p("type", ""))) {
                    rows.add(row);
                }
            }
            return shaped(r, rows, Shape.LIST);
        });
        // a visit's kinds, as VisitcusotherBean reads them: {cvisit_category: [{val}]}
        s.get("visitcusother", r -> {
            r.user();
            JsonObject o = Json.head(200, "success");
            o.add("cvisit_category", ErpServer.array(store.rows("visitcategories")));
            return o;
        });
        // the transfer form's choices: departments (type 1), positions (2) and duties (3)
        s.get("deptsel", r -> { r.user(); return Json.ok(ErpServer.array(store.where("deptsel", "type", r.p("type", "1")))); });
        s.get("getport/{id}", r -> one(r, "ports", "id"));
        s.get("offers/{id}", this::offer);
        s.get("excellentsnew", r -> months(r, "excellents"));
        s.get("fcstar", r -> months(r, "stars"));
        s.get("excellentsnew/{month}", r -> Json.ok(ErpServer.array(store.where("excellents", "month", r.p("month")))));
        s.get("fcstar/{month}", r -> Json.ok(ErpServer.array(store.where("stars", "month", r.p("month")))));
        s.get("rests/{op}", this::rests);
        s.get("getmap", this::clockMap);

        // mail
        s.post("maillist", this::mailList);
        s.post("mailview", this::mailView);
        s.post("mailsend", this::mailSend);
        s.post("maillink", r -> {
            // the contacts to write to, in the names the contact picker reads
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject u : persons()) {
                JsonObject c = new JsonObject();
                c.addProperty("id", Json.str(u, "u_id"));
                c.addProperty("name", Json.str(u, "u_truename"));
                c.addProperty("email", Json.str(u, "u_email"));
                out.add(c);
            }
            return Json.ok(ErpServer.array(out));
        });
        s.post("mailinfo", this::mailboxes);
        s.post("mailbinding", this::mailAccount);
        s.post("mailset", this::markMail);
        s.post("mailsync", r -> { r.user(); return Json.done(); });
        s.delete("mailaccount/{umid}", r -> {
            JsonObject u = r.user();
            JsonObject box = store.find("mailboxes", "umid", r.p("umid"));
            if (box == null || !Json.str(box, "uid").equals(Json.str(u, "u_id"))) {
                return Json.fail(404, "邮箱不存在");
            }
            store.remove("mailboxes", "umid", r.p("umid"));
            return Json.done();
        });
    }

    /** The fee-correction choices other than the bills (select_type 2 to 5) come as one plain list under "list". */
    private Object fyChoices(ErpServer.Req r, String table) {
        r.user();
        JsonObject o = Json.head(200, "success");
        o.add("list", ErpServer.array(filter(r, store.rows(table))));
        return o;
    }

    /** The fees of the chosen bill (fyselect with bnote_id), as one plain list under "list"; kw searches them. */
    private Object billFees(ErpServer.Req r) {
        r.user();
        JsonArray fees = new JsonArray();
        for (JsonObject f : store.where("listfees", "bnote_id", r.p("bnote_id"))) {
            JsonObject o = new JsonObject();
            o.addProperty("listfees_id", Json.str(f, "listfees_id"));
            o.addProperty("listfees_item", Json.str(f, "listfees_item"));
            o.addProperty("listfees_type", "yf".equals(Json.str(f, "kind")) ? "应付" : "应收");
            o.addProperty("listfees_company", Json.str(f, "listfees_company"));
            o.addProperty("listfees_currency", Json.str(f, "listfees_currency"));
            o.addProperty("listfees_rssum", Json.str(f, "fees"));
            if (r.p("kw", "").isEmpty() || Json.mentions(o, r.p("kw"))) {
                fees.add(o);
            }
        }
        JsonObject o = Json.head(200, "success");
        o.add("list", fees);
        return o;
    }

    /** The payee pickers (bxskren, ywskren) also list the kinds of payee, shown as their tabs: the kinds of the
     *  company's own accounts (type 3) when one of them is asked, the payees' kinds otherwise. */
    private Object withKinds(String path, ErpServer.Req r, Object answer) {
        if (payees(path) && answer instanceof JsonObject) {
            boolean accounts = accountKind(r);
            JsonArray kinds = new JsonArray();
            for (JsonObject kind : store.rows("payeetypes")) {
                if ("3".equals(Json.str(kind, "type")) == accounts) {
                    kinds.add(kind);
                }
            }
            ((JsonObject) answer).add("alltype", kinds);
        }
        return answer;
    }

    /** The payee pickers (bxskren, ywskren) keep the payees of the kind asked (type: the kind's id, the payees' own type). */
    private static List<JsonObject> ofKind(String path, ErpServer.Req r, List<JsonObject> rows) {
        if (payees(path) && !r.p("type", "").isEmpty()) {
            rows.removeIf(row -> !r.p("type").equals(Json.str(row, "type")));
        }
        return rows;
    }

    /** The car pickers (car, subcar; CarListBean) read a car's plate as car_number: the cars answer it beside car_license. */
    private static List<JsonObject> plates(String path, List<JsonObject> rows) {
        if ("car".equals(path) || "subcar".equals(path)) {
            rows.replaceAll(JsonObject::deepCopy);
            rows.forEach(car -> car.addProperty("car_number", Json.str(car, "car_license")));
        }
        return rows;
    }

    /** Whether the path is one of the payee pickers (BX's bxskren, YW's ywskren). */
    private static boolean payees(String path) {
        return "bxskren".equals(path) || "ywskren".equals(path);
    }

    /** Whether the payee kind asked (type) is one of the company's own accounts (a kind of type 3, as the cashier's 付款账号). */
    private boolean accountKind(ErpServer.Req r) {
        return "3".equals(Json.str(store.find("payeetypes", "id", r.p("type", "")), "type"));
    }

    /** The company's accounts (table accounts) in the fields the payee picker reads. */
    private List<JsonObject> accountRows() {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject a : store.rows("accounts")) {
            JsonObject o = new JsonObject();
            o.addProperty("cus_id", Json.str(a, "ea_id"));
            o.addProperty("cus_full_name", Json.str(a, "ea_accountname"));
            o.addProperty("cus_boss", Json.str(a, "ea_accountname"));
            o.addProperty("bank_account", Json.str(a, "ea_accountname"));
            o.addProperty("cus_bank", Json.str(a, "ea_bankaccount"));
            o.addProperty("bank_deposit", Json.str(a, "ea_bankaccount"));
            o.addProperty("bank_number", Json.str(a, "ea_account"));
            o.addProperty("ea_qyid", Json.str(a, "ea_qyid"));
            o.addProperty("ucenterid", Json.str(a, "ucenterid"));
            rows.add(o);
        }
        return rows;
    }

    // ---------------------------------------------------------------- generic resource

    /** list / get / create / update / delete over one table; owner (if any) ties rows to the user. */
    private void resource(String path, final String table, final String idField, final String owner, final Shape shape) {
        s.get(path, r -> {
            if (table.startsWith("fba") && r.userOrNull() != null) {
                // which FBA list the user is on: the quotes or the price tables (see fbaMoney)
                fbaListed.put(r.uid(), table);
            }
            List<JsonObject> rows = store.rows(table);
            if (owner != null) {
                rows = mine(r, rows, owner);
            }
            return shaped(r, newest(filter(r, rows), idField), shape);
        });
        s.get(path + "/{id}", r -> one(r, table, idField));
        s.post(path, r -> {
            JsonObject user = r.user();
            JsonObject row = r.fields();
            if (owner != null) {
                row.addProperty(owner, Json.str(user, "u_id"));
            }
            row.addProperty("create_time", Json.now());
            row.addProperty("uname", Json.str(user, "u_truename"));
            inCharge(table, row, user);
            if ("ulogs".equals(table) && !row.has("title")) {
                // a memo's list title is its text; a memo without text is listed as "备忘录"
                row.addProperty("title", Json.str(row, "content"));
            }
            if ("fbaoffers".equals(table)) {
                // the new quote is saved: the user is back on the quotes' list
                fbaListed.put(Json.str(user, "u_id"), table);
            }
            if ("fbaoffers".equals(table) && !row.has("name")) {
                // a new FBA quote is listed under the price table it was made from (father_id), dated today
                JsonObject from = store.find("fbamoneys", "id", Json.str(row, "father_id"));
                row.addProperty("explain_id", Json.str(row, "father_id"));
                row.addProperty("name", Json.str(from, "name"));
                row.addProperty("title", Json.str(from, "name"));
                row.addProperty("addtime", Json.today());
            }
            JsonObject added = store.insert(table, idField, row);
            if (!"id".equals(idField) && !added.has("id")) {
                added.addProperty("id", Json.str(added, idField));
            }
            if ("customers".equals(table) && !Json.str(added, "cusl_name").isEmpty()) {
                keepContact(Json.str(added, idField), added);
            }
            return Json.done(Json.str(added, idField));
        });
        s.put(path + "/{id}", r -> {
            JsonObject user = r.user();
            JsonObject row = store.find(table, idField, r.p("id"));
            if (row == null) {
                return Json.fail(404, "记录不存在");
            }
            if (owner != null && !Json.str(row, owner).equals(Json.str(user, "u_id"))) {
                return Json.fail(403, "无权修改");
            }
            synchronized (store) {
                JsonObject fields = r.fields();
                fields.remove("id");
                Store.merge(row, fields);
                row.addProperty("update_time", Json.now());
                if ("customers".equals(table) && !Json.str(fields, "cusl_name").isEmpty()) {
                    keepContact(Json.str(row, idField), fields);
                }
            }
            return Json.done();
        });
        s.delete(path + "/{id}", r -> {
            r.user();
            return store.remove(table, idField, r.p("id")) ? Json.done() : Json.fail(404, "记录不存在");
        });
    }

    /** The customer's first contact (the one its forms show), or null. */
    private JsonObject firstContact(String cusId) {
        for (JsonObject l : store.rows("cuslinks")) {
            if (Trade.ofCustomer(l, cusId)) {
                return l;
            }
        }
        return null;
    }

    /**
     * The contact on a customer's form (a new one's or a saved one's) is its first contact: the fields the form
     * carries are written into it, and a customer with none gets it as a new contact.
     */
    private void keepContact(String cusId, JsonObject form) {
        JsonObject link = firstContact(cusId);
        boolean added = link == null;
        if (added) {
            link = new JsonObject();
            link.addProperty("cus_id", cusId);
            store.insert("cuslinks", "id", link);
        }
        for (String k : new String[]{"cusl_name", "cusl_tel", "cusl_qq", "cusl_wx", "cusl_email"}) {
            if (added || form.has(k)) {
                link.addProperty(k, Json.str(form, k));
            }
        }
    }

    /** A new customer or supplier is in the charge of the user who adds it, in the user's centre. */
    private static void inCharge(String table, JsonObject row, JsonObject user) {
        if ("customers".equals(table)) {
            row.addProperty("charger", Json.str(user, "u_truename"));
            row.addProperty("charger_did", Json.str(user, "u_did"));
            row.addProperty("cus_centerid", Json.str(user, "ucenterid"));
            row.addProperty("create_user", Json.str(user, "u_truename"));
        } else if ("suppliers".equals(table)) {
            row.addProperty("cus_charger", Json.str(user, "u_truename"));
            row.addProperty("cus_charger_uid", Json.str(user, "u_id"));
            row.addProperty("ucenterid", Json.str(user, "ucenterid"));
            row.addProperty("create_name", Json.str(user, "u_truename"));
            row.addProperty("create_uid", Json.str(user, "u_id"));
        }
    }

    private Object one(ErpServer.Req r, String table, String idField) {
        r.user();
        JsonObject row = store.find(table, idField, r.p("id"));
        if (row == null) {
            row = store.find(table, "id", r.p("id"));
        }
        return row == null ? Json.refuse(404, "记录不存在") : Json.ok(row.deepCopy());
    }

    /** The departments under a father (father_id), each with its own under it as children. */
    private JsonArray deptTree(String father) {
        JsonArray out = new JsonArray();
        for (JsonObject d : store.where("depts", "father_id", father)) {
            JsonObject o = d.deepCopy();
            o.add("children", deptTree(Json.str(d, "dept_id")));
            out.add(o);
        }
        return out;
    }

    private Object all(ErpServer.Req r, String table) {
        r.user();
        return shaped(r, filter(r, store.rows(table)), Shape.ALL);
    }

    /** Rows whose fields equal the fields sent (when the table has such a field), and that mention the search text. */
    private static List<JsonObject> filter(ErpServer.Req r, List<JsonObject> rows) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject row : rows) {
            boolean keep = true;
            for (Map.Entry<String, String> p : r.params.entrySet()) {
                String k = p.getKey();
                String v = p.getValue();
                if (v == null || v.isEmpty()) {
                    continue;
                }
                if (SEARCHES.contains(k)) {
                    keep = Json.mentions(row, v);
                } else if (!NOT_FILTERS.contains(k) && row.has(k)) {
                    keep = v.equals(Json.str(row, k));
                }
                if (!keep) {
                    break;
                }
            }
            if (keep) {
                out.add(row);
            }
        }
        return out;
    }

    /** The rows owned by the signed-in user. */
    private static List<JsonObject> mine(ErpServer.Req r, List<JsonObject> rows, String owner) {
        String uid = r.uid();
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject row : rows) {
            if (uid.equals(Json.str(row, owner))) {
                out.add(row);
            }
        }
        return out;
    }

    private List<JsonObject> owned(ErpServer.Req r, String table) {
        return newest(mine(r, store.rows(table), "uid"), "id");
    }

    private static List<JsonObject> newest(List<JsonObject> rows, final String idField) {
        Collections.sort(rows, new Comparator<JsonObject>() {
            @Override
            public int compare(JsonObject a, JsonObject b) {
                return Long.compare(num(Json.str(b, idField)), num(Json.str(a, idField)));
            }
        });
        return rows;
    }

    private static long num(String s) {
        try {
            return Long.parseLong(s);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static Object shaped(ErpServer.Req r, List<JsonObject> rows, Shape shape) {
        switch (shape) {
            case NESTED: {
                JsonObject page = Json.page(rows, r);
                JsonObject o = Json.head(200, "success");
                page.remove("code");
                page.remove("status");
                page.remove("msg");
                o.add("data", page);
                return o;
            }
            case RES: {
                JsonObject page = Json.page(rows, r);
                JsonObject o = Json.head(200, "success");
                page.remove("code");
                page.remove("status");
                page.remove("msg");
                o.add("res", page);
                return o;
            }
            case LISTKEY: {
                JsonObject page = Json.page(rows, r);
                JsonObject o = Json.head(200, "success");
                page.remove("code");
                page.remove("status");
                page.remove("msg");
                o.add("list", page);
                return o;
            }
            case ALL:
                return Json.ok(ErpServer.array(rows));
            default:
                return Json.page(rows, r);
        }
    }

    private List<JsonObject> persons() {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject u : store.rows("users")) {
            out.add(Session.person(u));
        }
        return out;
    }

    private List<JsonObject> usersOfDept(String did) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject u : store.where("users", "u_did", did)) {
            out.add(Session.person(u));
        }
        return out;
    }

    // ---------------------------------------------------------------- messages

    private Object messages(ErpServer.Req r) {
        String uid = r.uid();
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject m : newest(store.where("taskinfo", "uid", uid), "id")) {
            JsonObject o = m.deepCopy();
            JsonObject undoto = new JsonObject();
            JsonObject user = new JsonObject();
            for (JsonObject rec : store.rows(Flow.TABLE)) {
                if (Json.str(rec, "id").equals(Json.str(m, "op_id"))) {
                    undoto.addProperty("sxnumber", Flow.f(rec, "number"));
                    undoto.addProperty("state", Flow.f(rec, "state"));
                    JsonObject applicant = store.user(Flow.f(rec, "applyuid"));
                    user.addProperty("applyuid", Json.str(applicant, "u_id"));
                    user.addProperty("applyuname", Json.str(applicant, "u_truename"));
                    user.addProperty("applyupic", Json.str(applicant, "u_truepic"));
                }
            }
            o.add("undoto", undoto);
            o.add("user", user);
            // the message tab reads the time as yyyy-MM-dd HH:mm:ss
            o.addProperty("posttime", Json.date(Json.str(m, "posttime"), "yyyy-MM-dd HH:mm:ss"));
            rows.add(o);
        }
        return Json.page(rows, r);
    }

    private Object readMessage(ErpServer.Req r) {
        String uid = r.uid();
        JsonObject m = store.find("taskinfo", "id", r.p("id"));
        if (m == null || !uid.equals(Json.str(m, "uid"))) {
            return Json.fail(404, "消息不存在");
        }
        synchronized (store) {
            m.addProperty("isread", "1");
        }
        return Json.done();
    }

    private Object readAllMessages(ErpServer.Req r) {
        String uid = r.uid();
        synchronized (store) {
            for (JsonObject m : store.where("taskinfo", "uid", uid)) {
                m.addProperty("isread", "1");
            }
        }
        return Json.done();
    }

    // ---------------------------------------------------------------- uploads

    /** Keeps the file (multipart part, or a base64 / plain "file" field) and answers its path. */
    private Object upload(ErpServer.Req r) throws IOException {
        r.user();
        byte[] data = r.files.get("file");
        String name = r.p("name", r.fileNames.containsKey("file") ? r.fileNames.get("file") : "file");
        if (data == null) {
            String f = r.p("file", "");
            if (f.isEmpty()) {
                return Json.fail(400, "没有文件");
            }
            String b64 = f.contains(",") && f.startsWith("data:") ? f.substring(f.indexOf(',') + 1) : f;
            try {
                data = Base64.getMimeDecoder().decode(b64);
            } catch (IllegalArgumentException e) {
                data = f.getBytes("UTF-8");
            }
        }
        // kept under a name of its own, its id and the extension of the name it came with (the app names a picture
        // by its whole base64 text, too long for a file name)
        String ext = new File(name).getName().replaceAll("(?s)^.*?(\\.[A-Za-z0-9]{1,8})?$", "$1");
        String stored;
        synchronized (store) {
            stored = store.nextId("uploads", "id") + ext;
            JsonObject row = new JsonObject();
            row.addProperty("name", stored);
            row.addProperty("typename", r.p("typename", ""));
            store.insert("uploads", "id", row);
        }
        Files.write(new File(store.uploadDir, stored).toPath(), data);
        return Json.ok("uploads/" + stored);
    }

    private Object download(ErpServer.Req r) throws IOException {
        File f = new File(store.uploadDir, new File(r.p("name")).getName());
        if (!f.isFile()) {
            // the seed's own files (its notices' and policies' attachments), beside the seed file
            f = new File(new File(ErpServer.seedFile().getAbsoluteFile().getParentFile(), "uploads"), f.getName());
        }
        if (!f.isFile()) {
            // a picture the seed names (banners, icons, heads) has no file here: a plain one
            if (r.p("name").matches("(?i).+\\.(png|jpe?g|gif|bmp)")) {
                return new ErpServer.Raw(200, "image/png", placeholder());
            }
            return new ErpServer.Raw(404, "text/plain", new byte[0]);
        }
        return new ErpServer.Raw(200, "application/octet-stream", Files.readAllBytes(f.toPath()));
    }

    /** A 64×64 PNG of one colour. */
    private static byte[] placeholder() throws IOException {
        BufferedImage image = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < 64; y++) {
            for (int x = 0; x < 64; x++) {
                image.setRGB(x, y, 0x8FB3D9);
            }
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        return png.toByteArray();
    }

    // ---------------------------------------------------------------- clock-in and attendance

    private Object clockIn(ErpServer.Req r) {
        JsonObject user = r.user();
        JsonObject row = r.fields();
        row.addProperty("uid", Json.str(user, "u_id"));
        row.addProperty("u_truename", Json.str(user, "u_truename"));
        row.addProperty("time", Json.nowText());
        row.addProperty("date", Json.today());
        row.addProperty("create_time", Json.now());
        row.addProperty("lc_time", Json.now());
        row.addProperty("type", r.p("type", "phone"));
        store.insert("dakas", "id", row);
        return Json.done();
    }

    private List<JsonObject> todaysClockIns(String uid) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject d : store.where("dakas", "uid", uid)) {
            if (Json.today().equals(Json.str(d, "date"))) {
                out.add(d);
            }
        }
        return out;
    }

    private Object clockIns(ErpServer.Req r) {
        return Json.ok(ErpServer.array(newest(todaysClockIns(r.uid()), "id")));
    }

    /**
     * getmap: today's clock-ins of the staff of the user's centre: how many are in (their last
     * clock-in today at work), out (their last one 外勤 or 短期外出(开始), attendancetype 2 or 6), not
     * clocked in at all, the staff in total, and where each of them clocked in last (map).
     */
    private Object clockMap(ErpServer.Req r) {
        JsonObject user = r.user();
        int in = 0;
        int out = 0;
        int not = 0;
        JsonArray map = new JsonArray();
        List<JsonObject> staff = store.where("users", "ucenterid", Json.str(user, "ucenterid"));
        for (JsonObject u : staff) {
            List<JsonObject> today = todaysClockIns(Json.str(u, "u_id"));
            if (today.isEmpty()) {
                not++;
                continue;
            }
            JsonObject last = today.get(today.size() - 1);
            if ("2".equals(Json.str(last, "attendancetype")) || "6".equals(Json.str(last, "attendancetype"))) {
                out++;
            } else {
                in++;
            }
            JsonObject point = new JsonObject();
            point.addProperty("latitude", Json.str(last, "latitude"));
            point.addProperty("longitude", Json.str(last, "longitude"));
            map.add(point);
        }
        JsonObject o = Json.head(200, "success");
        o.addProperty("in", in);
        o.addProperty("out", out);
        o.addProperty("not", not);
        o.addProperty("total", staff.size());
        o.add("map", map);
        return o;
    }

    /** kqjdk: today's clock-ins of the user, by machine and by phone, and the last one. */
    private Object clockSummary(ErpServer.Req r) {
        List<JsonObject> today = todaysClockIns(r.uid());
        int machine = 0;
        int phone = 0;
        String last = "";
        for (JsonObject d : today) {
            if ("kqj".equals(Json.str(d, "type"))) {
                machine++;
            } else {
                phone++;
            }
            last = Json.str(d, "time");
        }
        JsonObject o = Json.head(200, "success");
        o.addProperty("kqj", machine);
        o.addProperty("phone", phone);
        o.addProperty("all", machine + phone);
        o.addProperty("last_dk", last);
        return o;
    }

    /**
     * GET attendances?time=yyyy-M: the user's month as calendar days (up to today), each with its
     * phone clock-ins (first and last of the day): place, note and time.
     */
    private Object attendanceCalendar(ErpServer.Req r) throws java.text.ParseException {
        String uid = r.uid();
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.setTime(new java.text.SimpleDateFormat("yyyy-M", java.util.Locale.CHINA).parse(r.p("time", Json.today().substring(0, 7))));
        int month = c.get(java.util.Calendar.MONTH);
        java.text.SimpleDateFormat day = new java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.CHINA);
        String[] weekdays = {"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};
        com.google.gson.JsonArray days = new com.google.gson.JsonArray();
        while (c.get(java.util.Calendar.MONTH) == month && day.format(c.getTime()).compareTo(Json.today()) <= 0) {
            String date = day.format(c.getTime());
            List<JsonObject> punches = new ArrayList<>();
            for (JsonObject d : store.where("dakas", "uid", uid)) {
                if (date.equals(Json.str(d, "date"))) {
                    punches.add(d);
                }
            }
            int weekday = c.get(java.util.Calendar.DAY_OF_WEEK);
            JsonObject o = new JsonObject();
            o.addProperty("calendar_D", String.valueOf(c.get(java.util.Calendar.DAY_OF_MONTH)));
            o.addProperty("calendar_date", weekdays[weekday - 1]);
            o.addProperty("calendar_day", date);
            o.addProperty("calendar_type_tran", weekday == java.util.Calendar.SATURDAY || weekday == java.util.Calendar.SUNDAY ? "周末" : "工作日");
            com.google.gson.JsonArray types = new com.google.gson.JsonArray();
            com.google.gson.JsonArray data = new com.google.gson.JsonArray();
            List<JsonObject> shown = punches.size() > 2 ? Arrays.asList(punches.get(0), punches.get(punches.size() - 1)) : punches;
            for (JsonObject d : shown) {
                types.add("手机打卡");
                JsonObject p = new JsonObject();
                p.addProperty("describe", Json.str(d, "describe"));
                p.addProperty("explain", Json.str(d, "explain"));
                String time = Json.str(d, "time");
                p.addProperty("his", time.length() > 11 ? time.substring(11) : time);
                data.add(p);
            }
            o.add("calendar_data_type", types);
            o.add("data", data);
            days.add(o);
            c.add(java.util.Calendar.DAY_OF_MONTH, 1);
        }
        return Json.ok(days);
    }

    /** attendancecollects: the month's counts of leave, overtime, missed clock-ins, lateness. */
    private Object attendanceSummary(ErpServer.Req r) {
        String uid = r.uid();
        String time = r.p("time", Json.today());
        // the app sends the month as yyyy-M (no leading zero) or yyyy-MM
        String[] ym = time.split("-");
        String month = ym.length < 2 ? time : String.format("%s-%02d", ym[0], (int) num(ym[1].trim()));
        int qj = 0;
        int jb = 0;
        int bk = 0;
        for (JsonObject rec : store.rows(Flow.TABLE)) {
            if (!uid.equals(Flow.f(rec, "applyuid")) || !"0".equals(Flow.f(rec, "state"))) {
                continue;
            }
            String when = new java.text.SimpleDateFormat("yyyy-MM").format(new java.util.Date(num(Flow.f(rec, "applydate")) * 1000));
            if (!when.equals(month)) {
                continue;
            }
            String op = Json.str(rec, "op");
            qj += "qj".equals(op) ? 1 : 0;
            jb += "jb".equals(op) ? 1 : 0;
            bk += "bk".equals(op) ? 1 : 0;
        }
        int late = 0;
        int early = 0;
        for (JsonObject a : store.where("attendances", "uid", uid)) {
            if (Json.str(a, "date").startsWith(month)) {
                late += "1".equals(Json.str(a, "late")) ? 1 : 0;
                early += "1".equals(Json.str(a, "leaveearly")) ? 1 : 0;
            }
        }
        JsonObject d = new JsonObject();
        d.addProperty("qjcount", qj);
        d.addProperty("jbcount", jb);
        d.addProperty("bkcount", bk);
        d.addProperty("latecount", late);
        d.addProperty("leaveerlycount", early);
        return Json.ok(d);
    }

    // ---------------------------------------------------------------- people

    /** salarys/{id}: one of the user's salary slips with the employee's name, department, post and dates. */
    private Object salarySlip(ErpServer.Req r) {
        JsonObject user = r.user();
        JsonObject row = store.find("salarys", "salaryid", r.p("id"));
        if (row == null || !Json.str(row, "uid").equals(Json.str(user, "u_id"))) {
            return Json.refuse(404, "记录不存在");
        }
        JsonObject o = row.deepCopy();
        o.addProperty("name", Json.str(user, "u_truename"));
        o.addProperty("u_name", Json.str(user, "u_truename"));
        o.addProperty("u_dept", Json.str(user, "u_dept"));
        o.addProperty("position", Json.str(user, "u_dept"));
        o.addProperty("zw_name", Json.str(user, "u_position"));
        o.addProperty("center", Json.str(user, "u_center"));
        o.addProperty("u_etime", Json.str(user, "u_entrydate").isEmpty() ? "" : new java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.CHINA).format(new java.util.Date(num(Json.str(user, "u_entrydate")) * 1000)));
        o.addProperty("u_ptime", Json.str(user, "u_ptime"));
        o.addProperty("usertruepic", Json.str(user, "u_truepic"));
        return Json.ok(o);
    }

    /** {month: [...]}: the months that have rows in the table, newest first (excellent staff, stars of the month). */
    private Object months(ErpServer.Req r, String table) {
        r.user();
        List<String> months = new ArrayList<>();
        for (JsonObject row : store.rows(table)) {
            if (!months.contains(Json.str(row, "month"))) {
                months.add(Json.str(row, "month"));
            }
        }
        Collections.sort(months, Collections.reverseOrder());
        JsonObject o = Json.head(200, "success");
        JsonArray a = new JsonArray();
        for (String m : months) {
            a.add(m);
        }
        o.add("month", a);
        return o;
    }

    /** The asset states, in the order of their codes 1..4. */
    private static final List<String> ASSET_STATES = Arrays.asList("未提交", "未确认", "被驳回", "已确认");

    /** zctxm?txm=: the assets whose number or id is the scanned code, with their holder; state as its code. */
    private Object assetByCode(ErpServer.Req r) {
        r.user();
        String code = r.p("txm", "");
        com.google.gson.JsonArray found = new com.google.gson.JsonArray();
        for (JsonObject a : store.rows("assets")) {
            if (!code.isEmpty() && (code.equals(Json.str(a, "as_num")) || code.equals(Json.str(a, "as_id")))) {
                JsonObject o = a.deepCopy();
                JsonObject holder = store.find("users", "u_id", Json.str(a, "as_applynameuid"));
                o.addProperty("as_state", ASSET_STATES.indexOf(Json.str(a, "as_state")) + 1);
                o.addProperty("as_usenameid", Json.str(a, "as_applynameuid"));
                o.addProperty("as_usename", holder == null ? "" : Json.str(holder, "u_truename"));
                o.addProperty("as_applyname", holder == null ? "" : Json.str(holder, "u_truename"));
                o.addProperty("as_dept", holder == null ? "" : Json.str(holder, "u_dept"));
                found.add(o);
            }
        }
        JsonObject o = Json.head(200, found.size() == 0 ? "未找到该资产" : "success");
        o.add("data", found);
        return o;
    }

    private Object myAssets(ErpServer.Req r) {
        JsonObject user = r.user();
        String uid = Json.str(user, "u_id");
        JsonObject d = new JsonObject();
        JsonObject basic = Session.person(user);
        // the assets page shows the sex as its word (u_sex is kept as its code: 1 男, 0 女)
        basic.addProperty("u_sex", "1".equals(Json.str(user, "u_sex")) ? "男" : "0".equals(Json.str(user, "u_sex")) ? "女" : Json.str(user, "u_sex"));
        d.add("basicinfo", basic);
        d.add("user_assets", ErpServer.array(store.where("assets", "as_applynameuid", uid)));
        List<JsonObject> sg = new ArrayList<>();
        List<JsonObject> ly = new ArrayList<>();
        for (JsonObject rec : store.rows(Flow.TABLE)) {
            if (uid.equals(Flow.f(rec, "applyuid")) && "0".equals(Flow.f(rec, "state"))) {
                if ("sg".equals(Json.str(rec, "op"))) {
                    JsonObject g = rec.deepCopy();
                    g.addProperty("sg_applydate", Json.text(Flow.f(rec, "applydate")));
                    sg.add(g);
                } else if ("ly".equals(Json.str(rec, "op"))) {
                    JsonObject l = rec.deepCopy();
                    l.addProperty("applydate", Json.text(Flow.f(rec, "applydate")));
                    ly.add(l);
                }
            }
        }
        d.add("user_sg", strip(sg));
        d.add("user_ly", strip(ly));
        d.addProperty("rzgoods", Json.str(user, "rzgoods"));
        return Json.ok(d);
    }

    private static JsonArray strip(List<JsonObject> recs) {
        JsonArray a = new JsonArray();
        for (JsonObject rec : recs) {
            JsonObject o = new JsonObject();
            for (Map.Entry<String, JsonElement> e : rec.entrySet()) {
                if (!e.getKey().startsWith("_") && e.getValue().isJsonPrimitive()) {
                    o.add(e.getKey(), e.getValue());
                }
            }
            a.add(o);
        }
        return a;
    }

    private Object weather(ErpServer.Req r) {
        String city = r.p("city", "");
        JsonObject w = store.find("weathers", "city", city);
        if (w == null && !store.rows("weathers").isEmpty()) {
            w = store.rows("weathers").get(0);
        }
        JsonObject o = Json.head(200, "success");
        JsonArray list = new JsonArray();
        if (w != null) {
            JsonObject item = new JsonObject();
            JsonObject now = new JsonObject();
            now.addProperty("temperature", Json.str(w, "temperature"));
            now.addProperty("text", Json.str(w, "text"));
            item.add("now", now);
            item.addProperty("city_name", Json.str(w, "city"));
            list.add(item);
        }
        o.add("weather", list);
        return o;
    }

    /**
     * scoreinfo/{uid}: the user's points (u_integral) and head picture, the point records grouped by
     * month (newest first) with each month's sum, and the points exchanges (gf applications).
     */
    private Object scoreInfo(ErpServer.Req r) {
        r.user();
        JsonObject u = store.user(r.p("uid"));
        if (u == null) {
            return Json.refuse(404, "用户不存在");
        }
        JsonObject user = new JsonObject();
        user.addProperty("ntegral", Json.str(u, "u_integral"));
        user.addProperty("headpic", Json.str(u, "u_truepic"));
        Map<String, JsonObject> months = new java.util.LinkedHashMap<>();
        for (JsonObject rec : newest(store.where("integrals", "uid", r.p("uid")), "id")) {
            String time = Json.str(rec, "time");
            String month = time.length() >= 7 ? time.substring(0, 7) : time;
            JsonObject m = months.get(month);
            if (m == null) {
                m = new JsonObject();
                m.addProperty("date", month);
                m.addProperty("allnum", "0");
                m.add("explain", new JsonArray());
                months.put(month, m);
            }
            JsonObject e = new JsonObject();
            e.addProperty("title", Json.str(rec, "reason"));
            e.addProperty("score", Json.str(rec, "score"));
            e.addProperty("time", time);
            m.getAsJsonArray("explain").add(e);
            m.addProperty("allnum", String.valueOf(num(Json.str(m, "allnum")) + num(Json.str(rec, "score"))));
        }
        JsonArray score = new JsonArray();
        for (JsonObject m : months.values()) {
            score.add(m);
        }
        JsonArray currency = new JsonArray();
        for (JsonObject rec : store.rows(Flow.TABLE)) {
            if ("gf".equals(Json.str(rec, "op")) && r.p("uid").equals(Flow.f(rec, "applyuid"))) {
                JsonObject c = new JsonObject();
                c.addProperty("date", new java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.CHINA).format(new java.util.Date(num(Flow.f(rec, "applydate")) * 1000)));
                // the form's own names (gf_money, items_ids, items_sum): the points spent and each gift with its count
                c.addProperty("convertnumber", Json.str(rec, "gf_money"));
                String[] ids = Json.str(rec, "items_ids").split(","), sums = Json.str(rec, "items_sum").split(",");
                StringBuilder detail = new StringBuilder();
                for (int i = 0; i < ids.length; i++) {
                    JsonObject gift = store.find("gf_items", "id", ids[i].trim());
                    if (gift != null) {
                        detail.append(detail.length() > 0 ? "，" : "").append(Json.str(gift, "name"))
                                .append("×").append(i < sums.length ? sums[i].trim() : "1");
                    }
                }
                c.addProperty("detail", detail.toString());
                currency.add(c);
            }
        }
        JsonObject data = new JsonObject();
        data.add("score", score);
        data.add("currency", currency);
        JsonObject o = Json.ok(data);
        o.add("user", user);
        return o;
    }

    /**
     * scorerank: staff by points (u_integral), highest first, as a page of ranks; self is the
     * signed-in user's rank, the points of the one just above (previous) and the number of staff.
     */
    private Object scoreRank(ErpServer.Req r) {
        JsonObject me = r.user();
        List<JsonObject> rows = persons();
        Collections.sort(rows, new Comparator<JsonObject>() {
            @Override
            public int compare(JsonObject a, JsonObject b) {
                return Long.compare(num(Json.str(b, "u_integral")), num(Json.str(a, "u_integral")));
            }
        });
        List<JsonObject> ranks = new ArrayList<>();
        JsonObject self = new JsonObject();
        for (int i = 0; i < rows.size(); i++) {
            JsonObject u = rows.get(i);
            JsonObject o = new JsonObject();
            o.addProperty("uid", Json.str(u, "u_id"));
            o.addProperty("paiming", i + 1);
            o.addProperty("score_uname", Json.str(u, "u_truename"));
            o.addProperty("score_total", Json.str(u, "u_integral"));
            o.addProperty("u_headpic", Json.str(u, "u_truepic"));
            ranks.add(o);
            if (Json.str(u, "u_id").equals(Json.str(me, "u_id"))) {
                self.addProperty("u_id", Json.str(u, "u_id"));
                self.addProperty("rank", i + 1);
                self.addProperty("previous", i == 0 ? "" : Json.str(rows.get(i - 1), "u_integral"));
                self.addProperty("score_uname", Json.str(u, "u_truename"));
                self.addProperty("score_total", Json.str(u, "u_integral"));
                self.addProperty("u_headpic", Json.str(u, "u_truepic"));
                self.addProperty("total", rows.size());
            }
        }
        JsonObject o = Json.page(ranks, r);
        o.add("self", self);
        return o;
    }

    // ---------------------------------------------------------------- meetings, customers

    private static List<String> ids(String csv) {
        List<String> out = new ArrayList<>();
        for (String x : csv.split(",")) {
            if (!x.trim().isEmpty()) {
                out.add(x.trim());
            }
        }
        return out;
    }

    private String names(List<String> uids) {
        List<String> out = new ArrayList<>();
        for (String id : uids) {
            out.add(Json.str(store.user(id), "u_truename"));
        }
        return String.join(",", out);
    }

    /** One meeting, flat, with who signed in, who did not, and the leave requests (mq) for it. */
    private Object meeting(ErpServer.Req r) {
        JsonObject user = r.user();
        String uid = Json.str(user, "u_id");
        JsonObject m = store.find("meetings", "mt_id", r.p("id"));
        if (m == null) {
            return Json.refuse(404, "会议不存在");
        }
        JsonObject o = m.deepCopy();
        List<String> all = ids(Json.str(m, "mt_alluserid"));
        List<String> signed = ids(Json.str(m, "mt_signuid"));
        List<String> leave = new ArrayList<>();
        JsonObject mine = null;
        for (JsonObject rec : store.rows(Flow.TABLE)) {
            if ("mq".equals(Json.str(rec, "op")) && Json.str(m, "mt_id").equals(Json.str(rec, "mq_mtid")) && !"1".equals(Json.str(rec, "isdel"))) {
                if ("0".equals(Flow.f(rec, "state"))) {
                    leave.add(Flow.f(rec, "applyuid"));
                }
                if (uid.equals(Flow.f(rec, "applyuid"))) {
                    mine = rec;
                }
            }
        }
        List<String> notSigned = new ArrayList<>();
        for (String id : all) {
            if (!signed.contains(id) && !leave.contains(id)) {
                notSigned.add(id);
            }
        }
        String mqState;
        if (mine == null) {
            mqState = signed.contains(uid) ? "已签到" : "未签到";
        } else if ("0".equals(Flow.f(mine, "state"))) {
            mqState = "已请假";
        } else if (uid.equals(Flow.f(mine, "recvuid"))) {
            mqState = "1".equals(Flow.f(mine, "refused")) ? "被驳回" : "已取回";
        } else {
            mqState = "审批中";
        }
        o.addProperty("mt_type", Json.str(m, "mt_type").isEmpty() ? "1" : Json.str(m, "mt_type"));
        o.addProperty("mq_id", mine == null ? "" : Json.str(mine, "id"));
        o.addProperty("mq_state", mqState);
        o.addProperty("state", signed.contains(uid) ? 1 : 0);
        o.addProperty("leave", leave.contains(uid) ? 1 : 0);
        o.addProperty("signname", names(signed));
        o.addProperty("nosignname", names(notSigned));
        o.addProperty("signsum", signed.size());
        o.addProperty("noSignsum", notSigned.size());
        o.addProperty("leaveSum", leave.size());
        o.addProperty("mt_leaveids", String.join(",", leave));
        o.addProperty("mt_leavenames", names(leave));
        o.addProperty("mt_mqleavenames", names(leave));
        o.addProperty("mqleave", names(leave));
        o.addProperty("mqleavesum", String.valueOf(leave.size()));
        o.addProperty("lateUname", "");
        o.addProperty("lateUnamesum", "0");
        o.addProperty("pics", Json.str(m, "pics"));
        Json.put(o, "code", 200);
        Json.put(o, "msg", "success");
        return o;
    }

    /** POST meetings: signs the user (or sign_uid) in to a meeting. */
    private Object meetingSign(ErpServer.Req r) {
        JsonObject user = r.user();
        String mid = r.p("sign_meetingid", r.p("meeting_id", r.p("mt_id", "")));
        JsonObject m = store.find("meetings", "mt_id", mid);
        if (m == null) {
            return Json.fail(404, "会议不存在");
        }
        String uid = r.p("sign_uid", Json.str(user, "u_id"));
        if (!ids(Json.str(m, "mt_alluserid")).contains(uid)) {
            return Json.fail(403, "您不在参会人员名单中");
        }
        synchronized (store) {
            List<String> signed = new ArrayList<>(Arrays.asList(Json.str(m, "mt_signuid").split(",")));
            signed.remove("");
            if (!signed.contains(uid)) {
                signed.add(uid);
            }
            m.addProperty("mt_signuid", String.join(",", signed));
        }
        return Json.done();
    }

    /**
     * One supplier with what its screens show beside it: its contacts, visits and bank accounts
     * (the Supplierlinks, suppliervisit and Supplierbanks records of it), its other information,
     * its files and its storefront photos (cus_taddphoto, "|"-joined as sent); texts empty when not given.
     */
    private Object supplierInfo(ErpServer.Req r) {
        r.user();
        JsonObject c = store.find("suppliers", "cus_id", r.p("id"));
        if (c == null) {
            return Json.refuse(404, "供应商不存在");
        }
        String id = Json.str(c, "cus_id");
        JsonObject d = c.deepCopy();
        for (String k : new String[]{"cus_cards", "cus_number", "cus_id_num", "cus_full_name", "cus_short_name", "cus_boss",
                "cus_boss_tel", "cus_addr", "cus_status", "cus_source", "cus_charger", "cus_owners", "create_name", "create_time", "cus_other"}) {
            d.addProperty(k, Json.str(c, k));
        }
        d.add("linkmans", ErpServer.array(store.where("supplierlinks", "cus_id", id)));
        d.add("visitscus", ErpServer.array(store.where("suppliervisits", "cus_id", id)));
        d.add("banks", ErpServer.array(store.where("supplierbanks", "cus_id", id)));
        JsonObject other = new JsonObject();
        for (String k : new String[]{"ucenterid", "cus_email", "cus_no", "cus_en_name", "cus_recruitment", "cus_boss_birthday", "cus_tel",
                "cus_passport", "cus_taddr", "cus_type", "cus_finance", "cus_bank", "cus_class", "cus_final", "cus_level", "cus_star",
                "cus_first_level", "cus_notice", "cus_coop_type"}) {
            other.addProperty(k, Json.str(c, k));
        }
        JsonArray otherinfo = new JsonArray();
        otherinfo.add(other);
        d.add("otherinfo", otherinfo);
        d.add("fileinfo", new JsonArray());
        d.add("cus_file", new JsonArray());
        d.add("products", new JsonArray());
        d.add("point", new JsonArray());
        JsonObject photos = new JsonObject();
        photos.add("cus_taddphoto", Flow.splitPics(Json.str(c, "cus_taddphoto")));
        d.add("taddress_photo", photos);
        return Json.ok(d);
    }

    /**
     * getInventorCustomer: the customers who have goods in stock (rows of inventories), matching the
     * name searched (keyword), each as its row reads it: the customer inside.
     */
    private Object customersInStock(ErpServer.Req r) {
        r.user();
        String keyword = r.p("keyword", "");
        // goods received for the first time are stock items too
        new Reports(s).items();
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject c : store.rows("customers")) {
            String id = Json.str(c, "cus_id");
            if (store.where("inventories", "customer_id", id).isEmpty() || !keyword.isEmpty() && !Json.mentions(c, keyword)) {
                continue;
            }
            JsonObject customer = new JsonObject();
            customer.addProperty("cus_id", id);
            customer.addProperty("cus_full_name", Json.str(c, "cus_full_name"));
            JsonObject o = new JsonObject();
            o.addProperty("customer_id", id);
            o.add("customer", customer);
            rows.add(o);
        }
        return shaped(r, rows, Shape.NESTED);
    }

    /**
     * fbamoneys/{id}: the prices an FBA quote is made from. The quote editor asks with a quote's id
     * (fbaoffers), answered with the money saved on it; the new quote screen with a price table's id,
     * answered with the table's money. The ids may be the same: the list the user fetched last tells.
     */
    private Object fbaMoney(ErpServer.Req r) {
        r.user();
        JsonObject offer = store.find("fbaoffers", "id", r.p("id"));
        // the new quote screen is opened from the price tables' list: the id is a table's
        if (offer != null && !Json.str(offer, "money").isEmpty() && !"fbamoneys".equals(fbaListed.get(r.uid()))) {
            JsonElement money = offer.get("money");
            JsonObject o = new JsonObject();
            o.addProperty("id", Json.str(offer, "id"));
            o.add("money", money.isJsonPrimitive() ? Json.parse(money.getAsString()) : money);
            return Json.ok(o);
        }
        return one(r, "fbamoneys", "id");
    }

    /** enquirys/{id}: a freight enquiry with the quotes made on it (the offers naming it as enquiryid). */
    private Object enquiry(ErpServer.Req r) {
        r.user();
        JsonObject e = store.find("enquirys", "id", r.p("id"));
        if (e == null) {
            return Json.refuse(404, "记录不存在");
        }
        JsonObject o = e.deepCopy();
        o.add("offerlist", ErpServer.array(store.where("offers", "enquiryid", r.p("id"))));
        return Json.ok(o);
    }

    /** offers/{id}: one quote with the enquiry it answers (route, enquirer, the enquiry's date). */
    private Object offer(ErpServer.Req r) {
        r.user();
        JsonObject q = store.find("offers", "id", r.p("id"));
        if (q == null) {
            return Json.refuse(404, "记录不存在");
        }
        JsonObject e = store.find("enquirys", "id", Json.str(q, "enquiryid"));
        JsonObject o = e == null ? new JsonObject() : e.deepCopy();
        o.addProperty("enquirydate", Json.str(e, "date"));
        Store.merge(o, q);
        return Json.ok(o);
    }

    /** cusmove/{id}: the customer goes to the charger whose uid is given; with no uid (the app's 移除) it is released from its charger. */
    private Object moveCustomer(ErpServer.Req r) {
        r.user();
        JsonObject c = store.find("customers", "cus_id", r.p("id"));
        String uid = r.p("uid", r.p("charger_uid", ""));
        JsonObject to = uid.isEmpty() ? new JsonObject() : store.user(uid);
        if (c == null || to == null) {
            return Json.fail(404, "客户或负责人不存在");
        }
        synchronized (store) {
            c.addProperty("charger_uid", Json.str(to, "u_id"));
            c.addProperty("charger", Json.str(to, "u_truename"));
            c.addProperty("charger_did", Json.str(to, "u_did"));
        }
        return Json.done();
    }

    /** rests/{op}: records a form may refer to (e.g. the assets a scrap form names), else the op's table. */
    private Object rests(ErpServer.Req r) {
        r.user();
        String op = r.p("op");
        if ("bf".equals(op)) {
            // the assets a scrap form may name; the scrap form reads each one's pictures as one text
            List<JsonObject> assets = new ArrayList<>();
            for (JsonObject a : filter(r, store.rows("assets"))) {
                JsonObject o = a.deepCopy();
                StringBuilder pics = new StringBuilder();
                for (JsonElement p : Json.arr(a.get("pic"))) {
                    pics.append(pics.length() > 0 ? "," : "").append(p.getAsString());
                }
                o.addProperty("pic", a.get("pic") != null && a.get("pic").isJsonPrimitive() ? Json.str(a, "pic") : pics.toString());
                assets.add(o);
            }
            return shaped(r, assets, Shape.LIST);
        }
        if ("yw".equals(op)) {
            // read as a bare list: the business accounts of the user's centre
            return ErpServer.array(filter(r, store.rows("rests_yw")));
        }
        if ("yc".equals(op)) {
            // read as bare lists: with "driver" the users who drive for that driver type, else the cars
            if (r.params.containsKey("driver")) {
                List<JsonObject> drivers = new ArrayList<>();
                for (JsonObject u : store.where("users", "u_driver", r.p("driver"))) {
                    JsonObject d = new JsonObject();
                    d.addProperty("u_id", Json.str(u, "u_id"));
                    d.addProperty("u_truename", Json.str(u, "u_truename"));
                    d.addProperty("u_dept", Json.str(u, "u_dept"));
                    d.addProperty("u_position", Json.str(u, "u_position"));
                    if (r.p("keyword", "").isEmpty() || Json.mentions(d, r.p("keyword"))) {
                        drivers.add(d);
                    }
                }
                return ErpServer.array(drivers);
            }
            return ErpServer.array(filter(r, store.rows("cars")));
        }
        return shaped(r, filter(r, store.rows("rests_" + op)), Shape.LIST);
    }

    // ---------------------------------------------------------------- mail

    /** mailbinding: binds a mailbox to the user (by its account; the same account again is updated). */
    private Object mailAccount(ErpServer.Req r) {
        JsonObject user = r.user();
        String uid = Json.str(user, "u_id");
        if (r.p("rec_user", "").isEmpty() || r.p("rec_addr", "").isEmpty()) {
            return Json.fail(403, "请填写邮箱账号和收件服务器");
        }
        JsonObject fields = r.fields();
        synchronized (store) {
            for (JsonObject box : store.where("mailboxes", "uid", uid)) {
                if (Json.str(box, "rec_user").equals(r.p("rec_user"))) {
                    Store.merge(box, fields);
                    return Json.done(Json.str(box, "umid"));
                }
            }
            fields.addProperty("uid", uid);
            fields.addProperty("last_sync_time", Json.nowText());
            return Json.done(Json.str(store.insert("mailboxes", "umid", fields), "umid"));
        }
    }

    /** mailinfo: the user's bound mailboxes, each with the count of mail in the inbox and of unread mail. */
    private Object mailboxes(ErpServer.Req r) {
        String uid = Json.str(r.user(), "u_id");
        int inbox = 0;
        int unread = 0;
        for (JsonObject m : store.rows("mails")) {
            if (inInbox(m, uid)) {
                inbox++;
                unread += readBy(m, uid) ? 0 : 1;
            }
        }
        List<JsonObject> boxes = new ArrayList<>();
        for (JsonObject box : store.where("mailboxes", "uid", uid)) {
            JsonObject o = box.deepCopy();
            o.addProperty("inbox", inbox);
            o.addProperty("unread", unread);
            boxes.add(o);
        }
        return Json.page(boxes, r);
    }

    /** mailset: marks one of the user's mails read for the user (data[read]) or takes it out of the user's inbox (data[del]). */
    private Object markMail(ErpServer.Req r) {
        String uid = Json.str(r.user(), "u_id");
        JsonObject m = store.find("mails", "id", r.p("id"));
        if (m == null) {
            return Json.fail(404, "邮件不存在");
        }
        synchronized (store) {
            if (!r.p("data[read]", "").isEmpty()) {
                setRead(m, uid, "1".equals(r.p("data[read]")));
            }
            if ("1".equals(r.p("data[del]"))) {
                for (String field : new String[]{"to_uid", "cc_uid"}) {
                    List<String> left = new ArrayList<>(Arrays.asList(Json.str(m, field).split(",")));
                    left.remove(uid);
                    m.addProperty(field, String.join(",", left));
                }
            }
        }
        return Json.done();
    }

    /** Whether the mail is in the user's inbox (the user is among its receivers or copies). */
    private static boolean inInbox(JsonObject m, String uid) {
        return Arrays.asList((Json.str(m, "to_uid") + "," + Json.str(m, "cc_uid")).split(",")).contains(uid);
    }

    /** Whether the user has read the mail: each reader has his own state, the ids of those who read it in read_uid. */
    private static boolean readBy(JsonObject m, String uid) {
        return Arrays.asList(Json.str(m, "read_uid").split(",")).contains(uid);
    }

    private static void setRead(JsonObject m, String uid, boolean read) {
        List<String> ids = new ArrayList<>(Arrays.asList(Json.str(m, "read_uid").split(",")));
        ids.remove("");
        ids.remove(uid);
        if (read) {
            ids.add(uid);
        }
        m.addProperty("read_uid", String.join(",", ids));
    }

    /** The mail as the user sees it: isread is the user's own. */
    private static JsonObject seenBy(JsonObject m, String uid) {
        JsonObject o = m.deepCopy();
        o.remove("read_uid");
        o.addProperty("isread", readBy(m, uid) ? "1" : "0");
        return o;
    }

    private Object mailList(ErpServer.Req r) {
        JsonObject user = r.user();
        String uid = Json.str(user, "u_id");
        boolean sent = "1".equals(r.p("data[send]"));
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject m : newest(store.rows("mails"), "id")) {
            boolean mine = sent ? uid.equals(Json.str(m, "from_uid"))
                    : inInbox(m, uid);
            String read = r.p("data[read]");
            JsonObject seen = seenBy(m, uid);
            if (mine && (read == null || read.isEmpty() || read.equals(Json.str(seen, "isread")))) {
                rows.add(seen);
            }
        }
        return Json.page(rows, r);
    }

    private Object mailView(ErpServer.Req r) {
        String uid = Json.str(r.user(), "u_id");
        JsonObject m = store.find("mails", "id", r.p("id"));
        if (m == null) {
            return Json.refuse(404, "邮件不存在");
        }
        synchronized (store) {
            setRead(m, uid, true);
        }
        return Json.ok(seenBy(m, uid));
    }

    private Object mailSend(ErpServer.Req r) {
        JsonObject user = r.user();
        JsonObject m = r.fields();
        m.addProperty("from_uid", Json.str(user, "u_id"));
        m.addProperty("from", Json.str(user, "u_truename"));
        m.addProperty("fromName", Json.str(user, "u_truename"));
        m.addProperty("fromAddress", Json.str(user, "u_email"));
        // the detail reads the body as HTML (textHtml); the app sends it as plain text
        m.addProperty("textHtml", r.p("text", "").replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\n", "<br>"));
        m.addProperty("to_uid", uidsOf(r.p("to", "")));
        m.addProperty("cc_uid", uidsOf(r.p("cc", "")));
        m.addProperty("date", Json.nowText());
        m.addProperty("read_uid", "");
        store.insert("mails", "id", m);
        return Json.done();
    }

    /** User ids for a list of addresses or names. */
    private String uidsOf(String to) {
        List<String> ids = new ArrayList<>();
        for (String t : to.split("[,;]")) {
            String a = t.trim();
            for (JsonObject u : store.rows("users")) {
                if (!a.isEmpty() && (a.equals(Json.str(u, "u_email")) || a.equals(Json.str(u, "u_truename")) || a.equals(Json.str(u, "u_id")))) {
                    ids.add(Json.str(u, "u_id"));
                }
            }
        }
        return String.join(",", ids);
    }
}
