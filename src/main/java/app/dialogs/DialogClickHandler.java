/*
 * Handles a dialog button click in one of three ways, picked by the mode given at construction,
 * and casts target to the class that branch expects. Mode 0 destroys the web view held by the SDK
 * web-view activity and closes the dialog. Mode 1 closes the dialog and opens the system settings
 * page for this app. Every other mode asks the server to delete the goal shown in a
 * GoalDetailsFragment. That request is built from the fragment's UserSession and goal JSON and
 * passed to ApiRequest with four callback objects, each holding the fragment.
 */
package app.dialogs;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;

import com.voltmoney.voltsdk.VoltWebViewActivity;

import app.api.ApiEndpoints;
import app.api.AppUtils;
import app.api.AppUtilsKt;
import app.api.UserSession;

import kotlin.jvm.internal.Intrinsics;

import lorvabex.broker.activity.BrokerActivity;
import lorvabex.client.activity.ClientActivity;

import app.session.SessionUtils;

import app.network.ApiRequest;

import goals.DeleteGoalCallback;
import goals.GoalDetailsFragment;
import goals.GoalStatusCallback;
import goals.PlanErrorDialogHandler;
import goals.SessionExpiredHandler;

import org.json.JSONObject;

public final class DialogClickHandler implements DialogInterface.OnClickListener {
    /**
     * Picks the branch in onClick: 0, 1, or anything else. Target must be an instance of the class
     * that branch casts to, or the click throws a ClassCastException.
     */
    public final int mode;
    public final Object target;

    public DialogClickHandler(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {

        switch (mode) {

            case 0: {

                VoltWebViewActivity activity = (VoltWebViewActivity) target;

                // A target of the wrong type fails at the cast above. A null target passes the
                // cast and then fails this not-null check.
                Intrinsics.checkNotNullParameter(activity, "this$0");

                WebView webView = activity.h0;

                // The WebView is destroyed only when the activity holds one. The dialog is
                // dismissed in either case.
                if (webView != null) {

                    webView.destroy();
                }

                dialogInterface.dismiss();

                return;
            }


            case 1: {

                ClientActivity activity = (ClientActivity) target;

                int code = ClientActivity.DEFAULT_STATE;

                // The dialog is closed first, and then the settings page for this package is
                // opened.
                dialogInterface.dismiss();

                // Opens the system settings page of this app
                Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
                // The result of the settings page returns to the activity's onActivityResult with
                // request code 101.
                activity.startActivityForResult(intent, 101);

                return;
            }


            default: {
                GoalDetailsFragment fragment = (GoalDetailsFragment) target;
                int zero = GoalDetailsFragment.ZERO;
                Intrinsics.checkNotNullParameter(fragment, "this$0");

                UserSession userSession1 = fragment.userSession;
                // Throws if the fragment has no session. Every later read of userSession repeats
                // this check.
                Intrinsics.checkNotNull(userSession1);

                // The delete is sent only when checkReAuthTime returns false. When it returns
                // true, the click does nothing more here.
                if (!AppUtils.checkReAuthTime(fragment.requireActivity(), userSession1)) {

                    ProgressDialog progressDialog1;

                    // The progress dialog is built on the client activity when the fragment has
                    // one, and on the broker activity otherwise.
                    if (fragment.clientActivity != null) {

                        ClientActivity clientActivity1 = fragment.clientActivity;
                        progressDialog1 = new ProgressDialog(clientActivity1);
                    } else {

                        BrokerActivity brokerActivity1 = fragment.brokerActivity;
                        progressDialog1 = new ProgressDialog(brokerActivity1);
                    }

                    fragment.progressDialog = progressDialog1;

                    JSONObject requestJson = new JSONObject();
                    String url = "";

                    // An exception while filling the request is swallowed by the catch below. The
                    // post still runs with whatever url and fields were set before the exception.
                    try {
                        UserSession userSession2 = fragment.userSession;
                        Intrinsics.checkNotNull(userSession2);

                        // A null result from isInvestor is not equal to TRUE, so it takes the
                        // broker branch. Investors post to the client delete endpoint with no
                        // selectedUser field. Brokers add selectedUser and use the broker
                        // endpoint.
                        if (Intrinsics.areEqual(AppUtilsKt.isInvestor(fragment, userSession2), Boolean.TRUE)) {

                            UserSession userSession3 = fragment.userSession;
                            Intrinsics.checkNotNull(userSession3);

                            String host = userSession3.getDomain();

                            UserSession userSession4 = fragment.userSession;
                            Intrinsics.checkNotNull(userSession4);

                            String basePath = userSession4.getBasePath();
                            url = "https://" + host + basePath + ApiEndpoints.CLIENT_GOAL_DELETE;
                        } else {

                            requestJson.put("selectedUser", SessionUtils.getSelectedUser(fragment.userSession));

                            UserSession userSession5 = fragment.userSession;
                            Intrinsics.checkNotNull(userSession5);

                            String host2 = userSession5.getDomain();

                            UserSession userSession6 = fragment.userSession;
                            Intrinsics.checkNotNull(userSession6);

                            String basePath2 = userSession6.getBasePath();
                            url = "https://" + host2 + basePath2 + ApiEndpoints.BROKER_GOAL_DELETE;
                        }

                        String valueOf = String.valueOf(SessionUtils.getSelectedUser(fragment.userSession));
                        // uid is the selected user as text. A null selected user becomes the
                        // string "null" through String.valueOf.
                        requestJson.put("uid", valueOf);

                        JSONObject goalJson = fragment.goalJson;
                        // With no goal JSON, goalId is null and goalid is sent as the string
                        // "null". A goal JSON without the key gives an empty string from
                        // optString.
                        String goalId = goalJson != null ? goalJson.optString("goalid") : null;
                        requestJson.put("goalid", String.valueOf(goalId));
                    } catch (Exception unused) {
                    }


                    Context context = fragment.requireContext();

                    UserSession userSession7 = fragment.userSession;
                    Intrinsics.checkNotNull(userSession7);

                    // Posts requestJson to url through ApiRequest and passes four callback
                    // objects, each built around the same fragment.
                    new ApiRequest(context, userSession7).post(url, requestJson, new DeleteGoalCallback(fragment), new GoalStatusCallback(fragment), new PlanErrorDialogHandler(fragment), new SessionExpiredHandler(fragment));
                }

                return;
            }
        }
    }
}
