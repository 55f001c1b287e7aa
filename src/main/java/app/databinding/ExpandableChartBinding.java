/*
 * Concrete binding for a layout with an expand toggle, a card holding tabs and a pager, pie and
 * line charts, a list and a date spinner. mapBindings fills a 20-slot array, with the root in slot
 * 0 and the other 19 views placed by VIEW_IDS, and only the root and component go to
 * PlainViewBinding. No expressions are bound, so the rebind cycle only flips dirtyFlags.
 * invalidateAll marks it dirty and schedules a frame, executeBindings clears it, and
 * hasPendingBindings reports whether that frame has run yet.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.selvevik.mobile.app.R;
import com.google.android.material.tabs.TabLayout;

import lorvabex.charts.mikephil.charting.charts.LineChart;
import lorvabex.common.piechart.others.AnimatedPieView;

public final class ExpandableChartBinding extends PlainViewBinding {
    /**
     * View id to array slot, filled once in the static block before any instance is built; an id
     * absent from the inflated view leaves its slot null.
     */
    public static final SparseIntArray VIEW_IDS;
    public long dirtyFlags;

    public ExpandableChartBinding(View view, DataBindingComponent bindingComponent) {
        // 20 is one more than the highest slot in VIEW_IDS (19), since slot 0 holds the root.
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 20, null, VIEW_IDS));
    }

    private ExpandableChartBinding(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, view);
        View aaView = (View)bindings[9];
        AnimatedPieView animatedPieView = (AnimatedPieView)bindings[13];
        LineChart chart = (LineChart)bindings[19];
        CardView cvGraph = (CardView)bindings[3];
        LinearLayout linerLineChart = (LinearLayout)bindings[16];
        LinearLayout linerPieChart = (LinearLayout)bindings[11];
        RecyclerView listItem = (RecyclerView)bindings[15];
        LinearLayout llExpandCollapseLayout = (LinearLayout)bindings[1];
        View ppView = (View)bindings[10];
        RelativeLayout relList = (RelativeLayout)bindings[14];
        Spinner spDate = (Spinner)bindings[18];
        TabLayout tabLayout = (TabLayout)bindings[4];
        ToggleButton tbExpandCollapseChart = (ToggleButton)bindings[2];
        TextView textView62 = (TextView)bindings[8];
        TextView textView64 = (TextView)bindings[7];
        TextView tvAumLevel = (TextView)bindings[17];
        TextView tvNothing = (TextView)bindings[12];
        View view6 = (View)bindings[6];
        ViewPager2 viewPager = (ViewPager2)bindings[5];
        // Only the root and component reach the superclass, so the cast locals above are unused
        // after this point.
        // Starts fully dirty so the first frame runs executeBindings.
        this.dirtyFlags = -1L;
        ((LinearLayout)bindings[0]).setTag(null);
        // Registers this binding on the root so DataBindingUtil.getBinding(view) can return it.
        view.setTag(R.id.dataBinding, this);
        // Sets dirtyFlags to 1 and requests a rebind, so hasPendingBindings stays true until the
        // scheduled executeBindings runs.
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // Locks on this so it sees the value last written by invalidateAll or executeBindings.
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 1L;
        }

        this.requestRebind();
    }

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.ll_expand_collapse_layout, 1);
        VIEW_IDS.put(R.id.tb_expand_collapse_chart, 2);
        VIEW_IDS.put(R.id.cv_graph, 3);
        VIEW_IDS.put(R.id.tabLayout, 4);
        VIEW_IDS.put(R.id.viewPager, 5);
        VIEW_IDS.put(R.id.view6, 6);
        VIEW_IDS.put(R.id.textView64, 7);
        VIEW_IDS.put(R.id.textView62, 8);
        VIEW_IDS.put(R.id.aa_view, 9);
        VIEW_IDS.put(R.id.pp_view, 10);
        VIEW_IDS.put(R.id.linerPieChart, 11);
        VIEW_IDS.put(R.id.tvNothing, 12);
        VIEW_IDS.put(R.id.animatedPieView, 13);
        VIEW_IDS.put(R.id.relList, 14);
        VIEW_IDS.put(R.id.list_item, 15);
        VIEW_IDS.put(R.id.linerLineChart, 16);
        VIEW_IDS.put(R.id.tvAumLevel, 17);
        VIEW_IDS.put(R.id.spDate, 18);
        VIEW_IDS.put(R.id.chart, 19);
    }
}
