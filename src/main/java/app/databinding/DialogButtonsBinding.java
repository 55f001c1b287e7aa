/*
 * Binds a dialog layout whose root is a ConstraintLayout. The constructor has mapBindings gather
 * the layout's views into a seven-slot array and hands the close button, both action buttons and
 * the headline to the superclass. It then registers itself on the root view and marks itself
 * dirty. invalidateAll sets the flags and asks for a rebind, executeBindings clears them, and
 * hasPendingBindings reports whether they are nonzero; no view values are written here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selvevik.mobile.app.R;
import com.google.android.material.button.MaterialButton;

public final class DialogButtonsBinding extends ImageButtonBarBinding {

    /**
     * Maps view ids to slots in the bindings array. Slot 0 holds the root, so ids 1 to 6 make
     * seven slots, the count passed to mapBindings.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_top_bar, 1);
        sViewsWithIds.put(R.id.tvHeadline, 2);
        sViewsWithIds.put(R.id.btn_close, 3);
        sViewsWithIds.put(R.id.ll_buttons, 4);
        sViewsWithIds.put(R.id.btnPrimary, 5);
        sViewsWithIds.put(R.id.btnSecondary, 6);
    }

    /**
     * Starts with every bit set, so the binding counts as pending even before invalidateAll lowers
     * the flags to 1.
     */
    public long dirtyFlags = -1L;

    public DialogButtonsBinding(@NonNull View rootView,
                                @NonNull DataBindingComponent component) {
        this(component, rootView,
                ViewDataBinding.mapBindings(component,
                        rootView,
                        7,
                        null,
                        sViewsWithIds));
    }

    private DialogButtonsBinding(DataBindingComponent component,
                                 View rootView,
                                 Object[] bindings) {
        // Trace: btn_close sits in slot 3 and goes first as the AppCompatImageButton, then
        // btnPrimary (5), btnSecondary (6) and tvHeadline (2). A layout change that alters one of
        // these view types fails here with ClassCastException.
        super(component, rootView,
                (AppCompatImageButton) bindings[3],
                (MaterialButton) bindings[5],
                (MaterialButton) bindings[6],
                (TextView) bindings[2]);

        // views without fields, cast only to check their types
        LinearLayout buttonsLayout = (LinearLayout) bindings[4];
        LinearLayout topBar = (LinearLayout) bindings[1];

        ((ConstraintLayout) bindings[0]).setTag(null);

        // register this binding on its root view
        rootView.setTag(R.id.dataBinding, this);

        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }
}
