package accountjobs;

import static accountjobs.AccountJobsTest.screen;
import static accountjobs.AccountJobsTest.shows;
import static accountjobs.AccountJobsTest.signIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import lorvabex.activity.AppApplication;
import lorvabex.activity.ShareDeepLinkActivity;
import standin.Phone;

/**
 * Account jobs that don't pass yet (not run by CI; run with -Dtest=AccountJobsPending).
 * S14: the broker home shows no "Invite" quick action on main yet (its quick actions are k-broker's
 * B4), so no screen the app opens asks for the short link that ShareDeepLinkActivity shows.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsPending {

    @BeforeClass
    public static void server() throws Exception {
        AccountJobsTest.server();
    }

    @Before
    public void signedOut() {
        ((AppApplication) RuntimeEnvironment.getApplication()).clearSession();
    }

    /** S14: the broker's invite action gets a short link; the share screen shows it with the firm's name. */
    @Test
    @Config(qualifiers = "h2400dp")
    public void s14_shareScreenShowsShortLink() {
        Phone phone = signIn("ravi.broker", "Broker@123");
        phone.tapText("Invite");
        assertEquals("lorvabex.activity.ShareDeepLinkActivity", screen(phone));
        String link = ((ShareDeepLinkActivity) phone.activity()).sharedUrl;
        assertTrue(link.contains("/s/"));
        assertTrue(shows(phone, link));
        assertTrue(shows(phone, "your peers can access the services\nof Pinewood Wealth Advisors"));
    }
}
