/*
 * Runnable that opens the debug activity from the fragment, building the intent with the
 * fragment's stored context.
 */
package app.callbacks5;

import android.content.Intent;

import lorvabex.common.debugmode.DebugActivity;

public final class DebugLauncher implements Runnable {
    public final ClientHomeFragment fragment;

    public DebugLauncher(ClientHomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        fragment.startActivity(new Intent(fragment.context, DebugActivity.class));
    }
}
