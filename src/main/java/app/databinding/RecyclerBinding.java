package app.databinding;

import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import com.selvevik.mobile.app.R;

/**
 * Holds a heading, a list, an empty-state layout and a nested Lottie binding.
 */
public abstract   class RecyclerBinding extends ViewDataBinding{
    public static final int DEFAULT_VALUE;
    public final android.widget.TextView heading;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final LottieBinding itemBinding;
    public final android.widget.RelativeLayout emptyLayout;
    public final lorvabex.utils.customView.CustomTextViewBold subtitle;
    /** The layout's root, where the ARN screen's replies anchor their snackbar. */
    public final android.view.View rootContainer;
    /** The root and the proceed button under the names the ARN replies (ArnListCallback, ArnsResponseHandler) read. */
    public final android.view.View mainLayout;
    public final android.widget.TextView submitButton;

    static {
        // Set in a static block rather than inline, so it is not a compile-time constant and
        // readers see the runtime value.
        DEFAULT_VALUE = 0;
    }

    public RecyclerBinding(java.lang.Object _bindingComponent, android.view.View _root
            , android.widget.TextView heading
            , androidx.recyclerview.widget.RecyclerView recyclerView
            , LottieBinding itemBinding
            , android.widget.RelativeLayout emptyLayout
            , lorvabex.utils.customView.CustomTextViewBold subtitle
    ) {
        // 1 observed field is passed to the base class.
        super(1, _root, _bindingComponent);
        this.heading = heading;
        this.recyclerView = recyclerView;
        // A nested binding for an included layout, not a plain view.
        this.itemBinding = itemBinding;
        this.emptyLayout = emptyLayout;
        this.subtitle = subtitle;
        this.rootContainer = _root;
        this.mainLayout = _root;
        this.submitButton = heading;
    }

    /** The ARN count line (tvTitle) and the proceed button (btProceed) under the names the ARN check reads. */
    public lorvabex.utils.customView.CustomTextViewBold getArnCountText() {
        return subtitle;
    }

    public android.widget.TextView getBtProceed() {
        return heading;
    }

    public static RecyclerBinding inflate(LayoutInflater inflater) {
        return inflateInternal(inflater, R.layout.frag_cas_arn_list, null, false, null);
    }
}
