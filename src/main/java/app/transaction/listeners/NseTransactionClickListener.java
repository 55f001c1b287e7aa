/*
 * Single click handler for NseTransactionActivity whose behaviour is chosen by the mode given at
 * construction: 0 calls onBackPressed, 1 calls showAlertDialog, and every other value updates the
 * cheque payment choice. That last path reads chequeRadio, then rewrites the activity's
 * paymentMode, the look of the five payment rows, their radio buttons and the cheque layouts. It
 * refreshes the bank adapter when profiles exist and ends with updateSubmitButtonState. Every read
 * of the activity's binding throws if binding is null.
 */
package app.transaction.listeners;

import android.view.View;

import com.selvevik.mobile.app.R;

import app.databinding.DualIncludeBinding;
import app.ui.BankListAdapter;
import lorvabex.common.alltransactions.NseTransactionActivity;

import java.util.ArrayList;

import org.json.JSONObject;

/**
 * Click callbacks for {@link NseTransactionActivity}: mode 0 goes back, mode 1 shows the alert dialog,
 * any other mode toggles the cheque payment option.
 */
public final class NseTransactionClickListener implements View.OnClickListener {
    /**
     * Activity whose views and payment state the click changes; it is held for the listener's
     * lifetime.
     */
    public final NseTransactionActivity activity;
    /**
     * Selects the branch in onClick; it is fixed per instance, so one listener object always takes
     * the same branch.
     */
    public final int mode;

    @Override
    public final void onClick(View view) {
        // Example: a listener built with mode 2, or any value other than 0 and 1, takes the
        // default cheque branch.
        switch (mode) {
            case 0: {
                // Back navigation is handed to the activity's onBackPressed; this listener does
                // nothing else for mode 0.
                NseTransactionActivity nseActivity = activity;
                int defaultMode = NseTransactionActivity.DEFAULT_MODE;
                // Fails at once if the listener was built with a null activity.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(nseActivity, "this$0");
                nseActivity.onBackPressed();
                return;
            }
            case 1: {
                NseTransactionActivity nseActivity = activity;
                int defaultMode = NseTransactionActivity.DEFAULT_MODE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(nseActivity, "this$0");
                // The dialog is built and shown by the activity; this listener returns straight
                // after the call.
                nseActivity.showAlertDialog();
                return;
            }
            default: {
                NseTransactionActivity nseActivity = activity;
                int defaultMode = NseTransactionActivity.DEFAULT_MODE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(nseActivity, "this$0");
                // Binding is read here and again before each view change; a null value at any of
                // these reads throws UninitializedPropertyAccessException, and the changes made
                // before that read stay in place.
                DualIncludeBinding dualIncludeBinding = nseActivity.binding;
                if (dualIncludeBinding != null) {
                    // The branch is chosen from chequeRadio's current checked state, not from
                    // paymentMode: checked selects cheque, unchecked clears every payment choice.
                    if (dualIncludeBinding.leftInclude.chequeRadio.isChecked()) {
                        // paymentMode is set before the adapter call below, which reads it back,
                        // so the adapter receives "cheque".
                        nseActivity.paymentMode = "cheque";
                        DualIncludeBinding dualIncludeBinding2 = nseActivity.binding;
                        if (dualIncludeBinding2 == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                            // throwUninitializedPropertyAccessException always throws; this throw
                            // null only ends the branch for Java's flow analysis, and every
                            // repeated check below works the same way.
                            throw null;
                        }
                        // All five payment rows get a background, and only the cheque row gets the
                        // selected drawable, so any row highlighted earlier is reset.
                        dualIncludeBinding2.leftInclude.firstPaymentLayout.setBackgroundResource(R.drawable.unselected_payment_mode);
                        DualIncludeBinding dualIncludeBinding3 = nseActivity.binding;
                        if (dualIncludeBinding3 == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        dualIncludeBinding3.leftInclude.secondPaymentLayout.setBackgroundResource(R.drawable.unselected_payment_mode);
                        DualIncludeBinding dualIncludeBinding4 = nseActivity.binding;
                        if (dualIncludeBinding4 == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        dualIncludeBinding4.leftInclude.thirdPaymentLayout.setBackgroundResource(R.drawable.unselected_payment_mode);
                        DualIncludeBinding dualIncludeBinding5 = nseActivity.binding;
                        if (dualIncludeBinding5 == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // Example: if the second row was highlighted before, only the cheque row
                        // carries selected_payment_mode after this block.
                        dualIncludeBinding5.leftInclude.chequePaymentLayout.setBackgroundResource(R.drawable.selected_payment_mode);
                        DualIncludeBinding dualIncludeBinding6 = nseActivity.binding;
                        if (dualIncludeBinding6 == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        dualIncludeBinding6.leftInclude.fifthPaymentLayout.setBackgroundResource(R.drawable.unselected_payment_mode);
                        DualIncludeBinding dualIncludeBinding7 = nseActivity.binding;
                        if (dualIncludeBinding7 == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // The radios are set by hand so that only chequeRadio stays checked;
                        // setting it to true leaves it unchanged when it already is.
                        dualIncludeBinding7.leftInclude.firstPaymentRadio.setChecked(false);
                        DualIncludeBinding dualIncludeBinding8 = nseActivity.binding;
                        if (dualIncludeBinding8 == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        dualIncludeBinding8.leftInclude.secondPaymentRadio.setChecked(false);
                        DualIncludeBinding dualIncludeBinding9 = nseActivity.binding;
                        if (dualIncludeBinding9 == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        dualIncludeBinding9.leftInclude.thirdPaymentRadio.setChecked(false);
                        DualIncludeBinding dualIncludeBinding10 = nseActivity.binding;
                        if (dualIncludeBinding10 == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        dualIncludeBinding10.leftInclude.chequeRadio.setChecked(true);
                        DualIncludeBinding dualIncludeBinding11 = nseActivity.binding;
                        if (dualIncludeBinding11 == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        dualIncludeBinding11.leftInclude.fifthPaymentRadio.setChecked(false);
                        DualIncludeBinding dualIncludeBinding12 = nseActivity.binding;
                        if (dualIncludeBinding12 == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // The bank prompt is reset to the Choose_Bank string, so any earlier text
                        // in chooseBankText is replaced.
                        dualIncludeBinding12.leftInclude.chooseBankText.setText(nseActivity.getString(R.string.Choose_Bank));
                        ArrayList<JSONObject> profiles = nseActivity.nseProfileList;
                        // nseProfileList must be non-null here or the click throws; an empty list
                        // skips the adapter refresh.
                        kotlin.jvm.internal.Intrinsics.checkNotNull(profiles);
                        // Example: with three profiles the adapter receives ("cheque", those three
                        // profiles); with none, the adapter is not touched and need not exist.
                        if (profiles.size() > 0) {
                            BankListAdapter bankListAdapter = nseActivity.schemeAdapter;
                            // The adapter must be non-null only when there is at least one
                            // profile.
                            kotlin.jvm.internal.Intrinsics.checkNotNull(bankListAdapter);
                            String selectedMode = nseActivity.paymentMode;
                            ArrayList<JSONObject> profileList = nseActivity.nseProfileList;
                            bankListAdapter.updateBanks(selectedMode, profileList);
                        }
                        DualIncludeBinding dualIncludeBinding13 = nseActivity.binding;
                        if (dualIncludeBinding13 == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // The four cheque layouts are shown and both other-mode layouts are
                        // hidden, so the cheque fields take the place of the other-mode fields.
                        dualIncludeBinding13.leftInclude.chequeBankLayout.setVisibility(View.VISIBLE);
                        DualIncludeBinding dualIncludeBinding14 = nseActivity.binding;
                        if (dualIncludeBinding14 == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        dualIncludeBinding14.leftInclude.chequeFieldsLayout.setVisibility(View.VISIBLE);
                        DualIncludeBinding dualIncludeBinding15 = nseActivity.binding;
                        if (dualIncludeBinding15 == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // chequeInputLayout and chequeInfoLayout complete the set of four cheque
                        // layouts; the else branch hides the same four.
                        dualIncludeBinding15.leftInclude.chequeInputLayout.setVisibility(View.VISIBLE);
                        DualIncludeBinding dualIncludeBinding16 = nseActivity.binding;
                        if (dualIncludeBinding16 == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        dualIncludeBinding16.leftInclude.chequeInfoLayout.setVisibility(View.VISIBLE);
                        DualIncludeBinding dualIncludeBinding17 = nseActivity.binding;
                        if (dualIncludeBinding17 == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // otherModeLayout and otherModeInfoLayout are hidden in both branches, so
                        // this listener never shows them.
                        dualIncludeBinding17.leftInclude.otherModeLayout.setVisibility(View.GONE);
                        DualIncludeBinding dualIncludeBinding18 = nseActivity.binding;
                        if (dualIncludeBinding18 == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        dualIncludeBinding18.leftInclude.otherModeInfoLayout.setVisibility(View.GONE);
                    } else {
                        // An unchecked cheque radio clears paymentMode to an empty string, leaving
                        // no payment mode recorded.
                        nseActivity.paymentMode = "";
                        DualIncludeBinding dualIncludeBinding19 = nseActivity.binding;
                        if (dualIncludeBinding19 == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // Every row gets the unselected background, the cheque row included, so
                        // none appears chosen.
                        dualIncludeBinding19.leftInclude.firstPaymentLayout.setBackgroundResource(R.drawable.unselected_payment_mode);
                        DualIncludeBinding dualIncludeBinding20 = nseActivity.binding;
                        if (dualIncludeBinding20 == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        dualIncludeBinding20.leftInclude.secondPaymentLayout.setBackgroundResource(R.drawable.unselected_payment_mode);
                        DualIncludeBinding dualIncludeBinding21 = nseActivity.binding;
                        if (dualIncludeBinding21 == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        dualIncludeBinding21.leftInclude.thirdPaymentLayout.setBackgroundResource(R.drawable.unselected_payment_mode);
                        DualIncludeBinding dualIncludeBinding22 = nseActivity.binding;
                        if (dualIncludeBinding22 == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        dualIncludeBinding22.leftInclude.chequePaymentLayout.setBackgroundResource(R.drawable.unselected_payment_mode);
                        DualIncludeBinding dualIncludeBinding23 = nseActivity.binding;
                        if (dualIncludeBinding23 == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        dualIncludeBinding23.leftInclude.fifthPaymentLayout.setBackgroundResource(R.drawable.unselected_payment_mode);
                        DualIncludeBinding dualIncludeBinding24 = nseActivity.binding;
                        if (dualIncludeBinding24 == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // All five radios are unchecked, chequeRadio included.
                        dualIncludeBinding24.leftInclude.firstPaymentRadio.setChecked(false);
                        DualIncludeBinding dualIncludeBinding25 = nseActivity.binding;
                        if (dualIncludeBinding25 == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        dualIncludeBinding25.leftInclude.secondPaymentRadio.setChecked(false);
                        DualIncludeBinding dualIncludeBinding26 = nseActivity.binding;
                        if (dualIncludeBinding26 == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        dualIncludeBinding26.leftInclude.thirdPaymentRadio.setChecked(false);
                        DualIncludeBinding dualIncludeBinding27 = nseActivity.binding;
                        if (dualIncludeBinding27 == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        dualIncludeBinding27.leftInclude.chequeRadio.setChecked(false);
                        DualIncludeBinding dualIncludeBinding28 = nseActivity.binding;
                        if (dualIncludeBinding28 == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        dualIncludeBinding28.leftInclude.fifthPaymentRadio.setChecked(false);
                        DualIncludeBinding dualIncludeBinding29 = nseActivity.binding;
                        if (dualIncludeBinding29 == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // Both other-mode layouts and all four cheque layouts are hidden; unlike
                        // the cheque branch, the bank adapter and chooseBankText are left as they
                        // were.
                        dualIncludeBinding29.leftInclude.otherModeLayout.setVisibility(View.GONE);
                        DualIncludeBinding dualIncludeBinding30 = nseActivity.binding;
                        if (dualIncludeBinding30 == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        dualIncludeBinding30.leftInclude.chequeBankLayout.setVisibility(View.GONE);
                        DualIncludeBinding dualIncludeBinding31 = nseActivity.binding;
                        if (dualIncludeBinding31 == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        dualIncludeBinding31.leftInclude.otherModeInfoLayout.setVisibility(View.GONE);
                        DualIncludeBinding dualIncludeBinding32 = nseActivity.binding;
                        if (dualIncludeBinding32 == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        dualIncludeBinding32.leftInclude.chequeInputLayout.setVisibility(View.GONE);
                        DualIncludeBinding dualIncludeBinding33 = nseActivity.binding;
                        if (dualIncludeBinding33 == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        dualIncludeBinding33.leftInclude.chequeFieldsLayout.setVisibility(View.GONE);
                        DualIncludeBinding dualIncludeBinding34 = nseActivity.binding;
                        if (dualIncludeBinding34 == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        dualIncludeBinding34.leftInclude.chequeInfoLayout.setVisibility(View.GONE);
                    }
                    // Called after either branch, once paymentMode and the views have been
                    // updated.
                    nseActivity.updateSubmitButtonState();
                    // return ends onClick here, so the throw below is reached only when the first
                    // binding check fails.
                    return;
                }
                // Reached only when binding is null at the first read, before any view or field
                // has changed.
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
    }

    /**
     * Both values are stored as they are; mode is not checked, so any value other than 0 and 1
     * acts as the cheque branch.
     */
    public NseTransactionClickListener(NseTransactionActivity nseTransactionActivity, int mode) {
        this.mode = mode;
        this.activity = nseTransactionActivity;
    }
}
