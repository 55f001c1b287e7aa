package standin;

import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.api.ApiEndpoints;

import standin.StandInServer.Call;
import standin.StandInServer.Reply;

/**
 * The stand-in's endpoints of the broker's meeting notes, their labels and files, and of his
 * push notifications (a broker's session):
 * <ul>
 * <li>NOTE_SAVE: a note {appid, noteDate, subject, content, labelids, attachments}; with a noteid
 * it replaces that note. The client is the broker's client whose appid is "APP" + uid.
 * <li>NOTES_LIST: result.data of {noteid, clientName, subject, noteDate, createdBy, labels
 * (names)}, newest first; myNotes=true keeps the user's own; filters=[{createdBy}, {clientName},
 * {labelName}, {fromDate}, {toDate}, {content}, {selectedUser: {uid}}].
 * <li>NOTE_DETAILS and GET_NOTE_DETAIL (?noteid=): the note with its label objects and its
 * attachments {fileName, ftpFileName, type}.
 * <li>DELETE_NOTE {noteid}; REMOVE_NOTE_LABEL {noteid, labelid}.
 * <li>LABEL_LIST and LABEL_SEARCH_PATH (?labelName=): result is the labels whose name holds it;
 * LABEL_ADD {labelName}: the new label.
 * <li>FILE_UPLOAD and uploadImagePath (multipart folderType and file): result.filename, served
 * back under /logo/MeetingNotes/ and /logo/notifications/.
 * <li>sendNotificationPath {heading, content, link, imgpath}: kept in Store.notificationsSent.
 * </ul>
 */
final class Notes {

    private final StandInServer server;
    private final Store store;
    private int nextNote = 1;
    private int nextLabel = 100;

    Notes(StandInServer server) {
        this.server = server;
        this.store = server.store;
    }

    void register() {
        server.route(ApiEndpoints.NOTE_SAVE, this::save);
        server.route(ApiEndpoints.NOTES_LIST, this::list);
        server.route(ApiEndpoints.NOTE_DETAILS, this::details);
        server.route(ApiEndpoints.GET_NOTE_DETAIL, this::details);
        server.route(ApiEndpoints.DELETE_NOTE, this::delete);
        server.route(ApiEndpoints.REMOVE_NOTE_LABEL, this::removeLabel);
        server.route(ApiEndpoints.LABEL_LIST, this::labels);
        server.route(ApiEndpoints.LABEL_SEARCH_PATH, this::labels);
        server.route(ApiEndpoints.LABEL_ADD, this::addLabel);
        server.route(ApiEndpoints.FILE_UPLOAD, this::upload);
        server.route(ApiEndpoints.uploadImagePath, this::upload);
        server.route(ApiEndpoints.sendNotificationPath, this::sendNotification);
        server.files("/logo/MeetingNotes/", call -> file(call, "/logo/MeetingNotes/"));
        server.files("/logo/notifications/", call -> file(call, "/logo/notifications/"));
    }

    private Store.User clientByAppid(Store.User broker, String appid) {
        for (Store.User u : store.investorsOf(broker)) {
            if (("APP" + u.uid).equals(appid)) {
                return u;
            }
        }
        return null;
    }

    /** A date the app sends (dd-MM-yyyy, yyyy-MM-dd or ISO) as the ISO date it reads back. */
    private static String isoDate(String text) {
        for (String pattern : Arrays.asList("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "dd-MM-yyyy", "yyyy-MM-dd")) {
            SimpleDateFormat in = new SimpleDateFormat(pattern, Locale.ROOT);
            in.setTimeZone(TimeZone.getTimeZone(pattern.endsWith("'Z'") ? "UTC" : "Asia/Calcutta"));
            in.setLenient(false);
            try {
                SimpleDateFormat out = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ROOT);
                out.setTimeZone(TimeZone.getTimeZone("UTC"));
                return out.format(in.parse(text.trim()));
            } catch (ParseException e) {
                // next pattern
            }
        }
        return Store.daysAgo(0);
    }

    private JSONObject label(String labelid) {
        for (JSONObject l : store.labels) {
            if (l.optString("labelid").equals(labelid)) {
                return l;
            }
        }
        return null;
    }

    private JSONObject note(Store.User broker, String noteid) {
        for (JSONObject n : store.notes) {
            if (n.optString("noteid").equals(noteid) && n.optString("brokerUid").equals(broker.brokerUid)) {
                return n;
            }
        }
        return null;
    }

    private Reply save(Call call) throws Exception {
        Store.User broker = call.user();
        Store.User client = clientByAppid(broker, call.param("appid"));
        if (client == null) {
            return Reply.refuse("Please select a client");
        }
        if (call.param("subject").trim().isEmpty()) {
            return Reply.refuse("Please enter a subject");
        }
        JSONObject old = call.param("noteid").isEmpty() ? null : note(broker, call.param("noteid"));
        JSONObject body = new JSONObject(call.body);
        JSONObject note = new JSONObject()
                .put("noteid", old != null ? old.optString("noteid") : "N" + (nextNote++))
                .put("brokerUid", broker.brokerUid)
                .put("createdBy", old != null ? old.optString("createdBy") : broker.name)
                .put("createdByUid", old != null ? old.optString("createdByUid") : broker.uid)
                .put("appid", "APP" + client.uid).put("clientUid", client.uid).put("clientName", client.name)
                .put("noteDate", isoDate(call.param("noteDate")))
                .put("subject", call.param("subject").trim())
                .put("content", body.optString("content"))
                .put("labelids", body.optJSONArray("labelids") == null ? new JSONArray() : body.optJSONArray("labelids"))
                .put("attachments", body.optJSONArray("attachments") == null ? new JSONArray() : body.optJSONArray("attachments"));
        synchronized (store) {
            if (old != null) {
                store.notes.set(store.notes.indexOf(old), note);
            } else {
                store.notes.add(note);
            }
        }
        return Reply.ok(new JSONObject().put("noteid", note.optString("noteid")));
    }

    private Reply list(Call call) throws Exception {
        Store.User user = call.user();
        Object filters = call.jsonParam("filters");
        JSONObject filter = new JSONObject();
        if (filters instanceof JSONArray) {
            for (int i = 0; i < ((JSONArray) filters).length(); i++) {
                JSONObject f = ((JSONArray) filters).optJSONObject(i);
                for (String key : f == null ? new ArrayList<String>() : keysOf(f)) {
                    filter.put(key, f.get(key));
                }
            }
        }
        List<JSONObject> rows = new ArrayList<>();
        synchronized (store) {
            for (JSONObject n : store.notes) {
                if (!n.optString("brokerUid").equals(user.brokerUid)
                        || call.param("myNotes").equals("true") && !n.optString("createdByUid").equals(user.uid)
                        || !holds(n.optString("createdBy"), filter.optString("createdBy"))
                        || !holds(n.optString("clientName"), filter.optString("clientName"))
                        || !holds(n.optString("subject") + " " + n.optString("content"), filter.optString("content"))
                        || !filter.optString("fromDate").isEmpty() && n.optString("noteDate").compareTo(isoDate(filter.optString("fromDate"))) < 0
                        || !filter.optString("toDate").isEmpty() && n.optString("noteDate").compareTo(isoDate(filter.optString("toDate"))) > 0
                        || filter.optJSONObject("selectedUser") != null
                            && !filter.optJSONObject("selectedUser").optString("uid").equals(n.optString("clientUid"))) {
                    continue;
                }
                JSONArray names = new JSONArray();
                boolean hasLabel = filter.optString("labelName").isEmpty();
                for (int i = 0; i < n.optJSONArray("labelids").length(); i++) {
                    JSONObject l = label(n.optJSONArray("labelids").optString(i));
                    if (l != null) {
                        names.put(l.optString("labelName"));
                        hasLabel |= l.optString("labelName").equalsIgnoreCase(filter.optString("labelName").trim());
                    }
                }
                if (hasLabel) {
                    rows.add(new JSONObject().put("noteid", n.optString("noteid")).put("clientName", n.optString("clientName"))
                            .put("subject", n.optString("subject")).put("noteDate", n.optString("noteDate"))
                            .put("createdBy", n.optString("createdBy")).put("labels", names));
                }
            }
        }
        rows.sort((a, b) -> b.optString("noteDate").compareTo(a.optString("noteDate")));
        int size = Dashboards.number(call.param("pageSize"), 20);
        int page = Math.max(1, Dashboards.number(call.param("currentPage"), 1));
        JSONArray data = new JSONArray();
        for (int i = (page - 1) * size; i < Math.min(rows.size(), page * size); i++) {
            data.put(rows.get(i));
        }
        return Reply.ok(new JSONObject().put("data", data).put("totalCount", rows.size()));
    }

    private static List<String> keysOf(JSONObject o) {
        List<String> keys = new ArrayList<>();
        o.keys().forEachRemaining(keys::add);
        return keys;
    }

    private static boolean holds(String value, String text) {
        return value.toLowerCase(Locale.ROOT).contains(text.trim().toLowerCase(Locale.ROOT));
    }

    private Reply details(Call call) throws Exception {
        JSONObject n = note(call.user(), call.param("noteid"));
        if (n == null) {
            return Reply.refuse("No such note");
        }
        JSONArray labels = new JSONArray();
        for (int i = 0; i < n.optJSONArray("labelids").length(); i++) {
            JSONObject l = label(n.optJSONArray("labelids").optString(i));
            if (l != null) {
                labels.put(l);
            }
        }
        JSONArray files = new JSONArray();
        JSONArray attachments = n.optJSONArray("attachments");
        for (int i = 0; i < attachments.length(); i++) {
            JSONObject a = attachments.optJSONObject(i);
            String name = a.optString("fileName").toLowerCase(Locale.ROOT);
            files.put(new JSONObject().put("fileName", a.optString("fileName")).put("ftpFileName", a.optString("ftpFileName"))
                    .put("type", name.endsWith(".pdf") ? "pdf" : "image"));
        }
        return Reply.ok(new JSONObject().put("noteid", n.optString("noteid")).put("appid", n.optString("appid"))
                .put("clientName", n.optString("clientName")).put("subject", n.optString("subject"))
                .put("content", n.optString("content")).put("noteDate", n.optString("noteDate"))
                .put("createdBy", n.optString("createdBy")).put("labels", labels).put("attachments", files));
    }

    private Reply delete(Call call) throws Exception {
        JSONObject n = note(call.user(), call.param("noteid"));
        if (n == null) {
            return Reply.refuse("No such note");
        }
        synchronized (store) {
            store.notes.remove(n);
        }
        return Reply.ok(new JSONObject());
    }

    private Reply removeLabel(Call call) throws Exception {
        JSONObject n = note(call.user(), call.param("noteid"));
        if (n == null) {
            return Reply.refuse("No such note");
        }
        JSONArray kept = new JSONArray();
        for (int i = 0; i < n.optJSONArray("labelids").length(); i++) {
            if (!n.optJSONArray("labelids").optString(i).equals(call.param("labelid"))) {
                kept.put(n.optJSONArray("labelids").optString(i));
            }
        }
        n.put("labelids", kept);
        return Reply.ok(new JSONObject());
    }

    private Reply labels(Call call) throws Exception {
        call.user();
        JSONArray result = new JSONArray();
        synchronized (store) {
            for (JSONObject l : store.labels) {
                if (holds(l.optString("labelName"), call.param("labelName"))) {
                    result.put(l);
                }
            }
        }
        return Reply.ok(result);
    }

    private Reply addLabel(Call call) throws Exception {
        call.user();
        String name = call.param("labelName").trim();
        if (name.isEmpty()) {
            return Reply.refuse("Please enter a label");
        }
        synchronized (store) {
            for (JSONObject l : store.labels) {
                if (l.optString("labelName").equalsIgnoreCase(name)) {
                    return Reply.refuse("The label " + name + " already exists");
                }
            }
            JSONObject label = new JSONObject().put("labelid", String.valueOf(nextLabel++)).put("labelName", name);
            store.labels.add(label);
            return Reply.ok(label);
        }
    }

    /** A multipart upload: the file part's name and bytes are kept under a new stored name. */
    private Reply upload(Call call) throws Exception {
        call.user();
        String text = new String(call.raw, StandardCharsets.ISO_8859_1);
        int at = text.indexOf("filename=\"");
        if (at < 0) {
            return Reply.refuse("No file");
        }
        String name = text.substring(at + 10, text.indexOf('"', at + 10));
        int start = text.indexOf("\r\n\r\n", at) + 4;
        int end = text.lastIndexOf("\r\n--");
        byte[] bytes = Arrays.copyOfRange(call.raw, start, Math.max(start, end));
        String stored = System.currentTimeMillis() + "_" + name.replaceAll("[^A-Za-z0-9._-]", "_");
        synchronized (store) {
            store.files.put(stored, bytes);
        }
        return Reply.ok(new JSONObject().put("filename", stored));
    }

    private Reply file(Call call, String prefix) {
        byte[] bytes;
        synchronized (store) {
            bytes = store.files.get(call.path.substring(prefix.length()));
        }
        if (bytes == null) {
            return Reply.error(404, "No such file: " + call.path);
        }
        String type = call.path.toLowerCase(Locale.ROOT).endsWith(".pdf") ? "application/pdf" : "image/jpeg";
        return Reply.bytes(type, bytes);
    }

    private Reply sendNotification(Call call) throws Exception {
        Store.User broker = call.user();
        if (call.param("heading").trim().isEmpty() || call.param("content").trim().isEmpty()) {
            return Reply.refuse("Please enter a title and a message");
        }
        JSONObject sent = new JSONObject().put("heading", call.param("heading")).put("content", call.param("content"))
                .put("link", call.param("link")).put("imgpath", call.param("imgpath")).put("by", broker.uid)
                .put("recipients", store.investorsOf(broker).size());
        synchronized (store) {
            store.notificationsSent.add(sent);
        }
        return Reply.ok(new JSONObject().put("message", "Notification sent to " + sent.optInt("recipients") + " clients"));
    }
}
