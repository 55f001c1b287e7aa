package app.res;

import android.content.Context;

import androidx.core.content.ContextCompat;

/**
 * The colour lookup the popular-funds cards (app.dashboard.PopularFundAdapter) call under this
 * name: a colour resource resolved for the context's theme.
 */
public final class ColorResources {

    private ColorResources() {
    }

    public static final class Compat {

        private Compat() {
        }

        public static int getColor(Context context, int colorRes) {
            return ContextCompat.getColor(context, colorRes);
        }
    }
}
