// Stand-in for androidx.viewbinding (artifact androidx.databinding:viewbinding), which the registry
// does not serve: the one member the app's bindings and fragments use.
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
