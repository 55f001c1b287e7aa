package app.callbacks;

/**
 * What a search toolbar's owner is handed (app.api.SearchToolbarListener); it declares no methods.
 */
public interface ToolbarCallback {
}
