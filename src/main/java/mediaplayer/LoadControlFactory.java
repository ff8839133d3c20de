package mediaplayer;

import javax.inject.Provider;

import com.google.android.exoplayer2.DefaultLoadControl;

import player.PlayerModule;

public final class LoadControlFactory implements Provider {
    @Override
    public final Object get() {
        // With a null module createLoadControl throws NullPointerException, so get never returns.
        createLoadControl(null);
        throw null;
    }

    public static DefaultLoadControl createLoadControl(PlayerModule module) {
        // Fails fast when no module is given.
        module.getClass();
        // Maximum equals minimum, 50000, which the builder's checks accept.
        return new DefaultLoadControl.Builder().setBufferDurationsMs(50000, 50000, 500, 5000).build();
    }
}
