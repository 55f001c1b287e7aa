package researchjobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static standin.Steps.text;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.selvevik.mobile.app.R;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Method;
import java.util.HashSet;
import java.util.Set;

import standin.Phone;
import standin.StandIn;
import standin.StandInServer;
import standin.Steps;

/**
 * Research from the launcher against the stand-in server (the investor anita.investor and the
 * broker ravi.broker of the firm "pinewood"), and the rules they rest on: the risk score's band on
 * two answer sets, the NFO list stopping at its last page, a fund pick taken off leaving the list,
 * a blank scheme search not being sent, a user search shorter than three letters not being sent.
 */
@RunWith(RobolectricTestRunner.class)
public class ResearchJobsTest {

    static StandInServer server;

    @BeforeClass
    public static void server() throws Exception {
        server = StandIn.start();
    }

    @Before
    public void signedOut() throws Exception {
        Steps.signOut();
    }

    static Phone signedIn(String user, String password, String home) {
        return Steps.signIn(server, user, password, home);
    }

    /**
     * The broker's home; its quick actions (NFO, Fund Picks, Market Update ...) come last in the
     * dashboard, so the phone is a tall one for them to be laid out.
     */
    static Phone atBrokerHome() {
        RuntimeEnvironment.setQualifiers("+h2400dp");
        return signedIn("ravi.broker", "Broker@123", "lorvabex.broker.activity.BrokerActivity");
    }

    static Phone atClientHome() {
        return signedIn("anita.investor", "Invest@123", "lorvabex.client.activity.ClientActivity");
    }

    /** The investor's new-investment screen, from the home's "My Investments" tile. */
    static Phone atNewInvestment() {
        Phone phone = atClientHome();
        phone.tapText("New Investment");
        return phone;
    }

    static void assertScreen(Phone phone, String activity) {
        assertEquals(activity, phone.activity().getClass().getName());
    }

    static RecyclerView list(Phone phone, int id) {
        RecyclerView list = phone.activity().findViewById(id);
        assertNotNull("list " + id, list);
        return list;
    }

    /** Scrolls a list down to its end, as a finger would, letting each next page load. */
    static void scrollToEnd(Phone phone, RecyclerView list) {
        for (int i = 0; i < 100 && list.canScrollVertically(1); i++) {
            list.scrollBy(0, 400);
            phone.settle();
        }
    }

    static int calls(String path) {
        int n = 0;
        for (String call : server.calls()) {
            n += call.contains("/" + path + "?") ? 1 : 0;
        }
        return n;
    }

    static SearchView searchView(View root) {
        if (root instanceof SearchView) {
            return (SearchView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                SearchView found = searchView(((ViewGroup) root).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static void search(Phone phone, String query) {
        SearchView view = searchView(phone.activity().getWindow().getDecorView());
        assertNotNull("search view", view);
        view.setQuery(query, true);
        phone.settle();
    }

    /** A top scheme's fact sheet shows its name, returns by period and holdings; invest opens the profiles. */
    @Test
    public void r1_factSheetShowsReturnsAndHoldings() throws Exception {
        Phone phone = atNewInvestment();
        phone.tap("cvTopPerformers");
        assertScreen(phone, "lorvabex.common.velvozo.VelvoZoActivity");
        phone.tapText("Harbor Technology Fund - Growth");
        assertScreen(phone, "lorvabex.common.factsheet.FactSheetActivity");
        assertEquals("Harbor Technology Fund - Growth", text(phone, R.id.tv_factsheet_scheme_name));
        assertEquals("1 Year", text(phone, R.id.tv_1_year_label));
        assertEquals("24.80", text(phone, R.id.tv_1_year_value));
        assertEquals("20.40", text(phone, R.id.tv_3_year_value));
        assertTrue(list(phone, R.id.rv_top_holding).getAdapter().getItemCount() > 0);
        phone.tap("btn_invest_now");
        Steps.exchange(phone, "Nse");
        assertScreen(phone, "lorvabex.common.allprofiles.NseProfileActivity");
    }

    /** 23 offers come as a page of 20 and a last page of 3, and no page after. */
    @Test
    public void r2_nfoPagesStopAtTheLastPage() throws Exception {
        Phone phone = atNewInvestment();
        int sent = calls("preSchemeList");
        phone.tap("cvFundOffer");
        assertScreen(phone, "lorvabex.common.nfo.NfoActivity");
        RecyclerView offers = list(phone, R.id.rv_nfo);
        assertEquals(20, offers.getAdapter().getItemCount());
        scrollToEnd(phone, offers);
        assertEquals(23, offers.getAdapter().getItemCount());
        scrollToEnd(phone, offers);
        assertEquals(23, offers.getAdapter().getItemCount());
        assertEquals(sent + 2, calls("preSchemeList"));
    }

    /** An offer's invest opens the profiles of the firm's exchange (NSE). */
    @Test
    public void r2_nfoInvestOpensProfiles() throws Exception {
        Phone phone = atNewInvestment();
        phone.tap("cvFundOffer");
        phone.tapText("Harbor Banking Fund");
        Steps.exchange(phone, "Nse");
        assertScreen(phone, "lorvabex.common.allprofiles.NseProfileActivity");
    }

    /** Top schemes are ranked by the chosen period; a category, the filter dialog and the search narrow them. */
    @Test
    public void r3_topSchemesByPeriodAndSearch() throws Exception {
        Phone phone = atNewInvestment();
        phone.tap("cvTopPerformers");
        RecyclerView schemes = list(phone, R.id.rv_top_scheme);
        assertEquals(8, schemes.getAdapter().getItemCount());
        // The period chips open scrolled to "1Y"; a swipe brings "3M" (the fifth) into view.
        list(phone, R.id.rv_return_filter).scrollToPosition(4);
        phone.settle();
        phone.tapText("3M");
        TextView first = schemes.getChildAt(0).findViewById(R.id.tv_top_scheme_name);
        assertEquals("Northwind Gold Fund - Growth", String.valueOf(first.getText()));
        // A category from the drop-down narrows the list; the filter dialog's fund house, applied,
        // asks for that house's schemes, and its reset, applied, for all of them again.
        phone.tap("atCategory");
        phone.tapText("Debt: Liquid");
        assertEquals(1, schemes.getAdapter().getItemCount());
        phone.tap("filter_top_scheme");
        assertTrue(phone.screen().contains("#tv_select_filter [edit] \"\" (hint \"Filter by\")"));
        phone.tap("tv_select_filter");
        phone.tapText("Fund");
        phone.tap("tv_top_fund");
        phone.tapText("Harbor Mutual Fund");
        phone.tap("tv_apply_filter");
        assertEquals(4, schemes.getAdapter().getItemCount());
        phone.tap("filter_top_scheme");
        phone.tap("tv_reset_filter");
        phone.tap("tv_apply_filter");
        assertEquals(8, schemes.getAdapter().getItemCount());
        search(phone, "liquid");
        assertEquals(1, schemes.getAdapter().getItemCount());
    }

    /** A search lists its matches, a blank one is not sent; a match's cart opens the profiles. */
    @Test
    public void r5_schemeSearch() throws Exception {
        Phone phone = atNewInvestment();
        phone.tap("cvSearchFund");
        assertScreen(phone, "lorvabex.common.velvozo.SearchSchemeActivity");
        search(phone, "tax saver");
        RecyclerView matches = list(phone, R.id.rv_scheme);
        assertEquals(1, matches.getAdapter().getItemCount());
        int sent = calls("clientSearchPath");
        search(phone, " ");
        assertEquals(sent, calls("clientSearchPath"));
        search(phone, "bluechip");
        phone.tap("ll_top_scheme_cart");
        Steps.exchange(phone, "Nse");
        assertScreen(phone, "lorvabex.common.allprofiles.NseProfileActivity");
    }

    /** A fund pick taken off by the broker leaves the list. */
    @Test
    public void r4_unrecommendedPickLeavesTheList() {
        Phone phone = atBrokerHome();
        phone.tapText("Fund Picks");
        assertScreen(phone, "lorvabex.common.velvozo.VelvoZoActivity");
        assertEquals(server.store.fundPicks.size(), list(phone, R.id.rv_top_scheme).getAdapter().getItemCount());
        phone.tap("btnManage");
        assertScreen(phone, "lorvabex.common.velvozo.ManageFundPickActivity");
        assertTrue(phone.screen().contains("#spFundPickScheme [edit] \"\" (hint \"Select scheme\")"));
        // The fund and scheme lists are asked with their queries (domain, order) after one "?".
        String sent = server.calls().toString();
        assertTrue(sent, sent.contains("/fundList?domain=") && sent.contains("/schemeListPath?orderBy=name"));
        RecyclerView picks = list(phone, R.id.rv_fav_fund);
        int before = picks.getAdapter().getItemCount();
        View row = picks.getChildAt(0);
        String fund = String.valueOf(((TextView) row.findViewById(R.id.tvFundName)).getText());
        row.findViewById(R.id.ivDelete).performClick();
        phone.settle();
        assertEquals(before - 1, picks.getAdapter().getItemCount());
        for (int i = 0; i < picks.getChildCount(); i++) {
            TextView name = picks.getChildAt(i).findViewById(R.id.tvFundName);
            assertTrue(fund, !fund.equals(String.valueOf(name.getText())));
        }
        synchronized (server.store) {
            for (int schid : server.store.fundPicks) {
                assertTrue(fund, !fund.equals(server.store.scheme(schid).name));
            }
        }
        // Back on "Our Fund Picks", the list is the picks left.
        phone.back();
        assertEquals(before - 1, list(phone, R.id.rv_top_scheme).getAdapter().getItemCount());
        assertTrue(fund, !phone.screen().contains(fund));
    }

    /** Answers every question with the option at this place (1 to 4) and submits. */
    private static String riskProfile(int choice) throws Exception {
        Phone phone = atClientHome();
        // The home's "Risk Profile" tile (My Investments) opens the questionnaire.
        phone.tapText("Risk Profile");
        assertScreen(phone, "lorvabex.common.riskProfile.RiskProfileQuestionnaireClientActivity");
        RecyclerView options = list(phone, R.id.rv_risk_asses_ans);
        while (options.getAdapter().getItemCount() > 0) {
            options.getChildAt(choice - 1).performClick();
            phone.settle();
        }
        phone.tap("btn_submit_risk");
        assertScreen(phone, "lorvabex.common.riskProfile.RiskProfileActivity");
        return phone.screen();
    }

    /** The cautious answers score 5, a conservative profile. */
    @Test
    public void r7_cautiousAnswersAreConservative() throws Exception {
        // The category shown is the whole text of its view (not "Moderately Conservative").
        String screen = riskProfile(1);
        assertTrue(screen, screen.contains("\"Conservative\""));
    }

    /** The rule on a second set: the boldest answers score 20, an aggressive profile. */
    @Test
    public void boldAnswersAreAggressive() throws Exception {
        String screen = riskProfile(4);
        assertTrue(screen, screen.contains("\"Aggressive\""));
    }

    /**
     * An AMC chosen from the AMC list shows its schemes by asset-type tab, each opening its
     * fact sheet. The AMC list opens from the new-investment screen's "Search by AMC" card (screen
     * ClientActivity.AMC_SEARCH), beside "Search fund".
     */
    @Test
    public void r8_amcSchemesByTab() throws Exception {
        Phone phone = atNewInvestment();
        phone.tap("cvSearchAmc");
        assertEquals("app.amc.AmcSearchFragment", Steps.shown(phone));
        phone.tapText("Northwind Mutual Fund");
        assertEquals("app.amc.AmcSchemeFragment", Steps.shown(phone));
        // The equity tab first: the AMC's three equity schemes; the gold fund is under "Other".
        assertEquals(Set.of("Northwind Bluechip Fund - Growth", "Northwind Flexi Cap Fund - Growth",
                "Northwind Tax Saver Fund - Growth"), tabSchemes(phone));
        phone.tapText("Debt");
        assertEquals(Set.of(), tabSchemes(phone));
        phone.tapText("Other");
        assertEquals(Set.of("Northwind Gold Fund - Growth"), tabSchemes(phone));
        phone.tapText("Northwind Gold Fund - Growth");
        assertScreen(phone, "lorvabex.common.factsheet.FactSheetActivity");
        assertEquals("Northwind Gold Fund - Growth", text(phone, R.id.tv_factsheet_scheme_name));
    }

    /** The scheme names in the AMC's tab now chosen (the pager's current page). */
    static Set<String> tabSchemes(Phone phone) {
        androidx.viewpager.widget.ViewPager pager = phone.activity().findViewById(R.id.pager);
        Fragment page = ((androidx.fragment.app.FragmentStatePagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem());
        RecyclerView rows = page.requireView().findViewById(R.id.rv_view);
        Set<String> names = new HashSet<>();
        for (int i = 0; i < rows.getChildCount(); i++) {
            names.addAll(texts(rows.getChildAt(i)));
        }
        names.removeIf(name -> !name.startsWith("Northwind"));
        return names;
    }

    static Set<String> texts(View view) {
        Set<String> found = new HashSet<>();
        if (view instanceof TextView) {
            found.add(String.valueOf(((TextView) view).getText()));
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                found.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return found;
    }

    /**
     * The broker's AUM report for one user of the level, found by name; two letters
     * send nothing. The report opens from the broker home's drawer row "AUM Report".
     */
    @Test
    public void r9_aumReportForAUserFoundByName() throws Exception {
        Phone phone = atBrokerHome();
        phone.tap("iv_nav_drawer");
        phone.tapText("AUM Report");
        assertEquals("qa.AccountFragment", Steps.shown(phone));
        Fragment report = ((FragmentActivity) phone.activity()).getSupportFragmentManager().findFragmentById(R.id.content_frame);
        phone.tapText("Filter");
        AutoCompleteTextView user = (AutoCompleteTextView) report.getClass().getField("searchField").get(report);
        int sent = calls("levelUserList");
        user.setText("an");
        phone.settle();
        assertEquals(sent, calls("levelUserList"));
        user.setText("anit");
        phone.settle();
        assertEquals(sent + 1, calls("levelUserList"));
        user.setListSelection(0);
        user.performCompletion();
        phone.settle();
        phone.tapText("Apply");
        Set<String> categories = new HashSet<>();
        for (standin.Store.Holding h : server.store.holdingsOf("2001")) {
            categories.add(server.store.objectives.get(server.store.scheme(h.schid).objectiveid));
        }
        ListView rows = (ListView) report.getClass().getField("resultView").get(report);
        assertEquals(categories.size(), rows.getAdapter().getCount());
        assertTrue(server.calls().toString().contains("\"uid\":\"2001\""));
    }

    /** The market update (a quick action of the broker's home) lists the indices with their change. */
    @Test
    public void r6_marketUpdate() {
        Phone phone = atBrokerHome();
        phone.tapText("Market Update");
        assertScreen(phone, "lorvabex.common.onboarding.marketupdate.MarketUpdateActivity");
        assertEquals(4, list(phone, R.id.recycleView1).getAdapter().getItemCount());
        assertTrue(phone.screen().contains("NIFTY 50"));
    }
}
