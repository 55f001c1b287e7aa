/*
 * Click handler that hides the search view of the toolbar it was built with, by calling
 * setSearchVisible(false); the clicked view is not used.
 */
package app.api;

import android.view.View;

import lorvabex.utils.SearchAnimationToolbar;

public final class SearchClickListener implements View.OnClickListener {
    public final SearchAnimationToolbar toolbar;

    public SearchClickListener(SearchAnimationToolbar toolbar) {
        this.toolbar = toolbar;
    }

    @Override
    public final void onClick(View view) {
        SearchAnimationToolbar toolbar = this.toolbar;
        int duration = SearchAnimationToolbar.ANIMATION_DURATION;
        toolbar.setSearchVisible(false);
    }
}
