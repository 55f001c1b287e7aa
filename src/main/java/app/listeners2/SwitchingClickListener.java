package app.listeners2;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import app.click.TextHelpers;
import app.databinding.FilterFormBinding2;
import app.popup.ChequeScanFragment;
import app.transaction.ui.AddFdTxnFragment;
import app.transaction.ui.AddTransactionFragment;
import app.transaction.ui.TransactionListFragment;
import lorvabex.common.onboarding.DocSuccessActivity;
import lorvabex.common.onboarding.SelectOnBoardingUserActivity;
import lorvabex.common.onboarding.cheque.ChequeUploadActivity;
import lorvabex.common.onboarding.cheque.PreChequeActivity;

/**
 * Click listener of several screens, by kind (the screen is the target):
 * 2: the documents' success screen closes; 3: the choose-whom-to-onboard screen goes back;
 * 4: the cheque instructions open the cheque upload with the extras the instructions received;
 * 7: the BSE payment status sheet closes; 8: the FD form's ARN field clears its error; 9: the
 * share and bond form's investor field clears its error; 11: the share and bond list's filter row
 * shows the filter sheet (made once).
 * Kinds of the other screens are added with those screens.
 */
public final class SwitchingClickListener implements View.OnClickListener {

    public final int kind;

    public final Object target;

    public SwitchingClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 2: {
                ((DocSuccessActivity) this.target).finish();
                return;
            }
            case 3: {
                ((SelectOnBoardingUserActivity) this.target).onBackPressed();
                return;
            }
            case 4: {
                PreChequeActivity activity = (PreChequeActivity) this.target;
                Intent intent = new Intent(activity, ChequeUploadActivity.class);
                if (activity.getIntent().getExtras() != null) {
                    intent.putExtras(activity.getIntent().getExtras());
                }
                intent.putExtra("domain_name", activity.domainName);
                intent.putExtra("iinid", activity.iinId);
                // The upload's result (extra "DOCS") goes back through this screen to the list.
                intent.addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT);
                activity.startActivity(intent);
                activity.finish();
                return;
            }
            case 8: {
                AddFdTxnFragment fragment = (AddFdTxnFragment) this.target;
                TextHelpers.setErrorState(AddFdTxnFragment.bindingOf(fragment).tilEntity, "tilEntity", null, false);
                return;
            }
            case 9: {
                AddTransactionFragment fragment = (AddTransactionFragment) this.target;
                TextHelpers.setErrorState(fragment.getBinding().layoutThree, "tilSelectInvestor", null, false);
                return;
            }
            case 11: {
                TransactionListFragment fragment = (TransactionListFragment) this.target;
                if (fragment.getChildFragmentManager().findFragmentByTag("BottomSheetTxnFilter") == null) {
                    // Position 1 tells the sheet it belongs to the share and bond tab.
                    Bundle args = new Bundle();
                    args.putInt("currentFragmentPosition", 1);
                    ChequeScanFragment sheet = new ChequeScanFragment();
                    sheet.setArguments(args);
                    sheet.showNow(fragment.getChildFragmentManager(), "BottomSheetTxnFilter");
                }
                // The sheet starts hidden (its onStart) and stays so once applied: it shows here.
                ((ChequeScanFragment) fragment.getChildFragmentManager().findFragmentByTag("BottomSheetTxnFilter")).showBottomSheet();
                return;
            }
            case 7: {
                // The BSE payment status sheet's close icon.
                ((app.payment.PaymentStatusDialogFragment) this.target).dismiss();
                return;
            }
            default:
                return;
        }
    }
}
