package brokerjobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.selvevik.mobile.app.R;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.api.UserSession;
import lorvabex.activity.AppApplication;
import standin.Phone;
import standin.StandIn;
import standin.StandInServer;

/**
 * Jobs B2-B16 from the broker home (the launcher, firm "pinewood", broker ravi.broker) against
 * the stand-in server, then the rules they rest on. Screens are opened the way the app opens
 * them, by their id on BrokerActivity; the app's classes are named by class name so that this
 * file compiles before they are in the build. Named to stay out of a plain "mvn test" until the
 * broker screens compile (run it with -Dtest=BrokerJobs).
 */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(qualifiers = "h2400dp")
public class BrokerJobs {

    static StandInServer server;

    @BeforeClass
    public static void server() throws Exception {
        server = StandIn.start();
    }

    @Before
    public void signedOut() {
        ((AppApplication) RuntimeEnvironment.getApplication()).clearSession();
    }

    /** The broker home, reached from the launcher by signing in. */
    static Phone brokerHome() {
        Phone phone = new Phone(server);
        phone.launch();
        phone.type("et_domain", "pinewood");
        phone.tap("btn_submit");
        // Picasso loads the firm's logo on a delayed batch: the clock runs on to the login screen.
        phone.waitFor(java.time.Duration.ofSeconds(1));
        phone.type("et_user_name", "ravi.broker");
        phone.type("et_password", "Broker@123");
        phone.tap("login_btn");
        assertEquals("lorvabex.broker.activity.BrokerActivity", phone.activity().getClass().getName());
        return phone;
    }

    /** BrokerActivity.openScreen(id, args), as the app's screens call it. */
    static Fragment open(Phone phone, int id, Bundle args) throws Exception {
        Activity home = phone.activity();
        home.getClass().getMethod("openScreen", int.class, Bundle.class).invoke(home, id, args);
        phone.settle();
        return current(phone);
    }

    static Fragment current(Phone phone) {
        return ((FragmentActivity) phone.activity()).getSupportFragmentManager().findFragmentById(R.id.content_frame);
    }

    static boolean shows(View v, String text) {
        if (v instanceof TextView && String.valueOf(((TextView) v).getText()).contains(text)) {
            return true;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (shows(((ViewGroup) v).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        if (v instanceof RecyclerView) {
            RecyclerView list = (RecyclerView) v;
            for (int i = 0; i < list.getChildCount(); i++) {
                if (shows(list.getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    static void dump(Phone phone) {
        System.out.println(phone.screen());
        probe(phone.activity().getWindow().getDecorView(), "");
        if (phone.activity() instanceof FragmentActivity) {
            for (Fragment f : ((FragmentActivity) phone.activity()).getSupportFragmentManager().getFragments()) {
                System.out.println("FRAG " + f.getClass().getName() + " view=" + (f.getView() != null));
                for (Fragment c : f.getChildFragmentManager().getFragments()) {
                    System.out.println("  CHILD " + c.getClass().getName() + " view=" + (c.getView() != null)
                            + " shown=" + (c.getView() != null && c.getView().isShown()) + " h=" + (c.getView() == null ? -1 : c.getView().getHeight()));
                }
            }
        }
    }

    static void probe(View v, String indent) {
        if (v instanceof RecyclerView || v instanceof androidx.viewpager.widget.ViewPager) {
            String id = v.getId() > 0 ? v.getResources().getResourceEntryName(v.getId()) : "?";
            System.out.println("PROBE " + v.getClass().getSimpleName() + " #" + id + " vis=" + v.getVisibility() + " shown=" + v.isShown()
                    + " h=" + v.getHeight() + " children=" + ((ViewGroup) v).getChildCount()
                    + (v instanceof RecyclerView && ((RecyclerView) v).getAdapter() != null ? " items=" + ((RecyclerView) v).getAdapter().getItemCount() : ""));
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                probe(((ViewGroup) v).getChildAt(i), indent);
            }
        }
    }

    static boolean shows(Phone phone, String text) {
        return shows(phone.activity().getWindow().getDecorView(), text);
    }

    static String text(Phone phone, int id) {
        return String.valueOf(((TextView) phone.activity().findViewById(id)).getText());
    }

    /** B2: the broker home is the dashboard: the firm's AUM summary and its top schemes. */
    @Test
    public void b2_dashboard() throws Exception {
        Phone phone = brokerHome();
        dump(phone);
        assertEquals("app.dashboard2.BrokerDashboardFragment", current(phone).getClass().getName());
        int clients = server.store.investorsOf(server.store.userByUid("1001")).size();
        assertEquals(String.valueOf(clients), text(phone, R.id.tv_no_of_clients));
        assertTrue(text(phone, R.id.tv_amount_invested).startsWith("\u20b9"));
        assertTrue(shows(phone, "Harbor Technology Fund - Growth"));
    }

    /** B3: the summary dashboard shows the broker's figures and shares the firm's short link. */
    @Test
    public void b3_summaryDashboardSharesShortLink() throws Exception {
        Phone phone = brokerHome();
        open(phone, 48, null);
        dump(phone);
        assertEquals("app.dashboard2.SummaryFragment", current(phone).getClass().getName());
        assertTrue(shows(phone, "Ravi Menon"));
        phone.tap("iv_right_icon");
        dump(phone);
        assertEquals("lorvabex.activity.ShareDeepLinkActivity", phone.activity().getClass().getName());
        assertTrue(phone.activity().getIntent().getStringExtra("url").contains("/s/"));
    }

    /** B4: the invite quick action shares a short link of the referral page (a tall screen shows it). */
    @Test
    public void b4_referralLinkShare() throws Exception {
        Phone phone = brokerHome();
        dump(phone);
        phone.tapText("Invite");
        dump(phone);
        assertTrue(server.calls().toString().contains("shortUrl?"));
        assertEquals("lorvabex.activity.ShareDeepLinkActivity", phone.activity().getClass().getName());
        assertTrue(phone.activity().getIntent().getStringExtra("url").contains("/s/"));
    }

    /** B8: the note form's client field opens the search sheet; the client picked fills it. */
    @Test
    public void b8_pickClientSheet() throws Exception {
        Phone phone = brokerHome();
        Bundle args = new Bundle();
        args.putBoolean("isFromEdit", false);
        open(phone, 72, args);
        phone.tap("et_search_client");
        phone.type("et_search_client", "mehta");
        phone.waitFor(java.time.Duration.ofMillis(800));
        dump(phone);
        phone.tapText("Arjun Mehta");
        dump(phone);
        assertEquals("Arjun Mehta", text(phone, R.id.et_search_client));
        assertTrue(server.calls().toString().contains("searchClientsOrdered?"));
    }

    /** B16: the transactions home lists the mutual-fund transactions of the broker's clients. */
    @Test
    public void b16_transactionsHome() throws Exception {
        Phone phone = brokerHome();
        open(phone, 44, null);
        phone.waitFor(java.time.Duration.ofMillis(500));
        dump(phone);
        assertEquals("app.transaction.ui.TransactionHomeFragment", current(phone).getClass().getName());
        assertTrue(server.calls().toString().contains("Transaction"));
    }

    static android.widget.ListView firstList(View v) {
        if (v instanceof android.widget.ListView) {
            return (android.widget.ListView) v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            android.widget.ListView found = firstList(((ViewGroup) v).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    static Fragment child(Fragment parent, String type) {
        for (Fragment f : parent.getChildFragmentManager().getFragments()) {
            if (f.getClass().getName().equals(type)) {
                return f;
            }
        }
        throw new AssertionError("No " + type + " in " + parent.getClass().getName());
    }

    /**
     * B14: a CAS import walks all its steps: the client and mobile, the code MF Central texted,
     * the ARNs, then (resumed from the uploads list) the scheme and the transaction-type mapping.
     */
    @Test
    public void b14_casImportWalksAllSteps() throws Exception {
        Phone phone = brokerHome();
        server.store.casImports.clear();
        open(phone, 43, null);
        Fragment start = child(current(phone), "app.peltaren.PeltaRenFragment");
        start.getClass().getMethod("onClientSelected", JSONObject.class).invoke(start, new JSONObject()
                .put("name", "Anita Rao").put("pan", "BBBPR5678D").put("appid", "APP2001").put("uid", "2001"));
        phone.settle();
        phone.type("etMobile", "9000000002");
        phone.tap("btImport");
        dump(phone);
        assertEquals("app.peltaren.CasOtpFragment", current(phone).getClass().getName());
        phone.type("editTextCode", "{otp}");
        phone.tap("btn_verify_sms");
        dump(phone);
        assertEquals("app.peltaren.CasArnListFragment", current(phone).getClass().getName());
        phone.tap("btProceed");
        dump(phone);
        assertEquals(2, server.store.casImports.get(0).optInt("stepNo"));
        open(phone, 76, null);
        phone.tapText("Import List");
        phone.waitFor(java.time.Duration.ofSeconds(1));
        dump(phone);
        // The row's menu: Resume (the popup's only item at this step).
        phone.tap("ivMeatBall");
        android.widget.PopupWindow menu = org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        android.widget.ListView items = firstList(menu.getContentView());
        items.performItemClick(null, 0, 0);
        phone.settle();
        dump(phone);
        assertEquals("app.peltaren.SchemeMappingFragment", current(phone).getClass().getName());
        phone.tap("btProceed");
        dump(phone);
        assertEquals("app.peltaren.SchemeMappingFragment2", current(phone).getClass().getName());
        phone.tap("btProceed");
        dump(phone);
        assertEquals(5, server.store.casImports.get(0).optInt("stepNo"));
    }

    /** B7: the client list shows the broker's clients; a name search narrows it. */
    @Test
    public void b7_clientListAndSearch() throws Exception {
        Phone phone = brokerHome();
        Fragment clients = open(phone, 40, null);
        dump(phone);
        assertEquals("broker.clientsearch.ClientSearchFragment", clients.getClass().getName());
        assertTrue(shows(phone, "Anita Rao"));
        assertTrue(shows(phone, "Arjun Iyer"));
        phone.type("etClientSearch", "meera");
        phone.waitFor(java.time.Duration.ofMillis(800));
        dump(phone);
        assertTrue(shows(phone, "Meera Mehta"));
        assertFalse(shows(phone, "Anita Rao"));
    }

    /** B9-B11: a note saved for a client appears in the list and opens with its subject. */
    @Test
    public void b9_b10_b11_noteSavedListedAndOpened() throws Exception {
        Phone phone = brokerHome();
        Bundle args = new Bundle();
        args.putBoolean("isFromEdit", false);
        open(phone, 72, args);
        assertEquals("app.notes2.CreateNoteFragment", current(phone).getClass().getName());
        // The client comes from the search sheet: its pick hands the fragment the client row.
        Object note = current(phone);
        note.getClass().getMethod("onClientSelected", JSONObject.class).invoke(note,
                new JSONObject().put("name", "Arjun Mehta").put("appid", "APP2002"));
        phone.type("et_subject", "SIP review");
        phone.tap("ib_save");
        phone.settle();
        dump(phone);
        assertTrue(server.store.notes.toString().contains("SIP review"));
        Fragment list = open(phone, 41, null);
        dump(phone);
        assertEquals("app.notes2.MeetingNotesFragment2", list.getClass().getName());
        assertTrue(shows(phone, "SIP review"));
        Bundle view = new Bundle();
        view.putString("noteId", server.store.notes.get(0).optString("noteid"));
        open(phone, 71, view);
        dump(phone);
        assertTrue(shows(phone, "Arjun Mehta"));
        assertTrue(shows(phone, "SIP review"));
    }

    /** B12: the KYC requests list, and a resent link is texted again. */
    @Test
    public void b12_kycRequestsListAndResend() throws Exception {
        Phone phone = brokerHome();
        open(phone, 42, null);
        phone.waitFor(java.time.Duration.ofSeconds(2));
        dump(phone);
        assertTrue(shows(phone, "Arjun Mehta"));
        assertTrue(shows(phone, "Meera Mehta"));
        int texts = server.store.outbox.size();
        Object kyc = current(phone);
        Class<?> item = Class.forName("app.kyc.model.KycItem");
        Object draft = new com.google.gson.Gson().fromJson(server.store.kycRequests.get(0).toString(), item);
        kyc.getClass().getMethod("onKycAction", Integer.class, item, Boolean.class, Boolean.class)
                .invoke(kyc, 0, draft, true, false);
        phone.waitFor(java.time.Duration.ofMillis(500));
        assertEquals(texts + 1, server.store.outbox.size());
        assertTrue(String.valueOf(ShadowToast.getTextOfLatestToast()).contains("sent again"));
    }

    /** B5: a composed notification is broadcast and kept in the stand-in's record. */
    @Test
    public void b5_composeAndSendNotification() throws Exception {
        Phone phone = brokerHome();
        open(phone, 45, null);
        phone.type("etTitle", "Markets update");
        phone.type("etMessage", "Review your SIPs this week");
        phone.tap("llBroadcast");
        phone.settle();
        dump(phone);
        assertTrue(server.store.notificationsSent.toString().contains("Markets update"));
    }



    /** Rule: a note without a client is refused by the form; nothing is sent. */
    @Test
    public void rule_noteWithoutClientIsRefused() throws Exception {
        Phone phone = brokerHome();
        Bundle args = new Bundle();
        args.putBoolean("isFromEdit", false);
        open(phone, 72, args);
        phone.type("et_subject", "No client");
        phone.tap("ib_save");
        phone.settle();
        dump(phone);
        assertTrue(shows(phone, "*Required field"));
        assertFalse(server.calls().toString().contains("noteSave"));
    }

    /** Rule: deleting a note removes it from the list and from the server. */
    @Test
    public void rule_deletedNoteLeavesTheList() throws Exception {
        Phone phone = brokerHome();
        server.store.notes.clear();
        server.store.notes.add(new JSONObject().put("noteid", "N90").put("brokerUid", "1001").put("createdBy", "Ravi Menon")
                .put("createdByUid", "1001").put("appid", "APP2001").put("clientUid", "2001").put("clientName", "Anita Rao")
                .put("noteDate", "2026-01-02T00:00:00.000Z").put("subject", "Old note").put("content", "")
                .put("labelids", new org.json.JSONArray()).put("attachments", new org.json.JSONArray()));
        open(phone, 41, null);
        phone.waitFor(java.time.Duration.ofMillis(500));
        dump(phone);
        assertTrue(shows(phone, "Old note"));
        Fragment tab = current(phone).getChildFragmentManager().getFragments().get(0);
        tab.getClass().getMethod("onNoteAction", int.class, String.class).invoke(tab, 0, "N90");
        phone.settle();
        assertTrue(server.store.notes.isEmpty());
        assertFalse(shows(phone, "Old note"));
    }

    /** Rule: a CAS step moves to the next screen only when it is done: a wrong code keeps the code screen. */
    @Test
    public void rule_casStepMovesOnlyWhenDone() throws Exception {
        Phone phone = brokerHome();
        open(phone, 43, null);
        Fragment start = child(current(phone), "app.peltaren.PeltaRenFragment");
        start.getClass().getMethod("onClientSelected", JSONObject.class).invoke(start, new JSONObject()
                .put("name", "Meera Mehta").put("pan", "DDDPM8765F").put("appid", "APP2003").put("uid", "2003"));
        phone.settle();
        phone.type("etMobile", "9000000004");
        phone.tap("btImport");
        assertEquals("app.peltaren.CasOtpFragment", current(phone).getClass().getName());
        phone.type("editTextCode", server.store.lastOtp().equals("000000") ? "111111" : "000000");
        phone.tap("btn_verify_sms");
        assertEquals("app.peltaren.CasOtpFragment", current(phone).getClass().getName());
        phone.type("editTextCode", "{otp}");
        phone.tap("btn_verify_sms");
        assertEquals("app.peltaren.CasArnListFragment", current(phone).getClass().getName());
    }
}
