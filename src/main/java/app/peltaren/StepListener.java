/*
 * Callback contract that passes a PeltaRenFragment to its implementer through onStepChanged.
 */
package app.peltaren;

public interface StepListener {
    void onStepChanged(PeltaRenFragment fragment);
}
