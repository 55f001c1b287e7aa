/*
 * Keeps final references to the views of a dashboard layout: a header, two cards, six sections,
 * two lists, eight stat text views and three nested binding objects. The constructor stores each
 * argument in its matching field. It then fills three extra fields: two are aliases of views
 * already passed in, and one is looked up by id under the root. Callers can therefore reach the
 * same view under either name.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Abstract; the one constructor is the only place any field is set, and every field is final.
 */
public abstract class DashboardBinding2 extends ViewDataBinding {
    public final TextView titleText;
    public final RelativeLayout headerLayout;
    /**
     * headerBinding, toolbarBinding and progressBinding are binding objects, not views; reach
     * their views through their own fields.
     */
    public final DataUpdationBinding headerBinding;
    public final ToolbarBinding2 toolbarBinding;
    public final LinearContainerBinding progressBinding;
    public final CardView cardPrimary;
    public final CardView cardSecondary;
    public final LinearLayout sectionOne;
    public final LinearLayout sectionTwo;
    public final LinearLayout sectionThree;
    public final LinearLayout sectionFour;
    public final LinearLayout sectionFive;
    public final LinearLayout sectionSix;
    public final RecyclerView listTop;
    public final RecyclerView listBottom;
    /**
     * The stat views are filled by position: the first TextView argument after listBottom goes to
     * statText1, the eighth to statText8, so argument order must match.
     */
    public final TextView statText1;
    public final TextView statText2;
    public final TextView statText3;
    public final TextView statText4;
    public final TextView statText5;
    public final TextView statText6;
    public final TextView statText7;
    public final TextView statText8;

    // The same views under the names the summary dashboard and its callbacks use, and the NAV-date
    // label of the summary card.
    public final RecyclerView rvPopularFunds;
    public final TextView asOnDateText;
    public final TextView lastUpdatedText;
    
    public DashboardBinding2(
            Object bindingComponent,
            View root,
            TextView titleText,
            RelativeLayout headerLayout,
            DataUpdationBinding headerBinding,
            ToolbarBinding2 toolbarBinding,
            LinearContainerBinding progressBinding,
            CardView cardPrimary,
            CardView cardSecondary,
            LinearLayout sectionOne,
            LinearLayout sectionTwo,
            LinearLayout sectionThree,
            LinearLayout sectionFour,
            LinearLayout sectionFive,
            LinearLayout sectionSix,
            RecyclerView listTop,
            RecyclerView listBottom,
            TextView statText1,
            TextView statText2,
            TextView statText3,
            TextView statText4,
            TextView statText5,
            TextView statText6,
            TextView statText7,
            TextView statText8) {
        // Passes 3, the root and the binding component to ViewDataBinding before any field here is
        // assigned.
        super(3, root, bindingComponent);
        this.titleText = titleText;
        this.headerLayout = headerLayout;
        this.headerBinding = headerBinding;
        this.toolbarBinding = toolbarBinding;
        this.progressBinding = progressBinding;
        this.cardPrimary = cardPrimary;
        this.cardSecondary = cardSecondary;
        this.sectionOne = sectionOne;
        this.sectionTwo = sectionTwo;
        this.sectionThree = sectionThree;
        this.sectionFour = sectionFour;
        this.sectionFive = sectionFive;
        this.sectionSix = sectionSix;
        this.listTop = listTop;
        this.listBottom = listBottom;
        this.statText1 = statText1;
        this.statText2 = statText2;
        this.statText3 = statText3;
        this.statText4 = statText4;
        this.statText5 = statText5;
        this.statText6 = statText6;
        this.statText7 = statText7;
        this.statText8 = statText8;
        // An alias, not a copy: rvPopularFunds and listBottom name the same RecyclerView, so an
        // adapter set through one shows through the other.
        this.rvPopularFunds = listBottom;
        // Also an alias: text set on asOnDateText changes titleText, since both refer to one
        // TextView.
        this.asOnDateText = titleText;
        // Looked up by id in the root's view tree rather than passed in; findViewById returns null
        // when no such view exists under root, and because the field is final it never picks up a
        // view added later.
        this.lastUpdatedText = root.findViewById(com.selvevik.mobile.app.R.id.tv_portfolio_date);
    }
}
