package app.bse.stp;

import java.util.ArrayList;

import app.api.DateSelection;
import app.arn.list.CheckboxSpinnerAdapter;

/**
 * The SWP form's specific dates (SwpFragment, frequency "Specific Dates"): each tick or untick
 * rebuilds weeklyDates, the ticked days joined by commas in list order ("" when none).
 */
public final class SwpDateCheckListener implements CheckboxSpinnerAdapter.SpinnerCheckListener {
    public final SwpFragment fragment;

    public SwpDateCheckListener(SwpFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemChecked(int position) {
        CheckboxSpinnerAdapter adapter = fragment.ownerHelper;
        if (adapter == null) {
            return;
        }
        ArrayList<String> days = new ArrayList<>();
        for (DateSelection item : adapter.items) {
            if (item.selected) {
                days.add(item.getDate());
            }
        }
        fragment.weeklyDates = String.join(",", days);
    }
}
