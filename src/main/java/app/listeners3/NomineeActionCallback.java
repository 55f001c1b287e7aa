/*
 * Forwards each nominee action from the adapter to NomineeFragment.showNomineeDialog for the owner
 * fragment, passing the index and the mode "add".
 */
package app.listeners3;

public final class NomineeActionCallback implements NomineeFragment.NomineeAdapter.OnNomineeActionListener {
    public final NomineeFragment owner;

    public NomineeActionCallback(NomineeFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onNomineeAction(int index) {
        NomineeFragment.showNomineeDialog(this.owner, index, "add");
    }
}
