package transactionjobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static standin.Steps.screen;

import java.time.Duration;

import org.json.JSONObject;

import lorvabex.activity.AppApplication;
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

    /** Arjun's profiles on the firm's exchange ("Bse", "Nse", "Mfu") to invest in Harbor Emerging Leaders with. */
    static Phone profiles(String exchange) {
        Phone phone = Steps.invest(signedIn(), "Harbor Emerging Leaders Fund - Growth");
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
        Phone phone = signedIn();
        phone.tapText("New Investment");
        phone.tap("cvExistingPortfolio");
        phone.tapText("Harbor Emerging Leaders Fund - Growth");
        phone.tap("tvDetail");
        phone.tapText(transaction);
        phone.waitFor(Duration.ofSeconds(1));
        assertEquals("app.kyc2.CheckKycFragment", Steps.shown(phone));
        phone.tap("btProceed");
        return phone;
    }

    /**
     * The holding screens as the KYC check hands them on (app/kyc2/CheckKycFragment
     * .navigateByTransactionType): Arjun's Harbor Emerging Leaders holding, folio HB/8842/01, with
     * these fields of its account (name, value, ...), his profile on this exchange ("2" BSE, "3" MFU)
     * and the scheme's transaction settings, on the client screen of this id.
     * Directly: CheckKycFragment (screen 88) is opened only by app.onboarding.IinResponseListener for
     * app.onboarding.OnboardingFragment, which no first-commit code opens (no screen id, intent or
     * bundle of its keys), so no job reaches screen 88.
     */
    static Phone holdingScreen(String exchange, JSONObject settings, int screenId, String transactionType, String... account) throws Exception {
        Phone phone = signedIn();
        AppApplication.orderFlowType = exchange;
        JSONObject holding = new JSONObject().put("schid", "102").put("schemeid", "102").put("schemeGroupId", "102")
                .put("schemeName", "Harbor Emerging Leaders Fund - Growth").put("fundid", "2").put("fundName", "Harbor Mutual Fund")
                .put("folioNo", "HB/8842/01").put("folioid", "HB/8842/01")
                .put("purchaseValue", "36000").put("currentValue", "37638.66").put("units", "310.115");
        for (int i = 0; i < account.length; i += 2) {
            holding.put(account[i], account[i + 1]);
        }
        android.os.Bundle args = new android.os.Bundle();
        args.putString("oldObject", holding.toString());
        args.putString("tranJsonObject", settings.toString());
        args.putString("sIinProfileObject", profile(exchange).toString());
        args.putString("transactionType", transactionType);
        ((lorvabex.client.activity.ClientActivity) phone.activity()).openScreen(screenId, args);
        phone.settle();
        return phone;
    }

    /** The same with Arjun's BSE profile (UCC2101), growth option, on the client screen of this id. */
    static Phone bseHoldingScreen(int screenId, String transactionType) throws Exception {
        return holdingScreen("2", new JSONObject().put("investmentType", "G"), screenId, transactionType, "uccNumber", "UCC2101");
    }
}
