/*
 * Base bottom sheet that wires Hilt into a BottomSheetDialogFragment. It wraps the host context in
 * a FragmentContextWrapper, builds one FragmentComponentManager per instance on first use, and on
 * the first attach asks the generated component to inject this sheet. The wrapper made in
 * injectContext is shared by getContext and the layout inflater. The componentInjected flag makes
 * injection run once even if both onAttach overloads fire. The instance is cast to
 * CasMappingSearchSheet for injection, so only that type can attach.
 */
package app.peltaren;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class HiltBottomSheetFragment extends BottomSheetDialogFragment implements GeneratedComponentManager {
   /**
    * Created once by injectContext; it stays null until the first attach, or the first getContext
    * call made while a host context exists.
    */
   public ViewComponentManager.FragmentContextWrapper contextWrapper;

   public HiltBottomSheetFragment() {
   }

   @Override
   public final LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // Inflating with the wrapped context gives views created for this sheet the Hilt fragment
      // context instead of the plain host context.
      return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
   }

   @Override
   public final Context getContext() {
      // Before attach the host context is null and contextInjected is false, so null is returned
      // as in a plain fragment; once contextInjected is set, the wrapper is returned even without
      // a host context.
      if (super.getContext() == null && !this.contextInjected) {
         return null;
      } else {
         this.injectContext();
         return this.contextWrapper;
      }
   }

   public final void injectContext() {
      if (this.contextWrapper == null) {
         this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
         // contextInjected holds whether the Hilt get-context fix is disabled; when it is,
         // getContext keeps returning the wrapper after the host context goes away.
         this.contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }

   }

   @Override
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
      // Fails when a wrapper already exists for a different activity, meaning the same instance
      // was kept and attached to a new host.
      Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.injectContext();
      // Guards against injecting twice when both attach callbacks run for one attach.
      if (!this.componentInjected) {
         this.componentInjected = true;
         ((PeltaRenListener) this.generatedComponent()).onReady((CasMappingSearchSheet) this);
      }

   }

   @Override
   public void onAttach(Context context) {
      super.onAttach(context);
      this.injectContext();
      if (!this.componentInjected) {
         this.componentInjected = true;
         ((PeltaRenListener) this.generatedComponent()).onReady((CasMappingSearchSheet) this);
      }

   }

   public final Object componentLock = new Object();
   public volatile FragmentComponentManager componentManager;
   public boolean contextInjected;
   public boolean componentInjected = false;

   @Override
   public final Object generatedComponent() {
      // Double-checked locking on a volatile field means concurrent callers create only one
      // manager; later calls skip the lock.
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
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // Wraps the default factory so that ViewModels requested by this fragment are created
      // through Hilt's factory.
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }
}
