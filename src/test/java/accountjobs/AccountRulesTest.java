package accountjobs;

import static accountjobs.AccountJobsTest.atLogin;
import static accountjobs.AccountJobsTest.lastMessage;
import static accountjobs.AccountJobsTest.shows;
import static accountjobs.AccountJobsTest.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static standin.Steps.screen;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.selvevik.mobile.app.R;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import lorvabex.common.debugmode.DebugActivity;
import standin.Phone;
import standin.StandIn;
import standin.Steps;

/**
 * The rules the account jobs rest on: the five password rules, a refused code, the resend timer,
 * the screens' own empty-field checks, the PIN confirmation and the debug log's deletes.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountRulesTest {

    /** Passwords that break exactly one rule, in the order of the rule texts. */
    private static final String[] BREAKS = {"Ab1@short", "Abcdefgh12", "ABCDEFG@12", "abcdefg@12", "Abcdefg@hi"};
    private static final int[] RULE_VIEWS = {R.id.tvRule1LengthMin, R.id.tvRule2SpecialChar, R.id.tvRule3LowerCase, R.id.tvRule4UpperCase, R.id.tvRule5Number};

    @BeforeClass
    public static void server() throws Exception {
        AccountJobsTest.server();
    }

    @Before
    public void signedOut() throws Exception {
        Steps.signOut();
    }

    private static int color(int res) {
        return ContextCompat.getColor(RuntimeEnvironment.getApplication(), res);
    }

    private static void assertOnlyRuleBroken(Phone phone, int broken) {
        for (int i = 0; i < RULE_VIEWS.length; i++) {
            TextView rule = phone.activity().findViewById(RULE_VIEWS[i]);
            assertEquals("rule " + (i + 1), color(i == broken ? R.color.errorColor : R.color.marketGreen), rule.getCurrentTextColor());
        }
    }

    /** Sign-up marks the one rule each password breaks and keeps the button off until all hold. */
    @Test
    public void signUpShowsEachOfTheFivePasswordRules() {
        Phone phone = atLogin("pinewood");
        phone.tap("tv_sign_up");
        for (int i = 0; i < BREAKS.length; i++) {
            phone.type("et_password", BREAKS[i]);
            assertOnlyRuleBroken(phone, i);
            assertFalse(phone.activity().findViewById(R.id.btn_sign_up).isEnabled());
        }
        phone.type("et_password", "Abcdefg@12");
        phone.type("et_confirm_password", "Abcdefg@12");
        assertOnlyRuleBroken(phone, -1);
        assertTrue(phone.activity().findViewById(R.id.btn_sign_up).isEnabled());
    }

    /** Reset password applies the same five rules to the new password. */
    @Test
    public void resetPasswordShowsEachOfTheFivePasswordRules() throws Exception {
        Phone first = atLogin("pinewood");
        first.tap("tvForgotPassword");
        first.type("tietUser", "ravi.broker");
        first.tap("tvSubmit");
        String link = lastMessage("ravi@pinewood.example").replaceFirst("^.* at ", "");
        Phone phone = new Phone(StandIn.start());
        phone.launch(android.net.Uri.parse(link));
        assertEquals("lorvabex.activity.ResetPasswordActivity", screen(phone));
        for (int i = 0; i < BREAKS.length; i++) {
            phone.type("etPassword1", BREAKS[i]);
            assertOnlyRuleBroken(phone, i);
        }
        // Change password is greyed: a tap on it sends nothing.
        phone.type("etPassword2", BREAKS[BREAKS.length - 1]);
        int calls = StandIn.start().calls().size();
        phone.tap("changePsw");
        assertEquals(calls, StandIn.start().calls().size());
    }

    /** An empty field is caught by the screen itself: no request is sent. */
    @Test
    public void emptyFieldsAreCaughtBeforeAnyRequest() throws Exception {
        Phone phone = atLogin("pinewood");
        phone.tap("tv_sign_up");
        int calls = StandIn.start().calls().size();
        phone.tap("btn_sign_up");
        assertTrue(shows(phone, RuntimeEnvironment.getApplication().getString(R.string.person_details_error_pan)));
        phone.back();
        phone.tap("tvForgotPassword");
        phone.tap("tvSubmit");
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.Please_enter_valid_username), ShadowToast.getTextOfLatestToast());
        assertEquals(calls, StandIn.start().calls().size());
    }

    /** A wrong mobile code is refused with the server's message; the screen stays. */
    @Test
    public void wrongOtpIsRefused() {
        Phone phone = AccountJobsTest.signUp("FFFPW2468H", "9000000041", "vikram41@mail.example");
        String code = lastMessage("9000000041").substring(0, 6);
        phone.type("editTextCode", code.equals("000000") ? "111111" : "000000");
        phone.tap("btn_verify_sms");
        assertEquals("lorvabex.activity.MobileVerificationActivity", screen(phone));
        assertTrue(shows(phone, "Invalid OTP"));
    }

    /** Resend is off for 60 s after the code is sent, then asks for a new code. */
    @Test
    public void resendIsOfferedAfterSixtySeconds() {
        Phone phone = AccountJobsTest.signUp("FFFPW2468H", "9000000042", "vikram42@mail.example");
        String first = lastMessage("9000000042");
        TextView resend = phone.activity().findViewById(R.id.tv_sms_resend);
        assertFalse(resend.isEnabled());
        phone.step("wait 30");
        assertFalse(resend.isEnabled());
        phone.step("wait 31");
        assertTrue(resend.isEnabled());
        assertEquals("Resend OTP", String.valueOf(resend.getText()));
        phone.tap("tv_sms_resend");
        assertNotEquals(first, lastMessage("9000000042"));
        assertFalse(resend.isEnabled());
    }

    /** A new PIN typed twice must match; a mismatch starts the PIN over. */
    @Test
    public void pinConfirmationMustMatch() {
        Phone phone = AccountJobsTest.otpLogin();
        phone.tap("cl_radio_2");
        phone.type("pin_entry", "111111");
        phone.type("pin_entry", "222222");
        assertEquals("lorvabex.common.lock.PinLockActivity", screen(phone));
        assertTrue(shows(phone, "The PINs do not match"));
        assertTrue(shows(phone, "Set a PIN"));
    }

    /** The debug log deletes a swiped row, then all rows after the title's confirmation. */
    @Test
    public void debugRowsAreDeletedOneThenAll() {
        Phone phone = AccountJobsTest.debugLog();
        DebugActivity log = (DebugActivity) phone.activity();
        until(phone, () -> log.logAdapter.getItemCount() >= 2);
        int rows = log.logAdapter.getItemCount();
        assertTrue(rows >= 2);
        swipeLeft(log, log.recyclerView.findViewHolderForAdapterPosition(0).itemView);
        phone.step("wait 1");
        until(phone, () -> log.logAdapter.getItemCount() == rows - 1);
        assertEquals(rows - 1, log.logAdapter.getItemCount());
        phone.tap("textView83");
        phone.tapText("OK");
        until(phone, () -> log.logAdapter.getItemCount() == 0);
        assertEquals(0, log.logAdapter.getItemCount());
    }

    /** A finger flicks the row to the left across the screen: down, ten moves 10 ms apart, up. */
    private static void swipeLeft(Activity activity, View row) {
        int[] at = new int[2];
        row.getLocationInWindow(at);
        float x = at[0] + row.getWidth() * 0.9f;
        float y = at[1] + row.getHeight() / 2f;
        float step = row.getWidth() * 0.08f;
        long down = SystemClock.uptimeMillis();
        activity.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            activity.dispatchTouchEvent(MotionEvent.obtain(down, down + 10 * i, MotionEvent.ACTION_MOVE, x - step * i, y, 0));
        }
        activity.dispatchTouchEvent(MotionEvent.obtain(down, down + 110, MotionEvent.ACTION_UP, x - step * 10, y, 0));
    }
}
