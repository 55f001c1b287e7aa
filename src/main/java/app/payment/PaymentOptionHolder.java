package app.payment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A row of a payment-option list: the option it shows and the listener a tap on it tells
 * (DispatchClickListener kind 19).
 */
public final class PaymentOptionHolder extends RecyclerView.ViewHolder {

    /** Told which payment option was picked. */
    public interface OnOptionSelectedListener {
        void onOptionSelected(String option);
    }

    public final OnOptionSelectedListener listener;
    public final String option;

    public PaymentOptionHolder(View itemView, String option, OnOptionSelectedListener listener) {
        super(itemView);
        this.option = option;
        this.listener = listener;
    }
}
