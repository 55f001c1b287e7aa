/*
 * Item-click listener shared by two screens and chosen by type: type 0 treats the target as an
 * NseTransactionActivity and the pick as a SIP frequency, while any other type treats the target
 * as a NomineeFragment and the pick as a city. For a frequency it clears the date inputs and the
 * chosen SIP date, loads that frequency's allowed dates from the activity's "sip" request
 * parameters into availableDates, and shows the extra layouts some frequencies need. The target
 * must match the type, or the cast throws ClassCastException.
 */
package app.transaction.listeners

import android.view.View
import android.widget.AdapterView
import com.selvevik.mobile.app.R
import app.api.AppUtils
import app.api.DateSelection
import app.arn.list.CheckboxSpinnerAdapter
import app.onboarding.NomineeFragment
import lorvabex.common.alltransactions.NseTransactionActivity

class NseTransactionItemClickListener(
    val type: Int,
    val target: Any
) : AdapterView.OnItemClickListener {
    override fun onItemClick(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
        when (type) {
            0 -> {
                val activity = target as NseTransactionActivity
                // Reset the start and end date fields
                activity.startDate = ""
                activity.endDate = ""
                activity.binding.leftInclude.startDateText.setText("")
                activity.binding.leftInclude.startDateText.hint = activity.getString(R.string.personal_details_dob_hint_txt)
                activity.binding.leftInclude.endDateText.setText("")
                activity.binding.leftInclude.endDateText.hint = activity.getString(R.string.personal_details_dob_hint_txt)
                activity.binding.leftInclude.specificDatesLayout.visibility = View.GONE
                val selectedFrequency = parent.getItemAtPosition(position) as String
                // The raw label is stored as picked; the branches below compare it ignoring case.
                activity.frequency = selectedFrequency
                
                // Update available dates based on frequency
                val availableDatesMap = activity.requestParams.optJSONObject("sip")!!
                // The "sip" object is required, because the !! above throws NullPointerException
                // when it is missing. The previous SIP date is cleared and the date text reset to
                // "Select" because the list of dates is about to be replaced.
                activity.selectedSipDate = ""
                activity.binding.leftInclude.sipDateText.setText(activity.resources.getString(R.string.select))
                activity.binding.leftInclude.specificDatesLayout.visibility = View.GONE
                activity.binding.leftInclude.monthlyDayLayout.visibility = View.GONE
                // Each frequency label reads one key of the "sip" object, e.g. "Monthly" reads
                // "OM" and "Twice a Week" reads "TW". A label that matches none leaves
                // availableDates as it was, and a missing key hands null to the converter.
                when {
                    selectedFrequency.equals("Daily", true) -> {
                        val days = availableDatesMap.optJSONArray("D")
                        activity.availableDates = AppUtils.jsonArrayToList(days)
                    }
                    selectedFrequency.equals("Business Day", true) -> {
                        val days = availableDatesMap.optJSONArray("BZ")
                        activity.availableDates = AppUtils.jsonArrayToList(days)
                    }
                    selectedFrequency.equals("Once a Week", true) -> {
                        val days = availableDatesMap.optJSONArray("OW")
                        // This is the only frequency converted with normalizeCodes rather than
                        // jsonArrayToList.
                        activity.availableDates = AppUtils.normalizeCodes(days)
                    }
                    selectedFrequency.equals("Specific Dates", true) -> {
                        val days = availableDatesMap.optJSONArray("WD")
                        activity.availableDates = AppUtils.jsonArrayToList(days)
                        activity.binding.leftInclude.specificDatesLayout.visibility = View.VISIBLE
                        // Builds one unchecked DateSelection per available date and wraps the list
                        // in a CheckboxSpinnerAdapter whose callback is NseTransactionCallback
                        // with code 2. A non-String entry throws ClassCastException, which the
                        // empty catch ignores, so the spinner does not get the new adapter.
                        try {
                            val list:ArrayList<DateSelection> = ArrayList()
                            for (i in activity.availableDates.indices) {
                                val dateSelection = DateSelection()
                                dateSelection.date = activity.availableDates[i] as String
                                dateSelection.isSelected = false
                                list.add(dateSelection)
                            }

                            activity.dataStore =
                                CheckboxSpinnerAdapter(activity, list, NseTransactionCallback(activity,2))
                            activity.binding.leftInclude.specificDatesSpinner.adapter = activity.dataStore
                        }catch (e:Exception){

                        }
                    }
                    selectedFrequency.equals("Monthly", true) -> {
                        val days = availableDatesMap.optJSONArray("OM")
                        activity.availableDates = AppUtils.jsonArrayToList(days)
                        // The monthly day input appears only when ignoreDuplicate is exactly "Y",
                        // and it is reset to unchecked and empty each time Monthly is picked.
                        if(!activity.ignoreDuplicate.equals("null") && activity.ignoreDuplicate == "Y") {
                            activity.binding.leftInclude.monthlyDayLayout.visibility = View.VISIBLE
                            activity.binding.leftInclude.monthlyCheckbox.isChecked = false
                            activity.binding.leftInclude.monthlyDayInput.text = null
                        }
                    }
                    selectedFrequency.equals("Quarterly", true) -> {
                        val days = availableDatesMap.optJSONArray("Q")
                        activity.availableDates = AppUtils.jsonArrayToList(days)
                    }
                    selectedFrequency.equals("Half-yearly", true) -> {
                        val days = availableDatesMap.optJSONArray("H")
                        activity.availableDates = AppUtils.jsonArrayToList(days)
                    }
                    selectedFrequency.equals("Yearly", true) -> {
                        val days = availableDatesMap.optJSONArray("Y")
                        activity.availableDates = AppUtils.jsonArrayToList(days)
                    }
                    selectedFrequency.equals("Twice a Week", true) -> {
                        val days = availableDatesMap.optJSONArray("TW")
                        activity.availableDates = AppUtils.jsonArrayToList(days)
                    }
                }
                
                val availableStr = activity.availableDates.toString()
            }
            else -> {
                val fragment = target as NomineeFragment
                val city = parent.getItemAtPosition(position) as String
                // Passing false sets the text without running the autocomplete filter, so the
                // dropdown does not reopen with the chosen city.
                fragment.binding.cityInput.setText(city, false)
            }
        }
    }
}
