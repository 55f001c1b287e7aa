/*
 * Runs the resend-OTP countdown in the OTP fragment's errorText view. Each tick shows the
 * remaining time as mm:ss in bold grey and disables the view. When the timer finishes, the same
 * view becomes an enabled, clickable "Resend OTP" link in the primary colour. Both callbacks read
 * the binding and call requireContext, which throws if the fragment is detached when a callback
 * fires.
 */
package app.peltaren;

import android.graphics.Typeface;
import android.os.CountDownTimer;
import android.widget.TextView;

import com.selvevik.mobile.app.R;

import app.res.ColorResources;
import app.databinding.PinEntryBinding3;

public final class OtpCountdownTimer extends CountDownTimer {

    public final CasOtpFragment fragment;

    public OtpCountdownTimer(CasOtpFragment fragment, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.fragment = fragment;
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        // Example: 125500 ms left gives 125 seconds, so minutes is 2 and seconds 5, shown as
        // "02:05"; integer division drops the partial second.
        long seconds = (millisUntilFinished / 1000);
        long minutes = (seconds / 60);
        seconds = seconds % 60;

        int defaultIndex = CasOtpFragment.DEFAULT_INDEX;
        TextView errorText = fragment.getBinding().errorText;
        errorText.setText(
                String.format("%02d:%02d", minutes, seconds)
        );
        Object colorLock = ColorResources.LOCK;
        errorText.setTextColor(ColorResources.Resolver.resolve(fragment.requireContext(), R.color.colorGrey_500));
        errorText.setTypeface(null, Typeface.BOLD);
        errorText.setClickable(false);
        // Keeping the view disabled and unclickable blocks a resend until onFinish runs.
        errorText.setEnabled(false);
    }

    @Override
    public final void onFinish() {

        int defaultIndex = CasOtpFragment.DEFAULT_INDEX;
        TextView errorText = fragment.getBinding().errorText;
        errorText.setText("Resend OTP");
        Object colorLock = ColorResources.LOCK;
        errorText.setTextColor(ColorResources.Resolver.resolve(fragment.requireContext(), R.color.colorPrimary));
        errorText.setTypeface(null, Typeface.BOLD);
        errorText.setClickable(true);
        errorText.setEnabled(true);
    }
}
