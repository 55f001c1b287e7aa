/*
 * Opens the debug log screen from the owning fragment, using its host activity as the intent's
 * context.
 */
package app.dashboard2;

import android.content.Intent;

import lorvabex.common.debugmode.DebugActivity;

/**
 * Starts {@link lorvabex.common.debugmode.DebugActivity} from a {@link ClientRequestStatusFragment}.
 */
public final class DelayedRefreshRunnable implements Runnable {
    public final ClientRequestStatusFragment owner;

    public DelayedRefreshRunnable(ClientRequestStatusFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        // Needs the owner to have been attached first, because onAttach is what sets hostActivity.
        owner.startActivity(new Intent(owner.hostActivity, DebugActivity.class));
    }
}
