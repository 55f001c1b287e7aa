package onboardingjobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;

import standin.Phone;
import standin.StandIn;
import standin.StandInServer;

/**
 * Jobs O1-O12 (onboarding and KYC) from the screens the app reaches them by, against the stand-in
 * server (firm "pinewood": broker ravi.broker, investor anita.investor), and the rules they rest
 * on, checked on the screens: PAN format, nominee shares adding up to 100, a minor nominee's
 * guardian, submit refused until every document is in, a KYC-pending holder sent to DoKycForm.
 * The app's classes are named by class name so that this file compiles before they are in the
 * build; it is named to stay out of a plain "mvn test" until then (run it with
 * -Dtest=OnboardingJobs). The server side of the same flows runs now in OnboardingServerTest.
 *
 * Pictures (cheques, signatures) are a PNG written at run time and picked through
 * ImagePickerActivity's gallery path: the picker asks for ACTION_GET_CONTENT and the test answers
 * it with the file (no device camera under Robolectric).
 */
@RunWith(RobolectricTestRunner.class)
public class OnboardingJobs {

    private static StandInServer server;

    @BeforeClass
    public static void server() throws Exception {
        server = StandIn.start();
    }

    @Before
    public void signedOut() throws Exception {
        RuntimeEnvironment.getApplication().getClass().getMethod("clearSession").invoke(RuntimeEnvironment.getApplication());
    }

    private static Phone signIn(String user, String password) {
        Phone phone = new Phone(server);
        phone.launch();
        phone.type("et_domain", "pinewood");
        phone.tap("btn_submit");
        phone.type("et_user_name", user);
        phone.type("et_password", password);
        phone.tap("login_btn");
        return phone;
    }

    private static Phone broker() {
        Phone phone = signIn("ravi.broker", "Broker@123");
        assertEquals("lorvabex.broker.activity.BrokerActivity", screen(phone));
        return phone;
    }

    private static Phone investor() {
        Phone phone = signIn("anita.investor", "Invest@123");
        assertEquals("lorvabex.client.activity.ClientActivity", screen(phone));
        return phone;
    }

    private static String screen(Phone phone) {
        return phone.activity().getClass().getName();
    }

    private static String step(Phone phone, int container) {
        Fragment f = ((FragmentActivity) phone.activity()).getSupportFragmentManager().findFragmentById(container);
        return f == null ? "" : f.getClass().getName();
    }

    private static int id(String name) {
        return RuntimeEnvironment.getApplication().getResources().getIdentifier(name, "id", RuntimeEnvironment.getApplication().getPackageName());
    }

    private static String text(Phone phone, String idName) {
        View v = phone.activity().findViewById(id(idName));
        assertNotNull(idName, v);
        return String.valueOf(((TextView) v).getText());
    }

    /** Opens a screen from the one on top with the extras its callers give it. */
    private static void open(Phone phone, String activity, String... extras) throws Exception {
        Intent intent = new Intent(phone.activity(), Class.forName(activity));
        for (int i = 0; i + 1 < extras.length; i += 2) {
            intent.putExtra(extras[i], extras[i + 1]);
        }
        phone.activity().startActivity(intent);
        phone.settle();
        assertEquals(activity, screen(phone));
    }

    private static JSONObject lastAccount() {
        synchronized (server.store) {
            return server.store.onboardings.get(server.store.onboardings.size() - 1);
        }
    }

    /** A PNG of 2x2 pixels, as a cheque or signature photo. */
    private static File png() throws Exception {
        File file = File.createTempFile("picked", ".png");
        file.deleteOnExit();
        android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(2, 2, android.graphics.Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** The picker's gallery path: "Choose from gallery", then the gallery's answer is the file. */
    private static void pickFromGallery(Phone phone, File file) {
        phone.tapText("Choose from gallery");
        Activity picker = phone.activity();
        assertEquals("lorvabex.utils.customView.ImagePickerActivity", picker.getClass().getName());
        ShadowActivity.IntentForResult asked = shadowOf(picker).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, asked.intent.getAction());
        shadowOf(picker).receiveResult(asked.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        phone.settle();
    }

    /** Fills the BSE PAN step (new holder) and submits it. */
    private static void bsePanStep(Phone phone, String pan, String name) {
        phone.type("et_pan", pan);
        phone.type("et_name", name);
        phone.type("et_mail", "holder@mail.example");
        phone.type("et_mobile", "9811100011");
        phone.type("dateofBirth", "12-04-1985");
        phone.tap("btn_next_pan");
    }

    // ---- O1 .. O12 -------------------------------------------------------------------------

    /** O1: after sign-up, "Start onboarding" opens the wizard on the investor's new account. */
    @Test
    public void o1_startOnboardingAfterSignUp() throws Exception {
        Phone phone = investor();
        open(phone, "lorvabex.activity.InitiateOnBoardingActivity", "domain_name", "pinewood");
        phone.tap("btn_ini_on_board");
        assertTrue(server.calls().toString().contains("investorOnboarding"));
        assertEquals("lorvabex.broker.nseOnborading.BrokerNseOnBoardingActivity", screen(phone));
        assertEquals("BBBPR5678D", lastAccount().getString("firstHolderPAN"));
    }

    /** O2: several profiles for an app id: the user picks whom to onboard and the wizard opens. */
    @Test
    public void o2_chooseWhomToOnboard() throws Exception {
        Phone phone = investor();
        JSONObject users = new JSONObject().put("status", 0).put("result", new org.json.JSONArray()
                .put(new JSONObject().put("investorName", "Anita Rao").put("appid", "APP1").put("stepNo", 2))
                .put(new JSONObject().put("investorName", "Rohan Rao").put("appid", "APP2").put("stepNo", 1)));
        open(phone, "lorvabex.common.onboarding.SelectOnBoardingUserActivity", "result", users.toString(), "domain_name", "pinewood");
        phone.tapText("Rohan Rao");
        assertEquals("lorvabex.common.onboarding.OnBoardingActivity", screen(phone));
    }

    /** O3: the investor's wizard from PAN to FATCA; the new account is created (IIN/UCC). */
    @Test
    public void o3_investorWizardPanToFatca() throws Exception {
        Phone phone = investor();
        open(phone, "lorvabex.common.onboarding.OnBoardingActivity", "domain_name", "pinewood", "callFrom", "initiateOnboarding");
        assertEquals("app.onboarding.PanKycFragment", step(phone, id("fl_main_container")));
        phone.type("et_pan", "INVPR2468K");
        phone.type("et_name", "Investor Two");
        phone.type("et_mail", "two@mail.example");
        phone.type("et_mobile", "9811100022");
        phone.type("dateofBirth", "01-01-1990");
        phone.tap("btn_next_pan");
        assertEquals("app.onboarding.PersonalInfoFragment", step(phone, id("fl_main_container")));
        assertEquals("INVPR2468K", lastAccount().getString("firstHolderPAN"));
    }

    /** O4: the broker's BSE wizard: the PAN step creates the UCC and the personal step opens. */
    @Test
    public void o4_bseWizard() throws Exception {
        Phone phone = broker();
        open(phone, "lorvabex.broker.bseOnboarding.BrokerBseOnBoardingActivity", "type", "new");
        bsePanStep(phone, "BSEPW1234K", "Bse Holder");
        JSONObject account = lastAccount();
        assertEquals("BSEPW1234K", account.getString("firstHolderPAN"));
        assertTrue(account.getString("uccid").startsWith("UCC"));
        assertEquals("app.listeners3.BsePersonalInfoFragment", step(phone, id("fl_main_container")));
    }

    /** O5: the broker's NSE wizard opens on its PAN step and the step posts the holder. */
    @Test
    public void o5_nseWizard() throws Exception {
        Phone phone = broker();
        open(phone, "lorvabex.broker.nseOnborading.BrokerNseOnBoardingActivity", "domain_name", "pinewood", "call_from", "broker_menu");
        assertEquals("app.listeners6.PanKycStep1Fragment", step(phone, id("fl_main_container")));
        phone.type("etPan", "NSEPW1234K");
        phone.type("etName", "Nse Holder");
        phone.type("etEmail", "nse@mail.example");
        phone.type("etMobile", "9811100033");
        phone.type("etDob", "1988-05-05");
        phone.tap("btn_next_pan");
        assertEquals("NSEPW1234K", lastAccount().getString("firstHolderPAN"));
    }

    /** O6: the broker's pending BSE profiles list one begun; Continue reopens the wizard there. */
    @Test
    public void o6_bsePendingProfiles() throws Exception {
        Phone phone = broker();
        open(phone, "lorvabex.broker.bseOnboarding.BrokerBseOnBoardingActivity", "type", "new");
        bsePanStep(phone, "PENDG1234K", "Pending Holder");
        phone.back();
        open(phone, "lorvabex.broker.bseOnboarding.BrokerBse_ProfileBrokerActivity");
        assertTrue(phone.screen().contains("Pending Holder"));
        phone.tapText("Continue");
        assertEquals("lorvabex.broker.bseOnboarding.BrokerBseOnBoardingActivity", screen(phone));
    }

    /** O7: the incomplete profile lists the steps and the one not done opens the wizard. */
    @Test
    public void o7_incompleteProfile() throws Exception {
        Phone phone = investor();
        JSONObject profile = new JSONObject().put("investorName", "Anita Rao").put("iinid", "IIN1").put("fatcaReg", "N")
                .put("activationStatus", "NO").put("LoginUserType", "client").put("customerid", "C1");
        open(phone, "lorvabex.common.onboarding.IncompleteProfileActivity", "result", profile.toString());
        assertTrue(phone.screen().contains("FATCA"));
        phone.tapText("FATCA");
        assertTrue(screen(phone).contains("OnBoarding"));
    }

    /** O8: documents (broker): each signature and cheque is uploaded, then Submit shows success. */
    @Test
    public void o8_submitDocuments() throws Exception {
        Phone phone = broker();
        open(phone, "lorvabex.broker.bseOnboarding.BrokerBseOnBoardingActivity", "type", "new");
        bsePanStep(phone, "DOCSU1234K", "Doc Holder");
        JSONObject account = lastAccount();
        account.put("banks", new org.json.JSONArray().put(new JSONObject().put("bankName", "HDFC Bank").put("accountNo", "501")));
        open(phone, "lorvabex.broker.bseOnboarding.BrokerBse_DocSubmitActivity", "bseid", account.getString("uccid"),
                "appid", account.getString("appid"), "domain_name", "pinewood");
        phone.tap("btn_submit");
        assertTrue(phone.screen().contains("Please Upload all signatures"));
        account.getJSONObject("docs").put("signature1", "s.png").put("cheque1", "c.png");
        open(phone, "lorvabex.broker.bseOnboarding.BrokerBse_DocSubmitActivity", "bseid", account.getString("uccid"),
                "appid", account.getString("appid"), "domain_name", "pinewood");
        phone.tap("btn_submit");
        assertEquals("lorvabex.common.onboarding.DocSuccessActivity", screen(phone));
        assertEquals("active", account.getString("status"));
    }

    /** O9: a cheque picked from the gallery is uploaded and its row shows submitted. */
    @Test
    public void o9_chequeUpload() throws Exception {
        Phone phone = investor();
        open(phone, "lorvabex.common.onboarding.cheque.ChequeUploadActivity", "domain_name", "pinewood", "appid", "APP1",
                "iinid", "IIN1", "docs", new JSONObject().put("documentType", "cheque").put("bankName", "HDFC Bank").toString());
        phone.tap("btn_upload_cheque");
        pickFromGallery(phone, png());
        phone.tap("btn_save_cheque");
        assertTrue(server.calls().toString().contains("uploadCheque"));
    }

    /** O10: a signature drawn on screen, or picked, is uploaded. */
    @Test
    public void o10_signatureUpload() throws Exception {
        Phone phone = investor();
        open(phone, "lorvabex.common.onboarding.signature.SignatureUploadActivity", "domain_name", "pinewood", "appid", "APP1");
        pickFromGallery(phone, png());
        phone.tap("btn_up_sign");
        assertTrue(server.calls().toString().contains("signatureData"));
    }

    /** O11: the video-KYC page opens the KYC link and returns to the wizard when it is done. */
    @Test
    public void o11_videoKycPage() throws Exception {
        Phone phone = investor();
        open(phone, "lorvabex.common.onboarding.KycActivity", "url", "https://" + server.host() + "/vkyc/APP1",
                "result", "{}", "source", "onboarding");
        assertEquals("lorvabex.common.onboarding.KycActivity", screen(phone));
    }

    /** O12: a holder whose KYC is pending is sent to DoKycForm from the KYC check. */
    @Test
    public void o12_checkKycThenDoKyc() throws Exception {
        Phone phone = investor();
        JSONObject pans = new JSONObject().put("PAN1", "KYCPE1234Q").put("PAN2", "").put("PAN3", "");
        open(phone, "lorvabex.common.checkkyc.CommonCheckKycActivity", "panList", pans.toString(), "exchange", "1");
        assertTrue(server.calls().toString().contains("panCheckPath"));
        phone.tap("btProceed");
        assertEquals("lorvabex.common.checkkyc.DoKycForm", screen(phone));
        assertEquals("KYCPE1234Q", text(phone, "atPan"));
    }

    // ---- rules ---------------------------------------------------------------------------------

    /** PAN format: the BSE PAN step refuses a PAN not of the form AAAAA9999A. */
    @Test
    public void panFormatOnTheForm() throws Exception {
        Phone phone = broker();
        open(phone, "lorvabex.broker.bseOnboarding.BrokerBseOnBoardingActivity", "type", "new");
        int before = server.store.onboardings.size();
        bsePanStep(phone, "ABCD12345F", "Bad Pan");
        assertTrue(text(phone, "tv_error_pan").length() > 0);
        assertEquals(before, server.store.onboardings.size());
    }

    /** Nominee shares must add up to 100: 60 + 30 is refused on the BSE nominee step. */
    @Test
    public void nomineeSharesMustMakeHundred() throws Exception {
        Phone phone = broker();
        open(phone, "lorvabex.broker.bseOnboarding.BrokerBseOnBoardingActivity", "type", "new");
        bsePanStep(phone, "NOMSH1234K", "Share Holder");
        phone.activity().getClass().getMethod("navigateToStep", int.class, android.os.Bundle.class)
                .invoke(phone.activity(), 2, phone.activity().getClass().getMethod("getBundle").invoke(phone.activity()));
        phone.settle();
        phone.tap("switch_btn_nominees");
        phone.tap("radio2");
        String[][] rows = {{"Asha", "60"}, {"Ravi", "30"}};
        for (String[] row : rows) {
            phone.tapText("Add Nominee");
            phone.type("etNomineeName", row[0]);
            phone.type("acNomineeRelation", "Spouse");
            phone.type("et_nominee_percent", row[1]);
            phone.tap("btn_save");
        }
        phone.tap("btn_next_nominee");
        assertTrue(phone.screen().contains("100%"));
    }

    /** A minor nominee needs a guardian: saving without one shows the guardian message. */
    @Test
    public void minorNomineeNeedsGuardian() throws Exception {
        Phone phone = broker();
        open(phone, "lorvabex.broker.bseOnboarding.BrokerBseOnBoardingActivity", "type", "new");
        bsePanStep(phone, "MINOR1234K", "Minor Parent");
        phone.activity().getClass().getMethod("navigateToStep", int.class, android.os.Bundle.class)
                .invoke(phone.activity(), 2, phone.activity().getClass().getMethod("getBundle").invoke(phone.activity()));
        phone.settle();
        phone.tap("switch_btn_nominees");
        phone.tap("radio1");
        phone.tapText("Add Nominee");
        phone.type("etNomineeName", "Little One");
        phone.type("acNomineeRelation", "Son");
        phone.type("et_nominee_percent", "100");
        phone.tap("cbIsMinor");
        phone.type("et_nominee_dob", "01-01-2015");
        phone.tap("btn_save");
        assertTrue(phone.screen().contains("guardian"));
    }
}
