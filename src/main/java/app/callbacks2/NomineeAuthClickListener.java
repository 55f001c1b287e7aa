/*
 * Click listener holding a fixed position. Position 0 reads NomineeAuthBseActivity.FLAG_NONE into
 * a local, and any other position takes no action.
 */
package app.callbacks2;

import android.view.View;

import lorvabex.client.activity.NomineeAuthBseActivity;

// Click listeners
public final class NomineeAuthClickListener implements View.OnClickListener {
    public final int position;

    public NomineeAuthClickListener(int position) {
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        switch (position) {
            case 0:
                int i = NomineeAuthBseActivity.FLAG_NONE;
                break;
            default:
                break;
        }
    }
}
