package com.jalvavia.mytv.config;

import com.mytv.plustv.R;

import eh.e_2;

import gh.c;
import gh.d_2;

import hh.f0_2;
import hh.y_2;

import kotlinx.serialization.internal.EnumDescriptor;

import option.Category2;

/**
 * Exit menu choices. They are serialized by ordinal, so the constant order is part of the stored
 * format.
 */
@e_2
public enum ExitMenuType implements Category2 {
    LEFT_MENU(R.string.app_menu_type_left),
    BACK_MENU(R.string.app_menu_type_back),

    /**
     * BACK_MENU is the TvConfig default.
     */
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

    public static final class $$serializer implements y_2 {
        public static final $$serializer INSTANCE = new $$serializer();
        public static final EnumDescriptor descriptor;

        private $$serializer() {
        }

        @Override
        public final eh.b_2<?>[] d() {
            return new eh.b_2[]{f0_2.a};
        }

        @Override
        public final Object e(c decoder) {
            // The decoded index selects from values(). Reordering constants changes what stored
            // data means, and an index outside 0–2 throws ArrayIndexOutOfBoundsException.
            return ExitMenuType.values()[decoder.z(descriptor)];
        }

        @Override
        public final void b(d_2 encoder, Object value) {
            ExitMenuType type = (ExitMenuType) value;
            // Written as the ordinal, not the name.
            encoder.j(descriptor, type.ordinal());
        }

        static {
            // The count 3 and the name order must match the enum constants exactly.
            EnumDescriptor enumDescriptor = new EnumDescriptor("com.jalvavia.mytv.config.ExitMenuType", 3);
            enumDescriptor.addElement("LEFT_MENU", false);
            enumDescriptor.addElement("BACK_MENU", false);
            enumDescriptor.addElement("MAIN_MENU", false);
            descriptor = enumDescriptor;
        }

        @Override
        public final kotlinx.serialization.descriptors.SerialDescriptor a() {
            return $$serializer.descriptor;
        }

        @Override
        public final void c() {
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(int marker) {
            this();
        }

        public final eh.b_2<ExitMenuType> serializer() {
            return ExitMenuType.$$serializer.INSTANCE;
        }
    }
}
