/*
 * Holds the toolbar it is built with, as a ToolbarCallback; its body declares no methods.
 */
package app.api;

import app.callbacks.ToolbarCallback;
import lorvabex.utils.SearchAnimationToolbar;

public final class SearchToolbarListener implements ToolbarCallback {
    public final SearchAnimationToolbar toolbar;

    public SearchToolbarListener(SearchAnimationToolbar toolbar) {
        this.toolbar = toolbar;
    }
}
