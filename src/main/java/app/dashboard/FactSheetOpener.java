/*
 * Handles a JSON response by opening FactSheetActivity for the scheme it describes. It builds a
 * bundle from the object and then starts the activity from the stored context.
 */
package app.dashboard;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import app.api.JsonCallback;

import lorvabex.client.activity.ClientActivity;
import lorvabex.common.factsheet.FactSheetActivity;

import app.session.SessionUtils;

import org.json.JSONObject;

public final class FactSheetOpener implements JsonCallback {

    public final ClientActivity activity;

    public final Context context;

    public FactSheetOpener(ClientActivity clientActivity, FragmentActivity fragmentActivity) {
        this.activity = clientActivity;
        this.context = fragmentActivity;
    }

    @Override
    public final void onResponse(JSONObject jSONObject) {
        ClientActivity clientActivity = this.activity;
        Context context = this.context;
        Bundle bundle = new Bundle();
        // The scheme id is read through SessionUtils and the name through optString, which does
        // not throw when the key is absent. The whole object also travels as text under
        // "schemeObj" so the next screen can rebuild it.
        bundle.putString("schemeId", SessionUtils.getSchemeId(jSONObject));
        bundle.putString("SchemeName", jSONObject.optString("schemeName"));
        bundle.putString("schemeObj", jSONObject.toString());
        Intent intent = new Intent(clientActivity, FactSheetActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }
}
