/*
 * Coroutine body for OTP verification in CasOtpFragment. It first hides the keyboard, then builds
 * a request with stepNo 1 and the entered PIN as "otp". selectedUser is added under the same
 * broker rule as the resend request. The request goes to CasOtpFragment.onVerifyResponse tagged
 * "verify".
 */
package app.peltaren;

import lorvabex.broker.activity.BrokerActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;

import org.json.JSONObject;

import app.api.AppUtils;
import app.databinding.PinEntryBinding3;
import app.session.SessionUtils;

@DebugMetadata(c = "lorvabex.common.peltaren.FragCasOTPAuthenticate$setListeners$2$1", f = "FragCasOTPAuthenticate.kt", l = {}, m = "invokeSuspend")
public final class VerifyOtpCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final CasOtpFragment fragment;

    public VerifyOtpCoroutine(CasOtpFragment casOtpFragment, Continuation<? super VerifyOtpCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = casOtpFragment;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Each launch gets a fresh instance for the same fragment, and the scope argument is not
        // used.
        return (Continuation) new VerifyOtpCoroutine(this.fragment, (Continuation) continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((VerifyOtpCoroutine) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        BrokerActivity brokerActivity = this.fragment.brokerActivity;
        // The broker activity is used when present, otherwise the client activity. This call is
        // outside the try, so an exception here propagates.
        SessionUtils.hideKeyboard(brokerActivity != null ? brokerActivity : this.fragment.clientActivity);
        try {
            JSONObject jSONObject = new JSONObject();
            CasOtpFragment casOtpFragment = this.fragment;
            jSONObject.put("stepNo", 1);
            // The OTP is sent exactly as typed, with no trimming or length check here.
            jSONObject.put("otp", ((PinEntryBinding3) casOtpFragment.getBinding()).pinEntry.getText().toString());
            // For example, a "BROKER" user with an empty client object sends no selectedUser, and
            // every non-broker user sends it.
            if ((StringsKt.equals(casOtpFragment.getSession().getUserType(), "broker", true) && AppUtils.getClientObject2(casOtpFragment.getSession()).length() != 0) || !StringsKt.equals(casOtpFragment.getSession().getUserType(), "broker", true)) {
                jSONObject.put("selectedUser", SessionUtils.getSelectedUser(casOtpFragment.getSession()));
            }
            CasOtpFragment.onVerifyResponse(this.fragment, jSONObject, "verify");
            return Unit.INSTANCE;
        } catch (Exception unused) {
            return Unit.INSTANCE;
        }
    }
}
