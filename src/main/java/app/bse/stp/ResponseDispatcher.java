/*
 * Serves an SwpFragment as both the Volley error listener and the listener for the ARN list reply.
 * Errors hide the progress indicator and, while the fragment is attached, go to
 * AppUtils.handleVolleyError; the variant field chosen at construction selects a branch, though
 * both branches act the same. A successful reply rebuilds swpFragment.arnList from the JSON
 * "result.data" array and collects each entry's "arnNo" into a parallel list. It then shows the
 * ARN row with a spinner only when there are at least two entries. The fragment's binding must be
 * set before a reply arrives, or every path of onResponse ends in an
 * UninitializedPropertyAccessException.
 */
package app.bse.stp;

import android.view.View;
import android.app.Activity;
import android.widget.Toast;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import app.api.AppUtils;
import app.api.ProgressHelper;
import app.api.UserSession;
import app.databinding.TransactionFormBinding3;
import kotlin.jvm.internal.Intrinsics;
import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class ResponseDispatcher implements Response.ErrorListener, Response.Listener {
    public final int variant;
    public final SwpFragment owner;

    public ResponseDispatcher(SwpFragment swpFragment, int i) {
        this.variant = i;
        this.owner = swpFragment;
    }

    @Override
    public final void onErrorResponse(VolleyError volleyError) {
        SwpFragment swpFragment = this.owner;
        switch (this.variant) {
            case 0:
                int i = SwpFragment.defaultIndex;
                Intrinsics.checkNotNullParameter(swpFragment, "this$0");
                // Hidden before the isAdded check, so the indicator is cleared even for a detached
                // fragment.
                ProgressHelper.hide();
                // Errors for a detached fragment are not reported at all.
                if (swpFragment.isAdded()) {
                    Intrinsics.checkNotNull(volleyError);
                    UserSession userSession = swpFragment.investor;
                    Intrinsics.checkNotNull(userSession);
                    Activity activity = swpFragment.hostActivity;
                    Intrinsics.checkNotNull(activity);
                    AppUtils.handleVolleyError(volleyError, userSession, activity, "");
                    return;
                }
                return;
            default:
                int i2 = SwpFragment.defaultIndex;
                Intrinsics.checkNotNullParameter(swpFragment, "this$0");
                ProgressHelper.hide();
                if (swpFragment.isAdded()) {
                    Intrinsics.checkNotNull(volleyError);
                    UserSession userSession2 = swpFragment.investor;
                    Intrinsics.checkNotNull(userSession2);
                    Activity activity2 = swpFragment.hostActivity;
                    Intrinsics.checkNotNull(activity2);
                    AppUtils.handleVolleyError(volleyError, userSession2, activity2, "");
                    return;
                }
                return;
        }
    }

    @Override
    public final void onResponse(Object obj) {
        SwpFragment swpFragment = this.owner;
        String str = (String) obj;
        int i = SwpFragment.defaultIndex;
        Intrinsics.checkNotNullParameter(swpFragment, "this$0");
        // The indicator is cleared first, so it disappears even when the reply cannot be parsed.
        ProgressHelper.hide();
        // Reset on every reply, so a failed or non-success reply leaves no stale ARNs and the row
        // ends up hidden.
        swpFragment.arnList = new ArrayList();
        ArrayList arrayList = new ArrayList();
        try {
            JSONObject jSONObject = new JSONObject(str);
            if (jSONObject.optInt("status") == 0) {
                JSONObject optJSONObject = jSONObject.optJSONObject("result");
                // A missing "result" or "data" makes these checks throw a NullPointerException.
                // The Exception catch turns it into the normal visibility update, using whatever
                // was collected so far.
                Intrinsics.checkNotNull(optJSONObject);
                JSONArray optJSONArray = optJSONObject.optJSONArray("data");
                Intrinsics.checkNotNull(optJSONArray);
                int length = optJSONArray.length();
                for (int i2 = 0; i2 < length; i2++) {
                    JSONObject jSONObject2 = optJSONArray.getJSONObject(i2);
                    arrayList.add(jSONObject2.optString("arnNo"));
                    swpFragment.arnList.add(jSONObject2);
                }
            } else if (jSONObject.optInt("status") == -1) {
                Toast.makeText(swpFragment.getActivity(), jSONObject.optString("message"), Toast.LENGTH_SHORT).show();
            }
        } catch (Exception ignored) {
            // Same visibility rule as the normal path, repeated so a malformed reply still updates
            // the row. With three ARNs the row shows and the spinner gets all three numbers; with
            // one ARN the row is hidden.
            if (swpFragment.arnList.size() > 1) {
                TransactionFormBinding3 transactionFormBinding33 = swpFragment.binding;
                if (transactionFormBinding33 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                transactionFormBinding33.layoutOne.setVisibility(View.VISIBLE);
                swpFragment.setArnSpinner(arrayList);
                return;
            }
            TransactionFormBinding3 transactionFormBinding34 = swpFragment.binding;
            if (transactionFormBinding34 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            transactionFormBinding34.layoutOne.setVisibility(View.GONE);
            return;
        } catch (Throwable th) {
            if (swpFragment.arnList.size() > 1) {
                TransactionFormBinding3 transactionFormBinding35 = swpFragment.binding;
                if (transactionFormBinding35 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                transactionFormBinding35.layoutOne.setVisibility(View.VISIBLE);
                swpFragment.setArnSpinner(arrayList);
            } else {
                TransactionFormBinding3 transactionFormBinding36 = swpFragment.binding;
                if (transactionFormBinding36 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                transactionFormBinding36.layoutOne.setVisibility(View.GONE);
            }
            // If binding is unset here, its exception is thrown in place of the original
            // throwable.
            throw th;
        }
        if (swpFragment.arnList.size() > 1) {
            TransactionFormBinding3 transactionFormBinding3 = swpFragment.binding;
            if (transactionFormBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            transactionFormBinding3.layoutOne.setVisibility(View.VISIBLE);
            swpFragment.setArnSpinner(arrayList);
            return;
        }
        TransactionFormBinding3 transactionFormBinding32 = swpFragment.binding;
        if (transactionFormBinding32 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        transactionFormBinding32.layoutOne.setVisibility(View.GONE);
    }
}
