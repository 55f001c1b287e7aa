/*
 * Turns a choice from the KYC card's popup menu into a KycActionListener call, carrying the row
 * position and item captured when the menu was built. The view entry sends isClicked false and the
 * resend entry sends true, both with isHide false.
 */
package app.broker.listwidgets;

import android.view.MenuItem;

import androidx.appcompat.widget.PopupMenu;

import com.selvevik.mobile.app.R;

import app.kyc.model.KycItem;

// Custom popup listener
public final class KycMenuItemListener implements PopupMenu.OnMenuItemClickListener {

    public final KycAdapter.KycActionListener listener;
    public final int position;
    public final KycItem data;

    public KycMenuItemListener(KycAdapter.KycActionListener listener, int position, KycItem data) {
        this.listener = listener;
        this.position = position;
        this.data = data;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {


        KycAdapter.KycActionListener finalListener = listener;
        int finalPosition = position;
        KycItem finalData = data;

        // A null item or an id other than the two menu entries does nothing.
        Integer id = item != null ? Integer.valueOf(item.getItemId()) : null;

        if (id != null && id.intValue() == R.id.viewKyc) {
            finalListener.onKycAction(finalPosition, finalData, false, false);
        } else if (id != null && id.intValue() == R.id.resendKyc) {
            finalListener.onKycAction(finalPosition, finalData, true, false);
        }

        // Returning false reports the click as not consumed.
        return false;
    }
}
