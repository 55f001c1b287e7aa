/*
 * Success callback for a paged list request in TransactionListFragment. It clears the loading
 * flag, parses the JSON, and stops the shimmer. When the status is 0 it adds result.data to the
 * fragment's items, replacing them when the page is 1. The finally block then shows either the
 * list or the empty layout and refreshes the adapter from the items. This happens even when
 * parsing fails.
 */
package app.transaction.ui;

import android.view.View;
import android.widget.Toast;

import app.databinding.RefreshListBinding;
import app.popup.ShareBondListAdapter;

import lorvabex.activity.AppApplication;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ShareBondListHandler extends Lambda implements Function1 {

    public final TransactionListFragment fragment;

    public ShareBondListHandler(TransactionListFragment transactionListFragment) {
        super(1);
        this.fragment = transactionListFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        // The flag is cleared before parsing, so a malformed response still allows the next page
        // request.
        this.fragment.isLoading = false;
        try {
            JSONObject json = new JSONObject(str);
            TransactionListFragment.bindingOf(this.fragment).shimmerMain.setVisibility(View.GONE);
            TransactionListFragment.bindingOf(this.fragment).shimmerMain.stopShimmer();
            // Only status 0 counts as success; anything else shows the server message and leaves
            // the items unchanged.
            if (json.optInt("status") == 0) {
                JSONObject result = json.optJSONObject("result");
                JSONArray dataArray;
                if (result != null) {
                    dataArray = result.optJSONArray("data");
                } else {
                    dataArray = null;
                }
                TransactionListFragment listFragment = this.fragment;
                // the first page replaces the items loaded before
                if (listFragment.currentPage == 1) {
                    listFragment.items.clear();
                }
                // A missing data array adds nothing. On page 1 the list has already been cleared,
                // so the empty layout follows below.
                if (dataArray != null) {
                    int length = dataArray.length();
                    // Pages accumulate. For example, page 1 with three entries leaves three items,
                    // and page 2 with two more leaves five.
                    for (int i = 0; i < length; i++) {
                        JSONObject item = dataArray.optJSONObject(i);
                        ArrayList<JSONObject> items = this.fragment.items;
                        Intrinsics.checkNotNull(item);
                        items.add(item);
                    }
                }
            } else {
                Toast.makeText(this.fragment.requireContext(), json.optString("message"), Toast.LENGTH_SHORT).show();
            }
            // The pull-to-refresh spinner is stopped only when parsing succeeds. An exception
            // skips this line, though the finally block still runs.
            TransactionListFragment.bindingOf(this.fragment).swipeRefresh.setRefreshing(false);
        } catch (Exception ignored) {
            // failures while reading the response are ignored
        } finally {
            // This block runs after success and after a caught failure alike, so the visible
            // layout always matches the current items.
            TransactionListFragment.finishLoading(this.fragment);
            if (!this.fragment.items.isEmpty()) {
                TransactionListFragment.bindingOf(this.fragment).recyclerMain.setVisibility(View.VISIBLE);
                TransactionListFragment.bindingOf(this.fragment).layoutBottom.setVisibility(View.GONE);
                TransactionHomeFragment homeFragment = this.fragment.homeFragment;
                Intrinsics.checkNotNull(homeFragment);
                homeFragment.setContentState(1);
                AppApplication app = this.fragment.app;
                Intrinsics.checkNotNull(app);
                // restore the remembered scroll position once
                if (app.scrollPosition != -1) {
                    TransactionListFragment listFragment = this.fragment;
                    AppApplication listApp = listFragment.app;
                    Intrinsics.checkNotNull(listApp);
                    int position = listApp.scrollPosition;
                    listFragment.getBinding().recyclerMain.scrollToPosition(position);
                    AppApplication resetApp = this.fragment.app;
                    Intrinsics.checkNotNull(resetApp);
                    resetApp.scrollPosition = -1;
                }
            } else {
                TransactionListFragment.bindingOf(this.fragment).recyclerMain.setVisibility(View.GONE);
                TransactionListFragment.bindingOf(this.fragment).layoutBottom.setVisibility(View.VISIBLE);
                TransactionHomeFragment homeFragment = this.fragment.homeFragment;
                Intrinsics.checkNotNull(homeFragment);
                homeFragment.setEmptyState(1);
            }
            TransactionListFragment transactionListFragment = this.fragment;
            ShareBondListAdapter shareBondListAdapter = transactionListFragment.adapter;
            // The adapter is a late-initialised property; using this handler before it is assigned
            // throws UninitializedPropertyAccessException.
            if (shareBondListAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }
            ArrayList<JSONObject> arrayList = transactionListFragment.items;
            // The adapter's own list is emptied and refilled from the fragment's items, and then
            // fully redrawn.
            shareBondListAdapter.items.clear();
            shareBondListAdapter.items.addAll(arrayList);
            shareBondListAdapter.notifyDataSetChanged();
        }
        return Unit.INSTANCE;
    }
}
