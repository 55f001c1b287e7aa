/*
 * Parses the JSON text of a server reply about ARNs for CasArnListFragment. When the status is 0,
 * each entry of result.arns is trimmed and added to the fragment's selectedArns. Any other status
 * shows the reply's message in a snackbar on the submit button's root view. Whatever happens,
 * including a parse failure, the finally block then launches ArnCheckCoroutine in the fragment's
 * view lifecycle scope.
 */
package app.peltaren;

import android.view.View;

import app.api.AppUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ArnsResponseHandler extends Lambda<Unit> implements Function1<String, Unit> {
    public final CasArnListFragment fragment;

    public ArnsResponseHandler(CasArnListFragment casArnListFragment) {
        super(1);
        this.fragment = casArnListFragment;
    }

    @Override
    public final Unit invoke(String str) {
        Intrinsics.checkNotNullParameter(str, "it");
        try {
            JSONObject jSONObject = new JSONObject(str);
            // optInt returns 0 when "status" is missing or not numeric, so a reply without a
            // status takes this success path.
            if (jSONObject.optInt("status") == 0) {
                JSONObject optJSONObject = jSONObject.optJSONObject("result");
                // optJSONArray gives null when "arns" is absent or is not an array, and so does a
                // missing "result"; either way nothing is added.
                JSONArray optJSONArray = optJSONObject != null ? optJSONObject.optJSONArray("arns") : null;
                if (optJSONArray != null) {
                    CasArnListFragment casArnListFragment = this.fragment;
                    int length = optJSONArray.length();
                    for (int i = 0; i < length; i++) {
                        String optString = optJSONArray.optString(i);
                        Intrinsics.checkNotNullExpressionValue(optString, "optString(...)");
                        // Each entry is read with optString and trimmed before it is stored, so "
                        // X1 " and "X1" give the same value.
                        casArnListFragment.selectedArns.add(StringsKt.trim(optString).toString());
                    }
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
            } else if (jSONObject.optInt("status") == -1) {
                CasArnListFragment casArnListFragment2 = this.fragment;
                CasArnListFragment casArnListFragment3 = this.fragment;
                View rootView = CasArnListFragment.getBinding(casArnListFragment2).submitButton.getRootView();
                Intrinsics.checkNotNullExpressionValue(rootView, "getRootView(...)");
                String optString2 = jSONObject.optString("message");
                Intrinsics.checkNotNullExpressionValue(optString2, "optString(...)");
                AppUtils.showSnackbar(casArnListFragment3, rootView, optString2);
                return Unit.INSTANCE;
            } else {
                CasArnListFragment casArnListFragment4 = this.fragment;
                CasArnListFragment casArnListFragment5 = this.fragment;
                View rootView2 = CasArnListFragment.getBinding(casArnListFragment4).submitButton.getRootView();
                Intrinsics.checkNotNullExpressionValue(rootView2, "getRootView(...)");
                String optString3 = jSONObject.optString("message");
                Intrinsics.checkNotNullExpressionValue(optString3, "optString(...)");
                AppUtils.showSnackbar(casArnListFragment5, rootView2, optString3);
                return Unit.INSTANCE;
            }
        } catch (Exception unused) {
            // A body that is not valid JSON lands here, so it adds nothing and shows nothing, and
            // the finally block still runs.
            return Unit.INSTANCE;
        } finally {
            // getViewLifecycleOwner needs the fragment's view to exist. Because this call is in
            // finally, an exception raised here escapes even though the try block caught
            // everything.
            CasArnListFragment casArnListFragment6 = this.fragment;
            // Always continues with the ARN check, whatever the response was
            kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(casArnListFragment6.getViewLifecycleOwner()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ArnCheckCoroutine(casArnListFragment6, null));
        }
    }
}
