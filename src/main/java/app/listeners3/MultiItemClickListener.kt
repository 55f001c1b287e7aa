/*
 * Handles item picks from dropdown lists on several screens: kind decides how first and second are
 * cast and which screen state the pick updates. Most branches search a parallel string list for
 * the picked label, stop at the first match, and use its index into an aligned array or record
 * list, or store it on the screen. Kind 0 swaps the nominee ID-proof input fields, and kind 4
 * fills the KYC form from the picked user and posts a PAN check. The casts are unchecked, so first
 * and second have to match kind or the click throws.
 */
package app.listeners3

import android.view.View
import android.widget.AdapterView
import android.widget.TextView
import app.api.ApiEndpoints
import app.api.AppUtils
import app.click.TextHelpers
import app.databinding.FragmentBseMandateBinding
import app.databinding.AccountFormBinding3 as NomineeDetailsRowBinding
import app.kyc2.DoKycFormProgressHandler
import app.kyc2.DoKycFormStatusHandler
import app.network.ApiRequest
import app.orders.BseMandateFragment
import app.session.SessionUtils
import app.velvozo.VelvoZoFilterDialog
import lorvabex.client.fragments.mandate.BseMandateFormActivity
import lorvabex.common.checkkyc.DoKycForm
import kotlin.jvm.internal.Ref
import org.json.JSONArray
import org.json.JSONObject

/**
 * first and second are typed Any because what they hold depends entirely on kind.
 */
class MultiItemClickListener(
    val first: Any,
    val kind: Int,
    val second: Any
) : AdapterView.OnItemClickListener {
    override fun onItemClick(
        parent: AdapterView<*>?,
        view: View?,
        position: Int,
        id: Long
    ) {
        when (kind) {
            0 -> {
                val nomineeFragment: NomineeFragment = first as NomineeFragment
                // Ref.ObjectRef is Kotlin's box for a captured local var; setting element here
                // updates the variable that other code sharing the same box reads.
                val selectedIdProofTypePos: Ref.ObjectRef<String> = second as Ref.ObjectRef<String>

                // A null parent makes the cast of null to String throw, as does a dropdown item
                // that is not a String.
                val idProofType: String = parent?.getItemAtPosition(position) as String
                val b : NomineeDetailsRowBinding = nomineeFragment.popUpBinding

                // Passing false stops the field from filtering its dropdown on the text just set.
                b.acOne.setText(idProofType, false)

                // The stored value is 1-based, so picking the first entry (position 0) stores "1".
                selectedIdProofTypePos.element = (position + 1).toString()
                // hide and clear every proof field, then show the one for the chosen type
                b.tilNomineePanProof.setVisibility(View.GONE)
                TextHelpers.setErrorState(b.tilNomineePanProof, "tilNomineePanProof", null, false)
                b.tietNine.setText("")
                b.tilNomineeAadhaarProof.setVisibility(View.GONE)
                TextHelpers.setErrorState(b.tilNomineeAadhaarProof, "tilNomineeAadhaarProof", null, false)
                b.tietOne.setText("")
                b.tilNomineeDLProof.setVisibility(View.GONE)
                TextHelpers.setErrorState(b.tilNomineeDLProof, "tilNomineeDLProof", null, false)
                b.tietSix.setText("")
                b.tilNomineePassportProof.setVisibility(View.GONE)
                TextHelpers.setErrorState(
                    b.tilNomineePassportProof,
                    "tilNomineePassportProof",
                    null,
                    false
                )
                b.tietTen.setText("")
                // The match is exact and case-sensitive, and any label other than these four
                // leaves all four proof fields hidden and cleared.
                when (idProofType) {
                    "Driving Licence" -> {
                        b.tilNomineeDLProof.setVisibility(View.VISIBLE)
                    }

                    "PAN" -> {
                        b.tilNomineePanProof.setVisibility(View.VISIBLE)
                    }

                    "Aadhaar" -> {
                        b.tilNomineeAadhaarProof.setVisibility(View.VISIBLE)
                    }

                    "Passport" -> {
                        b.tilNomineePassportProof.setVisibility(View.VISIBLE)
                    }
                }
            }
            1 -> {
                val decideTypesList: ArrayList<String> = first as ArrayList<String>
                val baseMandateFragment3 : BrokerFatcaFragment = second as BrokerFatcaFragment
                val mandateFor : String = parent?.getItemAtPosition(position) as String
                // When no label matches, country2Code keeps its earlier value.
                for (i in decideTypesList.indices) {
                    if (decideTypesList[i] == mandateFor) {
                        // mCountryCode is indexed in step with decideTypesList: with a list of
                        // "India" and "USA", picking "USA" stops at i = 1 and reads
                        // mCountryCode[1].
                        baseMandateFragment3.country2Code = baseMandateFragment3.mCountryCode[i].toString()
                        break
                    }
                }
            }
            2 -> {
                val bankList : ArrayList<String> = first as ArrayList<String>
                val bseMandateFormActivity2 = second as BseMandateFormActivity
                val bank = parent?.getItemAtPosition(position) as String
                for (i in bankList.indices) {
                    if (bankList[i] == bank) {
                        bseMandateFormActivity2.selectedBankIndex = i
                        break
                    }
                }
                // This runs after every pick, using the new index on a match and otherwise
                // whatever selectedBankIndex held before.
                bseMandateFormActivity2.fetchBankDetails(bseMandateFormActivity2.mJsonBankList[bseMandateFormActivity2.selectedBankIndex])
            }
            3 -> {
                val baseMandateFragment2 : BseMandateFragment = first as BseMandateFragment
                val listMemType : Ref.ObjectRef<ArrayList<String>> = second as Ref.ObjectRef<ArrayList<String>>
                val mandateFor : String = parent?.getItemAtPosition(position) as String
                val b : FragmentBseMandateBinding = baseMandateFragment2.bindig
                b.includedLayout.emptyStateView.setVisibility(View.VISIBLE)
                SessionUtils.hideKeyboard(baseMandateFragment2.hostContext())
                // listMemType.element is read at click time, so the search uses whatever list the
                // box holds then, not the list it held when the listener was built.
                for (i in 0 until listMemType.element.size) {
                    if (listMemType.element[i] == mandateFor) {
                        baseMandateFragment2.selectedMemberIndex = i
                        break
                    }
                }
            }
            4 -> {
                val userType : List<String> = first as List<String>
                val doKycForm : DoKycForm = second as DoKycForm
                val selectedItem : String = parent?.getItemAtPosition(position) as String
                for (i in userType.indices) {
                    if (userType[i] == selectedItem) {
                        // jsonItems is indexed in step with userType, so the record at the matched
                        // index belongs to the picked label.
                        val userdetails : JSONObject = doKycForm.jsonItems[i]
                        val name : String = userdetails.optString("name")
                        doKycForm.spinnerText = name
                        val mobile : TextView = doKycForm.binding.mobileInput
                        // optString returns "" for a missing key and "null" for a JSON null value,
                        // and the check maps both to an empty field.
                        var mobiles : String? = userdetails.optString("mobile")
                        if (mobiles == "null" || mobiles.isNullOrEmpty())
                            mobiles = ""
                        mobile.setText(mobiles)
                        val Pan : TextView = doKycForm.binding.panInput
                        var pan: String? = userdetails.optString("pan")
                        if (pan == "null" || pan.isNullOrEmpty())
                            pan = ""
                        Pan.setText(pan)
                        // a prefilled PAN is locked
                        if (Pan.text.toString().trim().length != 0) {
                            Pan.setEnabled(false)
                        } else {
                            Pan.setEnabled(true)
                        }
                        var AppId: String? = userdetails.optString("appid")
                            .ifEmpty { null }
                        // optString returns an empty string for a missing "appid", and that case
                        // falls back to the session app id.
                        if (AppId == null) {
                            AppId = doKycForm.userSession?.getAppId()
                        }
                        // If both the record and the session give no app id, toString on null
                        // stores the literal text "null".
                        doKycForm.appId = AppId.toString()
                        // The PAN is read back from the field, so the request carries what was
                        // just set, an empty string when the record had none.
                        val pan_no = Pan.text.toString()
                        try {
                            val jsonRequest = JSONObject()
                            val jsonArray = JSONArray()
                            // The body wraps the single trimmed PAN in an array under panNo, as
                            // {"panNo":[pan]}.
                            jsonArray.put(pan_no.trim())
                            jsonRequest.put("panNo", jsonArray)
                            val baseUrl: String =
                                "https://" + doKycForm.userSession?.getDomain() + doKycForm.userSession?.getBasePath() + ApiEndpoints.PAN_CHECK
                            // userSession!! throws on a null session inside the try, and the empty
                            // catch absorbs it and any posting error, so the keyboard is still
                            // hidden below.
                            val apiRequest = ApiRequest(doKycForm, doKycForm.userSession!!)
                            apiRequest.post(
                                baseUrl, jsonRequest,
                                { DoKycFormProgressHandler(doKycForm).invoke(it) },
                                { DoKycFormStatusHandler(doKycForm).invoke(it) },
                                { }, { }
                            )
                        } catch (e: Exception) {

                        }
                        AppUtils.hideKeyboard(doKycForm, doKycForm.binding.root)
                        // Only the first record whose label matches is used.
                        break
                    }
                }
            }
            else -> {
                val decideTypesList: ArrayList<String> = first as ArrayList<String>
                val mSchemeFilterDialog : VelvoZoFilterDialog = second as VelvoZoFilterDialog
                val mandateFor : String = parent?.getItemAtPosition(position) as String
                for (i in decideTypesList.indices) {
                    if (decideTypesList[i] == mandateFor) {
                        // mFundCode is never assigned, so this read throws UninitializedPropertyAccessException
                        mSchemeFilterDialog.mFundCode
                        break
                    }
                }
            }
        }

    }
}

// The KYC form's inputs (do_kyc_form) under the names the user pick fills.
private val app.databinding.OrderEntryBinding.mobileInput get() = secondTextInput
private val app.databinding.OrderEntryBinding.panInput get() = fourthTextInput
