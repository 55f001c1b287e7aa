/*
 * Binds a nominee screen with ten id-mapped views under a LinearLayout root: a switch, a choice
 * container, a radio group with three buttons, a list, and a container with previous and next
 * buttons. Six of these go to SwitchListBinding's constructor; the rest are only cast.
 * invalidateAll schedules a rebind, and since nothing is bound, executeBindings only clears the
 * flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.selvevik.mobile.app.R;

import lorvabex.utils.customView.CustomButton;

public final class NomineeBinding2 extends SwitchListBinding  {

    /**
     * Slots 1 to 10 follow the ids below and slot 0 is the root, so mapBindings needs an array of
     * 11.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.switch_btn_nominees, 1);
        sViewsWithIds.put(R.id.llNomineeChoise, 2);
        sViewsWithIds.put(R.id.rdo_group_nominees, 3);
        sViewsWithIds.put(R.id.radio1, 4);
        sViewsWithIds.put(R.id.radio2, 5);
        sViewsWithIds.put(R.id.radio3, 6);
        sViewsWithIds.put(R.id.rvNomineeList, 7);
        sViewsWithIds.put(R.id.ll_btn_ccontainer, 8);
        sViewsWithIds.put(R.id.btn_prev_nominee, 9);
        sViewsWithIds.put(R.id.btn_next_nominee, 10);
    }
    /**
     * All bits stay set until the constructor's invalidateAll makes it 0x1.
     */
    public long mDirtyFlags = -1L;

    public NomineeBinding2(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    // Receives the views mapped once by the public constructor.
    private NomineeBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments go in the superclass's order, not slot order. btn_next_nominee is slot 10, so
        // bindings[10] is the first button passed, and bindings[9], the previous button, is the
        // second.
        super(bindingComponent, root
            , (CustomButton) bindings[10]
            , (CustomButton) bindings[9]
            , (LinearLayout) bindings[2]
            , (RadioGroup) bindings[3]
            , (RecyclerView) bindings[7]
            , (SwitchCompat) bindings[1]
            );
        // Views mapped by id that no field keeps; their types are still checked.
        LinearLayout llBtnCcontainer = (LinearLayout) bindings[8];
        RadioButton radio1 = (RadioButton) bindings[4];
        RadioButton radio2 = (RadioButton) bindings[5];
        RadioButton radio3 = (RadioButton) bindings[6];
        ((LinearLayout) bindings[0]).setTag(null);
        // Lets DataBindingUtil.getBinding find this binding from the root view.
        root.setTag(R.id.dataBinding, this);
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
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

}
