package hf;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import java.util.Map;

/**
 * Minified name of Hilt's {@code DefaultViewModelFactories}; {@code a} is getFragmentFactory.
 */
public final class a_2 {

    private a_2() {
    }

    public static ViewModelProvider.Factory a(Fragment fragment, ViewModelProvider.Factory delegate) {
        return DefaultViewModelFactories.getFragmentFactory(fragment, delegate);
    }

    /**
     * The activity entry point ({@code ActivityEntryPoint}); {@code a()} hands the activity its
     * factory inputs, which it passes to HiltViewModelFactory itself.
     */
    public interface a_3 {
        c a();
    }

    /** The fragment entry point that the real getFragmentFactory looks up on the component. */
    public interface b_2 extends DefaultViewModelFactories.FragmentEntryPoint {
    }

    /** {@code InternalFactoryFactory}: the Hilt view-model keys and the ViewModelComponent builder. */
    public static final class c {
        public final Map<Class<?>, Boolean> a;
        public final ViewModelComponentBuilder b;

        public c(Map<Class<?>, Boolean> keySet, ViewModelComponentBuilder viewModelComponentBuilder) {
            this.a = keySet;
            this.b = viewModelComponentBuilder;
        }
    }
}
