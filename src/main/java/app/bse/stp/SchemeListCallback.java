/*
 * Kotlin Function1 lambda that handles the scheme list reply for AdditionalStpFragment. It hides
 * the ProgressHelper indicator first. On status 0 it rebuilds schemeIdList from each item's
 * "schid" and rawList from its "dividendFrequency", keeping the two lists index-aligned, then
 * passes rawList to setupSchemeSpinner. Any other status shows the reply's message as a short
 * toast.
 */
package app.bse.stp;

import android.widget.Toast;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import app.api.ProgressHelper;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SchemeListCallback extends Lambda implements Function1 {
   public final AdditionalStpFragment fragment;

   @Override
   public Object invoke(Object value) {
       String response = (String) value;
       Intrinsics.checkNotNullParameter(response, "it");
       ProgressHelper.hide();

       try {
           // Parse errors, and the exception requireContext throws when the fragment is detached,
           // are swallowed by the catch below.
           JSONObject json = new JSONObject(response);
           if (json.optInt("status") == 0) {
               JSONObject result = json.optJSONObject("result");
               if (result != null) {
                   JSONArray data = result.optJSONArray("data");
                   AdditionalStpFragment target = this.fragment;
                   // Both lists are replaced as soon as a result object is present, so a result
                   // without a "data" array leaves them empty and the spinner is not set up.
                   target.schemeIdList = new ArrayList<>();
                   target.rawList = new ArrayList<>();
                   if (data != null) {
                       int length = data.length();

                       for (int i = 0; i < length; ++i) {
                           JSONObject item = data.getJSONObject(i);
                           String schemeId = item.optString("schid");
                           String frequency = item.optString("dividendFrequency");
                           target.schemeIdList.add(schemeId);
                           target.rawList.add(frequency);
                       }

                       target = this.fragment;
                       AdditionalStpFragment.setupSchemeSpinner(target, target.rawList);
                   }
               }
           } else {
               Toast.makeText(this.fragment.requireContext(), json.optString("message"), Toast.LENGTH_SHORT).show();
           }
       } catch (Exception e) {
       }

       return Unit.INSTANCE;
   }

   public SchemeListCallback(AdditionalStpFragment fragment) {
      super(1);
      this.fragment = fragment;
   }
}
