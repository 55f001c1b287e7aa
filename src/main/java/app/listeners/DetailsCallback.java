/*
 * Single-method callback that hands a MySipFragment to its implementer.
 */
package app.listeners;

public interface DetailsCallback {
    void onDetailsRequested(MySipFragment clientFragment);
}
