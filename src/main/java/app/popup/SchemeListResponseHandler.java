/*
 * Parses a scheme-list response string and refills two lists on the fragment: schemeList with the
 * raw JSON items and schemeNames with their schemename values. It then pushes the names into
 * schemeAdapter. The loading spinner is hidden first. A nonzero status shows the server message as
 * a toast instead. Any exception, including malformed JSON or a missing binding, is swallowed and
 * the call still returns Unit.
 */
package app.popup;

import android.view.View;
import android.widget.Toast;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import app.databinding.NomineeFormBindingBase;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class SchemeListResponseHandler extends Lambda implements Function1 {
    public final ChequeScanFragment fragment;

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        Intrinsics.checkNotNullParameter(str, "it");
        try {
            NomineeFormBindingBase nomineeFormBindingBase = this.fragment.binding;
            JSONArray jSONArray = null;
            if (nomineeFormBindingBase != null) {
                nomineeFormBindingBase.loadingProgress.setVisibility(View.GONE);
                JSONObject jSONObject = new JSONObject(str);
                // Both lists are cleared before the status check, so an error or empty response
                // leaves them empty. In those cases the adapter is not updated and keeps its
                // previous items.
                this.fragment.schemeList.clear();
                this.fragment.schemeNames.clear();
                if (jSONObject.optInt("status") != 0) {
                    Toast.makeText(this.fragment.requireContext(), jSONObject.optString("message"), Toast.LENGTH_SHORT).show();
                } else {
                    JSONObject optJSONObject = jSONObject.optJSONObject("result");
                    if (optJSONObject != null) {
                        jSONArray = optJSONObject.optJSONArray("data");
                    }
                    // A missing result object, a missing data array or a zero-length array skips
                    // the loop and the adapter update.
                    if (jSONArray != null && jSONArray.length() != 0) {
                        int length = jSONArray.length();
                        for (int i = 0; i < length; i++) {
                            JSONObject optJSONObject2 = jSONArray.optJSONObject(i);
                            ArrayList arrayList = this.fragment.schemeList;
                            // optJSONObject gives null for an entry that is not an object.
                            // checkNotNull then throws, the catch swallows it, and the lists keep
                            // only the entries added so far, with the adapter left unchanged.
                            Intrinsics.checkNotNull(optJSONObject2);
                            arrayList.add(optJSONObject2);
                            ArrayList arrayList2 = this.fragment.schemeNames;
                            String optString = optJSONObject2.optString("schemename");
                            Intrinsics.checkNotNullExpressionValue(optString, "optString(...)");
                            arrayList2.add(optString);
                        }
                        FilterableArrayAdapter filterableArrayAdapter = this.fragment.schemeAdapter;
                        Intrinsics.checkNotNull(filterableArrayAdapter);
                        filterableArrayAdapter.setItems((java.util.ArrayList) this.fragment.schemeNames);
                    }
                }
            } else {
                // This throw sits inside the try, so a null binding ends the call silently through
                // the catch.
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } catch (Exception unused) {
        }
        return Unit.INSTANCE;
    }

    public SchemeListResponseHandler(ChequeScanFragment chequeScanFragment) {
        super(1);
        this.fragment = chequeScanFragment;
    }
}
