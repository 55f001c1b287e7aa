/*
 * Concrete binding for a retirement calculator form of nine text inputs, each an edit text inside
 * a TextInputLayout, plus five caption texts beside some of them. The public constructor maps the
 * tree into 24 slots. The private one passes two captions and the nine edit-text and layout pairs
 * to FormBindingBase, clears the root's binding tag, tags the root and marks itself dirty. No
 * variables are bound, so a binding pass only resets the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.selvevik.mobile.app.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class RetirementCalculatorBinding extends FormBindingBase {
    public static final SparseIntArray viewIds;
    public long dirtyFlags = -1L;

    public RetirementCalculatorBinding(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // 24 slots: slot 0 is the root ConstraintLayout, found by its binding tag, and slots 1 to
        // 23 come from viewIds.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 24, null, viewIds));
    }

    private RetirementCalculatorBinding(View root, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
        // The pairs are passed in alphabetical order of their id names (annual expenses, current
        // saving, inflation, life expectancy, retirement age, return after, return till, start
        // age, start date), each edit text before its layout, not in slot order. For example,
        // view2etLifeExpectancy maps to slot 21, so bindings[21] is the fourth edit text passed.
        super(bindingComponent, root, (TextView) bindings[7], (TextView) bindings[13], (TextInputEditText) bindings[6], (TextInputLayout) bindings[5],
                (TextInputEditText) bindings[12], (TextInputLayout) bindings[11], (TextInputEditText) bindings[9],
                (TextInputLayout) bindings[8], (TextInputEditText) bindings[21], (TextInputLayout) bindings[20],
                (TextInputEditText) bindings[4], (TextInputLayout) bindings[3], (TextInputEditText) bindings[18],
                (TextInputLayout) bindings[17], (TextInputEditText) bindings[15], (TextInputLayout) bindings[14],
                (TextInputEditText) bindings[2], (TextInputLayout) bindings[1], (TextInputEditText) bindings[23],
                (TextInputLayout) bindings[22]);
        TextView annualWordText = (TextView) bindings[7];
        TextView currentSavingWordText = (TextView) bindings[13];
        // Slots 16, 10 and 19 are only cast here and are not handed to the superclass, unlike the
        // captions in slots 7 and 13.
        TextView returnTillWordText = (TextView) bindings[16];
        TextView inflationWordText = (TextView) bindings[10];
        TextView returnAfterWordText = (TextView) bindings[19];
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(R.id.view2etStartAgeInputLayout, 1);
        sparseIntArray.put(R.id.view2etStartAge, 2);
        sparseIntArray.put(R.id.view2etRetirementAgeInputLayout, 3);
        sparseIntArray.put(R.id.view2etRetirementAge, 4);
        sparseIntArray.put(R.id.view2etAnnualExpensesInputLayout, 5);
        sparseIntArray.put(R.id.view2etAnnualExpenses, 6);
        sparseIntArray.put(R.id.tvWordAnnual, 7);
        sparseIntArray.put(R.id.view2etInflationInputLayout, 8);
        sparseIntArray.put(R.id.view2etInflation, 9);
        sparseIntArray.put(R.id.tvWordInflation, 10);
        sparseIntArray.put(R.id.view2etCurrentSavingLayout, 11);
        sparseIntArray.put(R.id.view2etCurrentSaving, 12);
        sparseIntArray.put(R.id.tvWordCurrentSaving, 13);
        sparseIntArray.put(R.id.view2etReturnTillInputLayout, 14);
        sparseIntArray.put(R.id.view2etReturnTill, 15);
        sparseIntArray.put(R.id.tvWordETReturnTill, 16);
        sparseIntArray.put(R.id.view2etReturnAfterInputLayout, 17);
        sparseIntArray.put(R.id.view2etReturnAfter, 18);
        sparseIntArray.put(R.id.tvWordReturnAfter, 19);
        sparseIntArray.put(R.id.view2etLifeExpectancyInputLayout, 20);
        sparseIntArray.put(R.id.view2etLifeExpectancy, 21);
        sparseIntArray.put(R.id.view2etStartDateInputLayout, 22);
        sparseIntArray.put(R.id.view2etStartDate, 23);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Set to 1 so hasPendingBindings reports true until the scheduled pass clears it.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }
}
