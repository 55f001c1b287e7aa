package app.ui;

/**
 * Receives a button title and URL when a link action is chosen.
 */
public interface UrlActionCallback {

    void onLinkAction(String btnTitle, String url);

    /** An objective row was clicked (RetirementAdapter): its category and its objective id. */
    void onItemClick(String category, String objectiveId);
}
