package brokerjobs;

import static brokerjobs.BrokerHome.brokerHome;
import static brokerjobs.BrokerHome.child;
import static brokerjobs.BrokerHome.current;
import static brokerjobs.BrokerHome.firstList;
import static brokerjobs.BrokerHome.menu;
import static brokerjobs.BrokerHome.shows;
import static brokerjobs.BrokerHome.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import java.io.File;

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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.api.UserSession;
import standin.Phone;
import standin.StandIn;
import standin.Steps;

/**
 * The broker workspace, each from the broker home that the launcher reaches by
 * signing in (firm "pinewood", broker ravi.broker), against the stand-in server, then the rules
 * they rest on. Screens open the way the app opens them: the dashboard's drawer and icons, then the
 * screens' own buttons, rows and sheets. The phone is tall (2400dp): the flat stand-in layouts put
 * lists below long forms.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2400dp")
public class BrokerJobsTest {

    @BeforeClass
    public static void server() throws Exception {
        BrokerHome.server = StandIn.start();
    }

    @Before
    public void signedOut() throws Exception {
        Steps.signOut();
    }

    /** The broker home is the dashboard: the firm's AUM summary and its top schemes. */
    @Test
    public void b2_dashboard() throws Exception {
        Phone phone = brokerHome();
        assertEquals("app.dashboard2.BrokerDashboardFragment", current(phone).getClass().getName());
        int clients = BrokerHome.server.store.investorsOf(BrokerHome.server.store.userByUid("1001")).size();
        assertEquals(String.valueOf(clients), text(phone, R.id.tv_no_of_clients));
        assertTrue(text(phone, R.id.tv_amount_invested).startsWith("\u20b9"));
        assertTrue(shows(phone, "Harbor Technology Fund - Growth"));
    }

    /** The summary dashboard shows the broker's figures and shares the firm's short link. */
    @Test
    public void b3_summaryDashboardSharesShortLink() throws Exception {
        Phone phone = brokerHome();
        menu(phone, "Summary Dashboard");
        assertEquals("app.dashboard2.SummaryFragment", current(phone).getClass().getName());
        assertTrue(shows(phone, "Ravi Menon"));
        // The summary keeps the top scheme of each objective that has schemes.
        java.util.Set<Integer> objectives = new java.util.HashSet<>();
        for (standin.Store.Scheme s : BrokerHome.server.store.schemes) {
            objectives.add(s.objectiveid);
        }
        assertEquals(objectives.size(), ((app.dashboard2.SummaryFragment) current(phone)).getVelvoZoResult().length());
        phone.tap("iv_right_icon");
        assertEquals("lorvabex.activity.ShareDeepLinkActivity", phone.activity().getClass().getName());
        assertTrue(phone.activity().getIntent().getStringExtra("url").contains("/s/"));
    }

    /** The invite quick action shares a short link of the referral page (a tall screen shows it). */
    @Test
    public void b4_referralLinkShare() throws Exception {
        Phone phone = brokerHome();
        phone.tapText("Invite");
        assertTrue(BrokerHome.server.calls().toString().contains("shortUrl?"));
        assertEquals("lorvabex.activity.ShareDeepLinkActivity", phone.activity().getClass().getName());
        assertTrue(phone.activity().getIntent().getStringExtra("url").contains("/s/"));
    }

    /** A composed notification is broadcast and kept in the stand-in's record. */
    @Test
    public void b5_composeAndSendNotification() throws Exception {
        Phone phone = brokerHome();
        menu(phone, "Create Notification");
        phone.type("etTitle", "Markets update");
        phone.type("etMessage", "Review your SIPs this week");
        phone.tap("llBroadcast");
        phone.settle();
        assertTrue(BrokerHome.server.store.notificationsSent.toString().contains("Markets update"));
    }

    /**
     * The notifications screen lists what was received (the push service delivers nothing here;
     * a broker's preview of a composed notification is kept in the same list).
     */
    @Test
    public void b6_notificationsList() throws Exception {
        Phone phone = brokerHome();
        menu(phone, "Create Notification");
        phone.type("etTitle", "NFO window closes Friday");
        phone.type("etMessage", "Last day to apply");
        phone.tap("llPreviewSend");
        phone.settle();
        phone.tap("btDone");
        phone.settle();
        phone.back();
        phone.settle();
        phone.tap("fl_notifications");
        assertTrue(shows(phone, "NFO window closes Friday"));
        assertFalse(shows(phone, "No notifications yet"));
    }

    /** The client list shows the broker's clients of his firm; a name search narrows it. */
    @Test
    public void b7_clientListAndSearch() throws Exception {
        Phone phone = brokerHome();
        Fragment clients = menu(phone, "Clients");
        assertEquals("broker.clientsearch.ClientSearchFragment", clients.getClass().getName());
        assertTrue(shows(phone, "Anita Rao"));
        assertTrue(shows(phone, "Arjun Mehta"));
        // Arjun Iyer reports to this broker too, but at another firm (mapleleaf).
        assertFalse(shows(phone, "Arjun Iyer"));
        // A "%" typed into the search is sent encoded and finds no one.
        phone.type("etClientSearch", "50%");
        phone.waitFor(java.time.Duration.ofMillis(800));
        assertTrue(BrokerHome.server.calls().toString().contains("%2250%25%22"));
        phone.type("etClientSearch", "meera");
        phone.waitFor(java.time.Duration.ofMillis(800));
        assertTrue(shows(phone, "Meera Mehta"));
        assertFalse(shows(phone, "Anita Rao"));
    }

    /** The note form's client field opens the search sheet; the client picked fills it. */
    @Test
    public void b8_pickClientSheet() throws Exception {
        Phone phone = brokerHome();
        newNote(phone);
        clientSheet(phone, "et_search_client", "mehta", "Arjun Mehta");
        assertEquals("Arjun Mehta", text(phone, R.id.et_search_client));
        assertTrue(BrokerHome.server.calls().toString().contains("searchClientsOrdered?"));
    }

    /** A note saved for a client appears in the list and opens with its subject. */
    @Test
    public void b9_b10_b11_noteSavedListedAndOpened() throws Exception {
        Phone phone = brokerHome();
        newNote(phone);
        // The client comes from the search sheet: a name typed, the client's row tapped.
        clientSheet(phone, "et_search_client", "arjun", "Arjun Mehta");
        phone.type("et_subject", "SIP review");
        // An image attached from the gallery: the form stays open and the note keeps it.
        phone.tap("et_attachment");
        phone.tap("btn_image");
        Steps.pickFromGallery(phone, Steps.png());
        assertEquals("app.notes2.CreateNoteFragment", current(phone).getClass().getName());
        phone.tap("ib_save");
        phone.settle();
        assertTrue(BrokerHome.server.store.notes.toString().contains("SIP review"));
        JSONObject saved = null;
        for (JSONObject n : BrokerHome.server.store.notes) {
            saved = n.optString("subject").equals("SIP review") ? n : saved;
        }
        assertEquals(1, saved.optJSONArray("attachments").length());
        // The form closes back to the notes list it was opened from.
        phone.waitFor(java.time.Duration.ofMillis(500));
        assertEquals("app.notes2.MeetingNotesFragment2", current(phone).getClass().getName());
        assertTrue(shows(phone, "SIP review"));
        // A tap on the note's subject opens it (its card takes the tap).
        phone.tapText("SIP review");
        assertEquals("app.notes2.ViewNoteFragment", current(phone).getClass().getName());
        assertTrue(shows(phone, "Arjun Mehta"));
        assertTrue(shows(phone, "SIP review"));
    }

    /** The KYC requests list, and a resent link is texted again. */
    @Test
    public void b12_kycRequestsListAndResend() throws Exception {
        Phone phone = brokerHome();
        menu(phone, "KYC Requests");
        phone.waitFor(java.time.Duration.ofSeconds(2));
        // Other classes' jobs add newer requests above the seeded ones: the list is scrolled down to them.
        androidx.recyclerview.widget.RecyclerView list = ((app.databinding.SwipeListBinding) ((app.listeners5.BrokerFormFragment) current(phone)).getBinding()).itemList;
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        phone.settle();
        assertTrue(shows(phone, "Arjun Mehta"));
        assertTrue(shows(phone, "Meera Mehta"));
        // A loaded list shows no "No data available" under its rows.
        assertFalse(shows(phone, "No data available"));
        // The list asked for the range its row shows.
        assertTrue(java.net.URLDecoder.decode(BrokerHome.server.calls().toString(), "UTF-8").contains("{\"startDate\":\"" + text(phone, R.id.tvStartDate) + "\"}"));
        int texts = BrokerHome.server.store.outbox.size();
        // The draft row's menu (only drafts show it; other classes' jobs add requests): View, Resend.
        shownView(phone.activity().getWindow().getDecorView(), R.id.ivMeatBall).performClick();
        phone.settle();
        android.widget.PopupWindow menu = org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        firstList(menu.getContentView()).performItemClick(null, 1, 1);
        phone.waitFor(java.time.Duration.ofMillis(500));
        assertEquals(texts + 1, BrokerHome.server.store.outbox.size());
        assertTrue(String.valueOf(ShadowToast.getTextOfLatestToast()).contains("sent again"));
    }

    /**
     * Pending onboardings open as their own screen; its first tab lists the NSE accounts the
     * broker began and has not submitted, with the step each has reached.
     */
    @Test
    public void b13_pendingOnboardings() throws Exception {
        synchronized (BrokerHome.server.store) {
            BrokerHome.server.store.onboardings.add(new JSONObject().put("appid", "APP7990").put("iinid", "IIN5990")
                    .put("exchange", "1").put("status", "pending").put("createdBy", "1001").put("stepNo", 2)
                    .put("investorName", "Vikram Shah").put("firstHolderPAN", "EEEPS1357K"));
        }
        Phone phone = brokerHome();
        menu(phone, "Pending onboardings");
        assertEquals("lorvabex.broker.nseOnborading.BrokerNsePendingOnboardListActivity", phone.activity().getClass().getName());
        phone.waitFor(java.time.Duration.ofMillis(500));
        assertTrue(shows(phone, "Vikram Shah"));
        assertTrue(shows(phone, "IIN IIN5990  PAN EEEPS1357K"));
    }

    /**
     * A CAS import walks all its steps: the client and mobile, the code MF Central texted,
     * the statement's ARNs (Meera's fund through another distributor is external, so chosen), the
     * scheme and the transaction-type mapping; the import adds that holding to hers.
     */
    @Test
    public void b14_casImportWalksAllSteps() throws Exception {
        Phone phone = brokerHome();
        BrokerHome.server.store.casImports.clear();
        menu(phone, "Import Funds");
        // The client from the search sheet ("cas": name / PAN rows); its mobile fills the form.
        clientSheet(phone, "etFamilyMember", "meera", "Meera Mehta / DDDPM8765F");
        assertEquals("9000000004", text(phone, R.id.etMobile));
        phone.tap("btImport");
        assertEquals("app.peltaren.CasOtpFragment", current(phone).getClass().getName());
        phone.type("editTextCode", "{otp}");
        phone.tap("btn_verify_sms");
        assertEquals("app.peltaren.CasArnListFragment", current(phone).getClass().getName());
        assertTrue(shows(phone, "ARN-245871"));
        phone.tap("btProceed");
        assertEquals(2, BrokerHome.server.store.casImports.get(0).optInt("stepNo"));
        assertEquals("app.peltaren.SchemeMappingFragment", current(phone).getClass().getName());
        // The mapping: the one holding under the chosen ARN imported, none left unmapped.
        assertTrue(shows(phone, "Imported"));
        phone.tap("btProceed");
        assertEquals("app.peltaren.SchemeMappingFragment2", current(phone).getClass().getName());
        phone.tap("btProceed");
        // Answered at step 5, then imported: step 7, whose row offers Delete.
        assertEquals(7, BrokerHome.server.store.casImports.get(0).optInt("stepNo"));
        assertTrue(shows(phone, "Funds Imported"));
        assertTrue(BrokerHome.server.store.holdingsOf("2003").toString(), BrokerHome.server.store.holdingsOf("2003").size() == 1);
    }

    /**
     * A client's capital-gain report: the year's realised gains, then the report downloaded
     * as a PDF and as an Excel workbook.
     */
    @Test
    public void b15_capitalGainReport() throws Exception {
        Phone phone = capitalGainReport();
        System.out.println(phone.screen());
        assertTrue(shows(phone, "Harbor Emerging Leaders Fund - Growth [HB/9105/01]"));
        assertTrue(shows(phone, "Debt Short Term"));
        download(phone, 0);
        download(phone, 1);
        File[] files = new File(android.os.Environment.getExternalStorageDirectory(), "Documents/Nimbus_Docs").listFiles();
        assertEquals(2, files.length);
        java.util.Arrays.sort(files, (a, b) -> a.getName().endsWith(".pdf") ? -1 : 1);
        String pdf = new String(java.nio.file.Files.readAllBytes(files[0].toPath()), java.nio.charset.StandardCharsets.ISO_8859_1);
        assertTrue(pdf.startsWith("%PDF") && pdf.contains("Maya Iyer"));
        assertTrue(files[1].getName().endsWith("_CapitalGain_2205_" + BrokerHome.server.calls().toString()
                .replaceAll("(?s).*capitalGainExcelNew\\?year=(\\d+).*", "$1") + ".xlsx"));
        assertEquals('P', java.nio.file.Files.readAllBytes(files[1].toPath())[0]);
    }

    /**
     * The capital-gain report of the client Maya, the way her broker Sunil reaches it: the client
     * list, the client's home (elmfield's app has the layout "3" home, with its quick tiles), the
     * "Capital Gain" tile.
     */
    private static Phone capitalGainReport() throws Exception {
        Phone phone = Steps.signIn(BrokerHome.server, "elmfield", "sunil.broker", "Sunil@12345", "lorvabex.broker.activity.BrokerActivity");
        menu(phone, "Clients");
        phone.tapText("Maya Iyer");
        assertEquals("lorvabex.client.activity.ClientActivity", phone.activity().getClass().getName());
        phone.tapText("Capital Gain");
        assertEquals("app.lanvara.LanvaRaFragment", current(phone).getClass().getName());
        return phone;
    }

    /** The toolbar's download icon, export type (0 PDF, 1 Excel), report type Summary, Download. */
    private static void download(Phone phone, int exportType) {
        phone.tap("iv_pdf_download");
        // A frame passes after each choice: the dialog's lists are laid out (their choice is shown).
        phone.waitFor(java.time.Duration.ofMillis(100));
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        // The family head's e-mail (MEMBER_LIST of the client's family), for the E-Mail option.
        assertEquals("maya.iyer@mail.example", String.valueOf(((android.widget.TextView) dialog.findViewById(R.id.tvRmEmailId)).getText()));
        ((android.widget.Spinner) dialog.findViewById(R.id.exportType)).setSelection(exportType, false);
        phone.waitFor(java.time.Duration.ofMillis(100));
        ((android.widget.Spinner) dialog.findViewById(R.id.downloadReportType)).setSelection(1, false);
        phone.waitFor(java.time.Duration.ofMillis(100));
        phone.tap("tvDownload");
        String screen = phone.screen();
        System.out.println(screen);
        assertTrue(screen, screen.contains("Capital gain report downloaded successfully."));
        phone.back();
    }

    /** The transactions home opens on the mutual-fund purchases of the broker's clients. */
    @Test
    public void b16_transactionsHome() throws Exception {
        Phone phone = brokerHome();
        menu(phone, "Transactions");
        phone.waitFor(java.time.Duration.ofMillis(500));
        assertEquals("app.transaction.ui.TransactionHomeFragment", current(phone).getClass().getName());
        assertTrue(shows(phone, "Anita Rao  Purchase"));
        // The share / bond list's filter sheet: the previous month lists Arjun's sale of then, not this month's purchase.
        phone.tapText("Shares and Bonds");
        phone.tap("llFilter");
        phone.tap("rbPreviousMonth");
        phone.tap("mbApply");
        assertTrue(shows(phone, "\u20b92,450") && !shows(phone, "\u20b95,240"));
        // The FD list's sheet: Oakridge Finance, searched ("finance" lists Cedar's first), narrowed by typing on and picked,
        // lists its deposit of the previous month, not Anita's Cedar one.
        phone.tapText("FD");
        fdFilter(phone, R.id.rbRunning);
        for (String step : new String[]{"tap llFilter#2", "tap rbPreviousMonth", "type acSearchScheme finance", "wait 1", "type acSearchScheme oak", "tap acSearchScheme", "tap \"Oakridge Finance\"", "tap mbApply"}) {
            phone.step(step);
        }
        assertTrue(shows(phone, "Oakridge Finance") && !shows(phone, "Cedar Home Finance"));
    }

    /** Taps Running or Matured on the FD page shown: the Mutual Funds page beside it is laid out from
     *  the same layout and shows the same pair, so a tap by id may reach that one. */
    private static void fdFilter(Phone phone, int id) {
        for (Fragment f : current(phone).getChildFragmentManager().getFragments()) {
            if (f.getClass().getName().equals("app.transaction.ui.FdTransactionListFragment") && f.getView() != null && f.getView().isShown()) {
                f.getView().findViewById(id).performClick();
            }
        }
        phone.settle();
    }

    /**
     * The FD tab's add button opens the FD form; an investor, a new issuer (created from the
     * field's end icon), period, rate, type, amount and the ARN picked from its dropdown are saved,
     * and the FD list shows the deposit with that ARN as the stand-in stored it.
     */
    @Test
    public void b16_addFixedDeposit() throws Exception {
        Phone phone = brokerHome();
        menu(phone, "Transactions");
        phone.tapText("FD");
        // The list opens on matured deposits (none); Running lists the running ones.
        fdFilter(phone, R.id.rbRunning);
        phone.tap("fabAdd");
        assertEquals("app.transaction.ui.AddFdTxnFragment", current(phone).getClass().getName());
        choose(phone, R.id.acSelectInvestor, "Anita Rao / BBBPR5678D");
        phone.type("acFdIssuer", "Birch Housing Finance");
        phone.waitFor(java.time.Duration.ofMillis(800));
        // No issuer matches: the issuer field's end icon offers to create it.
        phone.activity().findViewById(R.id.tilFdIssuer).findViewById(R.id.text_input_end_icon).performClick();
        phone.settle();
        phone.tapText("Yes");
        phone.type("etPeriodMonths", "24");
        phone.type("etInterestRate", "7.5");
        choose(phone, R.id.acSelectType, "Quarterly Compounding");
        phone.type("etAmount", "250000");
        choose(phone, R.id.acEntity, "ARN-100002");
        String allotted = text(phone, R.id.acAllotmentDate);
        phone.tap("mbAddTransaction");
        phone.tapText("FD");
        // Matured, then Running: each asks the stand-in for those deposits.
        fdFilter(phone, R.id.rbMatured);
        assertFalse(shows(phone, "Birch Housing Finance"));
        fdFilter(phone, R.id.rbRunning);
        assertTrue(shows(phone, "Birch Housing Finance"));
        JSONObject stored = null;
        for (JSONObject fd : BrokerHome.server.store.deposits.values()) {
            stored = fd.optString("fdIssue").equals("Birch Housing Finance") ? fd : stored;
        }
        assertEquals("2", stored.optString("arnid"));
        Object list = child(current(phone), "app.transaction.ui.FdTransactionListFragment");
        JSONObject row = null;
        for (JSONObject fd : ((app.transaction.ui.FdTransactionListFragment) list).shareBondList) {
            row = fd.optString("fixedAssetTxnid").equals(stored.optString("fixedAssetTxnid")) ? fd : row;
        }
        assertEquals("ARN-100002", row.optString("arnNo"));
        // The row shows each value in its own view, the allotment date as the form had it.
        View card = (View) shownView(phone.activity().getWindow().getDecorView(), R.id.iv_three_dots, "Birch Housing Finance").getParent();
        assertEquals("Anita Rao", String.valueOf(((android.widget.TextView) card.findViewById(R.id.tvInvestorName)).getText()));
        assertEquals("Birch Housing Finance", String.valueOf(((android.widget.TextView) card.findViewById(R.id.tvSchemeName)).getText()));
        assertEquals(allotted, String.valueOf(((android.widget.TextView) card.findViewById(R.id.tvAllotmentDateValue)).getText()));
        // Edit from the row's menu: the form shows the deposit's type and ARN again.
        shownView(phone.activity().getWindow().getDecorView(), R.id.iv_three_dots, "Birch Housing Finance").performClick();
        phone.settle();
        org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow()
                .getContentView().findViewById(R.id.btn_edit).performClick();
        phone.settle();
        assertEquals("app.transaction.ui.AddFdTxnFragment", current(phone).getClass().getName());
        assertTrue(shows(phone, "Quarterly Compounding"));
        assertTrue(shows(phone, "ARN-100002"));
        // Days added to the stored 24 months: the maturity counts both.
        phone.type("etPeriodDays", "10");
        java.text.SimpleDateFormat day = new java.text.SimpleDateFormat("dd MMM yyyy", java.util.Locale.getDefault());
        java.util.Calendar maturity = java.util.Calendar.getInstance();
        maturity.setTime(day.parse(allotted));
        maturity.add(java.util.Calendar.MONTH, 24);
        maturity.add(java.util.Calendar.DAY_OF_MONTH, 10);
        assertEquals(day.format(maturity.getTime()), text(phone, R.id.acMaturityDate));
    }

    /**
     * The share-and-bond tab's add opens the share form; the investor and the scrip (searched as
     * typed, then a tap on the field drops its list down) are picked from their lists, and the
     * purchase is saved and listed on the tab.
     */
    @Test
    public void b16_addSharePurchase() throws Exception {
        Phone phone = brokerHome();
        menu(phone, "Transactions");
        phone.tapText("Shares and Bonds");
        // The list has rows: the add button is the home's (the list's own is its empty state's).
        phone.tap("fabAdd");
        assertEquals("app.transaction.ui.AddTransactionFragment", current(phone).getClass().getName());
        fillSharePurchase(phone);
        phone.tap("mbAddTransaction");
        assertEquals("app.transaction.ui.TransactionHomeFragment", current(phone).getClass().getName());
        assertTrue(shows(phone, "Meera Mehta"));
        assertTrue(shows(phone, "\u20b93,660"));
    }

    /** The share form with its transaction date cleared: add keeps the form and the date field says "Required*". */
    @Test
    public void b16_addSharePurchaseWithoutDate() throws Exception {
        Phone phone = brokerHome();
        menu(phone, "Transactions");
        phone.tapText("Shares and Bonds");
        phone.tap("fabAdd");
        fillSharePurchase(phone);
        phone.type("acTransactionDate", "");
        phone.tap("mbAddTransaction");
        assertEquals("app.transaction.ui.AddTransactionFragment", current(phone).getClass().getName());
        assertEquals("Required*", String.valueOf(((android.widget.TextView) phone.activity().findViewById(R.id.acTransactionDate)).getError()));
    }

    /** The share form filled: Meera Mehta buys 40 units of Harbor Technology Fund - Growth at 91.5. */
    static void fillSharePurchase(Phone phone) {
        phone.tap("rbShare");
        phone.tap("acSelectInvestor");
        phone.tapText("Meera Mehta / DDDPM8765F");
        phone.tap("rbPurchase");
        phone.type("acScrip", "Technology");
        phone.waitFor(java.time.Duration.ofSeconds(1));
        phone.tap("acScrip");
        phone.tapText("Harbor Technology Fund - Growth");
        phone.type("etPrice", "91.5");
        phone.type("etUnit", "40");
    }

    /** Rule: in a large firm a name search needs three characters, and the list waits for it. */
    @Test
    public void rule_largeFirmSearchNeedsThreeCharacters() throws Exception {
        Phone phone = brokerHome();
        int calls = BrokerHome.server.calls().size();
        UserSession.getInstance(phone.activity()).setIsLargeIfa(1);
        menu(phone, "Clients");
        assertFalse(shows(phone, "Anita Rao"));
        phone.type("etClientSearch", "ar");
        phone.waitFor(java.time.Duration.ofMillis(800));
        assertTrue(shows(phone, "Enter at least 3 characters"));
        assertFalse(BrokerHome.server.calls().subList(calls, BrokerHome.server.calls().size()).toString().contains("clientList"));
    }

    /** Rule: a note without a client is refused by the form; nothing is sent. */
    @Test
    public void rule_noteWithoutClientIsRefused() throws Exception {
        Phone phone = brokerHome();
        int calls = BrokerHome.server.calls().size();
        newNote(phone);
        phone.type("et_subject", "No client");
        phone.tap("ib_save");
        phone.settle();
        assertTrue(shows(phone, "*Required field"));
        assertFalse(BrokerHome.server.calls().subList(calls, BrokerHome.server.calls().size()).toString().contains("noteSave"));
    }

    /** Rule: deleting a note removes it from the list and from the server. */
    @Test
    public void rule_deletedNoteLeavesTheList() throws Exception {
        Phone phone = brokerHome();
        BrokerHome.server.store.notes.clear();
        BrokerHome.server.store.notes.add(new JSONObject().put("noteid", "N90").put("brokerUid", "1001").put("createdBy", "Ravi Menon")
                .put("createdByUid", "1001").put("appid", "APP2001").put("clientUid", "2001").put("clientName", "Anita Rao")
                .put("noteDate", "2026-01-02T00:00:00.000Z").put("subject", "Old note").put("content", "")
                .put("labelids", new org.json.JSONArray()).put("attachments", new org.json.JSONArray()));
        menu(phone, "Meeting Notes");
        phone.waitFor(java.time.Duration.ofMillis(500));
        assertTrue(shows(phone, "Old note"));
        // The row's menu (Edit, Delete), then the confirmation.
        phone.tap("ib_three_dots");
        org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow()
                .getContentView().findViewById(R.id.btn_delete).performClick();
        phone.settle();
        phone.tap("btn_delete_note");
        assertTrue(BrokerHome.server.store.notes.isEmpty());
        assertFalse(shows(phone, "Old note"));
    }

    /** Rule: the capital-gain report downloads only once a report type is chosen; the dialog stays. */
    @Test
    public void rule_capitalGainDownloadNeedsReportType() throws Exception {
        Phone phone = capitalGainReport();
        int calls = BrokerHome.server.calls().size();
        phone.tap("iv_pdf_download");
        phone.waitFor(java.time.Duration.ofMillis(100));
        phone.tap("tvDownload");
        assertEquals("Please select a report type", ShadowToast.getTextOfLatestToast());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(BrokerHome.server.calls().subList(calls, BrokerHome.server.calls().size()).toString().contains("capitalGainPdf"));
    }

    /** Rule: a CAS step moves to the next screen only when it is done: a wrong code keeps the code screen. */
    @Test
    public void rule_casStepMovesOnlyWhenDone() throws Exception {
        Phone phone = brokerHome();
        menu(phone, "Import Funds");
        clientSheet(phone, "etFamilyMember", "meera", "Meera Mehta / DDDPM8765F");
        phone.tap("btImport");
        assertEquals("app.peltaren.CasOtpFragment", current(phone).getClass().getName());
        phone.type("editTextCode", BrokerHome.server.store.lastOtp().equals("000000") ? "111111" : "000000");
        phone.tap("btn_verify_sms");
        assertEquals("app.peltaren.CasOtpFragment", current(phone).getClass().getName());
        phone.type("editTextCode", "{otp}");
        phone.tap("btn_verify_sms");
        assertEquals("app.peltaren.CasArnListFragment", current(phone).getClass().getName());
    }

    /** The meeting notes from the drawer, then the list's sticky create-note button (screen 72). */
    private static void newNote(Phone phone) {
        menu(phone, "Meeting Notes");
        phone.tap("btn_sticky_create_note");
        assertEquals("app.notes2.CreateNoteFragment", current(phone).getClass().getName());
    }

    /** A form's client field (the note's, the CAS form's) opens the search sheet: a name typed, the client's row tapped. */
    private static void clientSheet(Phone phone, String field, String name, String row) {
        phone.tap(field);
        phone.type("et_search_client", name);
        phone.waitFor(java.time.Duration.ofMillis(800));
        phone.tapText(row);
    }

    /** A dropdown field's list opened and the entry showing this text tapped. */
    private static void choose(Phone phone, int id, String entry) {
        android.widget.AutoCompleteTextView field = phone.activity().findViewById(id);
        field.showDropDown();
        android.widget.ListView list = firstList(org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication())
                .getLatestPopupWindow().getContentView());
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (entry.equals(String.valueOf(list.getAdapter().getItem(i)))) {
                list.performItemClick(list.getAdapter().getView(i, null, list), i, i);
            }
        }
        phone.settle();
    }

    /** The first view with this id that is shown (the rows' menu icons are GONE but for drafts). */
    private static android.view.View shownView(android.view.View root, int id) {
        return shownView(root, id, "");
    }

    /** The first view with this id that is shown in a row (its parent) showing this text. */
    private static android.view.View shownView(android.view.View root, int id, String text) {
        if (root.getId() == id && root.isShown() && (text.isEmpty() || shows((android.view.View) root.getParent(), text))) {
            return root;
        }
        if (root instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) root).getChildCount(); i++) {
                android.view.View found = shownView(((android.view.ViewGroup) root).getChildAt(i), id, text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
