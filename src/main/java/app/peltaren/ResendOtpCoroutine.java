/*
 * Coroutine body that builds the OTP resend request for CasOtpFragment and hands it to
 * CasOtpFragment.onVerifyResponse tagged "resend". The request carries either the mobile number or
 * the email, depending on isMobile, plus the PAN and stepNo 0. selectedUser is added for
 * non-broker users, and for brokers only when the client object is not empty. Any exception while
 * building the request is swallowed.
 */
package app.peltaren;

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
import app.session.SessionUtils;

@DebugMetadata(c = "lorvabex.common.peltaren.FragCasOTPAuthenticate$setListeners$3$1", f = "FragCasOTPAuthenticate.kt", l = {}, m = "invokeSuspend")
public final class ResendOtpCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final CasOtpFragment fragment;

    public ResendOtpCoroutine(CasOtpFragment casOtpFragment, Continuation<? super ResendOtpCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = casOtpFragment;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Each launch gets a fresh instance bound to the same fragment, and the scope argument is
        // ignored.
        return (Continuation) new ResendOtpCoroutine(this.fragment, (Continuation) continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((ResendOtpCoroutine) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failure result.
        ResultKt.throwOnFailure(obj);
        try {
            JSONObject jSONObject = new JSONObject();
            CasOtpFragment casOtpFragment = this.fragment;
            // Blank values are sent as null
            if (casOtpFragment.isMobile) {
                String str = "mobile";
                String str2 = casOtpFragment.mob;
                if (str2 == null || StringsKt.isBlank(str2)) {
                    str2 = null;
                }
                // Android's JSONObject.put with a null value removes the key, so a blank number
                // leaves no "mobile" field in the request.
                jSONObject.put(str, str2);
            } else {
                String str3 = "email";
                String str4 = casOtpFragment.email;
                if (str4 == null || StringsKt.isBlank(str4)) {
                    str4 = null;
                }
                jSONObject.put(str3, str4);
            }
            String str5 = "pan";
            String str6 = casOtpFragment.pan;
            if (str6 == null || StringsKt.isBlank(str6)) {
                str6 = null;
            }
            jSONObject.put(str5, str6);
            jSONObject.put("stepNo", 0);
            // The user type is compared case-insensitively. For example, "Broker" with an empty
            // client object adds no selectedUser, while "client" always adds it.
            if ((StringsKt.equals(casOtpFragment.getSession().getUserType(), "broker", true) && AppUtils.getClientObject2(casOtpFragment.getSession()).length() != 0) || !StringsKt.equals(casOtpFragment.getSession().getUserType(), "broker", true)) {
                jSONObject.put("selectedUser", SessionUtils.getSelectedUser(casOtpFragment.getSession()));
            }
            // Request building and sending are inside the try, so any exception from either
            // returns Unit silently.
            CasOtpFragment.onVerifyResponse(this.fragment, jSONObject, "resend");
            return Unit.INSTANCE;
        } catch (Exception unused) {
            return Unit.INSTANCE;
        }
    }
}
