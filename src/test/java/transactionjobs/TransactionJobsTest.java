package transactionjobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import java.io.File;
import java.time.Duration;
import java.util.List;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import lorvabex.activity.AppApplication;
import lorvabex.common.allprofiles.BseProfileActivity;
import standin.Phone;
import standin.StandIn;
import standin.StandInServer;

/**
 * Jobs T16 and T17 (banks by IFSC, nominee authentication) from the launcher against the stand-in server: the investor Arjun of
 * "mapleleaf" signs in and the screens follow by taps.
 */
@RunWith(RobolectricTestRunner.class)
public class TransactionJobsTest {

    private static StandInServer server;

    @BeforeClass
    public static void server() throws Exception {
        server = StandIn.start();
    }

    @Before
    public void signedOut() {
        ((AppApplication) RuntimeEnvironment.getApplication()).clearSession();
    }

    static String screen(Phone phone) {
        Activity activity = phone.activity();
        return activity == null ? "" : activity.getClass().getName();
    }

    /** Arjun signs in with his password and lands on the client home. */
    static Phone signedIn() {
        Phone phone = new Phone(server);
        phone.launch();
        phone.type("et_domain", "mapleleaf");
        phone.tap("btn_submit");
        phone.waitFor(Duration.ofSeconds(1));
        phone.type("et_user_name", "arjun.investor");
        phone.type("et_password", "Arjun@12345");
        phone.tap("login_btn");
        assertEquals("lorvabex.client.activity.ClientActivity", screen(phone));
        return phone;
    }

    /** T16: a bank added by its IFSC shows in the bank list with the looked-up bank. */
    @Test
    public void t16BankAddedByIfscShowsInList() {
        Phone phone = signedIn();
        Activity home = phone.activity();
        home.startActivity(new Intent(home, lorvabex.client.bank.BankListNseActivity.class).putExtra("nseId", "N2101"));
        phone.settle();
        assertTrue(phone.screen().contains("778899001122"));
        phone.tap("btnAddBank");
        phone.type("etIfsc", "HARB0000123");
        assertTrue(phone.screen().contains("Bandra West"));
        phone.type("etAccountNumber", "445566778899");
        phone.tap("btnAddBank");
        phone.back();
        assertTrue(phone.screen().contains("445566778899"));
    }

    /** Rule: an IFSC the register doesn't know leaves the bank fields empty and says so. */
    @Test
    public void unknownIfscIsReported() {
        Phone phone = signedIn();
        Activity home = phone.activity();
        home.startActivity(new Intent(home, lorvabex.client.bank.BankListNseActivity.class).putExtra("nseId", "N2101"));
        phone.settle();
        phone.tap("btnAddBank");
        phone.type("etIfsc", "ZZZZ0999999");
        assertTrue(phone.screen().contains("No data found against enter ifsc"));
    }

    /** T17: the BSE profile's nominee is shown for authentication; the request is sent. */
    @Test
    public void t17NomineeAuthenticationSent() {
        Phone phone = signedIn();
        Activity home = phone.activity();
        JSONObject profile = null;
        for (JSONObject p : server.store.exchangeProfiles) {
            if (p.optString("uid").equals("2101") && p.optString("exchange").equals("2")) {
                profile = p;
            }
        }
        home.startActivity(new Intent(home, lorvabex.client.activity.NomineeAuthBseActivity.class)
                .putExtra("resultBse", profile.toString()));
        phone.settle();
        assertTrue(phone.screen().contains("Meera Iyer"));
        phone.tap("tvSave");
        assertEquals("PENDING", profile.optString("nomineeAuth"));
    }

}
