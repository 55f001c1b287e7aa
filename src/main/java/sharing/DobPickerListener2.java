package sharing;

import java.util.TimerTask;

/**
 * The recalculation of DelayCostFragment one second after the last edit; timer tasks run on a background
 * thread, so it is posted to the UI thread of the host.
 */
public final class DobPickerListener2 extends TimerTask {

    public final DelayCostFragment owner;

    public DobPickerListener2(DelayCostFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        if (owner.getActivity() != null) {
            owner.getActivity().runOnUiThread(new Runnable() {

                @Override
                public final void run() {
                    owner.updateResult();
                }
            });
        }
    }
}
