/*
 * Holds a calculator panel's views for a data-binding subclass and gives screens several names for
 * them. Seventeen views come in through the constructor under generic names, and fourteen of them
 * are stored again under calculator names. The constructor then looks up seventeen more views by
 * id inside root and keeps root itself as bannerView. These lookups run once per binding and
 * depend on the ids existing in root's layout.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class DetailsScreenBinding extends ViewDataBinding {
    public final TextView primaryLabel;
    public final TextView secondaryLabel;
    public final FloatingActionButton actionButton;
    /**
     * leftIcon, rightIcon and footerLayout get no second name.
     */
    public final ImageView leftIcon;
    public final ImageView rightIcon;
    public final TextView labelOne;
    public final TextView labelTwo;
    public final TextView labelThree;
    public final ConstraintLayout contentLayout;
    public final LinearLayout footerLayout;
    public final TextView textFour;
    public final TextView textFive;
    public final TextView textSix;
    public final TextView textSeven;
    public final TextView textEight;
    public final TextView headerText;
    public final TextView footerText;

    // The calculator panel's views under the names the dashboard screens use.
    public final TextView costCal;
    public final TextView educationCal;
    public final FloatingActionButton icClose;
    public final TextView lumpsumCal;
    public final TextView marriageCal;
    public final TextView retirementCal;
    public final ConstraintLayout calculatorLayout;
    public final TextView sipCal;
    public final TextView sipTenure;
    public final TextView tvEmiCal;
    public final TextView tvSipPlanner;
    public final TextView tvStepUpCal;
    public final TextView tvStpPlanner;
    public final TextView tvSwpPlanner;

    /**
     * Arguments follow primary-field order. Most are TextView, so swapping two still compiles, and
     * the calculator names then point at the swapped views.
     */
    public DetailsScreenBinding(Object bindingComponent, View root, TextView primaryLabel,
                                TextView secondaryLabel, FloatingActionButton actionButton,
                                ImageView leftIcon, ImageView rightIcon, TextView labelOne,
                                TextView labelTwo, TextView labelThree, ConstraintLayout contentLayout,
                                LinearLayout footerLayout, TextView textFour, TextView textFive,
                                TextView textSix, TextView textSeven, TextView textEight,
                                TextView headerText, TextView footerText) {
        super(0, root, bindingComponent);
        this.primaryLabel = primaryLabel;
        this.secondaryLabel = secondaryLabel;
        this.actionButton = actionButton;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.contentLayout = contentLayout;
        this.footerLayout = footerLayout;
        this.textFour = textFour;
        this.textFive = textFive;
        this.textSix = textSix;
        this.textSeven = textSeven;
        this.textEight = textEight;
        this.headerText = headerText;
        this.footerText = footerText;
        // Each calculator name reads an argument: costCal is primaryLabel and educationCal is
        // secondaryLabel. icClose is the action button, lumpsumCal to retirementCal are labelOne
        // to labelThree, and tvStpPlanner and tvSwpPlanner are headerText and footerText.
        this.costCal = primaryLabel;
        this.educationCal = secondaryLabel;
        this.icClose = actionButton;
        this.lumpsumCal = labelOne;
        this.marriageCal = labelTwo;
        this.retirementCal = labelThree;
        this.calculatorLayout = contentLayout;
        this.sipCal = textFour;
        this.sipTenure = textFive;
        this.tvEmiCal = textSix;
        this.tvSipPlanner = textSeven;
        this.tvStepUpCal = textEight;
        this.tvStpPlanner = headerText;
        this.tvSwpPlanner = footerText;
        this.bannerView = root;
        // findViewById searches root and its descendants and returns null when no view has the id,
        // so any of these fields can be null. Being generic, it lets a TextView field compile but
        // throws ClassCastException at run time if the found view is another type. Each field
        // holds the view carrying the id on its own line; tvSip, for one, holds lumpsum_cal.
        this.tvSip = root.findViewById(com.selvevik.mobile.app.R.id.lumpsum_cal);
        this.tvSipDelay = root.findViewById(com.selvevik.mobile.app.R.id.sip_cal);
        this.tvRetirement = root.findViewById(com.selvevik.mobile.app.R.id.cost_cal);
        this.tvEducation = root.findViewById(com.selvevik.mobile.app.R.id.education_cal);
        this.tvMarriage = root.findViewById(com.selvevik.mobile.app.R.id.marriage_cal);
        this.tvDream = root.findViewById(com.selvevik.mobile.app.R.id.retirement_cal);
        this.tvEmi = root.findViewById(com.selvevik.mobile.app.R.id.sipTenure);
        this.tvSwp = root.findViewById(com.selvevik.mobile.app.R.id.tvEmiCal);
        this.tvStepUp = root.findViewById(com.selvevik.mobile.app.R.id.tvStepUpCal);
        this.tvFd = root.findViewById(com.selvevik.mobile.app.R.id.tvSipPlanner);
        this.tvRiskProfile = root.findViewById(com.selvevik.mobile.app.R.id.tvStpPlanner);
        this.tvInsurance = root.findViewById(com.selvevik.mobile.app.R.id.tvSwpPlanner);
        // tvLumpsum, ivBack and the two section fields are typed View, so no cast applies and any
        // view type with those ids is accepted.
        this.tvLumpsum = root.findViewById(com.selvevik.mobile.app.R.id.iv_close_calc);
        this.tvTitle = root.findViewById(com.selvevik.mobile.app.R.id.tv_dashboard_items_title);
        this.ivBack = root.findViewById(com.selvevik.mobile.app.R.id.ivBack);
        this.llSipSection = root.findViewById(com.selvevik.mobile.app.R.id.llPlannerCalculator);
        this.llCalculatorSection = root.findViewById(com.selvevik.mobile.app.R.id.cv_calculator);
    }

    /** The calculators panel as a whole, under the name the home screens' banner animation uses. */
    public final View bannerView;
    // The calculators menu's entries (CalculatorsActivity) under the names it uses.
    public final android.widget.TextView tvSip;
    public final android.widget.TextView tvSipDelay;
    public final android.widget.TextView tvRetirement;
    public final android.widget.TextView tvEducation;
    public final android.widget.TextView tvMarriage;
    public final android.widget.TextView tvDream;
    public final android.widget.TextView tvEmi;
    public final android.widget.TextView tvSwp;
    public final android.widget.TextView tvStepUp;
    public final android.widget.TextView tvFd;
    public final android.widget.TextView tvRiskProfile;
    public final android.widget.TextView tvInsurance;
    public final View tvLumpsum;
    public final android.widget.TextView tvTitle;
    public final View ivBack;
    public final View llSipSection;
    public final View llCalculatorSection;
}
