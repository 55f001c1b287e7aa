package transactionjobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static standin.Steps.screen;
import static transactionjobs.TransactionSteps.form;
import static transactionjobs.TransactionSteps.otp;
import static transactionjobs.TransactionSteps.proceed;
import static transactionjobs.TransactionSteps.signedIn;

import android.widget.TextView;

import java.util.Locale;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.selvevik.mobile.app.R;

import standin.Phone;
import standin.StandIn;
import standin.StandInServer;
import standin.Steps;

/**
 * An NSE purchase from the fact sheet's Invest now, an SWP, a switch, and My orders and an order's details, from
 * the launcher against the stand-in server: the investor Arjun of "mapleleaf" signs in and the
 * screens follow by taps; the orders on a holding start where the KYC check hands them on.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderJobsTest {

    private static StandInServer server;

    @BeforeClass
    public static void server() throws Exception {
        server = TransactionSteps.server = StandIn.start();
    }

    @Before
    public void signedOut() throws Exception {
        Steps.signOut();
    }

    /** The firm transacts on BSE again. */
    @org.junit.After
    public void firmOnBse() throws Exception {
        server.store.firm("mapleleaf").branding.put("exchange", "2");
    }

    static boolean placed(String subType) {
        for (JSONObject o : server.store.orders) {
            if (o.optString("uid").equals("2101") && o.optString("subType").equalsIgnoreCase(subType)) {
                return true;
            }
        }
        return false;
    }

    /** An SWP of this amount on the holding from his existing portfolio (the firm on BSE), till this end date picked, confirmed with the texted OTP. */
    static Phone swpPlaced(String amount, java.time.LocalDate end) throws Exception {
        Phone phone = TransactionSteps.fromPortfolio("SWP");
        assertEquals("app.bse.stp.SwpFragment2", Steps.shown(phone));
        phone.type("swp2FirstEdit", amount);
        phone.tap("rbEndDate");
        phone.tap("swp2DateText");
        phone.date(end);
        phone.tap("swp2SubmitButton");
        otp(phone);
        return phone;
    }

    /** An SWP on the holding, till an end date picked, is confirmed with the texted OTP and placed; the BSE order status shows it "Till" that date. */
    @Test
    public void t9SwpPlacedWithOtp() throws Exception {
        Phone phone = swpPlaced("2000", java.time.LocalDate.of(2029, 3, 15));
        assertTrue(placed("SWP"));
        assertEquals("lorvabex.common.allorderstatus.BseOrderStatusActivity", screen(phone));
        assertEquals("Till 15-03-2029", Steps.text(phone, R.id.tvDuration));
    }

    /** On NSE: Anita's quarterly SWP on her holding (screen 86), its dates picked on their rows, is placed for her IIN with them. */
    @Test
    public void t9NseSwpPlaced() throws Exception {
        Phone phone = TransactionSteps.fromPortfolio(Steps.signIn(server, "pinewood", "anita.investor", "Invest@123",
                "lorvabex.client.activity.ClientActivity"), "Northwind Flexi Cap Fund - Growth", "SWP");
        assertEquals("app.bse.stp.SwpFragment", Steps.shown(phone));
        phone.tap("spFrequency");
        phone.tapText("Quarterly");
        phone.type("amount", "2400");
        // The start and end dates picked on their rows go with the order.
        phone.tap("llStartDate");
        phone.date(java.time.LocalDate.of(2027, 1, 10));
        phone.tap("llEndDate");
        phone.date(java.time.LocalDate.of(2028, 1, 10));
        phone.tap("transact_btn");
        boolean placed = false;
        for (JSONObject o : server.store.orders) {
            placed |= o.optString("uid").equals("2001") && o.optString("subType").equalsIgnoreCase("SWP") && o.optString("amount").equals("2400")
                    && o.optString("startDate").equals("2027-01-10") && o.optString("endDate").equals("2028-01-10");
        }
        assertTrue(placed);
    }

    /** A switch of the holding into another scheme of the fund is confirmed with the OTP and placed. */
    @Test
    public void t10SwitchPlacedWithOtp() throws Exception {
        // From his existing portfolio, through the KYC check, to the switch screen (10).
        Phone phone = TransactionSteps.fromPortfolio("Switch");
        assertEquals("app.bse.stp.DividendOptionFragment", Steps.shown(phone));
        // The fund house's schemes behind "Select scheme": Harbor Technology Fund is the second.
        android.widget.Spinner schemes = phone.activity().findViewById(R.id.spSwitchSchemeGroup);
        assertEquals("Harbor Technology Fund - Growth", schemes.getItemAtPosition(2));
        schemes.setSelection(2);
        phone.settle();
        phone.tap("radioSchemeType1");
        phone.type("etSwitchValue", "5000");
        phone.tap("btSwitchSubmit");
        otp(phone);
        // The newest order is this switch (a transfer of a holding is stored as a switch out too).
        assertEquals("SWO", server.store.orders.get(server.store.orders.size() - 1).optString("subType").toUpperCase());
        assertEquals("lorvabex.common.allorderstatus.OrderStatusActivity", screen(phone));
    }

    /**
     * A BSE purchase placed from the fact sheet's Invest now leads to My orders; the row of
     * that order (found by its number) opens its details: number, amount and status.
     */
    @Test
    public void t14MyOrdersOpenOrderDetails() throws Exception {
        Phone phone = proceed(Steps.exchange(Steps.invest(signedIn(), "Harbor Emerging Leaders Fund - Growth"), "Bse"));
        phone.tap("tvGrowth");
        phone.type("etAmount", "12500");
        phone.tap("tvPaymentMode");
        otp(phone);
        JSONObject order = null;
        for (JSONObject o : server.store.orders) {
            order = o.optString("uid").equals("2101") && o.optString("amount").equals("12500") ? o : order;
        }
        String number = order.optString("uniqueNo");
        // The payment sheet's Okay leads to My orders; the order's row (its remarks) opens its details.
        phone.tapText("Okay");
        assertEquals("lorvabex.common.allorderstatus.MyOrdersActivity", screen(phone));
        orderRow(phone.activity().getWindow().getDecorView(), number).findViewById(R.id.rlRemarks).performClick();
        phone.settle();
        assertEquals("app.listeners4.OrderDetailsActivity", screen(phone));
        assertEquals(number, ((TextView) phone.activity().findViewById(R.id.tv_order_txn_id)).getText().toString());
        assertEquals("Harbor Emerging Leaders Fund - Growth", ((TextView) phone.activity().findViewById(R.id.tv_order_scheme)).getText().toString());
        assertTrue(((TextView) phone.activity().findViewById(R.id.tv_order_amount)).getText().toString().contains("12,500"));
        assertEquals("PENDING", ((TextView) phone.activity().findViewById(R.id.tv_order_status)).getText().toString().toUpperCase(Locale.ROOT));
    }

    /**
     * A pending BSE order is paid from the home's My Orders tile: the order's row shows Pay Now,
     * which opens the order's summary (BSE order status), whose Pay Now opens the payment page.
     */
    @Test
    public void t14PayPendingOrderFromMyOrders() throws Exception {
        Phone phone = proceed(Steps.exchange(Steps.invest(signedIn(), "Harbor Emerging Leaders Fund - Growth"), "Bse"));
        phone.tap("tvGrowth");
        phone.type("etAmount", "14200");
        phone.tap("tvPaymentMode");
        otp(phone);
        JSONObject order = null;
        for (JSONObject o : server.store.orders) {
            order = o.optString("uid").equals("2101") && o.optString("amount").equals("14200") ? o : order;
        }
        phone.tapText("Okay");
        // Back from My orders to the home: the profiles, the fact sheet, the top schemes, the New Investment hub.
        for (int i = 0; i < 5; i++) {
            phone.back();
        }
        phone.tapText("My Orders");
        assertEquals("app.orders.BseMandateFragment", Steps.shown(phone));
        android.view.View row = orderRow(phone.activity().getWindow().getDecorView(), order.optString("uniqueNo"));
        assertEquals("Pay Now", ((TextView) row.findViewById(R.id.tvAuthenticate)).getText().toString());
        row.findViewById(R.id.tvAuthenticate).performClick();
        phone.settle();
        assertEquals("lorvabex.common.allorderstatus.BseOrderStatusActivity", screen(phone));
        assertTrue(phone.screen().contains("\"Order Summary\""));
        // The summary's Pay Now opens the order's payment page (BSE's, in a web view).
        assertTrue(phone.screen().contains("#tvPayNow [button] \"Pay Now\""));
        phone.tap("tvPayNow");
        assertTrue(phone.screen().contains("\"Make Order Payment\""));
    }

    /**
     * Kavya pays with the order (her login's txnEnable): her BSE purchase asks the bank
     * and mode first, and after the OTP BSE's net-banking page opens. From the home's My Orders tile
     * (whose investor filter lists her) the still pending order's Pay Now asks them again, and the
     * payment page opens on the address the server gave; reaching the dashboard page ends it.
     */
    @Test
    public void t14PayWithOrderFromMyOrders() throws Exception {
        Phone phone = Steps.invest(Steps.signIn(server, "mapleleaf", "kavya.investor", "Kavya@12345",
                "lorvabex.client.activity.ClientActivity"), "Harbor Technology Fund - Growth");
        phone.tapText("Kavya Pillai");
        phone.waitFor(java.time.Duration.ofSeconds(1));
        phone.tap("btProceed");
        phone.tap("tvGrowth");
        phone.type("etAmount", "16300");
        phone.tap("tvPaymentMode");
        assertTrue(phone.screen().contains("#checkboxNetBanking [off] \"Net banking\""));
        phone.tap("checkboxNetBanking");
        phone.tap("tvBuy");
        phone.type("editTextCode", TransactionSteps.lastMessage("9000000022").substring(0, 6));
        phone.tap("btn_verify_sms");
        assertEquals("lorvabex.activity.WebActivity", screen(phone));
        JSONObject order = null;
        for (JSONObject o : server.store.orders) {
            order = o.optString("uid").equals("2102") && o.optString("amount").equals("16300") ? o : order;
        }
        phone.back();
        phone.tapText("Okay");
        for (int i = 0; i < 5; i++) {
            phone.back();
        }
        phone.tapText("My Orders");
        assertEquals("app.orders.BseMandateFragment", Steps.shown(phone));
        android.widget.AutoCompleteTextView investors = phone.activity().findViewById(R.id.atClients);
        assertEquals("Kavya Pillai", investors.getAdapter().getItem(0));
        orderRow(phone.activity().getWindow().getDecorView(), order.optString("uniqueNo")).findViewById(R.id.tvAuthenticate).performClick();
        phone.settle();
        phone.tap("checkboxNetBanking");
        phone.tap("tvBuy");
        assertEquals("lorvabex.activity.PaymentActivity", screen(phone));
        android.webkit.WebView page = phone.activity().findViewById(R.id.webview);
        assertEquals("https://" + server.host() + "/payment/" + order.optString("orderid"),
                org.robolectric.Shadows.shadowOf(page).getLastLoadedUrl());
        String dashboard = "https://" + server.host() + "/app/#/client/dashboard";
        page.loadUrl(dashboard);
        org.robolectric.Shadows.shadowOf(page).getWebViewClient().onPageFinished(page, dashboard);
        phone.settle();
        assertEquals("lorvabex.client.activity.ClientActivity", screen(phone));
    }

    /** The row of the orders list under this view that shows this order number (null if none). */
    static android.view.View orderRow(android.view.View view, String number) {
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            TextView no = group.findViewById(R.id.tvOrderNo);
            if (no != null && no.getParent() == group && number.equals(no.getText().toString())) {
                return group;
            }
            for (int i = 0; i < group.getChildCount(); i++) {
                android.view.View row = orderRow(group.getChildAt(i), number);
                if (row != null) {
                    return row;
                }
            }
        }
        return null;
    }

    /** The NSE order form of Arjun's IIN for Harbor Emerging Leaders, invested in from its fact sheet (the firm on NSE). */
    static Phone nseForm() throws Exception {
        server.store.firm("mapleleaf").branding.put("exchange", "1");
        return form("Nse");
    }

    /** From the NSE profile (IIN) the purchase form takes a scheme and an amount; the order is placed. */
    @Test
    public void t4NsePurchasePlaced() throws Exception {
        Phone phone = nseForm();
        int orders = server.store.orders.size();
        phone.tap("radioSchemeType1");
        phone.type("amount", "8000");
        phone.tap("tvBuy");
        // The payment panel: net banking from the investor's bank, the payment link sent by email.
        phone.tap("checkbox1");
        phone.tapText("778899001122");
        phone.tap("radio2");
        phone.tap("tvBuy");
        // Placed on NSE for the IIN, by email link; the order result shows.
        assertEquals(orders + 1, server.store.orders.size());
        JSONObject order = server.store.orders.get(orders);
        assertEquals("1", order.optString("exchange"));
        assertEquals("8000", order.optString("amount"));
        assertEquals("lorvabex.common.allorderstatus.OrderStatusActivity", screen(phone));
    }

    /**
     * Rule: an NSE SIP's start date is at least 8 days away and on a day of the month that the
     * frequency allows (the scheme's monthly SIP days 1, 5, 10, 15, 20, 25 here), as SelectableDayValidator
     * bounds the date picker.
     */
    @Test
    public void nseSipStartDateFollowsAllowedDays() throws Exception {
        Phone phone = nseForm();
        phone.tap("rb_sip");
        phone.tap("radioSchemeType1");
        // Monthly from the frequency drop-down.
        android.widget.AutoCompleteTextView frequency = phone.activity().findViewById(R.id.spFrequency);
        android.widget.ListView options = new android.widget.ListView(phone.activity());
        options.setAdapter((android.widget.ListAdapter) frequency.getAdapter());
        int monthly = -1;
        for (int i = 0; i < options.getCount(); i++) {
            monthly = "Monthly".equals(options.getItemAtPosition(i)) ? i : monthly;
        }
        assertTrue(monthly >= 0);
        frequency.getOnItemClickListener().onItemClick(options, null, monthly, monthly);
        phone.settle();
        phone.tap("tvStartDate");
        com.wdullaer.materialdatetimepicker.date.DatePickerDialog picker = (com.wdullaer.materialdatetimepicker.date.DatePickerDialog)
                ((androidx.fragment.app.FragmentActivity) phone.activity()).getSupportFragmentManager().findFragmentByTag("Datepickerdialog");
        java.util.Calendar first = java.util.Calendar.getInstance();
        first.add(java.util.Calendar.DAY_OF_MONTH, 8);
        java.util.Calendar day = java.util.Calendar.getInstance();
        boolean allowedSeen = false;
        for (int i = 0; i < 60; i++) {
            int d = day.get(java.util.Calendar.DAY_OF_MONTH);
            boolean out = picker.isOutOfRange(day.get(java.util.Calendar.YEAR), day.get(java.util.Calendar.MONTH), d);
            boolean sipDay = d == 1 || d == 5 || d == 10 || d == 15 || d == 20 || d == 25;
            if (day.before(first) && day.get(java.util.Calendar.MONTH) == first.get(java.util.Calendar.MONTH)) {
                assertTrue("too soon: " + day.getTime(), out);
            } else if (!day.before(first)) {
                assertEquals("day " + day.getTime(), !sipDay, out);
                allowedSeen |= sipDay;
            }
            day.add(java.util.Calendar.DAY_OF_MONTH, 1);
        }
        assertTrue(allowedSeen);
    }
}
