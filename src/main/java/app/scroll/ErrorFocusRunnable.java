package app.scroll;

import android.view.View;
import android.widget.ScrollView;

import com.google.android.material.textfield.TextInputLayout;

/**
 * Posted on a form's scroll view after a field error is set: scrolls the form so the field with
 * the error shows at the top, and moves the focus to it. The kind is the caller's own tag.
 */
public class ErrorFocusRunnable implements Runnable {
    public final View scrollView;
    public final int kind;
    public final TextInputLayout errorLayout;

    public ErrorFocusRunnable(View scrollView, int kind, TextInputLayout errorLayout) {
        this.scrollView = scrollView;
        this.kind = kind;
        this.errorLayout = errorLayout;
    }

    @Override
    public void run() {
        int top = 0;
        // The field may sit inside nested groups: its offset within the scroll view is the sum
        // of the tops up to the scroll view's child.
        for (View v = errorLayout; v != null && v != scrollView; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            top += v.getTop();
        }
        if (scrollView instanceof ScrollView) {
            ((ScrollView) scrollView).smoothScrollTo(0, top);
        } else {
            scrollView.scrollTo(0, top);
        }
        errorLayout.requestFocus();
    }
}
