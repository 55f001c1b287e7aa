/*
 * Coroutine body that builds the step 0 email request for a PeltaRenFragment and passes it to
 * showImportResult. The body carries pan, the first input's text as email, selectedUser looked up
 * through SessionUtils.getSelectedUser on the fragment's session, and appid.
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

@DebugMetadata(c = "lorvabex.common.peltaren.FragPeltaRenMain$validate$5", f = "FragPeltaRenMain.kt", l = {}, m = "invokeSuspend")
public final class ValidateEmailUserRequest extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PeltaRenFragment fragment;


    public ValidateEmailUserRequest(PeltaRenFragment PeltaRenFragment, Continuation<? super ValidateEmailUserRequest> $completion) {
        super(2, (Continuation) $completion);
        this.fragment = PeltaRenFragment;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        try {
            CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            ResultKt.throwOnFailure($result);
            JSONObject params = new JSONObject();

            PeltaRenFragment FragPeltaRenMain = this.fragment;

            params.put("stepNo", 0);
            // put with a null value drops the key, so a null pan or appId is simply absent from
            // the body.
            params.put("pan", FragPeltaRenMain.pan);
            // String.valueOf yields the text null for a null Editable instead of throwing.
            params.put("email", String.valueOf(FragPeltaRenMain.getBinding().firstInput.getText()));
            // The session lookup runs for every user type here, broker or not.
            params.put("selectedUser", SessionUtils.getSelectedUser(FragPeltaRenMain.getSession()));
            params.put("appid", FragPeltaRenMain.appId);

            PeltaRenFragment.showImportResult(this.fragment, params);
            return Unit.INSTANCE;
        } catch (Throwable e) {
            // JSONException and other throwables reach the caller unwrapped.
            throw sneakyThrow(e);
        }
    }


    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {

        // Binds a fresh instance for the same fragment to the supplied completion and ignores the
        // value argument.
        return (Continuation<Unit>) (Continuation) new ValidateEmailUserRequest(this.fragment, (Continuation) completion);

    }

    @Override
    public final Object invoke(Object p1, Object p2) {

        // Creates the instance and runs its body straight away, with Unit as the resumed result.
        return ((ValidateEmailUserRequest) (Object) create(p1, (Continuation<?>) p2)).invokeSuspend(Unit.INSTANCE);
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
