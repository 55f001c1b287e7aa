/*
 * Click listener shared by two fields of AddFdTxnFragment. Action 0 resets the error on the
 * investor selector, and any other action resets the error on the type selector.
 */
package app.transaction.ui;

import android.view.View;

import click.TextHelpers;
import app.databinding.FormBinding4;

public final class SelectTypeClickListener implements View.OnClickListener {

    /**
     * Only 0 reaches the investor branch; every other value resets tilSelectType.
     */
    public final int action;

    public final AddFdTxnFragment fragment;

    public SelectTypeClickListener(AddFdTxnFragment addTransactionFragment, int i) {
        this.action = i;
        this.fragment = addTransactionFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                TextHelpers.resetError(this.fragment.getBinding().tilSelectInvestor, "tilSelectInvestor", null, false);
                return;
            default:
                TextHelpers.resetError(this.fragment.getBinding().tilSelectType, "tilSelectType", null, false);
                return;
        }
    }
}
