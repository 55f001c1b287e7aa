/*
 * Receives the bank dialog's result bundle and starts the payment through
 * DetailsResponseListener.startPayment with the bundle's mode, payment details and loopback URL.
 * The order id comes from the stored order details, not from the bundle. The owner's dialog is
 * dismissed afterwards.
 */
package app.ui;

import android.os.Bundle;

import app.otp.BankDialogFragment;

import org.json.JSONObject;

public final class PaymentCallback implements BankDialogFragment.ResultListener {
    public final PaymentClickListener host;
    public final JSONObject orderDetails;
    public final DetailsResponseListener.Holder summaryHolder;

    public PaymentCallback(PaymentClickListener listener, JSONObject orderDetails, DetailsResponseListener.Holder holder) {
        this.host = listener;
        this.orderDetails = orderDetails;
        this.summaryHolder = holder;
    }

    @Override
    public final void onResult(Bundle bundle) {
        try {
            bundle.getString("orderid");
            String loopbackUrl = bundle.getString("loopbackUrl");
            String mode = bundle.getString("mode");
            // A missing or malformed paymentDetails string throws here. The catch then skips both
            // startPayment and the dismiss, so the dialog stays open.
            JSONObject paymentDetails = new JSONObject(bundle.getString("paymentDetails"));
            DetailsResponseListener.startPayment(this.host.owner, this.orderDetails.optString("orderid"), mode, paymentDetails, loopbackUrl, this.summaryHolder.paymentTarget);
            this.host.owner.dialog.dismiss();
        } catch (Exception e) {
            // Malformed payment results are ignored.
        }
    }
}
