package api

import android.content.Context
import android.text.SpannableStringBuilder
import android.view.View
import app.api.AppUtils
import app.api.UserSession
import com.android.volley.VolleyError

// The shared helpers of app.api in the receiver form the order-OTP screen calls them in.

/** Shows the first occurrence of substring in bold black. */
fun SpannableStringBuilder.boldSubstring(substring: String) = app.api.boldSubstring(this, substring)

/** Reports a failed request through the shared Volley error handler. */
fun VolleyError.handleVolleyError(session: UserSession, context: Context, fromScreen: String?) =
    AppUtils.handleVolleyError(this, session, context, fromScreen)

/** Shows message in a snackbar on this view; type is the caller's style code, the look is one. */
@Suppress("UNUSED_PARAMETER")
fun View.showSnackbar(message: String, duration: Long, type: Int) = AppUtils.showSnackbar(this, message, duration)
