package brokerjobs;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.selvevik.mobile.app.R;

import standin.Phone;
import standin.StandInServer;
import standin.Steps;

/**
 * Test support of the broker jobs (BrokerJobsTest): the broker home reached from the launcher
 * (firm "pinewood", broker ravi.broker) against the stand-in server, and the broker screens
 * reached the way the app reaches them: the dashboard's side drawer (also the onboarding jobs' way
 * to the broker's pending onboardings).
 */
public final class BrokerHome {

    static StandInServer server;

    private BrokerHome() {
    }

    /** The broker home, reached from the launcher by signing in. */
    static Phone brokerHome() {
        return Steps.signIn(server, "ravi.broker", "Broker@123", "lorvabex.broker.activity.BrokerActivity");
    }

    /**
     * The dashboard's side drawer, opened by its toolbar icon, then the row showing this title
     * tapped: the menu list takes a tap through its item touch listener, so the tap is a touch on
     * the row (down, then up), not a click.
     */
    public static Fragment menu(Phone phone, String title) {
        phone.tap("iv_nav_drawer");
        androidx.recyclerview.widget.RecyclerView list = phone.activity().findViewById(R.id.rv_nav_menu);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (row instanceof ViewGroup && has((ViewGroup) row, title)) {
                long now = android.os.SystemClock.uptimeMillis();
                float x = row.getLeft() + row.getWidth() / 2f;
                float y = row.getTop() + row.getHeight() / 2f;
                list.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
                list.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 50, android.view.MotionEvent.ACTION_UP, x, y, 0));
                phone.settle();
                return current(phone);
            }
        }
        throw new AssertionError("No drawer row " + title);
    }

    /** Whether a text view in this row shows exactly this title. */
    private static boolean has(ViewGroup row, String title) {
        for (int i = 0; i < row.getChildCount(); i++) {
            View v = row.getChildAt(i);
            if (v instanceof TextView && title.equals(String.valueOf(((TextView) v).getText()))
                    || v instanceof ViewGroup && has((ViewGroup) v, title)) {
                return true;
            }
        }
        return false;
    }

    static Fragment current(Phone phone) {
        return ((FragmentActivity) phone.activity()).getSupportFragmentManager().findFragmentById(R.id.content_frame);
    }

    /** The child fragment of this type (a page of a tabbed screen). */
    static Fragment child(Fragment parent, String type) {
        for (Fragment f : parent.getChildFragmentManager().getFragments()) {
            if (f.getClass().getName().equals(type)) {
                return f;
            }
        }
        throw new AssertionError("No " + type + " in " + parent.getClass().getName());
    }

    /** The first list in a window's views (a popup menu's items). */
    static android.widget.ListView firstList(View v) {
        if (v instanceof android.widget.ListView) {
            return (android.widget.ListView) v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            android.widget.ListView found = firstList(((ViewGroup) v).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    static boolean shows(View v, String text) {
        if (!v.isShown()) {
            return false;
        }
        if (v instanceof TextView && String.valueOf(((TextView) v).getText()).contains(text)) {
            return true;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (shows(((ViewGroup) v).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    static boolean shows(Phone phone, String text) {
        return shows(phone.activity().getWindow().getDecorView(), text);
    }

    /** The text of the view with this id on the screen. */
    static String text(Phone phone, int id) {
        return String.valueOf(((TextView) phone.activity().findViewById(id)).getText());
    }
}
