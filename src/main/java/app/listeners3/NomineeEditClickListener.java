/*
 * Handles two clicks on the nominee screen. Type 0 reads the toggle switch: when it is checked, it
 * shows the container and list and calls initPlaceholderNominees(1). When it is not checked, it
 * hides the container and removes the list. Any other type marks the arguments with actionType
 * editStep2 and passes them to the fragment's change listener with code 1.
 */
package app.listeners3;

import android.os.BaseBundle;
import android.view.View;

import app.api.ResultListener;
import app.databinding.FilterFormBinding;
import kotlin.jvm.internal.Intrinsics;

public final class NomineeEditClickListener implements View.OnClickListener {

    public final NomineeFragment nomineeFragment;
    public final int type;

    public NomineeEditClickListener(NomineeFragment nomineeFragment, int type) {
        this.type = type;
        this.nomineeFragment = nomineeFragment;
    }

    @Override
    public void onClick(View v) {
        switch (type) {
            case 0:
                NomineeFragment fragment = this.nomineeFragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // binding is lateinit and is read and checked again before each use, so it must be
                // set before the click.
                final FilterFormBinding filterFormBinding = fragment.binding;
                if (filterFormBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The switch state at click time picks the branch, so each click applies the
                // layout for the current state.
                if (filterFormBinding.toggleSwitch.isChecked()) {
                    final FilterFormBinding filterFormBinding2 = fragment.binding;
                    if (filterFormBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    filterFormBinding2.containerLayout.setVisibility(View.VISIBLE);
                    final FilterFormBinding filterFormBinding3 = fragment.binding;
                    if (filterFormBinding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    filterFormBinding3.listView.setVisibility(View.VISIBLE);
                    // Called on every click that finds the switch on, including repeated clicks
                    // while it stays on.
                    fragment.initPlaceholderNominees(1);
                    return;
                } else {
                    final FilterFormBinding filterFormBinding4 = fragment.binding;
                    if (filterFormBinding4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // INVISIBLE keeps the container's space in the layout, while GONE on the list
                    // removes its space.
                    filterFormBinding4.containerLayout.setVisibility(View.INVISIBLE);
                    final FilterFormBinding filterFormBinding5 = fragment.binding;
                    if (filterFormBinding5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    filterFormBinding5.listView.setVisibility(View.GONE);
                    return;
                }
            default:
                NomineeFragment fragment2 = this.nomineeFragment;
                Intrinsics.checkNotNullParameter(fragment2, "this$0");
                BaseBundle bundle = fragment2.args;
                // Without an arguments bundle the marker is skipped, but the listener below still
                // receives null.
                if (bundle != null) {
                    bundle.putString("actionType", "editStep2");
                }
                // The listener is cast to ResultListener, so one of another class throws
                // ClassCastException. A null listener means nothing happens.
                Object obj = fragment2.fragmentChangeListener;
                if (obj != null) {
                    ((ResultListener) obj).onResult(1, fragment2.args);
                    return;
                }
                return;
        }
    }
}
