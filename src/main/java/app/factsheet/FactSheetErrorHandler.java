/*
 * Handles Volley errors for the fact-sheet screen by the mode fixed at construction. Mode 0 ends a
 * loading state in the legend by hiding the loading indicator and showing ivHome again, then shows
 * a snackbar on the app bar: the server's error body when there is one, a no-internet text for a
 * connection error, or a try-again text. Any other mode stops and hides the secondary shimmer and
 * passes the error, session and application context to AppUtils.handleVolleyError.
 */
package app.factsheet;

import android.view.View;
import android.content.Context;

import com.selvevik.mobile.app.R;
import com.google.android.material.appbar.AppBarLayout;

import app.api.AppUtils;
import app.api.UserSession;
import app.databinding.ChartFragmentBinding;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import lorvabex.common.factsheet.FactSheetActivity;

import java.nio.charset.Charset;

import kotlin.jvm.internal.Intrinsics;

public final class FactSheetErrorHandler implements Response.ErrorListener {
    /**
     * 0 selects the legend-and-snackbar path; every other value selects the shimmer path.
     */
    public final int mode;
    public final FactSheetActivity activity;

    public FactSheetErrorHandler(FactSheetActivity factSheetActivity, int mode) {
        this.mode = mode;
        this.activity = factSheetActivity;
    }

    @Override // com.android.volley.Response.ErrorListener
    public final void onErrorResponse(VolleyError volleyError) {
        int mode = this.mode;
        FactSheetActivity factSheetActivity = this.activity;
        switch (mode) {
            case 0: {
                int defaultIndex = FactSheetActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(factSheetActivity, "this$0");
                // Each binding read throws UninitializedPropertyAccessException if the activity's
                // binding has not been set.
                ChartFragmentBinding chartFragmentBinding = factSheetActivity.binding;
                if (chartFragmentBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The loader is hidden and ivHome shown again before any message, so the UI leaves
                // its loading state on every error, whatever branch follows.
                chartFragmentBinding.legendBinding.loadingIndicator.hide();
                ChartFragmentBinding chartFragmentBinding2 = factSheetActivity.binding;
                if (chartFragmentBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                chartFragmentBinding2.legendBinding.ivHome.setVisibility(View.VISIBLE);
                // Calling getClass on the error throws NullPointerException if Volley passes null,
                // before any field is read.
                volleyError.getClass();
                NetworkResponse networkResponse = volleyError.networkResponse;
                // Only a response carrying body bytes takes this branch; an empty but non-null
                // body still takes it and shows empty text, while a missing body falls through to
                // the connection check.
                if (networkResponse != null && networkResponse.data != null) {
                    byte[] data = volleyError.networkResponse.data;
                    Intrinsics.checkNotNullExpressionValue(data, "data");
                    Charset charset = kotlin.text.Charsets.UTF_8;
                    // The whole body is shown as is, e.g. a JSON error body appears in the
                    // snackbar as raw JSON text.
                    String body = new String(data, charset);
                    VolleyError bodyError = new VolleyError(body);
                    ChartFragmentBinding chartFragmentBinding3 = factSheetActivity.binding;
                    if (chartFragmentBinding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    AppBarLayout appbar = chartFragmentBinding3.appBarLayout;
                    Intrinsics.checkNotNullExpressionValue(appbar, "appbar");
                    // The message of the wrapping VolleyError is the decoded body text itself, so
                    // this shows that text.
                    AppUtils.showErrorSnackbar(appbar, String.valueOf(bodyError.getMessage()), factSheetActivity);
                    return;
                }
                // Without a body, this error type gets a no-internet message; any other error
                // gets a try-again message below.
                if (volleyError instanceof com.android.volley.NoConnectionError) {
                    ChartFragmentBinding chartFragmentBinding4 = factSheetActivity.binding;
                    if (chartFragmentBinding4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    AppBarLayout appbar2 = chartFragmentBinding4.appBarLayout;
                    Intrinsics.checkNotNullExpressionValue(appbar2, "appbar");
                    String string = factSheetActivity.getResources().getString(R.string.no_internet);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    AppUtils.showErrorSnackbar(appbar2, string, factSheetActivity);
                    return;
                }
                ChartFragmentBinding chartFragmentBinding7 = factSheetActivity.binding;
                if (chartFragmentBinding7 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Timeouts, server errors without a body and other failures all land here.
                AppUtils.showErrorSnackbar(chartFragmentBinding7.appBarLayout, factSheetActivity.getResources().getString(R.string.text_try_again), factSheetActivity);
                return;
            }
            default: {
                int defaultIndex = FactSheetActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(factSheetActivity, "this$0");
                ChartFragmentBinding chartFragmentBinding5 = factSheetActivity.binding;
                if (chartFragmentBinding5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The secondary shimmer is stopped and then removed from layout with GONE, rather
                // than left invisible but still occupying space.
                chartFragmentBinding5.shimmerSecondary.stopShimmer();
                ChartFragmentBinding chartFragmentBinding6 = factSheetActivity.binding;
                if (chartFragmentBinding6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                chartFragmentBinding6.shimmerSecondary.setVisibility(View.GONE);
                // Unlike mode 0, a null error is reported here by a NullPointerException from this
                // check.
                Intrinsics.checkNotNull(volleyError);
                UserSession userSession = factSheetActivity.session;
                Intrinsics.checkNotNull(userSession);
                Context applicationContext = factSheetActivity.getApplicationContext();
                Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
                // Error handling for this mode is delegated entirely to the shared AppUtils
                // handler, with an empty string as its last argument.
                AppUtils.handleVolleyError(volleyError, userSession, applicationContext, "");
                return;
            }
        }
    }
}
