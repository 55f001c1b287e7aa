/*
 * Handles clicks for two drawer rows through one listener class. Mode 0 dials by key through
 * DrawerAdapter.dialByKey. Every other mode opens the scheme-offer documents page through
 * DrawerAdapter.openWebPage, titled from a string resource.
 */
package app.ui;

import android.view.View;

import com.selvevik.mobile.app.R;

public final class SchemeOfferClickListener implements View.OnClickListener {
    public final int mode;
    public final DrawerAdapter host;

    @Override
    public final void onClick(View view) {
        switch (mode) {
            // Mode 0 dials using the key "4" (telNo2, the number this row shows).
            case 0: {
                DrawerAdapter host = this.host;
                DrawerAdapter.dialByKey(host, "4");
                return;
            }

            // Any mode other than 0 lands here.
            default: {
                DrawerAdapter host = this.host;
                String title = host.context.getString(R.string.scheme_offer_documents2);
                DrawerAdapter.openWebPage(host, title, "https://docs.example/updation/parameter/par_schemeOfferDocument.jsp");
                return;
            }
        }
    }

    public SchemeOfferClickListener(DrawerAdapter host, int mode) {
        this.mode = mode;
        this.host = host;
    }
}
