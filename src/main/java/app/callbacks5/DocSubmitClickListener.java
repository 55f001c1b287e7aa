/*
 * A click listener that does nothing for any type value, since both the 0 branch and the default
 * return at once.
 */
package app.callbacks5;

import android.view.View;

public final class DocSubmitClickListener implements View.OnClickListener {

    public final int type;

    public DocSubmitClickListener(int type) {
        this.type = type;
    }

    @Override
    public void onClick(View v) {
        // Neither mode reacts to the click.
        switch (type) {
            case 0:
                return;
            default:
                return;
        }
    }
}
