/*
 * One-argument Kotlin callback that takes a selected date string and writes it into the fragment's
 * schemeDropdown field.
 */
package app.transaction.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DateSelectedHandler extends Lambda implements Function1 {

    public final AddFdTxnFragment fragment;

    public DateSelectedHandler(AddFdTxnFragment addTransactionFragment) {
        super(1);
        this.fragment = addTransactionFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a String. Any other type fails this cast with a ClassCastException,
        // and the method returns Unit to match Function1.
        String str = (String) obj;
        AddFdTxnFragment.bindingOf(this.fragment).schemeDropdown.setText(str);
        return Unit.INSTANCE;
    }
}
