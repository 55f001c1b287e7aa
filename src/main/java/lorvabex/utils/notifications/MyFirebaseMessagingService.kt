/*
 * Turns push messages into system notifications and a stored history. onMessageReceived copies the
 * message's data pairs into a JSONObject and passes it to sendLocalNotification. That method
 * time-stamps the entry, puts it first in the JSON array kept in the session's preferences under
 * KEY, and posts it on one channel. storedNotifications reads that array back, and onNewToken
 * saves the messaging token to the session.
 */
package lorvabex.utils.notifications

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import androidx.core.app.NotificationCompat
import app.api.UserSession
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.selvevik.mobile.app.R
import org.json.JSONArray
import org.json.JSONObject
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The app's push messages: each one (title, text, imgpath, link) is shown as a notification and
 * kept, newest first, in the session's notification list, which the notifications screen shows.
 * A broker's preview of a notification he composes is shown the same way.
 */
class MyFirebaseMessagingService : FirebaseMessagingService() {

    override fun onMessageReceived(message: RemoteMessage) {
        val json = JSONObject()
        for ((key, value) in message.data) json.put(key, value)
        sendLocalNotification(json, UserSession.getInstance(this), this, null)
    }

    override fun onNewToken(token: String) {
        UserSession.getInstance(this).setDeviceToken(token)
    }

    fun sendLocalNotification(notification: JSONObject, session: UserSession?, context: Context, image: Bitmap?) {
        // Locale.ENGLISH keeps month names and AM/PM in English whatever the device language; the
        // stamp is stored with the entry.
        notification.put("time", SimpleDateFormat("dd MMM yyyy, hh:mm a", Locale.ENGLISH).format(Date()))
        // A null session skips storing, but the notification is still shown.
        if (session != null) {
            // Builds a new array with this entry first and the old entries after it in their
            // order, which keeps the list newest first.
            val kept = JSONArray().put(notification)
            val old = storedNotifications(session)
            for (i in 0 until old.length()) kept.put(old.optJSONObject(i))
            session.preferences.edit().putString(KEY, kept.toString()).apply()
        }
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // From Android 8.0 on a notification needs a channel; creating a channel that already
            // exists leaves it as it is.
            manager.createNotificationChannel(NotificationChannel(CHANNEL, "Notifications", NotificationManager.IMPORTANCE_DEFAULT))
        }
        val link = notification.optString("link")
        // A non-empty link opens through ACTION_VIEW in whatever app handles it. Otherwise a tap
        // opens the app's launch activity, or an empty Intent if there is none.
        val intent = if (link.isNotEmpty()) Intent(Intent.ACTION_VIEW, Uri.parse(link))
        else context.packageManager.getLaunchIntentForPackage(context.packageName) ?: Intent()
        val builder = NotificationCompat.Builder(context, CHANNEL)
            .setSmallIcon(R.mipmap.app_logo)
            .setContentTitle(notification.optString("title"))
            .setContentText(notification.optString("text"))
            .setAutoCancel(true)
            .setContentIntent(PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_IMMUTABLE))
        if (image != null) {
            builder.setStyle(NotificationCompat.BigPictureStyle().bigPicture(image))
        }
        // The millisecond clock, cut to an Int, gives successive notifications different ids in
        // the usual case, so a new one does not replace the last.
        manager.notify(System.currentTimeMillis().toInt(), builder.build())
    }

    companion object {
        private const val CHANNEL = "app_notifications"
        private const val KEY = "notificationList"

        /** The kept notifications, newest first. */
        @JvmStatic
        fun storedNotifications(session: UserSession): JSONArray =
            try {
                // A missing entry yields "[]", an empty list. Unparsable content also yields an
                // empty array, and the next stored notification then overwrites it.
                JSONArray(session.preferences.getString(KEY, "[]"))
            } catch (e: Exception) {
                JSONArray()
            }
    }
}
