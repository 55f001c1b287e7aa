package lorvabex.utils.customView;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The app's light-weight text view; layouts and bindings name it in place of a plain text view.
 */
public class CustomTextViewLight extends AppCompatTextView {

    public CustomTextViewLight(Context context) {
        super(context);
    }

    public CustomTextViewLight(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
