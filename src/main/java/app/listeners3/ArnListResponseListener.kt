/*
 * Handles two Volley replies for the KYC step fragment, chosen by callbackType. Type 0 parses an
 * ARN list from a JSON string, fills fragment.jsonItems with each entry and hands the arnNo
 * strings to populateArnSpinner, so spinner position i matches jsonItems[i]. Any other type takes
 * a JSONObject of KYC details. It first restores the loading bar, remarks field and submit button,
 * then writes the applicant name, status message and status colour into the binding.
 */
package app.listeners3

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.widget.Toast
import app.api.AppUtils
import com.selvevik.mobile.app.R
import androidx.core.content.ContextCompat
import com.android.volley.Response
import org.json.JSONArray
import org.json.JSONObject

class ArnListResponseListener(private val fragment: BsePanKycStep1Fragment, private val callbackType: Int) : Response.Listener<Any?> {
    override fun onResponse(o: Any?) {
        when (callbackType) {
            0 -> {
                // The list is reset before parsing, so a failed or non-zero reply leaves it empty
                // and the finally block skips the spinner.
                fragment.jsonItems = ArrayList()
                val arrayList2 = ArrayList<String>()
                try {
                    val jsonObject = JSONObject(o as String)
                    if (jsonObject.optInt("status") == 0) {
                        // A status of 0 without result or data throws, the catch reports it, and
                        // the loop stops partway.
                        val jArray = jsonObject.optJSONObject("result").optJSONArray("data")
                        for (i in 0 until jArray.length()) {
                            val obj = jArray.getJSONObject(i)
                            arrayList2.add(obj.optString("arnNo"))
                            fragment.jsonItems.add(obj)
                        }
                    } else if (jsonObject.optInt("status") == -1) {
                        // A status of -1 shows the server's message; any other non-zero status
                        // shows nothing.
                        Toast.makeText(
                            fragment.mActivity,
                            jsonObject.optString("message"),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                } catch (e: Exception) {
                    Toast.makeText(fragment.mActivity, R.string.text_try_again, Toast.LENGTH_SHORT).show()
                } finally {
                    // Runs after success and after an exception alike, so if parsing stopped
                    // partway the spinner still gets the entries read before the failure.
                    if (fragment.jsonItems.size > 0)
                        fragment.populateArnSpinner(arrayList2)
                }
            }

            else -> {
                // These resets run before parsing, so the form is usable again whatever the reply
                // holds.
                AppUtils.saveRefreshTime(fragment.userSession!!)
                fragment.binding.loadingBar.visibility = View.GONE
                fragment.binding.remarksInput.isEnabled = true
                fragment.binding.submitButton.visibility = View.VISIBLE
                try {
                    // A reply that is not a JSONObject throws and is reported in the catch.
                    val jObj = o as JSONObject
                    if (jObj.optInt("status") == 0) {

                        val result = jObj.optJSONObject("result")
                        var jsonArray = JSONArray()
                        // Without a result object the array stays empty and the details block
                        // below is skipped.
                        if (result != null) {
                            jsonArray = result.optJSONArray("data")
                        }
                        if (jsonArray.length() > 0) {
                            // Only the first entry of data is read.
                            val jsonObjectkyc = jsonArray[0] as JSONObject
                            val panNo: String = jsonObjectkyc.optString("panNo")
                            // This status decides the colour and the email lock further down.
                            fragment.pendingValue =
                                jsonObjectkyc.optString("Kyc_Status")
                            // Skips the name when it is absent, empty, or the text null in any
                            // case, which optString returns for a JSON null.
                            if (jsonObjectkyc.has("AppName") && !TextUtils.isEmpty(
                                    jsonObjectkyc.optString("AppName")
                                ) && !jsonObjectkyc.optString("AppName").equals(
                                    "null",
                                    true
                                )
                            ) {
                                fragment.binding.emailEdit.setText(jsonObjectkyc.optString("AppName"))
                            }
                            fragment.binding.amountText.visibility = View.VISIBLE
                            fragment.binding.amountText.text = jsonObjectkyc.optString("message")
                        }
                        // If data was empty, pendingValue keeps its earlier value and this step
                        // uses that. A status of 0 turns the text green and locks the field, and
                        // -1 turns it red and unlocks it. Any other value leaves both unchanged.
                        if (fragment.pendingValue == "0") {
                            fragment.binding.amountText.setTextColor(
                                ContextCompat.getColor(fragment.requireActivity(), R.color.colorVerifiedGreen)
                            )
                            fragment.binding.emailEdit.isEnabled = false
                        } else if (fragment.pendingValue == "-1") {
                            fragment.binding.amountText.setTextColor(Color.RED)
                            fragment.binding.emailEdit.isEnabled = true
                        }
                    } else {
                        fragment.binding.loadingBar.visibility = View.GONE
                        fragment.binding.remarksInput.isEnabled = true
                        Toast.makeText(
                            fragment.mActivity,
                            jObj.optString("message"), Toast.LENGTH_LONG
                        ).show()
                    }
                } catch (e: Exception) {
                    Toast.makeText(fragment.mActivity, R.string.text_try_again, Toast.LENGTH_LONG).show()
                }

            }
        }
    }
}
