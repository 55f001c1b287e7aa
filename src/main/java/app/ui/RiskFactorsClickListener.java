/*
 * Handles two drawer click actions. Action 0 passes key "2" to the drawer's dial helper; any other
 * action opens a fixed external risk-factors web page titled from a string resource.
 */
package app.ui;

import android.view.View;

import com.selvevik.mobile.app.R;

import kotlin.jvm.internal.Intrinsics;

public final class RiskFactorsClickListener implements View.OnClickListener {
    public final int action;

    public final DrawerAdapter adapter;

    /**
     * The action code is fixed when the listener is built, so one class can serve both footer
     * items.
     */
    public RiskFactorsClickListener(DrawerAdapter drawerAdapter, int action) {
        this.action = action;
        this.adapter = drawerAdapter;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                DrawerAdapter drawerAdapter = this.adapter;
                Intrinsics.checkNotNullParameter(drawerAdapter, "this$0");
                // Only the key "2" is chosen here; what it triggers is decided by the drawer
                // adapter.
                DrawerAdapter.dialByKey(drawerAdapter, "2");
                return;
            // Every non-zero action code lands here, not only one specific value.
            default:
                DrawerAdapter drawerAdapter2 = this.adapter;
                int index = DrawerAdapter.FooterViewHolder.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(drawerAdapter2, "this$0");
                // The page title comes from resources so that it follows the app's locale, while
                // the address stays fixed.
                String string = drawerAdapter2.context.getString(R.string.amfi_risk_factors2);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                DrawerAdapter.openWebPage(drawerAdapter2, string, "https://www.amfiindia.com/investor-corner/knowledge-center/risks-in-mutual-funds.html");
                return;
        }
    }
}
