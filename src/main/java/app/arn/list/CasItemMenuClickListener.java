/*
 * Opens a popup menu anchored on a row's icon when that icon is tapped. CasItemAdapter captures
 * the row's adapter, holder, record, step and position when it binds the row. On click, the step
 * decides which of the menu's delete and resume items show. A CasMenuItemClickListener, built from
 * the adapter's listener, the position and the record, handles the chosen item.
 */
package app.arn.list;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.view.menu.MenuPopupHelper;
import androidx.appcompat.widget.PopupMenu;

import app.callbacks.CasMenuItemClickListener;

import app.databinding.ProfileSummaryBinding;

import com.selvevik.mobile.app.R;

import kotlin.jvm.internal.Intrinsics;

import java.lang.reflect.Field;

import org.json.JSONObject;

public final class CasItemMenuClickListener implements View.OnClickListener {
    public final CasItemAdapter adapter;
    public final CasItemAdapter.CasItemViewHolder holder;
    public final JSONObject data;
    public final int stepNo;
    public final int position;

    public CasItemMenuClickListener(CasItemAdapter adapter, CasItemAdapter.CasItemViewHolder holder, JSONObject data, int stepNo, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.data = data;
        this.stepNo = stepNo;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        CasItemAdapter casItemAdapter = this.adapter;
        CasItemAdapter.CasItemViewHolder casItemViewHolder = this.holder;
        JSONObject itemData = this.data;
        int step = this.stepNo;
        int itemPosition = this.position;
        Intrinsics.checkNotNullParameter(casItemAdapter, "this$0");
        Intrinsics.checkNotNullParameter(casItemViewHolder, "$this_with");
        Intrinsics.checkNotNullParameter(itemData, "$mData");
        ProfileSummaryBinding profileSummaryBinding = casItemViewHolder.binding;
        CasItemAdapter.CasItemListener casItemListener = casItemAdapter.listener;
        new Bundle();
        // The popup is built from the adapter's context and anchored to the holder's icon, so it
        // opens next to the tapped row.
        PopupMenu popupMenu = new PopupMenu(casItemAdapter.context, profileSummaryBinding.imageIcon);
        popupMenu.getMenuInflater().inflate(R.menu.cas_item_menu, popupMenu.getMenu());
        // If the reflective lookup or call fails, the exception is ignored and the menu still
        // opens, only without forced icons.
        try {
            // Makes the popup show menu icons through its helper field.
            Field declaredField = PopupMenu.class.getDeclaredField("b");
            declaredField.setAccessible(true);
            Object helper = declaredField.get(popupMenu);
            helper.getClass().getDeclaredMethod("setForceShowIcon", new Class[]{Boolean.TYPE}).invoke(helper, new Object[]{Boolean.TRUE});
        } catch (Exception e) {
        }
        MenuItem deleteItem = popupMenu.getMenu().findItem(R.id.delete);
        MenuItem resumeItem = popupMenu.getMenu().findItem(R.id.resume);
        // Steps 1 to 4 offer only resume, and step 7 offers only delete-all-imported-data. For
        // example, step 6 falls to the last branch, and the menu opens with both items hidden.
        if (1 <= step && step < 5) {
            resumeItem.setTitle(casItemAdapter.context.getString(R.string.resume));
            resumeItem.setVisible(true);
            deleteItem.setVisible(false);
        } else if (step == 7) {
            deleteItem.setTitle(casItemAdapter.context.getString(R.string.txt_delete_all_imported_data));
            deleteItem.setVisible(true);
            resumeItem.setVisible(false);
        } else {
            deleteItem.setVisible(false);
            resumeItem.setVisible(false);
        }
        popupMenu.setOnMenuItemClickListener(new CasMenuItemClickListener(casItemListener, itemPosition, itemData));
        popupMenu.show();
    }
}
