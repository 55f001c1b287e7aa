/*
 * On click, starts one of two activities from the stored context and then dismisses the stored
 * dialog. The subdomain string resource decides which activity opens.
 */
package app.dashboard;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.selvevik.mobile.app.R;

import lorvabex.activity.DomainActivity;
import lorvabex.activity.LoginActivity;

public final class DomainRedirectListener implements View.OnClickListener {

    public final Context context;

    public final AlertDialog dialog;

    public DomainRedirectListener(Context context, AlertDialog dialog) {
        this.context = context;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        Context context;
        Intent intent;
        // The match ignores case, so "MINT" or "Mint" also leads to LoginActivity, and any other
        // value opens DomainActivity.
        if (!this.context.getString(R.string.subdomain).equalsIgnoreCase("mint")) {
            context = this.context;
            intent = new Intent(this.context, DomainActivity.class);
        } else {
            context = this.context;
            intent = new Intent(this.context, LoginActivity.class);
        }
        context.startActivity(intent);
        this.dialog.dismiss();
    }
}
