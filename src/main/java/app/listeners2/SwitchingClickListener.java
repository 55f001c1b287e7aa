package app.listeners2;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.click.TextHelpers;
import app.databinding.FilterFormBinding2;
import app.popup.ChequeScanFragment;
import app.transaction.ui.AddFdTxnFragment;
import app.transaction.ui.AddTransactionFragment;
import app.transaction.ui.TransactionListFragment;

/**
 * Click listener of several screens, by kind (the screen is the target):
 * 8: the FD form's ARN field clears its error; 9: the share and bond form's investor field clears
 * its error; 11: the share and bond list's filter row opens the filter sheet (reused when shown).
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
            case 8: {
                AddFdTxnFragment fragment = (AddFdTxnFragment) this.target;
                TextHelpers.setErrorState(AddFdTxnFragment.bindingOf(fragment).tilEntity, "tilEntity", null, false);
                return;
            }
            case 9: {
                AddTransactionFragment fragment = (AddTransactionFragment) this.target;
                TextHelpers.setErrorState(((FilterFormBinding2) fragment.getBinding()).layoutThree, "tilSelectInvestor", null, false);
                return;
            }
            case 11: {
                TransactionListFragment fragment = (TransactionListFragment) this.target;
                Fragment shown = fragment.getChildFragmentManager().findFragmentByTag("BottomSheetTxnFilter");
                if (shown instanceof ChequeScanFragment) {
                    ChequeScanFragment sheet = (ChequeScanFragment) shown;
                    sheet.reloadPending = true;
                    sheet.reloadData();
                    sheet.applyFilters();
                } else {
                    // Position 1 tells the sheet it belongs to the share and bond tab.
                    Bundle args = new Bundle();
                    args.putInt("currentFragmentPosition", 1);
                    ChequeScanFragment sheet = new ChequeScanFragment();
                    sheet.setArguments(args);
                    sheet.reloadPending = true;
                    sheet.show(fragment.getChildFragmentManager(), "BottomSheetTxnFilter");
                }
                return;
            }
            default:
                return;
        }
    }
}
