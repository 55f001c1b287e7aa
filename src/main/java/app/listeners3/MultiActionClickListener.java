/*
 * One click listener that serves three dialogs. Each constructor fixes type and fills the shared
 * payload, dialog and extra fields with objects of different classes, and onClick casts them back
 * according to type. Type 0 reveals a view, dismisses the dialog, starts the document submit
 * screen as a fresh task carrying the BSE id, and finishes the activity. Type 1 opens a PDF file
 * in an outside viewer through a FileProvider URI. Type 2 copies ids from a JSON response into the
 * onboarding bundle, moves to step 4 and closes both dialogs.
 */
package app.listeners3;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.selvevik.mobile.app.R;

import kotlin.jvm.internal.Intrinsics;

import lorvabex.broker.bseOnboarding.BrokerBseOnBoardingActivity;
import lorvabex.broker.bseOnboarding.BrokerBse_DocSubmitActivity;
import lorvabex.client.fragments.mandate.BseMandateFormActivity;
import lorvabex.common.onboarding.OnBoardingActivity;

import java.io.File;

import org.json.JSONObject;

import app.api.UserSession;

public final class MultiActionClickListener implements View.OnClickListener {
    /**
     * Only the constructors set this: 0, 1 or 2. The casts in onClick depend on each field holding
     * the class its constructor stored there.
     */
    public final int type;
    public final androidx.appcompat.app.AppCompatActivity context;
    /**
     * This holds a View for type 0, a File for type 1 and a JSONObject for type 2.
     */
    public final Object payload;
    public final Dialog dialog;
    /**
     * This holds the BSE id String for type 0, the literal "pdf" for type 1 and an appcompat
     * AlertDialog for type 2.
     */
    public final Object extra;

    public MultiActionClickListener(BrokerBseOnBoardingActivity context, View view, Dialog dialog, String mBseId) {
        this.type = 0;
        this.context = context;
        this.payload = view;
        this.dialog = dialog;
        this.extra = mBseId;
    }

    public MultiActionClickListener(BseMandateFormActivity context, File file, AlertDialog dialog) {
        this.type = 1;
        this.context = context;
        this.payload = file;
        this.dialog = dialog;
        // Because extra is fixed to "pdf", the type check in onClick always passes for listeners
        // built with this constructor.
        this.extra = "pdf";
    }

    public MultiActionClickListener(OnBoardingActivity context, JSONObject responseData, androidx.appcompat.app.AlertDialog alertDialog, Dialog d) {
        this.type = 2;
        this.context = context;
        this.payload = responseData;
        this.extra = alertDialog;
        // The roles are swapped compared with the other constructors. The appcompat dialog goes
        // into extra and the plain Dialog goes into dialog.
        this.dialog = d;
    }

    @Override
    public void onClick(View v) {
        switch (this.type) {
            case 0:
                BrokerBseOnBoardingActivity context = (BrokerBseOnBoardingActivity) this.context;
                View view = (View) this.payload;
                Dialog dialog = this.dialog;
                String mBseId = (String) this.extra;

                int defaultStep = BrokerBseOnBoardingActivity.defaultStep;

                Intrinsics.checkNotNullParameter(context, "this$0");
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                Intrinsics.checkNotNullParameter(mBseId, "$mBseId");

                Intrinsics.checkNotNull(view);
                context.revealDialog(view);
                dialog.dismiss();

                Intent intent = new Intent(context, BrokerBse_DocSubmitActivity.class);
                // NEW_TASK together with CLEAR_TASK clears the current task, so the document
                // submit activity becomes its root. NO_ANIMATION skips the transition.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NO_ANIMATION);
                Bundle bundle = new Bundle();
                // The id is passed to the next screen under the key "bseid".
                bundle.putString("bseid", mBseId);
                intent.putExtras(bundle);
                context.startActivity(intent);
                // The activity is finished after the start call, so this screen does not stay
                // behind the new one.
                context.finish();
                break;

            case 1:
                String type = (String) this.extra;
                BseMandateFormActivity activity = (BseMandateFormActivity) this.context;
                File pdfFile = (File) this.payload;
                AlertDialog alertDialog = (AlertDialog) this.dialog;

                int defaultIndex = BseMandateFormActivity.DEFAULT_INDEX;

                Intrinsics.checkNotNullParameter(type, "$type");
                Intrinsics.checkNotNullParameter(activity, "this$0");

                if (Intrinsics.areEqual(type, "pdf")) {
                    Context baseContext = activity.getBaseContext();
                    // The authority must match a FileProvider declared for this package. If it
                    // does not, or the file lies outside that provider's paths, getUriForFile
                    // throws IllegalArgumentException.
                    String authority = activity.getPackageName() + ".fileprovider";
                    Intrinsics.checkNotNull(pdfFile);
                    Uri uri = FileProvider.getUriForFile(baseContext, authority, pdfFile);

                    Intent intent1 = new Intent("android.intent.action.VIEW");
                    intent1.setDataAndType(uri, "application/pdf");
                    // The read grant lets the viewer app open the content URI. NO_HISTORY keeps
                    // the viewer out of the back stack once the user leaves it.
                    intent1.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    intent1.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);

                    try {
                        activity.startActivity(intent1);
                    } catch (ActivityNotFoundException ex) {
                        Toast.makeText(activity,
                                activity.getString(R.string.txt_no_pdf_viewer_installed),
                                Toast.LENGTH_LONG).show();
                    }
                }

                // The dialog is dismissed whether or not a viewer opened.
                alertDialog.dismiss();
                break;

            default:
                OnBoardingActivity act = (OnBoardingActivity) this.context;
                JSONObject responseObj = (JSONObject) this.payload;
                androidx.appcompat.app.AppCompatDialog dlg = (androidx.appcompat.app.AlertDialog) this.extra;
                Dialog d = this.dialog;

                int onboardingStep = OnBoardingActivity.DEFAULT_STEP;

                Intrinsics.checkNotNullParameter(act, "this$0");
                Intrinsics.checkNotNullParameter(dlg, "$alertDialog");
                Intrinsics.checkNotNullParameter(d, "$d");

                // The response's "bseid" is stored under the key "iinid". optString gives an empty
                // string rather than null for a missing key, and a null response stores null for
                // both keys.
                act.getBundle().putString(
                        "iinid",
                        responseObj != null ? responseObj.optString("bseid") : null
                );

                act.getBundle().putString(
                        "appid",
                        responseObj != null ? responseObj.optString("appid") : null
                );

                // The step is written to both the activity and the session. Navigation then reads
                // it back from the session, so with no session the activity's step is still 4 but
                // no navigation happens.
                act.stepNo = 4;
                UserSession userSession = act.session;

                if (userSession != null) {
                    userSession.setOnboardingStep(4);
                }

                UserSession currentSession = act.session;
                if (currentSession != null) {
                    act.navigateToStep(currentSession.getOnboardingStep(), act.getBundle());
                }

                // Both dialogs are dismissed only after navigation has been requested.
                dlg.dismiss();
                d.dismiss();
                break;
        }
    }
}
