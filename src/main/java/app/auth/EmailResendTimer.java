/*
 * Counts down a resend delay on the email verification screen by rewriting that activity's title
 * label. Each tick shows the remaining time as minutes and seconds and keeps the label disabled.
 * When the count ends, the label reads "Resend OTP" and becomes clickable again.
 */
package app.auth;

import android.os.CountDownTimer;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.selvevik.mobile.app.R;

import lorvabex.activity.EmailVerificationActivity;

import java.util.Arrays;

public class EmailResendTimer extends CountDownTimer {
    private final EmailVerificationActivity activity;

    public EmailResendTimer(EmailVerificationActivity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @Override // android.os.CountDownTimer
    public void onTick(long millisUntilFinished) {
        // Splits the remaining milliseconds into whole minutes and leftover seconds, dropping
        // fractions. For example, 125400 ms gives 125 whole seconds, which is minute 2 and second
        // 5, shown as 02:05.
        long second = (millisUntilFinished / 1000) % 60;
        long minute = (millisUntilFinished / 1000) / 60;
        TextView textView = this.activity.binding.titleLabel;
        Object[] objArr = {Long.valueOf(minute), Long.valueOf(second)};
        String format = String.format("%02d:%02d", Arrays.copyOf(objArr, objArr.length));
        textView.setText(format);
        textView.setTextColor(ContextCompat.getColor(this.activity, R.color.colorPrimary));
        // Typeface style 1 is bold, the same style onFinish sets.
        textView.setTypeface(null, 1);
        // The label stays unclickable and disabled during the countdown, so it cannot be tapped
        // until onFinish turns it back on.
        textView.setClickable(false);
        textView.setEnabled(false);
    }

    @Override // android.os.CountDownTimer
    public void onFinish() {
        TextView textView = this.activity.binding.titleLabel;
        textView.setText("Resend OTP");
        textView.setTextColor(ContextCompat.getColor(this.activity, R.color.black_light));
        textView.setTypeface(null, 1);
        textView.setClickable(true);
        textView.setEnabled(true);
    }
}
