/*
 * Binds the add-user dialog layout. The static id table tells ViewDataBinding.mapBindings which
 * slot of a 15-slot array each id-bearing view fills. The private constructor casts those slots to
 * their widget types and hands them to OrderEntryBinding in that constructor's parameter order,
 * then tags the root and marks the binding dirty. The layout has no bound expressions, so
 * invalidateAll only schedules a rebind, and executeBindings just clears the flag that
 * hasPendingBindings reports.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class AddUserDialogBinding extends OrderEntryBinding {

    /**
     * Maps each view id to its slot; slots 1 to 14 come from here, while slot 0, the root, has no
     * entry. A new id needs a free slot and a larger count in the mapBindings call.
     */
    public static final SparseIntArray viewsWithIds;

    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 1, and
     * executeBindings brings it to 0.
     */
    public long dirtyFlags = -1L;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(com.selvevik.mobile.app.R.id.rlMain, 1);
        viewsWithIds.put(com.selvevik.mobile.app.R.id.ivClose, 2);
        viewsWithIds.put(com.selvevik.mobile.app.R.id.llMain, 3);
        viewsWithIds.put(com.selvevik.mobile.app.R.id.etNameLabel, 4);
        viewsWithIds.put(com.selvevik.mobile.app.R.id.atName, 5);
        viewsWithIds.put(com.selvevik.mobile.app.R.id.userLabel, 6);
        viewsWithIds.put(com.selvevik.mobile.app.R.id.spUser, 7);
        viewsWithIds.put(com.selvevik.mobile.app.R.id.atPan, 8);
        viewsWithIds.put(com.selvevik.mobile.app.R.id.atMobile, 9);
        viewsWithIds.put(com.selvevik.mobile.app.R.id.atEmail, 10);
        viewsWithIds.put(com.selvevik.mobile.app.R.id.radioGroup, 11);
        viewsWithIds.put(com.selvevik.mobile.app.R.id.radioNew, 12);
        viewsWithIds.put(com.selvevik.mobile.app.R.id.radioModify, 13);
        viewsWithIds.put(com.selvevik.mobile.app.R.id.btProceed, 14);
    }

    public AddUserDialogBinding(View root, androidx.databinding.DataBindingComponent component) {
        // 15 is one past the highest listed index, 14, so every listed view gets a slot.
        this(root, component, ViewDataBinding.mapBindings(component, root, 15, null, viewsWithIds));
    }

    // bindings holds the views of the layout, mapped once by their index
    private AddUserDialogBinding(View root, androidx.databinding.DataBindingComponent component, Object[] bindings) {
        // The order follows OrderEntryBinding's parameters, not slot numbers: slot 10 (atEmail)
        // goes first and slot 6 (userLabel) last. A class.cast throws ClassCastException when the
        // layout's view at that slot has another type.
        super(component,
                root,
                TextInputEditText.class.cast(/* 10 */ bindings[10]),
                TextInputEditText.class.cast(/* 9 */ bindings[9]),
                TextInputEditText.class.cast(/* 5 */ bindings[5]),
                TextInputEditText.class.cast(/* 8 */ bindings[8]),
                Button.class.cast(/* 14 */ bindings[14]),
                ImageView.class.cast(/* 2 */ bindings[2]),
                RadioGroup.class.cast(/* 11 */ bindings[11]),
                RadioButton.class.cast(/* 13 */ bindings[13]),
                RadioButton.class.cast(/* 12 */ bindings[12]),
                AutoCompleteTextView.class.cast(/* 7 */ bindings[7]),
                TextInputLayout.class.cast(/* 6 */ bindings[6])
                );
        // mapped and type-checked, but not kept by the base binding
        TextInputLayout nameLabel = TextInputLayout.class.cast(/* 4 */ bindings[4]);
        LinearLayout mainLayout = LinearLayout.class.cast(/* 3 */ bindings[3]);
        RelativeLayout mainContainer = RelativeLayout.class.cast(/* 1 */ bindings[1]);
        // Slot 0 is the one slot not in viewsWithIds, and its tag is cleared once mapBindings has
        // placed it.
        LinearLayout.class.cast(/* 0 */ bindings[0]).setTag(null);
        // Lets a later lookup by the root view find this binding.
        root.setTag(com.selvevik.mobile.app.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

}
