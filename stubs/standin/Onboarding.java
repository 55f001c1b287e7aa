package standin;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Locale;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONObject;

import app.api.ApiEndpoints;

import standin.StandInServer.Call;
import standin.StandInServer.Reply;

/**
 * The stand-in's endpoints of onboarding and KYC, kept in Store.onboardings: one
 * JSON object an account being opened, {appid, uccid (BSE) or iinid (NSE), exchange "1" NSE /
 * "2" BSE, stepNo (the last step saved: 1 PAN, 2 personal, 3 nominees, 4 bank, 5 FATCA), the
 * fields each step saved, nominees, banks, docs {signature1.., cheque1..} and status "pending"
 * until the documents are submitted, then "active"}. Each step's reply is computed from what
 * earlier steps saved.
 * <ul>
 * <li>PAN and KYC: PAN_CHECK_PATH, PAN_CHECK, KYC_STATUS {panNo: [..]}: result.data per PAN
 * {panNo, Kyc_Status "0" done / "-1" not, kycStatus and kycRequired, AppName, message}; a PAN
 * not of the form AAAAA9999A is refused. Store.kycDone holds the PANs whose KYC is done.
 * <li>Lists: ARN_LIST, BrokerOnboarding (the signed-in broker's ARNs {arnid, arnNo}, Store.arns), STATE_LIST, Organisation_Broker_NSE (states; STATE_LIST_BROKER as result.data), COUNTRY_LIST ({countryCode, countryName}),
 * bankList / BSE_GET_BANK_LIST_API; IFSC_URL, BANK_BY_IFSC, ifscDetails (?ifsc=): the branch of a
 * well-formed IFSC {IFSC, BANK, BRANCH, ADDRESS, CITY, MICR, BANKCODE}, else "Invalid IFSC".
 * <li>BSE account (UCC): BSE_CREATE_UCC_API and CREATE_INVESTOR (the investor's wizard) with the holder's details create it (investorName,
 * email, mobile, firstHolderPAN and dob are needed); with stepNo 4 it saves the banks. userDetails: the BSE nominee form's country names. 
 * SAVE_BSE_ADDITIONAL_DETAILS_URL saves personal details (stepNo 2) or nominees (stepNo 3: with
 * nomineeOpted "Y" the shares must add up to 100 and a minor needs a guardian); SAVE_FATCA,
 * SAVE_FATCA_API save FATCA (stepNo 5, placeOfBirth needed); BSE_FATCA_DETAILS (?bseid=) answers it.
 * <li>NSE account (IIN): POST_CREATE_IIN_API like the UCC; SAVE_STEP_PATH, NOMINEE_DETAILS (nominees {nominee1 ..}) and BANK_DETAIL_URL
 * save a step of it (a GET of BANK_DETAIL_URL: the bank list, as bankList; its POST, the investor's BSE bank step, as NSE_ONBOARDING); GET_CHECK_NSE_FATCA_API (?iinid=) tells whether its FATCA is saved.
 * <li>The wizard's profile: ONBOARDING_DETAILS, BSE_UCC_ENDPOINT (?uccid= / ?appid=): the account as
 * saved; UCC_DETAILS, brokerUccDetails (?uccid=): the same as {responseCode "00", result [account]}; BSE_PROFILES_ENDPOINT: the pending BSE accounts of
 * the session's user.
 * <li>CLIENT_ONBOARDING_DETAILS_API (?appid=): that application's onboardings and the investor's
 * unfinished ones. PanKyc: the KYC lookup of the NSE PAN step, as PAN_CHECK; NSE_PROFILE_SAVE:
 * the NSE PAN step (mobileNo for mobile), as POST_CREATE_IIN_API. ONBOARDING_STEP,
 * SAVE_PERSONAL_DETAILS, BROKER_SAVE_PERSONAL_DETAILS: the NSE wizards' steps: the PAN step
 * (stepNo 1) creates the NSE account, a later step is saved. NSE_PROFILE_UPDATE: the PAN step of
 * an account begun (the user's pending NSE account of that PAN); IIN_DETAILS(_BROKER) (?iinid=): the
 * account as saved.
 * <li>INVESTOR_ONBOARDING_PATH (?investorUid=): the signed-in investor's NSE account, opened from
 * the sign-up (one an investor), with the holder's details of the user.
 * <li>Video KYC: VIDEO_KYC, BROKER_VIDEO_KYC, POST_DO_VIDEO_KYC_API: the KYC link, texted to the
 * phone the request carries, else the account's mobile (Store.outbox; a phone not of 10 digits is refused) and added to the broker's KYC requests (Store.kycRequests); the investor's
 * wizard reads it as signzyLink.
 * <li>Documents: BSE_DOCS, NSE_DOCS, BSE_BROKER_DOCS, NSE_BROKER_DOCS (investor: result.banks and
 * result.data rows) and bseDocUploadEndpoint, nseDocUploadEndpoint (broker: result.holders and
 * result.banks objects), each row with isSubmitted; UPLOAD_CHEQUE, UPLOAD_DOCUMENT, UPLOAD_FILE
 * (multipart) and SIGNATURE_DATA (base64 imageData in JSON, for the account whose documents the session
 * listed last, else the investorUid's latest unfinished account) keep the file (result.filename); UPLOAD_DOCUMENT
 * naming a kept file (fileName) files it as the account's document; BSE_DOC_SUBMIT,
 * NSE_DOC_SUBMIT, SUBMIT_PATH, BROKER_SUBMIT_PATH (the investor's documents screen) need every
 * signature and cheque and make the account active; FETCH_PATH, FETCH_BROKER_PATH the same (the
 * investor's BSE documents screen, whose BSE_DOCS reply lists the banks as result.data).
 * </ul>
 */
final class Onboarding {

    static final Pattern PAN = Pattern.compile("^[A-Z]{5}[0-9]{4}[A-Z]$");
    static final Pattern IFSC = Pattern.compile("^[A-Z]{4}0[A-Z0-9]{6}$");
    static final String[][] STATES = {{"MH", "Maharashtra"}, {"KA", "Karnataka"}, {"DL", "Delhi"}, {"TN", "Tamil Nadu"}, {"GJ", "Gujarat"}};
    static final String[][] COUNTRIES = {{"IN", "India"}, {"US", "United States"}, {"GB", "United Kingdom"}, {"SG", "Singapore"}, {"AE", "United Arab Emirates"}};
    static final String[][] BANKS = {{"HDFC", "HDFC Bank"}, {"ICIC", "ICICI Bank"}, {"SBIN", "State Bank of India"}, {"UTIB", "Axis Bank"}};

    private final StandInServer server;
    private final Store store;
    /** The account whose documents each session (connect.sid) listed last: a signature sent as data names none, and is filed there. */
    private final java.util.Map<String, JSONObject> documentsShown = new java.util.HashMap<>();

    Onboarding(StandInServer server) {
        this.server = server;
        this.store = server.store;
    }

    void register() {
        // The BSE personal step's state list (the broker's BSE wizard).
        server.route(ApiEndpoints.MASTER_LIST, this::states);
        server.route(ApiEndpoints.PAN_CHECK_PATH, this::panCheck);
        server.route(ApiEndpoints.PAN_CHECK, this::panCheck);
        server.route(ApiEndpoints.KYC_STATUS, this::panCheck);
        server.route(ApiEndpoints.PanKyc, this::panCheck);
        server.route(ApiEndpoints.ONBOARDING_STEP, this::investorStep);
        server.route(ApiEndpoints.SAVE_PERSONAL_DETAILS, this::investorStep);
        server.route(ApiEndpoints.BROKER_SAVE_PERSONAL_DETAILS, this::investorStep);
        server.route(ApiEndpoints.NSE_PROFILE_SAVE, call -> create(call, "1"));
        server.route(ApiEndpoints.NSE_PROFILE_UPDATE, this::update);
        server.route(ApiEndpoints.CLIENT_ONBOARDING_DETAILS_API, this::clientOnboardings);
        server.route(ApiEndpoints.ARN_LIST, call -> Reply.ok(new JSONObject().put("data", new JSONArray()
                .put(new JSONObject().put("arnNo", "ARN-104233")).put(new JSONObject().put("arnNo", "ARN-118790")))));
        // The broker's NSE PAN step (PanKycStep1Fragment, ResponseHandler 16): result.data of his ARNs {arnid, arnNo}.
        server.route(ApiEndpoints.BrokerOnboarding, this::brokerArns);
        server.route(ApiEndpoints.STATE_LIST, this::states);
        // The broker's nominee form reads the states as result.data.
        server.route(ApiEndpoints.STATE_LIST_BROKER, call -> Reply.ok(new JSONObject().put("data", stateRows())));
        // The NSE wizard's personal step fills its state spinner from this (ResponseHandler 17).
        server.route(ApiEndpoints.Organisation_Broker_NSE, this::states);
        server.route(ApiEndpoints.COUNTRY_LIST, this::countries);
        // The BSE nominee form's countries (listeners3.NomineeFragment): result is the list of their names.
        server.route(ApiEndpoints.userDetails, this::countryNames);
        // The NSE wizard's bank step (CallbackDispatcher 14) reads "result" as the list itself.
        server.route(ApiEndpoints.bankList, call -> Reply.ok(banks()));
        server.route(ApiEndpoints.BSE_GET_BANK_LIST_API, call -> Reply.ok(new JSONObject().put("data", banks())));
        server.route(ApiEndpoints.IFSC_URL, this::ifsc);
        server.route(ApiEndpoints.BANK_BY_IFSC, this::ifsc);
        server.route(ApiEndpoints.ifscDetails, this::ifsc);
        server.route(ApiEndpoints.INVESTOR_ONBOARDING_PATH, this::investorStart);
        server.route(ApiEndpoints.BSE_CREATE_UCC_API, call -> create(call, "2"));
        // The investor's wizard at a BSE firm: its PAN step creates the UCC account, as the broker's BSE PAN step does.
        server.route(ApiEndpoints.CREATE_INVESTOR, call -> create(call, "2"));
        server.route(ApiEndpoints.POST_CREATE_IIN_API, call -> create(call, "1"));
        server.route(ApiEndpoints.SAVE_BSE_ADDITIONAL_DETAILS_URL, this::saveStep);
        server.route(ApiEndpoints.SAVE_STEP_PATH, this::saveStep);
        // The investor's bank step reads its bank list from a GET (CallbackDispatcher2 22: result is the list).
        // Its POST is the BSE investor wizard's bank step (OnBoardingActivity.saveNseBankDetails): saved as the NSE wizard's.
        server.route(ApiEndpoints.BANK_DETAIL_URL, call -> "GET".equals(call.method) ? Reply.ok(banks()) : nseBanks(call));
        server.route(ApiEndpoints.BSE_BANK_DETAILS_API, this::saveStep);
        server.route(ApiEndpoints.SAVE_NOMINEES, this::saveStep);
        server.route(ApiEndpoints.NOMINEE_DETAILS, this::saveStep);
        server.route(ApiEndpoints.SAVE_NOMINEES_BROKER, this::saveStep);
        server.route(ApiEndpoints.NSE_ONBOARDING, this::nseBanks);
        server.route(ApiEndpoints.NSE_ONBOARDING_BROKER, this::nseBanks);
        server.route(ApiEndpoints.APP_ID_DETAILS, this::appIdDetails);
        server.route(ApiEndpoints.SAVE_FATCA, this::fatca);
        server.route(ApiEndpoints.SAVE_FATCA_API, this::fatca);
        server.route(ApiEndpoints.GET_CHECK_NSE_FATCA_API, this::checkFatca);
        server.route(ApiEndpoints.BSE_FATCA_DETAILS, this::fatcaDetails);
        server.route(ApiEndpoints.ONBOARDING_DETAILS, this::details);
        // The BSE nominee step (listeners3.NomineeFragment) reads a top-level responseCode "00" and result as a list of the account.
        server.route(ApiEndpoints.UCC_DETAILS, this::uccDetails);
        server.route(ApiEndpoints.brokerUccDetails, this::uccDetails);
        server.route(ApiEndpoints.BSE_UCC_ENDPOINT, this::details);
        // The NSE wizard opened on an account begun (the sign-up's): the account as saved.
        server.route(ApiEndpoints.IIN_DETAILS, this::details);
        server.route(ApiEndpoints.IIN_DETAILS_BROKER, this::details);
        server.route(ApiEndpoints.BSE_PROFILES_ENDPOINT, this::pending);
        server.route(ApiEndpoints.VIDEO_KYC, this::videoKyc);
        server.route(ApiEndpoints.BROKER_VIDEO_KYC, this::videoKyc);
        server.route(ApiEndpoints.POST_DO_VIDEO_KYC_API, this::videoKyc);
        server.route(ApiEndpoints.BSE_DOCS, call -> docs(call, false));
        server.route(ApiEndpoints.NSE_DOCS, call -> docs(call, false));
        server.route(ApiEndpoints.BSE_BROKER_DOCS, call -> docs(call, false));
        server.route(ApiEndpoints.NSE_BROKER_DOCS, call -> docs(call, false));
        server.route(ApiEndpoints.bseDocUploadEndpoint, call -> docs(call, true));
        server.route(ApiEndpoints.nseDocUploadEndpoint, call -> docs(call, true));
        server.route(ApiEndpoints.UPLOAD_CHEQUE, this::upload);
        server.route(ApiEndpoints.UPLOAD_DOCUMENT, this::upload);
        server.route(ApiEndpoints.UPLOAD_FILE, this::upload);
        server.route(ApiEndpoints.SIGNATURE_DATA, this::upload);
        server.route(ApiEndpoints.BSE_DOC_SUBMIT, this::submit);
        server.route(ApiEndpoints.NSE_DOC_SUBMIT, this::submit);
        server.route(ApiEndpoints.SUBMIT_PATH, this::submit);
        server.route(ApiEndpoints.BROKER_SUBMIT_PATH, this::submit);
        server.route(ApiEndpoints.FETCH_PATH, this::submit);
        server.route(ApiEndpoints.FETCH_BROKER_PATH, this::submit);
    }

    /** The account an id of the request names (appid, uccid, bseid, iinid, nseid), or null. */
    private JSONObject account(Call call) {
        for (String key : new String[]{"appid", "uccid", "bseid", "iinid", "nseid", "canid"}) {
            String id = call.param(key);
            if (id.isEmpty() || "null".equals(id)) {
                id = multipartField(call, key);
            }
            if (id.isEmpty() || "null".equals(id)) {
                continue;
            }
            synchronized (store) {
                for (JSONObject a : store.onboardings) {
                    if (id.equals(a.optString("appid")) || id.equals(a.optString("uccid")) || id.equals(a.optString("iinid"))) {
                        return a;
                    }
                }
            }
        }
        return null;
    }

    private Reply panCheck(Call call) throws Exception {
        call.user();
        Object list = call.jsonParam("panNo");
        JSONArray pans = list instanceof JSONArray ? (JSONArray) list : new JSONArray().put(call.param("panNo"));
        JSONArray data = new JSONArray();
        for (int i = 0; i < pans.length(); i++) {
            String pan = pans.optString(i).trim().toUpperCase(Locale.ROOT);
            if (!PAN.matcher(pan).matches()) {
                return Reply.refuse("Please enter a valid PAN");
            }
            boolean done;
            synchronized (store) {
                done = store.kycDone.contains(pan);
            }
            String name = store.panHolders.getOrDefault(pan, "");
            data.put(new JSONObject().put("panNo", pan).put("PAN", pan)
                    .put("Kyc_Status", done ? "0" : "-1")
                    .put("kycStatus", done ? "Yes" : "No").put("kycRequired", done ? "No" : "Yes")
                    .put("Status", done ? "KYC Registered" : "Not Registered")
                    .put("Name", name).put("AppName", name)
                    .put("appStatus", done ? "Verified" : "Pending")
                    .put("message", done ? "KYC verified" : "KYC not done: complete video KYC to invest"));
        }
        return Reply.ok(new JSONObject().put("data", data));
    }

    /** The signed-in broker's ARNs (Store.arns), numbered from 1 as arnid. */
    private Reply brokerArns(Call call) throws Exception {
        java.util.List<String> arns = store.arns.getOrDefault(call.user().uid, java.util.Collections.emptyList());
        JSONArray data = new JSONArray();
        for (int i = 0; i < arns.size(); i++) {
            data.put(new JSONObject().put("arnid", String.valueOf(i + 1)).put("arnNo", arns.get(i)));
        }
        return Reply.ok(new JSONObject().put("data", data));
    }

    private Reply states(Call call) throws Exception {
        return Reply.ok(stateRows());
    }

    private static JSONArray stateRows() throws Exception {
        JSONArray states = new JSONArray();
        for (String[] s : STATES) {
            states.put(new JSONObject().put("stateCode", s[0]).put("stateName", s[1]));
        }
        return states;
    }

    private Reply countries(Call call) throws Exception {
        JSONArray countries = new JSONArray();
        for (String[] c : COUNTRIES) {
            countries.put(new JSONObject().put("countryCode", c[0]).put("countryName", c[1]));
        }
        return Reply.ok(countries);
    }

    private Reply countryNames(Call call) throws Exception {
        call.user();
        JSONArray names = new JSONArray();
        for (String[] c : COUNTRIES) {
            names.put(c[1]);
        }
        return Reply.ok(names);
    }

    private static JSONArray banks() throws Exception {
        JSONArray banks = new JSONArray();
        for (String[] b : BANKS) {
            banks.put(new JSONObject().put("bankCode", b[0]).put("bankName", b[1]).put("BANKCODE", b[0]).put("BANK", b[1]));
        }
        return banks;
    }

    /** The branch of an IFSC: its first four letters name the bank. */
    private Reply ifsc(Call call) throws Exception {
        String code = call.param("ifsc").trim().toUpperCase(Locale.ROOT);
        if (!IFSC.matcher(code).matches()) {
            return Reply.refuse("Invalid IFSC");
        }
        String bank = code.substring(0, 4);
        for (String[] b : BANKS) {
            if (b[0].equals(bank)) {
                bank = b[1];
            }
        }
        return Reply.ok(new JSONObject().put("IFSC", code).put("BANK", bank).put("BANKCODE", code.substring(0, 4))
                .put("BRANCH", "Bandra West").put("ADDRESS", "12 Hill Road, Bandra West").put("CITY", "Mumbai")
                .put("MICR", "400" + code.substring(8) + "002"));
    }

    /** The PAN step: a new account (or the one the request names) with the holder's details. */
    private Reply create(Call call, String exchange) throws Exception {
        return create(call, exchange, null);
    }

    /** The NSE PAN step of an account begun (its body names no account): the user's pending NSE account of that PAN. */
    private Reply update(Call call) throws Exception {
        Store.User user = call.user();
        String pan = new JSONObject(call.body.isEmpty() ? "{}" : call.body).optString("firstHolderPAN").trim().toUpperCase(Locale.ROOT);
        synchronized (store) {
            for (JSONObject a : store.onboardings) {
                if (a.optString("createdBy").equals(user.uid) && a.optString("exchange").equals("1")
                        && a.optString("status").equals("pending") && a.optString("firstHolderPAN").equals(pan)) {
                    return create(call, "1", a);
                }
            }
        }
        return Reply.refuse("No such application");
    }

    private Reply create(Call call, String exchange, JSONObject begun) throws Exception {
        Store.User user = call.user();
        JSONObject body = new JSONObject(call.body.isEmpty() ? "{}" : call.body);
        if (body.optInt("stepNo") == 4) {
            return saveStep(call);
        }
        String pan = body.optString("firstHolderPAN", body.optString("panNo")).trim().toUpperCase(Locale.ROOT);
        if (!body.has("mobile") && body.has("mobileNo")) {
            body.put("mobile", body.optString("mobileNo"));
        }
        for (String key : new String[]{"investorName", "email", "mobile", "dob"}) {
            if (body.optString(key).trim().isEmpty()) {
                return Reply.refuse("Please enter the holder's " + key);
            }
        }
        if (!PAN.matcher(pan).matches()) {
            return Reply.refuse("Please enter a valid PAN");
        }
        JSONObject account = begun != null ? begun : account(call);
        synchronized (store) {
            if (account == null) {
                int n = store.onboardings.size() + 1;
                account = new JSONObject().put("appid", appId(user, n)).put("exchange", exchange)
                        .put("status", "pending").put("createdBy", user.uid)
                        .put("docs", new JSONObject()).put("banks", new JSONArray()).put("nominees", new JSONArray());
                account.put(exchange.equals("2") ? "uccid" : "iinid", (exchange.equals("2") ? "UCC" : "IIN") + (5000 + n));
                store.onboardings.add(account);
            }
            merge(account, body);
            account.put("firstHolderPAN", pan).put("stepNo", Math.max(1, account.optInt("stepNo")));
            store.panHolders.put(pan, body.optString("investorName"));
        }
        // The wizard opens the next step (one-based stepNo 2: personal details).
        return Reply.ok(new JSONObject().put("appid", account.optString("appid")).put("uccid", account.optString("uccid"))
                .put("iinid", account.optString("iinid")).put("bseid", account.optString("uccid"))
                .put("stepNo", 2).put("isLead", 1));
    }

    /**
     * The onboardings of an application id (?appid=) and those the signed-in investor began and
     * has not finished: result is their list (the app asks whom to onboard when it holds two), each
     * row with the holder's PAN also under "pan", the key the PAN step prefills from.
     */
    private Reply clientOnboardings(Call call) throws Exception {
        Store.User user = call.user();
        String appId = call.param("appid");
        JSONArray result = new JSONArray();
        synchronized (store) {
            for (JSONObject a : store.onboardings) {
                if (a.optString("appid").equals(appId)
                        || a.optString("createdBy").equals(user.uid) && a.optString("status").equals("pending")) {
                    result.put(new JSONObject(a.toString()).put("pan", a.optString("firstHolderPAN")));
                }
            }
        }
        return Reply.ok(result);
    }

    /** A step of the NSE wizards: the PAN step (stepNo 1) creates the account, a later one is saved. */
    private Reply investorStep(Call call) throws Exception {
        return new JSONObject(call.body.isEmpty() ? "{}" : call.body).optInt("stepNo") <= 1 ? create(call, "1") : saveStep(call);
    }

    /** Onboarding started after sign-up: the investor's NSE account, new or the one begun. */
    private Reply investorStart(Call call) throws Exception {
        Store.User user = call.user();
        JSONObject account = null;
        synchronized (store) {
            for (JSONObject a : store.onboardings) {
                if (a.optString("createdBy").equals(user.uid) && a.optString("exchange").equals("1")
                        && a.optString("firstHolderPAN").equals(user.pan)) {
                    account = a;
                }
            }
            if (account == null) {
                int n = store.onboardings.size() + 1;
                account = new JSONObject().put("appid", appId(user, n)).put("exchange", "1").put("iinid", "IIN" + (5000 + n))
                        .put("status", "pending").put("createdBy", user.uid).put("stepNo", 0)
                        .put("investorName", user.name).put("email", user.email).put("mobile", user.mobile)
                        .put("firstHolderPAN", user.pan)
                        .put("docs", new JSONObject()).put("banks", new JSONArray()).put("nominees", new JSONArray());
                store.onboardings.add(account);
            }
            return Reply.ok(new JSONObject(account.toString()));
        }
    }

    /**
     * The accounts the user opened on the exchange ("1" NSE, "2" BSE), as rows of the profile
     * lists: the account's fields with name, bseid / ucc or nseid / iin, and status "active" once
     * its documents are submitted, "incomplete" before (the list opens the incomplete profile).
     */
    static JSONArray openedProfiles(Store store, String uid, String exchange) throws Exception {
        JSONArray rows = new JSONArray();
        synchronized (store) {
            for (JSONObject a : store.onboardings) {
                if (a.optString("createdBy").equals(uid) && a.optString("exchange").equals(exchange)) {
                    JSONObject row = new JSONObject(a.toString()).put("uid", uid).put("name", a.optString("investorName"))
                            .put("status", a.optString("status").equals("active") ? "active" : "incomplete");
                    if (exchange.equals("2")) {
                        row.put("bseid", a.optString("uccid")).put("ucc", a.optString("uccid"));
                    } else {
                        row.put("nseid", a.optString("iinid")).put("iin", a.optString("iinid"));
                    }
                    rows.put(row);
                }
            }
        }
        return rows;
    }

    /**
     * The application id of a new account: an investor's first is his application, "APP" + uid (the
     * appid his profile, CLIENT_PROFILE, gives and his wizard sends with the documents); others "APP" + (7000 + n).
     */
    private String appId(Store.User user, int n) {
        for (JSONObject a : store.onboardings) {
            if (a.optString("appid").equals("APP" + user.uid)) {
                return "APP" + (7000 + n);
            }
        }
        return "client".equals(user.userType) ? "APP" + user.uid : "APP" + (7000 + n);
    }

    private static void merge(JSONObject account, JSONObject body) throws Exception {
        for (java.util.Iterator<String> keys = body.keys(); keys.hasNext(); ) {
            String key = keys.next();
            if (!key.equals("stepNo") && !key.equals("selectedUser")) {
                account.put(key, body.get(key));
            }
        }
    }

    /** The NSE wizard's bank step (banks {bank1 ...}), saved as step 4: the holder's account is then made (isLead 0, its iin). */
    private Reply nseBanks(Call call) throws Exception {
        Reply saved = saveStep(call);
        JSONObject reply = new JSONObject(new String(saved.body, java.nio.charset.StandardCharsets.UTF_8));
        if (reply.optInt("status") == 0) {
            JSONObject result = reply.getJSONObject("result");
            // nseid: the account made, as the wizard checks its FATCA next (a BSE account's UCC).
            result.put("isLead", 0).put("iin", result.optString("iinid"))
                    .put("nseid", result.optString("iinid").isEmpty() ? result.optString("uccid") : result.optString("iinid"));
        }
        return Reply.json(saved.status, reply);
    }

    /** A later step: personal details (2), nominees (3) or banks (4); the rules of each checked. */
    private Reply saveStep(Call call) throws Exception {
        call.user();
        JSONObject body = new JSONObject(call.body.isEmpty() ? "{}" : call.body);
        JSONObject account = account(call);
        if (account == null) {
            return Reply.refuse("No such application");
        }
        int step = body.optInt("stepNo", account.optInt("stepNo") + 1);
        if (step == 3 && "Y".equalsIgnoreCase(body.optString("nomineeOpted"))) {
            int total = 0;
            for (int i = 1; i <= 3 && body.has("nominee" + i + "Name"); i++) {
                total += body.optInt("nominee" + i + "Percent");
                if ("Y".equals(body.optString("nominee" + i + "MinorFlag")) && body.optString("nominee" + i + "Guardian").trim().isEmpty()) {
                    return Reply.refuse("Nominee " + i + " is a minor: please enter the guardian");
                }
            }
            if (total != 100) {
                return Reply.refuse("The nominees' shares must add up to 100%");
            }
        }
        // The investor's wizard names its nominees {nominee1 ...}: kept as the account's list.
        JSONObject named = body.optJSONObject("nominees");
        for (int i = 1; named != null && named.has("nominee" + i); i++) {
            body.put("nominees", (i == 1 ? new JSONArray() : body.getJSONArray("nominees")).put(named.getJSONObject("nominee" + i)));
        }
        if (step == 4) {
            JSONArray banks = body.optJSONArray("bankDetails");
            if (banks == null && body.has("bank1")) {
                banks = new JSONArray().put(body.getJSONObject("bank1"));
            }
            for (int i = 1; body.optJSONObject("banks") != null && body.getJSONObject("banks").has("bank" + i); i++) {
                banks = (banks == null ? new JSONArray() : banks).put(body.getJSONObject("banks").getJSONObject("bank" + i));
            }
            body.remove("banks");
            if (banks == null || banks.length() == 0) {
                return Reply.refuse("Please add a bank account");
            }
            synchronized (store) {
                account.put("banks", banks);
            }
        }
        synchronized (store) {
            merge(account, body);
            account.put("stepNo", Math.max(step, account.optInt("stepNo")));
        }
        return Reply.ok(new JSONObject().put("appid", account.optString("appid")).put("uccid", account.optString("uccid"))
                .put("bseid", account.optString("uccid")).put("iinid", account.optString("iinid"))
                .put("stepNo", account.optInt("stepNo") + 1).put("isLead", 1));
    }

    private Reply fatca(Call call) throws Exception {
        call.user();
        JSONObject account = account(call);
        if (account == null) {
            return Reply.refuse("No such application");
        }
        JSONObject body = new JSONObject(call.body.isEmpty() ? "{}" : call.body);
        if (body.optString("placeOfBirth", body.optString("birthPlace")).trim().isEmpty()) {
            return Reply.refuse("Please enter the place of birth");
        }
        synchronized (store) {
            account.put("fatca", body).put("fatcaReg", "Y").put("stepNo", 5);
        }
        return Reply.ok(new JSONObject().put("appid", account.optString("appid")).put("iinid", account.optString("iinid"))
                .put("uccid", account.optString("uccid")).put("stepNo", 5)
                .put("message", "Your investment account is created: upload your documents to activate it"));
    }

    /** The IINs of an application (?appid): its one IIN, FATCA done ("Y") once saved, active once its documents are in. */
    private Reply appIdDetails(Call call) throws Exception {
        call.user();
        JSONObject account = account(call);
        if (account == null) {
            return Reply.refuse("No such application");
        }
        synchronized (store) {
            return Reply.ok(new JSONArray().put(new JSONObject(account.toString()).put("iinNo", account.optString("iinid"))
                    .put("nseid", account.optString("iinid")).put("fatcaReg", account.has("fatca") ? "Y" : "N")
                    .put("activationStatus", account.optString("status").equals("active") ? "yes" : "no")));
        }
    }

    private Reply checkFatca(Call call) throws Exception {
        call.user();
        JSONObject account = account(call);
        return Reply.ok(new JSONObject().put("fatcaReg", account != null && account.has("fatca") ? "Y" : "N")
                .put("iinid", account == null ? "" : account.optString("iinid")));
    }

    /** The BSE wizard's FATCA step (?bseid=): the FATCA saved for that UCC, else an empty form. */
    private Reply fatcaDetails(Call call) throws Exception {
        call.user();
        JSONObject account = account(call);
        synchronized (store) {
            JSONObject fatca = account == null ? null : account.optJSONObject("fatca");
            return Reply.ok(new JSONObject(fatca == null ? "{}" : fatca.toString()));
        }
    }

    private Reply details(Call call) throws Exception {
        call.user();
        JSONObject account = account(call);
        if (account == null) {
            return Reply.refuse("No such application");
        }
        synchronized (store) {
            JSONObject copy = new JSONObject(account.toString());
            copy.put("responseCode", "00");
            return Reply.ok(copy);
        }
    }

    /** The account as saved, as the BSE wizard reads it: {"responseCode":"00","result":[account]}. */
    private Reply uccDetails(Call call) throws Exception {
        call.user();
        JSONObject account = account(call);
        if (account == null) {
            return Reply.refuse("No such application");
        }
        synchronized (store) {
            return Reply.json(200, new JSONObject().put("status", 0).put("responseCode", "00").put("message", "Success")
                    .put("result", new JSONArray().put(new JSONObject(account.toString()))));
        }
    }

    /** The session user's BSE accounts not yet active, newest first (the broker's pending list). */
    private Reply pending(Call call) throws Exception {
        Store.User user = call.user();
        String search = "";
        Object filters = call.jsonParam("filters");
        if (filters instanceof JSONArray && ((JSONArray) filters).length() > 0) {
            search = ((JSONArray) filters).getJSONObject(0).optString("searchFor").toLowerCase(Locale.ROOT);
        }
        JSONArray data = new JSONArray();
        synchronized (store) {
            for (int i = store.onboardings.size() - 1; i >= 0; i--) {
                JSONObject a = store.onboardings.get(i);
                if (a.optString("exchange").equals("2") && a.optString("status").equals("pending")
                        && a.optString("createdBy").equals(user.uid)
                        && a.optString("investorName").toLowerCase(Locale.ROOT).contains(search)) {
                    data.put(new JSONObject(a.toString()));
                }
            }
        }
        return Reply.ok(new JSONObject().put("data", data).put("totalCount", data.length()));
    }

    private Reply videoKyc(Call call) throws Exception {
        call.user();
        JSONObject account = account(call);
        if (account == null) {
            return Reply.refuse("No such application");
        }
        // The link goes to the mobile the request carries (the holder's, as typed), else the account's.
        String mobile = call.param("phone").isEmpty() ? account.optString("mobile") : call.param("phone");
        if (!call.param("phone").isEmpty() && !mobile.matches("[6-9][0-9]{9}")) {
            return Reply.refuse("Please enter a valid mobile number");
        }
        String link = "https://" + call.host() + "/vkyc/" + account.optString("appid");
        synchronized (store) {
            store.outbox.add(mobile + ": Complete your video KYC at " + link);
            store.kycRequests.add(new JSONObject().put("onboardingId", account.optString("appid"))
                    .put("name", account.optString("investorName")).put("mobile", mobile)
                    .put("title", "Video KYC").put("description", "Video KYC of " + account.optString("investorName"))
                    .put("status", "pending").put("kycMode", "video").put("kycUrl", link)
                    .put("createdDate", new java.text.SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(new java.util.Date()))
                    .put("comments", "").put("rejectionReason", ""));
        }
        return Reply.ok(new JSONObject().put("kycUrl", link).put("url", link).put("redirectUrl", link).put("signzyLink", link)
                .put("message", "The video KYC link is sent to " + mobile));
    }

    /** The documents of an account: a signature a holder, a cheque a bank, each with isSubmitted. */
    private Reply docs(Call call, boolean broker) throws Exception {
        call.user();
        JSONObject account = account(call);
        if (account == null) {
            return Reply.refuse("No such application");
        }
        synchronized (store) {
            documentsShown.put(call.cookie("connect.sid"), account);
            JSONObject docs = account.getJSONObject("docs");
            JSONObject holders = new JSONObject();
            JSONArray holderRows = new JSONArray();
            String[][] names = {{"investor", "investorName", "firstHolderPAN"}, {"jh1", "jh1Name", "jh1Pan"}, {"jh2", "jh2Name", "jh2Pan"}};
            for (int i = 0; i < names.length; i++) {
                if (account.optString(names[i][1]).isEmpty()) {
                    continue;
                }
                String image = docs.optString("signature" + (i + 1));
                JSONObject row = new JSONObject().put("name", account.optString(names[i][1])).put("pan", account.optString(names[i][2]))
                        .put("holder", names[i][0]).put("isSubmitted", !image.isEmpty()).put("image", image);
                holders.put(names[i][0], row);
                holderRows.put(row);
            }
            JSONObject bankObjects = new JSONObject();
            JSONArray bankRows = new JSONArray();
            JSONArray banks = account.getJSONArray("banks");
            for (int i = 0; i < banks.length(); i++) {
                JSONObject b = banks.getJSONObject(i);
                String image = docs.optString("cheque" + (i + 1));
                JSONObject row = new JSONObject().put("bankName", b.optString("bankName")).put("accountNo", b.optString("accountNo"))
                        .put("bankCode", b.optString("bankCode", b.optString("neftOrIfscCode"))).put("defaultBankFlag", i == 0 ? "Y" : "N")
                        .put("isSubmitted", !image.isEmpty()).put("image", image).put("documentType", "cheque");
                bankObjects.put("bank" + (i + 1), row);
                bankRows.put(row);
            }
            JSONObject result = new JSONObject().put("appid", account.optString("appid"));
            if (broker) {
                result.put("holders", holders).put("banks", bankObjects);
            } else if (account.optString("exchange").equals("2")) {
                // The investor's BSE documents screen lists the banks as result.data.
                result.put("data", bankRows).put("holders", holderRows);
            } else {
                result.put("banks", bankRows).put("data", holderRows);
            }
            return Reply.ok(result);
        }
    }

    /** A document upload: a multipart file, or base64 text in a JSON body (signatures). */
    private Reply upload(Call call) throws Exception {
        call.user();
        JSONObject account = account(call);
        if (account == null && call.path.contains(ApiEndpoints.SIGNATURE_DATA)) {
            // A signature sent as data names no account: the account whose documents this session
            // listed last, the screen that asked for it.
            synchronized (store) {
                account = documentsShown.get(call.cookie("connect.sid"));
            }
        }
        if (account == null && !call.param("investorUid").isEmpty()) {
            // A signature sent for the investor (investorUid): the latest account they have not finished.
            synchronized (store) {
                for (JSONObject a : store.onboardings) {
                    if (a.optString("createdBy").equals(call.param("investorUid")) && a.optString("status").equals("pending")) {
                        account = a;
                    }
                }
            }
        }
        byte[] bytes;
        String name;
        String text = new String(call.raw, StandardCharsets.ISO_8859_1);
        int at = text.indexOf("filename=\"");
        if (at >= 0) {
            name = text.substring(at + 10, text.indexOf('"', at + 10));
            int start = text.indexOf("\r\n\r\n", at) + 4;
            int end = text.lastIndexOf("\r\n--");
            bytes = Arrays.copyOfRange(call.raw, start, Math.max(start, end));
        } else {
            // A file uploaded before (UPLOAD_CHEQUE, UPLOAD_FILE) named by fileName is filed as the
            // account's document.
            String named = call.param("fileName");
            synchronized (store) {
                if (!named.isEmpty() && store.files.containsKey(named)) {
                    if (account != null && !account.getJSONObject("docs").toString().contains(named)) {
                        file(account, call, named);
                    }
                    return Reply.ok(new JSONObject().put("filename", named).put("image", named));
                }
            }
            String data = call.param("image");
            if (data.isEmpty()) {
                data = call.param("signature");
            }
            if (data.isEmpty()) {
                data = call.param("imageData");
            }
            if (data.isEmpty()) {
                data = call.param("file");
            }
            if (data.isEmpty()) {
                return Reply.refuse("No file");
            }
            data = data.substring(data.indexOf(',') + 1);
            bytes = java.util.Base64.getMimeDecoder().decode(data);
            name = "signature.png";
        }
        if (bytes.length == 0) {
            return Reply.refuse("The file is empty");
        }
        String stored = System.currentTimeMillis() + "_" + name.replaceAll("[^A-Za-z0-9._-]", "_");
        synchronized (store) {
            store.files.put(stored, bytes);
            if (account != null) {
                file(account, call, stored);
            }
        }
        return Reply.ok(new JSONObject().put("filename", stored).put("image", stored));
    }

    /** Files a stored upload as the account's document: a cheque fills the first bank row without one, a signature the first holder. */
    private static void file(JSONObject account, Call call, String stored) throws Exception {
        boolean cheque = call.path.contains(ApiEndpoints.UPLOAD_CHEQUE) || "cheque".equalsIgnoreCase(call.param("documentType"))
                || "cheque".equalsIgnoreCase(multipartField(call, "documentType"));
        JSONObject docs = account.getJSONObject("docs");
        String prefix = cheque ? "cheque" : "signature";
        int slot = 1;
        while (!docs.optString(prefix + slot).isEmpty()) {
            slot++;
        }
        docs.put(prefix + slot, stored);
    }

    /** The documents submitted: every holder's signature and every bank's cheque are needed. */
    private Reply submit(Call call) throws Exception {
        call.user();
        JSONObject account = account(call);
        if (account == null) {
            return Reply.refuse("No such application");
        }
        synchronized (store) {
            JSONObject docs = account.getJSONObject("docs");
            if (docs.optString("signature1").isEmpty()) {
                return Reply.refuse("Please upload all signatures");
            }
            for (int i = 1; i <= account.getJSONArray("banks").length(); i++) {
                if (docs.optString("cheque" + i).isEmpty()) {
                    return Reply.refuse("Please upload cheques for all banks");
                }
            }
            account.put("status", "active");
        }
        String message = "Documents submitted: account " + account.optString("uccid", account.optString("iinid")) + " is active";
        return Reply.ok(new JSONObject().put("BSEResponse", message).put("NSEResponse", message).put("message", message)
                .put("appid", account.optString("appid")));
    }

    /**
     * The user's IINs opened through onboarding, as rows of the NSE profile list: besides
     * openedProfiles' fields, activationStatus "YES" once the documents are submitted, else "NO",
     * fatcaReg "N" until FATCA is saved (the incomplete profile lists its steps by these), and
     * customerid, the IIN the profile screens show.
     */
    static JSONArray openedIins(Store store, String uid) throws Exception {
        JSONArray rows = openedProfiles(store, uid, "1");
        for (int i = 0; i < rows.length(); i++) {
            JSONObject row = rows.getJSONObject(i);
            row.put("activationStatus", row.optString("status").equals("active") ? "YES" : "NO")
                    .put("fatcaReg", row.optString("fatcaReg", "N")).put("customerid", row.optString("iin"));
        }
        return rows;
    }

    /** A field of a multipart form ("" when absent). */
    static String multipartField(Call call, String name) {
        String text = new String(call.raw, StandardCharsets.ISO_8859_1);
        int at = text.indexOf("name=\"" + name + "\"");
        if (at < 0) {
            return "";
        }
        int start = text.indexOf("\r\n\r\n", at);
        int end = start < 0 ? -1 : text.indexOf("\r\n", start + 4);
        return start < 0 || end < 0 ? "" : text.substring(start + 4, end).trim();
    }
}
