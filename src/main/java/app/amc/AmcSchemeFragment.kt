/*
 * Shows one fund house's schemes in four tabs grouped by asset type, with a search box that
 * filters the visible tab. onAttach keeps the hosting broker or client activity and the user
 * session. onViewCreated reads the scheme name, fund id and logo URL from the arguments and then,
 * unless reauthentication is due, requests the schemes for that fund id. The success callback
 * refills allSchemes, splits it into equity, debt, hybrid and other lists, and only then calls
 * setupTabs, which builds one SchemeListFragment per list. SearchTextWatcher reads the
 * pagerAdapter and the selected tab position that are set up here.
 */
package app.amc

import amc.SchemeListFragment
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.viewpager.widget.ViewPager
import app.api.ApiEndpoints
import app.api.AppUtils
import app.api.BaseBindingFragment
import app.api.UserSession
import app.databinding.ViewPagerTabBinding
import app.network.ApiRequest
import app.session.SessionUtils
import app.ui.TabPagerAdapter
import com.selvevik.mobile.app.R
import lorvabex.activity.AppApplication
import lorvabex.broker.activity.BrokerActivity
import lorvabex.client.activity.ClientActivity
import lorvabex.client.fragments.others.ToolbarFragment
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class AmcSchemeFragment : BaseBindingFragment<ViewPagerTabBinding>() {
    var pagerAdapter: TabPagerAdapter? = null
    @JvmField var userInfo: UserSession? = null
    var brokerActivity: BrokerActivity? = null
    var clientActivity: ClientActivity? = null
    var schemeName  = ""
    var fundId      = ""
    var schemeUrl   = ""
    var amcName     = ""
    /**
     * allSchemes holds every entry of the latest response in server order, and the four lists
     * below split it by its assetType field; setupTabs passes these lists to the tab fragments.
     */
    @JvmField var allSchemes = mutableListOf<JSONObject>()
    @JvmField var equitySchemes = mutableListOf<JSONObject>()
    @JvmField var debtSchemes = mutableListOf<JSONObject>()
    @JvmField var hybridSchemes = mutableListOf<JSONObject>()
    @JvmField var otherSchemes = mutableListOf<JSONObject>()

    override fun createBinding(): ViewPagerTabBinding = ViewPagerTabBinding.inflate(layoutInflater)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The if-expression takes the session from whichever activity hosts the fragment; with any
        // other host the early return leaves userInfo and both activity fields null.
        userInfo =
            if (context is BrokerActivity) {
                brokerActivity = context
                userInfo = UserSession.getInstance(context)
                // Registers this fragment as the broker activity's current fragment; the client
                // branch does the same after its cast.
                brokerActivity?.setCurrentFragment(this)
                brokerActivity?.application as AppApplication
                UserSession.getInstance(brokerActivity)
            } else if (context is ClientActivity) {
                clientActivity = context
                userInfo = UserSession.getInstance(context)
                clientActivity?.application as AppApplication
                clientActivity?.setCurrentFragment(this)
                UserSession.getInstance(clientActivity)
            } else {
                return
            }
    }

    override fun onViewCreated(view: View) {
        val toolBarFragment = getChildFragmentManager().findFragmentById(R.id.frag_toolBar) as ToolbarFragment?
        toolBarFragment?.setupToolbar(getString(R.string.search_by_amc), true, false, false, false)

        // The arguments bundle must be set; an empty bundle skips the header, leaving schemeName,
        // fundId and schemeUrl empty, so the request below filters on an empty fund id.
        val bundle = getArguments()!!
        if (!bundle.isEmpty()) {
            // A missing key becomes the text "null", because toString is called on the nullable
            // result of getString.
            schemeName  = bundle.getString("schemename").toString()
            fundId      = bundle.getString("fundid").toString()
            schemeUrl   = bundle.getString("schemeUrl").toString()
            val data    = bundle.getString("data").orEmpty()
            val jsonObject = if (data.length > 0) JSONObject(data) else null

            binding.includedPanel.label.text = schemeName
            if (schemeUrl != null) {
                // Picasso loads the logo into the header image and shows the transparent image
                // both while loading and on failure.
                val c = com.squareup.picasso.Picasso.get()
                val request = c.load(schemeUrl)
                request.placeholder(R.mipmap.tranparent)
                request.error(R.mipmap.tranparent)
                request.into(binding.includedPanel.image, null)
            } else {
                binding.includedPanel.image.setImageResource(R.mipmap.tranparent)
            }
        }

        // The scheme request is sent only when checkReAuthTime returns false; otherwise the tabs
        // are never built.
        if (!AppUtils.checkReAuthTime(requireActivity(), userInfo!!)) {
            var url = ""
            try {
                val filtersArray = JSONArray()
                val f1 = JSONObject()
                f1.put("fundid", fundId)
                filtersArray.put(f1)
                val domain = userInfo?.getDomain()
                val basePath = userInfo?.getBasePath()
                // The filter is the serialized JSON array, so fund id 12 gives
                // filters=[{"fundid":"12"}]; results are sorted by schemeGroupName ascending, and
                // only the first page of up to 1000 entries is requested.
                url = "https://$domain" + basePath + ApiEndpoints.AMC_SCHEMES +
                        "filters=" + filtersArray + "&orderBy=schemeGroupName&orderByDesc=false&pageSize=1000&currentPage=1" +
                        "&investorUid=" + SessionUtils.getInvestorUid(userInfo) +
                        "&selectedUser=" + SessionUtils.getSelectedUser(userInfo) +
                        SessionUtils.buildUserQuery(userInfo)
            } catch (e: JSONException) {
            }
            // The request is tied to the broker activity when one is attached, otherwise to the
            // client activity.
            val broker = brokerActivity
            val apiRequest = if (broker != null) {
                ApiRequest(broker, userInfo!!)
            } else {
                ApiRequest(clientActivity!!, userInfo!!)
            }
            apiRequest.execute(
                url,
                onSuccess = { data ->
                    try {
                        val jsonObject = JSONObject(data)
                        // A response with an "error" key is dropped, so the previous lists and
                        // tabs stay as they were.
                        if (jsonObject.has("error")) return@execute Unit
                        val listArray = jsonObject.optJSONArray("list")
                        if (listArray != null) {
                            val listSize = listArray.length()
                            allSchemes.clear()
                            equitySchemes.clear()
                            debtSchemes.clear()
                            hybridSchemes.clear()
                            otherSchemes.clear()
                            for (i in 0 until listSize) {
                                val schemeObj = listArray.optJSONObject(i)
                                // The scheme lists are cleared first, so a second response in the
                                // same instance replaces the old entries.
                                allSchemes.add(schemeObj)
                            }
                            if (allSchemes.isNotEmpty()) {
                                // amcName comes from the first scheme's fundName and is passed to
                                // every tab fragment in setupTabs.
                                amcName = allSchemes[0].optString("fundName")
                            }
                            for (i in allSchemes.indices) {
                                val `object` = allSchemes[i]
                                val assetType = `object`.optString("assetType")
                                // Matching is exact and case-sensitive: "EQUITY" goes to
                                // equitySchemes, while "equity" or a missing field (optString
                                // gives an empty string) lands in otherSchemes.
                                when (assetType) {
                                    "EQUITY" -> {
                                        equitySchemes.add(`object`)
                                    }

                                    "DEBT" -> {
                                        debtSchemes.add(`object`)
                                    }

                                    "HYBRID" -> {
                                        hybridSchemes.add(`object`)
                                    }

                                    else -> {
                                        otherSchemes.add(`object`)
                                    }
                                }
                            }
                            // Tabs are built only when a "list" array is present; an empty array
                            // still yields four empty tabs.
                            setupTabs()
                        }
                    } catch (e: Exception) {
                    }
                },
                onError = { },
                onLoading = { },
                onStatus = { }
            )
        }

        binding.amountInput.addTextChangedListener(SearchTextWatcher(this))
    }

    /**
     * Each call creates new fragments and a new adapter, and adds pageChangeListener to the pager
     * once more.
     */
    private fun setupTabs() {
        val fragments = ArrayList<SchemeListFragment>()
        // Fragment order fixes the tab order that the labels below assume: 0 equity, 1 debt, 2
        // hybrid, 3 other.
        var eFragment = SchemeListFragment.newInstance(amcName, "E", equitySchemes)
        var dFragment = SchemeListFragment.newInstance(amcName, "D", debtSchemes)
        var hFragment = SchemeListFragment.newInstance(amcName, "H", hybridSchemes)
        var oFragment = SchemeListFragment.newInstance(amcName, "O", otherSchemes)
        fragments.add(eFragment)
        fragments.add(dFragment)
        fragments.add(hFragment)
        fragments.add(oFragment)
        pagerAdapter = TabPagerAdapter(getChildFragmentManager(), fragments)

        binding.pager.setAdapter(pagerAdapter)
        // setupWithViewPager creates one tab per adapter page, so the labels at fixed indexes can
        // only be set after it.
        binding.tabLayout.setupWithViewPager(binding.pager)
        binding.tabLayout.getTabAt(0)?.setText(getResources().getString(R.string.equity))
        binding.tabLayout.getTabAt(1)?.setText(getResources().getString(R.string.debt))
        binding.tabLayout.getTabAt(2)?.setText(getResources().getString(R.string.txt_Hybrid))
        binding.tabLayout.getTabAt(3)?.setText(getResources().getString(R.string.other))
        binding.pager.addOnPageChangeListener(pageChangeListener)

        // Give every tab an equal share of the tab strip width
        for (i in 0 until binding.tabLayout.tabCount) {
            // The TabLayout's first child is the strip that holds one view per tab, and i picks
            // each tab view inside it.
            val vgTab = binding.tabLayout.getChildAt(0) as ViewGroup
            val llTab = vgTab.getChildAt(i)
            val layoutParams = llTab.layoutParams as LinearLayout.LayoutParams
            layoutParams.weight = 1f
            llTab.layoutParams = layoutParams
        }
    }

    /*initialising listeners*/
    val pageChangeListener: ViewPager.OnPageChangeListener =
        object : ViewPager.OnPageChangeListener {

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                // Any scroll clears the search box; SearchTextWatcher then refilters the current
                // tab with empty text, which every name contains, so the full list comes back.
                binding.amountInput.setText("")
            }

            /*
             * check tab pages is selected
             * */
            override fun onPageSelected(position: Int) {
                val schemeListFragmentBase =
                    pagerAdapter?.getItem(position) as SchemeListFragment
                // Selecting tab 1, 2 or 3 clears the search text, while tab 0 leaves it unchanged.
                if (position == 0) {
                } else if (position == 1) {
                    binding.amountInput.setText("")
                } else if (position == 2) {
                    binding.amountInput.setText("")
                } else if (position == 3) {
                    binding.amountInput.setText("")
                }
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        }

    companion object {
        /** The binding of [fragment], for the scheme-list parser. */
        @JvmStatic
        fun getBinding(fragment: AmcSchemeFragment): ViewPagerTabBinding = fragment.binding

        /** Rebuilds the four tabs of [fragment] from its scheme lists. */
        @JvmStatic
        fun setupTabs(fragment: AmcSchemeFragment) = fragment.setupTabs()
    }
}
