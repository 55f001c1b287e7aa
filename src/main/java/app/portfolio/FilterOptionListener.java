/*
 * Maps the radio button picked in a filter dialog to a filter-type key on the list fragment, saves
 * that key to the session's shared preferences, reloads the list and then closes the dialog.
 */
package app.portfolio;

import android.app.AlertDialog;
import android.widget.RadioGroup;

import com.selvevik.mobile.app.R;

public final class FilterOptionListener implements RadioGroup.OnCheckedChangeListener {
    public final FolioListFragment host;
    public final AlertDialog dialog;

    public FilterOptionListener(final FolioListFragment host, final AlertDialog dialog) {
        this.host= host;
        this.dialog= dialog;
    }

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (checkedId) {
            case R.id.radio1:  host.filterType= "category";        break;
            case R.id.radio2:  host.filterType= "name";            break;
            case R.id.radio3:  host.filterType= "currentValue";    break;
            case R.id.radio4:  host.filterType= "investedValue";   break;
            case R.id.radio5:  host.filterType= "gain";            break;
            case R.id.radio6:  host.filterType= "return";          break;
            case R.id.radio7:  host.filterType= "oneDayChange";    break;
            // An unmatched id leaves filterType as it was, yet that value is still saved, the list
            // still refreshed and the dialog still dismissed.
            default:                                               break;
        }
        // Persist the chosen filter type
        android.content.SharedPreferences.Editor editor = host.userSession.preferences.edit();
        editor.putString("ptFilterType", host.filterType);
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // so the UI thread is not blocked.
        editor.apply();

        host.refreshList();
        dialog.dismiss();
    }
}
