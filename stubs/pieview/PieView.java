// Stand-in for the view interface of the AnimatedPieView library (renamed here to pieview), which
// the registry does not serve: what the app's AnimatedPieView implements.
package pieview;

import piemanager.PieManager;

public interface PieView {
    PieManager getManager();
}
