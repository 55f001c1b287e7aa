/*
 * Coroutine body that builds the step 0 request body for a PeltaRenFragment and hands it to the
 * fragment's showImportResult. The contact field depends on isMobileMode: mobile mode sends the
 * third input as mobile, and otherwise the first input is sent as email. Users whose type is not
 * broker also get selectedUser from the session.
 */
package app.peltaren;

import android.text.Editable;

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

@DebugMetadata(c = "lorvabex.common.peltaren.FragPeltaRenMain$validate$1", f = "FragPeltaRenMain.kt", l = {}, m = "invokeSuspend")
public final class ValidateContactTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PeltaRenFragment fragment;


    public ValidateContactTask(PeltaRenFragment PeltaRenFragment, Continuation<? super ValidateContactTask> $completion) {
        super(2, (Continuation) $completion);
        this.fragment = PeltaRenFragment;
    }

    @Override
    public final Object invokeSuspend(Object $result) {

        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure($result);
        // Any exception while building or handing off the body is swallowed, so showImportResult
        // is simply not called.
        try {

            JSONObject params = new JSONObject();

            PeltaRenFragment FragPeltaRenMain = this.fragment;

            params.put("stepNo", 0);
            params.put("pan", FragPeltaRenMain.pan);

            String key;
            Editable value;
            if (FragPeltaRenMain.isMobileMode) {
                key = "mobile";
                value = (FragPeltaRenMain.getBinding().thirdInput.getText());
            } else {
                key = "email";
                value = (FragPeltaRenMain.getBinding().firstInput.getText());
            }

            // String.valueOf turns a null Editable into the text null instead of throwing.
            params.put(key, String.valueOf(value));


            // The comparison is case-sensitive, so only the exact string broker skips
            // selectedUser.
            if (!FragPeltaRenMain.getSession().getUserType().equals("broker")) {
                params.put("selectedUser", SessionUtils.getSelectedUser(FragPeltaRenMain.getSession()));
            }

            PeltaRenFragment.showImportResult(this.fragment, params);
        } catch (Exception ignored) {
        }

        return Unit.INSTANCE;
    }


    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {

        // Rebuilds the task for the same fragment, bound to the new completion.
        return (Continuation<Unit>) (Continuation) new ValidateContactTask(this.fragment, (Continuation) completion);

    }

    @Override
    public final Object invoke(Object p1, Object p2) {

        // Runs the body immediately, with Unit as the resumed result.
        return ((ValidateContactTask) (Object) create(p1, (Continuation<?>) p2)).invokeSuspend(Unit.INSTANCE);
    }

}
