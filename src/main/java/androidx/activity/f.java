/*
 * Builds the Bundle saved for the activity's registry y: the request codes and keys from map b,
 * the launched keys from d, and a copy of the pending results in g, each under its own fixed key.
 */
package androidx.activity;

import android.os.Bundle;

import java.util.ArrayList;

public final class f implements androidx.savedstate.a_2.b_2 {
    public final ComponentActivity a;

    public f(ComponentActivity activity) {
        this.a = activity;
    }

    @Override
    public final Bundle a() {
        ComponentActivity activity = this.a;
        activity.getClass();
        Bundle bundle = new Bundle();
        androidx.activity.result.f registry = activity.y;
        registry.getClass();
        // Codes and keys are read from the same map one right after the other, so position i in
        // one list lines up with position i in the other.
        bundle.putIntegerArrayList("KEY_COMPONENT_ACTIVITY_REGISTERED_RCS", new ArrayList<>(registry.b.values()));
        bundle.putStringArrayList("KEY_COMPONENT_ACTIVITY_REGISTERED_KEYS", new ArrayList<>(registry.b.keySet()));
        bundle.putStringArrayList("KEY_COMPONENT_ACTIVITY_LAUNCHED_KEYS", new ArrayList<>(registry.d));
        // Cloning means later changes to g don't alter the saved bundle.
        bundle.putBundle("KEY_COMPONENT_ACTIVITY_PENDING_RESULT", (Bundle) registry.g.clone());
        return bundle;
    }
}
