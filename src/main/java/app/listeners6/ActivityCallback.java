/*
 * Routes three kinds of callback back into the screen stored as target: a date picked in a dialog,
 * a failed Volley request, and a successful Volley response. Each path casts target to the screen
 * class it expects. Which path runs depends on the method the caller invokes; inside onResponse it
 * also depends on mode, where 0 updates an onboarding list fragment and any other value feeds a
 * mandate fragment. The single flag field means something different on each path: start or end
 * date, hide the loader, refresh, or show the response. A target of the wrong class for the path
 * invoked fails with a ClassCastException at the cast.
 */
package app.listeners6;

import android.view.View;
import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import base.BaseActivity;

import app.ui.click.DatePickerDialogFragment;

import kotlin.jvm.internal.Intrinsics;

import app.util.UrlBuilder;

import lorvabex.broker.nseOnborading.BrokerNsePendingOnboardListActivity;
import lorvabex.client.fragments.mandate.BseMandateFormActivity;
import lorvabex.common.alltransactions.NseTransactionActivity;

import java.text.DecimalFormat;
import java.text.NumberFormat;

import app.orders.BseMandateFragment;

import org.json.JSONException;
import org.json.JSONObject;

import app.api.AppUtils;
import app.api.UserSession;

import app.databinding.DualIncludeBinding;
import app.databinding.BaseSearchTabsBinding;
import app.databinding.ShimmerListBinding4;

/**
 * An instance can only run the methods whose cast matches its target's class, so each instance
 * serves one call site.
 */
public final class ActivityCallback implements com.android.volley.Response.Listener, com.android.volley.Response.ErrorListener, DatePickerDialogFragment.OnDateSetListener {
    /**
     * Chooses the onResponse branch: 0 for the onboarding fragment, anything else for the mandate
     * fragment. onDateSet and onErrorResponse ignore it.
     */
    public final int mode;
    /**
     * A boolean whose meaning depends on the path; each method copies it into a local named for
     * its role there.
     */
    public final boolean flag;
    /**
     * The screen whose fields and views the callbacks update. It is typed as Object so one class
     * can serve both fragments and activities.
     */
    public final Object target;

    /**
     * Fragment-side constructor. Both onResponse branches cast target to fragment classes.
     */
    public ActivityCallback(int mode, Fragment fragment, boolean flag) {
        this.mode = mode;
        this.target = fragment;
        this.flag = flag;
    }

    /**
     * Activity-side constructor, with a different argument order. onDateSet and onErrorResponse
     * both cast target to activity classes.
     */
    public ActivityCallback(boolean flag, BaseActivity baseActivity, int mode) {
        this.mode = mode;
        this.flag = flag;
        this.target = baseActivity;
    }

    /**
     * Builds two strings from the picked date and writes them to the activity. When flag is true
     * they go to startDate and the start label; otherwise they go to endDate and the end label.
     */
    @Override
    public final void onDateSet(int year, int month, int day) {
        boolean isStartDate = this.flag;
        NseTransactionActivity nseTransactionActivity = (NseTransactionActivity) this.target;
        int defaultMode = NseTransactionActivity.DEFAULT_MODE;
        // Fails fast if target is null, before any field is written.
        Intrinsics.checkNotNullParameter(nseTransactionActivity, "this$0");
        // Pads to at least two digits, and month arrives zero-based. So month index 0 and day 5
        // become "01" and "05", giving year, "01", "05" for strE and "05", "01", year for strH.
        NumberFormat format = new DecimalFormat("00");
        String str = format.format(month + 1);
        String strFormat = format.format(day);
        // Stored value is year-month-day, displayed value is day-month-year
        String strE = UrlBuilder.build(year, "-", str, "-", strFormat);
        String strH = UrlBuilder.build(strFormat, "-", str, "-", year);
        if (isStartDate) {
            // The field is written before the binding check, so an unset binding still leaves
            // startDate updated when the exception is thrown.
            nseTransactionActivity.startDate = strE;
            DualIncludeBinding dualIncludeBinding = nseTransactionActivity.binding;
            if (dualIncludeBinding != null) {
                dualIncludeBinding.leftInclude.startDateText.setText(strH);
                return;
            } else {
                // Throws; the following throw null is never reached and only ends the branch for
                // the compiler.
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
        nseTransactionActivity.endDate = strE;
        DualIncludeBinding dualIncludeBinding2 = nseTransactionActivity.binding;
        if (dualIncludeBinding2 != null) {
            dualIncludeBinding2.leftInclude.endDateText.setText(strH);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    /**
     * Handles a failed request for the mandate form. It optionally dismisses a loading dialog,
     * then passes the error to the shared Volley error handler along with the activity's session
     * and application context.
     */
    @Override
    public final void onErrorResponse(com.android.volley.VolleyError volleyError) {
        boolean hideLoader = this.flag;
        BseMandateFormActivity bseMandateFormActivity = (BseMandateFormActivity) this.target;
        int defaultIndex = BseMandateFormActivity.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(bseMandateFormActivity, "this$0");
        if (hideLoader) {
            // Runs only when flag is true.
            AppUtils.createLoadingDialog(bseMandateFormActivity, "").hide();
        }
        // Both the error and the session must be non-null; if either is null, this throws before
        // handleVolleyError runs.
        Intrinsics.checkNotNull(volleyError);
        UserSession userSession = bseMandateFormActivity.userSession;
        Intrinsics.checkNotNull(userSession);
        Context applicationContext = bseMandateFormActivity.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
        AppUtils.handleVolleyError(volleyError, userSession, applicationContext, "");
    }

    /**
     * Dispatches a successful response body by mode. The body must be a String; any other object
     * fails at the cast.
     */
    @Override
    public final void onResponse(Object obj) {
        switch (this.mode) {
            // Mode 0 handles an onboarding profile list response, and flag is passed to
            // showProfiles as its second argument.
            case 0:
                BrokerIncompleteOnboardingFragment brokerIncompleteOnboardingFragment = (BrokerIncompleteOnboardingFragment) this.target;
                boolean refresh = this.flag;
                String str = (String) obj;
                int startIndex = BrokerIncompleteOnboardingFragment.START_INDEX;
                Intrinsics.checkNotNullParameter(brokerIncompleteOnboardingFragment, "this$0");
                // Clears the loading state and hides the shimmer and loading indicators before
                // parsing. This way the list leaves its loading look whatever the outcome,
                // including malformed JSON.
                brokerIncompleteOnboardingFragment.isLoading = false;
                ShimmerListBinding4 shimmerListBinding4 = brokerIncompleteOnboardingFragment.binding;
                if (shimmerListBinding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                shimmerListBinding4.shimmerLayout.stopShimmer();
                ShimmerListBinding4 shimmerListBinding42 = brokerIncompleteOnboardingFragment.binding;
                if (shimmerListBinding42 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                shimmerListBinding42.shimmerLayout.setVisibility(View.GONE);
                ShimmerListBinding4 shimmerListBinding43 = brokerIncompleteOnboardingFragment.binding;
                if (shimmerListBinding43 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                shimmerListBinding43.loadingSection.icon.setVisibility(View.GONE);
                ShimmerListBinding4 shimmerListBinding44 = brokerIncompleteOnboardingFragment.binding;
                if (shimmerListBinding44 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                shimmerListBinding44.loadingSection.container.hide();
                try {
                    JSONObject jSONObject = new JSONObject(str);
                    // A status of 0 counts as success. A missing status also reads as 0 through
                    // optInt, so it takes this branch too.
                    if (jSONObject.optInt("status") == 0) {
                        JSONObject jSONObjectOptJSONObject = jSONObject.optJSONObject("result");
                        // A successful reply without a result object returns quietly, with no list
                        // update and no message.
                        if (jSONObjectOptJSONObject != null) {
                            jSONObjectOptJSONObject.optInt("totalNoRows");
                            brokerIncompleteOnboardingFragment.showProfiles(jSONObjectOptJSONObject, refresh);
                            return;
                        }
                        return;
                    }
                    // Any other status shows the toolbar, hides the activity's add icon, repeats
                    // the loading reset, and shows the server's message in an error snackbar on
                    // the list.
                    ShimmerListBinding4 shimmerListBinding45 = brokerIncompleteOnboardingFragment.binding;
                    if (shimmerListBinding45 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    shimmerListBinding45.toolbarSection.getRoot().setVisibility(View.VISIBLE);
                    // Needs the fragment's activity reference to be set; otherwise this throws
                    // before the snackbar is shown.
                    BrokerNsePendingOnboardListActivity brokerNsePendingOnboardListActivity = brokerIncompleteOnboardingFragment.mActivity;
                    if (brokerNsePendingOnboardListActivity == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mActivity");
                        throw null;
                    }
                    BaseSearchTabsBinding activityBinding = brokerNsePendingOnboardListActivity.binding;
                    if (activityBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    activityBinding.addIcon.setVisibility(View.GONE);
                    brokerIncompleteOnboardingFragment.isLoading = false;
                    ShimmerListBinding4 shimmerListBinding46 = brokerIncompleteOnboardingFragment.binding;
                    if (shimmerListBinding46 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    shimmerListBinding46.shimmerLayout.stopShimmer();
                    ShimmerListBinding4 shimmerListBinding47 = brokerIncompleteOnboardingFragment.binding;
                    if (shimmerListBinding47 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    shimmerListBinding47.shimmerLayout.setVisibility(View.GONE);
                    ShimmerListBinding4 shimmerListBinding48 = brokerIncompleteOnboardingFragment.binding;
                    if (shimmerListBinding48 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    shimmerListBinding48.loadingSection.icon.setVisibility(View.GONE);
                    ShimmerListBinding4 shimmerListBinding49 = brokerIncompleteOnboardingFragment.binding;
                    if (shimmerListBinding49 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    shimmerListBinding49.loadingSection.container.hide();
                    ShimmerListBinding4 shimmerListBinding410 = brokerIncompleteOnboardingFragment.binding;
                    if (shimmerListBinding410 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    RecyclerView recyclerView = shimmerListBinding410.rvOnBoardBseProfile;
                    Intrinsics.checkNotNullExpressionValue(recyclerView, "rvOnBoardBseProfile");
                    // optString yields an empty string when the reply has no message, so the
                    // snackbar text can be blank.
                    String strOptString = jSONObject.optString("message");
                    Intrinsics.checkNotNullExpressionValue(strOptString, "optString(...)");
                    // requireActivity throws IllegalStateException if the fragment is no longer
                    // attached when the reply arrives.
                    AppUtils.showErrorSnackbar(recyclerView, strOptString, brokerIncompleteOnboardingFragment.requireActivity());
                    return;
                } catch (JSONException unused) {
                    AppUtils.showErrorSnackbar(shimmerListBinding44.rvOnBoardBseProfile, "Something went wrong", brokerIncompleteOnboardingFragment.requireActivity());
                    return;
                }
            // Any mode other than 0 stores the raw body in the mandate fragment's lastResponse
            // and, when flag is true, also shows it.
            default:
                BseMandateFragment bseMandateFragment = (BseMandateFragment) this.target;
                boolean showResponse = this.flag;
                String str2 = (String) obj;
                int requestIndex = BseMandateFragment.REQUEST_INDEX;
                Intrinsics.checkNotNullParameter(bseMandateFragment, "this$0");
                // A null body throws here, before lastResponse is overwritten.
                Intrinsics.checkNotNull(str2);
                bseMandateFragment.lastResponse = str2;
                if (showResponse) {
                    bseMandateFragment.showMessage(str2);
                    return;
                }
                return;
        }
    }
}
