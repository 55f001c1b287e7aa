/*
 * Binds a form screen whose app bar embeds a separately bound toolbar layout, passing the form
 * views and that nested binding to the base class. The static setup declares the include under
 * slot 1 with its binding in slot 2, and maps the other ids to slots 3 to 26. Pending state is
 * this binding's own flag plus the nested binding's state. invalidateAll, executeBindings and
 * hasPendingBindings each handle their own flag first and then turn to the included binding, so
 * the toolbar refreshes together with the form.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selvevik.mobile.app.R;
import com.google.android.material.appbar.AppBarLayout;

public final class SchemeSwitchBinding extends BaseFormScreenBinding   {

    /**
     * Describes which slots hold included layouts; its size 27 matches the lookup array.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIdMap;

    public long dirtyFlags = -1L;

    static {
        includedLayouts = new ViewDataBinding.IncludedLayouts(27);
        // Slot 1, the app bar, contains one include whose binding is stored in slot 2 and built
        // from the given toolbar layout.
        includedLayouts.setIncludes(
                1,
                new String[]{"content_bse_profile_tool_bar"},
                new int[]{2},
                new int[]{com.selvevik.mobile.app.R.layout.content_bse_profile_tool_bar});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.cv_nominee, 3);
        viewIdMap.put(R.id.tvName, 4);
        viewIdMap.put(R.id.tvNumber, 5);
        viewIdMap.put(R.id.llArn, 6);
        viewIdMap.put(R.id.spArn, 7);
        viewIdMap.put(R.id.rl_fund, 8);
        viewIdMap.put(R.id.tvFund, 9);
        viewIdMap.put(R.id.rlScheme, 10);
        viewIdMap.put(R.id.tvFromScheme, 11);
        viewIdMap.put(R.id.tvrbSchemetype, 12);
        viewIdMap.put(R.id.radioGroup, 13);
        viewIdMap.put(R.id.rbGrouth, 14);
        viewIdMap.put(R.id.rbDividend, 15);
        viewIdMap.put(R.id.rbDividendReInvest, 16);
        viewIdMap.put(R.id.etFolioNumber, 17);
        viewIdMap.put(R.id.rlToScheme, 18);
        viewIdMap.put(R.id.tvToScheme, 19);
        viewIdMap.put(R.id.tvToSchemeTypeLabel, 20);
        viewIdMap.put(R.id.radioGroupToSchemeType, 21);
        viewIdMap.put(R.id.rbGrouthToScheme, 22);
        viewIdMap.put(R.id.rbDividendToScheme, 23);
        viewIdMap.put(R.id.rbDividendReInvestToScheme, 24);
        viewIdMap.put(R.id.tvCancel, 25);
        viewIdMap.put(R.id.tvTransactNow, 26);
    }


    public SchemeSwitchBinding(View container, DataBindingComponent bindingComponent) {
        // Passing includedLayouts makes the lookup create a nested binding for slot 2 instead of
        // returning a plain view.
        this(container, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, container, 27, includedLayouts, viewIdMap));
    }

    // Receives the views already looked up from the layout.
    private SchemeSwitchBinding(View container, DataBindingComponent bindingComponent, Object[] bindings) {
        // Arguments follow the base constructor's order, and slot 2 arrives as a binding object
        // cast to SearchBinding, not as a view.
        super(bindingComponent, container, (AppBarLayout) bindings[1], (SearchBinding) bindings[2],
                (EditText) bindings[17], (LinearLayout) bindings[6], (ConstraintLayout) bindings[0],
                (RadioGroup) bindings[13], (RadioGroup) bindings[21], (RelativeLayout) bindings[8],
                (RelativeLayout) bindings[10], (RelativeLayout) bindings[18], (AutoCompleteTextView) bindings[7],
                (TextView) bindings[11], (TextView) bindings[9], (TextView) bindings[4], (TextView) bindings[5],
                (TextView) bindings[19], (TextView) bindings[26]);
        this.appBarLayout.setTag(null);
        // Links the included toolbar binding back to this one.
        ViewDataBinding toolbar = this.toolbarInclude;
        if (toolbar != null) {
            // With the containing binding set, a rebind requested by the nested binding is routed
            // through this one.
            toolbar.mContainingBinding = this;
        }
        this.formLayout.setTag(null);
        container.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        // Runs the nested binding's pending work in the same pass, after this binding's own flag
        // is cleared.
        toolbarInclude.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Reached only when this binding's own flag is zero, because the nested binding can still
        // report pending work.
        if (toolbarInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Uses bit 0x2 as this class's flag; any nonzero value makes hasPendingBindings return
            // true.
            dirtyFlags = 0x2L;
        }
        // Marks the nested binding dirty too, before one rebind is scheduled for both.
        toolbarInclude.invalidateAll();
        requestRebind();
    }

}
