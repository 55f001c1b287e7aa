/*
 * Base activity that keeps a JobScheduler job for AppRootService scheduled while one of its
 * screens is in the foreground: onResume schedules it and onPause cancels it, both under the same
 * job id. It also pins the font scale of its resources to 1.0 and offers helpers for a message
 * dialog, Indian-style amount formatting and a dialog that opens a downloaded file.
 */
package app.auth

import android.app.job.JobInfo
import android.app.job.JobScheduler
import android.content.ComponentName
import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import lorvabex.activity.SplashActivity
import lorvabex.utils.root.AppRootService
import androidx.appcompat.app.AppCompatActivity
import timber.log.Timber
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

open class ScheduledBaseActivity : AppCompatActivity() {
    /**
     * One id for every subclass: scheduling again replaces the pending job, and the cancel in
     * onPause removes it. Because the next screen resumes after the previous one pauses, moving
     * between screens leaves the job scheduled.
     */
    val jobId:Int = 1
    fun scheduleJob(isStartJob: Boolean) {
        CoroutineScope(Dispatchers.IO).launch {
            val jobScheduler = getSystemService(Context.JOB_SCHEDULER_SERVICE) as JobScheduler
            val componentName = ComponentName(this@ScheduledBaseActivity, AppRootService::class.java)

            // The override deadline makes the job run by then even if its constraints are unmet:
            // within 3000 ms from the splash screen, at once elsewhere.
            val deadline = if (isStartJob) 3000L else 0L

            val builder = JobInfo.Builder(jobId, componentName)
                .setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY)
                .setPersisted(true)
                .setOverrideDeadline(deadline)

            val result = jobScheduler.schedule(builder.build())
            if (result == JobScheduler.RESULT_SUCCESS) {
                Timber.d("Job scheduled successfully.")
            } else {
                Timber.d("Job scheduling failed.")
            }
        }
    }
    final override fun getResources(): Resources {
        val res: Resources = super.getResources()
        try {
            val config = Configuration(res.configuration)
            // Only a non-default scale is rewritten, so a user font size of 1.3 is reset to 1.0
            // and layouts ignore the system text size setting.
            if (config.fontScale != 1.0f) {
                config.fontScale = 1.0f
                res.updateConfiguration(config, res.displayMetrics)
            }
        } catch (ignored: Exception) {
        }
        return res
    }
    override fun onPause() {
        super.onPause()
        val jobScheduler = getSystemService(Context.JOB_SCHEDULER_SERVICE) as JobScheduler
        jobScheduler.cancel(jobId)
        Timber.d("Job canceled.")
    }

    override fun onResume() {
        super.onResume()
        scheduleJob(this is SplashActivity)
    }

    /** A message for the user (an input the screen refuses, a result) in the app's message dialog. */
    open fun showMessage(context: Context, message: String) {
        (application as lorvabex.activity.AppApplication).showAlertDialog(context, "", message, "message")
    }

    /** Writes the amount back into the field with Indian digit grouping: 100000 as 1,00,000. */
    fun formatAmount(amount: String, field: android.widget.EditText) {
        // Commas are stripped before parsing, so a re-entered "1,23456" becomes 123456 and is
        // written as 1,23,456; text that is not a whole number in Long range, such as "12.5" or
        // "", leaves the field untouched.
        val value = amount.replace(",", "").trim().toLongOrNull() ?: return
        val text = java.text.NumberFormat.getNumberInstance(java.util.Locale("en", "IN")).format(value)
        // Skipping identical text keeps the cursor in place and avoids firing the field's text
        // listeners again.
        if (text != field.text.toString()) {
            field.setText(text)
            field.setSelection(text.length)
        }
    }

    /**
     * After a downloaded file is saved (the PDF download's reply): its title and message, with an
     * Open button that shows the file from the Downloads entry when there is one, else from the
     * saved file, in an app for its type ("pdf").
     */
    fun showDownloadDialog(context: Context, title: String, message: String, type: String, file: java.io.File?, uri: android.net.Uri) {
        android.app.AlertDialog.Builder(context).setTitle(title).setMessage(message)
            .setPositiveButton("Open") { dialog, _ ->
                dialog.dismiss()
                // The Downloads uri wins when its string is non-empty; otherwise the file is
                // shared through the FileProvider whose authority is the package name plus
                // ".fileprovider".
                val data = if (uri.toString().isNotEmpty() || file == null) uri
                    else androidx.core.content.FileProvider.getUriForFile(context, packageName + ".fileprovider", file)
                val intent = android.content.Intent(android.content.Intent.ACTION_VIEW)
                    .setDataAndType(data, "application/" + type)
                    .addFlags(android.content.Intent.FLAG_GRANT_READ_URI_PERMISSION)
                try {
                    // An ActivityNotFoundException, when no app handles the type (for example
                    // "application/pdf"), ends in a toast instead of a crash.
                    startActivity(intent)
                } catch (e: Exception) {
                    android.widget.Toast.makeText(context, "No app found to open this file", android.widget.Toast.LENGTH_SHORT).show()
                }
            }
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }
}
