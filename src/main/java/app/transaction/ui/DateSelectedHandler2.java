/*
 * Writes the chosen date string unchanged into AddFdTxnFragment's date field; no parsing or
 * validation happens here.
 */
package app.transaction.ui;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class DateSelectedHandler2 extends Lambda<Unit> implements Function1<String, Unit> {
    public final AddFdTxnFragment owner;

    public DateSelectedHandler2(AddFdTxnFragment owner) {
        super(1);
        this.owner = owner;
    }

    @Override
    public final Unit invoke(String selectedDate) {
        AddFdTxnFragment.bindingOf(owner).dateField.setText(selectedDate);
        return Unit.INSTANCE;
    }
}
