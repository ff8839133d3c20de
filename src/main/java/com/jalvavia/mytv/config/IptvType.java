/*
 * Declares the IPTV server kinds with a hand-written kotlinx.serialization serializer that stores
 * each value as its position in the enum. The descriptor lists the constant names in declaration
 * order. serialize writes the ordinal against that descriptor, and deserialize indexes values()
 * with the decoded position, so the two lists must stay in the same order. The Companion hands out
 * the single serializer instance.
 */
package com.jalvavia.mytv.config;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.EnumDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;

/**
 * The kind of IPTV server of the TV config, serialized by ordinal. STALKER is the TvConfig default.
 */
@Serializable
public enum IptvType {
    STALKER;

    public static final Companion Companion = new Companion(0);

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
            // Example: a decoded index of 0 yields values()[0], which is STALKER.
            return IptvType.values()[decoder.decodeEnum(descriptor)];
        }

        @Override
        public final void serialize(Encoder encoder, Object value) {
            IptvType type = (IptvType) value;
            // STALKER has ordinal 0, so it is written as element 0 of the descriptor.
            encoder.encodeEnum(descriptor, type.ordinal());
        }

        static {
            // The element count given here must match both the number of addElement calls and the
            // number of constants.
            EnumDescriptor enumDescriptor = new EnumDescriptor("com.jalvavia.mytv.config.IptvType", 1);
            enumDescriptor.addElement("STALKER", false);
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

        /**
         * The int argument is ignored; this constructor lets the enum create its Companion through
         * the private one.
         */
        public Companion(int marker) {
            this();
        }

        public final KSerializer<IptvType> serializer() {
            return IptvType.$$serializer.INSTANCE;
        }
    }
}
