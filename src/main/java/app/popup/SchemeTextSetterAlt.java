/*
 * The body is identical to SchemeTextSetter: the received scheme name is written to titleText
 * first and then kept in the fragment's selectedScheme.
 */
package app.popup;

import app.databinding.NomineeFormBindingBase;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class SchemeTextSetterAlt extends Lambda implements Function1 {
    public final ChequeScanFragment fragment;

    @Override
    public final Object invoke(Object obj) {
        String str2 = (String) obj;
        Intrinsics.checkNotNullParameter(str2, "it");
        NomineeFormBindingBase nomineeFormBindingBase = this.fragment.binding;
        if (nomineeFormBindingBase != null) {
            nomineeFormBindingBase.titleText.setText(str2);
            this.fragment.selectedScheme = str2;
            return Unit.INSTANCE;
        }
        // A null binding throws here, leaving both the text and selectedScheme untouched. A null
        // argument fails earlier, at the parameter check.
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    public SchemeTextSetterAlt(ChequeScanFragment chequeScanFragment) {
        super(1);
        this.fragment = chequeScanFragment;
    }
}
