package lorvabex.utils;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.api.PinFocusListener;

/**
 * An OTP / PIN field: one box per digit over a hidden input that holds the typed digits. The
 * boxes are the first pinLength children; the input is the last.
 */
public class PinEntryView extends LinearLayout {
    /** 1: every box is highlighted while the input has focus; 2: only the next box to fill. */
    public int mode = 2;
    public int pinLength = 6;
    public View.OnFocusChangeListener focusChangeListener;
    public final EditText input;

    public PinEntryView(Context context) {
        this(context, null);
    }

    public PinEntryView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        for (int i = 0; i < pinLength; i++) {
            TextView box = new TextView(context);
            box.setGravity(Gravity.CENTER);
            box.setTextSize(20);
            addView(box, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }
        input = new EditText(context);
        input.setInputType(InputType.TYPE_CLASS_NUMBER);
        input.setFilters(new InputFilter[]{new InputFilter.LengthFilter(pinLength)});
        input.setCursorVisible(false);
        input.setAlpha(0f);
        addView(input, new LayoutParams(1, LayoutParams.WRAP_CONTENT));
        input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                for (int i = 0; i < pinLength; i++) {
                    ((TextView) getChildAt(i)).setText(i < s.length() ? String.valueOf(s.charAt(i)) : "");
                }
            }
        });
        input.setOnFocusChangeListener(new PinFocusListener(this));
    }

    /** The hidden input that holds the digits. */
    public EditText getEditText() {
        return input;
    }

    public Editable getText() {
        return input.getText();
    }

    public void setText(CharSequence text) {
        input.setText(text);
    }

    @Override
    public void setOnFocusChangeListener(View.OnFocusChangeListener listener) {
        focusChangeListener = listener;
    }

    /** A touch anywhere on the boxes puts the focus in the input and opens the keyboard. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            input.requestFocus();
            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.showSoftInput(input, InputMethodManager.SHOW_IMPLICIT);
            }
        }
        return true;
    }
}
