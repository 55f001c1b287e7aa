/*
 * Holds the views of a dashboard layout as public final fields, each set once by the constructor
 * from the arguments a concrete subclass passes in. Every view except addFab is stored twice,
 * under a generic field and under a screen-specific alias. Both fields refer to the same object,
 * so a change made through either name shows on the same view. The notification frame is not
 * passed in: the constructor looks it up by id inside the footer include's root, and leaves it
 * null when footerInclude is null.
 */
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

public abstract class DashboardBinding extends ViewDataBinding {

    /**
     * These generic fields are assigned straight from constructor arguments; their declaration
     * order does not match the constructor's parameter order, and callers must follow the
     * parameter order.
     */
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

    // The same views under the names the dashboard screens and their callbacks use.
    public final TextView tvAsOnDate;
    /**
     * asOnDateText and dateText are two more names for titleText, so the title view is reachable
     * through four fields in all.
     */
    public final TextView asOnDateText;
    public final TextView dateText;
    public final ConstraintLayout topSchemesLayout;
    public final DataUpdationBinding specialMessageBinding;
    public final ToolbarImageBinding toolbarBinding;
    public final LinearContainerBinding foliosBinding;
    public final CardView loggedInLayout;
    public final CardView loggedOutLayout;
    public final ImageView imageView23;
    public final ImageView imageView24;
    public final ImageView imageView25;
    public final ImageView ivFd;
    public final ImageView ivHighReturn;
    public final ImageView ivTaxSaving;
    public final LinearLayout quickActionsLayout;
    public final RecyclerView rvQuickActions;
    public final RecyclerView rvPopularFunds;
    public final TextView textView46;
    public final TextView tvAuM;
    public final TextView tvHeader;
    public final TextView tvLogin;
    public final TextView tvClients;
    public final TextView tvSipBook;
    public final TextView tvSignUp;
    public final TextView tvSipMonth;
    public final View llNotification;

    /**
     * Parameters are positional and many share a type: nine TextViews, six ImageViews, two
     * CardViews and two RecyclerViews. Swapping two arguments of the same type still compiles, but
     * it wires a label or icon, and every alias of it, to the wrong view.
     */
    public DashboardBinding(Object _bindingComponent, View _root, TextView titleText, ConstraintLayout rootLayout, DataUpdationBinding headerInclude, ToolbarImageBinding footerInclude, LinearContainerBinding emptyStateInclude, CardView summaryCard, CardView actionCard, FloatingActionButton addFab, ImageView iconFirst, ImageView iconSecond, ImageView iconThird, ImageView iconFourth, ImageView iconFifth, ImageView iconSixth, LinearLayout bottomBar, RecyclerView listPrimary, RecyclerView listSecondary, TextView labelFirst, TextView labelSecond, TextView labelThird, TextView labelFourth, TextView labelFifth, TextView labelSixth, TextView labelSeventh, TextView labelEighth) {
        super(3, _root, _bindingComponent);
        this.titleText = titleText;
        this.rootLayout = rootLayout;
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
        // Aliases read only the parameters, never the fields above, so moving these lines does not
        // change what they hold; each is the same reference as its primary, for example ivFd and
        // iconFourth.
        this.tvAsOnDate = titleText;
        this.asOnDateText = titleText;
        this.dateText = titleText;
        this.topSchemesLayout = rootLayout;
        this.specialMessageBinding = headerInclude;
        this.toolbarBinding = footerInclude;
        this.foliosBinding = emptyStateInclude;
        // loggedInLayout and loggedOutLayout are summaryCard and actionCard, so showing one card
        // and hiding the other through either name acts on the same two views.
        this.loggedInLayout = summaryCard;
        this.loggedOutLayout = actionCard;
        this.imageView23 = iconFirst;
        this.imageView24 = iconSecond;
        this.imageView25 = iconThird;
        this.ivFd = iconFourth;
        this.ivHighReturn = iconFifth;
        this.ivTaxSaving = iconSixth;
        this.quickActionsLayout = bottomBar;
        this.rvQuickActions = listPrimary;
        this.rvPopularFunds = listSecondary;
        // The labels pair off in order: labelFirst through labelEighth become textView46, tvAuM,
        // tvHeader, tvLogin, tvClients, tvSipBook, tvSignUp and tvSipMonth in turn.
        this.textView46 = labelFirst;
        this.tvAuM = labelSecond;
        this.tvHeader = labelThird;
        this.tvLogin = labelFourth;
        this.tvClients = labelFifth;
        this.tvSipBook = labelSixth;
        this.tvSignUp = labelSeventh;
        this.tvSipMonth = labelEighth;
        // The notification frame of the included dashboard toolbar.
        this.llNotification = footerInclude != null ? footerInclude.getRoot().findViewById(com.selvevik.mobile.app.R.id.fl_notifications) : null;
    }
}
