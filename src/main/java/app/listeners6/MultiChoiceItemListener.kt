/*
 * Handles a tap in a dropdown list, where type sets both what the pick means and how owner and
 * target are cast. Type 0 writes a nominee id proof choice into a shared Ref and shows only the
 * matching proof block on a NomineeFragment pop-up. Types 1 and 2 find the picked label in owner's
 * list and store its index on AddBankActivity or MfuTransactionActivity. Any other type swaps the
 * roles: owner is a FatcaFragment and target is the list. A wrong pairing throws
 * ClassCastException.
 */
package app.listeners6

import android.view.View
import android.widget.AdapterView
import app.api.AppUtils
import app.click.TextHelpers
import app.onboarding.FatcaFragment
import lorvabex.client.bank.AddBankActivity
import lorvabex.common.alltransactions.MfuTransactionActivity
import kotlin.jvm.internal.Ref

class MultiChoiceItemListener(
    private val owner: Any,
    private val type: Int,
    private val target: Any
) : AdapterView.OnItemClickListener {

    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        when (type) {
            0 -> {
                // Captured selection of the id proof type, stored 1-based
                val selectedPos = owner as Ref.ObjectRef<String>
                val fragment = target as NomineeFragment
                val item = parent?.getItemAtPosition(position) as String
                // The stored value is position + 1 as text, so the first entry gives "1". Writing
                // through the Ref lets whoever shares it see the choice.
                selectedPos.element = (position + 1).toString()
                fragment.popUpBinding.autoCompleteSecond.setText(item, false)
                // All four proof blocks are hidden, their errors cleared and inputs emptied before
                // one is shown, so nothing from an earlier choice stays on screen.
                fragment.popUpBinding.layoutFourteenth.visibility = View.GONE
                TextHelpers.setErrorState(
                    fragment.popUpBinding.layoutFourteenth,
                    "tilNomineePanProof",
                    null,
                    false
                )
                fragment.popUpBinding.inputTenth.setText("")
                fragment.popUpBinding.layoutFifth.visibility = View.GONE
                TextHelpers.setErrorState(
                    fragment.popUpBinding.layoutFifth,
                    "tilNomineeAadhaarProof",
                    null,
                    false
                )
                fragment.popUpBinding.inputFirst.setText("")
                fragment.popUpBinding.layoutNinth.visibility = View.GONE
                TextHelpers.setErrorState(
                    fragment.popUpBinding.layoutNinth,
                    "tilNomineeDLProof",
                    null,
                    false
                )
                fragment.popUpBinding.inputSixth.setText("")
                fragment.popUpBinding.layoutFifteenth.visibility = View.GONE
                TextHelpers.setErrorState(
                    fragment.popUpBinding.layoutFifteenth,
                    "tilNomineePassportProof",
                    null,
                    false
                )
                fragment.popUpBinding.inputEleventh.setText("")
                // Only these four exact labels reveal a block; any other item leaves all four
                // hidden.
                when (item) {
                    "Driving Licence" -> fragment.popUpBinding.layoutNinth.visibility = View.VISIBLE
                    "Passport" -> fragment.popUpBinding.layoutFifteenth.visibility = View.VISIBLE
                    "Aadhaar" -> fragment.popUpBinding.layoutFifth.visibility = View.VISIBLE
                    "PAN" -> fragment.popUpBinding.layoutFourteenth.visibility = View.VISIBLE
                }
            }
            1 -> {
                val listBanks = owner as ArrayList<String>
                val activity = target as AddBankActivity
                val selectedBank = parent?.getItemAtPosition(position) as String
                // The index comes from the first equal label in owner's list, not from the tap
                // position, which can differ once the dropdown is filtered. The same index reads
                // mBankCodeArray, so both must keep the same order. With no match,
                // selectedBankIndex and bankCode keep their old values.
                for (index in 0 until listBanks.size) {
                    if (listBanks[index] == selectedBank) {
                        activity.selectedBankIndex = index
                        activity.bankCode = activity.mBankCodeArray[index].toString()
                        val selectedBankName = activity.mBankNameArray[activity.selectedBankIndex]
                        break
                    }
                }
                // These two calls run whether or not a match was found.
                AppUtils.toggleKeyboard(activity)
                activity.binding.autoCompleteField.clearFocus()
            }
            2 -> {
                val folioList = owner as ArrayList<String>
                val activity = target as MfuTransactionActivity
                val selectedFolio = parent?.getItemAtPosition(position) as String
                // The first equal label sets mSelectedFolioIndex; with no match it stays
                // unchanged.
                for (index in 0 until folioList.size) {
                    if (folioList[index] == selectedFolio) {
                        activity.mSelectedFolioIndex = index
                        break
                    }
                }
            }
            else -> {
                val fragment = owner as FatcaFragment
                val listBanks = target as ArrayList<String>
                fragment.binding.subtitleText.visibility = View.INVISIBLE
                val selectedBank = parent?.getItemAtPosition(position) as String
                for (index in 0 until listBanks.size) {
                    if (listBanks[index] == selectedBank) {
                        // The index found in target's list reads mCountryCode, so that array must
                        // follow the list's order.
                        fragment.countryCode2 = fragment.mCountryCode[index].toString()
                        break
                    }
                }
            }
        }
    }
}
