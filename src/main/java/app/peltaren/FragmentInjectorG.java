/*
 * HiltBaseFragmentF casts its generated component to this type to inject a CasOtpFragment.
 */
package app.peltaren;

public interface FragmentInjectorG {

    public void injectFragment(CasOtpFragment fragment);

}
