/*
 * Handles three callbacks that SipPurchaseFragment needs: a dialog button click, a Volley error,
 * and the string body fetched by PurchaseRequest, which passes this instance as its response
 * listener. onResponse rebuilds the fragment's arnList from the JSON. Its finally block then
 * decides, even after a parse failure, whether to show the ARN picker and fill its spinner. Errors
 * go to AppUtils.handleVolleyError together with the fragment's investor session and host
 * activity.
 */
package app.sip;

import android.view.View;
import android.app.Activity;
import android.widget.Button;
import android.widget.Toast;

import com.selvevik.mobile.app.R;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import app.api.AppUtils;
import app.api.ProgressHelper;
import app.api.UserSession;
import app.databinding.PurchaseFormBinding2;
import app.progress.AlertDialogBuilder;
import kotlin.jvm.internal.Intrinsics;

public final class ArnListHandler
        implements Response.ErrorListener, AlertDialogBuilder.ButtonListener, Response.Listener {
    public final SipPurchaseFragment packedValue;

    public ArnListHandler(final SipPurchaseFragment sipPurchaseFragment) {
        this.packedValue = sipPurchaseFragment;
    }

    @Override
    public final void onButtonClick(final Button button) {
        final SipPurchaseFragment this_purchaseSip = this.packedValue;
        final int defaultposition = SipPurchaseFragment.DEFAULT_POSITION;
        Intrinsics.checkNotNullParameter(this_purchaseSip, "this$0");
        Intrinsics.checkNotNullParameter(button, "view");
        // Only a click on the btDone button calls submitPurchase(true); every other button in the
        // dialog is ignored.
        if (button.getId() == R.id.btDone) {
            this_purchaseSip.submitPurchase(true);
        }
    }

    @Override
    public final void onErrorResponse(final VolleyError volleyError) {
        final SipPurchaseFragment this_purchaseSip = this.packedValue;
        final int defaultposition = SipPurchaseFragment.DEFAULT_POSITION;
        Intrinsics.checkNotNullParameter(this_purchaseSip, "this$0");
        // If the fragment is detached, nothing runs, not even ProgressHelper.hide(), so the error
        // is dropped.
        if (!this_purchaseSip.isAdded()) {
            return;
        }
        ProgressHelper.hide();
        // checkNotNull throws a NullPointerException when the error, the investor or the host
        // activity is null, before handleVolleyError is reached.
        Intrinsics.checkNotNull(volleyError);
        final app.api.UserSession investor = this_purchaseSip.investor;
        Intrinsics.checkNotNull(investor);
        final Activity hostActivity = this_purchaseSip.hostActivity;
        Intrinsics.checkNotNull(hostActivity);
        AppUtils.handleVolleyError(volleyError, investor, hostActivity, "");
    }

    @Override
    public final void onResponse(final Object object) {
        final SipPurchaseFragment this_purchaseSip = this.packedValue;
        final int defaultposition = SipPurchaseFragment.DEFAULT_POSITION;
        Intrinsics.checkNotNullParameter(this_purchaseSip, "this$0");
        ProgressHelper.hide();
        // arnList is replaced before parsing, so a failed parse or a non-zero status leaves it
        // empty instead of holding the previous call's entries.
        this_purchaseSip.arnList = new ArrayList<>();
        // list keeps only the arnNo strings, in the same order as arnList, so spinner position i
        // matches arnList entry i.
        final ArrayList<String> list = new ArrayList<String>();
        try {
            final JSONObject jsonObject = new JSONObject((String) object);
            // Only status 0 reads result.data. A missing result object causes a
            // NullPointerException that the catch swallows, which leaves arnList empty.
            if (jsonObject.optInt("status") == 0) {
                final JSONArray optJSONArray = jsonObject.optJSONObject("result").optJSONArray("data");
                Intrinsics.checkNotNull(optJSONArray);
                for (int length = optJSONArray.length(), i = 0; i < length; ++i) {
                    final JSONObject jsonObject2 = optJSONArray.getJSONObject(i);
                    list.add(jsonObject2.optString("arnNo"));
                    this_purchaseSip.arnList.add(jsonObject2);
                }
            }
            else {
                // Status -1 shows the server's message as a short toast; any other non-zero status
                // is ignored silently.
                final int optInt = jsonObject.optInt("status");
                if (optInt == -1) {
                    Toast.makeText(this_purchaseSip.requireActivity(), jsonObject.optString("message"), Toast.LENGTH_SHORT).show();
                }
            }
        }
        catch (Exception ex) {
        }
        finally {
            // The ARN picker is only shown when more than one ARN is available
            final PurchaseFormBinding2 binding = this_purchaseSip.binding;
            // This check runs in finally, so an unset binding throws even after a parse error has
            // been caught.
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Example: three entries in data give size 3, so layoutBlock12 becomes visible and the
            // spinner gets three arnNo strings; one or zero entries hide the block.
            if (this_purchaseSip.arnList.size() > 1) {
                binding.layoutBlock12.setVisibility(View.VISIBLE);
                this_purchaseSip.populateArnSpinner(list);
            }
            else {
                binding.layoutBlock12.setVisibility(View.GONE);
            }
        }
    }
}
