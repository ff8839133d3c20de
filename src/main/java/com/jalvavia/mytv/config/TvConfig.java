package com.jalvavia.mytv.config;

import eh.e_2;

import gh.c;
import gh.d_2;

import hh.y_2;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import s9.b_2;

/**
 * Four TV settings, each with a default used when it is absent: EXO_PLAYER, MODERN, STALKER and
 * BACK_MENU.
 */
@e_2
public final class TvConfig {

    public final ExitMenuType exitMenuType;
    public final IptvType iptvType;
    public final PlayerType player;
    public final TvMenuType tvMenuType;

    // Used by the serializer; each set bit of mask marks a field that was read.
    public TvConfig(int mask, PlayerType player, TvMenuType tvMenuType, IptvType iptvType, ExitMenuType exitMenuType) {
        // No field is required, so this branch is never taken.
        if ((mask & 0) != 0) {
            b_2.F0(mask, 0, TvConfig$$serializer.descriptor);
            throw null;
        }
        // The mask bits are 1 for player, 2 for tvMenuType, 4 for iptvType and 8 for exitMenuType.
        // Example: mask 5 means player and iptvType were read, so tvMenuType becomes MODERN and
        // exitMenuType becomes BACK_MENU.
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

    public TvConfig() {
        this(PlayerType.EXO_PLAYER, TvMenuType.MODERN, IptvType.STALKER, ExitMenuType.BACK_MENU);
    }

    /**
     * flags is ignored. The result always holds the four defaults.
     */
    public TvConfig(int flags) {
        this(PlayerType.EXO_PLAYER, TvMenuType.MODERN, IptvType.STALKER, ExitMenuType.BACK_MENU);
    }

    /**
     * No null checks. equals and hashCode both tolerate null fields.
     */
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
        // Example: mask 15 keeps every field of config, giving an equal copy. Mask 0 takes player,
        // tvMenuType and exitMenuType from the arguments.
        PlayerType newPlayer = (mask & 1) != 0 ? config.player : player;
        TvMenuType newMenuType = (mask & 2) != 0 ? config.tvMenuType : tvMenuType;
        IptvType newIptvType = config.iptvType;
        ExitMenuType newExitMenuType = (mask & 8) != 0 ? config.exitMenuType : exitMenuType;
        return new TvConfig(newPlayer, newMenuType, newIptvType, newExitMenuType);
    }

    /**
     * Enum constants are singletons, so comparing with != is enough for each field.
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
     * Combines the fields as ((p*31 + m)*31 + i)*31 + e, with null counting as 0. Enum hashCode is
     * identity-based, so the value can differ between runs and must not be persisted.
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

        public final eh.b_2<TvConfig> serializer() {
            return TvConfig$$serializer.INSTANCE;
        }
    }

    public static final class TvConfig$$serializer implements y_2 {
        public static final TvConfig$$serializer INSTANCE = new TvConfig$$serializer();
        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            // All four keys are optional. Their indices 0–3 must match the decoder cases and the
            // constructor's mask bits 1, 2, 4 and 8.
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
        public final eh.b_2<?>[] d() {
            return new eh.b_2[]{b_2.f0(PlayerType.$$serializer.INSTANCE), b_2.f0(TvMenuType.$$serializer.INSTANCE), b_2.f0(IptvType.$$serializer.INSTANCE),
                    b_2.f0(ExitMenuType.$$serializer.INSTANCE)};
        }

        @Override
        public final Object e(c decoder) {
            PluginGeneratedSerialDescriptor serialDesc = descriptor;
            gh.a_2 input = decoder.b(serialDesc);
            input.J();
            Object playerValue = null;
            Object menuTypeValue = null;
            Object iptvTypeValue = null;
            Object exitMenuTypeValue = null;
            int mask = 0;

            while (true) {
                // Index -1 ends the object. Fields not seen keep a clear mask bit and receive
                // their defaults in the constructor.
                int index = input.n(serialDesc);
                if (index == -1) {
                    input.c(serialDesc);
                    return new TvConfig(mask, (PlayerType) playerValue, (TvMenuType) menuTypeValue, (IptvType) iptvTypeValue, (ExitMenuType) exitMenuTypeValue);
                }

                switch (index) {
                    case 0:
                        playerValue = input.S(serialDesc, 0, PlayerType.$$serializer.INSTANCE, playerValue);
                        mask |= 1;
                        break;
                    case 1:
                        menuTypeValue = input.S(serialDesc, 1, TvMenuType.$$serializer.INSTANCE, menuTypeValue);
                        mask |= 2;
                        break;
                    case 2:
                        iptvTypeValue = input.S(serialDesc, 2, IptvType.$$serializer.INSTANCE, iptvTypeValue);
                        mask |= 4;
                        break;
                    case 3:
                        exitMenuTypeValue = input.S(serialDesc, 3, ExitMenuType.$$serializer.INSTANCE, exitMenuTypeValue);
                        mask |= 8;
                        break;
                    // Keys not listed in the descriptor end decoding with UnknownFieldException.
                    default:
                        throw new UnknownFieldException(index);
                }
            }
        }

        @Override
        public final void b(d_2 encoder, Object value) {
            TvConfig config = (TvConfig) value;
            PluginGeneratedSerialDescriptor serialDesc = descriptor;
            gh.b_2 output = encoder.b(serialDesc);
            // A field is written only when output.A(serialDesc) is true or it differs from its
            // default. An all-default config encodes with no fields, and decoding restores the
            // same values through the mask.
            if (output.A(serialDesc) || config.player != PlayerType.EXO_PLAYER) {
                output.q(serialDesc, 0, PlayerType.$$serializer.INSTANCE, config.player);
            }
            if (output.A(serialDesc) || config.tvMenuType != TvMenuType.MODERN) {
                output.q(serialDesc, 1, TvMenuType.$$serializer.INSTANCE, config.tvMenuType);
            }
            if (output.A(serialDesc) || config.iptvType != IptvType.STALKER) {
                output.q(serialDesc, 2, IptvType.$$serializer.INSTANCE, config.iptvType);
            }
            if (output.A(serialDesc) || config.exitMenuType != ExitMenuType.BACK_MENU) {
                output.q(serialDesc, 3, ExitMenuType.$$serializer.INSTANCE, config.exitMenuType);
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
