/*
 * Gathers the app's shared helpers in one singleton: feature and permission checks over JSON kept
 * in the session, Picasso image loading through an OkHttp client that carries session headers,
 * snackbars and dialogs, header maps for Volley requests, and date, number and text formatting
 * that mostly turns UTC ISO strings into Asia/Calcutta display forms. The network side forms a
 * loop: handleAuthResponse copies the reAuth, connect.sid and c_ux cookie values and the reAuth
 * expiry out of response headers into the session, buildHeaders sends them back as a cookie
 * header, and checkReAuthTime later compares that expiry with the clock. handleVolleyError and
 * handleVolleyErrorWithDomain turn failures into toasts, a login-error dialog or a
 * NetworkErrorActivity launch, and both call refreshSession for 404, 500, 502, 503 and 504
 * responses. Two pieces of state are shared across calls: the snackbar field, and the request
 * queue that refreshSession creates on first use.
 */
package app.api

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Environment
import android.os.Handler
import android.provider.MediaStore
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.StyleSpan
import android.util.Base64
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.auth.AppRetryPolicy
import app.ui.core.PermissionMap
import app.session.SessionUtils
import com.selvevik.mobile.app.R
import com.android.volley.AuthFailureError
import com.android.volley.NetworkError
import com.android.volley.NetworkResponse
import com.android.volley.NoConnectionError
import com.android.volley.ParseError
import com.android.volley.RequestQueue
import com.android.volley.ServerError
import com.android.volley.TimeoutError
import com.android.volley.VolleyError
import com.android.volley.toolbox.BaseHttpStack
import com.android.volley.toolbox.Volley
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.snackbar.SnackbarContentLayout
import com.squareup.picasso.Callback
import com.squareup.picasso.NetworkPolicy
import com.squareup.picasso.OkHttp3Downloader
import com.squareup.picasso.Picasso
import com.squareup.picasso.Transformation
import lorvabex.activity.AppApplication
import lorvabex.activity.NetworkErrorActivity
import lorvabex.activity.SplashActivity
import lorvabex.common.allorderstatus.BseOrderStatusActivity
import lorvabex.utils.RoundedImageView
import java.io.File
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.text.DateFormat
import java.text.DecimalFormat
import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import java.util.Locale
import java.util.Random
import java.util.TimeZone
import javax.net.ssl.SSLHandshakeException
import javax.net.ssl.SSLPeerUnverifiedException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import timber.log.Timber

object AppUtils {

    /**
     * Set by showErrorSnackbar, showOkSnackbar, showInfoSnackbar and showSuccessSnackbar, and
     * dismissed by DismissClickListener. Each show replaces the reference, so a RETRY or Ok tap
     * always dismisses the most recently shown of these snackbars. Reading the field before any of
     * them has run throws UninitializedPropertyAccessException.
     */
    lateinit var snackbar: Snackbar

    /**
     * Parallel to incomeRangeCodes by index: label i goes with code i. For example, "Below 1 Lakh"
     * at index 0 pairs with "31", and "Above 1 Crore" at index 5 pairs with "36".
     */
    @JvmField
    var incomeRangeLabels = arrayOf("Below 1 Lakh","> 1 <=5 Lacs",">5 <=10 Lacs",">10 <= 25 Lacs","> 25 Lacs < = 1 Crore","Above 1 Crore")

    /**
     * Six codes, one for each label in incomeRangeLabels at the same index.
     */
    @JvmField
    var incomeRangeCodes = arrayOf("31", "32", "33", "34", "35", "36")

    /**
     * Holds the same six labels as incomeRangeLabels, but as a separate array, so reassigning or
     * editing one does not change the other.
     */
    @JvmField
    var altIncomeRangeLabels = arrayOf("Below 1 Lakh","> 1 <=5 Lacs",">5 <=10 Lacs",">10 <= 25 Lacs","> 25 Lacs < = 1 Crore","Above 1 Crore")
    /**
     * Pairs by index with altIncomeRangeLabels, just as incomeRangeCodes pairs with
     * incomeRangeLabels.
     */
    @JvmField
    var altIncomeRangeCodes = arrayOf("31", "32", "33", "34", "35", "36")

    /**
     * Thirteen entries, the same count as categoryCodes, so index i of each lines up; for example,
     * index 7 holds "Others" here and "O" there.
     */
    @JvmField
    var idProofTypes = arrayOf(
        "Passport",
        "Election ID Card",
        "PAN Card",
        "ID Card",
        "Driving License",
        "UIDIA / Aadhar letter",
        "NREGA Job Card",
        "Others",
        "Not categorized",
        "TIN [Tax Payer Identification Number]",
        "Company Identification Number",
        "US GIIN",
        "Global Entity Identification Number"
    )

    /**
     * Thirteen codes that match idProofTypes position by position; "C1", "G1" and "E1" sit at the
     * last three indices.
     */
    @JvmField
    var categoryCodes = arrayOf("A", "B", "C", "D", "E", "G", "H", "O", "X", "T", "C1", "G1", "E1")

    /**
     * Reads the "FeatureList" array from SessionUtils.getFeatureJson and stops at the first entry
     * whose FeatureName matches featureName, ignoring case. That entry alone decides the result. A
     * missing list, an empty list or no matching name all give false. The ChartViewDefaultOpen
     * test compares featureName exactly, so a differently cased name falls back to the "1" rule.
     */
    @JvmStatic
    fun isFeatureEnabled(c: UserSession, featureName: String): Boolean {
        var array = JSONArray()
        if (SessionUtils.getFeatureJson(c).has("FeatureList")) {
            array = SessionUtils.getFeatureJson(c).optJSONArray("FeatureList")!!
            if (array.length() > 0) {
                array = SessionUtils.getFeatureJson(c).optJSONArray("FeatureList")!!
                if (array.length() > 0) {
                    for (j in 0 until array.length()) {
                        val jsonObject = array.optJSONObject(j)
                        // getString throws JSONException when an entry has no FeatureName, and
                        // nothing here catches it, so it reaches the caller.
                        val fname = jsonObject.getString("FeatureName")
                        if (fname.equals(featureName, true)) {
                            // "ChartViewDefaultOpen" counts as enabled when its status is "0"
                            if (if (featureName == "ChartViewDefaultOpen") jsonObject.getString("FeatureStatus") == "0" else jsonObject.getString(
                                    "FeatureStatus"
                                ) == "1"
                            ) {
                                return true
                            }
                            // Only the first matching entry counts: if its status does not enable
                            // the feature, later entries with the same name are not consulted.
                            break
                        }
                    }
                }
            }
        }
        return false
    }

    /**
     * Checks only the VIEW permission. jsonObject[featureCode].permissions is read into a new
     * PermissionMap; when the key or its permissions object is missing, the answer is whatever an
     * unfilled PermissionMap reports.
     */
    @JvmStatic
    fun hasPermissionInJson(jsonObject: JSONObject, featureCode: String): Boolean {
        val permissionToCheck = Permission.VIEW
        val permissionMap = PermissionMap()

        if (jsonObject.has(featureCode)) {
            val featureObj = jsonObject.optJSONObject(featureCode)
            val permissionsObj = featureObj?.optJSONObject("permissions")
            if (permissionsObj != null) {
                permissionMap.readJson(permissionsObj)
            }
        }
        return permissionMap.isEnabled(permissionToCheck)
    }

    /**
     * Takes the features JSON from resolveAllowedFeatures and returns false at once when it is "".
     * Otherwise the root must hold a "data" array, and the first array element that has
     * featureCode as a key supplies the permissions that are checked. Malformed JSON throws
     * JSONException from the constructor, and this method does not catch it.
     */
    @JvmStatic
    fun hasPermission(
        session: UserSession,
        featureCode: String,
        permissionToCheck: Permission
    ): Boolean {
        val permissionMap = PermissionMap()

        val allowedFeaturesJsonStr = resolveAllowedFeatures(session, AppApplication.allowedFeatures)
        if (allowedFeaturesJsonStr == "") {
            return false
        } else {
            val rootObj = JSONObject(allowedFeaturesJsonStr)
            val array = rootObj.optJSONArray("data")!!

            for (i in 0 until array.length()) {
                val obj = array.optJSONObject(i)
                if (obj.has(featureCode)) {
                    val featureObj = obj.optJSONObject(featureCode)
                    val permissionsObj = featureObj?.optJSONObject("permissions")
                    if (permissionsObj != null) {
                        permissionMap.readJson(permissionsObj)
                    }
                    // Stops at the first object that has the key, even when that object has no
                    // permissions object, so later duplicates are never read.
                    break
                }
            }
        }
        return permissionMap.isEnabled(permissionToCheck)
    }

    /**
     * Picasso Transformation that draws the source through a clamped BitmapShader into a new
     * ARGB_8888 bitmap, clipped to a rectangle with rounded corners. Picasso expects a
     * transformation to recycle its input whenever it returns a different bitmap, which is why the
     * source is recycled. The key "rounded" goes into Picasso's cache key, so every image loaded
     * with this transform is cached separately from the plain version.
     */
    @JvmField
    val roundTransform = object : Transformation {
        override fun transform(source: Bitmap): Bitmap {
            val result = Bitmap.createBitmap(source.width, source.height, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(result)
            val paint = Paint().apply {
                isAntiAlias = true
                shader = BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
            }
            // The radius is in pixels, not dp, and does not scale with the bitmap. A 40×40 source
            // therefore becomes a full circle, while a 400×400 source keeps small rounded corners.
            val radius = 20f
            canvas.drawRoundRect(RectF(0f, 0f, source.width.toFloat(), source.height.toFloat()), radius, radius, paint)
            if (source !== result) source.recycle()
            return result
        }

        // Must stay constant for the same drawing. Picasso uses this key to tell transformed cache
        // entries apart.
        override fun key(): String = "rounded"
    }

    /**
     * lastReAuthTime holds epoch milliseconds written by handleAuthResponse. diff is that expiry
     * minus now, rounded to whole minutes by integer division. Any value of two or less, including
     * past expiries where diff is negative, sends the user to SplashActivity and returns true. For
     * example, an expiry 179 s ahead gives 2 minutes and redirects, while 180 s ahead gives 3 and
     * returns false. A session that is not logged in, or has an empty value, gives false.
     */
    @JvmStatic
    fun checkReAuthTime(context: Context, mSession: UserSession): Boolean {
        val lastReAuthTime = mSession.lastReAuthTime

        Timber.d("jdoe reuth = $lastReAuthTime")
        if (mSession.isLoggedIn && lastReAuthTime != "") {
            Timber.d("jdoe reuth = $lastReAuthTime")
            // toLong throws NumberFormatException on text that is not a number, and that exception
            // leaves this method.
            val milliSeconds = mSession.lastReAuthTime.toLong()
            if (milliSeconds > 0) {
                // timeInMillis counts from the epoch whatever the calendar's zone, so the
                // Asia/Calcutta zone does not change diff.
                val calendar = GregorianCalendar(TimeZone.getTimeZone("Asia/Calcutta"))
                // Values longer than 14 digits are scaled down to milliseconds
                val requiredMilliseconds = if (milliSeconds.toString().length > 14) milliSeconds / 1000000 else milliSeconds
                // For example, a 19-digit count divided by 1,000,000 shrinks to 13 digits before
                // it is compared with the 13-digit millisecond clock.
                val diff = requiredMilliseconds - calendar.timeInMillis
                val minutes = diff / 1000 / 60
                Timber.d("MintLifeCycleLog")
                if (minutes <= 2) {
                    // navigateToSplash casts context to Activity, so callers must pass an Activity
                    // here.
                    navigateToSplash(context, mSession)
                    return true
                }
            }
        }
        return false
    }

    /**
     * Each call builds its own OkHttpClient, with the session interceptor and authenticator, and
     * its own Picasso instance on top of it. It then loads the image with refreshKey appended into
     * imageView and shows the profile placeholder while loading and on error. NO_STORE keeps the
     * response out of the disk cache. Both callbacks call shutdown so that this single-use Picasso
     * releases its threads once the request ends.
     */
    @SuppressLint("CheckResult")
    @JvmStatic
    fun loadProfileImage(
        context: Context,
        mSession: UserSession,
        imageView: RoundedImageView,
        uid: String,
        fileName: String?
    ) {
        val referer = "https://"
        val ref = referer + mSession.domain + mSession.basePath

        val imageRefer = ref.replace("webapi/", "")

        // LazyThreadSafetyMode.NONE skips locking. The client is built the first time the picasso
        // lazy reads client.value, on the calling thread.
        val client = lazy(LazyThreadSafetyMode.NONE) {
            OkHttpClient.Builder().apply {
                addInterceptor(HeaderInterceptor2(mSession, imageRefer))
                authenticator(ReauthAuthenticator(mSession, imageRefer))
            }.build()
        }

        // A null fileName is concatenated as the text "null", so the query then reads
        // "fileName=null".
        val imgUrl = "https://" + mSession.domain + mSession.basePath + ApiEndpoints.profileImagePath + ("uid=" + uid + "&fileName=" + fileName)

        val picasso = lazy(LazyThreadSafetyMode.NONE) {
            Picasso.Builder(context)
                .downloader(OkHttp3Downloader(client.value))
                .build()
        }

        // appendRefreshKey adds refreshKey only when the assembled URL contains '?'.
        picasso.value.load(appendRefreshKey(mSession, imgUrl))
            .networkPolicy(NetworkPolicy.NO_STORE)
            .placeholder(R.mipmap.profileplaceholder)
            .error(R.mipmap.profileplaceholder)
            .into(imageView, object : Callback {
                override fun onSuccess() {
                    picasso.value.shutdown()
                }

                override fun onError(e: Exception?) {
                    picasso.value.shutdown()
                }
            })

    }

    /**
     * Works like loadProfileImage, but the uid comes from SessionUtils.getInvestorUid, the file
     * name from the session's profileImage, and selectedUser is added to the query. progressBar is
     * made visible before the load and hidden again in both callbacks, and each callback also
     * shuts this call's Picasso down.
     */
    @JvmStatic
    fun loadUserImage(
        context: Context,
        mSession: UserSession,
        imageView: ImageView,
        progressBar: ProgressBar,
        invalidateCache: Boolean
    ) {
        val referer = "https://"
        val ref = referer + mSession.domain + mSession.basePath
        val imageRefer = ref.replace("webapi/", "")
        val okHttpClient =
            lazy(LazyThreadSafetyMode.NONE) {
                OkHttpClient.Builder().apply {
                    addInterceptor(HeaderInterceptor2(mSession, imageRefer))
                    authenticator(ReauthAuthenticator(mSession, imageRefer))
                }.build()
            }

        val picasso = lazy(LazyThreadSafetyMode.NONE) {
            Picasso.Builder(context)
                .downloader(OkHttp3Downloader(okHttpClient.value))
                .build()
        }

        val imgUrl = "https://" + mSession.domain + mSession.basePath + ApiEndpoints.userImagePath + ("uid=" + SessionUtils.getInvestorUid(mSession) + "&fileName=" + mSession.profileImage + "&selectedUser=" + SessionUtils.getSelectedUser(
            mSession
        ))

        // Computed once, so invalidate and load use the same URL string; refreshKey is part of
        // that string.
        val getUrl = appendRefreshKey(mSession, imgUrl)
        if (invalidateCache) {
            // Drops any cached copy for this exact URL before loading, so the load goes through
            // the downloader.
            picasso.value.invalidate(getUrl)
        }
        progressBar.visibility = View.VISIBLE
        picasso.value.load(getUrl)
            .networkPolicy(NetworkPolicy.NO_STORE)
            .placeholder(R.mipmap.profileplaceholder)
            .error(R.mipmap.profileplaceholder)
            .into(
                imageView,
                object : Callback {
                    override fun onSuccess() {
                        progressBar.visibility = View.GONE
                        Timber.d("Picasso")
                        picasso.value.shutdown()
                    }

                    override fun onError(e: Exception?) {
                        progressBar.visibility = View.GONE
                        e?.message
                        Timber.d("Picasso")
                        picasso.value.shutdown()
                    }
                }
            )

    }

    /**
     * The snackbar is LENGTH_INDEFINITE, so it stays until the RETRY action is tapped. That action
     * runs DismissClickListener, which only dismisses; it repeats no request. The styling gives a
     * red background with no padding, white 10sp message text up to five lines, and a bold 15sp
     * action.
     */
    @JvmStatic
    fun showErrorSnackbar(view: View, mResMsg: String, mContext: Context) {
        snackbar =
            Snackbar.make(
                view,
                mResMsg,
                BaseTransientBottomBar.LENGTH_INDEFINITE
            )
        val dismissClickListener = DismissClickListener()
        snackbar.setAction("RETRY", dismissClickListener)
        // Assumes the snackbar's first child is Material's SnackbarContentLayout; a different view
        // structure makes this cast throw ClassCastException.
        val textView = ((snackbar.view as ViewGroup).getChildAt(0) as SnackbarContentLayout).actionView
        textView.setTextColor(Color.WHITE)
        // Removing the padding lets the red background reach the snackbar's edges.
        snackbar.view.setPadding(0, 0, 0, 0)
        val layout = snackbar.view
        layout.setBackgroundColor(ContextCompat.getColor(mContext, R.color.colorRed))
        val textView1 = layout.findViewById<TextView>(R.id.snackbar_text)
        val textView1Action =
            layout.findViewById<TextView>(R.id.snackbar_action)
        textView1Action.textSize = 15f
        // Takes the message text's typeface and applies it in bold to the action text.
        textView1Action.setTypeface(textView1.typeface, Typeface.BOLD)
        textView1.setTextColor(Color.WHITE)
        textView1.textSize = 10f
        textView1.maxLines = 5
        snackbar.show()
    }

    /**
     * Uses the same layout and styling as showErrorSnackbar, with "Ok" as the action. The activity
     * is read only as the Context that resolves the red color.
     */
    @JvmStatic
    fun showOkSnackbar(view: RecyclerView, s: String, activity: BseOrderStatusActivity) {
        snackbar =
            Snackbar.make(
                view,
                s,
                BaseTransientBottomBar.LENGTH_INDEFINITE
            )
        val dismissClickListener = DismissClickListener()
        snackbar.setAction("Ok", dismissClickListener)
        val textView = ((snackbar.view as ViewGroup).getChildAt(0) as SnackbarContentLayout).actionView
        textView.setTextColor(Color.WHITE)
        snackbar.view.setPadding(0, 0, 0, 0)
        val layout = snackbar.view
        layout.setBackgroundColor(ContextCompat.getColor(activity, R.color.colorRed))
        val textView1 = layout.findViewById<TextView>(R.id.snackbar_text)
        val textView1Action =
            layout.findViewById<TextView>(R.id.snackbar_action)
        textView1Action.textSize = 15f
        textView1Action.setTypeface(textView1.typeface, Typeface.BOLD)
        textView1.setTextColor(Color.WHITE)
        textView1.textSize = 10f
        textView1.maxLines = 5
        snackbar.show()
    }

    /**
     * Dismisses whatever the shared snackbar field holds at click time, which is the latest one
     * stored by the four show methods and not necessarily the snackbar that was tapped.
     */
    class DismissClickListener : View.OnClickListener {
        override fun onClick(v: View) {
            snackbar.dismiss()
        }
    }

    /**
     * LENGTH_LONG with no action and 12sp white text on red. It still replaces the shared snackbar
     * field, so a later RETRY or Ok tap on an older snackbar would dismiss this one.
     */
    @JvmStatic
    fun showInfoSnackbar(view: View, mResMsg: String, mContext: Context) {
        snackbar =
            Snackbar.make(
                view,
                mResMsg,
                BaseTransientBottomBar.LENGTH_LONG
            )
        // Colors the action view even though no action is set on this snackbar.
        val textView = ((snackbar.view as ViewGroup).getChildAt(0) as SnackbarContentLayout).actionView
        textView.setTextColor(Color.WHITE)
        val layout = snackbar.view
        layout.setBackgroundColor(ContextCompat.getColor(mContext, R.color.colorRed))
        val textView1 = layout.findViewById<TextView>(R.id.snackbar_text)
        textView1.setTextColor(Color.WHITE)
        textView1.textSize = 12f
        snackbar.show()
    }

    /**
     * Identical to showInfoSnackbar except for the green background.
     */
    @JvmStatic
    fun showSuccessSnackbar(view: View, mResMsg: String, mContext: Context) {
        snackbar =
            Snackbar.make(
                view,
                mResMsg,
                BaseTransientBottomBar.LENGTH_LONG
            )
        val textView = ((snackbar.view as ViewGroup).getChildAt(0) as SnackbarContentLayout).actionView
        textView.setTextColor(Color.WHITE)
        val layout = snackbar.view
        layout.setBackgroundColor(ContextCompat.getColor(mContext, R.color.colorGreen))
        val textView1 = layout.findViewById<TextView>(R.id.snackbar_text)
        textView1.setTextColor(Color.WHITE)
        textView1.textSize = 12f
        snackbar.show()
    }

    /**
     * First hides the soft keyboard for the window, then toggles it with SHOW_IMPLICIT, so the
     * final state depends on the input method's state at that moment. Focus is cleared at the end.
     */
    @JvmStatic
    fun toggleKeyboard(activity: FragmentActivity) {
        var view: View? = activity.currentFocus
        if (view == null) {
            // When nothing has focus, a new unattached View stands in so the later calls have a
            // view to work with.
            view = View(activity)
        }
        val inputMethodManager = activity.getSystemService(Context.INPUT_METHOD_SERVICE)
                as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(view.rootView.windowToken, 0)
        inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0)
        view.clearFocus()
    }

    /**
     * For example, ["02","99","05","01"] gives ["2","2","5","5"], and a list that starts with an
     * unknown code gives "" for that position. A null array gives an empty list, and the output
     * always has as many items as the input.
     */
    @JvmStatic
    fun normalizeCodes(raw: JSONArray?): ArrayList<String> {
        val list = ArrayList<String>()
        if (raw != null) {
            // Unknown codes repeat the previously mapped value
            var value = ""
            for (i in 0 until raw.length()) {
                val code = raw.getString(i)
                when (code) {
                    "02" -> value = "2"
                    "03" -> value = "3"
                    "04" -> value = "4"
                    "05" -> value = "5"
                    "06" -> value = "6"
                }
                list.add(value)
            }
        }
        return list
    }

    /**
     * Joins address1, address2, address3, city, state and pin with ", ", skipping any part that is
     * empty or "null" in any case. optString gives "" for a missing key and "null" for a JSON
     * null, so both are skipped. address1 is reused as the accumulator: each present part is
     * appended to it. For example, address1 "Flat 4", address2 "", city "Town" and pin "100001"
     * give "Flat 4, Town, 100001".
     */
    @JvmStatic
    fun getFormattedAddress(appConfigObject: JSONObject): String {
        var address1 = appConfigObject.optString("address1")
        var address2 = appConfigObject.optString("address2")
        var address3 = appConfigObject.optString("address3")
        var city = appConfigObject.optString("city")
        var state = appConfigObject.optString("state")
        var pin = appConfigObject.optString("pin")

        if (address1.equals("null", true) || address1.equals("", true)) {
            address1 = ""
        }
        if (address2.equals("null", true) || address2.equals("", true)) {
            address2 = ""
        } else {
            if (!address1.equals("", true)) {
                address2 = StringBuilder().append(address1).append(", ").append(address2).toString()
            }
            address1 = address2
        }
        if (!address3.equals("null", true) && !address3.equals("", true)) {
            if (!address1.equals("", true)) {
                address3 = StringBuilder().append(address1).append(", ").append(address3).toString()
            }
            address1 = address3
        }
        if (!city.equals("null", true) && !city.equals("", true)) {
            if (!address1.equals("", true)) {
                city = StringBuilder().append(address1).append(", ").append(city).toString()
            }
            address1 = city
        }
        if (!state.equals("null", true) && !state.equals("", true)) {
            if (!address1.equals("", true)) {
                state = StringBuilder().append(address1).append(", ").append(state).toString()
            }
            address1 = state
        }
        if (!pin.equals("null", true) && !pin.equals("", true)) {
            if (!address1.equals("", true)) {
                pin = StringBuilder().append(address1).append(", ").append(pin).toString()
            }
            address1 = pin
        }
        // Drops one final character when the trimmed result ends in a comma; for example, "Town,"
        // becomes "Town".
        return if (address1.isNotEmpty() && address1 != "null") {
            if (address1.trim().endsWith(",")) address1.dropLast(1) else address1
        } else
            ""
    }

    /**
     * Returns "" only when all six address parts and googleCoordinates are empty; in every other
     * case it returns the googleCoordinates value. A JSON null reads as "null", which
     * TextUtils.isEmpty does not treat as empty.
     */
    @JvmStatic
    fun getGoogleCoordinates(appConfigObject: JSONObject): String {
        return if ((TextUtils.isEmpty(appConfigObject.optString("address1").toString()) &&
                    TextUtils.isEmpty(appConfigObject.optString("address2").toString()) &&
                    TextUtils.isEmpty(appConfigObject.optString("address3").toString()) &&
                    TextUtils.isEmpty(appConfigObject.optString("city").toString()) &&
                    TextUtils.isEmpty(appConfigObject.optString("state").toString()) &&
                    TextUtils.isEmpty(appConfigObject.optString("pin").toString()) &&
                    TextUtils.isEmpty(appConfigObject.optString("googleCoordinates")))
        )
            "" else appConfigObject.optString("googleCoordinates")
    }

    @SuppressLint("DiscouragedApi")
    @JvmStatic
    fun getMipmapId(context: Context, productLogoName: String): Int {
        // getIdentifier looks the name up among the app's mipmap resources and returns 0 when no
        // resource has that name, so callers must check for 0.
        val id = context.resources.getIdentifier(
            productLogoName,
            "mipmap",
            context.packageName
        )
        return if (id == 0) 0 else id
    }

    /**
     * Same fields as buildHeaders, but the cookie header is sent as an empty string and no
     * DeviceToken is included. Suited to requests made before any session cookies have been
     * captured.
     */
    @JvmStatic
    fun buildBasicHeaders(mSession: UserSession): HashMap<String, String> {
        val headers = HashMap<String, String>()
        headers["User-Agent"] = "MintApp"
        headers["mintAndroidRelease"] = "15"
        headers["appAndroidVersion"] = "1.2.3"
        headers["isCustomApp"] = "0"
        headers["deviceUniqueId"] = mSession.deviceUniqueID
        // Build.ID is the platform's build identifier string.
        headers["deviceVendorCode"] = android.os.Build.ID
        headers["deviceType"] = ApiEndpoints.manufacturerModel
        headers["cookie"] = ""
        headers["Referer"] =
            ("https://" + "${mSession.domain}${mSession.basePath}").replace("webapi/", "")
        return headers
    }

    /*
     * The header, auth and error hooks for callers that hand the context first (the folio summary
     * request): the session is the context's.
     */
    @JvmStatic
    fun buildHeaders(context: Context?): HashMap<String, String> =
        buildHeaders(UserSession.getInstance(context))

    /**
     * Does nothing when context is null; otherwise reorders the arguments and calls the main
     * overload.
     */
    @JvmStatic
    fun handleAuthResponse(context: Context?, response: NetworkResponse, session: UserSession) {
        if (context != null) handleAuthResponse(session, response, context)
    }

    /**
     * Does nothing when context is null; otherwise forwards to the main overload with the
     * arguments reordered.
     */
    @JvmStatic
    fun handleVolleyError(volleyError: VolleyError, context: Context?, mSession: UserSession, fromScreen: String?) {
        if (context != null) handleVolleyError(volleyError, mSession, context, fromScreen)
    }

    /**
     * The cookie header rebuilds the three values that handleAuthResponse stored in the session,
     * for example "connect.sid=abc; c_ux=def; reAuth=ghi". An unset value appears as whatever the
     * session property returns for it.
     */
    @JvmStatic
    fun buildHeaders(mSession: UserSession): HashMap<String, String> {
        val headers = HashMap<String, String>()
        headers["User-Agent"] = "MintApp"
        headers["mintAndroidRelease"] = "15"
        headers["appAndroidVersion"] = "1.2.3"
        headers["isCustomApp"] = "0"
        headers["deviceUniqueId"] = mSession.deviceUniqueID
        headers["deviceVendorCode"] = android.os.Build.ID
        headers["deviceType"] = ApiEndpoints.manufacturerModel
        headers["cookie"] =
            "connect.sid=${mSession.connectSid}; c_ux=${mSession.cUx}; reAuth=${mSession.reAuth}"
        headers["Referer"] =
            ("https://" + "${mSession.domain}${mSession.basePath}").replace("webapi/", "")

        return headers
    }

    /**
     * Same as buildHeaders plus DeviceToken, which carries the session's fcmToken.
     */
    @JvmStatic
    fun buildHeadersWithToken(mSession: UserSession): HashMap<String, String> {
        val headers = HashMap<String, String>()
        headers["User-Agent"] = "MintApp"
        headers["mintAndroidRelease"] = "15"
        headers["appAndroidVersion"] = "1.2.3"
        headers["isCustomApp"] = "0"
        headers["DeviceToken"] = mSession.fcmToken
        headers["deviceUniqueId"] = mSession.deviceUniqueID
        headers["deviceVendorCode"] = android.os.Build.ID
        headers["deviceType"] = ApiEndpoints.manufacturerModel
        headers["cookie"] =
            "connect.sid=${mSession.connectSid}; c_ux=${mSession.cUx}; reAuth=${mSession.reAuth}"
        headers["Referer"] =
            ("https://" + "${mSession.domain}${mSession.basePath}").replace("webapi/", "")
        return headers
    }

    /**
     * Carries DeviceToken but no cookie key at all, unlike buildBasicHeaders, which sends the key
     * with an empty value.
     */
    @JvmStatic
    fun buildHeadersNoCookie(mSession: UserSession): HashMap<String, String> {
        val headers = HashMap<String, String>()
        headers["User-Agent"] = "MintApp"
        headers["mintAndroidRelease"] = "15"
        headers["appAndroidVersion"] = "1.2.3"
        headers["isCustomApp"] = "0"
        headers["DeviceToken"] = mSession.fcmToken
        headers["deviceUniqueId"] = mSession.deviceUniqueID
        headers["deviceVendorCode"] = android.os.Build.ID
        headers["deviceType"] = ApiEndpoints.manufacturerModel
        headers["Referer"] =
            ("https://" + "${mSession.domain}${mSession.basePath}").replace("webapi/", "")
        return headers
    }

    /**
     * Builds the MediaStore row for a PDF saved under Documents/Nimbus_Docs; the caller does the
     * insert. DATE_ADDED is in seconds while DATE_TAKEN is in milliseconds, following the
     * MediaStore column conventions. RELATIVE_PATH is a column only on API 29 and later.
     */
    @JvmStatic
    fun buildPdfContentValues(fileName: String): ContentValues {
        val relativePath = Environment.DIRECTORY_DOCUMENTS + File.separator + "Nimbus_Docs"
        return ContentValues().apply {
            put(MediaStore.MediaColumns.DISPLAY_NAME, fileName)
            put(MediaStore.MediaColumns.MIME_TYPE, "application/pdf")
            put(MediaStore.MediaColumns.RELATIVE_PATH, relativePath)
            put(MediaStore.MediaColumns.TITLE, "Mint")
            put(MediaStore.MediaColumns.DATE_ADDED, System.currentTimeMillis() / 1000)
            put(MediaStore.MediaColumns.DATE_TAKEN, System.currentTimeMillis())
        }
    }

    /**
     * Builds, but does not show, a cancelable dialog whose content is a centered horizontal row:
     * the message text, added only when non-empty, followed by an indeterminate spinner. The
     * window is sized to wrap its content. With an empty message the window background is made
     * transparent, so only the spinner is visible.
     */
    @JvmStatic
    fun createLoadingDialog(context: Context, message: String): androidx.appcompat.app.AlertDialog {
        val llParam = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        llParam.gravity = Gravity.CENTER
        val ll = LinearLayout(context).apply {
            orientation = LinearLayout.HORIZONTAL
            // The padding values are raw pixels, not dp.
            setPadding(30, 30, 30, 30)
            gravity = Gravity.CENTER
            layoutParams = llParam
        }

        val progressBar = ProgressBar(context).apply {
            isIndeterminate = true
            setPadding(0, 0, 30, 0)
            layoutParams = llParam
        }

        if (message.isNotEmpty()) {
            TextView(context).apply {
                text = message
                setTextColor(Color.parseColor("#000000"))
                setTextSize(20f)
                val layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
                layoutParams.gravity = Gravity.CENTER
                this.layoutParams = layoutParams
            }.also { ll.addView(it) }
        }
        ll.addView(progressBar)

        val dialog = androidx.appcompat.app.AlertDialog.Builder(context).apply {
            setCancelable(true)
            setView(ll)
        }.create()

        val window = dialog.window
        if (window != null) {
            val layoutParams = WindowManager.LayoutParams()
            // Copies the window's current attributes first, so only the width and height change.
            layoutParams.copyFrom(dialog.window?.attributes)
            layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT
            dialog.window?.attributes = layoutParams
            if (message == "") {
                window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            }
        }
        return dialog
    }

    @JvmStatic
    fun appendRefreshKey(mSession: UserSession, url: String): String {
        var url = url
        if (url != "") {
            // String.subSequence returns a String, so comparing it with "?" is an ordinary string
            // equality check.
            val lastChar = url.subSequence(url.length - 1, url.length)
            if (url.contains("?")) {
                val refreshKey = mSession.refreshKey
                if (lastChar == "?") {
                    url = url + "refreshKey=" + refreshKey
                } else {
                    url = "$url&refreshKey=$refreshKey"
                }
            }
        }
        return url
    }

    @JvmStatic
    fun showSnackbarWithAction(
        view: View,
        backgroundColor: Int,
        snackBarMsg: String,
        textColor: Int,
        click: View.OnClickListener
    ) {

        // A local snackbar that is never stored in the shared field, so DismissClickListener never
        // touches it. The caller's listener runs when OK is tapped.
        val snackbar = Snackbar.make(
            view,
            snackBarMsg,
            BaseTransientBottomBar.LENGTH_LONG
        )
        val layout = snackbar.view
        layout.setBackgroundColor(backgroundColor)
        val textView = ((layout as ViewGroup).getChildAt(0) as SnackbarContentLayout).actionView
        textView.setTextColor(textColor)
        snackbar.setAction("OK", click)
        snackbar.show()
    }

    /** A fragment's message on its view for 2 s (the CAS mapping step replies call it so). */
    @JvmStatic
    fun showSnackbar(fragment: BaseBindingFragment<*>, view: View, snackBarMsg: String) {
        showSnackbar(view, snackBarMsg, 2000L)
    }

    /** A snackbar for a failed step (the upload screens pass their context). */
    @JvmStatic
    fun showSnackbar(view: View, snackBarMsg: String, context: Context) =
        showErrorSnackbar(view, snackBarMsg, context)

    /**
     * key is a delay in milliseconds. With null, the snackbar simply uses LENGTH_LONG. The
     * coroutine runs in a new Main scope that is not tied to any lifecycle, so it still waits out
     * the full delay after the screen has gone.
     */
    @JvmStatic
    fun showSnackbar(view: View, snackBarMsg: String, key: Long? = null) {
        val snackbar = Snackbar.make(
            view,
            snackBarMsg,
            BaseTransientBottomBar.LENGTH_LONG
        )
        snackbar.show()
        if (key != null) {
            // Dismisses the snackbar once the given delay has passed
            CoroutineScope(Dispatchers.Main).launch {
                delay(key)
                snackbar.dismiss()
            }
        }
    }

    /**
     * Returns no permissions on API 33 and later, only WRITE_EXTERNAL_STORAGE from API 29 (Q) to
     * 32, and both read and write permissions below that.
     */
    @JvmStatic
    fun getStoragePermissions(): Array<String> {
        return when {
            Build.VERSION.SDK_INT >= 33 -> arrayOf()
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q -> arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            else -> arrayOf(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
        }
    }

    /**
     * Maps a label to its code, ignoring case; for example, "monthly" gives "OM". An unmatched
     * label, such as "Fortnightly", comes back unchanged. fromFrequencyCode does the reverse
     * mapping but matches codes exactly, including case.
     */
    @JvmStatic
    fun toFrequencyCode(frequency: String): String {
        try {
            when {
                frequency.equals("Daily", true) -> return "D"
                frequency.equals("Business Day", true) -> return "BZ"
                frequency.equals("Once a Week", true) -> return "OW"
                frequency.equals("Specific Dates", true) -> return "WD"
                frequency.equals("Monthly", true) -> return "OM"
                frequency.equals("Quarterly", true) -> return "Q"
                frequency.equals("Half-yearly", true) -> return "H"
                frequency.equals("Yearly", true) -> return "Y"
                frequency.equals("Twice a Week", true) -> return "TW"
            }
        } catch (_: Exception) {
            return ""
        }

        return frequency
    }

    @JvmStatic
    fun getYesterday(): Date {
        // Moves the current moment back one calendar day and keeps the time of day.
        val today = Date()
        val calendar = Calendar.getInstance()
        calendar.time = today
        calendar.add(Calendar.DAY_OF_MONTH, -1)
        return calendar.time
    }

    @SuppressLint("SimpleDateFormat")
    @JvmStatic
    fun getTodayDate(): String {
        // Formats today's date in the device's default time zone.
        return SimpleDateFormat("yyyy-MM-dd", Locale("en", "in")).format(Date())
    }

    @SuppressLint("SimpleDateFormat")
    @JvmStatic
    fun getDateMonthsAgo(months: Int): String {
        val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale("en", "in"))
        val calendar = Calendar.getInstance()
        calendar.add(Calendar.MONTH, -months)
        return dateFormat.format(calendar.time)
    }

    /**
     * month is 0-based, as in Calendar, which is why 1 is added before formatting;
     * DecimalFormat("00") turns day 5 into "05". The result is Calendar's DAY_OF_WEEK as text,
     * where "1" means Sunday and "7" means Saturday. An impossible date makes parse throw, and
     * this method does not catch it.
     */
    @JvmStatic
    fun getDayOfWeek(day: Int, month: Int, year: Int): String {
        val dateFormat = SimpleDateFormat("dd-MM-yyyy", Locale("en", "in"))
        val twoDigits = DecimalFormat("00")
        val monthText = twoDigits.format(month + 1)
        val date = dateFormat.parse(twoDigits.format(day) + "-" + monthText + "-" + year)
        val calendar = Calendar.getInstance()
        calendar.time = date
        return calendar.get(Calendar.DAY_OF_WEEK).toString()
    }

    /**
     * Opens a dialog with a key field. When OK is tapped and the entered text matches a fixed key
     * string, ignoring case, debugMode goes from "0" to "2"; any other current value is left
     * alone. A mismatch resets debugMode to "0". OK does not close the dialog, and only the cancel
     * text dismisses it.
     */
    @JvmStatic
    fun showDebugDialog(context: Context) {
        val c = UserSession.getInstance(context)
        val alertDialog = AlertDialog.Builder(context)
        val inflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val popupAlert: View =
            inflater.inflate(R.layout.dialog_debug_mode, null)
        alertDialog.setView(popupAlert)
        val alertDailog = alertDialog.create()

        val txtCancel = popupAlert.findViewById<TextView>(R.id.textView31)
        val txtOk = popupAlert.findViewById<TextView>(R.id.textView36)
        val etDebug = popupAlert.findViewById<EditText>(R.id.et_secret_key)
        // Makes the dialog window transparent so only the inflated layout's own background shows.
        alertDailog.window!!
            .setBackgroundDrawable(
                ColorDrawable(Color.TRANSPARENT)
            )
        txtCancel.setOnClickListener {
            alertDailog.dismiss()
        }
        txtOk.setOnClickListener {
            if (etDebug.text.toString().equals("<DEBUG_SECRET_KEY>", true)) {
                if (c.debugMode == "0") {
                    c.debugMode = "2"
                }
            } else {
                c.debugMode = "0"
            }
        }
        alertDailog.setCanceledOnTouchOutside(false)
        alertDailog.show()
    }

    /**
     * Parses a UTC ISO string with milliseconds and a literal Z, and prints "dd MMM yyyy" in
     * Asia/Calcutta (UTC+5:30). A time of 20:00 UTC is 01:30 the next day there, so the printed
     * day moves forward. Any parse failure gives "".
     */
    @JvmStatic
    fun formatUtcDate(mDate: String): String {
        var mResDate = ""
        try {
            val inputFormat: DateFormat =
                SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale("en", "in"))
            inputFormat.timeZone = TimeZone.getTimeZone("UTC")
            val date: Date = inputFormat.parse(mDate)
            // No locale is given, so month abbreviations follow the device language.
            val outputFormat: DateFormat = SimpleDateFormat("dd MMM yyyy")
            outputFormat.timeZone = TimeZone.getTimeZone("Asia/Calcutta")
            mResDate = outputFormat.format(date)

        } catch (e: Exception) {
            return mResDate
        }
        return mResDate
    }

    /**
     * Produces the same conversion as formatUtcDate but prints "yyyy-MM-dd", and returns "" on
     * failure.
     */
    @JvmStatic
    fun formatIsoToDate(isoDate: String): String {
        return try {
            val inputFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale("en", "in"))
            inputFormat.timeZone = TimeZone.getTimeZone("UTC")
            val date = inputFormat.parse(isoDate)

            val outputFormat = SimpleDateFormat("yyyy-MM-dd", Locale("en", "in"))
            outputFormat.timeZone = TimeZone.getTimeZone("Asia/Calcutta")
            outputFormat.format(date)
        } catch (e: Exception) {
            ""
        }
    }

    /**
     * The output format has no zone set, so it prints the instant in the device's default zone
     * rather than Asia/Calcutta. Both formats use the device locale, so the AM/PM text follows
     * that locale.
     */
    @JvmStatic
    fun formatIsoDateTime(isoDate: String): String {
        return try {
            val inputFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault())
            inputFormat.timeZone = TimeZone.getTimeZone("UTC")
            val date = inputFormat.parse(isoDate)

            val outputFormat = SimpleDateFormat("dd-MM-yyyy hh:mm a", Locale.getDefault())
            outputFormat.format(date)
        } catch (e: Exception) {
            ""
        }
    }

    /**
     * Gives the same output as formatUtcDate for the same input: "dd MMM yyyy" in Asia/Calcutta,
     * or "" on failure.
     */
    @JvmStatic
    fun formatIsoDateDisplay(mDate: String): String {
        var mResDate = ""
        try {
            val inputFormat: DateFormat =
                SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale("en", "in"))
            inputFormat.timeZone = TimeZone.getTimeZone("UTC")
            val date: Date = inputFormat.parse(mDate)
            val outputFormat: DateFormat = SimpleDateFormat("dd MMM yyyy")
            outputFormat.timeZone = TimeZone.getTimeZone("Asia/Calcutta")
            mResDate = outputFormat.format(date)

        } catch (e: Exception) {
            return mResDate
        }
        return mResDate
    }

    /**
     * Prints only the month and year, in Asia/Calcutta and in the device language, or "" on
     * failure.
     */
    @JvmStatic
    fun formatIsoToMonthYear(isoDate: String): String {
        return try {
            val inputFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale("en", "in"))
            inputFormat.timeZone = TimeZone.getTimeZone("UTC")
            val date = inputFormat.parse(isoDate)

            val outputFormat = SimpleDateFormat("MMM yyyy")
            outputFormat.timeZone = TimeZone.getTimeZone("Asia/Calcutta")
            outputFormat.format(date)
        } catch (e: Exception) {
            ""
        }
    }

    /**
     * en-IN currency format with no fractional digits. NumberFormat rounds with HALF_EVEN by
     * default, so 10.5 gives ₹10 and 11.5 gives ₹12.
     */
    @JvmStatic
    fun formatCurrency(amount: Double): String {
        return try {
            val format = NumberFormat.getCurrencyInstance(Locale("en", "in"))
            format.minimumFractionDigits = 0
            format.maximumFractionDigits = 0
            format.format(amount)
        } catch (e: Exception) {
            "₹0"
        }
    }

    /**
     * Indices 0 to 9 always map to the same color. Any other index picks a random entry, so
     * repeated calls with it can return different colors.
     */
    @JvmStatic
    fun getRandomColor(index: Int): String {
        val colors = listOf(
            "#fff2f8",
            "#e1ebf2",
            "#ede9d7",
            "#d7d4f9",
            "#eef7cb",
            "#e2e1e0",
            "#f9d0c2",
            "#efe5b9",
            "#d1f2e6",
            "#dcf3f9"
        )
        val safeIndex = if (index in 0..9) index else kotlin.random.Random.nextInt(colors.size)
        return colors[safeIndex]
    }

    /**
     * A null array gives an empty list. Each item goes through optString, so a JSON null item
     * becomes the text "null".
     */
    @JvmStatic
    fun jsonArrayToList(array: JSONArray?): ArrayList<String> {
        val list = ArrayList<String>()
        array?.let {
            for (i in 0 until it.length()) {
                list.add(it.optString(i))
            }
        }
        return list
    }

    /**
     * The input "dd-MM-yyyy" is read as midnight UTC, which is 05:30 in Asia/Calcutta, so the
     * printed day stays the same. Any failure gives "".
     */
    @JvmStatic
    fun formatDateDdMmmYyyy(isoTime: String): String {
        val finalDate: String
        try {
            val inputFormat = SimpleDateFormat("dd-MM-yyyy", Locale("en", "in"))
            inputFormat.timeZone = TimeZone.getTimeZone("UTC")

            val outputFormat = SimpleDateFormat("dd MMM yyyy", Locale("en", "in"))
            outputFormat.timeZone = TimeZone.getTimeZone("Asia/Calcutta")

            val parsedDate = inputFormat.parse(isoTime)
            finalDate = outputFormat.format(parsedDate)
        } catch (e: Exception) {
            return ""
        }

        return finalDate
    }

    /**
     * On API 26 and later, the device's current clock time is added to the given yyyy-MM-dd date
     * and printed with a literal Z. No zone conversion takes place, and a parse failure gives "".
     * Below API 26 the time part comes out as midnight, and a parse failure throws out of the
     * method.
     */
    @SuppressLint("SimpleDateFormat")
    @JvmStatic
    fun formatDateTimeForApi(date: String): String {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // On a parse failure the catch yields an empty string.
            val formatted: Any = try {
                val calendar = Calendar.getInstance()
                val currentTime = SimpleDateFormat("HH:mm:ss").format(calendar.time)
                val mTime = date + " " + currentTime
                val inputFormatter =
                    DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)
                val outputFormatter = DateTimeFormatter.ofPattern(
                    "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                    Locale.ENGLISH
                )
                val dateTime = LocalDateTime.parse(mTime, inputFormatter)
                outputFormatter.format(dateTime)

            } catch (e: Exception) {
                e.localizedMessage
                ""
            }
            // Both try branches produce a String, so this cast always succeeds.
            formatted as String

        } else {
            val inputFormat =
                SimpleDateFormat("yyyy-MM-dd", Locale("en", "in"))
            val outputFormat =
                SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale("en", "in"))
            val parsedDate = inputFormat.parse(date)
            outputFormat.format(parsedDate)
        }
    }

    /**
     * A broker whose clientObject is empty always gets the session's own allowedFeatures. Anyone
     * else gets the given JSON, or the session's copy when that JSON is null or blank.
     * hasPermission passes AppApplication.allowedFeatures in as allowedFeaturesJson.
     */
    @JvmStatic
    fun resolveAllowedFeatures(session: UserSession, allowedFeaturesJson: String?): String {
        var jsonStr = allowedFeaturesJson
        if (session.userType.equals("broker") && session.clientObject.isEmpty()) {
            return session.allowedFeatures
        }
        if (jsonStr == null || jsonStr.isBlank()) {
            jsonStr = session.allowedFeatures!!
        }
        return jsonStr
    }

    /**
     * Exact, case-sensitive inverse of toFrequencyCode; for example, "OM" gives "Monthly", while
     * "om" or any unknown code comes back unchanged.
     */
    @JvmStatic
    fun fromFrequencyCode(frequencyCode: String): String {
        var freq = frequencyCode
        try {
            when (frequencyCode) {
                "D" -> freq = "Daily"
                "BZ" -> freq = "Business Day"
                "OW" -> freq = "Once a Week"
                "WD" -> freq = "Specific Dates"
                "OM" -> freq = "Monthly"
                "Q" -> freq = "Quarterly"
                "H" -> freq = "Half-yearly"
                "Y" -> freq = "Yearly"
                "TW" -> freq = "Twice a Week"
            }
        } catch (e: Exception) {
            freq = ""
        }

        return freq
    }

    @JvmStatic
    fun generateRandomCode(): String {
        // nextInt(10000) gives a number from 0 to 9999, and %04d pads it to four digits; for
        // example, 42 becomes "0042".
        val randomNumber = Random().nextInt(10000)
        return String.format("%04d", randomNumber)
    }

    /**
     * Only the first occurrence is bolded. For example, fullText "Pay 500 now" with boldText "500"
     * gives start 4 and end 7. When boldText is absent, indexOf returns -1 and the text stays
     * plain.
     */
    @JvmStatic
    fun makeBoldSpan(fullText: String, boldText: String): SpannableString {
        val spannable = SpannableString(fullText)

        val start = fullText.indexOf(boldText)
        val end = start + boldText.length

        if (start >= 0) {
            spannable.setSpan(
                StyleSpan(Typeface.BOLD),
                start,
                end,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        return spannable
    }

    @JvmStatic
    fun hideKeyboard(context: Context, view: View) {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Hiding needs the view to be attached, since the call uses its window token.
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * Parses the stored client JSON. An empty value gives an empty object, and malformed text
     * throws JSONException to the caller.
     */
    @JvmStatic
    fun getClientObject2(session: UserSession): JSONObject {
        val jsonObject = JSONObject()
        if (session.clientObject.isNotEmpty()) {
            return JSONObject(session.clientObject)
        }
        return jsonObject
    }

    /**
     * Reads "yyyy-MMM-dd" with the device locale, so month names must be in the device's language,
     * and prints "yyyy-MM-dd". An empty input comes back as is; an unparseable one throws
     * ParseException.
     */
    @JvmStatic
    fun convertDateFormat(mDate: String): String {
        if (mDate.isNotEmpty()) {
            val inputFormat = SimpleDateFormat("yyyy-MMM-dd")
            val outputFormat = SimpleDateFormat("yyyy-MM-dd", Locale("en", "in"))
            val date = inputFormat.parse(mDate)
            return outputFormat.format(date)
        }
        return mDate
    }

    /**
     * UTC ISO in, "dd-MM-yyyy" in Asia/Calcutta out, with "" on failure.
     */
    @JvmStatic
    fun formatDateDMY(unFormatedDate: String): String {
        var mResDate = ""
        try {
            val inputFormat: DateFormat =
                SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale("en", "in"))
            inputFormat.timeZone = TimeZone.getTimeZone("UTC")
            val date: Date = inputFormat.parse(unFormatedDate)
            val outputFormat: DateFormat = SimpleDateFormat("dd-MM-yyyy", Locale("en", "in"))
            outputFormat.timeZone = TimeZone.getTimeZone("Asia/Calcutta")
            mResDate = outputFormat.format(date)

        } catch (e: Exception) {
            return mResDate
        }
        return mResDate
    }

    /**
     * Prints a 12-hour time in Asia/Calcutta. The AM/PM text follows the device locale because the
     * output format is given none.
     */
    @SuppressLint("SimpleDateFormat")
    @JvmStatic
    fun formatIsoDateTimeAmPm(isoUtcDate: String): String {
        return try {
            val inputFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale("en", "in"))
            inputFormat.timeZone = TimeZone.getTimeZone("UTC")
            val date = inputFormat.parse(isoUtcDate)

            val outputFormat = SimpleDateFormat("dd MMM yyyy hh:mm a")
            outputFormat.timeZone = TimeZone.getTimeZone("Asia/Calcutta")
            outputFormat.format(date)

        } catch (e: Exception) {
            ""
        }
    }

    /**
     * Any failure is swallowed, and the old key then stays. apply updates the in-memory
     * preferences at once and writes them to disk in the background.
     */
    @JvmStatic
    fun saveRefreshTime(mSession: UserSession) {
        try {
            val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale("en", "in"))
            sdf.timeZone = TimeZone.getTimeZone("UTC")
            // Stores the current UTC instant as the refreshKey preference that appendRefreshKey
            // appends to image URLs.
            val currentTimeInISO = sdf.format(Calendar.getInstance().timeInMillis)
            val editor = mSession.preferences.edit()
            editor.putString("refreshKey", currentTimeInISO)
            editor.apply()

        } catch (e: Exception) {

        }
    }

    private var sessionRequestQueue: RequestQueue? = null

    @Synchronized
    private fun getSessionRequestQueue(context: Context): RequestQueue =
        sessionRequestQueue ?: Volley.newRequestQueue(context.applicationContext, null as BaseHttpStack?)
            .also { sessionRequestQueue = it }

    /**
     * Runs only when both domain and basePath are set. The request gets empty success and error
     * listeners, no caching, and AppRetryPolicy, which needs the application context to be
     * AppApplication.
     */
    @JvmStatic
    fun refreshSession(context: Context, mSession: UserSession) {
        if (mSession.domain.isNotEmpty() && mSession.basePath.isNotEmpty()) {
            val url = "https://" + mSession.domain + mSession.basePath + ApiEndpoints.refreshSessionPath

            val sessionRequest =
                SessionHeadersRequest(
                    url,
                    mSession,
                    context,
                    { },
                    { }
                )
            sessionRequest.retryPolicy = AppRetryPolicy(context.applicationContext as AppApplication)
            sessionRequest.setShouldCache(false)
            // One request queue is shared by all refreshes.
            getSessionRequestQueue(context).add(sessionRequest)
        }
    }

    /**
     * A background thread steps progress from 1 to 51, posting each step through a Handler that is
     * bound to the calling thread's Looper, so this must be called on a thread with a Looper. Each
     * step sleeps 500 ms, about 25.5 s in all, before the dialog is dismissed.
     */
    @JvmStatic
    fun showLaunchProgressDialog(context: Context) {
        var progressStatus = 0
        val handler = Handler()
        val layout: View = View.inflate(context, R.layout.dialog_debug_launch, null)
        val deleteDialog =
            Dialog(context, R.style.MyAlertDialogStyle)
        deleteDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        deleteDialog.setContentView(layout)
        val tvProgress = layout.findViewById<TextView>(R.id.txtProgress)
        val bar: ProgressBar = layout.findViewById(R.id.progressBar)
        deleteDialog.show()
        Thread {
            // Stops after 51 steps even if the thread was interrupted, because the interrupt only
            // resets the flag.
            while (progressStatus < 51) {
                progressStatus += 1
                handler.post {
                    tvProgress.text = "$progressStatus"
                    bar.progress = progressStatus
                }
                try {
                    Thread.sleep(500)
                } catch (e: InterruptedException) {
                    Thread.currentThread().interrupt()
                }
            }
            handler.post { deleteDialog.dismiss() }
        }.start()
    }

    /**
     * Returns 16 menu entries in PriorityNo order, 1 to 16. Each entry holds a title, a code, a
     * priority and an icon resource id. Every call builds new JSONObjects, so a caller that
     * changes an entry affects only its own list.
     */
    @JvmStatic
    fun getDefaultMenuList(): ArrayList<JSONObject> {
        val array = JSONArray()
        val list = ArrayList<JSONObject>()
        val newInvestment = JSONObject()
        newInvestment.put("ChildTitle", "New Investment")
        newInvestment.put("ChildCode", "newInvestment")
        newInvestment.put("PriorityNo", "1")
        newInvestment.put("MenuIcon", R.mipmap.new_investment)
        array.put(newInvestment)
        list.add(newInvestment)
        val investmentProfiles = JSONObject()
        investmentProfiles.put("ChildTitle", "Investment Profiles")
        investmentProfiles.put("ChildCode", "managedProfile")
        investmentProfiles.put("PriorityNo", "2")
        investmentProfiles.put("MenuIcon", R.mipmap.investment_profile)
        array.put(investmentProfiles)
        list.add(investmentProfiles)
        val myJourney = JSONObject()
        myJourney.put("ChildTitle", "My Journey")
        myJourney.put("ChildCode", "MyJourney")
        myJourney.put("PriorityNo", "3")
        myJourney.put("MenuIcon", R.mipmap.home3_myjourney)
        array.put(myJourney)
        list.add(myJourney)
        val myOrders = JSONObject()
        myOrders.put("ChildTitle", "My Orders")
        myOrders.put("ChildCode", "myorder")
        myOrders.put("PriorityNo", "4")
        myOrders.put("MenuIcon", R.mipmap.myorder)
        array.put(myOrders)
        list.add(myOrders)
        val mySip = JSONObject()
        mySip.put("ChildTitle", "My SIP")
        mySip.put("ChildCode", "feature1005")
        mySip.put("PriorityNo", "5")
        mySip.put("MenuIcon", R.mipmap.mysip)
        array.put(mySip)
        list.add(mySip)
        val myGoals = JSONObject()
        myGoals.put("ChildTitle", "My Goals")
        myGoals.put("ChildCode", "feature1007")
        myGoals.put("PriorityNo", "6")
        myGoals.put("MenuIcon", R.mipmap.goal)
        array.put(myGoals)
        list.add(myGoals)
        val lanvaRaRealized = JSONObject()
        lanvaRaRealized.put("ChildTitle", "Capital Gain Realized")
        lanvaRaRealized.put("ChildCode", "feature1014")
        lanvaRaRealized.put("PriorityNo", "7")
        lanvaRaRealized.put("MenuIcon", R.mipmap.capital_gain)
        array.put(lanvaRaRealized)
        list.add(lanvaRaRealized)
        val lanvaRaUnrealized = JSONObject()
        lanvaRaUnrealized.put("ChildTitle", "Capital Gain Unrealized")
        lanvaRaUnrealized.put("ChildCode", "feature1015")
        lanvaRaUnrealized.put("PriorityNo", "8")
        lanvaRaUnrealized.put("MenuIcon", R.mipmap.home3_capital_gain_unrealzed)
        array.put(lanvaRaUnrealized)
        list.add(lanvaRaUnrealized)
        val watchlist = JSONObject()
        watchlist.put("ChildTitle", "Watchlist")
        watchlist.put("ChildCode", "feature1045")
        watchlist.put("PriorityNo", "9")
        watchlist.put("MenuIcon", R.mipmap.my_watch_list)
        array.put(watchlist)
        list.add(watchlist)
        val elssInvestments = JSONObject()
        elssInvestments.put("ChildTitle", "ELSS Investments")
        elssInvestments.put("ChildCode", "ELSS")
        elssInvestments.put("PriorityNo", "10")
        elssInvestments.put("MenuIcon", R.mipmap.ic_elss_investment)
        array.put(elssInvestments)
        list.add(elssInvestments)
        val folioLookup = JSONObject()
        folioLookup.put("ChildTitle", "Folio Lookup")
        folioLookup.put("ChildCode", "feature3")
        folioLookup.put("PriorityNo", "11")
        folioLookup.put("MenuIcon", R.mipmap.folio_lookup)
        array.put(folioLookup)
        list.add(folioLookup)
        val riskProfile = JSONObject()
        riskProfile.put("ChildTitle", "Risk Profile")
        riskProfile.put("ChildCode", "feature1010")
        riskProfile.put("PriorityNo", "12")
        riskProfile.put("MenuIcon", R.mipmap.risk_profile)
        array.put(riskProfile)
        list.add(riskProfile)
        val insurance = JSONObject()
        insurance.put("ChildTitle", "Insurance")
        insurance.put("ChildCode", "feature1004")
        insurance.put("PriorityNo", "13")
        insurance.put("MenuIcon", R.mipmap.insurance)
        array.put(insurance)
        list.add(insurance)
        val dividend = JSONObject()
        dividend.put("ChildTitle", "Dividend")
        dividend.put("ChildCode", "feature1027")
        dividend.put("PriorityNo", "14")
        dividend.put("MenuIcon", R.mipmap.dividend_report)
        array.put(dividend)
        list.add(dividend)
        val myDocuments = JSONObject()
        myDocuments.put("ChildTitle", "My Documents")
        myDocuments.put("ChildCode", "MyDocument")
        myDocuments.put("PriorityNo", "15")
        myDocuments.put("MenuIcon", R.mipmap.ic_mydoc)
        array.put(myDocuments)
        list.add(myDocuments)
        val importInvestments = JSONObject()
        importInvestments.put("ChildTitle", "Import Investments")
        importInvestments.put("ChildCode", "feature1047")
        importInvestments.put("PriorityNo", "16")
        importInvestments.put("MenuIcon", R.drawable.cas_new_icon)
        array.put(importInvestments)
        list.add(importInvestments)
        return list
    }

    @JvmStatic
    fun dpToPx(context: Context, dp: Int): Int {
        val resources = context.resources
        // For example, 16 dp at a density of 2.0 gives 32 px; the result is rounded to the nearest
        // whole pixel.
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), resources.displayMetrics))
    }

    /**
     * Seven random characters from [0-9a-z] are generated and substring(2, 7) keeps five of them.
     * Those five go in front of value, the whole is encoded as UTF-8 and Base64, and newlines are
     * removed. The receiver has to drop the first five characters after decoding. A null value is
     * added as the text "null". For example, "abc" gives 8 bytes, which encode to 12 Base64
     * characters.
     */
    @JvmStatic
    fun encodeWithRandomPrefix(value: String?): String {
        val chars = "0123456789abcdefghijklmnopqrstuvwxyz"
        val prefix = (0 until 7)
            .map { chars[kotlin.random.Random.nextInt(36)] }
            .joinToString("")
            .substring(2, 7)
        val bytes = (prefix + value).toByteArray(Charsets.UTF_8)
        val encoded = Base64.encodeToString(bytes, Base64.DEFAULT)
        return encoded.replace("\n", "").trim()
    }

    @JvmStatic
    fun capitalizeFirst(text: String): String {
        var result = ""
        if (text != "") {
            val locale = Locale.ROOT
            // Locale.ROOT keeps case mapping the same on every device language; for example,
            // "hELLO wORLD" gives "Hello world".
            result = text.lowercase(locale)
            if (result.isNotEmpty()) {
                result = result[0].toString().uppercase(locale) + result.substring(1)
            }
        }
        return result
    }

    /**
     * Appends ".png" to the name, then removes every "&" and every whitespace character, including
     * any in the base URL; for example, "A & B Fund" ends as "ABFund.png". An empty name or "null"
     * gives "".
     */
    @JvmStatic
    fun getFundLogoUrl(mFundName: String): String {
        var mUrl = ""
        if (!TextUtils.isEmpty(mFundName) &&
            !mFundName.equals("null", true)
        ) {
            mUrl = ApiEndpoints.FUND_LOGO_BASE_URL + mFundName + ".png"
            if (mUrl.contains("&")) {
                mUrl = mUrl.replace("&", "")
            }
            val rex = "\\s"
            mUrl = Regex(rex).replace(mUrl, "")
        }
        return mUrl
    }

    @JvmStatic
    fun getPasswordRules(context: Context, password: String?): List<PasswordValidation> {
        // Five rules, each checked against password right away. "Special" means any character that
        // is neither a letter nor a digit, so a space counts. A null password fails all five.
        return listOf(
            PasswordValidation(context.getString(R.string._10_characters)) { it != null && it.length >= 10 },
            PasswordValidation(context.getString(R.string._1_special_character)) { it != null && it.any { c -> !c.isLetterOrDigit() } },
            PasswordValidation(
                context.getString(R.string._1_lower_case_character)
            ) { it != null && it.any { c -> c.isLowerCase() } },
            PasswordValidation(
                context.getString(R.string._1_upper_case_character)
            ) { it != null && it.any { c -> c.isUpperCase() } },
            PasswordValidation(context.getString(R.string._1_number)) { it != null && it.any { c -> c.isDigit() } }
        ).onEach {
            it.isValid = it.validator(password)
        }
    }

    /**
     * A data class, so equals compares the validator lambda as well, and two rules built with
     * separate lambdas are never equal.
     */
    data class PasswordValidation(
        @JvmField val message: String,
        @JvmField var isValid: Boolean = false,
        val validator: (String?) -> Boolean,
    )

    /** handleAuthResponse for a parse hook that may be handed no response. */
    @JvmStatic
    @JvmName("handleAuthResponseOrNull")
    fun handleAuthResponse(session: UserSession, response: NetworkResponse?, context: Context) {
        /**
         * A null response is ignored; otherwise the call goes to the main overload.
         */
        if (response != null) {
            handleAuthResponse(session, response, context)
        }
    }

    /**
     * Status codes 404, 500, 502, 503 and 504 only trigger refreshSession. For any other status,
     * every header value is scanned, whatever the header's name, and the reAuth, connect.sid and
     * c_ux values found are stored in the session. A c_ux header that has an Expires attribute
     * also sets the lastReAuthTime preference, which checkReAuthTime reads. Any exception, such as
     * an index out of range or a bad date, is swallowed, leaving later values unsaved.
     */
    @JvmStatic
    fun handleAuthResponse(
        session: UserSession,
        response: NetworkResponse,
        context: Context
    ) {
        try {
            when (response.statusCode) {
                404, 500 -> refreshSession(context, session)
                502, 503, 504 -> refreshSession(context, session)
                else -> {
                    response.allHeaders?.forEach { header ->
                        val headerValue = header.value
                        // Assumes reAuth is the value's first attribute; for example, "reAuth=XYZ;
                        // Path=/" gives "reAuth=XYZ" and then "XYZ".
                        if (headerValue.contains("reAuth")) {
                            val splitArray =
                                headerValue.split(";".toRegex()).dropLastWhile { it.isEmpty() }
                                    .toTypedArray()
                            val arr =
                                splitArray[0].split("=".toRegex()).dropLastWhile { it.isEmpty() }
                                    .toTypedArray()
                            session.reAuth = arr[1]
                        }
                        // For example, "connect.sid=s1; Path=/; HttpOnly" splits into "" and "s1;
                        // Path=/; HttpOnly", and the part before the first ';' gives "s1".
                        if (headerValue.contains("connect.sid=")) {
                            val splitArrays =
                                headerValue.split("connect.sid=".toRegex()).dropLastWhile { it.isEmpty() }
                                    .toTypedArray()
                            val arrSid =
                                splitArrays[1].split(";".toRegex()).dropLastWhile { it.isEmpty() }
                                    .toTypedArray()
                            session.connectSid = arrSid[0]
                            session.connectSid
                        }

                        // The value is split on ';'. Segment 0 must be "c_ux=value", and the
                        // expiry is read only from segment 3 (the fourth segment), for example "
                        // Expires=<date>"; the later trim removes the leading space.
                        if (headerValue.contains("c_ux")) {
                            val splitArrays =
                                headerValue.split(";".toRegex()).dropLastWhile { it.isEmpty() }
                                    .toTypedArray()
                            val arrCUx =
                                splitArrays[0].split("=".toRegex()).dropLastWhile { it.isEmpty() }
                                    .toTypedArray()
                            session.cUx = arrCUx[1]

                            val arrlength = splitArrays.size
                            if (arrlength > 3) {
                                val expirey = splitArrays[3]
                                if (expirey.contains("Expires")) {
                                    val expiry = Regex("Expires=").replace(expirey, "")
                                    val formate1 = SimpleDateFormat(
                                        "EEE, dd MMM yyyy HH:mm:ss z",
                                        Locale.ENGLISH
                                    )
                                    val date = formate1.parse(expiry.trim())
                                    val formatFirst =
                                        SimpleDateFormat("dd-MM-yyyy HH:mm:ss", Locale("en", "in"))
                                    formatFirst.timeZone =
                                        TimeZone.getTimeZone("Asia/Calcutta")
                                    // Formatting and then reparsing in the same zone at second
                                    // precision drops the milliseconds but keeps the same instant,
                                    // so the stored value is epoch milliseconds rounded down to a
                                    // whole second.
                                    val cleanTime = formatFirst.parse(formatFirst.format(date))
                                    val editor = session.preferences.edit()
                                    editor.putString("lastReAuthTime", "" + cleanTime?.time)
                                    editor.apply()
                                }
                            }
                        }
                    }
                }
            }
        } catch (ex: Exception) {
            ex.localizedMessage
        }
    }

    /**
     * Volley's NoConnectionError is a subclass of NetworkError, so its branch must come before the
     * NetworkError one or it would never be reached. ServerError reports -1 when there is no
     * response.
     */
    @JvmStatic
    fun getVolleyErrorMessage(error: VolleyError): String {
        var errorMsg = ""
        try {

            errorMsg = when (error) {

                is NoConnectionError -> {
                    when (error.cause) {
                        is UnknownHostException -> "Unknown host exception"
                        is ConnectException -> "Connection to server failed (host unreachable, refused)"
                        is SSLHandshakeException -> "SSL/TLS certificate issue"
                        is SSLPeerUnverifiedException -> "Certificate is not trusted or has mismatched hostname"
                        is SocketTimeoutException -> "Socket timeout exception"
                        else -> "reason unknown"
                    }
                }

                is TimeoutError -> "Request Timed Out"
                is AuthFailureError -> "Authentication Failure: Possibly invalid token or credentials"

                is ServerError -> "Server Error - HTTP Status: ${error.networkResponse?.statusCode ?: -1}"

                is NetworkError -> "Generic Network Error: ${error.message}"

                is ParseError -> "Response Parsing Error"
                else -> "Unknown Volley Error: ${error.message}"
            }

        } catch (e: Exception) {

        }
        return errorMsg
    }

    /**
     * The same for callers whose session or context may be unset (a fragment's activity, a
     * session property): with either missing nothing is shown.
     */
    @JvmStatic
    @JvmName("handleVolleyErrorIfAttached")
    fun handleVolleyError(volleyError: VolleyError, mSession: UserSession?, context: Context?, fromScreen: String?) {
        if (mSession != null && context != null) {
            handleVolleyError(volleyError, mSession, context, fromScreen)
        }
    }

    /**
     * Reacts only when the error has a message. A response body is parsed as JSON, and its "error"
     * text is toasted unless it equals "invalid request" in any case. With no body, a
     * NoConnectionError leads to a toast, the login-error dialog or NetworkErrorActivity
     * "noInternet", depending on its message. Timeout and server errors lead to
     * NetworkErrorActivity "noResponseApi", and other errors do so only when there is no response
     * and fromScreen is "splash".
     */
    @JvmStatic
    fun handleVolleyError(
        volleyError: VolleyError,
        mSession: UserSession,
        context: Context,
        fromScreen: String?,
    ) {
        try {
            val errorMessage = getVolleyErrorMessage(volleyError)
            if (volleyError.message != null) {
                if (volleyError.networkResponse != null && volleyError.networkResponse.data != null) {
                    val errMsg = String(volleyError.networkResponse.data, Charsets.UTF_8)
                    try {
                        // VolleyError(String) keeps the text as its message, so errorMsg holds the
                        // same text as errMsg.
                        val errorMsg = VolleyError(errMsg).message
                        val errStr = JSONObject(errorMsg).optString("error")
                        if (!errStr.equals("invalid request", true)) {
                            Toast.makeText(context, errStr, Toast.LENGTH_SHORT).show()
                        }
                    } catch (e: JSONException) {
                    }

                } else {
                    if (volleyError is NoConnectionError) {
                        val originalError = try {
                            volleyError.message!!
                        } catch (e: Exception) {
                            ""
                        }
                        if (originalError.contains("SSLPeerUnverifiedException")) {
                            Toast.makeText(
                                context,
                                context.getString(R.string.txt_please_enter_correct_domain_name),
                                Toast.LENGTH_SHORT
                            ).show()
                        } else {
                            // The AppApplication instance is reached through the context's
                            // application context.
                            if (originalError.contains("Invalid host")) {
                                (context.applicationContext as AppApplication).showAlertDialog(
                                    context,
                                    context.getString(R.string.txt_login_error),
                                    context.getString(R.string.txt_something_went_wrong_please_login_again),
                                    "login_error"
                                )
                            } else {
                                val errorIntent = Intent(
                                    context,
                                    NetworkErrorActivity::class.java
                                )
                                // NEW_TASK allows starting from a Context that is not an Activity,
                                // and CLEAR_TASK leaves the error screen as the only one in its
                                // task.
                                errorIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or
                                        Intent.FLAG_ACTIVITY_CLEAR_TOP or
                                        Intent.FLAG_ACTIVITY_NO_ANIMATION or
                                        Intent.FLAG_ACTIVITY_CLEAR_TASK
                                errorIntent.putExtra("type", "noInternet")
                                errorIntent.putExtra("errorCauseMessage", errorMessage)
                                context.startActivity(errorIntent)
                            }

                        }
                    } else {
                        if (volleyError is TimeoutError || volleyError is ServerError) {
                            val errorIntent = Intent(context, NetworkErrorActivity::class.java)
                            errorIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or
                                    Intent.FLAG_ACTIVITY_CLEAR_TOP or
                                    Intent.FLAG_ACTIVITY_NO_ANIMATION or
                                    Intent.FLAG_ACTIVITY_CLEAR_TASK
                            errorIntent.putExtra("type", "noResponseApi")
                            errorIntent.putExtra("errorCauseMessage", errorMessage)
                            context.startActivity(errorIntent)
                        } else {
                            if (volleyError.networkResponse == null && fromScreen == "splash") {
                                val errorIntent =
                                    Intent(context, NetworkErrorActivity::class.java)
                                errorIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or
                                        Intent.FLAG_ACTIVITY_CLEAR_TOP or
                                        Intent.FLAG_ACTIVITY_NO_ANIMATION or
                                        Intent.FLAG_ACTIVITY_CLEAR_TASK
                                errorIntent.putExtra("type", "noResponseApi")
                                errorIntent.putExtra("errorCauseMessage", errorMessage)
                                context.startActivity(errorIntent)
                            }
                        }
                    }
                }
            }
            // With a null networkResponse this line throws, and the outer catch ends the method,
            // so refreshSession runs only when a response with one of these codes exists.
            when (volleyError.networkResponse.statusCode) {
                404, 500 -> refreshSession(context, mSession)
                502, 503, 504 -> refreshSession(context, mSession)
            }
        } catch (e: Exception) {

        }
    }

    /**
     * Follows handleVolleyError with three differences. A ServerError starts no activity, there is
     * no splash-only branch, and the "Invalid host" branch casts context itself to AppApplication.
     * That branch therefore needs the application as context; any other context throws
     * ClassCastException, which the outer catch absorbs.
     */
    @JvmStatic
    fun handleVolleyErrorWithDomain(
        volleyError: VolleyError,
        mSession: UserSession,
        context: Context,
        domain: String,
        pathPrefix: String
    ) {
        try {
            val errorMsg = getVolleyErrorMessage(volleyError)
            if (volleyError.message != null) {
                if (volleyError.networkResponse != null && volleyError.networkResponse.data != null) {
                    val errMsg = String(volleyError.networkResponse.data, Charsets.UTF_8)
                    try {
                        val errStr = JSONObject(VolleyError(errMsg).message).optString("error")
                        if (!errStr.equals("invalid request", true)) {
                            Toast.makeText(context, errStr, Toast.LENGTH_SHORT).show()
                        }
                    } catch (e: JSONException) {
                    }
                } else if (volleyError is NoConnectionError) {
                    // The enclosing check has already confirmed that message is not null.
                    val originalError = volleyError.message!!
                    if (originalError.contains("SSLPeerUnverifiedException")) {
                        Toast.makeText(
                            context,
                            context.getString(R.string.txt_please_enter_correct_domain_name),
                            Toast.LENGTH_SHORT
                        ).show()
                    } else if (originalError.contains("Invalid host")) {
                        (context as AppApplication).showAlertDialog(
                            context,
                            context.getString(R.string.txt_login_error),
                            context.getString(R.string.txt_something_went_wrong_please_login_again),
                            "login_error"
                        )
                    } else {
                        val errorIntent = Intent(context, NetworkErrorActivity::class.java)
                        errorIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or
                                Intent.FLAG_ACTIVITY_CLEAR_TOP or
                                Intent.FLAG_ACTIVITY_NO_ANIMATION or
                                Intent.FLAG_ACTIVITY_CLEAR_TASK
                        errorIntent.putExtra("type", "noInternet")
                        errorIntent.putExtra("errorCauseMessage", errorMsg)
                        context.startActivity(errorIntent)
                    }
                } else if (volleyError is TimeoutError) {
                    val errorIntent = Intent(context, NetworkErrorActivity::class.java)
                    errorIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or
                            Intent.FLAG_ACTIVITY_CLEAR_TOP or
                            Intent.FLAG_ACTIVITY_NO_ANIMATION or
                            Intent.FLAG_ACTIVITY_CLEAR_TASK
                    errorIntent.putExtra("type", "noResponseApi")
                    errorIntent.putExtra("errorCauseMessage", errorMsg)
                    context.startActivity(errorIntent)
                }
            }

            // As in handleVolleyError, a null networkResponse ends the method here through the
            // catch, with no refresh.
            when (volleyError.networkResponse.statusCode) {
                404, 500 -> refreshSession(context, mSession)
                502, 503, 504 -> refreshSession(context, mSession)
            }

        } catch (e: Exception) {
        }
    }

    /**
     * Starts SplashActivity in a cleared task with type "generateReAuth" and then finishes
     * context. context must therefore be an Activity; any other type throws ClassCastException
     * after the start.
     */
    @JvmStatic
    fun navigateToSplash(context: Context, session: UserSession) {
        val intent = Intent(context, SplashActivity::class.java)
        intent.putExtra("type", "generateReAuth")
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or
                Intent.FLAG_ACTIVITY_CLEAR_TOP or
                Intent.FLAG_ACTIVITY_NO_ANIMATION or
                Intent.FLAG_ACTIVITY_CLEAR_TASK
        context.startActivity(intent)
        (context as Activity).finish()
    }

    // Intentionally does nothing
    @JvmStatic
    fun onSessionChanged(context: Context, mSession: UserSession) {

    }

    /** A value that the session keeps under key, or "". */
    @JvmStatic
    fun getStoredValue(session: UserSession, key: String): String {
        // A missing key gives the default "", and the elvis operator covers a null stored value.
        return session.preferences.getString(key, "") ?: ""
    }

    /** The broker's details that the session keeps, as JSON. */
    @JvmStatic
    fun getBrokerDetails(session: UserSession): JSONObject {
        return try {
            // A malformed or missing stored value gives an empty JSONObject instead of an
            // exception.
            JSONObject(session.getBrokerDetails())
        } catch (e: Exception) {
            JSONObject()
        }
    }

    @JvmStatic
    fun extractUrl(json: JSONObject): String {
        // optString gives "" when the key is missing.
        return json.optString("website")
    }

    @JvmStatic
    fun extractUserName(json: JSONObject): String {
        // optString gives "" when "name" is missing.
        return json.optString("name")
    }

    /** A message with a title and an OK button that closes it. */
    @JvmStatic
    fun showMessageBox(context: Context, title: String, message: String) {
        AlertDialog.Builder(context)
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(android.R.string.ok, null)
            .show()
    }

    @JvmStatic
    fun showPermissionDeniedDialog(context: Context) {
        // The dialog title is the app's name.
        showMessageBox(context, context.getString(R.string.app_name),
            context.getString(R.string.txt_storage_permission_required_for_download_pdf_file))
    }

    /** Opens the list of an auto-complete field, with the keyboard out of the way. */
    @JvmStatic
    fun showDropDown(context: Context, view: android.widget.AutoCompleteTextView) {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
        view.showDropDown()
    }

    @JvmStatic
    fun showKeyboard(view: View, context: Context) {
        // Focus is requested first, so the input method shows for this view; SHOW_IMPLICIT is only
        // a hint and may be ignored.
        view.requestFocus()
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }

    /**
     * After a date of birth is picked: under 18 years the nominee is a minor, so the guardian
     * fields show and the minor box is ticked; otherwise they hide and it is cleared. The date is
     * read from dobView as "dd-MM-yyyy", "dd/MM/yyyy" or "yyyy-MM-dd".
     */
    @JvmStatic
    fun setBirthDate(dateView: View, dobView: TextView, guardianLayout: View, minorCheck: android.widget.CompoundButton) {
        val text = dobView.text.toString().trim()
        var birth: Date? = null
        // Patterns are tried in order, and the first strict (non-lenient) parse that succeeds
        // wins, so impossible days such as the 31st of February are rejected. When no pattern
        // parses, the method returns and the views are left unchanged.
        for (pattern in arrayOf("dd-MM-yyyy", "dd/MM/yyyy", "yyyy-MM-dd")) {
            try {
                val format = SimpleDateFormat(pattern, Locale.ENGLISH)
                format.isLenient = false
                birth = format.parse(text)
                break
            } catch (e: Exception) {
            }
        }
        if (birth == null) return
        val adult = Calendar.getInstance()
        adult.time = birth
        adult.add(Calendar.YEAR, 18)
        // The birth date is parsed at midnight, so on the 18th birthday itself the adult moment
        // has already passed and minor is false; the day before, it is true.
        val minor = adult.time.after(Date())
        guardianLayout.visibility = if (minor) View.VISIBLE else View.GONE
        minorCheck.isChecked = minor
    }

    /** Text that starts a downloaded file's name: the moment of the download. */
    @JvmStatic
    fun getFileNamePrefix(): String {
        // Fourteen digits at one-second resolution, so two downloads in the same second get the
        // same prefix.
        return SimpleDateFormat("yyyyMMddHHmmss", Locale.ENGLISH).format(Date())
    }

    /** Saves a downloaded report in the app's documents folder and opens it. */
    @JvmStatic
    fun downloadGoalReport(activity: Activity, data: ByteArray?, fileName: String) {
        // Nothing is written when data is null. The file goes in the app's own external files
        // folder and replaces any file with the same name there. Any failure is shown to the user
        // as a toast with the exception's message.
        if (data == null) return
        try {
            val file = File(activity.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS), fileName)
            file.writeBytes(data)
            openFile(activity, file, "pdf")
        } catch (e: Exception) {
            Toast.makeText(activity, e.localizedMessage, Toast.LENGTH_SHORT).show()
        }
    }

    /** Opens the file in an app that shows its type ("pdf"); says so when there is none. */
    @JvmStatic
    fun openFile(activity: Activity, file: File?, type: String) {
        if (file == null) return
        val intent = Intent(Intent.ACTION_VIEW)
        // The authority must match a FileProvider declared as the package name plus
        // ".fileprovider". A file outside that provider's paths makes getUriForFile throw here,
        // before the try.
        intent.setDataAndType(androidx.core.content.FileProvider.getUriForFile(activity, activity.packageName + ".fileprovider", file), "application/$type")
        // Grants the receiving app read access to this one URI.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        try {
            activity.startActivity(intent)
        } catch (e: Exception) {
            Toast.makeText(activity, "No app found to open this file", Toast.LENGTH_SHORT).show()
        }
    }

}
