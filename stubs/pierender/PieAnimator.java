// Stand-in for the animator of the AnimatedPieView library (renamed here to pierender), which the
// registry does not serve: it holds the view that its touch handler serves.
package pierender;

import pieview.PieView;

public class PieAnimator {
    public final TouchHandler touchHandler;

    public PieAnimator(PieView view) {
        touchHandler = new TouchHandler(view);
    }

    public static class TouchHandler {
        public final PieView view;

        TouchHandler(PieView view) {
            this.view = view;
        }
    }
}
