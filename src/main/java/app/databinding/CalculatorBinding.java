/*
 * Binds a calculator screen layout. A static table maps view ids to slots, mapBindings fills an
 * array from the root view using that table, and the private constructor casts chosen slots into
 * the typed views that DetailsScreenBinding receives. The three overrides share dirtyFlags under
 * the object's lock: invalidateAll() sets it to 1 and requests a rebind, hasPendingBindings()
 * compares it with zero, and executeBindings() resets it to 0 without writing to any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.selvevik.mobile.app.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class CalculatorBinding extends DetailsScreenBinding {

    /**
     * Keys are R.id values and values are slots in the binding array. Slots here run from 1 to 22,
     * so the length of 23 passed to mapBindings must stay at least the largest slot plus one
     * whenever an id is added.
     */
    public static final SparseIntArray viewIdIndexMap = new SparseIntArray();
    static {
        viewIdIndexMap.put(R.id.cv_calculator, 1);
        viewIdIndexMap.put(R.id.rl_investment_route_title_container, 2);
        viewIdIndexMap.put(R.id.ivBack, 3);
        viewIdIndexMap.put(R.id.iv_close_calc, 4);
        viewIdIndexMap.put(R.id.tv_dashboard_items_title, 5);
        viewIdIndexMap.put(R.id.v_part, 6);
        viewIdIndexMap.put(R.id.lumpsum_cal, 7);
        viewIdIndexMap.put(R.id.sip_cal, 8);
        viewIdIndexMap.put(R.id.cost_cal, 9);
        viewIdIndexMap.put(R.id.education_cal, 10);
        viewIdIndexMap.put(R.id.marriage_cal, 11);
        viewIdIndexMap.put(R.id.retirement_cal, 12);
        viewIdIndexMap.put(R.id.sipTenure, 13);
        viewIdIndexMap.put(R.id.tvEmiCal, 14);
        viewIdIndexMap.put(R.id.tvStepUpCal, 15);
        viewIdIndexMap.put(R.id.llPlannerCalculator, 16);
        viewIdIndexMap.put(R.id.rl_planer_calculator, 17);
        viewIdIndexMap.put(R.id.tvSipPlanner, 18);
        viewIdIndexMap.put(R.id.tvStpPlanner, 19);
        viewIdIndexMap.put(R.id.tvSwpPlanner, 20);
        viewIdIndexMap.put(R.id.tool_grid, 21);
        viewIdIndexMap.put(R.id.fab_close_calc, 22);
    }

    /**
     * Dirty until the first executeBindings() call clears it.
     */
    public long dirtyFlags = -1L;

    public CalculatorBinding(final View root, final androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, null, viewIdIndexMap));
    }

    private CalculatorBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root, final Object[] mBindings) {
        // Each cast picks a slot by number, so renumbering viewIdIndexMap without updating these
        // indices hands the wrong view to the base class. A view of another type throws
        // ClassCastException while the binding is being created.
        super(bindingComponent, root, (TextView) mBindings[9], (TextView) mBindings[10],
                (FloatingActionButton) mBindings[22], (ImageView) mBindings[3], (ImageView) mBindings[4],
                (TextView) mBindings[7], (TextView) mBindings[11], (TextView) mBindings[12],
                (ConstraintLayout) mBindings[0], (LinearLayout) mBindings[17], (TextView) mBindings[8],
                (TextView) mBindings[13], (TextView) mBindings[14], (TextView) mBindings[18],
                (TextView) mBindings[15], (TextView) mBindings[19], (TextView) mBindings[20]);

        contentLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Field initializers run after super() returns, so dirtyFlags already holds -1 here, and
        // this call replaces it with 1 before asking for a rebind.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // The lock keeps this read consistent with writes from executeBindings() and invalidateAll().
        synchronized(this) {
            return (dirtyFlags != 0);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }
}
