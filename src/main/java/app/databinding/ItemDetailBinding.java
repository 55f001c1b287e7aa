/*
 * Abstract binding for a four-view item layout, holding two plain TextViews and two regular-style
 * custom text views in final fields set once by the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import lorvabex.utils.customView.CustomTextViewRegular;

public abstract class ItemDetailBinding extends ViewDataBinding {

    public static final int defaultId;

    public final TextView labelText;

    public final CustomTextViewRegular valueText;

    public final TextView captionText;

    public final CustomTextViewRegular footerText;

    static {
        // Always 0; being static final, it is fixed once this block runs.
        defaultId = 0;
    }

    public ItemDetailBinding(Object obj, View view, TextView textView, CustomTextViewRegular customTextView,
            TextView textView2, CustomTextViewRegular customTextView2) {
        super(0, view, obj);
        this.labelText = textView;
        this.valueText = customTextView;
        this.captionText = textView2;
        this.footerText = customTextView2;
    }

}
