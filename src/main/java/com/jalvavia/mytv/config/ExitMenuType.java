/*
 * Lists the exit menu choices as setting options, each carrying the string resource that getName
 * returns for display. The nested serializer writes a constant by ordinal against an enum
 * descriptor whose names follow declaration order, and reads one back by indexing values() with
 * the index the decoder returns. TvConfig nests this type and uses BACK_MENU as its default exit
 * menu.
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
public enum ExitMenuType implements SettingOption {
    LEFT_MENU(R.string.app_menu_type_left),
    BACK_MENU(R.string.app_menu_type_back),

    MAIN_MENU(R.string.app_menu_type_main);

    public static final Companion Companion = new Companion(0);
    public final int labelRes;

    ExitMenuType(int labelRes) {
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
            // decodeEnum returns an index into the descriptor's element list, so the descriptor
            // names must stay in declaration order for values()[index] to give the named constant.
            return ExitMenuType.values()[decoder.decodeEnum(descriptor)];
        }

        @Override
        public final void serialize(Encoder encoder, Object value) {
            ExitMenuType type = (ExitMenuType) value;
            encoder.encodeEnum(descriptor, type.ordinal());
        }

        static {
            // The element count of 3 and the three names must match the constants one for one;
            // adding a constant means adding its name here at the same position.
            EnumDescriptor enumDescriptor = new EnumDescriptor("com.jalvavia.mytv.config.ExitMenuType", 3);
            enumDescriptor.addElement("LEFT_MENU", false);
            enumDescriptor.addElement("BACK_MENU", false);
            enumDescriptor.addElement("MAIN_MENU", false);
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

        public final KSerializer<ExitMenuType> serializer() {
            return ExitMenuType.$$serializer.INSTANCE;
        }
    }
}
