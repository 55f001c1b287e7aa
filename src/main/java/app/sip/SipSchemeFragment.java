package app.sip;

import android.app.Activity;

import app.api.UserSession;

import lorvabex.utils.BaseFragment;

/**
 * A SIP scheme screen as the shared error callback (app.investor.UiCallback 7) reports its
 * failures: the session and the host activity the error handler is given.
 */
public abstract class SipSchemeFragment extends BaseFragment {
    public UserSession session;
    public Activity activity;
}
