/*
 * Handles the JSON response after joint-holder details are submitted during onboarding. On status
 * 0 with a result, it records the returned ids in the activity's bundle and copies the ten
 * captured joint-holder values into the activity's result JSON. It then stores that JSON and the
 * next step, and either shows the account-confirm dialog when isLead is 0 or navigates to the
 * stored step. Other responses show the server message as a dialog for status -1, or else as an
 * error snackbar on the app bar. Any exception inside the handling is swallowed.
 */
package app.onboarding;

import android.os.BaseBundle;

import com.android.volley.Response;
import com.google.android.material.appbar.AppBarLayout;

import app.api.AppUtils;
import app.api.UserSession;
import app.databinding.FabScreenBinding;
import lorvabex.common.onboarding.OnBoardingActivity;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

public final class JointHolderResponseListener implements Response.Listener {

    /**
     * Values captured when the request was built. They are written into the activity's result JSON
     * only on status 0 with a result object, so other responses leave that JSON untouched.
     */
    public final OnBoardingActivity activity;
    public final String joint1Name;
    public final String joint1Email;
    public final String joint1Phone;
    public final String joint1PanNo;
    public final String joint1Dob;
    public final String joint2Name;
    public final String joint2Email;
    public final String joint2Phone;
    public final String joint2PanNo;
    public final String joint2Dob;

    public JointHolderResponseListener(OnBoardingActivity activity, String joint1Name, String joint1Email, String joint1Phone, String joint1PanNo, String joint1Dob, String joint2Name, String joint2Email, String joint2Phone, String joint2PanNo, String joint2Dob) {
        this.activity = activity;
        this.joint1Name = joint1Name;
        this.joint1Email = joint1Email;
        this.joint1Phone = joint1Phone;
        this.joint1PanNo = joint1PanNo;
        this.joint1Dob = joint1Dob;
        this.joint2Name = joint2Name;
        this.joint2Email = joint2Email;
        this.joint2Phone = joint2Phone;
        this.joint2PanNo = joint2PanNo;
        this.joint2Dob = joint2Dob;
    }

    @Override
    public final void onResponse(Object mJsonReqResponse) {
        OnBoardingActivity onBoardingActivity = activity;
        String mJh1Name = joint1Name;
        String mJh1Email = joint1Email;
        String mJh1Phone = joint1Phone;
        String mJh1PanNo = joint1PanNo;
        String mJh1Dob = joint1Dob;
        String mJh2Name = joint2Name;
        String mJh2Email = joint2Email;
        String mJh2Phone = joint2Phone;
        String mJh2PanNo = joint2PanNo;
        String MJh2Dob = joint2Dob;
        JSONObject jsonObject = (JSONObject) mJsonReqResponse;

        int defaultStep = OnBoardingActivity.DEFAULT_STEP;
        // These checks run before the try. A null captured string therefore throws out of
        // onResponse instead of being caught by the handler at the end.
        Intrinsics.checkNotNullParameter(onBoardingActivity, "this$0");
        Intrinsics.checkNotNullParameter(mJh1Name, "$mJh1Name");
        Intrinsics.checkNotNullParameter(mJh1Email, "$mJh1Email");
        Intrinsics.checkNotNullParameter(mJh1Phone, "$mJh1Phone");
        Intrinsics.checkNotNullParameter(mJh1PanNo, "$mJh1PanNo");
        Intrinsics.checkNotNullParameter(mJh1Dob, "$mJh1Dob");
        Intrinsics.checkNotNullParameter(mJh2Name, "$mJh2Name");
        Intrinsics.checkNotNullParameter(mJh2Email, "$mJh2Email");
        Intrinsics.checkNotNullParameter(mJh2Phone, "$mJh2Phone");
        Intrinsics.checkNotNullParameter(mJh2PanNo, "$mJh2PanNo");
        Intrinsics.checkNotNullParameter(MJh2Dob, "$MJh2Dob");

        try {
            // A null session throws here, before the dismiss below. The catch then swallows it
            // with the progress dialog still showing.
            UserSession userSession = onBoardingActivity.session;
            Intrinsics.checkNotNull(userSession);
            // The refresh time is saved and the dialog dismissed before the status is read, so
            // both happen for every response that gets this far.
            AppUtils.saveRefreshTime(userSession);
            onBoardingActivity.progressDialog.getDialog().dismiss();
            if (jsonObject.optInt("status") == 0) {
                JSONObject result = jsonObject.optJSONObject("result");
                if (result != null) {
                    // The returned canid is stored under "iinid". appid is overwritten only when
                    // the result has one, so an earlier appid in the bundle otherwise stays.
                    onBoardingActivity.getBundle().putString("iinid", result.optString("canid"));
                    boolean hasAppid = result.has("appid");
                    if (hasAppid) {
                        onBoardingActivity.getBundle().putString("appid", result.optString("appid"));
                    }

                    // Each put re-reads activity.resultJson and throws if it is unset. The final
                    // catch swallows that, keeping any earlier puts and skipping the dialog and
                    // navigation.
                    JSONObject mJSONObject = onBoardingActivity.resultJson;
                    if (mJSONObject == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mJSONObject");
                        throw null;
                    } else {
                        // Joint holder 1 values go under JH1Name, JH1Email, JH1MobileNo, JH1PANNo
                        // and JH1Dob; joint holder 2 follows under the JH2 keys. Existing values
                        // under these keys are replaced.
                        mJSONObject.put("JH1Name", mJh1Name);
                        JSONObject mJSONObject2 = onBoardingActivity.resultJson;
                        if (mJSONObject2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mJSONObject");
                            throw null;
                        } else {
                            mJSONObject2.put("JH1Email", mJh1Email);
                            JSONObject mJSONObject3 = onBoardingActivity.resultJson;
                            if (mJSONObject3 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mJSONObject");
                                throw null;
                            } else {
                                mJSONObject3.put("JH1MobileNo", mJh1Phone);
                                JSONObject mJSONObject4 = onBoardingActivity.resultJson;
                                if (mJSONObject4 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("mJSONObject");
                                    throw null;
                                } else {
                                    mJSONObject4.put("JH1PANNo", mJh1PanNo);
                                    JSONObject mJSONObject5 = onBoardingActivity.resultJson;
                                    if (mJSONObject5 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("mJSONObject");
                                        throw null;
                                    } else {
                                        mJSONObject5.put("JH1Dob", mJh1Dob);
                                        JSONObject mJSONObject6 = onBoardingActivity.resultJson;
                                        if (mJSONObject6 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("mJSONObject");
                                            throw null;
                                        } else {
                                            mJSONObject6.put("JH2Name", mJh2Name);
                                            JSONObject mJSONObject7 = onBoardingActivity.resultJson;
                                            if (mJSONObject7 == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("mJSONObject");
                                                throw null;
                                            } else {
                                                mJSONObject7.put("JH2Email", mJh2Email);
                                                JSONObject mJSONObject8 = onBoardingActivity.resultJson;
                                                if (mJSONObject8 == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException("mJSONObject");
                                                    throw null;
                                                } else {
                                                    mJSONObject8.put("JH2MobileNo", mJh2Phone);
                                                    JSONObject mJSONObject9 = onBoardingActivity.resultJson;
                                                    if (mJSONObject9 == null) {
                                                        Intrinsics.throwUninitializedPropertyAccessException("mJSONObject");
                                                        throw null;
                                                    } else {
                                                        mJSONObject9.put("JH2PANNo", mJh2PanNo);
                                                        JSONObject mJSONObject10 = onBoardingActivity.resultJson;
                                                        if (mJSONObject10 == null) {
                                                            Intrinsics.throwUninitializedPropertyAccessException("mJSONObject");
                                                            throw null;
                                                        } else {
                                                            mJSONObject10.put("JH2Dob", MJh2Dob);
                                                            JSONObject mJSONObject11 = onBoardingActivity.resultJson;
                                                            if (mJSONObject11 == null) {
                                                                Intrinsics.throwUninitializedPropertyAccessException("mJSONObject");
                                                                throw null;
                                                            } else {
                                                                mJSONObject11.put("JH2Dob", MJh2Dob);
                                                                BaseBundle bundle = onBoardingActivity.getBundle();
                                                                JSONObject mJSONObject12 = onBoardingActivity.resultJson;
                                                                if (mJSONObject12 == null) {
                                                                    Intrinsics.throwUninitializedPropertyAccessException("mJSONObject");
                                                                    throw null;
                                                                } else {
                                                                    // The bundle gets a string snapshot, so later
                                                                    // changes to resultJson do not reach it.
                                                                    bundle.putString("result", mJSONObject12.toString());
                                                                    // Example: a server stepNo of 5 stores 4 in the
                                                                    // activity and the session; a missing stepNo reads
                                                                    // as 0 and stores -1.
                                                                    onBoardingActivity.stepNo = result.optInt("stepNo") - 1;
                                                                    UserSession userSession2 = onBoardingActivity.session;
                                                                    if (userSession2 != null) {
                                                                        userSession2.setOnboardingStep(onBoardingActivity.stepNo);
                                                                    }
                                                                    boolean hasIsLead = result.has("isLead");
                                                                    // Only an isLead of exactly 0 takes this branch, and
                                                                    // it stores "0" in the session. BackKeyListener
                                                                    // checks that same value to keep Back from leaving.
                                                                    // getInt throws on a non-numeric isLead, and the
                                                                    // catch then skips navigation.
                                                                    if (hasIsLead && result.getInt("isLead") == 0) {
                                                                        UserSession userSession3 = onBoardingActivity.session;
                                                                        if (userSession3 != null) {
                                                                            userSession3.setIsLead(String.valueOf(result.optInt("isLead")));
                                                                        }

                                                                        String optString = jsonObject.optString("message");
                                                                        Intrinsics.checkNotNullExpressionValue(optString, "optString(...)");
                                                                        onBoardingActivity.getBundle();
                                                                        onBoardingActivity.showAccountConfirmDialog(optString);
                                                                        return;
                                                                    } else {
                                                                        UserSession userSession4 = onBoardingActivity.session;
                                                                        if (userSession4 != null) {
                                                                            // Navigates to the session's onboarding step, which
                                                                            // was set from stepNo just above. With no session
                                                                            // the response ends with no navigation.
                                                                            onBoardingActivity.navigateToStep(userSession4.getOnboardingStep(), onBoardingActivity.getBundle());
                                                                            return;
                                                                        }
                                                                        return;
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }

                // Status 0 with no result object: the server message is shown as an error snackbar
                // on the app bar, and the dialog is dismissed once more.
                FabScreenBinding fabScreenBinding = onBoardingActivity.binding;
                if (fabScreenBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                } else {
                    AppBarLayout appBarLayout = fabScreenBinding.appBar;
                    Intrinsics.checkNotNullExpressionValue(appBarLayout, "appbar");
                    String optString2 = jsonObject.optString("message");
                    Intrinsics.checkNotNullExpressionValue(optString2, "optString(...)");
                    AppUtils.showErrorSnackbar(appBarLayout, optString2, onBoardingActivity);

                    onBoardingActivity.progressDialog.getDialog().dismiss();
                    return;
                }
            }

            // Any non-zero status arrives here.
            onBoardingActivity.progressDialog.getDialog().dismiss();
            // Status -1 gets a modal message dialog. Every other non-zero status gets the app-bar
            // snackbar below.
            if (jsonObject.optInt("status") == -1) {
                String optString3 = jsonObject.optString("message");
                Intrinsics.checkNotNullExpressionValue(optString3, "optString(...)");
                onBoardingActivity.showMessageDialog(optString3);
                return;
            }

            FabScreenBinding fabScreenBinding2 = onBoardingActivity.binding;
            if (fabScreenBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            } else {
                AppBarLayout appBarLayout2 = fabScreenBinding2.appBar;
                Intrinsics.checkNotNullExpressionValue(appBarLayout2, "appbar");
                String optString4 = jsonObject.optString("message");
                Intrinsics.checkNotNullExpressionValue(optString4, "optString(...)");
                AppUtils.showErrorSnackbar(appBarLayout2, optString4, onBoardingActivity);

            }

        } catch (Exception e) {
            // Every exception from the handling, including JSON errors and an unset binding or
            // result JSON, ends the response quietly with no message shown.
            return;
        }
    }
}
