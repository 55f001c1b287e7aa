package app.ui;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

/**
 * Pages of a ViewPager2 (the home screen's chart card): one fragment a page, in the order of the
 * list it is given. The tab titles are set by the caller after TabLayoutMediator.attach().
 */
public final class TabStateAdapter extends FragmentStateAdapter {

    public final List<? extends Fragment> fragments;

    public TabStateAdapter(FragmentActivity activity, List<? extends Fragment> fragments) {
        super(activity);
        this.fragments = fragments;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        return fragments.get(position);
    }

    @Override
    public int getItemCount() {
        return fragments.size();
    }
}
