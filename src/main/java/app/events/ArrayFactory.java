package app.events;

import android.widget.Button;

import app.progress.AlertDialogBuilder;
import app.ui.MandateAdapter;

/**
 * Listeners that have nothing to do beyond what their caller already does, by kind: the OK button
 * of an information dialog (10, 12: the builder closes the dialog itself) and the mandate tick of
 * the BSE order screen (11: the screen reads the pick from the adapter when the order is placed).
 */
public final class ArrayFactory implements AlertDialogBuilder.ButtonListener, MandateAdapter.OnItemCheckedListener {
    public final int kind;

    public ArrayFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public void onButtonClick(Button button) {
    }

    @Override
    public void onItemChecked(int position) {
    }
}
