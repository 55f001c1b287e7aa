package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Holds the dashboard views, including three included layouts for the header, footer and empty
 * state.
 */
public abstract class DashboardBinding extends ViewDataBinding {

    public final FloatingActionButton addFab;
    public final CardView actionCard;
    public final LinearLayout bottomBar;
    public final CardView summaryCard;
    public final ToolbarImageBinding footerInclude;
    public final DataUpdationBinding headerInclude;
    public final ImageView iconFifth;
    public final ImageView iconFirst;
    public final ImageView iconFourth;
    public final ImageView iconSecond;
    public final ImageView iconSixth;
    public final ImageView iconThird;
    public final TextView labelEighth;
    public final TextView labelFifth;
    public final TextView labelFirst;
    public final TextView labelFourth;
    public final TextView labelSecond;
    public final TextView labelSeventh;
    public final TextView labelSixth;
    public final TextView labelThird;
    public final RecyclerView listPrimary;
    public final RecyclerView listSecondary;
    public final LinearContainerBinding emptyStateInclude;
    public final ConstraintLayout rootLayout;
    public final TextView titleText;

    /**
     * The parameter order differs from the field order, so callers must pass views by position.
     */
    public DashboardBinding(Object _bindingComponent, View _root, TextView titleText, ConstraintLayout rootLayout, DataUpdationBinding headerInclude, ToolbarImageBinding footerInclude, LinearContainerBinding emptyStateInclude, CardView summaryCard, CardView actionCard, FloatingActionButton addFab, ImageView iconFirst, ImageView iconSecond, ImageView iconThird, ImageView iconFourth, ImageView iconFifth, ImageView iconSixth, LinearLayout bottomBar, RecyclerView listPrimary, RecyclerView listSecondary, TextView labelFirst, TextView labelSecond, TextView labelThird, TextView labelFourth, TextView labelFifth, TextView labelSixth, TextView labelSeventh, TextView labelEighth) {
        // Three tracked fields, one each for headerInclude, footerInclude and emptyStateInclude,
        // so their changes can reach this binding.
        super(3, _root, _bindingComponent);
        this.titleText = titleText;
        this.rootLayout = rootLayout;
        // The three include bindings are kept as their own types so callers can reach the views
        // inside them.
        this.headerInclude = headerInclude;
        this.footerInclude = footerInclude;
        this.emptyStateInclude = emptyStateInclude;
        this.summaryCard = summaryCard;
        this.actionCard = actionCard;
        this.addFab = addFab;
        this.iconFirst = iconFirst;
        this.iconSecond = iconSecond;
        this.iconThird = iconThird;
        this.iconFourth = iconFourth;
        this.iconFifth = iconFifth;
        this.iconSixth = iconSixth;
        this.bottomBar = bottomBar;
        this.listPrimary = listPrimary;
        this.listSecondary = listSecondary;
        this.labelFirst = labelFirst;
        this.labelSecond = labelSecond;
        this.labelThird = labelThird;
        this.labelFourth = labelFourth;
        this.labelFifth = labelFifth;
        this.labelSixth = labelSixth;
        this.labelSeventh = labelSeventh;
        this.labelEighth = labelEighth;
    }
}
