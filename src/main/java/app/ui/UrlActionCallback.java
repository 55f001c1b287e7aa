package app.ui;

/**
 * Receives a button title and URL when a link action is chosen.
 */
public interface UrlActionCallback {

    void onLinkAction(String btnTitle, String url);
}
