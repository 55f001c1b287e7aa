package app.portfolio;

import lorvabex.utils.BaseFragment;

/**
 * A portfolio screen whose requests expire with the session: SessionRetryPolicy raises the
 * session-expired alert on its activity.
 */
public abstract class ClientListFragment extends BaseFragment {
}
