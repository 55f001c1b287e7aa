/*
 * Runnable that opens DebugActivity from the owning ReportFragment, using the fragment's activity
 * field as the intent context.
 */
package app.dashboard2;

import android.content.Intent;

import lorvabex.common.debugmode.DebugActivity;

/**
 * Starts {@link lorvabex.common.debugmode.DebugActivity}.
 */
public final class DebugLaunchRunnable implements Runnable {
    public final app.dashboard2.ReportFragment owner;

    public DebugLaunchRunnable(app.dashboard2.ReportFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        owner.startActivity(new Intent(owner.activity, DebugActivity.class));
    }
}
