package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selvevik.mobile.app.R.ViewIds;

/**
 * Binding for the comment editor with its cancel and save actions.
 */
public final class CommentBinding extends EditTextBinding {

    public static final SparseIntArray sViewsWithIds;
    static {

        // Initialising SparseIntArray
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root, so mapped ids begin at 1.
        sViewsWithIds.put(ViewIds.tvCommentsLabel, 1);

        sViewsWithIds.put(ViewIds.rlComments, 2);
        sViewsWithIds.put(ViewIds.etComment, 3);
        sViewsWithIds.put(ViewIds.llAction, 4);

        sViewsWithIds.put(ViewIds.btCancel, 5);
        sViewsWithIds.put(ViewIds.btSave, 6);

    }

    public long mDirtyFlags = -1L;

    /**
     * The count 7 covers the root plus the six mapped slots, 1 to 6.
     */
    public CommentBinding(@NonNull View rootView, @Nullable androidx.databinding.b_2 bindingComponent) {
        // Main Layout
        this(rootView, bindingComponent, c0(bindingComponent, rootView, 7, null, sViewsWithIds));
    }

    // Views are mapped once and handed to the superclass from the same array
    private CommentBinding(View rootView, androidx.databinding.b_2 bindingComponent, Object[] bindings) {
        // Cancel and save are passed as TextView, so those layout views must be TextView or a
        // subclass.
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

        // Lets the binding be found later from the root view.
        rootView.setTag(ViewIds.dataBinding, this);
        // Marks the binding dirty and schedules the first rebind.
        a0();
    }

    @Override
    public final boolean Y() {
        // Flags are shared across threads, so access goes through this lock.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    @Override
    public final void a0() {
        synchronized (this) {
            // Only bit 0 is used by this binding.
            mDirtyFlags = 1L;
        }
        d0();
    }

    @Override
    public final void V(){
        // Clears every pending bit after bindings execute.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
