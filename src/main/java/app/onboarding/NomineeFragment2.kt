/*
 * Drives a nominee entry screen during onboarding. onAttach takes the session from an
 * OnBoardingActivity host and onCreateView inflates the binding. onViewCreated then wires the
 * listeners, picks the single form or the three-card layout from the onboarding type, prefills
 * from the "result" JSON argument, and locks the inputs unless edit mode is 2. The static
 * handleNextStep validates at most one card per call, in the order set by nomineeStep; it fills
 * summary rows, opens the next card and rewrites the minor flags. After its branches it copies
 * every field into nomineeJson and, for type 2, enables submit only when the shares total 100.
 */
package app.onboarding

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.api.AppUtils
import app.api.UserSession
import app.databinding.ContentFatcaBaseBinding
import app.listeners3.DatePickerListener
import app.listeners3.DatePickerListener2
import app.listeners3.DateSetListener
import app.session.SessionUtils
import com.selvevik.mobile.app.R
import lorvabex.common.onboarding.OnBoardingActivity
import lorvabex.utils.BaseFragment
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import org.json.JSONArray
import org.json.JSONObject

/**
 * Nominee entry screen. It shows one nominee form or up to three nominee cards, depending on the
 * onboarding type held in the session.
 */
class NomineeFragment2 : BaseFragment() {

    /**
     * Assigned in onCreateView, and every method that touches a view reads it, so none of them may
     * run before onCreateView. Because it is lateinit, reading it earlier throws. The companion
     * helpers reach it through the fragment passed to them.
     */
    lateinit var binding: ContentFatcaBaseBinding

    /**
     * Null until onViewCreated copies the fragment arguments into it. Every later read uses a safe
     * call, so a missing Bundle turns each looked-up string into null instead of failing at the
     * lookup.
     */
    @JvmField
    var args: Bundle? = null

    /**
     * Set in onAttach only when the host is an OnBoardingActivity. Otherwise it stays null, and
     * the "up to 3 nominees" snackbar is skipped.
     */
    @JvmField
    var onBoardingActivity: OnBoardingActivity? = null

    /**
     * Inflates without attaching to the container, because the fragment manager adds the returned
     * root itself. The binding stored here is the one every later method and companion helper
     * uses.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = ContentFatcaBaseBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * lateinit, and assigned only in onAttach when the host is an OnBoardingActivity. Reading it
     * under any other host throws.
     */
    lateinit var fragmentChangeListener: OnBoardingActivity
    /**
     * Filled in onAttach. M0 reads the onboarding type and edit mode from it, so it must be
     * attached before M0 runs.
     */
    @JvmField
    var session: UserSession? = null

    /**
     * Sets up the screen: the submit state, all click and text listeners, the layout for the
     * onboarding type, prefilling from the "result" JSON, and field locking by edit mode.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Type "2" is the multi-nominee flow with three cards and percentage splits. Types "1" and
        // others use the single-nominee layout.
        val isTypeTwo = SessionUtils.getOnboardingType(session) == "2"
        // This check runs before the layout switch and the prefill further down, so it sees the
        // percentage fields as freshly inflated. While nomineeStep is 0, the && stops before any
        // toInt call, so empty percentage text is not parsed at this point.
        if (isTypeTwo) {
            // Submit is enabled only after at least one card is confirmed and the three
            // percentages add up to exactly 100, for example 50 + 30 + 20. Each percentage field
            // must hold integer text here, because toInt throws on empty or decimal text.
            if (nomineeStep >= 1 && binding.nominee1Layout.etPercentage.text.toString().toInt() + binding.nominee2Layout.etPercentage.text.toString()
                    .toInt() + binding.nominee3Layout.etPercentage.text.toString().toInt() == 100
            ) {
                // Enabled, clickable and background are always set together, so the button looks
                // the way it behaves. The else branch is the matching disabled state, and
                // handleNextStep uses the same trio.
                binding.btnSubmit.isEnabled = true
                binding.btnSubmit.isClickable = true
                binding.btnSubmit.setBackgroundResource(R.drawable.background_blue)
            } else {
                binding.btnSubmit.isEnabled = false
                binding.btnSubmit.isClickable = false
                binding.btnSubmit.setBackgroundResource(R.drawable.btn_disable)
            }
        }
        // The integer passed to each listener picks which action that shared listener class
        // performs. The same class with a different number handles a different button.
        binding.btnAddNominee.setOnClickListener(OnboardingClickListener(this, 0))

        binding.btnSkip.setOnClickListener(NomineeFormClickListener(this, 1))

        // The DOB watchers are attached before the prefill below. Each prefilled date written with
        // setText is therefore validated at once and can show the DOB error on first display.
        binding.nominee1Layout.etDob.addTextChangedListener(nominee1DobWatcher)

        binding.nominee1Layout.etDob.setOnClickListener(NomineeSaveClickListener(this, 1))

        binding.nominee2Layout.etDob.addTextChangedListener(nominee2DobWatcher)

        binding.nominee2Layout.etDob.setOnClickListener(NomineeAddClickListener(this, 1))

        binding.nominee3Layout.etDob.addTextChangedListener(nominee3DobWatcher)

        binding.nominee3Layout.etDob.setOnClickListener(OnboardingClickListener2(this, 1))

        // The minor checkboxes get click listeners. The prefill further down sets isChecked in
        // code, and that does not fire an OnClickListener, so the listeners react only to taps.
        binding.nominee1Layout.cbMinor.setOnClickListener(OnboardingClickListener(this, 2))

        binding.nominee2Layout.cbMinor.setOnClickListener(NomineeClickListener(this, 2))

        binding.nominee3Layout.cbMinor.setOnClickListener(NomineeFormClickListener(this, 2))

        // Submit gets its listener in every onboarding type. Its enabled state changes only in the
        // type 2 paths, here and at the end of handleNextStep.
        binding.btnSubmit.setOnClickListener(NomineeSaveClickListener(this, 2))

        binding.btnEditNominee1.setOnClickListener(NomineeAddClickListener(this, 2))

        binding.btnDeleteNominee1.setOnClickListener(NomineeClickListener(this, 0))

        binding.btnEditNominee2.setOnClickListener(NomineeFormClickListener(this, 0))

        binding.btnDeleteNominee2.setOnClickListener(NomineeSaveClickListener(this, 0))

        binding.btnEditNominee3.setOnClickListener(NomineeAddClickListener(this, 0))

        binding.btnDeleteNominee3.setOnClickListener(OnboardingClickListener2(this, 0))

        binding.btnSave.setOnClickListener(OnboardingClickListener(this, 1))

        binding.btnEnableEdit.setOnClickListener(NomineeClickListener(this, 1))

        args = arguments

        // The "result" argument is required. JSONObject throws if it is missing or is not valid
        // JSON.
        val nomineeData = JSONObject(args?.getString("result"))

        val domain = args?.getString("domain_name")
        // optInt gives 0 when "stepNo" is absent or not numeric.
        var pageNo = nomineeData.optInt("stepNo")
        val appId = args?.getString("appid")

        // Type "1" has no skip button, and its account id always comes from the "iinid" argument.
        if (SessionUtils.getOnboardingType(session) == "1") {

            binding.btnSkip.visibility = View.GONE

            // Calling toString on a null String? yields the four-letter text "null". A missing
            // "iinid" argument therefore stores "null", not an empty id.
            accountId = args?.getString("iinid").toString()

            // Shows the single form and hides the three cards. Type 1 keeps the details section
            // visible, unlike the final else branch, which hides it again.
            showStepOneFields()

        } else if (isTypeTwo) {

            // Prefers "uccid" from the result payload and falls back to the "iinid" argument. If
            // both are absent, this becomes the text "null".
            accountId =
                if (nomineeData.has("uccid")) nomineeData.optString("uccid") else args?.getString("iinid")
                    .toString()

            // Type 2 hides both parts of the single form and shows the multi-card container with
            // card 1 open. Cards 2 and 3 keep the visibility the layout gives them until
            // handleNextStep opens one.
            binding.singleNomineeLayout.visibility = View.GONE

            binding.singleNomineeDetails.visibility = View.GONE

            binding.multiNomineeLayout.visibility = View.VISIBLE

            binding.nominee1Layout.cvNominee1.visibility = View.VISIBLE

            // Both branches set "100", so the first nominee always starts with the full share,
            // whatever the other cards show.
            if ((binding.nominee1Layout.cvNominee1.visibility == View.VISIBLE) && (binding.nominee2Layout.cvNominee2.visibility == View.GONE) &&
                (binding.nominee3Layout.cvNominee3.visibility == View.GONE)){

                binding.nominee1Layout.etPercentage.setText("100")
            }else{

                binding.nominee1Layout.etPercentage.setText("100")
            }

            val N1 = binding.nominee1Layout.etPercentage.text.toString()
            val N2 = binding.nominee2Layout.etPercentage.text.toString()
            val N3 = binding.nominee3Layout.etPercentage.text.toString()

        } else {

            // Onboarding types other than "1" and "2", including "3", also lose the skip button.
            binding.btnSkip.visibility = View.GONE

            // showStepOneFields makes the details section visible, so hiding it must come after
            // this call. Swapping the two lines would leave the details shown for these types.
            showStepOneFields()

            binding.singleNomineeDetails.visibility = View.GONE

            // The fallback order is "canid" from the payload, then the "iinid" argument.
            accountId =
                if (nomineeData.has("canid")) nomineeData.optString("canid") else args?.getString("iinid")
                    .toString()
        }
        // The prefill reads the onboarding type again and does not depend on the layout chosen
        // above. A type with no branch here, anything but "1", "2" or "3", gets no prefill at all.
        if (SessionUtils.getOnboardingType(session) == "1") {

            // Server values may be empty or the literal text "null" (any case). Both are treated
            // as absent, and the field keeps its current content.
            if (TextUtils.isEmpty(nomineeData.optString("nominee1Name")) || nomineeData.optString("nominee1Name").equals("null", true)) {

            } else {

                // For type 1 only the single-form name and relation are filled. Its DOB, guardian
                // and minor-flag keys are not read.
                binding.etNomineeName.setText(nomineeData.optString("nominee1Name"))

            }

            if (TextUtils.isEmpty(nomineeData.optString("nominee1Relation")) || nomineeData.optString("nominee1Relation").equals("null", true)) {


            } else {

                binding.etNomineeRelation.setText(nomineeData.optString("nominee1Relation"))
            }

            // This type has no percentage field on the single layout, so the value is read but not
            // shown.
            if (TextUtils.isEmpty(nomineeData.optString("nominee1Percent")) || nomineeData.optString("nominee1Percent").equals("null", true)) {

            } else {
                nomineeData.optString("nominee1Percent")
            }

        } else if (SessionUtils.getOnboardingType(session) == "2") {

            if (TextUtils.isEmpty(nomineeData.optString("nominee1Name")) || nomineeData.optString("nominee1Name").equals("null", true)) {

            } else {

                // Type 2 fills card 1 from the nominee1 keys. Each value is shown exactly as
                // optString returns it, without trimming.
                binding.nominee1Layout.etName.setText(nomineeData.optString("nominee1Name"))

            }

            if (TextUtils.isEmpty(nomineeData.optString("nominee1Relation")) || nomineeData.optString("nominee1Relation").equals("null", true)) {


            } else {

                binding.nominee1Layout.etRelation.setText(nomineeData.optString("nominee1Relation"))
            }

            // A prefilled percentage overrides the "100" default set above.
            if (TextUtils.isEmpty(nomineeData.optString("nominee1Percent")) || nomineeData.optString("nominee1Percent").equals("null", true)) {

            } else {

                // optString returns a JSON number as text, so a payload share of 60 becomes "60"
                // and replaces the "100" default set earlier.
                binding.nominee1Layout.etPercentage.setText(nomineeData.optString("nominee1Percent"))


            }

            if (TextUtils.isEmpty(nomineeData.optString("nominee1Dob")) || nomineeData.optString("nominee1Dob").equals("null", true)) {
            } else {
                // This setText fires nominee1DobWatcher, so a prefilled date shorter or longer
                // than 10 characters shows the invalid-DOB error straight away. Server dates
                // therefore need the same dd-MM-yyyy shape the watcher parses.
                binding.nominee1Layout.etDob.setText(nomineeData.optString("nominee1Dob"))

            }

            if (TextUtils.isEmpty(nomineeData.optString("nominee1Guardian")) || nomineeData.optString("nominee1Guardian").equals("null", true)) {

            } else {

                // The guardian is filled whether or not the minor flag is set. handleNextStep
                // requires a guardian only when the card's checkbox is ticked.
                binding.nominee1Layout.etGuardian.setText(nomineeData.optString("nominee1Guardian"))

            }

            // The checkbox is set only when a flag is present. "y" in any case checks it, and any
            // other non-empty value unchecks it.
            if (TextUtils.isEmpty(nomineeData.optString("nominee1MinorFlag")) || nomineeData.optString("nominee1MinorFlag").equals("null", true)) {

            } else {

                if (nomineeData.optString("nominee1MinorFlag").equals("y", true)) {

                    binding.nominee1Layout.cbMinor.isChecked = true
                } else {
                    binding.nominee1Layout.cbMinor.isChecked = false

                }

            }

            if (TextUtils.isEmpty(nomineeData.optString("nominee2Name")) || nomineeData.optString("nominee2Name").equals("null", true)) {

            } else {

                // Cards 2 and 3 are filled the same way even if their cards are not showing.
                // Prefilled values wait in those fields until handleNextStep reveals the card.
                binding.nominee2Layout.etName.setText(nomineeData.optString("nominee2Name"))

            }

            if (TextUtils.isEmpty(nomineeData.optString("nominee2Relation")) || nomineeData.optString("nominee2Relation").equals("null", true)) {

            } else {

                binding.nominee2Layout.etRelation.setText(nomineeData.optString("nominee2Relation"))
            }

            if (TextUtils.isEmpty(nomineeData.optString("nominee2Percent")) || nomineeData.optString("nominee2Percent").equals("null", true)) {

            } else {

                // A prefilled card-2 share stops the "0" fill in handleNextStep and onResume from
                // touching this field, because that fill acts only on empty text.
                binding.nominee2Layout.etPercentage.setText(nomineeData.optString("nominee2Percent"))
            }

            if (TextUtils.isEmpty(nomineeData.optString("nominee2Dob")) || nomineeData.optString("nominee2Dob").equals("null", true)) {

            } else {

                // This runs nominee2DobWatcher, whose onTextChanged clears every card's DOB label.
                // An error just raised for card 1's prefilled date is hidden again before card 2's
                // own check runs.
                binding.nominee2Layout.etDob.setText(nomineeData.optString("nominee2Dob"))
            }

            if (TextUtils.isEmpty(nomineeData.optString("nominee2Guardian")) || nomineeData.optString("nominee2Guardian").equals("null", true)) {

            } else {

                binding.nominee2Layout.etGuardian.setText(nomineeData.optString("nominee2Guardian"))

            }

            if (TextUtils.isEmpty(nomineeData.optString("nominee2MinorFlag")) || nomineeData.optString("nominee2MinorFlag").equals("null", true)) {

            } else {

                if (nomineeData.optString("nominee2MinorFlag").equals("y", true)) {

                    binding.nominee2Layout.cbMinor.isChecked = true
                } else {
                    binding.nominee2Layout.cbMinor.isChecked = false

                }
            }

            if (TextUtils.isEmpty(nomineeData.optString("nominee3Name")) || nomineeData.optString("nominee3Name").equals("null", true)) {

            } else {

                // Card 3 is filled from the nominee3 keys with the same empty-or-"null" test as
                // the other cards.
                binding.nominee3Layout.etName.setText(nomineeData.optString("nominee3Name"))

            }

            if (TextUtils.isEmpty(nomineeData.optString("nominee3Relation")) || nomineeData.optString("nominee3Relation").equals("null", true)) {

            } else {

                binding.nominee3Layout.etRelation.setText(nomineeData.optString("nominee3Relation"))
            }

            if (TextUtils.isEmpty(nomineeData.optString("nominee3Percent")) || nomineeData.optString("nominee3Percent").equals("null", true)) {

            } else {

                binding.nominee3Layout.etPercentage.setText(nomineeData.optString("nominee3Percent"))
            }

            if (TextUtils.isEmpty(nomineeData.optString("nominee3Dob")) || nomineeData.optString("nominee3Dob").equals("null", true)) {

            } else {

                // Card 3's date is set last, so its watcher runs last. When all three dates are
                // sent, only card 3's DOB label can still show an error after the prefill.
                binding.nominee3Layout.etDob.setText(nomineeData.optString("nominee3Dob"))
            }


            if (TextUtils.isEmpty(nomineeData.optString("nominee3Guardian")) || nomineeData.optString("nominee3Guardian").equals("null", true)) {

            } else {

                binding.nominee3Layout.etGuardian.setText(nomineeData.optString("nominee3Guardian"))

            }

            if (TextUtils.isEmpty(nomineeData.optString("nominee3MinorFlag")) || nomineeData.optString("nominee3MinorFlag").equals("null", true)) {

            } else {

                if (nomineeData.optString("nominee3MinorFlag").equals("y", true)) {

                    binding.nominee3Layout.cbMinor.isChecked = true
                } else {
                    binding.nominee3Layout.cbMinor.isChecked = false

                }
            }

        } else if (SessionUtils.getOnboardingType(session) == "3") {


            // In type "3", the loop keeps only the last element of "nominees", so the name shown
            // comes from the last nominee. If the array is empty, the name is read from an empty
            // object and left unset.
            val jsonArray: JSONArray? = nomineeData.optJSONArray("nominees")

            var jsonObject= JSONObject()

            // optJSONArray gives null when "nominees" is missing or is not an array. In that case
            // the whole block, including the name check, is skipped.
            jsonArray?.let { array ->

                for (i in 0 until array.length()) {

                    // getJSONObject throws if an element of the array is not a JSON object, so
                    // every element must be an object, not only the last one.
                    jsonObject = array.getJSONObject(i)

                }

                if (TextUtils.isEmpty(jsonObject.optString("nomineeName")) || jsonObject.optString("nomineeName").equals("null", true)) {

                } else {

                    // Type 3 prefills only the single-form name. The relation field and every card
                    // field stay as inflated.
                    binding.etNomineeName.setText(jsonObject.optString("nomineeName"))

                }
            }
        }


        // Any edit mode other than 2 opens read-only, with an edit button that calls
        // enableNomineeFields.
        if (session?.getEditMode() != 2) {
            // With a null session, getEditMode is not called and the test becomes null != 2, which
            // is true, so the screen opens locked. Only text inputs are in this list; the minor
            // checkboxes and the buttons stay usable.
            binding.etNomineeName.isEnabled = false
            binding.etNomineeRelation.isEnabled = false
            binding.nominee1Layout.etName.isEnabled = false
            binding.nominee2Layout.etName.isEnabled = false
            binding.nominee3Layout.etName.isEnabled = false
            binding.nominee1Layout.etRelation.isEnabled = false
            binding.nominee2Layout.etRelation.isEnabled = false
            binding.nominee3Layout.etRelation.isEnabled = false
            binding.nominee1Layout.etPercentage.isEnabled = false
            binding.nominee2Layout.etPercentage.isEnabled = false
            binding.nominee3Layout.etPercentage.isEnabled = false
            binding.nominee1Layout.etDob.isEnabled = false
            binding.nominee2Layout.etDob.isEnabled = false
            binding.nominee3Layout.etDob.isEnabled = false
            binding.nominee1Layout.etGuardian.isEnabled = false
            binding.nominee2Layout.etGuardian.isEnabled = false
            binding.nominee3Layout.etGuardian.isEnabled = false
            // The edit button is shown only in the locked state. The else branch hides it again.
            binding.btnEnableEdit.visibility = View.VISIBLE
        } else {
            enableNomineeFields()
            binding.btnEnableEdit.visibility = View.GONE
        }
    }

    /**
     * Unlocks every nominee input and hides the edit button. This mirrors the locking list in M0,
     * so a field added to one list needs adding to the other.
     */
    fun enableNomineeFields() {
        // Turns back on the same seventeen inputs as the lock list, in the same grouping. That is
        // the two single-form fields, then name, relation, percentage, DOB and guardian for each
        // of the three cards.
        binding.etNomineeName.isEnabled = true
        binding.etNomineeRelation.isEnabled = true
        binding.nominee1Layout.etName.isEnabled = true
        binding.nominee2Layout.etName.isEnabled = true
        binding.nominee3Layout.etName.isEnabled = true
        binding.nominee1Layout.etRelation.isEnabled = true
        binding.nominee2Layout.etRelation.isEnabled = true
        binding.nominee3Layout.etRelation.isEnabled = true
        binding.nominee1Layout.etPercentage.isEnabled = true
        binding.nominee2Layout.etPercentage.isEnabled = true
        binding.nominee3Layout.etPercentage.isEnabled = true
        binding.nominee1Layout.etDob.isEnabled = true

        binding.nominee2Layout.etDob.isEnabled = true
        binding.nominee3Layout.etDob.isEnabled = true
        binding.nominee1Layout.etGuardian.isEnabled = true

        binding.nominee2Layout.etGuardian.isEnabled = true
        binding.nominee3Layout.etGuardian.isEnabled = true
        binding.btnEnableEdit.visibility = View.GONE
    }

    /**
     * Switches to the single-nominee form and hides the three-card layout.
     */
    fun showStepOneFields() {
        // Only these three containers change. The visibility of the individual cards inside the
        // multi layout is left as it was.
        binding.singleNomineeLayout.visibility = View.VISIBLE
        binding.singleNomineeDetails.visibility = View.VISIBLE
        binding.multiNomineeLayout.visibility = View.GONE
    }

  /**
   * Holds static entry points that take the fragment as a parameter, so any code holding the
   * fragment can call them. Both helpers read the fragment's binding, so they need its view to
   * exist.
   */
  companion object {

        /**
         * nomineeStep value before the first card is confirmed.
         */
        const val STEP_NONE = 0

        // Clears the DOB error labels of all three nominee cards.
        @JvmStatic
        fun clearDobErrors(fragment: NomineeFragment2) {
            val binding: ContentFatcaBaseBinding = fragment.binding

            // Each label is emptied and made INVISIBLE, not GONE. It keeps its space, so the card
            // does not shift when an error appears again.
            binding.nominee1Layout.tvDobError.text = ""

            binding.nominee1Layout.tvDobError.visibility = View.INVISIBLE

            binding.nominee2Layout.tvDobError.text = ""

            binding.nominee2Layout.tvDobError.visibility = View.INVISIBLE

            binding.nominee3Layout.tvDobError.text = ""

            binding.nominee3Layout.tvDobError.visibility = View.INVISIBLE
        }

        // Validates the current nominee card, moves to the next step and copies all nominee fields into nomineeJson.
    @JvmStatic
    fun handleNextStep(fragment: NomineeFragment2) {


        // Flow by nomineeStep: 0 validates card 1, 1 validates card 2, 2 validates card 3, and
        // above 2 only shows the three-nominee limit. A card that passes increments nomineeStep.
        val binding: ContentFatcaBaseBinding = fragment.binding

            // Exactly one branch runs per call, so one press validates at most one card. A card
            // that fails leaves nomineeStep unchanged, and the same card is checked again on the
            // next call.
            if (fragment.nomineeStep == STEP_NONE) {

                // A minor nominee also needs a date of birth and a guardian. An adult needs only
                // name, relation and percentage. The checks run in a fixed order, and only the
                // first failure is shown.
                if (fragment.binding.nominee1Layout.cbMinor.isChecked) {

                    // The tests compare raw text with the empty string. A name made only of spaces
                    // passes here, although the summary and nomineeJson later store it trimmed to
                    // empty.
                    if (binding.nominee1Layout.etName.text.toString() != "") {

                        if (binding.nominee1Layout.etRelation.text.toString() == "") {

                            fragment.showNominee1RelationError()

                        } else {

                            // An empty percentage reports the name error, because no separate
                            // percentage error is raised here.
                            if (binding.nominee1Layout.etPercentage.text.toString() != "") {

                                if (binding.nominee1Layout.etDob.text.toString() == "") {

                                    fragment.showNominee1DobError()

                                } else {

                                    if (binding.nominee1Layout.etGuardian.text.toString() == "") {

                                        fragment.showNominee1GuardianError()

                                    } else {

                                        // From here card 1 counts as confirmed. nomineeStep goes
                                        // from 0 to 1, and the trimmed name, relation and share
                                        // are copied into the first summary labels.
                                        fragment.nomineeStep++

                                        binding.tvSummaryName1.setText(binding.nominee1Layout.etName.text.toString().trim())

                                        binding.tvSummaryRelation1.setText(binding.nominee1Layout.etRelation.text.toString().trim())

                                        binding.tvSummaryPercent1.setText(binding.nominee1Layout.etPercentage.text.toString().trim())

                                        // The summary layout and header are shown on every
                                        // successful step. Nothing in this method hides them
                                        // again.
                                        binding.summaryLayout.visibility = View.VISIBLE

                                        binding.summaryHeader.visibility = View.VISIBLE

                                        // When the extras flag is set, summary rows keep their
                                        // current visibility. Otherwise only the rows up to the
                                        // confirmed card are shown: row 1 after card 1, rows 1 and
                                        // 2 after card 2, all three after card 3.
                                        if (fragment.showNominee1Extras) {

                                            // A VISIBLE row stays VISIBLE and anything else
                                            // becomes GONE, so an INVISIBLE row also ends up GONE.
                                            // For example, rows at VISIBLE, INVISIBLE and GONE
                                            // become VISIBLE, GONE and GONE.
                                            if (binding.summaryRow1.visibility == View.VISIBLE) {
                                                binding.summaryRow1.visibility = View.VISIBLE
                                            } else {
                                                binding.summaryRow1.visibility = View.GONE
                                            }
                                            if (binding.summaryRow2.visibility == View.VISIBLE) {
                                                binding.summaryRow2.visibility = View.VISIBLE
                                            } else {
                                                binding.summaryRow2.visibility = View.GONE
                                            }
                                            if (binding.summaryRow3.visibility == View.VISIBLE) {
                                                binding.summaryRow3.visibility = View.VISIBLE
                                            } else {
                                                binding.summaryRow3.visibility = View.GONE
                                            }
                                        } else {
                                            binding.summaryRow1.visibility = View.VISIBLE
                                            binding.summaryRow2.visibility = View.GONE
                                            binding.summaryRow3.visibility = View.GONE
                                        }

                                        // Cards 2 and 3 get "0" before the sum so toInt has digits
                                        // to parse. Card 1's share is known to be non-empty from
                                        // the check above, but it must still be a whole number
                                        // such as "60".
                                        if (binding.nominee2Layout.etPercentage.text.toString().equals("")) {
                                            binding.nominee2Layout.etPercentage.setText("0")
                                        }

                                        if (binding.nominee3Layout.etPercentage.text.toString().equals("")) {
                                            binding.nominee3Layout.etPercentage.setText("0")
                                        }

                                        if (fragment.nomineeStep >= 1) {

                                            // When the confirmed shares reach 100, no further
                                            // nominee can be added, so the add button and the next
                                            // card are hidden. Otherwise the next card opens. For
                                            // example, 60 on card 1 leaves card 2 open for the
                                            // remaining 40.
                                            if (binding.nominee1Layout.etPercentage.text.toString().toInt() +
                                                binding.nominee2Layout.etPercentage.text.toString()
                                                    .toInt() + binding.nominee3Layout.etPercentage.text.toString()
                                                    .toInt() == 100
                                            ) {

                                                // With 100 on card 1 alone (100 + 0 + 0), card 1
                                                // closes, card 2 stays hidden and no add button is
                                                // offered. Card 3's visibility is not touched in
                                                // this branch.
                                                binding.btnAddNominee.visibility = View.GONE

                                                binding.nominee1Layout.cvNominee1.visibility = View.GONE

                                                binding.nominee2Layout.cvNominee2.visibility = View.GONE

                                            } else {

                                                binding.btnAddNominee.visibility = View.VISIBLE

                                                binding.nominee1Layout.cvNominee1.visibility = View.GONE

                                                binding.nominee2Layout.cvNominee2.visibility = View.VISIBLE
                                            }
                                        } else {

                                            binding.btnAddNominee.visibility = View.VISIBLE

                                            binding.nominee1Layout.cvNominee1.visibility = View.GONE

                                            binding.nominee2Layout.cvNominee2.visibility = View.VISIBLE
                                        }

                                        // Flags are rewritten only when at least one is non-empty.
                                        // Nominees 2 and 3 get "Y" if checked, "N" if their stored
                                        // percent is not "0", and "" otherwise, so unused slots
                                        // send an empty flag.
                                        if (TextUtils.isEmpty(fragment.nominee1MinorFlag) && TextUtils.isEmpty(
                                                fragment.nominee2MinorFlag
                                            ) && TextUtils.isEmpty(fragment.nominee3MinorFlag)
                                        ) {

                                        } else {

                                            // Example: card 1 ticked, cards 2 and 3 unticked, and
                                            // nominee2Percent and nominee3Percent still "0" gives
                                            // the flags "Y", "" and "". The percent tests read
                                            // these fragment fields, not the percentage edit
                                            // texts. Once nominee1MinorFlag holds "Y" or "N", it
                                            // stays non-empty unless something else clears it, so
                                            // later calls take this branch again.
                                            fragment. nominee1MinorFlag =
                                                if (binding.nominee1Layout.cbMinor.isChecked) "Y" else "N"

                                            fragment.nominee2MinorFlag =
                                                if (binding.nominee2Layout.cbMinor.isChecked) "Y" else if (fragment.nominee2Percent != "0") "N" else ""

                                            fragment.nominee3MinorFlag =
                                                if (binding.nominee3Layout.cbMinor.isChecked) "Y" else if (fragment.nominee3Percent != "0") "N" else ""
                                        }

                                    }

                                }

                            }else{

                                fragment. showNominee1NameError()
                            }

                        }
                    }else{
                        fragment. showNominee1NameError()
                    }


                } else {

                    // An adult card 1 skips the DOB and guardian checks. Those fields may stay
                    // empty and are still written to nomineeJson as empty strings at the end.
                    if (binding.nominee1Layout.etName.text.toString() != "") {

                        if (binding.nominee1Layout.etRelation.text.toString() == "") {

                            fragment.showNominee1RelationError()


                        } else {

                            if (binding.nominee1Layout.etPercentage.text.toString() != "") {

                                // This is the same success path as the minor branch: the step goes
                                // to 1, then summary row 1, the zero fill, the card switch and the
                                // flag rewrite, in the same order.
                                fragment.nomineeStep++

                                binding.tvSummaryName1.setText(binding.nominee1Layout.etName.text.toString().trim())

                                binding.tvSummaryRelation1.setText(binding.nominee1Layout.etRelation.text.toString().trim())

                                binding.tvSummaryPercent1.setText(binding.nominee1Layout.etPercentage.text.toString().trim())

                                binding.summaryLayout.visibility = View.VISIBLE

                                binding.summaryHeader.visibility = View.VISIBLE

                                if (fragment.showNominee1Extras) {

                                    if (binding.summaryRow1.visibility == View.VISIBLE) {
                                        binding.summaryRow1.visibility = View.VISIBLE
                                    } else {
                                        binding.summaryRow1.visibility = View.GONE
                                    }
                                    if (binding.summaryRow2.visibility == View.VISIBLE) {
                                        binding.summaryRow2.visibility = View.VISIBLE
                                    } else {
                                        binding.summaryRow2.visibility = View.GONE
                                    }
                                    if (binding.summaryRow3.visibility == View.VISIBLE) {
                                        binding.summaryRow3.visibility = View.VISIBLE
                                    } else {
                                        binding.summaryRow3.visibility = View.GONE
                                    }
                                } else {
                                    // Without the extras flag, only row 1 shows after card 1, even
                                    // if rows 2 and 3 were visible from an earlier pass.
                                    binding.summaryRow1.visibility = View.VISIBLE
                                    binding.summaryRow2.visibility = View.GONE
                                    binding.summaryRow3.visibility = View.GONE
                                }

                                if (binding.nominee2Layout.etPercentage.text.toString().equals("")) {
                                    binding.nominee2Layout.etPercentage.setText("0")
                                }

                                if (binding.nominee3Layout.etPercentage.text.toString().equals("")) {
                                    binding.nominee3Layout.etPercentage.setText("0")
                                }

                                if (fragment.nomineeStep >= 1) {
                                    if (binding.nominee1Layout.etPercentage.text.toString().toInt() + binding.nominee2Layout.etPercentage.text.toString()
                                            .toInt() + binding.nominee3Layout.etPercentage.text.toString()
                                            .toInt() == 100
                                    ) {

                                        binding.btnAddNominee.visibility = View.GONE

                                        binding.nominee1Layout.cvNominee1.visibility = View.GONE

                                        binding.nominee2Layout.cvNominee2.visibility = View.GONE

                                    } else {

                                        binding.btnAddNominee.visibility = View.VISIBLE

                                        binding.nominee1Layout.cvNominee1.visibility = View.GONE

                                        binding.nominee2Layout.cvNominee2.visibility = View.VISIBLE
                                    }
                                } else {

                                    binding.btnAddNominee.visibility = View.VISIBLE

                                    binding.nominee1Layout.cvNominee1.visibility = View.GONE

                                    binding.nominee2Layout.cvNominee2.visibility = View.VISIBLE
                                }

                                if (TextUtils.isEmpty(fragment.nominee1MinorFlag) && TextUtils.isEmpty(
                                        fragment.nominee2MinorFlag
                                    ) && TextUtils.isEmpty(fragment.nominee3MinorFlag)
                                ) {

                                } else {

                                    fragment.nominee1MinorFlag =
                                        if (binding.nominee1Layout.cbMinor.isChecked) "Y" else "N"

                                    fragment.nominee2MinorFlag =
                                        if (binding.nominee2Layout.cbMinor.isChecked) "Y" else if (fragment.nominee2Percent != "0") "N" else ""

                                    fragment.nominee3MinorFlag =
                                        if (binding.nominee3Layout.cbMinor.isChecked) "Y" else if (fragment.nominee3Percent != "0") "N" else ""
                                }

                            } else {
                                fragment. showNominee1NameError()
                            }

                        }

                    } else {
                        fragment.showNominee1NameError()
                    }

                }

            }
            else if (fragment.nomineeStep == 1) {

                // In this method, nomineeStep reaches 1 only through card 1's success path. Card 2
                // is therefore checked only after card 1 has been confirmed, and the checkbox is
                // read at the moment of the press.
                if (fragment.binding.nominee2Layout.cbMinor.isChecked) {

                    if (binding.nominee2Layout.etName.text.toString() != "") {

                        if (binding.nominee2Layout.etRelation.text.toString() == "") {

                            fragment.showNominee2RelationError()

                        } else {

                            if (binding.nominee2Layout.etPercentage.text.toString() != "") {

                                if (binding.nominee2Layout.etDob.text.toString() == "") {

                                    fragment.showNominee2DobError()

                                } else {

                                    if (binding.nominee2Layout.etGuardian.text.toString() == "") {

                                        fragment.showNominee2GuardianError()

                                    } else {

                                        // The step increments before the "0" defaults and the sum
                                        // check, so the sum check below always sees a step of at
                                        // least 1 on this path.
                                        fragment.nomineeStep++

                                        if (binding.nominee2Layout.etPercentage.text.toString().equals("")) {
                                            binding.nominee2Layout.etPercentage.setText("0")
                                        }

                                        // Card 2's share was checked as non-empty above, so only
                                        // the card-3 fill can take effect. It turns an empty
                                        // card-3 share into "0" for the sum.
                                        if (binding.nominee3Layout.etPercentage.text.toString().equals("")) {
                                            binding.nominee3Layout.etPercentage.setText("0")
                                        }

                                        // The second summary labels receive card 2's trimmed name,
                                        // relation and share. Row 1 keeps what card 1 wrote.
                                        binding.tvSummaryName2.setText(binding.nominee2Layout.etName.text.toString().trim())

                                        binding.tvSummaryRelation2.setText(binding.nominee2Layout.etRelation.text.toString().trim())

                                        binding.tvSummaryPercent2.setText(binding.nominee2Layout.etPercentage.text.toString().trim())

                                        binding.summaryLayout.visibility = View.VISIBLE

                                        binding.summaryHeader.visibility = View.VISIBLE

                                        if (fragment.showNominee2Extras) {

                                            if (binding.summaryRow1.visibility == View.VISIBLE) {
                                                binding.summaryRow1.visibility = View.VISIBLE
                                            } else {
                                                binding.summaryRow1.visibility = View.GONE
                                            }
                                            if (binding.summaryRow2.visibility == View.VISIBLE) {
                                                binding.summaryRow2.visibility = View.VISIBLE
                                            } else {
                                                binding.summaryRow2.visibility = View.GONE
                                            }
                                            if (binding.summaryRow3.visibility == View.VISIBLE) {
                                                binding.summaryRow3.visibility = View.VISIBLE
                                            } else {
                                                binding.summaryRow3.visibility = View.GONE
                                            }
                                        } else {

                                            // Without the extras flag, rows 1 and 2 show after
                                            // card 2 and row 3 stays hidden.
                                            binding.summaryRow1.visibility = View.VISIBLE
                                            binding.summaryRow2.visibility = View.VISIBLE
                                            binding.summaryRow3.visibility = View.GONE
                                        }

                                        if (fragment.nomineeStep >= 1) {
                                            // Example: 60 + 40 + 0 = 100 closes every card and
                                            // hides the add button. 60 + 30 + 0 = 90 closes cards
                                            // 1 and 2 and opens card 3 for the remaining 10. In
                                            // that second case the add button is not changed and
                                            // keeps its earlier state.
                                            if (binding.nominee1Layout.etPercentage.text.toString().toInt() + binding.nominee2Layout.etPercentage.text.toString()
                                                    .toInt() + binding.nominee3Layout.etPercentage.text.toString()
                                                    .toInt() == 100) {

                                                binding.btnAddNominee.visibility = View.GONE

                                                binding.nominee1Layout.cvNominee1.visibility = View.GONE

                                                binding.nominee3Layout.cvNominee3.visibility = View.GONE

                                                binding.nominee2Layout.cvNominee2.visibility = View.GONE

                                            } else {

                                                binding.nominee1Layout.cvNominee1.visibility = View.GONE

                                                binding.nominee2Layout.cvNominee2.visibility = View.GONE

                                                binding.nominee3Layout.cvNominee3.visibility = View.VISIBLE
                                            }
                                        } else {

                                            binding.nominee1Layout.cvNominee1.visibility = View.GONE

                                            binding.nominee2Layout.cvNominee2.visibility = View.GONE

                                            binding.nominee3Layout.cvNominee3.visibility = View.VISIBLE
                                        }

                                        if (TextUtils.isEmpty(fragment.nominee1MinorFlag) && TextUtils.isEmpty(
                                                fragment.nominee2MinorFlag
                                            ) && TextUtils.isEmpty(fragment.nominee3MinorFlag)
                                        ) {

                                        } else {

                                            fragment.nominee1MinorFlag =
                                                if (binding.nominee1Layout.cbMinor.isChecked) "Y" else "N"

                                            fragment.nominee2MinorFlag =
                                                if (binding.nominee2Layout.cbMinor.isChecked) "Y" else if (fragment.nominee2Percent != "0") "N" else ""

                                            fragment.nominee3MinorFlag =
                                                if (binding.nominee3Layout.cbMinor.isChecked) "Y" else if (fragment.nominee3Percent != "0") "N" else ""

                                        }
                                    }

                                }
                            } else {

                                fragment. showNominee2NameError()


                            }
                        }

                    } else {
                        fragment.showNominee2NameError()

                    }
                } else {

                    // An adult card 2 does not need a DOB or guardian. Otherwise this path matches
                    // the minor branch above, step for step.
                    if (binding.nominee2Layout.etName.text.toString() != "") {

                        if (binding.nominee2Layout.etRelation.text.toString() == "") {

                           fragment. showNominee2RelationError()


                        } else {

                            if (binding.nominee2Layout.etPercentage.text.toString() != "") {

                                fragment.nomineeStep++

                                if (binding.nominee2Layout.etPercentage.text.toString().equals("")) {
                                    binding.nominee2Layout.etPercentage.setText("0")
                                }

                                if (binding.nominee3Layout.etPercentage.text.toString().equals("")) {
                                    binding.nominee3Layout.etPercentage.setText("0")
                                }

                                binding.tvSummaryName2.setText(binding.nominee2Layout.etName.text.toString().trim())

                                binding.tvSummaryRelation2.setText(binding.nominee2Layout.etRelation.text.toString().trim())

                                binding.tvSummaryPercent2.setText(binding.nominee2Layout.etPercentage.text.toString().trim())

                                binding.summaryLayout.visibility = View.VISIBLE

                                binding.summaryHeader.visibility = View.VISIBLE

                                if (fragment.showNominee2Extras) {

                                    if (binding.summaryRow1.visibility == View.VISIBLE) {
                                        binding.summaryRow1.visibility = View.VISIBLE
                                    } else {
                                        binding.summaryRow1.visibility = View.GONE
                                    }
                                    if (binding.summaryRow2.visibility == View.VISIBLE) {
                                        binding.summaryRow2.visibility = View.VISIBLE
                                    } else {
                                        binding.summaryRow2.visibility = View.GONE
                                    }
                                    if (binding.summaryRow3.visibility == View.VISIBLE) {
                                        binding.summaryRow3.visibility = View.VISIBLE
                                    } else {
                                        binding.summaryRow3.visibility = View.GONE
                                    }
                                } else {

                                    binding.summaryRow1.visibility = View.VISIBLE
                                    binding.summaryRow2.visibility = View.VISIBLE
                                    binding.summaryRow3.visibility = View.GONE
                                }

                                if (fragment.nomineeStep >= 1) {
                                    if (binding.nominee1Layout.etPercentage.text.toString().toInt() + binding.nominee2Layout.etPercentage.text.toString()
                                            .toInt() + binding.nominee3Layout.etPercentage.text.toString()
                                            .toInt() == 100
                                    ) {
                                        binding.btnAddNominee.visibility = View.GONE

                                        binding.nominee1Layout.cvNominee1.visibility = View.GONE

                                        binding.nominee2Layout.cvNominee2.visibility = View.GONE

                                        binding.nominee3Layout.cvNominee3.visibility = View.GONE

                                    } else {

                                        binding.nominee1Layout.cvNominee1.visibility = View.GONE

                                        binding.nominee2Layout.cvNominee2.visibility = View.GONE

                                        binding.nominee3Layout.cvNominee3.visibility = View.VISIBLE
                                    }
                                } else {

                                    binding.nominee1Layout.cvNominee1.visibility = View.GONE

                                    binding.nominee2Layout.cvNominee2.visibility = View.GONE

                                    binding.nominee3Layout.cvNominee3.visibility = View.VISIBLE
                                }

                                if (TextUtils.isEmpty(fragment.nominee1MinorFlag) && TextUtils.isEmpty(
                                        fragment.nominee2MinorFlag
                                    ) && TextUtils.isEmpty(fragment.nominee3MinorFlag)
                                ) {

                                } else {

                                    fragment.nominee1MinorFlag =
                                        if (binding.nominee1Layout.cbMinor.isChecked) "Y" else "N"

                                    fragment.nominee2MinorFlag =
                                        if (binding.nominee2Layout.cbMinor.isChecked) "Y" else if (fragment.nominee2Percent != "0") "N" else ""

                                    fragment.nominee3MinorFlag =
                                        if (binding.nominee3Layout.cbMinor.isChecked) "Y" else if (fragment.nominee3Percent != "0") "N" else ""
                                }

                            } else {

                                fragment.showNominee2NameError()

                            }
                        }

                    } else {
                        fragment. showNominee2NameError()

                    }
                }


            } else if (fragment.nomineeStep == 2) {

                // Reached after card 2 passes. Card 3 is the last card this method validates, and
                // its success raises nomineeStep to 3, which routes later calls to the limit
                // branch.
                if (fragment.binding.nominee3Layout.cbMinor.isChecked) {

                    if (binding.nominee3Layout.etName.text.toString() != "") {

                        if (binding.nominee3Layout.etRelation.text.toString() == "") {

                            fragment.showNominee3RelationError()


                        } else {

                            if (binding.nominee3Layout.etPercentage.text.toString() != "") {

                                // This DOB test uses equals("") instead of ==. For Kotlin strings
                                // both compare content, so the result is the same as on the other
                                // cards.
                                if (binding.nominee3Layout.etDob.text.toString()
                                        .equals("")
                                ) {

                                    fragment.showNominee3DobError()

                                } else {

                                    if (binding.nominee3Layout.etGuardian.text.toString() == "") {

                                        fragment.showNominee3GuardianError()


                                    } else {

                                        // After card 3, card 2 is hidden in every branch, and the
                                        // sum check only decides whether the add button is hidden.
                                        fragment.nomineeStep++

                                        if (binding.nominee2Layout.etPercentage.text.toString().equals("")) {
                                            binding.nominee2Layout.etPercentage.setText("0")
                                        }

                                        if (binding.nominee3Layout.etPercentage.text.toString().equals("")) {
                                            binding.nominee3Layout.etPercentage.setText("0")
                                        }

                                        // The third summary name and share labels receive card 3's
                                        // trimmed values.
                                        binding.tvSummaryName3.setText(binding.nominee3Layout.etName.text.toString().trim())

                                        // Card 3's relation is written into the first summary
                                        // relation label.
                                        binding.tvSummaryRelation1.setText(binding.nominee3Layout.etRelation.text.toString().trim())

                                        binding.tvSummaryPercent3.setText(binding.nominee3Layout.etPercentage.text.toString().trim())

                                        binding.summaryLayout.visibility = View.VISIBLE

                                        binding.summaryHeader.visibility = View.VISIBLE

                                        if (fragment.showNominee3Extras) {

                                            if (binding.summaryRow1.visibility == View.VISIBLE) {
                                                binding.summaryRow1.visibility = View.VISIBLE
                                            } else {
                                                binding.summaryRow1.visibility = View.GONE
                                            }
                                            if (binding.summaryRow2.visibility == View.VISIBLE) {
                                                binding.summaryRow2.visibility = View.VISIBLE
                                            } else {
                                                binding.summaryRow2.visibility = View.GONE
                                            }
                                            if (binding.summaryRow3.visibility == View.VISIBLE) {
                                                binding.summaryRow3.visibility = View.VISIBLE
                                            } else {
                                                binding.summaryRow3.visibility = View.GONE
                                            }
                                        } else {

                                            // Without the extras flag, all three summary rows show
                                            // once the third card is confirmed.
                                            binding.summaryRow1.visibility = View.VISIBLE
                                            binding.summaryRow2.visibility = View.VISIBLE
                                            binding.summaryRow3.visibility = View.VISIBLE
                                        }

                                        if (fragment.nomineeStep >= 1) {
                                            // Example: 50 + 30 + 20 = 100 hides the add button,
                                            // while 50 + 30 + 10 = 90 leaves it as it was. In both
                                            // cases cards 1 and 3 close here, and card 2 closes
                                            // just below, so no card is left open after the third.
                                            if (binding.nominee1Layout.etPercentage.text.toString().toInt() + binding.nominee2Layout.etPercentage.text.toString()
                                                    .toInt() + binding.nominee3Layout.etPercentage.text.toString()
                                                    .toInt() == 100) {


                                                binding.btnAddNominee.visibility = View.GONE

                                                binding.nominee1Layout.cvNominee1.visibility = View.GONE

                                                binding.nominee3Layout.cvNominee3.visibility = View.GONE

                                            } else {

                                                binding.nominee1Layout.cvNominee1.visibility = View.GONE

                                                binding.nominee3Layout.cvNominee3.visibility = View.GONE
                                            }
                                        } else {

                                            binding.nominee1Layout.cvNominee1.visibility = View.GONE

                                            binding.nominee3Layout.cvNominee3.visibility = View.GONE
                                        }

                                        binding.nominee2Layout.cvNominee2.visibility = View.GONE

                                        if (TextUtils.isEmpty(fragment.nominee1MinorFlag) && TextUtils.isEmpty(
                                                fragment.nominee2MinorFlag
                                            ) && TextUtils.isEmpty(fragment.nominee3MinorFlag)
                                        ) {

                                        } else {

                                            fragment.nominee1MinorFlag =
                                                if (binding.nominee1Layout.cbMinor.isChecked) "Y" else "N"

                                            fragment.nominee2MinorFlag =
                                                if (binding.nominee2Layout.cbMinor.isChecked) "Y" else if (fragment.nominee2Percent != "0") "N" else ""

                                            fragment.nominee3MinorFlag =
                                                if (binding.nominee3Layout.cbMinor.isChecked) "Y" else if (fragment.nominee3Percent != "0") "N" else ""
                                        }

                                    }

                                }

                            } else {

                                fragment.showNominee3NameError()
                            }

                        }
                    } else {

                        fragment.showNominee3NameError()

                    }
                } else {

                    // An adult card 3 needs only a name, relation and share. On success it runs
                    // the same steps as the minor branch in the same order.
                    if (binding.nominee3Layout.etName.text.toString() != "") {

                        if (binding.nominee3Layout.etRelation.text.toString() == "") {

                            fragment.showNominee3RelationError()


                        } else {

                            if (binding.nominee3Layout.etPercentage.text.toString() != "") {

                                fragment.nomineeStep++

                                if (binding.nominee2Layout.etPercentage.text.toString().equals("")) {
                                    binding.nominee2Layout.etPercentage.setText("0")
                                }

                                if (binding.nominee3Layout.etPercentage.text.toString().equals("")) {
                                    binding.nominee3Layout.etPercentage.setText("0")
                                }

                                binding.tvSummaryName3.setText(binding.nominee3Layout.etName.text.toString().trim())

                                binding.tvSummaryRelation1.setText(binding.nominee3Layout.etRelation.text.toString().trim())

                                binding.tvSummaryPercent3.setText(binding.nominee3Layout.etPercentage.text.toString().trim())

                                binding.summaryLayout.visibility = View.VISIBLE

                                binding.summaryHeader.visibility = View.VISIBLE

                                if (fragment.showNominee3Extras) {

                                    if (binding.summaryRow1.visibility == View.VISIBLE) {
                                        binding.summaryRow1.visibility = View.VISIBLE
                                    } else {
                                        binding.summaryRow1.visibility = View.GONE
                                    }
                                    if (binding.summaryRow2.visibility == View.VISIBLE) {
                                        binding.summaryRow2.visibility = View.VISIBLE
                                    } else {
                                        binding.summaryRow2.visibility = View.GONE
                                    }
                                    if (binding.summaryRow3.visibility == View.VISIBLE) {
                                        binding.summaryRow3.visibility = View.VISIBLE
                                    } else {
                                        binding.summaryRow3.visibility = View.GONE
                                    }
                                } else {

                                    binding.summaryRow1.visibility = View.VISIBLE
                                    binding.summaryRow2.visibility = View.VISIBLE
                                    binding.summaryRow3.visibility = View.VISIBLE
                                }

                                if (fragment.nomineeStep >= 1) {
                                    if (binding.nominee1Layout.etPercentage.text.toString().toInt() + binding.nominee2Layout.etPercentage.text.toString()
                                            .toInt() + binding.nominee3Layout.etPercentage.text.toString()
                                            .toInt() == 100
                                    ) {


                                        binding.btnAddNominee.visibility = View.GONE

                                        binding.nominee1Layout.cvNominee1.visibility = View.GONE

                                        binding.nominee3Layout.cvNominee3.visibility = View.GONE

                                    } else {

                                        binding.nominee1Layout.cvNominee1.visibility = View.GONE

                                        binding.nominee3Layout.cvNominee3.visibility = View.GONE
                                    }
                                } else {

                                    binding.nominee1Layout.cvNominee1.visibility = View.GONE

                                    binding.nominee3Layout.cvNominee3.visibility = View.GONE
                                }

                                binding.nominee2Layout.cvNominee2.visibility = View.GONE

                                if (TextUtils.isEmpty(fragment.nominee1MinorFlag) && TextUtils.isEmpty(
                                        fragment.nominee2MinorFlag
                                    ) && TextUtils.isEmpty(fragment.nominee3MinorFlag)
                                ) {

                                } else {

                                    fragment.nominee1MinorFlag =
                                        if (binding.nominee1Layout.cbMinor.isChecked) "Y" else "N"

                                    fragment.nominee2MinorFlag =
                                        if (binding.nominee2Layout.cbMinor.isChecked) "Y" else if (fragment.nominee2Percent != "0") "N" else ""

                                    fragment.nominee3MinorFlag =
                                        if (binding.nominee3Layout.cbMinor.isChecked) "Y" else if (fragment.nominee3Percent != "0") "N" else ""
                                }
                            } else {

                                fragment.showNominee3NameError()
                            }
                        }

                    } else {

                        fragment.showNominee3NameError()


                    }

                }

            } else if (fragment.nomineeStep > 2) {

                // Three confirmed cards is the limit. Further presses hide all cards and, when the
                // host activity is known, show the snackbar.
                binding.nominee1Layout.cvNominee1.visibility = View.GONE

                binding.nominee3Layout.cvNominee3.visibility = View.GONE

                binding.nominee2Layout.cvNominee2.visibility = View.GONE

                // onBoardingActivity is null unless onAttach saw an OnBoardingActivity host; then
                // the let block is skipped and only the cards are hidden. nomineeStep is not
                // changed in this branch.
                fragment.onBoardingActivity?.let {
                    AppUtils.showInfoSnackbar(binding.nominee3Layout.cvNominee3, "You can add upto 3 nominees only", it)
                }
            }

            // A card not filled in (hidden, or refused above) sends its share as "0".
            if (binding.nominee1Layout.etPercentage.text.toString().equals("")) {
                binding.nominee1Layout.etPercentage.setText("0")
            }
            if (binding.nominee2Layout.etPercentage.text.toString().equals("")) {
                binding.nominee2Layout.etPercentage.setText("0")
            }
            if (binding.nominee3Layout.etPercentage.text.toString().equals("")) {
                binding.nominee3Layout.etPercentage.setText("0")
            }

            // Everything from here runs on every call that does not throw, whether or not a card
            // passed. nomineeJson therefore mirrors the current field contents, including those of
            // a card that just failed validation.
            fragment.nomineeJson.put("nominee1Name", binding.nominee1Layout.etName.text.toString().trim())
            fragment.nomineeJson.put("nominee1Relation", binding.nominee1Layout.etRelation.text.toString().trim())
            fragment.nomineeJson.put(
                "nominee1Percent",
                binding.nominee1Layout.etPercentage.text.toString().trim().toDouble()
            )
            // The minor flags come from the fragment fields, not the checkboxes. They hold what
            // the last successful step wrote, or their starting values, not the current tick
            // state.
            fragment.nomineeJson.put("nominee1MinorFlag", fragment.nominee1MinorFlag)
            // The DOB goes out as typed and trimmed. It is not parsed or reformatted here.
            fragment.nomineeJson.put(
                "nominee1Dob",
                binding.nominee1Layout.etDob.text.toString().trim()
            )
            fragment.nomineeJson.put("nominee1Guardian", binding.nominee1Layout.etGuardian.text.toString().trim())
            fragment.nomineeJson.put("nominee2Name", binding.nominee2Layout.etName.text.toString().trim())
            fragment.nomineeJson.put("nominee2Relation", binding.nominee2Layout.etRelation.text.toString().trim())
            fragment.nomineeJson.put(
                "nominee2Percent",
                binding.nominee2Layout.etPercentage.text.toString().trim().toDouble()
            )
            fragment.nomineeJson.put("nominee2MinorFlag", fragment.nominee2MinorFlag)

            fragment.nomineeJson.put(
                "nominee2Dob",
                binding.nominee2Layout.etDob.text.toString().trim()
            )
            fragment.nomineeJson.put("nominee2Guardian", binding.nominee2Layout.etGuardian.text.toString().trim())
            fragment.nomineeJson.put("nominee3Name", binding.nominee3Layout.etName.text.toString().trim())
            fragment.nomineeJson.put("nominee3Relation", binding.nominee3Layout.etRelation.text.toString().trim())
            fragment.nomineeJson.put(
                "nominee3Percent",
                (binding.nominee3Layout.etPercentage.text.toString().toDouble())
            )
            fragment.nomineeJson.put("nominee3MinorFlag", fragment.nominee3MinorFlag)

            fragment.nomineeJson.put(
                "nominee3Dob",
                binding.nominee3Layout.etDob.text.toString().trim()
            )
            fragment.nomineeJson.put("nominee3Guardian", binding.nominee3Layout.etGuardian.text.toString().trim())


            // Only type "2" gates submit. The rule is the same as in M0: at least one confirmed
            // card and a total of exactly 100.
            if (SessionUtils.getOnboardingType(fragment.session) == "2") {

                if (fragment.nomineeStep >= 1) {
                    // Example: after card 1 with 60 and nothing else, 60 + 0 + 0 = 60 keeps submit
                    // disabled. After card 2 confirms 40, the total of 100 enables it.
                    if (binding.nominee1Layout.etPercentage.text.toString().toInt() + binding.nominee2Layout.etPercentage.text.toString()
                            .toInt() + binding.nominee3Layout.etPercentage.text.toString().toInt() == 100
                    ) {
                        binding.btnSubmit.setBackgroundResource(R.drawable.background_blue)
                        binding.btnSubmit.isEnabled = true
                        binding.btnSubmit.isClickable = true

                    } else {
                        binding.btnSubmit.setBackgroundResource(R.drawable.btn_disable)
                        binding.btnSubmit.isEnabled = false
                        binding.btnSubmit.isClickable = false

                    }
                } else {
                    // Before any card passes, submit stays disabled even if the fields already add
                    // up to 100.
                    binding.btnSubmit.setBackgroundResource(R.drawable.btn_disable)
                    binding.btnSubmit.isEnabled = false
                    binding.btnSubmit.isClickable = false

                }
            }

    }
    }

    /**
     * Shows the DOB error on card 1 and hides the other error labels. The set of labels hidden
     * differs slightly between these error helpers.
     */
    fun showNominee1DobError() {
        // The message comes from a string resource through getResources, which needs the fragment
        // to be attached when this runs. The same holds for every error helper below.
        binding.nominee1Layout.tvDobError.text = getResources().getString(R.string.nominnee_dob_error)
        binding.nominee1Layout.tvDobError.visibility = View.VISIBLE
        binding.nominee3Layout.tvNameError.visibility = View.INVISIBLE
        binding.nominee2Layout.tvNameError.visibility = View.INVISIBLE
        binding.nominee1Layout.tvRelationError.visibility = View.INVISIBLE
        binding.nominee2Layout.tvRelationError.visibility = View.INVISIBLE
        binding.nominee3Layout.tvRelationError.visibility = View.INVISIBLE

        binding.nominee1Layout.tvNameError.visibility = View.INVISIBLE
        binding.nominee2Layout.tvNameError.visibility = View.INVISIBLE

        binding.nominee2Layout.tvPercentageError.visibility = View.INVISIBLE
        binding.nominee3Layout.tvPercentageError.visibility = View.INVISIBLE

        binding.nominee1Layout.tvGuardianError.visibility = View.INVISIBLE
        binding.nominee2Layout.tvGuardianError.visibility = View.INVISIBLE
        binding.nominee3Layout.tvGuardianError.visibility = View.INVISIBLE

        binding.nominee2Layout.tvDobError.visibility = View.INVISIBLE
        binding.nominee3Layout.tvDobError.visibility = View.INVISIBLE
    }

    /**
     * Card-2 version of the DOB error: card 2's DOB label gets the message and becomes VISIBLE.
     * Every name, relation and guardian label, and cards 1 and 3's percentage and DOB labels, are
     * set INVISIBLE.
     */
    fun showNominee2DobError() {
        binding.nominee2Layout.tvDobError.text = getResources().getString(R.string.nominnee_dob_error)
        binding.nominee2Layout.tvDobError.visibility = View.VISIBLE
        binding.nominee3Layout.tvNameError.visibility = View.INVISIBLE
        binding.nominee2Layout.tvNameError.visibility = View.INVISIBLE
        binding.nominee1Layout.tvRelationError.visibility = View.INVISIBLE
        binding.nominee2Layout.tvRelationError.visibility = View.INVISIBLE
        binding.nominee3Layout.tvRelationError.visibility = View.INVISIBLE

        binding.nominee1Layout.tvNameError.visibility = View.INVISIBLE
        binding.nominee2Layout.tvNameError.visibility = View.INVISIBLE

        binding.nominee1Layout.tvPercentageError.visibility = View.INVISIBLE
        binding.nominee3Layout.tvPercentageError.visibility = View.INVISIBLE

        binding.nominee1Layout.tvGuardianError.visibility = View.INVISIBLE
        binding.nominee2Layout.tvGuardianError.visibility = View.INVISIBLE
        binding.nominee3Layout.tvGuardianError.visibility = View.INVISIBLE

        binding.nominee1Layout.tvDobError.visibility = View.INVISIBLE
        binding.nominee3Layout.tvDobError.visibility = View.INVISIBLE
    }

    /**
     * Card-3 version of the DOB error: card 3's DOB label gets the message and becomes VISIBLE.
     * Every name, relation and guardian label, and cards 1 and 2's percentage and DOB labels, are
     * set INVISIBLE.
     */
    fun showNominee3DobError() {
        binding.nominee3Layout.tvDobError.text = getResources().getString(R.string.nominnee_dob_error)
        binding.nominee3Layout.tvDobError.visibility = View.VISIBLE
        binding.nominee3Layout.tvNameError.visibility = View.INVISIBLE
        binding.nominee2Layout.tvNameError.visibility = View.INVISIBLE
        binding.nominee1Layout.tvRelationError.visibility = View.INVISIBLE
        binding.nominee2Layout.tvRelationError.visibility = View.INVISIBLE
        binding.nominee3Layout.tvRelationError.visibility = View.INVISIBLE

        binding.nominee1Layout.tvNameError.visibility = View.INVISIBLE
        binding.nominee2Layout.tvNameError.visibility = View.INVISIBLE

        binding.nominee1Layout.tvPercentageError.visibility = View.INVISIBLE
        binding.nominee2Layout.tvPercentageError.visibility = View.INVISIBLE

        binding.nominee1Layout.tvGuardianError.visibility = View.INVISIBLE
        binding.nominee2Layout.tvGuardianError.visibility = View.INVISIBLE
        binding.nominee3Layout.tvGuardianError.visibility = View.INVISIBLE

        binding.nominee1Layout.tvDobError.visibility = View.INVISIBLE
        binding.nominee2Layout.tvDobError.visibility = View.INVISIBLE

    }

    /**
     * Shows the guardian message on card 1. All name and relation labels, and the other two cards'
     * percentage, guardian and DOB labels, are hidden; card 1's own percentage and DOB labels are
     * left as they were.
     */
    fun showNominee1GuardianError() {
        binding.nominee1Layout.tvGuardianError.text = getResources().getString(R.string.nominnee_guard_error)
        binding.nominee1Layout.tvGuardianError.visibility = View.VISIBLE
        binding.nominee3Layout.tvNameError.visibility = View.INVISIBLE
        binding.nominee2Layout.tvNameError.visibility = View.INVISIBLE
        binding.nominee1Layout.tvRelationError.visibility = View.INVISIBLE
        binding.nominee2Layout.tvRelationError.visibility = View.INVISIBLE
        binding.nominee3Layout.tvRelationError.visibility = View.INVISIBLE

        binding.nominee1Layout.tvNameError.visibility = View.INVISIBLE
        binding.nominee2Layout.tvNameError.visibility = View.INVISIBLE

        binding.nominee2Layout.tvPercentageError.visibility = View.INVISIBLE
        binding.nominee3Layout.tvPercentageError.visibility = View.INVISIBLE

        binding.nominee2Layout.tvGuardianError.visibility = View.INVISIBLE
        binding.nominee3Layout.tvGuardianError.visibility = View.INVISIBLE
        binding.nominee2Layout.tvDobError.visibility = View.INVISIBLE
        binding.nominee3Layout.tvDobError.visibility = View.INVISIBLE
    }

    /**
     * Shows the guardian message on card 2. All name and relation labels, and cards 1 and 3's
     * percentage, guardian and DOB labels, are hidden; card 2's own percentage and DOB labels are
     * left as they were.
     */
    fun showNominee2GuardianError() {
        binding.nominee2Layout.tvGuardianError.text = getResources().getString(R.string.nominnee_guard_error)
        binding.nominee2Layout.tvGuardianError.visibility = View.VISIBLE
        binding.nominee3Layout.tvNameError.visibility = View.INVISIBLE
        binding.nominee2Layout.tvNameError.visibility = View.INVISIBLE
        binding.nominee1Layout.tvRelationError.visibility = View.INVISIBLE
        binding.nominee2Layout.tvRelationError.visibility = View.INVISIBLE
        binding.nominee3Layout.tvRelationError.visibility = View.INVISIBLE

        binding.nominee1Layout.tvNameError.visibility = View.INVISIBLE
        binding.nominee2Layout.tvNameError.visibility = View.INVISIBLE

        binding.nominee1Layout.tvPercentageError.visibility = View.INVISIBLE
        binding.nominee3Layout.tvPercentageError.visibility = View.INVISIBLE

        binding.nominee1Layout.tvGuardianError.visibility = View.INVISIBLE

        binding.nominee3Layout.tvGuardianError.visibility = View.INVISIBLE
        binding.nominee1Layout.tvDobError.visibility = View.INVISIBLE
        binding.nominee3Layout.tvDobError.visibility = View.INVISIBLE
    }

    /**
     * Shows the guardian message on card 3. All name and relation labels, and cards 1 and 2's
     * percentage, guardian and DOB labels, are hidden; card 3's own percentage and DOB labels are
     * left as they were.
     */
    fun showNominee3GuardianError() {
        binding.nominee3Layout.tvGuardianError.text = getResources().getString(R.string.nominnee_guard_error)
        binding.nominee3Layout.tvGuardianError.visibility = View.VISIBLE
        binding.nominee3Layout.tvNameError.visibility = View.INVISIBLE
        binding.nominee2Layout.tvNameError.visibility = View.INVISIBLE
        binding.nominee1Layout.tvRelationError.visibility = View.INVISIBLE
        binding.nominee2Layout.tvRelationError.visibility = View.INVISIBLE
        binding.nominee3Layout.tvRelationError.visibility = View.INVISIBLE

        binding.nominee1Layout.tvNameError.visibility = View.INVISIBLE
        binding.nominee2Layout.tvNameError.visibility = View.INVISIBLE

        binding.nominee1Layout.tvPercentageError.visibility = View.INVISIBLE
        binding.nominee2Layout.tvPercentageError.visibility = View.INVISIBLE

        binding.nominee1Layout.tvGuardianError.visibility = View.INVISIBLE

        binding.nominee2Layout.tvGuardianError.visibility = View.INVISIBLE

        binding.nominee1Layout.tvDobError.visibility = View.INVISIBLE
        binding.nominee2Layout.tvDobError.visibility = View.INVISIBLE
    }

    /**
     * Shows the name error on card 1 and hides every other error label on all three cards.
     */
    fun showNominee1NameError() {
        // Unlike the DOB and guardian helpers, the name helpers also hide the same card's
        // percentage and DOB labels. This clears any DOB error the text watcher raised earlier on
        // that card.
        binding.nominee1Layout.tvNameError.text = getResources().getString(R.string.nominnee_name_error)
        binding.nominee1Layout.tvNameError.visibility = View.VISIBLE

        binding.nominee1Layout.tvRelationError.visibility = View.INVISIBLE
        binding.nominee2Layout.tvRelationError.visibility = View.INVISIBLE
        binding.nominee3Layout.tvRelationError.visibility = View.INVISIBLE

        binding.nominee2Layout.tvNameError.visibility = View.INVISIBLE

        binding.nominee3Layout.tvNameError.visibility = View.INVISIBLE

        binding.nominee1Layout.tvPercentageError.visibility = View.INVISIBLE
        binding.nominee2Layout.tvPercentageError.visibility = View.INVISIBLE
        binding.nominee3Layout.tvPercentageError.visibility = View.INVISIBLE
        binding.nominee1Layout.tvGuardianError.visibility = View.INVISIBLE
        binding.nominee2Layout.tvGuardianError.visibility = View.INVISIBLE
        binding.nominee3Layout.tvGuardianError.visibility = View.INVISIBLE

        binding.nominee1Layout.tvDobError.visibility = View.INVISIBLE
        binding.nominee2Layout.tvDobError.visibility = View.INVISIBLE
        binding.nominee3Layout.tvDobError.visibility = View.INVISIBLE
    }

    /**
     * Shows the name message on card 2 and hides every other error label on all three cards,
     * including DOB labels set by the watchers.
     */
    fun showNominee2NameError() {
        binding.nominee2Layout.tvNameError.text = getResources().getString(R.string.nominnee_name_error)
        binding.nominee2Layout.tvNameError.visibility = View.VISIBLE

        binding.nominee2Layout.tvRelationError.visibility = View.INVISIBLE
        binding.nominee1Layout.tvRelationError.visibility = View.INVISIBLE
        binding.nominee2Layout.tvRelationError.visibility = View.INVISIBLE
        binding.nominee3Layout.tvRelationError.visibility = View.INVISIBLE

        binding.nominee1Layout.tvNameError.visibility = View.INVISIBLE

        binding.nominee3Layout.tvNameError.visibility = View.INVISIBLE

        binding.nominee1Layout.tvPercentageError.visibility = View.INVISIBLE
        binding.nominee2Layout.tvPercentageError.visibility = View.INVISIBLE
        binding.nominee3Layout.tvPercentageError.visibility = View.INVISIBLE
        binding.nominee1Layout.tvGuardianError.visibility = View.INVISIBLE
        binding.nominee2Layout.tvGuardianError.visibility = View.INVISIBLE
        binding.nominee3Layout.tvGuardianError.visibility = View.INVISIBLE

        binding.nominee1Layout.tvDobError.visibility = View.INVISIBLE
        binding.nominee2Layout.tvDobError.visibility = View.INVISIBLE
        binding.nominee3Layout.tvDobError.visibility = View.INVISIBLE
    }

    /**
     * Shows the name message on card 3 and hides every other error label on all three cards,
     * including DOB labels set by the watchers.
     */
    fun showNominee3NameError() {
        binding.nominee3Layout.tvNameError.text = getResources().getString(R.string.nominnee_name_error)

        binding.nominee3Layout.tvNameError.visibility = View.VISIBLE
        binding.nominee3Layout.tvRelationError.visibility = View.INVISIBLE
        binding.nominee2Layout.tvNameError.visibility = View.INVISIBLE
        binding.nominee1Layout.tvRelationError.visibility = View.INVISIBLE
        binding.nominee2Layout.tvRelationError.visibility = View.INVISIBLE
        binding.nominee3Layout.tvRelationError.visibility = View.INVISIBLE

        binding.nominee1Layout.tvNameError.visibility = View.INVISIBLE

        binding.nominee2Layout.tvNameError.visibility = View.INVISIBLE

        binding.nominee1Layout.tvPercentageError.visibility = View.INVISIBLE
        binding.nominee2Layout.tvPercentageError.visibility = View.INVISIBLE
        binding.nominee3Layout.tvPercentageError.visibility = View.INVISIBLE
        binding.nominee1Layout.tvGuardianError.visibility = View.INVISIBLE
        binding.nominee2Layout.tvGuardianError.visibility = View.INVISIBLE
        binding.nominee3Layout.tvGuardianError.visibility = View.INVISIBLE

        binding.nominee1Layout.tvDobError.visibility = View.INVISIBLE
        binding.nominee2Layout.tvDobError.visibility = View.INVISIBLE
        binding.nominee3Layout.tvDobError.visibility = View.INVISIBLE
    }

    /**
     * Shows the relation message on card 1 and hides every other label on all three cards. This
     * includes card 1's name error from an earlier press.
     */
    fun showNominee1RelationError() {
        binding.nominee1Layout.tvRelationError.text = getResources().getString(R.string.nominnee_rel_error)
        binding.nominee1Layout.tvRelationError.visibility = View.VISIBLE

        binding.nominee1Layout.tvNameError.visibility = View.INVISIBLE
        binding.nominee2Layout.tvRelationError.visibility = View.INVISIBLE
        binding.nominee3Layout.tvRelationError.visibility = View.INVISIBLE

        binding.nominee2Layout.tvNameError.visibility = View.INVISIBLE

        binding.nominee3Layout.tvNameError.visibility = View.INVISIBLE

        binding.nominee1Layout.tvPercentageError.visibility = View.INVISIBLE
        binding.nominee2Layout.tvPercentageError.visibility = View.INVISIBLE
        binding.nominee3Layout.tvPercentageError.visibility = View.INVISIBLE
        binding.nominee1Layout.tvGuardianError.visibility = View.INVISIBLE
        binding.nominee2Layout.tvGuardianError.visibility = View.INVISIBLE
        binding.nominee3Layout.tvGuardianError.visibility = View.INVISIBLE
        binding.nominee1Layout.tvDobError.visibility = View.INVISIBLE
        binding.nominee2Layout.tvDobError.visibility = View.INVISIBLE
        binding.nominee3Layout.tvDobError.visibility = View.INVISIBLE
    }

    /**
     * Shows the relation message on card 2 and hides every other label on all three cards. This
     * includes card 2's name error from an earlier press.
     */
    fun showNominee2RelationError() {
        binding.nominee2Layout.tvRelationError.text = getResources().getString(R.string.nominnee_rel_error)
        binding.nominee2Layout.tvRelationError.visibility = View.VISIBLE
        binding.nominee2Layout.tvNameError.visibility = View.INVISIBLE
        binding.nominee1Layout.tvRelationError.visibility = View.INVISIBLE
        binding.nominee3Layout.tvRelationError.visibility = View.INVISIBLE

        binding.nominee1Layout.tvNameError.visibility = View.INVISIBLE

        binding.nominee3Layout.tvNameError.visibility = View.INVISIBLE

        binding.nominee1Layout.tvPercentageError.visibility = View.INVISIBLE
        binding.nominee2Layout.tvPercentageError.visibility = View.INVISIBLE
        binding.nominee3Layout.tvPercentageError.visibility = View.INVISIBLE
        binding.nominee1Layout.tvGuardianError.visibility = View.INVISIBLE
        binding.nominee2Layout.tvGuardianError.visibility = View.INVISIBLE
        binding.nominee3Layout.tvGuardianError.visibility = View.INVISIBLE

        binding.nominee1Layout.tvDobError.visibility = View.INVISIBLE
        binding.nominee2Layout.tvDobError.visibility = View.INVISIBLE
        binding.nominee3Layout.tvDobError.visibility = View.INVISIBLE
    }

    /**
     * Shows the relation message on card 3 and hides every other label on all three cards. This
     * includes card 3's name error from an earlier press.
     */
    fun showNominee3RelationError() {

        binding.nominee3Layout.tvRelationError.text = getResources().getString(R.string.nominnee_rel_error)
        binding.nominee3Layout.tvRelationError.visibility = View.VISIBLE
        binding.nominee3Layout.tvNameError.visibility = View.INVISIBLE
        binding.nominee2Layout.tvNameError.visibility = View.INVISIBLE
        binding.nominee1Layout.tvRelationError.visibility = View.INVISIBLE
        binding.nominee2Layout.tvRelationError.visibility = View.INVISIBLE

        binding.nominee1Layout.tvNameError.visibility = View.INVISIBLE

        binding.nominee2Layout.tvNameError.visibility = View.INVISIBLE

        binding.nominee1Layout.tvPercentageError.visibility = View.INVISIBLE
        binding.nominee2Layout.tvPercentageError.visibility = View.INVISIBLE
        binding.nominee3Layout.tvPercentageError.visibility = View.INVISIBLE
        binding.nominee1Layout.tvGuardianError.visibility = View.INVISIBLE
        binding.nominee2Layout.tvGuardianError.visibility = View.INVISIBLE
        binding.nominee3Layout.tvGuardianError.visibility = View.INVISIBLE
        binding.nominee1Layout.tvDobError.visibility = View.INVISIBLE
        binding.nominee2Layout.tvDobError.visibility = View.INVISIBLE
        binding.nominee3Layout.tvDobError.visibility = View.INVISIBLE


    }

    /**
     * Index of the next card to validate: 0 to 2 while cards remain, and above 2 once three are
     * confirmed.
     */
    @JvmField
    var nomineeStep = 0

    /**
     * handleNextStep reads this after card 1 passes to choose between keeping the summary rows as
     * they are and resetting them to the card-1 pattern. It starts false.
     */
    @JvmField
    var showNominee1Extras = false

    /**
     * Plays the same role as the card-1 flag, read after card 2 passes. It starts false, so rows 1
     * and 2 are shown.
     */
    @JvmField
    var showNominee2Extras = false

    /**
     * Plays the same role, read after card 3 passes. It starts false, so all three rows are shown.
     */
    @JvmField
    var showNominee3Extras = false

    /**
     * Every onboarding-type branch of onViewCreated assigns this, from the payload or from the
     * "iinid" argument.
     */
    @JvmField
    var accountId = ""


    /**
     * Compared with "0" when handleNextStep rewrites the minor flags. While it holds "0", an
     * unticked card 2 gets an empty flag instead of "N".
     */
    @JvmField
    var nominee2Percent = "0"

    /**
     * Compared with "0" in the same rewrite. While it holds "0", an unticked card 3 gets an empty
     * flag instead of "N".
     */
    @JvmField
    var nominee3Percent = "0"

    /**
     * Starts as "N" while the other two flags start empty. This non-empty start makes the flag
     * rewrite in handleNextStep run.
     */
    @JvmField
    var nominee1MinorFlag = "N"

    /**
     * Empty at start, so nomineeJson carries an empty card-2 flag until a successful step writes
     * "Y" or "N".
     */
    @JvmField
    var nominee2MinorFlag = ""

    /**
     * Empty at start, so nomineeJson carries an empty card-3 flag until a successful step writes
     * "Y" or "N".
     */
    @JvmField
    var nominee3MinorFlag = ""

    /**
     * The percentage total, kept as text.
     */
    @JvmField
    var totalPercentage = "100"

    /**
     * Calendar.getInstance captures the current date and time once, when the fragment is
     * constructed. The value does not move forward by itself, so later reads return that moment
     * unless it is reset.
     */
    @JvmField
    val calendar: Calendar = Calendar.getInstance()

    /**
     * Accumulates the nominee payload. handleNextStep overwrites the same keys on each call.
     */
    @JvmField
    val nomineeJson = JSONObject()




    /**
     * Validates card 1's DOB as it is typed. onTextChanged clears all three DOB labels, then
     * afterTextChanged sets this card's label again.
     */
    private val nominee1DobWatcher = object : TextWatcher {

        // The interface requires this method. Nothing needs to happen before the text changes.
        override fun beforeTextChanged(
            s: CharSequence, start: Int, count: Int,
            after: Int
        ) {
        }


        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            // This runs on every change, so typing on card 1 also hides any DOB error left on
            // cards 2 and 3.
            clearDobErrors(this@NomineeFragment2)

        }

        override fun afterTextChanged(editable: Editable) {


            // Only a full 10-character value such as "dd-MM-yyyy" is parsed. Anything shorter or
            // longer shows the invalid-DOB error.
            if (binding.nominee1Layout.etDob.text.toString().trim().length == 10) {

                // The placeholder text itself, compared case-insensitively, counts as no date.
                if (binding.nominee1Layout.etDob.text.toString().equals("DD-MM-YYYY", true)) {

                    // "DD-MM-YYYY" is exactly 10 characters, so it passes the length test and
                    // needs this separate check.
                    binding.nominee1Layout.tvDobError.text = getString(R.string.ivalid_dob)

                    binding.nominee1Layout.tvDobError.visibility = View.VISIBLE

                } else {

                    // Today is formatted and then parsed back with the same pattern, so both dates
                    // fall at midnight and only the calendar day is compared.
                    val postData = SimpleDateFormat("dd-MM-yyyy", Locale("en", "in")).format(Date())

                    val string1: String = binding.nominee1Layout.etDob.text.toString().trim()

                    // The fixed en-IN locale keeps digits and separators the same whatever the
                    // device locale. SimpleDateFormat is lenient by default, so a day number past
                    // the end of the month rolls into the next month and is accepted.
                    val sdf: DateFormat = SimpleDateFormat("dd-MM-yyyy", Locale("en", "in"))

                    // parse throws on 10-character text that does not match the pattern.
                    val date1: Date = sdf.parse(string1)

                    val date2: Date = sdf.parse(postData)

                    // Only a date strictly before today passes. Today and future dates both show
                    // the error.
                    if (date1.compareTo(date2) > 0) {
                        binding.nominee1Layout.tvDobError.text = getString(R.string.ivalid_dob)
                        binding.nominee1Layout.tvDobError.visibility = View.VISIBLE
                    } else if (date1.compareTo(date2) < 0) {
                        binding.nominee1Layout.tvDobError.text = ""
                        binding.nominee1Layout.tvDobError.visibility = View.INVISIBLE
                    } else if (date1.compareTo(date2) == 0) {
                        binding.nominee1Layout.tvDobError.text = getString(R.string.ivalid_dob)
                        binding.nominee1Layout.tvDobError.visibility = View.VISIBLE
                    }
                }

            } else {
                // While the user types, the first nine characters all land here, so the error
                // stays visible until the tenth character arrives.
                binding.nominee1Layout.tvDobError.text = getString(R.string.ivalid_dob)
                binding.nominee1Layout.tvDobError.visibility = View.VISIBLE
            }


        }
    }

    /**
     * Same DOB rules as card 1, applied to card 2.
     */
    private val nominee2DobWatcher = object : TextWatcher {

        override fun beforeTextChanged(
            s: CharSequence, start: Int, count: Int,
            after: Int
        ) {
        }


        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            // Clears the DOB labels of all three cards, card 1 included, before card 2's own check
            // in afterTextChanged.
            clearDobErrors(this@NomineeFragment2)

        }

        override fun afterTextChanged(editable: Editable) {

            // This uses the same 10-character gate, placeholder test and strictly-before-today
            // rule as card 1, but on card 2's field and label.
            if (binding.nominee2Layout.etDob.text.toString().trim().length == 10) {

                if (binding.nominee2Layout.etDob.text.toString().equals("DD-MM-YYYY", true)) {

                    binding.nominee2Layout.tvDobError.text = getString(R.string.ivalid_dob)
                    binding.nominee2Layout.tvDobError.visibility = View.VISIBLE

                } else {

                    val postData = SimpleDateFormat("dd-MM-yyyy", Locale("en", "in")).format(Date())

                    val string1: String = binding.nominee2Layout.etDob.text.toString().trim()

                    val sdf: DateFormat = SimpleDateFormat("dd-MM-yyyy", Locale("en", "in"))

                    // For card 2, nothing here catches the parse failure either, so text that does
                    // not fit the pattern throws out of afterTextChanged.
                    val date1: Date = sdf.parse(string1)

                    val date2: Date = sdf.parse(postData)

                    if (date1.compareTo(date2) > 0) {
                        binding.nominee2Layout.tvDobError.text = getString(R.string.ivalid_dob)
                        binding.nominee2Layout.tvDobError.visibility = View.VISIBLE
                    } else if (date1.compareTo(date2) < 0) {
                        binding.nominee2Layout.tvDobError.text = ""
                        binding.nominee2Layout.tvDobError.visibility = View.INVISIBLE
                    } else if (date1.compareTo(date2) == 0) {
                        binding.nominee2Layout.tvDobError.text = getString(R.string.ivalid_dob)
                        binding.nominee2Layout.tvDobError.visibility = View.VISIBLE
                    }
                }

            } else {
                binding.nominee2Layout.tvDobError.text = getString(R.string.ivalid_dob)
                binding.nominee2Layout.tvDobError.visibility = View.VISIBLE
            }
        }


    }

    /**
     * Same DOB rules as card 1, applied to card 3.
     */
    private val nominee3DobWatcher = object : TextWatcher {

        override fun beforeTextChanged(
            s: CharSequence, start: Int, count: Int,
            after: Int
        ) {
        }


        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            // Clears all three DOB labels, so an error on card 1 or 2 disappears as soon as card
            // 3's date changes.
            clearDobErrors(this@NomineeFragment2)

        }

        override fun afterTextChanged(editable: Editable) {

            // Card 3 follows the same rules. A partial entry shows the error, and only a full date
            // earlier than today hides it.
            if (binding.nominee3Layout.etDob.text.toString().trim().length == 10) {

                if (binding.nominee3Layout.etDob.text.toString().equals("DD-MM-YYYY", true)) {

                    binding.nominee3Layout.tvDobError.text = getString(R.string.ivalid_dob)
                    binding.nominee3Layout.tvDobError.visibility = View.VISIBLE

                } else {

                    val postData = SimpleDateFormat("dd-MM-yyyy", Locale("en", "in")).format(Date())

                    val string1: String = binding.nominee3Layout.etDob.text.toString().trim()

                    val sdf: DateFormat = SimpleDateFormat("dd-MM-yyyy", Locale("en", "in"))

                    val date1: Date = sdf.parse(string1)

                    val date2: Date = sdf.parse(postData)

                    if (date1.compareTo(date2) > 0) {
                        binding.nominee3Layout.tvDobError.text = getString(R.string.ivalid_dob)
                        binding.nominee3Layout.tvDobError.visibility = View.VISIBLE
                    } else if (date1.compareTo(date2) < 0) {
                        binding.nominee3Layout.tvDobError.text = ""
                        binding.nominee3Layout.tvDobError.visibility = View.INVISIBLE
                    } else if (date1.compareTo(date2) == 0) {
                        binding.nominee3Layout.tvDobError.text = getString(R.string.ivalid_dob)
                        binding.nominee3Layout.tvDobError.visibility = View.VISIBLE
                    }
                }

            } else {
                binding.nominee3Layout.tvDobError.text = getString(R.string.ivalid_dob)
                binding.nominee3Layout.tvDobError.visibility = View.VISIBLE

            }
        }


    }

    /**
     * Created when the fragment is constructed, before onAttach and onCreateView, with the
     * fragment and the number 5. At that moment binding and session are not yet set.
     */
    @JvmField
    var refreshListener1 = DateSetListener(this, 5)



    /**
     * Also created at construction, with the fragment and the number 3, before any view or session
     * exists.
     */
    @JvmField
    var refreshListener2 = DatePickerListener(this, 3)



    /**
     * Also created at construction, with the fragment and the number 2, before any view or session
     * exists.
     */
    @JvmField
    var refreshListener3 = DatePickerListener2(this, 2)


    /**
     * The session and listener fields are assigned only when the host is an OnBoardingActivity.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)

        // The fragment lifecycle runs onAttach before onCreateView and onViewCreated. That order
        // is what lets onViewCreated read session, which is set here.
        if (context is OnBoardingActivity) {

            // onBoardingActivity and fragmentChangeListener both refer to the same host activity.
            onBoardingActivity = context

            session = UserSession.getInstance(context)
            fragmentChangeListener = context


        }

    }

    /**
     * Re-applies the add-button state from the confirmed step and the percentage total. Empty
     * percentages on cards 2 and 3 are set to "0" first so the sum can parse them.
     */
    override fun onResume() {
        // This also runs after onViewCreated on first display and on every return to the screen.
        // The add-button state set below replaces whatever setup or handleNextStep left.
        super.onResume()

        // Only cards 2 and 3 are zero-filled here. Card 1's share must already be integer text
        // whenever nomineeStep is at least 1, or the sum below throws.
        if (binding.nominee2Layout.etPercentage.text.toString() == "") {
            binding.nominee2Layout.etPercentage.setText("0")
        }

        if (binding.nominee3Layout.etPercentage.text.toString() == "") {
            binding.nominee3Layout.etPercentage.setText("0")
        }


        // Before any card is confirmed, adding stays available whatever the fields hold.
        if (nomineeStep >= 1) {

            // Example: 100 + 0 + 0 after card 1 hides the add button, while 60 + 0 + 0 shows it.
            if (binding.nominee1Layout.etPercentage.text.toString().toInt() + binding.nominee2Layout.etPercentage.text.toString()
                    .toInt() + binding.nominee3Layout.etPercentage.text.toString().toInt() == 100
            ) {
                binding.btnAddNominee.visibility = View.GONE
            }else{
                binding.btnAddNominee.visibility = View.VISIBLE
            }
        }else{
            binding.btnAddNominee.visibility = View.VISIBLE
        }

    }
}
