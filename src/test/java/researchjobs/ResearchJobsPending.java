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
 * "invest" handing over to the profile screens, and R4 from the broker home.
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
     *  Pending: ManageFundPickActivity's list holds the 2 picks but lays out no row (getChildAt(0) is null), so no delete can be tapped. */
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

}
