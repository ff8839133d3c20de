package com.jalvavia.mytv.config;

import eh.e_2;

import gh.c;
import gh.d_2;

import hh.y_2;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import pg.f_2;

import s9.b_2;

/**
 * Serializable wrapper for a single TvConfig, stored as JSON under "appConfig".
 */
@e_2
public final class AppConfig {

    public final TvConfig tvConfig;

    // Used by the serializer; each set bit of mask marks a field that was read.
    public AppConfig(int mask, TvConfig tvConfig) {
        // No field is required, so this branch is never taken.
        if ((mask & 0) != 0) {
            b_2.F0(mask, 0, AppConfig$$serializer.descriptor);
            throw null;
        }
        // Bit 1 clear means tvConfig was absent from the input, so the default TvConfig(0) is
        // used.
        if ((mask & 1) == 0) {
            this.tvConfig = new TvConfig(0);
        } else {
            this.tvConfig = tvConfig;
        }
    }

    /**
     * Same content as AppConfig(0): both build a TvConfig holding the four defaults.
     */
    public AppConfig() {
        this(new TvConfig());
    }

    /**
     * flags is ignored. Any value yields the default config.
     */
    public AppConfig(int flags) {
        this(new TvConfig(0));
    }

    public AppConfig(TvConfig tvConfig) {
        this.tvConfig = tvConfig;
    }

    /**
     * Equality depends only on tvConfig.
     */
    public final boolean equals(Object object) {
        if (this != object) {
            if (object instanceof AppConfig) {
                AppConfig other = (AppConfig) object;

                return f_2.a(this.tvConfig, other.tvConfig);
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    /**
     * A null tvConfig hashes to 0.
     */
    public final int hashCode() {
        TvConfig config = this.tvConfig;
        int result;
        if (config == null) {
            result = 0;
        } else {
            result = config.hashCode();
        }

        return result;
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder("AppConfig(tvConfig=");
        builder.append(this.tvConfig);
        builder.append(")");
        return builder.toString();
    }

    public static final Companion Companion = new Companion(0);

    public static final class Companion {
        private Companion() {
        }

        public Companion(int marker) {
            this();
        }

        public final eh.b_2<AppConfig> serializer() {
            return AppConfig$$serializer.instance;
        }
    }

    public static final class AppConfig$$serializer implements y_2 {
        public static final AppConfig$$serializer instance = new AppConfig$$serializer();
        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.jalvavia.mytv.config.AppConfig",
                    instance, 1);
            // tvConfig is marked optional, so input without this key still decodes.
            pluginGeneratedSerialDescriptor.addElement("tvConfig", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private AppConfig$$serializer() {

        }

        @Override
        public final eh.b_2<?>[] d() {
            return new eh.b_2[]{b_2.f0(TvConfig.TvConfig$$serializer.INSTANCE)};
        }

        @Override
        public final Object e(c decoder) {
            PluginGeneratedSerialDescriptor serialDesc = descriptor;
            // Reads element indices until -1. Index 0 fills tvConfig and sets mask bit 1. Any
            // other index throws UnknownFieldException.
            gh.a_2 input = decoder.b(serialDesc);
            input.J();
            Object tvConfigValue = null;
            int mask = 0;

            while (true) {
                int index = input.n(serialDesc);
                if (index == -1) {
                    input.c(serialDesc);
                    return new AppConfig(mask, (TvConfig) tvConfigValue);
                }

                switch (index) {
                    case 0:
                        tvConfigValue = input.S(serialDesc, 0, TvConfig.TvConfig$$serializer.INSTANCE, tvConfigValue);
                        mask |= 1;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }
        }

        @Override
        public final void b(d_2 encoder, Object value) {
            AppConfig config = (AppConfig) value;
            PluginGeneratedSerialDescriptor serialDesc = descriptor;
            gh.b_2 output = encoder.b(serialDesc);
            // tvConfig is written only when output.A(serialDesc) is true or it differs from
            // TvConfig(0). A default config therefore encodes with no fields and decodes back to
            // the same defaults.
            if (output.A(serialDesc) || !f_2.a(config.tvConfig, new TvConfig(0))) {
                output.q(serialDesc, 0, TvConfig.TvConfig$$serializer.INSTANCE, config.tvConfig);
            }
            output.c(serialDesc);
        }

        @Override
        public final kotlinx.serialization.descriptors.SerialDescriptor a() {
            return descriptor;
        }

        @Override
        public final void c() {
        }
    }
}
