package app.cydetor

import android.text.Editable
import android.text.TextWatcher
import lorvabex.common.allorderstatus.BseCydeTor

/** Enables the order-OTP screen's verify button once six digits are typed. */
class OtpTextWatcher(private val activity: BseCydeTor) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        activity.updateSubmitButton(s?.toString().orEmpty())
    }
}
