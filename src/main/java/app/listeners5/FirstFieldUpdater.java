/*
 * Receives a non-null picked string, writes it into the binding's valueView, passes it to the
 * fragment's setFirstFieldValue and returns Unit.
 */
package app.listeners5;

import app.databinding.BaseListItemBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Shows the picked value in the binding and stores it as the fragment's first field value.
 */
public final class FirstFieldUpdater extends Lambda implements Function1 {
    public final BaseListItemBinding binding;
    public final BrokerFormFragment owner;

    public FirstFieldUpdater(BaseListItemBinding binding, BrokerFormFragment owner) {
        super(1);
        this.binding = binding;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object obj) {
        String it = (String) obj;
        // A null argument throws here, before either the view or the fragment is updated.
        Intrinsics.checkNotNullParameter(it, "it");
        binding.valueView.setText(it);
        owner.setFirstFieldValue(it);
        return Unit.INSTANCE;
    }
}
