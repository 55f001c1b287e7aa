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

    public MfuTransactionBinding(Object bindingComponent, View root, FormInputBaseBinding header, HeaderBinding footer) {
        super(bindingComponent, root, header, footer);
        // The form's screen names the toolbar's back icon through the form.
        header.ivBack = footer.iconImage;
    }
}
