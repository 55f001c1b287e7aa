/*
 * Shows an intro screen and then sends the user on to the right start screen. onCreate loads the
 * session and its stored layout JSON, and passes a user who has already seen the intro straight to
 * launchNextScreen. Otherwise it runs two linked scale animations on the card, starts a ticker
 * thread and wires the three clickable views. launchNextScreen uses the session's login state,
 * user type, layout config and feature list to pick the target activity, starts it in a fresh task
 * and finishes this one. The session and layoutConfig fields carry that state between the two
 * methods and are filled early in onCreate.
 */
package lorvabex.common.intro;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.animation.ScaleAnimation;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvevik.mobile.app.R;

import kotlin.jvm.internal.Intrinsics;

import base.BaseActivity;

import lorvabex.activity.AppApplication;
import lorvabex.activity.DomainActivity;
import lorvabex.activity.LoginActivity;
import lorvabex.admin.activity.AdminActivity;
import lorvabex.broker.activity.BrokerActivity;
import lorvabex.client.activity.ClientActivity;

import app.api.UserSession;
import app.calculator.listeners.ClickDispatcher;
import app.peltaren.ClickHandler;
import app.databinding.ButtonsCardBinding;
import app.listeners2.IntroScaleAnimationEndListener;
import app.listeners2.IntroScaleAnimationListener;
import app.listeners2.IntroTickerThread;
import app.cydetor.DispatchClickListener;

import java.util.Objects;

import app.session.SessionUtils;

import kotlin.text.StringsKt;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class SingleIntroActivity extends BaseActivity {
    public static final int DEFAULT_VALUE = 0;
    public int animationState;
    public UserSession session;
    public ButtonsCardBinding binding;
    /**
     * Starts as an empty object so the optString lookups in launchNextScreen return an empty
     * string rather than fail when no layout is stored or the stored text cannot be parsed.
     */
    public JSONObject layoutConfig = new JSONObject();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding generated for this layout must be a ButtonsCardBinding, or the cast below
        // throws ClassCastException.
        ViewDataBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_single_intro);
        Intrinsics.checkNotNullExpressionValue(binding, "setContentView(...)");
        this.binding = (ButtonsCardBinding) binding;
        this.session = UserSession.getInstance(this);
        try {
            UserSession userSession = this.session;
            Intrinsics.checkNotNull(userSession);
            String layout = userSession.getLayoutConfig();
            // An empty string or the text "null" in any case counts as no config, so a stored
            // "NULL" gives an empty object. Malformed JSON throws JSONException, which the empty
            // catch swallows, leaving layoutConfig at its initial empty object.
            this.layoutConfig = (!TextUtils.isEmpty(layout) && !StringsKt.equals(layout, "null", true)) ? new JSONObject(layout) : new JSONObject();
        } catch (JSONException e) {
        }
        UserSession userSession = this.session;
        // A null session gives a null Boolean here, which checkNotNull turns into an exception, so
        // onCreate needs getInstance to return a session.
        Boolean bool = userSession != null ? userSession.isIntroShown() : null;
        Intrinsics.checkNotNull(bool);
        if (bool.booleanValue()) {
            launchNextScreen();
            finish();
        }
        // The arguments are fromX, toX, fromY and toY. Forward grows the width from 0 to full
        // while the height goes from 100% to 115%, and reverse undoes both. With no pivot given,
        // both animations scale about the view's top-left corner.
        ScaleAnimation forward = new ScaleAnimation(0.0f, 1.0f, 1.0f, 1.15f);
        ScaleAnimation reverse = new ScaleAnimation(1.0f, 0.0f, 1.15f, 1.0f);
        forward.setDuration(1200L);
        reverse.setDuration(1200L);
        ButtonsCardBinding activitySingleIntroBinding = this.binding;
        if (activitySingleIntroBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        activitySingleIntroBinding.cardContainer.setAnimation(forward);
        forward.start();
        // Each animation's listener is handed the other animation, which links the forward and
        // reverse runs.
        forward.setAnimationListener(new IntroScaleAnimationListener(this, reverse));
        reverse.setAnimationListener(new IntroScaleAnimationEndListener(this, forward));
        new IntroTickerThread(this).start();
        ButtonsCardBinding activitySingleIntroBinding2 = this.binding;
        if (activitySingleIntroBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        activitySingleIntroBinding2.firstButton.setOnClickListener(new ClickHandler(5, this));
        ButtonsCardBinding activitySingleIntroBinding3 = this.binding;
        if (activitySingleIntroBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        activitySingleIntroBinding3.secondButton.setOnClickListener(new ClickDispatcher(7, this));
        ButtonsCardBinding activitySingleIntroBinding4 = this.binding;
        if (activitySingleIntroBinding4 != null) {
            activitySingleIntroBinding4.messageText.setOnClickListener(new DispatchClickListener(8, this));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    /**
     * A logged-in user is routed by user type, and a logged-out user by the layout config and the
     * LoginMandatory feature flag. Each route starts the chosen activity and finishes this one.
     */
    public final void launchNextScreen() {
        UserSession userSession = this.session;
        Intent intent;
        // A null session takes the same path as a logged-out user.
        if (!(userSession != null && userSession.isLoggedIn())) {
            // Only the layout value "5", compared ignoring case, takes the client path. Any other
            // value, and an absent key (which optString returns as ""), falls through to the
            // broker route in the else.
            if (!TextUtils.isEmpty(this.layoutConfig.optString("layout")) && StringsKt.equals(this.layoutConfig.optString("layout"), "5", true)) {
                if (SessionUtils.getFeatureJson(this.session).has("FeatureList")) {
                    JSONArray featureList = SessionUtils.getFeatureJson(this.session).optJSONArray("FeatureList");
                    Objects.requireNonNull(featureList);
                    if (featureList.length() > 0) {
                        JSONArray featureList2 = SessionUtils.getFeatureJson(this.session).optJSONArray("FeatureList");
                        Intrinsics.checkNotNull(featureList2);
                        int length = featureList2.length();
                        // For example, a FeatureList of
                        // [{"FeatureName":"loginmandatory","FeatureStatus":"1"}] matches because
                        // both compares ignore case, and with an empty stored domain the user goes
                        // to DomainActivity. The first matching entry ends the method through its
                        // own return.
                        for (int i = 0; i < length; i++) {
                            JSONObject jsonObject = featureList2.optJSONObject(i);
                            if (StringsKt.equals(jsonObject.optString("FeatureName"), "LoginMandatory", true) && StringsKt.equals(jsonObject.optString("FeatureStatus"), "1", true)) {
                                UserSession userSession2 = this.session;
                                Intrinsics.checkNotNull(userSession2);
                                CharSequence userBrokerDomain = userSession2.getDomain();
                                Intrinsics.checkNotNullExpressionValue(userBrokerDomain, "getUserBrokerDomain(...)");
                                // Without a stored broker domain the user has to pick one first
                                if (userBrokerDomain.length() > 0) {
                                    intent = new Intent(getApplicationContext(), LoginActivity.class);
                                } else {
                                    boolean appStarted = AppApplication.appStarted;
                                    intent = new Intent(getApplicationContext(), DomainActivity.class);
                                }
                                // NEW_TASK together with CLEAR_TASK clears the existing task, so
                                // the started activity becomes its root and Back cannot come back
                                // here. NO_ANIMATION turns off the transition.
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NO_ANIMATION);
                                startActivity(intent);
                                finish();
                                return;
                            }
                        }
                    }
                }
                boolean appStarted = AppApplication.appStarted;
                // Reached when layout is "5" but the feature list is missing, empty or has no
                // enabled LoginMandatory entry. Unlike the other routes to a dashboard, this one
                // leaves dashboard-opened unset.
                intent = new Intent(getApplicationContext(), ClientActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NO_ANIMATION);
            } else {
                boolean appStarted = AppApplication.appStarted;
                intent = new Intent(getApplicationContext(), BrokerActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NO_ANIMATION);
                UserSession userSession3 = this.session;
                if (userSession3 != null) {
                    userSession3.setDashboardOpened(true);
                }
            }
        } else {
            UserSession userSession4 = this.session;
            Intrinsics.checkNotNull(userSession4);
            String userType = userSession4.getUserType();
            // areEqual is case-sensitive, so a user type of "Broker", or a null one, falls through
            // to the client route.
            if (Intrinsics.areEqual(userType, "broker")) {
                boolean appStarted = AppApplication.appStarted;
                intent = new Intent(getApplicationContext(), BrokerActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NO_ANIMATION);
                UserSession userSession5 = this.session;
                if (userSession5 != null) {
                    userSession5.setDashboardOpened(true);
                }
            } else if (Intrinsics.areEqual(userType, "admin")) {
                boolean appStarted = AppApplication.appStarted;
                intent = new Intent(getApplicationContext(), AdminActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NO_ANIMATION);
                UserSession userSession6 = this.session;
                if (userSession6 != null) {
                    userSession6.setDashboardOpened(true);
                }
            } else {
                boolean appStarted = AppApplication.appStarted;
                intent = new Intent(getApplicationContext(), ClientActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NO_ANIMATION);
                UserSession userSession7 = this.session;
                if (userSession7 != null) {
                    userSession7.setDashboardOpened(true);
                }
            }
        }
        // Every branch that reaches here has assigned intent, so this single start and finish
        // serves all of them.
        startActivity(intent);
        finish();
    }
}
