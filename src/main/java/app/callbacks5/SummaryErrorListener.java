package app.callbacks5;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;

import lorvabex.client.activity.ClientActivity;

/**
 * The home's "invest now" button for an investor who holds nothing yet (kind 0): it opens the
 * new-investment screen of the ClientActivity the button is shown in.
 */
public final class SummaryErrorListener implements View.OnClickListener {

    public final int kind;

    public SummaryErrorListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        Context context = view.getContext();
        while (context instanceof ContextWrapper && !(context instanceof ClientActivity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        if (context instanceof ClientActivity) {
            ((ClientActivity) context).openScreen(ClientActivity.NEW_INVESTMENT, null);
        }
    }
}
