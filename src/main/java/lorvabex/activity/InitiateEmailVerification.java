/*
 * Runs the email-verification step. onCreate reads the token, domain, logo path, password and
 * email from intent extras, with session fallbacks for domain and logo, and registers the activity
 * as click listener for the action button and the icon. A click on button5 hides the keyboard,
 * shows the loader, blanks the button text and blocks touches on the window. It then posts a JSON
 * body with the token and step number 3 through Volley, with results going to the two callback
 * objects. onBackPressed undoes that visual state.
 */
package lorvabex.activity;

import android.view.WindowManager;
import app.util.UrlBuilder;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvevik.mobile.app.R;

import kotlin.jvm.internal.Intrinsics;

import app.api.ApiEndpoints;
import app.api.AppUtils;
import app.api.UserSession;

import app.auth.EmailVerificationErrorHandler;
import app.auth.InitiateEmailVerificationRequest;
import app.auth.ScheduledBaseActivity;

import com.android.volley.toolbox.Volley;

import app.callbacks3.CallbackDispatcher;

import org.json.JSONObject;

import app.databinding.ActionLoaderBinding;

import app.callbacks4.ResponseCallbacks;

public final class InitiateEmailVerification extends ScheduledBaseActivity implements View.OnClickListener {
    public static final int DEFAULT_VALUE = 0;
    public ActionLoaderBinding binding;
    /**
     * These fields stay "" when their extras are absent.
     */
    public String email = "";
    public String password = "";
    public String token = "";
    public UserSession sessionManager;
    public String domainName = "";
    public String logoPath = "";

    @Override
    public void onClick(View view) {
        // The token is read once here and used both in the request body and in ResponseCallbacks,
        // so both see the same value.
        String tokenStr;
        Intrinsics.checkNotNull(view);
        int id = view.getId();
        // Both click targets share this method; any other view id is ignored.
        if (id == R.id.button5) {
            tokenStr = this.token;
            ActionLoaderBinding actionLoaderBinding = this.binding;
            if (actionLoaderBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ConstraintLayout constraintLayout = actionLoaderBinding.contentLayout;
            Intrinsics.checkNotNullExpressionValue(constraintLayout, "initialEmailVerifyParent");
            AppUtils.hideKeyboard(this, constraintLayout);
            ActionLoaderBinding actionLoaderBinding2 = this.binding;
            if (actionLoaderBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            actionLoaderBinding2.loaderView.show();
            ActionLoaderBinding actionLoaderBinding3 = this.binding;
            if (actionLoaderBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // The button text is cleared while the loader is shown; onBackPressed makes the button
            // visible again but does not restore this text.
            actionLoaderBinding3.actionButton.setText("");
            // FLAG_NOT_TOUCHABLE stops every further tap on the window while the request is
            // pending; in this file it is cleared only in the catch block below and in
            // onBackPressed.
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
            String appendRefreshKey = this.domainName;
            UserSession userSession = this.sessionManager;
            Intrinsics.checkNotNull(userSession);
            // UrlBuilder.build gets the scheme, the resolved domain, the session base path and the
            // endpoint constant, in that order.
            String appendRefreshKey2 = UrlBuilder.build("https://", appendRefreshKey, userSession.getBasePath(), ApiEndpoints.EMAIL_VERIFICATION_PATH);
            try {
                JSONObject jSONObject = new JSONObject();
                jSONObject.put("token", tokenStr);
                // The step number is fixed at 3 for every request sent from this screen.
                jSONObject.put("stepNo", 3);
                InitiateEmailVerificationRequest createRequest = new InitiateEmailVerificationRequest(appendRefreshKey2, jSONObject, this,
                        new ResponseCallbacks(this, 1, tokenStr),
                        new CallbackDispatcher(4, this)
                );
                // Retries and errors go through an EmailVerificationErrorHandler tied to this
                // activity.
                createRequest.setRetryPolicy(new EmailVerificationErrorHandler(this));
                createRequest.setShouldCache(false);
                // Each click creates a new request queue and adds one uncached request to it.
                Volley.newRequestQueue(this, null).add(createRequest);
            } catch (Exception unused) {
                // If building or queueing the request throws, touch input is restored so the
                // screen is not left frozen; the loader stays shown.
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
            }
        } else if (id == R.id.imageView7) {
            finish();
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // On every API level except 26 the screen is locked to portrait (value 1).
        if (Build.VERSION.SDK_INT != 26) {
            setRequestedOrientation(1);
        }
        ViewDataBinding e = DataBindingUtil.setContentView(this, R.layout.activity_initiate_emailverification);
        Intrinsics.checkNotNullExpressionValue(e, "setContentView(...)");
        this.binding = (ActionLoaderBinding) e;
        this.sessionManager = UserSession.getInstance(this);
        Intent intent = getIntent();
        if (intent != null && intent.hasExtra("token")) {
            String stringExtra = intent.getStringExtra("token");
            // A "token" extra that is present but null makes this check throw, and the same holds
            // for "pass" and "email" below.
            Intrinsics.checkNotNull(stringExtra);
            this.token = stringExtra;
        }
        String stringExtra2;
        if (intent != null && intent.hasExtra("domain_name")) {
            stringExtra2 = intent.getStringExtra("domain_name");
        } else {
            UserSession userSession = this.sessionManager;
            Intrinsics.checkNotNull(userSession);
            stringExtra2 = userSession.getDomain();
        }
        // The domain must be non-null whether it came from the extra or from the session.
        Intrinsics.checkNotNull(stringExtra2);
        this.domainName = stringExtra2;
        String stringExtra3;
        if (intent != null && intent.hasExtra("logoPath")) {
            // Unlike the domain, a null "logoPath" extra becomes the text "null" through
            // String.valueOf instead of failing.
            stringExtra3 = String.valueOf(intent.getStringExtra("logoPath"));
        } else {
            UserSession userSession2 = this.sessionManager;
            Intrinsics.checkNotNull(userSession2);
            stringExtra3 = userSession2.getLogoUrl();
            Intrinsics.checkNotNull(stringExtra3);
        }
        this.logoPath = stringExtra3;
        if (intent != null && intent.hasExtra("pass")) {
            String pwd = intent.getStringExtra("pass");
            Intrinsics.checkNotNull(pwd);
            this.password = pwd;
        }
        if (intent != null && intent.hasExtra("email")) {
            String stringExtra4 = intent.getStringExtra("email");
            Intrinsics.checkNotNull(stringExtra4);
            this.email = stringExtra4;
        }
        ActionLoaderBinding actionLoaderBinding = this.binding;
        if (actionLoaderBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The action button and the icon image both route to onClick above.
        actionLoaderBinding.actionButton.setOnClickListener(this);
        ActionLoaderBinding actionLoaderBinding2 = this.binding;
        if (actionLoaderBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        actionLoaderBinding2.iconImage.setOnClickListener(this);
    }

    @Override
    public final void onBackPressed() {
        // The UI state is reset after the superclass handles back: the loader is hidden,
        // the button is shown and touch input is restored.
        super.onBackPressed();
        ActionLoaderBinding actionLoaderBinding = this.binding;
        if (actionLoaderBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        actionLoaderBinding.loaderView.setVisibility(View.GONE);
        ActionLoaderBinding actionLoaderBinding3 = this.binding;
        if (actionLoaderBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        actionLoaderBinding3.actionButton.setVisibility(View.VISIBLE);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
    }
}
