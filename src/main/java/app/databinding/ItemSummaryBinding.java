/*
 * Abstract binding for a summary item layout with one image and seven text views, six
 * regular-style and one bold, all held in final fields that the constructor sets once.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import lorvabex.utils.customView.CustomTextViewBold;
import lorvabex.utils.customView.CustomTextViewRegular;

public abstract class ItemSummaryBinding extends ViewDataBinding {

    public static final int defaultId;

    public final ImageView iconView;

    public final CustomTextViewRegular titleText;

    public final CustomTextViewRegular subtitleText;

    public final CustomTextViewRegular amountText;

    public final CustomTextViewRegular dateText;

    public final CustomTextViewRegular statusText;

    public final CustomTextViewRegular noteText;

    public final CustomTextViewBold totalText;

    static {
        defaultId = 0;
    }

    /**
     * Views arrive positionally: after the image, the six regular text views must come in title,
     * subtitle, amount, date, status and note order, then the bold total, because each parameter
     * lands in the field at the same position.
     */
    public ItemSummaryBinding(Object obj, View view, ImageView imageView, CustomTextViewRegular customTextView,
            CustomTextViewRegular customTextView2, CustomTextViewRegular customTextView3,
            CustomTextViewRegular customTextView4, CustomTextViewRegular customTextView5,
            CustomTextViewRegular customTextView6, CustomTextViewBold customTextViewBold) {
        super(0, view, obj);
        this.iconView = imageView;
        this.titleText = customTextView;
        this.subtitleText = customTextView2;
        this.amountText = customTextView3;
        this.dateText = customTextView4;
        this.statusText = customTextView5;
        this.noteText = customTextView6;
        this.totalText = customTextViewBold;
    }

}
