/*
 * Maps an inflated layout, including three included sub-layouts, into a fixed 139-slot array and
 * passes the typed views to the parent binding's constructor. Two static tables tell the binding
 * library which slots hold included layouts and which view resource ids go to which slot. The
 * public constructor builds the array and the private one unpacks it. Afterwards the class keeps
 * one dirty-flag word of its own and forwards executing, pending checks and invalidation to its
 * three contained bindings, so rebinding this object also refreshes the included layouts.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selvevik.mobile.app.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;

import lorvabex.charts.mikephil.charting.charts.LineChart;
import lorvabex.charts.mikephil.charting.charts.PieChart;

/**
 * Holds no bound variables of its own; its only extra state is the dirty word and the included
 * shimmer binding, and everything else is reached through fields inherited from the parent
 * binding.
 */
public final class FactSheetBinding extends ChartFragmentBinding {

	/**
	 * Describes the include tags: for each parent slot, the included layout's name, the slot its
	 * binding is stored in, and its layout resource.
	 */
	public static final ViewDataBinding.IncludedLayouts INCLUDES;
	/**
	 * Maps view resource ids to array slots for views that are found by id rather than by binding
	 * tag.
	 */
	public static final SparseIntArray VIEWS_WITH_IDS;
	static {
		// The size must match the 139 passed to mapBindings, or slots up to 138 would fall outside
		// the table.
		INCLUDES = new ViewDataBinding.IncludedLayouts(139);
		// The toolbar layout is included inside slot 1, the view later cast to AppBarLayout, and
		// its binding is stored in slot 4.
		INCLUDES.setIncludes(1, new String[] { "toolbar_on_boarding" }, new int[] { 4 }, new int[] { R.layout.toolbar_on_boarding });
		// The shimmer layout goes inside the LinearLayout in slot 2, with its binding in slot 5,
		// which becomes shimmerFactsheet.
		INCLUDES.setIncludes(2, new String[] { "shimmer_factsheet" }, new int[] { 5 }, new int[] { R.layout.shimmer_factsheet });
		// The riskometer layout goes inside the ConstraintLayout in slot 3, with its binding in
		// slot 5 plus one, that is slot 6.
		INCLUDES.setIncludes(3, new String[] { "layout_factsheet_riskometer" }, new int[] { 6 },
				new int[] { R.layout.layout_factsheet_riskometer });
		// Slots 7 through 138 are filled here, after slot 0 for the root and slots 1 to 6 for
		// include parents and included bindings. Each id gets its own slot, so a new view needs
		// the next free index and a larger table size in both places.
		VIEWS_WITH_IDS = new SparseIntArray();
		VIEWS_WITH_IDS.put(R.id.shimmer_view_container_fact_sheet, 7);
		VIEWS_WITH_IDS.put(R.id.iv_scheme_factsheet, 8);
		VIEWS_WITH_IDS.put(R.id.tv_factsheet_scheme_name, 9);
		VIEWS_WITH_IDS.put(R.id.view5, 10);
		VIEWS_WITH_IDS.put(R.id.textView32, 11);
		VIEWS_WITH_IDS.put(R.id.textView33, 12);
		VIEWS_WITH_IDS.put(R.id.textView34, 13);
		VIEWS_WITH_IDS.put(R.id.iv_transact_fact_sheet, 14);
		VIEWS_WITH_IDS.put(R.id.cv_1, 15);
		VIEWS_WITH_IDS.put(R.id.tv_1_yr, 16);
		VIEWS_WITH_IDS.put(R.id.tv_3_yr, 17);
		VIEWS_WITH_IDS.put(R.id.tv_5_yr, 18);
		VIEWS_WITH_IDS.put(R.id.tv_max_year, 19);
		VIEWS_WITH_IDS.put(R.id.shimmer_view_container_graph, 20);
		VIEWS_WITH_IDS.put(R.id.lc_scheme_comparison, 21);
		VIEWS_WITH_IDS.put(R.id.cv_2, 22);
		VIEWS_WITH_IDS.put(R.id.iv_scheme_profileFact, 23);
		VIEWS_WITH_IDS.put(R.id.textView10Fact, 24);
		VIEWS_WITH_IDS.put(R.id.v_scheme_1H, 25);
		VIEWS_WITH_IDS.put(R.id.tv_date_value, 26);
		VIEWS_WITH_IDS.put(R.id.tv_launch_date, 27);
		VIEWS_WITH_IDS.put(R.id.tv_corpus_label1, 28);
		VIEWS_WITH_IDS.put(R.id.tv_cat_label, 29);
		VIEWS_WITH_IDS.put(R.id.tv_exp_ratio, 30);
		VIEWS_WITH_IDS.put(R.id.tv_corpus_value, 31);
		VIEWS_WITH_IDS.put(R.id.tv_cat_value, 32);
		VIEWS_WITH_IDS.put(R.id.tv_exp_value, 33);
		VIEWS_WITH_IDS.put(R.id.v_profile, 34);
		VIEWS_WITH_IDS.put(R.id.llschemeprofile1, 35);
		VIEWS_WITH_IDS.put(R.id.tv_scheme_type_label, 36);
		VIEWS_WITH_IDS.put(R.id.tv_benchmark_label, 37);
		VIEWS_WITH_IDS.put(R.id.llschemeprofile2, 38);
		VIEWS_WITH_IDS.put(R.id.tv_scheme_type_value, 39);
		VIEWS_WITH_IDS.put(R.id.tv_benchmark_value, 40);
		VIEWS_WITH_IDS.put(R.id.v_profile_2Fact, 41);
		VIEWS_WITH_IDS.put(R.id.textView35, 42);
		VIEWS_WITH_IDS.put(R.id.tv_exit_load_value, 43);
		VIEWS_WITH_IDS.put(R.id.cv_view1, 44);
		VIEWS_WITH_IDS.put(R.id.iv_scheme_profileG, 45);
		VIEWS_WITH_IDS.put(R.id.textView10G, 46);
		VIEWS_WITH_IDS.put(R.id.v_composition_1H, 47);
		VIEWS_WITH_IDS.put(R.id.tv_alpha_labelG, 48);
		VIEWS_WITH_IDS.put(R.id.tv_sharp_labelG, 49);
		VIEWS_WITH_IDS.put(R.id.tv_gold_labelG, 50);
		VIEWS_WITH_IDS.put(R.id.tv_equity_value, 51);
		VIEWS_WITH_IDS.put(R.id.tv_debt_value, 52);
		VIEWS_WITH_IDS.put(R.id.tv_gold_value, 53);
		VIEWS_WITH_IDS.put(R.id.tv_global_equity_labelG, 54);
		VIEWS_WITH_IDS.put(R.id.tv_mean_labelG, 55);
		VIEWS_WITH_IDS.put(R.id.tv_global_value, 56);
		VIEWS_WITH_IDS.put(R.id.tv_other_value, 57);
		VIEWS_WITH_IDS.put(R.id.cv_view2, 58);
		VIEWS_WITH_IDS.put(R.id.iv_scheme_profileH, 59);
		VIEWS_WITH_IDS.put(R.id.textView10H, 60);
		VIEWS_WITH_IDS.put(R.id.v_volatility_1H, 61);
		VIEWS_WITH_IDS.put(R.id.tv_alpha_labelH, 62);
		VIEWS_WITH_IDS.put(R.id.tv_sharp_label, 63);
		VIEWS_WITH_IDS.put(R.id.tv_mean_label, 64);
		VIEWS_WITH_IDS.put(R.id.tv_alpha_valueH, 65);
		VIEWS_WITH_IDS.put(R.id.tv_sharp_value, 66);
		VIEWS_WITH_IDS.put(R.id.tv_mean_value, 67);
		VIEWS_WITH_IDS.put(R.id.tv_beta_label, 68);
		VIEWS_WITH_IDS.put(R.id.tv_std_dev_label, 69);
		VIEWS_WITH_IDS.put(R.id.tv_std_ytm_label, 70);
		VIEWS_WITH_IDS.put(R.id.tv_beta_value, 71);
		VIEWS_WITH_IDS.put(R.id.tv_std_dev_value, 72);
		VIEWS_WITH_IDS.put(R.id.tv_std_ytm_value, 73);
		VIEWS_WITH_IDS.put(R.id.tv_modified_duration_label, 74);
		VIEWS_WITH_IDS.put(R.id.tv_average_maturity_label, 75);
		VIEWS_WITH_IDS.put(R.id.tv_std_modified_duration_value, 76);
		VIEWS_WITH_IDS.put(R.id.tv_std_average_maturity_value, 77);
		VIEWS_WITH_IDS.put(R.id.cv_view3, 78);
		VIEWS_WITH_IDS.put(R.id.iv_trail_return, 79);
		VIEWS_WITH_IDS.put(R.id.tv_trail_return, 80);
		VIEWS_WITH_IDS.put(R.id.textView26, 81);
		VIEWS_WITH_IDS.put(R.id.v_trailing_1H, 82);
		VIEWS_WITH_IDS.put(R.id.tv_1_day_label, 83);
		VIEWS_WITH_IDS.put(R.id.tv_30_day_label, 84);
		VIEWS_WITH_IDS.put(R.id.tv_3_month_labelT, 85);
		VIEWS_WITH_IDS.put(R.id.tv_1_day_value, 86);
		VIEWS_WITH_IDS.put(R.id.tv_30_day_value, 87);
		VIEWS_WITH_IDS.put(R.id.tv_3_month_value, 88);
		VIEWS_WITH_IDS.put(R.id.v_profile_1, 89);
		VIEWS_WITH_IDS.put(R.id.tv_6_month_label, 90);
		VIEWS_WITH_IDS.put(R.id.tv_1_year_label, 91);
		VIEWS_WITH_IDS.put(R.id.tv_2_year, 92);
		VIEWS_WITH_IDS.put(R.id.tv_6_month_value, 93);
		VIEWS_WITH_IDS.put(R.id.tv_1_year_value, 94);
		VIEWS_WITH_IDS.put(R.id.tv_2_year_value, 95);
		VIEWS_WITH_IDS.put(R.id.v_profile_2, 96);
		VIEWS_WITH_IDS.put(R.id.tv_3_year_label, 97);
		VIEWS_WITH_IDS.put(R.id.tv_5_year_label, 98);
		VIEWS_WITH_IDS.put(R.id.tv_10_year_label, 99);
		VIEWS_WITH_IDS.put(R.id.tv_3_year_value, 100);
		VIEWS_WITH_IDS.put(R.id.tv_5_year_value, 101);
		VIEWS_WITH_IDS.put(R.id.tv_10_year_label_value, 102);
		VIEWS_WITH_IDS.put(R.id.cv_view4, 103);
		VIEWS_WITH_IDS.put(R.id.iv_scheme_profileT, 104);
		VIEWS_WITH_IDS.put(R.id.textView10T, 105);
		VIEWS_WITH_IDS.put(R.id.v_calendar_1H, 106);
		VIEWS_WITH_IDS.put(R.id.table_headers, 107);
		VIEWS_WITH_IDS.put(R.id.tv_alpha_label, 108);
		VIEWS_WITH_IDS.put(R.id.tv_alpha_value, 109);
		VIEWS_WITH_IDS.put(R.id.rv_calendar_returns, 110);
		VIEWS_WITH_IDS.put(R.id.cv_view_fund_manager, 111);
		VIEWS_WITH_IDS.put(R.id.textViewFundManagerLabel, 112);
		VIEWS_WITH_IDS.put(R.id.textViewFundManager, 113);
		VIEWS_WITH_IDS.put(R.id.v_fund_manager_1H, 114);
		VIEWS_WITH_IDS.put(R.id.table_headers_fund_manager, 115);
		VIEWS_WITH_IDS.put(R.id.tv_scheme_objective_label, 116);
		VIEWS_WITH_IDS.put(R.id.tv_scheme_objective, 117);
		VIEWS_WITH_IDS.put(R.id.cv_view_Bar, 118);
		VIEWS_WITH_IDS.put(R.id.textViewBarLabel, 119);
		VIEWS_WITH_IDS.put(R.id.v_asset, 120);
		VIEWS_WITH_IDS.put(R.id.table_headers_asset_allocation, 121);
		VIEWS_WITH_IDS.put(R.id.animatedPieView, 122);
		VIEWS_WITH_IDS.put(R.id.tv_sector_label, 123);
		VIEWS_WITH_IDS.put(R.id.tv_net_asseth_label, 124);
		VIEWS_WITH_IDS.put(R.id.v_sector, 125);
		VIEWS_WITH_IDS.put(R.id.rv_sector_holding, 126);
		VIEWS_WITH_IDS.put(R.id.tv_view_more_sector, 127);
		VIEWS_WITH_IDS.put(R.id.cv_view5, 128);
		VIEWS_WITH_IDS.put(R.id.iv_scheme_profile, 129);
		VIEWS_WITH_IDS.put(R.id.textView10, 130);
		VIEWS_WITH_IDS.put(R.id.tv_holding_date, 131);
		VIEWS_WITH_IDS.put(R.id.v_top_holding_1H, 132);
		VIEWS_WITH_IDS.put(R.id.tv_corpus_label, 133);
		VIEWS_WITH_IDS.put(R.id.tv_3_month_label, 134);
		VIEWS_WITH_IDS.put(R.id.rv_top_holding, 135);
		VIEWS_WITH_IDS.put(R.id.tv_view_more, 136);
		VIEWS_WITH_IDS.put(R.id.ll_footer_invest, 137);
		VIEWS_WITH_IDS.put(R.id.btn_invest_now, 138);
	}

	/**
	 * Starts with all bits set; the constructor's final invalidateAll narrows this to 0x4 before
	 * any rebind runs.
	 */
	public long dirtyFlags2 = -1L;
	/**
	 * The binding for the included shimmer layout, kept here because the parent constructor takes
	 * no parameter for it.
	 */
	public final SimpleBinding shimmerFactsheet;

	/**
	 * The public entry point, which takes the inflated root and lets the private constructor do
	 * the slot unpacking.
	 */
	public FactSheetBinding(View root, DataBindingComponent bindingComponent) {
		// mapBindings walks the view tree once and returns the 139-entry array that the private
		// constructor indexes.
		this(root, bindingComponent, mapBindings(bindingComponent, root, 139, INCLUDES, VIEWS_WITH_IDS));
	}

	/**
	 * Each cast below relies on the slot tables above; a mismatch between a slot and its view type
	 * fails here with a ClassCastException.
	 */
	private FactSheetBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
		// The order of these arguments must follow the parent constructor's parameter list
		// exactly, since neighbouring TextView slots cannot be told apart by type.
		super(bindingComponent, root,
				(PieChart) bindings[122],
				(AppBarLayout) bindings[1],
				(Button) bindings[138],
				(CardView) bindings[111],
				(ImageView) bindings[8],
				(LineChart) bindings[21],
				(LinearLayout) bindings[137],
				(AbstractCardImageBinding) bindings[6],
				(RecyclerView) bindings[110],
				(RecyclerView) bindings[126],
				(RecyclerView) bindings[135],
				(ShimmerFrameLayout) bindings[7],
				(ShimmerFrameLayout) bindings[20],
				(TextView) bindings[11],
				(TextView) bindings[13],
				(TextView) bindings[113],
				(LoaderHeaderBinding) bindings[4],
				(TextView) bindings[102],
				(TextView) bindings[86],
				(TextView) bindings[94],
				(TextView) bindings[16],
				(TextView) bindings[95],
				(TextView) bindings[87],
				(TextView) bindings[88],
				(TextView) bindings[100],
				(TextView) bindings[17],
				(TextView) bindings[101],
				(TextView) bindings[18],
				(TextView) bindings[93],
				(TextView) bindings[65],
				(TextView) bindings[40],
				(TextView) bindings[71],
				(TextView) bindings[32],
				(TextView) bindings[31],
				(TextView) bindings[26],
				(TextView) bindings[52],
				(TextView) bindings[51],
				(TextView) bindings[43],
				(TextView) bindings[33],
				(TextView) bindings[9],
				(TextView) bindings[56],
				(TextView) bindings[53],
				(TextView) bindings[131],
				(TextView) bindings[19],
				(TextView) bindings[67],
				(TextView) bindings[57],
				(TextView) bindings[117],
				(TextView) bindings[39],
				(TextView) bindings[66],
				(TextView) bindings[77],
				(TextView) bindings[72],
				(TextView) bindings[76],
				(TextView) bindings[73],
				(TextView) bindings[136],
				(TextView) bindings[127]);
		// Clearing the tag removes the binding marker that mapBindings used to find this view, so
		// the tag is free again for app code.
		this.appBarLayout.setTag(null);
		// Registers an inherited included binding as a child, so that it shares this binding's
		// lifecycle owner and rebind scheduling.
		setContainedBinding(this.legendBinding);
		((RelativeLayout) bindings[0]).setTag(null);
		((LinearLayout) bindings[2]).setTag(null);
		// Must be assigned before invalidateAll below, which calls invalidateAll on this field.
		this.shimmerFactsheet = (SimpleBinding) bindings[5];
		setContainedBinding(this.shimmerFactsheet);
		((ConstraintLayout) bindings[3]).setTag(null);
		setContainedBinding(this.chartSummary);
		// Attaches this binding to the root view so it can later be looked up from that view.
		setRootTag(root);
		// Marks everything dirty and requests the first rebind once construction is complete.
		invalidateAll();
	}

	/**
	 * Runs when the scheduled rebind fires; there are no expressions to evaluate here, so the work
	 * is clearing the dirty word and passing the call on.
	 */
	@Override
	public final void executeBindings() {
		// The flags are reset under the lock so a concurrent invalidateAll cannot be partly
		// overwritten.
		synchronized (this) {
			dirtyFlags2 = 0L;
		}
		// Each contained binding runs its own pending expressions; the calls are outside the lock,
		// so the children use their own locking.
		executeBindingsOn(chartSummary);
		executeBindingsOn(shimmerFactsheet);
		executeBindingsOn(legendBinding);
	}

	/**
	 * Reports true if this object or any of its three contained bindings still has work, checking
	 * its own flags first.
	 */
	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			// Any nonzero bit counts, including the 0x4 set by invalidateAll.
			if (dirtyFlags2 != 0L) {
				return true;
			}
		}
		// Children are checked in the same order used by executeBindings and invalidateAll.
		if (chartSummary.hasPendingBindings()) {
			return true;
		}
		if (shimmerFactsheet.hasPendingBindings()) {
			return true;
		}
		if (legendBinding.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	/**
	 * Invalidates this binding and every child, so a single call forces a complete refresh of the
	 * included layouts too.
	 */
	@Override
	public final void invalidateAll() {
		synchronized (this) {
			// This replaces the whole word rather than OR-ing a bit into it, so after the call
			// only this bit is set.
			dirtyFlags2 = 0x4L;
		}
		chartSummary.invalidateAll();
		shimmerFactsheet.invalidateAll();
		legendBinding.invalidateAll();
		// Schedules executeBindings to run rather than calling it directly.
		requestRebind();
	}
}
