package transactionjobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static standin.Steps.screen;

import java.time.Duration;

import org.json.JSONObject;

import standin.Phone;
import standin.StandInServer;
import standin.Steps;

/**
 * Test support of the transaction jobs (MfuJobsTest, OrderJobsTest, TransactionJobsTest): the
 * investor Arjun of "mapleleaf" signed in against the stand-in server, his profiles from the fact
 * sheet's Invest now, the order form of the profile picked, the order's OTP, and the screens on
 * his holding.
 */
final class TransactionSteps {

    static StandInServer server;

    private TransactionSteps() {
    }

    /** Arjun signs in with his password and lands on the client home. */
    static Phone signedIn() {
        return Steps.signIn(server, "mapleleaf", "arjun.investor", "Arjun@12345", "lorvabex.client.activity.ClientActivity");
    }

    /** Arjun's profiles on the firm's exchange ("Bse", "Nse", "Mfu"), chosen among his three, to invest in Harbor Emerging Leaders with. */
    static Phone profiles(String exchange) {
        Phone phone = Steps.exchange(Steps.invest(signedIn(), "Harbor Emerging Leaders Fund - Growth"), exchange);
        assertEquals("lorvabex.common.allprofiles." + exchange + "ProfileActivity", screen(phone));
        return phone;
    }

    /** Arjun's profile picked on the profile list: Proceed goes on (through the KYC check) to the order form. */
    static Phone proceed(Phone phone) {
        phone.tapText("Arjun Iyer");
        phone.waitFor(Duration.ofSeconds(1));
        phone.tap("btProceed");
        return phone;
    }

    /** The order form of Arjun's profile on the firm's exchange ("Bse", "Nse", "Mfu") for Harbor Emerging Leaders. */
    static Phone form(String exchange) {
        Phone phone = proceed(profiles(exchange));
        assertEquals("lorvabex.common.alltransactions." + exchange + "TransactionActivity", screen(phone));
        return phone;
    }

    static String lastMessage(String to) {
        return Steps.lastMessage(server, to);
    }

    /** The order's OTP, texted to Arjun's mobile, typed and verified. */
    static void otp(Phone phone) {
        String sms = lastMessage("9000000021");
        assertTrue(sms, sms.contains("OTP to confirm your order"));
        phone.type("editTextCode", sms.substring(0, 6));
        phone.tap("btn_verify_sms");
    }

    /** Arjun's profile on an exchange ("1" NSE, "2" BSE, "3" MFU) as the store holds it. */
    static JSONObject profile(String exchange) {
        for (JSONObject p : server.store.exchangeProfiles) {
            if (p.optString("uid").equals("2101") && p.optString("exchange").equals(exchange)) {
                return p;
            }
        }
        throw new IllegalStateException("no profile on " + exchange);
    }

    /**
     * A transaction ("Additional Purchase", "SIP", "STP", "SWP", "Switch") on Arjun's Harbor Emerging
     * Leaders holding from his existing portfolio: the holding's open details offer it
     * (FolioListFragment.transact); the check before it (OnboardingFragment) and the holders' KYC
     * check (CheckKycFragment, screen 88) lead on by Proceed to its form.
     */
    static Phone fromPortfolio(String transaction) {
        return fromPortfolio(signedIn(), "Harbor Emerging Leaders Fund - Growth", transaction);
    }

    /** The same from a signed-in investor's home, on the holding of this scheme. */
    static Phone fromPortfolio(Phone phone, String scheme, String transaction) {
        phone.tapText("New Investment");
        phone.tap("cvExistingPortfolio");
        phone.tapText(scheme);
        phone.tap("tvDetail");
        phone.tapText(transaction);
        phone.waitFor(Duration.ofSeconds(1));
        assertEquals("app.kyc2.CheckKycFragment", Steps.shown(phone));
        phone.tap("btProceed");
        return phone;
    }
}
