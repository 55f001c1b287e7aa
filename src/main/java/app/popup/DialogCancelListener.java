/*
 * Click handler for a dialog's cancel button: it passes Boolean.FALSE to a one-argument Kotlin
 * callback and then dismisses the held AlertDialog, and both switch branches run the same steps,
 * so variant does not change behaviour.
 */
package app.popup;

import android.view.View;

public final class DialogCancelListener implements View.OnClickListener {
    public final int variant;
    /**
     * Invoked before dismiss(), so if the callback throws (a null callback included) the dialog
     * stays open.
     */
    public final kotlin.jvm.functions.Function1 callback;
    public final androidx.appcompat.app.AlertDialog builder;
    
    public DialogCancelListener(kotlin.jvm.functions.Function1 callback, androidx.appcompat.app.AlertDialog builder, int variant) {
        this.variant = variant;
        this.callback = callback;
        this.builder = builder;
    }
    
    // Reports false to the callback and closes the dialog
    @java.lang.Override()
    public final void onClick(View view) {
        // Any variant other than 0 falls to the default branch, which behaves identically.
        switch (variant) {
            case 0:
                {
                    kotlin.jvm.functions.Function1 callback = this.callback;
                    androidx.appcompat.app.AppCompatDialog builder = this.builder;
                    callback.invoke(Boolean.FALSE);
                    builder.dismiss();
                    return;
                }
            default:
                {
                    kotlin.jvm.functions.Function1 callback = this.callback;
                    androidx.appcompat.app.AppCompatDialog builder = this.builder;
                    callback.invoke(Boolean.FALSE);
                    builder.dismiss();
                    return;
                }
        }
    }
}
