/*
 * Abstract holder for a five-step stepper: five floating action buttons, four connector text
 * views, five bold labels and the enclosing constraint layout. The constructor takes them under
 * generic parameter names and stores each in a fabStepN, lineStepN or tvStepN field. It then
 * copies those into stepNFab, stepNLine and stepNLabel fields, so each view is reachable under two
 * names and the first label under three.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import lorvabex.utils.customView.CustomTextViewBold;

public abstract class SchemeActionsBinding extends ViewDataBinding {

    public final TextView lineStep4;
    public final CustomTextViewBold tvStep1;
    public final CustomTextViewBold tvStep4;
    public final CustomTextViewBold tvStep5;

    // The BSE broker wizard (BrokerBseOnBoardingActivity) names the stepper's views step1Fab ... step5Label.
    public final FloatingActionButton step1Fab;
    public final FloatingActionButton step2Fab;
    public final FloatingActionButton step3Fab;
    public final FloatingActionButton step4Fab;
    public final FloatingActionButton step5Fab;
    public final TextView step1Line;
    public final TextView step2Line;
    public final TextView step3Line;
    public final TextView step4Line;
    public final CustomTextViewBold step1Label;
    public final CustomTextViewBold step2Label;
    public final CustomTextViewBold step3Label;
    public final CustomTextViewBold step4Label;
    public final CustomTextViewBold step5Label;
    public final CustomTextViewBold tvStep2;
    public final TextView lineStep2;
    public final CustomTextViewBold tvStep3;
    public final TextView lineStep1;
    public final TextView lineStep3;
    public final FloatingActionButton fabStep1;
    public final FloatingActionButton fabStep3;
    public final FloatingActionButton fabStep2;
    public final FloatingActionButton fabStep5;
    public final FloatingActionButton fabStep4;
    public final ConstraintLayout stepLayout;
    // The first step's text under the name the onboarding step-failure reply uses.
    public final CustomTextViewBold stepOneText;

    public SchemeActionsBinding(Object bindingComponent, View view, ConstraintLayout rootLayout, FloatingActionButton addFab, FloatingActionButton editFab, FloatingActionButton deleteFab, FloatingActionButton shareFab, FloatingActionButton refreshFab, TextView titleText, TextView subtitleText, TextView valueText, TextView captionText, CustomTextViewBold primaryLabel, CustomTextViewBold secondaryLabel, CustomTextViewBold tertiaryLabel, CustomTextViewBold quaternaryLabel, CustomTextViewBold quinaryLabel) {
        super(0, view, bindingComponent);
        this.stepLayout = rootLayout;
        this.fabStep1 = addFab;
        this.fabStep2 = editFab;
        this.fabStep3 = deleteFab;
        this.fabStep4 = shareFab;
        this.fabStep5 = refreshFab;
        this.lineStep1 = titleText;
        this.lineStep2 = subtitleText;
        this.lineStep3 = valueText;
        this.lineStep4 = captionText;
        this.tvStep1 = primaryLabel;
        // stepOneText is a third name for the first label, so changes through it also show through
        // tvStep1 and step1Label.
        this.stepOneText = primaryLabel;
        this.tvStep2 = secondaryLabel;
        this.tvStep3 = tertiaryLabel;
        this.tvStep4 = quaternaryLabel;
        this.tvStep5 = quinaryLabel;
        // These lines read fabStep1 and the other fields set above, so this second set of names
        // must stay after the first set is assigned.
        this.step1Fab = fabStep1;
        this.step2Fab = fabStep2;
        this.step3Fab = fabStep3;
        this.step4Fab = fabStep4;
        this.step5Fab = fabStep5;
        this.step1Line = lineStep1;
        this.step2Line = lineStep2;
        this.step3Line = lineStep3;
        this.step4Line = lineStep4;
        this.step1Label = tvStep1;
        this.step2Label = tvStep2;
        this.step3Label = tvStep3;
        this.step4Label = tvStep4;
        this.step5Label = tvStep5;
    }
}
