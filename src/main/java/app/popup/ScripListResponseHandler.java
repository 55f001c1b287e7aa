/*
 * Parses a scrip-list response, refills the fragment's scripList with the raw items and scripNames
 * with each item's name, then hands scripNames to scripAdapter. Unlike the scheme handler, it
 * reads result directly as an array and does not touch the binding. An empty result becomes a
 * single no-data placeholder name. A nonzero status only shows the server message, and any
 * exception is swallowed.
 */
package app.popup;

import android.widget.Toast;

import com.selvevik.mobile.app.R;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ScripListResponseHandler extends Lambda implements Function1 {
    public final ChequeScanFragment fragment;

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        Intrinsics.checkNotNullParameter(str, "it");
        try {
            JSONObject jSONObject = new JSONObject(str);
            this.fragment.scripList.clear();
            this.fragment.scripNames.clear();
            if (jSONObject.optInt("status") != 0) {
                Toast.makeText(this.fragment.requireContext(), jSONObject.optString("message"), Toast.LENGTH_SHORT).show();
            } else {
                JSONArray optJSONArray = jSONObject.optJSONArray("result");
                // For a missing or empty result, scripList stays at 0 entries while scripNames
                // gets 1 placeholder, so the two lists differ in size.
                if (optJSONArray == null || optJSONArray.length() == 0) {
                    this.fragment.scripList.clear();
                    this.fragment.scripNames.clear();
                    ArrayList arrayList = this.fragment.scripNames;
                    String noData = this.fragment.getString(R.string.no_data_available);
                    Intrinsics.checkNotNullExpressionValue(noData, "getString(...)");
                    arrayList.add(noData);
                } else {
                    int length = optJSONArray.length();
                    for (int i = 0; i < length; i++) {
                        JSONObject optJSONObject = optJSONArray.optJSONObject(i);
                        ArrayList arrayList2 = this.fragment.scripList;
                        // A non-object entry makes checkNotNull throw. The catch swallows it,
                        // leaving the lists partly filled and the adapter not updated.
                        Intrinsics.checkNotNull(optJSONObject);
                        arrayList2.add(optJSONObject);
                        ArrayList arrayList3 = this.fragment.scripNames;
                        String optString = optJSONObject.optString("name");
                        Intrinsics.checkNotNullExpressionValue(optString, "optString(...)");
                        arrayList3.add(optString);
                    }
                }
                // Reached for both the placeholder and real data. A null scripAdapter throws here
                // and is swallowed, so the lists are filled but not shown.
                FilterableArrayAdapter filterableArrayAdapter = this.fragment.scripAdapter;
                Intrinsics.checkNotNull(filterableArrayAdapter);
                filterableArrayAdapter.setItems((java.util.ArrayList) this.fragment.scripNames);
            }
        } catch (Exception unused) {
        }
        return Unit.INSTANCE;
    }

    public ScripListResponseHandler(ChequeScanFragment chequeScanFragment) {
        super(1);
        this.fragment = chequeScanFragment;
    }
}
