package app.orders;

import app.api.ProgressHelper;
import app.databinding.HeaderBinding2;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Loading state of a row's payment-status refresh: the progress shows and the refresh icon is
 * disabled while the request runs.
 */
public final class RefreshStartCallback extends Lambda implements Function1 {
    public final PaymentOrderManager manager;
    public final HeaderBinding2 binding;

    public RefreshStartCallback(PaymentOrderManager manager, HeaderBinding2 binding) {
        super(1);
        this.manager = manager;
        this.binding = binding;
    }

    @Override
    public final Object invoke(Object obj) {
        boolean loading = ((Boolean) obj).booleanValue();
        binding.imageIcon.setEnabled(!loading);
        if (loading) {
            ProgressHelper.show(manager.context);
        } else {
            ProgressHelper.hide();
        }
        return Unit.INSTANCE;
    }
}
