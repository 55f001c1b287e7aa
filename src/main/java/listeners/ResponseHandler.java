package listeners;

import android.content.Intent;

import com.android.volley.Response;

import app.api.ProgressHelper;
import lorvabex.activity.NetworkErrorActivity;
import lorvabex.activity.SplashActivity;

/**
 * Success listener chosen by kind. Kind 6: the error screen's reload reached the server again, so
 * the app starts over from the splash screen (the error screen replaced the whole task).
 */
public final class ResponseHandler implements Response.Listener<String> {
    public final int kind;
    public final Object target;

    public ResponseHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onResponse(String response) {
        if (kind == 6) {
            NetworkErrorActivity activity = (NetworkErrorActivity) target;
            ProgressHelper.hide();
            activity.binding.swipeRefresh.setRefreshing(false);
            Intent intent = new Intent(activity.getApplicationContext(), SplashActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NO_ANIMATION);
            activity.startActivity(intent);
            activity.finish();
        }
    }
}
