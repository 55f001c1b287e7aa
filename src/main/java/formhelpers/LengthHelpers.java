package formhelpers;

import android.widget.TextView;

/** Length checks of the onboarding submit clicks. */
public final class LengthHelpers {

    private LengthHelpers() {
    }

    /** The length of the field's text, as typed. */
    public static int textLength(TextView view) {
        return String.valueOf(view.getText()).length();
    }
}
