package com.jalvavia.mytv.config;

import eh.e_2;

import gh.c;
import gh.d_2;

import hh.f0_2;
import hh.y_2;

import kotlinx.serialization.internal.EnumDescriptor;

/**
 * The kind of IPTV server of the TV config, serialized by ordinal. STALKER is the TvConfig default.
 */
@e_2
public enum IptvType {
    STALKER;

    public static final Companion Companion = new Companion(0);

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
            return IptvType.values()[decoder.z(descriptor)];
        }

        @Override
        public final void b(d_2 encoder, Object value) {
            IptvType type = (IptvType) value;
            encoder.j(descriptor, type.ordinal());
        }

        static {
            EnumDescriptor enumDescriptor = new EnumDescriptor("com.jalvavia.mytv.config.IptvType", 1);
            enumDescriptor.addElement("STALKER", false);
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

        public final eh.b_2<IptvType> serializer() {
            return IptvType.$$serializer.INSTANCE;
        }
    }
}
