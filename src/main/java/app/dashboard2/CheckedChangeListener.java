/*
 * Reacts to a toggle on one of three hosts, picked by the kind code given at construction. For
 * kinds 0 and 1 the host fragment copies its popupImagePath into its session, but only when the
 * toggle is switched on. Switching it off leaves the session as it was. Every other kind treats
 * the stored host as a BalanceSummaryActivity.
 */
package app.dashboard2;

import android.view.View;
import android.widget.CompoundButton;

import app.api.UserSession;
import app.callbacks5.BalanceSummaryActivity;
import app.callbacks5.ClientHomeFragment4;

import lorvabex.utils.BaseFragment;

import kotlin.jvm.internal.Intrinsics;

public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * Selects the branch in onCheckedChanged. The fragment passed with it must have the matching
     * type, or the cast there throws ClassCastException.
     */
    public final int kind;
    public final BaseFragment fragment;

    public CheckedChangeListener(BaseFragment baseFragment, int i4) {
        this.kind = i4;
        this.fragment = baseFragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z4) {
        switch (this.kind) {
            case 0:
                SummaryFragment summaryFragment = (SummaryFragment) this.fragment;
                int i4 = SummaryFragment.ZERO_FLAG;
                Intrinsics.checkNotNullParameter(summaryFragment, "this$0");
                // Only the on state writes the path, so a later off toggle does not clear a value
                // stored earlier.
                if (z4) {
                    UserSession userSession = summaryFragment.session;
                    // The host's session must already be set; a null session throws here instead
                    // of being skipped.
                    Intrinsics.checkNotNull(userSession);
                    userSession.setPopupImagePath(summaryFragment.popupImagePath);
                    return;
                }
                return;
            case 1:
                // Same rule as kind 0, applied to the client home fragment's own session and
                // popupImagePath.
                ClientHomeFragment4 clientHomeFragment4 = (ClientHomeFragment4) this.fragment;
                int i5 = ClientHomeFragment4.ZERO_FLAG;
                Intrinsics.checkNotNullParameter(clientHomeFragment4, "this$0");
                if (z4) {
                    UserSession userSession2 = clientHomeFragment4.session;
                    Intrinsics.checkNotNull(userSession2);
                    userSession2.setPopupImagePath(clientHomeFragment4.popupImagePath);
                    return;
                }
                return;
            // Any other kind shows or hides the details and keeps the
            // summary view in step.
            default:
                BalanceSummaryActivity balanceSummaryActivity = (BalanceSummaryActivity) this.fragment;
                balanceSummaryActivity.detailsLayout.setVisibility(z4 ? View.VISIBLE : View.GONE);
                balanceSummaryActivity.session.setChartExpanded(z4);
                return;
        }
    }
}
