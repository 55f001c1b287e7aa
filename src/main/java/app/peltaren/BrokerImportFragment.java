/*
 * Hosts a two-tab import screen: page 0 is a PeltaRenFragment and page 1 a CasListFragment, wired
 * into a ViewPager and TabLayout in onViewCreated. Query changes from the search toolbar pass
 * through a one-second Timer debounce, then run on the UI thread, where they are stored in
 * searchQuery and forwarded to page 1 if that page implements SearchTextListener.
 * pageChangeListener shows the options menu, and with it the search action, while page 1 is
 * current or a drag is in progress, and it closes an open search when the pager leaves page 1. The
 * fragment registers itself with a BrokerActivity host on attach and again once its view exists.
 */
package app.peltaren;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.selvevik.mobile.app.R;
import com.google.android.material.tabs.TabLayout;

import app.databinding.MainTabsBinding;
import app.ui.TabPagerAdapter;
import app.ui.click.ClickDispatcher;
import kotlin.jvm.internal.Intrinsics;
import lorvabex.broker.activity.BrokerActivity;
import lorvabex.utils.SearchAnimationToolbar;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public final class BrokerImportFragment extends HiltBaseFragmentC<MainTabsBinding> implements SearchAnimationToolbar.OnSearchQueryChangedListener {

    /**
     * Receives the settled search text; deliverSearch forwards queries only to a page-1 fragment
     * that implements this interface.
     */
    public interface SearchTextListener {
        void onSearchTextChanged(String text);
    }


    /**
     * Built in onViewCreated and null before then, which deliverSearch checks for.
     */
    public TabPagerAdapter pagerAdapter;
    /**
     * Holds the last query delivered after the debounce. It is reset to empty when search expands
     * or collapses, and it is handed to a new CasListFragment whenever the tabs are built.
     */
    public String searchQuery = "";


    /**
     * ringItems and animations refer to the same list of four Lottie KeyPaths; each pairs a layer
     * name with the "**" wildcard, so it matches that layer and everything beneath it.
     */
    public BrokerImportFragment() {
        ringItems = kotlin.collections.CollectionsKt.listOf(new com.airbnb.lottie.model.KeyPath[]{new com.airbnb.lottie.model.KeyPath("green ring 1", "**"), new com.airbnb.lottie.model.KeyPath("flamingo ring 3", "**"), new com.airbnb.lottie.model.KeyPath("flamingo ring 2", "**"), new com.airbnb.lottie.model.KeyPath("flaming ring 1", "**")});
        animations = ringItems;
    }
    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        Intrinsics.checkNotNullParameter(menuItem, "item");
        int itemId = menuItem.getItemId();
        if (itemId!= android.R.id.home) {
            if (itemId != R.id.action_search) {
                return false;
            }
            SearchAnimationToolbar searchAnimationToolbar = BrokerImportFragment.this.getBinding().searchToolbar;
            Intrinsics.checkNotNull(searchAnimationToolbar);
            searchAnimationToolbar.showSearchView(true);
            searchAnimationToolbar.searchMenuItem.expandActionView();
            return true;
        }
        BrokerImportFragment.this.requireActivity().onBackPressed();
        return true;
    }

    @Override
    public final void onViewCreated(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        SearchAnimationToolbar searchAnimationToolbar = BrokerImportFragment.this.getBinding().searchToolbar;
        searchAnimationToolbar.setTitle(BrokerImportFragment.this.getString(R.string.txt_import_external_funds));
        // getActivity() is cast to AppCompatActivity, so the host must be one or the cast throws.
        searchAnimationToolbar.setSupportActionBar((androidx.appcompat.app.AppCompatActivity) BrokerImportFragment.this.getActivity());
        searchAnimationToolbar.setOnSearchQueryChangedListener(this);
        // Repeats the registration done in onAttach; for any other host brokerActivity stays null
        // and this step is skipped.
        BrokerActivity activity = BrokerImportFragment.this.brokerActivity;
        if (activity != null) {
            activity.setCurrentFragment(this);
        }

        BrokerImportFragment.this.getBinding().ivBack.setOnClickListener(new ClickDispatcher(25, this));
        // Page order is fixed by insertion: index 0 is the funds tab, and index 1 is the list tab
        // that deliverSearch and pageChangeListener both rely on.
        ArrayList fragments = new ArrayList();
        PeltaRenFragment peltaRenFragment = new PeltaRenFragment();
        peltaRenFragment.setArguments(new Bundle());
        CasListFragment casListFragment = new CasListFragment();
        // Seeds the new list fragment with the current query before it goes into the adapter, so a
        // rebuilt pager starts from the stored query.
        casListFragment.onSearchTextChanged(BrokerImportFragment.this.searchQuery);
        casListFragment.setArguments(new Bundle());
        fragments.add(peltaRenFragment);
        fragments.add(casListFragment);
        BrokerImportFragment.this.pagerAdapter = new TabPagerAdapter(BrokerImportFragment.this.getChildFragmentManager(), fragments);
        BrokerImportFragment.this.getBinding().viewPager.setAdapter(BrokerImportFragment.this.pagerAdapter);
        // The tabs read below come from setupWithViewPager, one per adapter page; checkNotNull
        // throws if the adapter reports fewer than two.
        BrokerImportFragment.this.getBinding().tabLayout.setupWithViewPager(BrokerImportFragment.this.getBinding().viewPager);
        TabLayout.Tab tab = BrokerImportFragment.this.getBinding().tabLayout.getTabAt(0);
        Intrinsics.checkNotNull(tab);
        tab.setText(BrokerImportFragment.this.getString(R.string.txt_import_funds));
        tab = BrokerImportFragment.this.getBinding().tabLayout.getTabAt(1);
        Intrinsics.checkNotNull(tab);
        tab.setText(BrokerImportFragment.this.getString(R.string.txt_import_list));
        // Nothing else in this class calls setHasOptionsMenu, so this listener alone decides when
        // the search menu shows.
        BrokerImportFragment.this.getBinding().viewPager.addOnPageChangeListener(BrokerImportFragment.this.pageChangeListener);
    }

    @Override
    public final MainTabsBinding createBinding() {
        LayoutInflater inflater = BrokerImportFragment.this.getLayoutInflater();
        int initFlag = MainTabsBinding.INIT_FLAG;
        DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
        MainTabsBinding binding = (MainTabsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.frag_broker_order_home, null, false, null);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        return binding;
    }

    @Override
    public final void onSearchCleared() {

    }

    // Restarts the debounce timer so the query is only delivered once typing pauses
    @Override
    public final void onSearchQueryChanged(String query) {
        // A cancelled Timer cannot take new tasks, so a fresh one replaces it. The cancel also
        // drops any query still waiting: typing "a" then "b" within a second delivers only "ab",
        // one second after the "b".
        searchTimer.cancel();
        searchTimer = new Timer();
        TimerTask task = new TimerTask() {
            public static final int DEFAULT_VALUE = 0;

            @Override
            public final void run() {
                // The task runs on the Timer's own thread. Once the fragment is detached,
                // getActivity() is null and the query is dropped; otherwise delivery is posted to
                // the UI thread because it touches fragments.
                if (BrokerImportFragment.this.getActivity() != null) {
                    Activity activity = BrokerImportFragment.this.getActivity();
                    Intrinsics.checkNotNull(activity);
                    activity.runOnUiThread(() -> deliverSearch(query));
                }

            }
        };
        searchTimer.schedule(task, searchDelayMs);
    }

    /** The settled query goes to the list tab (the import list, page 1), which filters by it. */
    private void deliverSearch(String query) {
        searchQuery = query;
        // Page 1 is looked up through the adapter on every delivery. searchQuery is stored even
        // when no page-1 listener exists.
        if (pagerAdapter != null && pagerAdapter.getCount() > 1 && pagerAdapter.getItem(1) instanceof SearchTextListener) {
            ((SearchTextListener) pagerAdapter.getItem(1)).onSearchTextChanged(query);
        }
    }

    @Override
    public final void onSearchCollapsed() {
        // Only the stored query is reset; nothing is sent to the list tab here.
        searchQuery = "";
        View ivBack = BrokerImportFragment.this.getBinding().ivBack;
        Intrinsics.checkNotNullExpressionValue(ivBack, "ivBack");
        // The back icon is hidden while search is open.
        ivBack.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onSearchExpanded() {
        // As on collapse, the stored query is reset without notifying the list tab.
        searchQuery = "";
        View ivBack = BrokerImportFragment.this.getBinding().ivBack;
        Intrinsics.checkNotNullExpressionValue(ivBack, "ivBack");
        ivBack.setVisibility(View.GONE);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    public final void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
        Intrinsics.checkNotNullParameter(menu, "menu");
        Intrinsics.checkNotNullParameter(menuInflater, "inflater");
        // Adds menu_search, whose action_search item onOptionsItemSelected handles; the menu
        // appears once pageChangeListener has called setHasOptionsMenu(true).
        menuInflater.inflate(R.menu.menu_search, menu);
    }

    @Override
    public final void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        if (context instanceof BrokerActivity) {
            brokerActivity = (BrokerActivity) context;
            brokerActivity.setCurrentFragment(this);
        }
    }

    public static final int INITIAL_TAB;

    static {
        INITIAL_TAB = 0;
    }

    public final long searchDelayMs = 1000L;
    public final List<com.airbnb.lottie.model.KeyPath> ringItems;
    /** The loader's rings under the name the loading step (LoadingStateHandler) tints them by. */
    public final List<com.airbnb.lottie.model.KeyPath> animations;
    public BrokerActivity brokerActivity;
    /**
     * Replaced by a new Timer on every query change.
     */
    public Timer searchTimer = new Timer();
    public ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            int initialTab = BrokerImportFragment.INITIAL_TAB;
            TabLayout tabLayout = BrokerImportFragment.this.getBinding().tabLayout;
            Intrinsics.checkNotNull(tabLayout);
            if (tabLayout.getSelectedTabPosition() == 1) {
                BrokerImportFragment.this.setHasOptionsMenu(true);
            } else {
                BrokerImportFragment.this.setHasOptionsMenu(false);
                SearchAnimationToolbar searchToolbar = BrokerImportFragment.this.getBinding().searchToolbar;
                if (searchToolbar.searchBar.getVisibility() == View.VISIBLE) {
                    searchToolbar.showSearchView(false);
                    searchToolbar.searchMenuItem.collapseActionView();
                }
            }

        }

        @Override
        public void onPageScrolled(int position, float offset, int offsetPixels) {
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            // State 1 is ViewPager.SCROLL_STATE_DRAGGING, during which the menu is forced on;
            // state 2 (settling) is ignored. Dragging from page 0 to 1 gives menu on, then on from
            // onPageSelected(1), then on again at idle; dragging back gives on, then off with
            // search closed, then off.
            if (state == 1) {
                BrokerImportFragment.this.setHasOptionsMenu(true);
            } else if (state == 0) {
                // Once the pager settles, the menu follows the page it rests on.
                BrokerImportFragment.this.setHasOptionsMenu(BrokerImportFragment.this.getBinding().viewPager.getCurrentItem() == 1);
            }
        }
    };
}
