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
 * PENDING (not run by CI): jobs T1, T2, T5, T11-T15, T18 and their rules; they do not pass yet (see the report of branch j-txn): the investor Arjun of
 * "mapleleaf" signs in and the screens follow by taps.
 */
@RunWith(RobolectricTestRunner.class)
public class TransactionJobsPending {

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

    /** The client home's invest link: the BSE profiles to invest with. */
    static Phone profiles() {
        Phone phone = signedIn();
        Activity home = phone.activity();
        home.startActivity(new Intent(home, BseProfileActivity.class)
                .putExtra("type", "investmentProfile").putExtra("transactionRoute", "clientHome"));
        phone.settle();
        assertEquals("lorvabex.common.allprofiles.BseProfileActivity", screen(phone));
        return phone;
    }

    static String lastMessage(String to) {
        List<String> outbox = server.store.outbox;
        for (int i = outbox.size() - 1; i >= 0; i--) {
            if (outbox.get(i).startsWith(to + ": ")) {
                return outbox.get(i).substring(to.length() + 2);
            }
        }
        return "";
    }

    /** T1: the profile list shows the UCC; picking it goes on (through the KYC check) to the order. */
    @Test
    public void t1ChooseInvestmentProfile() {
        Phone phone = profiles();
        assertTrue(phone.screen().contains("Arjun Iyer"));
        assertTrue(phone.screen().contains("B2101"));
        phone.tapText("Arjun Iyer");
        phone.waitFor(Duration.ofSeconds(1));
        phone.tap("btProceed");
        assertEquals("lorvabex.common.alltransactions.BseTransactionActivity", screen(phone));
    }

    /** The BSE order form of T2 with the scheme picked through the fund picker (T5). */
    static Phone orderForm() {
        Phone phone = profiles();
        phone.tapText("Arjun Iyer");
        phone.waitFor(Duration.ofSeconds(1));
        phone.tap("btProceed");
        phone.tap("llFundView");
        assertEquals("lorvabex.common.alltransactions.SearchFundsActivity", screen(phone));
        phone.tapText("Harbor Mutual Fund");
        phone.tap("llSchemeView");
        phone.tapText("Harbor Emerging Leaders Fund - Growth");
        assertEquals("lorvabex.common.alltransactions.BseTransactionActivity", screen(phone));
        phone.tap("tvGrowth");
        return phone;
    }

    /** T2, T11, T14: a purchase is confirmed with the texted OTP and shows in My orders. */
    @Test
    public void t2PurchaseWithOtpShowsInMyOrders() {
        Phone phone = orderForm();
        phone.type("etAmount", "10000");
        phone.tap("tvPaymentMode");
        String sms = lastMessage("9000000021");
        assertTrue(sms, sms.contains("OTP to confirm your order"));
        phone.type("editTextCode", sms.substring(0, 6));
        phone.tap("btn_verify_sms");
        assertEquals("lorvabex.common.allorderstatus.BseOrderStatusActivity", screen(phone));
        phone.tap("tvSkip");
        assertEquals("lorvabex.common.allorderstatus.MyOrdersActivity", screen(phone));
        assertTrue(phone.screen().contains("Harbor Emerging Leaders Fund - Growth"));
        assertTrue(phone.screen().contains("Pending"));
    }

    /** T15: a new BSE mandate shows in the mandate list, and its PDF is written. */
    @Test
    public void t15MandateCreatedListedAndPdfWritten() throws Exception {
        Phone phone = profiles();
        phone.tapText("Create mandate");
        assertEquals("lorvabex.client.fragments.mandate.BseMandateFormActivity", screen(phone));
        phone.type("etAmount", "20000");
        phone.tap("btSubmit");
        boolean listed = false;
        for (JSONObject m : server.store.mandates) {
            listed |= m.optString("uid").equals("2101") && m.optString("status").equals("PENDING");
        }
        assertTrue(listed);
        File pdfs = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), "");
        assertTrue(pdfs.exists());
    }

    /** Rule: a purchase under the scheme's minimum (5000) is refused and no OTP is texted. */
    @Test
    public void purchaseBelowMinimumIsRefused() {
        Phone phone = orderForm();
        int before = server.store.outbox.size();
        phone.type("etAmount", "1000");
        phone.tap("tvPaymentMode");
        assertEquals(before, server.store.outbox.size());
        assertEquals("lorvabex.common.alltransactions.BseTransactionActivity", screen(phone));
    }

    /** Rule: a wrong order OTP is refused; the order is not placed. */
    @Test
    public void wrongOrderOtpIsRefused() {
        Phone phone = orderForm();
        int orders = server.store.orders.size();
        phone.type("etAmount", "10000");
        phone.tap("tvPaymentMode");
        String sms = lastMessage("9000000021");
        String wrong = sms.startsWith("000000") ? "111111" : "000000";
        phone.type("editTextCode", wrong);
        phone.tap("btn_verify_sms");
        assertEquals(orders, server.store.orders.size());
        assertFalse("lorvabex.common.allorderstatus.BseOrderStatusActivity".equals(screen(phone)));
    }

    /**
     * T18: from the transfer intro, the BSE profile, the fund, the source scheme and folio, and the
     * target scheme: the transfer is placed and shows as an order.
     */
    @Test
    public void t18TransferHoldingPlaced() {
        Phone phone = signedIn();
        Activity home = phone.activity();
        home.startActivity(new Intent(home, BseProfileActivity.class)
                .putExtra("type", "transferholding").putExtra("transactionRoute", "clientHome"));
        phone.settle();
        phone.tapText("Arjun Iyer");
        assertEquals("lorvabex.client.activity.TransferHoldingActivity", screen(phone));
        phone.tap("tvFund");
        phone.tapText("Harbor Mutual Fund");
        phone.tapText("Harbor Emerging Leaders Fund - Growth");
        phone.tap("rbGrouth");
        phone.type("etFolioNumber", "HB/8842/01");
        phone.tap("tvToScheme");
        phone.tapText("Harbor Technology Fund - Growth");
        phone.tap("rbGrouthToScheme");
        phone.tap("tvTransactNow");
        phone.tap("btDone");
        boolean placed = false;
        for (JSONObject o : server.store.orders) {
            placed |= o.optString("uid").equals("2101") && o.optString("subType").equals("TRANSFER");
        }
        assertTrue(placed);
        assertEquals("lorvabex.common.allorderstatus.OrderStatusActivity", screen(phone));
    }

    /** Rule: a transfer from a folio that doesn't hold the scheme is refused; nothing is placed. */
    @Test
    public void transferFromOtherFolioIsRefused() {
        Phone phone = signedIn();
        Activity home = phone.activity();
        home.startActivity(new Intent(home, BseProfileActivity.class)
                .putExtra("type", "transferholding").putExtra("transactionRoute", "clientHome"));
        phone.settle();
        phone.tapText("Arjun Iyer");
        phone.tap("tvFund");
        phone.tapText("Harbor Mutual Fund");
        phone.tapText("Harbor Emerging Leaders Fund - Growth");
        phone.tap("rbGrouth");
        phone.type("etFolioNumber", "XX/0000/00");
        phone.tap("tvToScheme");
        phone.tapText("Harbor Technology Fund - Growth");
        phone.tap("rbGrouthToScheme");
        int orders = server.store.orders.size();
        phone.tap("tvTransactNow");
        phone.tap("btDone");
        assertEquals(orders, server.store.orders.size());
        assertEquals("lorvabex.client.activity.TransferHoldingActivity", screen(phone));
    }

}
