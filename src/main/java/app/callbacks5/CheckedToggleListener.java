/*
 * Keeps a banner container's visibility in line with a toggle and stores the toggle state in the
 * session. A checked toggle shows the container, and an unchecked one removes it from the layout
 * with GONE. The boolean is then written through setExpanded. Every value of which gives the same
 * behaviour.
 */
package app.callbacks5;

import android.view.View;
import android.widget.CompoundButton;

import app.api.UserSession;
import kotlin.jvm.internal.Intrinsics;

public final class CheckedToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final int which;
    public final BalanceFragment fragment;

    public CheckedToggleListener(BalanceFragment fragment, int which) {
        this.which = which;
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        switch (which) {
            case 0:
                BalanceFragment fragment = this.fragment;
                if (z) {
                    fragment.binding.toolbarLayout.bannerLayout.container.setVisibility(View.VISIBLE);
                } else {
                    fragment.binding.toolbarLayout.bannerLayout.container.setVisibility(View.GONE);
                }
                // The session must be set, or checkNotNull throws after the visibility has already
                // been changed, leaving the view and the stored flag out of step.
                UserSession userSession = fragment.session;
                Intrinsics.checkNotNull(userSession);
                userSession.setExpanded(z);
                break;
            default:
                BalanceFragment fragment2 = this.fragment;
                if (z) {
                    fragment2.binding.toolbarLayout.bannerLayout.container.setVisibility(View.VISIBLE);
                } else {
                    fragment2.binding.toolbarLayout.bannerLayout.container.setVisibility(View.GONE);
                }
                UserSession userSession2 = fragment2.session;
                Intrinsics.checkNotNull(userSession2);
                userSession2.setExpanded(z);
                break;
        }
    }
}
