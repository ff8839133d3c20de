/*
 * Holds four TV settings (player, menu style, IPTV type and exit menu) as immutable fields with
 * the defaults EXO_PLAYER, MODERN, STALKER and BACK_MENU, together with value equality, a masked
 * copy helper and a kotlinx.serialization serializer. Decoding collects whichever fields appear
 * and sets one mask bit per field (1 player, 2 tvMenuType, 4 iptvType, 8 exitMenuType); the mask
 * constructor then fills each absent field with its default. Encoding leaves out fields equal to
 * their defaults unless the encoder asks for defaults, so stored JSON lists only changed settings.
 * AppConfig nests one instance and compares it against TvConfig(0) to decide whether to write it.
 */
package com.jalvavia.mytv.config;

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
public final class TvConfig {

    /**
     * Any of these can be null when the input has an explicit null for that key, because every
     * child serializer is nullable.
     */
    public final ExitMenuType exitMenuType;
    public final IptvType iptvType;
    public final PlayerType player;
    public final TvMenuType tvMenuType;

    // Used by the serializer; each set bit of mask marks a field that was read.
    public TvConfig(int mask, PlayerType player, TvMenuType tvMenuType, IptvType iptvType, ExitMenuType exitMenuType) {
        // No field is required, so this branch is never taken.
        if ((mask & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(mask, 0, TvConfig$$serializer.descriptor);
            throw null;
        }
        // Example: JSON holding only tvMenuType CLASSIC decodes with mask 2, giving EXO_PLAYER,
        // CLASSIC, STALKER and BACK_MENU.
        this.player = (mask & 1) == 0 ? PlayerType.EXO_PLAYER : player;
        if ((mask & 2) == 0) {
            this.tvMenuType = TvMenuType.MODERN;
        } else {
            this.tvMenuType = tvMenuType;
        }
        if ((mask & 4) == 0) {
            this.iptvType = IptvType.STALKER;
        } else {
            this.iptvType = iptvType;
        }
        if ((mask & 8) == 0) {
            this.exitMenuType = ExitMenuType.BACK_MENU;
        } else {
            this.exitMenuType = exitMenuType;
        }
    }

    /**
     * Gives the same four values that the mask constructor uses for absent fields, so TvConfig()
     * equals a decode of an empty object.
     */
    public TvConfig() {
        this(PlayerType.EXO_PLAYER, TvMenuType.MODERN, IptvType.STALKER, ExitMenuType.BACK_MENU);
    }

    /**
     * flags is not read; the result equals new TvConfig().
     */
    public TvConfig(int flags) {
        this(PlayerType.EXO_PLAYER, TvMenuType.MODERN, IptvType.STALKER, ExitMenuType.BACK_MENU);
    }

    public TvConfig(
            PlayerType player, TvMenuType tvMenuType, IptvType iptvType, ExitMenuType exitMenuType) {
        this.player = player;
        this.tvMenuType = tvMenuType;
        this.iptvType = iptvType;
        this.exitMenuType = exitMenuType;
    }

    // A set bit in mask keeps the value of config for that field; iptvType, which takes no
    // argument, is always kept.
    public static TvConfig copy(
            TvConfig config, PlayerType player, TvMenuType tvMenuType, ExitMenuType exitMenuType, int mask
    ) {
        // Example: for a config of ANDROID_MEDIA3, CLASSIC, STALKER, LEFT_MENU, calling copy with
        // EXO_PLAYER, MODERN, MAIN_MENU and mask 1 keeps ANDROID_MEDIA3 and gives MODERN, STALKER,
        // MAIN_MENU; mask 0 would take all three arguments.
        PlayerType newPlayer = (mask & 1) != 0 ? config.player : player;
        TvMenuType newMenuType = (mask & 2) != 0 ? config.tvMenuType : tvMenuType;
        IptvType newIptvType = config.iptvType;
        ExitMenuType newExitMenuType = (mask & 8) != 0 ? config.exitMenuType : exitMenuType;
        return new TvConfig(newPlayer, newMenuType, newIptvType, newExitMenuType);
    }

    /**
     * Compares the four fields by reference, which is value equality for enum constants and also
     * treats two nulls as equal.
     */
    public final boolean equals(Object object) {
        if (this != object) {
            if (object instanceof TvConfig) {
                TvConfig other = (TvConfig) object;

                if (this.player != other.player) {
                    return false;
                }

                if (this.tvMenuType != other.tvMenuType) {
                    return false;
                } else if (this.iptvType != other.iptvType) {
                    return false;
                } else {
                    return this.exitMenuType == other.exitMenuType;
                }
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    /**
     * Computes ((h(player) * 31 + h(tvMenuType)) * 31 + h(iptvType)) * 31 + h(exitMenuType), with
     * a null field counted as 0, so configs equal under equals get the same hash.
     */
    public final int hashCode() {
        PlayerType playerValue = this.player;
        int exitHash = 0;
        int hash;
        if (playerValue == null) {
            hash = 0;
        } else {
            hash = playerValue.hashCode();
        }

        // hash and result trade roles from step to step; each step multiplies the running total by
        // 31 before the next field's hash is added.
        int result = hash * 31;
        TvMenuType menuType = this.tvMenuType;
        if (menuType == null) {
            hash = 0;
        } else {
            hash = menuType.hashCode();
        }

        hash = (result + hash) * 31;
        IptvType iptv = this.iptvType;
        if (iptv == null) {
            result = 0;
        } else {
            result = iptv.hashCode();
        }

        result = (hash + result) * 31;
        ExitMenuType exitType = this.exitMenuType;
        if (exitType != null) {
            exitHash = exitType.hashCode();
        }

        return result + exitHash;
    }

    public final String toString() {
        return "TvConfig(player=" + this.player + ", tvMenuType=" + this.tvMenuType + ", iptvType=" + this.iptvType + ", exitMenuType=" + this.exitMenuType + ")";
    }

    public static final Companion Companion = new Companion(0);

    public static final class Companion {
        private Companion() {
        }

        public Companion(int marker) {
            this();
        }

        public final KSerializer<TvConfig> serializer() {
            return TvConfig$$serializer.INSTANCE;
        }
    }

    public static final class TvConfig$$serializer implements GeneratedSerializer {
        public static final TvConfig$$serializer INSTANCE = new TvConfig$$serializer();
        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            // The order of addElement calls fixes the indices 0 to 3 that deserialize switches on
            // and serialize writes with; all four are marked optional.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.jalvavia.mytv.config.TvConfig",
                    INSTANCE, 4);
            pluginGeneratedSerialDescriptor.addElement("player", true);
            pluginGeneratedSerialDescriptor.addElement("tvMenuType", true);
            pluginGeneratedSerialDescriptor.addElement("iptvType", true);
            pluginGeneratedSerialDescriptor.addElement("exitMenuType", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private TvConfig$$serializer() {
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            // Same order as the descriptor elements, one nullable serializer per field.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(PlayerType.$$serializer.INSTANCE), BuiltinSerializersKt.getNullable(TvMenuType.$$serializer.INSTANCE), BuiltinSerializersKt.getNullable(IptvType.$$serializer.INSTANCE),
                    BuiltinSerializersKt.getNullable(ExitMenuType.$$serializer.INSTANCE)};
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            PluginGeneratedSerialDescriptor serialDesc = descriptor;
            CompositeDecoder input = decoder.beginStructure(serialDesc);
            // Its result is not used; fields are always read through the index loop below.
            input.decodeSequentially();
            Object playerValue = null;
            Object menuTypeValue = null;
            Object iptvTypeValue = null;
            Object exitMenuTypeValue = null;
            int mask = 0;

            while (true) {
                int index = input.decodeElementIndex(serialDesc);
                if (index == -1) {
                    input.endStructure(serialDesc);
                    // -1 ends the structure; the mask then tells the constructor which of the four
                    // fields were actually read.
                    return new TvConfig(mask, (PlayerType) playerValue, (TvMenuType) menuTypeValue, (IptvType) iptvTypeValue, (ExitMenuType) exitMenuTypeValue);
                }

                switch (index) {
                    case 0:
                        playerValue = input.decodeNullableSerializableElement(serialDesc, 0, PlayerType.$$serializer.INSTANCE, playerValue);
                        mask |= 1;
                        break;
                    case 1:
                        menuTypeValue = input.decodeNullableSerializableElement(serialDesc, 1, TvMenuType.$$serializer.INSTANCE, menuTypeValue);
                        mask |= 2;
                        break;
                    case 2:
                        iptvTypeValue = input.decodeNullableSerializableElement(serialDesc, 2, IptvType.$$serializer.INSTANCE, iptvTypeValue);
                        mask |= 4;
                        break;
                    case 3:
                        exitMenuTypeValue = input.decodeNullableSerializableElement(serialDesc, 3, ExitMenuType.$$serializer.INSTANCE, exitMenuTypeValue);
                        mask |= 8;
                        break;
                    default:
                        // Only indices 0 to 3 exist; any other index throws.
                        throw new UnknownFieldException(index);
                }
            }
        }

        @Override
        public final void serialize(Encoder encoder, Object value) {
            TvConfig config = (TvConfig) value;
            PluginGeneratedSerialDescriptor serialDesc = descriptor;
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            // A field is written only when the output encodes defaults or it differs from its
            // default. An all-default config encodes with no fields, and decoding restores the
            // same values through the mask.
            if (output.shouldEncodeElementDefault(serialDesc, 0) || config.player != PlayerType.EXO_PLAYER) {
                output.encodeNullableSerializableElement(serialDesc, 0, PlayerType.$$serializer.INSTANCE, config.player);
            }
            if (output.shouldEncodeElementDefault(serialDesc, 0) || config.tvMenuType != TvMenuType.MODERN) {
                output.encodeNullableSerializableElement(serialDesc, 1, TvMenuType.$$serializer.INSTANCE, config.tvMenuType);
            }
            if (output.shouldEncodeElementDefault(serialDesc, 0) || config.iptvType != IptvType.STALKER) {
                output.encodeNullableSerializableElement(serialDesc, 2, IptvType.$$serializer.INSTANCE, config.iptvType);
            }
            if (output.shouldEncodeElementDefault(serialDesc, 0) || config.exitMenuType != ExitMenuType.BACK_MENU) {
                output.encodeNullableSerializableElement(serialDesc, 3, ExitMenuType.$$serializer.INSTANCE, config.exitMenuType);
            }
            output.endStructure(serialDesc);
        }

        @Override
        public final kotlinx.serialization.descriptors.SerialDescriptor getDescriptor() {
            return descriptor;
        }
    }
}
