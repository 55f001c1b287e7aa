package investorjobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static standin.Steps.amount;
import static standin.Steps.pickFromGallery;
import static standin.Steps.png;
import static standin.Steps.shown;
import static standin.Steps.text;

import android.Manifest;
import android.app.DatePickerDialog;
import android.os.Environment;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.selvevik.mobile.app.R;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.LocalDate;

import standin.Phone;
import standin.StandIn;
import standin.StandInServer;
import standin.Steps;

/**
 * Jobs of the investor's home (anita.investor of the firm "pinewood") from the launcher against
 * the stand-in server: the dashboard and its amount mask, the performance chart, the
 * report PDFs, the profile and its photo, the new-investment hub, the existing
 * portfolio, the CAS request and the ELSS statement. The home with the
 * quick-report tiles (BalanceSummaryActivity) is maya.investor's of the firm "elmfield", whose app
 * has the layout "3"; pinewood's has the sections' home.
 */
@RunWith(RobolectricTestRunner.class)
public class InvestorHomeJobsTest {

    private static StandInServer server;

    @BeforeClass
    public static void server() throws Exception {
        server = StandIn.start();
    }

    @Before
    public void signedOut() throws Exception {
        Steps.signOut();
    }

    /** Signs the investor in: the app lands on the client home. */
    private static Phone atClientHome() {
        return atClientHome("anita.investor", "Invest@123");
    }

    private static Phone atClientHome(String user, String password) {
        return Steps.signIn(server, user, password, "lorvabex.client.activity.ClientActivity");
    }

    /**
     * Signs maya.investor of elmfield in, whose firm's app has the layout "3" home (quick reports,
     * amount mask) and shows the gain since inception.
     */
    private static Phone atHome3() throws Exception {
        Phone phone = Steps.signIn(server, "elmfield", "maya.investor", "Maya@12345", "lorvabex.client.activity.ClientActivity");
        assertEquals("app.callbacks5.BalanceSummaryActivity", shown(phone));
        return phone;
    }

    /** The files written in a public folder (none: an empty array). */
    private static File[] filesIn(String type, String folder) {
        File[] files = new File(Environment.getExternalStoragePublicDirectory(type), folder).listFiles();
        return files == null ? new File[0] : files;
    }

    private static boolean isPdf(File file) throws Exception {
        return new String(Files.readAllBytes(file.toPath()), StandardCharsets.ISO_8859_1).startsWith("%PDF");
    }

    /** The home shows the investor's totals, the firm's top schemes and its tiles. */
    @Test
    public void c2_homeShowsTotalsAndTopSchemes() {
        Phone phone = atClientHome();
        String screen = phone.screen();
        System.out.println(screen);
        assertEquals("app.callbacks5.ClientHomeFragment2", shown(phone));
        assertEquals("anita.investor", text(phone, R.id.tvName));
        assertEquals("\u20b9201869", amount(phone, R.id.market_value));
        assertEquals("\u20b9161500", amount(phone, R.id.tvPurchase));
        assertTrue(screen, amount(phone, R.id.tvGain).contains("40369"));
        // The popular funds: the best one-year returns first.
        assertTrue(screen, screen.indexOf("Harbor Technology Fund - Growth") > 0
                && screen.indexOf("Harbor Technology Fund - Growth") < screen.indexOf("Harbor Emerging Leaders Fund - Growth"));
        assertTrue(screen, screen.contains("SIP Calculator"));
    }

    /** The eye on the home's totals masks the amounts, and a second tap shows them again. */
    @Test
    public void amountMaskHidesAndShows() throws Exception {
        Phone phone = atHome3();
        System.out.println(phone.screen());
        // A complete profile: no banner's Continue, no empty special-message bar.
        assertTrue(phone.screen(), !phone.screen().contains("Continue") && !phone.screen().contains("Read More"));
        String value = text(phone, R.id.tvAssets);
        assertTrue(value, value.startsWith("\u20b9"));
        phone.tap("ivEye");
        assertEquals("*****", text(phone, R.id.tvAssets));
        assertEquals("*****", text(phone, R.id.tvOverallGain));
        phone.tap("ivEye");
        assertEquals(value, text(phone, R.id.tvAssets));
        assertTrue(amount(phone, R.id.tvOverallGain).contains("14597"));
    }

    /** The performance chart draws the portfolio's value over this month; back is the home again. */
    @Test
    public void c3_performanceChartGetsItsPoints() throws Exception {
        Phone phone = atHome3();
        phone.tap("ivRight");
        assertEquals("app.callbacks5.PerformanceFragment", shown(phone));
        System.out.println(phone.screen());
        lorvabex.charts.mikephil.charting.charts.LineChart chart = phone.activity().findViewById(R.id.chart);
        assertEquals(16, chart.getData().getEntryCount());
        // The last point is today's value of the holdings.
        assertEquals("\u20b9103597", amount(phone, R.id.tvAumLevel));
        // The current financial year's series ends today too.
        phone.tap("spDate");
        phone.tapText("Current FY");
        assertEquals("\u20b9103597", amount(phone, R.id.tvAumLevel));
        // Back returns to the home: the progress its asset summary showed has closed.
        phone.back();
        assertEquals("app.callbacks5.BalanceSummaryActivity", shown(phone));
    }

    /** The valuation tile writes the portfolio valuation PDF to Downloads/Downloaded_Reports. */
    @Test
    public void c4_valuationReportPdfIsWritten() throws Exception {
        Phone phone = atHome3();
        int before = filesIn(Environment.DIRECTORY_DOWNLOADS, "Downloaded_Reports").length;
        phone.tapText("Valuation");
        String screen = phone.screen();
        System.out.println(screen);
        File[] saved = filesIn(Environment.DIRECTORY_DOWNLOADS, "Downloaded_Reports");
        assertEquals(screen, before + 1, saved.length);
        assertTrue(screen, screen.contains(phone.activity().getString(R.string.txt_portfolio_report_download_successfully)));
    }

    /** The performance tile asks for the period (since inception) and writes that PDF. */
    @Test
    public void c4_performanceReportPdfIsWritten() throws Exception {
        Phone phone = atHome3();
        int before = filesIn(Environment.DIRECTORY_DOWNLOADS, "Downloaded_Reports").length;
        phone.tapText("Performance");
        phone.tap("apply_btnP");
        String screen = phone.screen();
        System.out.println(screen);
        assertTrue(screen, screen.contains("portfolioPerformanceReport") || screen.contains("PerformanceReport"));
        assertEquals(screen, before + 1, filesIn(Environment.DIRECTORY_DOWNLOADS, "Downloaded_Reports").length);
    }

    /** The performance report for "Current Financial Year" is asked from 1 April of that year. */
    @Test
    public void c4_performanceReportCurrentFyStartsOnFirstApril() throws Exception {
        Phone phone = atHome3();
        phone.tapText("Performance");
        phone.tap("radio1");
        int before = server.calls().size();
        phone.tap("apply_btnP");
        System.out.println(phone.screen());
        // The financial year starts on 1 April: last year's from January to March.
        LocalDate today = LocalDate.now();
        int start = today.getMonthValue() < 4 ? today.getYear() - 1 : today.getYear();
        String sent = server.calls().subList(before, server.calls().size()).toString();
        assertTrue(sent, sent.contains("portfolioPerformanceReport?filters=[{\"startDate\":\"" + start + "-04-01\""));
    }

    /** The profile shows the investor's details; a photo picked from the gallery is uploaded. */
    @Test
    public void c5_profileShownAndPhotoUploaded() throws Exception {
        Phone phone = atHome3();
        phone.tap("rl_additional_sec_container");
        assertEquals("app.callbacks5.ClientProfileFragment", shown(phone));
        String screen = phone.screen();
        System.out.println(screen);
        assertTrue(screen, screen.contains("9000000036") && screen.contains("maya.iyer@mail.example"));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        phone.tap("relPhoto");
        pickFromGallery(phone, png());
        screen = phone.screen();
        System.out.println(screen);
        String name;
        synchronized (server.store) {
            name = server.store.profilePhotos.get("2205");
        }
        assertNotNull(name);
        assertEquals(name, lorvabex.client.activity.ClientActivity.class.cast(phone.activity()).session.getProfileImage());
        // The profile then shows the photo sent.
        assertTrue(screen, screen.matches("(?s).*GET /webapi/userImage\\?[^\n]*fileName=" + name + "&[^\n]* -> 200\\).*"));
    }

    /** "New Investment" opens the hub with its cards (top performers, fund picks, NFOs, search). */
    @Test
    public void c6_newInvestmentHub() {
        Phone phone = atClientHome();
        phone.tapText("New Investment");
        assertEquals("app.portfolio.HomeFragment", shown(phone));
        String screen = phone.screen();
        System.out.println(screen);
        assertTrue(phone.activity().findViewById(R.id.cvExistingPortfolio).isShown());
        assertTrue(phone.activity().findViewById(R.id.cvTopPerformers).isShown());
    }

    /**
     * The existing portfolio (from the hub) has the mutual fund, share and bond, fixed deposit
     * and other asset tabs; a scheme of the mutual funds opens to its folio.
     */
    @Test
    public void c7_existingPortfolioTabsAndFolios() {
        Phone phone = atClientHome();
        phone.tapText("New Investment");
        phone.tap("cvExistingPortfolio");
        assertEquals("app.portfolio.PortfolioHomeFragment", shown(phone));
        String screen = phone.screen();
        System.out.println(screen);
        assertTrue(screen, screen.contains("\"Mutual Funds\"") && screen.contains("\"Share & Bonds\"")
                && screen.contains("\"Fixed Deposits\"") && screen.contains("\"Other Assets\""));
        assertTrue(screen, screen.contains("Northwind Bluechip Fund - Growth") && !screen.contains("Folio NW/2201/45"));
        phone.tapText("Northwind Bluechip Fund - Growth");
        screen = phone.screen();
        assertTrue(screen, screen.contains("Folio NW/2201/45") && screen.contains("Units 1250.512"));
        phone.tapText("Share & Bonds");
        screen = phone.screen();
        System.out.println(screen);
        assertTrue(screen, screen.contains("Cedar Power Ltd") && screen.contains("7.1% Government Bond 2034"));
        phone.tapText("Fixed Deposits");
        screen = phone.screen();
        System.out.println(screen);
        assertTrue(screen, screen.contains("#tvName \"Harbor Finance FD\"") && screen.contains("#tvInterest \"7.50%\""));
        phone.tapText("Other Assets");
        screen = phone.screen();
        System.out.println(screen);
        assertTrue(screen, screen.contains("Gold coins (50 g)"));
    }

    /**
     * The FD tab's "Add Transaction" opens the transactions home on its FD tab, whose add opens
     * the FD form (screen 95); the shares and bonds tab's add opens the share and bond form (94).
     */
    @Test
    public void c7_fdTabOpensTheTransactionForms() {
        Phone phone = atClientHome();
        phone.tapText("New Investment");
        phone.tap("cvExistingPortfolio");
        phone.tapText("Fixed Deposits");
        phone.tap("mbAddTransaction");
        assertEquals("app.transaction.ui.TransactionHomeFragment", shown(phone));
        // The add button follows the shown tab's list (FD rows here) as the tabs change.
        phone.tapText("Shares and Bonds");
        phone.tapText("FD");
        // The FD list opens on matured deposits (none); Running lists the running ones.
        Fragment tabs = ((FragmentActivity) phone.activity()).getSupportFragmentManager().findFragmentById(R.id.content_frame);
        for (Fragment page : tabs.getChildFragmentManager().getFragments()) {
            if (page instanceof app.transaction.ui.FdTransactionListFragment && page.getView() != null && page.getView().isShown()) {
                page.requireView().findViewById(R.id.rbRunning).performClick();
            }
        }
        phone.settle();
        phone.tap("fabAdd");
        assertEquals("app.transaction.ui.AddFdTxnFragment", shown(phone));
        phone.back();
        phone.tapText("Shares and Bonds");
        // The shares and bonds list's own add button (the FD list holds one with the same id).
        Fragment home = ((FragmentActivity) phone.activity()).getSupportFragmentManager().findFragmentById(R.id.content_frame);
        for (Fragment page : home.getChildFragmentManager().getFragments()) {
            if (page instanceof app.transaction.ui.TransactionListFragment) {
                page.requireView().findViewById(R.id.mbAddTransaction).performClick();
            }
        }
        phone.settle();
        assertEquals("app.transaction.ui.AddTransactionFragment", shown(phone));
    }

    /** An investor who holds no fund: the mutual fund tab is the empty one, without folios. */
    @Test
    public void c7_noFundsGivesTheEmptyFolioTab() {
        Phone phone = atClientHome("arjun.mehta", "Arjun@123");
        phone.tapText("New Investment");
        phone.tap("cvExistingPortfolio");
        String screen = phone.screen();
        System.out.println(screen);
        Fragment portfolio = ((FragmentActivity) phone.activity()).getSupportFragmentManager().findFragmentById(R.id.content_frame);
        assertEquals("app.portfolio.EmptyFolioFragment", portfolio.getChildFragmentManager().getFragments().get(0).getClass().getName());
        assertTrue(screen, screen.contains(phone.activity().getString(R.string.no_data_available)) && !screen.contains("Expand All"));
    }

    /** The CAS is requested for a date of birth and sections, and sent once the texted OTP is typed. */
    @Test
    public void c9_casRequestedWithOtpAndByEmail() throws Exception {
        int mailed = mails("maya.iyer@mail.example");
        Phone phone = atHome3();
        phone.tapText("CAS by OTP");
        assertEquals("app.investor.CasOtpAuthFragment", shown(phone));
        phone.tap("tvCasDob");
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(1988, 4, 12);
        picker.getButton(DatePickerDialog.BUTTON_POSITIVE).performClick();
        phone.settle();
        phone.tap("cbCas1");
        phone.tap("btnCasSubmit");
        System.out.println(phone.screen());
        // A wrong code is refused and nothing is sent.
        phone.type("etCasOtp", "12345");
        phone.tap("btnCasSubmit");
        assertEquals("The OTP does not match", ShadowToast.getTextOfLatestToast());
        assertEquals(mailed, mails("maya.iyer@mail.example"));
        phone.type("etCasOtp", "{otp}");
        phone.tap("btnCasSubmit");
        String screen = phone.screen();
        System.out.println(screen);
        assertEquals("Your CAS will be e-mailed to maya.iyer@mail.example", ShadowToast.getTextOfLatestToast());
        assertTrue(screen, screen.contains("Sent"));
        assertEquals(mailed + 1, mails("maya.iyer@mail.example"));
        phone.tap("btnCasByEmail");
        assertEquals("app.investor.PdfDownloadFragment", shown(phone));
        phone.tap("btnCasSendEmail");
        System.out.println(phone.screen());
        assertEquals("The CAS has been sent to maya.iyer@mail.example", ShadowToast.getTextOfLatestToast());
        assertEquals(mailed + 2, mails("maya.iyer@mail.example"));
    }

    /** Verify with the OTP field empty asks for the code; no new CAS request (and OTP) is sent. */
    @Test
    public void c9b_casVerifyWithEmptyOtpAsksForIt() throws Exception {
        int before = casCodes();
        Phone phone = atHome3();
        phone.tapText("CAS by OTP");
        phone.tap("tvCasDob");
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(1988, 4, 12);
        picker.getButton(DatePickerDialog.BUTTON_POSITIVE).performClick();
        phone.settle();
        phone.tap("cbCas1");
        phone.tap("btnCasSubmit");
        int codes = casCodes();
        assertEquals(before + 1, codes);
        phone.tap("btnCasSubmit");
        assertEquals("no second CAS request/OTP", codes, casCodes());
        android.widget.TextView otp = phone.activity().findViewById(R.id.etCasOtp);
        assertEquals("Please enter the OTP", String.valueOf(otp.getError()));
    }

    /** The CAS request codes the stand-in has texted. */
    private static int casCodes() {
        synchronized (server.store) {
            return (int) server.store.outbox.stream().filter(m -> m.contains(" is your code to request the CAS of ")).count();
        }
    }

    /** The statements the stand-in has e-mailed to this address. */
    private static int mails(String email) {
        synchronized (server.store) {
            return (int) server.store.outbox.stream().filter(m -> m.startsWith(email + ": the consolidated account statement")).count();
        }
    }

    /**
     * The ELSS statement (quick report 73) lists the year's tax-saving investments; a scheme
     * opens its transactions, and the statement's PDF is saved (Documents/Nimbus_Docs).
     */
    @Test
    public void c10_elssStatement() throws Exception {
        Phone phone = atHome3();
        phone.tapText("ELSS Statement");
        assertEquals("app.elss.DownloadFragment", shown(phone));
        String screen = phone.screen();
        System.out.println(screen);
        assertTrue(screen, screen.contains("Northwind Tax Saver Fund - Growth") && amount(phone, R.id.tvElssTotal).contains("42000"));
        File docs = new File(Environment.getExternalStorageDirectory(), Environment.DIRECTORY_DOCUMENTS + "/Nimbus_Docs");
        int before = docs.exists() ? docs.listFiles().length : 0;
        phone.tap("btnElssDownload");
        System.out.println(phone.screen());
        File[] saved = docs.listFiles();
        assertEquals(before + 1, saved.length);
        File pdf = java.util.Arrays.stream(saved).filter(f -> f.getName().startsWith("ELSS_Statement_")).findFirst().orElse(null);
        assertNotNull(pdf);
        assertTrue(isPdf(pdf));
        phone.back();
        phone.tapText("Northwind Tax Saver Fund - Growth");
        assertEquals("app.elss.ElssTransactionsFragment", shown(phone));
        System.out.println(phone.screen());
    }

    /** The portfolio's share menu sends the valuation by e-mail to the investor's address. */
    @Test
    public void c7_valuationByEmail() {
        Phone phone = atClientHome();
        phone.tapText("New Investment");
        phone.tap("cvExistingPortfolio");
        phone.tap("ivShare");
        phone.tapText("Portfolio Valuation by e-mail");
        assertEquals("Portfolio Valuation report sent to anita.rao@mail.example", ShadowToast.getTextOfLatestToast());
        assertEquals("your Portfolio Valuation report is attached", Steps.lastMessage(server, "anita.rao@mail.example"));
    }

    /**
     * The portfolio's filter icon opens the filter sheet; its Apply with the outside data asks
     * for the portfolio again and the list keeps only the folio held through another distributor.
     */
    @Test
    public void c7_filterToOutsideData() {
        Phone phone = atClientHome();
        phone.tapText("New Investment");
        phone.tap("cvExistingPortfolio");
        phone.tap("ivFilter");
        phone.tap("rbSourceOutsideData");
        phone.tap("mbApply");
        String screen = phone.screen();
        assertTrue(screen, screen.contains("Harbor Liquid Fund - Growth") && !screen.contains("Northwind Bluechip Fund - Growth"));
        assertEquals("\u20b929126", amount(phone, R.id.tvCurrent));
    }
}
