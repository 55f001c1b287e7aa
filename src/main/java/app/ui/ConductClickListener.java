/*
 * Handles taps for the drawer, choosing its behaviour by the action code fixed at construction.
 * Code 0 asks the DrawerAdapter to dial by the key "1". Any other code opens the code-of-conduct
 * PDF, titled with a localized string.
 */
package app.ui;

import android.view.View;

import com.selvevik.mobile.app.R;

public final class ConductClickListener implements View.OnClickListener {
    public final int action;
    public final DrawerAdapter drawerAdapter;

    @Override
    public final void onClick(View view) {
        // Only 0 is matched explicitly, so any other value, such as 1 or -1, takes the web-page
        // branch.
        switch (this.action) {
            case 0: {
                DrawerAdapter adapter = this.drawerAdapter;
                DrawerAdapter.dialByKey(adapter, "1");
                return;
            }
            default: {
                DrawerAdapter adapter = this.drawerAdapter;
                int index = DrawerAdapter.FooterViewHolder.DEFAULT_INDEX;
                String string = adapter.context.getString(R.string.code_of_conduct2);
                DrawerAdapter.openWebPage(adapter, string, "https://resources.vendor.example/due-diligence/AMFI_Code-of-Conduct.pdf");
                return;
            }
        }
    }

    public ConductClickListener(DrawerAdapter drawerAdapter, int action) {
        this.action = action;
        this.drawerAdapter = drawerAdapter;
    }
}
