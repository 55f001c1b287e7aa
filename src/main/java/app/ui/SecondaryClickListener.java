/*
 * Click listener that keeps a RecyclerView view holder but ignores clicks. The constructor's
 * position argument is discarded.
 */
package app.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class SecondaryClickListener implements android.view.View.OnClickListener {
	public final RecyclerView.ViewHolder target;

	public SecondaryClickListener(RecyclerView.ViewHolder target, int position) {
		this.target = target;
	}

	@Override
	public final void onClick(View view) {
		// No action on click.
	}
}
