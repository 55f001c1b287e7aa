package app.portfolio;

import lorvabex.utils.BaseFragment;

/**
 * A portfolio screen whose requests expire with the session: SessionErrorHandler raises the
 * session-expired alert on its activity.
 */
public abstract class KycFragment extends BaseFragment {
}
