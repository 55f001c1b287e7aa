/*
 * On a tap, finds the clicked string's index in the stored list. It then marks the host fragment
 * as having a selected user, storing that index and the string itself.
 */
package qa;

import android.view.View;
import android.widget.AdapterView;

import java.util.ArrayList;
import java.util.List;

public final class ItemSelectListener implements AdapterView.OnItemClickListener {

    public final AccountFragment host;
    public final List<String> items;

    public ItemSelectListener(AccountFragment accountFragment, ArrayList arrayList) {
        this.host = accountFragment;
        this.items = arrayList;
    }

    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        String str = (String) adapterView.getItemAtPosition(position);
        // Compares with equals, so with repeated names the earliest index is kept; an unmatched
        // entry leaves the selection state as it was.
        for (int i = 0; i < this.items.size(); i++) {
            if (this.items.get(i).equals(str)) {
                this.host.selectedUserIndex = i;
                AccountFragment accountFragment2 = this.host;
                accountFragment2.userSelected = true;
                accountFragment2.selectedUserName = str;
                return;
            }
        }
    }
}
