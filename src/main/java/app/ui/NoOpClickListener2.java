package app.ui;

import android.view.View;

/**
 * The position argument is dropped; a tap only checks that the holder is not null.
 */
public final class NoOpClickListener2 implements View.OnClickListener {
    public final RequestSource.ItemListener holder;

    public NoOpClickListener2(RequestSource.ItemListener holder, int i) {
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        this.holder.getClass();
    }
}
