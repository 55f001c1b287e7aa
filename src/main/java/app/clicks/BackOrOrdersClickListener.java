package app.clicks;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import lorvabex.common.allorderstatus.MyOrdersActivity;

/**
 * Kind picks the action and target is the screen. 28 opens the investor's orders from the order result
 * (order history); the back buttons of the watch list (14), the signed-mandate upload (20, its
 * close icon) and the MFU order form (29) close their screen.
 */
public final class BackOrOrdersClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public BackOrOrdersClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View v) {
        Activity activity = (Activity) target;
        switch (kind) {
            case 28:
                activity.startActivity(new Intent(activity, MyOrdersActivity.class));
                activity.finish();
                return;
            default:
                activity.onBackPressed();
        }
    }
}
