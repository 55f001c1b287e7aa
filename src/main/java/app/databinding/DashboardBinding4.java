/*
 * Abstract binding base for a dashboard layout that exposes its views, and four nested include
 * bindings, as final fields. Callers pass 41 views, which are copied one-to-one into fields whose
 * names drop the trailing 2. The constructor then looks up two more views by id under the root and
 * adds a second name for the header include. Every field is set once during construction, so the
 * view tree must already be inflated when the constructor runs.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

import lorvabex.utils.TypeWriter;
import lorvabex.utils.customView.CustomButton;

public abstract class DashboardBinding4 extends ViewDataBinding {
    /**
     * Each argument goes to the field with the same name minus its trailing 2; for example,
     * actionButton2 is stored as actionButton.
     */
    public DashboardBinding4(Object _bindingComponent, View _root
        ,TextView titleText2
        ,CustomButton actionButton2
        ,CardView cardOne2
        ,LinearLayout containerOne2
        ,ConstraintLayout rootLayout2
        ,DataUpdationBinding headerInclude2
        ,ChartTabsBinding footerInclude2
        ,ButtonContainerBinding navInclude2
        ,ToolbarImageBinding panelInclude2
        ,CardView cardTwo2
        ,MaterialCardView materialCard2
        ,CardView cardThree2
        ,TextView subtitleText2
        ,ImageView iconOne2
        ,ImageView iconTwo2
        ,ImageView iconThree2
        ,ImageView iconFour2
        ,ImageView iconFive2
        ,ImageView iconSix2
        ,ImageView iconSeven2
        ,ImageView iconEight2
        ,ImageView iconNine2
        ,CardView cardFour2
        ,LinearLayout containerTwo2
        ,TextView labelText2
        ,RecyclerView listOne2
        ,RelativeLayout layoutTwo2
        ,RecyclerView listTwo2
        ,RecyclerView listThree2
        ,ToggleButton toggle2
        ,TypeWriter typeWriter2
        ,TextView textOne2
        ,TextView textTwo2
        ,TextView textThree2
        ,TextView textFour2
        ,TextView textFive2
        ,TextView textSix2
        ,TextView textSeven2
        ,TextView textEight2
        ,TextView textNine2
        ,TextView textTen2
    ) {
        // The base class is initialised before any field is set, so the assignments below run on a
        // constructed ViewDataBinding.
        super(4, _root, _bindingComponent);
        this.titleText = titleText2;
        this.actionButton = actionButton2;
        this.cardOne = cardOne2;
        this.containerOne = containerOne2;
        this.rootLayout = rootLayout2;
        this.headerInclude = headerInclude2;
        this.footerInclude = footerInclude2;
        this.navInclude = navInclude2;
        this.panelInclude = panelInclude2;
        this.cardTwo = cardTwo2;
        this.materialCard = materialCard2;
        this.cardThree = cardThree2;
        this.subtitleText = subtitleText2;
        this.iconOne = iconOne2;
        this.iconTwo = iconTwo2;
        this.iconThree = iconThree2;
        this.iconFour = iconFour2;
        this.iconFive = iconFive2;
        this.iconSix = iconSix2;
        this.iconSeven = iconSeven2;
        this.iconEight = iconEight2;
        this.iconNine = iconNine2;
        this.cardFour = cardFour2;
        this.containerTwo = containerTwo2;
        this.labelText = labelText2;
        this.listOne = listOne2;
        this.layoutTwo = layoutTwo2;
        this.listTwo = listTwo2;
        this.listThree = listThree2;
        this.toggle = toggle2;
        this.typeWriter = typeWriter2;
        this.textOne = textOne2;
        this.textTwo = textTwo2;
        this.textThree = textThree2;
        this.textFour = textFour2;
        this.textFive = textFive2;
        this.textSix = textSix2;
        this.textSeven = textSeven2;
        this.textEight = textEight2;
        this.textNine = textNine2;
        this.textTen = textTen2;
        // These two views are not passed in; they are found by id in the root's tree at
        // construction, and findViewById yields null when no view under _root has that id, so
        // either field can be null.
        this.asOnDateText = _root.findViewById(com.selvevik.mobile.app.R.id.asOndate);
        this.rvPopularFunds = _root.findViewById(com.selvevik.mobile.app.R.id.rv_popular_funds);
        // linkInclude is the same object as headerInclude, so anything set through one name is
        // seen through the other.
        this.linkInclude = headerInclude2;
    }

    // The as-on date, the popular funds list and the special-message bar under the names
    // ClientHomeFragment4 and its callbacks use.
    public final TextView asOnDateText;
    public final RecyclerView rvPopularFunds;
    public final DataUpdationBinding linkInclude;

    /**
     * The fields from here on are set from the constructor arguments and never reassigned.
     */
    public final TextView titleText;

    public final CustomButton actionButton;

    public final ImageView iconSix;

    public final ImageView iconNine;

    public final CardView cardThree;

    public final CardView cardTwo;

    public final ImageView iconFive;

    public final CardView cardFour;

    public final ImageView iconEight;

    public final CardView cardOne;

    public final LinearLayout containerOne;

    public final ImageView iconSeven;

    public final ConstraintLayout rootLayout;

    /**
     * The dashboard's only toggle button and its only TypeWriter view are stored in toggle and
     * typeWriter.
     */
    public final ToggleButton toggle;

    /**
     * listOne, listTwo and listThree are the three RecyclerViews passed to the constructor;
     * rvPopularFunds is looked up separately and is not one of the arguments.
     */
    public final RecyclerView listOne;

    public final RecyclerView listThree;

    public final TextView labelText;

    public final LinearLayout containerTwo;

    public final TextView subtitleText;

    public final MaterialCardView materialCard;

    public final ImageView iconFour;

    public final RecyclerView listTwo;

    /**
     * panelInclude, headerInclude, footerInclude and navInclude are nested bindings for included
     * layouts, not plain views; each one carries its own bound views and its own binding
     * lifecycle.
     */
    public final ToolbarImageBinding panelInclude;

    public final RelativeLayout layoutTwo;

    // views
    public final DataUpdationBinding headerInclude;
    public final ChartTabsBinding footerInclude;
    public final ButtonContainerBinding navInclude;
    public final ImageView iconOne;
    public final ImageView iconTwo;
    public final ImageView iconThree;
    public final TextView textOne;
    public final TextView textTwo;
    public final TextView textThree;
    public final TextView textFour;
    public final TextView textFive;
    public final TextView textSix;
    public final TextView textSeven;
    public final TextView textEight;
    public final TextView textNine;
    public final TextView textTen;
    public final TypeWriter typeWriter;

}
