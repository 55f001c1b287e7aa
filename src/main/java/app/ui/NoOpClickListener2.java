/*
 * Keeps a statement row holder and on click only calls getClass on it, which throws if the holder
 * is null.
 */
package app.ui;

import android.view.View;

public final class NoOpClickListener2 implements View.OnClickListener {
    public final StatementAdapter.ItemListener holder;

    public NoOpClickListener2(StatementAdapter.ItemListener holder, int i) {
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        this.holder.getClass();
    }
}
