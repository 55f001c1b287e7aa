/*
 * Holds the views of the mobile verification layout: a submit button, a PIN entry view, a close
 * icon, a progress container with two loading indicators, and two text lines. The constructor only
 * stores each argument in its same-named final field.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import lorvabex.utils.PinEntryView;
import lorvabex.utils.indicator.AVLoadingIndicatorView;
import android.view.LayoutInflater;
import com.selvevik.mobile.app.R;

public abstract class PinEntryBinding extends ViewDataBinding {

    @NonNull
    public final Button btnSubmit;

    @NonNull
    public final PinEntryView pinEntry;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final RelativeLayout rlProgress;

    @NonNull
    public final AVLoadingIndicatorView loaderPrimary;

    @NonNull
    public final AVLoadingIndicatorView loaderSecondary;

    @NonNull
    public final TextView tvMessage;

    @NonNull
    public final TextView tvHint;

    /**
     * Arguments are positional; the two AVLoadingIndicatorView parameters can be swapped without a
     * compile error, and so can the two TextView parameters.
     */
    public PinEntryBinding(Object _bindingComponent, View _root, Button btnSubmit, PinEntryView pinEntry, ImageView ivClose
            , RelativeLayout rlProgress, AVLoadingIndicatorView loaderPrimary, AVLoadingIndicatorView loaderSecondary
            , TextView tvMessage, TextView tvHint) {

        super(0, _root, _bindingComponent);

        this.btnSubmit = btnSubmit;
        this.pinEntry = pinEntry;
        this.ivClose = ivClose;
        this.rlProgress = rlProgress;
        this.loaderPrimary = loaderPrimary;
        this.loaderSecondary = loaderSecondary;
        this.tvMessage = tvMessage;
        this.tvHint = tvHint;
    }

    /**
     * Inflates activity_mobile_verification without a parent and without attaching it, leaving the
     * caller to place the returned binding's root view.
     */
    public static PinEntryBinding inflate(LayoutInflater inflater) {
        return inflateInternal(inflater, R.layout.activity_mobile_verification, null, false, null);
    }
}
