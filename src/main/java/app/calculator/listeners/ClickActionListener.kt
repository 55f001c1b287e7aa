/*
 * Routes a click to one of many screen-specific handlers, chosen by the integer action given at
 * construction together with the screen object it acts on. onClick casts target to the type that
 * action expects, so each action code must be paired with the matching Activity or Fragment or the
 * cast throws ClassCastException. Most handlers navigate back, finish a screen or launch another
 * one, while a few build dialogs or date pickers. filterClick opens or reuses the FD filter sheet,
 * and handledResetClick validates that sheet, reloads the parent transaction list and records the
 * resulting filter state.
 */
package app.calculator.listeners

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.app.DatePickerDialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import app.api.AppUtils
import app.api.showFragmentToast
import app.peltaren.CasOtpFragment
import app.peltaren.ClickHandler
import app.databinding.KycBottomSheetBinding
import app.databinding.RadioGroupBinding
import app.snackbar.AnswerClickListener
import app.listeners5.DismissClickListener
import app.logging.AppLogger
import app.onboarding.NomineeFragment
import app.onboarding.PanKycFragment
import app.onboarding.PersonalInfoFragment
import app.cydetor.DispatchClickListener
import app.popup.ChequeScanFragment
import app.popup.FDFilterState
import app.popup.ShareBondFilterState
import app.transaction.ui.FdTransactionListFragment
import app.transaction.ui.TransactionListFragment
import app.util.StringBuilderUtils
import app.util.UrlBuilder
import com.selvevik.mobile.app.R
import com.google.android.material.bottomsheet.BottomSheetDialog
import lorvabex.activity.WebActivity
import lorvabex.common.calculator.CalculatorsActivity
import lorvabex.common.checkkyc.CommonCheckKycActivity
import lorvabex.common.checkkyc.DoKycForm
import lorvabex.common.debugmode.DebugActivity
import lorvabex.common.factsheet.FactSheetActivity
import lorvabex.common.intro.IntroActivity
import lorvabex.common.lock.AppLockOptionActivity
import lorvabex.common.nfo.NfoActivity
import lorvabex.common.onboarding.KycActivity
import lorvabex.common.onboarding.OnBoardingActivity
import lorvabex.common.onboarding.marketupdate.MarketUpdateActivity
import lorvabex.common.onboarding.signature.ProfileDetailsActivity
import java.util.ArrayList
import java.util.Calendar

/**
 * One instance serves one button: action picks the handler and target is the screen that handler
 * reads and drives, so both must be supplied consistently by whoever installs the listener.
 */
class ClickActionListener(private val action: Int, private val target: Any) : View.OnClickListener {

    /**
     * The clicked view is not consulted; the outcome depends only on action and target.
     */
    override fun onClick(view: View) {
        when (action) {
            0 -> launchSipPlanner(target as CalculatorsActivity)
            1 -> onBackPressed(target as CasOtpFragment)
            2 -> finishCommonCheckKyc(target as CommonCheckKycActivity)
            3 -> finishDoKycForm(target as DoKycForm)
            4 -> deleteAppLogs(target as DebugActivity)
            5 -> factSheetAction(target as FactSheetActivity)
            6 -> introNextAction(target as IntroActivity)
            7 -> appLockOptionAction(target as AppLockOptionActivity)
            8 -> nfoBackAction(target as NfoActivity)
            9 -> kycCloseAction(target as KycActivity)
            10 -> onboardingDoLaterDialog(target as OnBoardingActivity)
            11 -> pickBirthdayAction(target as PanKycFragment)
            12 -> nomineeSkipAction(target as PersonalInfoFragment)
            13 -> openHoldingDatePicker(target as NomineeFragment)
            14 -> marketUpdateNext(target as MarketUpdateActivity)
            15 -> profileEditBack(target as ProfileDetailsActivity)
            // Codes 0 to 16 are matched one by one; any other value, negatives included, falls
            // into the else branch and needs an FdTransactionListFragment as target.
            16 -> handledResetClick(target as ChequeScanFragment)
            else -> filterClick(target as FdTransactionListFragment)
        }
    }

    /**
     * Passes the page title and the URL from the sip_planner_url string resource as the "title"
     * and "url" extras of a WebActivity intent.
     */
    private fun launchSipPlanner(activity: CalculatorsActivity) {
        val intent = Intent(activity, WebActivity::class.java)
        intent.putExtra("title", "SIP Planner")
        intent.putExtra("url", activity.getString(R.string.sip_planner_url))
        activity.startActivity(intent)
    }

    /**
     * The broker activity takes precedence; the client activity is used only when there is no
     * broker activity, and if both are null the click does nothing.
     */
    private fun onBackPressed(fragment: CasOtpFragment) {
        if (fragment.getBrokerActivity() != null) {
            fragment.getBrokerActivity()!!.onBackPressed()
        } else if (fragment.getClientActivity() != null) {
            fragment.getClientActivity()!!.onBackPressed()
        }
    }

    private fun finishCommonCheckKyc(activity: CommonCheckKycActivity) {
        // The explicit comparison with true means a null isProcessing counts as not processing and
        // leads to the bottom sheet branch.
        if (activity.isProcessing == true) {
            // The result returned is the activity's own launch intent, with "profileData" attached
            // to it here.
            activity.getIntent().putExtra("profileData", activity.getProfileData())
            activity.setResult(Activity.RESULT_OK, activity.getIntent())
            activity.finish()
        } else if (!activity.isFinishing) {
            val dialog = BottomSheetDialog(activity)
            val binding: KycBottomSheetBinding = DataBindingUtil.inflate(
                activity.getLayoutInflater(), R.layout.kyc_bottom_sheet, null, false
            )
            dialog.setContentView(binding.getRoot())
            // Back presses and outside taps cannot dismiss this sheet, so closing it depends on
            // the click listeners attached to its views below.
            dialog.setCancelable(false)
            dialog.show()
            binding.iconImage.setOnClickListener(ClickHandler(1, dialog))
            binding.labelText.setOnClickListener(DismissClickListener(dialog, 1))
            binding.actionButton.setOnClickListener(DispatchClickListener(5, activity))
        }
    }

    private fun finishDoKycForm(activity: DoKycForm) {
        activity.onBackPressed()
    }

    /**
     * Only raises a confirmation alert; no logs are removed in this method, and "del" is passed
     * through to showAlert unchanged.
     */
    private fun deleteAppLogs(activity: DebugActivity) {
        activity.showAlert("Delete All Logs", "Are you sure you want to delete?", "del")
    }

    private fun factSheetAction(activity: FactSheetActivity) {
        // The storage permission path applies only on Android 10 (Q) and below when
        // WRITE_EXTERNAL_STORAGE is missing; on newer versions, or once that permission is held,
        // the code goes straight to the download.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q && ContextCompat.checkSelfPermission(
                activity, Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            val storagePermissions = AppUtils.getStoragePermissions()
            var allPermissionsGranted = true
            // Stops at the first storage permission that is not granted, so allPermissionsGranted
            // stays true only if every entry is granted, and also if the list is empty.
            for (permission in storagePermissions) {
                if (ContextCompat.checkSelfPermission(
                        activity, permission
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    allPermissionsGranted = false
                    break
                }
            }
            if (!allPermissionsGranted) {
                // Request code 11 is the value the activity's permission result callback will
                // receive for this request.
                activity.requestPermissions(
                    storagePermissions, 11
                )
                return
            }
            // When every storage permission turns out to be granted, this branch only logs and
            // returns, so the download below runs only when the outer condition is false.
            AppLogger.log("DB")
            return
        }
        // The range runs from the activity's stored fromDate up to today's date from AppUtils.
        activity.downloadFactSheetPdf(
            schemeId = activity.schemeId,
            fromDate = activity.fromDate,
            toDate = AppUtils.getTodayDate()
        )
    }

    private fun introNextAction(activity: IntroActivity) {
        // Moves one page forward or finishes: with 3 pages and current item 1, position 2 is below
        // 3, so the pager moves to page 2; on item 2, position 3 is not below 3, so
        // onIntroFinished runs instead.
        val position = activity.getViewPager().getCurrentItem() + 1
        if (position < activity.getPages().size) {
            activity.getViewPager().setCurrentItem(position)
        } else {
            activity.onIntroFinished()
        }
    }

    /**
     * Marks the "pin" option as chosen, shows the second row as selected and the first and third
     * as unselected, then finishes.
     */
    private fun appLockOptionAction(activity: AppLockOptionActivity) {
        activity.setLockType("pin")
        activity.findViewById<View>(R.id.cl_radio_2)
            .setBackgroundResource(R.drawable.bg_screen_lock_selected)
        activity.findViewById<View>(R.id.cl_radio_1)
            .setBackgroundResource(R.drawable.bg_screen_lock)
        activity.findViewById<View>(R.id.cl_radio_3)
            .setBackgroundResource(R.drawable.bg_screen_lock)

        activity.getCheckImage2().setImageResource(R.drawable.ic_check_mark_active)
        activity.getCheckImage1().setImageResource(R.drawable.ic_check_mark)
        activity.getCheckImage3().setImageResource(R.drawable.ic_check_mark)
        // Runs after the type and visuals are set, so the result reflects the "pin" choice.
        activity.finishWithResult()
    }

    private fun nfoBackAction(activity: NfoActivity) {
        activity.onBackPressed()
    }

    private fun kycCloseAction(activity: KycActivity) {
        activity.finish()
    }

    private fun onboardingDoLaterDialog(activity: OnBoardingActivity) {
        val builder = AlertDialog.Builder(activity)
        // The inflater comes from the system service and the layout is inflated with a null
        // parent, because the dialog supplies the container when setView is used.
        val inflater = activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val dialogView: View = inflater.inflate(R.layout.dialog_do_later, null)
        builder.setView(dialogView)
        val dialog = builder.create()
        val but = dialogView.findViewById<TextView>(R.id.textView31)

        // create() has already built the dialog, so its window is present here and the non-null
        // assertion holds.
        val window: Window = dialog.window!!
        // A transparent window background lets only the inflated layout's own background show
        // around the content.
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        but.setOnClickListener(AnswerClickListener(dialog, 14, activity))
        dialog.show()
    }

    private fun pickBirthdayAction(activity: PanKycFragment) {
        // With no host context the click does nothing; otherwise the picker opens on the
        // fragment's calendar date and reports the chosen date to changeHandler.
        if (activity.hostContext != null) {
            val context = activity.hostContext!!
            DatePickerDialog(
                context,
                activity.changeHandler,
                activity.calendar[Calendar.YEAR],
                activity.calendar[Calendar.MONTH],
                activity.calendar[Calendar.DAY_OF_MONTH]
            ).show()
        }
    }

    private fun nomineeSkipAction(activity: PersonalInfoFragment) {
        // Compares case-insensitively: "5" calls onResult with code 0, while "", "0", "NULL" or
        // "null" finish the onboarding activity instead.
        if (!activity.getValue().equals("0", true) &&
            activity.getValue() != "" &&
            !activity.getValue().equals("null", true)
        ) {
            // Both branches use a safe call, so nothing happens when the fragment has no
            // onboarding activity.
            activity.getOnBoardingActivity()?.onResult(
                0,
                activity.getOnBoardingData()
            )
        } else {
            activity.getOnBoardingActivity()?.finish()
        }
    }

    private fun openHoldingDatePicker(activity: NomineeFragment) {
        // The picker opens on today's date, because the year, month and day are read before the
        // calendar is shifted back.
        val cal = Calendar.getInstance()
        val datePickerDialog = DatePickerDialog(
            activity.getOnBoardingActivity()!!,
            activity.addClickListener,
            cal[Calendar.YEAR],
            cal[Calendar.MONTH],
            cal[Calendar.DAY_OF_MONTH]
        )
        // only dates at least 18 years back can be picked
        cal.add(Calendar.YEAR, -18)
        // After the shift the calendar holds the same day and month 18 years ago, so later days
        // cannot be chosen even though the picker opens on today.
        datePickerDialog.datePicker.maxDate = cal.timeInMillis
        datePickerDialog.show()
    }

    private fun marketUpdateNext(activity: MarketUpdateActivity) {
        activity.onBackPressed()
    }

    private fun profileEditBack(activity: ProfileDetailsActivity) {
        activity.onBackPressed()
    }

    /**
     * Validates the filter sheet first and shows a toast for the first problem it finds; only when
     * all checks pass does it clear the sheet, reload the parent list and save the filter state.
     */
    private fun handledResetClick(fragment: ChequeScanFragment) {
        // A scrip or scheme error needs typed text without a valid selection on the matching tab,
        // so an empty field never blocks the reset.
        val hasScripError =
            fragment.tabMode == 1 && StringBuilderUtils.textLength(fragment.binding.acScrip) > 0 && !fragment.scripValid
        val hasSchemeError =
            fragment.tabMode == 2 && StringBuilderUtils.textLength(fragment.binding.acSearchScheme) > 0 && !fragment.schemeValid

        // Checks run in order (scrip, scheme, member), so only one toast appears per click, and
        // the member check is skipped when skipMemberCheck is set.
        when {
            hasScripError -> showFragmentToast(fragment, "Please Select a valid Scrip")
            hasSchemeError -> showFragmentToast(fragment, "Please Select a valid Scheme")
            fragment.binding.clSelectMember.visibility == View.VISIBLE && !fragment.skipMemberCheck -> {
                showFragmentToast(fragment, "Please Select a valid Member")
            }

            else -> {
                fragment.hideDropdown(fragment.binding.acSearchScheme)
                fragment.hideDropdown(fragment.binding.acScrip)
                fragment.hideDropdown(fragment.binding.acSelectMember)
                fragment.clearSelections()
                fragment.getLoader().hide()
                // Hidden, not dismissed: the list's filter button is enabled again as a dismiss does.
                fragment.enableSubmitButton()
                if (fragment.tabMode == 1) {
                    // In tab 1 the sheet must be a child of a TransactionListFragment, or this
                    // cast throws.
                    val listFragment: TransactionListFragment = fragment.parentFragment as TransactionListFragment
                    // Types are added in checkbox order, not in numeric order: with passport and
                    // PAN checked the list is [1, 2], and with nothing checked it is empty.
                    val sharebondType = ArrayList<Int>()
                    if (fragment.binding.passportCheckBox.isChecked()) sharebondType.add(1)
                    if (fragment.binding.dlCheckBox.isChecked()) sharebondType.add(0)
                    if (fragment.binding.panCheckBox.isChecked()) sharebondType.add(2)
                    if (fragment.binding.minorCheckBox.isChecked()) sharebondType.add(3)
                    if (fragment.binding.aadhaarCheckBox.isChecked()) sharebondType.add(4)

                    val date: Pair<String, String>? = fragment.getDateRange()
                    var companyType: String? = null
                    // The scrip code is sent only when the scrip field has text, otherwise
                    // companyType stays null.
                    if (StringBuilderUtils.textLength(fragment.binding.acScrip) > 0) {
                        companyType = fragment.scripCode
                    }

                    // Whether typeAdapter exists decides which reload runs: with an adapter the
                    // date range is sent, without one the member uid is sent.
                    val isTypeAdapterNull: Boolean = fragment.typeAdapter == null

                    if (!isTypeAdapterNull) {
                        val frDate = fragment.formatDate(1, fragment.fromDate, false)
                        val toDate = fragment.formatDate(1, fragment.toDate, false)
                        // the member uid is left at its default
                        listFragment.loadTransactions(
                            frDate,
                            toDate,
                            sharebondType,
                            companyType,
                            date,
                            isRefresh = true
                        )
                    } else {
                        // A selectedUser of length 0 means no member was chosen, so a null uid is
                        // passed.
                        val uid = if (fragment.selectedUser.length() != 0) {
                            fragment.selectedUser.optString("uid")
                        } else {
                            null
                        }
                        val frDate = fragment.formatDate(1, fragment.fromDate, false)
                        val toDate = fragment.formatDate(1, fragment.toDate, false)
                        // the date range is left at its default
                        listFragment.loadTransactions(
                            frDate,
                            toDate,
                            sharebondType,
                            companyType,
                            memberUid = uid,
                            isRefresh = true
                        )
                    }

                    // Records the sheet as it stands now: the member is kept only when the member
                    // row is visible and its text is not "All", and a null companyType is stored
                    // as "".
                    val currentFilter = ShareBondFilterState(
                        text = fragment.binding.acScrip.getText().toString(),
                        selectedScripCode = if (companyType == null) "" else companyType,
                        isValid = fragment.scripValid,
                        typePosition = if (isTypeAdapterNull) 0 else fragment.binding.typeSpinner.getSelectedItemPosition(),
                        selectedMember = if (fragment.binding.clSelectMember.getVisibility() == View.VISIBLE &&
                            !UrlBuilder.textEquals(
                                fragment.binding.acSelectMember,
                                "All"
                            )
                        ) fragment.selectedUser else null,
                        skipMemberCheck = fragment.skipMemberCheck,
                        sharebondType = sharebondType,
                        periodSelection = if (fragment.binding.maleRadio.isChecked()) {
                            "currentMonth"
                        } else if (fragment.binding.otherRadio.isChecked()) {
                            "previousMonth"
                        } else if (fragment.binding.femaleRadio.isChecked()) "customPeriod" else "",
                        fromDate = fragment.fromDate,
                        toDate = fragment.toDate,
                    )
                    fragment.shareBondFilter = currentFilter
                    // Computed before applyShareBondFilter runs, so it compares the new state with
                    // lastShareBondFilter as it was before this click.
                    val filterChanged = fragment.lastShareBondFilter != currentFilter
                    fragment.applyShareBondFilter(fragment.shareBondFilter)
                    // The list's divider is shown only when the applied filter differs from the
                    // previous one, and hidden otherwise.
                    listFragment.getBinding().viewDivider
                        .setVisibility(if (filterChanged) View.VISIBLE else View.GONE)
                } else if (fragment.tabMode == 2) {
                    // In tab 2 the parent must be an FdTransactionListFragment, or this cast
                    // throws.
                    val listFragment: FdTransactionListFragment =
                        fragment.parentFragment as FdTransactionListFragment
                    val date: Pair<String, String>? = fragment.getDateRange()

                    val frDate = fragment.formatDate(1, fragment.fromDate, false)
                    val toDate = fragment.formatDate(1, fragment.toDate, false)
                    var companyType: String? = null
                    if (StringBuilderUtils.textLength(fragment.binding.acSearchScheme) > 0) {
                        companyType = fragment.fdSchemeId
                    }

                    // Unlike tab 1, the FD reload passes the sheet's filterMode and always sends
                    // both the date range and the refresh flag.
                    listFragment.loadTransactions(
                        fragment.filterMode,
                        frDate,
                        toDate,
                        companyType,
                        date,
                        true
                    )
                    // Follows the same rules as the share and bond state, with the scheme id
                    // instead of a scrip code and no document type list.
                    val currentFilter = FDFilterState(
                        text = fragment.binding.acSearchScheme.getText().toString(),
                        selectedScripCode = if (StringBuilderUtils.textLength(fragment.binding.acSearchScheme) > 0) fragment.fdSchemeId else "",
                        isValid = fragment.schemeValid,
                        typePosition = if (fragment.typeAdapter == null) 0 else fragment.binding.typeSpinner.getSelectedItemPosition(),
                        selectedMember = if (fragment.binding.clSelectMember.getVisibility() == View.VISIBLE &&
                            !UrlBuilder.textEquals(
                                fragment.binding.acSelectMember,
                                "All"
                            )
                        ) fragment.selectedUser else null,
                        skipMemberCheck = fragment.skipMemberCheck,
                        periodSelection = if (fragment.binding.maleRadio.isChecked()) {
                            "currentMonth"
                        } else if (fragment.binding.otherRadio.isChecked()) {
                            "previousMonth"
                        } else if (fragment.binding.femaleRadio.isChecked()) "customPeriod" else "",
                        fromDate = fragment.fromDate,
                        toDate = fragment.toDate,
                    )
                    fragment.fdFilter = currentFilter
                    // As in tab 1, the comparison uses lastFdFilter from before applyFdFilter
                    // runs, and the result shows or hides the list's progress layout.
                    val filterChanged = fragment.lastFdFilter != currentFilter
                    fragment.applyFdFilter(fragment.fdFilter)
                    listFragment.getBinding().progressLayout
                        .setVisibility(if (filterChanged) View.VISIBLE else View.GONE)
                }
                // Cleared after every successful reset, whatever the tab mode, including tab
                // values other than 1 and 2.
                fragment.pendingSearch = ""
            }
        }
    }

    /**
     * Disables the list's container while the sheet is up, then opens the FD filter sheet, reusing
     * the instance under the "BottomSheetTxnFilterFD" tag so repeated clicks do not stack sheets.
     */
    private fun filterClick(fragment: FdTransactionListFragment) {
        (fragment.getBinding() as RadioGroupBinding).container.setEnabled(false)
        // homeFragment must be set before this click, or the non-null assertion throws.
        fragment.homeFragment!!.hideFab(1)
        val f: ChequeScanFragment? = fragment.childFragmentManager.findFragmentByTag(
            "BottomSheetTxnFilterFD"
        ) as? ChequeScanFragment
        if (f != null) {
            // Mode 1 is used when the "no" radio is checked and mode 0 otherwise, and it is set
            // before the sheet reloads so the reload sees it.
            f.filterMode =
                if ((fragment.getBinding() as RadioGroupBinding).radioNo.isChecked) 1 else 0
            // Marks a reload as due, then reloads data and reapplies the saved filters before
            // showing the existing sheet.
            f.reloadPending = true
            f.reloadData()
            f.applyFilters()
            f.showBottomSheet()
        } else {
            val args: Bundle = Bundle()
            // Position 2 is passed as an argument so the new sheet knows which fragment position
            // it serves.
            args.putInt("currentFragmentPosition", 2)
            val sheet = ChequeScanFragment()
            sheet.setArguments(args)
            sheet.filterMode =
                if ((fragment.getBinding() as RadioGroupBinding).radioNo.isChecked) 1 else 0
            sheet.reloadPending = true
            // showNow commits the transaction right away, so the sheet is attached under the tag
            // before showBottomSheet is called and a later lookup by the tag finds it.
            sheet.showNow(fragment.childFragmentManager, "BottomSheetTxnFilterFD")
            // The sheet starts hidden (its onStart): it shows here.
            sheet.showBottomSheet()
        }
    }
}
