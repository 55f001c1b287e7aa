/*
 * On click, adds the outer listener's applicant name to a JSON record and opens screen 7 with the
 * record's text in a Bundle.
 */
package app.ui;

import android.os.Bundle;
import android.view.View;

import org.json.JSONObject;

public final class ShareDataClickListener implements View.OnClickListener {
    public final ActionClickListener outer;
    public final JSONObject data;

    public ShareDataClickListener(ActionClickListener outer, JSONObject object) {
        this.outer = outer;
        this.data = object;
    }

    @Override
    public final void onClick(View view) {
        try {
            Bundle bundle = new Bundle();
            JSONObject data = this.data;
            // put changes the stored record itself, so the name stays on it after the click. Any
            // failure is swallowed and no screen opens.
            data.put("applicant_name", this.outer.applicantName);
            bundle.putString("data", data.toString());
            this.outer.activity.openScreen(7, bundle);
        } catch (Exception e) {
            // ignore
        }
    }
}
