/*
 * Routes callbacks from many screens through one object. Each instance pairs a target screen or
 * dialog with an integer kind. The Volley success and error callbacks switch on that kind to
 * choose which class to cast target to and which handler body to run. The other callbacks (spinner
 * checks, activity results, Lottie colour values, swipe refresh and dialog buttons) ignore kind
 * and always cast target to one fixed class, so an instance only works for the callback its pair
 * was built for. All mutable state lives in the target's fields (bindings, sessions, adapters,
 * holder lists, counters), which the handlers read, change and call back into.
 */
package app.listeners;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.selvevik.mobile.app.R;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import app.api.AppUtils;
import app.api.DateSelection;
import app.api.PriorityComparator;
import app.api.ProgressHelper;
import app.api.UserSession;
import app.callbacks.DocumentDownloadFragment;
import app.peltaren.PeltaRenFragment;
import app.peltaren.CasArnListFragment;
import app.databinding.HoldingsListBinding;
import app.databinding.ListShimmerBinding;
import databinding.MfuTransactionBinding;
import app.databinding.DetailListBinding;
import app.databinding.SearchFragmentBinding;
import app.databinding.SearchResultsBinding;
import app.databinding.ShimmerRecyclerBinding3;
import app.databinding.SignatureSheetBinding;
import app.databinding.SipFormBinding;
import app.databinding.PurchaseFormBinding2;
import app.databinding.TransactionFormBinding2;
import app.listeners4.OrdersFragment;
import investor.ShareLinkFragment;
import app.arn.list.CheckboxSpinnerAdapter;
import app.onboarding.BankDetailFragment;
import app.orders.BseMandateFragment;
import app.portfolio.EmptyFolioFragment;
import app.portfolio.FolioListFragment;
import app.progress.AlertDialogBuilder;
import app.sip.SipPurchaseFragment;
import app.bse.stp.AdditionalStpFragment;
import app.bse.stp.StpFragment;
import app.bse.stp.SwpFragment;
import app.transaction.ui.TransactionListFragment;
import app.ui.InvestmentPlanAdapter;
import strings.StringBuilderUtils;

import lorvabex.broker.activity.BrokerActivity;
import lorvabex.common.allorderstatus.BseOrderStatusActivity;
import lorvabex.common.allorderstatus.OrderStatusAdapter;
import lorvabex.common.allprofiles.BseProfileActivity;
import lorvabex.common.allprofiles.MfuProfileActivity;
import lorvabex.common.alltransactions.MfuTransactionActivity;
import lorvabex.common.alltransactions.SearchFundsActivity;
import lorvabex.common.onboarding.signature.SignatureUploadActivity;
import lorvabex.common.velvozo.ManageFundPickActivity;
import lorvabex.common.velvozo.VelvoZoActivity;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collections;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Shared callback object; {@code kind} selects which screen's handler runs.
 */
public final class DelegatingListener implements Response.Listener, Response.ErrorListener, CheckboxSpinnerAdapter.SpinnerCheckListener, androidx.activity.result.ActivityResultCallback, AlertDialogBuilder.ButtonListener, com.airbnb.lottie.value.SimpleLottieValueCallback, SwipeRefreshLayout.OnRefreshListener {
    /**
     * Selects the handler branch in onResponse and onErrorResponse only; the other callback
     * methods never read it. Kinds with no case of their own fall to the default branch of each
     * switch, and those two defaults expect different target classes.
     */
    public final int kind;
    /**
     * Declared as View.OnCreateContextMenuListener, an interface that Android activities,
     * fragments and dialogs all implement, so one field can hold any of the targets. Each handler
     * casts it to the class it expects, so a kind paired with the wrong target fails with
     * ClassCastException at that cast.
     */
    public final View.OnCreateContextMenuListener target;

    /**
     * Stores both values without checking them; a bad pairing only shows up when a callback fires
     * and casts target.
     */
    public DelegatingListener(View.OnCreateContextMenuListener target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onItemChecked(int i) {
        // Ignores the index i and recounts every item on each call, so the summary text and
        // weeklyDates always match the adapter's full selection state rather than the one item
        // that changed.
        SipPurchaseFragment sipPurchaseFragment = (SipPurchaseFragment) this.target;
        Intrinsics.checkNotNullParameter(sipPurchaseFragment, "this$0");
        CheckboxSpinnerAdapter checkboxSpinnerAdapter = sipPurchaseFragment.requestHelper;
        if (checkboxSpinnerAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("myAdapter");
            throw null;
        }
        // The item count is read once here, and the loop then reads requestHelper again on each
        // pass; the uninitialized-property checks throw if the adapter was never assigned.
        int size = checkboxSpinnerAdapter.items.size();
        String str = "";
        int i3 = 0;
        for (int i4 = 0; i4 < size; i4++) {
            CheckboxSpinnerAdapter checkboxSpinnerAdapter2 = sipPurchaseFragment.requestHelper;
            if (checkboxSpinnerAdapter2 != null) {
                DateSelection dateSelection = checkboxSpinnerAdapter2.items.get(i4);
                if (dateSelection.selected) {
                    i3++;
                    // Each selected label is appended with a trailing comma; for labels 5, 12 and
                    // 19 the string grows to "5,12,19,".
                    str = StringBuilderUtils.concat(str, dateSelection.label, ",");
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("myAdapter");
                throw null;
            }
        }
        // Zero selected shows the select string resource, all selected shows "All Selected",
        // otherwise the count; for 3 of 7 items the text is "3 Selected", and for 7 of 7 it is
        // "All Selected".
        String string = i3 == 0 ? sipPurchaseFragment.getResources().getString(R.string.select) : i3 == checkboxSpinnerAdapter.items.size() ? "All Selected" : i3 + " Selected";
        Intrinsics.checkNotNull(string);
        // Drops the one trailing comma, so "5,12,19," becomes "5,12,19"; with nothing selected the
        // string stays empty.
        sipPurchaseFragment.weeklyDates = kotlin.text.StringsKt.removeSuffix(str, ",");
        PurchaseFormBinding2 sipFormBinding = sipPurchaseFragment.binding;
        if (sipFormBinding != null) {
            // The binding is checked only after weeklyDates is written, so an unset binding throws
            // with the new dates already stored.
            sipFormBinding.selectedText.setText(string);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    @Override
    public final void onActivityResult(Object obj) {
        try {
            // No kind check here: every activity result is treated as coming back to
            // MfuProfileActivity.
            MfuProfileActivity mfuProfileActivity = (MfuProfileActivity) this.target;
            androidx.activity.result.ActivityResult activityResult = (androidx.activity.result.ActivityResult) obj;
            Intrinsics.checkNotNullParameter(mfuProfileActivity, "this$0");
            Intrinsics.checkNotNullParameter(activityResult, "result");
            // -1 is Activity.RESULT_OK; any other code, including a cancelled child screen, takes
            // the else branch that just reshows the list.
            if (activityResult.getResultCode() == -1) {
                // Set before any parsing, so it stays true even if a later step throws.
                mfuProfileActivity.skipResume = true;
                Intent intent = activityResult.getData();
                if (Intrinsics.areEqual(mfuProfileActivity.screenType, "investmentProfile")) {
                    String str;
                    // A missing intent or missing profileData extra falls back to an empty string,
                    // and new JSONObject("") then throws JSONException, which the outer catch
                    // rethrows.
                    if (intent == null || (str = intent.getStringExtra("profileData")) == null) {
                        str = "";
                    }
                    JSONObject jSONObject = new JSONObject(str);
                    if (Intrinsics.areEqual(mfuProfileActivity.screenType, "investmentProfile")) {
                        try {
                            UserSession userSession = mfuProfileActivity.session;
                            Intrinsics.checkNotNull(userSession);
                            String clientObject = userSession.getClientObject();
                            Intrinsics.checkNotNullExpressionValue(clientObject, "getClientObject(...)");
                            // Writes the profile into the session only when no client object is
                            // stored yet, tagging it with clientDataType before saving; an
                            // existing non-empty client object is left as it is.
                            if (clientObject.length() == 0) {
                                jSONObject.put("clientDataType", "directBrokerDashboard");
                                UserSession userSession2 = mfuProfileActivity.session;
                                Intrinsics.checkNotNull(userSession2);
                                userSession2.setClientObject(jSONObject.toString());
                            }
                        } catch (Exception unused) {
                            System.out.getClass();
                        }
                        Bundle bundle = mfuProfileActivity.bundle;
                        if (bundle == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mBundle");
                            throw null;
                        }
                        // The raw profileData string, not the tagged JSON, is what goes into the
                        // bundle; the session copy and the bundle copy differ by the
                        // clientDataType key when it was added.
                        bundle.putString("profileData", str);
                        Bundle bundle2 = mfuProfileActivity.bundle;
                        if (bundle2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mBundle");
                            throw null;
                        }
                        bundle2.putBoolean("profileSelected", true);
                        // The shared bundle is passed as extras, so MfuTransactionActivity
                        // receives every key already stored in it plus profileData and
                        // profileSelected.
                        Intent intent2 = new Intent(mfuProfileActivity, MfuTransactionActivity.class);
                        Bundle bundle3 = mfuProfileActivity.bundle;
                        if (bundle3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mBundle");
                            throw null;
                        }
                        intent2.putExtras(bundle3);
                        mfuProfileActivity.startActivity(intent2);
                        // Called after startActivity, so the new activity is already queued when
                        // the profile screen runs its own post-result step.
                        mfuProfileActivity.onResultShown();
                    }
                }
            } else {
                // On a non-OK result the list view is made visible again so the user can pick
                // another profile.
                ShimmerRecyclerBinding3 shimmerRecyclerBinding3 = mfuProfileActivity.binding;
                if (shimmerRecyclerBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View view = shimmerRecyclerBinding3.recyclerView;
                Intrinsics.checkNotNullExpressionValue(view, "rvOnBoardMfuProfile");
                view.setVisibility(View.VISIBLE);
            }
        } catch (Throwable th) {
            // Rethrows the original throwable unchanged, including checked exceptions such as
            // JSONException, even though this method declares none.
            throw sneakyThrow(th);
        }
    }

    @Override
    public final void onResponse(Object result) {
        // The result arrives as a String for kinds 0, 3, 4, 10 and the default, and as a
        // JSONObject for kind 12; the cast in each branch assumes the request was built to match.
        switch (this.kind) {
            case 0: {
                // The list UI is finished in three places with the same steps: after a normal
                // parse, in the Exception catch, and in the Throwable catch before rethrowing, so
                // the shimmer never stays on whichever way parsing ends.
                MySipFragment mySipFragment = (MySipFragment) this.target;
                String str = (String) result;
                Intrinsics.checkNotNullParameter(mySipFragment, "this$0");
                ArrayList arrayList = new ArrayList();
                JSONObject jSONObject2 = new JSONObject();
                try {
                    JSONObject response = new JSONObject(str);
                    // Rows are only collected when status is 0; any other status leaves the list
                    // empty, which ends in the empty-state branch with iconView shown.
                    if (response.optInt("status") == 0) {
                        JSONObject optJSONObject = response.optJSONObject("result");
                        // A missing result object or data array throws here, and the exception is
                        // handled by the catch below with whatever rows were added so far.
                        JSONArray optJSONArray = optJSONObject.optJSONArray("data");
                        int length = optJSONArray.length();
                        for (int i2 = 0; i2 < length; i2++) {
                            JSONObject jSONObject = optJSONArray.getJSONObject(i2);
                            Intrinsics.checkNotNull(jSONObject);
                            arrayList.add(jSONObject);
                        }
                        Intrinsics.checkNotNull(mySipFragment.getSession().isLoggedIn() && Intrinsics.areEqual(mySipFragment.getSession().getUserType(), "broker") ? AppUtils.getClientObject2(mySipFragment.getSession()).optString("levelNo") : mySipFragment.getSession().getClientObject());
                        JSONObject optJSONObject2 = optJSONObject.optJSONObject("summary");
                        // The summary stays an empty JSONObject unless the response carries one,
                        // so the adapter always gets a non-null summary.
                        if (optJSONObject2 != null) {
                            jSONObject2 = optJSONObject2;
                        }
                    }
                } catch (Exception unused) {
                    // Exception path: rows read before the failure are still shown, so a failure
                    // on row 4 of 10 displays rows 0 to 3.
                    mySipFragment.getBinding().shimmerLayout.stopShimmer();
                    mySipFragment.getBinding().shimmerLayout.setVisibility(View.GONE);
                    View view2 = mySipFragment.getBinding().listView;
                    Intrinsics.checkNotNull(view2);
                    view2.setVisibility(View.VISIBLE);
                    if (arrayList.size() > 0) {
                        // Sorting happens only when there is at least one row, right before
                        // handing the list to the adapter.
                        Collections.sort(arrayList, new PriorityComparator("applicantName"));
                        InvestmentPlanAdapter investmentPlanAdapter3 = mySipFragment.adapter;
                        Intrinsics.checkNotNull(investmentPlanAdapter3);
                        investmentPlanAdapter3.setData(mySipFragment.txnType, arrayList, jSONObject2);
                        ImageView imageView3 = mySipFragment.getBinding().iconView;
                        Intrinsics.checkNotNull(imageView3);
                        imageView3.setVisibility(View.GONE);
                        return;
                    }
                    InvestmentPlanAdapter investmentPlanAdapter4 = mySipFragment.adapter;
                    Intrinsics.checkNotNull(investmentPlanAdapter4);
                    // A new empty list is passed rather than the collected one, and iconView is
                    // made visible as the empty-state marker.
                    investmentPlanAdapter4.setData(mySipFragment.txnType, new ArrayList(), jSONObject2);
                    ImageView imageView4 = mySipFragment.getBinding().iconView;
                    Intrinsics.checkNotNull(imageView4);
                    imageView4.setVisibility(View.VISIBLE);
                    return;
                } catch (Throwable th) {
                    // Non-Exception throwables get the same UI cleanup, then propagate out of
                    // onResponse.
                    mySipFragment.getBinding().shimmerLayout.stopShimmer();
                    mySipFragment.getBinding().shimmerLayout.setVisibility(View.GONE);
                    View view3 = mySipFragment.getBinding().listView;
                    Intrinsics.checkNotNull(view3);
                    view3.setVisibility(View.VISIBLE);
                    if (arrayList.size() > 0) {
                        Collections.sort(arrayList, new PriorityComparator("applicantName"));
                        InvestmentPlanAdapter investmentPlanAdapter5 = mySipFragment.adapter;
                        Intrinsics.checkNotNull(investmentPlanAdapter5);
                        investmentPlanAdapter5.setData(mySipFragment.txnType, arrayList, jSONObject2);
                        ImageView imageView5 = mySipFragment.getBinding().iconView;
                        Intrinsics.checkNotNull(imageView5);
                        imageView5.setVisibility(View.GONE);
                    } else {
                        InvestmentPlanAdapter investmentPlanAdapter6 = mySipFragment.adapter;
                        Intrinsics.checkNotNull(investmentPlanAdapter6);
                        investmentPlanAdapter6.setData(mySipFragment.txnType, new ArrayList(), jSONObject2);
                        ImageView imageView6 = mySipFragment.getBinding().iconView;
                        Intrinsics.checkNotNull(imageView6);
                        imageView6.setVisibility(View.VISIBLE);
                    }
                    throw th;
                }
                // Normal path after a successful parse or a non-zero status; the same three UI
                // steps run as in the catch blocks.
                mySipFragment.getBinding().shimmerLayout.stopShimmer();
                mySipFragment.getBinding().shimmerLayout.setVisibility(View.GONE);
                View view = mySipFragment.getBinding().listView;
                Intrinsics.checkNotNull(view);
                view.setVisibility(View.VISIBLE);
                if (arrayList.size() > 0) {
                    // Rows are ordered with a PriorityComparator on applicantName before the
                    // adapter sees them.
                    Collections.sort(arrayList, new PriorityComparator("applicantName"));
                    InvestmentPlanAdapter investmentPlanAdapter = mySipFragment.adapter;
                    Intrinsics.checkNotNull(investmentPlanAdapter);
                    investmentPlanAdapter.setData(mySipFragment.txnType, arrayList, jSONObject2);
                    ImageView imageView = mySipFragment.getBinding().iconView;
                    Intrinsics.checkNotNull(imageView);
                    imageView.setVisibility(View.GONE);
                    return;
                }
                // Reached when status was non-zero or data held no rows.
                InvestmentPlanAdapter investmentPlanAdapter2 = mySipFragment.adapter;
                Intrinsics.checkNotNull(investmentPlanAdapter2);
                investmentPlanAdapter2.setData(mySipFragment.txnType, new ArrayList(), jSONObject2);
                ImageView imageView2 = mySipFragment.getBinding().iconView;
                Intrinsics.checkNotNull(imageView2);
                imageView2.setVisibility(View.VISIBLE);
                return;
            }
            case 3: {
                // Short-link response for ShareLinkFragment.
                ShareLinkFragment shareLinkFragment = (ShareLinkFragment) this.target;
                String str = (String) result;
                shareLinkFragment.getClass();
                // The progress dialog is hidden before parsing, so it closes even when the body is
                // not valid JSON.
                ProgressHelper.hide();
                try {
                    JSONObject jSONObject3 = new JSONObject(str);
                    // Only statusCode 200 shows the short URL; other codes and parse errors end
                    // silently with nothing shown.
                    if (jSONObject3.optInt("statusCode") == 200) {
                        shareLinkFragment.showShortUrl(jSONObject3.optString("shorturl"));
                    }
                } catch (Exception unused2) {
                }
                return;
            }
            case 4: {
                // The response string is stored as the selected folio value before the fragment is
                // told a folio was chosen.
                EmptyFolioFragment emptyFolioFragment = (EmptyFolioFragment) this.target;
                emptyFolioFragment.folioValue = (String) result;
                emptyFolioFragment.onFolioSelected();
                return;
            }
            case 10: {
                // The non-null check throws NullPointerException for a null body before
                // handleResponse is reached.
                BseMandateFragment bseMandateFragment = (BseMandateFragment) this.target;
                String str = (String) result;
                Intrinsics.checkNotNullParameter(bseMandateFragment, "this$0");
                Intrinsics.checkNotNull(str);
                bseMandateFragment.handleResponse(str);
                return;
            }
            case 12: {
                // Order status polling for BseOrderStatusActivity; each holder is walked through
                // in turn, with authStep naming the holder index being filled (1 for the first, 2
                // and 3 for the next two).
                BseOrderStatusActivity bseOrderStatusActivity = (BseOrderStatusActivity) this.target;
                JSONObject jSONObject = (JSONObject) result;
                Intrinsics.checkNotNullParameter(bseOrderStatusActivity, "this$0");
                UserSession userSession = bseOrderStatusActivity.mSession;
                if (userSession == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mSession");
                    throw null;
                }
                // The session is refreshed on every response, before the status is checked.
                AppUtils.refreshSession(bseOrderStatusActivity, userSession);
                // Any exception in this block, including JSONException from put, is swallowed,
                // leaving holders and authStep as they were.
                try {
                    if (jSONObject.optInt("status") == 0) {
                        // The message match ignores case; when it matches, no per-holder step runs
                        // and authenticateNext is not called.
                        if (jSONObject.has("message") && kotlin.text.StringsKt.equals(jSONObject.optString("message"), "Authentication Done", true)) {
                            bseOrderStatusActivity.authenticated = true;
                            bseOrderStatusActivity.alreadyAuthByWeb = true;
                            DetailListBinding orderStatusBinding = bseOrderStatusActivity.binding;
                            if (orderStatusBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            // The two auth flags are set first, then the background and adapter
                            // data change to the authenticated view.
                            orderStatusBinding.bankText.setBackgroundResource(R.drawable.background_blue);
                            OrderStatusAdapter orderStatusAdapter = bseOrderStatusActivity.mHolderAdapter;
                            if (orderStatusAdapter == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mHolderAdapter");
                                throw null;
                            }
                            orderStatusAdapter.setData("alreadyAuthByWeb", bseOrderStatusActivity.holders, false);
                        } else {
                            // A status-0 response resets retryCount to 1 before the holder is
                            // updated.
                            bseOrderStatusActivity.retryCount = 1;
                            JSONObject resultObject = jSONObject.optJSONObject("result");
                            String authUrl;
                            if (resultObject != null) {
                                // authUrl is ResponseString from the result object, or null when
                                // there is no result object; null is then put into the holder.
                                authUrl = resultObject.optString("ResponseString");
                            } else {
                                authUrl = null;
                            }
                            // Example with three holders: response 1 marks holder 0, sets authStep
                            // to 2 and calls authenticateNext; response 2 marks holder 1, sets 3
                            // and calls it again; response 3 marks holder 2 and returns.
                            if (bseOrderStatusActivity.authStep == 1 && bseOrderStatusActivity.holders.size() > 0) {
                                Object first = bseOrderStatusActivity.holders.get(0);
                                Intrinsics.checkNotNullExpressionValue(first, "get(...)");
                                JSONObject holder = (JSONObject) first;
                                holder.put("isAuthenticate", true);
                                holder.put("authUrl", authUrl);
                                // Removing and re-adding the same object at index 0 keeps its
                                // slot, so the order the adapter shows does not change.
                                bseOrderStatusActivity.holders.remove(0);
                                bseOrderStatusActivity.holders.add(0, holder);
                                OrderStatusAdapter orderStatusAdapter = bseOrderStatusActivity.mHolderAdapter;
                                if (orderStatusAdapter == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("mHolderAdapter");
                                    throw null;
                                }
                                orderStatusAdapter.setData("", bseOrderStatusActivity.holders, false);
                                // With a single holder the chain ends here; authStep stays 1 and
                                // authenticateNext is not called.
                                if (bseOrderStatusActivity.holders.size() <= 1) {
                                    return;
                                }
                                // Only reached when another holder exists, so authenticateNext
                                // always has a next holder to work on.
                                bseOrderStatusActivity.authStep = 2;
                            } else if (bseOrderStatusActivity.authStep == 2 && bseOrderStatusActivity.holders.size() > 1) {
                                Object second = bseOrderStatusActivity.holders.get(1);
                                Intrinsics.checkNotNullExpressionValue(second, "get(...)");
                                JSONObject holder = (JSONObject) second;
                                holder.put("isAuthenticate", true);
                                holder.put("authUrl", authUrl);
                                bseOrderStatusActivity.holders.remove(1);
                                bseOrderStatusActivity.holders.add(1, holder);
                                OrderStatusAdapter orderStatusAdapter = bseOrderStatusActivity.mHolderAdapter;
                                if (orderStatusAdapter == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("mHolderAdapter");
                                    throw null;
                                }
                                orderStatusAdapter.setData("", bseOrderStatusActivity.holders, false);
                                // With exactly two holders the chain stops after the second one is
                                // marked.
                                if (bseOrderStatusActivity.holders.size() <= 2) {
                                    return;
                                }
                                bseOrderStatusActivity.authStep = 3;
                            } else {
                                // The third step never advances further: it marks holder 2 if
                                // present and returns, and any authStep or size that matches no
                                // branch also returns here.
                                if (bseOrderStatusActivity.authStep == 3 && bseOrderStatusActivity.holders.size() > 2) {
                                    Object third = bseOrderStatusActivity.holders.get(2);
                                    Intrinsics.checkNotNullExpressionValue(third, "get(...)");
                                    JSONObject holder = (JSONObject) third;
                                    holder.put("isAuthenticate", true);
                                    holder.put("authUrl", authUrl);
                                    bseOrderStatusActivity.holders.remove(2);
                                    bseOrderStatusActivity.holders.add(2, holder);
                                    OrderStatusAdapter orderStatusAdapter = bseOrderStatusActivity.mHolderAdapter;
                                    if (orderStatusAdapter == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("mHolderAdapter");
                                        throw null;
                                    }
                                    orderStatusAdapter.setData("", bseOrderStatusActivity.holders, false);
                                }
                                return;
                            }
                            // Reached only from the first two steps after authStep was advanced,
                            // so the next request works on the following holder.
                            bseOrderStatusActivity.authenticateNext();
                        }
                    } else if (bseOrderStatusActivity.retryCount < 10) {
                        // poll the status again after a short delay
                        bseOrderStatusActivity.executor.schedule(bseOrderStatusActivity::submitOrderStatusRequest, 5L, TimeUnit.SECONDS);
                    } else {
                        // Once retryCount reaches 10, polling stops: the adapter is given the
                        // holders with the true flag and the server message is shown in a snackbar
                        // on the holders list.
                        OrderStatusAdapter orderStatusAdapter = bseOrderStatusActivity.mHolderAdapter;
                        if (orderStatusAdapter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mHolderAdapter");
                            throw null;
                        }
                        orderStatusAdapter.setData("", bseOrderStatusActivity.holders, true);
                        DetailListBinding orderStatusBinding = bseOrderStatusActivity.binding;
                        if (orderStatusBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        RecyclerView recyclerView = orderStatusBinding.itemsList;
                        Intrinsics.checkNotNullExpressionValue(recyclerView, "rvHoldersList");
                        String message = jSONObject.optString("message");
                        Intrinsics.checkNotNullExpressionValue(message, "optString(...)");
                        AppUtils.showSnackbar(recyclerView, message, bseOrderStatusActivity);
                    }
                } catch (Exception unused3) {
                }
                return;
            }
            default: {
                // Default branch: handles every kind other than 0, 3, 4, 10 and 12 as a branch
                // lookup reply for BankDetailFragment.
                BankDetailFragment bankDetailFragment = (BankDetailFragment) this.target;
                String str = (String) result;
                Intrinsics.checkNotNullParameter(bankDetailFragment, "this$0");
                TransactionFormBinding2 transactionFormBinding2 = bankDetailFragment.binding;
                if (transactionFormBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The progress view is hidden before parsing, so it disappears even when the body
                // is not valid JSON.
                transactionFormBinding2.progressTwo.setVisibility(View.GONE);
                try {
                    JSONObject jSONObject4 = new JSONObject(str);
                    if (jSONObject4.optInt("status") == 0) {
                        JSONObject optJSONObject3 = jSONObject4.optJSONObject("result");
                        if (optJSONObject3 != null) {
                            // The full result fills the branch fields first; then BANKCODE, MICR
                            // and BANK are stored, each becoming an empty string when the key is
                            // missing.
                            bankDetailFragment.populateBranchDetails(optJSONObject3);
                            String optString = optJSONObject3.optString("BANKCODE");
                            Intrinsics.checkNotNullExpressionValue(optString, "optString(...)");
                            bankDetailFragment.bankCode = optString;
                            String optString2 = optJSONObject3.optString("MICR");
                            Intrinsics.checkNotNullExpressionValue(optString2, "optString(...)");
                            bankDetailFragment.micr = optString2;
                            String optString3 = optJSONObject3.optString("BANK");
                            Intrinsics.checkNotNullExpressionValue(optString3, "optString(...)");
                            bankDetailFragment.bankName = optString3;
                        }
                    } else {
                        // On a non-zero status the server message is shown as a long toast; a
                        // JSONException in either branch is swallowed with no message.
                        TransactionFormBinding2 transactionFormBinding22 = bankDetailFragment.binding;
                        if (transactionFormBinding22 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        transactionFormBinding22.progressTwo.setVisibility(View.GONE);
                        Toast.makeText(bankDetailFragment.baseActivity(), jSONObject4.optString("message"), Toast.LENGTH_LONG).show();
                    }
                } catch (JSONException unused4) {
                }
                return;
            }
        }
    }

    @Override
    public final PorterDuffColorFilter getValue(com.airbnb.lottie.value.LottieFrameInfo frameInfo) {
        // Ignores frameInfo and returns the same filter for every frame, tinting the animation
        // with the primary colour of the fragment's activity; requireActivity throws if the
        // fragment is not attached.
        PeltaRenFragment peltaRenFragment = (PeltaRenFragment) this.target;
        Intrinsics.checkNotNullParameter(peltaRenFragment, "this$0");
        androidx.fragment.app.FragmentActivity activity = peltaRenFragment.requireActivity();
        int color = androidx.core.content.ContextCompat.getColor(activity, R.color.colorPrimary);
        // SRC_ATOP paints the colour only where the layer already has pixels, keeping the
        // animation's shapes and alpha.
        return new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP);
    }

    @Override
    public final void onErrorResponse(VolleyError result) {
        // Kinds 1, 2, 5, 6, 7, 8, 11, 13, 15, 16, 20 and 21 have their own handlers. Every other
        // kind falls to the VelvoZoActivity handler.
        switch (this.kind) {
            // The shimmer is stopped even for a detached fragment, and these view calls come
            // before the isAdded check.
            case 1: {
                DocumentDownloadFragment documentDownloadFragment = (DocumentDownloadFragment) this.target;
                documentDownloadFragment.shimmerLayout.stopShimmer();
                documentDownloadFragment.shimmerLayout.setVisibility(View.GONE);
                documentDownloadFragment.contentView.setVisibility(View.VISIBLE);
                // The shimmer is stopped and content shown on every error. The error handler runs
                // only when isAdded() is true.
                if (documentDownloadFragment.isAdded()) {
                    AppUtils.handleVolleyError(result, documentDownloadFragment.session, documentDownloadFragment.context, "");
                }
                return;
            }
            // Only dismisses the progress dialog; the error itself is not reported to the user
            // here.
            case 2: {
                ((ProgressDialog) this.target).dismiss();
                return;
            }
            case 5: {
                // No views are reset for this kind; the error is only reported while the fragment
                // is attached.
                FolioListFragment folioListFragment = (FolioListFragment) this.target;
                if (folioListFragment.isAdded()) {
                    AppUtils.handleVolleyError(result, folioListFragment.session, folioListFragment.hostActivity, "");
                }
                return;
            }
            case 6: {
                StpFragment stpFragment = (StpFragment) this.target;
                Intrinsics.checkNotNullParameter(stpFragment, "this$0");
                // Here the progress dialog is dismissed before the isAdded() check. Kinds 7 and 8
                // dismiss it only inside that check.
                ProgressHelper.hide();
                if (stpFragment.isAdded()) {
                    Intrinsics.checkNotNull(result);
                    UserSession userSession = stpFragment.investor;
                    Intrinsics.checkNotNull(userSession);
                    Activity activity = stpFragment.hostActivity;
                    Intrinsics.checkNotNull(activity);
                    AppUtils.handleVolleyError(result, userSession, activity, "");
                }
                return;
            }
            case 7: {
                AdditionalStpFragment additionalStpFragment = (AdditionalStpFragment) this.target;
                Intrinsics.checkNotNullParameter(additionalStpFragment, "this$0");
                // Unlike kind 6, a detached fragment leaves the progress dialog open, since hiding
                // it happens inside the isAdded check.
                if (additionalStpFragment.isAdded()) {
                    ProgressHelper.hide();
                    Intrinsics.checkNotNull(result);
                    UserSession userSession2 = additionalStpFragment.investor;
                    Intrinsics.checkNotNull(userSession2);
                    Activity activity2 = additionalStpFragment.hostActivity;
                    Intrinsics.checkNotNull(activity2);
                    AppUtils.handleVolleyError(result, userSession2, activity2, "");
                }
                return;
            }
            case 8: {
                SwpFragment swpFragment = (SwpFragment) this.target;
                Intrinsics.checkNotNullParameter(swpFragment, "this$0");
                if (swpFragment.isAdded()) {
                    ProgressHelper.hide();
                    Intrinsics.checkNotNull(result);
                    UserSession userSession3 = swpFragment.investor;
                    Intrinsics.checkNotNull(userSession3);
                    Activity activity3 = swpFragment.hostActivity;
                    Intrinsics.checkNotNull(activity3);
                    AppUtils.handleVolleyError(result, userSession3, activity3, "");
                }
                return;
            }
            case 11: {
                // The shimmer is hidden and the holdings list shown before the attachment check,
                // so the list reappears even when the error itself is not reported.
                OrdersFragment holdingsListFragment = (OrdersFragment) this.target;
                Intrinsics.checkNotNullParameter(holdingsListFragment, "this$0");
                HoldingsListBinding holdingsListBinding = holdingsListFragment.bindig;
                if (holdingsListBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("bindig");
                    throw null;
                }
                holdingsListBinding.shimmerLayout.stopShimmer();
                HoldingsListBinding holdingsListBinding2 = holdingsListFragment.bindig;
                if (holdingsListBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("bindig");
                    throw null;
                }
                holdingsListBinding2.shimmerLayout.setVisibility(View.GONE);
                HoldingsListBinding holdingsListBinding3 = holdingsListFragment.bindig;
                if (holdingsListBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("bindig");
                    throw null;
                }
                holdingsListBinding3.holdingsList.setVisibility(View.VISIBLE);
                if (holdingsListFragment.isAdded() && holdingsListFragment.isAdded()) {
                    Intrinsics.checkNotNull(result);
                    UserSession userSession = holdingsListFragment.userSession;
                    Intrinsics.checkNotNull(userSession);
                    AppUtils.handleVolleyError(result, userSession, holdingsListFragment.requireActivity(), "");
                }
                return;
            }
            case 13: {
                // No attachment check here: the shimmer is hidden and the error is passed to
                // handleVolleyError with the application context on every call.
                BseProfileActivity bseProfileActivity = (BseProfileActivity) this.target;
                Intrinsics.checkNotNullParameter(bseProfileActivity, "this$0");
                ListShimmerBinding listShimmerBinding = bseProfileActivity.binding;
                if (listShimmerBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                listShimmerBinding.shimmerMain.stopShimmer();
                ListShimmerBinding listShimmerBinding2 = bseProfileActivity.binding;
                if (listShimmerBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                listShimmerBinding2.shimmerMain.setVisibility(View.GONE);
                Intrinsics.checkNotNull(result);
                UserSession userSession5 = bseProfileActivity.clientSession;
                Intrinsics.checkNotNull(userSession5);
                Context applicationContext = bseProfileActivity.getApplicationContext();
                Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
                AppUtils.handleVolleyError(result, userSession5, applicationContext, "");
                return;
            }
            case 15: {
                // The shimmer is stopped but its visibility is left unchanged, unlike kinds 13 and
                // 16, which also hide it.
                MfuTransactionActivity mfuTransactionActivity = (MfuTransactionActivity) this.target;
                Intrinsics.checkNotNullParameter(mfuTransactionActivity, "this$0");
                MfuTransactionBinding mfuTransactionBinding = mfuTransactionActivity.binding;
                if (mfuTransactionBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                mfuTransactionBinding.shimmerInclude.shimmerLayout.stopShimmer();
                Intrinsics.checkNotNull(result);
                UserSession userSession6 = mfuTransactionActivity.session;
                Intrinsics.checkNotNull(userSession6);
                Context applicationContext2 = mfuTransactionActivity.getApplicationContext();
                Intrinsics.checkNotNullExpressionValue(applicationContext2, "getApplicationContext(...)");
                AppUtils.handleVolleyError(result, userSession6, applicationContext2, "");
                return;
            }
            case 16: {
                // Hides the search shimmer, then reports the error with the application context;
                // an unset session throws before handleVolleyError is reached.
                SearchFundsActivity searchFundsActivity = (SearchFundsActivity) this.target;
                Intrinsics.checkNotNullParameter(searchFundsActivity, "this$0");
                SearchResultsBinding searchResultsBinding = searchFundsActivity.binding;
                if (searchResultsBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                searchResultsBinding.shimmerLayout.stopShimmer();
                SearchResultsBinding searchResultsBinding2 = searchFundsActivity.binding;
                if (searchResultsBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                searchResultsBinding2.shimmerLayout.setVisibility(View.GONE);
                Intrinsics.checkNotNull(result);
                UserSession userSession7 = searchFundsActivity.session;
                if (userSession7 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mSession");
                    throw null;
                }
                Context applicationContext3 = searchFundsActivity.getApplicationContext();
                Intrinsics.checkNotNullExpressionValue(applicationContext3, "getApplicationContext(...)");
                AppUtils.handleVolleyError(result, userSession7, applicationContext3, "");
                return;
            }
            case 20: {
                // The dialog is dismissed first, then the error message goes in a snackbar
                // anchored on closeIcon instead of through handleVolleyError.
                SignatureUploadActivity signatureUploadActivity = (SignatureUploadActivity) this.target;
                Intrinsics.checkNotNullParameter(signatureUploadActivity, "this$0");
                signatureUploadActivity.dialogHolder.getDialog().dismiss();
                SignatureSheetBinding signatureSheetBinding = signatureUploadActivity.binding;
                if (signatureSheetBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ImageView imageView = signatureSheetBinding.closeIcon;
                Intrinsics.checkNotNullExpressionValue(imageView, "ivSignBack");
                AppUtils.showErrorSnackbar(imageView, String.valueOf(result.getMessage()), signatureUploadActivity);
                return;
            }
            case 21: {
                // The error is passed to handleVolleyError with the application context and no
                // view changes.
                ManageFundPickActivity manageFundPickActivity = (ManageFundPickActivity) this.target;
                Intrinsics.checkNotNullParameter(manageFundPickActivity, "this$0");
                new JSONObject();
                Intrinsics.checkNotNull(result);
                UserSession userSession8 = manageFundPickActivity.mSession;
                if (userSession8 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mSession");
                    throw null;
                }
                Context applicationContext4 = manageFundPickActivity.getApplicationContext();
                Intrinsics.checkNotNullExpressionValue(applicationContext4, "getApplicationContext(...)");
                AppUtils.handleVolleyError(result, userSession8, applicationContext4, "");
                return;
            }
            default: {
                // Fallback for every kind without its own case; it assumes target is a
                // VelvoZoActivity.
                VelvoZoActivity velvoZoActivity = (VelvoZoActivity) this.target;
                Intrinsics.checkNotNullParameter(velvoZoActivity, "this$0");
                SearchFragmentBinding searchFragmentBinding = velvoZoActivity.binding;
                if (searchFragmentBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                searchFragmentBinding.shimmerLayout.stopShimmer();
                SearchFragmentBinding searchFragmentBinding2 = velvoZoActivity.binding;
                if (searchFragmentBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                searchFragmentBinding2.shimmerLayout.setVisibility(View.GONE);
                SearchFragmentBinding searchFragmentBinding3 = velvoZoActivity.binding;
                if (searchFragmentBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The nested shimmerContainer is hidden along with the outer shimmer layout, so
                // neither placeholder stays on screen.
                searchFragmentBinding3.contentLayout.shimmerContainer.setVisibility(View.GONE);
                SearchFragmentBinding searchFragmentBinding4 = velvoZoActivity.binding;
                if (searchFragmentBinding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The loading indicator is hidden last, before the error is reported.
                searchFragmentBinding4.contentLayout.loadingIndicator.hide();
                Intrinsics.checkNotNull(result);
                UserSession userSession9 = velvoZoActivity.session;
                if (userSession9 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mSession");
                    throw null;
                }
                Context applicationContext5 = velvoZoActivity.getApplicationContext();
                Intrinsics.checkNotNullExpressionValue(applicationContext5, "getApplicationContext(...)");
                AppUtils.handleVolleyError(result, userSession9, applicationContext5, "");
                return;
            }
        }
    }

    @Override
    public final void onRefresh() {
        // Pull-to-refresh restarts paging at page 1 and reloads with the filters already stored on
        // the fragment.
        TransactionListFragment transactionListFragment = (TransactionListFragment) this.target;
        Intrinsics.checkNotNullParameter(transactionListFragment, "this$0");
        transactionListFragment.currentPage = 1;
        // Passes the same date range, type filters, scheme, user and applicant as the last load,
        // so a refresh keeps the current filtering; the final argument is false.
        transactionListFragment.loadTransactions(transactionListFragment.fromDate, transactionListFragment.toDate, transactionListFragment.typeFilters, transactionListFragment.selectedSchemeId, transactionListFragment.selectedUser, transactionListFragment.applicantUid, false);
    }

    @Override
    public final void onButtonClick(Button button) {
        // Only the btDone button does anything; clicks on any other button are ignored.
        CasArnListFragment successFragment = (CasArnListFragment) this.target;
        Intrinsics.checkNotNullParameter(successFragment, "this$0");
        Intrinsics.checkNotNullParameter(button, "view");
        if (button.getId() == R.id.btDone) {
            androidx.fragment.app.FragmentActivity activity = successFragment.brokerActivity;
            if (activity != null) {
                androidx.fragment.app.FragmentManager fragmentManager = activity.getSupportFragmentManager();
                if (fragmentManager != null) {
                    // The back stack is popped twice before the next screen opens; each pop is
                    // skipped when brokerActivity is null.
                    fragmentManager.popBackStack();
                }
            }
            androidx.fragment.app.FragmentActivity activity2 = successFragment.brokerActivity;
            if (activity2 != null) {
                androidx.fragment.app.FragmentManager fragmentManager2 = activity2.getSupportFragmentManager();
                if (fragmentManager2 != null) {
                    fragmentManager2.popBackStack();
                }
            }
            BrokerActivity brokerActivity = successFragment.brokerActivity;
            if (brokerActivity != null) {
                // Opens screen 76 with the fragment's bundle after both pops have been requested.
                brokerActivity.openScreen(76, successFragment.bundle);
            }
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Type erasure turns the cast to T into a no-op at run time, and T is inferred as
        // RuntimeException at the call site, so the checked exception passes through undeclared;
        // the RuntimeException return type lets callers write throw sneakyThrow(th).
        throw (T) thrown;
    }
}
