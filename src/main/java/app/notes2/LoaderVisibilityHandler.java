package app.notes2;

import android.view.View;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

/**
 * Switches the views of {@code MeetingNotesFragment} into the loading state. For a
 * {@code position} above 1 the load-more view is shown, otherwise the initial loader is
 * shown and the content is hidden. The boolean argument is ignored.
 */
public final class LoaderVisibilityHandler extends Lambda implements Function1 {
    public final MeetingNotesFragment fragment;
    /**
     * A position above 1 means a later page is being loaded.
     */
    public final int position;

    public LoaderVisibilityHandler(MeetingNotesFragment meetingNotesFragment, int i) {
        super(1);
        this.fragment = meetingNotesFragment;
        this.position = i;
    }

    @Override
    public final Object invoke(Object loading) {
        ((Boolean) loading).booleanValue();
        MeetingNotesFragment.getBinding(this.fragment).shimmerLayout.setVisibility(View.VISIBLE);
        // The loader's b() is called right after it becomes visible.
        MeetingNotesFragment.getBinding(this.fragment).shimmerLayout.startShimmer();
        MeetingNotesFragment.getBinding(this.fragment).secondLayout.setVisibility(View.GONE);
        MeetingNotesFragment.getBinding(this.fragment).thirdLayout.setVisibility(View.GONE);
        // For a later page the existing content stays visible and only the load-more indicator
        // shows; the first page hides the content behind the full loader.
        if (this.position > 1) {
            MeetingNotesFragment.getBinding(this.fragment).firstLayout.setVisibility(View.VISIBLE);
            MeetingNotesFragment.getBinding(this.fragment).stateLayout.setVisibility(View.GONE);
        } else {
            MeetingNotesFragment.getBinding(this.fragment).listView.setVisibility(View.GONE);
            MeetingNotesFragment.getBinding(this.fragment).firstLayout.setVisibility(View.GONE);
            MeetingNotesFragment.getBinding(this.fragment).stateLayout.setVisibility(View.VISIBLE);
        }
        return Unit.INSTANCE;
    }
}
