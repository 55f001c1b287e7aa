/*
 * Starts a fresh MFU profile search when a query is submitted; text changes alone do nothing.
 * Submitting hides the footer heading, saves the query on the activity, empties its profile list,
 * resets pageNumber and asks for page 1 with that query, so the new results replace the old ones.
 */
package app.profile2;

import android.view.View;
import androidx.appcompat.widget.SearchView;

import databinding.MfuProfileBinding;

import lorvabex.common.allprofiles.MfuProfileActivity;

import kotlin.jvm.internal.Intrinsics;

public final class MfuProfileQueryListener implements SearchView.OnQueryTextListener {

    public final MfuProfileActivity activity;

    public MfuProfileQueryListener(MfuProfileActivity mfuProfileActivity) {
        this.activity = mfuProfileActivity;
    }

    @Override // androidx.appcompat.widget.SearchView.OnQueryTextListener
    public final boolean onQueryTextChange(String newText) {
        return true;
    }

    @Override // androidx.appcompat.widget.SearchView.OnQueryTextListener
    public final boolean onQueryTextSubmit(String query) {
        // A null query throws NullPointerException before any state changes.
        Intrinsics.checkNotNullParameter(query, "s");
        MfuProfileBinding mfuProfileBinding = this.activity.binding;
        if (mfuProfileBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        mfuProfileBinding.includedFooter.tvHeading.setVisibility(View.GONE);
        this.activity.query = query;
        this.activity.profileList.clear();
        // Page 1 keeps MfuProfileScrollListener's test in step: a full first page of 20 gives 20 /
        // 20.0 = 1.
        this.activity.pageNumber = 1;
        this.activity.loadProfiles(1, this.activity.query, true);
        return true;
    }
}
