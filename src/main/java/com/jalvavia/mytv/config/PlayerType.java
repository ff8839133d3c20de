/*
 * Lists the playback engines a user can pick, each tied to the string resource that getName
 * returns for its label. The nested serializer encodes a constant by ordinal through an enum
 * descriptor holding the names in declaration order and decodes by indexing values() with the
 * decoder's result. TvConfig stores one of these and falls back to EXO_PLAYER when none was read.
 */
package com.jalvavia.mytv.config;

import com.mytv.plustv.R;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.EnumDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;

import option.SettingOption;

@Serializable
public enum PlayerType implements SettingOption {
    EXO_PLAYER(R.string.player_type_exo_player),
    ANDROID_MEDIA3(R.string.player_type_android_player);

    public static final Companion Companion = new Companion(0);
    public final int labelRes;

    PlayerType(int labelRes) {
        this.labelRes = labelRes;
    }

    @Override
    public final int getName() {
        return this.labelRes;
    }

    public static final class $$serializer implements GeneratedSerializer {
        public static final $$serializer INSTANCE = new $$serializer();
        public static final EnumDescriptor descriptor;

        private $$serializer() {
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            return new KSerializer[]{IntSerializer.INSTANCE};
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            // The index comes from the descriptor's element order, so that order and the constant
            // order must stay identical for the lookup to return the right player.
            return PlayerType.values()[decoder.decodeEnum(descriptor)];
        }

        @Override
        public final void serialize(Encoder encoder, Object value) {
            PlayerType type = (PlayerType) value;
            encoder.encodeEnum(descriptor, type.ordinal());
        }

        static {
            // Declares two elements matching the two constants; a new constant needs its name
            // appended here in the same position.
            EnumDescriptor enumDescriptor = new EnumDescriptor("com.jalvavia.mytv.config.PlayerType", 2);
            enumDescriptor.addElement("EXO_PLAYER", false);
            enumDescriptor.addElement("ANDROID_MEDIA3", false);
            descriptor = enumDescriptor;
        }

        @Override
        public final kotlinx.serialization.descriptors.SerialDescriptor getDescriptor() {
            return $$serializer.descriptor;
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(int marker) {
            this();
        }

        public final KSerializer<PlayerType> serializer() {
            return PlayerType.$$serializer.INSTANCE;
        }
    }
}
