package app.dashboard2;

import android.app.Dialog;

import java.util.Objects;

import app.databinding.DrawerMainBinding2;

/**
 * Click listener whose behavior depends on the kind flag:
 * <ul>
 *   <li>0: dismisses the popup dialog (BrokerDashboardFragment owner)</li>
 *   <li>default: acts on the drawer layout of the binding (BrokerDashboardFragment owner)</li>
 * </ul>
 */
public final class FragmentClickListener implements android.view.View.OnClickListener {
    public final int switchField;
    public final app.dashboard2.BrokerDashboardFragment owner;

    /**
     * Case 0 needs popupDialog to be set on the fragment.
     */
    public FragmentClickListener(app.dashboard2.BrokerDashboardFragment fragment, int switchField) {
        this.switchField = switchField;
        this.owner = fragment;
    }

    @Override
    public final void onClick(android.view.View view) {
        switch (switchField) {
            case 0: {
                Dialog dialog = owner.popupDialog;
                Objects.requireNonNull(dialog);
                dialog.dismiss();
                return;
            }
            default: {
                DrawerMainBinding2 binding = owner.binding;
                // Any value other than 0 acts on the drawer layout.
                binding.drawerLayout.openDrawer(androidx.core.view.GravityCompat.START);
                return;
            }
        }
    }
}
