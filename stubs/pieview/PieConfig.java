// Stand-in for the configuration of the AnimatedPieView library (renamed here to pieview), which
// the registry does not serve; the app sets none.
package pieview;

public class PieConfig {
}
