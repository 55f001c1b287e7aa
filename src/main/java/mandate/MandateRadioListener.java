/*
 * Radio-group listener shared by four screens, with kind choosing the screen and the field the
 * checked id sets. 0 is the BSE mandate form, where it sets mandateType. 1 is the NSE form, where
 * it sets channelCode. 2 is BseTransactionActivity, where it sets paymentMode. Any other kind is
 * MfuTransactionActivity, where it sets mInvestmentType and refetches installment details. In
 * every branch an unmatched id leaves the field unchanged.
 */
package mandate;

import android.widget.RadioGroup;

import com.selvevik.mobile.app.R;

import androidx.appcompat.app.AppCompatActivity;

import lorvabex.client.fragments.mandate.BseMandateFormActivity;
import lorvabex.client.fragments.mandate.NseMandateFormActivity;
import lorvabex.common.alltransactions.BseTransactionActivity;
import lorvabex.common.alltransactions.MfuTransactionActivity;

public final class MandateRadioListener implements RadioGroup.OnCheckedChangeListener {
    public final int kind;
    public final AppCompatActivity owner;

    public MandateRadioListener(AppCompatActivity owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int id) {
        switch (kind) {
            case 0:
            {

                BseMandateFormActivity activity = (BseMandateFormActivity) owner;
                int DEFAULT_INDEX = BseMandateFormActivity.DEFAULT_INDEX;

                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
                // rbNach gives "nach" and rdPhysical gives "physical"; any other id leaves
                // mandateType as it was.
                if (id != R.id.rbNach) {
                    if (id == R.id.rdPhysical) {
                        activity.mandateType = "physical";
                    }
                } else {
                    activity.mandateType = "nach";
                }
                return;
            }
            case 1:
            {

                NseMandateFormActivity activity = (NseMandateFormActivity) owner;
                int DEFAULT_FLAG = NseMandateFormActivity.DEFAULT_FLAG;

                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
                // rbAadhaarCard gives "AA", rbDebitCard "debitcard" and rdNetBanking "net"; other
                // ids change nothing.
                if (id != R.id.rbAadhaarCard) {
                    if (id != R.id.rbDebitCard) {
                        if (id == R.id.rdNetBanking) {
                            activity.channelCode = "net";
                        }
                    } else {
                        activity.channelCode = "debitcard";
                    }
                } else {
                    activity.channelCode = "AA";
                }
                return;
            }
            case 2:
            {

                BseTransactionActivity activity = (BseTransactionActivity) owner;
                int ZERO_CODE = BseTransactionActivity.ZERO_CODE;

                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
                // radioDemat gives "D" and radioPhysical gives "P"; other ids leave paymentMode
                // unchanged.
                if (id != R.id.radioDemat) {
                    if (id == R.id.radioPhysical) {
                        activity.paymentMode = "P";
                    }
                } else {
                    activity.paymentMode = "D";
                }
                return;
            }
            default:
            {

                MfuTransactionActivity activity = (MfuTransactionActivity) owner;
                int NO_SELECTION = MfuTransactionActivity.NO_SELECTION;

                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
                switch (id) {
                    case R.id.radioSchemeType1:

                        activity.mInvestmentType = "G";
                        // The type is assigned before fetchInstallmentDetails is called, so the
                        // fetch runs after the new value is in place.
                        activity.fetchInstallmentDetails();

                        return;
                    case R.id.radioSchemeType2:

                        activity.mInvestmentType = "DP";
                        activity.fetchInstallmentDetails();

                        return;
                    case R.id.radioSchemeType3:

                        activity.mInvestmentType = "DR";
                        activity.fetchInstallmentDetails();
                        return;
                    // An unknown id sets no type and triggers no fetch.
                    default:
                        return;
                }
            }
        }
    }
}
