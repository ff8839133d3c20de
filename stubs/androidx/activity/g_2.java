package androidx.activity;

import com.jalvavia.mytv.helper.service.HelperService;

/**
 * An R8-merged Runnable placed in this package; {@code kind} picks the body. Kind 10 is the one
 * the code posts: HelperService's device-key check.
 */
public final class g_2 implements Runnable {

    public final int kind;
    public final Object target;

    public g_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        if (kind == 10) {
            ((HelperService) target).verifyDeviceKey();
            return;
        }
        // Other kinds throw here, whereas the merged class runs each kind's own body.
        throw new IllegalStateException("Unknown runnable kind " + kind);
    }
}
