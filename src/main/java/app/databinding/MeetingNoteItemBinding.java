/*
 * Binds a meeting-note list item. mapBindings collects the root ConstraintLayout and eight
 * id-mapped views into a nine-slot array, and the constructor hands all eight to the superclass by
 * slot. It binds no values, so the flag methods only track whether a rebind is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.selvevik.mobile.app.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.ChipGroup;

public final class MeetingNoteItemBinding extends CardChipLayoutBinding {

    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        // Slot numbers decide each view's position in the bindings array, for example
        // tv_client_name at slot 2 and chipGroup at slot 8. Adding a view means a new slot and a
        // larger count in the mapBindings call.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.card_meeting_notes, 1);
        sViewsWithIds.put(R.id.tv_client_name, 2);
        sViewsWithIds.put(R.id.tv_subject, 3);
        sViewsWithIds.put(R.id.ib_three_dots, 4);
        sViewsWithIds.put(R.id.tv_date, 5);
        sViewsWithIds.put(R.id.ll_created_by_layout, 6);
        sViewsWithIds.put(R.id.tv_created_by, 7);
        sViewsWithIds.put(R.id.chipGroup, 8);
    }

    public MeetingNoteItemBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private MeetingNoteItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: the card is slot 1, the
        // chip group slot 8 and the menu button slot 4, followed by slots 6, 2, 7, 5 and 3.
        super(bindingComponent, root, (MaterialCardView) bindings[1], (ChipGroup) bindings[8], (ImageButton) bindings[4], (LinearLayout) bindings[6], (TextView) bindings[2], (TextView) bindings[7], (TextView) bindings[5], (TextView) bindings[3]);
        // All bits set, so the binding starts dirty until executeBindings() clears it.
        this.mDirtyFlags = -1;
        ((ConstraintLayout) bindings[0]).setTag(null);
        // The binding is registered on the root after the root's plain tag is cleared, so it can
        // be looked up from the item view later.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing the flags is all executeBindings() does, since no values or included layouts are bound.
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Setting the one flag bit marks the item for a full rebind; requestRebind() then asks for it to
            // run.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

}
