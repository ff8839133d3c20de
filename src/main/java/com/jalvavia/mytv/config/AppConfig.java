/*
 * Holds the app's settings as a single TvConfig and carries the kotlinx.serialization serializer
 * for it; BaseSagaFragment reads and writes it as JSON under the appConfig preference.
 * Deserialization records in a bit mask whether tvConfig was present and passes that mask to the
 * mask constructor, which fills an absent tvConfig with TvConfig defaults. Serialization leaves
 * out a tvConfig equal to those defaults unless the encoder asks for defaults, so both directions
 * yield the same value. Equality, hashing and toString all come from tvConfig alone.
 */
package com.jalvavia.mytv.config;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

@Serializable
public final class AppConfig {

    /**
     * Can be null when the input has an explicit null for tvConfig, because its serializer is
     * nullable; BaseSagaFragment replaces such a config with defaults.
     */
    public final TvConfig tvConfig;

    // Used by the serializer; each set bit of mask marks a field that was read.
    public AppConfig(int mask, TvConfig tvConfig) {
        // No field is required, so this branch is never taken.
        if ((mask & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(mask, 0, AppConfig$$serializer.descriptor);
            throw null;
        }
        // Bit 1 stands for element 0. For JSON with no tvConfig key the mask is 0 and defaults are
        // used; for an explicit null the mask is 1 and null is kept.
        if ((mask & 1) == 0) {
            this.tvConfig = new TvConfig(0);
        } else {
            this.tvConfig = tvConfig;
        }
    }

    /**
     * TvConfig() and TvConfig(0) hold the same four defaults, so this equals new AppConfig(0).
     */
    public AppConfig() {
        this(new TvConfig());
    }

    /**
     * flags is not read; the result equals new AppConfig().
     */
    public AppConfig(int flags) {
        this(new TvConfig(0));
    }

    public AppConfig(TvConfig tvConfig) {
        this.tvConfig = tvConfig;
    }

    /**
     * Uses Intrinsics.areEqual, so two configs whose tvConfig is null on both sides compare equal.
     */
    public final boolean equals(Object object) {
        if (this != object) {
            if (object instanceof AppConfig) {
                AppConfig other = (AppConfig) object;

                return Intrinsics.areEqual(this.tvConfig, other.tvConfig);
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    /**
     * Gives 0 for a null tvConfig, which keeps it consistent with equals.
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

        public final KSerializer<AppConfig> serializer() {
            return AppConfig$$serializer.instance;
        }
    }

    public static final class AppConfig$$serializer implements GeneratedSerializer {
        public static final AppConfig$$serializer instance = new AppConfig$$serializer();
        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.jalvavia.mytv.config.AppConfig",
                    instance, 1);
            // true marks tvConfig as optional, which lets decoding accept input without it.
            pluginGeneratedSerialDescriptor.addElement("tvConfig", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private AppConfig$$serializer() {

        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            // The nullable wrapper lets an explicit null tvConfig be read and written.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(TvConfig.TvConfig$$serializer.INSTANCE)};
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            PluginGeneratedSerialDescriptor serialDesc = descriptor;
            CompositeDecoder input = decoder.beginStructure(serialDesc);
            // Its result is not used; elements are always read through the index loop below.
            input.decodeSequentially();
            Object tvConfigValue = null;
            int mask = 0;

            while (true) {
                // -1 is the decoder's end-of-structure marker; the mask collected so far then
                // decides whether tvConfig gets its default.
                int index = input.decodeElementIndex(serialDesc);
                if (index == -1) {
                    input.endStructure(serialDesc);
                    return new AppConfig(mask, (TvConfig) tvConfigValue);
                }

                switch (index) {
                    case 0:
                        tvConfigValue = input.decodeNullableSerializableElement(serialDesc, 0, TvConfig.TvConfig$$serializer.INSTANCE, tvConfigValue);
                        mask |= 1;
                        break;
                    default:
                        // Index 0 is the only element; any other index throws.
                        throw new UnknownFieldException(index);
                }
            }
        }

        @Override
        public final void serialize(Encoder encoder, Object value) {
            AppConfig config = (AppConfig) value;
            PluginGeneratedSerialDescriptor serialDesc = descriptor;
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            // tvConfig is written only when the output encodes defaults or it differs from
            // TvConfig(0). A default config therefore encodes with no fields and decodes back to
            // the same defaults.
            if (output.shouldEncodeElementDefault(serialDesc, 0) || !Intrinsics.areEqual(config.tvConfig, new TvConfig(0))) {
                output.encodeNullableSerializableElement(serialDesc, 0, TvConfig.TvConfig$$serializer.INSTANCE, config.tvConfig);
            }
            output.endStructure(serialDesc);
        }

        @Override
        public final kotlinx.serialization.descriptors.SerialDescriptor getDescriptor() {
            return descriptor;
        }
    }
}
