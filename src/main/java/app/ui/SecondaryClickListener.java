package app.ui;

import android.view.View;

public final class SecondaryClickListener implements android.view.View.OnClickListener {
	public final SpinnerListener2.PanelHolder target;

	/**
	 * The position argument is accepted but not stored; only the target is kept.
	 */
	public SecondaryClickListener(SpinnerListener2.PanelHolder target, int position) {
		this.target = target;
	}

	@Override
	public final void onClick(View view) {
		// No action on click.
	}
}
