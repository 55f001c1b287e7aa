/*
 * Handles failed Volley requests from the NSE profile screen in one of two ways, chosen by the
 * variant passed at construction. Both ways stop and hide the shimmer placeholder, then hand the
 * error, the activity's session and its application context to AppUtils.handleVolleyError. Variant
 * 0 also clears the activity's loading flag and hides the empty-state layout and its progress
 * indicator, so another load can start. Any other value leaves those untouched.
 */
package app.profile2;

import android.view.View;
import android.content.Context;

import app.api.AppUtils;
import app.api.UserSession;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import app.databinding.ListShimmerBinding;

import lorvabex.common.allprofiles.NseProfileActivity;

import kotlin.jvm.internal.Intrinsics;

public final class NseProfileErrorListener implements Response.ErrorListener {

    /**
     * Selects the branch in onErrorResponse: 0 for the full reset, every other value for the
     * shimmer-only reset.
     */
    public final int variant;

    public final NseProfileActivity activity;

    /**
     * The activity must not be null: each branch checks it and throws NullPointerException
     * otherwise.
     */
    public NseProfileErrorListener(NseProfileActivity nseProfileActivity, int variant) {
        this.variant = variant;
        this.activity = nseProfileActivity;
    }

    @Override // com.android.volley.Response.ErrorListener
    public final void onErrorResponse(VolleyError volleyError) {
        switch (this.variant) {
            case 0: {
                NseProfileActivity nseProfileActivity = this.activity;
                int defaultCode = NseProfileActivity.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(nseProfileActivity, "this$0");
                // Cleared before any view work, so the screen stops counting as loading even if a
                // binding check below throws.
                nseProfileActivity.loading = false;
                ListShimmerBinding listShimmerBinding = nseProfileActivity.binding;
                // binding is assigned later by the activity; reaching this before it exists throws
                // UninitializedPropertyAccessException, and the throw null after it is never
                // reached.
                if (listShimmerBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                listShimmerBinding.shimmerMain.stopShimmer();
                ListShimmerBinding listShimmerBinding2 = nseProfileActivity.binding;
                if (listShimmerBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                listShimmerBinding2.shimmerMain.setVisibility(View.GONE);
                ListShimmerBinding listShimmerBinding3 = nseProfileActivity.binding;
                if (listShimmerBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                listShimmerBinding3.includedEmpty.rootLayout.setVisibility(View.GONE);
                ListShimmerBinding listShimmerBinding4 = nseProfileActivity.binding;
                if (listShimmerBinding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                listShimmerBinding4.includedEmpty.loadingIndicator.hide();
                // A null error or a null session throws NullPointerException here, before the
                // error handler runs.
                Intrinsics.checkNotNull(volleyError);
                UserSession session = nseProfileActivity.session;
                Intrinsics.checkNotNull(session);
                Context applicationContext = nseProfileActivity.getApplicationContext();
                Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
                AppUtils.handleVolleyError(volleyError, session, applicationContext, "");
                return;
            }
            // Every variant other than 0: only the shimmer is reset, while the loading flag and
            // the empty-state views keep whatever state they had.
            default: {
                NseProfileActivity nseProfileActivity = this.activity;
                int defaultCode = NseProfileActivity.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(nseProfileActivity, "this$0");
                ListShimmerBinding listShimmerBinding = nseProfileActivity.binding;
                if (listShimmerBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                listShimmerBinding.shimmerMain.stopShimmer();
                ListShimmerBinding listShimmerBinding2 = nseProfileActivity.binding;
                if (listShimmerBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                listShimmerBinding2.shimmerMain.setVisibility(View.GONE);
                Intrinsics.checkNotNull(volleyError);
                UserSession session = nseProfileActivity.session;
                Intrinsics.checkNotNull(session);
                Context applicationContext = nseProfileActivity.getApplicationContext();
                Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
                AppUtils.handleVolleyError(volleyError, session, applicationContext, "");
                return;
            }
        }
    }
}
