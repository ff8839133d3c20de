package hf;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;

import java.util.Map;

/**
 * Minified name of Hilt's {@code HiltViewModelFactory} (a final class), handing each call on to it.
 */
public final class d_2 implements ViewModelProvider.Factory {

    private final HiltViewModelFactory factory;

    public d_2(Map<Class<?>, Boolean> keySet, ViewModelProvider.Factory delegate,
            ViewModelComponentBuilder viewModelComponentBuilder) {
        factory = new HiltViewModelFactory(keySet, delegate, viewModelComponentBuilder);
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        return factory.create(modelClass);
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass, CreationExtras extras) {
        return factory.create(modelClass, extras);
    }

    /** The entry point that HiltViewModelFactory looks up on the ViewModelComponent. */
    public interface a_2 extends HiltViewModelFactory.ViewModelFactoriesEntryPoint {
    }
}
