/*
 * Click listener shared by several screens. caseId picks the action and fixes what target, payload
 * and secondary must hold, because each branch casts them to set types. The actions are: dismiss a
 * dialog and follow up, swap two layouts, open WebActivity with a popup URL, or insert an image
 * into a RichEditor through script calls. Passing objects of other types for a given caseId makes
 * the cast throw ClassCastException when the view is clicked.
 */
package app.auth;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.LinearLayout;

import com.google.android.material.textfield.TextInputEditText;

import app.callbacks5.ClientHomeFragment4;
import app.dashboard2.SummaryFragment;
import lorvabex.activity.AppApplication;
import lorvabex.activity.WebActivity;
import lorvabex.broker.activity.BrokerActivity;
import lorvabex.client.activity.ClientActivity;
import lorvabex.utils.richtext.RichEditor;

import org.json.JSONObject;

public final class MultiClickListener implements View.OnClickListener {
    public final Object payload;
    public final Object secondary;
    public final Object target;
    /**
     * Values 0 to 4 select their own branch; any other value goes to the ClientHomeFragment4
     * branch.
     */
    public final int caseId;

    public MultiClickListener(Object target, Object payload, Object secondary, int caseId) {
        this.caseId = caseId;
        this.target = target;
        this.payload = payload;
        this.secondary = secondary;
    }

    @Override
    public void onClick(View view) {
        switch (caseId) {
            case 0: {
                AppApplication app = (AppApplication) target;
                AlertDialog dialog = (AlertDialog) payload;
                String type = (String) secondary;
                // The dialog is dismissed before the follow-up, so it closes for every type.
                // "message" and any unlisted type do nothing more.
                dialog.dismiss();
                if (type.equals("sessionExpired")) {
                    app.handleSessionExpired(type);
                } else if (!type.equals("message")) {
                    if (type.equals("login_error")) {
                        app.handleLoginError();
                    } else if (type.equals("update")) {
                        app.startActivity(
                                new Intent(
                                        "android.intent.action.VIEW",
                                        Uri.parse(
                                                "market://details?id=" +
                                                        app.getApplicationContext().getPackageName()
                                        )).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                    }
                }
                break;
            }
            case 1: {
                BrokerActivity brokerActivity = (BrokerActivity) target;
                LinearLayout linearLayout = (LinearLayout) payload;
                LinearLayout linearLayout2 = (LinearLayout) secondary;
                // payload is hidden and secondary shown before the activity is notified, so
                // onLayoutToggled sees the new visibility.
                linearLayout.setVisibility(View.GONE);
                linearLayout2.setVisibility(View.VISIBLE);
                brokerActivity.onLayoutToggled();
                break;
            }
            case 2: {
                Activity activity = (Activity) target;
                JSONObject jSONObject = (JSONObject) payload;
                SummaryFragment summaryFragment = (SummaryFragment) secondary;
                Intent intent = new Intent(activity, WebActivity.class);
                intent.putExtra("title", "Information");
                intent.putExtra("url", jSONObject.optString("popupURL"));
                summaryFragment.startActivity(intent);
                // The dialog dismissed here is the fragment's popupDialog, not an object passed in
                // as in the default branch.
                Dialog dialog = summaryFragment.popupDialog;
                dialog.dismiss();
                break;
            }
            case 3: {
                RichEditor rrt = (RichEditor) target;
                final TextInputEditText edURL = (TextInputEditText) payload;
                androidx.appcompat.app.AlertDialog builder = (androidx.appcompat.app.AlertDialog) secondary;
                // escaped so the value stays inside the quoted script argument
                String URL = String.valueOf(edURL.getText())
                        .replace("\\", "\\\\")
                        .replace("'", "\\'");
                // Worked example of the escaping: the input a\b'c becomes a\\b\'c. Backslashes are
                // doubled first, so the backslash added before the quote is not doubled again.
                // prepareInsert is sent before insertImage.
                rrt.executeScript("javascript:RE.prepareInsert();");
                rrt.executeScript("javascript:RE.insertImage('" + URL + "', '" + "" + "');");
                builder.dismiss();
                break;
            }
            case 4: {
                ClientActivity clientActivity = (ClientActivity) target;
                LinearLayout linearLayout = (LinearLayout) payload;
                LinearLayout linearLayout2 = (LinearLayout) secondary;
                // Same layout swap as case 1, reported to ClientActivity instead of
                // BrokerActivity.
                linearLayout.setVisibility(View.GONE);
                linearLayout2.setVisibility(View.VISIBLE);
                clientActivity.onLayoutToggled();
                break;
            }
            default: {
                ClientHomeFragment4 clientHomeFragment = (ClientHomeFragment4) target;
                JSONObject jSONObject2 = (JSONObject) payload;
                Dialog dialog4 = (Dialog) secondary;
                // The intent uses the fragment's clientActivity as its context but is started
                // through the fragment; the passed dialog is dismissed afterwards.
                Intent intent2 = new Intent(clientHomeFragment.clientActivity, WebActivity.class);
                intent2.putExtra("title", "Information");
                intent2.putExtra("url", jSONObject2.optString("popupURL"));
                clientHomeFragment.startActivity(intent2);
                dialog4.dismiss();
                break;
            }
        }
    }
}
