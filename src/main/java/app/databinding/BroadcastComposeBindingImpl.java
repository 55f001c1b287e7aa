/*
 * Builds the binding for a compose form. mapBindings walks the inflated tree into a 16-slot array,
 * and each view id listed in VIEW_IDS lands at its mapped slot. The private constructor hands
 * selected slots to the parent as typed views. No variables are bound, so the dirty flag only
 * records that invalidateAll ran, and executeBindings merely clears it. hasPendingBindings reports
 * true exactly while that flag is nonzero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

public final class BroadcastComposeBindingImpl extends EditTextFormBinding  {

    /**
     * Slot 0, the root LinearLayout, is not listed here; it is found without an id entry, and the
     * constructor clears its tag.
     */
    public static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(com.selvevik.mobile.app.R.id.ivRing, 1);
        VIEW_IDS.put(com.selvevik.mobile.app.R.id.etTitle, 2);
        VIEW_IDS.put(com.selvevik.mobile.app.R.id.etMessage, 3);
        VIEW_IDS.put(com.selvevik.mobile.app.R.id.tvTextCount, 4);
        VIEW_IDS.put(com.selvevik.mobile.app.R.id.llImageUpload, 5);
        VIEW_IDS.put(com.selvevik.mobile.app.R.id.ivUploadCheque, 6);
        VIEW_IDS.put(com.selvevik.mobile.app.R.id.tvImageName, 7);
        VIEW_IDS.put(com.selvevik.mobile.app.R.id.ivCancel, 8);
        VIEW_IDS.put(com.selvevik.mobile.app.R.id.etLink, 9);
        VIEW_IDS.put(com.selvevik.mobile.app.R.id.llPreviewSend, 10);
        VIEW_IDS.put(com.selvevik.mobile.app.R.id.ivPreview, 11);
        VIEW_IDS.put(com.selvevik.mobile.app.R.id.tvPreview, 12);
        VIEW_IDS.put(com.selvevik.mobile.app.R.id.llBroadcast, 13);
        VIEW_IDS.put(com.selvevik.mobile.app.R.id.ivBroadcast, 14);
        VIEW_IDS.put(com.selvevik.mobile.app.R.id.tvBroadcast, 15);
    }

    public BroadcastComposeBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, VIEW_IDS));
    }
    private BroadcastComposeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order: etLink maps to 9, so
        // bindings[9] becomes the first EditText, then etMessage (3) and etTitle (2). Casts
        // between views of the same type compile in any order, so swapping two indexes would
        // silently bind the wrong view.
        super(bindingComponent, root
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        root.setTag(com.selvevik.mobile.app.R.id.dataBinding, this);
        // By this point the field initializer below has already set mDirtyFlags to all ones; this
        // call replaces it with 0x1 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    public long mDirtyFlags = 0xffffffffffffffffL;
}
