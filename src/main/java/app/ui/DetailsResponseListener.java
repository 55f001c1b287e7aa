package app.ui;

import android.content.Context;
import android.view.View;

import app.api.UserSession;

/**
 * The screen a details request reports to: its context (for the progress indicator) and the
 * session its errors are handled with.
 */
public final class DetailsResponseListener {
    public final Context context;
    public final UserSession errorHandler;

    public DetailsResponseListener(Context context, UserSession session) {
        this.context = context;
        this.errorHandler = session;
    }

    /** A view of the screen whose place on screen is read while it scrolls (ScrollVisibilityListener). */
    public static final class Holder {
        public final View view;

        public Holder(View view) {
            this.view = view;
        }
    }
}
