package lorvabex.common.lock;

import android.app.Activity;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.selvevik.mobile.app.R;

import app.api.UserSession;
import app.auth.ScheduledBaseActivity;
import app.calculator.listeners.ClickActionListener;
import app.peltaren.ClickHandler;
import lorvabex.admin.activity.AdminActivity;
import lorvabex.broker.activity.BrokerActivity;
import lorvabex.client.activity.ClientActivity;

/**
 * App lock. With type "set_screen_lock" (after login) the user picks the device lock, an app PIN
 * or no lock; with type "verify_lock" (app start) the chosen lock is asked for before the home
 * screen of the user opens.
 */
public class AppLockOptionActivity extends ScheduledBaseActivity {
    public static final int DEFAULT_FLAG = 0;
    /** Request codes: the device credential check and the PIN screen. */
    public static final int REQUEST_DEVICE_LOCK = 99;
    public static final int REQUEST_PIN = 108;

    public UserSession session;
    public ImageView mDeviceLockIcon, mFingerprintIcon, mNoLockIcon;
    /** "default" (device lock), "pin" or "nothing". */
    public String mLockType = "";
    public String type = "";
    public String callFrom = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_app_lock_option);
        session = UserSession.getInstance(this);
        Intent intent = getIntent();
        if (intent != null && intent.hasExtra("type")) {
            type = intent.getStringExtra("type");
        }
        if (intent != null && intent.hasExtra("callFrom")) {
            callFrom = intent.getStringExtra("callFrom");
        }
        mDeviceLockIcon = findViewById(R.id.radioButton);
        mFingerprintIcon = findViewById(R.id.radioButton2);
        mNoLockIcon = findViewById(R.id.radioButton3);
        findViewById(R.id.cl_radio_1).setOnClickListener(view -> {
            setLockType("default");
            findViewById(R.id.cl_radio_1).setBackgroundResource(R.drawable.bg_screen_lock_selected);
            findViewById(R.id.cl_radio_2).setBackgroundResource(R.drawable.bg_screen_lock);
            findViewById(R.id.cl_radio_3).setBackgroundResource(R.drawable.bg_screen_lock);
            mDeviceLockIcon.setImageResource(R.drawable.ic_check_mark_active);
            mFingerprintIcon.setImageResource(R.drawable.ic_check_mark);
            mNoLockIcon.setImageResource(R.drawable.ic_check_mark);
            finishWithResult();
        });
        findViewById(R.id.cl_radio_2).setOnClickListener(new ClickActionListener(7, this));
        findViewById(R.id.cl_radio_3).setOnClickListener(new ClickHandler(6, this));
        if ("verify_lock".equals(type)) {
            findViewById(R.id.ll_lock_options).setVisibility(View.GONE);
            verifyLock();
        }
    }

    public ImageView getCheckImage1() {
        return mDeviceLockIcon;
    }

    public ImageView getCheckImage2() {
        return mFingerprintIcon;
    }

    public ImageView getCheckImage3() {
        return mNoLockIcon;
    }

    public void setLockType(String lockType) {
        mLockType = lockType;
    }

    /**
     * The chosen lock is tried before it is kept: the device lock must be confirmed and a PIN
     * set; "nothing" is kept at once.
     */
    public void finishWithResult() {
        if ("default".equals(mLockType)) {
            KeyguardManager keyguardManager = (KeyguardManager) getSystemService(Context.KEYGUARD_SERVICE);
            if (keyguardManager == null || !keyguardManager.isKeyguardSecure()) {
                ((lorvabex.activity.AppApplication) getApplication()).showAlertDialog(this, getString(R.string.Error), getString(R.string.text_no_screen_lock), "message");
                return;
            }
            startActivityForResult(keyguardManager.createConfirmDeviceCredentialIntent(getString(R.string.txt_use_your_screen_lock_pattern_to_login), ""), REQUEST_DEVICE_LOCK);
        } else if ("pin".equals(mLockType)) {
            Intent intent = new Intent(this, PinLockActivity.class);
            intent.putExtra("type", "change_pin");
            startActivityForResult(intent, REQUEST_PIN);
        } else {
            updateLockPreference();
        }
    }

    /** Keeps the chosen lock in the session and goes on to the home screen. */
    public void updateLockPreference() {
        session.setSecurityMode(mLockType);
        session.setScreenLockEnabled(!"nothing".equals(mLockType));
        openHome();
    }

    /** At app start the lock chosen earlier is asked for; no lock goes straight on. */
    public void verifyLock() {
        if ("pin".equalsIgnoreCase(session.getLockType())) {
            Intent intent = new Intent(this, PinLockActivity.class);
            intent.putExtra("type", "verify_lock");
            startActivityForResult(intent, REQUEST_PIN);
        } else if ("default".equalsIgnoreCase(session.getLockType())) {
            KeyguardManager keyguardManager = (KeyguardManager) getSystemService(Context.KEYGUARD_SERVICE);
            if (keyguardManager != null && keyguardManager.isKeyguardSecure()) {
                startActivityForResult(keyguardManager.createConfirmDeviceCredentialIntent(getString(R.string.txt_use_your_screen_lock_pattern_to_login), ""), REQUEST_DEVICE_LOCK);
            } else {
                openHome();
            }
        } else {
            openHome();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_DEVICE_LOCK && requestCode != REQUEST_PIN) {
            return;
        }
        if (resultCode != Activity.RESULT_OK) {
            // A lock that is not passed at start closes the app; a choice not completed stays open.
            if ("verify_lock".equals(type)) {
                finish();
            }
            return;
        }
        if ("verify_lock".equals(type)) {
            openHome();
        } else {
            updateLockPreference();
        }
    }

    /** The home screen of the signed-in user; the task is cleared so Back does not return here. */
    public void openHome() {
        Intent intent;
        if ("broker".equals(session.getUserType())) {
            intent = new Intent(getApplicationContext(), BrokerActivity.class);
        } else if ("admin".equals(session.getUserType())) {
            intent = new Intent(getApplicationContext(), AdminActivity.class);
        } else {
            intent = new Intent(getApplicationContext(), ClientActivity.class);
        }
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK
                | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NO_ANIMATION);
        startActivity(intent);
        finish();
    }
}
