/*
 * Hilt plumbing for a DialogFragment. It builds a FragmentComponentManager lazily, wraps the
 * fragment's context in a FragmentContextWrapper, and injects the fragment through
 * FragmentInjector on the first attach. getContext, both onAttach overloads and the inflater
 * override all use the same wrapper, so injected members and inflated views share one Hilt-aware
 * context.
 */
package app.otp;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import h2.Preconditions;

public abstract class HiltBaseFragment extends androidx.fragment.app.DialogFragment implements dagger.hilt.internal.GeneratedComponentManager {
   public ViewComponentManager.FragmentContextWrapper componentContext;
   public boolean hasHiltContext;
   public volatile FragmentComponentManager componentManager;
   public final Object componentLock = new Object();
   public boolean injected = false;

   /**
    * The wrapper is created once. The flag is read from the base context at that moment and
    * decides getContext's result from then on.
    */
   public final void ensureComponentContext() {
      if (this.componentContext == null) {
         Context context = super.getContext();
         this.componentContext = new ViewComponentManager.FragmentContextWrapper(context, this);
         this.hasHiltContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }
   }

   @Override
   public final Object generatedComponent() {
      // Double-checked locking: the volatile field lets later calls skip the lock, and the second
      // check inside the lock stops two threads from each creating a manager.
      if (this.componentManager == null) {
         synchronized (this.componentLock) {
            if (this.componentManager == null) {
               this.componentManager = new FragmentComponentManager(this);
            }
         }
      }

      return this.componentManager.generatedComponent();
   }

   @Override
   public final Context getContext() {
      // Returns null only when the base context is null and the flag is false. Otherwise it
      // returns the wrapper, creating it first if needed.
      if (super.getContext() == null && !this.hasHiltContext) {
         return null;
      } else {
         this.ensureComponentContext();
         return this.componentContext;
      }
   }

   @Override
   public final void onAttach(Activity activity) {
      this.S = true;
      boolean sameActivity;
      // An existing wrapper must resolve to the activity now being attached. A different activity
      // means the fragment was kept across activities, and the check below rejects it.
      if (this.componentContext != null && FragmentComponentManager.findActivity(this.componentContext) != activity) {
         sameActivity = false;
      } else {
         sameActivity = true;
      }

      Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.ensureComponentContext();
      // The injected flag makes injection run once even if both onAttach overloads fire. The cast
      // requires this instance to be a FullScreenPopupFragment.
      if (!this.injected) {
         this.injected = true;
         ((FragmentInjector)this.generatedComponent()).inject((FullScreenPopupFragment)this);
      }
   }

   @Override
   public void onAttach(Context context) {
      super.onAttach(context);
      this.ensureComponentContext();
      if (!this.injected) {
         this.injected = true;
         ((FragmentInjector)this.generatedComponent()).inject((FullScreenPopupFragment)this);
      }

   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public final LayoutInflater E0(Bundle bundle) {
      LayoutInflater inflater = super.E0(bundle);
      // Cloning the inflater with a fragment-bound wrapper lets views inflated through it reach
      // the fragment's component.
      return inflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater, this));
   }
}
