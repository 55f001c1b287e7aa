/*
 * Applies a CAS list reply to the fragment's items and refreshes the list. On page 1 the old items
 * are cleared first, so a reload replaces them rather than extending them; later pages append. The
 * same tail runs after parsing, whether parsing succeeded or threw: a non-empty list is pushed to
 * the adapter, and an empty one reveals the no-data panel.
 */
package app.peltaren;

import android.view.View;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import app.arn.list.CasItemAdapter;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

/* compiled from: FragCasList.kt */
public final class CasListResponseCallback extends Lambda implements Function1 {
    public final CasListFragment casListFragment;

    public CasListResponseCallback(CasListFragment casListFragment) {
        super(1);
        this.casListFragment = casListFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        String it = (String) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        try {
            JSONObject responseObj = new JSONObject(it);
            // Clearing happens before the status check, so a page 1 reply with a non-zero status
            // leaves the list empty and shows the no-data panel.
            if (this.casListFragment.pageNo == 1 && this.casListFragment.items != null) {
                ArrayList<JSONObject> arrayList = this.casListFragment.items;
                if (arrayList != null) {
                    arrayList.clear();
                }
            }
            if (responseObj.optInt("status") == 0) {
                JSONObject optJSONObject = responseObj.optJSONObject("result");
                JSONArray optJSONArray = optJSONObject != null ? optJSONObject.optJSONArray("data") : null;
                // A status 0 reply without result.data throws here, and the catch below then shows
                // whatever items remain.
                Intrinsics.checkNotNull(optJSONArray);
                int length = optJSONArray.length();
                int i = 0;
                while (i < length) {
                    int i2 = i + 1;
                    // optJSONObject yields null for a non-object element, and that null is still
                    // added to items.
                    JSONObject optJSONObject2 = optJSONArray.optJSONObject(i);
                    this.casListFragment.items.add(optJSONObject2);
                    i = i2;
                }
            }
        } catch (Exception unused) {
            // Parse and null failures end here; the UI is still updated from the items collected
            // so far, and the callback returns normally.
            if (this.casListFragment.items.size() > 0) {
                CasItemAdapter adapter = this.casListFragment.adapter;
                if (adapter != null) {
                    adapter.setData(this.casListFragment.items);
                }
            } else {
                View linerNoData = CasListFragment.bindingOf(this.casListFragment).linerNoData;
                Intrinsics.checkNotNullExpressionValue(linerNoData, "linerNoData");
                linerNoData.setVisibility(View.VISIBLE);
                CasListFragment.bindingOf(this.casListFragment).messageText.setText("No data Available");
            }
            return Unit.INSTANCE;
        } catch (Throwable th) {
            // Any other throwable gets the same UI update and is then rethrown.
            if (this.casListFragment.items.size() > 0) {
                CasItemAdapter adapter2 = this.casListFragment.adapter;
                if (adapter2 != null) {
                    adapter2.setData(this.casListFragment.items);
                }
            } else {
                View linerNoData2 = CasListFragment.bindingOf(this.casListFragment).linerNoData;
                Intrinsics.checkNotNullExpressionValue(linerNoData2, "linerNoData");
                linerNoData2.setVisibility(View.VISIBLE);
                CasListFragment.bindingOf(this.casListFragment).messageText.setText("No data Available");
            }
            throw th;
        }
        // On the success path, 3 collected items call adapter.setData with the whole list, while 0
        // items reveal linerNoData with a fixed message. A null adapter skips the update.
        if (this.casListFragment.items.size() > 0) {
            CasItemAdapter adapter3 = this.casListFragment.adapter;
            if (adapter3 != null) {
                adapter3.setData(this.casListFragment.items);
            }
        } else {
            View linerNoData3 = CasListFragment.bindingOf(this.casListFragment).linerNoData;
            Intrinsics.checkNotNullExpressionValue(linerNoData3, "linerNoData");
            linerNoData3.setVisibility(View.VISIBLE);
            CasListFragment.bindingOf(this.casListFragment).messageText.setText("No data Available");
        }
        return Unit.INSTANCE;
    }
}
