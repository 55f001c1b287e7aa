/*
 * Deferred CreateNoteFragment work chosen by an action code and packaged as a Runnable so it can
 * be posted and run later. Code 0 puts keyboard focus on the label input; any other code closes
 * the screen by popping the parent back stack.
 */
package app.notes2;

import com.google.android.material.textfield.TextInputEditText;

import app.databinding.EditProfileFormBinding;

import kotlin.jvm.internal.Intrinsics;

public final class DeferredActionRunnable implements Runnable {
    public final int action;
    public final CreateNoteFragment fragment;

    public DeferredActionRunnable(CreateNoteFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        // Only 0 is matched; 1 or any other value falls through to the back-stack pop.
        switch (action) {
            case 0:
                {
                    CreateNoteFragment fragment = this.fragment;
                    int noSelection = CreateNoteFragment.NO_SELECTION;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");

                    TextInputEditText etLabel = fragment.getBinding().thirdInput;

                    Intrinsics.checkNotNullExpressionValue(etLabel, "etLabel");
                    // Targets the binding's third input, the same field EnterKeySubmitListener
                    // reads when it creates a label.
                    fragment.showKeyboard(etLabel);
                    return;
                }
            default:
                {
                    androidx.fragment.app.Fragment fragment = this.fragment;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    // popBackStack queues the pop rather than finishing it before run returns.
                    fragment.getParentFragmentManager().popBackStack();
                    return;
                }
        }
    }
}
