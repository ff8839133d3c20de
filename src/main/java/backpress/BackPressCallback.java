package backpress;

import androidx.activity.OnBackPressedCallback;
import androidx.databinding.ViewDataBinding;

import com.jalvavia.mytv.based.BaseSagaFragment;

/** Hands Back to the screen's hook (registerBackCallback) while its fragment lives. */
public final class BackPressCallback extends OnBackPressedCallback {
    public final BaseSagaFragment<ViewDataBinding> fragment;

    public BackPressCallback(BaseSagaFragment<ViewDataBinding> fragment) {
        super(true);
        this.fragment = fragment;
    }

    @Override
    public void handleOnBackPressed() {
        fragment.registerBackCallback(this);
    }
}
