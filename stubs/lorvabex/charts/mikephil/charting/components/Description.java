// Part of the stand-in for MPAndroidChart (not served by the registry): the description text of a
// chart, which the app only switches off.
package lorvabex.charts.mikephil.charting.components;

public class Description extends ComponentBase {
}
