package databinding;

import android.view.View;

import com.facebook.shimmer.ShimmerFrameLayout;

import app.databinding.FormInputBaseBinding;
import app.databinding.HeaderBinding;
import app.databinding.HeaderFooterBinding;

/**
 * The MFU purchase screen's binding (activity_mfu_transaction) as its error handler types it: the
 * form and the toolbar, and the loading shimmer (reached as shimmerInclude.shimmerLayout).
 */
public abstract class MfuTransactionBinding extends HeaderFooterBinding {
    public ShimmerFrameLayout shimmerLayout;
    public final MfuTransactionBinding shimmerInclude = this;
    /** The scheme part of the form, as the scheme-details reply reaches it (layoutScheme.X). */
    public final MfuTransactionBinding layoutScheme = this;

    public MfuTransactionBinding(Object bindingComponent, View root, FormInputBaseBinding header, HeaderBinding footer) {
        super(bindingComponent, root, header, footer);
        // The form's screen names the toolbar's back icon through the form.
        header.ivBack = footer.iconImage;
        header.titleText = footer.titleText;
    }

    public ShimmerFrameLayout getShimmerScheme() {
        return shimmerLayout;
    }

    public android.widget.TextView getTvNotAvailable() {
        return header.noSchemeTypeText;
    }

    public android.widget.LinearLayout getSipDateLayout() {
        return header.sipDateLayout;
    }

    public android.widget.LinearLayout getFrequencyLayout() {
        return header.frequencyLayout;
    }

    public android.widget.LinearLayout getDetailsLayout() {
        return header.schemeDetailsLayout;
    }
}
