/*
 * Screen that loads the nominee-authentication data for one BSE profile and collects the
 * investor's answers. onCreate reads the profile JSON from the intent's resultBse extra and shows
 * the investor's name, UCC and birth year as a hint. It then queues a single uncached Volley
 * request to the nominee-auth endpoint, handing a shared URL holder and this activity to the
 * request and its reply handlers. Several field pairs point at the same objects (session and
 * appSession, resultJson and profileData, callbacks and progressDialog), but reassigning one field
 * does not update the other. Back navigation returns to the profile screen unless a comefrom extra
 * was given, and onDestroy stops the request queue.
 */
package lorvabex.client.activity;


import app.util.UrlBuilder;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.selvevik.mobile.app.R;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;


import app.api.ApiEndpoints;
import app.api.AppUtils;
import app.api.UserSession;

import app.clicks.ClickDispatcher;

import lorvabex.common.allprofiles.BseProfileActivity;
import lorvabex.common.debugmode.db.ApiDataBase;

import app.auth.ScheduledBaseActivity;

import app.progress.ProgressDialogHelper;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import com.android.volley.RequestQueue;

import app.session.SessionUtils;

import app.callbacks2.NomineeAuthClickListener;
import app.callbacks2.NomineeAuthStringRequest;
import app.callbacks2.NomineeSessionExpiredHandler;
import app.callbacks2.SpinnerSelectionListener;

import com.android.volley.toolbox.Volley;


import org.json.JSONObject;

import app.databinding.AccountFormBinding2;

import app.callbacks4.ResponseCallback;
import app.callbacks4.ResponseHandler;


public final class NomineeAuthBseActivity extends ScheduledBaseActivity {
    public static final int FLAG_NONE = 0;
    public JSONObject extraJson = new JSONObject();
    /**
     * Profile parsed from the resultBse extra. It stays null when that extra is exactly "null" or
     * "", so every reader below null-checks it.
     */
    public JSONObject resultJson;
    public AccountFormBinding2 binding;
    public final ProgressDialogHelper callbacks = new ProgressDialogHelper();
    public Bundle mBundle;
    /**
     * Set from the comefrom extra only when a profile was parsed. A missing extra becomes the text
     * "null" through String.valueOf, and onBackPressed treats that like empty.
     */
    public String comeFrom = "";
    public UserSession appSession;
    public ApiDataBase apiDataBase;
    public boolean isLoaded;
    /**
     * Sent to BseProfileActivity as the text "true" or "false" when the back button leads there.
     */
    public boolean status;
    /**
     * Created in onCreate and kept only so onDestroy can stop it.
     */
    private RequestQueue requestQueue;

    // The same state under the names the form's handlers use: the nominee-authentication reply
    // (holders and nominees), the BSE profile, the session, the progress dialog, and whether the
    // investor opts for nomination (the yes choice).
    public JSONObject holderData;
    public JSONObject profileData;
    public UserSession session;
    public boolean nominationOpted;
    /**
     * Same instance as callbacks, not a copy, because the initializer reads that
     * already-initialized field.
     */
    public final ProgressDialogHelper progressDialog = callbacks;

    public JSONObject getAuthResult() {
        return holderData;
    }

    public void setAuthResult(JSONObject result) {
        holderData = result;
    }

    /**
     * Shows the message in a snackbar on the content root, using the error colour and a white
     * action colour. A null message fails checkNotNull before anything is shown.
     */
    public final void showError(String message) {
        View view = getWindow().getDecorView().findViewById(android.R.id.content);
        int errorColor = androidx.core.content.ContextCompat.getColor(this, R.color.errorColor);
        Intrinsics.checkNotNull(message);
        AppUtils.showSnackbarWithAction(
                view, errorColor,
                message,
                androidx.core.content.ContextCompat.getColor(this, R.color.white), new NomineeAuthClickListener(0));
    }
    @Override
    public final void onBackPressed() {
        // A missing comefrom arrives as the text "null", so it is folded into the empty case. The
        // match is case-sensitive.
        if (kotlin.text.StringsKt.equals(comeFrom, "null", false)) {
            comeFrom = "";
        }
        if (Intrinsics.areEqual(comeFrom, "")) {
            // With no caller to return to, the profile screen is opened in showProfile mode, and
            // finish() removes this screen from the back stack.
            Intent i = new Intent(this, BseProfileActivity.class);
            i.putExtra("status", String.valueOf(status));
            i.putExtra("type", "showProfile");
            startActivityForResult(i, 0);
            finish();
        } else {
            super.onBackPressed();
        }
    }
    @SuppressLint("SetTextI18n")
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Any throwable, including checked JSON and date-parsing errors, leaves onCreate through
        // sneakyThrow. A malformed resultBse or dob therefore aborts the screen instead of being
        // swallowed.
        try {
            super.onCreate(savedInstanceState);

            binding = DataBindingUtil.setContentView(this, R.layout.activity_nominee_auth_bse);

            apiDataBase = ApiDataBase.getInstance(getApplicationContext());
            appSession = UserSession.getInstance(this);
            session = appSession;
            // Keeps nominationOpted in step with the yes button, so other handlers can read the
            // choice without touching the view.
            binding.nomineeYes.setOnCheckedChangeListener((button, checked) -> nominationOpted = checked);

            Bundle extras = getIntent().getExtras();
            // The activity must be started with extras; without them checkNotNull throws.
            Intrinsics.checkNotNull(extras);
            mBundle = extras;
            // Both checks are exact, case-sensitive matches. Only when both pass is the extra
            // parsed, and the text must then be a JSON object.
            if (!kotlin.text.StringsKt.equals(extras.getString("resultBse"), "null", false)) {
                if (!kotlin.text.StringsKt.equals(mBundle.getString("resultBse"), "", false)) {
                    resultJson = new JSONObject(String.valueOf(mBundle.getString("resultBse")));
                    profileData = resultJson;
                    comeFrom = String.valueOf(mBundle.getString("comefrom"));
                    System.out.getClass();
                }
            }

            binding.accountTypeInclude.tvHeading.setVisibility(View.VISIBLE);
            binding.accountTypeInclude.tvHeading.setText("Authenticate Nominee");
            binding.accountTypeInclude.ivSearchIcon.setOnClickListener(new app.ui.click.ClickDispatcher(8, this));
            // When resultJson is null, String.valueOf yields the text "null", which is why the
            // next line resets dob to empty.
            String dob = String.valueOf(resultJson != null ? resultJson.optString("dob") : null);
            if (resultJson == null) dob = "";

            // Without a birth date the hint reads name(UCC:number). A null resultJson prints
            // null(UCC:null), because string concatenation renders null as text.
            if (dob.length() == 0) {
                TextView textView = binding.hintText;
                String optString = resultJson != null ? resultJson.optString("investorName") : null;
                JSONObject jSONObject = resultJson;
                textView.setText(optString + "(UCC:" + (jSONObject != null ? jSONObject.optString("uccNumber") : null) + ")");
            } else {
                TextView textView2 = binding.hintText;

                String optString2 = resultJson != null ? resultJson.optString("investorName") : null;
                JSONObject jSONObject2 = resultJson;
                String optString3 = jSONObject2 != null ? jSONObject2.optString("uccNumber") : null;

                // dob must match this pattern. For example, 1990-05-12T00:00:00.000Z yields 1990.
                // The Z is a literal, and both parsing and formatting use the default zone, so the
                // year shown matches the text.
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", new Locale("en", "in"));
                SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat("yyyy");
                Date d = simpleDateFormat.parse(dob);
                String format = simpleDateFormat2.format(d);
                textView2.setText(UrlBuilder.builder(optString2, "(UCC:", optString3, " ", format).append(")").toString());
            }

            // Shared holder, so the request and the reply callback receive the same URL reference.
            ObjectRef<String> urlRef = new ObjectRef<>();
            urlRef.element = "";
            // Failures here are swallowed. The request is still queued with whatever urlRef holds
            // at that point: empty, or the URL without its refresh key.
            try {
                UserSession userSession = appSession;
                String host = userSession != null ? userSession.getDomain() : null;
                UserSession userSession2 = appSession;
                Intrinsics.checkNotNull(userSession2);
                String apiPath = userSession2.getBasePath();
                String url = ApiEndpoints.NOMINEE_AUTH;
                JSONObject jSONObject3 = resultJson;
                String str = "https://" + host + apiPath + url + "?bseid=" + (jSONObject3 != null ? jSONObject3.optString("bseid") : null) + "&selectedUser=" + SessionUtils.getSelectedUser(appSession);
                urlRef.element = str;
                UserSession userSession3 = appSession;
                Intrinsics.checkNotNull(userSession3);
                urlRef.element = AppUtils.appendRefreshKey(userSession3, str);
            } catch (Exception unused) {
            }
            ResponseCallback callbackDispatcher = new ResponseCallback(this, 11, urlRef);
            ResponseHandler actionDispatcher = new ResponseHandler(20, this);
            NomineeAuthStringRequest nomineeAuthStringRequest = new NomineeAuthStringRequest(urlRef, this, callbackDispatcher, actionDispatcher);
            // Volley asks this policy whether to retry after a request error.
            nomineeAuthStringRequest.setRetryPolicy(new NomineeSessionExpiredHandler(this));
            RequestQueue c = Volley.newRequestQueue(this, null);
            requestQueue = c;
            // Caching is off, so each visit fetches fresh data instead of replaying a stored
            // reply.
            nomineeAuthStringRequest.setShouldCache(false);
            c.add(nomineeAuthStringRequest);
            try {
                // The fifth spinner is filled here from authOptions, while the other four use the
                // populate methods below. Exceptions are swallowed and leave it empty.
                ArrayAdapter arrayAdapter = new ArrayAdapter(this, R.layout.spinner_view, SessionUtils.authOptions);
                arrayAdapter.setDropDownViewResource(R.layout.spinner_view_dropdown);
                binding.fifthSpinner.setAdapter(arrayAdapter);
                binding.fifthSpinner.setOnItemSelectedListener(new SpinnerSelectionListener());
            } catch (Exception unused2) {
            }
            binding.submitButton.setOnClickListener(new ClickDispatcher(11, this));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Fills the first spinner from selectionOptions with an inert listener, and any exception
     * silently leaves it unfilled. The next three methods do the same for spinners two to four,
     * each with its own empty listener class.
     */
    public final void populateFirstSpinner() {
        try {
            ArrayAdapter arrayAdapter = new ArrayAdapter(this, R.layout.spinner_view, SessionUtils.selectionOptions);
            arrayAdapter.setDropDownViewResource(R.layout.spinner_view_dropdown);
            binding.firstSpinner.setAdapter(arrayAdapter);
            binding.firstSpinner.setOnItemSelectedListener(new EmptyItemSelectedListenerA());
        } catch (Exception unused) {
        }
    }
    public final void populateSecondSpinner() {
        try {
            ArrayAdapter arrayAdapter = new ArrayAdapter(this, R.layout.spinner_view, SessionUtils.selectionOptions);
            arrayAdapter.setDropDownViewResource(R.layout.spinner_view_dropdown);
            binding.secondSpinner.setAdapter(arrayAdapter);
            binding.secondSpinner.setOnItemSelectedListener(new EmptyItemSelectedListenerB());
        } catch (Exception unused) {
        }
    }
    public final void populateThirdSpinner() {
        try {
            ArrayAdapter arrayAdapter = new ArrayAdapter(this, R.layout.spinner_view, SessionUtils.selectionOptions);
            arrayAdapter.setDropDownViewResource(R.layout.spinner_view_dropdown);
            binding.thirdSpinner.setAdapter(arrayAdapter);
            binding.thirdSpinner.setOnItemSelectedListener(new EmptyItemSelectedListenerC());
        } catch (Exception unused) {
        }
    }

    public final void populateFourthSpinner() {
        try {
            ArrayAdapter arrayAdapter = new ArrayAdapter(this, R.layout.spinner_view, SessionUtils.selectionOptions);
            arrayAdapter.setDropDownViewResource(R.layout.spinner_view_dropdown);
            binding.fourthSpinner.setAdapter(arrayAdapter);
            binding.fourthSpinner.setOnItemSelectedListener(new EmptyItemSelectedListenerD());
        } catch (Exception unused) {
        }
    }
    /**
     * Reports the session to the shared helper each time the screen becomes visible. It is skipped
     * if onCreate failed before the session was set.
     */
    @Override
    public final void onStart() {
        super.onStart();
        if (appSession != null) {
            AppUtils.onSessionChanged(this, appSession);
        }
    }

    @Override
    protected void onDestroy() {
        // The null check covers an onCreate that failed before the queue existed; clearing the
        // field prevents a second stop.
        if (requestQueue != null) {
            requestQueue.stop();
            requestQueue = null;
        }
        super.onDestroy();
    }

    // Rethrows checked exceptions (JSON, date parsing) without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked and erased, so the original throwable is rethrown unchanged. The
        // RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
