/*
 * Callback contract that hands a SipScheduleFragment to its implementer.
 */
package app.listeners;

public interface SipFragmentListener { void onFragmentReady(SipScheduleFragment fragment); }
