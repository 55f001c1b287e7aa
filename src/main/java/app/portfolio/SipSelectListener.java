/*
 * Click handler for the SIP choice in an option dialog. It passes the stored name, code and data
 * to the fragment's option selection with the type "SIP", then dismisses the dialog.
 */
package app.portfolio;

import android.app.Dialog;
import android.view.View;

import org.json.JSONObject;

public final class SipSelectListener implements View.OnClickListener {
    public final String code;
    public final JSONObject data;
    public final Dialog dialog;
    public final String name;
    public final BaseFragment2 parent;

    public SipSelectListener(BaseFragment2 baseFragment2, String str, String str2, JSONObject jSONObject, Dialog dialog) {
        this.parent = baseFragment2;
        this.name = str;
        this.code = str2;
        this.data = jSONObject;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Selection runs before dismiss, so the dialog is still showing while the fragment handles
        // the choice.
        BaseFragment2.selectOption(this.parent, this.name, this.code, "SIP", this.data);
        this.dialog.dismiss();
    }
}
