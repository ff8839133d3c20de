/*
 * Models an auth payload with two optional, nullable parts stored under the JSON keys server_info
 * and user_info. Companion.serializer() returns the singleton FormulaAuthSerializer, whose
 * descriptor is built once in its static block. Decoding reads element indices in any order and
 * sets a bit for each key it sees. The bitmask constructor then puts ServerInfo(0) or
 * UserInfo(null) in place of absent keys. Encoding can omit a field equal to its default, and
 * equals, hashCode and toString work field by field.
 */
package com.jalvavia.formula.api.model.auth;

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
public final class FormulaAuth {
    public static final Companion Companion = new Companion(0);
    public final ServerInfo serverInfo;
    public final UserInfo userInfo;

    public static final class Companion {
        private Companion() {
        }

        /**
         * The int is ignored; this constructor only forwards to the private one.
         */
        public Companion(int marker) {
            this();
        }

        public final KSerializer<FormulaAuth> serializer() {
            return FormulaAuthSerializer.INSTANCE;
        }
    }

    /**
     * Stateless, so the single INSTANCE is shared by every serialize and deserialize call.
     */
    public static final class FormulaAuthSerializer implements GeneratedSerializer {
        public static final FormulaAuthSerializer INSTANCE;
        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            FormulaAuthSerializer formulaAuthSerializer = new FormulaAuthSerializer();
            INSTANCE = formulaAuthSerializer;
            // Element positions 0 and 1 are the indices used in childSerializers(), deserialize(), serialize() and the
            // presentFields bits; keep them aligned.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.jalvavia.formula.api.model.auth.FormulaAuth", formulaAuthSerializer, 2);
            // The true flag marks each key optional, so input without it decodes instead of
            // failing, and the bitmask constructor supplies the value.
            pluginGeneratedSerialDescriptor.addElement("server_info", true);
            pluginGeneratedSerialDescriptor.addElement("user_info", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private FormulaAuthSerializer() {
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            // The order matches element indices 0 and 1; getNullable lets a JSON null decode as a
            // null field.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(ServerInfo.ServerInfoSerializer.INSTANCE), BuiltinSerializersKt.getNullable(UserInfo.UserInfoSerializer.INSTANCE)};
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            PluginGeneratedSerialDescriptor serialDesc = descriptor;
            CompositeDecoder input = decoder.beginStructure(serialDesc);
            input.decodeSequentially();
            Object userInfo = null;
            boolean reading = true;
            int presentFields = 0;
            Object serverInfo = null;
            // decodeElementIndex returns the next element's index, or -1 once the object ends, so
            // keys may arrive in any order.
            while (reading) {
                int index = input.decodeElementIndex(serialDesc);
                if (index != -1) {
                    if (index == 0) {
                        serverInfo = input.decodeNullableSerializableElement(serialDesc, 0, ServerInfo.ServerInfoSerializer.INSTANCE, serverInfo);
                        // Bit 1 marks server_info as seen and bit 2 below marks user_info; the
                        // constructor reads exactly these bits.
                        presentFields |= 1;
                    } else {
                        if (index != 1) {
                            // An index outside 0 and 1 is not declared by the descriptor and stops
                            // decoding with an exception.
                            throw new UnknownFieldException(index);
                        }
                        userInfo = input.decodeNullableSerializableElement(serialDesc, 1, UserInfo.UserInfoSerializer.INSTANCE, userInfo);
                        presentFields |= 2;
                    }
                } else {
                    reading = false;
                }
            }
            // endStructure must follow the loop so the decoder finishes the object before the
            // model is built.
            input.endStructure(serialDesc);
            // For example, input holding only user_info gives mask 2, so userInfo keeps the
            // decoded value and serverInfo becomes a fresh ServerInfo(0).
            return new FormulaAuth(presentFields, (ServerInfo) serverInfo, (UserInfo) userInfo);
        }

        @Override
        public final kotlinx.serialization.descriptors.SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final void serialize(Encoder encoder, Object value) {
            FormulaAuth formulaAuth = (FormulaAuth) value;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(formulaAuth, "value");
            PluginGeneratedSerialDescriptor serialDesc = descriptor;
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            Intrinsics.checkNotNullParameter(output, "output");
            Intrinsics.checkNotNullParameter(serialDesc, "serialDesc");
            // shouldEncodeElementDefault reports whether the format wants defaults written;
            // otherwise serverInfo is skipped when it equals a fresh ServerInfo(0).
            boolean encodeDefaults = output.shouldEncodeElementDefault(serialDesc, 0);
            if (encodeDefaults || !Intrinsics.areEqual(formulaAuth.serverInfo, new ServerInfo(0))) {
                output.encodeNullableSerializableElement(serialDesc, 0, ServerInfo.ServerInfoSerializer.INSTANCE, formulaAuth.serverInfo);
            }
            if (output.shouldEncodeElementDefault(serialDesc, 0) || !Intrinsics.areEqual(formulaAuth.userInfo, new UserInfo(null))) {
                output.encodeNullableSerializableElement(serialDesc, 1, UserInfo.UserInfoSerializer.INSTANCE, formulaAuth.userInfo);
            }
            output.endStructure(serialDesc);
        }
    }

    /**
     * Builds the same defaults that the bitmask constructor uses for absent keys.
     */
    public FormulaAuth() {
        ServerInfo serverInfo = new ServerInfo(0);
        UserInfo userInfo = new UserInfo(null);
        this.serverInfo = serverInfo;
        this.userInfo = userInfo;
    }

    /**
     * A set bit keeps the passed value even when it is null, so an explicit JSON null stays null
     * while a missing key gets the default instance.
     */
    public FormulaAuth(int presentFields, ServerInfo serverInfo, UserInfo userInfo) {
        if ((presentFields & 0) != 0) {
            FormulaAuthSerializer.INSTANCE.getClass();
            PluginExceptionsKt.throwMissingFieldException(presentFields, 0, FormulaAuthSerializer.descriptor);
            throw null;
        }
        if ((presentFields & 1) == 0) {
            this.serverInfo = new ServerInfo(0);
        } else {
            this.serverInfo = serverInfo;
        }
        if ((presentFields & 2) == 0) {
            this.userInfo = new UserInfo(null);
        } else {
            this.userInfo = userInfo;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FormulaAuth)) {
            return false;
        }
        FormulaAuth formulaAuth = (FormulaAuth) obj;
        // Intrinsics.areEqual tolerates null on either side, so two null fields compare equal.
        if (!Intrinsics.areEqual(this.serverInfo, formulaAuth.serverInfo)) {
            return false;
        }
        return Intrinsics.areEqual(this.userInfo, formulaAuth.userInfo);
    }

    @Override
    public final int hashCode() {
        ServerInfo serverInfo = this.serverInfo;
        int userInfoHash = 0;
        // Computes 31 * hash(serverInfo) + hash(userInfo), counting null as 0; for example, both
        // fields null give 0, which stays consistent with equals.
        int hashCode = (serverInfo == null ? 0 : serverInfo.hashCode()) * 31;
        UserInfo userInfo = this.userInfo;
        if (userInfo != null) {
            userInfoHash = userInfo.hashCode();
        }
        return hashCode + userInfoHash;
    }

    @Override
    public final String toString() {
        // Prints FormulaAuth(serverInfo=null, userInfo=null) when both fields are null, and uses
        // each field's own toString otherwise.
        StringBuilder sb = new StringBuilder("FormulaAuth(serverInfo=");
        sb.append(this.serverInfo);
        sb.append(", userInfo=");
        sb.append(this.userInfo);
        sb.append(')');
        return sb.toString();
    }
}
