/*
 * Shows the onboarding steps still open for one investor record as a list, and sends a tap on a
 * step to the activity that handles it. onCreate parses the JSON passed in the "result" extra and
 * fills the header from it. It then appends rows to profileList in an order set by the session's
 * exchange type and, for type "1", by the fatcaReg and activationStatus fields. onProfileItemClick
 * re-tests the same fields to turn the tapped position back into a step, so the two methods must
 * agree on row order. onBackPressed clears the session's client object for broker users who
 * arrived with comingFrom "directBrokerOnboarding".
 */
package lorvabex.common.onboarding;

import android.view.View;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selvevik.mobile.app.R;

import kotlin.jvm.internal.Intrinsics;

import base.BaseActivity;

import app.api.AppUtils;
import app.api.UserSession;

import lorvabex.broker.nseOnborading.BrokerNseOnBoardingActivity;
import lorvabex.client.activity.NomineeAuthBseActivity;
import lorvabex.client.bank.BankListNseActivity;
import lorvabex.client.fragments.mandate.MandateListActivity;

import java.util.ArrayList;

import app.onboarding.IncompleteProfileCanTask;
import app.onboarding.IncompleteProfileUccTask;

import app.session.SessionUtils;
import app.api.TextHelpersKt;

import app.adapter.IncompleteProfileAdapter;


import kotlin.text.StringsKt;

import app.profile.IncompleteProfileModel;

import org.json.JSONObject;

import app.cydetor.DispatchClickListener;

import app.calculator.listeners.ClickDispatcher;

import app.databinding.ListScreenBinding2;

/**
 * Gets row taps through IncompleteProfileAdapter.ProfileItemClickListener; onCreate passes this
 * activity to the adapter as that listener. All state lives in public fields that onCreate fills
 * and that the click and back handlers read later, so those handlers depend on onCreate having
 * finished.
 */
public final class IncompleteProfileActivity extends BaseActivity implements IncompleteProfileAdapter.ProfileItemClickListener {
    public static final int NO_STEP = 0;
 
    /**
     * Binding for activity_incomplete_profile, cast to ListScreenBinding2. It holds the toolbar,
     * the header texts and rvIncompleteProfile, which is both the step list and the anchor for
     * every snackbar shown here.
     */
    public ListScreenBinding2 binding;
    /**
     * Raw list of IncompleteProfileModel rows. Its index order is what the position numbers in
     * onProfileItemClick refer to, so adding, removing or reordering rows in onCreate needs the
     * same change in the click handler.
     */
    public ArrayList profileList;
    /**
     * Adapter created in onCreate with profileList and this activity as click listener;
     * notifyDataSetChanged is called on it once all rows have been appended.
     */
    public IncompleteProfileAdapter profileAdapter;
 
    /**
     * Investor record parsed from the "result" extra. Every field read uses optString, so a
     * missing key gives an empty string instead of an exception, and tests against "Y", "NO" or
     * "YES" then simply fail.
     */
    public JSONObject jsonObject;
 
    /**
     * Text shown in titleText: customerid, uccNumber or canNumber depending on exchange type. It
     * stays null for broker logins, because those branches never assign it.
     */
    public String customerNumber;
 
    /**
     * Filled in onCreate with domain_name, result, an id under "nseid" and appid.
     */
    public Bundle bundle;
    /**
     * Id forwarded as iinid, as bseid, or as the nseId extra of BankListNseActivity. onCreate
     * takes it from the JSON's "nseid" for exchange type "1" and from "uccid" for any other type.
     */
    public String nseId;
    /**
     * Replaced in onCreate by the domain_name extra or the session's domain. It is forwarded as
     * domain_name to the onboarding and document-upload screens.
     */
    public String domainName = "";
    /**
     * Session from UserSession.getInstance. It supplies the exchange type, the user type, signFile
     * and the hasSignatureScreen preference.
     */
    public UserSession userSession;
 
    /**
     * Lets the base class handle the back press first. Then, for broker sessions only, it checks
     * whether the record came from direct broker onboarding and, if so, writes an empty string as
     * the session's client object. The user type test is case-sensitive, unlike the JSON status
     * tests elsewhere in this class.
     */
    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        UserSession session = this.userSession;
        // Throws if userSession is null.
        Intrinsics.checkNotNull(session);
        if (session.getUserType().equals("broker")) {
            JSONObject profileJson = this.jsonObject;
            // Each guard of this shape throws Kotlin's UninitializedPropertyAccessException with
            // the property name. A handler that reads jsonObject before onCreate has assigned it
            // therefore fails with that named exception and not a bare NullPointerException.
            if (profileJson == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mJSONObject");
                throw null;
            }
            if (profileJson == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mJSONObject");
                throw null;
            }
            // has only tests whether the key is present; the value test follows.
            if (profileJson.has("comingFrom")) {
                JSONObject comingFromJson = this.jsonObject;
                if (comingFromJson == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mJSONObject");
                    throw null;
                }
                // Only the exact, case-sensitive text "directBrokerOnboarding" triggers the reset.
                // Any other comingFrom value, or an empty one, leaves the session as it was.
                if (comingFromJson.optString("comingFrom").equals("directBrokerOnboarding")) {
                    UserSession brokerSession = this.userSession;
                    Intrinsics.checkNotNull(brokerSession);
                    brokerSession.setClientObject("");
                }
            }
        }
    }
 
    /**
     * Turns a tapped row back into its step. It branches first on exchange type and then, for type
     * "1", on fatcaReg and activationStatus, using the same conditions onCreate used to build the
     * list, so position n names the step that was appended n-th. For type "1", a final test on
     * stepName rather than position handles the manage-banks row, which onCreate always appends
     * last.
     */
    @Override
    public final void onProfileItemClick(int position, IncompleteProfileModel incompleteProfileModel) {
        // Throws if the adapter passes a null model; "model" is the name that appears in the
        // exception message.
        Intrinsics.checkNotNullParameter(incompleteProfileModel, "model");
        // Type "1" path. Example: fatcaReg "y" with activationStatus "no" built the rows [doc
        // upload, autopay, manage banks]. Position 0 then opens DocSubmitActivity, 1 opens
        // MandateListActivity, and 2 falls through to the stepName test after this block.
        if (Intrinsics.areEqual(SessionUtils.getExchangeType(this.userSession), "1")) {
            if (this.jsonObject == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mJSONObject");
                throw null;
            }
            // Leaving this block with break stepHandled skips the remaining status checks, but not
            // the manage-banks test that follows the block.
            stepHandled:
            {
                // StringsKt.equals with true ignores case, so "y" and "Y" both match; the same
                // holds for every status test in this method.
                if (StringsKt.equals(this.jsonObject.optString("fatcaReg"), "Y", true)) {
                    if (this.jsonObject == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mJSONObject");
                        throw null;
                    }
                    if (StringsKt.equals(this.jsonObject.optString("activationStatus"), "NO", true)) {
                        // With fatcaReg "Y" and an inactive profile, position 0 is the
                        // document-upload row.
                        if (position == 0) {
                            UserSession signatureSession = this.userSession;
                            // Defaults to false when the session is null or the preference is
                            // absent. Either branch adds appid and nseid from the JSON, the whole
                            // JSON as result, and the session's signFile, which is null when there
                            // is no session.
                            boolean hasSignatureScreen = signatureSession != null
                                    && signatureSession.preferences.getBoolean("hasSignatureScreen", false);
                            Intent intent = new Intent(this, DocSubmitActivity.class);
                            intent.putExtra("domain_name", this.domainName);
                            if (hasSignatureScreen) {
                                if (this.jsonObject == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("mJSONObject");
                                    throw null;
                                }
                                intent.putExtra("appid", this.jsonObject.optString("appid"));
                                if (this.jsonObject == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("mJSONObject");
                                    throw null;
                                }
                                intent.putExtra("nseid", this.jsonObject.optString("nseid"));
                                if (this.jsonObject == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("mJSONObject");
                                    throw null;
                                }
                                intent.putExtra("result", this.jsonObject.toString());
                                UserSession signSession = this.userSession;
                                intent.putExtra("signFile", signSession != null ? signSession.getSignFile() : null);
                            } else {
                                if (this.jsonObject == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("mJSONObject");
                                    throw null;
                                }
                                intent.putExtra("appid", this.jsonObject.optString("appid"));
                                if (this.jsonObject == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("mJSONObject");
                                    throw null;
                                }
                                intent.putExtra("nseid", this.jsonObject.optString("nseid"));
                                if (this.jsonObject == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("mJSONObject");
                                    throw null;
                                }
                                intent.putExtra("result", this.jsonObject.toString());
                                UserSession signSession = this.userSession;
                                intent.putExtra("signFile", signSession != null ? signSession.getSignFile() : null);
                            }
                            // Every document-upload launch in this class sends stepNo 5 with
                            // fromNavigationPoint "profile".
                            intent.putExtra("stepNo", 5);
                            intent.putExtra("fromNavigationPoint", "profile");
                            startActivity(intent);
                            break stepHandled;
                        }
                        // Position 1 is the autopay row here. MandateListActivity receives only
                        // the JSON and the navigation point.
                        if (position == 1) {
                            Intent intent = new Intent(this, MandateListActivity.class);
                            if (this.jsonObject == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mJSONObject");
                                throw null;
                            }
                            intent.putExtra("result", this.jsonObject.toString());
                            intent.putExtra("fromNavigationPoint", "profile");
                            startActivity(intent);
                        }
                        // Any other position, including 2 for manage banks, leaves the block
                        // without launching anything, so the stepName test can still run.
                        break stepHandled;
                    }
                }
                if (this.jsonObject == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mJSONObject");
                    throw null;
                }
                // FATCA not yet registered ("N" or "null") and profile inactive
                fatcaPendingCheck:
                {
                    // Matches fatcaReg "N" or the literal text "null", ignoring case. Anything
                    // else, including the empty string from a missing key, skips to the next
                    // status check.
                    if (!StringsKt.equals(this.jsonObject.optString("fatcaReg"), "N", true)) {
                        if (this.jsonObject == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mJSONObject");
                            throw null;
                        }
                        if (!StringsKt.equals(this.jsonObject.optString("fatcaReg"), "null", true)) {
                            break fatcaPendingCheck;
                        }
                    }
                    if (this.jsonObject == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mJSONObject");
                        throw null;
                    }
                    // Only an inactive profile is handled here; an active one with pending
                    // fatcaReg falls through to the later checks.
                    if (StringsKt.equals(this.jsonObject.optString("activationStatus"), "NO", true)) {
                        // In this state the rows are [fatca, doc upload, autopay, manage banks],
                        // so each step sits one position later than in the fatcaReg "Y" block
                        // above.
                        if (position == 0) {
                            UserSession exchangeSession = this.userSession;
                            Intrinsics.checkNotNull(exchangeSession);
                            // Repeats the exchange-type test inside the type "1" path. When it
                            // holds, the fatca row opens BrokerNseOnBoardingActivity at stepNo 4,
                            // with nseId as iinid and fromNavigationPoint "profileIncomplete".
                            if (Intrinsics.areEqual(SessionUtils.getExchangeType(exchangeSession), "1")) {
                                Intent intent = new Intent(this, BrokerNseOnBoardingActivity.class);
                                intent.putExtra("domain_name", this.domainName);
                                if (this.jsonObject == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("mJSONObject");
                                    throw null;
                                }
                                intent.putExtra("result", this.jsonObject.toString());
                                intent.putExtra("stepNo", 4);
                                String iinId = this.nseId;
                                if (iinId == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("mNseId");
                                    throw null;
                                }
                                intent.putExtra("iinid", iinId);
                                intent.putExtra("fromNavigationPoint", "profileIncomplete");
                                startActivity(intent);
                                break stepHandled;
                            }
                            // OnBoardingActivity gets the same extras as the broker screen above,
                            // except that fromNavigationPoint is "profile".
                            Intent intent = new Intent(this, OnBoardingActivity.class);
                            intent.putExtra("domain_name", this.domainName);
                            if (this.jsonObject == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mJSONObject");
                                throw null;
                            }
                            intent.putExtra("result", this.jsonObject.toString());
                            intent.putExtra("stepNo", 4);
                            String iinId = this.nseId;
                            if (iinId == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mNseId");
                                throw null;
                            }
                            intent.putExtra("iinid", iinId);
                            intent.putExtra("fromNavigationPoint", "profile");
                            startActivity(intent);
                            break stepHandled;
                        }
                        // Position 1 is the document-upload row in this state. Both signature
                        // branches build a DocSubmitActivity intent with domain_name, appid, nseid
                        // and signFile; result, stepNo and fromNavigationPoint are added after the
                        // branch.
                        if (position == 1) {
                            UserSession signatureSession = this.userSession;
                            boolean hasSignatureScreen = signatureSession != null
                                    && signatureSession.preferences.getBoolean("hasSignatureScreen", false);
                            Intent intent;
                            if (hasSignatureScreen) {
                                intent = new Intent(this, DocSubmitActivity.class);
                                intent.putExtra("domain_name", this.domainName);
                                if (this.jsonObject == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("mJSONObject");
                                    throw null;
                                }
                                intent.putExtra("appid", this.jsonObject.optString("appid"));
                                if (this.jsonObject == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("mJSONObject");
                                    throw null;
                                }
                                intent.putExtra("nseid", this.jsonObject.optString("nseid"));
                                UserSession signSession = this.userSession;
                                intent.putExtra("signFile", signSession != null ? signSession.getSignFile() : null);
                                if (this.jsonObject == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("mJSONObject");
                                    throw null;
                                }
                            } else {
                                intent = new Intent(this, DocSubmitActivity.class);
                                intent.putExtra("domain_name", this.domainName);
                                if (this.jsonObject == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("mJSONObject");
                                    throw null;
                                }
                                intent.putExtra("appid", this.jsonObject.optString("appid"));
                                if (this.jsonObject == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("mJSONObject");
                                    throw null;
                                }
                                intent.putExtra("nseid", this.jsonObject.optString("nseid"));
                                UserSession signSession = this.userSession;
                                intent.putExtra("signFile", signSession != null ? signSession.getSignFile() : null);
                                if (this.jsonObject == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("mJSONObject");
                                    throw null;
                                }
                            }
                            intent.putExtra("result", this.jsonObject.toString());
                            intent.putExtra("stepNo", 5);
                            intent.putExtra("fromNavigationPoint", "profile");
                            startActivity(intent);
                            break stepHandled;
                        }
                        // Position 2 is autopay. Position 3, manage banks, leaves the block for
                        // the stepName test.
                        if (position == 2) {
                            Intent intent = new Intent(this, MandateListActivity.class);
                            if (this.jsonObject == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mJSONObject");
                                throw null;
                            }
                            intent.putExtra("result", this.jsonObject.toString());
                            intent.putExtra("fromNavigationPoint", "profile");
                            startActivity(intent);
                        }
                        break stepHandled;
                    }
                }
                if (this.jsonObject == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mJSONObject");
                    throw null;
                }
                // FATCA registered (or "null") and profile active
                completedCheck:
                {
                    // Matches fatcaReg "Y" or "null", ignoring case; below it is combined with
                    // activationStatus "YES".
                    if (!StringsKt.equals(this.jsonObject.optString("fatcaReg"), "Y", true)) {
                        if (this.jsonObject == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mJSONObject");
                            throw null;
                        }
                        if (!StringsKt.equals(this.jsonObject.optString("fatcaReg"), "null", true)) {
                            break completedCheck;
                        }
                    }
                    if (this.jsonObject == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mJSONObject");
                        throw null;
                    }
                    if (StringsKt.equals(this.jsonObject.optString("activationStatus"), "YES", true)) {
                        // For an active profile the rows are [fatca, doc upload, autopay, manage
                        // banks]. Positions 0 and 1 count as done and show a snackbar, 2 opens the
                        // mandate list, and 3 or higher leaves the block for the manage-banks
                        // test.
                        if (position != 0 && position != 1) {
                            if (position == 2) {
                                Intent intent = new Intent(this, MandateListActivity.class);
                                if (this.jsonObject == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("mJSONObject");
                                    throw null;
                                }
                                intent.putExtra("result", this.jsonObject.toString());
                                intent.putExtra("fromNavigationPoint", "profile");
                                startActivity(intent);
                            }
                            break stepHandled;
                        }
                        // The snackbar needs the recycler view as its anchor, so binding must
                        // already be set; the guard throws otherwise.
                        ListScreenBinding2 screenBinding = this.binding;
                        if (screenBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        RecyclerView recyclerView = screenBinding.rvIncompleteProfile;
                        Intrinsics.checkNotNullExpressionValue(recyclerView, "rvIncompleteProfile");
                        AppUtils.showErrorSnackbar(recyclerView, "You already completed this step", this);
                        break stepHandled;
                    }
                }
                if (this.jsonObject == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mJSONObject");
                    throw null;
                }
                // Applies the same position rules as the active-profile block above, for fatcaReg
                // "Y" with activationStatus "YES".
                if (StringsKt.equals(this.jsonObject.optString("fatcaReg"), "Y", true)) {
                    if (this.jsonObject == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mJSONObject");
                        throw null;
                    }
                    if (StringsKt.equals(this.jsonObject.optString("activationStatus"), "YES", true)) {
                        if (position != 0 && position != 1) {
                            if (position == 2) {
                                Intent intent = new Intent(this, MandateListActivity.class);
                                if (this.jsonObject == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("mJSONObject");
                                    throw null;
                                }
                                intent.putExtra("result", this.jsonObject.toString());
                                intent.putExtra("fromNavigationPoint", "profile");
                                startActivity(intent);
                            }
                        } else {
                            ListScreenBinding2 screenBinding = this.binding;
                            if (screenBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            RecyclerView recyclerView = screenBinding.rvIncompleteProfile;
                            Intrinsics.checkNotNullExpressionValue(recyclerView, "rvIncompleteProfile");
                            AppUtils.showErrorSnackbar(recyclerView, "You already completed this step", this);
                        }
                    }
                }
            }
            // The manage-banks row is found by comparing the model's stepName with the
            // manage_banks string resource, so it works at whatever position onCreate put it. A
            // tap on any other row returns here, after its own branch above has run.
            if (!Intrinsics.areEqual(incompleteProfileModel.stepName, getString(R.string.manage_banks))) {
                return;
            }
            if (this.jsonObject == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mJSONObject");
                throw null;
            }
            // Bank management opens only when activationStatus is "YES", ignoring case.
            // BankListNseActivity gets nseId under the key "nseId" and no other extras.
            if (StringsKt.equals(this.jsonObject.optString("activationStatus"), "YES", true)) {
                Bundle bankBundle = new Bundle();
                String bankNseId = this.nseId;
                if (bankNseId == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mNseId");
                    throw null;
                }
                bankBundle.putString("nseId", bankNseId);
                Intent intent = new Intent(this, BankListNseActivity.class);
                intent.putExtras(bankBundle);
                startActivity(intent);
                return;
            }
            // Example: fatcaReg "X" with activationStatus "NO" builds a list holding only the
            // manage-banks row. Tapping it skips every status block above and reaches this
            // inactive-profile snackbar.
            ListScreenBinding2 screenBinding = this.binding;
            if (screenBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            RecyclerView recyclerView = screenBinding.rvIncompleteProfile;
            Intrinsics.checkNotNullExpressionValue(recyclerView, "rvIncompleteProfile");
            AppUtils.showErrorSnackbar(recyclerView, "Your profile is Inactive", this);
            return;
        }
        // Type "2" path. onCreate always builds [fatca, nominee, doc upload, autopay] for this
        // type, so positions 0 to 3 follow that order and any other position returns without
        // action.
        if (Intrinsics.areEqual(SessionUtils.getExchangeType(this.userSession), "2")) {
            if (position == 0) {
                if (this.jsonObject == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mJSONObject");
                    throw null;
                }
                // The fatca row reopens onboarding at stepNo 4 unless fatcaReg is "Y", ignoring
                // case. nseId is sent under both bseid and iinid.
                if (!StringsKt.equals(this.jsonObject.optString("fatcaReg"), "Y", true)) {
                    Intent intent = new Intent(this, OnBoardingActivity.class);
                    intent.putExtra("domain_name", this.domainName);
                    if (this.jsonObject == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mJSONObject");
                        throw null;
                    }
                    intent.putExtra("result", this.jsonObject.toString());
                    intent.putExtra("stepNo", 4);
                    String bseId = this.nseId;
                    if (bseId == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mNseId");
                        throw null;
                    }
                    intent.putExtra("bseid", bseId);
                    String iinId = this.nseId;
                    if (iinId == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mNseId");
                        throw null;
                    }
                    intent.putExtra("iinid", iinId);
                    intent.putExtra("fromNavigationPoint", "profile");
                    startActivity(intent);
                    return;
                }
                // fatcaReg "Y" marks the fatca step as done, so only a snackbar is shown.
                ListScreenBinding2 screenBinding = this.binding;
                if (screenBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                RecyclerView recyclerView = screenBinding.rvIncompleteProfile;
                Intrinsics.checkNotNullExpressionValue(recyclerView, "rvIncompleteProfile");
                AppUtils.showErrorSnackbar(recyclerView, "You already completed this step", this);
                return;
            }
            Intent intent;
            if (position == 1) {
                // Nominee authentication gets the JSON under "resultBse" rather than "result",
                // plus comefrom "incomplete".
                intent = new Intent(this, NomineeAuthBseActivity.class);
                if (this.jsonObject == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mJSONObject");
                    throw null;
                }
                intent.putExtra("resultBse", this.jsonObject.toString());
                intent.putExtra("fromNavigationPoint", "profile");
                intent.putExtra("comefrom", "incomplete");
            } else if (position == 2) {
                // Position 2 is the document-upload row for type "2". The preference only picks a
                // branch; both branches add the same keys.
                UserSession signatureSession = this.userSession;
                boolean hasSignatureScreen = signatureSession != null
                        && signatureSession.preferences.getBoolean("hasSignatureScreen", false);
                intent = new Intent(this, DocSubmitActivity.class);
                if (hasSignatureScreen) {
                    intent.putExtra("domain_name", this.domainName);
                    if (this.jsonObject == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mJSONObject");
                        throw null;
                    }
                    intent.putExtra("appid", this.jsonObject.optString("appid"));
                    // Picks the id sent under the key "nseid": the JSON's nseid for type "1" or
                    // its bseid for type "2". On this path the type "2" arm is the one expected to
                    // run.
                    if (Intrinsics.areEqual(SessionUtils.getExchangeType(this.userSession), "1")) {
                        if (this.jsonObject == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mJSONObject");
                            throw null;
                        }
                        intent.putExtra("nseid", this.jsonObject.optString("nseid"));
                    } else if (Intrinsics.areEqual(SessionUtils.getExchangeType(this.userSession), "2")) {
                        if (this.jsonObject == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mJSONObject");
                            throw null;
                        }
                        intent.putExtra("nseid", this.jsonObject.optString("bseid"));
                    }
                    UserSession signSession = this.userSession;
                    intent.putExtra("signFile", signSession != null ? signSession.getSignFile() : null);
                    if (this.jsonObject == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mJSONObject");
                        throw null;
                    }
                } else {
                    intent.putExtra("domain_name", this.domainName);
                    if (this.jsonObject == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mJSONObject");
                        throw null;
                    }
                    intent.putExtra("appid", this.jsonObject.optString("appid"));
                    if (Intrinsics.areEqual(SessionUtils.getExchangeType(this.userSession), "1")) {
                        if (this.jsonObject == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mJSONObject");
                            throw null;
                        }
                        intent.putExtra("nseid", this.jsonObject.optString("nseid"));
                    } else if (Intrinsics.areEqual(SessionUtils.getExchangeType(this.userSession), "2")) {
                        if (this.jsonObject == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mJSONObject");
                            throw null;
                        }
                        intent.putExtra("nseid", this.jsonObject.optString("bseid"));
                    }
                    UserSession signSession = this.userSession;
                    intent.putExtra("signFile", signSession != null ? signSession.getSignFile() : null);
                    if (this.jsonObject == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mJSONObject");
                        throw null;
                    }
                }
                // Shared extras are added after the signature branch, so both variants carry
                // result, stepNo 5 and fromNavigationPoint "profile".
                intent.putExtra("result", this.jsonObject.toString());
                intent.putExtra("stepNo", 5);
                intent.putExtra("fromNavigationPoint", "profile");
            } else if (position == 3) {
                // Position 3 is the autopay row; the mandate list gets the JSON as result.
                intent = new Intent(this, MandateListActivity.class);
                if (this.jsonObject == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mJSONObject");
                    throw null;
                }
                intent.putExtra("result", this.jsonObject.toString());
                intent.putExtra("fromNavigationPoint", "profile");
            } else {
                // Positions beyond 3 build no intent and return before startActivity.
                return;
            }
            // One startActivity call launches whichever of the three intents was built above.
            startActivity(intent);
            return;
        }
        // Type "3" lists only the document-upload row, so only position 0 does anything. Any other
        // exchange type, or any other position, returns here.
        if (!Intrinsics.areEqual(SessionUtils.getExchangeType(this.userSession), "3") || position != 0) {
            return;
        }
        Intent intent = new Intent(this, DocSubmitActivity.class);
        intent.putExtra("domain_name", this.domainName);
        if (this.jsonObject == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mJSONObject");
            throw null;
        }
        intent.putExtra("appid", this.jsonObject.optString("appid"));
        // Picks the id sent under "nseid": the JSON's nseid, bseid or canNumber for exchange types
        // "1", "2" and "3". After the type "3" test above, canNumber is the value expected here.
        if (Intrinsics.areEqual(SessionUtils.getExchangeType(this.userSession), "1")) {
            if (this.jsonObject == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mJSONObject");
                throw null;
            }
            intent.putExtra("nseid", this.jsonObject.optString("nseid"));
        } else if (Intrinsics.areEqual(SessionUtils.getExchangeType(this.userSession), "2")) {
            if (this.jsonObject == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mJSONObject");
                throw null;
            }
            intent.putExtra("nseid", this.jsonObject.optString("bseid"));
        } else if (Intrinsics.areEqual(SessionUtils.getExchangeType(this.userSession), "3")) {
            if (this.jsonObject == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mJSONObject");
                throw null;
            }
            intent.putExtra("nseid", this.jsonObject.optString("canNumber"));
        }
        UserSession signSession = this.userSession;
        // signFile is null when there is no session.
        intent.putExtra("signFile", signSession != null ? signSession.getSignFile() : null);
        if (this.jsonObject == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mJSONObject");
            throw null;
        }
        intent.putExtra("result", this.jsonObject.toString());
        intent.putExtra("stepNo", 5);
        intent.putExtra("fromNavigationPoint", "profile");
        startActivity(intent);
    }
 
    /**
     * Builds the whole screen in one pass. It sets up the binding and session, reads the domain
     * and the investor JSON, derives nseId and customerNumber, and fills the header. It then
     * attaches the adapter, appends the step rows and refreshes the adapter. Everything runs
     * inside a try that rethrows any Throwable through sneakyThrow; that is how the checked
     * JSONException from parsing escapes without a throws clause.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);
            // Requests orientation 1, ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, on every API level
            // except 26.
            if (Build.VERSION.SDK_INT != 26) {
                setRequestedOrientation(1);
            }
            // The binding returned for activity_incomplete_profile is cast to ListScreenBinding2;
            // a layout bound to another class would fail at this cast with ClassCastException.
            ViewDataBinding contentBinding = DataBindingUtil.setContentView(this, R.layout.activity_incomplete_profile);
            Intrinsics.checkNotNullExpressionValue(contentBinding, "setContentView(...)");
            this.binding = (ListScreenBinding2) contentBinding;
            this.userSession = UserSession.getInstance(this);
            // profileList and bundle must exist before the bundle is filled and the adapter is
            // built further down.
            this.profileList = new ArrayList();
            this.bundle = new Bundle();
            if (this.binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            this.binding.includedToolbar.toolbarTitle.setText("Profile");
            if (this.binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            this.binding.includedToolbar.backButton.setOnClickListener(new ClickDispatcher(9, this));
            if (this.binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            this.binding.cardView.setOnClickListener(new DispatchClickListener(9, this));
            Intent intent = getIntent();
            String domain;
            // A domain_name extra on the launching intent takes priority over the session's stored
            // domain. The session lookup throws if the session is null, and a null domain from
            // either source throws at the check that follows.
            if (intent != null && intent.hasExtra("domain_name")) {
                domain = intent.getStringExtra("domain_name");
            } else {
                UserSession session = this.userSession;
                Intrinsics.checkNotNull(session);
                domain = session.getDomain();
            }
            Intrinsics.checkNotNull(domain);
            this.domainName = domain;
            // String.valueOf turns a missing "result" extra into the text "null". JSONObject
            // cannot parse that as an object, so a launch without this extra ends in a
            // JSONException, rethrown through sneakyThrow.
            this.jsonObject = new JSONObject(String.valueOf(intent.getStringExtra("result")));
            if (this.bundle == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBundle");
                throw null;
            }
            // The bundle collects domain_name and the JSON as result, then an id and appid further
            // down.
            this.bundle.putString("domain_name", this.domainName);
            if (this.bundle == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBundle");
                throw null;
            }
            if (this.jsonObject == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mJSONObject");
                throw null;
            }
            this.bundle.putString("result", this.jsonObject.toString());
            // idKey decides which JSON field becomes nseId: "nseid" for exchange type "1",
            // otherwise "uccid". Example: type "2" with {"bseid":"B1","uccid":"U1"} stores B1 in
            // the bundle's nseid but U1 in the nseId field.
            String idKey = "nseid";
            if (Intrinsics.areEqual(SessionUtils.getExchangeType(this.userSession), "1")) {
                if (this.bundle == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBundle");
                    throw null;
                }
                if (this.jsonObject == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mJSONObject");
                    throw null;
                }
                this.bundle.putString("nseid", this.jsonObject.optString("nseid"));
                if (this.jsonObject == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mJSONObject");
                    throw null;
                }
            } else {
                if (this.bundle == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBundle");
                    throw null;
                }
                if (this.jsonObject == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mJSONObject");
                    throw null;
                }
                this.bundle.putString("nseid", this.jsonObject.optString("bseid"));
                if (this.jsonObject == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mJSONObject");
                    throw null;
                }
                idKey = "uccid";
            }
            // optString never returns null, so the check below passes even when the key is
            // missing, and nseId then holds an empty string.
            String clientId = this.jsonObject.optString(idKey);
            Intrinsics.checkNotNull(clientId);
            this.nseId = clientId;
            if (this.binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // countText starts hidden and is shown only for type "1" records that carry a
            // deactivation reason.
            this.binding.countText.setVisibility(View.GONE);
            // initials stays empty unless the formatted investor name is non-empty.
            String initials = "";
            if (Intrinsics.areEqual(SessionUtils.getExchangeType(this.userSession), "1")) {
                if (this.jsonObject == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mJSONObject");
                    throw null;
                }
                // LoginUserType is compared ignoring case. Broker logins on type "1" leave
                // customerNumber null, so titleText gets no number.
                if (StringsKt.equals(this.jsonObject.optString("LoginUserType"), "broker", true)) {
                    this.customerNumber = null;
                } else {
                    if (this.jsonObject == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mJSONObject");
                        throw null;
                    }
                    this.customerNumber = this.jsonObject.optString("customerid");
                }
                if (this.jsonObject == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mJSONObject");
                    throw null;
                }
                SessionUtils.formatName(this.jsonObject.optString("holdingNatureDescription"));
                if (this.jsonObject == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mJSONObject");
                    throw null;
                }
                // activationStatus "no" matches ignoring case. A reason that is empty or the text
                // "null" keeps countText hidden.
                if (StringsKt.equals(this.jsonObject.optString("activationStatus"), "no", true)) {
                    if (this.jsonObject == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mJSONObject");
                        throw null;
                    }
                    String deactivationReason = this.jsonObject.optString("iinDeactivationReason");
                    Intrinsics.checkNotNullExpressionValue(deactivationReason, "optString(...)");
                    if (!Intrinsics.areEqual(deactivationReason, "null") && !Intrinsics.areEqual(deactivationReason, "")) {
                        if (this.binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        this.binding.countText.setVisibility(View.VISIBLE);
                        if (this.binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        this.binding.countText.setText(deactivationReason);
                    }
                }
            } else if (Intrinsics.areEqual(SessionUtils.getExchangeType(this.userSession), "2")) {
                if (this.jsonObject == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mJSONObject");
                    throw null;
                }
                // For broker logins on type "2", customerNumber stays unset and an
                // IncompleteProfileUccTask is constructed with this activity; other logins show
                // uccNumber.
                if (StringsKt.equals(this.jsonObject.optString("LoginUserType"), "broker", true)) {
                    new IncompleteProfileUccTask(this).toString();
                } else {
                    if (this.jsonObject == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mJSONObject");
                        throw null;
                    }
                    this.customerNumber = this.jsonObject.optString("uccNumber");
                }
                if (this.jsonObject == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mJSONObject");
                    throw null;
                }
                TextHelpersKt.describeHolderType(this.jsonObject.optString("holding"));
            } else {
                if (this.jsonObject == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mJSONObject");
                    throw null;
                }
                // Any exchange type other than "1" or "2" comes here. Broker logins construct an
                // IncompleteProfileCanTask with this activity, and other logins show canNumber.
                if (StringsKt.equals(this.jsonObject.optString("LoginUserType"), "broker", true)) {
                    new IncompleteProfileCanTask(this).toString();
                } else {
                    if (this.jsonObject == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mJSONObject");
                        throw null;
                    }
                    this.customerNumber = this.jsonObject.optString("canNumber");
                }
                if (this.jsonObject == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mJSONObject");
                    throw null;
                }
                if (!this.jsonObject.optString("holdingCode").equals("SI")) {
                    if (this.jsonObject == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mJSONObject");
                        throw null;
                    }
                    if (!this.jsonObject.optString("holdingCode").equals("JO")) {
                        if (this.jsonObject == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mJSONObject");
                            throw null;
                        }
                        if (!this.jsonObject.optString("holdingCode").equals("AS")) {
                            if (this.jsonObject == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mJSONObject");
                                throw null;
                            }
                            if (!this.jsonObject.optString("holdingCode").equals("ES")) {
                                if (this.jsonObject == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("mJSONObject");
                                    throw null;
                                }
                                this.jsonObject.optString("holdingCode").equals("ES");
                            }
                        }
                    }
                }
            }
            if (this.bundle == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBundle");
                throw null;
            }
            if (this.jsonObject == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mJSONObject");
                throw null;
            }
            // appid goes into the bundle after the exchange-specific branches, whatever the type.
            this.bundle.putString("appid", this.jsonObject.optString("appid"));
            if (this.binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            if (this.jsonObject == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mJSONObject");
                throw null;
            }
            // subtitleText shows SessionUtils.formatName of investorName. The initials below are
            // computed from the text actually shown, not from the raw JSON value.
            this.binding.subtitleText.setText(SessionUtils.formatName(this.jsonObject.optString("investorName")));
            if (this.binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            String investorName = this.binding.subtitleText.getText().toString();
            if (!Intrinsics.areEqual(investorName, "")) {
                // Initials from the first letters of at most two name parts
                String[] nameParts = investorName.split(" ", 2);
                // split with limit 2 gives at most two parts, the second holding the rest of the
                // name. "Ab Cd Ef" gives ["Ab", "Cd Ef"] and the initials "AC"; a one-word name
                // gives a single letter.
                int length = nameParts.length;
                for (int i = 0; i < length; i++) {
                    initials = initials + nameParts[i].charAt(0);
                }
            }
            if (this.binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // emptyText shows the initials, and titleText below shows customerNumber, which may be
            // null.
            this.binding.emptyText.setText(initials);
            if (this.binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            this.binding.titleText.setText(this.customerNumber);
            if (this.binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // The adapter is attached before any rows are added. The notifyDataSetChanged call at
            // the end of onCreate is what makes the rows appended below appear.
            RecyclerView recyclerView = this.binding.rvIncompleteProfile;
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            ArrayList adapterList = this.profileList;
            if (adapterList == null) {
                Intrinsics.throwUninitializedPropertyAccessException("profileList");
                throw null;
            }
            this.profileAdapter = new IncompleteProfileAdapter(this, adapterList, this);
            recyclerView.setAdapter(this.profileAdapter);
            // Type "1" rows depend on fatcaReg and activationStatus. Each matching block breaks
            // out of profileSteps, and the manage-banks row is appended after the block in every
            // case. Y with NO gives doc upload and autopay; N or "null" with NO gives fatca, doc
            // upload and autopay; Y or "null" with YES gives the same three. Any other pair adds
            // only manage banks.
            if (Intrinsics.areEqual(SessionUtils.getExchangeType(this.userSession), "1")) {
                if (this.jsonObject == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mJSONObject");
                    throw null;
                }
                profileSteps:
                {
                    if (StringsKt.equals(this.jsonObject.optString("fatcaReg"), "Y", true)) {
                        if (this.jsonObject == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mJSONObject");
                            throw null;
                        }
                        if (StringsKt.equals(this.jsonObject.optString("activationStatus"), "NO", true)) {
                            // The two arrays are read in parallel: backgroundIcons[i] and
                            // stepIcons[i] go into one IncompleteProfileModel, with the
                            // background, the step icon and the text passed in that order.
                            int[] stepIcons = {R.drawable.upload_cheque, R.drawable.autoplay_icon};
                            int[] backgroundIcons = {R.drawable.ic_investment_profile_generic, R.drawable.ic_investment_profile_generic};
                            String docUploadText = getString(R.string.incomplete_profile_doc_upload_txt);
                            Intrinsics.checkNotNullExpressionValue(docUploadText, "getString(...)");
                            IncompleteProfileModel docUploadModel = new IncompleteProfileModel(backgroundIcons[0], stepIcons[0], docUploadText);
                            if (this.profileList == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("profileList");
                                throw null;
                            }
                            this.profileList.add(docUploadModel);
                            String autopayText = getString(R.string.incomplete_profile_autopay_header_txt);
                            Intrinsics.checkNotNullExpressionValue(autopayText, "getString(...)");
                            IncompleteProfileModel autopayModel = new IncompleteProfileModel(backgroundIcons[1], stepIcons[1], autopayText);
                            if (this.profileList == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("profileList");
                                throw null;
                            }
                            this.profileList.add(autopayModel);
                            break profileSteps;
                        }
                    }
                    if (this.jsonObject == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mJSONObject");
                        throw null;
                    }
                    // Matches fatcaReg "N" or "null", ignoring case, for an inactive profile; this
                    // mirrors the pending-fatca test in onProfileItemClick.
                    fatcaPendingCheck:
                    {
                        if (!StringsKt.equals(this.jsonObject.optString("fatcaReg"), "N", true)) {
                            if (this.jsonObject == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mJSONObject");
                                throw null;
                            }
                            if (!StringsKt.equals(this.jsonObject.optString("fatcaReg"), "null", true)) {
                                break fatcaPendingCheck;
                            }
                        }
                        if (this.jsonObject == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mJSONObject");
                            throw null;
                        }
                        if (StringsKt.equals(this.jsonObject.optString("activationStatus"), "NO", true)) {
                            // Rows are built from indices 2, 3 and 4 of these arrays, so this
                            // state lists three steps before manage banks.
                            int[] stepIcons = {R.drawable.pan_kyc, R.drawable.profile_second, R.drawable.fatca, R.drawable.upload_cheque, R.drawable.autoplay_icon};
                            int[] backgroundIcons = {R.drawable.ic_investment_profile_generic, R.drawable.ic_investment_profile_generic, R.drawable.ic_investment_profile_generic, R.drawable.ic_investment_profile_generic, R.drawable.ic_investment_profile_generic};
                            String fatcaText = getString(R.string.incomplete_profile_fatca_desc_txt);
                            Intrinsics.checkNotNullExpressionValue(fatcaText, "getString(...)");
                            IncompleteProfileModel fatcaModel = new IncompleteProfileModel(backgroundIcons[2], stepIcons[2], fatcaText);
                            if (this.profileList == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("profileList");
                                throw null;
                            }
                            this.profileList.add(fatcaModel);
                            String docUploadText = getString(R.string.incomplete_profile_doc_upload_txt);
                            Intrinsics.checkNotNullExpressionValue(docUploadText, "getString(...)");
                            IncompleteProfileModel docUploadModel = new IncompleteProfileModel(backgroundIcons[3], stepIcons[3], docUploadText);
                            if (this.profileList == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("profileList");
                                throw null;
                            }
                            this.profileList.add(docUploadModel);
                            String autopayText = getString(R.string.incomplete_profile_autopay_header_txt);
                            Intrinsics.checkNotNullExpressionValue(autopayText, "getString(...)");
                            IncompleteProfileModel autopayModel = new IncompleteProfileModel(backgroundIcons[4], stepIcons[4], autopayText);
                            if (this.profileList == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("profileList");
                                throw null;
                            }
                            this.profileList.add(autopayModel);
                            break profileSteps;
                        }
                    }
                    if (this.jsonObject == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mJSONObject");
                        throw null;
                    }
                    // Matches fatcaReg "Y" or "null" for an active profile. It yields the same
                    // three rows as the pending state, but the click handler treats positions 0
                    // and 1 as already completed.
                    activeCheck:
                    {
                        if (!StringsKt.equals(this.jsonObject.optString("fatcaReg"), "Y", true)) {
                            if (this.jsonObject == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mJSONObject");
                                throw null;
                            }
                            if (!StringsKt.equals(this.jsonObject.optString("fatcaReg"), "null", true)) {
                                break activeCheck;
                            }
                        }
                        if (this.jsonObject == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mJSONObject");
                            throw null;
                        }
                        if (StringsKt.equals(this.jsonObject.optString("activationStatus"), "YES", true)) {
                            int[] stepIcons = {R.drawable.pan_kyc, R.drawable.profile_second, R.drawable.fatca, R.drawable.upload_cheque, R.drawable.autoplay_icon};
                            int[] backgroundIcons = {R.drawable.ic_investment_profile_generic, R.drawable.ic_investment_profile_generic, R.drawable.ic_investment_profile_generic, R.drawable.ic_investment_profile_generic, R.drawable.ic_investment_profile_generic};
                            String fatcaText = getString(R.string.incomplete_profile_fatca_desc_txt);
                            Intrinsics.checkNotNullExpressionValue(fatcaText, "getString(...)");
                            IncompleteProfileModel fatcaModel = new IncompleteProfileModel(backgroundIcons[2], stepIcons[2], fatcaText);
                            if (this.profileList == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("profileList");
                                throw null;
                            }
                            this.profileList.add(fatcaModel);
                            String docUploadText = getString(R.string.incomplete_profile_doc_upload_txt);
                            Intrinsics.checkNotNullExpressionValue(docUploadText, "getString(...)");
                            IncompleteProfileModel docUploadModel = new IncompleteProfileModel(backgroundIcons[3], stepIcons[3], docUploadText);
                            if (this.profileList == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("profileList");
                                throw null;
                            }
                            this.profileList.add(docUploadModel);
                            String autopayText = getString(R.string.incomplete_profile_autopay_header_txt);
                            Intrinsics.checkNotNullExpressionValue(autopayText, "getString(...)");
                            IncompleteProfileModel autopayModel = new IncompleteProfileModel(backgroundIcons[4], stepIcons[4], autopayText);
                            if (this.profileList == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("profileList");
                                throw null;
                            }
                            this.profileList.add(autopayModel);
                            break profileSteps;
                        }
                    }
                    if (this.jsonObject == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mJSONObject");
                        throw null;
                    }
                    // Builds doc upload and autopay from indices 2 and 3 of the four-element
                    // arrays, for fatcaReg "Y" with activationStatus "YES".
                    if (StringsKt.equals(this.jsonObject.optString("fatcaReg"), "Y", true)) {
                        if (this.jsonObject == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mJSONObject");
                            throw null;
                        }
                        if (StringsKt.equals(this.jsonObject.optString("activationStatus"), "YES", true)) {
                            int[] stepIcons = {R.drawable.pan_kyc, R.drawable.profile_second, R.drawable.upload_cheque, R.drawable.autoplay_icon};
                            int[] backgroundIcons = {R.drawable.ic_investment_profile_generic, R.drawable.ic_investment_profile_generic, R.drawable.ic_investment_profile_generic, R.drawable.ic_investment_profile_generic};
                            String docUploadText = getString(R.string.incomplete_profile_doc_upload_txt);
                            Intrinsics.checkNotNullExpressionValue(docUploadText, "getString(...)");
                            IncompleteProfileModel docUploadModel = new IncompleteProfileModel(backgroundIcons[2], stepIcons[2], docUploadText);
                            if (this.profileList == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("profileList");
                                throw null;
                            }
                            this.profileList.add(docUploadModel);
                            String autopayText = getString(R.string.incomplete_profile_autopay_header_txt);
                            Intrinsics.checkNotNullExpressionValue(autopayText, "getString(...)");
                            IncompleteProfileModel autopayModel = new IncompleteProfileModel(backgroundIcons[3], stepIcons[3], autopayText);
                            if (this.profileList == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("profileList");
                                throw null;
                            }
                            this.profileList.add(autopayModel);
                        }
                    }
                }
                // Appended for every type "1" record whatever the state above, so it is always the
                // last row; onProfileItemClick recognises it by this same string resource.
                String manageBanksText = getString(R.string.manage_banks);
                Intrinsics.checkNotNullExpressionValue(manageBanksText, "getString(...)");
                IncompleteProfileModel manageBanksModel = new IncompleteProfileModel(R.drawable.ic_investment_profile_generic, R.drawable.ic_add_bank, manageBanksText);
                if (this.profileList == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("profileList");
                    throw null;
                }
                this.profileList.add(manageBanksModel);
            } else if (Intrinsics.areEqual(SessionUtils.getExchangeType(this.userSession), "2")) {
                // Type "2" always gets four rows, in the order fatca (index 2), nominee (index 5),
                // doc upload (index 3) and autopay (index 4). The click handler's positions 0 to 3
                // follow this append order, not the array order.
                int[] stepIcons = {R.drawable.pan_kyc, R.drawable.profile_second, R.drawable.fatca, R.drawable.upload_cheque, R.drawable.autoplay_icon, R.drawable.ic_nominee_authentication};
                int[] backgroundIcons = {R.drawable.ic_investment_profile_generic, R.drawable.ic_investment_profile_generic, R.drawable.ic_investment_profile_generic, R.drawable.ic_investment_profile_generic, R.drawable.ic_investment_profile_generic, R.drawable.ic_investment_profile_generic};
                String fatcaText = getString(R.string.incomplete_profile_fatca_desc_txt);
                Intrinsics.checkNotNullExpressionValue(fatcaText, "getString(...)");
                IncompleteProfileModel fatcaModel = new IncompleteProfileModel(backgroundIcons[2], stepIcons[2], fatcaText);
                if (this.profileList == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("profileList");
                    throw null;
                }
                this.profileList.add(fatcaModel);
                String nomineeText = getString(R.string.nominee_authentication);
                Intrinsics.checkNotNullExpressionValue(nomineeText, "getString(...)");
                IncompleteProfileModel nomineeModel = new IncompleteProfileModel(backgroundIcons[5], stepIcons[5], nomineeText);
                if (this.profileList == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("profileList");
                    throw null;
                }
                this.profileList.add(nomineeModel);
                String docUploadText = getString(R.string.incomplete_profile_doc_upload_txt);
                Intrinsics.checkNotNullExpressionValue(docUploadText, "getString(...)");
                IncompleteProfileModel docUploadModel = new IncompleteProfileModel(backgroundIcons[3], stepIcons[3], docUploadText);
                if (this.profileList == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("profileList");
                    throw null;
                }
                this.profileList.add(docUploadModel);
                String autopayText = getString(R.string.incomplete_profile_autopay_header_txt);
                Intrinsics.checkNotNullExpressionValue(autopayText, "getString(...)");
                IncompleteProfileModel autopayModel = new IncompleteProfileModel(backgroundIcons[4], stepIcons[4], autopayText);
                if (this.profileList == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("profileList");
                    throw null;
                }
                this.profileList.add(autopayModel);
            } else if (Intrinsics.areEqual(SessionUtils.getExchangeType(this.userSession), "3")) {
                // Type "3" gets the single document-upload row. Any other exchange type leaves the
                // list empty, and taps then do nothing.
                String docUploadText = getString(R.string.incomplete_profile_doc_upload_txt);
                Intrinsics.checkNotNullExpressionValue(docUploadText, "getString(...)");
                IncompleteProfileModel docUploadModel = new IncompleteProfileModel(R.drawable.ic_investment_profile_generic, R.drawable.upload_cheque, docUploadText);
                if (this.profileList == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("profileList");
                    throw null;
                }
                this.profileList.add(docUploadModel);
            }
            if (this.profileAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
                throw null;
            }
            // One refresh after all rows have been added; the guard above throws if the adapter
            // field is still null.
            this.profileAdapter.notifyDataSetChanged();
        } catch (Throwable thrown) {
            // Catches every Throwable, including failures in super.onCreate, and rethrows the same
            // object unchanged; nothing is logged or recovered.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (e.g. from JSONObject) without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so it does no check at run time. At the call site
        // T is inferred as RuntimeException, so the compiler asks for no throws clause. The
        // RuntimeException return type lets callers write throw sneakyThrow(...), which marks that
        // path as ending.
        throw (T) thrown;
    }
}
