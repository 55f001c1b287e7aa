/*
 * Parses the holdings response string for the transfer-holding screen. For status 0, each entry
 * under result.data is stored in the activity's arnDataList and its "arnNo" is collected for
 * display. Status -1 shows the server message, and any other status loads nothing. Afterwards the
 * content layout is hidden when one or no entries were loaded, and otherwise shown with the ARN
 * list via TransferHoldingActivity.showArnList.
 */
package app.callbacks2;

import android.view.View;
import android.widget.Toast;

import app.databinding.BaseFormScreenBinding;
import lorvabex.client.activity.TransferHoldingActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public final class
HoldingListParser extends Lambda implements Function1 {
    public final TransferHoldingActivity activity;

    public HoldingListParser(TransferHoldingActivity transferHoldingActivity) {
        super(1);
        this.activity = transferHoldingActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        View view;
        // A null argument fails here, before the list is reset.
        Intrinsics.checkNotNullParameter((String) obj, "it");
        ArrayList<String> arrayList = new ArrayList<>();
        // Reset before parsing, so the size checks below count only entries from this response.
        this.activity.arnDataList = new ArrayList();
        try {
            JSONObject jSONObject = new JSONObject((String) obj);
            if (jSONObject.optInt("status") == 0) {
                // A missing result or data key makes this null, and the resulting
                // NullPointerException is caught below as a load failure.
                JSONArray optJSONArray = jSONObject.optJSONObject("result").optJSONArray("data");
                int length = optJSONArray.length();
                for (int i10 = 0; i10 < length; i10++) {
                    JSONObject jSONObject2 = optJSONArray.getJSONObject(i10);
                    // ARN numbers are collected in the JSON array's order.
                    arrayList.add(jSONObject2.optString("arnNo"));
                    ArrayList<JSONObject> arrayList2 = this.activity.arnDataList;
                    if (arrayList2 != null) {
                        arrayList2.add(jSONObject2);
                    }
                }
            } else if (jSONObject.optInt("status") == -1) {
                Toast.makeText(this.activity, jSONObject.optString("message"), Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e10) {
            // After the toast, the layout update below still runs on whatever entries were added
            // before the failure.
            Toast.makeText(this.activity, "Could not load holdings", Toast.LENGTH_SHORT).show();
        } catch (Throwable th) {
            // The layout is updated even when parsing fails unexpectedly.
            ArrayList<JSONObject> arrayList3 = this.activity.arnDataList;
            Intrinsics.checkNotNull(arrayList3);
            // Example: an empty list or one entry hides the content; two entries show it.
            if (arrayList3.size() <= 1) {
                BaseFormScreenBinding baseFormScreenBinding = this.activity.binding;
                if (!(baseFormScreenBinding == null || (view = baseFormScreenBinding.contentLayout) == null)) {
                    view.setVisibility(View.GONE);
                }
            } else {
                BaseFormScreenBinding baseFormScreenBinding2 = this.activity.binding;
                if (!(baseFormScreenBinding2 == null || (view = baseFormScreenBinding2.contentLayout) == null)) {
                    view.setVisibility(View.VISIBLE);
                }
                TransferHoldingActivity.showArnList(this.activity, arrayList);
            }
            // The original Throwable propagates only after the layout has been updated.
            throw th;
        }
        ArrayList<JSONObject> arrayList4 = this.activity.arnDataList;
        Intrinsics.checkNotNull(arrayList4);
        // Example: status -1 or a parse failure leaves the list empty, so the content is hidden;
        // three entries show it with three ARN numbers.
        if (arrayList4.size() <= 1) {
            BaseFormScreenBinding baseFormScreenBinding3 = this.activity.binding;
            if (!(baseFormScreenBinding3 == null || (view = baseFormScreenBinding3.contentLayout) == null)) {
                view.setVisibility(View.GONE);
            }
        } else {
            BaseFormScreenBinding baseFormScreenBinding4 = this.activity.binding;
            if (!(baseFormScreenBinding4 == null || (view = baseFormScreenBinding4.contentLayout) == null)) {
                view.setVisibility(View.VISIBLE);
            }
            TransferHoldingActivity.showArnList(this.activity, arrayList);
        }
        return Unit.INSTANCE;
    }
}
