package app.popup;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * The filter sheet's end-date pick: the chosen date becomes the sheet's end date and is shown in
 * its end-date field.
 */
public final class ChequeDateListener extends Lambda<Unit> implements Function1<String, Unit> {

    public final ChequeScanFragment fragment;

    public ChequeDateListener(ChequeScanFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(String date) {
        fragment.setToDate(date);
        fragment.getBinding().titleText.setText(date);
        return Unit.INSTANCE;
    }
}
