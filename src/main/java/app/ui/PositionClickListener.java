/*
 * Forwards a click to a CalculatorClickListener, passing the row position fixed when this listener
 * was created at bind time.
 */
package app.ui;

import android.view.View;

public final class PositionClickListener implements View.OnClickListener {

    public final CalculatorAdapter.CalculatorClickListener listener;
    public final int position;

    public PositionClickListener(CalculatorAdapter.CalculatorClickListener listener, int position) {
        this.listener = listener;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        this.listener.onItemClick(this.position);
    }
}
