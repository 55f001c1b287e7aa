package app.listeners6;

import android.content.DialogInterface;

/**
 * Dismiss listener that deliberately does nothing.
 */
public final class OnboardingDismissListener implements DialogInterface.OnDismissListener {

    public OnboardingDismissListener() {
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        // nothing to do when the dialog is dismissed
    }
}
