package brokerjobs;

import static brokerjobs.BrokerHome.brokerHome;
import static brokerjobs.BrokerHome.child;
import static brokerjobs.BrokerHome.current;
import static brokerjobs.BrokerHome.firstList;
import static brokerjobs.BrokerHome.open;
import static brokerjobs.BrokerHome.shows;
import static brokerjobs.BrokerHome.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.selvevik.mobile.app.R;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import app.api.UserSession;
import lorvabex.activity.AppApplication;
import standin.Phone;
import standin.StandIn;

/**
 * Broker jobs that do not run yet (not run by CI: -Dtest=BrokerJobsPending); each says why.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2400dp")
public class BrokerJobsPending {

    @BeforeClass
    public static void server() throws Exception {
        BrokerHome.server = StandIn.start();
    }

    @Before
    public void signedOut() {
        ((AppApplication) RuntimeEnvironment.getApplication()).clearSession();
    }

    // Pending: LanvaRaFragment attaches only to ClientActivity (its onAttach casts the host), no screen id of BrokerActivity or ClientActivity opens it, and the stand-in has no capital-gain routes (CAPITAL_GAIN_PDF/EXCEL, ITR_REPORT_EXCEL).
    /** B15: a client's capital-gain report (mutual funds, shares and bonds) opens from the broker desk. */
    @Test
    public void b15_capitalGainReport() throws Exception {
        Phone phone = brokerHome();
        open(phone, 40, null);
        phone.tapText("Anita Rao");
        Activity client = phone.activity();
        assertEquals("lorvabex.client.activity.ClientActivity", client.getClass().getName());
        assertTrue(shows(phone, "Capital Gain"));
    }
}
