package standin;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

import app.api.ApiEndpoints;

import standin.StandInServer.Call;
import standin.StandInServer.Reply;

/**
 * The stand-in's CAS import of a broker: a client's consolidated account statement
 * fetched from MF Central and taken into the firm's books in steps. An import {casUploadid, appid,
 * clientName, pan, stepNo, createdAt, source, initiatedBy, isMFCentral} moves through stepNo 0
 * (code texted), 1 (code verified: choose the ARNs), 2 (ARNs chosen: map the schemes), 4 (schemes
 * mapped: map the transaction types), 5 (types mapped: to import), 6 (importing) and 7 (imported,
 * the step whose row offers Delete). The statement holds the client's holdings
 * of the store under the broker's first ARN and those through other distributors
 * (Store.externalHoldings) under theirs; the firm knows their schemes and transaction types, so
 * nothing is left unmapped.
 * <ul>
 * <li>BROKER_CAS_PATH {stepNo 0, pan, mobile or email}: the PAN must be a client's; texts a
 * six-digit code (Store.outbox) and answers result {stepNo 0, casUploadid}; again for the same
 * PAN while the code waits, a new code. {stepNo 1, otp}: the broker's waiting import; a wrong code
 * is refused, the right one answers {stepNo 1, casUploadid}.
 * <li>CAS_ARN_LIST: result.data of the signed-in broker's ARNs {arnNo} (Store.arns).
 * CAS_IMPORT_STEP (?stepNo=&casUploadid=): result {stepNo, casUploadid, arns}, the ARNs of the
 * statement. CAS_CHOSEN_ARNS {casUploadid, stepNo, chosenArns}: the ARNs are taken, the import
 * moves to step 2.
 * <li>CAS_IMPORT_SCHEMES_URL (?casUploadid=): result {uniqueUnmappedScodesData, totalSchemesFound:
 * the statement's holdings under the chosen ARNs}; SCHEME_MAPPING {casUploadid, schemeMapping}: step 4.
 * <li>CAS_IMPORT_PATH (?casUploadid=): result.data of the transactions whose type is unmapped;
 * mappingEndpoint {casUploadid, stepNo 5, schemeMapping}: answered at step 5, the holdings under
 * the chosen ARNs are added to the client's and the import is done (step 7).
 * <li>CAS_IMPORT_STATUS (filters=[{rta},{appid}]): result.data of the client's imports, newest
 * first; CAS_LIST: result.data of the broker's imports, newest first, paged; CAS_DELETE_ENDPOINT
 * {casUploadid}: the import and the holdings it added leave the books.
 * </ul>
 */
final class CasImport {

    private final Store store;
    private final SecureRandom random = new SecureRandom();
    private int next = 1;

    CasImport(StandInServer server) {
        this.store = server.store;
        server.route(ApiEndpoints.BROKER_CAS_PATH, this::request);
        server.route(ApiEndpoints.CAS_ARN_LIST, this::arns);
        server.route(ApiEndpoints.CAS_CHOSEN_ARNS, call -> move(call, 1, 2));
        server.route(ApiEndpoints.CAS_IMPORT_STEP, this::statementArns);
        server.route(ApiEndpoints.CAS_IMPORT_SCHEMES_URL, this::schemes);
        server.route(ApiEndpoints.SCHEME_MAPPING, call -> move(call, 2, 4));
        server.route(ApiEndpoints.CAS_IMPORT_PATH, this::transactions);
        server.route(ApiEndpoints.mappingEndpoint, this::importHoldings);
        server.route(ApiEndpoints.CAS_IMPORT_STATUS, this::status);
        server.route(ApiEndpoints.CAS_LIST, this::list);
        server.route(ApiEndpoints.CAS_DELETE_ENDPOINT, this::delete);
    }

    private static JSONObject step(JSONObject upload) throws Exception {
        return new JSONObject().put("stepNo", upload.optInt("stepNo")).put("casUploadid", upload.optString("casUploadid"));
    }

    private JSONObject upload(Store.User broker, String id) {
        for (JSONObject u : store.casImports) {
            if (u.optString("casUploadid").equals(id) && u.optString("brokerUid").equals(broker.uid)) {
                return u;
            }
        }
        return null;
    }

    private synchronized Reply request(Call call) throws Exception {
        Store.User broker = call.user();
        if (call.param("stepNo").equals("1")) {
            JSONObject waiting = null;
            for (JSONObject u : store.casImports) {
                if (u.optString("brokerUid").equals(broker.uid) && u.optInt("stepNo") == 0) {
                    waiting = u;
                }
            }
            if (waiting == null) {
                return Reply.refuse("The request has expired, please request the statement again");
            }
            if (!waiting.optString("code").equals(call.param("otp").trim())) {
                return Reply.refuse("The OTP does not match");
            }
            waiting.put("stepNo", 1).remove("code");
            return Reply.ok(step(waiting));
        }
        String pan = call.param("pan").trim().toUpperCase(Locale.ROOT);
        Store.User client = null;
        for (Store.User u : store.investorsOf(broker)) {
            client = u.pan.equalsIgnoreCase(pan) ? u : client;
        }
        if (client == null) {
            return Reply.refuse(pan.isEmpty() ? "Please choose a client" : "No client of yours has the PAN " + pan);
        }
        String contact = call.param("mobile").isEmpty() ? call.param("email").trim() : call.param("mobile").trim();
        if (contact.isEmpty()) {
            return Reply.refuse("Please enter the mobile number or e-mail registered with MF Central");
        }
        JSONObject upload = null;
        for (JSONObject u : store.casImports) {
            if (u.optString("brokerUid").equals(broker.uid) && u.optInt("stepNo") == 0 && u.optString("pan").equals(client.pan)) {
                upload = u;
            }
        }
        if (upload == null) {
            upload = new JSONObject().put("casUploadid", String.valueOf(next++)).put("brokerUid", broker.uid)
                    .put("appid", "APP" + client.uid).put("clientUid", client.uid).put("clientName", client.name)
                    .put("pan", client.pan).put("stepNo", 0).put("createdAt", Store.daysAgo(0))
                    .put("source", "MF Central").put("initiatedBy", broker.name).put("isMFCentral", 1);
            store.casImports.add(upload);
        }
        String code = String.format(Locale.ROOT, "%06d", random.nextInt(1000000));
        upload.put("code", code).put("contact", contact);
        store.outbox.add(contact + ": " + code + " is your MF Central code to share the CAS of " + client.name);
        return Reply.ok(step(upload));
    }

    private List<String> arnsOf(Store.User broker) {
        List<String> list = store.arns.get(broker.uid);
        return list == null ? new ArrayList<>() : list;
    }

    private Reply arns(Call call) throws Exception {
        JSONArray data = new JSONArray();
        for (String arn : arnsOf(call.user())) {
            data.put(new JSONObject().put("arnNo", arn));
        }
        return Reply.ok(new JSONObject().put("data", data));
    }

    /** The statement's holdings {schid, folio, units, purchaseValue, arnNo}: the firm's under the broker's first ARN, then the others'. */
    private List<JSONObject> statement(Store.User broker, JSONObject upload) throws Exception {
        List<JSONObject> rows = new ArrayList<>();
        List<String> own = arnsOf(broker);
        for (Store.Holding h : holdings(upload)) {
            rows.add(new JSONObject().put("schid", h.schid).put("folio", h.folio).put("units", h.units)
                    .put("purchaseValue", h.purchaseValue).put("arnNo", own.isEmpty() ? "" : own.get(0)));
        }
        synchronized (store) {
            for (JSONObject h : store.externalHoldings) {
                if (h.optString("uid").equals(upload.optString("clientUid"))) {
                    rows.add(h);
                }
            }
        }
        return rows;
    }

    /** The statement's holdings under the ARNs chosen for the import. */
    private List<JSONObject> chosen(Store.User broker, JSONObject upload) throws Exception {
        List<JSONObject> rows = new ArrayList<>();
        String chosen = String.valueOf(upload.optJSONArray("arns"));
        for (JSONObject h : statement(broker, upload)) {
            if (upload.optJSONArray("arns") != null && chosen.contains("\"" + h.optString("arnNo") + "\"")) {
                rows.add(h);
            }
        }
        return rows;
    }

    private Reply statementArns(Call call) throws Exception {
        Store.User broker = call.user();
        JSONObject upload = upload(broker, call.param("casUploadid"));
        if (upload == null) {
            return Reply.refuse("No such import");
        }
        JSONArray arns = new JSONArray();
        for (JSONObject h : statement(broker, upload)) {
            if (!h.optString("arnNo").isEmpty() && !arns.toString().contains("\"" + h.optString("arnNo") + "\"")) {
                arns.put(h.optString("arnNo"));
            }
        }
        return Reply.ok(step(upload).put("arns", arns));
    }

    /** Step 5: the holdings under the chosen ARNs are added to the client's, once; the import is then done (7). */
    private synchronized Reply importHoldings(Call call) throws Exception {
        Reply reply = move(call, 4, 5);
        JSONObject upload = upload(call.user(), call.param("casUploadid"));
        if (upload == null || upload.optInt("stepNo") != 5) {
            return reply;
        }
        JSONArray added = new JSONArray();
        for (JSONObject h : chosen(call.user(), upload)) {
            synchronized (store) {
                if (store.externalHoldings.remove(h)) {
                    store.holdings.add(new Store.Holding(h.optString("uid"), h.optInt("schid"), h.optString("folio"),
                            h.optDouble("units"), h.optDouble("purchaseValue")));
                    store.otherArns.put(h.optString("folio"), h.optString("arnNo"));
                    added.put(h);
                }
            }
        }
        upload.put("imported", added).put("stepNo", 7);
        return reply;
    }

    /** Moves the named import from step `from` to step `to`; from another step it is refused. */
    private synchronized Reply move(Call call, int from, int to) throws Exception {
        JSONObject upload = upload(call.user(), call.param("casUploadid"));
        if (upload == null) {
            return Reply.refuse("No such import");
        }
        if (upload.optInt("stepNo") != from && upload.optInt("stepNo") != to) {
            return Reply.refuse("This import is at another step");
        }
        upload.put("stepNo", to);
        if (call.jsonParam("chosenArns") instanceof JSONArray) {
            upload.put("arns", call.jsonParam("chosenArns"));
        }
        return Reply.ok(step(upload));
    }

    private List<Store.Holding> holdings(JSONObject upload) {
        List<Store.Holding> list = new ArrayList<>();
        for (Store.Holding h : store.holdings) {
            if (h.uid.equals(upload.optString("clientUid"))) {
                list.add(h);
            }
        }
        return list;
    }

    private Reply schemes(Call call) throws Exception {
        JSONObject upload = upload(call.user(), call.param("casUploadid"));
        if (upload == null) {
            return Reply.refuse("No such import");
        }
        return Reply.ok(new JSONObject().put("uniqueUnmappedScodesData", new JSONArray())
                .put("totalSchemesFound", chosen(call.user(), upload).size()));
    }

    private Reply transactions(Call call) throws Exception {
        JSONObject upload = upload(call.user(), call.param("casUploadid"));
        if (upload == null) {
            return Reply.refuse("No such import");
        }
        return Reply.ok(new JSONObject().put("data", new JSONArray()).put("totalSchemesFound", chosen(call.user(), upload).size()));
    }

    private Reply status(Call call) throws Exception {
        Store.User broker = call.user();
        Object filters = call.jsonParam("filters");
        String appid = "";
        for (int i = 0; filters instanceof JSONArray && i < ((JSONArray) filters).length(); i++) {
            JSONObject f = ((JSONArray) filters).optJSONObject(i);
            appid = f != null && f.has("appid") ? f.optString("appid") : appid;
        }
        JSONArray data = new JSONArray();
        for (int i = store.casImports.size() - 1; i >= 0; i--) {
            JSONObject u = store.casImports.get(i);
            if (u.optString("brokerUid").equals(broker.uid) && u.optString("appid").equals(appid)) {
                data.put(row(u));
            }
        }
        return Reply.ok(new JSONObject().put("data", data));
    }

    private static JSONObject row(JSONObject u) throws Exception {
        JSONObject row = new JSONObject(u.toString());
        row.remove("code");
        row.remove("imported");
        return row;
    }

    private Reply list(Call call) throws Exception {
        Store.User broker = call.user();
        String name = "";
        Object filters = call.jsonParam("filters");
        for (int i = 0; filters instanceof JSONArray && i < ((JSONArray) filters).length(); i++) {
            JSONObject f = ((JSONArray) filters).optJSONObject(i);
            name = f != null && f.has("clientName") ? f.optString("clientName") : name;
        }
        List<JSONObject> rows = new ArrayList<>();
        for (int i = store.casImports.size() - 1; i >= 0; i--) {
            JSONObject u = store.casImports.get(i);
            if (u.optString("brokerUid").equals(broker.uid)
                    && u.optString("clientName").toLowerCase(Locale.ROOT).contains(name.trim().toLowerCase(Locale.ROOT))) {
                rows.add(row(u));
            }
        }
        int size = Dashboards.number(call.param("pageSize"), 20);
        int page = Math.max(1, Dashboards.number(call.param("currentPage"), 1));
        JSONArray data = new JSONArray();
        for (int i = (page - 1) * size; i < Math.min(rows.size(), page * size); i++) {
            data.put(rows.get(i));
        }
        return Reply.ok(new JSONObject().put("data", data).put("totalCount", rows.size()));
    }

    private synchronized Reply delete(Call call) throws Exception {
        JSONObject upload = upload(call.user(), call.param("casUploadid"));
        if (upload == null) {
            return Reply.refuse("No such import");
        }
        store.casImports.remove(upload);
        // The holdings the import added go back to the statement only (through the other distributor).
        JSONArray added = upload.optJSONArray("imported");
        for (int i = 0; added != null && i < added.length(); i++) {
            JSONObject h = added.getJSONObject(i);
            synchronized (store) {
                store.holdings.removeIf(k -> k.uid.equals(h.optString("uid")) && k.folio.equals(h.optString("folio")));
                store.otherArns.remove(h.optString("folio"));
                store.externalHoldings.add(h);
            }
        }
        return Reply.json(200, new JSONObject().put("status", 0).put("message", "The import has been deleted"));
    }
}
