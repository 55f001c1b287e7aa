/*
 * An activity that searches schemes by name from a toolbar SearchView and opens the profile or
 * fact sheet of a scheme the user picks. onCreate turns the session's exchange preset into three
 * exchange flags. The query submit handler sends those flags as filters. It builds a GET URL whose
 * path depends on login state and user type, then sends it through a one-shot Volley queue. The
 * adapter reports taps back through the SchemeClickListener methods, which all write into the
 * shared searchBundle before starting the next activity. onBackPressed force-unwraps searchView,
 * so the options menu must have been created before a back press.
 */
package lorvabex.common.velvozo

import app.adapter2.SchemeAdapter
import android.app.AlertDialog
import android.app.SearchManager
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.api.ApiEndpoints
import app.api.AppUtils
import app.api.UserSession
import app.auth.ScheduledBaseActivity
import app.broker.DispatchClickListener
import app.callbacks.CallbackDispatcher2
import app.click.ValueConverters
import com.selvevik.mobile.app.R
import com.android.volley.Request
import com.android.volley.RequestQueue
import com.android.volley.toolbox.Volley
import app.dashboard2.DismissDialogListener
import app.databinding.ShimmerRecyclerBinding
import mandate.EventRouter
import lorvabex.activity.AppApplication
import lorvabex.common.allprofiles.BseProfileActivity
import lorvabex.common.allprofiles.MfuProfileActivity
import lorvabex.common.allprofiles.NseProfileActivity
import lorvabex.common.factsheet.FactSheetActivity
import org.json.JSONArray
import org.json.JSONObject
import app.session.SessionExpiryHandler
import kotlin.jvm.internal.Ref.ObjectRef
import app.velvozo.SearchSchemeRequest
import app.session.SessionUtils
import java.net.URLEncoder

class SearchSchemeActivity : ScheduledBaseActivity(),
    SchemeAdapter.SchemeClickListener {
    /**
     * Null until onCreateOptionsMenu assigns it; onBackPressed and the menu setup dereference it
     * with !!.
     */
    private var searchView: SearchView? = null
    /**
     * Created in onCreate with an empty list; an empty submitted query resets it to empty again
     * through updateList.
     */
    lateinit var schemeAdapter: SchemeAdapter
    /**
     * Sort key used both as the orderBy query parameter and as the first argument to updateList.
     * JvmField exposes it as a plain public field to Java callers.
     */
    @JvmField var orderBy = "1Year"
    /**
     * One bundle reused for every selection. Each call overwrites schemeId, SchemeName and
     * schemeObj, but keys written by earlier calls, such as type and transactionRoute, stay in it.
     */
    private lateinit var searchBundle: Bundle
    /**
     * Private and only read when the filter list is built, so the search sends its initial value;
     * fundId below behaves the same way.
     */
    private var objectiveId = ""
    private var fundId = ""
    /**
     * After onCreate, at most one of the three exchange flags is true, and all three stay false
     * when the preset matches none of "1", "2" or "3".
     */
    private var hasNseCode = false
    private var hasBseCode = false
    private var hasMfuCode = false
    lateinit var session: UserSession

    lateinit var binding: ShimmerRecyclerBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The binding supplies recyclerView and shimmerLayout, which the search handler uses
        // later.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_search_scheme)
        session = UserSession.getInstance(this)
        searchBundle = Bundle()
        val toolbar = findViewById<Toolbar>(
            R.id.toolbar
        )
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.show()
        toolbar.setTitleTextColor(Color.BLACK)
        supportActionBar?.setHomeAsUpIndicator(ContextCompat.getDrawable(this, R.drawable.ic_arrow_back_grey_24dp))


        // The app-wide preset is compared by reference against the empty literal
        val preset: String? = if (session.hasPreset()) {
            val appPreset = AppApplication.exchangePreset
            if (appPreset === "") session.getPreset() else appPreset
        } else {
            // Without a stored preset, the exchange checks run in the order NSE, BSE, MFU, so the
            // first true one wins. If none is true the preset is empty and no flag is set below.
            if (session.isNseExchange()) "1" else if (session.isBseExchange()) "2" else if (session.isMfuExchange()) "3" else ""
        }
        // Example: preset "2" leaves only hasBseCode true, so the search asks for schemes with a
        // BSE code. Any other value, including empty, keeps all three flags false.
        when (preset) {
            "1" -> {
                hasNseCode = true
                hasBseCode = false
                hasMfuCode = false

            }
            "2" -> {
                hasNseCode = false
                hasBseCode = true
                hasMfuCode = false

            }
            "3" -> {
                hasNseCode = false
                hasBseCode = false
                hasMfuCode = true

            }
        }
        val layoutManager = LinearLayoutManager(
            this
        )
        // The activity is passed both as context and as the click listener, so scheme taps come
        // back to onSchemeSelected and the fact-sheet methods.
        schemeAdapter = SchemeAdapter(
            this,
            ArrayList(),
            this
        )
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = schemeAdapter

    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Inflate the menu; this adds items to the action bar if it is present.
        menuInflater.inflate(R.menu.menu_scheme_search, menu)
        // Associate searchable configuration with the SearchView
        val searchManager = getSystemService(SEARCH_SERVICE) as SearchManager
        // The !! asserts that menu_scheme_search contains action_search with a SearchView as its
        // action view.
        searchView = menu.findItem(R.id.action_search)!!.actionView as SearchView?
        searchView?.setSearchableInfo(searchManager.getSearchableInfo(componentName))
        // Removes the default width cap so the search field can fill the toolbar.
        searchView?.setMaxWidth(Integer.MAX_VALUE)
        // Expands the SearchView as soon as the menu is built, so the text field shows without a
        // tap.
        searchView!!.isIconified = false
        // These ids belong to the AppCompat SearchView's own layout; the lookups restyle its text
        // field and icons.
        val searchText = searchView!!.findViewById<EditText>(
            R.id.search_src_text
        )
        searchText.hint = getString(R.string.search_hint)
        searchText.setTextColor(ContextCompat.getColor(this, R.color.textColorPrimary))
        searchText.setHintTextColor(ContextCompat.getColor(this, R.color.colorGrey_500))
        val searchButton = searchView!!.findViewById<View>(
            R.id.search_button
        ) as ImageView
        searchButton.setImageDrawable(ContextCompat.getDrawable(this, R.mipmap.ic_search_toolbar))
        val closeButton = searchView!!.findViewById<View>(
            R.id.search_close_btn
        ) as ImageView
        closeButton.setImageDrawable(ContextCompat.getDrawable(this, R.mipmap.ic_action_cancel))
        searchView?.setOnQueryTextListener(
            object : SearchView.OnQueryTextListener {
                override fun onQueryTextSubmit(query: String): Boolean {
                    // An empty submit only clears the list and sends no request.
                    if (query == "") {
                        schemeAdapter.updateList(orderBy, ArrayList())
                    } else {

                        // Each filter is a separate single-key object. For the query "axis" the
                        // array starts {"ratio":"false"},{"schemeNameLike":"axis"} and ends with
                        // the three exchange booleans.
                        val filters = JSONArray()
                        filters.put(JSONObject().put("ratio", "false"))
                        filters.put(JSONObject().put("schemeNameLike", query))
                        filters.put(JSONObject().put("objectiveid", objectiveId))
                        filters.put(JSONObject().put("fundid", fundId))
                        filters.put(JSONObject().put("hasNseCode", hasNseCode))
                        filters.put(JSONObject().put("hasBseCode", hasBseCode))
                        filters.put(JSONObject().put("hasMfuCode", hasMfuCode))
                        // URL-encoded as UTF-8 so the JSON braces, quotes and commas survive as
                        // one query parameter value.
                        val filtersParam = URLEncoder.encode(filters.toString(), "UTF-8")

                        // Stopping and then starting the shimmer restarts its animation from the
                        // beginning for each new search.
                        binding.shimmerLayout.stopShimmer()
                        binding.shimmerLayout.startShimmer()
                        binding.shimmerLayout.visibility = View.VISIBLE

                        var url: String
                        // Both branches ask for page 1 of 20 results, sorted descending by
                        // orderBy. The difference is the domain parameter used when logged out:
                        // "demo" when the session domain is empty, otherwise the session domain
                        // itself.
                        if (TextUtils.isEmpty(session.getDomain())) {
                            // Path choice: logged-out users hit SEARCH_PATH. A broker whose
                            // lengthOfValue check returns 0 hits BROKER_SEARCH_PATH plus the user
                            // query. Everyone else hits CLIENT_SEARCH_PATH with selectedUser and
                            // the user query. When checkReAuthTime is true, no URL is built.
                            url =
                                if (!session.isLoggedIn()) {
                                    "https://" + session.getDomain() + session.getBasePath() + ApiEndpoints.SEARCH_PATH + "?domain=demo&currentPage=1&pageSize=20&orderBy=" + orderBy + "&orderByDesc=true&isTransactionAllowed=1&filters=" +
                                        filtersParam
                                } else if (AppUtils.checkReAuthTime(
                                        this@SearchSchemeActivity,
                                        session
                                    )
                                ) {
                                    // Returning here skips building and sending the request for
                                    // this submit.
                                    return false
                                } else if (session.getUserType() == "broker" && ValueConverters.lengthOfValue(session, "getClientObject(...)") == 0) {
                                    "https://" + session.getDomain() + session.getBasePath() + ApiEndpoints.BROKER_SEARCH_PATH + "?currentPage=1&pageSize=20&orderBy=" + orderBy + "&orderByDesc=true&isTransactionAllowed=1&filters=" +
                                        filtersParam +
                                        SessionUtils.buildUserQuery(
                                            session
                                        )
                                } else {
                                    "https://" + session.getDomain() + session.getBasePath() + ApiEndpoints.CLIENT_SEARCH_PATH + "?currentPage=1&pageSize=20&orderBy=" + orderBy + "&orderByDesc=true&isTransactionAllowed=1&filters=" +
                                        filtersParam + "&selectedUser=" + SessionUtils.getSelectedUser(
                                        session
                                    ) +
                                        SessionUtils.buildUserQuery(
                                            session
                                        )
                                }
                        } else {
                            // The same three-way choice as above, with the session domain in place
                            // of "demo" for logged-out users.
                            url =
                                if (!session.isLoggedIn()) {
                                    "https://" + session.getDomain() + session.getBasePath() + ApiEndpoints.SEARCH_PATH + "?domain=" + session.getDomain() +
                                        "&currentPage=" + 1 + "&pageSize=20&orderBy=" + orderBy + "&orderByDesc=true&isTransactionAllowed=1&filters=" +
                                        filtersParam
                                } else if (AppUtils.checkReAuthTime(
                                        this@SearchSchemeActivity,
                                        session
                                    )
                                ) {
                                    return false
                                } else if (session.getUserType() == "broker" && ValueConverters.lengthOfValue(session, "getClientObject(...)") == 0) {
                                    "https://" + session.getDomain() + session.getBasePath() + ApiEndpoints.BROKER_SEARCH_PATH + "?currentPage=" + 1 + "&pageSize=20&orderBy=" + orderBy + "&orderByDesc=true&isTransactionAllowed=1&filters=" +
                                        filtersParam +
                                        SessionUtils.buildUserQuery(
                                            session
                                        )
                                } else {
                                    "https://" + session.getDomain() + session.getBasePath() + ApiEndpoints.CLIENT_SEARCH_PATH + "?currentPage=" + 1 + "&pageSize=20&orderBy=" + orderBy + "&orderByDesc=true&isTransactionAllowed=1&filters=" +
                                        filtersParam + "&selectedUser=" + SessionUtils.getSelectedUser(
                                        session
                                    ) +
                                        SessionUtils.buildUserQuery(
                                            session
                                        )
                                }
                        }

                        // Applied to every branch's URL, after the filters and user query have
                        // been appended.
                        url = AppUtils.appendRefreshKey(session, url)

                        // The finished URL is handed over inside an ObjectRef, together with two
                        // callback objects bound to this activity.
                        val analysisRequest: Request<*> = SearchSchemeRequest(
                            ObjectRef<String>().apply { element = url },
                            this@SearchSchemeActivity,
                            EventRouter(28, this@SearchSchemeActivity),
                            CallbackDispatcher2(25, this@SearchSchemeActivity)
                        )
                        // Retry behaviour for this request comes from SessionExpiryHandler, bound
                        // to this activity.
                        analysisRequest.setRetryPolicy(SessionExpiryHandler(this@SearchSchemeActivity))
                        // A new queue is created for every submit. The finished-listener stops it
                        // once the request completes, so each search's queue ends with its
                        // request.
                        val queue: RequestQueue = Volley.newRequestQueue(this@SearchSchemeActivity)
                        queue.addRequestFinishedListener<Any> { queue.stop() }
                        // Caching is off, so repeating the same query always goes to the server.
                        analysisRequest.setShouldCache(false)
                        queue.add(analysisRequest)

                    }
                    // Returning false lets the SearchView also perform its default submit
                    // handling.
                    return false
                }

                override fun onQueryTextChange(query: String): Boolean {
                    // Typing alone never triggers a search; only a submit does.
                    return false
                }
            }
        )
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // Consumed with no extra action, since the SearchView expands itself.
            R.id.action_search -> true
            android.R.id.home -> {
                // Routing Up through onBackPressed means the first press collapses an open search
                // instead of leaving the screen.
                onBackPressed()
                true
            }
            else -> super
                .onOptionsItemSelected(item)
        }
    }

    override fun onBackPressed() {
        // Requires onCreateOptionsMenu to have run, because searchView is force-unwrapped. An
        // expanded search is collapsed before the screen is left.
        if (!searchView!!.isIconified)
            searchView!!.isIconified = true
        else
            super.onBackPressed()
    }

    /**
     * Logged-in users go to an exchange-specific profile screen; anyone else gets a login prompt
     * dialog.
     */
    override fun onSchemeSelected(mSchemeObj: JSONObject) {
        if (session.isLoggedIn()) {
            // These three keys are written before the preset is checked, so they stay in
            // searchBundle even when no activity is started.
            searchBundle.putString("schemeId", SessionUtils.getSchemeId(mSchemeObj))
            searchBundle.putString(
                "SchemeName",
                mSchemeObj.optString("schemeName")
            )
            searchBundle.putString("schemeObj", mSchemeObj.toString())

            // The app-wide preset is compared by reference against the empty literal
            val preset: String? = if (session.hasPreset()) {
                val appPreset = AppApplication.exchangePreset
                if (appPreset === "") session.getPreset() else appPreset
            } else {
                if (session.isNseExchange()) "1" else if (session.isBseExchange()) "2" else if (session.isMfuExchange()) "3" else ""
            }
            var intent: Intent
            // Preset "1", "2" and "3" open the NSE, BSE and MFU profile screens respectively; any
            // other value returns without navigating.
            when (preset) {
                "1" -> {
                    intent = Intent(
                        this,
                        NseProfileActivity::class.java
                    )
                    // All three exchanges send the same type and transactionRoute values. These
                    // stay in searchBundle and also travel with later fact-sheet launches.
                    searchBundle.putString("type", "investmentProfile")
                    searchBundle.putString("transactionRoute", "searchScheme")
                }
                "2" -> {
                    intent = Intent(
                        this,
                        BseProfileActivity::class.java
                    )
                    searchBundle.putString("type", "investmentProfile")
                    searchBundle.putString("transactionRoute", "searchScheme")

                }
                "3" -> {
                    intent = Intent(
                        this,
                        MfuProfileActivity::class.java
                    )
                    searchBundle.putString("type", "investmentProfile")
                    searchBundle.putString("transactionRoute", "searchScheme")
                }
                else -> return
            }

            intent.putExtras(searchBundle)
            startActivity(intent)

        } else {
            // Builds the login prompt from dialog_factsheet_pdf, overwriting its title, button
            // labels, message and icon.
            val dialogBuilder = AlertDialog.Builder(this@SearchSchemeActivity)
            val inflater =
                getSystemService(
                    LAYOUT_INFLATER_SERVICE
                ) as LayoutInflater
            val dialogView = inflater.inflate(R.layout.dialog_factsheet_pdf, null)
            dialogBuilder.setView(dialogView)
            val alertDialog = dialogBuilder.create()
            val title =
                dialogView.findViewById(R.id.textView28) as TextView
            title.text = getString(R.string.alert)
            val txtConform =
                dialogView.findViewById(R.id.textView31) as TextView
            txtConform.text = getString(R.string.txt_cancel)
            val mOkay =
                dialogView.findViewById(R.id.textView36) as TextView
            mOkay.text = getString(R.string.login)
            val txt_msg =
                dialogView.findViewById(R.id.textView30) as TextView
            txt_msg.text = getString(R.string.login_dailog_msg)


            (dialogView.findViewById(R.id.imageView15) as ImageView).setImageResource(R.mipmap.logout_128)

            title.isSelected = true
            // ColorDrawable(0) is fully transparent, so only the inflated layout's own background
            // is visible.
            alertDialog.window!!
                .setBackgroundDrawable(
                    ColorDrawable(0)
                )
            // Cancel dismisses the dialog through DismissDialogListener; the login button's
            // handling is done by DispatchClickListener, which also receives the dialog.
            txtConform.setOnClickListener(DismissDialogListener(alertDialog, 1))
            mOkay.setOnClickListener(
                DispatchClickListener(this, 14, alertDialog)
            )

            alertDialog.show()
        }
    }

    /**
     * Fills the same three scheme keys as onSchemeSelected and opens FactSheetActivity whether or
     * not the user is logged in. Extras left from an earlier profile selection are sent along.
     */
    override fun openFactSheetAt(position: Int, schemeObject: JSONObject) {
        searchBundle.putString("schemeId", SessionUtils.getSchemeId(schemeObject))
        searchBundle.putString(
            "SchemeName",
            schemeObject.optString("schemeName")
        )
        searchBundle.putString("schemeObj", schemeObject.toString())
        val intent = Intent(
            this,
            FactSheetActivity::class.java
        )
        intent.putExtras(searchBundle)
        startActivity(intent)
    }

    /**
     * Identical in effect to openFactSheetAt, without the position argument.
     */
    override fun openFactSheet(schemeObject: JSONObject) {
        searchBundle.putString("schemeId", SessionUtils.getSchemeId(schemeObject))
        searchBundle.putString(
            "SchemeName",
            schemeObject.optString("schemeName")
        )
        searchBundle.putString("schemeObj", schemeObject.toString())
        val intent = Intent(
            this,
            FactSheetActivity::class.java
        )
        intent.putExtras(searchBundle)
        startActivity(intent)
    }

    companion object {
        const val SCHEME_TYPE_NONE = 0
        const val DEFAULT_VALUE = 0
        const val ZERO_FLAG = 0
    }
}
