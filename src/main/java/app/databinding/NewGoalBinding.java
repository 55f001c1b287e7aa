/*
 * Concrete binding for the new-goal form. A static include table and id map let mapBindings gather
 * 22 slots, which the private constructor casts and passes to FormInputBinding. The included
 * new_goal_form_two binding in slot 2 becomes the buttons child. With no variables of its own, the
 * three overrides only manage dirtyFlags and forward to that child.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selvevik.mobile.app.R;
import com.selvevik.mobile.app.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class NewGoalBinding extends FormInputBinding {

    /**
     * 22 slots: index 0 is the root RelativeLayout, 1 the include's parent, 2 the included
     * binding, and 3 to 21 the ids listed below.
     */
    public static final IncludedLayouts includes = new IncludedLayouts(22);
    public static final SparseIntArray viewsWithIds;
    /**
     * Every bit is set until the constructor's invalidateAll sets it to 2.
     */
    public long dirtyFlags = -1L;

    static {
        // Read this as: the view in slot 1 contains an include of new_goal_form_two, and its
        // binding is stored in slot 2.
        includes.setIncludes(1, new String[]{"new_goal_form_two"}, new int[]{2}, new int[]{R.layout.new_goal_form_two});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.iv_goal_logo, 3);
        viewsWithIds.put(R.id.tv_goal_category_title, 4);
        viewsWithIds.put(R.id.tv_goal_category_desc, 5);
        viewsWithIds.put(R.id.llViewType1, 6);
        viewsWithIds.put(R.id.etGoalNameInputLayout, 7);
        viewsWithIds.put(R.id.etGoalName, 8);
        viewsWithIds.put(R.id.etStartDateInputLayout, 9);
        viewsWithIds.put(R.id.etStartDate, 10);
        viewsWithIds.put(R.id.etTargetDateInputLayout, 11);
        viewsWithIds.put(R.id.etTargetDate, 12);
        viewsWithIds.put(R.id.etPresentCostInputLayout, 13);
        viewsWithIds.put(R.id.etPresentCost, 14);
        viewsWithIds.put(R.id.tvWordPresentCost, 15);
        viewsWithIds.put(R.id.linearLayout3, 16);
        viewsWithIds.put(R.id.etInflationInputLayout, 17);
        viewsWithIds.put(R.id.etInflation, 18);
        viewsWithIds.put(R.id.etExpectedReturnInputLayout, 19);
        viewsWithIds.put(R.id.etExpectedReturn, 20);
        viewsWithIds.put(R.id.btCreateGoal, 21);
    }

    public NewGoalBinding(View view, DataBindingComponent bindingComponent) {
        // mapBindings walks the view tree once, filling the 22 slots from the tables above for the
        // private constructor to unpack.
        this(view, bindingComponent, mapBindings(bindingComponent, view, 22, includes, viewsWithIds));
    }

    private NewGoalBinding(View view, DataBindingComponent bindingComponent, Object[] objects) {
        // The base arguments follow the base signature rather than slot order: the button at 21
        // comes first, then each edit text followed by its layout, then the logo, two
        // LinearLayouts, three TextViews, and last the include from slot 2.
        super(bindingComponent, view,
                (TextView) objects[21], (TextInputEditText) objects[20], (TextInputLayout) objects[19], (TextInputEditText) objects[8], (TextInputLayout) objects[7], (TextInputEditText) objects[18], (TextInputLayout) objects[17], (TextInputEditText) objects[14], (TextInputLayout) objects[13], (TextInputEditText) objects[10], (TextInputLayout) objects[9], (TextInputEditText) objects[12], (TextInputLayout) objects[11], (ImageView) objects[3], (LinearLayout) objects[6], (LinearLayout) objects[1], (TextView) objects[5], (TextView) objects[4], (TextView) objects[15],
                (FormBindingBase) objects[2]);
        TextView btCreateGoal = (TextView) objects[21];
        TextInputEditText etExpectedReturn = (TextInputEditText) objects[20];
        TextInputLayout etExpectedReturnInputLayout = (TextInputLayout) objects[19];
        TextInputEditText etGoalName = (TextInputEditText) objects[8];
        TextInputLayout etGoalNameInputLayout = (TextInputLayout) objects[7];
        TextInputEditText etInflation = (TextInputEditText) objects[18];
        TextInputLayout etInflationInputLayout = (TextInputLayout) objects[17];
        TextInputEditText etPresentCost = (TextInputEditText) objects[14];
        TextInputLayout etPresentCostInputLayout = (TextInputLayout) objects[13];
        TextInputEditText etStartDate = (TextInputEditText) objects[10];
        TextInputLayout etStartDateInputLayout = (TextInputLayout) objects[9];
        TextInputEditText etTargetDate = (TextInputEditText) objects[12];
        TextInputLayout etTargetDateInputLayout = (TextInputLayout) objects[11];
        ImageView ivGoalLogo = (ImageView) objects[3];
        LinearLayout linearLayout3 = (LinearLayout) objects[16];
        // Argument order must match the base constructor exactly; several slots are cast inline
        // instead of through named locals.
        // Clearing tags on the include's parent and on the root leaves no leftover binding tags on
        // them.
        this.buttonBar.setTag((Object)null);
        ((RelativeLayout)objects[0]).setTag((Object)null);
        ViewDataBinding includedBinding;
        // The included binding joins this one's lifecycle only when mapBindings produced it.
        includedBinding = this.buttons;
        if (includedBinding != null) {
            setContainedBinding(includedBinding);
        }

        // The rebind is requested last, after the root tag and the child link are in place.
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Only the child has work to do, so this binding resets its flags and then flushes
            // buttons.
            this.dirtyFlags = 0L;
        }

        this.buttons.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if this binding is dirty or the buttons child still reports work.
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        if (this.buttons.hasPendingBindings()) {
            return true;
        }  else {
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // 2 is only a non-zero marker; invalidating the child as well means the next pass
            // rebinds both.
            this.dirtyFlags = 2L;
        }
        this.buttons.invalidateAll();
        this.requestRebind();
    }
}
