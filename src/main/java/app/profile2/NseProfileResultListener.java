/*
 * Receives the result of a screen launched from the NSE profile list and also serves as a Volley
 * error listener for that list. On an OK result for the investmentProfile type, it reads the
 * chosen profile JSON from the returned intent and seeds the session's client object when that is
 * still empty. It then stores the profile and a selected flag in the activity's bundle and opens
 * NseTransactionActivity with it. Any other result code makes the rvOnBoardBseProfile list visible
 * again.
 */
package app.profile2;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import app.api.AppUtils;
import app.api.UserSession;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import app.databinding.ListShimmerBinding;

import lorvabex.common.allprofiles.NseProfileActivity;
import lorvabex.common.alltransactions.NseTransactionActivity;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.GlobalScope;

import org.json.JSONObject;

public final class NseProfileResultListener implements ActivityResultCallback, Response.ErrorListener {

    public final NseProfileActivity activity;

    public NseProfileResultListener(NseProfileActivity nseProfileActivity) {
        this.activity = nseProfileActivity;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object obj) {
        try {
            // The cast throws ClassCastException unless the launcher delivers an ActivityResult.
            ActivityResult result = (ActivityResult) obj;
            NseProfileActivity profileActivity = this.activity;
            int defaultCode = NseProfileActivity.DEFAULT_CODE;
            Intrinsics.checkNotNullParameter(profileActivity, "this$0");
            Intrinsics.checkNotNullParameter(result, "result");
            // -1 is Activity.RESULT_OK; a cancelled result or any other code goes to the else
            // branch.
            if (result.getResultCode() == -1) {
                // Set for every OK result, even when the type check below skips the rest.
                profileActivity.resultPending = true;
                Intent data = result.getData();
                if (Intrinsics.areEqual(profileActivity.type, "investmentProfile")) {
                    String profileData;
                    // A missing intent or extra becomes an empty string, which new JSONObject
                    // rejects with a JSONException; the outer catch rethrows it, so nothing below
                    // runs.
                    if (data == null || (profileData = data.getStringExtra("profileData")) == null) {
                        profileData = "";
                    }
                    JSONObject jSONObject = new JSONObject(profileData);
                    if (Intrinsics.areEqual(profileActivity.type, "investmentProfile")) {
                        try {
                            UserSession session = profileActivity.session;
                            Intrinsics.checkNotNull(session);
                            String clientObject = session.getClientObject();
                            Intrinsics.checkNotNullExpressionValue(clientObject, "getClientObject(...)");
                            // The client object is only written when the stored one is empty, so
                            // an existing value is kept; the saved copy is the profile with
                            // clientDataType set to directBrokerDashboard.
                            if (clientObject.length() == 0) {
                                jSONObject.put("clientDataType", "directBrokerDashboard");
                                UserSession session2 = profileActivity.session;
                                Intrinsics.checkNotNull(session2);
                                session2.setClientObject(jSONObject.toString());
                            }
                        } catch (Exception e) {
                            System.out.getClass();
                        }
                        Bundle bundle2 = profileActivity.mBundle;
                        if (bundle2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mBundle");
                            throw null;
                        }
                        // The bundle gets the profile text as returned, without the clientDataType
                        // added for the session.
                        bundle2.putString("profileData", profileData);
                        Bundle bundle3 = profileActivity.mBundle;
                        if (bundle3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mBundle");
                            throw null;
                        }
                        bundle3.putBoolean("profileSelected", true);
                        // Every entry already in mBundle travels to the transaction screen as
                        // extras; a null mBundle throws UninitializedPropertyAccessException
                        // first.
                        Intent intent = new Intent(profileActivity, NseTransactionActivity.class);
                        Bundle bundle4 = profileActivity.mBundle;
                        if (bundle4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mBundle");
                            throw null;
                        }
                        intent.putExtras(bundle4);
                        profileActivity.startActivity(intent);
                        profileActivity.onResultShown();
                    }
                }
            } else {
                ListShimmerBinding listShimmerBinding = profileActivity.binding;
                if (listShimmerBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View recyclerView = listShimmerBinding.rvOnBoardBseProfile;
                Intrinsics.checkNotNullExpressionValue(recyclerView, "rvOnBoardBseProfile");
                recyclerView.setVisibility(View.VISIBLE);
            }
        } catch (Throwable thrown) {
            // Any Throwable, including a checked JSONException, leaves onActivityResult unchanged
            // through sneakyThrow.
            throw sneakyThrow(thrown);
        }
    }

    @Override // com.android.volley.Response.ErrorListener
    public final void onErrorResponse(VolleyError volleyError) {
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
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
