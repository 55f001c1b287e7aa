package app.clicks;

import android.widget.EditText;

import lorvabex.utils.BaseFragment;

/**
 * A list screen with a search field: clearing the search (ClickDispatcher kind 0) empties the field
 * and asks the screen to show its whole list again.
 */
public abstract class GoalListFragment extends BaseFragment {

    public EditText etSearch;

    /** Loads the list again for the current (now empty) search. */
    public abstract void refreshList();
}
