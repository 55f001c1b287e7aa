/*
 * Routes callbacks from network requests, dialogs, date pickers, pull-to-refresh and colour
 * lookups to many screens through one class, choosing the behaviour from an integer kind fixed at
 * construction. Each callback method switches on kind, casts target to the screen type that kind
 * belongs to, then updates that screen's views, reports errors through its session, or navigates.
 * Kinds not listed in a method fall into its default branch, which casts to one fixed type, so a
 * kind must only be registered with callbacks that list it or whose default matches its target.
 * onDateSet ignores kind entirely. The instance holds no state besides kind and target, so every
 * effect lands on the target's own fields.
 */
package mandate;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.selvevik.mobile.app.R;
import com.facebook.shimmer.ShimmerFrameLayout;


import app.api.AppUtils;
import app.api.ProgressHelper;
import app.api.UserSession;

import callbacks.ItemListFragment;

import app.peltaren.PeltaRenFragment;
import app.peltaren.CasListFragment;
import app.peltaren.CasOtpFragment;
import app.peltaren.LoadMoreScrollListener;
import app.peltaren.SchemeMappingFragment;

import app.databinding.ChartFragmentBinding;
import app.databinding.CustomButtonCardBinding;
import app.databinding.FabScreenBinding;
import app.databinding.HeaderFooterBinding;
import app.databinding.InvestmentFormBinding3;
import app.databinding.ListScreenBinding3;
import app.databinding.PairedIncludeBinding;
import app.databinding.RadioGroupBinding;
import app.databinding.ShimmerRecyclerBinding;
import app.databinding.ShimmerRefreshBinding;
import app.databinding.SignatureBinding3;
import app.databinding.TransactionFormBinding2;
import app.databinding.SearchResultsBinding;

import app.ui.click.DatePickerDialogFragment;

import app.progress.AlertDialogBuilder;

import investor.InvestorFragment;

import app.listeners4.OrdersFragment;

import app.onboarding.BankDetailFragment;
import app.onboarding.FatcaFragment;

import app.portfolio.EmptyFolioFragment;
import app.portfolio.FolioFragment;

import app.sip.SipFragment;

import app.listeners.MySipFragment;

import app.bse.stp.SwpFragment2;

import app.transaction.ui.FdTransactionListFragment;

import app.adapter.SelectUserAdapter;

import lorvabex.activity.AppApplication;
import lorvabex.broker.activity.BrokerActivity;
import lorvabex.client.fragments.mandate.MandateListActivity;
import lorvabex.client.fragments.mandate.MfuMandateFormActivity;
import lorvabex.client.fragments.mandate.NseUploadMandateActivity;
import lorvabex.common.allorderstatus.BseCydeTor;
import lorvabex.common.allorderstatus.BseOrderStatusActivity;
import lorvabex.common.alltransactions.MfuTransactionActivity;
import lorvabex.common.alltransactions.SchemeAdapter;
import lorvabex.common.alltransactions.SearchFundsActivity;
import lorvabex.common.checkkyc.DoKycForm;
import lorvabex.common.factsheet.FactSheetActivity;
import lorvabex.common.onboarding.DocSubmitActivity;
import lorvabex.common.onboarding.OnBoardingActivity;
import lorvabex.common.velvozo.ManageFundPickActivity;
import lorvabex.common.velvozo.SearchSchemeActivity;
import lorvabex.utils.customView.CustomTextViewBold;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Each instance is built for one kind and one target and handed to whichever API expects one of
 * the implemented listener interfaces; if kind and the target's real type do not match, the cast
 * in the branch that runs throws ClassCastException.
 */
public final class EventRouter implements com.android.volley.Response.ErrorListener, AlertDialogBuilder.ButtonListener, com.android.volley.Response.Listener, DatePickerDialogFragment.DateSetListener, app.callbacks.TaskCallback, SwipeRefreshLayout.OnRefreshListener, SelectUserAdapter.SelectListener {
    /**
     * Selects the branch in every switch except onDateSet. Error kinds are 0, 1, 3, 4, 6, 8, 9,
     * 13, 14, 20, 21, 22 and 25; response kinds are 5, 7, 11, 15, 23 and 26; refresh uses 17,
     * button clicks 2, and colour filters 12 and 16. Every other value reaches each method's
     * default branch.
     */
    public final int kind;
    /**
     * Never null-checked before the cast; most branches then pass it to
     * Intrinsics.checkNotNullParameter, which throws if it is null.
     */
    public final Object target;
    /** The target under the name the user-row click reads. */
    public final Object owner;

    /**
     * Stores the same reference in target and owner, so both fields always point to one object.
     */
    public EventRouter(int kind, Object target) {
        this.kind = kind;
        this.target = target;
        this.owner = target;
    }

    /**
     * Most branches first undo the failing screen's loading state, then pass the error, that
     * screen's session and a context to AppUtils.handleVolleyError with an empty string as the
     * last argument. Kinds 0 and 3 and the default branch report the failure in other ways and
     * never call that handler.
     */
    @Override
    public final void onErrorResponse(com.android.volley.VolleyError error) {
        switch (this.kind) {
            case 0: {
                // Here the target is a dialog rather than a screen. hide() only makes it invisible
                // and keeps it attached, whereas other kinds close their dialogs with dismiss().
                Dialog dialog = (androidx.appcompat.app.AlertDialog) this.target;
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                dialog.hide();
                return;
            }
            case 1: {
                // Switches the mandate list to its error layout: the title and container are
                // shown, the list is hidden, and the shimmer is hidden and stopped before the
                // error is reported.
                MandateListActivity activity = (MandateListActivity) this.target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                ListScreenBinding3 binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // binding is re-read and
                // null-checked before each use, and an unset binding throws instead of being
                // skipped.
                binding.titleView.setVisibility(View.VISIBLE);
                binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.recyclerView.setVisibility(View.GONE);
                binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.container.setVisibility(View.VISIBLE);
                binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.shimmerView.setVisibility(View.GONE);
                binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.shimmerView.stopShimmer();
                // checkNotNull throws if Volley passed a null error, so handleVolleyError never
                // receives null from this branch.
                Intrinsics.checkNotNull(error);
                // The session comes from getSession(), and the application context is passed
                // rather than the activity itself.
                UserSession session = activity.getSession();
                Context applicationContext = activity.getApplicationContext();
                Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
                AppUtils.handleVolleyError(error, session, applicationContext, "");
                return;
            }
            case 3: {
                // The upload progress dialog is dismissed first. The error text then appears as a
                // snackbar anchored to the signature image view, and no session handling runs for
                // this kind.
                NseUploadMandateActivity activity = (NseUploadMandateActivity) this.target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.uploadProgress.getDialog().dismiss();
                SignatureBinding3 binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ImageView imageView = binding.imageView;
                Intrinsics.checkNotNullExpressionValue(imageView, "ivSignBack");
                // String.valueOf turns a null error message into the text "null", so the snackbar
                // always receives a non-null string.
                AppUtils.showErrorSnackbar(imageView, String.valueOf(error.getMessage()), activity);
                return;
            }
            case 4: {
                MySipFragment fragment = (MySipFragment) this.target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The branch does nothing unless fragment.isAdded() returns true.
                if (fragment.isAdded()) {
                    // The shimmer is stopped and hidden and the list shown before the handler
                    // runs, so the list is visible again whatever the handler then does.
                    fragment.getBinding().shimmerLayout.stopShimmer();
                    fragment.getBinding().shimmerLayout.setVisibility(View.GONE);
                    View view = fragment.getBinding().listView;
                    Intrinsics.checkNotNull(view);
                    view.setVisibility(View.VISIBLE);
                    Intrinsics.checkNotNull(error);
                    UserSession session = fragment.getSession();
                    // hostActivity must be non-null here. checkNotNull throws otherwise, even
                    // though isAdded() returned true.
                    Activity activity = fragment.hostActivity;
                    Intrinsics.checkNotNull(activity);
                    AppUtils.handleVolleyError(error, session, activity, "");
                }
                return;
            }
            case 6: {
                // Unlike most branches, this one never checks the target for null, and it passes
                // session and hostActivity to the handler without null checks.
                InvestorFragment fragment = (InvestorFragment) this.target;
                // As in the other fragment branches, the error is handled only when isAdded() returns
                // true.
                if (fragment.isAdded()) {
                    // The shared ProgressHelper is hidden before the error is reported.
                    ProgressHelper.hide();
                    AppUtils.handleVolleyError(error, fragment.session, fragment.hostActivity, "");
                }
                return;
            }
            case 8: {
                // This kind only reports the error. No progress, shimmer or list state is reset
                // for the fragment.
                EmptyFolioFragment fragment = (EmptyFolioFragment) this.target;
                if (fragment.isAdded()) {
                    AppUtils.handleVolleyError(error, fragment.session, fragment.hostActivity, "");
                }
                return;
            }
            case 9: {
                SwpFragment2 fragment = (SwpFragment2) this.target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The progress dialog is dismissed only inside the isAdded() guard. userProfile and
                // hostActivity must be non-null or the null checks throw.
                if (fragment.isAdded()) {
                    ProgressHelper.hide();
                    Intrinsics.checkNotNull(error);
                    UserSession userSession = fragment.userProfile;
                    Intrinsics.checkNotNull(userSession);
                    Activity activity = fragment.hostActivity;
                    Intrinsics.checkNotNull(activity);
                    AppUtils.handleVolleyError(error, userSession, activity, "");
                }
                return;
            }
            case 13: {
                // No view state changes for this kind. The session field must have been assigned,
                // or reading it throws an exception naming mSession.
                BseOrderStatusActivity activity = (BseOrderStatusActivity) this.target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNull(error);
                UserSession userSession = activity.session;
                if (userSession == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mSession");
                    throw null;
                }
                Context applicationContext = activity.getApplicationContext();
                Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
                AppUtils.handleVolleyError(error, userSession, applicationContext, "");
                return;
            }
            case 14: {
                // The header's progress view is hidden first. The error is then reported with
                // mSessionManager, which must be non-null or checkNotNull throws.
                MfuTransactionActivity activity = (MfuTransactionActivity) this.target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                HeaderFooterBinding binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.header.progressView.setVisibility(View.GONE);
                Intrinsics.checkNotNull(error);
                UserSession userSession = activity.mSessionManager;
                Intrinsics.checkNotNull(userSession);
                Context applicationContext = activity.getApplicationContext();
                Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
                AppUtils.handleVolleyError(error, userSession, applicationContext, "");
                return;
            }
            case 20: {
                // The apiClient dialog is dismissed and FLAG_NOT_TOUCHABLE is cleared. Without
                // clearing the flag, the window would keep ignoring touch events after the failed
                // request.
                DoKycForm activity = (DoKycForm) this.target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.apiClient.getDialog().dismiss();
                activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                Intrinsics.checkNotNull(error);
                UserSession userSession = activity.userSession;
                Intrinsics.checkNotNull(userSession);
                Context applicationContext = activity.getApplicationContext();
                Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
                AppUtils.handleVolleyError(error, userSession, applicationContext, "");
                return;
            }
            case 21: {
                // The primary shimmer is stopped and then hidden. binding is read again before
                // each use, so an unset binding throws at the first access.
                FactSheetActivity activity = (FactSheetActivity) this.target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                ChartFragmentBinding binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.shimmerPrimary.stopShimmer();
                binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.shimmerPrimary.setVisibility(View.GONE);
                Intrinsics.checkNotNull(error);
                UserSession session = activity.session;
                Intrinsics.checkNotNull(session);
                Context applicationContext = activity.getApplicationContext();
                Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
                AppUtils.handleVolleyError(error, session, applicationContext, "");
                return;
            }
            case 22: {
                // The card's progress bar is hidden before reporting, and the session must be
                // non-null or checkNotNull throws.
                DocSubmitActivity activity = (DocSubmitActivity) this.target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                CustomButtonCardBinding binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.progressBar.setVisibility(View.GONE);
                Intrinsics.checkNotNull(error);
                UserSession userSession = activity.session;
                Intrinsics.checkNotNull(userSession);
                Context applicationContext = activity.getApplicationContext();
                Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
                AppUtils.handleVolleyError(error, userSession, applicationContext, "");
                return;
            }
            case 25: {
                BankDetailFragment fragment = (BankDetailFragment) this.target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                TransactionFormBinding2 binding = fragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The progress view is hidden first. Unlike the activity branches, the error
                // handler receives fragment.requireActivity() as its context.
                binding.progressTwo.setVisibility(View.GONE);
                Intrinsics.checkNotNull(error);
                UserSession session = fragment.session;
                Intrinsics.checkNotNull(session);
                AppUtils.handleVolleyError(error, session, fragment.requireActivity(), "");
                return;
            }
            default: {
                // The default branch treats the target as ManageFundPickActivity.
                ManageFundPickActivity activity = (ManageFundPickActivity) this.target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Only a NoConnectionError gives feedback: a snackbar with the no_internet string,
                // anchored to the favourite-fund list. Every other error type returns with nothing
                // changed on screen.
                if (error instanceof com.android.volley.NoConnectionError) {
                    PairedIncludeBinding binding = activity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    RecyclerView rvFavFund = binding.includeScrollableLayout.rvFavFund;
                    Intrinsics.checkNotNullExpressionValue(rvFavFund, "rvFavFund");
                    String noInternet = activity.getString(R.string.no_internet);
                    Intrinsics.checkNotNullExpressionValue(noInternet, "getString(...)");
                    AppUtils.showErrorSnackbar(rvFavFund, noInternet, activity);
                }
                return;
            }
        }
    }

    /**
     * Each branch turns a server reply into list rows, form fields or navigation. Replies use
     * status 0 for success and carry a "message" for other statuses. The body is a String for most
     * kinds but a JSONObject for kind 23, so the request used with each kind must deliver the type
     * its cast expects.
     */
    @Override
    public final void onResponse(Object obj) {
        switch (this.kind) {
            case 5: {
                // The shimmer is hidden before parsing, so it goes away even when parsing fails.
                ItemListFragment fragment = (ItemListFragment) this.target;
                String response = (String) obj;
                fragment.shimmerView.setVisibility(View.GONE);
                fragment.shimmerView.stopShimmer();
                // items starts empty for each reply, so a failed parse shows the empty view
                // instead of keeping the earlier rows.
                ArrayList items = new ArrayList();
                try {
                    JSONObject json = new JSONObject(response);
                    if (json.optInt("status") == 0) {
                        // getJSONObject and getJSONArray throw JSONException when result or data
                        // is absent; the catch absorbs it and items stays empty. optJSONObject(i)
                        // adds null for an entry that is not an object. Example: data holding
                        // three objects gives three items and hides the empty view.
                        JSONArray data = json.getJSONObject("result").getJSONArray("data");
                        for (int i = 0; i < data.length(); i++) {
                            items.add(data.optJSONObject(i));
                        }
                    } else if (json.optInt("status") == -1) {
                        ((AppApplication) fragment.getHostActivity().getApplication())
                                .showAlertDialog(fragment.getHostActivity(), "Failed", json.optString("message"), "message");
                    }
                } catch (JSONException e) {
                    // whatever was parsed before the error is still shown below
                } finally {
                    // Runs whether parsing succeeded or threw JSONException; other exceptions
                    // still propagate after this block. The empty case passes a fresh list, so the
                    // adapter is cleared rather than left showing old rows.
                    if (items.size() != 0) {
                        fragment.itemAdapter.setItems("", items);
                        fragment.emptyView.setVisibility(View.GONE);
                    } else {
                        fragment.itemAdapter.setItems("", new ArrayList());
                        fragment.emptyView.setVisibility(View.VISIBLE);
                    }
                }
                return;
            }
            case 7: {
                FolioFragment fragment = (FolioFragment) this.target;
                // The reply string is stored in the static AppApplication.currentToken, where any
                // code reading that field sees it. The value returned by getBinding() is
                // discarded.
                String token = (String) obj;
                AppApplication.currentToken = token;
                fragment.getBinding();
                return;
            }
            case 11: {
                // All parsing is left to OrdersFragment.handleResponse. A null body throws at
                // checkNotNull before that method is called.
                OrdersFragment fragment = (OrdersFragment) this.target;
                String response = (String) obj;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNull(response);
                fragment.handleResponse(response);
                return;
            }
            case 15: {
                SearchFundsActivity activity = (SearchFundsActivity) this.target;
                String response = (String) obj;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                SearchResultsBinding binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.shimmerContainer.stopShimmer();
                binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.shimmerContainer.setVisibility(View.GONE);
                // The previous results are replaced with a new list before parsing. An error or
                // non-zero status therefore leaves schemeList empty, and the finally block shows
                // the no-data message.
                activity.schemeList = new ArrayList<>();
                ArrayList groupNames = new ArrayList();
                try {
                    JSONObject json = new JSONObject(response);
                    if (json.optInt("status") == 0) {
                        JSONObject result = json.optJSONObject("result");
                        // checkNotNull throws NullPointerException when result or data is absent.
                        // The catch (Exception) below absorbs it, along with any JSONException.
                        Intrinsics.checkNotNull(result);
                        JSONArray data = result.optJSONArray("data");
                        Intrinsics.checkNotNull(data);
                        int length = data.length();
                        for (int i = 0; i < length; i++) {
                            // Each entry is added to both groupNames and schemeList. getJSONObject
                            // throws for an entry that is not an object, which ends the loop but
                            // keeps the entries already added.
                            JSONObject item = data.getJSONObject(i);
                            groupNames.add(item.optString("schemeGroupName"));
                            activity.schemeList.add(item);
                        }
                    } else {
                        // A non-zero status shows the server message as an error snackbar on the
                        // results list. Because schemeList is still empty, the finally block then
                        // also takes its empty path and shows the info snackbar.
                        binding = activity.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        RecyclerView rvScheme = binding.resultsList;
                        Intrinsics.checkNotNullExpressionValue(rvScheme, "rvScheme");
                        String message = json.optString("message");
                        Intrinsics.checkNotNullExpressionValue(message, "optString(...)");
                        AppUtils.showErrorSnackbar(rvScheme, message, activity);
                    }
                } catch (Exception e) {
                    // whatever was parsed before the error is still shown below
                } finally {
                    // ProgressHelper is hidden on every outcome, including a caught exception.
                    ProgressHelper.hide();
                    if (activity.schemeList.size() > 0) {
                        SchemeAdapter schemeAdapter = activity.schemeAdapter;
                        if (schemeAdapter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mSchemeAdapter");
                            throw null;
                        }
                        // A non-empty list is bound with the fixed "transferHolding" key, while an
                        // empty one is bound with activity.type. Both paths pass the activity's
                        // own list object to the adapter.
                        schemeAdapter.setItems("transferHolding", activity.schemeList);
                    } else {
                        SchemeAdapter schemeAdapter = activity.schemeAdapter;
                        if (schemeAdapter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mSchemeAdapter");
                            throw null;
                        }
                        schemeAdapter.setItems(activity.type, activity.schemeList);
                        SearchResultsBinding emptyBinding = activity.binding;
                        if (emptyBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        RecyclerView rvScheme = emptyBinding.resultsList;
                        Intrinsics.checkNotNullExpressionValue(rvScheme, "rvScheme");
                        String string = activity.getString(R.string.no_data_available);
                        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                        AppUtils.showInfoSnackbar(rvScheme, string, activity);
                    }
                }
                return;
            }
            case 23: {
                OnBoardingActivity activity = (OnBoardingActivity) this.target;
                // The body is already a JSONObject, so no parsing step runs here. The refresh time
                // is saved and the progress dialog and touch block are released before the status
                // is checked, so the screen becomes usable again on every outcome.
                JSONObject response = (JSONObject) obj;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                UserSession session = activity.session;
                Intrinsics.checkNotNull(session);
                AppUtils.saveRefreshTime(session);
                activity.progressDialog.getDialog().dismiss();
                activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                try {
                    if (response.optInt("status") == 0) {
                        JSONObject result = response.optJSONObject("result");
                        if (result != null) {
                            session = activity.session;
                            if (session != null) {
                                // optInt gives 0 when isLead is absent, so the session then stores
                                // "0". A null session skips the update without failing.
                                session.setIsLead(String.valueOf(result.optInt("isLead")));
                            }
                            // can and mfuid are written into the activity's bundle; optString
                            // gives "" when a key is absent.
                            activity.getBundle().putString("can", result.optString("can"));
                            activity.getBundle().putString("mfuid", result.optString("mfuid"));
                            Intent intent = new Intent(activity, DocSubmitActivity.class);
                            intent.putExtra("domain_name", activity.domainName);
                            JSONObject resultJson = activity.resultJson;
                            if (resultJson == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mJSONObject");
                                throw null;
                            }
                            // nseid comes from the activity's stored resultJson. That field must
                            // already be set, or reading it throws an exception naming
                            // mJSONObject.
                            intent.putExtra("nseid", resultJson.optString("canNumber"));
                            String appId;
                            // appid is taken from the first source that has it: the reply's
                            // result, then the stored resultJson, then the activity bundle. If
                            // none has it, the intent carries no appid extra. Example: a result
                            // without appid and a stored resultJson with one sends the stored
                            // value.
                            if (result.has("appid")) {
                                appId = result.optString("appid");
                                intent.putExtra("appid", appId);
                            } else {
                                resultJson = activity.resultJson;
                                if (resultJson == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("mJSONObject");
                                    throw null;
                                }
                                if (resultJson.has("appid")) {
                                    resultJson = activity.resultJson;
                                    if (resultJson == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("mJSONObject");
                                        throw null;
                                    }
                                    appId = resultJson.optString("appid");
                                    intent.putExtra("appid", appId);
                                } else if (activity.getBundle().containsKey("appid")) {
                                    // String.valueOf turns a null bundle value into the text
                                    // "null".
                                    appId = String.valueOf(activity.getBundle().getString("appid"));
                                    intent.putExtra("appid", appId);
                                }
                            }
                            // The whole result is forwarded as a string. The session's signature
                            // file goes with it, or null when there is no session, and stepNo 5
                            // and fromNavigationPoint "profile" are passed as fixed values.
                            intent.putExtra("result", result.toString());
                            session = activity.session;
                            intent.putExtra("signFile", session != null ? session.getSignFile() : null);
                            intent.putExtra("stepNo", 5);
                            intent.putExtra("fromNavigationPoint", "profile");
                            // Navigation happens only for status 0 with a non-null result. A
                            // status 0 reply without a result changes nothing on screen.
                            activity.startActivity(intent);
                        }
                    } else {
                        // For a non-zero status, the server message is shown as an error snackbar
                        // anchored to the first step label.
                        activity.progressDialog.getDialog().dismiss();
                        FabScreenBinding binding = activity.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        CustomTextViewBold tvStep1 = binding.includedHeader.stepIndicator.stepOneText;
                        Intrinsics.checkNotNullExpressionValue(tvStep1, "tvStep1");
                        String message = response.optString("message");
                        Intrinsics.checkNotNullExpressionValue(message, "optString(...)");
                        AppUtils.showErrorSnackbar(tvStep1, message, activity);
                    }
                } catch (Exception e) {
                    // a failure while preparing the next step leaves the screen as it is
                }
                return;
            }
            case 26: {
                // The shimmer container may be null in this binding, so it is stopped only when
                // present. formCard is hidden before parsing, whatever the outcome.
                FatcaFragment fragment = (FatcaFragment) this.target;
                String response = (String) obj;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                InvestmentFormBinding3 binding = fragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ShimmerFrameLayout shimmerContainer = binding.shimmerContainer;
                if (shimmerContainer != null) {
                    shimmerContainer.stopShimmer();
                }
                binding = fragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.formCard.setVisibility(View.GONE);
                try {
                    JSONObject json = new JSONObject(response);
                    if (json.optInt("status") == 0) {
                        JSONObject result = json.optJSONObject("result");
                        // The result is kept in extraJson, and six fields are derived from it: the
                        // name and PAN of the first holder and of two joint holders. When result
                        // is null, each becomes the text "null" through String.valueOf; an absent
                        // key gives "".
                        fragment.extraJson = result;
                        fragment.primaryPan = String.valueOf(result != null ? result.optString("firstHolderPAN") : null);
                        JSONObject extraJson = fragment.extraJson;
                        fragment.secondaryPan = String.valueOf(extraJson != null ? extraJson.optString("JH1PANNo") : null);
                        extraJson = fragment.extraJson;
                        fragment.tertiaryPan = String.valueOf(extraJson != null ? extraJson.optString("JH2PANNo") : null);
                        extraJson = fragment.extraJson;
                        fragment.primaryName = String.valueOf(extraJson != null ? extraJson.optString("investorName") : null);
                        extraJson = fragment.extraJson;
                        fragment.secondaryName = String.valueOf(extraJson != null ? extraJson.optString("JH1Name") : null);
                        extraJson = fragment.extraJson;
                        fragment.tertiaryName = String.valueOf(extraJson != null ? extraJson.optString("JH2Name") : null);
                        binding = fragment.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // The account row shows the first holder, the header row the first joint
                        // holder and the footer row the second joint holder, each as a name label
                        // and a PAN value.
                        TextView textView = binding.includedAccount.labelView;
                        extraJson = fragment.extraJson;
                        textView.setText(String.valueOf(extraJson != null ? extraJson.optString("investorName") : null));
                        binding = fragment.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        textView = binding.includedAccount.valueView;
                        extraJson = fragment.extraJson;
                        textView.setText(String.valueOf(extraJson != null ? extraJson.optString("firstHolderPAN") : null));
                        binding = fragment.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        textView = binding.includedHeader.labelView;
                        extraJson = fragment.extraJson;
                        textView.setText(String.valueOf(extraJson != null ? extraJson.optString("JH1Name") : null));
                        binding = fragment.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        textView = binding.includedHeader.valueView;
                        extraJson = fragment.extraJson;
                        textView.setText(String.valueOf(extraJson != null ? extraJson.optString("JH1PANNo") : null));
                        binding = fragment.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        textView = binding.includedFooter.labelView;
                        extraJson = fragment.extraJson;
                        textView.setText(String.valueOf(extraJson != null ? extraJson.optString("JH2Name") : null));
                        binding = fragment.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        textView = binding.includedFooter.valueView;
                        extraJson = fragment.extraJson;
                        textView.setText(String.valueOf(extraJson != null ? extraJson.optString("JH2PANNo") : null));
                        // The buttons change only when a first-joint-holder PAN is present. Both
                        // "" (key absent) and "null" (no result) leave them as they were; a
                        // non-empty PAN shows primaryButton and hides tertiaryButton.
                        boolean z = fragment.secondaryPan.length() > 0;
                        if (z && !Intrinsics.areEqual(fragment.secondaryPan, "null")) {
                            binding = fragment.binding;
                            if (binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            binding.primaryButton.setVisibility(View.VISIBLE);
                            binding = fragment.binding;
                            if (binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            binding.tertiaryButton.setVisibility(View.GONE);
                        }
                    } else {
                        // A non-zero status shows the message as a long Toast, using
                        // fragment.activity as the context. extraJson and the derived fields keep
                        // their previous values.
                        Toast.makeText(fragment.activity, json.optString("message"), Toast.LENGTH_LONG).show();
                    }
                } catch (JSONException e) {
                    // a malformed response leaves the form unchanged
                }
                return;
            }
            default: {
                // The default branch treats the target as SearchSchemeActivity. It follows the
                // same steps as kind 15, but collects rows into a local list and hands them to
                // updateList with the activity's orderBy.
                SearchSchemeActivity activity = (SearchSchemeActivity) this.target;
                String response = (String) obj;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                ShimmerRecyclerBinding binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.shimmerLayout.stopShimmer();
                binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.shimmerLayout.setVisibility(View.GONE);
                ArrayList schemes = new ArrayList();
                try {
                    JSONObject json = new JSONObject(response);
                    if (json.optInt("status") == 0) {
                        // Entries are copied only when data is non-empty. If getJSONObject fails
                        // partway, the loop stops and the finally block uses what was collected.
                        JSONArray data = json.optJSONObject("result").optJSONArray("data");
                        if (data.length() > 0) {
                            int length = data.length();
                            for (int i = 0; i < length; i++) {
                                JSONObject item = data.getJSONObject(i);
                                Intrinsics.checkNotNullExpressionValue(item, "getJSONObject(...)");
                                schemes.add(item);
                            }
                        }
                    } else {
                        binding = activity.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        RecyclerView rvScheme = binding.recyclerView;
                        Intrinsics.checkNotNullExpressionValue(rvScheme, "rvScheme");
                        String message = json.optString("message");
                        Intrinsics.checkNotNullExpressionValue(message, "optString(...)");
                        AppUtils.showErrorSnackbar(rvScheme, message, activity);
                    }
                } catch (JSONException e) {
                    // whatever was parsed before the error is still shown below
                } finally {
                    // Both paths call updateList with orderBy and schemes, so an empty reply
                    // clears the list shown. Only the empty path adds the no_data_available info
                    // snackbar.
                    if (schemes.size() > 0) {
                        app.adapter2.SchemeAdapter schemeListAdapter = activity.schemeAdapter;
                        if (schemeListAdapter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mSchemeAdapter");
                            throw null;
                        }
                        schemeListAdapter.updateList(activity.orderBy, schemes);
                    } else {
                        app.adapter2.SchemeAdapter schemeListAdapter = activity.schemeAdapter;
                        if (schemeListAdapter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mSchemeAdapter");
                            throw null;
                        }
                        schemeListAdapter.updateList(activity.orderBy, schemes);
                        ShimmerRecyclerBinding emptyBinding = activity.binding;
                        if (emptyBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        RecyclerView rvScheme = emptyBinding.recyclerView;
                        Intrinsics.checkNotNullExpressionValue(rvScheme, "rvScheme");
                        String string = activity.getString(R.string.no_data_available);
                        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                        AppUtils.showInfoSnackbar(rvScheme, string, activity);
                    }
                }
                return;
            }
        }
    }

    /**
     * A pull-to-refresh gesture restarts loading from the first page of the target list.
     */
    @Override
    public final void onRefresh() {
        switch (this.kind) {
            case 17: {
                CasListFragment fragment = (CasListFragment) this.target;
                // Page 1 is reloaded with the current search text, so a refresh keeps the active
                // search. Each refresh attaches a LoadMoreScrollListener to the list, and the
                // refresh indicator is turned off as soon as loadPage returns.
                fragment.loadPage(fragment.searchText, 1);
                ((ShimmerRefreshBinding) fragment.getBinding()).listView.addOnScrollListener(new LoadMoreScrollListener(fragment));
                ((ShimmerRefreshBinding) fragment.getBinding()).refreshLayout.setRefreshing(false);
                return;
            }
            default: {
                FdTransactionListFragment fragment = (FdTransactionListFragment) this.target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // currentPage is reset to 1 before loading, so later paging starts again from the
                // beginning.
                fragment.currentPage = 1;
                // The radioNo state is passed as 1 when checked and 0 otherwise. The dates,
                // sub-asset and user come from the fragment's current fields, so the reload
                // repeats the active filters.
                FdTransactionListFragment.loadTransactions(fragment, fragment.getBinding().radioNo.isChecked() ? 1 : 0, fragment.fromDate, fragment.toDate, fragment.selectedSubAssetId, fragment.selectedUser, 32);
                return;
            }
        }
    }

    @Override
    public final void onButtonClick(Button button) {
        // Kind 2 finishes the mandate form; every other kind is handled as CasOtpFragment.
        switch (this.kind) {
            case 2: {
                MfuMandateFormActivity activity = (MfuMandateFormActivity) this.target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(button, "view");
                // Only the btDone button closes the activity; any other button leaves it open.
                if (button.getId() == R.id.btDone) {
                    activity.finish();
                }
                return;
            }
            default: {
                CasOtpFragment fragment = (CasOtpFragment) this.target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(button, "view");
                if (button.getId() == R.id.btDone) {
                    // pop two back stack entries, then open screen 76
                    BrokerActivity activity = fragment.brokerActivity;
                    if (activity != null) {
                        FragmentManager manager = activity.getSupportFragmentManager();
                        if (manager != null) {
                            manager.popBackStack();
                        }
                    }
                    activity = fragment.brokerActivity;
                    if (activity != null) {
                        FragmentManager manager = activity.getSupportFragmentManager();
                        if (manager != null) {
                            manager.popBackStack();
                        }
                    }
                    activity = fragment.brokerActivity;
                    if (activity != null) {
                        activity.openScreen(76, fragment.arguments);
                    }
                }
                return;
            }
        }
    }

    /**
     * Ignores kind and always treats target as SipFragment. The +1 shows that month arrives
     * zero-based. The date is stored in selectedDate as year-month-day and shown in dateText as
     * day-month-year.
     */
    @Override
    public final void onDateSet(int year, int month, int dayOfMonth) {
        SipFragment fragment = (SipFragment) this.target;
        // DecimalFormat("00") pads to at least two digits, while the year is appended unpadded.
        // Example: month 0 and dayOfMonth 5 give mnth "01" and day "05".
        NumberFormat nf = new DecimalFormat("00");
        String mnth = nf.format(month + 1);
        String day = nf.format(dayOfMonth);
        StringBuilder sb = new StringBuilder();
        sb.append(year);
        sb.append("-");
        sb.append(mnth);
        sb.append("-");
        sb.append(day);
        fragment.selectedDate = sb.toString();
        StringBuilder sb2 = new StringBuilder();
        sb2.append(day);
        sb2.append("-");
        sb2.append(mnth);
        sb2.append("-");
        sb2.append(year);
        String strDate = sb2.toString();
        fragment.dateText.setText(strDate);
    }

    /**
     * Builds a new filter on each call that tints with colorPrimary in SRC_ATOP mode. That mode
     * paints the colour only over pixels the target already draws and keeps their transparency.
     */
    @Override
    public final PorterDuffColorFilter getValue() {
        switch (this.kind) {
            case 12: {
                // This kind uses the activity itself as the context for the colour lookup.
                BseCydeTor activity = (BseCydeTor) this.target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                return new PorterDuffColorFilter(androidx.core.content.ContextCompat.getColor(activity, R.color.colorPrimary), PorterDuff.Mode.SRC_ATOP);
            }
            case 16: {
                PeltaRenFragment fragment = (PeltaRenFragment) this.target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The fragment branches use requireActivity() as the context for the color lookup.
                return new PorterDuffColorFilter(androidx.core.content.ContextCompat.getColor(fragment.requireActivity(), R.color.colorPrimary), PorterDuff.Mode.SRC_ATOP);
            }
            default: {
                // requireActivity() throws IllegalStateException if the fragment is not attached
                // to an activity when the filter is requested.
                SchemeMappingFragment fragment = (SchemeMappingFragment) this.target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                return new PorterDuffColorFilter(androidx.core.content.ContextCompat.getColor(fragment.requireActivity(), R.color.colorPrimary), PorterDuff.Mode.SRC_ATOP);
            }
        }
    }
}
