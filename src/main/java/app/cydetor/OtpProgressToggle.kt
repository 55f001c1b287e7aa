package app.cydetor

import lorvabex.common.allorderstatus.BseCydeTor

/** Loading state of the order-OTP verification: the loader replaces the form while it runs. */
class OtpProgressToggle(private val activity: BseCydeTor) : (Boolean) -> Unit {
    override fun invoke(loading: Boolean) {
        BseCydeTor.setLoading(activity, loading)
    }
}
