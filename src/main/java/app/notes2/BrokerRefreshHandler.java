package app.notes2;

import lorvabex.broker.activity.BrokerActivity;

import app.api.ProgressHelper;
import de.l_2;
import ee.j_2;
import ee.k_2;
import sd.i_2;

/**
 * Shows the progress dialog on the fragment's {@code BrokerActivity}; the boolean
 * argument is ignored.
 */
public final class BrokerRefreshHandler extends k_2 implements l_2 {
    public final CreateNoteFragment fragment;

    public BrokerRefreshHandler(CreateNoteFragment createNoteFragment) {
        super(1);
        this.fragment = createNoteFragment;
    }

    @Override
    public final Object i(Object loading) {
        ((Boolean) loading).booleanValue();
        BrokerActivity activity = this.fragment.activity;
        j_2.b(activity);
        // The activity is asserted non-null first; a detached fragment fails there.
        ProgressHelper.showProgress(activity);
        return i_2.a;
    }
}
