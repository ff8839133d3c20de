/*
 * On each Back press, uses reflection to check whether the fragment's class overrides
 * registerBackCallback. If it does, it calls that override with this callback; if not, it disables
 * itself and sends Back on to the activity.
 */
package backpress;

import androidx.activity.OnBackPressedCallback;

import com.jalvavia.mytv.based.BaseSagaFragment;

/** Hands Back to the screen's hook (registerBackCallback) while its fragment lives, when the screen has one. */
public final class BackPressCallback extends OnBackPressedCallback {
    public final BaseSagaFragment<?> fragment;

    public BackPressCallback(BaseSagaFragment<?> fragment) {
        super(true);
        this.fragment = fragment;
    }

    /**
     * A screen that overrides the hook acts on Back there; any other leaves: the callback steps aside
     * and Back goes on (the navigation host closes the screen).
     */
    @Override
    public void handleOnBackPressed() {
        if (actsOnBack()) {
            fragment.registerBackCallback(this);
        } else {
            // Disabled first, so the re-dispatched Back skips this callback instead of reaching it
            // again.
            setEnabled(false);
            fragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
        }
    }

    private boolean actsOnBack() {
        try {
            // getMethod finds the public method, inherited or not; when its declaring class is
            // still BaseSagaFragment, no subclass overrides it.
            return fragment.getClass().getMethod("registerBackCallback", OnBackPressedCallback.class)
                    .getDeclaringClass() != BaseSagaFragment.class;
        } catch (NoSuchMethodException e) {
            // No public method with this name and parameter counts as not acting on Back.
            return false;
        }
    }
}
