// Stand-in for the androidx.databinding runtime, which the registry does not serve. The app binds
// no adapters, so the component is an empty marker that the bindings pass along.
package androidx.databinding;

public interface DataBindingComponent {
}
