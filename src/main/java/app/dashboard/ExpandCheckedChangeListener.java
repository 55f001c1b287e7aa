/*
 * Keeps a graph row's chart card in step with a checkbox. Each check change shows or hides the
 * card, stores the new state in the user session and writes it into a BooleanRef shared with
 * whoever created the listener.
 */
package app.dashboard;

import android.view.View;
import android.widget.CompoundButton;

import app.api.UserSession;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.BooleanRef;

public final class ExpandCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {

    public final DashboardAdapter.GraphViewHolder holder;

    public final UserSession session;

    /**
     * A mutable holder rather than a plain boolean, so any code holding the same reference reads
     * the last checked state after each toggle.
     */
    public final BooleanRef isExpandable;

    public ExpandCheckedChangeListener(DashboardAdapter.GraphViewHolder graphViewHolder, UserSession userSession, BooleanRef isExpandable) {
        this.holder = graphViewHolder;
        this.session = userSession;
        this.isExpandable = isExpandable;
    }

    /** The chart card's toggle: the expanded state starts from the session's default. */
    public ExpandCheckedChangeListener(DashboardAdapter.GraphViewHolder graphViewHolder, UserSession userSession, boolean isExpandable) {
        this(graphViewHolder, userSession, new BooleanRef());
        this.isExpandable.element = isExpandable;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        DashboardAdapter.GraphViewHolder graphViewHolder = this.holder;
        UserSession userSession = this.session;
        BooleanRef expandable = this.isExpandable;
        // These checks throw if the constructor was given a null, before any view or session is
        // touched.
        Intrinsics.checkNotNullParameter(graphViewHolder, "this$0");
        Intrinsics.checkNotNullParameter(userSession, "$mSession");
        Intrinsics.checkNotNullParameter(expandable, "$isExpandable");
        // A checked box shows the chart card and an
        // unchecked one hides it.
        graphViewHolder.chartCard.setVisibility(isChecked ? View.VISIBLE : View.GONE);
        // The session and the shared flag are written after the view, so all three agree once the
        // callback returns.
        userSession.setExpanded(isChecked);
        expandable.element = isChecked;
    }
}
