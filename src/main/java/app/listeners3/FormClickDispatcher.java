/*
 * One listener class serves three screens. The kind fixed at construction picks the branch, and
 * target is cast to that branch's fragment, so pairing a kind with another screen throws
 * ClassCastException on click. Any other kind does nothing. The bank branch works on the
 * fragment's own list of bank JSON objects and its adapter.
 */
package app.listeners3;

import android.text.TextUtils;
import android.view.View;

import org.json.JSONObject;

import java.util.ArrayList;

import app.listeners6.BrokerNseBankDetailsFragment;

/**
 * Clicks of the broker wizards' forms that the code names by a library-like class:
 * 6 the edit icon of the BSE personal step and 8 that of the BSE FATCA step unlock their
 * fields; 13 adds the bank typed on the NSE bank step to the list of the investor's banks.
 */
public final class FormClickDispatcher implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public FormClickDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 6: {
                BsePersonalInfoFragment fragment = (BsePersonalInfoFragment) target;
                fragment.enableFormFields();
                // Only the personal step hides its edit icon after unlocking. The FATCA branch
                // leaves its icon as it is.
                fragment.binding.iconImage.setVisibility(View.GONE);
                return;
            }
            case 8: {
                ((BrokerFatcaFragment) target).enableFormFields();
                return;
            }
            case 13: {
                BrokerNseBankDetailsFragment fragment = (BrokerNseBankDetailsFragment) target;
                // The checks run in this order and stop at the first failure. The value read from
                // panInput must be exactly 11 characters after trimming; a 10-character entry sets
                // the error on dateLayout. Then the account number and the bank name must both be
                // non-empty.
                String ifsc = String.valueOf(fragment.binding.panInput.getText()).trim();
                String accountNo = String.valueOf(fragment.binding.etAccountNumber.getText()).trim();
                String bankName = String.valueOf(fragment.binding.spAutoCompleteBank.getText()).trim();
                if (ifsc.length() != 11) {
                    fragment.binding.dateLayout.setErrorEnabled(true);
                    fragment.binding.dateLayout.setError("Enter a valid IFSC code");
                    return;
                }
                if (TextUtils.isEmpty(accountNo)) {
                    fragment.binding.nameLayout.setErrorEnabled(true);
                    fragment.binding.nameLayout.setError("Enter the account number");
                    return;
                }
                if (TextUtils.isEmpty(bankName)) {
                    fragment.binding.phoneLayout.setErrorEnabled(true);
                    fragment.binding.phoneLayout.setError("Select the bank");
                    return;
                }
                try {
                    JSONObject bank = new JSONObject();
                    bank.put("accountType", fragment.getAccountType());
                    bank.put("accountNo", accountNo);
                    // This is decided before the add: the first account on an empty list becomes
                    // the default "Y", and each later one gets "N".
                    bank.put("defaultBankFlag", fragment.getBankAccounts().isEmpty() ? "Y" : "N");
                    bank.put("ifscCode", ifsc);
                    bank.put("branchName", String.valueOf(fragment.binding.etBranch.getText()));
                    bank.put("bankName", bankName);
                    bank.put("bankAddr", String.valueOf(fragment.binding.etBankAddress.getText()));
                    bank.put("holderType", fragment.getSelectedHolderType());
                    // Proof and mandate are fixed values for every account added here.
                    bank.put("proofOfAccount", "Original cancelled cheque");
                    bank.put("createMandate", "N");
                    fragment.getBankAccounts().add(bank);
                } catch (Exception ignored) {
                }
                if (fragment.getBankAdapter() != null) {
                    // The adapter gets a new list holding the same objects, not the fragment's
                    // list itself.
                    fragment.getBankAdapter().setAccounts(new ArrayList<>(fragment.getBankAccounts()));
                }
                fragment.binding.itemList.setVisibility(View.VISIBLE);
                // The inputs are emptied only after a successful add, ready for the next bank. A
                // failed check returns earlier and keeps what was typed.
                fragment.binding.panInput.setText("");
                fragment.binding.etAccountNumber.setText("");
                fragment.binding.spAutoCompleteBank.setText("");
                fragment.binding.etBranch.setText("");
                fragment.binding.etBankAddress.setText("");
                return;
            }
            default:
        }
    }
}
