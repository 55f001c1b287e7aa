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
 * Holds the views of a chart screen; two fields are nested bindings for included layouts rather
 * than plain views.
 */
public abstract class ChartFragmentBinding extends ViewDataBinding {
    public final PieChart pieChart;
    public final AppBarLayout appBarLayout;
    public final Button submitButton;
    public final CardView cardView;
    public final ImageView imageView;
    public final LineChart lineChart;
    public final LinearLayout linearLayout;
    /**
     * An included layout, so this is a binding object, not a view.
     */
    public final AbstractCardImageBinding chartSummary;
    public final RecyclerView clientsList;
    public final RecyclerView schemesList;
    public final RecyclerView historyList;
    public final ShimmerFrameLayout shimmerPrimary;
    public final ShimmerFrameLayout shimmerSecondary;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView infoTextA0;
    /**
     * Also an included layout binding, placed between the text views in constructor order.
     */
    public final LoaderHeaderBinding legendBinding;
    public final TextView infoTextC0;
    public final TextView infoTextD0;
    public final TextView infoTextE0;
    public final TextView infoTextF0;
    public final TextView infoTextG0;
    public final TextView infoTextH0;
    public final TextView infoTextI0;
    public final TextView infoTextJ0;
    public final TextView infoTextK0;
    public final TextView infoTextL0;
    public final TextView infoTextM0;
    public final TextView infoTextN0;
    public final TextView infoTextO0;
    public final TextView infoTextP0;
    public final TextView infoTextQ0;
    public final TextView infoTextR0;
    public final TextView infoTextS0;
    public final TextView infoTextT0;
    public final TextView infoTextU0;
    public final TextView infoTextV0;
    public final TextView infoTextW0;
    public final TextView infoTextX0;
    public final TextView infoTextY0;
    public final TextView infoTextZ0;
    public final TextView infoTexta1;
    public final TextView infoTextb1;
    public final TextView infoTextc1;
    public final TextView infoTextd1;
    public final TextView infoTexte1;
    public final TextView infoTextf1;
    public final TextView infoTextg1;
    public final TextView infoTexth1;
    public final TextView infoTexti1;
    public final TextView infoTextj1;
    public final TextView infoTextk1;
    public final TextView infoTextl1;
    public final TextView infoTextm1;
    public final TextView infoTextn1;
    
    /**
     * Parameters are assigned to fields in the same order; a generated subclass passes them
     * positionally, so reordering or inserting one silently misassigns views.
     */
    public ChartFragmentBinding(
            Object bindingComponent,
            View root,
            PieChart pieChart,
            AppBarLayout appBarLayout,
            Button submitButton,
            CardView cardView,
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
            TextView infoTextA0,
            LoaderHeaderBinding legendBinding,
            TextView infoTextC0,
            TextView infoTextD0,
            TextView infoTextE0,
            TextView infoTextF0,
            TextView infoTextG0,
            TextView infoTextH0,
            TextView infoTextI0,
            TextView infoTextJ0,
            TextView infoTextK0,
            TextView infoTextL0,
            TextView infoTextM0,
            TextView infoTextN0,
            TextView infoTextO0,
            TextView infoTextP0,
            TextView infoTextQ0,
            TextView infoTextR0,
            TextView infoTextS0,
            TextView infoTextT0,
            TextView infoTextU0,
            TextView infoTextV0,
            TextView infoTextW0,
            TextView infoTextX0,
            TextView infoTextY0,
            TextView infoTextZ0,
            TextView infoTexta1,
            TextView infoTextb1,
            TextView infoTextc1,
            TextView infoTextd1,
            TextView infoTexte1,
            TextView infoTextf1,
            TextView infoTextg1,
            TextView infoTexth1,
            TextView infoTexti1,
            TextView infoTextj1,
            TextView infoTextk1,
            TextView infoTextl1,
            TextView infoTextm1,
            TextView infoTextn1) {
        // The 2 is passed to ViewDataBinding as the first constructor argument and must match what
        // the subclass expects.
        super(2, root, bindingComponent);
        this.pieChart = pieChart;
        this.appBarLayout = appBarLayout;
        this.submitButton = submitButton;
        this.cardView = cardView;
        this.imageView = imageView;
        this.lineChart = lineChart;
        this.linearLayout = linearLayout;
        this.chartSummary = chartSummary;
        this.clientsList = clientsList;
        this.schemesList = schemesList;
        this.historyList = historyList;
        this.shimmerPrimary = shimmerPrimary;
        this.shimmerSecondary = shimmerSecondary;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.infoTextA0 = infoTextA0;
        this.legendBinding = legendBinding;
        this.infoTextC0 = infoTextC0;
        this.infoTextD0 = infoTextD0;
        this.infoTextE0 = infoTextE0;
        this.infoTextF0 = infoTextF0;
        this.infoTextG0 = infoTextG0;
        this.infoTextH0 = infoTextH0;
        this.infoTextI0 = infoTextI0;
        this.infoTextJ0 = infoTextJ0;
        this.infoTextK0 = infoTextK0;
        this.infoTextL0 = infoTextL0;
        this.infoTextM0 = infoTextM0;
        this.infoTextN0 = infoTextN0;
        this.infoTextO0 = infoTextO0;
        this.infoTextP0 = infoTextP0;
        this.infoTextQ0 = infoTextQ0;
        this.infoTextR0 = infoTextR0;
        this.infoTextS0 = infoTextS0;
        this.infoTextT0 = infoTextT0;
        this.infoTextU0 = infoTextU0;
        this.infoTextV0 = infoTextV0;
        this.infoTextW0 = infoTextW0;
        this.infoTextX0 = infoTextX0;
        this.infoTextY0 = infoTextY0;
        this.infoTextZ0 = infoTextZ0;
        this.infoTexta1 = infoTexta1;
        this.infoTextb1 = infoTextb1;
        this.infoTextc1 = infoTextc1;
        this.infoTextd1 = infoTextd1;
        this.infoTexte1 = infoTexte1;
        this.infoTextf1 = infoTextf1;
        this.infoTextg1 = infoTextg1;
        this.infoTexth1 = infoTexth1;
        this.infoTexti1 = infoTexti1;
        this.infoTextj1 = infoTextj1;
        this.infoTextk1 = infoTextk1;
        this.infoTextl1 = infoTextl1;
        this.infoTextm1 = infoTextm1;
        this.infoTextn1 = infoTextn1;
    }
}
