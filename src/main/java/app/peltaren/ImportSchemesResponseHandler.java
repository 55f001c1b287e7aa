/*
 * Callback that applies a scheme-import JSON response to a SchemeMappingFragment. On status 0 it
 * appends each object in result.uniqueUnmappedScodesData to the fragment's schemes and records
 * totalSchemesFound as importedCount; on any other status it shows the response message in a
 * snackbar. Every path then refreshes the adapter with the schemes, skipping an empty list, and
 * calls populateSummary. A parsing Exception also shows a try-again snackbar, and any other
 * Throwable is rethrown after the refresh.
 */
package app.peltaren;

import android.view.View;

import com.selvevik.mobile.app.R;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import app.arn.list.SchemeMappingAdapter;
import app.api.TextHelpersKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ImportSchemesResponseHandler extends Lambda implements Function1 {
  public final SchemeMappingFragment fragment;

  public ImportSchemesResponseHandler(SchemeMappingFragment schemeMappingFragment) {
    super(1);
    this.fragment = schemeMappingFragment;
  }

  @Override
  public final Object invoke(Object obj) {
    String json = (String) obj;
    Intrinsics.checkNotNullParameter(json, "it");
    SchemeMappingFragment schemeMappingFragment = this.fragment;
    boolean shouldUpdate = true;
    try {
      JSONObject response = new JSONObject(json);
      // optInt yields 0 when status is missing or not numeric, so such a response takes this
      // branch. For example,
      // {"status":0,"result":{"uniqueUnmappedScodesData":[{…},{…}],"totalSchemesFound":5}} appends
      // two schemes and sets importedCount to 5.
      if (response.optInt("status") == 0) {
        JSONObject result = response.optJSONObject("result");
        JSONArray unmappedSchemes = result != null ? result.optJSONArray("uniqueUnmappedScodesData") : null;
        if (unmappedSchemes != null) {
          SchemeMappingFragment target = schemeMappingFragment;
          int length = unmappedSchemes.length();
          // Entries are appended and never cleared here, so repeated responses accumulate. A
          // non-object element makes getJSONObject throw JSONException, which leaves earlier
          // elements appended and moves control to the Exception handler.
          for (int i = 0; i < length; i++) {
            JSONObject scheme = unmappedSchemes.getJSONObject(i);
            Intrinsics.checkNotNullExpressionValue(scheme, "getJSONObject(...)");
            ArrayList<JSONObject> schemes = target.schemes;
            if (schemes != null) {
              schemes.add(scheme);
            }
          }
        }
        // A missing result object leaves importedCount null.
        schemeMappingFragment.importedCount = result != null ? Integer.valueOf(result.optInt("totalSchemesFound")) : null;
      } else if (response.optInt("status") == -1) {
        SchemeMappingFragment target = schemeMappingFragment;
        View rootView = SchemeMappingFragment.getBindingOf(target).rootLayout.getRootView();
        Intrinsics.checkNotNullExpressionValue(rootView, "getRootView(...)");
        String message = response.optString("message");
        Intrinsics.checkNotNullExpressionValue(message, "optString(...)");
        TextHelpersKt.showSnackbar(target, rootView, message);
      } else {
        SchemeMappingFragment target = schemeMappingFragment;
        View rootView = SchemeMappingFragment.getBindingOf(target).rootLayout.getRootView();
        Intrinsics.checkNotNullExpressionValue(rootView, "getRootView(...)");
        String message = response.optString("message");
        Intrinsics.checkNotNullExpressionValue(message, "optString(...)");
        TextHelpersKt.showSnackbar(target, rootView, message);
      }
    } catch (Exception e) {
      // Repeats the normal refresh below, then adds a try-again snackbar and returns Unit instead
      // of propagating the error.
      ArrayList<JSONObject> schemes = schemeMappingFragment.schemes;
      if (schemes != null && schemes.size() == 0) {
        shouldUpdate = false;
      }
      if (shouldUpdate) {
        SchemeMappingAdapter adapter = schemeMappingFragment.adapter;
        if (adapter != null) {
          ArrayList<JSONObject> currentSchemes = schemeMappingFragment.schemes;
          Intrinsics.checkNotNull(currentSchemes);
          adapter.setData(currentSchemes, "scheme");
        }
      }
      SchemeMappingFragment.populateSummary(schemeMappingFragment);
      View errorRootView = SchemeMappingFragment.getBindingOf(schemeMappingFragment).rootLayout.getRootView();
      Intrinsics.checkNotNullExpressionValue(errorRootView, "getRootView(...)");
      TextHelpersKt.showSnackbar(schemeMappingFragment, errorRootView, schemeMappingFragment.getString(R.string.text_try_again));
      return Unit.INSTANCE;
    } catch (Throwable throwable) {
      // Throwables that are not Exceptions still refresh the list and summary before they
      // propagate.
      ArrayList<JSONObject> schemes = schemeMappingFragment.schemes;
      if (schemes != null && schemes.size() == 0) {
        shouldUpdate = false;
      }
      if (shouldUpdate) {
        SchemeMappingAdapter adapter = schemeMappingFragment.adapter;
        if (adapter != null) {
          ArrayList<JSONObject> currentSchemes = schemeMappingFragment.schemes;
          Intrinsics.checkNotNull(currentSchemes);
          adapter.setData(currentSchemes, "scheme");
        }
      }
      SchemeMappingFragment.populateSummary(schemeMappingFragment);
      throw throwable;
    }
    ArrayList<JSONObject> schemes = schemeMappingFragment.schemes;
    // An empty list skips setData. A null schemes list leaves shouldUpdate true, so a non-null
    // adapter then makes checkNotNull throw.
    if (schemes != null && schemes.size() == 0) {
      shouldUpdate = false;
    }
    if (shouldUpdate) {
      SchemeMappingAdapter adapter = schemeMappingFragment.adapter;
      if (adapter != null) {
        ArrayList<JSONObject> currentSchemes = schemeMappingFragment.schemes;
        Intrinsics.checkNotNull(currentSchemes);
        adapter.setData(currentSchemes, "scheme");
      }
    }
    SchemeMappingFragment.populateSummary(schemeMappingFragment);
    return Unit.INSTANCE;
  }
}
