/*
 * Toggles one expandable section between shown and hidden on a click, keeping the arrow image and
 * the adapter's per-section expandedStates array in step with the detail view. After each change
 * it scans the whole array. When every section now shares the new state, it pushes that state to
 * the expand-all control reached through the adapter's expandAllCallback. The detail view's
 * visibility, not the array, decides which way a click goes.
 */
package app.ui;

import android.view.View;

import com.selvevik.mobile.app.R;
import app.portfolio.FolioListFragment;

public final class ExpandToggleListener implements View.OnClickListener {
    public final ExpandableSectionAdapter section;
    public final ExpandableSectionAdapter.SectionHolder holder;
    public final int position;

    public ExpandToggleListener(ExpandableSectionAdapter section,
                         ExpandableSectionAdapter.SectionHolder holder,
                         int position) {
        this.section = section;
        this.holder  = holder;
        this.position= position;
    }

    @Override
    public final void onClick(View v) {
        // A detail view that is INVISIBLE rather than GONE still counts as collapsed, so a click
        // on it expands.
        if (holder.detailView.getVisibility() == View.VISIBLE) {
            // --- Collapse this section ---
            holder.detailView.setVisibility(View.GONE);
            holder.arrowView.setImageResource(R.mipmap.home3_down_arrow);
            // position must lie inside expandedStates, or this throws
            // ArrayIndexOutOfBoundsException.
            section.expandedStates[position] = false;

            // Check whether every section is now collapsed
            boolean allCollapsed = true;
            // Example: with states true,false,true, collapsing position 0 gives false,false,true,
            // so the expand-all control is left alone.
            for (boolean expanded : section.expandedStates) {
                if (expanded) {
                    allCollapsed = false;
                    break;
                }
            }
            if (allCollapsed && section.expandAllCallback != null) {
                // Sync the expand-all control
                FolioListFragment f = (FolioListFragment) section.expandAllCallback;
                f.isAllExpanded = false;
                f.sectionAdapter.setAllExpanded(false);
                f.expandAllIcon.setImageResource(R.mipmap.home3_down_arrow);
                f.expandAllLabel.setText("Expand All");
            }

        } else {
            // --- Expand this section ---
            holder.detailView.setVisibility(View.VISIBLE);
            holder.arrowView.setImageResource(R.mipmap.home3_up_arrow);
            section.expandedStates[position] = true;

            // Check whether every section is now expanded
            boolean allExpanded = true;
            for (boolean expanded : section.expandedStates) {
                if (!expanded) {
                    allExpanded = false;
                    break;
                }
            }
            if (allExpanded && section.expandAllCallback != null) {
                FolioListFragment f = (FolioListFragment) section.expandAllCallback;
                f.isAllExpanded = true;
                f.sectionAdapter.setAllExpanded(true);
                f.expandAllIcon.setImageResource(R.mipmap.home3_up_arrow);
                f.expandAllLabel.setText("Collapse All");
            }
        }
    }
}
