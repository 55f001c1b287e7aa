/*
 * Opens another screen for a tapped goal category: the item's JSON is serialized into a Bundle
 * under "data" and passed to the fragment's ClientActivity through openScreen with id 84.
 */
package goals;

import android.os.Bundle;

import lorvabex.client.activity.ClientActivity;

import app.ui.CategoryGoalsAdapter;

import org.json.JSONObject;

public final class ClientResultCallback implements CategoryGoalsAdapter.OnItemClickListener {
    public final AddNewGoalFragment fragment;

    public ClientResultCallback(AddNewGoalFragment addNewGoalFragment) {
        this.fragment = addNewGoalFragment;
    }

    @Override
    public final void onItemClick(JSONObject jSONObject) {
        Bundle bundle = new Bundle();
        bundle.putString("data", jSONObject.toString());
        ClientActivity clientActivity = this.fragment.clientActivity;
        // With no ClientActivity on the fragment, the tap does nothing.
        if (clientActivity != null) {
            clientActivity.openScreen(84, bundle);
        }
    }
}
