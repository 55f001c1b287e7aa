package app.cydetor

import android.graphics.Typeface
import android.os.CountDownTimer
import androidx.core.content.ContextCompat
import com.selvevik.mobile.app.R
import lorvabex.common.allorderstatus.BseCydeTor

/**
 * The order-OTP screen's 60 s resend countdown: the resend link shows "Retry in: mm:ss" and is
 * disabled while counting; at the end it offers "Resend OTP" (at most two resends).
 */
class OtpResendTimer(private val activity: BseCydeTor) : CountDownTimer(60000, 1000) {

    override fun onTick(millisUntilFinished: Long) {
        val seconds = millisUntilFinished / 1000
        val link = activity.binding.tvPinError
        link.text = String.format("Retry in: %02d:%02d", seconds / 60, seconds % 60)
        link.setTextColor(ContextCompat.getColor(activity, R.color.colorGrey_500))
        link.setTypeface(null, Typeface.BOLD)
        link.isClickable = false
        link.isEnabled = false
    }

    override fun onFinish() {
        val link = activity.binding.tvPinError
        link.text = activity.getString(R.string.txt_resend_otp)
        val canResend = BseCydeTor.resendCount < 2
        link.setTextColor(ContextCompat.getColor(activity, if (canResend) R.color.colorPrimary else R.color.colorGrey_500))
        link.setTypeface(null, Typeface.BOLD)
        link.isClickable = canResend
        link.isEnabled = canResend
    }
}
