package app.ui;

/**
 * Callback invoked with an item and its position.
 */
public interface ItemActionCallback {
    /**
     * The position is passed alongside the item, so implementations need not look it up.
     */
    void onAction(QuickItem item, int position);

    /** The name the quick-action tap (app.notes.ClickHandler 4) calls it by. */
    default void onItemClick(QuickItem item, int position) {
        onAction(item, position);
    }
}
