/*
 * Callback contract that receives a CasListFragment once a result is ready.
 */
package app.peltaren;

public interface ResultCallback {
    void onResult(CasListFragment casListFragment);
}
