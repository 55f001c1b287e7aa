/*
 * Parses a JSON reply for the ARN list and appends each entry's arnNo to the fragment's arnList.
 * When the status is not 0, it shows the server's message in a snackbar instead. Whatever the
 * outcome, including a parse failure, it ends by calling CasArnListFragment.fetchArnList, so the
 * fragment gets control back after every reply.
 */
package app.peltaren;

import org.json.JSONArray;
import org.json.JSONObject;

import app.api.TextHelpersKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ArnListCallback extends Lambda implements Function1 {
    public final CasArnListFragment arnFragment;

    public ArnListCallback(CasArnListFragment casArnListFragment) {
        super(1);
        this.arnFragment = casArnListFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        String it = (String) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        try {
            JSONObject responseObj = new JSONObject(it);
            if (responseObj.optInt("status") == 0) {
                JSONObject optJSONObject = responseObj.optJSONObject("result");
                JSONArray array = optJSONObject != null ? optJSONObject.optJSONArray("data") : null;
                int i = 0;
                // A missing result or data array gives length 0, so nothing is appended. Three
                // data objects append three arnNo strings, and optString gives an empty string for
                // an entry that lacks the key.
                int length = array != null ? array.length() : 0;
                while (i < length) {
                    int i2 = i + 1;
                    // getJSONObject throws if an element is not an object; control then leaves the
                    // loop through the catch below, and entries already added stay in arnList.
                    JSONObject jSONObject = array != null ? array.getJSONObject(i) : null;
                    this.arnFragment.arnList.add(jSONObject != null ? jSONObject.optString("arnNo") : null);
                    i = i2;
                }
            } else if (responseObj.optInt("status") == -1) {
                CasArnListFragment casArnListFragment = this.arnFragment;
                TextHelpersKt.showSnackbar(casArnListFragment, CasArnListFragment.getBinding(casArnListFragment).mainLayout.getRootView(), responseObj.optString("message"));
            } else {
                CasArnListFragment casArnListFragment2 = this.arnFragment;
                TextHelpersKt.showSnackbar(casArnListFragment2, CasArnListFragment.getBinding(casArnListFragment2).mainLayout.getRootView(), responseObj.optString("message"));
            }
        } catch (Exception unused) {
        } finally {
            CasArnListFragment.fetchArnList(this.arnFragment);
        }
        Unit unit = Unit.INSTANCE;
        return unit;
    }
}
