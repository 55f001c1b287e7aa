/*
 * Keeps the Apply text of MeetingNotesFragment2 in step with the ViewPager: on the first page it
 * is greyed and disabled, and on any other page it is black and enabled. Selecting the first page
 * while selectedTab is 3 also moves the fragment back to its client tab and refetches clients.
 */
package app.notes2;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.selvevik.mobile.app.R;

import kotlin.jvm.internal.Intrinsics;

public final class PageChangeListener implements ViewPager.OnPageChangeListener {
    public final MeetingNotesFragment2 fragment;

    public PageChangeListener(MeetingNotesFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onPageScrollStateChanged(int i) {
        // Reads the pager's current item instead of the callback argument, so the state-change
        // callback applies the same rule as onPageSelected.
        if (MeetingNotesFragment2.bindingOf(fragment).viewPager.getCurrentItem() == 0) {

            TextView textView = MeetingNotesFragment2.bindingOf(fragment).tvApply;
            Context context = fragment.requireContext();

            // ContextCompat.getColor resolves the colour resource through the fragment's context;
            // setEnabled(false) below stops clicks as well as changing the look.
            textView.setTextColor(androidx.core.content.ContextCompat.getColor(context, R.color.colorGrey_300));

            MeetingNotesFragment2.bindingOf(fragment).tvApply.setEnabled(false);
        } else {
            MeetingNotesFragment2.bindingOf(fragment).tvApply.setTextColor(Color.BLACK);
            MeetingNotesFragment2.bindingOf(fragment).tvApply.setEnabled(true);
        }
    }

    @Override
    public final void onPageSelected(int i) {
        if (MeetingNotesFragment2.bindingOf(fragment).viewPager.getCurrentItem() == 0) {

            TextView textView = MeetingNotesFragment2.bindingOf(fragment).tvApply;
            Context context = fragment.requireContext();

            textView.setTextColor(androidx.core.content.ContextCompat.getColor(context, R.color.colorGrey_300));

            MeetingNotesFragment2.bindingOf(fragment).tvApply.setEnabled(false);

            // Reaching page 0 with tab 3 runs the reset once, because selectedTab is set to 0 at
            // the end of this block.
            if (fragment.selectedTab == 3) {
                TextView textView2 = MeetingNotesFragment2.bindingOf(fragment).tvClient;
                Intrinsics.checkNotNullExpressionValue(textView2, "tvClient");
                fragment.highlightTab(textView2);

                // Both flags are cleared before fetchClients is called.
                fragment.isResetPending = false;
                fragment.isItemSelected = false;

                fragment.fetchClients();
                fragment.selectedTab = 0;
            }
        } else {
            MeetingNotesFragment2.bindingOf(fragment).tvApply.setTextColor(Color.BLACK);
            MeetingNotesFragment2.bindingOf(fragment).tvApply.setEnabled(true);
        }
    }

    /**
     * Scroll offsets are not used; the Apply state changes only in the two callbacks above.
     */
    @Override
    public final void onPageScrolled(int position, float f, int i) {
    }
}
