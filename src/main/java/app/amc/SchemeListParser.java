/*
 * Parses the scheme-list reply for the scheme fragment, rebuilding its all, equity, debt, hybrid
 * and other lists from scratch. Each scheme goes into the all list and into exactly one category
 * list. The finally block then hides progress, rebuilds the tabs and shows a no-data notice when
 * nothing was parsed.
 */
package app.amc;

import android.view.View;

import app.api.AppUtils;
import app.api.ProgressHelper;

import com.selvevik.mobile.app.R;

import lorvabex.client.fragments.amcscheme.EnhancedWrapContentViewPager;

import java.util.ArrayList;
import java.util.List;

import kotlin.text.StringsKt;

import org.json.JSONArray;
import org.json.JSONObject;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class SchemeListParser extends Lambda implements Function1 {
    public final AmcSchemeFragment fragment;

    public SchemeListParser(AmcSchemeFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object value) {
        String it = (String) value;
        Intrinsics.checkNotNullParameter(it, "it");
        // The lists are replaced before parsing so a failed reply leaves them empty instead of
        // holding an earlier reply's schemes.
        fragment.allSchemes = new ArrayList<>();
        fragment.equitySchemes = new ArrayList<>();
        fragment.debtSchemes = new ArrayList<>();
        fragment.hybridSchemes = new ArrayList<>();
        fragment.otherSchemes = new ArrayList<>();
        ArrayList<String> tabTitles = new ArrayList<>();

        try {
            JSONObject response = new JSONObject(it);
            int status = response.optInt("status");

            if (status == 0) {
                JSONObject result = response.optJSONObject("result");
                // Unlike the fund-list parser, a missing result or data array throws here; the
                // catch below absorbs it, and the reply is treated as empty.
                Intrinsics.checkNotNull(result);
                JSONArray data = result.optJSONArray("data");
                Intrinsics.checkNotNull(data);
                int length = data.length();
                for (int i = 0; i < length; i++) {
                    JSONObject ob = data.getJSONObject(i);
                    String title = ob.optString("schemeGroupName");
                    tabTitles.add(title);

                    String category = ob.optString("category");
                    fragment.allSchemes.add(ob);

                    Intrinsics.checkNotNull(category);
                    List<JSONObject> targetList;
                    // Category checks ignore case and run in this order, so a category such as
                    // "Debt Hybrid" lands in hybrid and "Equity Debt" in debt; anything matching
                    // none of them goes to other.
                    if (StringsKt.contains(category, "Hybrid", true)) {
                        targetList = fragment.hybridSchemes;
                    } else if (StringsKt.contains(category, "Debt", true)) {
                        targetList = fragment.debtSchemes;
                    } else if (StringsKt.contains(category, "Equity", true)) {
                        targetList = fragment.equitySchemes;
                    } else {
                        targetList = fragment.otherSchemes;
                    }
                    targetList.add(ob);
                }
            } else {
                // A non-zero status shows the server's message on the included panel and parses
                // nothing.
                View rootView = AmcSchemeFragment.getBinding(fragment).includedPanel.getRoot();
                Intrinsics.checkNotNullExpressionValue(rootView, "getRoot(...)");
                String message = response.optString("message");
                Intrinsics.checkNotNullExpressionValue(message, "optString(...)");
                AppUtils.showErrorSnackbar(rootView, message, fragment.requireActivity());
            }
        } catch (Exception e) {
            // a broken response is handled like an empty one below
        } finally {
            // This runs on every path, so the progress indicator is hidden and the tabs are
            // rebuilt even after an error status or a parse failure.
            ProgressHelper.hide();
            AmcSchemeFragment.setupTabs(fragment);
            // An error status therefore shows both the server's message and this no-data notice.
            if (fragment.allSchemes.size() <= 0) {
                EnhancedWrapContentViewPager pager = AmcSchemeFragment.getBinding(fragment).pager;
                Intrinsics.checkNotNullExpressionValue(pager, "pager");
                String string = fragment.getString(R.string.no_data_available);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                AppUtils.showInfoSnackbar(pager, string, fragment.requireActivity());
            }
        }

        return Unit.INSTANCE;
    }
}
