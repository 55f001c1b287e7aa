/*
 * Holds the views of a form with three text inputs, two radio groups and an included loading
 * layout. It also fills inherited fields of FragMainExternalFundBinding, so code written against
 * that class sees the same views. inflate builds the binding from the frag_main_external_fund
 * layout without a parent view.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import lorvabex.utils.customView.CustomTextViewRegular;
import android.view.LayoutInflater;
import com.selvevik.mobile.app.R;

public abstract class RadioFormBinding2 extends FragMainExternalFundBinding {

            public static final int placeholderFlag = 0;

            public final TextView titleText;

            public final LottieBinding includedLayout;

            public final TextInputEditText firstInput;

            public final TextInputEditText secondInput;

            public final TextInputEditText thirdInput;

            public final LinearLayout firstContainer;

            public final LinearLayout secondContainer;

            public final RadioButton optionOne;

            public final RadioButton optionTwo;

            public final RadioGroup firstGroup;

            public final RadioGroup secondGroup;

            public final TextInputLayout firstLayout;

            public final TextInputLayout secondLayout;

            public final CustomTextViewRegular messageText;

            public final TextView footerText;

        public RadioFormBinding2(Object _bindingComponent, View _root,
            TextView titleText, LottieBinding includedLayout, TextInputEditText firstInput,
            TextInputEditText secondInput, TextInputEditText thirdInput, LinearLayout firstContainer,
            LinearLayout secondContainer, RadioButton optionOne, RadioButton optionTwo,
            RadioGroup firstGroup, RadioGroup secondGroup, TextInputLayout firstLayout,
            TextInputLayout secondLayout, CustomTextViewRegular messageText, TextView footerText
        ) {
            // One is passed up, matching the single included binding this constructor receives.
            super(1, _root, _bindingComponent);
                    this.titleText = titleText;
                    this.includedLayout = includedLayout;
                    this.firstInput = firstInput;
                    this.secondInput = secondInput;
                    this.thirdInput = thirdInput;
                    this.firstContainer = firstContainer;
                    this.secondContainer = secondContainer;
                    this.optionOne = optionOne;
                    this.optionTwo = optionTwo;
                    this.firstGroup = firstGroup;
                    this.secondGroup = secondGroup;
                    this.firstLayout = firstLayout;
                    this.secondLayout = secondLayout;
                    this.messageText = messageText;
                    this.footerText = footerText;
                    // These inherited fields become aliases: llMain and lltoolbar point at the two
                    // containers, loadingInclude at the included binding, emailInput at firstInput
                    // and mobileInput at thirdInput. secondInput has no alias. Both names hold the
                    // same object, so a change made through either reference is visible through
                    // the other.
                    this.llMain = firstContainer;
                    this.lltoolbar = secondContainer;
                    this.loadingInclude = includedLayout;
                    this.emailInput = firstInput;
                    this.mobileInput = thirdInput;
        }

            public static RadioFormBinding2 inflate(LayoutInflater inflater) {
                        // The null parent and false attach flag inflate the root detached, with no
                        // binding component. The layout's binding class must be a
                        // RadioFormBinding2, or the implicit cast on return throws
                        // ClassCastException.
                        return inflateInternal(inflater, R.layout.frag_main_external_fund, null, false, null);
            }
}
