package app.calculator.listeners

import app.onboarding.NomineeFragment
import app.popup.FDFilterState
import app.popup.ShareBondFilterState
import app.transaction.ui.TransactionListFragment
import lorvabex.common.onboarding.OnBoardingActivity
import org.json.JSONObject

/*
 * The click targets' members under the names and argument names ClickActionListener uses: a
 * Kotlin caller can't use a Kotlin property's Java getter name, nor name the arguments of a Java
 * constructor. Each one hands on to the member that does the work.
 */

internal fun NomineeFragment.getOnBoardingActivity(): OnBoardingActivity? = onBoardingActivity

/** The share/bond list's load, with the member's uid and whether the list starts again. */
internal fun TransactionListFragment.loadTransactions(
    fromDate: String?,
    toDate: String?,
    typeFilters: ArrayList<Int>?,
    selectedSchemeId: String?,
    selectedUser: Pair<String, String>? = null,
    memberUid: String? = null,
    isRefresh: Boolean
) = loadTransactions(
    fromDate, toDate, typeFilters, selectedSchemeId,
    selectedUser = selectedUser, applicantUid = memberUid, clearFilters = isRefresh
)

/** The filter states, built from the sheet's fields; the constructors take them in this order. */
internal fun ShareBondFilterState(
    text: String,
    selectedScripCode: String,
    isValid: Boolean,
    typePosition: Int,
    selectedMember: JSONObject?,
    skipMemberCheck: Boolean,
    sharebondType: ArrayList<Int>,
    periodSelection: String,
    fromDate: String,
    toDate: String
): ShareBondFilterState = ShareBondFilterState(
    text, selectedScripCode, isValid, typePosition, selectedMember, skipMemberCheck,
    sharebondType, periodSelection, fromDate, toDate
)

internal fun FDFilterState(
    text: String,
    selectedScripCode: String,
    isValid: Boolean,
    typePosition: Int,
    selectedMember: JSONObject?,
    skipMemberCheck: Boolean,
    periodSelection: String,
    fromDate: String,
    toDate: String
): FDFilterState = FDFilterState(
    text, selectedScripCode, isValid, typePosition, selectedMember, skipMemberCheck,
    periodSelection, fromDate, toDate
)
