/*
 * Abstract binding base for a layout made of two included layouts: a FormBinding and a
 * HeaderBinding. The constructor stores both includes, adds a second name for the form, and then
 * points many of the header binding's view fields at the form's views. After construction, code
 * that reads those fields through rightInclude gets the form's payment-mode views.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class DualIncludeBinding extends ViewDataBinding {
    public DualIncludeBinding(Object _bindingComponent, View _root
        ,FormBinding leftInclude2
        ,HeaderBinding rightInclude2
    ) {
        // Both include arguments are dereferenced below, so neither may be null, and
        // HeaderBinding's assigned fields must be non-final.
        super(2, _root, _bindingComponent);
        this.leftInclude = leftInclude2;
        this.rightInclude = rightInclude2;
        // content and leftInclude hold the same FormBinding.
        this.content = leftInclude2;
        // The NSE purchase listeners reach the form's payment modes through rightInclude too.
        rightInclude2.alreadyPaidOption = leftInclude2.sendPaymentOption;
        rightInclude2.bankDetailsLayout = leftInclude2.netBankingSection;
        rightInclude2.bankLayout = leftInclude2.selectionSection;
        rightInclude2.chequeLayout = leftInclude2.chequeFieldsLayout;
        rightInclude2.chooseBankText = leftInclude2.chooseBankText;
        rightInclude2.ddLayout = leftInclude2.rtgsDetailsLayout;
        rightInclude2.modeButton1 = leftInclude2.netBankingLayout;
        rightInclude2.modeButton2 = leftInclude2.mandateLayout;
        rightInclude2.modeButton3 = leftInclude2.thirdModeLayout;
        rightInclude2.modeButton4 = leftInclude2.fourthModeLayout;
        rightInclude2.modeButton5 = leftInclude2.fifthModeLayout;
        rightInclude2.modeRadio1 = leftInclude2.netBankingCheck;
        rightInclude2.modeRadio2 = leftInclude2.mandateCheck;
        rightInclude2.modeRadio3 = leftInclude2.thirdModeCheck;
        rightInclude2.modeRadio4 = leftInclude2.fourthModeCheck;
        rightInclude2.modeRadio5 = leftInclude2.fifthModeCheck;
        rightInclude2.payLaterOption = leftInclude2.payNowOption;
        rightInclude2.paymentOptionGroup = leftInclude2.paymentActionGroup;
        rightInclude2.submitLayout = leftInclude2.submitContainer;
        rightInclude2.upiLayout = leftInclude2.fifthModeSection;
    }

    public final FormBinding leftInclude;

    public final HeaderBinding rightInclude;

    /** The form again, under the name the scheme reply handler gives it. */
    public final FormBinding content;

}
