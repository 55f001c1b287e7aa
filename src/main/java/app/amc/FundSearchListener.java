/*
 * Filters the search fragment's fund list when a query is submitted and shows the matches in its
 * adapter. Matching is a case-insensitive substring test on each fund's name. The results go into
 * a new list on the fragment, and that list replaces the adapter's items. Typing alone changes
 * nothing, because only submitting a query filters.
 */
package app.amc;

import android.view.View;

import androidx.appcompat.widget.SearchView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selvevik.mobile.app.R;

import app.api.AppUtils;
import app.ui.AmcListAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import kotlin.text.StringsKt;

import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;

public final class FundSearchListener implements SearchView.OnQueryTextListener {

    public final AmcSearchFragment fragment;

    public FundSearchListener(AmcSearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onQueryTextSubmit(String s) {
        Intrinsics.checkNotNullParameter(s, "s");

        ViewDataBinding viewDataBinding = fragment.binding;
        if (viewDataBinding != null) {
            // The title label is hidden once a search is submitted and is not restored here.
            View tvToolbarTop = fragment.binding.titleLabel;
            tvToolbarTop.setVisibility(View.GONE);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        // The source is always amcList, so each search filters that same list rather than the
        // previous search results.
        List<JSONObject> fundList = fragment.amcList;
        if (fundList == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mFundList");
            throw null;
        }
        (fragment.searchResults = new ArrayList<>()).clear();
        int size = fundList.size();
        for (int i = 0; i < size; i++) {
            JSONObject fund = fundList.get(i);
            String fundName = fund.optString("fundName");
            Intrinsics.checkNotNullExpressionValue(fundName, "optString(...)");
            // Both sides are lowercased with the root locale so matching does not depend on the
            // device language; for example, query "GRO" matches "Growth Fund", and an empty query
            // matches every fund.
            Locale locale = Locale.ROOT;
            String lowerName = fundName.toLowerCase(locale);
            Intrinsics.checkNotNullExpressionValue(lowerName, "toLowerCase(...)");
            String lowerQuery = s.toLowerCase(locale);
            Intrinsics.checkNotNullExpressionValue(lowerQuery, "toLowerCase(...)");
            if (StringsKt.contains(lowerName, lowerQuery, false)) {
                ArrayList<JSONObject> filtered = fragment.searchResults;
                if (filtered == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mFundListFilter");
                    throw null;
                }
                filtered.add(fund);
            }
        }

        ArrayList<JSONObject> searchResults = fragment.searchResults;
        if (searchResults == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mFundListFilter");
            throw null;
        }
        // With no matches the adapter gets an empty list and a no-data snackbar appears, so
        // earlier results never stay on screen.
        if (searchResults.size() > 0) {
            AmcListAdapter adapter = fragment.mAdapter;
            if (adapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
                throw null;
            }
            adapter.setItems(searchResults);
        } else {
            AmcListAdapter adapter = fragment.mAdapter;
            if (adapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
                throw null;
            }
            adapter.setItems(new ArrayList<>());

            RecyclerView recyclerView = fragment.binding.recyclerList;
            Intrinsics.checkNotNullExpressionValue(recyclerView, "recycleView");
            String string = fragment.getString(R.string.no_data_available);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            AppUtils.showInfoSnackbar(recyclerView, string, fragment.requireActivity());
        }
        // Returning true tells the SearchView that this listener handled the submit.
        return true;
    }

    @Override
    public final boolean onQueryTextChange(String s) {
        // Text changes are consumed without filtering; results only update on submit.
        return true;
    }
}
