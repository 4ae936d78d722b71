/*
 * Acts as lifecycle, view model store and saved state owner for a GuideFragment, backed by a
 * ViewModelStore passed in. getLifecycle, getViewModelStore and h call ensureInitialized first,
 * which builds the lifecycle registry and saved state controller once and then runs initCallback.
 * View model creation gets default extras holding the application, both owners and the fragment
 * arguments. Its default factory is the fragment's own unless that equals fragmentDefaultFactory,
 * in which case a cached SavedStateViewModelFactory is used.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.SavedStateHandleSupport;
import androidx.lifecycle.SavedStateViewModelFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.MutableCreationExtras;

public final class ViewModelOwnerDelegate implements HasDefaultViewModelProviderFactory, e54, ViewModelStoreOwner {
   public final GuideFragment fragment;
   public final ViewModelStore viewModelStore;
   public final InitCallback initCallback;
   /**
    * Null until ensureInitialized runs; it doubles as the flag that initialization has happened.
    */
   public LifecycleRegistry lifecycleRegistry = null;
   /**
    * Holds the last factory returned, whether taken from the fragment or built here.
    */
   public ViewModelProvider.Factory defaultFactory;
   public SavedStateAttacher savedStateController = null;

   public ViewModelOwnerDelegate(GuideFragment fragment, ViewModelStore viewModelStore, InitCallback initCallback) {
      this.fragment = fragment;
      this.viewModelStore = viewModelStore;
      this.initCallback = initCallback;
   }

   public final void handleLifecycleEvent(Lifecycle.Event event) {
      // Needs ensureInitialized to have run, or lifecycleRegistry is still null and this throws
      // NullPointerException.
      this.lifecycleRegistry.handleLifecycleEvent(event);
   }

   // Creates the lifecycle and the saved state registry on first use.
   public final void ensureInitialized() {
      if (this.lifecycleRegistry == null) {
         // Assigned first, so any getter call made from the code below finds it non-null and does
         // not start a second initialization.
         this.lifecycleRegistry = new LifecycleRegistry(this);
         d54 controller = new d54(this, new DispatchingAction(4, this));
         this.savedStateController = new SavedStateAttacher(controller);
         this.savedStateController.performAttach();
         // Runs only after the registry exists and the controller is attached.
         this.initCallback.run();
      }
   }

   @Override
   public final CreationExtras getDefaultViewModelCreationExtras() {
      GuideFragment fragment = this.fragment;
      Context context = fragment.requireContext().getApplicationContext();

      // Walk the wrapper chain to find the Application.
      Application application;
      while(true) {
         if (context instanceof ContextWrapper) {
            // Application is itself a ContextWrapper, so it is tested inside this branch before
            // unwrapping further.
            if (context instanceof Application) {
               application = (Application)context;
               break;
            }

            context = ((ContextWrapper)context).getBaseContext();
            continue;
         }

         // A context that is not a ContextWrapper, null included, ends the walk with no
         // application.
         application = null;
         break;
      }

      MutableCreationExtras extras = new MutableCreationExtras();
      // Without an application the key is left unset rather than set to null.
      if (application != null) {
         extras.set(ViewModelProvider.AndroidViewModelFactory.APPLICATION_KEY, application);
      }

      // The fragment is the saved state registry owner while this delegate is the store owner, so
      // SavedStateHandle creation uses the fragment's registry with this delegate's store.
      extras.set(SavedStateHandleSupport.SAVED_STATE_REGISTRY_OWNER_KEY, fragment);
      extras.set(SavedStateHandleSupport.VIEW_MODEL_STORE_OWNER_KEY, this);
      Bundle args = fragment.arguments;
      // DEFAULT_ARGS_KEY is left out when the fragment has no arguments.
      if (args != null) {
         extras.set(SavedStateHandleSupport.DEFAULT_ARGS_KEY, args);
      }

      return extras;
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      GuideFragment fragment = this.fragment;
      ViewModelProvider.Factory defaultViewModelProviderFactory = fragment.getDefaultViewModelProviderFactory();
      // A fragment factory that differs from fragmentDefaultFactory is used and cached on every
      // call, replacing any earlier cached factory.
      if (!defaultViewModelProviderFactory.equals(fragment.fragmentDefaultFactory)) {
         this.defaultFactory = defaultViewModelProviderFactory;
         return defaultViewModelProviderFactory;
      } else {
         if (this.defaultFactory == null) {
            Context context = fragment.requireContext().getApplicationContext();

            Application application;
            while(true) {
               if (context instanceof ContextWrapper) {
                  if (context instanceof Application) {
                     application = (Application)context;
                     break;
                  }

                  context = ((ContextWrapper)context).getBaseContext();
                  continue;
               }

               application = null;
               break;
            }

            // application may be null here if the walk found none; the fragment serves as registry
            // owner and its arguments as default args.
            this.defaultFactory = new SavedStateViewModelFactory(application, fragment, fragment.arguments);
         }

         return this.defaultFactory;
      }
   }

   @Override
   public final Lifecycle getLifecycle() {
      this.ensureInitialized();
      return this.lifecycleRegistry;
   }

   @Override
   public final ViewModelStore getViewModelStore() {
      // Initializing on store access too means the lifecycle and saved state exist before any view
      // model is created from this store.
      this.ensureInitialized();
      return this.viewModelStore;
   }

   @Override
   public final c54 h() {
      this.ensureInitialized();
      return (c54)this.savedStateController.savedStateRegistry;
   }
}
