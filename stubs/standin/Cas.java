package standin;

import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

import app.api.ApiEndpoints;

import standin.StandInServer.Call;
import standin.StandInServer.Reply;

/**
 * The stand-in's CAS (consolidated account statement) requests of the signed-in investor,
 * for himself or a member of his family (selectedUser {uid}):
 * <ul>
 * <li>CAS_REQUEST (dob yyyy-MM-dd, not in the future; folios; sections, at least one): texts a
 * six-digit code to the investor's mobile (Store.outbox); result.requestId.
 * <li>CAS_REQUEST_VERIFY (requestId, otp): a wrong code is refused; the right one sends the
 * statement to the member's e-mail (outbox) and lists the request as "Sent".
 * <li>CAS_REQUEST_LIST: the member's requests, newest first (requestDate, email, sections, status).
 * <li>CAS_EMAIL: the e-mail the member's statements go to (result.fhEmail, the family head's);
 * CAS_EMAIL_REQUEST sends the statement there at once (its message says where).
 * </ul>
 */
final class Cas {

    private final Store store;
    private final SecureRandom random = new SecureRandom();
    /** Request id -> the request waiting for its code (uid, member, sections, folios, code). */
    private final Map<String, JSONObject> pending = new HashMap<>();
    /** The requests sent, oldest first. */
    private final List<JSONObject> sent = new ArrayList<>();

    Cas(StandInServer server) {
        this.store = server.store;
        server.route(ApiEndpoints.CAS_REQUEST, this::request);
        server.route(ApiEndpoints.CAS_REQUEST_VERIFY, this::verify);
        server.route(ApiEndpoints.CAS_REQUEST_LIST, this::list);
        server.route(ApiEndpoints.CAS_EMAIL, this::email);
        server.route(ApiEndpoints.CAS_EMAIL_REQUEST, this::emailRequest);
    }

    /** The member the call names (selectedUser.uid), if it is the user or of his family; else null. */
    private Store.User member(Call call) throws Exception {
        Store.User user = call.user();
        Object selected = call.jsonParam("selectedUser");
        String uid = selected instanceof JSONObject ? ((JSONObject) selected).optString("uid") : "";
        if (uid.isEmpty() || uid.equals(user.uid)) {
            return user;
        }
        Store.User member = store.userByUid(uid);
        return member != null && user.uid.equals(store.familyHeads.get(uid)) ? member : null;
    }

    private String headEmail(Store.User member) {
        String head = store.familyHeads.get(member.uid);
        Store.User headUser = head == null ? null : store.userByUid(head);
        return headUser == null ? member.email : headUser.email;
    }

    private synchronized Reply request(Call call) throws Exception {
        Store.User user = call.user();
        Store.User member = member(call);
        if (member == null) {
            return Reply.refuse("No such member in your family");
        }
        Date dob;
        try {
            SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT);
            day.setLenient(false);
            dob = day.parse(call.param("dob"));
        } catch (Exception e) {
            return Reply.refuse("Please enter the date of birth");
        }
        if (dob.after(new Date())) {
            return Reply.refuse("The date of birth can't be in the future");
        }
        Object sections = call.jsonParam("sections");
        if (!(sections instanceof JSONArray) || ((JSONArray) sections).length() == 0) {
            return Reply.refuse("Please choose what the statement should include");
        }
        String id = "CAS" + Long.toHexString(random.nextLong() & 0xFFFFFFFFFL);
        String code = String.format(Locale.ROOT, "%06d", random.nextInt(1000000));
        pending.put(id, new JSONObject().put("uid", user.uid).put("member", member.uid).put("code", code)
                .put("sections", sections).put("folios", call.param("folios")));
        store.outbox.add(user.mobile + ": " + code + " is your code to request the CAS of " + member.name);
        String mobile = user.mobile.substring(user.mobile.length() - 4);
        return Reply.json(200, new JSONObject().put("status", 0).put("message", "OTP sent to your mobile ending " + mobile)
                .put("result", new JSONObject().put("requestId", id)));
    }

    private synchronized Reply verify(Call call) throws Exception {
        Store.User user = call.user();
        JSONObject request = pending.get(call.param("requestId"));
        if (request == null || !request.optString("uid").equals(user.uid)) {
            return Reply.refuse("The request has expired, please request the CAS again");
        }
        if (!request.optString("code").equals(call.param("otp").trim())) {
            return Reply.refuse("The OTP does not match");
        }
        pending.remove(call.param("requestId"));
        Store.User member = store.userByUid(request.optString("member"));
        String email = headEmail(member);
        JSONArray sections = request.optJSONArray("sections");
        StringBuilder parts = new StringBuilder();
        for (int i = 0; sections != null && i < sections.length(); i++) {
            parts.append(i == 0 ? "" : ", ").append(sections.optString(i));
        }
        sent.add(new JSONObject().put("member", member.uid).put("email", email).put("sections", parts.toString())
                .put("folios", request.optString("folios")).put("status", "Sent")
                .put("requestDate", new SimpleDateFormat("dd-MM-yyyy", Locale.ROOT).format(new Date())));
        store.outbox.add(email + ": the consolidated account statement of " + member.name + " is attached");
        return Reply.json(200, new JSONObject().put("status", 0).put("message", "Your CAS will be e-mailed to " + email));
    }

    private synchronized Reply list(Call call) throws Exception {
        Store.User member = member(call);
        JSONArray data = new JSONArray();
        for (int i = sent.size() - 1; member != null && i >= 0; i--) {
            if (sent.get(i).optString("member").equals(member.uid)) {
                data.put(sent.get(i));
            }
        }
        return Reply.ok(new JSONObject().put("data", data));
    }

    private Reply email(Call call) throws Exception {
        Store.User member = member(call);
        if (member == null) {
            return Reply.refuse("No such member in your family");
        }
        return Reply.ok(new JSONObject().put("fhEmail", headEmail(member)));
    }

    private synchronized Reply emailRequest(Call call) throws Exception {
        Store.User member = member(call);
        if (member == null) {
            return Reply.refuse("No such member in your family");
        }
        String email = headEmail(member);
        sent.add(new JSONObject().put("member", member.uid).put("email", email).put("sections", "Mutual funds")
                .put("folios", "all").put("status", "Sent")
                .put("requestDate", new SimpleDateFormat("dd-MM-yyyy", Locale.ROOT).format(new Date())));
        store.outbox.add(email + ": the consolidated account statement of " + member.name + " is attached");
        return Reply.json(200, new JSONObject().put("status", 0).put("message", "The CAS has been sent to " + email));
    }
}
