/*
 * A single click listener serves several selection lists: its kind field picks the branch
 * onItemClick runs, and captured and target are cast to the types that branch expects. Most
 * branches find the clicked label in a list of names and store either the matching index or the
 * code at that index on the target screen. The fund-category branch also builds a filter, picks an
 * endpoint from session state and queues a request on one shared Volley queue. The objective
 * branch reloads schemes, and the default branch picks an applicant for AddTransactionFragment.
 */
package app.listeners3

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.AdapterView
import app.api.ApiEndpoints
import app.api.AppUtils
import app.callbacks.CallbackDispatcher
import app.databinding.FilterFormBinding2
import app.onboarding.FatcaFragment
import app.session.SessionUtils
import app.velvozo.ManageFundStringRequest
import app.session.SessionExpiryHandler
import app.transaction.ui.AddTransactionFragment
import com.selvevik.mobile.app.R
import lorvabex.callback.ApiCallbackHandler
import lorvabex.client.fragments.mandate.MfuMandateFormActivity
import lorvabex.common.alltransactions.NseTransactionActivity
import lorvabex.common.velvozo.ManageFundPickActivity
import lorvabex.common.velvozo.VelvoZoActivity
import com.android.volley.Request
import com.android.volley.RequestQueue
import kotlin.jvm.internal.Ref
import com.android.volley.toolbox.Volley
import org.json.JSONArray
import org.json.JSONObject

class ItemClickHandler : AdapterView.OnItemClickListener {
    /**
     * Holds the label list for the spinner kinds, the VelvoZoActivity for the objective kind, and
     * the AddTransactionFragment for the default kind.
     */
    @JvmField val captured: Any
    /**
     * The object whose fields a branch updates; for the objective kind it holds a Ref to the label
     * list instead, and for the default kind the list of applicant JSON objects.
     */
    @JvmField val target: Any
    /**
     * Any value outside the named constants falls to the else branch, which treats captured as an
     * AddTransactionFragment.
     */
    @JvmField val kind: Int

    // kind selects which screen's selection handling onItemClick runs
    constructor(captured: Any, kind: Int, target: Any) {
        this.captured = captured
        this.target = target
        this.kind = kind
    }
    /**
     * Each branch casts captured and target without checks, so pairing a kind with the wrong
     * objects throws ClassCastException on the first click.
     */
    override fun onItemClick(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
        when (kind) {
            KIND_BROKER_FATCA_SPINNER -> {
                val captC = captured as ArrayList<String>
                val captT = target as BrokerFatcaFragment

                // Labels are compared by value and the first equal entry wins. captC must run
                // parallel to the fragment's mCountryCode, so the label at index 2 yields
                // mCountryCode[2]; with no match, country4Code keeps its old value.
                var mFetchCountry4BisName = parent.getItemAtPosition(position) as String
                for (i in 0..<captC.size) {
                    if (captC.get(i) == mFetchCountry4BisName) {
                        captT.country4Code = captT.mCountryCode.get(i).toString()
                        break
                    }
                }
            }

            // Stores only the index of the clicked label within the captured list, not the label;
            // a label that is not found keeps the old selectedPosition.
            KIND_MANDATE_SPINNER -> {
                val c = captured as ArrayList<String>
                val t = target as MfuMandateFormActivity

                val sel = parent.getItemAtPosition(position) as String
                for (i: Int in 0..<c.size) {
                    if (c.get(i) == sel) {
                        t.selectedPosition = i
                        break
                    }
                }
            }

            // Records the index of the clicked ARN code within the captured list; this equals
            // position only when the adapter shows that same list in the same order.
            KIND_NSE_ARN_SPINNER -> {
                val capturedArnCodeList = captured as ArrayList<String>
                val target = target as NseTransactionActivity

                val mSelectedItem = parent.getItemAtPosition(position) as String

                for (i in 0..<capturedArnCodeList.size) {
                    if (capturedArnCodeList[i] == mSelectedItem) {
                        target.selectedArnIndex = i
                        break
                    }
                }
            }

            KIND_FATCA_COUNTRY_SPINNER -> {
                val captC = captured as ArrayList<String>
                val captT = target as FatcaFragment


                // The hint is hidden on every click, even when the label is then not found in
                // captC.
                captT.binding.hintText.setVisibility(View.INVISIBLE)
                // Same parallel lookup as the broker kind, writing the matching entry of the
                // fragment's mCountryCode into countryCode3.
                var mFetchCountry3LineName = parent.getItemAtPosition(position) as String
                for (i in 0..<captC.size) {
                    if (captC[i] == mFetchCountry3LineName) {
                        captT.countryCode3 = captT.mCountryCode[i].toString()
                        break
                    }
                }
            }

            KIND_MANAGE_FUND_CATEGORY_SPINNER -> {
                val captFundCategories = (captured as ArrayList<String>)
                val ctx = target as ManageFundPickActivity

                val mCategorySelectedItem: String = parent.getItemAtPosition(position) as String

                // captFundCategories and ctx.mFundCode are parallel, so the matching index picks
                // the fund id. With no match, fundId keeps its previous value and the request
                // below still runs with it.
                for (i in 0..<captFundCategories.size) {
                    if (captFundCategories[i] == mCategorySelectedItem) {
                        ctx.fundId = ctx.mFundCode[i].toString()
                        val mCategoryName = ctx.mFundName[i]
                        break
                    }
                }

                val mVelvoZo = ctx.fundId
                // A new category restarts paging, and the URL below also asks for currentPage=1.
                ctx.pageNumber = 1

                // Each filter is its own single-key object, and the four go into one array such as
                // [{"fundid":"7"},{"hasNseCode":...},{"hasBseCode":...},{"hasMfuCode":...}], which
                // is appended as text after filters=.
                val filterObject = JSONObject()
                val filterNseObject = JSONObject()
                val filterBseObject = JSONObject()
                val filterMfuObject = JSONObject()

                val filter = JSONArray()

                filterObject.put("fundid", mVelvoZo)
                filterNseObject.put("hasNseCode", ctx.hasNseCode)
                filterBseObject.put("hasBseCode", ctx.hasBseCode)
                filterMfuObject.put("hasMfuCode", ctx.hasMfuCode)

                filter.put(filterObject)
                filter.put(filterNseObject)
                filter.put(filterBseObject)
                filter.put(filterMfuObject)

                filter.toString()

                // The dialog is shown before the request is queued, and nothing in this branch
                // dismisses it.
                ctx.progressDialog.showProgressDialog(
                    R.mipmap.ic_fund_pick,
                    ctx,
                    "Loading your favorite funds..."
                )

                // The endpoint follows the session. A logged-in broker whose client object is
                // empty gets the broker path; any other logged-in user gets the client path plus
                // selectedUser; a signed-out user gets the general path with a domain parameter,
                // which is demo when the session domain is empty. Every variant asks for up to 100
                // funds, ordered by one-year return, descending.
                var url = ""
                url =
                    if (TextUtils.isEmpty(ctx.mSession.getDomain())) {
                        if (ctx.mSession.isLoggedIn()) {
                            if (ctx.mSession.getUserType() == "broker"
                                && ctx.mSession.getClientObject().length == 0
                            ) {
                                ("https://" + ctx.mSession.getDomain() + ctx.mSession.getBasePath() + ApiEndpoints.GET_FAVOURITE_SCHEME_BROKER
                                        + "?currentPage=" + 1 + "&pageSize=100&orderBy=1Year&orderByDesc=true&isTransactionAllowed=1&filters="
                                        + filter + SessionUtils.buildUserQuery(ctx.mSession))
                            } else {
                                ("https://" + ctx.mSession.getDomain() + ctx.mSession.getBasePath() + ApiEndpoints.GET_FAVOURITE_SCHEME_CLIENT
                                        + "?currentPage=" + 1 + "&pageSize=100&orderBy=1Year&orderByDesc=true&isTransactionAllowed=1&filters="
                                        + filter + "&selectedUser=" + SessionUtils.getSelectedUser(ctx.mSession) + SessionUtils.buildUserQuery(
                                    ctx.mSession
                                ))
                            }
                        } else {
                            ("https://" + ctx.mSession.getDomain() + ctx.mSession.getBasePath() + ApiEndpoints.GET_FAVOURITE_SCHEME + "?domain=demo&currentPage=" + 1 + "&pageSize=100&orderBy=1Year&orderByDesc=true&isTransactionAllowed=1&filters=" + filter + SessionUtils.buildUserQuery(
                                ctx.mSession
                            ))
                        }
                    } else if (ctx.mSession.isLoggedIn()) {
                        if (ctx.mSession.getUserType() == "broker"
                            && ctx.mSession.getClientObject().length == 0
                        ) {
                            var domain = ctx.mSession.getDomain()
                            ("https://" + domain + ctx.mSession.getBasePath() + ApiEndpoints.GET_FAVOURITE_SCHEME_BROKER
                                    + "?currentPage=" + 1 + "&pageSize=100&orderBy=1Year&orderByDesc=true&isTransactionAllowed=1&filters="
                                    + filter + SessionUtils.buildUserQuery(ctx.mSession))
                        } else {
                            var domain = ctx.mSession.getDomain()
                            ("https://" + domain + ctx.mSession.getBasePath() + ApiEndpoints.GET_FAVOURITE_SCHEME_CLIENT
                                    + "?currentPage=" + 1 + "&pageSize=100&orderBy=1Year&orderByDesc=true&isTransactionAllowed=1&filters="
                                    + filter + "&selectedUser=" + SessionUtils.getSelectedUser(ctx.mSession) + SessionUtils.buildUserQuery(
                                ctx.mSession
                            ))
                        }
                    } else {
                        var str = ctx.mSession.getDomain()
                        ("https://" + str + ctx.mSession.getBasePath() + ApiEndpoints.GET_FAVOURITE_SCHEME + "?domain=" + ctx.mSession
                            .getDomain() + "&currentPage=" + 1 + "&pageSize=100&orderBy=1Year&orderByDesc=true&isTransactionAllowed=1&filters=" + filter + SessionUtils.buildUserQuery(
                            ctx.mSession
                        ))
                    }

                // The refresh key is added after every query parameter, and this final url is
                // given to both the request and ApiCallbackHandler.
                url = AppUtils.appendRefreshKey(ctx.mSession, url)

                val fundRequest: Request<*> = ManageFundStringRequest(
                    Ref.ObjectRef<String>().apply { element = url },
                    ctx,
                    ApiCallbackHandler(
                        ctx,
                        26,
                        url
                    ),
                    CallbackDispatcher(19, ctx)
                )
                // SessionExpiryHandler replaces Volley's default retry policy for this request
                // only.
                fundRequest.setRetryPolicy(SessionExpiryHandler(ctx))

                // Reusing one queue avoids starting a new set of Volley dispatcher threads on
                // every category change.
                val fundQueue: RequestQueue = fundQueueFor(ctx)
                // Caching is off, so each category change fetches fresh results.
                fundRequest.setShouldCache(false)
                fundQueue.add(fundRequest)
            }

            KIND_TOP_SCHEME_OBJECTIVE_SPINNER -> {
                val hostState = captured as VelvoZoActivity
                val strings = target as Ref.ObjectRef<ArrayList<String>>

                val selectedSchemeName = parent.getItemAtPosition(position) as String
                // "All" clears the objective filter and reloads from page 1 without searching the
                // label list.
                if (selectedSchemeName == "All") {
                    hostState.currentPage = 1
                    hostState.objectiveId = ""
                } else {
                    var matched = false
                    // objectives is offset by one from the label list. With labels [All, Equity,
                    // Debt], choosing Debt matches i = 2 and reads objectives[1].
                    for (i in 0..<strings.element.size) {
                        if (strings.element[i] == selectedSchemeName) {
                            strings.element[i]
                            val objectiveObject: JSONObject =
                                hostState.objectives[i - 1]
                            hostState.objectiveId = objectiveObject.optString("objectiveid")
                            hostState.currentPage = 1
                            matched = true
                            break
                        }
                    }
                    // An unknown category leaves the list as it is
                    if (!matched) {
                        return
                    }
                }
                // Reached for "All" and for a matched label: the keyboard is hidden, then schemes
                // reload with the new page and objective plus the current search text and return
                // period.
                SessionUtils.hideKeyboard(hostState)
                hostState.loadSchemes(
                    hostState.currentPage,
                    hostState.searchQuery,
                    hostState.selectedReturnPeriod
                )
            }

            else -> {
                val addButtonRunnable = captured as AddTransactionFragment
                val inputFields = target as MutableList<JSONObject?>

                // The state input is reset to its first entry and unfocused before the applicant
                // is matched, and the applicant is marked locked even when no entry matches.
                val selectedItem = parent.getItemAtPosition(position) as String
                (addButtonRunnable.binding as FilterFormBinding2)
                    .stateInput.setSelection(0)
                (addButtonRunnable.binding as FilterFormBinding2).stateInput.clearFocus()
                addButtonRunnable.isApplicantLocked  = true
                // The keyboard is toggled only when the fragment runs inside a broker activity.
                if (addButtonRunnable.brokerActivity != null) {
                    AppUtils.toggleKeyboard(addButtonRunnable.requireActivity())
                }
                // Each applicant's label is rebuilt as name / pan, or just the name when pan reads
                // "null"; name X with pan P1 gives "X / P1". The first equal label sets
                // applicantUid, and a null element in inputFields throws.
                for (jsonList in inputFields) {
                    val name = jsonList!!.optString("name")
                    val pan = jsonList.optString("pan")
                    val displayPan = if (pan != "null") " / $pan" else ""
                    if (selectedItem == "$name$displayPan") {
                        addButtonRunnable.applicantUid = jsonList.optString("uid")
                        break
                    }
                }
            }
        }
    }


    // --- KIND_FATCA_COUNTRY_SPINNER ---
    constructor(host: FatcaFragment, countryNames: ArrayList<String>) : this(countryNames, KIND_FATCA_COUNTRY_SPINNER, host)



    companion object {

        // Values of kind, one per screen handled in onItemClick
        private const val KIND_BROKER_FATCA_SPINNER = 0
        private const val KIND_MANDATE_SPINNER = 1
        private const val KIND_NSE_ARN_SPINNER = 2
        private const val KIND_FATCA_COUNTRY_SPINNER = 3
        private const val KIND_MANAGE_FUND_CATEGORY_SPINNER = 4
        private const val KIND_TOP_SCHEME_OBJECTIVE_SPINNER = 5

        // One queue, bound to the application context, is reused for every fund category request
        private var sharedFundQueue: RequestQueue? = null

        // Creates the queue on first use and returns the same one afterwards; building it from the
        // application context keeps the static field from referencing an activity.
        private fun fundQueueFor(ctx: Context): RequestQueue {
            return sharedFundQueue ?: Volley.newRequestQueue(ctx.applicationContext).also { sharedFundQueue = it }
        }
    }
}
