/*
 * Component contract that performs member injection into a FullScreenPopupFragment.
 */
package app.otp;

public interface FragmentInjector {
   void inject(FullScreenPopupFragment fragment);
}
