/*
 * Reads the token and mobile extras once in onCreate, shows the mobile number in the message, and
 * routes both the submit button and the close icon to onClick. A submit first requires a
 * full-length code. It then shows a progress dialog that the user cannot cancel and queues a
 * TwoFactorOtpRequest to the verify path, with both listeners holding that dialog. The request
 * queue is created on the first submit, reused for later ones, and stopped and dropped in
 * onDestroy.
 */
package lorvabex.activity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.selvevik.mobile.app.R;

import app.api.ApiEndpoints;
import app.api.UserSession;
import app.auth.PanValidator;
import app.auth.ScheduledBaseActivity;
import app.auth.TwoFactorOtpRequest;
import app.auth.TwoFactorVerifyListener;
import app.databinding.PinEntryBinding;
import lorvabex.utils.PinEntryView;

/**
 * Second factor after a login whose reply carried a token: the code sent to the user's mobile is
 * typed and sent with the token; PanValidator signs the user in when the server accepts it.
 */
public class TwoFactorOTPVerifyActivity extends ScheduledBaseActivity implements View.OnClickListener {
    public PinEntryBinding binding;
    public UserSession session;
    public String token = "";
    public String mobile = "";
    public PinEntryView otpInput;
    private RequestQueue requestQueue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_mobile_verification);
        session = UserSession.getInstance(this);
        if (getIntent().hasExtra("token")) {
            token = String.valueOf(getIntent().getStringExtra("token"));
        }
        if (getIntent().hasExtra("mobile")) {
            mobile = String.valueOf(getIntent().getStringExtra("mobile"));
        }
        otpInput = binding.pinEntry;
        binding.tvMessage.setText(getString(R.string.two_factor_message, mobile));
        binding.tvHint.setVisibility(View.GONE);
        binding.btnSubmit.setText(getString(R.string.verify));
        binding.btnSubmit.setOnClickListener(this);
        binding.ivClose.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Only a view whose id is R.id.imageView3 closes the screen; every other click is handled
        // as a submit.
        if (view.getId() == R.id.imageView3) {
            finish();
            return;
        }
        String otp = otpInput.getText().toString().trim();
        // The code must have at least pinLength characters. With a pin length of 6, "1234" shows
        // the toast and sends nothing.
        if (TextUtils.isEmpty(otp) || otp.length() < otpInput.pinLength) {
            Toast.makeText(getApplicationContext(), "Please enter OTP", Toast.LENGTH_SHORT).show();
            return;
        }
        // Indeterminate and not cancelable, so back cannot dismiss it. Both listeners are given
        // this dialog.
        ProgressDialog progressDialog = ProgressDialog.show(this, null, null, true, false);
        String url = "https://" + session.getDomain() + session.getBasePath() + ApiEndpoints.VERIFY_LOGIN_PATH;
        TwoFactorOtpRequest request = new TwoFactorOtpRequest(this, url, new PanValidator(this, progressDialog),
                new TwoFactorVerifyListener(this, progressDialog));
        request.setShouldCache(false);
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(this);
        }
        requestQueue.add(request);
    }

    @Override
    protected void onDestroy() {
        if (requestQueue != null) {
            requestQueue.stop();
            // Cleared after stopping, so the field never holds a stopped queue.
            requestQueue = null;
        }
        super.onDestroy();
    }
}
