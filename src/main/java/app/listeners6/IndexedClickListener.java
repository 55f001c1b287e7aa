/*
 * Routes a click on a list row to a handler chosen by mode, passing along the row position
 * captured when the listener was built. The target is stored as Object and cast in onClick to the
 * type its mode expects. A target of the wrong type therefore fails with ClassCastException only
 * when the row is clicked.
 */
package app.listeners6;

import android.view.View;

import app.adapters.OptionAdapter;
import app.callbacks5.OptionsFragment;

import kotlin.jvm.internal.Intrinsics;

import lorvabex.common.allorderstatus.OrderStatusAdapter;
import lorvabex.common.allprofiles.AllProfilesAdapter;
import lorvabex.common.allprofiles.ProfileListAdapter;
import lorvabex.common.allprofiles.ProfileSelectionAdapter;

public final class IndexedClickListener implements View.OnClickListener {

    public final int mode;

    /**
     * Must match mode: OptionAdapter.OnOptionClickListener for 1 and
     * NomineeFragment.NomineeAdapter for 0. Modes 2, 3 and 4 take the OnItemClickListener of
     * OrderStatusAdapter, AllProfilesAdapter or ProfileSelectionAdapter. Any other mode takes
     * ProfileListAdapter's listener.
     */
    public final Object target;

    /**
     * Fixed at construction. The listener reports this value even if the row later moves.
     */
    public final int position;

    /**
     * The option-list form, where mode is always 1.
     */
    public IndexedClickListener( int position, OptionAdapter.OnOptionClickListener target) {
        this.mode = 1;
        this.position = position;
        this.target = target;
    }

    public IndexedClickListener( int position, int mode, Object target) {
        this.mode = mode;
        this.target = target;
        this.position = position;
    }

    @Override
    public void onClick( View view) {
        switch (mode) {
            case 1: {
                // Example: position 2 calls onOptionClick(2), position 3 calls onOptionClick(3),
                // and positions 0, 1 or 4 do nothing.
                int position2 = position;
                // The listener must also be an OptionsFragment.OptionClickHandler, because
                // onOptionClick is called through that type.
                OptionAdapter.OnOptionClickListener listener = (OptionAdapter.OnOptionClickListener) this.target;
                int viewType = OptionAdapter.ViewHolder.VIEW_TYPE;

                // Only positions 2 and 3 are forwarded
                if (position2 == 2 || position2 == 3) {
                    ((OptionsFragment.OptionClickHandler) listener).onOptionClick(position2);
                }
                break;
            }
            case 0: {
                NomineeFragment.NomineeAdapter adapter = (NomineeFragment.NomineeAdapter) this.target;
                int position = this.position;

                Intrinsics.checkNotNullParameter(adapter, "this$0");

                // Opens the nominee dialog for this row in update mode, using the fragment held by
                // the adapter.
                NomineeFragment.showNomineeDialog(adapter.fragment, position, "update");
                break;
            }
            case 2: {
                OrderStatusAdapter.OnItemClickListener listener2 = (OrderStatusAdapter.OnItemClickListener) this.target;
                int position3 = position;
                int viewType = OrderStatusAdapter.ViewHolder.VIEW_TYPE;

                // Modes 2, 3 and 4 pass the position straight to their listener, with no
                // filtering.
                listener2.onItemClick(position3);
                break;
            }
            case 3: {
                AllProfilesAdapter.OnItemClickListener listener3 = (AllProfilesAdapter.OnItemClickListener) this.target;
                int position4 = position;
                int viewType = AllProfilesAdapter.ViewHolder.VIEW_TYPE;

                listener3.onItemClick(position4);
                break;
            }
            case 4: {
                ProfileSelectionAdapter.OnItemClickListener listener4 = (ProfileSelectionAdapter.OnItemClickListener) this.target;
                int position5 = position;
                int viewType = ProfileSelectionAdapter.ViewHolder.VIEW_TYPE;

                listener4.onItemClick(position5);
                break;
            }
            default: {
                // Any mode outside 0 to 4 lands here. For example, new IndexedClickListener(7, 9,
                // l) calls l.onItemClick(7) on a ProfileListAdapter listener.
                ProfileListAdapter.OnItemClickListener listener5 = (ProfileListAdapter.OnItemClickListener) this.target;
                int position6 = position;
                int viewType = ProfileListAdapter.ViewHolder.VIEW_TYPE;

                listener5.onItemClick(position6);
            }
        }
    }
}
