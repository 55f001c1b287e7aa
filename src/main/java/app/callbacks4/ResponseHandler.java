package app.callbacks4;

import com.android.volley.Response;

import android.view.View;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import lorvabex.client.fragments.mandate.MandateListActivity;

import app.api.AppUtils;
import app.api.ProgressHelper;
import lorvabex.activity.ResetPasswordActivity;

/**
 * Request listener chosen by kind; target is cast to the screen of that kind.
 * Kind 7: the reply to a new password (ResetPasswordActivity): status 0 shows the success sheet,
 * whose button returns to login; any other status shows the failed sheet.
 */
public final class ResponseHandler implements Response.Listener {
    public final int kind;
    public final Object target;

    public ResponseHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onResponse(Object response) {
        if (kind == 29) {
            showBseMandates((MandateListActivity) target, (String) response);
            return;
        }
        if (kind == 7) {
            ResetPasswordActivity activity = (ResetPasswordActivity) target;
            JSONObject json = (JSONObject) response;
            AppUtils.saveRefreshTime(activity.session);
            ProgressHelper.hide();
            if (json.optInt("status") == 0) {
                activity.showStatusSheet("success", true);
            } else {
                activity.showStatusSheet("failed", false);
            }
        }
    }

    /** The BSE mandates of the profile (bseMandateListPath), in place of the list's loading shimmer. */
    private static void showBseMandates(MandateListActivity activity, String response) {
        ArrayList<JSONObject> mandates = new ArrayList<>();
        try {
            JSONObject json = new JSONObject(response);
            if (json.optInt("status") == 0) {
                JSONArray data = json.optJSONObject("result").optJSONArray("data");
                for (int i = 0; i < data.length(); i++) {
                    mandates.add(data.optJSONObject(i));
                }
            }
        } catch (Exception e) {
        } finally {
            activity.binding.container.setVisibility(View.VISIBLE);
            activity.binding.shimmerView.setVisibility(View.GONE);
            activity.binding.shimmerView.stopShimmer();
            activity.binding.titleView.setVisibility(mandates.isEmpty() ? View.VISIBLE : View.GONE);
            activity.binding.recyclerView.setVisibility(mandates.isEmpty() ? View.GONE : View.VISIBLE);
            activity.mMandateAdapter.replaceItems("MandateBSE", mandates);
        }
    }
}
