/*
 * Coroutine body that builds the step 0 mobile request for a PeltaRenFragment, with fallbacks from
 * the session, and passes it to showImportResult. appid comes from the fragment unless the user is
 * not a broker and the fragment's appId is empty; in that case the session's app id is used. pan
 * falls back to the pan stored in the session preferences when the fragment has none.
 */
package app.peltaren;

import org.json.JSONObject;

import app.databinding.RadioFormBinding2;
import app.session.SessionUtils;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

@DebugMetadata(c = "lorvabex.common.peltaren.FragPeltaRenMain$validate$4", f = "FragPeltaRenMain.kt", l = {}, m = "invokeSuspend")
public final class ValidateFullRequest extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PeltaRenFragment fragment;


    public ValidateFullRequest(PeltaRenFragment PeltaRenFragment, Continuation<? super ValidateFullRequest> $completion) {
        super(2, (Continuation) $completion);
        this.fragment = PeltaRenFragment;
    }


    @Override
    public final Object invokeSuspend(Object $result) {
        try {
            CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            ResultKt.throwOnFailure($result);
            PeltaRenFragment FragPeltaRenMain = this.fragment;
            String selectedAppId;
            // Example: a non-broker whose fragment appId is the empty string gets the session app
            // id, while a broker keeps the fragment value even when it is empty. A null fragment
            // appId compares unequal to the empty string, so it is kept as well.
            if (!Intrinsics.areEqual(FragPeltaRenMain.getSession().getUserType(), "broker") && kotlin.text.StringsKt.equals(FragPeltaRenMain.appId, "", true)) {
                selectedAppId = FragPeltaRenMain.getSession().getAppId();
                // Throws if the session returns no app id.
                Intrinsics.checkNotNullExpressionValue(selectedAppId, "getAppId(...)");
            } else {
                selectedAppId = FragPeltaRenMain.appId;
            }


            JSONObject params = new JSONObject();

            params.put("stepNo", 0);


            String mString = FragPeltaRenMain.pan;
            // Only a null pan triggers the fallback, and an empty one is sent as it is. The
            // preference lookup defaults to an empty string when no pan is stored.
            if (mString == null) {
                mString = FragPeltaRenMain.getSession().preferences.getString("pan", "");
            }

            params.put("pan", mString);
            params.put("mobile", String.valueOf(FragPeltaRenMain.getBinding().thirdInput.getText()));
            params.put("selectedUser", SessionUtils.getSelectedUser(FragPeltaRenMain.getSession()));
            params.put("appid", selectedAppId);

            PeltaRenFragment.showImportResult(this.fragment, params);
            return Unit.INSTANCE;
        } catch (Throwable e) {
            // Checked exceptions reach the caller unwrapped.
            throw sneakyThrow(e);
        }
    }


    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {

        return (Continuation<Unit>) (Continuation) new ValidateFullRequest(this.fragment, (Continuation) completion);

    }

    @Override
    public final Object invoke(Object p1, Object p2) {

        return ((ValidateFullRequest) (Object) create(p1, (Continuation<?>) p2)).invokeSuspend(Unit.INSTANCE);
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
