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
 * Onboarding jobs that do not pass yet (not run by CI; run with -Dtest=OnboardingJobsPending), each
 * with the reason on its test. The passing ones are in OnboardingJobsTest.
 */
@RunWith(RobolectricTestRunner.class)
public class OnboardingJobsPending {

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
        RuntimeEnvironment.getApplication().getClass().getMethod("clearSession").invoke(RuntimeEnvironment.getApplication());
    }

    private static Phone signIn(String user, String password) {
        return signIn("pinewood", user, password);
    }

    private static Phone signIn(String firm, String user, String password) {
        Phone phone = new Phone(server);
        current = phone;
        phone.launch();
        phone.type("et_domain", firm);
        phone.tap("btn_submit");
        phone.waitFor(java.time.Duration.ofSeconds(1));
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
        phone.waitFor(java.time.Duration.ofMillis(200));
        assertEquals(activity, screen(phone));
    }

    private static JSONObject lastAccount() {
        synchronized (server.store) {
            return server.store.onboardings.get(server.store.onboardings.size() - 1);
        }
    }

    /** A PNG of 2x2 pixels, as a cheque or signature photo. */
    private static File png() throws Exception {
        return png(2, 2);
    }

    /** A PNG of the given size (a signature photo large enough to be scaled down). */
    private static File png(int width, int height) throws Exception {
        File file = File.createTempFile("picked", ".png");
        file.deleteOnExit();
        android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(width, height, android.graphics.Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** The picker's gallery path: "Choose from gallery" in its list, then the gallery's answer is the file. */
    private static void pickFromGallery(Phone phone, File file) {
        androidx.appcompat.app.AlertDialog choices = (androidx.appcompat.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        android.widget.ListView items = choices.getListView();
        assertEquals("Choose from gallery", String.valueOf(items.getAdapter().getItem(1)));
        items.performItemClick(items.getAdapter().getView(1, null, items), 1, items.getItemIdAtPosition(1));
        phone.settle();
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

    /** The PAN step of a holder whose KYC is not done offers video KYC: "Later" goes on to the next step. */
    private static void videoKycLater(Phone phone) {
        assertTrue(phone.screen().contains("Video KYC"));
        phone.tapText("Later");
    }

    // ---- jobs and rules --------------------------------------------------------------------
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

    /** The documents screen of that account, as the incomplete profile's Documents row opens it. */
    private static void documents(Phone phone, String appId, String iin) throws Exception {
        open(phone, "lorvabex.common.onboarding.DocSubmitActivity", "appid", appId, "nseid", iin,
                "result", new JSONObject().put("appid", appId).put("nseid", iin).toString());
    }

    /** The bank row's upload: a cheque picked from the gallery is uploaded. */
    private static void uploadCheque(Phone phone) throws Exception {
        phone.tap("iv_upload");
        assertEquals("lorvabex.common.onboarding.cheque.ChequeUploadActivity", screen(phone));
        phone.tap("btn_upload_cheque");
        pickFromGallery(phone, png());
        phone.tap("btn_save_cheque");
    }

    // Pending: the holders' list of the KYC check was not laid out (its toolbar placeholder took the
    // screen; now 56dp): the Do KYC row to DoKycForm is not yet run through.
    @Test
    public void o12_checkKycThenDoKyc() throws Exception {
        Phone phone = investor();
        JSONObject pans = new JSONObject().put("PAN1", "KYCPE1234Q").put("PAN2", "").put("PAN3", "");
        open(phone, "lorvabex.common.checkkyc.CommonCheckKycActivity", "panList", pans.toString(), "exchangeId", "1");
        phone.waitFor(java.time.Duration.ofMillis(300));
        assertTrue(server.calls().toString().contains("kycStatus"));
        phone.waitFor(java.time.Duration.ofMillis(200));
        phone.tap("tvDoKyc");
        assertEquals("lorvabex.common.checkkyc.DoKycForm", screen(phone));
        assertEquals("KYCPE1234Q", text(phone, "atPan"));
    }
}
