package buttons;

import app.progress.AlertDialogBuilder;

/** Button callbacks of the app's alert dialogs, under the name the SWP form's handler uses. */
public final class ButtonActions {
    private ButtonActions() {
    }

    /** Told which button of an AlertDialogBuilder alert was tapped. */
    public interface ButtonListener extends AlertDialogBuilder.ButtonListener {
    }
}
