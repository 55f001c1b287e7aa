/*
 * Called by InjectionListener on the generated component when an activity is first injected.
 */
package app.callbacks2;

public interface InjectionCallback {
    void onInjected2();
}
