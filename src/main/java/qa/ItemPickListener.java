/*
 * Maps a tapped list entry back to its index in the stored list by string equality. That index is
 * written to the host fragment as both pickedIndex and pickedPosition.
 */
package qa;

import android.view.View;
import android.widget.AdapterView;

import java.util.ArrayList;
import java.util.List;

public final class ItemPickListener implements AdapterView.OnItemClickListener {

    public final AccountFragment host;
    public final List<String> items;

    public ItemPickListener(AccountFragment accountFragment, ArrayList arrayList) {
        this.host = accountFragment;
        this.items = arrayList;
    }

    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        String str = (String) adapterView.getItemAtPosition(position);
        // Linear search: with duplicate strings the first match wins, and when nothing matches the
        // fragment is left unchanged.
        for (int i = 0; i < this.items.size(); i++) {
            if (this.items.get(i).equals(str)) {
                AccountFragment accountFragment = this.host;
                accountFragment.pickedIndex = i;
                accountFragment.pickedPosition = i;
                accountFragment.searchField.getText().toString();
                return;
            }
        }
    }
}
