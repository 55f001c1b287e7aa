/*
 * Hosts three tab pages (mutual funds, share and bonds, FD) in a view pager and controls the
 * shared add button and toolbar around them. onAttach stores the session and the host activity.
 * onViewCreated builds the pager, reads the add and delete permissions from the allowed-features
 * JSON, and hides the FAB when adding is not allowed. The pages then show or hide the FAB through
 * showFab and hideFab, which act only for the page on screen. The toolbar's download icon is
 * routed through onIconClick to the mutual fund page.
 */
package app.transaction.ui

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.Fragment
import app.api.AppUtils
import app.api.BaseBindingFragment
import app.api.Permission
import app.api.ProgressHelper
import app.api.UserSession
import app.click.FormatHelpers
import app.databinding.TabViewPagerBinding
import app.investor.MutualFundListFragment
import app.cydetor.DispatchClickListener
import app.ui.core.PermissionMap
import app.tasks.DelayedActionRunnable
import app.ui.TabPagerAdapter
import com.selvevik.mobile.app.R
import lorvabex.activity.AppApplication
import lorvabex.broker.activity.BrokerActivity
import lorvabex.client.activity.ClientActivity
import lorvabex.client.fragments.others.ToolbarFragment
import org.json.JSONException
import org.json.JSONObject

class TransactionHomeFragment : BaseBindingFragment<TabViewPagerBinding>(), ToolbarFragment.ToolbarListener {

    var app: AppApplication? = null
    @JvmField
    var brokerActivity: BrokerActivity? = null
    @JvmField
    var clientActivity: ClientActivity? = null
    var session: UserSession? = null
    @JvmField
    var hasFeature1003 = false
    /**
     * Both flags default to true and are overwritten from the permission map in onViewCreated.
     * canAdd also gates every later FAB show or hide.
     */
    var canAdd = true
    var canDelete = true

    override fun createBinding(): TabViewPagerBinding {
        return TabViewPagerBinding.inflate(layoutInflater)
    }

    override fun onViewCreated(view: View) {
        // The host must be a BrokerActivity or a ClientActivity; otherwise clientActivity!!
        // throws.
        val broker = brokerActivity
        if (broker != null) {
            broker.setCurrentFragment(this)
        } else {
            clientActivity!!.setCurrentFragment(this)
        }

        val fragmentList = ArrayList<Fragment>()
        val mutualFundListFragment = MutualFundListFragment()
        val transactionListFragment = TransactionListFragment()
        val fdTransactionListFragment = FdTransactionListFragment()

        fragmentList.add(mutualFundListFragment)
        fragmentList.add(transactionListFragment)
        fragmentList.add(fdTransactionListFragment)

        binding.viewPager.setAdapter(
            TabPagerAdapter(
            childFragmentManager,
            fragmentList
            )
        )
        // With three pages, a limit of 2 keeps the pages on both sides alive from any page, so all
        // three stay created while the pager exists.
        binding.viewPager.setOffscreenPageLimit(2)
        binding.tabLayout.setupWithViewPager(binding.viewPager)

        binding.tabLayout.getTabAt(0)?.setText(resources.getString(R.string.mutual_funds))
        binding.tabLayout.getTabAt(1)?.setText(resources.getString(R.string.share_and_bonds))
        binding.tabLayout.getTabAt(2)?.setText(resources.getString(R.string.fd))

        binding.viewPager.addOnPageChangeListener(PagerChangeListener(this))

        // The features JSON is expected to hold a "data" array of objects, each keyed by a feature
        // name, e.g. {"data":[{"feature1003":{"permissions":{...}}}]}.
        val permissionsString = AppUtils.resolveAllowedFeatures(session!!, AppApplication.allowedFeatures)
        val dataArray = JSONObject(permissionsString).optJSONArray("data")
        val permissionMap = PermissionMap()

        val hasKYB = session!!.isLoggedIn() &&
                session!!.hasRole("broker") &&
                FormatHelpers.measureValue(session!!, "getClientObject(...)") == 0

        // Brokers without a selected client read the permissions of feature57
        val permissionKey = if (hasKYB) "feature57" else "feature1003"

        try {
            // Only the first entry that has the key is used; the loop stops there, even when that
            // entry has no "permissions" node. A missing "data" array throws at !!, and the catch
            // leaves the permission map unread.
            for (i in 0 until dataArray!!.length()) {
                val featureObj = dataArray.optJSONObject(i)
                if (featureObj.has(permissionKey)) {
                    val featureItem = featureObj.optJSONObject(permissionKey)
                    val permNode = if (featureItem != null) featureItem.optJSONObject("permissions") else null
                    if (permNode != null) {
                        permissionMap.readJson(permNode)
                    }
                    break
                }
            }
        } catch (e: Exception) {
            // silently ignore
        }

        canAdd = permissionMap.isEnabled(Permission.ADD)
        canDelete = permissionMap.isEnabled(Permission.DELETE)
        // Without add permission the FAB stays GONE for good, because showFab and hideFab do
        // nothing while canAdd is false.
        binding.fab.setVisibility(if (canAdd) View.VISIBLE else View.GONE)

        if (requireArguments().containsKey("isFromPortfolio") &&
            requireArguments().getBoolean("isFromPortfolio")
        ) {
            val tabPos = requireArguments().getInt("tabPos")
            binding.viewPager.setCurrentItem(tabPos)
            // Runs after setCurrentItem so the FAB matches the tab opened from the portfolio.
            updateFabForCurrentPage()

            val argsToPass = Bundle().apply {
                putBoolean("forCreate", true)
            }

            // The flag is cleared before posting, so the delayed action, which gets
            // forCreate=true, runs once per pending refresh, 2000 ms later, behind the progress
            // dialog.
            if (app!!.pendingRefresh) {
                ProgressHelper.show(requireContext())
                app!!.pendingRefresh = false
                Handler(Looper.getMainLooper()).postDelayed(
                    DelayedActionRunnable(this, 18, argsToPass),
                    2000L
                )
            }
        }

        val featureString = AppUtils.resolveAllowedFeatures(session!!, AppApplication.allowedFeatures)
        if (!TextUtils.isEmpty(featureString)) {
            try {
                val featureJson = JSONObject(featureString)
                val dataFeatureArray = featureJson.optJSONArray("data")
                if (dataFeatureArray != null) {
                    // Any entry with "feature1003" sets the flag. updateToolbar is skipped when
                    // the features string is empty or does not parse.
                    for (j in 0 until dataFeatureArray.length()) {
                        if (dataFeatureArray.optJSONObject(j).has("feature1003")) {
                            hasFeature1003 = true
                        }
                    }
                }
                updateToolbar(hasFeature1003)
            } catch (ignored: JSONException) {
                // silently ignore
            }
        }

        binding.fab.setOnClickListener(DispatchClickListener(21, this))
    }

    /**
     * For brokers, the title is fixed, there is no download icon and elevation is on. For others,
     * the download icon shows only when downloadVisible is set and tab 0 is the selected tab. For
     * example, a client on tab 1 gets no icon.
     */
    fun updateToolbar(downloadVisible: Boolean) {
        val toolbarFragment = childFragmentManager.findFragmentById(R.id.frag_toolBar) as ToolbarFragment?
        var showElevation = false
        var showDownload = downloadVisible

        if (toolbarFragment != null) {
            val title: String
            if (brokerActivity != null) {
                title = getString(R.string.transactions)
                showDownload = false
                showElevation = true
            } else {
                val tabCount = binding.tabLayout.getTabAt(0)
                val isCurrentTab = if (tabCount != null) {
                    val tabParent = tabCount.parent
                    if (tabParent != null) {
                        val currentP = tabParent.getSelectedTabPosition()
                        currentP != -1 && currentP == tabCount.position
                    } else {
                        // A tab that is not attached to its layout throws here instead of being
                        // treated as unselected.
                        throw IllegalArgumentException("Tab not attached to a TabLayout")
                    }
                } else {
                    false
                }

                if (isCurrentTab) {
                    title = requireActivity().getResources().getString(R.string.transactions)
                } else {
                    title = getString(R.string.transactions)
                    showDownload = false
                }
            }

            toolbarFragment.setupToolbar(title, showElevation, false, showDownload, false)
        }

        if (toolbarFragment != null) {
            // Registering this fragment routes the toolbar icon taps to onIconClick.
            toolbarFragment.clickListener = this
        }
    }

    override fun onIconClick(icon: ImageView) {
        if (icon.getId() == R.id.iv_pdf_download) {
            val currentPos = binding.viewPager.currentItem
            val adapter = binding.viewPager.adapter!!
            // Asks the adapter for the fragment at the current position; only the mutual fund page
            // answers the PDF icon.
            val obj = adapter.instantiateItem(binding.viewPager, currentPos)
            if (obj is MutualFundListFragment) {
                obj.downloadPdf()
            }
        }
    }

    /**
     * The mutual fund page always hides the FAB. The share and FD pages show it only when their
     * list has at least one item.
     */
    fun updateFabForCurrentPage() {
        val currentPos = binding.viewPager.currentItem
        val adapter = binding.viewPager.adapter!!
        val obj = adapter.instantiateItem(binding.viewPager, currentPos)

        if (obj is MutualFundListFragment) {
            hideFab(0)
        } else if (obj is TransactionListFragment) {
            if (obj.items.size > 0) {
                showFab(1)
            } else {
                hideFab(1)
            }
        } else if (obj is FdTransactionListFragment) {
            if (obj.shareBondList.size > 0) {
                showFab(2)
            } else {
                hideFab(2)
            }
        }
    }

    /**
     * The position check means a page that is off screen cannot change the FAB for the page being
     * viewed.
     */
    fun hideFab(position: Int) {
        if (canAdd && binding.viewPager.getCurrentItem() == position) {
            binding.fab.setVisibility(View.GONE)
        }
    }

    // The list pages' states as their replies name them: content shows the FAB, empty hides it.
    fun setContentState(position: Int) = showFab(position)

    fun setEmptyState(position: Int) = hideFab(position)

    fun showFab(position: Int) {
        if (canAdd && binding.viewPager.getCurrentItem() == position) {
            binding.fab.setVisibility(View.VISIBLE)
        }
    }

    /**
     * Any host other than a broker or client activity returns early and leaves session, app and
     * both activity fields null.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is BrokerActivity) {
            brokerActivity = context
            session = UserSession.getInstance(context)
            app = context.application as AppApplication
        } else if (context is ClientActivity) {
            clientActivity = context
            session = UserSession.getInstance(context)
            app = context.application as AppApplication
        } else {
            return
        }
        session = UserSession.getInstance(context)
    }

    companion object {
        /** Read by the add click (cydetor.DispatchClickListener's last branch). */
        const val DEFAULT_TAB_INDEX = 0
    }
}
