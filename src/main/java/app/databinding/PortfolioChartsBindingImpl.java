/*
 * Binds the portfolio charts layout, whose root is a CardView, to the views that ChartTabsBinding
 * exposes. A static table maps sixteen view ids to slots 1 to 16 of the array that mapBindings
 * fills, with slot 0 holding the root. The public constructor maps the views once, and the private
 * one hands eleven of them to the superclass in its parameter order, tags the root with this
 * binding and marks it dirty. As the layout binds no variables, a dirty flag is the only state:
 * invalidateAll sets it, executeBindings clears it and hasPendingBindings reports it, each under
 * the object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selvevik.mobile.app.R;
import com.google.android.material.tabs.TabLayout;

import lorvabex.charts.mikephil.charting.charts.LineChart;
import lorvabex.common.piechart.others.AnimatedPieView;
import lorvabex.utils.CustomViewPager;

public final class PortfolioChartsBindingImpl extends ChartTabsBinding {

    /**
     * Each key is a view id and each value its slot; for example R.id.chart goes to slot 16, which
     * the superclass receives as the LineChart.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tabLayout, 1);
        sViewsWithIds.put(R.id.viewPager, 2);
        sViewsWithIds.put(R.id.view6, 3);
        sViewsWithIds.put(R.id.textView64, 4);
        sViewsWithIds.put(R.id.textView62, 5);
        sViewsWithIds.put(R.id.aa_view, 6);
        sViewsWithIds.put(R.id.pp_view, 7);
        sViewsWithIds.put(R.id.linerPieChart, 8);
        sViewsWithIds.put(R.id.tvNothing, 9);
        sViewsWithIds.put(R.id.animatedPieView, 10);
        sViewsWithIds.put(R.id.relList, 11);
        sViewsWithIds.put(R.id.list_item, 12);
        sViewsWithIds.put(R.id.linerLineChart, 13);
        sViewsWithIds.put(R.id.tvAumLevel, 14);
        sViewsWithIds.put(R.id.spDate, 15);
        sViewsWithIds.put(R.id.chart, 16);
    }
    /**
     * Begins at -1, with all bits set, so the binding counts as dirty from creation; the
     * constructor then narrows it to 0x1 through invalidateAll.
     */
    public long mDirtyFlags = -1L;


    public PortfolioChartsBindingImpl(View view, androidx.databinding.DataBindingComponent bindingComponent) {
        // 17 is the slot count: the root at 0 plus the sixteen mapped ids. An id added to the
        // table needs this number raised, or its slot falls outside the array.
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 17, null, sViewsWithIds));
    }

    // Takes the views mapped once by the public constructor.
    private PortfolioChartsBindingImpl(View view, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, view,
                (View) bindings[6],
                (LineChart) bindings[16],
                (CardView) bindings[0],
                (LinearLayout) bindings[13],
                (LinearLayout) bindings[8],
                (RecyclerView) bindings[12],
                (View) bindings[7],
                (TabLayout) bindings[1],
                (TextView) bindings[5],
                (TextView) bindings[4],
                (CustomViewPager) bindings[2]
        );
        // These six views are cast but not kept. A view whose type differs from the cast throws
        // ClassCastException while the binding is built.
        final AnimatedPieView animatedPieView = (AnimatedPieView) bindings[10];
        final RelativeLayout relList = (RelativeLayout) bindings[11];
        final Spinner spDate = (Spinner) bindings[15];
        final View view6 = (View) bindings[3];
        final TextView tvAumLevel = (TextView) bindings[14];
        final TextView tvNothing = (TextView) bindings[9];
        // Clearing the plain tag does not touch the keyed tag set next, because setTag with an id
        // key is stored apart from the plain tag.
        this.summaryCard.setTag(null);
        // Stores this binding under the R.id.dataBinding key on the root, so the view can later be
        // mapped back to its binding.
        view.setTag(R.id.dataBinding,this);
        // Sets flag 0x1 and requests a rebind, so hasPendingBindings is true until the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Nothing is bound from variables, so running the bindings only clears the dirty flag.
            mDirtyFlags = 0;
        }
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
    public final void invalidateAll() {
        // Any nonzero value counts as pending. requestRebind runs after the lock is released and
        // schedules executeBindings.
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
