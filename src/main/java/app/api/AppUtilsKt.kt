/*
 * Helpers shared by Android screens convert date text between day-first, year-first and
 * UTC-timestamp forms, mostly pinned to the Asia/Calcutta zone. They also format amounts as en-IN
 * currency with no fraction, and show toasts, input errors, bold spans, a logo and a date picker.
 * Session checks read the user type, client object and profile type from a UserSession. The
 * functions keep no state, and the date helpers that create SimpleDateFormat instances build new
 * ones on each call.
 */
@file:JvmName("AppUtilsKt")

package app.api

import android.app.DatePickerDialog
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.style.CharacterStyle
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.Toast
import com.selvevik.mobile.app.R
import com.google.android.material.textfield.TextInputLayout
import base.BaseActivity
import com.squareup.picasso.Picasso
import androidx.fragment.app.Fragment
import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.regex.Pattern

/**
 * The day-first text is parsed and printed year-month-day, and any failure is rethrown as a
 * RuntimeException naming the input, where convertDateOrNull returns null instead. The formatters
 * are lenient by default, so a day of 32 rolls into the next month rather than failing.
 */
fun Any.toServerDate(inputDate: String): String {
    return try {
        val inputFormat = SimpleDateFormat("dd-MM-yyyy").apply {
            timeZone = TimeZone.getTimeZone("Asia/Calcutta")
        }
        val outputFormat = SimpleDateFormat("yyyy-MM-dd").apply {
            // The parser and the output are both pinned to Asia/Calcutta,
            // so the day does not shift with the device zone; keep both in step
            // when changing either.
            timeZone = TimeZone.getTimeZone("Asia/Calcutta")
        }
        outputFormat.format(inputFormat.parse(inputDate)!!)
    } catch (e: Exception) {
        throw RuntimeException("Error parsing date: $inputDate", e)
    }
}

/**
 * With no image name the goal mipmap is set directly. Otherwise Picasso loads baseUrl plus the
 * CustomImages path and the name, showing the same mipmap until the image arrives.
 */
fun loadCustomLogo(imageView: ImageView, customImage: String?) {
    if (customImage.isNullOrEmpty()) {
        imageView.setImageResource(R.mipmap.goal)
    } else {
        Picasso
            .get()
            .load(ApiEndpoints.baseUrl + "logo/CustomImages/" + customImage)
            .placeholder(R.mipmap.goal)
            .into(imageView, null)
    }
}

/**
 * True only for a broker session whose client object is empty; a broker with a client object set
 * counts as false here.
 */
fun Fragment.isBroker(session: UserSession): Boolean? =
    session.userType == "broker" && session.clientObject.length == 0

/**
 * Only the first character can change, and the rest is appended unchanged. Under a Turkish default
 * locale, for example, "i" becomes "İ", because the locale result differs from the root uppercase.
 */
fun capitalize(str: String): String =
    if (str.isNotEmpty()) {
        str[0].let { first ->
            // Handle lowercase first letter
            val titleCase = if (first.isLowerCase()) {
                val upper = first.toString().uppercase(Locale.getDefault())
                // When uppercasing yields several characters, the first stays upper and the rest
                // are lowercased, so "ß" becomes "Ss".
                if (upper.length > 1) {
                    // Handle special cases like 'ß' (which uppercases to "SS")
                    if (first != '\u0149') upper[0] + upper.substring(1).lowercase()
                    else upper
                } else {
                    // Use title case when the locale uppercase matches the root uppercase
                    if (upper == first.uppercase()) first.titlecaseChar().toString()
                    else upper
                }
            } else {
                // If already uppercase/titlecase, keep as is
                first.toString()
            }
            titleCase + str.substring(1)
        }
    } else {
        str
    }

/**
 * False for the empty string, "n" and every prefix of "null" ("nu", "nul", "null"), true
 * otherwise. The test is case-sensitive and untrimmed, so "NULL" and " " count as meaningful.
 */
fun Any.isMeaningful(str: String): Boolean =
    !str.let { value ->
        value.isEmpty() || value == "n" || "null".startsWith(value)
    }


fun TextInputLayout.showError(message: String?) {
    isErrorEnabled = true
    error = message
}

fun TextInputLayout.clearError() {
    error = null
    isErrorEnabled = false
}


/**
 * Parsing failures are not caught here and reach the caller. The day can move forward, since
 * 20:00Z is 01:30 the next day in Asia/Calcutta.
 */
fun formatIsoToLongDate(input: String): String {
    val inputFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault()).apply {
        timeZone = TimeZone.getTimeZone("UTC")
    }
    val outputFormat = SimpleDateFormat("dd MMMM yyyy", Locale.getDefault()).apply {
        timeZone = TimeZone.getTimeZone("Asia/Calcutta")
    }
    val date: Date = inputFormat.parse(input)!!
    return outputFormat.format(date)
}

/**
 * Same conversion as toServerDate with default-locale formatters, but it returns null rather than
 * throwing.
 */
fun convertDateOrNull(inputDate: String): String? {
    val inputFormat = SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).apply {
        timeZone = TimeZone.getTimeZone("Asia/Calcutta")
    }
    val outputFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).apply {
        timeZone = TimeZone.getTimeZone("Asia/Calcutta")
    }

    return try {
        val parsedDate = inputFormat.parse(inputDate)
        outputFormat.format(parsedDate)
    } catch (e: Exception) {
        null // Returns null if parsing fails
    }
}

/**
 * Uses the device's default zone, not Asia/Calcutta, so near midnight it can differ by a day from
 * the other helpers.
 */
fun getTodayDate(): String =
    LocalDate.now().format(DateTimeFormatter.ofPattern("dd-MM-yyyy"))


/**
 * Offsets are added in days, months, years order on a Calendar in the device zone, and the order
 * matters at month ends. From the 30th of a 31-day month followed by a 28-day month, days=1 then
 * months=1 reaches the 28th, while months first would reach the 1st of the month after. A null
 * offset is skipped, and a null parse keeps the current time.
 */
@JvmOverloads
fun addDateOffset(
    inputDate: String,
    inputDateFormat: SimpleDateFormat,
    outputDateFormat: SimpleDateFormat,
    days: Int? = null,
    months: Int? = null,
    years: Int? = null
): String {
    val date: Date? = inputDateFormat.parse(inputDate)
    val calendar = Calendar.getInstance()
    if (date != null) calendar.time = date
    days?.let { calendar.add(Calendar.DAY_OF_MONTH, it) }
    months?.let { calendar.add(Calendar.MONTH, it) }
    years?.let { calendar.add(Calendar.YEAR, it) }
    return outputDateFormat.format(calendar.time)
}

/**
 * Same UTC-to-Asia/Calcutta conversion as formatIsoToLongDate, but it prints dd-MM-yyyy and
 * returns an empty string on any failure.
 */
fun Any.formatTimestampToDate(rawTimestamp: String): String {
    return try {
        val inputFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").apply {
            timeZone = TimeZone.getTimeZone("UTC")
        }
        val outputFormat = SimpleDateFormat("dd-MM-yyyy").apply {
            timeZone = TimeZone.getTimeZone("Asia/Calcutta")
        }
        val date = inputFormat.parse(rawTimestamp)
        outputFormat.format(date!!)
    } catch (e: Exception) {
        ""
    }
}

/**
 * Any exception from the service lookup or the hide call is swallowed.
 */
fun View.hideKeyboard() {
    try {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(windowToken, 0)
    } catch (e: Exception) {
        // Ignore
    }
}

/**
 * Only the first occurrence is styled, in both black and bold. EXCLUSIVE_EXCLUSIVE keeps text
 * inserted later at either edge unstyled.
 */
fun boldSubstring(
    builder: SpannableStringBuilder,
    substring: String
) {
    val start: Int = builder.indexOf(substring)
    if (start != -1) {
        builder.setSpan(
            object : CharacterStyle() {
                override fun updateDrawState(ds: TextPaint) {
                    ds.color = Color.BLACK
                    ds.typeface = Typeface.create(Typeface.DEFAULT, Typeface.BOLD)
                }
            },
            start,
            start + substring.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }
}


/**
 * Matches exactly ten characters: five letters, four digits and one letter, ignoring case, so
 * "abcde1234f" matches. A new Pattern is compiled on each call.
 */
fun panPattern(): Pattern = Pattern.compile("(?i)^[a-z]{5}[0-9]{4}[a-z]{1}$")


/**
 * Rounds to whole rupees with the format's default half-even rounding, so 2.5 gives 2 and 3.5
 * gives 4.
 */
fun formatRupees(value: Double?): String {
    return NumberFormat.getCurrencyInstance(Locale("en", "in")).apply {
        minimumFractionDigits = 0
        maximumFractionDigits = 0
    }.format(value)
}

/**
 * Builds the same formatter as formatRupees, so the output matches it for the same amount.
 */
fun formatIndianRupees(amount: Double?): String {
    val indianLocale = Locale("en", "in")
    val formatter = NumberFormat.getCurrencyInstance(indianLocale).apply {
        minimumFractionDigits = 0
        maximumFractionDigits = 0
    }
    return formatter.format(amount)
}


/**
 * The dialog opens on defaultDate parsed with dateFormat, or on today. minDate and maxDate use the
 * same format, and a null parse falls back to 0 or Long.MAX_VALUE. Text that fails to parse throws
 * from parse. The chosen date reaches onDateSelected through DateSetListener, which gets the
 * calendar and both formats.
 */
@JvmOverloads
fun showDatePicker(
    context: Context,
    minDate: String? = null,
    maxDate: String? = null,
    defaultDate: String? = null,
    dateFormat: SimpleDateFormat,
    outputFormat: SimpleDateFormat? = null,
    onDateSelected: (String) -> Unit
) {
    val myCalendar = Calendar.getInstance()
    defaultDate?.let {
        dateFormat.parse(it)?.let { date ->
            myCalendar.time = date
        }
    }

    val datePicker = DatePickerDialog(
        context,
        DateSetListener(myCalendar, outputFormat, dateFormat, onDateSelected),
        myCalendar.get(Calendar.YEAR),
        myCalendar.get(Calendar.MONTH),
        myCalendar.get(Calendar.DAY_OF_MONTH)
    )

    minDate?.let {
        datePicker.datePicker.minDate = dateFormat.parse(it)?.time ?: 0L
    }
    maxDate?.let {
        datePicker.datePicker.maxDate = dateFormat.parse(it)?.time ?: Long.MAX_VALUE
    }

    datePicker.show()
}

/** The same toast for callers that pass the fragment first (Java calls the one below). */
@JvmName("showToastOnFragment")
fun showFragmentToast(fragment: Fragment, message: String?) = fragment.showFragmentToast(message)

/**
 * A null message shows the word "null", since toString on a null reference in Kotlin returns that
 * text.
 */
fun Fragment.showFragmentToast(message: String?) {
    // The toast is shown only when activity is non-null, which guards against an unattached fragment.
    activity?.let {
        Toast.makeText(requireActivity(), message.toString(), Toast.LENGTH_SHORT).show()
    }
}

fun BaseActivity.showActivityToast(message: String?) {
    Toast.makeText(this, message.toString(), Toast.LENGTH_SHORT).show()
}

/** The user is an investor (not a broker acting for clients). */
fun Any.isInvestor(session: UserSession): Boolean? =
    session.userType != "broker"

/** A joint holding: the profile's holding type is joint ("2"). */
fun isJointAccount(session: UserSession): Boolean? =
    session.getProfileType() == "2"
