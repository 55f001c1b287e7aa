/*
 * Abstract component type that joins the fragment component builder, two manager interfaces and
 * component callbacks, and declares nothing itself.
 */
package app.auth;

import builder.FragmentComponentBuilder;

public abstract class BaseFragmentComponent implements FragmentComponentBuilder, dagger.hilt.android.internal.managers.a_2.a_3, dagger.hilt.android.internal.managers.c_2.c_3, component.ComponentCallbacks {
}
