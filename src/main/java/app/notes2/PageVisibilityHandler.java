/*
 * Callback that shows or hides the filter container of MeetingNotesFragment2 from a (flag, page
 * index) pair. It hides the container only when the flag is set and the index is the page now
 * shown.
 */
package app.notes2;

import android.view.View;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PageVisibilityHandler extends Lambda implements Function1 {
    public final MeetingNotesFragment2 fragment;

    public PageVisibilityHandler(MeetingNotesFragment2 fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        kotlin.Pair pair = (kotlin.Pair) obj;
        boolean booleanValue = (Boolean) pair.getFirst();
        int intValue = ((Number) pair.getSecond()).intValue();
        int currentItem = MeetingNotesFragment2.bindingOf(this.fragment).viewPager.getCurrentItem();
        // With page 1 current, (true, 1) hides the container, while (true, 0) or (false, 1) shows
        // it.
        if (booleanValue && intValue == currentItem) {
            MeetingNotesFragment2.bindingOf(this.fragment).filterContainer.setVisibility(View.GONE);
        } else {
            MeetingNotesFragment2.bindingOf(this.fragment).filterContainer.setVisibility(View.VISIBLE);
        }
        return Unit.INSTANCE;
    }
}
