/*
 * A callback that writes a chosen scrip name to the binding's subtitleText and then stores it in
 * the fragment's selectedScrip. The view is updated before the field.
 */
package app.popup;

import app.databinding.NomineeFormBindingBase;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ScripNameSetter extends Lambda implements Function1 {
    public final ChequeScanFragment fragment;

    @Override
    public final Object invoke(Object obj) {
        String str2 = (String) obj;
        Intrinsics.checkNotNullParameter(str2, "it");
        NomineeFormBindingBase nomineeFormBindingBase = this.fragment.binding;
        if (nomineeFormBindingBase != null) {
            nomineeFormBindingBase.subtitleText.setText(str2);
            this.fragment.selectedScrip = str2;
            return Unit.INSTANCE;
        }
        // A null binding throws before either update. A null name has already thrown at the
        // parameter check, so selectedScrip only ever takes non-null values here.
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    public ScripNameSetter(ChequeScanFragment chequeScanFragment) {
        super(1);
        this.fragment = chequeScanFragment;
    }
}
