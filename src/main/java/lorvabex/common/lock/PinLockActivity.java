package lorvabex.common.lock;

import android.os.Bundle;

import com.selvevik.mobile.app.R;

import app.auth.ScheduledBaseActivity;
import lorvabex.common.lock.pinlock.PinLockScreen;

/**
 * Hosts the PIN screen. The "type" extra says what it does: "change_pin" sets a new PIN, the other
 * types ("verify_lock", "verifyFromSetting") ask for the PIN kept. It ends with RESULT_OK once the
 * PIN is set or matched.
 */
public class PinLockActivity extends ScheduledBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pin_lock);
        if (savedInstanceState == null) {
            PinLockScreen screen = new PinLockScreen();
            Bundle args = new Bundle();
            args.putString("type", getIntent().hasExtra("type") ? getIntent().getStringExtra("type") : "");
            screen.setArguments(args);
            getSupportFragmentManager().beginTransaction().replace(R.id.content_frame, screen).commit();
        }
    }
}
