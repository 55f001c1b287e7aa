/*
 * A screen for importing external funds. It sets up a client or PAN picker based on the session's
 * user type and role. It fills contact fields when a client is picked, and queries the
 * import-status endpoint to show when funds were last imported. onAttach records the host activity
 * and application. onViewCreated configures the inputs and may start the status check.
 * onClientSelected refills the fields and starts the check for the chosen client. The text watcher
 * keeps pan in step with typed input. checkLastUpdated depends on onAttach having found a
 * BrokerActivity or ClientActivity host, and on the view existing.
 */
package app.peltaren

import app.calculator.listeners.ClickDispatcher as ClickRouter
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.selvevik.mobile.app.R
import com.airbnb.lottie.model.KeyPath
import com.airbnb.lottie.LottieDrawable
import com.android.volley.VolleyError
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.RadioFormBinding2 as FragMainExternalFundBinding
import app.filter.SearchClientBottomSheet
import app.click.ClickHandler
import app.session.SessionUtils
import lorvabex.activity.AppApplication
import lorvabex.broker.activity.BrokerActivity
import lorvabex.client.activity.ClientActivity
import lorvabex.client.fragments.others.ToolbarFragment
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.listeners3.CheckedChangeHandler
import mandate.EventRouter
import app.network.ApiRequest
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import app.ui.click.ClickDispatcher
import app.api.ApiEndpoints
import app.api.AppUtils
import app.api.UserSession
import app.api.hideKeyboard
import app.api.panPattern as getPanPattern

/**
 * Hilt injects the fragment, and the fragment receives toolbar icon clicks and client picks from
 * the search bottom sheet; its views come from the binding made in createBinding.
 */
@AndroidEntryPoint
class PeltaRenFragment :
    HiltBaseFragmentD<FragMainExternalFundBinding>(),
    ToolbarFragment.ToolbarListener,
    SearchClientBottomSheet.ClientSelectListener {

    // ─── State ────────────────────────────────────────────────────────────────

    var emailMode = "e"
    /**
     * Holds "m" or "e"; onClientSelected rewrites it from isMobileMode so it always names the
     * contact field, thirdInput for "m" and firstInput for "e", that is on screen.
     */
    @JvmField var currentMode = "m"
    /**
     * Derived from currentMode in onViewCreated, so with the default "m" it starts true and the
     * first client pick shows the mobile field.
     */
    @JvmField var isMobileMode = false
    /**
     * The PAN in use: the session's PAN for a user's own account, the picked client's "pan", or
     * the last non-empty text the watcher processed, which may be partial or fail the pattern.
     */
    @JvmField
    var pan = ""
    /**
     * Empty until onClientSelected copies the picked client's "appid" into it.
     */
    @JvmField var appId = ""
    @JvmField var isDataLoaded = false
    /**
     * Built only when a role "98" user picks a member, holding that entry's "uid" and "levelNo" or
     * empty strings; stays null in the other flows.
     */
    @JvmField var levelParams: JSONObject? = null

    /**
     * onAttach sets at most one of these two host references, depending on the activity type;
     * checkLastUpdated prefers the broker host.
     */
    @JvmField var clientActivity: ClientActivity? = null
    @JvmField var brokerActivity: BrokerActivity? = null
    /**
     * Used only to show the session-expired dialog on a 401 reply, so it must be set before any
     * status request completes.
     */
    @JvmField var appApplication: AppApplication? = null

    /**
     * Replaced with a new empty Bundle at the end of every onViewCreated.
     */
    @JvmField var savedState: Bundle? = null

    /**
     * Every flow below branches on this session's user type, role, level and app id, so injection
     * must be complete before any lifecycle callback here runs.
     */
    @Inject
    lateinit var mSession: UserSession

    // The session under the getter the Java callbacks read it by.
    fun getSession(): UserSession = mSession

    /**
     * One watcher instance, attached to secondInput by setPanInputMode(true).
     */
    private val panWatcher = PanTextWatcher()

    // ─── Animation resources ──────────────────────────────────────────────────

    private val loadingAnimations = listOf(
        KeyPath("Tracos 12", "**"),
        KeyPath("Tracos 11", "**"),
        KeyPath("Tracos 10", "**"),
        KeyPath("Tracos 9", "**"),
        KeyPath("Tracos 8", "**"),
        KeyPath("Tracos 7", "**"),
        KeyPath("Tracos 6", "**"),
        KeyPath("Tracos 5", "**"),
        KeyPath("Tracos 4", "**"),
        KeyPath("Tracos 3", "**"),
        KeyPath("Tracos 2", "**"),
        KeyPath("Tracos", "**"),
        KeyPath("Initial Loading", "**"),
        KeyPath("Ellipse Initial", "**"),
        KeyPath("Ellipse Success", "**"),
        KeyPath("Ellipse Expand", "**")
    )

    /**
     * Each KeyPath ends in "**", so it matches the named Lottie layer and every layer nested below
     * it.
     */
    @JvmField val ringAnimations = listOf(
        KeyPath("green ring 1", "**"),
        KeyPath("flamingo ring 3", "**"),
        KeyPath("flamingo ring 2", "**"),
        KeyPath("flaming ring 1", "**")
    )

    // ─── Inner classes ────────────────────────────────────────────────────────

    inner class PanTextWatcher : TextWatcher {
        // Left empty; only afterTextChanged reacts to edits.
        override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {}

        // On each edit this function works out the PAN text, switches the keyboard type by its
        // length, picks a hint message for that length and stores the text in pan.
        override fun afterTextChanged(editable: Editable) {
            val errorMsg: String
            // Clearing the field hides the message and returns early, so pan keeps whatever value
            // it held before.
            if (editable.isEmpty()) {
                getBinding().messageText.text = ""
                getBinding().messageText.visibility = View.GONE
                return
            }
            val processedPan: String
            // A non-broker whose role is not "98" types a raw PAN; brokers and role "98" users go
            // to the else branch, whose text is first passed through extractLastSegmentUpper.
            if (!mSession.getUserType().equals("broker", ignoreCase = true) &&
                !SessionUtils.getUserRole(mSession).equals("98", ignoreCase = true)
            ) {
                processedPan = editable.toString()
                // The middle four PAN characters are digits, the rest are upper-case letters
                getBinding().secondInput.setInputType(
                    if (processedPan.length < 5 || processedPan.length >= 9)
                        InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS
                    else
                        InputType.TYPE_CLASS_NUMBER
                )
                // For example, "ABCDE12" (length 7) asks for the next four digits, and length 9
                // asks for the last character. Only at length 10 or more is the PAN pattern
                // checked, and a match gives an empty message.
                errorMsg = when {
                    processedPan.length < 5 -> getString(R.string.enter_first_5_character_of_pan)
                    processedPan.length < 9 -> getString(R.string.enter_next_4_digits_of_pan)
                    processedPan.length == 9 -> getString(R.string.enter_last_character_of_pan)
                    !getPanPattern().matcher(processedPan).matches() ->
                        getString(R.string.wrong_pan_format)
                    else -> ""
                }
            } else {
                // For any length the text goes through extractLastSegmentUpper. A null result or
                // an empty one falls back to the raw editable text.
                processedPan = if (editable.toString().length <= 10) {
                    extractLastSegmentUpper(editable.toString()).orEmpty()
                } else {
                    extractLastSegmentUpper(editable.toString()).orEmpty()
                }.ifEmpty { editable.toString() }
                // The keyboard rule is applied to the processed value, not the raw text, so the
                // digit keypad shows while that value is 5 to 8 characters long.
                getBinding().secondInput.setInputType(
                    if (processedPan.length < 5 || processedPan.length >= 9)
                        InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS
                    else
                        InputType.TYPE_CLASS_NUMBER
                )
                errorMsg = when {
                    processedPan.length < 5 -> getString(R.string.enter_first_5_character_of_pan)
                    processedPan.length < 9 -> getString(R.string.enter_next_4_digits_of_pan)
                    processedPan.length == 9 -> getString(R.string.enter_last_character_of_pan)
                    !getPanPattern().matcher(processedPan).matches() ->
                        getString(R.string.wrong_pan_format)
                    else -> ""
                }
            }
            // The message view is made visible in the error color even when errorMsg is empty, so
            // a valid PAN leaves a visible but blank line.
            getBinding().messageText.text = errorMsg
            getBinding().messageText.visibility = View.VISIBLE
            getBinding().messageText.setTextColor(
                ContextCompat.getColor(requireActivity(), R.color.errorColor)
            )
            // Stored on every non-empty edit, valid or not.
            pan = processedPan
        }
    }

    // ─── Lifecycle ────────────────────────────────────────────────────────────

    override fun onViewCreated(view: View) {
        // A broker with an empty client object gets no secondContainer, no toolbar setup and no
        // status request.
        if (mSession.getUserType().equals("broker", ignoreCase = true) &&
            AppUtils.getClientObject2(mSession).length() == 0
        ) {
            getBinding().secondContainer.visibility = View.GONE
        } else {
            getBinding().secondContainer.visibility = View.VISIBLE
            // The toolbar is a child fragment looked up by id; if it is not found, the safe calls
            // skip the setup and the listener.
            val toolbarFragment =
                childFragmentManager.findFragmentById(R.id.frag_toolBar) as ToolbarFragment?
            toolbarFragment?.setupToolbar(
                getString(R.string.txt_import_external_funds), true, false, false, false
            )
            // Routes toolbar icon taps to onIconClick.
            toolbarFragment?.clickListener = this

            // Only a non-broker at level "100" checks import status here, and passing true makes
            // the request use the session's app id.
            if (!mSession.getUserType().equals("broker", ignoreCase = true) &&
                mSession.getLevelNo().equals("100", ignoreCase = true)
            ) {
                checkLastUpdated(mSession.getAppId(), true)
            }
        }

        // setCompoundDrawables draws with the drawable's own bounds, so the icon gets an explicit
        // 15dp square. At a density of 2.0, applyDimension gives 30.0, and toInt makes it 30px.
        val arrowDrawable = ContextCompat.getDrawable(requireActivity(), R.drawable.ic_search)
        arrowDrawable?.setBounds(
            0, 0,
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 15f, resources.displayMetrics
            ).toInt(),
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 15f, resources.displayMetrics
            ).toInt()
        )

        getBinding().secondInput.hint = getString(R.string.select_client)
        // TYPE_NULL stops the soft keyboard from editing the field, so it acts as a tap-to-pick
        // control until setPanInputMode(true) makes it typable.
        getBinding().secondInput.apply {
            hint = getString(R.string.select_client)
            onFocusChangeListener = FocusHighlightListener(this@PeltaRenFragment)
            inputType = InputType.TYPE_NULL
        }
        getBinding().secondGroup.setOnCheckedChangeListener(CheckedChangeHandler(6, this))
        // Must run after currentMode holds its value, since onClientSelected reads only
        // isMobileMode when choosing which contact field to show.
        isMobileMode = currentMode.equals("m", ignoreCase = true)
        getBinding().titleText.setOnClickListener(ClickDispatcher(26, this))
        // Despite its name, broker holds the user's role value, which the branches below compare
        // with "98" and "100".
        val broker = SessionUtils.getUserRole(mSession)
        getBinding().thirdInput.visibility = View.VISIBLE
        // There are three set-ups. A broker without a client object picks a client with the search
        // icon. A role "98" user picks a family member. Anyone else works on their own account,
        // with the selector rows hidden.
        if (mSession.getUserType().equals("broker", ignoreCase = true) &&
            AppUtils.getClientObject2(mSession).length() == 0
        ) {
            getBinding().secondInput.setCompoundDrawables(null, null, arrowDrawable, null)
            // The listener receives the same sized drawable, so it can work with the icon set on
            // the line above.
            getBinding().firstGroup.setOnCheckedChangeListener(
                ClientTypeCheckedListener(this, arrowDrawable)
            )
            getBinding().secondInput.setOnClickListener(ClickHandler(28, this))
        } else if (broker.equals("98", ignoreCase = true)) {
            getBinding().firstGroup.visibility = View.GONE
            getBinding().secondInput.hint = getString(R.string.txt_family_member)
            getBinding().secondInput.setCompoundDrawables(null, null, arrowDrawable, null)
            getBinding().secondInput.inputType = InputType.TYPE_NULL
            getBinding().secondInput.setOnClickListener(ClickRouter(2, this))
        } else {
            getBinding().firstGroup.visibility = View.GONE
            getBinding().secondInput.visibility = View.GONE
            getBinding().secondInput.setCompoundDrawables(null, null, null, null)
            // No picker is offered in this branch, so pan comes straight from the session.
            pan = mSession.getPan()
            if (!mSession.getUserType().equals("broker", ignoreCase = true) &&
                broker.equals("100", ignoreCase = true)
            ) {
                // Prefills the mobile field from the stored "phone" preference, using an empty
                // default, for non-broker users at role "100".
                getBinding().thirdInput.setText(mSession.preferences.getString("phone", ""))
            }
        }
        savedState = Bundle()
    }

    override fun createBinding(): FragMainExternalFundBinding =
        FragMainExternalFundBinding.inflate(layoutInflater)

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onIconClick(imageView: ImageView?) {
        when (imageView?.id) { }
    }

    /**
     * The fragment applies a picked client. It clears both contact fields, shows one of them based
     * on isMobileMode, fills both from the JSON and records appid. For broker and role "98"
     * pickers it also shows "name/pan" in secondInput and requests that client's import status.
     */
    override fun onClientSelected(clientData: JSONObject) {
        try {
            getBinding().thirdInput.setText("")
            getBinding().firstInput.setText("")
            // currentMode and isMobileMode are set to matching values here, so later reads of
            // either agree.
            if (isMobileMode) {
                currentMode = "m"
                getBinding().thirdInput.visibility = View.VISIBLE
                getBinding().firstInput.visibility = View.GONE
                isMobileMode = true
            } else {
                currentMode = "e"
                getBinding().thirdInput.visibility = View.GONE
                getBinding().firstInput.visibility = View.VISIBLE
                isMobileMode = false
            }
            // Role "98" entries carry the number under "phone", others under "mobile"; optString
            // gives an empty string for a missing key.
            val mobile = orEmptyIfNull(
                clientData.optString(
                    if (SessionUtils.getUserRole(mSession).equals("98", ignoreCase = true)) "phone" else "mobile"
                )
            )
            val email = orEmptyIfNull(clientData.optString("email"))
            getBinding().thirdInput.setText(mobile)
            getBinding().firstInput.setText(email)
            // Set for every caller before the branches, so even the own-account flow records the
            // entry's appid.
            appId = clientData.optString("appid")
            if (mSession.getUserType().equals("broker", ignoreCase = true) &&
                AppUtils.getClientObject2(mSession).length() == 0
            ) {
                val name = clientData.optString("name")
                    .takeIf { it.isNotEmpty() } ?: ""
                pan = clientData.optString("pan").takeIf { it.isNotEmpty() } ?: ""
                // A missing name or pan still gives the slash, for example "/ABCDE1234F".
                getBinding().secondInput.setText("$name/$pan")
                // Passing false makes the status filter use this client's appid rather than the
                // session's.
                checkLastUpdated(clientData.optString("appid"), false)
            } else if (SessionUtils.getUserRole(mSession).equals("98", ignoreCase = true)) {
                val name = clientData.optString("name").takeIf { it.isNotEmpty() } ?: ""
                pan = clientData.optString("pan").takeIf { it.isNotEmpty() } ?: ""
                // Only this branch records uid and levelNo.
                levelParams = JSONObject().apply {
                    put("uid", clientData.optString("uid").takeIf { it.isNotEmpty() } ?: "")
                    put("levelNo", clientData.optString("levelNo").takeIf { it.isNotEmpty() } ?: "")
                }
                getBinding().secondInput.setText("$name/$pan")
                checkLastUpdated(clientData.optString("appid"), false)
                appId = clientData.optString("appid")
            }
        } catch (e: Exception) { }
    }

    // ─── Helpers ──────────────────────────────────────────────────────────────

    // The host context and the tab host (the CAS import screen) as the Java replies read them.
    @JvmField var context: Context? = null
    @JvmField var clientList: BrokerImportFragment? = null

    /**
     * The fragment records the context and the enclosing BrokerImportFragment, if there is one.
     * For a BrokerActivity or ClientActivity host it also stores that activity, registers this
     * fragment as the host's current one and keeps the application. Any other host leaves all
     * three null.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        this.context = context
        // The safe cast yields null when the parent is not a BrokerImportFragment.
        clientList = parentFragment as? BrokerImportFragment
        when (context) {
            is BrokerActivity -> {
                brokerActivity = context as? BrokerActivity
                context.setCurrentFragment(this)
                appApplication = context.application as AppApplication
            }
            is ClientActivity -> {
                clientActivity = context as? ClientActivity
                context.setCurrentFragment(this)
                appApplication = context.application as AppApplication
            }
        }
    }

    /**
     * The function asks the import-status endpoint for the newest record of one app id and shows
     * the result in footerText. The filters array always holds {"rta":0} followed by
     * {"appid":...}, for example [{"rta":0},{"appid":"X"}].
     */
    fun checkLastUpdated(appIdValue: String, useSessionAppId: Boolean) {
        // Launched in the view's lifecycle scope, so it must be called while a view exists;
        // viewLifecycleOwner throws before onCreateView or after onDestroyView.
        viewLifecycleOwner.lifecycleScope.launch {
            // Without a broker host the request needs a client host, because clientActivity!!
            // throws if neither was set in onAttach.
            val request = brokerActivity?.let { ApiRequest(it, mSession) }
                ?: ApiRequest(clientActivity!!, mSession)
            val appIdJson = JSONObject()
            val objectJson = JSONObject()
            objectJson.put("rta", 0)
            // With true, the appIdValue argument is ignored.
            if (useSessionAppId) {
                appIdJson.put("appid", mSession.getAppId())
            } else {
                appIdJson.put("appid", appIdValue)
            }
            val array = JSONArray()
            array.put(objectJson)
            array.put(appIdJson)
            // The query asks for page 1 of 20 records, newest createdAt first.
            val url = "https://" + mSession.getDomain() + mSession.getBasePath() + ApiEndpoints.CAS_IMPORT_STATUS +
                    "filters=" + array + "&currentPage=1&pageSize=20&orderBy=createdAt&orderByDesc=true"
            // The four lambdas receive, as used here, nothing of note, the response body, a Volley
            // error and a status code; the first does nothing.
            request.execute(
                url,
                { },
                { json ->
                    var statusMessage = ""
                    try {
                        val jsonObject = JSONObject(json)
                        // Only a status of 0 is read; any other status clears the footer.
                        if (jsonObject.optInt("status") == 0) {
                            val result = jsonObject.optJSONObject("result")
                            // Index 0 is the newest record because of the ordering in the URL. A
                            // missing result makes the next call throw, and the catch turns that
                            // into an empty message.
                            val data = result.optJSONArray("data")?.optJSONObject(0)
                            // statusNo is null when there is no record, and null falls through to
                            // the else case.
                            val statusNo = data?.optInt("stepNo")
                            statusMessage = when {
                                // Steps 1 to 4 give the mapping-pending text only when a broker
                                // checks a picked client. The user type is compared
                                // case-sensitively here, unlike elsewhere in this class.
                                statusNo in 1..4 -> {
                                    if (!useSessionAppId && mSession.getUserType() == "broker")
                                        getString(R.string.txt_rejection_mapping_pending)
                                    else
                                        getString(R.string.txt_contact_your_advisor_distributor_to_complete_import)
                                }
                                // Steps 5, 7 and 8 show the formatted createdAt after two leading
                                // spaces. Any other step, such as 6, gives an empty footer.
                                statusNo == 5 -> {
                                    val displayDate = data?.optString("createdAt").toString()
                                    "  Last imported on " + SessionUtils.formatDate(displayDate)
                                }
                                statusNo == 7 -> {
                                    val displayDate = data?.optString("createdAt").toString()
                                    "  Last imported on " + SessionUtils.formatDate(displayDate)
                                }
                                statusNo == 8 -> {
                                    val displayDate = data?.optString("createdAt").toString()
                                    "  Last imported on " + SessionUtils.formatDate(displayDate)
                                }
                                else -> ""
                            }
                        } else {
                            statusMessage = ""
                        }
                    } catch (e: Exception) {
                        statusMessage = ""
                    } finally {
                        // The finally block always updates the footer, hiding it when the message
                        // is empty, including after a parse failure.
                        getBinding().footerText.text = statusMessage
                        getBinding().footerText.visibility =
                            if (statusMessage.isEmpty()) View.GONE else View.VISIBLE
                    }
                },
                { error ->
                    if (error.networkResponse != null && error.networkResponse.data != null) {
                        val parsedError = VolleyError(String(error.networkResponse.data, Charsets.UTF_8))
                        try {
                            val message = parsedError.message
                            val jsonError = if (message != null) JSONObject(message) else null
                            Toast.makeText(
                                context,
                                jsonError?.optString("error"),
                                Toast.LENGTH_LONG
                            ).show()
                        } catch (e: JSONException) { }
                    } else if (error is com.android.volley.NoConnectionError) {
                        // A connection failure without a response body shows the no-internet
                        // toast.
                        Toast.makeText(
                            context,
                            resources.getString(R.string.no_internet),
                            Toast.LENGTH_LONG
                        ).show()
                    } else {
                        error.localizedMessage
                    }
                },
                { statusCode ->
                    if (statusCode == 401) {
                        // A 401 shows the session-expired dialog on whichever host activity is
                        // set, with the "sessionExpired" tag.
                        appApplication!!.showAlertDialog(
                            brokerActivity ?: clientActivity,
                            getString(R.string.txt_session_expired),
                            getString(R.string.txt_please_login_again_for_continue),
                            "sessionExpired"
                        )
                    }
                }
            )
        }
    }

    /**
     * The function switches secondInput between a typable, upper-case PAN field with the watcher
     * attached and the non-typable client picker.
     */
    fun setPanInputMode(enabled: Boolean) {
        if (enabled) {
            getBinding().secondInput.hint = getString(R.string.pan)
            getBinding().secondInput.inputType =
                InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS
            getBinding().secondInput.addTextChangedListener(panWatcher)
        } else {
            getBinding().secondInput.hint = getString(R.string.select_client)
            getBinding().secondInput.inputType = InputType.TYPE_NULL
        }
    }

    /**
     * Static entry points for Java callers, each acting on the given fragment's binding.
     */
    companion object {
        const val DEFAULT_INT = 0

        @JvmStatic
        fun showImportProgress(fragment: PeltaRenFragment) {
            fragment.getBinding().includedLayout.rlContainer.visibility = View.VISIBLE
            fragment.getBinding().includedLayout.lottieView
                .setAnimation(R.raw.import_completed)
            for (item in fragment.loadingAnimations) {
                fragment.getBinding().includedLayout.lottieView
                    .addValueCallback(item, com.airbnb.lottie.LottieProperty.COLOR_FILTER, EventRouter(16, fragment))
            }
            fragment.getBinding().includedLayout.lottieView.setRepeatMode(LottieDrawable.RESTART)
            fragment.getBinding().includedLayout.lottieView.setRepeatCount(LottieDrawable.INFINITE)
            fragment.getBinding().includedLayout.lottieView.playAnimation()
            fragment.getBinding().firstContainer.visibility = View.GONE
            fragment.getBinding().includedLayout.tvAction.visibility = View.VISIBLE
            fragment.getBinding().includedLayout.tvTitle.visibility = View.VISIBLE
            fragment.getBinding().includedLayout.tvMessage.visibility = View.VISIBLE
            fragment.getBinding().includedLayout.tvTitle.text =
                fragment.getString(R.string.txt_funds_imported)
            fragment.getBinding().includedLayout.tvMessage.text =
                if (fragment.getString(R.string.subdomain) == "mint")
                    fragment.getString(R.string.txt_check_after_sometime)
                else
                    fragment.getString(R.string.txt_we_ll_let_you_know_once_your_portfolio_is_updated)
        }

        @JvmStatic
        fun showImportResult(fragment: PeltaRenFragment, jsonData: JSONObject) {
            fragment.getBinding().root.hideKeyboard()
            fragment.viewLifecycleOwner.lifecycleScope.launch(
                block = CasMfCentralDataCheck(fragment, jsonData, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit
            )
        }
    }
}
