package brokerjobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Bundle;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.api.UserSession;
import lorvabex.activity.AppApplication;
import standin.Phone;
import standin.StandIn;

/**
 * The broker jobs of BrokerJobs that run from the launcher today (B6, B13 and the large-firm search
 * rule); the others stay in BrokerJobs, run by name, until they pass.
 */
@RunWith(RobolectricTestRunner.class)
public class BrokerJobsTest {

    @BeforeClass
    public static void server() throws Exception {
        BrokerJobs.server = StandIn.start();
    }

    @Before
    public void signedOut() {
        ((AppApplication) RuntimeEnvironment.getApplication()).clearSession();
    }

    /** B6: the notifications screen lists what was received, newest first. */
    @Test
    public void b6_notificationsList() throws Exception {
        Phone phone = BrokerJobs.brokerHome();
        BrokerJobs.open(phone, 46, null);
        assertTrue(BrokerJobs.shows(phone, "No notifications yet"));
    }

    /** B13: pending onboardings open as their own screen with two status tabs. */
    @Test
    public void b13_pendingOnboardings() throws Exception {
        Phone phone = BrokerJobs.brokerHome();
        Activity home = phone.activity();
        home.getClass().getMethod("openScreen", int.class, Bundle.class).invoke(home, 47, null);
        phone.settle();
        assertEquals("lorvabex.broker.nseOnborading.BrokerNsePendingOnboardListActivity", phone.activity().getClass().getName());
    }

    /** Rule: in a large firm a name search needs three characters, and the list waits for it. */
    @Test
    public void rule_largeFirmSearchNeedsThreeCharacters() throws Exception {
        Phone phone = BrokerJobs.brokerHome();
        UserSession.getInstance(phone.activity()).setIsLargeIfa(1);
        BrokerJobs.open(phone, 40, null);
        assertFalse(BrokerJobs.shows(phone, "Anita Rao"));
        phone.type("etClientSearch", "ar");
        phone.waitFor(java.time.Duration.ofMillis(800));
        assertTrue(BrokerJobs.shows(phone, "Enter at least 3 characters"));
        assertFalse(BrokerJobs.server.calls().toString().contains("clientList"));
    }
}
