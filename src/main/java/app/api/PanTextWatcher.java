/*
 * Live validator for a PAN field. On each text change it refreshes the field's input filters and
 * keyboard type, picks a prompt or error message from the length and content so far, shows it on
 * the TextInputLayout, and reports validity through onValidityChanged. A touch also refreshes the
 * filters before the touch is handled. onEmpty receives true when the field is cleared and false
 * otherwise; here it is the no-op BooleanSink.
 */
package app.api;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import app.listeners2.SwitchingClickListener;

import com.selvevik.mobile.app.R;
import com.google.android.material.textfield.TextInputLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;

@SuppressLint("ClickableViewAccessibility")
public final class PanTextWatcher implements TextWatcher {
    public final Context context;
    public final EditText editText;
    public final TextInputLayout layout;
    public final Function1<Boolean, Unit> onValidityChanged;
    public final Function1<Boolean, Unit> onEmpty;
    /**
     * The pattern is three letters, P, one letter, four digits and one letter, e.g. "ABCPE1234F".
     */
    public final Regex panPattern = new Regex("[A-Z]{3}P[A-Z][0-9]{4}[A-Z]");

    public PanTextWatcher(FragmentActivity activity, androidx.appcompat.widget.AppCompatEditText editText, TextInputLayout textInputLayout, Function1 function1) {
        this.context = activity;
        this.editText = editText;
        this.layout = textInputLayout;
        this.onValidityChanged = function1;
        this.onEmpty = BooleanSink.instance;
        // Returning false lets the EditText handle the touch normally once the filters are set.
        editText.setOnTouchListener((view, event) -> { applyInputFilters(); return false; });
        editText.setOnClickListener(new SwitchingClickListener(12, this));
    }

    /**
     * Input type 2 is the number class and 4096 the cap-characters flag. Lengths 5 to 8 get the
     * number keyboard, so after "ABCDE" digits are offered, while lengths under 5 and of 9 or more
     * get letters.
     */
    public final void applyInputFilters() {
        String text = this.editText.getText().toString();
        // LengthFilter runs first, capping the field at ten characters before PanInputFilter sees
        // the insertion.
        this.editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(10), new PanInputFilter(this)});
        // Letters for the first five and the last character, digits in between
        this.editText.setInputType(text.length() < 5 || text.length() >= 9 ? 4096 : 2);
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        CharSequence string;
        boolean isEmpty;
        int i = 1;
        if (editable != null && editable.length() != 0) {
            isEmpty = false;
        } else {
            isEmpty = true;
        }
        // Clearing the field hides any error but does not call onValidityChanged, so listeners
        // keep the last validity they were given.
        if (isEmpty) {
            this.layout.setErrorEnabled(false);
            this.onEmpty.invoke(Boolean.TRUE);
            return;
        }
        this.onEmpty.invoke(Boolean.FALSE);
        String text = editable.toString();
        // Filters and keyboard are refreshed on every change so the input type follows the new
        // length.
        applyInputFilters();
        // "ABCD" fails here because the fourth character is not P. Other lengths from 1 to 8 get a
        // prompt for the next part, and a ten-character value is checked against panPattern.
        if (text.length() == 4 && text.charAt(3) != 'P') {
            string = this.context.getString(R.string.pan_4th_character_should_be_p);
        } else if (text.length() < 5) {
            string = this.context.getString(R.string.enter_first_5_character_of_pan);
        } else if (text.length() < 9) {
            string = this.context.getString(R.string.enter_next_4_digits_of_pan);
        } else if (text.length() == 9) {
            string = this.context.getString(R.string.enter_last_character_of_pan);
        } else if (this.panPattern.matches(text)) {
            string = "";
        } else if (text.charAt(3) != 'P') {
            string = this.context.getString(R.string.pan_4th_character_should_be_p);
        } else {
            string = this.context.getString(R.string.wrong_pan_format);
        }
        Intrinsics.checkNotNull(string);
        this.layout.setErrorEnabled(false);
        this.layout.setError(string);
        // Any non-empty message, prompts included, is shown as an error and reports invalid. Only
        // the empty string from a full pattern match reports valid.
        if (string.length() <= 0) {
            i = 0;
        }
        if (i != 0) {
            this.layout.setErrorEnabled(true);
            this.layout.setError(string);
            this.onValidityChanged.invoke(Boolean.FALSE);
            return;
        }
        this.layout.setErrorEnabled(false);
        this.onValidityChanged.invoke(Boolean.TRUE);
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }
}
