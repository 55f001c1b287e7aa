package standin;

import java.util.HashSet;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

import app.api.ApiEndpoints;

import standin.StandInServer.Call;
import standin.StandInServer.Reply;

/**
 * The stand-in's endpoints of the switch form, the NSE order form and My orders,
 * registered after Research and Transactions (it shares an endpoint with Research):
 * <ul>
 * <li>schemeGroup ?schemeGroupId&investmentType&subType=SWO: the schemes of a group in that option
 * (result.data of {schid, dividendFrequency}); the stand-in's schemes are growth plans, so a
 * group has one scheme in option G and none in a dividend option. Without subType=SWO the
 * endpoint stays Research's list of fund houses.
 * <li>getMandateBanks ?iinNo&nseid: the NSE mandates of the investor's IIN (result.data).
 * <li>investorList ?type=1 (the app writes "investorList??type=1"; the stray '?' is dropped): the
 * signed-in investor's accounts for the orders filter, one per appid (result: [{investorName,
 * appid, uid, levelNo, iinNo}]).
 * <li>chequeUpload: the add-bank form's cancelled cheque; with cheques [{image, accountNo}]
 * (JSON, the bank list's cheque) the uploaded image is attached to that bank account of the investor.
 * <li>documentUpload (multipart): the bank list's cheque image, kept; result.filename names it.
 * <li>levelInvestors ?levelNo: the investors at that level whom the user sees, for the orders
 * list's investor filter (result.data of {name, uid, levelNo}).
 * <li>clientBanks ?bseid: the investor's bank accounts for the payment sheet of a BSE order
 * (result.data of {bankName, accountNo, accountType, ifscCode}).
 * </ul>
 */
final class Orders {

    private final StandInServer server;
    private final Store store;

    Orders(StandInServer server) {
        this.server = server;
        this.store = server.store;
    }

    void register() {
        StandInServer.Handler fundHouses = server.handler(ApiEndpoints.SCHEME_GROUP_PATH);
        server.route(ApiEndpoints.SCHEME_GROUP_PATH, call -> call.param("subType").equals("SWO") ? groupSchemes(call) : fundHouses.handle(call));
        server.route(ApiEndpoints.GET_MANDATE_BANKS, this::nseMandates);
        server.route(ApiEndpoints.INVESTOR_LIST, this::investors);
        server.route(ApiEndpoints.CHEQUE_UPLOAD_PATH, this::chequeUpload);
        server.route(ApiEndpoints.DOCUMENT_UPLOAD_PATH, this::documentUpload);
        server.route(ApiEndpoints.LEVEL_INVESTORS, this::levelInvestors);
        server.route(ApiEndpoints.CLIENT_BANKS_PATH, this::banks);
    }

    /** documentUpload (multipart, the bank list's cheque image): kept under a name the reply gives (result.filename). */
    private Reply documentUpload(Call call) throws Exception {
        Store.User user = call.user();
        if (call.raw.length == 0) {
            return Reply.refuse("Please select a file");
        }
        String name = "cheque_" + user.uid + "_" + System.currentTimeMillis() + ".png";
        synchronized (store) {
            store.files.put(name, call.raw);
        }
        return Reply.ok(new JSONObject().put("filename", name).put("message", "File uploaded"));
    }

    /** Each cheque's uploaded image (image = its file name) attached to the investor's bank account of accountNo. */
    private Reply bankCheques(Store.User user, JSONArray cheques) throws Exception {
        synchronized (store) {
            for (int i = 0; i < cheques.length(); i++) {
                JSONObject cheque = cheques.getJSONObject(i);
                JSONObject bank = null;
                for (JSONObject b : store.banks) {
                    if (b.optString("uid").equals(user.uid) && b.optString("accountNo").equals(cheque.optString("accountNo"))) {
                        bank = b;
                    }
                }
                if (bank == null || !store.files.containsKey(cheque.optString("image"))) {
                    // The bank list reads a refusal's "error".
                    return Reply.json(200, new JSONObject().put("status", 1).put("error", bank == null
                            ? "No such bank account" : "Please upload the cheque"));
                }
                bank.put("cheque", cheque.optString("image"));
            }
        }
        return Reply.ok(new JSONObject().put("message", "Cheque uploaded"));
    }

    private Reply levelInvestors(Call call) throws Exception {
        JSONArray data = new JSONArray();
        for (Store.User u : store.investorsOf(call.user())) {
            if (u.levelNo.equals(call.param("levelNo"))) {
                data.put(new JSONObject().put("name", u.name).put("uid", u.uid).put("levelNo", u.levelNo));
            }
        }
        return Reply.ok(new JSONObject().put("data", data));
    }

    private Reply banks(Call call) throws Exception {
        Store.User user = call.user();
        JSONArray data = new JSONArray();
        synchronized (store) {
            for (JSONObject b : store.banks) {
                if (b.optString("uid").equals(user.uid)) {
                    data.put(b);
                }
            }
        }
        return Reply.ok(new JSONObject().put("data", data));
    }

    /** chequeUpload (multipart, the add-bank form's cancelled cheque): kept; the reply says it was read (extracted_data = rtaCodeRs). */
    private Reply chequeUpload(Call call) throws Exception {
        Store.User user = call.user();
        if (call.jsonParam("cheques") instanceof JSONArray) {
            return bankCheques(user, (JSONArray) call.jsonParam("cheques"));
        }
        if (call.raw.length == 0) {
            return Reply.refuse("Please upload the cheque");
        }
        synchronized (store) {
            store.files.put("cheque" + store.files.size(), call.raw);
        }
        return Reply.json(200, new JSONObject().put("success", true).put("rtaCodeRs", 1).put("extracted_data", 1).put("message", "Cheque read"));
    }

    private Reply groupSchemes(Call call) throws Exception {
        call.user();
        JSONArray data = new JSONArray();
        Store.Scheme scheme;
        try {
            scheme = store.scheme(Integer.parseInt(call.param("schemeGroupId").trim()));
        } catch (NumberFormatException e) {
            scheme = null;
        }
        if (scheme != null && call.param("investmentType").equals("G")) {
            data.put(new JSONObject().put("schid", String.valueOf(scheme.schid)).put("name", scheme.name).put("dividendFrequency", ""));
        }
        return Reply.ok(new JSONObject().put("data", data));
    }

    private Reply nseMandates(Call call) throws Exception {
        Store.User user = call.user();
        JSONArray data = new JSONArray();
        synchronized (store) {
            for (JSONObject m : store.mandates) {
                if (m.optString("uid").equals(user.uid) && !m.optString("nseid").isEmpty() && m.optString("nseid").equals(call.param("nseid"))) {
                    data.put(m);
                }
            }
        }
        return Reply.ok(new JSONObject().put("data", data));
    }

    private Reply investors(Call call) throws Exception {
        Store.User user = call.user();
        JSONArray result = new JSONArray();
        Set<String> seen = new HashSet<>();
        synchronized (store) {
            for (JSONObject p : store.exchangeProfiles) {
                if (p.optString("uid").equals(user.uid) && seen.add(p.optString("appid"))) {
                    result.put(new JSONObject().put("investorName", p.optString("name")).put("appid", p.optString("appid"))
                            .put("uid", user.uid).put("levelNo", user.levelNo).put("iinNo", p.optString("iin")));
                }
            }
        }
        return Reply.ok(result);
    }
}
