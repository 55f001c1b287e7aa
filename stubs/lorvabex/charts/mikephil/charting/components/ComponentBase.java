// Part of the stand-in for MPAndroidChart (not served by the registry): what every chart component
// (axis, legend, description) has: whether it is shown.
package lorvabex.charts.mikephil.charting.components;

public class ComponentBase {

    private boolean enabled = true;

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
