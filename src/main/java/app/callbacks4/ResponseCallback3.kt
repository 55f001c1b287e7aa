/*
 * Handles Volley responses for six different screens: kind picks the branch, and first, second and
 * third are cast to the objects that branch expects. Each branch dismisses its progress dialog,
 * then reads a JSON envelope where a "status" of 0 means success and "result" holds the payload;
 * otherwise the server's "message" is shown. On success the data is written into views, logged,
 * saved to storage or passed to the next activity by Intent. The only state involved belongs to
 * the passed-in objects (sessions, bindings, dialogs) plus the shared BinaryRequest.cookies map
 * read by the download branch.
 */
package app.callbacks4

import android.app.ProgressDialog
import android.content.ContentValues
import android.content.Intent
import android.database.sqlite.SQLiteDatabase
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.text.TextUtils
import android.util.Base64
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import app.api.ApiEndpoints
import app.api.AppUtils
import app.api.BinaryRequest
import com.selvevik.mobile.app.R
import app.util.DateUtils
import lorvabex.activity.RegisterActivity
import lorvabex.broker.bseOnboarding.BrokerBseOnBoardingActivity
import lorvabex.broker.bseOnboarding.BrokerBse_ProfileBrokerActivity
import lorvabex.common.factsheet.FactSheetActivity
import lorvabex.common.nfo.NfoActivity
import lorvabex.common.onboarding.OnBoardingActivity
import lorvabex.common.onboarding.SelectOnBoardingUserActivity
import kotlin.jvm.internal.Ref
import com.android.volley.Response
import app.notes2.ViewNoteFragment
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import app.progress.ProgressDialogHelper
import broker.clientsearch.ShareHelper
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.Calendar
import java.util.Collections

// The meaning of first, second and third depends on kind.
class ResponseCallback3(val first:Any?, val second:Any?, val third:Any?, val kind:Int): Response.Listener<Any?> {

    /**
     * Every branch starts by casting first, second and third; a caller that pairs a kind with the
     * wrong objects gets a ClassCastException before any try block runs.
     */
    override fun onResponse(result: Any?) {
        // Any kind other than 1 to 5 falls to else, which expects a ProgressDialog, an NfoActivity
        // and a JSONObject.
        when(kind){
            1->{
                (first as RegisterActivity)
                (second as ProgressDialogHelper)
                (third as TextView)

                // This branch receives an already parsed JSONObject, while the other branches
                // receive raw String or ByteArray data.
                val jsonObject = result as JSONObject
                val DEFAULT_VALUE: Int = RegisterActivity.DEFAULT_VALUE
                // The refresh time is saved before the dialog is dismissed; the !! throws if the
                // activity has no session.
                AppUtils.saveRefreshTime(first.session!!)
                second.getDialog().dismiss()
                try {
                    if (jsonObject.optInt("status") == 0) {
                        val resultObject = jsonObject.optJSONObject("result")
                        // An empty array is the default, so a missing "result" skips the data
                        // block below.
                        var jsonArray = JSONArray()
                        if (resultObject != null) {
                            jsonArray = resultObject.optJSONArray("data")
                        }
                        // Only the first entry of "data" is read; the rest are ignored.
                        if (jsonArray.length() > 0) {
                            val item = jsonArray.get(0) as JSONObject
                            val panNo = item.optString("panNo")
                            val Kyc_Status = item.optString("Kyc_Status")
                            first.savedEmail = (Kyc_Status)
                            // AppName is copied only when the key exists, is non-empty and is not
                            // the text "null" in any letter case, which org.json's optString
                            // returns for a JSON null.
                            if (item.has("AppName") && !TextUtils.isEmpty(
                                    item.optString(
                                        "AppName"
                                    )
                                ) && !item.optString("AppName").equals(
                                    "null",
                                    true
                                )
                            ) {
                                first.binding.fifthInput
                                    .setText(item.optString("AppName"))
                            }
                            // The message view is made visible only when a data entry came back.
                            third.setVisibility(View.VISIBLE)
                            third.setText(item.optString("message"))
                        }
                        val savedEmail = first.savedEmail
                        // "0" locks fifthInput and colours the message green; "-1" unlocks it; any
                        // other value leaves both unchanged.
                        if (savedEmail == "0") {
                            first.binding.fifthInput.setEnabled(false)
                            third.setTextColor(
                                ContextCompat.getColor(
                                    first,
                                    R.color.green
                                )
                            )
                        } else if (savedEmail == "-1") {
                            third.setTextColor(-0x10000)
                            first.binding.fifthInput.setEnabled(true)
                        }
                    } else {
                        // On a non-zero status sixthInput is re-enabled so the user can edit and
                        // retry, and the server message is shown.
                        first.binding.sixthInput.setEnabled(true)
                        Toast.makeText(
                            first,
                            jsonObject.optString("message"),
                            Toast.LENGTH_LONG
                        ).show()
                    }
                } catch (e: Exception) {
                }
            }
            2->{
                (first as ProgressDialogHelper)
                (second as Ref.ObjectRef<*>)
                (third as BrokerBse_ProfileBrokerActivity)
                // The body is parsed here, so malformed text ends in the JSONException catch
                // before anything is logged.
                val responseData = result as String
                val defaultValue: Int = BrokerBse_ProfileBrokerActivity.defaultValue
                first.getDialog().dismiss()
                try {
                    val jsonObject = JSONObject(responseData)
                    // second is a Ref.ObjectRef whose element holds the request URL; it is only
                    // read here.
                    var url: String? = second.element as String?
                    val responseText = jsonObject.toString()
                    val dateTimeInPattern =
                        DateUtils.formatTimestamp(System.currentTimeMillis())
                    val apiName: String = ApiEndpoints.BROKER_UCC_DATA
                    // The exchange is logged before the status check, so failed responses are
                    // logged as well.
                    third.sendRequest(url, "GET REQUEST API CONTAINS REQ IN URL", responseText, dateTimeInPattern, apiName)
                    // Both a zero status and a non-null "result" are needed to open onboarding;
                    // anything else shows the server message in a snackbar on the profile list.
                    if (jsonObject.optInt("status") == 0 && jsonObject.optJSONObject("result") != null) {
                        val resultObject = jsonObject.optJSONObject("result")
                        val intent = Intent(
                            third.mContext,
                            BrokerBseOnBoardingActivity::class.java
                        )
                        // The status check above requires "result", so resultObject is not null
                        // here.
                        intent.putExtra("result", resultObject.toString())
                        third.mContext.startActivity(intent)
                    } else {
                        AppUtils.showErrorSnackbar(
                            third.binding.rvOnBoardBseProfile,
                            jsonObject.optString("message"),
                            third
                        )
                    }
                } catch (e2: JSONException) {
                }
            }
            3->{
                (first as ShareHelper)
                (second as ProgressDialog?)
                (third as JSONObject)
                // second may be null, so the dismiss uses a safe call.
                val response = result as String
                second?.dismiss()
                try {
                    val jsonObject = JSONObject(response)
                    // A non-zero status shows nothing to the user; the share sheet simply does not
                    // open.
                    if (jsonObject.optInt("status") == 0) {
                        val resultObject =
                            jsonObject.optJSONObject("result")
                        // The store link is built from this app's own package name.
                        val playStoreLink: String =
                            "https://play.google.com/store/apps/details?id=" + first.context.getPackageName()
                        // The store link for the other platform comes from preferences and is an
                        // empty string when none was saved.
                        val downlaodappLinkUrl: String? = first.session.preferences.getString(
                            "appStoreLink",
                            ""
                        )
                        val url2: String = resultObject.optString("url")
                        val downloadApp: String = first.context.getString(R.string.broker_share_download_app_text)
                        // The message is built in order: greeting and the name taken from third,
                        // reset text, link label and "url", domain label and session domain, the
                        // "username" field, both download lines with their links, then the privacy
                        // text.
                        val text: String =
                            (first.context.getString(R.string.broker_share_text_dear) + " "
                                    + third.optString("name")
                                    + "\n\n" + first.context.getString(R.string.broker_share_reset_text)
                                    + "\n\n" + (first.context.getString(
                                R.string.broker_share_reset_link_text
                            )
                                    + "\n" + url2 + "\n\n") + first.context.getString(
                                R.string.broker_share_Broker_Domaintext
                            )
                                    + " " + first.session.getDomain() + "\n\n" + first.context.getString(R.string.broker_share_text_username)
                                    + " " + resultObject.optString("username") + "\n\n" + downloadApp + playStoreLink + "\n\n" + first.context.getString(
                                R.string.broker_share_download_appstore_text
                            )
                                    + downlaodappLinkUrl + "\n\n" + first.context.getString(R.string.broker_share_data_privacy_text))
                        // A plain-text ACTION_SEND intent wrapped in a chooser lets the user pick
                        // the app that sends the message.
                        val share = Intent(Intent.ACTION_SEND)
                        share.setType("text/plain")
                        share.putExtra(Intent.EXTRA_SUBJECT, first.context.getString(R.string.app_name))
                        share.putExtra(Intent.EXTRA_TEXT, text)
                        first.context.startActivity(
                            Intent.createChooser(
                                share,
                                first.context.getString(R.string.txt_share_using)
                            )
                        )
                    }
                } catch (e: Exception) {
                }
            }
            4->{
                (first as ViewNoteFragment)
                (second as ProgressDialog?)
                (third as Ref.ObjectRef<*>)
                val responseData = result as ByteArray?
                val defaultValue: Int = ViewNoteFragment.DEFAULT_VALUE
                if (responseData != null) {
                    try {
                        if (!first.requireActivity().isFinishing() && second != null && second.isShowing()) {
                            second.dismiss()
                        }
                        var validPdf = first.fileName
                        // Prefer the file name sent by the server in the Content-Disposition header.
                        val headerField = BinaryRequest.cookies["Content-Disposition"]
                        // The check for "filename" is case-sensitive.
                        if (headerField != null && headerField.contains("filename", false)) {
                            // The header is split on "=", trailing empty pieces are dropped, and
                            // only the second piece is used. For attachment; filename="report.pdf"
                            // that piece is "report.pdf" once the quotes are removed, so the name
                            // becomes the random code, "_" and "report.pdf".
                            val strings = Regex("=").split(headerField, 0).dropLastWhile { it.isEmpty() }
                            val array = strings.toTypedArray()
                            validPdf =
                                AppUtils.generateRandomCode() + "_" + File(
                                    array[1].replace(
                                        "\"",
                                        ""
                                    )
                                ).name
                        }
                        var ur: Uri? = null
                        var file: File? = null

                        // On API 30 and above the bytes go through MediaStore instead of a direct
                        // file path.
                        if (Build.VERSION.SDK_INT >= 30) {

                            val values = AppUtils.buildPdfContentValues(validPdf)
                            val contentResolver = first.requireActivity().contentResolver

                            try {
                                // The insert returns the URI of the new row; openFileDescriptor in
                                // "w" mode then gives a descriptor to write into.
                                ur = contentResolver.insert(
                                    MediaStore.Files.getContentUri("external"),
                                    values
                                )
                                val os =
                                    first.requireActivity().contentResolver.openFileDescriptor(
                                        ur!!,
                                        "w"
                                    )!!

                                // Both use blocks close the descriptor and the stream, even if the
                                // write fails.
                                os.use {
                                    FileOutputStream(it.fileDescriptor).use { fos -> fos.write(responseData) }
                                }

                                values.clear()

                                // The values are cleared and only IS_PENDING is set to 0, which
                                // publishes the entry if it was inserted as pending.
                                values.put(MediaStore.MediaColumns.IS_PENDING, 0)

                                first.requireActivity().contentResolver.update(ur, values, null, null)
                                val output = contentResolver.openOutputStream(ur)
                                output?.close()
                            } catch (e1: IOException) {
                                // On a write failure the half-created MediaStore entry is deleted
                                // and the error is passed on; ur is still used in finally.
                                contentResolver.delete(ur!!, null, null)
                                throw e1
                            } finally {
                                // In every case file wraps the path part of the content URI, and
                                // this is what is handed to showDocumentDownloaded.
                                file = File(ur!!.path)
                            }
                        } else {
                            // Below API 30 the file is created in a subfolder of the public
                            // Downloads directory, and the folder is made first if it does not
                            // exist.
                            file = try {
                                val mirrorPath =
                                    Environment.getExternalStoragePublicDirectory(
                                        Environment.DIRECTORY_DOWNLOADS
                                    ).toString() + "/Acme_Folio/"
                                val file1 = File(mirrorPath)
                                if (!file1.isDirectory) {
                                    file1.mkdirs()
                                }
                                val savePath = File(file1, validPdf)
                                savePath.createNewFile()
                                savePath
                            } catch (e: Exception) {
                                // If creating the named file throws, a fallback name is built from
                                // "Doc", the current time in milliseconds and third.element; for
                                // example, 123 ms and ".pdf" give "Doc123.pdf".
                                val fileName =
                                    "Doc" + Calendar.getInstance().time.time + third.element
                                val access =
                                    Environment.getExternalStoragePublicDirectory(
                                        Environment.DIRECTORY_DOWNLOADS
                                    ).toString() + "/Acme_Folio/"
                                val folder = File(access)
                                if (!folder.isDirectory) {
                                    folder.mkdirs()
                                }
                                val savePath2 = File(folder, fileName)
                                savePath2.createNewFile()
                                savePath2
                            }
                            // The bytes are written to whichever file was created, replacing any
                            // earlier content.
                            FileOutputStream(file).use { fos -> fos.write(responseData) }
                        }

                        // All dots are removed from third.element, so ".pdf" becomes "pdf".
                        val formatFileName =
                            (third.element as String).replace(".", "")
                        val brokerActivity = first.brokerActivity
                        val view1 = first.activity
                        val txt_success: String = first.getString(R.string.txt_successfully)
                        val msgBody: String = first.getString(R.string.txt_document_download_successfully)
                        // On the pre-API-30 path ur is never assigned, so a parsed placeholder Uri
                        // is put in its place to satisfy the non-null argument below.
                        if (ur == null) {
                            ur = Uri.parse("")
                        }
                        // A null brokerActivity throws here, and the catch below treats it like
                        // any other failure.
                        brokerActivity!!.showDocumentDownloaded(view1, txt_success, msgBody, formatFileName, file!!, ur!!)
                    } catch (e2: Exception) {
                        if (!first.requireActivity().isFinishing() && second != null && second.isShowing()) {
                            second.dismiss()
                        }
                    }
                } else if (!first.requireActivity().isFinishing() && second != null && second.isShowing()) {
                    second.dismiss()
                }
            }
            5->{
                (first as ProgressDialog)
                (second as FactSheetActivity)
                (third as String)
                val responseData = result as String?
                val defaultIndex: Int = FactSheetActivity.DEFAULT_INDEX
                // The dialog is dismissed, and the event logged, before the body is parsed.
                first.dismiss()
                val dateTimeInterval =
                    DateUtils.formatTimestamp(System.currentTimeMillis())
                val apiName: String = ApiEndpoints.GET_CLIENT_INFO_API
                // The !! on responseData throws outside the try block when the body is null.
                second.logFactSheetEvent(third,
                    "GET API CONTAINS REQUEST IN URL",
                    responseData!!,
                    dateTimeInterval,
                    apiName)
                try {
                    val jsonObject = JSONObject(responseData)
                    val resultObject = jsonObject.optJSONObject("result")
                    // "result" is used only when status is 0. appid is saved to the session first,
                    // and then the session's app mode chooses the next fetch.
                    if (jsonObject.optInt("status") == 0) {
                        if (resultObject != null) {
                            second.session?.setAppId(
                                resultObject.optString("appid")
                            )
                            // Mode "1" passes appid together with the result; mode "2" and all
                            // other cases pass only the result object.
                            if (second.session?.getAppMode() == "1") {
                                val appId = resultObject.optString("appid")
                                second.fetchSchemeDetails(appId, resultObject)
                            } else if ((if (second.session != null) second.session?.getAppMode() else null) == "2") {
                                val appId = resultObject.optString("appid")
                                second.fetchFundSummary(resultObject)
                            } else {
                                val appId = resultObject.optString("appid")
                                second.fetchInvestorData(resultObject)
                            }
                        }
                    } else {
                        // A non-zero status shows the server message as a toast.
                        Toast.makeText(
                            second,
                            jsonObject.optString("message"),
                            Toast.LENGTH_LONG
                        ).show()
                    }
                } catch (e2: JSONException) {
                }
            }
            else->{
                (first as ProgressDialog)
                (second as NfoActivity)
                (third as JSONObject)
                val responseData = result as String
                val defaultValue: Int = NfoActivity.DEFAULT_VALUE
                first.dismiss()
                try {
                    val jsonObject = JSONObject(responseData)
                    // Here "result" is read as an array, so an object or a missing value gives
                    // null.
                    val optJSONArray = jsonObject.optJSONArray("result")
                    if (jsonObject.optInt("status") == 0) {
                        // A null array or one with at most one entry goes straight to onboarding;
                        // two or more entries go to user selection.
                        if (optJSONArray == null || optJSONArray.length() <= 1) {
                            val onBoardingIntent = Intent(second, OnBoardingActivity::class.java)
                            // The "result" extra is third when the array is null or empty, and
                            // otherwise its single entry; for example, [{"id":1}] passes {"id":1}.
                            onBoardingIntent.putExtra(
                                "result",
                                if (optJSONArray == null || optJSONArray.length() <= 0) {
                                    third.toString()
                                } else {
                                    optJSONArray.opt(0).toString()
                                }
                            )
                            onBoardingIntent.putExtra(
                                "domain_name",
                                if (second.userSession != null) second.userSession?.getDomain() else null
                            )
                            second.startActivity(onBoardingIntent)
                        } else {
                            val selectUserIntent = Intent(second, SelectOnBoardingUserActivity::class.java)
                            // The selection screen gets the whole response, not just the array.
                            selectUserIntent.putExtra("result", jsonObject.toString())
                            selectUserIntent.putExtra(
                                "domain_name",
                                if (second.userSession != null) second.userSession?.getDomain() else null
                            )
                            second.startActivity(selectUserIntent)
                        }
                    } else {
                        // When status is not 0, no screen is opened and only the server message is
                        // shown.
                        Toast.makeText(
                            second,
                            jsonObject.optString("message"),
                            Toast.LENGTH_LONG
                        ).show()
                    }
                } catch (e2: JSONException) {
                }
            }
        }
    }
}
