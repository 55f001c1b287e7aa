/*
 * Click listener that opens another calculator through an Intent held in a ref shared with the
 * code that built it. On click it writes a calculator number and a cameFrom marker into that
 * intent, then starts it from the activity. Handler index 0 picks calculator 4, and any other
 * index picks calculator 6.
 */
package app.calculator.listeners;

import android.content.Intent;
import android.view.View;

import kotlin.jvm.internal.Ref.ObjectRef;

import lorvabex.common.calculator.CalculatorsActivity;

public final class CalculatorIntentClickListener implements View.OnClickListener {
    // Selects which calculator the shared intent opens
    public final int handlerIndex;
    /**
     * The Intent is read from the element field at click time, and the extras go onto that same
     * object, so a later click replaces the previous calculator value under the same key.
     */
    public final ObjectRef intentRef;
    public final CalculatorsActivity activity;

    public CalculatorIntentClickListener(ObjectRef objectRef, CalculatorsActivity calculatorsActivity, int i) {
        this.handlerIndex = i;
        this.intentRef = objectRef;
        this.activity = calculatorsActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.handlerIndex) {
            case 0:
                ((Intent) this.intentRef.element).putExtra("calculator", 4);
                ((Intent) this.intentRef.element).putExtra("cameFrom", "calculator");
                // The intent starts only after both extras are set, so the launched screen
                // receives them.
                this.activity.startActivity((Intent) this.intentRef.element);
                return;
            default:
                ((Intent) this.intentRef.element).putExtra("calculator", 6);
                ((Intent) this.intentRef.element).putExtra("cameFrom", "calculator");
                this.activity.startActivity((Intent) this.intentRef.element);
                return;
        }
    }
}
