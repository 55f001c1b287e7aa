/*
 * Routes clicks from many screens through one View.OnClickListener that holds an integer action
 * code and an untyped target object. onClick picks one private handler by that code, and the
 * handler casts the target to the single type it expects, then works directly on that object's
 * fields, bindings and methods. The handlers dismiss dialogs and popups, start activities with
 * extras, open sheets, check input, and start Volley uploads or coroutine tasks. The dispatcher
 * keeps no state of its own beyond the two constructor values. All per-click state lives on the
 * target, so the caller must pair each action code with a target of the matching type.
 */
package app.ui.click

import android.app.DatePickerDialog
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.PopupWindow
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.selvevik.mobile.app.R
import com.android.volley.toolbox.BaseHttpStack
import com.android.volley.toolbox.Volley
import com.google.android.material.bottomsheet.BottomSheetDialog
import app.api.ApiEndpoints
import app.api.AppUtils
import app.api.showFragmentToast
import app.session.SessionUtils
import app.portfolio.DetailResponseListener
import lorvabex.client.fragments.portfolioSummary.FragPtSummaryMutualFamilyHead
import lorvabex.client.fragments.portfolioSummary.FragPtSummaryMutualFundSingle
import lorvabex.client.fragments.portfolioSummary.FolioProfileFragment
import app.portfolio.PortfolioFilterSheet
import lorvabex.client.fragments.portfolioSummary.DetailErrorListener
import lorvabex.client.fragments.portfolioSummary.DetailRequest
import lorvabex.client.fragments.portfolioSummary.DetailRetryPolicy
import app.otp.BankDialogFragment
import app.otp.FullScreenPopupFragment
import app.ui.BankListAdapter
import app.ui.DrawerAdapter
import app.bank.AddBankImagePickerCallback
import app.callbacks3.CallbackDispatcher
import app.callbacks3.ErrorListener
import app.callbacks5.BalanceFragment
import app.callbacks5.ClientHomeFragment3
import app.callbacks5.CallbackDispatcher as IndexedListener
import app.callbacks4.ResponseHandler
import app.listeners3.BsePanKycStep1Fragment
import app.dashboard2.SummaryFragment
import broker.clientsearch.ClientSearchFragment
import broker.clientsearch.ClientSearchSheet
import app.notes2.CreateNoteFragment as CompressionFragment
import app.notes2.MeetingNotesFragment2
import app.databinding.SearchBinding3
import app.databinding.FragMainExternalFundBinding
import app.databinding.TabbedPagerBinding4
import app.peltaren.PeltaRenFragment
import app.peltaren.CasArnListFragment
import app.peltaren.BrokerImportFragment
import app.peltaren.ValidateContactTask
import app.peltaren.ValidateMobileRequest
import app.peltaren.ValidateEmailRequest
import app.peltaren.ValidateFullRequest
import app.peltaren.ValidateEmailUserRequest
import app.kyc2.CheckKycFragment
import app.lanvara.LanvaRaFragment
import app.orders.PaymentOrderManager
import goals.GoalDetailsFragment
import goals.NewGoalFormFragment
import mandate.MandateFileUploadRequest
import mandate.MandateImageUploadRequest
import mandate.SessionRetryPolicy
import lorvabex.activity.AppApplication
import lorvabex.activity.WebActivity
import lorvabex.broker.bseOnboarding.BrokerBseOnBoardingActivity
import lorvabex.broker.bseOnboarding.BrokerBse_ProfileBrokerActivity
import lorvabex.client.activity.NomineeAuthBseActivity
import lorvabex.client.bank.AddBankActivity
import lorvabex.client.fragments.mandate.BseMandateFormActivity
import lorvabex.client.fragments.mandate.BseUploadMandateActivity
import lorvabex.client.fragments.mandate.NseMandateFormActivity
import lorvabex.common.allprofiles.BseProfileActivity
import lorvabex.common.allprofiles.MfuProfileActivity
import lorvabex.common.allprofiles.NseProfileActivity
import lorvabex.common.calculator.CalculatorsActivity
import lorvabex.common.checkkyc.CommonCheckKycActivity
import lorvabex.common.factsheet.FactSheetActivity
import lorvabex.common.velvozo.VelvoZoActivity
import lorvabex.utils.customView.ImagePickerActivity
import java.io.IOException
import java.util.Calendar
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONObject

/**
 * Each instance is bound to one action code and one target when it is built. The same listener
 * class serves many views, and the code alone picks what a tap does.
 */
class ClickDispatcher(
    val action: Int,
    val target: Any
) : View.OnClickListener {

    // Routes the click to the handler selected by [action]; unknown values go to the fact sheet handler.
    override fun onClick(view: View) {
        // Every branch passes the same target through unchanged. A code paired with a target of
        // the wrong type fails with a ClassCastException at the cast in the chosen handler, not
        // here.
        when (action) {
            0 -> dispatch0(view, target)
            1 -> dispatch1(view, target)
            2 -> dispatch2(view, target)
            3 -> dispatch3(view, target)
            4 -> dispatch4(view, target)
            5 -> dispatch5(view, target)
            6 -> dispatch6(view, target)
            7 -> dispatch7(view, target)
            8 -> dispatch8(view, target)
            9 -> dispatch9(view, target)
            10 -> dispatch10(view, target)
            11 -> dispatch11(view, target)
            12 -> dispatch12(view, target)
            13 -> dispatch13(view, target)
            14 -> dispatch14(view, target)
            15 -> dispatch15(view, target)
            16 -> dispatch16(view, target)
            17 -> dispatch17(view, target)
            18 -> dispatch18(view, target)
            19 -> dispatch19(view, target)
            20 -> dispatch20(view, target)
            21 -> dispatch21(view, target)
            22 -> dispatch22(view, target)
            23 -> dispatch23(view, target)
            24 -> dispatch24(view, target)
            25 -> dispatch25(view, target)
            26 -> dispatch26(view, target)
            27 -> dispatch27(view, target)
            28 -> dispatch28(view, target)
            else -> dispatch29(view, target)
        }
    }

    /**
     * Calls both date methods on the dialog fragment while it is still showing, and only then
     * dismisses it.
     */
    private fun dispatch0(view: View, target: Any) {
        val fragment1 = target as DatePickerDialogFragment
        val DATE_FORMAT = DatePickerDialogFragment.Companion.dateFormat
        fragment1.updateDate()
        fragment1.refreshDates()
        fragment1.dismiss()
    }

    /**
     * The button is turned off before the activity starts and turned back on 2000 ms later through
     * a main-looper Handler. A second tap within that window cannot launch a second onboarding
     * screen with type "new".
     */
    private fun dispatch1(view: View, target: Any) {
        val activity1 = target as BrokerBse_ProfileBrokerActivity
        val PASSWORD = BrokerBse_ProfileBrokerActivity.defaultValue
        activity1.binding.emptyState.actionButton.isEnabled = false
        val intent = Intent(activity1, BrokerBseOnBoardingActivity::class.java)
        intent.putExtra("type", "new")
        activity1.startActivity(intent)
        // The posted lambda keeps a reference to the activity until it runs, and it runs even if
        // the user has left the screen by then.
        Handler(Looper.getMainLooper()).postDelayed({ activity1.binding.emptyState.actionButton.isEnabled = true }, 2000)
    }

    /**
     * Shows a date picker only when mContext is non-null. If it is null, the tap does nothing.
     */
    private fun dispatch2(view: View, target: Any) {
        val fragment2 = target as BsePanKycStep1Fragment
        val NONE = BsePanKycStep1Fragment.Companion.DUMMY_INDEX
        fragment2.mContext?.let {
            // The dialog opens on the fragment's calendar value. Calendar.MONTH is zero-based,
            // which is the same base DatePickerDialog expects, so no offset is added. The picked
            // date goes to minorDobFocusListener.
            DatePickerDialog(
                it,
                fragment2.minorDobFocusListener,
                fragment2.calendar.get(Calendar.YEAR),
                fragment2.calendar.get(Calendar.MONTH),
                fragment2.calendar.get(Calendar.DAY_OF_MONTH)
            ).show()
        }
    }

    private fun dispatch3(view: View, target: Any) {
        val fragment3 = target as SummaryFragment
        val NONE = SummaryFragment.DEFAULT_INDEX
        // Opens the drawer through the fragment's binding.
        fragment3.binding.drawerLayout.show()
    }

    /**
     * Closes the soft keyboard first, then opens the client search filter sheet so the sheet is
     * not covered by the keyboard.
     */
    private fun dispatch4(view: View, target: Any) {
        val fragment4 = target as ClientSearchFragment
        val NONE = ClientSearchFragment.Companion.DEFAULT_FLAG
        val imm = fragment4.requireContext()
            .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // The binding is cast to SearchBinding3 to reach searchInput, whose window token the
        // InputMethodManager needs. The flags value 0 asks for no special hide behaviour.
        imm.hideSoftInputFromWindow((fragment4.binding as SearchBinding3).searchInput.windowToken, 0)
        // The sheet starts from the fragment's current searchOption and reports back to the
        // fragment, which is set as its listener. It is shown on the parent fragment manager under
        // the tag "BottomSheetClientFilter".
        ClientSearchSheet(fragment4.searchOption)
            .apply { listener = fragment4 }
            .show(fragment4.parentFragmentManager, "BottomSheetClientFilter")
    }

    private fun dispatch5(view: View, target: Any) {
        val popupWindow1 = target as PopupWindow
        val NONE = CompressionFragment.Companion.DEFAULT_INDEX
        // The target here is the PopupWindow itself, so the tap just closes it.
        popupWindow1.dismiss()
    }

    private fun dispatch6(view: View, target: Any) {
        val dialog1 = target as AlertDialog
        dialog1.dismiss()
    }

    /**
     * Switches the meeting notes screen to tab 0. selectedTab is written last, so the checks below
     * still see the tab that was showing before the tap.
     */
    private fun dispatch7(view: View, target: Any) {
        val fragment5 = target as MeetingNotesFragment2
        val NONE = MeetingNotesFragment2.Companion.INITIAL_TAB
        val binding1 = fragment5.binding as TabbedPagerBinding4
        fragment5.highlightTab(binding1.tvClient)
        // When arriving from another tab, it clears the search text in both the field and the
        // toolbar, hides the card container and list, and resets the shared filter to -1 and "".
        if (fragment5.selectedTab != 0) {
            fragment5.searchText = ""
            binding1.toolbar.setSearchText("")
            binding1.cardContainer.visibility = View.GONE
            binding1.recyclerView.visibility = View.GONE
            fragment5.sharedViewModel.setFilter(-1, "")
        }
        // Refetches only when the search text is still non-empty. With selectedTab 2 and
        // searchText "abc", the text is cleared above and no fetch runs. With selectedTab 0 and
        // searchText "abc", nothing is cleared and fetchClients runs with both flags reset to
        // false.
        if (fragment5.searchText != "") {
            fragment5.isResetPending = false
            fragment5.isItemSelected = false
            fragment5.fetchClients()
        }
        fragment5.selectedTab = 0
    }

    private fun dispatch8(view: View, target: Any) {
        val activity2 = target as NomineeAuthBseActivity
        val CLIENT_INDEX = NomineeAuthBseActivity.FLAG_NONE
        // Closes the nominee screen the same way the system back button would.
        activity2.onBackPressed()
    }

    /**
     * Opens the mandate form that matches the session's exchange type. "1" opens the NSE form and
     * "2" opens the BSE form. Any other value returns without starting anything.
     */
    private fun dispatch9(view: View, target: Any) {
        val itemClickListener1 = target as BankListAdapter.ItemClickListener
        if (SessionUtils.getExchangeType(itemClickListener1.adapter.session) == "1") {
            val intent1 = Intent(itemClickListener1.adapter.context, NseMandateFormActivity::class.java)
            // Prepending "" turns the stored profile result into a string. A null result is sent
            // as the text "null". The "profile" navigation point is added in both branches.
            intent1.putExtra("result", "" + AppApplication.nseProfileResult)
            intent1.putExtra("fromNavigationPoint", "profile")
            itemClickListener1.adapter.context.startActivity(intent1)
        } else {
            // getExchangeType is read a second time here rather than reused from the first check.
            if (SessionUtils.getExchangeType(itemClickListener1.adapter.session) != "2") {
                return
            }
            val intent2 = Intent(itemClickListener1.adapter.context, BseMandateFormActivity::class.java)
            intent2.putExtra("result", "" + AppApplication.bseProfileResult)
            intent2.putExtra("fromNavigationPoint", "profile")
            itemClickListener1.adapter.context.startActivity(intent2)
        }
    }

    private fun dispatch10(view: View, target: Any) {
        val adapter1 = target as DrawerAdapter
        val NONE = DrawerAdapter.FooterViewHolder.DEFAULT_INDEX
        // Opens a fixed external page through the adapter, titled with a string resource.
        adapter1.openWebPage(adapter1.context.getString(R.string.sid_sai_kim2), "https://www.sebi.gov.in/filings/mutual-funds.html")
    }

    /**
     * Opens the image picker for the bank proof when storage access is available. Otherwise it
     * asks only for the permissions that are still missing.
     */
    private fun dispatch11(view: View, target: Any) {
        val activity3 = target as AddBankActivity
        val SPINNER_PROMPT = AddBankActivity.Companion.DEFAULT_CODE
        // On API levels above 29, or when READ_EXTERNAL_STORAGE is already granted (0 is
        // PackageManager.PERMISSION_GRANTED), the picker opens at once without a permission check.
        if (Build.VERSION.SDK_INT > 29 || ContextCompat.checkSelfPermission(
                activity3,
                "android.permission.READ_EXTERNAL_STORAGE"
            ) == 0
        ) {
            ImagePickerActivity.showImagePickerOptions(activity3, AddBankImagePickerCallback(activity3))
        } else {
            val permissions = AppUtils.getStoragePermissions()
            // all() over an empty list is true, so an empty permission list goes straight to the
            // picker.
            if (!permissions.all { ContextCompat.checkSelfPermission(activity3, it) == 0 }) {
                // Collects only the denied permissions. For example, with [A, B] where only A is
                // granted, the launcher receives an array holding just B.
                val missing = mutableListOf<String>()
                for (permission in permissions) {
                    if (ContextCompat.checkSelfPermission(activity3, permission) != 0) {
                        missing.add(permission)
                    }
                }
                if (missing.isNotEmpty()) {
                    // The picker is not opened in this path. What happens after the user answers
                    // is up to the activity's permissionLauncher callback.
                    activity3.permissionLauncher.launch(missing.toTypedArray())
                }
            } else {
                ImagePickerActivity.showImagePickerOptions(activity3, AddBankImagePickerCallback(activity3))
            }
        }
    }

    private fun dispatch12(view: View, target: Any) {
        val fragment6 = target as LanvaRaFragment
        val NONE = LanvaRaFragment.Companion.DEFAULT_POSITION
        // Moves the shown period one step back.
        fragment6.onPeriodChanged("prev")
    }

    private fun dispatch13(view: View, target: Any) {
        val fragment7 = target as NewGoalFormFragment
        val NONE = NewGoalFormFragment.Companion.defaultMode
        // Opens the fragment's date picker, passing true.
        fragment7.showDatePicker(true)
    }

    private fun dispatch14(view: View, target: Any) {
        val fragment8 = target as GoalDetailsFragment
        val FLAG_DISABLED = GoalDetailsFragment.Companion.ZERO
        // Builds the intent from clientActivity when it is set, and from brokerActivity otherwise.
        // One of the two must be non-null, or the !! throws.
        val intent3 = when {
            fragment8.clientActivity != null -> Intent(fragment8.clientActivity!!, VelvoZoActivity::class.java)
            else -> Intent(fragment8.brokerActivity!!, VelvoZoActivity::class.java)
        }
        // The "no" extra for fundPick is sent on every launch from this button.
        intent3.putExtra("fundPick", "no")
        fragment8.startActivity(intent3)
    }

    private fun dispatch15(view: View, target: Any) {
        val fragment9 = target as BalanceFragment
        val NONE = BalanceFragment.Companion.DEFAULT_INDEX
        // Shows an info dialog with the overall gain explanation text.
        fragment9.showInfoDialog(fragment9.getString(R.string.dialog_overall_gain_info_dashboard))
    }

    /**
     * Both mSession and mActivity are asserted non-null with !!, so this handler must only be
     * wired while the fragment holds them.
     */
    private fun dispatch16(view: View, target: Any) {
        val fragment10 = target as ClientHomeFragment3
        val currentIndex = ClientHomeFragment3.Companion.ZERO_VALUE
        if (fragment10.mSession!!.isLoggedIn()) {
            // For a logged-in user it shows the launch progress dialog and closes it after 3000 ms
            // through dismissLaunchDialog on the main looper.
            AppUtils.showLaunchProgressDialog(fragment10.mActivity!!)
            Handler(Looper.getMainLooper()).postDelayed({ fragment10.dismissLaunchDialog() }, 3000)
        } else {
            // Without a valid session, every 25th tap calls restartApp and resets the counter
            val previousCount = fragment10.pendingCount
            // pendingCount lives on the fragment, so it counts taps across clicks. Starting at 24,
            // this tap makes it 25, showDebugDialog is called, and the count goes back to 0, so
            // the next tap makes it 1.
            fragment10.pendingCount = previousCount + 1
            if (fragment10.pendingCount == 25) {
                AppUtils.showDebugDialog(fragment10.mActivity!!)
                fragment10.pendingCount = 0
            }
        }
    }

    /**
     * Picks one of three paths. A path containing ".pdf" is uploaded as a file, checked
     * case-sensitively. Otherwise an image of fileSize up to 150 is uploaded as a bitmap. Anything
     * larger gets an error snackbar. For example, "doc.pdf" takes the file path whatever fileSize
     * is, while "doc.PDF" falls through to the size check.
     */
    private fun dispatch17(view: View, target: Any) {
        val activity4 = target as BseUploadMandateActivity
        val CLIENT_INDEX = BseUploadMandateActivity.Companion.DEFAULT_CODE
        if (activity4.filePath.isNotEmpty() && activity4.filePath.contains(".pdf", false)) {
            val binding1 = activity4.binding
            // The header text containing "File Size" is used as the marker that the chosen PDF is
            // too large, so the upload is blocked with a toast.
            if (binding1.headerText.text.toString().contains("File Size", false)) {
                Toast.makeText(activity4, "Please select file less than 150 KB", Toast.LENGTH_SHORT).show()
            } else {
                val fileName = activity4.filePath
                val fileUri = activity4.mUri
                activity4.progressHelper.showProgress(R.drawable.ic_launcher, activity4, "Uploading document...")
                try {
                    // Reads the whole document into memory through the content resolver, using
                    // mUri rather than filePath. filePath is only sent as the file name.
                    val inputStream = activity4.contentResolver.openInputStream(fileUri)
                    val mandateFileData = activity4.readStreamBytes(inputStream!!)
                    // The upload address is built from the session's domain and base path plus the
                    // mandate upload path, so session must be non-null here.
                    val uploadUrl = "https://" + activity4.session!!.getDomain() + activity4.session!!.getBasePath() + ApiEndpoints.MANDATE_UPLOAD_PATH
                    // The success and failure results go to ResponseHandler and IndexedListener,
                    // each bound to this activity with its own code.
                    val listener1 = ResponseHandler(28, activity4)
                    val request1 = MandateFileUploadRequest(
                        uploadUrl,
                        fileName,
                        activity4,
                        mandateFileData,
                        listener1,
                        IndexedListener(1, activity4)
                    )
                    request1.setRetryPolicy(SessionRetryPolicy(activity4))
                    // Each click builds a new Volley request queue. Passing a null BaseHttpStack
                    // lets Volley choose its default stack.
                    Volley.newRequestQueue(activity4, null as BaseHttpStack?).add(request1)
                } catch (ex: IOException) {
                    // Only an IOException from reading the stream is handled, and it just closes
                    // the progress dialog that was shown above.
                    activity4.progressHelper.dialog.dismiss()
                }
            }
        } else if (activity4.fileSize <= 150) {
            // Image path. The bitmap already held in galleryBit is sent, and fileSize is compared
            // against 150 as in the "150kb" message below.
            val bitmap = activity4.galleryBit
            if (activity4.session != null) {
                // Clears the session's loading flag before the upload starts.
                activity4.session!!.setLoadingState(false)
            }
            val uploadUrl = "https://" + activity4.session!!.getDomain() + activity4.session!!.getBasePath() + ApiEndpoints.MANDATE_UPLOAD_PATH
            activity4.progressHelper.showProgress(R.drawable.ic_launcher, activity4, "Uploading document...")
            // Results for the image upload go to CallbackDispatcher and ErrorListener, a different
            // listener pair from the one used for the PDF path.
            val responseHandler2 = CallbackDispatcher(26, activity4)
            val errorListener2 = ErrorListener(29, activity4)
            val request2 = MandateImageUploadRequest(
                uploadUrl,
                activity4,
                bitmap,
                responseHandler2,
                errorListener2
            )
            request2.setRetryPolicy(SessionRetryPolicy(activity4))
            Volley.newRequestQueue(activity4, null as BaseHttpStack?).add(request2)
        } else {
            val binding1 = activity4.binding
            AppUtils.showErrorSnackbar(binding1.ivSignBack, "Please select image less than 150kb", activity4)
        }
    }

    /**
     * Applies the filter sheet's radio choices, stores them on the sheet and the client activity,
     * and then reloads the parent summary.
     */
    private fun dispatch18(view: View, target: Any) {
        val sheet1 = target as PortfolioFilterSheet
        val NONE = PortfolioFilterSheet.Companion.DEFAULT_FLAG
        val binding1 = sheet1.binding
        // radioOne gives the boolean part of the filter.
        val isAuth = binding1.radioOne.isChecked
        val binding2 = sheet1.binding
        // The source type is "0" for radioThree, "1" for radioFour, and "2" when neither is
        // checked.
        val sourceType = when {
            binding2.radioThree.isChecked -> "0"
            binding2.radioFour.isChecked -> "1"
            else -> "2"
        }
        val filterState =
            PortfolioFilterSheet.PortfolioFilterState(sourceType, isAuth)
        // The new state is stored on the sheet and copied into clientActivity.portfolioFilter as a
        // pair of its sourceType and dataOptions, which the single-fund request below reads back.
        sheet1.selectedFilter = filterState
        val activity5 = sheet1.clientActivity
        if (activity5 != null) {
            activity5.portfolioFilter = Pair(filterState.sourceType, filterState.dataOptions)
        }
        sheet1.restoreSavedFilters()
        // The sheet's parentFragment is cast by isFamilyHead, so the sheet must be hosted by the
        // matching summary fragment or the cast fails.
        if (sheet1.isFamilyHead) {
            val fragment11 = sheet1.parentFragment as FragPtSummaryMutualFamilyHead
            fragment11.refreshSummary()
            // The parent is told whether the chosen filter differs from the default, so it can
            // mark the filter as active.
            val filtersChanged = sheet1.defaultFilter != sheet1.selectedFilter
            fragment11.updateFilterState(filtersChanged)
        } else {
            val fragment12 = sheet1.parentFragment as FragPtSummaryMutualFundSingle
            val lastSessionTime = fragment12.session
            // The request is only sent when checkReAuthTime returns false for the stored session.
            // In the other case only the filter icons below are updated.
            if (!AppUtils.checkReAuthTime(fragment12.requireActivity(), lastSessionTime)) {
                fragment12.contentView.visibility = View.GONE
                fragment12.loadingView.visibility = View.VISIBLE
                fragment12.loadingView.startAnimation()
                var url1 = ""
                try {
                    val sdf3 = SimpleDateFormat("yyyy-MM-dd", Locale("en", "in"))
                    // The filters go into the URL as JSON text. They are selectedUser with uid and
                    // levelNo, then dataSource. Sessions with active folios add activeFoliosOnly,
                    // and all others add today's endDate in yyyy-MM-dd. For investorUid "u1" and
                    // levelNo 2, the first entry is {"selectedUser":{"uid":"u1","levelNo":2}}.
                    val filterArray = JSONArray()
                    val selectedUser = JSONObject().apply {
                        put("uid", fragment12.investorUid)
                        put("levelNo", fragment12.levelNo)
                    }
                    val selectedUserFilter = JSONObject().apply { put("selectedUser", selectedUser) }
                    filterArray.put(selectedUserFilter)
                    filterArray.put(JSONObject().apply { put("dataSource", fragment12.clientActivity.portfolioFilter.first) })
                    if (fragment12.session.hasActiveFolios()) {
                        filterArray.put(JSONObject().apply {
                            put("activeFoliosOnly", fragment12.clientActivity.portfolioFilter.second)
                        })
                        // Sessions with active folios use the active-filter path and join the
                        // filters with "&filters=". Others use the plain filter path with
                        // "filters=".
                        url1 =
                            "https://" + fragment12.session.getDomain() + fragment12.session.getBasePath() + ApiEndpoints.ACTIVE_FILTER_PATH +
                                    "&filters=" + filterArray + "&investorUid=" + fragment12.investorUid +
                                    "&selectedUser=" + selectedUserFilter
                    } else {
                        filterArray.put(JSONObject().apply {
                            put("endDate", sdf3.format(Date()))
                        })
                        url1 =
                            "https://" + fragment12.session.getDomain() + fragment12.session.getBasePath() + ApiEndpoints.FILTER_PATH +
                                    "filters=" + filterArray + "&investorUid=" + fragment12.investorUid +
                                    "&selectedUser=" + selectedUserFilter
                    }
                } catch (_: Exception) {
                }
                val responseListener =
                    DetailResponseListener(fragment12, url1)
                val errorListener = DetailErrorListener(fragment12)
                val detailRequest =
                    DetailRequest(fragment12, url1, responseListener, errorListener)
                detailRequest.setRetryPolicy(DetailRetryPolicy(fragment12))
                val requestQueue =
                    Volley.newRequestQueue(fragment12.clientActivity, null as BaseHttpStack?)
                // The finish listener stops this one-off queue once its single request completes,
                // so its worker threads do not keep running. It is added before the request so it
                // is in place however fast the response comes back.
                requestQueue.addRequestFinishedListener<Any> { requestQueue.stop() }
                // Caching is turned off, so each filter change fetches fresh data.
                detailRequest.setShouldCache(false)
                requestQueue.add(detailRequest)
            }
            // The filled icon and both indicators show while the selection differs from the
            // default. The body and header copies are always set together so they stay in sync.
            if (sheet1.defaultFilter != sheet1.selectedFilter) {
                fragment12.filterIcon.setImageDrawable(
                    ContextCompat.getDrawable(fragment12.requireContext(), R.drawable.pt_filter_filled_icon)
                )
                fragment12.filterIndicator.visibility = View.VISIBLE
                fragment12.headerFilterIcon.setImageDrawable(
                    ContextCompat.getDrawable(fragment12.requireContext(), R.drawable.pt_filter_filled_icon)
                )
                fragment12.headerFilterIndicator.visibility = View.VISIBLE
            } else {
                fragment12.filterIcon.setImageDrawable(
                    ContextCompat.getDrawable(fragment12.requireContext(), R.drawable.pt_filter_unfilled_icon)
                )
                fragment12.filterIndicator.visibility = View.GONE
                fragment12.headerFilterIcon.setImageDrawable(
                    ContextCompat.getDrawable(fragment12.requireContext(), R.drawable.pt_filter_unfilled_icon)
                )
                fragment12.headerFilterIndicator.visibility = View.GONE
            }
        }
        // The dialog is hidden rather than dismissed, so the sheet instance and its selections
        // stay in memory for the next time it opens.
        sheet1.requireDialog().hide()
    }

    private fun dispatch19(view: View, target: Any) {
        val fragment13 = target as FolioProfileFragment
        // Profile codes "1", "2" and "3" map to indexes 0, 1 and 2, which open the NSE, BSE and
        // MFU profile screens. Any other code maps to -1 and returns without action.
        val profileCode = fragment13.profileType.getSelectedValue()
        val index = when (profileCode) {
            "1" -> 0
            "2" -> 1
            "3" -> 2
            else -> -1
        }

        if (index != 0) {
            if (index != 1) {
                if (index != 2) return
                val host3 = fragment13.activity
                val intent3 = Intent(host3, MfuProfileActivity::class.java)
                val bundle3 = Bundle()
                // Each profile screen gets the same two extras, type "showProfile" and
                // transactionRoute "clientHome". Only the target activity class changes between
                // the branches.
                bundle3.putString("type", "showProfile")
                bundle3.putString("transactionRoute", "clientHome")
                intent3.putExtras(bundle3)
                fragment13.startActivity(intent3)
            } else {
                val host2 = fragment13.activity
                val intent2 = Intent(host2, BseProfileActivity::class.java)
                val bundle2 = Bundle()
                bundle2.putString("type", "showProfile")
                bundle2.putString("transactionRoute", "clientHome")
                intent2.putExtras(bundle2)
                fragment13.startActivity(intent2)
            }
        } else {
            val host1 = fragment13.activity
            val intent1 = Intent(host1, NseProfileActivity::class.java)
            val bundle1 = Bundle()
            bundle1.putString("type", "showProfile")
            bundle1.putString("transactionRoute", "clientHome")
            intent1.putExtras(bundle1)
            fragment13.startActivity(intent1)
        }
    }

    private fun dispatch20(view: View, target: Any) {
        val fragment14 = target as BankDialogFragment
        val NONE = BankDialogFragment.DEFAULT_INDEX
        val binding1 = fragment14.binding
        // Runs after the tap has already toggled the box. When the first box ends up checked, the
        // other two are cleared and the payment mode becomes "neft". Unchecking it changes
        // nothing.
        if (binding1.firstCheckBox.isChecked) {
            binding1.thirdCheckBox.isChecked = false
            binding1.termsCheckBox.isChecked = false
            fragment14.setPaymentMode("neft")
        }
    }

    private fun dispatch21(view: View, target: Any) {
        val fragment15 = target as FullScreenPopupFragment
        val tag2 = FullScreenPopupFragment.Companion.TAG
        val dialog2 = fragment15.dialog
        // A null dialog counts the same as a hidden one. A tap after the popup has already closed
        // then does nothing instead of dismissing again.
        val isDismissed = dialog2 == null || !dialog2.isShowing
        if (!isDismissed) {
            fragment15.dismiss()
        }
    }

    private fun dispatch22(view: View, target: Any) {
        val callback1 = target as PaymentOrderManager.PaymentCallback
        // Toggles the remarks row. Only VISIBLE counts as shown, so INVISIBLE and GONE both switch
        // to VISIBLE.
        if (callback1.rowBinding.tvRemarks.visibility == View.VISIBLE) {
            callback1.rowBinding.tvRemarks.visibility = View.GONE
        } else {
            callback1.rowBinding.tvRemarks.visibility = View.VISIBLE
        }
    }

    private fun dispatch23(view: View, target: Any) {
        val activity5 = target as CalculatorsActivity
        val CLIENT_INDEX = CalculatorsActivity.DEFAULT_CODE
        // Opens the SIP tenure calculator page in the in-app web screen, with its title passed as
        // an extra.
        val intent = Intent(activity5, WebActivity::class.java)
        intent.putExtra("title", "SIP Tenure")
        intent.putExtra(
            "url",
            "https://www.calculators.example/updation/parameter/Calculator/par_siptenure_calculatorM.jsp?bid=10003"
        )
        activity5.startActivity(intent)
    }

    private fun dispatch24(view: View, target: Any) {
        val fragment16 = target as CasArnListFragment
        val NONE = CasArnListFragment.Companion.DEFAULT_INDEX
        // Pending fragment transactions are run before the new screen opens, so queued fragment
        // changes finish first. Every call is null-safe, so if brokerActivity is null the tap does
        // nothing.
        fragment16.brokerActivity
            ?.supportFragmentManager
            ?.executePendingTransactions()
        fragment16.brokerActivity
            ?.supportFragmentManager
            ?.executePendingTransactions()
        // Opens the screen with code 76, passing the fragment's navigationArgs.
        fragment16.brokerActivity?.openScreen(76, fragment16.navigationArgs)
    }

    private fun dispatch25(view: View, target: Any) {
        val fragment17 = target as BrokerImportFragment
        val PASSWORD = BrokerImportFragment.INITIAL_TAB
        // Goes back through the broker activity. It does nothing when the fragment has no
        // brokerActivity.
        fragment17.brokerActivity?.onBackPressed()
    }

    /**
     * Checks the CAS request input and starts the matching validation task. Only the first
     * matching branch of the when runs, and any failed check shows a toast and returns before a
     * task starts.
     */
    private fun dispatch26(view: View, target: Any) {
        val fragment18 = target as PeltaRenFragment
        val CLIENT_INDEX = PeltaRenFragment.Companion.DEFAULT_INT
        when {
            // A broker with no client object stored in the session takes this branch. The user
            // type is matched ignoring case.
            fragment18.getSession().getUserType().equals("broker", true) &&
                    AppUtils.getClientObject2(fragment18.getSession()).isEmpty() -> {

                // A pan shorter than 9 characters after trimming fails here. emailMode "e" shows
                // the choose-client message and "n" shows the valid-PAN message.
                if (fragment18.emailMode.equals("e", true) &&
                    fragment18.pan.trim().toString().length < 9
                ) {
                    fragment18.showFragmentToast(fragment18.getString(R.string.txt_please_choose_client)
                    )
                    return
                }

                if (fragment18.emailMode.equals("n", true) &&
                    fragment18.pan.trim().toString().length < 9
                ) {
                    fragment18.showFragmentToast(fragment18.getString(R.string.txt_please_enter_valid_pan)
                    )
                    return
                }

                // The contact field is checked only by length. A mobile input of "12345" (length 5
                // < 10) is rejected, and so is any email shorter than 10 characters.
                if (fragment18.currentMode.equals("m", true) &&
                    (fragment18.binding as FragMainExternalFundBinding).mobileInput.text.toString().length < 10
                ) {
                    fragment18.showFragmentToast(fragment18.getString(R.string.enter_mobile_number_for_cas)
                    )
                    return
                }

                if (fragment18.currentMode.equals("e", true) &&
                    (fragment18.binding as FragMainExternalFundBinding).emailInput.text.toString().length < 10
                ) {
                    fragment18.showFragmentToast(fragment18.getString(R.string.cas_hint_plz_entr_email)
                    )
                    return
                }

                // Runs in the view lifecycle scope, so the task is cancelled when the fragment's
                // view is destroyed. In this branch the contact task starts even when currentMode
                // is neither "m" nor "e".
                fragment18.viewLifecycleOwner.lifecycleScope.launch(
                    block = { ValidateContactTask(fragment18, null).invokeSuspend(Unit) }
                )
            }

            // A user whose role is "98" must have a non-blank pan, then the mobile or email check
            // runs by currentMode. A mode other than "m" or "e" starts nothing.
            SessionUtils.getUserRole(fragment18.getSession()).equals("98", true) -> {

                if (fragment18.pan.toString().trim().toString().equals("", true)) {
                    fragment18.showFragmentToast(fragment18.getString(R.string.txt_please_choose_family_member)
                    )
                    return
                }

                when {
                    fragment18.currentMode.equals("m", true) -> {
                        if ((fragment18.binding as FragMainExternalFundBinding).mobileInput.text.toString().length < 10) {
                            fragment18.showFragmentToast(fragment18.getString(R.string.enter_mobile_number)
                            )
                            return
                        }
                        // invokeSuspend is called directly inside the launched block, so the
                        // task's body runs within this coroutine.
                        fragment18.viewLifecycleOwner.lifecycleScope.launch(
                            block = { ValidateMobileRequest(fragment18, null).invokeSuspend(Unit) }
                        )
                    }

                    fragment18.currentMode.equals("e", true) -> {
                        if ((fragment18.binding as FragMainExternalFundBinding).emailInput.text.toString().length < 10) {
                            fragment18.showFragmentToast(fragment18.getString(R.string.hint_plz_entr_email)
                            )
                            return
                        }
                        fragment18.viewLifecycleOwner.lifecycleScope.launch(
                            block = { ValidateEmailRequest(fragment18, null).invokeSuspend(Unit) }
                        )
                    }
                }
            }

            // All other users are checked by currentMode alone. Mobile uses ValidateFullRequest
            // and email uses ValidateEmailUserRequest, which are different tasks from the role
            // "98" branch.
            fragment18.currentMode.equals("m", true) -> {
                if ((fragment18.binding as FragMainExternalFundBinding).mobileInput.text.toString().length < 10) {
                    fragment18.showFragmentToast(fragment18.getString(R.string.enter_mobile_number_for_cas)
                    )
                    return
                }
                fragment18.viewLifecycleOwner.lifecycleScope.launch(
                    block = { ValidateFullRequest(fragment18, null).invokeSuspend(Unit) }
                )
            }

            fragment18.currentMode.equals("e", true) -> {
                if ((fragment18.binding as FragMainExternalFundBinding).emailInput.text.toString().length < 10) {
                    fragment18.showFragmentToast(fragment18.getString(R.string.hint_plz_entr_email)
                    )
                    return
                }
                fragment18.viewLifecycleOwner.lifecycleScope.launch(
                    block = { ValidateEmailUserRequest(fragment18, null).invokeSuspend(Unit) }
                )
            }
        }
    }

    private fun dispatch27(view: View, target: Any) {
        val activity6 = target as CommonCheckKycActivity
        val CLIENT_INDEX = CommonCheckKycActivity.DEFAULT_CODE
        // Removes the activity's backCallback. Nothing else runs on this tap.
        activity6.backCallback.remove()
    }

    private fun dispatch28(view: View, target: Any) {
        val dialog2 = target as BottomSheetDialog
        val APP_ID = CheckKycFragment.Companion.DEFAULT_MODE
        // The target is the bottom sheet dialog itself, so the tap just closes it.
        dialog2.dismiss()
    }

    private fun dispatch29(view: View, target: Any) {
        val activity7 = target as FactSheetActivity
        val CLIENT_INDEX = FactSheetActivity.DEFAULT_INDEX
        // The start date is set before the filter call. The call then works with a 120-month
        // window, which is ten years of months, from the fixed date. Any action code outside 0 to
        // 28 also lands here.
        activity7.fromDate = "1990-01-01"
        activity7.filterNavByMonths(120)
    }
}
