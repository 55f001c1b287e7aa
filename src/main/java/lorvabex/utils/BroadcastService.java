/*
 * Runs a 30-minute countdown from the moment the service is created. It broadcasts the remaining
 * milliseconds once per second under the "countdown" extra and cancels the timer when the service
 * is destroyed.
 */
package lorvabex.utils;

import android.app.Service;
import android.content.Intent;
import android.os.CountDownTimer;
import android.os.IBinder;

import com.selvevik.mobile.app.R;

public class BroadcastService extends Service {

    public Intent countdownIntent = new Intent("your_package_name.countdown_br");
    public CountDownTimer timer = null;

    @Override
    public final IBinder onBind(Intent arg0) {
        // Returning null means clients cannot bind, so the service runs only when started.
        return null;
    }

    @Override
    public final void onCreate() {
        super.onCreate();

        timer = new CountDownTimer(1800000, 1000) { // 1800000 ms = 30 minutes, 1000 ms = 1 second
            @Override
            public void onTick(long millisUntilFinished) {
                getString(R.string.txt_countdown_seconds_remaining);
                long seconds = millisUntilFinished / 1000;
                // The same intent is reused, so each tick overwrites the previous value before
                // sending.
                countdownIntent.putExtra("countdown", millisUntilFinished);
                sendBroadcast(countdownIntent);
            }

            @Override
            public void onFinish() {
                getString(R.string.txt_timer_finished);
            }
        }.start();
    }

    @Override
    public final void onDestroy() {
        timer.cancel();
        getString(R.string.txt_timer_cancelled);
        super.onDestroy();
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {

        return super.onStartCommand(intent, flags, startId);
    }


}
