/*
 * One listener class serves two toggles on SipPurchaseFragment's purchase form, and the type given
 * at construction chooses which. Type 0 switches textLabel7 between the place_order and
 * Choose_Payment_Mode strings. Any other type clears emailInput and shows or hides layoutBlock11
 * to match the checked state.
 */
package app.sip;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.selvevik.mobile.app.R;

import app.databinding.PurchaseFormBinding2;
import kotlin.jvm.internal.Intrinsics;

public final class CheckedChangeHandler implements CompoundButton.OnCheckedChangeListener {
    public final int type;
    public final SipPurchaseFragment fragment;

    public CheckedChangeHandler(SipPurchaseFragment sipFragment, int type) {
        this.type = type;
        this.fragment = sipFragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
        // Any type other than 0 falls into the default branch, so only 0 gives the label behavior.
        switch (type) {
            case 0:
                SipPurchaseFragment sipFragment = fragment;
                int i = SipPurchaseFragment.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(sipFragment, "this$0");
                int i2 = R.string.place_order;
                // Example: checked true shows Choose_Payment_Mode; unchecked keeps place_order.
                if (checked) {
                    i2 = R.string.Choose_Payment_Mode;
                }
                PurchaseFormBinding2 binding = sipFragment.binding;
                // The binding is unset before the form is built, and reading it then throws
                // instead of touching any view.
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                TextView textView = binding.textLabel7;
                textView.setText(sipFragment.getString(i2));
                break;
            default:
                SipPurchaseFragment purchaseFragment = fragment;
                int i3 = SipPurchaseFragment.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(purchaseFragment, "this$0");
                PurchaseFormBinding2 purchaseFormBinding2 = purchaseFragment.binding;
                if (purchaseFormBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The email field is cleared on both check and uncheck, so toggling off and back
                // on loses any address the user typed.
                purchaseFormBinding2.emailInput.setText("");
                PurchaseFormBinding2 purchaseFormBinding22 = purchaseFragment.binding;
                if (purchaseFormBinding22 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View view = purchaseFormBinding22.layoutBlock11;
                // 0 and 8 are View.VISIBLE and View.GONE: checked shows the block, and unchecked
                // removes it from the layout.
                int z = checked ? 0 : 8;
                view.setVisibility(z);
                break;
        }
    }
}
