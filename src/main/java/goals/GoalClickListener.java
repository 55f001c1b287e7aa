/*
 * Row click handler that passes the adapter's OnGoalClickListener the position captured when the
 * row was bound, not the row's current adapter position.
 */
package goals;

import android.view.View;

public final class GoalClickListener implements View.OnClickListener {

    public final GoalsAdapter.OnGoalClickListener listener;
    public final int position;

    public GoalClickListener(GoalsAdapter.OnGoalClickListener listener, int i) {
        this.listener = listener;
        this.position = i;
    }

    @Override
    public final void onClick(View v) {
        listener.onGoalClick(position);
    }
}
