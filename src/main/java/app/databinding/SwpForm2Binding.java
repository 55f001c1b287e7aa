/*
 * Binds the frag_swp2 layout to the field set of ProfileFormBinding3. The constructor looks up
 * each view by its swp2 id and passes the views positionally to the superclass constructor, then
 * sets three more fields directly. inflate is the entry point: it inflates the layout and wraps
 * the resulting view. The data-binding hooks are empty, so no view content is bound from variables
 * and the screen fills its views itself.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.selvevik.mobile.app.R;

/**
 * The SWP form's binding (layout frag_swp2, SwpFragment2) under ProfileFormBinding3's names: the
 * amount (firstEdit), instalments (secondEdit in sixthRow), ARN (spinner2 in arnLayout), frequency
 * (spinner5), start day / month (spinner3 / spinner7), end day / month / year (spinner4 / spinner6
 * / spinner8 in fifthRow), until cancelled (agreeCheckBox), the custom start date (emailInput),
 * the end date text (dateText), the balance (detailText1-10) and the scheme label (tvFilter).
 */
public final class SwpForm2Binding extends ProfileFormBinding3 {

    /**
     * Arguments are positional, so the order of lookups must match the superclass constructor's
     * parameter order; a swap wires a view to the wrong field or makes the cast throw
     * ClassCastException while the binding is built. An id absent from the layout yields null from
     * findViewById and that field stays null.
     */
    public SwpForm2Binding(View root) {
        super(null, root,
                (EditText) root.findViewById(R.id.swp2FirstEdit),
                (TextView) root.findViewById(R.id.swp2FirstLabel),
                (CheckBox) root.findViewById(R.id.swp2TermsCheckBox),
                (TextView) root.findViewById(R.id.swp2SecondLabel),
                (TextInputEditText) root.findViewById(R.id.swp2EmailInput),
                (EditText) root.findViewById(R.id.swp2SecondEdit),
                (TextInputEditText) root.findViewById(R.id.swp2PhoneInput),
                (LinearLayout) root.findViewById(R.id.swp2FirstRow),
                (LinearLayout) root.findViewById(R.id.swp2SecondRow),
                (LinearLayout) root.findViewById(R.id.swp2ThirdRow),
                (LinearLayout) root.findViewById(R.id.swp2FourthRow),
                (LinearLayout) root.findViewById(R.id.swp2FifthRow),
                (LinearLayout) root.findViewById(R.id.swp2SixthRow),
                (TextView) root.findViewById(R.id.swp2Title),
                (TextView) root.findViewById(R.id.swp2Subtitle),
                (RadioGroup) root.findViewById(R.id.swp2GenderGroup),
                (RadioButton) root.findViewById(R.id.swp2MaleButton),
                (RadioButton) root.findViewById(R.id.swp2FemaleButton),
                (RadioGroup) root.findViewById(R.id.swp2StatusGroup),
                (Spinner) root.findViewById(R.id.swp2Spinner1),
                (Spinner) root.findViewById(R.id.swp2Spinner2),
                (Spinner) root.findViewById(R.id.swp2Spinner3),
                (Spinner) root.findViewById(R.id.swp2Spinner4),
                (Spinner) root.findViewById(R.id.swp2Spinner5),
                (Spinner) root.findViewById(R.id.swp2Spinner6),
                (Spinner) root.findViewById(R.id.swp2Spinner7),
                (Spinner) root.findViewById(R.id.swp2Spinner8),
                (TextInputLayout) root.findViewById(R.id.swp2EmailLayout),
                (TextInputLayout) root.findViewById(R.id.swp2PhoneLayout),
                (Button) root.findViewById(R.id.swp2SubmitButton),
                (TextView) root.findViewById(R.id.swp2Detail1),
                (TextView) root.findViewById(R.id.swp2Detail2),
                (TextView) root.findViewById(R.id.swp2Detail3),
                (TextView) root.findViewById(R.id.swp2Detail4),
                (TextView) root.findViewById(R.id.swp2Detail5),
                (TextView) root.findViewById(R.id.swp2Detail6),
                (TextView) root.findViewById(R.id.swp2Detail7),
                (TextView) root.findViewById(R.id.swp2Detail8),
                (TextView) root.findViewById(R.id.swp2Detail9),
                (TextView) root.findViewById(R.id.swp2Detail10),
                (CheckBox) root.findViewById(R.id.swp2AgreeCheckBox),
                (TextView) root.findViewById(R.id.swp2FooterText));
        // These three are assigned after super returns because Java allows no statement before the
        // super call, and they are not among the superclass constructor's parameters.
        this.tvFilter = root.findViewById(R.id.swp2Filter);
        this.arnLayout = root.findViewById(R.id.swp2ArnLayout);
        this.dateText = root.findViewById(R.id.swp2DateText);
    }

    /**
     * With attach true, LayoutInflater adds the layout to parent and returns parent itself, so the
     * lookups then search from parent; with attach false it returns the layout's own root.
     */
    public static SwpForm2Binding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return new SwpForm2Binding(inflater.inflate(R.layout.frag_swp2, parent, attach));
    }

    /**
     * There are no binding expressions, so executeBindings and invalidateAll have nothing to do,
     * and hasPendingBindings reports false so nothing waits on this binding.
     */
    @Override
    protected void executeBindings() {
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }
}
