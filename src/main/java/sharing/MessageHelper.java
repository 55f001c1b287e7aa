package sharing;

import java.util.TimerTask;

/**
 * The recalculation of StepUpCalculatorFragment one second after the last edit; timer tasks run on a background
 * thread, so it is posted to the UI thread of the host.
 */
public final class MessageHelper extends TimerTask {

    public final StepUpCalculatorFragment owner;

    public MessageHelper(StepUpCalculatorFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        if (owner.getActivity() != null) {
            owner.getActivity().runOnUiThread(new Runnable() {

                @Override
                public final void run() {
                    owner.recalculate();
                }
            });
        }
    }
}
