/*
 * Switches the shared progress indicator from a Boolean: true shows it with the listener's
 * context, false hides it, and the function always returns null.
 */
package app.ui;

import app.api.ProgressHelper;
import kotlin.jvm.functions.Function1;

public final class BooleanToggleHandler implements Function1 {
    public final DetailsResponseListener listener;

    public BooleanToggleHandler(DetailsResponseListener detailsResponseListener) {
        this.listener = detailsResponseListener;
    }

    @Override
    public final Object invoke(Object obj) {
        DetailsResponseListener detailsResponseListener = this.listener;
        Boolean bool = (Boolean) obj;
        // Fails with a null-pointer exception before the indicator changes if the listener was
        // stored as null.
        detailsResponseListener.getClass();
        // A null argument, or one that is not a Boolean, throws here instead of being read as
        // false.
        if (bool.booleanValue()) {
            ProgressHelper.show(detailsResponseListener.context);
        } else {
            ProgressHelper.hide();
        }
        return null;
    }
}
