/*
 * One-minute countdown, ticking each second, that drives the resend label tvPinError of
 * FullScreenPopupFragment. While running, the label shows the remaining time in grey and cannot be
 * clicked. On finish, the timer either enables resend again or leaves it disabled, tracking rounds
 * in the fragment's resendCount and resendEnabled.
 */
package app.otp;

import android.graphics.Typeface;
import android.os.CountDownTimer;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.selvevik.mobile.app.R;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

import app.databinding.PinEntryBinding4;

public final class ResendCountdownTimer extends CountDownTimer {
    public final FullScreenPopupFragment fragment;

    @Override
    public final void onFinish() {
        PinEntryBinding4 binding = this.fragment.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding = null;
        }

        TextView timerText = binding.tvPinError;
        int resendCount = this.fragment.resendCount;
        // Worked run: finishes with resendCount 0 and then 1 enable resend and raise the count to
        // 1 and then 2. The next finish sees 2 and disables resend, so it is offered after the
        // first two rounds only.
        if (resendCount >= 2) {
            this.fragment.resendEnabled = false;
            timerText.setText(this.fragment.getString(R.string.txt_resend_otp));
            FragmentActivity activity = this.fragment.requireActivity();
                        timerText.setTextColor(androidx.core.content.ContextCompat.getColor(activity, R.color.colorGrey_500));
            // Style 1 is Typeface.BOLD with the default font family.
            timerText.setTypeface((Typeface)null, 1);
            timerText.setClickable(false);
            timerText.setEnabled(false);
        } else {
            this.fragment.resendCount++;
            this.fragment.resendEnabled = true;
            timerText.setText(this.fragment.getString(R.string.txt_resend_otp));
            FragmentActivity activity = this.fragment.requireActivity();
                        timerText.setTextColor(androidx.core.content.ContextCompat.getColor(activity, R.color.colorPrimary));
            timerText.setTypeface((Typeface)null, 1);
            timerText.setClickable(true);
            timerText.setEnabled(true);
        }
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        // Example: 59400 ms gives 59 s and 0 min, shown as 00:59. A tick at exactly 60000 ms gives
        // 1 min and 0 s, shown as 01:00.
        long seconds = millisUntilFinished / (long)1000;
        long minutes = seconds / (long)60;
        seconds %= 60;
        PinEntryBinding4 binding = this.fragment.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding = null;
        }

        TextView timerText = binding.tvPinError;
        String text = String.format("Retry in: %02d:%02d", Arrays.copyOf(new Object[]{minutes, seconds}, 2));
        Intrinsics.checkNotNullExpressionValue(text, "format(...)");
        timerText.setText((CharSequence)text);
        FragmentActivity activity = this.fragment.requireActivity();
                timerText.setTextColor(androidx.core.content.ContextCompat.getColor(activity, R.color.colorGrey_500));
        timerText.setTypeface((Typeface)null, 1);
        // The label stays unclickable during the count, so resend waits for onFinish to decide.
        timerText.setClickable(false);
        timerText.setEnabled(false);
    }

    public ResendCountdownTimer(FullScreenPopupFragment fragment) {
        // Runs for 60000 ms in total, with a tick every 1000 ms.
        super(60000L, 1000L);
        this.fragment = fragment;
    }
}
