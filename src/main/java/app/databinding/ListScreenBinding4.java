/*
 * Holds a list screen's views: an app bar, an included loader toolbar, a card, a ConstraintLayout,
 * a RecyclerView and several text views. After storing each view, the constructor fills eight more
 * fields that name views already held. Code using either set of names works on the same widgets.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

public abstract class ListScreenBinding4 extends ViewDataBinding {

    public final AppBarLayout appBar;
    public final TextView titleText;
    public final CardView cardView;
    public final ConstraintLayout myName;
    public final RecyclerView recyclerView;
    /**
     * An included layout's binding, not a view; its own views are reached through it.
     */
    public final LoaderHeaderBinding toolbarInclude;
    public final TextView tvName;
    public final TextView tvPAN;
    public final TextView tvStatusValue;
    public final TextView tvStatusData;
    public final TextView textView2;
    public final TextView textView29;
    public final TextView textView30;

    public ListScreenBinding4(Object bindingComponent, View view, AppBarLayout appBar,
                              TextView titleText, CardView cardView, ConstraintLayout myName, RecyclerView recyclerView,
                              LoaderHeaderBinding toolbarInclude, TextView tvName, TextView tvPAN, TextView tvStatusValue,
                              TextView tvStatusData, TextView textView2, TextView textView29, TextView textView30) {
        super(1, view, bindingComponent);
        this.appBar = appBar;
        this.titleText = titleText;
        this.cardView = cardView;
        this.myName = myName;
        this.recyclerView = recyclerView;
        this.toolbarInclude = toolbarInclude;
        this.tvName = tvName;
        this.tvPAN = tvPAN;
        this.tvStatusValue = tvStatusValue;
        this.tvStatusData = tvStatusData;
        this.textView2 = textView2;
        this.textView29 = textView29;
        this.textView30 = textView30;
        // These read fields set above; moving them earlier would not compile, since Java requires
        // a blank final to be definitely assigned before it is read through this.
        this.headerPan = this.tvPAN;
        // Aliases, not copies: headerLabel is textView30, headerIin is tvStatusValue,
        // headerMandate is textView29 and headerDate is textView2, so text set through one name
        // shows under the other.
        this.headerLabel = this.textView30;
        this.headerIin = this.tvStatusValue;
        this.headerMandate = this.textView29;
        this.headerDate = this.textView2;
        this.cvNominee = this.cardView;
        this.headerTaxStatus = this.tvStatusData;
        this.tvBankLabel = this.tvName;
    }

    // The profile-details views under the names ProfileDetailsActivity uses.
    public final TextView headerPan;
    public final TextView headerLabel;
    public final TextView headerIin;
    public final TextView headerMandate;
    public final TextView headerDate;
    /**
     * The only alias that is not a TextView; it is the same CardView as cardView.
     */
    public final CardView cvNominee;
    public final TextView headerTaxStatus;
    /**
     * Same object as tvName.
     */
    public final TextView tvBankLabel;
}
