package app.callbacks;

import android.view.MenuItem;

import androidx.appcompat.widget.PopupMenu;

import com.selvevik.mobile.app.R;

import app.arn.list.CasItemAdapter;

import org.json.JSONObject;

/**
 * The menu of a CAS upload row (CasItemMenuClickListener): "Resume" goes on with the upload's step,
 * "Delete all imported data" deletes it; the row's position is kept with the row.
 */
public final class CasMenuItemClickListener implements PopupMenu.OnMenuItemClickListener {
    public final CasItemAdapter.CasItemListener listener;
    public final int position;
    public final JSONObject data;

    public CasMenuItemClickListener(CasItemAdapter.CasItemListener listener, int position, JSONObject data) {
        this.listener = listener;
        this.position = position;
        this.data = data;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        if (item.getItemId() == R.id.resume) {
            listener.onDetailsClicked(data);
        } else if (item.getItemId() == R.id.delete) {
            listener.onMenuClicked(data);
        }
        return false;
    }
}
