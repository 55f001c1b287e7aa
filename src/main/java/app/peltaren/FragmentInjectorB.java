/*
 * HiltBaseFragmentB casts its generated component to this type to inject a CasArnListFragment.
 */
package app.peltaren;

public interface FragmentInjectorB {

    public void injectFragment(CasArnListFragment fragment);

}
