/*
 * Two LanvaRaFragment callbacks share this class and work directly on fields of the owner
 * fragment. onActivityResult takes a permission result map and either starts the fragment's report
 * download or shows a long toast. onResponse hides the progress dialog, parses a client list
 * response into memberList and clientList, and then rebuilds the client spinner on every path.
 */
package app.lanvara;

import android.widget.Toast;

import androidx.activity.result.ActivityResultCallback;

import com.android.volley.Response;
import com.selvevik.mobile.app.R;

import app.api.ProgressHelper;

import java.util.ArrayList;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Handles the storage permission result and the client list response of LanvaRaFragment.
 */
public final class DownloadResultCallback implements ActivityResultCallback, Response.Listener {
    public final LanvaRaFragment owner;

    public DownloadResultCallback(LanvaRaFragment lanvaRaFragment) {
        this.owner = lanvaRaFragment;
    }

    @Override
    public final void onActivityResult(Object obj) {
        LanvaRaFragment lanvaRaFragment = owner;
        // The result must be a Map whose values are compared with Boolean.TRUE, so an empty map
        // counts as nothing granted and only shows the toast.
        Map map = (Map) obj;
        int defaultPosition = LanvaRaFragment.DEFAULT_POSITION;
        Intrinsics.checkNotNullParameter(lanvaRaFragment, "this$0");
        boolean granted = true;
        // Any one granted permission is enough to start the download; if none is granted, a long
        // toast is shown instead.
        if (!map.containsValue(Boolean.TRUE)) {
            Toast.makeText(lanvaRaFragment.activity, lanvaRaFragment.getString(R.string.txt_storage_permission_required_for_download_pdf_file), Toast.LENGTH_LONG).show();
            granted = false;
        }
        if (granted) {
            lanvaRaFragment.downloadReport();
        }
    }

    @Override
    public final void onResponse(Object obj) {
        LanvaRaFragment lanvaRaFragment = owner;
        String str = (String) obj;
        int defaultPosition = LanvaRaFragment.DEFAULT_POSITION;
        Intrinsics.checkNotNullParameter(lanvaRaFragment, "this$0");
        ProgressHelper.hide();
        try {
            JSONObject response = new JSONObject(str);
            // Only status 0 replaces the two lists; any other status keeps the previous lists, but
            // the spinner is still set up below. For example, data [{"name":"A"},{"name":"B"}]
            // puts both objects in memberList and "A","B" in clientList, in the same order.
            if (response.optInt("status") == 0) {
                lanvaRaFragment.clientList = new ArrayList();
                lanvaRaFragment.memberList = new ArrayList();
                JSONObject result = response.optJSONObject("result");
                // A missing result throws here and a missing data key throws on the next line, and
                // the catch below handles both; by then the lists have already been reset to
                // empty.
                Intrinsics.checkNotNull(result);
                JSONArray data = result.getJSONArray("data");
                int length = data.length();
                for (int index = 0; index < length; index++) {
                    JSONObject item = data.getJSONObject(index);
                    lanvaRaFragment.memberList.add(item);
                    lanvaRaFragment.clientList.add(item.optString("name"));
                }
            }
        } catch (Exception e) {
            Toast.makeText(lanvaRaFragment.activity, lanvaRaFragment.getString(R.string.txt_error_please_try_again_later), Toast.LENGTH_LONG).show();
        } catch (Throwable th) {
            // Non-Exception throwables still set up the spinner before they are rethrown.
            lanvaRaFragment.setupClientSpinner();
            throw th;
        }
        lanvaRaFragment.setupClientSpinner();
    }
}
