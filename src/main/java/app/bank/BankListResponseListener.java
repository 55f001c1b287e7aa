/*
 * Receives the Volley outcome of a request made from the bank-list screen. On success it records
 * the session refresh time, decodes the body as UTF-8 JSON and, for status 0, passes the server's
 * file name and the progress dialog helper to the activity's uploadChequeImage. Other statuses
 * dismiss the dialog and show the server message in a snackbar over the bank list, while malformed
 * JSON only dismisses it. Errors dismiss the dialog and go to the shared Volley error handler.
 */
package app.bank;

import app.api.AppUtils;
import app.api.UserSession;
import app.progress.ProgressDialogHelper;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import lorvabex.client.bank.BankListNseActivity;

import kotlin.text.Charsets;

import org.json.JSONObject;

public final class BankListResponseListener implements Response.Listener, Response.ErrorListener {
    public final ProgressDialogHelper progressBar;
    public final BankListNseActivity activity;

    /**
     * Both constructors set the same two fields; only the parameter order differs.
     */
    public BankListResponseListener(BankListNseActivity activity, ProgressDialogHelper progressBar) {
        this.activity = activity;
        this.progressBar = progressBar;
    }

    public BankListResponseListener(ProgressDialogHelper progressBar, BankListNseActivity activity) {
        this.progressBar = progressBar;
        this.activity = activity;
    }

    @Override
    public void onResponse(Object response) {
        BankListNseActivity activity = this.activity;
        ProgressDialogHelper progressBar = this.progressBar;
        NetworkResponse nResponse = (NetworkResponse) response;
        int i = BankListNseActivity.ZERO;

        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(progressBar, "$progressBar");
        try {
            UserSession userSession = activity.userSession;
            kotlin.jvm.internal.Intrinsics.checkNotNull(userSession);
            // The refresh time is saved before the body is checked, so it is stored even for error
            // statuses or unreadable bodies.
            AppUtils.saveRefreshTime(userSession);

            String resultResponse = null;
            if (nResponse != null && nResponse.data != null) {
                resultResponse = new String(nResponse.data, Charsets.UTF_8);
            }
            JSONObject jb = new JSONObject(resultResponse);
            // An absent status reads as 0 and is treated as success.
            if (jb.optInt("status") == 0) {
                JSONObject resultObject = jb.optJSONObject("result");
                // A status of 0 without a result object takes no further action here.
                if (resultObject != null) {
                    String serverFileName = resultObject.optString("filename");
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(serverFileName, "optString(...)");
                    activity.uploadChequeImage(serverFileName, progressBar);
                }
            } else {
                app.databinding.AppBarListBinding binding = activity.binding;
                if (binding == null) {
                    // This call always throws, so the throw that follows is never reached.
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The snackbar is anchored to the bank list view.
                androidx.recyclerview.widget.RecyclerView rvBankList = binding.listView;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(rvBankList, "rvBankList");
                String message = jb.optString("message");
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(message, "optString(...)");
                // A non-zero status dismisses the progress dialog and shows the server message in a
                // snackbar.
                progressBar.getDialog().dismiss();
                AppUtils.showErrorSnackbar(rvBankList, message, activity);
            }
        } catch (org.json.JSONException e) {
            // A body that is not valid JSON closes the dialog without showing any message.
            progressBar.getDialog().dismiss();
        }
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        ProgressDialogHelper progressBar = this.progressBar;
        BankListNseActivity activity = this.activity;
        int i = BankListNseActivity.ZERO;

        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(progressBar, "$progressBar");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
        // The dialog is closed before the error is inspected, so every failure closes it.
        progressBar.getDialog().dismiss();

        // A null error throws here before reaching the shared handler.
        kotlin.jvm.internal.Intrinsics.checkNotNull(error);
        UserSession userSession = activity.userSession;
        kotlin.jvm.internal.Intrinsics.checkNotNull(userSession);
        AppUtils.handleVolleyError(error, userSession, activity, "");
    }
}
