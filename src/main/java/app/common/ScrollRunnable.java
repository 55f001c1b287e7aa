package app.common;

import android.view.View;

import app.notes2.CreateNoteFragment;

/**
 * Posted on a form's scroll view once a view was added to it; kind picks the form. 6: the note
 * form's attachment chip was added, so the form scrolls to its end, where the chip shows.
 */
public final class ScrollRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public ScrollRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 6:
                CreateNoteFragment.getBinding((CreateNoteFragment) target).scrollView.fullScroll(View.FOCUS_DOWN);
                return;
            default:
                return;
        }
    }
}
