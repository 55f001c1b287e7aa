package onboardingjobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import javax.net.ssl.HttpsURLConnection;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.Test;

import app.api.ApiEndpoints;
import standin.StandIn;
import standin.StandInServer;
import standin.Store;

/**
 * The stand-in server's onboarding endpoints (the server side of O1-O12), called the way the
 * wizard calls them, in the broker's session: a BSE account walked from the PAN step to its
 * documents, and the rules each step's reply rests on (PAN format, mandatory holder details,
 * nominee shares adding up to 100, a minor nominee's guardian, FATCA's place of birth, documents
 * before submit, KYC per PAN). The app's own screens are in OnboardingJobs.
 */
public class OnboardingServerTest {

    private static StandInServer server;
    private static String sid;

    @BeforeClass
    public static void start() throws Exception {
        server = StandIn.start();
        Store.User broker = null;
        for (Store.User u : server.store.users) {
            if (u.userName.equals("ravi.broker")) {
                broker = u;
            }
        }
        sid = server.store.openSession(broker);
    }

    private static JSONObject call(String method, String endpoint, String query, String body, String type) throws Exception {
        URL url = new URL("https://" + server.host() + StandInServer.BASE_PATH + endpoint + (query.isEmpty() ? "" : "?" + query));
        HttpsURLConnection c = (HttpsURLConnection) url.openConnection();
        c.setRequestMethod(method);
        c.setRequestProperty("Cookie", "connect.sid=" + sid);
        if (body != null) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", type);
            try (OutputStream out = c.getOutputStream()) {
                out.write(body.getBytes(StandardCharsets.ISO_8859_1));
            }
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream()) {
            in.transferTo(bytes);
        }
        return new JSONObject(bytes.toString(StandardCharsets.UTF_8));
    }

    private static JSONObject post(String endpoint, JSONObject body) throws Exception {
        return call("POST", endpoint, "", body.toString(), "application/json");
    }

    private static JSONObject get(String endpoint, String query) throws Exception {
        return call("GET", endpoint, query, null, null);
    }

    private static JSONObject holder(String pan) throws Exception {
        return new JSONObject().put("investorName", "Sunil Varma").put("email", "sunil@mail.example")
                .put("mobile", "9811122233").put("firstHolderPAN", pan).put("dob", "12-04-1985").put("taxStatusCode", "01");
    }

    /** A PNG of one pixel, as the picker hands the upload a file. */
    private static final String PNG = "\u0089PNG\r\n\u001a\n\u0000\u0000\u0000\rIHDR\u0000\u0000\u0000\u0001\u0000\u0000\u0000\u0001\b\u0006";

    private static JSONObject upload(String endpoint, String appid, String documentType) throws Exception {
        String b = "----standin";
        String body = "--" + b + "\r\nContent-Disposition: form-data; name=\"appid\"\r\n\r\n" + appid + "\r\n"
                + "--" + b + "\r\nContent-Disposition: form-data; name=\"documentType\"\r\n\r\n" + documentType + "\r\n"
                + "--" + b + "\r\nContent-Disposition: form-data; name=\"file\"; filename=\"" + documentType + ".png\"\r\n"
                + "Content-Type: image/png\r\n\r\n" + PNG + "\r\n--" + b + "--\r\n";
        return call("POST", endpoint, "", body, "multipart/form-data; boundary=" + b);
    }

    /** O4 on the server: PAN to FATCA, the pending list, documents, submit; the account is active. */
    @Test
    public void bseAccountFromPanToDocuments() throws Exception {
        JSONObject kyc = post(ApiEndpoints.PAN_CHECK_PATH, new JSONObject().put("panNo", new JSONArray().put("SUNPV1234K")));
        assertEquals("-1", kyc.getJSONObject("result").getJSONArray("data").getJSONObject(0).getString("Kyc_Status"));

        JSONObject created = post(ApiEndpoints.BSE_CREATE_UCC_API, holder("SUNPV1234K")).getJSONObject("result");
        String appid = created.getString("appid");
        String ucc = created.getString("uccid");
        assertEquals(2, created.getInt("stepNo"));

        JSONObject personal = post(ApiEndpoints.SAVE_BSE_ADDITIONAL_DETAILS_URL, new JSONObject().put("uccid", ucc).put("stepNo", 2)
                .put("address1", "7 Lake View").put("city", "Mumbai").put("state", "MH").put("pincode", "400050")).getJSONObject("result");
        assertEquals(3, personal.getInt("stepNo"));

        JSONObject nominees = post(ApiEndpoints.SAVE_BSE_ADDITIONAL_DETAILS_URL, new JSONObject().put("uccid", ucc).put("stepNo", 3)
                .put("nomineeOpted", "Y").put("nominee1Name", "Asha Varma").put("nominee1Percent", "60").put("nominee1MinorFlag", "N")
                .put("nominee2Name", "Ravi Varma").put("nominee2Percent", "40").put("nominee2MinorFlag", "Y")
                .put("nominee2Guardian", "Sunil Varma")).getJSONObject("result");
        assertEquals(4, nominees.getInt("stepNo"));

        // The pending list shows the account at the step it stopped.
        JSONArray pending = get(ApiEndpoints.BSE_PROFILES_ENDPOINT, "filters=[]&status=pending&pageSize=20&currentPage=1")
                .getJSONObject("result").getJSONArray("data");
        assertEquals(ucc, pending.getJSONObject(0).getString("uccid"));
        assertEquals(3, pending.getJSONObject(0).getInt("stepNo"));

        JSONObject bank = new JSONObject().put("neftOrIfscCode", "HDFC0001234").put("accountNo", "50100200300")
                .put("bankName", "HDFC Bank").put("accountType", "SB");
        JSONObject banks = post(ApiEndpoints.BSE_CREATE_UCC_API, new JSONObject().put("uccid", ucc).put("stepNo", 4)
                .put("bankDetails", new JSONArray().put(bank))).getJSONObject("result");
        assertEquals(5, banks.getInt("stepNo"));

        JSONObject fatca = post(ApiEndpoints.SAVE_FATCA, new JSONObject().put("uccid", ucc).put("placeOfBirth", "Pune")
                .put("countryOfBirth", "IN").put("occupationCode", "02")).getJSONObject("result");
        assertEquals(5, fatca.getInt("stepNo"));

        JSONObject docs = get(ApiEndpoints.bseDocUploadEndpoint, "bseid=" + ucc).getJSONObject("result");
        assertFalse(docs.getJSONObject("holders").getJSONObject("investor").getBoolean("isSubmitted"));
        assertFalse(docs.getJSONObject("banks").getJSONObject("bank1").getBoolean("isSubmitted"));
        // Submit stays refused until every document is in.
        assertEquals(1, post(ApiEndpoints.BSE_DOC_SUBMIT, new JSONObject().put("bseid", ucc)).getInt("status"));

        assertEquals(0, upload(ApiEndpoints.UPLOAD_CHEQUE, appid, "cheque").getInt("status"));
        assertEquals(1, post(ApiEndpoints.BSE_DOC_SUBMIT, new JSONObject().put("bseid", ucc)).getInt("status"));
        String signature = java.util.Base64.getEncoder().encodeToString(PNG.getBytes(StandardCharsets.ISO_8859_1));
        assertEquals(0, post(ApiEndpoints.SIGNATURE_DATA, new JSONObject().put("appid", appid)
                .put("image", "data:image/png;base64," + signature)).getInt("status"));
        docs = get(ApiEndpoints.bseDocUploadEndpoint, "bseid=" + ucc).getJSONObject("result");
        assertTrue(docs.getJSONObject("holders").getJSONObject("investor").getBoolean("isSubmitted"));
        assertTrue(docs.getJSONObject("banks").getJSONObject("bank1").getBoolean("isSubmitted"));

        JSONObject submitted = post(ApiEndpoints.BSE_DOC_SUBMIT, new JSONObject().put("bseid", ucc)).getJSONObject("result");
        assertTrue(submitted.getString("BSEResponse").contains(ucc));
        // Active now: off the pending list.
        pending = get(ApiEndpoints.BSE_PROFILES_ENDPOINT, "filters=[]&status=pending&pageSize=20&currentPage=1")
                .getJSONObject("result").getJSONArray("data");
        for (int i = 0; i < pending.length(); i++) {
            assertFalse(ucc.equals(pending.getJSONObject(i).getString("uccid")));
        }
    }

    /** O11/O12: a new PAN's KYC is not done; the video-KYC link is texted and listed for the broker. */
    @Test
    public void kycPerPanAndVideoKycLink() throws Exception {
        JSONArray data = post(ApiEndpoints.PAN_CHECK_PATH, new JSONObject().put("panNo", new JSONArray().put("AAAPM1234C").put("KYCPN4321Q")))
                .getJSONObject("result").getJSONArray("data");
        assertEquals("Yes", data.getJSONObject(0).getString("kycStatus"));
        assertEquals("No", data.getJSONObject(1).getString("kycStatus"));
        assertEquals("Yes", data.getJSONObject(1).getString("kycRequired"));

        String appid = post(ApiEndpoints.BSE_CREATE_UCC_API, holder("KYCPN4321Q")).getJSONObject("result").getString("appid");
        String link = post(ApiEndpoints.VIDEO_KYC, new JSONObject().put("appid", appid)).getJSONObject("result").getString("kycUrl");
        assertTrue(link.endsWith("/vkyc/" + appid));
        assertTrue(server.store.outbox.contains("9811122233: Complete your video KYC at " + link));
    }

    /** The PAN rule: AAAAA9999A (five letters, four digits, a letter). */
    @Test
    public void panFormat() throws Exception {
        for (String bad : new String[]{"ABCDE1234", "ABCD12345F", "abcde1234f1", "12345ABCDE"}) {
            assertEquals(bad, 1, post(ApiEndpoints.PAN_CHECK_PATH, new JSONObject().put("panNo", new JSONArray().put(bad))).getInt("status"));
            assertEquals(bad, 1, post(ApiEndpoints.BSE_CREATE_UCC_API, holder(bad)).getInt("status"));
        }
        assertEquals(0, post(ApiEndpoints.PAN_CHECK_PATH, new JSONObject().put("panNo", new JSONArray().put("ABCDE1234F"))).getInt("status"));
    }

    /** Mandatory holder details: a missing name, email, mobile or date of birth is refused. */
    @Test
    public void mandatoryHolderDetails() throws Exception {
        for (String key : new String[]{"investorName", "email", "mobile", "dob"}) {
            JSONObject body = holder("MANDA1234T").put(key, "");
            JSONObject reply = post(ApiEndpoints.BSE_CREATE_UCC_API, body);
            assertEquals(key, 1, reply.getInt("status"));
            assertTrue(reply.getString("message").contains(key));
        }
    }

    /** Nominee shares must add up to 100, and a minor nominee needs a guardian. */
    @Test
    public void nomineeSharesAndGuardian() throws Exception {
        String ucc = post(ApiEndpoints.BSE_CREATE_UCC_API, holder("NOMIN1234E")).getJSONObject("result").getString("uccid");
        JSONObject short90 = new JSONObject().put("uccid", ucc).put("stepNo", 3).put("nomineeOpted", "Y")
                .put("nominee1Name", "A").put("nominee1Percent", "50").put("nominee2Name", "B").put("nominee2Percent", "40");
        JSONObject reply = post(ApiEndpoints.SAVE_BSE_ADDITIONAL_DETAILS_URL, short90);
        assertEquals(1, reply.getInt("status"));
        assertTrue(reply.getString("message").contains("100"));

        JSONObject minor = new JSONObject().put("uccid", ucc).put("stepNo", 3).put("nomineeOpted", "Y")
                .put("nominee1Name", "Little A").put("nominee1Percent", "100").put("nominee1MinorFlag", "Y").put("nominee1Guardian", "");
        reply = post(ApiEndpoints.SAVE_BSE_ADDITIONAL_DETAILS_URL, minor);
        assertEquals(1, reply.getInt("status"));
        assertTrue(reply.getString("message").contains("guardian"));

        assertEquals(0, post(ApiEndpoints.SAVE_BSE_ADDITIONAL_DETAILS_URL, minor.put("nominee1Guardian", "Big A")).getInt("status"));
        // No nominee at all is allowed.
        assertEquals(0, post(ApiEndpoints.SAVE_BSE_ADDITIONAL_DETAILS_URL,
                new JSONObject().put("uccid", ucc).put("stepNo", 3).put("nomineeOpted", "N")).getInt("status"));
    }

    /** FATCA needs the place of birth; the NSE FATCA check tells whether it is saved. */
    @Test
    public void fatcaNeedsPlaceOfBirth() throws Exception {
        JSONObject created = post(ApiEndpoints.POST_CREATE_IIN_API, holder("FATCA1234Q")).getJSONObject("result");
        String iin = created.getString("iinid");
        assertEquals(1, post(ApiEndpoints.SAVE_FATCA_API, new JSONObject().put("iinid", iin).put("placeOfBirth", "")).getInt("status"));
        assertEquals("N", get(ApiEndpoints.GET_CHECK_NSE_FATCA_API, "iinid=" + iin).getJSONObject("result").getString("fatcaReg"));
        assertEquals(0, post(ApiEndpoints.SAVE_FATCA_API, new JSONObject().put("iinid", iin).put("placeOfBirth", "Delhi")).getInt("status"));
        assertEquals("Y", get(ApiEndpoints.GET_CHECK_NSE_FATCA_API, "iinid=" + iin).getJSONObject("result").getString("fatcaReg"));
    }

    /** IFSC: a well-formed code names its bank and branch; another is refused. */
    @Test
    public void ifscLookup() throws Exception {
        JSONObject branch = get(ApiEndpoints.BANK_BY_IFSC, "ifsc=HDFC0001234").getJSONObject("result");
        assertEquals("HDFC Bank", branch.getString("BANK"));
        assertEquals("HDFC0001234", branch.getString("IFSC"));
        assertEquals(1, get(ApiEndpoints.BANK_BY_IFSC, "ifsc=HDFC1234").getInt("status"));
    }
}
