/*
 * Handles several unrelated button clicks in one listener, with the id choosing the action. The
 * constructors store up to four objects in the owner, first, second and third slots, and onClick
 * casts each slot to the type that its case expects, so what a caller stores must match the id.
 * Cases 0 and 4 share a PDF through a chooser. Case 1 requests a client's details over the
 * network. Cases 2 and 3 open a PDF in a viewer. The default case checks a typed key and sets a
 * session flag.
 */
package app.broker;

import androidx.core.content.FileProvider;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Toast;


import com.selvevik.mobile.app.R;

import app.api.ApiEndpoints;
import app.api.AppUtils;
import app.api.UserSession;
import app.room.support.ActivityTask;
import app.network.ApiRequest;

import broker.clientsearch.CancelHandler;
import broker.clientsearch.ErrorHandler;
import broker.clientsearch.ProgressHandler;
import broker.clientsearch.ShareHelper;
import broker.clientsearch.SuccessHandler;

import lorvabex.broker.activity.BrokerActivity;
import lorvabex.client.fragments.mandate.MandateListActivity;
import lorvabex.client.fragments.mandate.NseMandateFormActivity;
import lorvabex.common.factsheet.FactSheetActivity;

import java.io.File;

import org.json.JSONObject;

public final class ActionClickListener implements View.OnClickListener {
    public final int id;
    /**
     * In every case except 1, first holds the AlertDialog that the click dismisses or passes on;
     * in case 1 it holds a String that goes to the SuccessHandler.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object owner;

    /**
     * Fills the slots in parameter order; second is typed as Comparable, so it accepts values such
     * as the String used by case 1 or the Uri used by case 0.
     */
    public ActionClickListener(Object owner, Object first, Comparable second, Object third, int id) {
        this.id = id;
        this.owner = owner;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * The dialog goes into first, while the other arguments keep their slots; case 2 uses this
     * layout, with a type String as owner, an activity as second and a File as third.
     */
    public ActionClickListener(Object owner, Object second, Object third, AlertDialog dialog, int id) {
        this.id = id;
        this.owner = owner;
        this.second = second;
        this.third = third;
        this.first = dialog;
    }

    /**
     * Always sets id 4, so this constructor can only reach the fact sheet share case.
     */
    public ActionClickListener(AlertDialog first, Uri second, File third, FactSheetActivity owner) {
        this.id = 4;
        this.first = first;
        this.second = second;
        this.third = third;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (this.id) {
            case 0: {
                BrokerActivity activity = (BrokerActivity) this.owner;
                AlertDialog dialog = (AlertDialog) this.first;
                Uri sharedUri = (Uri) this.second;
                File file = (File) this.third;
                dialog.dismiss();
                // A null or empty shared Uri falls back to a content Uri built for the local file.
                // The authority is the package name plus ".fileprovider"; FileProvider throws if
                // no provider with that authority is declared, or if the file lies outside its
                // configured paths.
                Uri uri = sharedUri == null || sharedUri.toString().equals("")
                        ? FileProvider.getUriForFile(activity.getApplicationContext(),
                                activity.getPackageName() + ".fileprovider", file)
                        : sharedUri;
                // ACTION_SEND with the Uri in EXTRA_STREAM; the chooser lets the user pick the
                // receiving app each time.
                Intent intent = new Intent("android.intent.action.SEND");
                intent.setType("application/pdf");
                intent.putExtra("android.intent.extra.STREAM", uri);
                activity.startActivity(Intent.createChooser(intent, "Share with"));
                return;
            }
            case 1: {
                ShareHelper helper = (ShareHelper) this.owner;
                String firstValue = (String) this.first;
                String secondValue = (String) this.second;
                JSONObject client = (JSONObject) this.third;
                // Example: with a clickInterval of 1000 and lastClickTime 5000, a click at 5600 is
                // dropped, but a click at 6000 passes and becomes the new lastClickTime.
                long currentTimeMillis = System.currentTimeMillis();
                // Ignore repeated clicks within the helper's click interval
                if (currentTimeMillis - helper.lastClickTime >= helper.clickInterval) {
                    helper.lastClickTime = currentTimeMillis;
                    String url = "";
                    JSONObject params = new JSONObject();
                    try {
                        String uid = client.optString("uid");
                        String familyHead = client.optString("familyHead");
                        // A familyHead of "self" gives level 98, and any other value, including
                        // "null" or an empty string, gives 100. This mutates the caller's client
                        // object, which is then handed to the SuccessHandler.
                        if (familyHead.equals("self")) {
                            client.put("levelNo", 98);
                        } else {
                            familyHead.equals("null");
                            client.put("levelNo", 100);
                        }
                        // optString turns the stored int into text, so levelNo is "98" or "100".
                        String levelNo = client.optString("levelNo");
                        params.put("uid", uid);
                        params.put("levelNo", levelNo);
                        // The params object is appended in its JSON text form, so the url ends
                        // with the endpoint followed by text such as {"uid":"A1","levelNo":"98"}.
                        url = "https://" + helper.session.getDomain() + helper.session.getBasePath()
                                + ApiEndpoints.CLIENT_DETAILS + params;
                    } catch (Exception e) {
                        // the request is still sent with an empty url
                    }
                    // All four handlers share the helper and the tag 0. The keyboard is hidden
                    // after the request is queued, using the clicked view's window token.
                    new ApiRequest(helper.context, helper.session).execute(url,
                            new ProgressHandler(0, helper),
                            new SuccessHandler(helper, client, firstValue, secondValue, 0),
                            new ErrorHandler(0, helper),
                            new CancelHandler(0, helper));
                    ((InputMethodManager) helper.context.getSystemService("input_method"))
                            .hideSoftInputFromWindow(view.getWindowToken(), 0);
                }
                return;
            }
            case 2: {
                String type = (String) this.owner;
                MandateListActivity activity = (MandateListActivity) this.second;
                File file = (File) this.third;
                AlertDialog dialog = (AlertDialog) this.first;
                // Only the "pdf" type opens the viewer; any other type just closes the dialog.
                if ("pdf".equals(type)) {
                    Context baseContext = activity.getBaseContext();
                    String authority = activity.getPackageName() + ".fileprovider";
                    Uri uri = FileProvider.getUriForFile(baseContext, authority, file);
                    Intent intent = new Intent("android.intent.action.VIEW");
                    intent.setDataAndType(uri, "application/pdf");
                    // The read grant lets the viewer app open the content Uri, and NO_HISTORY
                    // keeps the viewer out of the back stack once the user leaves it.
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                    try {
                        activity.startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        // Shown when no installed app handles ACTION_VIEW for application/pdf.
                        Toast.makeText(activity, activity.getString(R.string.txt_no_pdf_viewer_installed),
                                Toast.LENGTH_LONG).show();
                    }
                }
                // The dialog closes whether or not the viewer could be started.
                dialog.dismiss();
                return;
            }
            case 3: {
                String type = (String) this.owner;
                NseMandateFormActivity activity = (NseMandateFormActivity) this.second;
                File file = (File) this.third;
                AlertDialog dialog = (AlertDialog) this.first;
                // Same as case 2, except that the form activity is also finished after the dialog
                // closes.
                if ("pdf".equals(type)) {
                    Context baseContext = activity.getBaseContext();
                    String authority = activity.getPackageName() + ".fileprovider";
                    Uri uri = FileProvider.getUriForFile(baseContext, authority, file);
                    Intent intent = new Intent("android.intent.action.VIEW");
                    intent.setDataAndType(uri, "application/pdf");
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                    try {
                        activity.startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        Toast.makeText(activity, activity.getString(R.string.txt_no_pdf_viewer_installed),
                                Toast.LENGTH_LONG).show();
                    }
                }
                dialog.dismiss();
                // Finishing the form activity returns the user to the previous screen after the
                // PDF is handed off.
                activity.finish();
                return;
            }
            case 4: {
                AlertDialog dialog = (AlertDialog) this.first;
                Uri uri = (Uri) this.second;
                File file = (File) this.third;
                FactSheetActivity activity = (FactSheetActivity) this.owner;
                dialog.dismiss();
                // Same fallback as case 0, but resolved against the fact sheet activity's
                // application context.
                if (uri == null || "".equals(uri.toString())) {
                    Context applicationContext = activity.getApplicationContext();
                    String authority = activity.getPackageName() + ".fileprovider";
                    uri = FileProvider.getUriForFile(applicationContext, authority, file);
                }
                Intent intent = new Intent("android.intent.action.SEND");
                intent.setType("application/pdf");
                intent.putExtra("android.intent.extra.STREAM", uri);
                activity.startActivity(Intent.createChooser(intent, "Share with"));
                return;
            }
            default: {
                // The owner slot holds the input field, and the typed text is compared ignoring
                // case.
                EditText keyInput = (EditText) this.owner;
                UserSession session = (UserSession) this.second;
                Context context = (Context) this.third;
                AlertDialog dialog = (AlertDialog) this.first;
                // A matching key enables the option and closes the dialog after a short delay
                if (keyInput.getText().toString().equalsIgnoreCase("YOUR_SECRET_KEY")) {
                    session.setSecretKeyEnabled(true);
                    AppUtils.showLaunchProgressDialog(context);
                    // The Handler binds to the looper of the calling thread, here the UI thread,
                    // so ActivityTask 12 runs there 3000 ms later and receives the dialog.
                    new Handler().postDelayed(new ActivityTask(context, 12, dialog), 3000L);
                } else {
                    keyInput.setError("Please enter a valid secret key");
                    // A wrong key also clears the flag, so an option enabled earlier is turned
                    // off.
                    session.setSecretKeyEnabled(false);
                }
                return;
            }
        }
    }
}
