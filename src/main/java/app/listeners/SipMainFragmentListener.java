/*
 * Callback contract that hands a SipMainFragment to its implementer.
 */
package app.listeners;

public interface SipMainFragmentListener { void onMainFragmentReady(SipMainFragment fragment); }
