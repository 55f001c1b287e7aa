/*
 * Shows a form for creating or updating a goal, with one field group for retirement goals and
 * another for all other goals. The goal arrives as a JSON string in the "data" argument together
 * with an "isFiled" flag. onViewCreated parses them, decides whether the goal is a retirement goal
 * from its name or category, then fills or defaults the fields and wires the date pickers, text
 * watchers and the title click. onAttach must run before the view is built because it sets the
 * user session that every domain check reads. The title click and submitGoal both hand the
 * fragment to ClickDispatcher with kind 15.
 */
package goals

import android.app.DatePickerDialog
import android.app.ProgressDialog
import android.content.Context
import android.view.View
import android.widget.ImageView
import app.api.BaseBindingFragment
import app.api.UserSession
import app.api.formatTimestampToDate
import app.api.getTodayDate
import app.api.loadCustomLogo
import app.auth.ScheduledBaseActivity
import app.databinding.FormInputBinding
import app.listeners3.ClickDispatcher
import lorvabex.activity.AppApplication
import lorvabex.broker.activity.BrokerActivity
import lorvabex.client.activity.ClientActivity
import lorvabex.client.fragments.others.ToolbarFragment
import com.selvevik.mobile.app.R
import org.json.JSONObject
import java.util.Calendar

class NewGoalFormFragment : BaseBindingFragment<FormInputBinding>(), ToolbarFragment.ToolbarListener {
    var clientActivity: ClientActivity? = null
    private var brokerActivity: BrokerActivity? = null
    private lateinit var user: UserSession
    /**
     * Set in onViewCreated; it is an empty object when no "data" argument is given.
     */
    lateinit var goalData: JSONObject
    @JvmField
    var progressDialog: ProgressDialog? = null
     /**
      * When true the form edits an existing goal: fields are filled from goalData and titles read
      * as an update.
      */
     @JvmField
     var isFiled = false
    /**
     * True when the goal's name or category contains "Retirement" (case-sensitive). It selects
     * which field group is shown and filled.
     */
    @JvmField
    var isRetirement = false
    /** The session under the name the save check reads. */
    val userSession: UserSession?
        get() = user

    override fun createBinding(): FormInputBinding {
        return FormInputBinding.inflate(layoutInflater)
    }

    override fun onViewCreated(view: View) {
        val title: String = if (user.domain.equals("mfbazaar", ignoreCase = true)){
            getString(R.string.invest_for_a_purpose)
        } else {
            getString(R.string.goal_planning)
        }
        childFragmentManager.findFragmentById(R.id.frag_toolBar)
            .let{ (it as ToolbarFragment?) }
            ?.setupToolbar(
                title,
                true,
                false,
                false,
                false
            )

        // Get data from arguments
        val dataString = arguments?.getString("data")
        // A missing "data" argument yields an empty object, so the category block below is
        // skipped; a malformed string throws JSONException.
        this@NewGoalFormFragment.goalData = dataString
            ?.let { JSONObject(it) }
            ?: JSONObject()
        // getBoolean returns false for an absent key, so isFiled is the stored flag, or false when
        // there is no arguments bundle.
        isFiled = if (arguments?.getBoolean("isFiled") != null){
            arguments?.getBoolean("isFiled").toString().toBoolean()
        } else {
            false
        }

        // Set title based on category
        if (goalData.length() > 0){
            // optString gives "" for a missing key, so name falls back to category. Example:
            // {"name":"","category":"Retirement Plan"} gives name "Retirement Plan" and
            // isRetirement true.
            val name = goalData?.optString("name").takeIf {
               !it.isNullOrEmpty()
            } ?: goalData.optString("category")
            var goalCategory = name.toString()
            isRetirement = goalCategory.contains("Retirement")
            binding.label2.text = "Let's Started for $name"
            loadCustomLogo(binding.icon, goalData.optString("imagePath").toString())
            // Retirement goals show buttonBar and hide llAdressFields; other goals get the
            // reverse.
            if (isRetirement){
                binding.buttonBar.visibility = View.VISIBLE
                binding.llAdressFields.visibility = View.GONE
            } else {
                binding.buttonBar.visibility = View.GONE
                binding.llAdressFields.visibility = View.VISIBLE
            }
        }
        // In edit mode isRetirement is worked out again from name or category, and the matching
        // field group is filled from goalData.
        if (isFiled == true
        ) {
            val goalCategory = goalData.optString("name").takeIf {
                !it.isNullOrEmpty()
            } ?: goalData.optString("category")
            val name = goalCategory.toString()
            isRetirement = name.contains("Retirement")
            binding.label2.text = "Update $name Goal"
            val startTime: String = goalData.optString("startDate") ?: ""
            val dueTime: String = goalData.optString("requirementDate") ?: ""
            // optInt returns 0 for a missing or non-numeric key and drops decimals, so an
            // inflationRate of 6.5 shows as "6".
            if (isRetirement) {
                binding.buttons.addressLine2Input.setText((if (goalData != null) goalData.optInt("currentSavings").toString() else "0"))
                binding.buttons.pinInput.setText(goalData.optInt("inflationRate").toString())
                binding.buttons.stateInput.setText(goalData.optInt("retirementAge").toString())
                binding.buttons.cityInput.setText(goalData.optInt("lifeExpectancy").toString())
                binding.buttons.jointDobInput.setText(goalData.optInt("presentAge").toString())
                binding.buttons.countryInput.setText(goalData.optInt("postRetirementReturn").toString())
                binding.buttons.jointNameInput.setText(goalData.optInt("preRetirementReturn").toString())
                binding.buttons.addressLine1Input.setText(goalData.optInt("expense").toString())
                binding.buttons.jointEmailInput.setText(formatTimestampToDate(startTime))
            } else {
                binding.etMobile.setText(formatTimestampToDate(startTime))
                binding.etEmail.setText(goalData.optString("goalName") ?: "")
                binding.etName.setText(goalData.optInt("expectedReturn").toString())
                binding.etPan.setText(goalData.optInt("inflationRate").toString())
                binding.etAddress.setText(formatTimestampToDate(dueTime))
                binding.etDOB.setText(goalData.optInt("amountReqTodayVal").toString())
            }
            if (user.domain.equals("mfbazaar", ignoreCase = true)){
                binding.titleText.text = getString(R.string.txt_update_purpose)
                binding.tilEmail.hint = getString(R.string.txt_purpose_name)
            } else {
                binding.titleText.text = getString(R.string.txt_update_goal)
            }
        } else {
            // For a new goal the start date is prefilled with today only on API 26 and above;
            // older devices leave it blank.
            if (isRetirement){
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                    binding.buttons.jointEmailInput.setText(getTodayDate())
                }
            } else {
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                    binding.etMobile.setText(getTodayDate())
                }
            }
        }

        // The title is the save control: it hands this fragment to ClickDispatcher kind 15, the
        // same call submitGoal makes.
        binding.titleText.setOnClickListener(ClickDispatcher(15, this))

        // The retirement start date and the due date (etAddress) open the picker with false; the
        // other start date (etMobile) passes true.
        binding.buttons.jointEmailInput.setOnClickListener {
            showDatePicker(false)
        }

        binding.etMobile.setOnClickListener {
            showDatePicker(true)
        }

        binding.etAddress.setOnClickListener {
            showDatePicker(false)
        }
        // The watchers are attached after the fields were filled above, so the prefilled values do
        // not trigger them; only later edits do.
        binding.etDOB.addTextChangedListener(SummaryAmountWatcher(this@NewGoalFormFragment))
        binding.buttons.addressLine2Input.addTextChangedListener(MaturityAmountWatcher(this@NewGoalFormFragment))
        binding.buttons.addressLine1Input.addTextChangedListener(InvestedAmountWatcher(this@NewGoalFormFragment))
        binding.etPan.addTextChangedListener(LumpsumRoiWatcher(this@NewGoalFormFragment))
        binding.buttons.pinInput.addTextChangedListener(SipRoiWatcher(this@NewGoalFormFragment))
        binding.buttons.addressLine2Layout.setHintTextAppearance(R.style.iosLabelSize)
        binding.buttons.stateLayout.setHintTextAppearance(R.style.iosLabelSize)
        binding.buttons.cityLayout.setHintTextAppearance(R.style.iosLabelSize)
        binding.buttons.jointEmailLayout.setHintTextAppearance(R.style.iosLabelSize)
        binding.buttons.jointDobLayout.setHintTextAppearance(R.style.iosLabelSize)
        binding.buttons.countryLayout.setHintTextAppearance(R.style.iosLabelSize)
        binding.buttons.jointNameLayout.setHintTextAppearance(R.style.iosLabelSize)
        binding.buttons.pinLayout.setHintTextAppearance(R.style.iosLabelSize)
        binding.buttons.addressLine1Layout.setHintTextAppearance(R.style.iosLabelSize)
        // For the special-cased domain both labels are hidden and the name field is hinted as a
        // purpose name.
        if (user.domain.equals("mfbazaar", ignoreCase = true)){
            binding.tilEmail.hint = getString(R.string.txt_purpose_name)
            binding.label2.visibility = View.GONE
            binding.label1.visibility = View.GONE
            binding.titleText.text = getString(R.string.txt_create_purpose)
        } else {
            binding.tilEmail.hint = resources.getString(R.string.goal_name)
        }
        binding.tilEmail.setHintTextAppearance(R.style.iosLabelSize)
        binding.tilMobile.setHintTextAppearance(R.style.iosLabelSize)
        binding.tilAddress.setHintTextAppearance(R.style.iosLabelSize)
        binding.tilDOB.setHintTextAppearance(R.style.iosLabelSize)
        binding.tilPan.setHintTextAppearance(R.style.iosLabelSize)
        binding.tilName.setHintTextAppearance(R.style.iosLabelSize)
    }

    /**
     * Only a BrokerActivity or ClientActivity host sets user; any other host returns early and
     * leaves it unset for onViewCreated.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is BrokerActivity) {
            brokerActivity = context
            user = UserSession.getInstance((context as ScheduledBaseActivity)!!)
            brokerActivity?.setCurrentFragment(this)
            val application = brokerActivity?.application as AppApplication
        } else if (context is ClientActivity) {
            clientActivity = context
            user = UserSession.getInstance((context as ScheduledBaseActivity)!!)
            val application = clientActivity?.application as AppApplication
            clientActivity?.setCurrentFragment(this)
        } else {
            return
        }
        user = UserSession.getInstance((context as ScheduledBaseActivity)!!)

    }

    /** Saves the goal as the form's save title does (app.click.ClickHandler kind 14 calls it so). */
    fun submitGoal(@Suppress("UNUSED_PARAMETER") fromDialog: Boolean) {
        // This is the same dispatcher call as the title's click listener, so both entry points
        // behave alike.
        ClickDispatcher(15, this).onClick(binding.titleText)
    }

    override fun onIconClick(imageView: ImageView) {
    }

    /**
     * isDob is passed to DateSetHandler along with this fragment, and that handler receives the
     * picked date.
     */
    fun showDatePicker(isDob: Boolean) {
        val calendar = Calendar.getInstance()
        val year = calendar.get(Calendar.YEAR)
        calendar.add(Calendar.MONTH, -1)
        val month = calendar.get(Calendar.MONTH)
        val day = calendar.get(Calendar.DAY_OF_MONTH)

        val datePicker = DatePickerDialog(
            requireActivity(),
            DateSetHandler(isDob, this@NewGoalFormFragment),
            year,
            month,
            day
        )
        datePicker.show()
    }
    companion object {
        @JvmField val defaultMode: Int = 0
    }
}
