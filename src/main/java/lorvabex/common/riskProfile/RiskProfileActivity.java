/*
 * Shows a card that summarizes the user's risk profile: a name, a validity line and, for five
 * known profile labels, a matching title, divider color and image. The label and validity text
 * come from the launching intent. The name comes from the UserSession singleton, and a logged-in
 * broker gets the client object's name instead. Everything is set once in onCreate. The close
 * image and the confirm button get click handlers built with this activity, and what those do is
 * defined in the handler classes.
 */
package lorvabex.common.riskProfile;

import android.os.Bundle;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.peltaren.ClickHandler;

import base.BaseActivity;

import com.selvevik.mobile.app.R;

import app.api.AppUtils;
import app.api.UserSession;

import app.calculator.listeners.ClickDispatcher;

import kotlin.jvm.internal.Intrinsics;

import app.databinding.ActionCardBinding;

public final class RiskProfileActivity extends BaseActivity {
    /**
     * Assigned from UserSession.getInstance at the start of onCreate and read only inside
     * onCreate, where every read is guarded by a throw if it were unset.
     */
    public UserSession mSession;
    /**
     * The data-bound layout, cast to ActionCardBinding. Its views are reached only after
     * setContentView has assigned it.
     */
    public ActionCardBinding binding;
    /**
     * Defaults to an empty string so the field is never null; onCreate replaces it from the
     * "riskProfile" extra.
     */
    public String riskProfile = "";
    /**
     * Defaults to an empty string, is replaced from the "validUpto" extra and is appended to the
     * validity line.
     */
    public String validUpto = "";

    @Override
    public final void onCreate(Bundle bundle) {
        String string;
        super.onCreate(bundle);
        // setContentView inflates the layout and installs it as the activity content. The result
        // is cast to ActionCardBinding, so the layout must generate that binding type or the cast
        // throws ClassCastException.
        ViewDataBinding viewDataBinding = DataBindingUtil.setContentView(this, R.layout.activity_risk_profile);
        // checkNotNullExpressionValue throws a NullPointerException carrying this text if the
        // binding were null.
        Intrinsics.checkNotNullExpressionValue(viewDataBinding, "setContentView(...)");
        this.binding = (ActionCardBinding) viewDataBinding;
        UserSession instance = UserSession.getInstance(this);
        Intrinsics.checkNotNullExpressionValue(instance, "getInstance(...)");
        this.mSession = instance;
        // String.valueOf keeps the field non-null. A missing intent or missing extra gives "". An
        // extra that is present but holds null gives the text "null", which matches no profile
        // case below. Because the value is never null, the string switch later cannot throw a
        // NullPointerException.
        this.riskProfile = String.valueOf(getIntent() != null && getIntent().hasExtra("riskProfile") ? getIntent().getStringExtra("riskProfile") : "");
        // Same rule for validUpto; a missing extra leaves the validity line ending in a space.
        this.validUpto = String.valueOf(getIntent() != null && getIntent().hasExtra("validUpto") ? getIntent().getStringExtra("validUpto") : "");
        // The display name takes one of three routes. A logged-in user whose type equals "broker"
        // gets the "name" field of the client object from AppUtils.getClientObject2. Any other
        // logged-in user, and anyone not logged in, gets getUserName.
        UserSession userSession = this.mSession;
        if (userSession == null) {
            // throwUninitializedPropertyAccessException always throws, so the throw null after it
            // is never reached and only marks the branch as ended. The same pattern guards each
            // later read of mSession and binding. Both are assigned above, so these guards pass in
            // this method's flow.
            Intrinsics.throwUninitializedPropertyAccessException("mSession");
            throw null;
        } else if (userSession.isLoggedIn()) {
            UserSession userSession2 = this.mSession;
            if (userSession2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mSession");
                throw null;
            } else if (Intrinsics.areEqual(userSession2.getUserType(), "broker")) {
                UserSession userSession3 = this.mSession;
                if (userSession3 != null) {
                    // optString yields an empty string when the client object has no "name" key,
                    // which leaves the body text blank.
                    string = AppUtils.getClientObject2(userSession3).optString("name");
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mSession");
                    throw null;
                }
            } else {
                UserSession userSession4 = this.mSession;
                if (userSession4 != null) {
                    string = userSession4.getUserName();
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mSession");
                    throw null;
                }
            }
        } else {
            UserSession userSession5 = this.mSession;
            if (userSession5 != null) {
                string = userSession5.getUserName();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("mSession");
                throw null;
            }
        }
        ActionCardBinding actionCardBinding = this.binding;
        if (actionCardBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        } else {
            // The name goes to bodyText before any profile-specific styling, so it shows even when
            // the profile matches no case.
            actionCardBinding.bodyText.setText(string);
            ActionCardBinding actionCardBinding2 = this.binding;
            if (actionCardBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            } else {
                // The text is built by plain concatenation, so the extra is shown exactly as
                // received, and an empty value leaves only the prefix.
                actionCardBinding2.hintText.setText("Risk Profile Valid upto " + this.validUpto);
                String str = this.riskProfile;
                // Matching is exact and case-sensitive on five lowercase labels, so "Aggressive"
                // or a label with extra spaces falls to default. Each case sets the same three
                // views: the header title from a string resource, the divider's background color
                // and the back image. For "aggressive" these are risk_profile_agressive,
                // riskColorAggressive and ic_aggressive.
                switch (str) {
                    case "moderately aggressive":
                        ActionCardBinding actionCardBinding3 = this.binding;
                        if (actionCardBinding3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        } else {
                            actionCardBinding3.headerText.setText(getString(R.string.risk_profile_mod_agressive));
                            ActionCardBinding actionCardBinding4 = this.binding;
                            if (actionCardBinding4 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            } else {
                                // ContextCompat.getColor resolves the color resource against this
                                // activity's theme into an int before it becomes the divider
                                // background.
                                actionCardBinding4.dividerView.setBackgroundColor(ContextCompat.getColor(this, R.color.riskColorModeratelyAggressive));
                                ActionCardBinding actionCardBinding5 = this.binding;
                                if (actionCardBinding5 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                } else {
                                    actionCardBinding5.backImage.setImageResource(R.drawable.ic_moderately_high);
                                }
                            }
                        }
                        break;
                    case "moderately conservative":
                        ActionCardBinding actionCardBinding6 = this.binding;
                        if (actionCardBinding6 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        } else {
                            actionCardBinding6.headerText.setText(getString(R.string.risk_profile_mod_conservative));
                            ActionCardBinding actionCardBinding7 = this.binding;
                            if (actionCardBinding7 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            } else {
                                actionCardBinding7.dividerView.setBackgroundColor(ContextCompat.getColor(this, R.color.riskColorModeratelyConservative));
                                ActionCardBinding actionCardBinding8 = this.binding;
                                if (actionCardBinding8 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                } else {
                                    actionCardBinding8.backImage.setImageResource(R.drawable.ic_moderately_low);
                                }
                            }
                        }
                        break;
                    case "aggressive":
                        ActionCardBinding actionCardBinding9 = this.binding;
                        if (actionCardBinding9 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        } else {
                            actionCardBinding9.headerText.setText(getString(R.string.risk_profile_agressive));
                            ActionCardBinding actionCardBinding10 = this.binding;
                            if (actionCardBinding10 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            } else {
                                actionCardBinding10.dividerView.setBackgroundColor(ContextCompat.getColor(this, R.color.riskColorAggressive));
                                ActionCardBinding actionCardBinding11 = this.binding;
                                if (actionCardBinding11 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                } else {
                                    actionCardBinding11.backImage.setImageResource(R.drawable.ic_aggressive);
                                }
                            }
                        }
                        break;
                    case "moderate":
                        ActionCardBinding actionCardBinding12 = this.binding;
                        if (actionCardBinding12 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        } else {
                            actionCardBinding12.headerText.setText(getString(R.string.risk_profile_moderate));
                            ActionCardBinding actionCardBinding13 = this.binding;
                            if (actionCardBinding13 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            } else {
                                actionCardBinding13.dividerView.setBackgroundColor(ContextCompat.getColor(this, R.color.riskColorModerate));
                                ActionCardBinding actionCardBinding14 = this.binding;
                                if (actionCardBinding14 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                } else {
                                    actionCardBinding14.backImage.setImageResource(R.drawable.ic_moderate);
                                }
                            }
                        }
                        break;
                    case "conservative":
                        ActionCardBinding actionCardBinding15 = this.binding;
                        if (actionCardBinding15 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        } else {
                            actionCardBinding15.headerText.setText(getString(R.string.risk_profile_conservative));
                            ActionCardBinding actionCardBinding16 = this.binding;
                            if (actionCardBinding16 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            } else {
                                actionCardBinding16.dividerView.setBackgroundColor(ContextCompat.getColor(this, R.color.riskColorConservative));
                                ActionCardBinding actionCardBinding17 = this.binding;
                                if (actionCardBinding17 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                } else {
                                    actionCardBinding17.backImage.setImageResource(R.drawable.ic_conservative);
                                }
                            }
                        }
                        break;
                    // An unmatched label leaves the header, divider and image as the layout
                    // defines them.
                    default:
                        break;
                }
                ActionCardBinding actionCardBinding18 = this.binding;
                if (actionCardBinding18 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                } else {
                    // Click listeners are attached only after all the text and styling are set.
                    // Both handlers are built with this activity, so their actions can reach it.
                    actionCardBinding18.closeImage.setOnClickListener(new ClickHandler(14, this));
                    ActionCardBinding actionCardBinding19 = this.binding;
                    if (actionCardBinding19 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    } else {
                        actionCardBinding19.confirmButton.setOnClickListener(new ClickDispatcher(16, this));
                    }
                }
            }
        }
    }
}
