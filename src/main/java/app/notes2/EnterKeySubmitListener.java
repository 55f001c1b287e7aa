/*
 * Enter-key listener for the label input: on an Enter key-down it creates a label from the trimmed
 * text of the binding's third input and consumes the event.
 */
package app.notes2;

import android.view.KeyEvent;
import android.view.View;

import app.databinding.EditProfileFormBinding;

import kotlin.jvm.internal.Intrinsics;

public final class EnterKeySubmitListener implements View.OnKeyListener {
    public final CreateNoteFragment fragment;

    public EnterKeySubmitListener(CreateNoteFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onKey(View view, int i, KeyEvent keyEvent) {
        CreateNoteFragment fragment = this.fragment;
        int noSelection = CreateNoteFragment.NO_SELECTION;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // 66 is KeyEvent.KEYCODE_ENTER and action 0 is ACTION_DOWN. Ignoring the matching key-up
        // keeps one press from creating two labels, and returning false lets other keys through.
        // For example, "  Urgent " becomes createLabel("Urgent").
        if (keyEvent == null || keyEvent.getAction() != 0 || i != 66) {
            return false;
        } else {
            EditProfileFormBinding binding = fragment.getBinding();

            fragment.createLabel(
                    kotlin.text.StringsKt.trim(String.valueOf(binding.thirdInput.getText()))
                            .toString()
            );
            return true;
        }
    }
}
