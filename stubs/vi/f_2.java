// Stands in for Hilt's HiltViewModelFactory.
package vi;

import androidx.lifecycle.SavedStateHandleSupport;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.jvm.functions.Function1;

public final class f_2 implements ViewModelProvider.Factory {
    private final f7.p_2 keySet;
    private final ViewModelProvider.Factory delegate;
    private final Function1<Object, e_2> componentBuilder;

    public f_2(f7.p_2 keySet, ViewModelProvider.Factory delegate, Function1 componentBuilder) {
        this.keySet = keySet;
        this.delegate = delegate;
        this.componentBuilder = componentBuilder;
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T extends ViewModel> T create(Class<T> modelClass, CreationExtras extras) {
        if (!keySet.containsKey(modelClass)) {
            return delegate.create(modelClass, extras);
        }
        // Unlike Hilt's factory, this stub builds the component from the saved state handle alone,
        // with no retained lifecycle, and returns the provider's view model without adding a
        // closeable that clears that lifecycle when the view model is cleared.
        e_2 component = componentBuilder.invoke(SavedStateHandleSupport.createSavedStateHandle(extras));
        zi.b_2<?> provider = component.getHiltViewModelMap().get(modelClass.getName());
        if (provider == null) {
            throw new IllegalStateException("Expected the @HiltViewModel-annotated class " + modelClass.getName()
                    + " to be available in the multi-binding of @HiltViewModelMap but none was found.");
        }
        return (T) provider.get();
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        if (keySet.containsKey(modelClass)) {
            throw new IllegalStateException("Hilt view models need creation extras: " + modelClass.getName());
        }
        return delegate.create(modelClass);
    }

    /** The factory Hilt gives an activity: its view-model key set and component, over [delegate]. */
    public static ViewModelProvider.Factory createInternal(android.app.Activity activity, ViewModelProvider.Factory delegate) {
        app.di.KeySetProvider provider = (app.di.KeySetProvider) lookup.EntryPointLookup.findComponent(activity, viewmodels.ViewModelEntryPoint.class);
        return new f_2(provider.createKeySet(), delegate, new callbacks.CacheOwner(5, provider.component, provider.parent));
    }
}
