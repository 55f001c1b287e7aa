package app.popup;

import app.databinding.NomineeFormBindingBase;
import de.Function1;
import ee.Intrinsics;
import ee.Lambda;
import sd.Unit;

/**
 * Shows the chosen scheme name in titleText and records it as selectedScheme.
 */
public final class SchemeTextSetter extends Lambda implements Function1 {
    public final ChequeScanFragment fragment;

    @Override
    public final Object invoke(Object obj) {
        String str2 = (String) obj;
        Intrinsics.e(str2, "it");
        NomineeFormBindingBase nomineeFormBindingBase = this.fragment.binding;
        if (nomineeFormBindingBase != null) {
            nomineeFormBindingBase.titleText.setText(str2);
            this.fragment.selectedScheme = str2;
            return Unit.a;
        }
        // A null binding throws here, so the scheme text is never stored without being shown.
        Intrinsics.i("binding");
        throw null;
    }

    public SchemeTextSetter(ChequeScanFragment chequeScanFragment) {
        super(1);
        this.fragment = chequeScanFragment;
    }
}
