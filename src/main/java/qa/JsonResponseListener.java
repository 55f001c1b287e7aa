/*
 * Handles successful string responses for the host fragment, with mode choosing the parser: 0
 * reads a list of objectives, and any other value reads a single result. Both parse the body as
 * JSON and branch on "status": 0 means data, -1 shows the server "message" as a toast, and
 * anything else does nothing. Parse errors are swallowed. Each call replaces the fragment's list
 * before parsing, so a failed parse leaves it empty rather than holding the previous contents.
 */
package qa;

import android.widget.Toast;

import com.android.volley.Response;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public final class JsonResponseListener implements Response.Listener {
    public final int mode;

    public final AccountFragment host;

    public JsonResponseListener(AccountFragment accountFragment, int mode) {
        this.mode = mode;
        this.host = accountFragment;
    }

    @Override
    public final void onResponse(Object obj) {
        int mode = this.mode;
        AccountFragment accountFragment = this.host;
        // Only 0 is told apart; every other mode value takes the single-result path.
        switch (mode) {
            case 0: {
                String str = (String) obj;
                int state = AccountFragment.sharedState;
                accountFragment.objectiveList = new ArrayList<>();
                ArrayList<String> arrayList = new ArrayList<>();
                try {
                    JSONObject json = new JSONObject(str);
                    if (json.optInt("status") == 0) {
                        JSONArray results = json.optJSONArray("result");
                        for (int i = 0; i < results.length(); i++) {
                            JSONObject item = results.getJSONObject(i);
                            arrayList.add(item.optString("objective"));
                            accountFragment.objectiveList.add(item);
                        }
                    } else if (json.optInt("status") == -1) {
                        // The toast uses the activity as its context when one is attached, and
                        // otherwise the stored application context.
                        Toast.makeText(accountFragment.hostActivity != null ? accountFragment.hostActivity : accountFragment.appContext, json.optString("message"), Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception ignored) {
                } finally {
                    // Runs even after an exception, and calls showObjectives only for two or more
                    // entries. For example, two results give showObjectives(["A","B"]), while one
                    // result or none calls nothing.
                    if (accountFragment.objectiveList.size() > 1) {
                        accountFragment.showObjectives(arrayList);
                    }
                }
                return;
            }
            default: {
                String str2 = (String) obj;
                int state = AccountFragment.sharedState;
                accountFragment.hideProgress();
                accountFragment.resultList = new ArrayList<>();
                ArrayList<String> arrayList2 = new ArrayList<>();
                try {
                    JSONObject json = new JSONObject(str2);
                    // Stored as soon as the body parses as JSON, whatever its status.
                    accountFragment.responseJson = str2;
                    if (json.optInt("status") == 0) {
                        JSONObject result = json.optJSONObject("result");
                        accountFragment.parseResult(arrayList2, json);
                        accountFragment.resultList.add(result);
                    } else if (json.optInt("status") == -1) {
                        Toast.makeText(accountFragment.hostActivity != null ? accountFragment.hostActivity : accountFragment.appContext, json.optString("message"), Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception ignored) {
                } finally {
                    // Runs after success, an error status or a parse failure alike, and dismiss is
                    // called only when the dialog is showing.
                    accountFragment.hideProgress();
                    if (accountFragment.progressDialog.isShowing()) {
                        accountFragment.progressDialog.dismiss();
                    }
                }
                return;
            }
        }
    }
}
