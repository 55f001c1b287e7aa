/*
 * Keeps the parent from stealing touch events while the finger is down on the collapsed
 * description editor, so that editor can scroll inside the outer scroll view; touches on any other
 * view pass through untouched.
 */
package app.notes2;

import android.view.MotionEvent;
import android.view.View;

import com.selvevik.mobile.app.R;

public final class DescriptionScrollTouchListener implements View.OnTouchListener {
    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        int i = CreateNoteFragment.NO_SELECTION;
        // Lets the description editor scroll on its own until the finger is lifted.
        if (view.getId() == R.id.rtDescriptionCollapse) {
            view.getParent().requestDisallowInterceptTouchEvent(true);
            // Masking with 255 keeps only the action code, so a pointer index in the upper bits
            // can't hide an ACTION_UP (code 1); only on that lift is interception handed back to
            // the parent.
            if ((motionEvent.getAction() & 255) == 1) {
                view.getParent().requestDisallowInterceptTouchEvent(false);
            }
        }
        // Returning false leaves the event unconsumed, so the view's own scrolling and clicks
        // still run.
        return false;
    }
}
