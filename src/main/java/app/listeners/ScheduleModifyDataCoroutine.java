/*
 * Coroutine body launched by InstallmentTextWatcher for each text change. It copies the typed text
 * into the shared amount holder, clears the input's error, and then picks the helper message from
 * the fragment's sipMode. Pause mode puts the typed instalment count into its message, top-up mode
 * formats the typed amount as currency, and stop mode shows a fixed message. Empty input gives a
 * pause prompt in pause mode and the top-up prompt in top-up mode, and any other mode shows the
 * top-up prompt. The body runs start to finish without suspending.
 */
package app.listeners;

import android.widget.TextView;

import com.selvevik.mobile.app.R;

import app.click.FormatHelpers;
import app.databinding.RadioFormBinding;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "lorvabex.client.fragments.my_sip.FragScheduleSipDetails$scheduleModifyData$2$1",
        f = "FragScheduleSipDetails.kt", l = {}, m = "invokeSuspend")
public final class ScheduleModifyDataCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    // The same holder goes to the submit click listener in showEditDialog, so the text stored here
    // is what that listener sees.
    public final Ref.ObjectRef<String> amountHolder;
    // The field's text as passed to onTextChanged. It is turned into a String only when the body
    // runs.
    public final CharSequence sequence;
    public final RadioFormBinding mBinding;
    public final SipScheduleFragment sipFragment;

    public ScheduleModifyDataCoroutine(Ref.ObjectRef<String> amountHolder,
                                       CharSequence sequence, RadioFormBinding mBinding,
                                       SipScheduleFragment sipFragment,
                                       Continuation<? super ScheduleModifyDataCoroutine> completion) {
        super(2, (Continuation) completion);
        this.amountHolder = amountHolder;
        this.sequence = sequence;
        this.mBinding = mBinding;
        this.sipFragment = sipFragment;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        ScheduleModifyDataCoroutine coroutine = new ScheduleModifyDataCoroutine(
                amountHolder, sequence, mBinding, sipFragment, (Continuation<? super ScheduleModifyDataCoroutine>) completion);
        // The scope passed to create is kept in rawResponse so that invokeSuspend can read it.
        coroutine.rawResponse = value;
        return (Continuation<Unit>) (Continuation) coroutine;
    }

    @Override
    public final Object invoke(Object rawResponse, Object completion) {
        // Each invoke builds a fresh instance carrying the same captured values and runs its body
        // directly with a Unit result.
        return ((ScheduleModifyDataCoroutine) (Object) create((CoroutineScope) rawResponse, (Continuation<?>) completion))
                .invokeSuspend(Unit.INSTANCE);
    }

    // Holds the launching CoroutineScope, not a response. Only create sets it.
    public Object rawResponse;

    @Override
    public final Object invokeSuspend(Object rawResponse) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure result; otherwise the argument is
        // not read.
        ResultKt.throwOnFailure(rawResponse);
        CoroutineScope scope = (CoroutineScope) this.rawResponse;
        // The text is stored before the mode switch, so the holder is updated even in stop mode,
        // where the field is hidden.
        amountHolder.element = String.valueOf(sequence);
        // Clears any error shown on the field as soon as its text changes.
        mBinding.inputField.setError(null);
        TextView helperText = mBinding.helperText;
        String amountString;
        String text;
        String mode = sipFragment.sipMode;
        // Each hash case checks the mode again with equals. A string that shares the hash but
        // differs falls to the top-up prompt, as does any mode not listed.
        switch (mode.hashCode()) {
            case 80:
                if (mode.equals("P")) {
                    // An empty field shows the general pause prompt. Otherwise the typed text,
                    // e.g. "3", is passed as the format argument of the pause message.
                    if (!Intrinsics.areEqual(amountHolder.element, "")) {
                        text = sipFragment.getString(R.string.txt_pause_sip, amountHolder.element);
                    } else {
                        text = sipFragment.getString(R.string.txt_click_on_submit_to_request_pause_of_this_sip_for_xyz_installments);
                    }
                } else {
                    text = sipFragment.getString(R.string.txt_click_on_submit_to_increase_the_amount_of_installment_for_this_sip);
                }
                break;
            case 83:
                if (mode.equals("S")) {
                    text = sipFragment.getString(R.string.txt_stop_sip_message);
                } else {
                    text = sipFragment.getString(R.string.txt_click_on_submit_to_increase_the_amount_of_installment_for_this_sip);
                }
                break;
            case 84:
                if (mode.equals("T")) {
                    if (!Intrinsics.areEqual(amountHolder.element, "")) {
                        amountString = amountHolder.element;
                        Intrinsics.checkNotNullParameter(scope, "<this>");
                        Intrinsics.checkNotNullParameter(amountString, "inputDate");
                        // Text that is not a number, such as "12a", becomes 0 and is shown as a
                        // formatted zero rather than failing.
                        Double d = StringsKt.toDoubleOrNull(amountString);
                        double amount = d != null ? d : 0.0;
                        String formatted = FormatHelpers.createCurrencyFormat("en", "in", 0, 0).format(amount);
                        // For a negative amount, the first character of the formatted text is cut
                        // off before display. The edit dialog does the same.
                        if (amount < 0.0) {
                            Intrinsics.checkNotNull(formatted);
                            formatted = formatted.substring(1);
                            Intrinsics.checkNotNullExpressionValue(formatted, "substring(...)");
                        }
                        if (formatted == null) {
                            formatted = "0";
                        }
                        text = sipFragment.getString(R.string.txt_sip_topup, formatted);
                    } else {
                        text = sipFragment.getString(R.string.txt_click_on_submit_to_increase_the_amount_of_installment_for_this_sip);
                    }
                } else {
                    text = sipFragment.getString(R.string.txt_click_on_submit_to_increase_the_amount_of_installment_for_this_sip);
                }
                break;
            default:
                text = sipFragment.getString(R.string.txt_click_on_submit_to_increase_the_amount_of_installment_for_this_sip);
                break;
        }
        // Exactly one message was chosen above, and it replaces the helper text on every change.
        helperText.setText(text);
        return Unit.INSTANCE;
    }
}
