/*
 * Binds the comment editor layout: a label, a box holding the comment field, and an action row
 * with cancel and save. The constructor maps the tree once into seven slots and passes four views
 * to EditTextBinding. It then keeps the same dirty-flag cycle as the other bindings here:
 * invalidateAll sets mDirtyFlags, executeBindings clears it and hasPendingBindings tests it, all
 * under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selvevik.mobile.app.R;

public final class CommentBinding extends EditTextBinding {

    /**
     * The ids take slots 1 to 6; slot 0 is the root, which is why mapBindings is asked for 7
     * slots.
     */
    public static final SparseIntArray sViewsWithIds;
    static {

        // Initialising SparseIntArray
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvCommentsLabel, 1);

        sViewsWithIds.put(R.id.rlComments, 2);
        sViewsWithIds.put(R.id.etComment, 3);
        sViewsWithIds.put(R.id.llAction, 4);

        sViewsWithIds.put(R.id.btCancel, 5);
        sViewsWithIds.put(R.id.btSave, 6);

    }

    public long mDirtyFlags = -1L;

    public CommentBinding(@NonNull View rootView, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // Main Layout
        this(rootView, bindingComponent, mapBindings(bindingComponent, rootView, 7, null, sViewsWithIds));
    }

    // Views are mapped once and handed to the superclass from the same array
    private CommentBinding(View rootView, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
        // The superclass receives cancel (slot 5), save (slot 6), the comment field (slot 3) and
        // the root LinearLayout (slot 0); the same slots are cast again below, so a type change in
        // the layout must be matched in both places.
        super(bindingComponent, rootView
                , (TextView) bindings[5]
                , (TextView) bindings[6]
                , (EditText) bindings[3]
                , (LinearLayout) bindings[0]
        );
        // Child View Components
        TextView btCancel = (TextView) bindings[5];

        TextView btSave = (TextView) bindings[6];

        EditText etComment = (EditText) bindings[3];

        LinearLayout llAction = (LinearLayout) bindings[4];

        RelativeLayout rlComments = (RelativeLayout) bindings[2];

        TextView tvCommentsLabel = (TextView) bindings[1];

        // Root layout
        LinearLayout mViewDataBinding = (LinearLayout) bindings[0];
        mViewDataBinding.setTag(null);

        // Registers this binding on the root view under R.id.dataBinding; invalidateAll then marks
        // it dirty and requests a rebind.
        rootView.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings(){
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
