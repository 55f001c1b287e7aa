/*
 * Click handler with no effect: it reads one NomineeFragment constant and returns.
 */
package app.onboarding;

import android.view.View;

public final class NoOpClickListener implements View.OnClickListener {
   @Override
   public final void onClick(View view) {
      int defaultIndex = NomineeFragment.DEFAULT_INDEX;
   }
}
