/*
 * Dismiss listener whose callback only reads ClientActivity.DEFAULT_STATE into a local, so closing
 * a dialog changes no state.
 */
package app.callbacks2;

import android.content.DialogInterface;

import lorvabex.client.activity.ClientActivity;

/** Listener for dialog dismissal */
public final class DialogDismissListener implements DialogInterface.OnDismissListener {
    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        int i = ClientActivity.DEFAULT_STATE;
    }
}
