/*
 * Holds final public references to the views of one screen: a pie chart, a line chart, a button, a
 * card, an image, three lists, two shimmer layouts, a long run of text views, and two nested
 * binding objects. The single constructor copies each argument into the field of the same name and
 * passes 2, the root view and the binding component to ViewDataBinding. Nothing here writes text
 * or data into any view; code that holds the binding reads these fields and fills the views
 * itself. No argument is checked, so a null argument leaves that field null for good.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;

import lorvabex.charts.mikephil.charting.charts.LineChart;
import lorvabex.charts.mikephil.charting.charts.PieChart;

/**
 * Abstract, so an instance comes only from a subclass; every field is final, so no view can be
 * swapped after construction.
 */
public abstract class ChartFragmentBinding extends ViewDataBinding {
    /**
     * Field declarations follow the constructor's parameter order one for one; keeping both lists
     * in the same order makes a missed or doubled assignment easy to spot.
     */
    public final PieChart pieChart;
    public final AppBarLayout appBarLayout;
    public final Button submitButton;
    public final CardView cvViewFundManager;
    public final ImageView imageView;
    public final LineChart lineChart;
    public final LinearLayout linearLayout;
    /**
     * A binding object, not a View: reach its views through its own fields rather than casting it.
     */
    public final AbstractCardImageBinding chartSummary;
    /**
     * The three lists are separate RecyclerViews; each needs its own adapter and layout manager
     * from the caller before it shows any rows.
     */
    public final RecyclerView clientsList;
    public final RecyclerView schemesList;
    public final RecyclerView historyList;
    /**
     * Both shimmer layouts are plain references; starting or stopping their animation is left to
     * the caller.
     */
    public final ShimmerFrameLayout shimmerPrimary;
    public final ShimmerFrameLayout shimmerSecondary;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView tvFundManager;
    /**
     * The second nested binding sits among the text views, between tvFundManager and
     * tv10YearValue, in both the fields and the parameter list.
     */
    public final LoaderHeaderBinding legendBinding;
    /**
     * From here the parameters are almost all TextView, so two swapped arguments still compile and
     * silently put text into the wrong view.
     */
    public final TextView tv10YearValue;
    public final TextView tv1DayValue;
    public final TextView tv1YearValue;
    /**
     * yearTabSecond, yearTabThird and yearTabDefault are interleaved with the tv...Value fields in
     * both lists; match them by name, not by their place in a group.
     */
    public final TextView yearTabSecond;
    public final TextView tv2YearValue;
    public final TextView tv30DayValue;
    public final TextView tv3MonthValue;
    public final TextView tv3YearValue;
    public final TextView yearTabThird;
    public final TextView tv5YearValue;
    public final TextView yearTabDefault;
    public final TextView tv6MonthValue;
    public final TextView tvAlpha;
    public final TextView tvBenchmark;
    public final TextView tvBeta;
    public final TextView tvCategory;
    public final TextView tvCorpus;
    public final TextView tvLaunchDate;
    public final TextView tvDebt;
    public final TextView tvEquity;
    public final TextView tvExitLoad;
    public final TextView tvExpenseRatio;
    public final TextView tvSchemeName;
    public final TextView tvGlobalEquity;
    public final TextView tvGold;
    public final TextView tvFactSheetDate;
    public final TextView factSheetLinkView;
    public final TextView tvMean;
    public final TextView tvOther;
    public final TextView tvSchemeObjective;
    public final TextView tvSchemeType;
    public final TextView tvSharpRatio;
    public final TextView tvAvgMaturity;
    public final TextView tvStandardDev;
    public final TextView tvModifiedDuration;
    public final TextView tvYtm;
    public final TextView tvViewMoreHolding;
    public final TextView tvViewMoreSector;
    
    /**
     * Stores every argument unchanged and unchecked; callers must pass the views of the inflated
     * layout in exactly this order.
     */
    public ChartFragmentBinding(
            Object bindingComponent,
            View root,
            PieChart pieChart,
            AppBarLayout appBarLayout,
            Button submitButton,
            CardView cvViewFundManager,
            ImageView imageView,
            LineChart lineChart,
            LinearLayout linearLayout,
            AbstractCardImageBinding chartSummary,
            RecyclerView clientsList,
            RecyclerView schemesList,
            RecyclerView historyList,
            ShimmerFrameLayout shimmerPrimary,
            ShimmerFrameLayout shimmerSecondary,
            TextView titleText,
            TextView subtitleText,
            TextView tvFundManager,
            LoaderHeaderBinding legendBinding,
            TextView tv10YearValue,
            TextView tv1DayValue,
            TextView tv1YearValue,
            TextView yearTabSecond,
            TextView tv2YearValue,
            TextView tv30DayValue,
            TextView tv3MonthValue,
            TextView tv3YearValue,
            TextView yearTabThird,
            TextView tv5YearValue,
            TextView yearTabDefault,
            TextView tv6MonthValue,
            TextView tvAlpha,
            TextView tvBenchmark,
            TextView tvBeta,
            TextView tvCategory,
            TextView tvCorpus,
            TextView tvLaunchDate,
            TextView tvDebt,
            TextView tvEquity,
            TextView tvExitLoad,
            TextView tvExpenseRatio,
            TextView tvSchemeName,
            TextView tvGlobalEquity,
            TextView tvGold,
            TextView tvFactSheetDate,
            TextView factSheetLinkView,
            TextView tvMean,
            TextView tvOther,
            TextView tvSchemeObjective,
            TextView tvSchemeType,
            TextView tvSharpRatio,
            TextView tvAvgMaturity,
            TextView tvStandardDev,
            TextView tvModifiedDuration,
            TextView tvYtm,
            TextView tvViewMoreHolding,
            TextView tvViewMoreSector) {
        // The super call must come first in Java, so ViewDataBinding's constructor runs while
        // every field here is still null.
        super(2, root, bindingComponent);
        this.pieChart = pieChart;
        this.appBarLayout = appBarLayout;
        this.submitButton = submitButton;
        this.cvViewFundManager = cvViewFundManager;
        this.imageView = imageView;
        this.lineChart = lineChart;
        this.linearLayout = linearLayout;
        // chartSummary arrives as a ready-made binding; this class only keeps the reference.
        this.chartSummary = chartSummary;
        this.clientsList = clientsList;
        this.schemesList = schemesList;
        this.historyList = historyList;
        this.shimmerPrimary = shimmerPrimary;
        this.shimmerSecondary = shimmerSecondary;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.tvFundManager = tvFundManager;
        this.legendBinding = legendBinding;
        this.tv10YearValue = tv10YearValue;
        this.tv1DayValue = tv1DayValue;
        this.tv1YearValue = tv1YearValue;
        this.yearTabSecond = yearTabSecond;
        this.tv2YearValue = tv2YearValue;
        this.tv30DayValue = tv30DayValue;
        this.tv3MonthValue = tv3MonthValue;
        this.tv3YearValue = tv3YearValue;
        this.yearTabThird = yearTabThird;
        this.tv5YearValue = tv5YearValue;
        this.yearTabDefault = yearTabDefault;
        this.tv6MonthValue = tv6MonthValue;
        this.tvAlpha = tvAlpha;
        this.tvBenchmark = tvBenchmark;
        this.tvBeta = tvBeta;
        this.tvCategory = tvCategory;
        this.tvCorpus = tvCorpus;
        this.tvLaunchDate = tvLaunchDate;
        this.tvDebt = tvDebt;
        this.tvEquity = tvEquity;
        this.tvExitLoad = tvExitLoad;
        this.tvExpenseRatio = tvExpenseRatio;
        this.tvSchemeName = tvSchemeName;
        this.tvGlobalEquity = tvGlobalEquity;
        this.tvGold = tvGold;
        this.tvFactSheetDate = tvFactSheetDate;
        this.factSheetLinkView = factSheetLinkView;
        this.tvMean = tvMean;
        this.tvOther = tvOther;
        this.tvSchemeObjective = tvSchemeObjective;
        this.tvSchemeType = tvSchemeType;
        this.tvSharpRatio = tvSharpRatio;
        this.tvAvgMaturity = tvAvgMaturity;
        this.tvStandardDev = tvStandardDev;
        this.tvModifiedDuration = tvModifiedDuration;
        this.tvYtm = tvYtm;
        this.tvViewMoreHolding = tvViewMoreHolding;
        this.tvViewMoreSector = tvViewMoreSector;
    }
}
