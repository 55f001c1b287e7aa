/*
 * An empty implementation of the bank-account adapter callback that declares no members of its
 * own.
 */
package app.listeners3;

import app.listeners3.BrokerBankDetailsFragment.BankAccountAdapter;

public final class NoOpCallback implements BankAccountAdapter.AccountAdapterCallback {
}
