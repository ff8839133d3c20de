package mediaplayer;

import inject.Provider;

import loading.BufferingPolicy;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.upstream.DefaultAllocator;

import player.PlayerModule;

public final class LoadControlFactory implements Provider {
    @Override
    public final Object get() {
        // With a null module createLoadControl throws NullPointerException, so get never returns.
        createLoadControl(null);
        throw null;
    }

    public static BufferingPolicy createLoadControl(PlayerModule module) {
        // Fails fast when no module is given.
        module.getClass();
        // These literals must match the constructor arguments below. Maximum equals minimum,
        // 50000, which the last check accepts.
        BufferingPolicy.checkAtLeast(500, 0, "bufferForPlaybackMs", "0");
        BufferingPolicy.checkAtLeast(5000, 0, "bufferForPlaybackAfterRebufferMs", "0");
        BufferingPolicy.checkAtLeast(50000, 500, "minBufferMs", "bufferForPlaybackMs");
        BufferingPolicy.checkAtLeast(50000, 5000, "minBufferMs", "bufferForPlaybackAfterRebufferMs");
        BufferingPolicy.checkAtLeast(50000, 50000, "maxBufferMs", "minBufferMs");
        DefaultAllocator allocator = new DefaultAllocator(true, C.DEFAULT_BUFFER_SEGMENT_SIZE);
        BufferingPolicy loadControl = new BufferingPolicy(allocator, 50000, 50000, 500, 5000);
        return loadControl;
    }
}
