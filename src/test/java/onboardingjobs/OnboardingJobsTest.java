package onboardingjobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static standin.Steps.screen;

import android.content.Intent;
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


import standin.Phone;
import standin.StandIn;
import standin.Steps;
import standin.StandInServer;

/**
 * Onboarding and KYC, from the screens the app reaches them by, against the
 * stand-in server (firm "pinewood": broker ravi.broker, investor anita.investor), and the rules they
 * rest on: onboarding after sign-up, whom to onboard (from the home's complete-profile banner of
 * an investor of "elmfield" who has no account yet) and the investor's wizard from PAN to FATCA
 * (from the home's banner of a BSE firm's investor with no account: UCC created), the broker's BSE wizard (UCC created, video KYC later,
 * personal step), the NSE wizard's PAN step, the pending BSE profiles, the incomplete
 * profile (from the NSE profiles) with its details and its FATCA row back into the wizard, the
 * investor's documents from the wizard's end and the broker's documents submitted to the success
 * screen (refused until all are in), a cheque picked through the image picker from the documents
 * screen and uploaded, a signature drawn on the pad uploaded and filed, a joint holder's
 * KYC checked when the profile is picked, then Do KYC, the video-KYC page from the wizard for a holder whose KYC is not done;
 * and the rules: the PAN format on the BSE PAN step, nominee shares adding up to 100 and a minor
 * nominee's guardian on the BSE nominee step.
 */
@RunWith(RobolectricTestRunner.class)
public class OnboardingJobsTest {

    private static StandInServer server;
    private static Phone current;

    /** A failed job prints the screen it stopped on (views, dialog, toast, server calls). */
    @org.junit.Rule
    public final org.junit.rules.TestWatcher shown = new org.junit.rules.TestWatcher() {
        @Override
        protected void failed(Throwable e, org.junit.runner.Description d) {
            if (current != null && current.activity() != null) {
                System.out.println(d.getMethodName() + " stopped on:\n" + current.screen());
            }
        }
    };

    @BeforeClass
    public static void server() throws Exception {
        server = StandIn.start();
    }

    @Before
    public void signedOut() throws Exception {
        Steps.signOut();
    }

    private static Phone signIn(String firm, String user, String password) {
        Phone phone = current = Steps.atLogin(server, firm);
        phone.type("et_user_name", user);
        phone.type("et_password", password);
        phone.tap("login_btn");
        return phone;
    }

    private static Phone broker() {
        Phone phone = signIn("pinewood", "ravi.broker", "Broker@123");
        assertEquals("lorvabex.broker.activity.BrokerActivity", screen(phone));
        return phone;
    }

    /** The broker of a BSE firm (mapleleaf); a tall phone, for the drawer's rows to be laid out. */
    private static Phone bseBroker() {
        RuntimeEnvironment.setQualifiers("+h2400dp");
        Phone phone = signIn("mapleleaf", "tara.broker", "Tara@12345");
        assertEquals("lorvabex.broker.activity.BrokerActivity", screen(phone));
        return phone;
    }

    private static Phone investor() {
        Phone phone = signIn("pinewood", "anita.investor", "Invest@123");
        assertEquals("lorvabex.client.activity.ClientActivity", screen(phone));
        return phone;
    }

    private static String step(Phone phone, int container) {
        Fragment f = ((FragmentActivity) phone.activity()).getSupportFragmentManager().findFragmentById(container);
        return f == null ? "" : f.getClass().getName();
    }

    private static int id(String name) {
        return RuntimeEnvironment.getApplication().getResources().getIdentifier(name, "id", RuntimeEnvironment.getApplication().getPackageName());
    }

    /** Picks a row of a spinner. */
    private static void pick(Phone phone, String idName, int row) {
        ((android.widget.Spinner) phone.activity().findViewById(id(idName))).setSelection(row, false);
        phone.settle();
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
        phone.waitFor(java.time.Duration.ofMillis(200));
        assertEquals(activity, screen(phone));
    }

    /** The BSE firm's broker's drawer: its pending onboardings are the pending BSE profiles. */
    private static void bsePendingProfiles(Phone phone) {
        brokerjobs.BrokerHome.menu(phone, "Pending onboardings");
        assertEquals("lorvabex.broker.bseOnboarding.BrokerBse_ProfileBrokerActivity", screen(phone));
    }

    /** The broker's BSE profiles: their add icon, or with none pending the empty state's create, opens a new BSE onboarding ("type" "new"). */
    private static void newBseOnboarding(Phone phone) throws Exception {
        bsePendingProfiles(phone);
        phone.tap(phone.screen().contains("#tv_add_profile") ? "tv_add_profile" : "tv_create_profile");
        assertEquals("lorvabex.broker.bseOnboarding.BrokerBseOnBoardingActivity", screen(phone));
    }

    /** The last message the server sent to this mobile or email (the sign-up codes). */
    private static String lastMessage(String to) {
        return Steps.lastMessage(server, to);
    }

    private static JSONObject lastAccount() {
        synchronized (server.store) {
            return server.store.onboardings.get(server.store.onboardings.size() - 1);
        }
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

    /** The PAN step of a holder whose KYC is not done offers video KYC: "Later" goes on to the next step. */
    private static void videoKycLater(Phone phone) {
        assertTrue(phone.screen().contains("Video KYC"));
        phone.tapText("Later");
    }

    // ---- jobs and rules --------------------------------------------------------------------
    /** After sign-up, "Start onboarding" opens the wizard on the investor's new account. */
    @Test
    public void o1_startOnboardingAfterSignUp() throws Exception {
        Phone phone = current = Steps.atLogin(server);
        phone.tap("tv_sign_up");
        phone.type("et_user_PAN", "OOOPS1357G");
        phone.type("et_user_name", "Vikram Patel");
        phone.type("et_email", "onb71@mail.example");
        phone.type("et_phone", "9000000071");
        phone.type("et_password", "Vikram@2024x");
        phone.type("et_confirm_password", "Vikram@2024x");
        phone.tap("btn_sign_up");
        phone.type("editTextCode", lastMessage("9000000071").substring(0, 6));
        phone.tap("btn_verify_sms");
        phone.tap("button5");
        phone.type("editTextCode", lastMessage("onb71@mail.example").substring(0, 6));
        phone.tap("btn_verify_mail_otp");
        assertEquals("lorvabex.activity.InitiateOnBoardingActivity", screen(phone));
        phone.tap("btn_ini_on_board");
        assertTrue(server.calls().toString().contains("investorOnboarding"));
        assertEquals("lorvabex.broker.nseOnborading.BrokerNseOnBoardingActivity", screen(phone));
        assertEquals("OOOPS1357G", lastAccount().getString("firstHolderPAN"));
        // The wizard looks the new account up by its IIN and opens on its PAN step.
        assertEquals("app.listeners6.PanKycStep1Fragment", step(phone, id("fl_main_container")));
        phone.type("etDob", "14-02-1991");
        phone.tap("btn_next_pan");
        assertEquals("1991-02-14", lastAccount().getString("dob"));
    }

    /**
     * An investor who has begun two accounts (his and his son's) completes his profile from the
     * home's banner: he picks whom to onboard and the wizard opens on that account, its PAN step
     * showing the chosen holder's PAN and name.
     */
    @Test
    public void o2_chooseWhomToOnboard() throws Exception {
        Phone phone = profileBanner("rohan.investor", "Rohan@12345");
        assertEquals("lorvabex.common.onboarding.SelectOnBoardingUserActivity", screen(phone));
        assertTrue(phone.screen().contains("Rohan Rao"));
        phone.tapText("Ishaan Rao");
        assertEquals("lorvabex.common.onboarding.OnBoardingActivity", screen(phone));
        assertEquals("APP2211", new JSONObject(phone.activity().getIntent().getStringExtra("result")).getString("appid"));
        assertEquals("app.onboarding.PanKycFragment", step(phone, id("fl_main_container")));
        assertEquals("MMMPR2233Q", text(phone, "et_pan"));
        assertEquals("Ishaan Rao", text(phone, "et_name"));
    }

    /** The investor's wizard from its start (as the sign-up and the profile lists open it). */
    private static void investorWizard(Phone phone, String pan, String name) throws Exception {
        if (!"lorvabex.common.onboarding.OnBoardingActivity".equals(screen(phone))) {
            open(phone, "lorvabex.common.onboarding.OnBoardingActivity", "callFrom", "initiateOnboarding");
        }
        assertEquals("app.onboarding.PanKycFragment", step(phone, id("fl_main_container")));
        phone.type("et_pan", pan);
        phone.type("et_name", name);
        phone.type("et_mail", "holder@mail.example");
        phone.type("et_mobile", "9811100022");
        phone.type("dateofBirth", "01-01-1990");
        phone.tap("btn_next_pan");
    }

    /**
     * The investor's wizard, from the home's banner of an investor with no account yet at a BSE
     * firm (mapleleaf): a holder whose KYC is done goes from PAN (the UCC is made) through personal
     * details, two nominees (60 + 40) and bank to FATCA, which completes the
     * account (hers); the wizard ends on the account's documents. (o8_investorDocumentsFromWizardEnd runs it on NSE.)
     */
    @Test
    public void o3_investorWizardPanToFatca() throws Exception {
        Phone phone = signIn("mapleleaf", "nisha.investor", "Nisha@12345");
        phone.tap("btn_continue_home_invest");
        JSONObject account = wizardToDocuments(phone, "RRRPM4466T", "Nisha Menon");
        assertEquals("2103", account.getString("createdBy"));
        assertTrue(account.getString("uccid").startsWith("UCC"));
    }

    /** The investor's wizard from PAN to FATCA; it ends on the new account's documents (its bank listed). */
    private static JSONObject wizardToDocuments(Phone phone, String pan, String name) throws Exception {
        investorWizard(phone, pan, name);
        assertEquals("app.onboarding.PersonalInfoFragment", step(phone, id("fl_main_container")));
        JSONObject account = lastAccount();
        assertEquals(pan, account.getString("firstHolderPAN"));
        return personalToDocuments(phone, account);
    }

    /** The investor's wizard from its personal step to FATCA; it ends on the account's documents (its bank listed). */
    private static JSONObject personalToDocuments(Phone phone, JSONObject account) throws Exception {
        phone.type("et_address", "12 Hill Road");
        phone.type("et_street", "Bandra West");
        phone.type("et_pin", "400050");
        phone.type("tv_city", "Mumbai");
        pick(phone, "spState", 1);
        pick(phone, "et_occupation_spinner", 2);
        phone.tap("btn_next_personal");
        assertEquals("Mumbai", account.getString("city"));
        // A BSE account (exchange "2", a BSE firm's) has the BSE nominee step.
        if ("2".equals(account.optString("exchange"))) {
            bseNominees(phone, account);
        } else {
            assertEquals("app.onboarding.NomineeFragment2", step(phone, id("fl_main_container")));
            phone.type("et_nominee_name", "Asha Nair");
            phone.type("et_nominee_relation", "Mother");
            phone.tap("btn_next_nominee");
            assertEquals("Asha Nair", account.getJSONArray("nominees").getJSONObject(0).getString("name"));
        }
        assertEquals("app.onboarding.BankDetailFragment", step(phone, id("fl_main_container")));
        // The bank step reads its bank list as it opens (a GET of bankDetail), with no refusal.
        assertTrue(phone.screen(), !phone.screen().contains("No such application"));
        if (!phone.activity().findViewById(id("et_ifs_code")).isEnabled()) {
            phone.tap("iv_bank_form_edit");
        }
        phone.type("et_ifs_code", "HDFC0001234");
        phone.type("et_account_number", "50100012345");
        // The IFSC's branch shows on the bank card, each value in its own row.
        assertEquals("HDFC Bank", text(phone, "tv_bank"));
        assertEquals("Bandra West", text(phone, "tv_branch"));
        assertEquals("Mumbai", text(phone, "tv_bank_city"));
        phone.tap("btn_next_bank");
        assertEquals("HDFC Bank", account.getJSONArray("banks").getJSONObject(0).getString("bankName"));
        assertEquals("app.onboarding.FatcaFragment", step(phone, id("fl_main_container")));
        phone.type("et_place_of_birth_spinner", "Mumbai");
        // PEP by position (RadioCheckedListener): the first radio says "No"; on BSE the third, Related, sends "R".
        phone.tap("2".equals(account.optString("exchange")) ? "rb_relative" : "rb_yes");
        phone.tap("btn_next_fatca");
        assertEquals("2".equals(account.optString("exchange")) ? "R" : "N", account.getJSONObject("fatca").getString("pep"));
        assertEquals("Y", account.getString("fatcaReg"));
        assertEquals(5, account.getInt("stepNo"));
        assertEquals("lorvabex.common.onboarding.DocSubmitActivity", screen(phone));
        assertTrue(phone.screen().contains("HDFC Bank"));
        return account;
    }

    /** The BSE nominee step (app.listeners3.NomineeFragment): two nominees, 60 + 40, both saved. */
    private static void bseNominees(Phone phone, JSONObject account) throws Exception {
        assertEquals("app.listeners3.NomineeFragment", step(phone, id("fl_main_container")));
        phone.tap("switch_btn_nominees");
        phone.tap("radio2");
        addNominees(phone, new String[][]{{"add first nominee", "Ravi Menon", "60"}, {"add second nominee", "Meera Menon", "40"}});
        phone.tap("btn_next_nominee");
        // Back from the bank step: the saved nominees show again (uccDetails), and Next keeps them.
        phone.tap("btn_prev_bank");
        assertTrue(phone.screen().contains("Meera Menon"));
        phone.tap("btn_next_nominee");
        assertEquals("Ravi Menon", account.getString("nominee1Name"));
        assertEquals("40", account.getString("nominee2Percent"));
    }

    /** Scrolls the profile list down until a row shows this text; whether one does. */
    private static boolean showsRow(Phone phone, String text) {
        return showsRow(phone, "rv_on_board_bse_profile", text);
    }

    /** Scrolls this list down until a row shows this text; whether one does. */
    private static boolean showsRow(Phone phone, String listId, String text) {
        androidx.recyclerview.widget.RecyclerView list = phone.activity().findViewById(id(listId));
        for (int i = 0; i < 20 && !phone.screen().contains(text) && list.canScrollVertically(1); i++) {
            list.scrollBy(0, 400);
            phone.settle();
        }
        return phone.screen().contains(text);
    }

    /** Whether this view or one inside it shows the text. */
    private static boolean showsText(View v, String text) {
        if (v instanceof TextView && String.valueOf(((TextView) v).getText()).contains(text)) {
            return true;
        }
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                if (showsText(((android.view.ViewGroup) v).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** On the profile list, the row that shows this text (its IIN): its Complete profile. */
    private static void completeProfile(Phone phone, String text) {
        // The list may be filled again by a later reply: let it lay out the rows it holds now.
        phone.waitFor(java.time.Duration.ofMillis(500));
        assertTrue(showsRow(phone, text));
        phone.waitFor(java.time.Duration.ofMillis(300));
        androidx.recyclerview.widget.RecyclerView list = phone.activity().findViewById(id("rv_on_board_bse_profile"));
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (showsText(row, text)) {
                TextView action = row.findViewById(id("tv_profile_action"));
                assertEquals("Complete profile", String.valueOf(action.getText()));
                action.performClick();
                phone.settle();
                return;
            }
        }
        throw new AssertionError("No row shows " + text);
    }

    /** The documents of an account being opened: NSE profiles, its Complete profile, Document Upload. */
    private static void documentsOfProfile(Phone phone, String iin) {
        nseProfiles(phone);
        completeProfile(phone, iin);
        assertEquals("lorvabex.common.onboarding.IncompleteProfileActivity", screen(phone));
        phone.tapText("Document Upload");
        assertEquals("lorvabex.common.onboarding.DocSubmitActivity", screen(phone));
    }

    /** The investor's NSE profiles, as investing from the home opens them: New Investment, a top scheme's fact sheet, Invest now. */
    private static void nseProfiles(Phone phone) {
        Steps.exchange(Steps.invest(phone, "Harbor Technology Fund - Growth"), "Nse");
        assertEquals("lorvabex.common.allprofiles.NseProfileActivity", screen(phone));
    }

    /**
     * From the documents of an account the investor is opening, the signature's upload
     * offers the pad; a signature drawn on it is uploaded and filed as the holder's signature.
     * (A picked one goes up in o8_submitDocuments.)
     */
    @Test
    public void o10_drawnSignatureUploaded() throws Exception {
        Phone phone = investor();
        JSONObject account = nseAccountWithBank("APP8804", "IIN8804").put("fatcaReg", "Y");
        documentsOfProfile(phone, "IIN8804");
        phone.tap("iv_re_upload_sign");
        assertEquals("lorvabex.common.onboarding.signature.PreSignatureActivity", screen(phone));
        phone.tap("btn_on_scree_sign");
        assertEquals("lorvabex.common.onboarding.signature.SignatureUploadActivity", screen(phone));
        drawOnPad(phone);
        phone.tap("btn_up_sign");
        assertTrue(server.calls().toString().contains("uploadFile"));
        assertTrue(!account.getJSONObject("docs").optString("signature1").isEmpty());
    }

    /**
     * The investor (Meera, seeded) picks a joint account to invest with; its holders' KYC is checked, the
     * joint holder's shows not done, and that holder's Do KYC opens DoKycForm with the PAN; the
     * form's Proceed gets the video-KYC link, and the contact dialog's proceed opens the KYC page.
     */
    @Test
    public void o12_checkKycThenDoKyc() throws Exception {
        // Meera's seeded joint account: her joint holder's KYC is not done.
        Phone phone = signIn("pinewood", "meera.mehta", "Meera@123");
        assertEquals("lorvabex.client.activity.ClientActivity", screen(phone));
        // Her accounts are on NSE alone: no exchange to choose, investing opens the NSE profiles.
        Steps.invest(phone, "Harbor Technology Fund - Growth");
        assertEquals("lorvabex.common.allprofiles.NseProfileActivity", screen(phone));
        assertTrue(showsRow(phone, "Meera and Rahul Mehta"));
        phone.tapText("Meera and Rahul Mehta");
        // The check reads the holders' cached KYC a moment after it opens, then asks the server.
        phone.waitFor(java.time.Duration.ofMillis(300));
        assertEquals("lorvabex.common.checkkyc.CommonCheckKycActivity", screen(phone));
        assertTrue(server.calls().toString().contains("kycStatus"));
        assertTrue(phone.screen().contains("KYC not done"));
        // Each holder's row has its Do KYC label; it shows on the row whose KYC is pending.
        phone.tapText("Do KYC");
        assertEquals("lorvabex.common.checkkyc.DoKycForm", screen(phone));
        assertEquals("RRRPM2468K", text(phone, "atPan"));
        phone.type("atMobile", "9822200088");
        phone.type("atEmail", "rahul@mail.example");
        phone.tap("btProceed");
        assertTrue(lastMessage("9822200088").contains("/vkyc/APP2003"));
        phone.tap("proceed_btn");
        assertEquals("lorvabex.common.onboarding.KycActivity", screen(phone));
        assertTrue(phone.activity().getIntent().getStringExtra("kyc_url").endsWith("/vkyc/APP2003"));
    }

    /** The wizard of an MFU firm's investor (cedarbrook), at its nominee step: the nominee typed and saved is kept with the account. */
    @Test
    public void o3_mfuNomineeSaved() throws Exception {
        Phone phone = signIn("cedarbrook", "dev.investor", "Dev@12345");
        JSONObject account = new JSONObject().put("appid", "APP9301").put("iinid", "CAN9301").put("exchange", "3").put("status", "pending")
                .put("createdBy", "2301").put("stepNo", 2).put("nominees", new org.json.JSONArray());
        synchronized (server.store) {
            server.store.onboardings.add(account);
        }
        open(phone, "lorvabex.common.onboarding.OnBoardingActivity", "result", new JSONObject().put("appid", "APP9301").put("canid", "CAN9301").put("stepNo", 3).toString());
        assertEquals("app.onboarding.NomineeFragment2", step(phone, id("fl_main_container")));
        phone.type("et_nominee_name", "Asha Nair");
        phone.tap("btn_next_nominee");
        assertEquals("Asha Nair", account.getJSONArray("nominees").getJSONObject(0).getString("nomineeName"));
    }

    /** A holder whose KYC is not done is sent from the PAN step to the video-KYC page with the KYC link. */
    @Test
    public void o11_videoKycFromWizard() throws Exception {
        Phone phone = profileBanner("sara.investor", "Sara@12345");
        investorWizard(phone, "INVPR2468K", "Investor Two");
        assertEquals("lorvabex.common.onboarding.KycActivity", screen(phone));
        assertTrue(phone.activity().getIntent().getStringExtra("kyc_url").endsWith("/vkyc/" + lastAccount().getString("appid")));
    }

    /** A BSE firm's broker's wizard (drawer: pending onboardings, create): the PAN step creates the UCC and the personal step opens. */
    @Test
    public void o4_bseWizard() throws Exception {
        Phone phone = bseBroker();
        newBseOnboarding(phone);
        bsePanStep(phone, "BSEPW1234K", "Bse Holder");
        videoKycLater(phone);
        JSONObject account = lastAccount();
        assertEquals("BSEPW1234K", account.getString("firstHolderPAN"));
        assertTrue(account.getString("uccid").startsWith("UCC"));
        assertEquals("app.listeners3.BsePersonalInfoFragment", step(phone, id("fl_main_container")));
    }

    /** The BSE personal step with no city: submit shows the empty-city error and keeps the UCC field. */
    @Test
    public void o4_bsePersonalStepEmptyCity() throws Exception {
        Phone phone = bseBroker();
        newBseOnboarding(phone);
        bsePanStep(phone, "BSECT1234K", "City Holder");
        videoKycLater(phone);
        phone.type("et_address", "12 Hill Road");
        phone.type("et_street", "Bandra West");
        phone.type("et_pin", "400050");
        pick(phone, "et_occupation_spinner", 2);
        pick(phone, "et_bse_state_spinner", 1);
        phone.tap("btn_next_personal");
        assertEquals("app.listeners3.BsePersonalInfoFragment", step(phone, id("fl_main_container")));
        assertEquals(phone.activity().getString(com.selvevik.mobile.app.R.string.personal_details_error_empty_city), text(phone, "tv_error_city"));
        assertEquals(View.VISIBLE, phone.activity().findViewById(id("et_ucc")).getVisibility());
    }

    /** The broker's NSE wizard (drawer: pending onboardings, add) opens on its PAN step and the step posts the holder. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "h2400dp")
    public void o5_nseWizard() throws Exception {
        Phone phone = broker();
        brokerjobs.BrokerHome.menu(phone, "Pending onboardings");
        assertEquals("lorvabex.broker.nseOnborading.BrokerNsePendingOnboardListActivity", screen(phone));
        phone.tap("tv_add_profile");
        assertEquals("lorvabex.broker.nseOnborading.BrokerNseOnBoardingActivity", screen(phone));
        assertEquals("app.listeners6.PanKycStep1Fragment", step(phone, id("fl_main_container")));
        phone.type("etPan", "NSEPW1234K");
        phone.type("etName", "Nse Holder");
        phone.type("etEmail", "nse@mail.example");
        phone.type("etMobile", "9811100033");
        phone.type("etDob", "05-05-1988");
        pick(phone, "spArn", 1);
        phone.tap("btn_next_pan");
        assertEquals("NSEPW1234K", lastAccount().getString("firstHolderPAN"));
        assertEquals("1", lastAccount().getString("arnid"));
        // The holder's KYC is not done: the broker's video-KYC call gets the link, whose page opens.
        assertEquals("lorvabex.common.onboarding.KycActivity", screen(phone));
        assertTrue(phone.activity().getIntent().getStringExtra("kyc_url").endsWith("/vkyc/" + lastAccount().getString("appid")));
    }

    /**
     * The broker's NSE wizard (a holder whose KYC is done) from its PAN step on; the state picked from
     * its list, no nominee, a bank found by its IFSC and picked from the bank list; the bank step
     * makes the investment account and the FATCA step, saved, finishes it.
     */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "h2400dp")
    public void o5_nseWizardToAccount() throws Exception {
        Phone phone = broker();
        brokerjobs.BrokerHome.menu(phone, "Pending onboardings");
        phone.tap("tv_add_profile");
        phone.type("etPan", "TVRPK4826M");
        phone.type("etName", "Tanvi Rao");
        phone.type("etEmail", "tanvi.r@mail.example");
        phone.type("etMobile", "9811176543");
        phone.type("etDob", "14-03-1987");
        pick(phone, "spArn", 1);
        phone.tap("btn_next_pan");
        assertEquals("app.listeners6.PersonalInfoBrokerNseFragment", step(phone, id("fl_main_container")));
        phone.type("etAddressLine1", "7 Lake Road");
        phone.type("etPin", "411007");
        phone.type("etCity", "Pune");
        phone.tap("spState");
        phone.tapText("Maharashtra");
        phone.tap("btn_next_personal");
        assertEquals("app.listeners6.NomineeFragment", step(phone, id("fl_main_container")));
        phone.tap("btn_next_nominee");
        assertEquals("app.listeners6.BrokerNseBankDetailsFragment", step(phone, id("fl_main_container")));
        phone.type("etIfsc", "UTIB0001234");
        assertEquals("Bandra West", text(phone, "etBranch"));
        phone.type("etAccountNumber", "917010045678123");
        phone.tap("spAutoCompleteBank");
        phone.tapText("Axis Bank");
        phone.tap("btnAdd");
        phone.tap("btn_next_personal");
        JSONObject account = null;
        synchronized (server.store) {
            for (JSONObject a : server.store.onboardings) {
                account = "TVRPK4826M".equals(a.optString("firstHolderPAN")) ? a : account;
            }
        }
        assertEquals("Maharashtra", account.getString("state"));
        assertEquals("917010045678123", account.getJSONArray("banks").getJSONObject(0).getString("accountNo"));
        assertEquals("app.listeners6.BrokerNseFatcaFragment", step(phone, id("fl_main_container")));
        // FATCA is saved on the account's IIN (the step's bundle): the account is finished.
        phone.type("etPlaceOfBirth", "Pune");
        phone.tap("rb_no");
        phone.tap("btn_add_jh1_fatca");
        assertEquals("Y", account.getString("fatcaReg"));
        // PEP: the group's second radio says "Yes" and its listener stores "Y", which is sent.
        assertEquals("Y", account.getJSONObject("fatca").getString("pep"));
    }

    /** The investor's NSE wizard: the NSE profiles' add icon opens the NSE wizard; a holder whose KYC is done goes on to the personal step. */
    @Test
    public void o5_investorNseWizardFromProfiles() throws Exception {
        Phone phone = investor();
        nseProfiles(phone);
        phone.tap("tv_add_profile");
        assertEquals("lorvabex.broker.nseOnborading.BrokerNseOnBoardingActivity", screen(phone));
        assertEquals("app.listeners6.PanKycStep1Fragment", step(phone, id("fl_main_container")));
        // A holder whose KYC is done goes on from the PAN step to the personal step.
        phone.type("etPan", "DDDPS2468F");
        phone.type("etName", "Kiran Shah");
        phone.type("etEmail", "kiran.s@mail.example");
        phone.type("etMobile", "9811177700");
        phone.type("etDob", "09-09-1979");
        phone.tap("btn_next_pan");
        assertEquals("app.listeners6.PersonalInfoBrokerNseFragment", step(phone, id("fl_main_container")));
        // The personal step's state spinner lists the states the server sends (after its "Select State").
        assertTrue(((android.widget.Spinner) phone.activity().findViewById(id("spState"))).getCount() > 1);
        // KYC done: no KYC-pending card, and the state's error label holds no KYC text.
        assertTrue(!phone.screen().contains("Instructions sent on Email"));
        assertTrue(!((android.widget.TextView) phone.activity().findViewById(id("tvErrorState"))).getText().toString().contains("KYC"));
    }

    /** A BSE firm's broker's pending onboardings are its pending BSE profiles: they list one begun; Continue reopens the wizard on its next step. */
    @Test
    public void o6_bsePendingProfiles() throws Exception {
        Phone phone = bseBroker();
        newBseOnboarding(phone);
        bsePanStep(phone, "PENDG1234K", "Pending Holder");
        videoKycLater(phone);
        // Back from the personal step closes the wizard, back again the list: the broker home.
        phone.back();
        phone.back();
        assertEquals("lorvabex.broker.activity.BrokerActivity", screen(phone));
        bsePendingProfiles(phone);
        assertTrue(phone.screen().contains("Pending Holder"));
        phone.tapText("Continue");
        assertEquals("lorvabex.broker.bseOnboarding.BrokerBseOnBoardingActivity", screen(phone));
        assertEquals("app.listeners3.BsePersonalInfoFragment", step(phone, id("fl_main_container")));
    }

    /**
     * An account the investor began shows in the NSE profiles as incomplete; its Complete
     * profile lists the steps left (FATCA first), the holder's card opens the profile's details,
     * and the FATCA row reopens the NSE wizard.
     */
    @Test
    public void o7_incompleteProfile() throws Exception {
        Phone phone = investor();
        nseAccountWithBank("APP8807", "IIN8807").put("stepNo", 4).put("mobileNo", "9811100077").put("email", "anita@mail.example");
        nseProfiles(phone);
        completeProfile(phone, "IIN8807");
        assertEquals("lorvabex.common.onboarding.IncompleteProfileActivity", screen(phone));
        assertTrue(phone.screen().contains("FATCA Declaration"));
        assertTrue(phone.screen().contains("Document Upload"));
        assertEquals("IIN8807", text(phone, "card_profile_id"));
        phone.tap("cv_profile");
        assertEquals("lorvabex.common.onboarding.signature.ProfileDetailsActivity", screen(phone));
        assertEquals("IIN8807", text(phone, "tv_profileId"));
        assertTrue(phone.screen().contains("BBBPR5678D"));
        assertTrue(phone.screen().contains("9811100077"));
        phone.back();
        phone.tapText("FATCA Declaration");
        assertEquals("lorvabex.broker.nseOnborading.BrokerNseOnBoardingActivity", screen(phone));
    }

    /**
     * The NSE FATCA step: a tax country typed in part ("Uni") and picked from the filtered list
     * (United Kingdom, its second row) is saved with its own code, GB.
     */
    @Test
    public void nseFatcaTaxCountryFromFilteredList() throws Exception {
        Phone phone = investor();
        JSONObject account = nseAccountWithBank("APP8811", "IIN8811").put("stepNo", 4);
        nseProfiles(phone);
        completeProfile(phone, "IIN8811");
        phone.tapText("FATCA Declaration");
        assertEquals("app.listeners6.BrokerNseFatcaFragment", step(phone, id("fl_main_container")));
        phone.type("etPlaceOfBirth", "Pune");
        phone.tap("rb_yes_tax");
        phone.type("et_country_1", "Uni");
        phone.tap("et_country_1");
        phone.tapText("United Kingdom");
        phone.type("et_tin_1", "GB1234567");
        phone.tap("btn_add_jh1_fatca");
        assertEquals("GB", account.getJSONObject("fatca").getJSONArray("taxResidency").getJSONObject(0).getString("country"));
    }

    /**
     * The broker's BSE wizard: its five steps end in the account's confirmation, whose OK opens
     * the documents screen; Submit is refused until the holder's signature (drawn on the pad) and
     * the bank's cheque (picked from the gallery) are uploaded, then the success screen shows and
     * the account is active.
     */
    @Test
    public void o8_submitDocuments() throws Exception {
        Phone phone = bseBroker();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA);
        newBseOnboarding(phone);
        bsePanStep(phone, "DOCSU1234K", "Doc Holder");
        videoKycLater(phone);
        JSONObject account = lastAccount();
        bseStepsToFatca(phone);
        assertTrue(phone.screen().contains("Investment account has been Successfully Created"));
        phone.tap("button2");
        assertEquals("lorvabex.broker.bseOnboarding.BrokerBse_DocSubmitActivity", screen(phone));
        assertTrue(phone.screen().contains("Doc Holder") && phone.screen().contains("HDFC Bank"));
        phone.tap("btn_submit");
        assertTrue(phone.screen().contains("Please Upload all signatures"));
        tapNth(phone, "iv_upload", 1);
        assertEquals("lorvabex.common.onboarding.cheque.ChequeUploadActivity", screen(phone));
        phone.tap("btn_upload_cheque");
        Steps.pickFromGallery(phone, Steps.png());
        phone.tap("btn_save_cheque");
        tapNth(phone, "iv_upload", 0);
        assertEquals("lorvabex.common.onboarding.signature.PreSignatureActivity", screen(phone));
        phone.tap("btn_on_scree_sign");
        drawOnPad(phone);
        phone.tap("btn_up_sign");
        assertEquals("lorvabex.broker.bseOnboarding.BrokerBse_DocSubmitActivity", screen(phone));
        assertTrue(phone.screen().contains("Doc Holder"));
        phone.tap("btn_submit");
        assertEquals("lorvabex.common.onboarding.DocSuccessActivity", screen(phone));
        assertEquals("active", account.getString("status"));
        assertTrue(!account.getJSONObject("docs").optString("signature1").isEmpty());
        assertTrue(!account.getJSONObject("docs").optString("cheque1").isEmpty());
    }

    /** The BSE wizard after its PAN step: personal details, no nominees, one bank account, FATCA. */
    private static void bseStepsToFatca(Phone phone) {
        phone.type("et_address", "12 Hill Road");
        phone.type("et_street", "Bandra West");
        phone.type("et_pin", "400050");
        phone.type("tvCity", "Mumbai");
        pick(phone, "et_occupation_spinner", 2);
        pick(phone, "et_bse_state_spinner", 1);
        phone.tap("btn_next_personal");
        assertEquals("app.listeners3.NomineeFragment", step(phone, id("fl_main_container")));
        phone.tap("btn_next_nominee");
        assertEquals("app.listeners3.BrokerBankDetailsFragment", step(phone, id("fl_main_container")));
        phone.type("et_ifs_code", "HDFC0001234");
        assertEquals("Bandra West", text(phone, "tv_branch"));
        phone.type("et_account_number", "50100012345");
        phone.tap("btn_add");
        phone.tap("btn_next_bank");
        assertEquals("app.listeners3.BrokerFatcaFragment", step(phone, id("fl_main_container")));
        phone.type("et_place_of_birth", "Mumbai");
        // PEP "No": the group's first radio (its listener stores "N" there).
        phone.tap("rb_yes");
        phone.tap("rb_no_tax");
        phone.tap("btn_next_fatca");
    }

    /** Taps the n-th shown view with this id (rows of a list repeat their ids). */
    private static void tapNth(Phone phone, String idName, int n) {
        java.util.List<View> found = new java.util.ArrayList<>();
        shown(phone.activity().getWindow().getDecorView(), id(idName), found);
        found.get(n).performClick();
        phone.settle();
    }

    private static void shown(View v, int id, java.util.List<View> found) {
        if (v.getId() == id && v.isShown()) {
            found.add(v);
        }
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                shown(((android.view.ViewGroup) v).getChildAt(i), id, found);
            }
        }
    }

    /** A stroke drawn on the signature pad. */
    private static void drawOnPad(Phone phone) {
        phone.step("draw signature_view");
    }

    /** An NSE account of the investor whose wizard is done, with one bank, its documents not uploaded. */
    private static JSONObject nseAccountWithBank(String appId, String iin) throws Exception {
        synchronized (server.store) {
            JSONObject account = new JSONObject().put("appid", appId).put("iinid", iin).put("exchange", "1").put("status", "pending")
                    .put("createdBy", "2001").put("investorName", "Anita Rao").put("firstHolderPAN", "BBBPR5678D").put("stepNo", 5)
                    .put("docs", new JSONObject()).put("nominees", new org.json.JSONArray())
                    .put("banks", new org.json.JSONArray().put(new JSONObject().put("bankName", "HDFC Bank").put("accountNo", "50100012345")));
            server.store.onboardings.add(account);
            return account;
        }
    }

    /** The bank row's upload: a cheque picked from the gallery is uploaded. */
    private static void uploadCheque(Phone phone) throws Exception {
        phone.tap("iv_upload");
        assertEquals("lorvabex.common.onboarding.cheque.ChequeUploadActivity", screen(phone));
        phone.tap("btn_upload_cheque");
        Steps.pickFromGallery(phone, Steps.png());
        phone.tap("btn_save_cheque");
    }

    /** A BSE account (UCC) of the mapleleaf investor whose wizard is done, with one bank, its documents not uploaded. */
    private static JSONObject bseAccountWithBank(String appId, String ucc) throws Exception {
        synchronized (server.store) {
            JSONObject account = new JSONObject().put("appid", appId).put("uccid", ucc).put("exchange", "2").put("status", "pending")
                    .put("createdBy", "2101").put("investorName", "Arjun Iyer").put("firstHolderPAN", "EEEPI1357G").put("stepNo", 5)
                    .put("docs", new JSONObject()).put("nominees", new org.json.JSONArray())
                    .put("banks", new org.json.JSONArray().put(new JSONObject().put("bankName", "Northwind Bank").put("accountNo", "778899001122")));
            server.store.onboardings.add(account);
            return account;
        }
    }

    /**
     * On the documents screen: the bank's cheque uploaded, then a signature picked from the gallery
     * uploaded (its cleaned copy) and filed with the account; back on the documents screen, submit.
     */
    private static void submitWithChequeAndSignature(Phone phone, JSONObject account) throws Exception {
        uploadCheque(phone);
        phone.tap("iv_re_upload_sign");
        assertEquals("lorvabex.common.onboarding.signature.PreSignatureActivity", screen(phone));
        phone.tap("btn_up_sign");
        Steps.pickFromGallery(phone, Steps.png(200, 100));
        // The picked signature is offered beside its cleaned copy: the cleaned one is used.
        phone.tap("btUseCleaned");
        phone.tap("iv_dialog_close");
        phone.tap("btn_up_sign");
        assertTrue(!account.getJSONObject("docs").optString("signature1").isEmpty());
        phone.back();
        phone.back();
        assertEquals("lorvabex.common.onboarding.DocSubmitActivity", screen(phone));
        phone.tap("btn_submit");
    }

    /**
     * The investor's documents on NSE: from the home's complete-profile banner an investor of "elmfield" who has
     * begun two accounts (his and his son's) picks his own; its wizard goes on from the personal
     * step and ends on its documents; submit is refused while the bank's cheque is missing; with
     * the cheque and a signature picked from the gallery uploaded (filed on his account, whose
     * documents asked for them) the documents are submitted and the account is active.
     */
    @Test
    public void o8_investorDocumentsFromWizardEnd() throws Exception {
        Phone phone = profileBanner("rohan.investor", "Rohan@12345");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA);
        phone.tapText("Rohan Rao");
        assertEquals("app.onboarding.PersonalInfoFragment", step(phone, id("fl_main_container")));
        JSONObject account;
        synchronized (server.store) {
            account = server.store.onboardings.stream().filter(a -> "APP2201".equals(a.optString("appid"))).findFirst().get();
        }
        personalToDocuments(phone, account);
        phone.tap("btn_submit");
        assertTrue(phone.screen().contains("Please Upload cheques for above mentioned banks"));
        assertEquals("pending", account.getString("status"));
        submitWithChequeAndSignature(phone, account);
        // Submitted: the account is active and the NSE documents screen opens again.
        assertEquals("lorvabex.common.onboarding.DocSubmitActivity", screen(phone));
        assertEquals("active", account.getString("status"));
    }

    /**
     * The investor's documents on BSE: an account begun on BSE shows in the BSE profiles as incomplete; its
     * Document Upload opens the documents; with the cheque and a signature picked from the gallery
     * uploaded they are submitted, the success screen shows and the account is active.
     */
    @Test
    public void o8_investorDocumentsSubmitted() throws Exception {
        Phone phone = signIn("mapleleaf", "arjun.investor", "Arjun@12345");
        assertEquals("lorvabex.client.activity.ClientActivity", screen(phone));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA);
        JSONObject account = bseAccountWithBank("APP8805", "UCC8805");
        Steps.exchange(Steps.invest(phone, "Harbor Emerging Leaders Fund - Growth"), "Bse");
        assertEquals("lorvabex.common.allprofiles.BseProfileActivity", screen(phone));
        completeProfile(phone, "UCC8805");
        assertEquals("lorvabex.common.onboarding.IncompleteProfileActivity", screen(phone));
        // Document Upload is the third of the BSE steps: once the step icons are drawn (Picasso
        // has them in its memory cache) it lies below the first two on the phone's screen.
        assertTrue(showsRow(phone, "rv_incomplete_profile", "Document Upload"));
        phone.tapText("Document Upload");
        assertEquals("lorvabex.common.onboarding.DocSubmitActivity", screen(phone));
        assertTrue(phone.screen().contains("Northwind Bank"));
        submitWithChequeAndSignature(phone, account);
        assertEquals("lorvabex.common.onboarding.DocSuccessActivity", screen(phone));
        assertEquals("active", account.getString("status"));
    }

    /**
     * On the documents screen the bank's upload opens the cheque screen; a cheque picked from
     * the gallery is uploaded, the account holds it and the documents screen is back.
     */
    @Test
    public void o9_chequeUpload() throws Exception {
        Phone phone = investor();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA);
        JSONObject account = nseAccountWithBank("APP8801", "IIN8801").put("fatcaReg", "Y");
        documentsOfProfile(phone, "IIN8801");
        assertTrue(phone.screen().contains("HDFC Bank"));
        uploadCheque(phone);
        assertEquals("lorvabex.common.onboarding.DocSubmitActivity", screen(phone));
        assertTrue(server.calls().toString().contains("uploadCheque"));
        assertTrue(!account.getJSONObject("docs").optString("cheque1").isEmpty());
    }

    /** PAN format: the BSE PAN step refuses a PAN not of the form AAAAA9999A. */
    @Test
    public void panFormatOnTheForm() throws Exception {
        Phone phone = bseBroker();
        newBseOnboarding(phone);
        phone.type("et_pan", "ABCD12345F");
        assertTrue(phone.screen().contains("Wrong PAN format"));
        assertTrue(!phone.screen().contains("#btn_next_pan"));
        phone.type("et_pan", "ABCDE1234F");
        assertTrue(!phone.screen().contains("Wrong PAN format"));
    }

    /** The BSE PAN step: a date of birth typed with slashes (12/04/1985) shows the invalid-date hint and nothing is sent. */
    @Test
    public void bseDobWithSlashesShowsHint() throws Exception {
        Phone phone = bseBroker();
        newBseOnboarding(phone);
        int calls = server.calls().size();
        phone.type("dateofBirth", "12/04/1985");
        assertTrue(phone.screen(), phone.screen().contains(phone.activity().getString(com.selvevik.mobile.app.R.string.ivalid_dob)));
        assertEquals(server.calls().toString(), calls, server.calls().size());
    }

    /**
     * The broker's BSE wizard past the PAN step of a new holder (video KYC later), on its nominee
     * step with nominees switched on and this count of them chosen (radio1 one, radio2 two).
     */
    private static Phone nomineeStep(String pan, String name, String count) throws Exception {
        Phone phone = bseBroker();
        newBseOnboarding(phone);
        bsePanStep(phone, pan, name);
        videoKycLater(phone);
        phone.activity().getClass().getMethod("navigateToStep", int.class, android.os.Bundle.class)
                .invoke(phone.activity(), 2, phone.activity().getClass().getMethod("getBundle").invoke(phone.activity()));
        phone.settle();
        phone.tap("switch_btn_nominees");
        phone.tap(count);
        phone.waitFor(java.time.Duration.ofMillis(200));
        return phone;
    }

    /** On the BSE nominee step, each row {add link, name, share} added as a Spouse and saved. */
    private static void addNominees(Phone phone, String[][] rows) {
        for (String[] row : rows) {
            phone.tapText(row[0]);
            phone.type("etNomineeName", row[1]);
            phone.type("acNomineeRelation", "Spouse");
            phone.type("et_nominee_percent", row[2]);
            phone.tap("btn_save");
            phone.waitFor(java.time.Duration.ofMillis(200));
        }
    }

    /** Nominee shares must add up to 100: 60 + 30 is refused on the BSE nominee step. */
    @Test
    public void nomineeSharesMustMakeHundred() throws Exception {
        Phone phone = nomineeStep("NOMSH1234K", "Share Holder", "radio2");
        addNominees(phone, new String[][]{{"add first nominee", "Asha", "60"}, {"add second nominee", "Ravi", "30"}});
        phone.tap("btn_next_nominee");
        assertTrue(phone.screen().contains("100%"));
    }

    /**
     * On the broker's NSE nominee step, two nominees saved at 60 and 40, then the first edited to
     * 70: the over-100 message shows and the first keeps 60.
     */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "h2400dp")
    public void nseEditedNomineeShareCountsTheOthers() throws Exception {
        Phone phone = broker();
        brokerjobs.BrokerHome.menu(phone, "Pending onboardings");
        phone.tap("tv_add_profile");
        phone.activity().getClass().getMethod("navigateToStep", int.class, android.os.Bundle.class)
                .invoke(phone.activity(), 2, new android.os.Bundle());
        phone.settle();
        assertEquals("app.listeners6.NomineeFragment", step(phone, id("fl_main_container")));
        phone.tap("switch_btn_nominees");
        phone.tap("radio2");
        for (String[] row : new String[][]{{"add first nominee", "Asha Rao", "60"}, {"add second nominee", "Ravi Rao", "40"}}) {
            phone.tapText(row[0]);
            for (String[] field : new String[][]{{"etNomineeName", row[1]}, {"acNomineeRelation", "Spouse"}, {"et_nominee_dob", "01-01-1980"},
                    {"et_nominee_percent", row[2]}, {"etNomineeEmail", "rao@mail.example"}, {"etNomineeMobile", "9811100044"},
                    {"etNomineeAddressLine1", "7 Lake Road"}, {"etNomineeCity", "Pune"}, {"etNomineePincode", "411007"},
                    {"acNomineeState", "Maharashtra"}, {"acNomineeCountry", "India"}}) {
                phone.type(field[0], field[1]);
            }
            phone.tap("acIdProof");
            phone.tapText("Aadhaar");
            phone.type("etNomineeAadhaarProof", "5678");
            phone.tap("btn_save");
        }
        phone.tap("ivEdit", 1);
        phone.type("et_nominee_percent", "70");
        phone.tap("btn_save");
        String shown = phone.screen();
        assertTrue(shown, shown.contains(phone.activity().getString(com.selvevik.mobile.app.R.string.nominee_popup)));
        assertTrue(shown, shown.contains("\"60%\"") && !shown.contains("\"70%\""));
    }

    /** A minor nominee needs a guardian: saving without one shows the guardian message. */
    @Test
    public void minorNomineeNeedsGuardian() throws Exception {
        Phone phone = nomineeStep("MINOR1234K", "Minor Parent", "radio1");
        phone.tapText("add first nominee");
        phone.type("etNomineeName", "Little One");
        phone.type("acNomineeRelation", "Son");
        phone.type("et_nominee_percent", "100");
        phone.tap("cbIsMinor");
        phone.type("et_nominee_dob", "01-01-2015");
        phone.tap("btn_save");
        assertTrue(phone.screen().contains("guardian"));
    }

    /**
     * An investor of the firm "elmfield" (whose app has the layout "3" home) who has no account yet
     * signs in: the home shows the complete-profile banner (profileIncompleteFlag "1"), whose tap
     * looks up his profile and the accounts he has begun.
     */
    private static Phone profileBanner(String user, String password) {
        Phone phone = signIn("elmfield", user, password);
        assertEquals("lorvabex.client.activity.ClientActivity", screen(phone));
        assertEquals("app.callbacks5.BalanceSummaryActivity", Steps.shown(phone));
        phone.tap("ll_profile_not_complete");
        return phone;
    }
}
