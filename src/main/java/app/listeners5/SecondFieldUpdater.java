/*
 * Receives a non-null picked string, writes it into the binding's labelView, passes it to the
 * fragment's setSecondFieldValue and returns Unit.
 */
package app.listeners5;

import app.databinding.BaseListItemBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Shows the picked value in the binding and stores it as the fragment's second field value.
 */
public final class SecondFieldUpdater extends Lambda implements Function1 {
    public final BaseListItemBinding binding;
    public final BrokerFormFragment owner;

    public SecondFieldUpdater(BaseListItemBinding binding, BrokerFormFragment owner) {
        super(1);
        this.binding = binding;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object obj) {
        String it = (String) obj;
        // A null argument throws here, before either the label or the fragment is changed.
        Intrinsics.checkNotNullParameter(it, "it");
        binding.labelView.setText(it);
        owner.setSecondFieldValue(it);
        return Unit.INSTANCE;
    }
}
