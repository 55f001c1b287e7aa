package app.payment;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import org.json.JSONObject;

/**
 * A payment's confirmation sheet: its pay button (calculator.listeners.ClickDispatcher kind 17)
 * hands the order's payment request to the gateway that opened the sheet.
 */
public class PaymentSheet extends BottomSheetDialogFragment {

    /** Takes a payment request on to the exchange's payment page. */
    public interface Gateway {
        void submit(JSONObject request);
    }

    public Gateway gateway;
    public JSONObject request;
}
