/*
 * Feeds SearchView submissions into VelvoZoActivity's scheme loading. A submitted query hides the
 * toolbar title, becomes the activity's search text and restarts paging at page 1 with the current
 * return period. Typing alone triggers nothing.
 */
package app.velvozo;

import android.view.View;
import androidx.appcompat.widget.SearchView;

import com.selvevik.mobile.app.R;

import kotlin.jvm.internal.Intrinsics;
import lorvabex.common.velvozo.VelvoZoActivity;

public final class VelvoZoQueryListener implements SearchView.OnQueryTextListener {
    public final VelvoZoActivity activity;

    public VelvoZoQueryListener(VelvoZoActivity activity) {
        this.activity = activity;
    }

    // hides the toolbar title and loads the first page for the query
    @Override // androidx.appcompat.widget.SearchView.OnQueryTextListener
    public final boolean onQueryTextSubmit(String s) {
        Intrinsics.checkNotNullParameter(s, "s");
        this.activity.findViewById(R.id.tv_toolbar_top_scheme).setVisibility(View.GONE);
        VelvoZoActivity velvoZoActivity = this.activity;
        velvoZoActivity.searchQuery = s;
        // Resetting currentPage keeps the scroll listener's page check consistent with a list that
        // starts again from page 1.
        velvoZoActivity.currentPage = 1;
        velvoZoActivity.loadSchemes(1, s, velvoZoActivity.selectedReturnPeriod);
        return true;
    }

    @Override // androidx.appcompat.widget.SearchView.OnQueryTextListener
    public final boolean onQueryTextChange(String s) {
        // Returning true reports each change as handled, so no query is run while typing.
        return true;
    }
}
