/*
 * Routes Volley string, JSON and byte-array responses, Volley errors, a date-picker result and a
 * dialog button click back to the screen that started them. One class handles all of them, and its
 * integer kind picks the branch. Each call site builds an instance with an owner screen and a
 * payload, such as a URL, a Ref holding a URL, a dialog, a formatter or a screen. Each branch
 * casts both to the types it expects, so a kind paired with the wrong owner fails with a
 * ClassCastException. Most success branches parse the body, treat status 0 as success, fill screen
 * state or widgets, and otherwise show the server message, while their catch blocks swallow parse
 * failures.
 */
package lorvabex.callback

import android.app.ProgressDialog
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.text.TextUtils
import android.view.View
import android.widget.Button
import android.widget.Toast
import app.api.ApiEndpoints
import app.api.AppUtils
import app.api.BinaryRequest
import app.api.ProgressHelper
import app.bse.stp.DividendOptionFragment
import app.bse.stp.SwpFragment
import app.bse.stp.SwpFragment2
import app.callbacks5.BalanceFragment
import app.dashboard2.SummaryFragment
import app.util.DateUtils as DateUtilsLegacy
import app.onboarding.NomineeFragment
import app.onboarding.PersonalInfoFragment
import app.portfolio.PortfolioFragment
import app.progress.AlertDialogBuilder.ButtonListener
import app.progress.ProgressDialogHelper
import app.sip.SipFragment
import app.ui.click.DatePickerDialogFragment
import com.selvevik.mobile.app.R
import lorvabex.client.activity.NomineeAuthBseActivity
import lorvabex.client.bank.AddBankActivity
import lorvabex.client.fragments.mandate.BseMandateFormActivity
import lorvabex.client.fragments.mandate.MandateListActivity
import lorvabex.client.fragments.mandate.MfuMandateFormActivity
import lorvabex.common.allprofiles.NseProfileActivity
import lorvabex.common.alltransactions.MfuTransactionActivity
import lorvabex.common.alltransactions.NseTransactionActivity
import lorvabex.common.checkkyc.DoKycForm
import lorvabex.common.factsheet.FactSheetActivity
import lorvabex.common.velvozo.VelvoZoActivity
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream
import java.text.DecimalFormat
import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import com.android.volley.NoConnectionError
import com.android.volley.Response
import com.android.volley.VolleyError
import kotlin.jvm.internal.Ref
import org.json.JSONException
import org.json.JSONObject
import app.api.addDateOffset

/**
 * Shared listener whose behaviour is selected by [kind]; [owner] and [payload] carry the
 * values the selected behaviour works on.
 */
class ResponseCallbacks(
  val owner: Any?,
  val kind: Int,
  val payload: Any?,
) : DatePickerDialogFragment.OnDateSetListener,
  Response.Listener<Any?>,
  Response.ErrorListener,
  ButtonListener {
  /**
   * The kind chosen at construction decides what owner and payload are cast to and how response is
   * read. Kinds 13 to 17 go to the private handlers below, and any unlisted kind lands in
   * handleKycPersonalResponse.
   */
  override fun onResponse(response: Any?) {
    when (kind) {
      1 -> {
        // Kind 1: owner is a SummaryFragment, and payload is the final request URL, used only for
        // logging.
        val fragment = owner as SummaryFragment
        val finalUrl = payload as String
        val responseStr = response as String
        try {
          val root = JSONObject(responseStr)
          // This runs only after the JSONObject constructor succeeds, so every well-formed body is
          // logged whatever its status, and a non-JSON body is neither logged nor shown.
          fragment.logApiResponse(
            finalUrl,
            "GET API CONTAINS REQUEST IN URL",
            responseStr,
            DateUtilsLegacy.formatTimestamp(System.currentTimeMillis()),
            ApiEndpoints.GET_TOP_SCHEME_BROKER_OBJ_DATA,
          )
          val status = root.optInt("status")
          if (status == 0) {
            val resultArray = root.optJSONArray("result")
            // If "result" is missing or is not an array, the !! throws inside the try. The catch
            // swallows it, and velvoZoResult keeps its previous value.
            fragment.velvoZoResult = resultArray!!
          } else {
            val message = root.optString("message")
            AppUtils.showErrorSnackbar(fragment.binding.navMenu.rvPopularFunds, message, fragment.requireContext())
          }
        } catch (exc: Exception) {
        }
      }
      // Kind 4 follows kind 1 for BalanceFragment, storing the array in balanceArray and logging
      // under a different endpoint constant.
      4 -> {
        val fragment = owner as BalanceFragment
        val finalUrl = payload as String
        val responseStr = response as String
        try {
          val root = JSONObject(responseStr)
          fragment.logApiResponse(
            finalUrl,
            "GET API CONTAINS REQUEST IN URL",
            responseStr,
            DateUtilsLegacy.formatTimestamp(System.currentTimeMillis()),
            ApiEndpoints.GET_TOP_SCHEME_DATA,
          )
          val status = root.optInt("status")
          if (status == 0) {
            val resultArray = root.optJSONArray("result")
            fragment.balanceArray = resultArray!!
          } else {
            val message = root.optString("message")
            AppUtils.showErrorSnackbar(fragment.binding.navigation.rvPopularFunds, message, fragment.requireContext())
          }
        } catch (exc: Exception) {
        }
      }
      5 -> {
        val fragment = owner as BseMandateFormActivity
        // The URL arrives inside a Ref.ObjectRef, so the value logged is whatever the holder
        // contains when the response arrives, not when the request was built.
        val urlRef = payload as Ref.ObjectRef<String>
        val responseStr = response as String
        // The bank list is reset before parsing, so a failed or non-zero response leaves
        // mJsonBankList empty rather than holding banks from an earlier call.
        fragment.mJsonBankList = ArrayList()
        val bankLabels = ArrayList<String>()
        try {
          val root = JSONObject(responseStr)
          // Only the result field, turned into a string, is logged here, not the whole body.
          fragment.logApiResponse(
            urlRef.element,
            "GET API CONTAINS REQ IN URL",
            root.optString("result").toString(),
            DateUtilsLegacy.formatTimestamp(System.currentTimeMillis()),
            ApiEndpoints.GET_BSE_BANKS,
          )
          val status = root.optInt("status")
          if (status == 0) {
            val resultObject = root.optJSONObject("result")
            // If result is missing, optJSONObject yields null and the call on it throws. The catch
            // hides that, and the spinner is built from whatever labels were added.
            val resultArray = resultObject.optJSONArray("data")
            var index = 0
            val length = resultArray.length()
            while (index < length) {
              val item = resultArray.optJSONObject(index)
              // A label joins three fields with hyphens: bankName X, accountNo 123 and accountType
              // SB give X-123-SB. A bad entry throws before either add, so label i always belongs
              // to mJsonBankList[i].
              bankLabels.add(item.optString("bankName") + "-" + item.optString("accountNo") + "-" + item.optString("accountType"))
              fragment.mJsonBankList.add(item)
              index += 1
            }
          }
        } catch (exc: Exception) {
        } finally {
          // The finally block always reveals the header, stops the shimmer and builds the spinner,
          // even with an empty label list after an error or a non-zero status.
          fragment.binding.rlHeader.visibility = View.VISIBLE
          fragment.binding.shimmerLoading.visibility = View.GONE
          fragment.binding.shimmerLoading.stopShimmer()
          fragment.setupBankSpinner(bankLabels)
        }
      }
      6 -> {
        val fragment = owner as MandateListActivity
        // Kind 6: payload is the dialog that the finally block hides once the PDF bytes have been
        // handled.
        val dialog = payload as androidx.appcompat.app.AlertDialog
        val bytes = response as ByteArray?
        try {
          if (bytes != null) {
            // The PDF goes into an App_Downloads folder under the public Downloads directory,
            // which is created when it does not yet exist.
            val folder = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).toString() + "/App_Downloads/")
            if (!folder.isDirectory) {
              folder.mkdirs()
            }
            // The name is mandate_form, then the current time in milliseconds, then .pdf, so
            // successive downloads get distinct names.
            val outputFile = File(folder, "mandate_form" + Calendar.getInstance().time.time + ".pdf")
            outputFile.createNewFile()
            val fileOutputStream = FileOutputStream(outputFile)
            fileOutputStream.write(bytes)
            fileOutputStream.close()
            // openPdf runs only after the stream is closed. A failure while writing skips it, and
            // the finally still hides the dialog.
            fragment.openPdf(fragment, outputFile)
          }
        } catch (exc: Exception) {
        } finally {
          // hide makes the dialog invisible without dismissing it, so the same instance can be
          // shown again.
          dialog.hide()
        }
      }
      8 -> {
        val fragment = owner as PortfolioFragment
        // Kind 8: payload is the progress dialog, and the finally block dismisses it whatever the
        // outcome.
        val pdfDialog = payload as ProgressDialog
        val bytes = response as ByteArray?
        try {
          if (bytes != null) {
            // The name comes from the Content-Disposition entry kept in BinaryRequest.cookies. If
            // the entry is absent, the !! throws, the outer catch skips the whole save, and only
            // the dialog is dismissed.
            val contentDisposition = BinaryRequest.cookies["Content-Disposition"]!!
            val fileName = if (contentDisposition.contains("filename")) {
              // The text between the first and second = becomes the name, and File(...).name drops
              // any path part. For example, attachment; filename=a/soa.pdf gives a random code, an
              // underscore and soa.pdf.
              val parts = contentDisposition.split("=")
              AppUtils.generateRandomCode() + "_" + File(parts[1]).name
            } else {
              ""
            }

            var downloadDirectory: File
            var downloadUri: Uri? = null
            var shouldAddToMediaStore = false

            // On API 30 and later the bytes go through the content resolver into MediaStore. Older
            // versions write a File in the shared Downloads folder directly.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
              shouldAddToMediaStore = true
              val contentValues = AppUtils.buildPdfContentValues(fileName)
              val resolver = fragment.requireContext().contentResolver
              var outputStream: OutputStream? = null
              try {
                // insert creates the entry from buildPdfContentValues, and the bytes are written
                // through a file descriptor opened in write mode on the returned URI.
                downloadUri = resolver.insert(MediaStore.Files.getContentUri("external"), contentValues)
                val pfd = fragment.requireContext().contentResolver.openFileDescriptor(downloadUri!!, "w")
                val fileOutputStream = FileOutputStream(pfd!!.fileDescriptor)
                fileOutputStream.write(bytes)
                fileOutputStream.close()
                pfd.close()
                // Clearing the values and then updating only IS_PENDING to 0 marks the entry
                // finished without rewriting its other columns. The Audio.Media constant names the
                // same shared column.
                contentValues.clear()
                contentValues.put(MediaStore.Audio.Media.IS_PENDING, 0)
                fragment.requireContext().contentResolver.update(downloadUri, contentValues, null, null)
                outputStream = resolver.openOutputStream(downloadUri)
              } catch (exc: IOException) {
                // On an IOException the half-written entry is deleted, and the exception is
                // rethrown to the outer catch, which skips the result dialog.
                resolver.delete(downloadUri!!, null, null)
                throw exc
              } finally {
                outputStream?.close()
                // Because this assignment sits in finally, downloadDirectory is always a File
                // built from the URI path before the result call, which receives both it and the
                // URI.
                downloadDirectory = File(downloadUri!!.path)
              }
            } else {
              try {
                val folder = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).toString() + "/App_Downloads/")
                if (!folder.isDirectory) {
                  folder.mkdirs()
                }
                // A header without filename leaves the name empty. That is turned into an
                // exception here, so the catch falls back to a generated name.
                if (fileName.isEmpty()) throw IOException("No file name in header")
                downloadDirectory = File(folder, fileName)
                downloadDirectory.createNewFile()
              } catch (exc: Exception) {
                // fall back to a generated name when the server-provided one cannot be used
                val fallbackName = "pmsSoa" + Calendar.getInstance().time.time + ".pdf"
                val folder = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).toString() + "/App_Downloads/")
                if (!folder.isDirectory) {
                  folder.mkdirs()
                }
                // The fallback is pmsSoa, then the millisecond count, then .pdf. If createNewFile
                // fails here, nothing catches it locally, so it goes to the outer catch.
                downloadDirectory = File(folder, fallbackName)
                downloadDirectory.createNewFile()
              }

              // This write happens only on the older path, because the newer path already wrote
              // through the file descriptor.
              val fileOutputStream = FileOutputStream(downloadDirectory)
              fileOutputStream.write(bytes)
              fileOutputStream.close()
            }

            // showDownloadResult gets the MediaStore URI only on the newer path. The older path
            // passes Uri.parse("") alongside the real File.
            fragment.clientActivity.showDownloadResult(
              fragment.clientActivity,
              fragment.getString(R.string.txt_successfully),
              fragment.getString(R.string.txt_statement_download),
              "pdf",
              downloadDirectory,
              if (shouldAddToMediaStore) downloadUri else Uri.parse(""),
            )
          }
        } catch (exc: Exception) {
        } finally {
          pdfDialog.dismiss()
        }
      }
      10 -> {
        // Kind 10 logs the balance response and hides the global progress before parsing, so the
        // progress disappears even if the body is not JSON.
        val fragment = owner as SwpFragment
        val finalUrl = payload as String
        val responseStr = response as String
        fragment.logApiResponse(
          finalUrl,
          "GET REQ CONTAINS URL IN REQ",
          responseStr,
          DateUtilsLegacy.formatTimestamp(System.currentTimeMillis()),
          ApiEndpoints.GET_BALANCE,
        )
        ProgressHelper.hide()
        try {
          val root = JSONObject(responseStr)
          val status = root.optInt("status")
          if (status == 0) {
            // result lists its bucket names in keys. The first two entries select the objects
            // whose units and amount fill the labels.
            val resultObject = root.optJSONObject("result")!!
            val keysArray = resultObject.optJSONArray("keys")!!
            val firstKey = keysArray.optString(0)
            val secondKey = keysArray.optString(1)
            val firstData = resultObject.optJSONObject(firstKey)
            val secondData = resultObject.optJSONObject(secondKey)
            // The currency format uses the en-IN locale with no forced decimals and at most two,
            // so 1500.5 keeps one decimal and 1500 shows none.
            val currencyFormat = NumberFormat.getCurrencyInstance(Locale("en", "in"))
            currencyFormat.minimumFractionDigits = 0
            currencyFormat.maximumFractionDigits = 2
            val binding = fragment.binding
            // In both branches, labels seven, eight and four form one group and nine, ten and
            // three the other. With longTerm first, the first bucket fills the seven group;
            // otherwise it fills the nine group, titled Locked.
            if (firstKey.equals("longTerm", ignoreCase = true)) {
              binding.labelSeven.text = fragment.getString(R.string.long_term)
              binding.labelNine.text = fragment.getString(R.string.short_term)
              val unitFormat = DecimalFormat("0.0000")
              val firstUnitsText = unitFormat.format(firstData!!.optDouble("units"))
              val secondUnitsText = unitFormat.format(secondData!!.optDouble("units"))
              // Four-decimal formatting turns zero, or any value under half of 0.0001, into
              // 0.0000, which is shown as a plain 0. A value of 12.5 shows as 12.5000.
              if (firstUnitsText == "0.0000") {
                binding.labelEight.text = "0"
              } else {
                binding.labelEight.text = firstUnitsText
              }
              if (secondUnitsText == "0.0000") {
                binding.labelTen.text = "0"
              } else {
                binding.labelTen.text = secondUnitsText
              }
              val firstAmountText = currencyFormat.format(firstData.optDouble("amount"))
              binding.labelFour.text = firstAmountText
              val secondAmountText = currencyFormat.format(secondData.optDouble("amount"))
              binding.labelThree.text = secondAmountText
            } else {
              binding.labelNine.text = fragment.getString(R.string.Locked)
              binding.labelSeven.text = fragment.getString(R.string.Unlocked)
              val unitFormat = DecimalFormat("0.0000")
              val firstUnitsText = unitFormat.format(firstData!!.optDouble("units"))
              val secondUnitsText = unitFormat.format(secondData!!.optDouble("units"))
              if (firstUnitsText == "0.0000") {
                binding.labelTen.text = "0"
              } else {
                binding.labelTen.text = firstUnitsText
              }
              if (secondUnitsText == "0.0000") {
                binding.labelEight.text = "0"
              } else {
                binding.labelEight.text = secondUnitsText
              }
              val firstAmountText = currencyFormat.format(firstData.optDouble("amount"))
              binding.labelThree.text = firstAmountText
              val secondAmountText = currencyFormat.format(secondData.optDouble("amount"))
              binding.labelFour.text = secondAmountText
            }
          } else if (root.optInt("status") == -1) {
            // Only status -1 reaches this toast. Any other non-zero status leaves the labels
            // unchanged.
            Toast.makeText(fragment.mContext, root.optString("message"), Toast.LENGTH_SHORT).show()
          }
        } catch (exc: Exception) {
        }
      }
      11 -> {
        // Kind 11 appends each scheme in result.data to schemeList and then opens the
        // scheme-change dialog.
        val fragment = owner as SwpFragment2
        val finalUrl1 = payload as String
        val responseStr = response as String
        fragment.logAnalyticsEvent(
          finalUrl1,
          "GET REQ CONTAINS URL IN REQ",
          responseStr,
          DateUtilsLegacy.formatTimestamp(System.currentTimeMillis()),
          ApiEndpoints.GET_FUND_SCHEAMES,
        )
        ProgressHelper.hide()
        try {
          val root = JSONObject(responseStr)
          val status = root.optInt("status")
          if (status == 0) {
            val resultObject = root.optJSONObject("result")!!
            // getJSONArray throws when data is missing, unlike the opt calls, so in that case
            // nothing is added and the dialog is not opened.
            val schemeArray = resultObject.getJSONArray("data")
            var index = 0
            val length = schemeArray.length()
            while (index < length) {
              // Items are appended, not replaced, so a second response adds to whatever schemeList
              // already holds.
              fragment.schemeList!!.add(schemeArray.optJSONObject(index))
              index += 1
            }
            // The dialog opens only after every item has been added. An exception partway through
            // the loop skips it.
            fragment.showSchemeChangeDialog()
          }
        } catch (exc: Exception) {
        }
      }
      13 -> handleProfileResponse(response)
      14 -> handleFolioListResponse(response)
      15 -> handleNseBanksResponse(response)
      16 -> handleKycRedirectResponse(response)
      17 -> handleFactSheetResponse(response)
      else -> handleKycPersonalResponse(response)
    }
  }

  /**
   * The kind picks which screen and dialog come from owner and payload, and several kinds swap
   * these roles. Any unlisted kind is treated as the VelvoZoActivity case.
   */
  override fun onErrorResponse(volleyError: VolleyError?) {
    when (kind) {
      2 -> {
        val activity = owner as NomineeAuthBseActivity
        // payload holds the request's JSON body in a Ref, and the toast text below is read from
        // it.
        val bodyRef = payload as Ref.ObjectRef<JSONObject>
        activity.callbacks.dialog.dismiss()
        val networkResponse = volleyError!!.networkResponse
        if (networkResponse != null && networkResponse.data != null) {
          // The error body is decoded as UTF-8 and wrapped in a new VolleyError, so that error's
          // message holds the text.
          val details = String(volleyError.networkResponse.data, Charsets.UTF_8)
          val parsedError = VolleyError(details)
          try {
            if (parsedError.message != null) {
              val volleyMessage = bodyRef.element.optString("error")
              Toast.makeText(activity, volleyMessage, Toast.LENGTH_LONG).show()
            }
          } catch (exc: JSONException) {
          }
        } else if (volleyError is NoConnectionError) {
          // With no body, the no-internet text appears only for NoConnectionError. Other errors
          // without data show nothing.
          Toast.makeText(activity, activity.resources.getString(R.string.no_internet), Toast.LENGTH_LONG).show()
        }
      }
      3 -> {
        // Kinds 3, 7 and 21 first dismiss or hide their dialog, then pass the error to
        // AppUtils.handleVolleyError with the screen's session and context. A null error or
        // session throws at the !!.
        val progress = owner as ProgressDialogHelper
        val fragment = payload as AddBankActivity
        progress.dialog.dismiss()
        AppUtils.handleVolleyError(volleyError!!, fragment.userSession!!, fragment.applicationContext, "")
      }
      7 -> {
        val dialog = owner as androidx.appcompat.app.AlertDialog
        val activity = payload as MfuMandateFormActivity
        dialog.hide()
        AppUtils.handleVolleyError(volleyError!!, activity.userSession!!, activity.applicationContext, "")
      }
      18 -> {
        val activity = owner as FactSheetActivity
        val pdfDialog = payload as ProgressDialog?
        val error = volleyError!!
        // The dialog is touched only while the activity is not finishing and the dialog is
        // showing. The error is handled in every case.
        if (!activity.isFinishing) {
          if (pdfDialog != null && pdfDialog.isShowing) {
            pdfDialog.dismiss()
          }
        }
        AppUtils.handleVolleyError(error, activity.session!!, activity.applicationContext, "")
      }
      20 -> {
        val fragment = owner as PersonalInfoFragment
        val mKycView = payload as String
        // The view name jh1 picks the first progress bar and PAN field, and any other value picks
        // the second. The if expression yields the field whose isEnabled is set back to true.
        if (mKycView == "jh1") {
          fragment.binding.progressBar1.visibility = View.GONE
          fragment.binding.etPan
        } else {
          fragment.binding.progressBar2.visibility = View.GONE
          fragment.binding.etPan2
        }.isEnabled = true
        AppUtils.handleVolleyError(volleyError!!, fragment.session!!, fragment.requireContext(), "")
      }
      21 -> {
        val progress = owner as ProgressDialogHelper
        val fragment = payload as NomineeFragment
        val progressDialog = progress.dialog
        progressDialog.dismiss()
        AppUtils.handleVolleyError(volleyError!!, fragment.userSession!!, fragment.requireContext(), "")
      }
      else -> {
        // This fallback serves every other kind. A body is parsed as JSON and its error field is
        // shown in a toast, and an error with no body shows the no-internet text.
        val activity = owner as VelvoZoActivity
        val pdfDialog = payload as ProgressDialog
        val error = volleyError!!
        if (!activity.isFinishing && pdfDialog.isShowing) {
          pdfDialog.dismiss()
        }
        val networkResponse = error.networkResponse
        if (networkResponse != null && networkResponse.data != null) {
          val details = String(error.networkResponse.data, Charsets.UTF_8)
          val parsedError = VolleyError(details)
          try {
            // A body that is not JSON throws JSONException here, so no toast is shown.
            val errorJson = JSONObject(parsedError.message)
            val volleyMessage = errorJson.optString("error")
            Toast.makeText(activity, volleyMessage, Toast.LENGTH_LONG).show()
          } catch (exc: JSONException) {
          }
        } else {
          Toast.makeText(activity, activity.resources.getString(R.string.no_internet), Toast.LENGTH_LONG).show()
        }
      }
    }
  }

  /**
   * Stores the picked date in isoDate as year-month-day, shows it as day-month-year, and fills the
   * second field from addDateOffset. The three hyphen-separated parts of that result are stored in
   * dmyDate in reverse order.
   */
  override fun onDateSet(year: Int, monthOfYear: Int, dayOfMonth: Int) {
    val fragment = owner as SipFragment
    val dmyFormatter = payload as SimpleDateFormat
    val decimalFormat: NumberFormat = DecimalFormat("00")
    // monthOfYear is zero-based, so it is incremented, and both parts are padded to two digits:
    // month index 2 and day 7 give 03 and 07.
    val monthText = decimalFormat.format((monthOfYear + 1).toLong())
    val dayText = decimalFormat.format(dayOfMonth.toLong())
    fragment.isoDate = "$year-$monthText-$dayText"
    val displayDate = "$dayText-$monthText-$year"
    fragment.displayDate.text = displayDate
    val dateWithOffset = addDateOffset(displayDate, dmyFormatter, dmyFormatter, 0, 0, 40)
    val dateParts = dateWithOffset.split("-")
    fragment.dmyDate = dateParts[2] + "-" + dateParts[1] + "-" + dateParts[0]
    fragment.displayDateAlt.text = dateWithOffset
  }

  /**
   * Only the btDone button acts. The payload string picks the BSE, MFU or NSE submit path, and any
   * other string does nothing.
   */
  override fun onButtonClick(button: Button) {
    val fragment = owner as DividendOptionFragment
    val schemeType = payload as String
    if (button.id == R.id.btDone) {
      when (schemeType) {
        "bse" -> fragment.submitBse(true, "", false, "")
        "mfu" -> fragment.submitMfu()
        "nse" -> fragment.submitNse()
      }
    }
  }

  /**
   * Kind 13 stops the shimmer first, then collects every object in result into profiles. In
   * finally it shows either the list or the empty header, depending on whether any profile
   * arrived.
   */
  private fun handleProfileResponse(response: Any?) {
    val activity = owner as NseProfileActivity
    val urlRef = payload as Ref.ObjectRef<String>
    val responseStr = response as String
    activity.binding.shimmerMain.stopShimmer()
    activity.binding.shimmerMain.visibility = View.GONE
    val profiles = ArrayList<JSONObject>()
    try {
      val root = JSONObject(responseStr)
      val status = root.optInt("status")
      if (status == 0) {
        val resultArray = root.optJSONArray("result")
        val url = urlRef.element
        if (url != null) {
          activity.logApiResponse(
            url,
            "GET REQUEST API CONTAINS REQ IN URL",
            resultArray.toString(),
            DateUtilsLegacy.formatTimestamp(System.currentTimeMillis()),
            ApiEndpoints.GET_IIN_BY_APP_ID_API,
          )
        }
        if (resultArray != null) {
          var index = 0
          val length = resultArray.length()
          while (index < length) {
            // getJSONObject throws on a non-object entry. The catch then keeps the profiles
            // gathered so far, and finally still shows them.
            val item = resultArray.getJSONObject(index)
            profiles.add(item)
            index += 1
          }
        }
      } else {
        val message = root.optString("message")
        AppUtils.showErrorSnackbar(activity.binding.rvOnBoardBseProfile, message, activity)
      }
    } catch (exc: JSONException) {
    } finally {
      // With at least one profile, the adapter gets the list and the header is hidden. Otherwise,
      // including after parse errors or a non-zero status, the header shows and the footer is
      // hidden.
      if (profiles.size > 0) {
        activity.mInvestProfileAdapter.updateList(false, "client", profiles)
        activity.binding.includedHeader.root.visibility = View.GONE
      } else {
        activity.binding.includedHeader.root.visibility = View.VISIBLE
        activity.binding.includedFooter.root.visibility = View.GONE
      }
    }
  }

  /**
   * Kind 14 rebuilds mFolioList and a matching list of folio-number labels from result.data, so
   * spinner position i maps to mFolioList[i].
   */
  private fun handleFolioListResponse(response: Any?) {
    val activity = owner as MfuTransactionActivity
    val urlRef = payload as Ref.ObjectRef<String>
    val responseStr = response as String
    activity.mFolioList = ArrayList()
    val folioLabels = ArrayList<String>()
    try {
      val root = JSONObject(responseStr)
      val url = urlRef.element
      if (url != null) {
        activity.logApiResponse(
          url,
          "GET REQUEST URL",
          root.toString(),
          DateUtilsLegacy.formatTimestamp(System.currentTimeMillis()),
          ApiEndpoints.GET_FOLIO_LIST_NSE,
        )
      }
      if (root.optInt("status") == 0) {
        // A missing result or data makes a call on null throw, so both lists stay empty and the
        // spinner is built with no folios.
        val dataArray = root.optJSONObject("result").optJSONArray("data")
        var index = 0
        val length = dataArray.length()
        while (index < length) {
          val item = dataArray.getJSONObject(index)
          folioLabels.add(item.optString("folioNo"))
          (activity.mFolioList as ArrayList<JSONObject?>).add(item)
          index += 1
        }
      } else if (root.optInt("status") == -1) {
        Toast.makeText(activity, root.optString("message"), Toast.LENGTH_SHORT).show()
      }
    } catch (exc: Exception) {
    } finally {
      // This runs in finally, so the scheme-details loader is hidden and the spinner rebuilt even after an error.
      activity.binding.content.schemeDetailsLoader.visibility = View.GONE
      activity.setupFolioSpinner(folioLabels)
    }
  }

  /**
   * Kind 15 logs the raw body before parsing, then replaces nseProfileList with every item in
   * result.data and hands that same list to both adapters.
   */
  private fun handleNseBanksResponse(response: Any?) {
    val activity = owner as NseTransactionActivity
    val urlRef = payload as Ref.ObjectRef<String>
    val responseStr = response as String
    val loggingUrl = urlRef.element
    activity.logApiResponse(
      loggingUrl,
      "GET REQUEST URL",
      responseStr,
      DateUtilsLegacy.formatTimestamp(System.currentTimeMillis()),
      ApiEndpoints.GET_NSE_BANKS,
    )
    try {
      // A non-JSON body, or a missing result or data, throws before nseProfileList is replaced, so
      // the earlier list and the adapters stay as they were.
      val bankJson = JSONObject(responseStr).optJSONObject("result")!!
      val dataArray = bankJson.optJSONArray("data")!!
      activity.nseProfileList = ArrayList()
      var index = 0
      val length = dataArray.length()
      while (index < length) {
        val bank = dataArray.optJSONObject(index)
        activity.nseProfileList!!.add(bank)
        index += 1
      }
      // schemeAdapter is updated only if it exists. A null profileAdapter makes the !! throw into
      // the catch after the scheme adapter has already been updated.
      activity.schemeAdapter?.setBanks("netBanking", activity.nseProfileList)
      activity.profileAdapter!!.setItems(activity.nseProfileList!!)
    } catch (exc: Exception) {
    }
  }

  /**
   * Kind 16 receives an already-parsed JSONObject. On status 0 with a usable link, it passes the
   * whole response text, the redirect URL from payload, the link and the session token to
   * showContactDialog, then returns. Every other path shows the server message.
   */
  private fun handleKycRedirectResponse(response: Any?) {
    val fragment = owner as DoKycForm
    val mRedirectUrl = payload as String
    val result = response as JSONObject
    // The refresh time is saved and the dialog dismissed before any parsing, so both happen
    // whatever the response contains.
    AppUtils.saveRefreshTime(fragment.userSession!!)
    fragment.apiClient.dialog.dismiss()
    try {
      if (result.optInt("status") == 0) {
        val resultObject = result.optJSONObject("result")
        val signzyLink = resultObject.optString("signzyLink")
        resultObject.optString("onboardingId")
        // The link must be non-empty and must not be the text null, which optString can return for
        // a JSON null value.
        if (!TextUtils.isEmpty(signzyLink) && !signzyLink.equals("null", ignoreCase = true)) {
          // With no token the dialog is skipped, but the method still returns, so no message is
          // shown either.
          val token = fragment.userSession?.token
          if (token != null) {
            val jwtPayload = result.toString()
            fragment.showContactDialog(jwtPayload, mRedirectUrl, signzyLink!!, token)
          }
          return
        }
      } else {
        fragment.apiClient.dialog.dismiss()
      }
      // This is reached for a non-zero status and for status 0 without a usable link. A missing
      // result object makes optString throw earlier, and the catch skips the snackbar.
      val message = result.optString("message")
      AppUtils.showErrorSnackbar(fragment.getBinding().btProceed, message, fragment)
    } catch (exc: Exception) {
    }
  }

  /**
   * Kind 17 logs the parsed body, stops the shimmer, then binds result.data on status 0 or shows
   * the message otherwise. The finally block stops the shimmer again, so a JSONException also
   * clears it.
   */
  private fun handleFactSheetResponse(response: Any?) {
    val fragment = owner as FactSheetActivity
    val urlRef = payload as Ref.ObjectRef<String>
    val responseStr = response as String
    try {
      val root = JSONObject(responseStr)
      fragment.logFactSheetEvent(
        urlRef.element,
        "GET REQUEST URL",
        root.toString(),
        DateUtilsLegacy.formatTimestamp(System.currentTimeMillis()),
        ApiEndpoints.GET_FACT_SHEET_DATA,
      )
      fragment.binding.shimmerPrimary.stopShimmer()
      fragment.binding.shimmerPrimary.visibility = View.GONE
      if (root.optInt("status") == 0) {
        val resultObject = root.optJSONObject("result")
        // The ?. calls mean a missing result or data binds nothing and shows no message.
        val data = resultObject?.optJSONObject("data")
        if (data != null) {
          fragment.bindFactSheetData(data)
        }
      } else {
        val message = root.optString("message")
        AppUtils.showErrorSnackbar(fragment.binding.historyList, message, fragment)
      }
    } catch (exc: JSONException) {
    } finally {
      fragment.binding.shimmerPrimary.stopShimmer()
      fragment.binding.shimmerPrimary.visibility = View.GONE
    }
  }

  /**
   * This is the default for onResponse. owner is the progress helper and payload the
   * PersonalInfoFragment, and the dialog is dismissed before the body is parsed.
   */
  private fun handleKycPersonalResponse(response: Any?) {
    val progress = owner as ProgressDialogHelper
    val fragment = payload as PersonalInfoFragment
    val responseStr = response as String
    progress.dialog.dismiss()
    try {
      val root = JSONObject(responseStr)
      if (root.optInt("status") == 0) {
        val resultObject = root.optJSONObject("result")
        // On status 0 the result text is stored in the fragment arguments when they exist.
        // populateForm runs even when there are no arguments.
        fragment.arguments?.putString("result", resultObject.toString())
        fragment.populateForm(resultObject!!)
      } else {
        val message = root.optString("message")
        AppUtils.showErrorSnackbar(fragment.binding.btnNextPersonal, message, fragment.requireContext())
      }
    } catch (exc: JSONException) {
    }
  }
}
