/*
 * Lists the two TV menu layouts a user can choose, each carrying the string resource that getName
 * returns for its label. The nested serializer writes a constant by ordinal through an enum
 * descriptor that lists the names in declaration order and reads one back by indexing values()
 * with the decoded index. TvConfig holds one of these and falls back to MODERN when none was read.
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
public enum TvMenuType implements SettingOption {
    MODERN(R.string.tv_menu_type_modern),
    CLASSIC(R.string.tv_menu_type_classic);

    public static final Companion Companion = new Companion(0);
    public final int labelRes;

    TvMenuType(int labelRes) {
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
            // decodeEnum yields a position in the descriptor's element list, so the descriptor
            // order must track the constant order or the wrong menu type is returned.
            return TvMenuType.values()[decoder.decodeEnum(descriptor)];
        }

        @Override
        public final void serialize(Encoder encoder, Object value) {
            TvMenuType type = (TvMenuType) value;
            encoder.encodeEnum(descriptor, type.ordinal());
        }

        static {
            // Declares two elements matching MODERN and CLASSIC; any added constant needs its name
            // added here at the same position.
            EnumDescriptor enumDescriptor = new EnumDescriptor("com.jalvavia.mytv.config.TvMenuType", 2);
            enumDescriptor.addElement("MODERN", false);
            enumDescriptor.addElement("CLASSIC", false);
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

        public final KSerializer<TvMenuType> serializer() {
            return TvMenuType.$$serializer.INSTANCE;
        }
    }
}
