/*
 * One callback object serves three hosts: date picks on NseMandateFormActivity, cart responses on
 * BseOrderStatusActivity and request errors on ClientActivity. Each callback casts host to its own
 * activity type, so an instance must only receive the callback that matches the activity it was
 * built with; otherwise a ClassCastException follows. The boolean flag picks the branch in each
 * callback: start date versus end date, WebView versus payment dialog, and whether the progress
 * indicator is hidden on error.
 */
package app.callbacks2;

import android.webkit.WebView;
import android.widget.TextView;
import android.widget.Toast;

import app.util.UrlBuilder;

import app.api.AppUtils;
import app.api.ProgressHelper;
import app.databinding.SipRegistrationBinding;

import lorvabex.client.activity.ClientActivity;
import lorvabex.client.fragments.mandate.NseMandateFormActivity;
import lorvabex.common.allorderstatus.BseOrderStatusActivity;

import java.text.DecimalFormat;
import java.text.NumberFormat;

import org.json.JSONObject;

// Listener for mandate dates, cart responses and request errors
public final class MandateCartCallbacks
        implements
        com.android.volley.Response.ErrorListener,
        app.ui.click.DatePickerDialogFragment.OnDateSetListener,
        com.android.volley.Response.Listener {

    public final boolean flag;
    public final androidx.appcompat.app.AppCompatActivity host;

    /**
     * The two constructors differ only in parameter order, and both just store the fields.
     */
    public MandateCartCallbacks(boolean flag, NseMandateFormActivity host) {
        this.flag = flag;
        this.host = host;
    }

    public MandateCartCallbacks(androidx.appcompat.app.AppCompatActivity host, boolean flag) {
        this.host = host;
        this.flag = flag;
    }

    @Override
    public final void onDateSet(int year, int month, int day) {
        NseMandateFormActivity this_ = (NseMandateFormActivity) host;
        boolean flag = this.flag;
        int i = NseMandateFormActivity.DEFAULT_FLAG;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this_, "this$0");
        // The pattern "00" pads to two digits. Month is incremented first, so month 0 and day 5
        // become "01" and "05".
        NumberFormat format = new DecimalFormat("00");
        String month_ = format.format(month + 1);
        String day_ = format.format(day);
        // The stored value is built in year-month-day order and the label text in day-month-year
        // order. The year itself is not padded.
        String year_ = UrlBuilder.build(year, "-", month_, "-", day_);
        String displayDate = UrlBuilder.build(day_, "-", month_, "-", year);
        SipRegistrationBinding binding;
        TextView textView;
        if (flag) {
            this_.startDate = year_;
            binding = this_.binding;
            if (binding == null) {
                // This call throws, so no label is ever set without a binding.
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            } else {
                textView = binding.sixthLabel;
            }
        } else {
            this_.endDate = year_;
            binding = this_.binding;
            if (binding == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            } else {
                textView = binding.firstLabel;
            }
        }
        textView.setText(displayDate);
    }

    @Override
    public final void onResponse(Object response) {
        BseOrderStatusActivity orderActivity = (BseOrderStatusActivity) host;
        boolean flag = this.flag;
        String response_ = (String) response;
        int i = BseOrderStatusActivity.INITIAL_STATE;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(orderActivity, "this$0");
        ProgressHelper.hide();
        try {
            JSONObject object = new JSONObject(response_);
            // A non-zero status is ignored silently; parse errors and a missing result show a
            // message to the user.
            if (object.optInt("status") == 0) {
                object = object.optJSONObject("result");
                kotlin.jvm.internal.Intrinsics.checkNotNull(object);
                String url = object.optString("cartUrl");
                // With flag true the cart page opens inside the order screen's WebView. Otherwise
                // the URL goes to showAuthDialog tagged "payNow".
                if (flag) {
                    WebView view = orderActivity.mWebView;
                    if (view == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mWebView");
                        throw null;
                    }
                    view.loadUrl(url);
                } else {
                    kotlin.jvm.internal.Intrinsics.checkNotNull(url);
                    orderActivity.showAuthDialog(url, "payNow");
                }
            }
        } catch (Exception e) {
            Toast.makeText(orderActivity, "Unable to open the payment page", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public final void onErrorResponse(com.android.volley.VolleyError error) {
        ClientActivity activity = (ClientActivity) host;
        boolean isNseClient = flag;
        // The progress indicator is hidden only for the flag-true case. The error is reported in
        // both cases.
        if(isNseClient){
            int t0 = ClientActivity.DEFAULT_STATE;
            activity.getClass();
            ProgressHelper.hide();
        }
        AppUtils.handleVolleyError(error, activity.session, activity.getApplicationContext(), "");
    }
}
