/*
 * Click listener that keeps a target but does nothing when clicked. The position given to its
 * constructor is not stored.
 */
package app.ui;

import android.view.View;

import app.transaction.listeners.DobPickerListener2;

public final class ItemClickListener implements android.view.View.OnClickListener {
	public final DobPickerListener2.ClickTarget target;

	public ItemClickListener(DobPickerListener2.ClickTarget target, int position) {
		this.target = target;
	}

	@Override
	public final void onClick(View view) {
		// No action on click.
	}
}
