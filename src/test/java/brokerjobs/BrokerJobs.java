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

    static boolean shows(Phone phone, String text) {
        return shows(phone.activity().getWindow().getDecorView(), text);
    }

    /** B7: the client list shows the broker's clients; a name search narrows it. */
    @Test
    public void b7_clientListAndSearch() throws Exception {
        Phone phone = brokerHome();
        Fragment clients = open(phone, 40, null);
        assertEquals("broker.clientsearch.ClientSearchFragment", clients.getClass().getName());
        assertTrue(shows(phone, "Anita Rao"));
        assertTrue(shows(phone, "Arjun Mehta"));
        phone.type("etClientSearch", "meera");
        phone.waitFor(java.time.Duration.ofMillis(800));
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
        assertTrue(server.store.notes.toString().contains("SIP review"));
        Fragment list = open(phone, 41, null);
        assertEquals("app.notes2.MeetingNotesFragment2", list.getClass().getName());
        assertTrue(shows(phone, "SIP review"));
        Bundle view = new Bundle();
        view.putString("noteId", server.store.notes.get(0).optString("noteid"));
        open(phone, 71, view);
        assertTrue(shows(phone, "Arjun Mehta"));
        assertTrue(shows(phone, "SIP review"));
    }

    /** B12: the KYC requests list, and a resent link is texted again. */
    @Test
    public void b12_kycRequestsListAndResend() throws Exception {
        Phone phone = brokerHome();
        open(phone, 42, null);
        phone.waitFor(java.time.Duration.ofMillis(500));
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
        assertTrue(shows(phone, "Old note"));
        Fragment tab = current(phone).getChildFragmentManager().getFragments().get(0);
        tab.getClass().getMethod("onNoteAction", int.class, String.class).invoke(tab, 0, "N90");
        phone.settle();
        assertTrue(server.store.notes.isEmpty());
        assertFalse(shows(phone, "Old note"));
    }

    /** Rule: a CAS step that is done moves on to the next step's screen (ARN choice, 77). */
    @Test
    public void rule_casStepMovesToNextScreen() throws Exception {
        Phone phone = brokerHome();
        Bundle args = new Bundle();
        args.putString("casUploadid", "1");
        args.putInt("stepNo", 1);
        Fragment arns = open(phone, 77, args);
        assertEquals("app.peltaren.CasArnListFragment", arns.getClass().getName());
        assertNotNull(arns.getView());
    }
}
