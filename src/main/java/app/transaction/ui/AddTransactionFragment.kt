/*
 * Builds a share or bond transaction form that either creates a new entry or shows an existing one
 * with most fields disabled. onViewCreated reads the forCreate argument and takes one of two
 * paths. The edit path parses the transaction JSON passed in the arguments, checks the matching
 * radios, fills the fields and disables them. The create path requests an investor list over the
 * network and wires the scrip dropdown. Both paths then attach the date, price, unit and submit
 * handlers. onAttach runs before the view exists and sets brokerActivity, which decides which
 * investor request the create path sends.
 */
package app.transaction.ui

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.Spanned
import android.text.TextWatcher
import android.view.View
import android.widget.ArrayAdapter
import android.widget.TextView
import app.popup.FilterableArrayAdapter
import app.api.ApiEndpoints
import app.api.AppUtils
import app.api.UserSession
import app.callbacks2.RadioSelectionListener
import app.peltaren.ClickHandler
import app.databinding.FilterFormBinding2
import kotlinx.coroutines.Job
import app.listeners2.SwitchingClickListener
import app.listeners2.ViewClickDispatcher
import app.listeners3.CheckedChangeHandler
import app.listeners3.DropdownItemClickListener
import app.listeners3.ItemClickHandler
import app.network.ApiRequest
import app.session.SessionUtils
import com.selvevik.mobile.app.R
import com.google.android.material.textfield.TextInputLayout
import lorvabex.activity.AppApplication
import lorvabex.broker.activity.BrokerActivity
import lorvabex.client.activity.ClientActivity
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import org.json.JSONObject

class AddTransactionFragment : FundSelectionFragment() {

    /**
     * lateinit, so the create path's URL building throws UninitializedPropertyAccessException if
     * nothing has assigned it before onViewCreated.
     */
    lateinit var mSession: UserSession
    /**
     * Non-null only when the host is a BrokerActivity (set in onAttach); the create path uses it
     * to choose between the broker investor search and the single selected-user request.
     */
    @JvmField
    var brokerActivity: BrokerActivity? = null
    /**
     * Assigned from Bundle.getBoolean, which yields false when the key is absent, so a missing
     * argument takes the edit path.
     */
    @JvmField
    var forCreate: Boolean? = null
    var shareBondJson: String? = null
    /**
     * Read from the arguments only on the edit path; it stays 0 when creating.
     */
    @JvmField
    var position = 0
    @JvmField
    var scripAdapter: FilterableArrayAdapter? = null
    /**
     * Filled from the transaction JSON on the edit path and left empty when creating, together
     * with isApplicantLocked.
     */
    @JvmField
    var applicantUid: String = ""
    /**
     * Filled from the transaction's "schid" on the edit path, together with isSchemeLocked; empty
     * when creating.
     */
    @JvmField
    var schemeId: String = ""
    @JvmField
    var isApplicantLocked = false
    @JvmField
    var isSchemeLocked = false
    @JvmField
    var transactionJson: JSONObject? = null
    @JvmField
    var selectedItems: ArrayList<Any?> = ArrayList()
    @JvmField
    var tempItems: ArrayList<String> = ArrayList()
    @JvmField
    var formState: Job? = null

    override fun createBinding(): FilterFormBinding2 {
        return FilterFormBinding2.inflate(layoutInflater)
    }

    override fun onViewCreated(view: View) {
        forCreate = requireArguments().getBoolean("forCreate")
        binding.searchView.titleText.setText(getString(R.string.share_purchase))
        binding.searchView.backIcon.setOnClickListener(FormClickListener2(this, 0))

        if (forCreate == false) {
            // Editing an existing transaction: fill in the form and lock the fixed fields
            shareBondJson = requireArguments().getString("shareBondJson")!!
            position = requireArguments().getInt("position")
            transactionJson = shareBondJson?.let { JSONObject(it) }
            binding.applyButton.setText(getString(R.string.txt_Submit))

            val transJson = transactionJson!!
            val txnId = SessionUtils.normalizeValue(transJson.optString("txnid"))
            val txnType = SessionUtils.normalizeValue(transJson.optString("type"))

            // Type "s" checks radioFour and any other value checks radioOne. The title mapping
            // below treats radioFour as share and radioOne as bond.
            val mobile_select = if (txnType == "s") binding.radioFour else binding.radioOne
            mobile_select.setChecked(true)
            // The radios are disabled only after one is checked, so the value from the JSON stays
            // fixed and the dimmed group shows it cannot change.
            binding.radioFour.setEnabled(false)
            binding.radioOne.setEnabled(false)
            binding.groupPrimary.setAlpha(0.5f)

            // A txnid of exactly "Sell" checks radioThree (sell); anything else falls back to
            // radioTwo (purchase).
            val gender_select = if (txnId == "Sell") binding.radioThree else binding.radioTwo
            gender_select.setChecked(true)

            val titleTextView: TextView? = if (binding.radioFour.isChecked() && binding.radioTwo.isChecked()) {
                binding.searchView.titleText
            } else if (binding.radioFour.isChecked() && binding.radioThree.isChecked()) {
                binding.searchView.titleText
            } else if (binding.radioOne.isChecked() && binding.radioTwo.isChecked()) {
                binding.searchView.titleText
            } else {
                binding.searchView.titleText
            }

            // Reads the radios checked just above, so it must run after them. For example, type
            // "s" with txnid "Sell" gives radioFour and radioThree, which maps to share_sell; type
            // "b" with "Buy" gives radioOne and radioTwo, which maps to bond_purchase.
            val titleResId = if (binding.radioFour.isChecked() && binding.radioTwo.isChecked()) {
                R.string.share_purchase
            } else if (binding.radioFour.isChecked() && binding.radioThree.isChecked()) {
                R.string.share_sell
            } else if (binding.radioOne.isChecked() && binding.radioTwo.isChecked()) {
                R.string.bond_purchase
            } else {
                R.string.bond_sell
            }

            // Replaces the share_purchase title set at the start of onViewCreated.
            titleTextView!!.text = getString(titleResId)
            binding.acSelectInvestor.setText(transJson.optString("clientName"))
            binding.layoutThree.setEnabled(false)

            // The applicant and scheme are taken from the JSON, and their lock flags are raised so
            // the entries cannot be chosen again.
            applicantUid = transJson.optString("applicantUid")
            isApplicantLocked = true

            binding.countryInput.setText(
                AppUtils.formatIsoDateDisplay(transJson.optString("navDate"))
            )
            binding.radioTwo.setEnabled(false)
            binding.radioThree.setEnabled(false)
            binding.rememberCheck.setEnabled(false)
            binding.formContainer.setAlpha(0.5f)
            binding.acScrip.setText(transJson.optString("schemeName"))
            binding.layoutTwo.setEnabled(false)

            schemeId = transJson.optString("schid")
            isSchemeLocked = true

            binding.etPrice.setText(transJson.optString("nav"))
            // Units are shown with four decimals, "-" when missing or zero
            val unitsStr = transJson.optString("units")
            // optString returns the text "null" for a JSON null, so that value is caught here
            // before any parsing.
            if (unitsStr != "null") {
                try {
                    val units = unitsStr.toDoubleOrNull() ?: 0.0
                    // A units value of "12.5" shows "12.5000". "0" or text that does not parse
                    // becomes 0.0 and shows "-".
                    val formattedUnits =
                        if (units.toString() == "0.0") "-" else String.format("%.4f", units)
                    binding.etUnit.setText(formattedUnits)
                } catch (exception: NumberFormatException) {
                    binding.etUnit.setText("-")
                }
            } else {
                binding.etUnit.setText("-")
            }
        } else {
            // This branch is the create path: the top radio group gets a live listener instead of
            // being locked.
            binding.groupPrimary.setOnCheckedChangeListener(CheckedChangeHandler(8, this))

            if (brokerActivity != null) {
                binding.acSelectInvestor.setFocusable(true)
                // The URL is the session domain and base path plus the investor-list path, with
                // query parameters levelNo and uid and an empty nameLike. An empty nameLike
                // applies no name filter.
                val url = "https://" + mSession.getDomain() + mSession.getBasePath() +
                        ApiEndpoints.INVESTOR_LIST_PATH +
                        "levelNo=" + SessionUtils.getLevelNo(
                    mSession
                ) + "&uid=" + SessionUtils.getInvestorUid(mSession) + "&nameLike="

                val listData = ArrayList<JSONObject>()
                // The request URL first gets a refresh key appended. The four callbacks are given
                // listData, which receives the results, along with progress, error-toast and
                // session-expired handlers.
                ApiRequest(requireContext(), mSession).execute(
                    AppUtils.appendRefreshKey(mSession, url), ProgressToggleAction(this), ResultListHandler(this, listData), ErrorToastHandler(this), SessionExpiredBannerHandler(this)
                )
            } else {
                // Non-broker users cannot type in the investor field; the list is loaded for the
                // selected user only when isAdded() holds.
                binding.acSelectInvestor.setFocusable(false)
                if (isAdded()) {
                    val url = "https://" + mSession.getDomain() + mSession.getBasePath() +
                            ApiEndpoints.SELECTED_USER_PATH +
                            "levelNo=" + "100" + "&investorUid=" + SessionUtils.getInvestorUid(
                        mSession
                    ) + "&selectedUser=" + SessionUtils.getSelectedUser(
                        mSession
                    )

                    val tempItems = ArrayList<JSONObject>()
                    ApiRequest(requireContext(), mSession).execute(
                        AppUtils.appendRefreshKey(mSession, url), FormVisibilityAction(this), ListResponseHandler(this, tempItems), ErrorResponseHandler(this), SessionExpiredHandler(this)
                    )
                }
            }

            binding.acSelectInvestor.setOnClickListener(SwitchingClickListener(9, this))
            binding.groupSecondary.setOnCheckedChangeListener(RadioSelectionListener(4, this))

            // A fresh adapter is created on each create-path view creation. The scrip field's
            // click, text-change and item-click listeners all work against it.
            scripAdapter = FilterableArrayAdapter(requireContext())
            binding.acScrip.setAdapter(scripAdapter)
            binding.acScrip.setOnClickListener(ViewClickDispatcher(14, this))
            binding.acScrip.addTextChangedListener(ScripTextWatcher(this))
            binding.acScrip.setOnItemClickListener(DropdownItemClickListener(4, this))
        }

        // New entries start with today's date in the "dd MMM yyyy" form and the default locale.
        // Edit mode keeps the navDate that was formatted above.
        if (forCreate == true) {
            val sdf = SimpleDateFormat("dd MMM yyyy", Locale.getDefault())
            binding.countryInput.setText(sdf.format(Date()))
        }

        binding.countryInput.setOnClickListener(ClickHandler(18, this))
        // The decimal filter limits what can be typed into the price field. The two watchers clear
        // the price and unit error messages on any edit.
        binding.etPrice.setFilters(arrayOf<InputFilter>(DecimalInputFilter()))
        binding.etPrice.addTextChangedListener(LayoutErrorClearWatcher())
        binding.etUnit.addTextChangedListener(UnitLayoutClearWatcher())
        binding.applyButton.setOnClickListener(FormClickListener2(this, 1))
    }

    /**
     * Builds one "name / pan" label per investor, in the same order as jsonArray, so dropdown
     * index i matches jsonArray[i]. The item-click handler receives the same list.
     */
    fun setupInvestorList(jsonArray: List<JSONObject>) {
        val displayList = ArrayList<String>()

        for (i in jsonArray.indices) {
            var investorName = jsonArray[i].optString("name")
            val pan = jsonArray[i].optString("pan")
            // A name "A" with pan "P1" becomes "A / P1". A pan stored as JSON null reads as "null"
            // and is left out, giving just "A".
            investorName += if (pan != "null") " / $pan" else ""
            displayList.add(investorName)
        }

        val stateAdapter = ArrayAdapter(
            requireContext(),
            R.layout.spinner_dropdown,
            displayList
        )

        binding.acSelectInvestor.setAdapter(stateAdapter)

        // Any edit to the investor field clears the error on its layout.
        binding.acSelectInvestor.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                binding.layoutThree.setError(null)
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {}
        })

        binding.acSelectInvestor.setOnItemClickListener(ItemClickHandler(this, 6, jsonArray))
    }

    override fun hidePanel() {
        // Fades the panel out over 300 ms and sets it to GONE only when the fade ends, so the fade
        // is visible and the panel then stops taking space.
        binding.rememberCheck.animate().alpha(0f).setDuration(300).setListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                binding.rememberCheck.setVisibility(View.GONE)
            }
        })
    }

    override fun showPanel() {
        // Sets the panel to VISIBLE as the 300 ms fade-in starts; otherwise it would fade in while
        // still GONE. Each call replaces the previous animation listener.
        binding.rememberCheck.animate().alpha(1f).setDuration(300).setListener(object : AnimatorListenerAdapter() {
            override fun onAnimationStart(animation: Animator) {
                binding.rememberCheck.setVisibility(View.VISIBLE)
            }
        })
    }

    /**
     * Sets brokerActivity only for a BrokerActivity host, which makes the create path use the
     * broker investor search. A ClientActivity host sets just app, and any other host sets
     * neither.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is BrokerActivity) {
            brokerActivity = context
            app = context.getApplication() as AppApplication
        } else if (context is ClientActivity) {
            app = context.getApplication() as AppApplication
        }
    }

    // Allows at most 13 integer digits and 4 decimal digits
    class DecimalInputFilter : InputFilter {

        override fun filter(
            source: CharSequence?,
            start: Int,
            end: Int,
            dest: Spanned?,
            dstart: Int,
            dend: Int
        ): CharSequence? {
            // Builds the text the field would hold after the edit by splicing source[start, end)
            // into dest in place of dest[dstart, dend).
            var result: String = dest.toString().substring(0, dstart) +
                    source.toString().substring(start, end) +
                    dest.toString().substring(dend, dest.toString().length)

            try {
                val parts = result.split(".")
                // No dot: the candidate is accepted (null keeps the input as typed) while it has
                // at most 13 characters.
                if (parts.size == 1 && result.length <= 13) {
                    return null
                }
                // One dot: both sides are checked. With "12.34", typing "5" gives "12.345", which
                // is accepted. Typing on to "12.34567" puts 5 digits after the dot, so the input
                // is refused.
                if (parts.size == 2 && parts[0].length <= 13 && parts[1].length <= 4) {
                    return null
                }
            } catch (e: NumberFormatException) {
                return ""
            }

            // Returning "" replaces the typed text with nothing, so the edit is dropped. This also
            // covers "1.2.3", which splits into three parts.
            return ""
        }
    }

    /**
     * The error is cleared on the enclosing TextInputLayout, whether it is the direct parent or
     * the grandparent. Material's layout usually wraps its edit text in an inner frame.
     */
    inner class UnitLayoutClearWatcher : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            val layout = binding.etUnit.parent as? TextInputLayout
                ?: binding.etUnit.parent?.parent as? TextInputLayout
            layout?.setError(null)
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }

        override fun afterTextChanged(s: Editable?) {
        }
    }

    inner class LayoutErrorClearWatcher : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            val layout = binding.etPrice.parent as? TextInputLayout
                ?: binding.etPrice.parent?.parent as? TextInputLayout
            layout?.setError(null)
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }

        override fun afterTextChanged(s: Editable?) {
        }
    }
}
