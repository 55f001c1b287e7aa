/*
 * Handles two login-screen results. The first is a completed task whose String result becomes the
 * session's device token. The second is a Volley string response whose JSON status decides between
 * saving the result object and showing the server message. Both paths report through the shared
 * LoginActivity and its session.
 */
package app.auth;

import android.widget.Toast;

import com.selvevik.mobile.app.R;
import com.google.firebase.messaging.FirebaseMessaging;

import lorvabex.activity.LoginActivity;

import org.json.JSONException;
import org.json.JSONObject;
import com.google.android.gms.tasks.OnCompleteListener;
import com.android.volley.Response;
import com.google.android.gms.tasks.Task;

public final class LoginResultCallback implements OnCompleteListener, Response.Listener<String> {
    public final LoginActivity loginActivity;

    public LoginResultCallback(LoginActivity loginActivity) {
        this.loginActivity = loginActivity;
    }

    @Override
    public void onComplete(Task task) {
        if (task.isSuccessful()) {
            String Uuid = (String) task.getResult();
            // A subdomain resource equal to "mint" skips the subscription; otherwise the topic is
            // "mintandroid" followed by the session's topic suffix.
            if (!loginActivity.getString(R.string.subdomain).equals("mint"))
                FirebaseMessaging.getInstance().subscribeToTopic("mintandroid" + loginActivity.session.getTopicSuffix());
            loginActivity.session.setDeviceToken(Uuid);
        }
        // The flow continues whether or not the task succeeded; only the token save and topic
        // subscription depend on success.
        if (loginActivity.useAlternateFlow) {
            loginActivity.continueAlternateFlow(false);
        } else {
            loginActivity.continueLogin(false);
        }
    }

    @Override
    public void onResponse(String response) {
        try {
            JSONObject jsonObject = new JSONObject(response);
            JSONObject result = jsonObject.optJSONObject("result");
            // optInt returns 0 when status is missing, so a reply without a status is handled as
            // success.
            if (jsonObject.optInt("status") == 0) {
                if (result != null) {
                    // result + "" stores the object's JSON text.
                    loginActivity.session.saveResult(result + "");
                }
            } else {
                String message = jsonObject.optString("message");
                // A message of "invalid request", in any letter case, is not shown. Any other
                // message is toasted, including the empty string optString returns when the key is
                // absent.
                if (message.equalsIgnoreCase("invalid request")) {
                } else
                    Toast.makeText(loginActivity, message, Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException e) {
            // Reached when the response text cannot be parsed as a JSON object.
            Toast.makeText(loginActivity, "Unexpected server response", Toast.LENGTH_SHORT).show();
        }
    }
}
