package researchjobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static researchjobs.ResearchJobsTest.assertScreen;
import static researchjobs.ResearchJobsTest.atBrokerHome;
import static researchjobs.ResearchJobsTest.atNewInvestment;
import static researchjobs.ResearchJobsTest.list;
import static researchjobs.ResearchJobsTest.search;

import androidx.recyclerview.widget.RecyclerView;

import com.selvevik.mobile.app.R;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.Phone;
import standin.StandIn;

/**
 * The research jobs' steps that don't pass yet (run by name: -Dtest=ResearchJobsPending): an NFO's
 * "invest" handing over to the profile screens, and R4 and R6 from the broker home.
 */
@RunWith(RobolectricTestRunner.class)
public class ResearchJobsPending {

    @BeforeClass
    public static void server() throws Exception {
        ResearchJobsTest.server = StandIn.start();
    }

    @Before
    public void signedOut() throws Exception {
        RuntimeEnvironment.getApplication().getClass().getMethod("clearSession").invoke(RuntimeEnvironment.getApplication());
    }

    /**
     * R2's invest: an offer opens the NSE profiles. Pending: NfoActivity asks
     * UserSession.getProfileType(), which nothing stores, so it says "feature not allowed".
     */
    @Test
    public void r2_nfoInvestOpensProfiles() throws Exception {
        Phone phone = atNewInvestment();
        phone.tap("cvFundOffer");
        phone.tapText("Harbor Banking Fund");
        assertScreen(phone, "lorvabex.common.allprofiles.NseProfileActivity");
    }

    /** R4 and its rule: a fund pick taken off by the broker leaves the list.
     *  Pending: the broker home's quick actions get no height in the dashboard layout (clPopularFund, an empty wrap_content ConstraintLayout before them, takes all the height left). */
    @Test
    public void r4_unrecommendedPickLeavesTheList() {
        Phone phone = atBrokerHome();
        phone.tapText("Fund Picks");
        assertScreen(phone, "lorvabex.common.velvozo.VelvoZoActivity");
        phone.tap("btnManage");
        assertScreen(phone, "lorvabex.common.velvozo.ManageFundPickActivity");
        RecyclerView picks = list(phone, R.id.rv_fav_fund);
        assertEquals(2, picks.getAdapter().getItemCount());
        picks.getChildAt(0).findViewById(R.id.ivDelete).performClick();
        phone.settle();
        assertEquals(1, picks.getAdapter().getItemCount());
        assertTrue(ResearchJobsTest.server.calls().toString().contains("recommendedFunds"));
    }

    /** R6: the market update (a quick action of the broker's home) lists the indices with their change.
     *  Pending: as R4, the quick actions are not laid out. */
    @Test
    public void r6_marketUpdate() {
        Phone phone = atBrokerHome();
        phone.tapText("Market Update");
        assertScreen(phone, "lorvabex.common.onboarding.marketupdate.MarketUpdateActivity");
        assertEquals(4, list(phone, R.id.recycleView1).getAdapter().getItemCount());
        assertTrue(phone.screen().contains("NIFTY 50"));
    }

}
