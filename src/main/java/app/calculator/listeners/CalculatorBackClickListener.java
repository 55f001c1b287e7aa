/*
 * Click listener that closes the calculators screen by running the activity's back handling and
 * then finishing it.
 */
package app.calculator.listeners;

import android.view.View;

import lorvabex.common.calculator.CalculatorsActivity;

public final class CalculatorBackClickListener implements View.OnClickListener {
    // Selects which of the activity's click handlers this listener stands for
    public final int handlerIndex;
    public final CalculatorsActivity activity;

    public CalculatorBackClickListener(CalculatorsActivity calculatorsActivity, int i) {
        this.handlerIndex = i;
        this.activity = calculatorsActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.handlerIndex) {
            case 0:
                // Back handling runs first so the activity's own back behaviour applies, then
                // finish() closes the activity.
                this.activity.onBackPressed();
                this.activity.finish();
                return;
            default:
                this.activity.onBackPressed();
                this.activity.finish();
                return;
        }
    }
}
