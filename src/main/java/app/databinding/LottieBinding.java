/*
 * Holds the views of a Lottie animation screen. Each view is exposed under two field names, and
 * both names point to the same object, so code that uses either naming set reaches one view. The
 * constructor stores the views and passes the root and binding component to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class LottieBinding extends ViewDataBinding {

    public final LottieAnimationView lottieView;
    public final RelativeLayout rlContainer;
    public final TextView tvAction;
    public final TextView tvMessage;
    public final TextView tvTitle;

    public LottieBinding(Object bindingComponent, View root,
                            TextView tvTitle,
                            LottieAnimationView lottieView,
                            RelativeLayout rlContainer,
                            TextView tvMessage,
                            TextView tvAction) {
        // The alias fields are final and declared below, but they still have to be assigned in
        // this constructor like the primary fields.
        super(0, root, bindingComponent);
        this.tvTitle = tvTitle;
        this.lottieView = lottieView;
        this.rlContainer = rlContainer;
        this.tvMessage = tvMessage;
        this.tvAction = tvAction;
        // Each alias gets the same instance as its primary field, for example animationView and
        // lottieView, so a change made through one name shows through the other.
        this.animationView = lottieView;
        this.btDone = tvAction;
        this.rlLoading = rlContainer;
        this.textViewDesc = tvMessage;
        this.textViewHeading = tvTitle;
        // rootLayout is the tvAction view, not the root passed to super.
        this.rootLayout = tvAction;
    }

    // The same views under the names the CAS steps use (ids of cas_import_loading).
    public final LottieAnimationView animationView;
    public final TextView btDone;
    public final RelativeLayout rlLoading;
    public final TextView textViewDesc;
    public final TextView textViewHeading;
    // The done button, as the scheme mapping's setup task (SchemeMappingSetupTask) names it.
    public final TextView rootLayout;
}
