/*
 * HiltBaseFragmentC casts its generated component to this type to inject a BrokerImportFragment.
 */
package app.peltaren;

public interface FragmentInjectorD {

    public void injectFragment(BrokerImportFragment fragment);

}
