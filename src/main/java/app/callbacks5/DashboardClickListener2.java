/*
 * Handles two kinds of tap on ClientHomeFragment4, chosen by the mode it was built with. Mode 0
 * opens the navigation drawer from the fragment's binding. Any other mode shows the overall-gain
 * help text in the fragment's alert dialog.
 */
package app.callbacks5;

import android.view.View;

import com.selvevik.mobile.app.R;

import app.databinding.DrawerMainBinding;
import kotlin.jvm.internal.Intrinsics;

/**
 * Click listener for ClientHomeFragment4.
 *
 * mode=0 → acts on the drawer layout of the binding
 * otherwise → shows the overall gain info dialog
 */
public final class DashboardClickListener2 implements View.OnClickListener {

    public final ClientHomeFragment4 owner;
    /**
     * 0 opens the drawer; any other value shows the gain info.
     */
    public final int mode;

    public DashboardClickListener2(ClientHomeFragment4 owner, int mode) {
        this.owner = owner;
        this.mode = mode;
    }

    @Override
    public void onClick(View view) {
        switch (mode) {
            case 0:
                int flag = ClientHomeFragment4.ZERO_FLAG;
                Intrinsics.checkNotNullParameter(this.owner, "this$0");
                DrawerMainBinding binding = owner.binding;
                // A tap before the binding is set throws UninitializedPropertyAccessException and
                // does not open the drawer.
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                } else {
                    binding.drawerLayout.open();
                    break;
                }

            // Any mode other than 0 shows the overall-gain text.
            default:
                int defaultFlag = ClientHomeFragment4.ZERO_FLAG;
                Intrinsics.checkNotNullParameter(this.owner, "this$0");
                String message = owner.getString(R.string.dialog_overall_gain_info_dashboard);
                Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                // The message text is loaded from string resources each time the view is tapped.
                owner.showAlertDialog(message);
                break;
        }
    }
}
