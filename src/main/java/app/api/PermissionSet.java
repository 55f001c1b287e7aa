/*
 * Handles the keyboard action key of the search toolbar's text field: on search or done it
 * notifies the toolbar's search listener, when one is set, and reports the action as handled.
 */
package app.api;

import android.view.KeyEvent;
import android.widget.TextView;

import lorvabex.utils.SearchAnimationToolbar;

public final class PermissionSet implements TextView.OnEditorActionListener {
    public final SearchAnimationToolbar toolbar;

    public PermissionSet(SearchAnimationToolbar searchAnimationToolbar) {
        this.toolbar = searchAnimationToolbar;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        // 3 = search action, 6 = done action
        if (actionId != 3 && actionId != 6) {
            // Other actions return false, so the text view applies its default handling.
            return false;
        }
        SearchAnimationToolbar searchAnimationToolbar = this.toolbar;
        searchAnimationToolbar.searchEditText.getText().toString();
        SearchAnimationToolbar.OnSearchListener listener = searchAnimationToolbar.onSearchListener;
        if (listener != null) {
            listener.onSearch();
            return true;
        }
        return true;
    }
}
