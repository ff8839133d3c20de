package com.jalvavia.formula.api.model.auth;

import eh.e_2;

import gh.c;
import gh.d_2;

import hh.y_2;

import ih.h_2;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import pg.f_2;

import s9.b_2;

/**
 * Both fields take a default when absent from input: ServerInfo(0) and UserInfo(null).
 */
@e_2
public final class FormulaAuth {
    public static final Companion Companion = new Companion(0);
    public final ServerInfo serverInfo;
    public final UserInfo userInfo;

    public static final class Companion {
        private Companion() {
        }

        public Companion(int i) {
            this();
        }

        public final eh.b_2<FormulaAuth> serializer() {
            return FormulaAuthSerializer.INSTANCE;
        }
    }

    public static final class FormulaAuthSerializer implements y_2 {
        public static final FormulaAuthSerializer INSTANCE;
        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            FormulaAuthSerializer formulaAuthSerializer = new FormulaAuthSerializer();
            INSTANCE = formulaAuthSerializer;
            // Element positions 0 and 1 are the indices used in d(), e(), b() and the
            // presentFields bits; keep them aligned.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.jalvavia.formula.api.model.auth.FormulaAuth", formulaAuthSerializer, 2);
            pluginGeneratedSerialDescriptor.addElement("server_info", true);
            pluginGeneratedSerialDescriptor.addElement("user_info", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private FormulaAuthSerializer() {
        }

        @Override
        public final eh.b_2<?>[] d() {
            return new eh.b_2[]{b_2.f0(ServerInfo.ServerInfoSerializer.INSTANCE), b_2.f0(UserInfo.UserInfoSerializer.INSTANCE)};
        }

        @Override
        public final Object e(c decoder) {
            f_2.f("decoder", decoder);
            PluginGeneratedSerialDescriptor serialDesc = descriptor;
            gh.a_2 beginStructure = decoder.b(serialDesc);
            beginStructure.J();
            Object userInfo = null;
            boolean reading = true;
            // Bit 1 records index 0 and bit 2 records index 1; e.g. reading only user_info gives
            // 2.
            int presentFields = 0;
            Object serverInfo = null;
            while (reading) {
                int index = beginStructure.n(serialDesc);
                // Index -1 ends the loop; any index other than 0 or 1 throws
                // UnknownFieldException.
                if (index != -1) {
                    if (index == 0) {
                        serverInfo = beginStructure.S(serialDesc, 0, ServerInfo.ServerInfoSerializer.INSTANCE, serverInfo);
                        presentFields |= 1;
                    } else {
                        if (index != 1) {
                            throw new UnknownFieldException(index);
                        }
                        userInfo = beginStructure.S(serialDesc, 1, UserInfo.UserInfoSerializer.INSTANCE, userInfo);
                        presentFields |= 2;
                    }
                } else {
                    reading = false;
                }
            }
            beginStructure.c(serialDesc);
            // The mask tells the constructor which fields to fill with defaults.
            return new FormulaAuth(presentFields, (ServerInfo) serverInfo, (UserInfo) userInfo);
        }

        @Override
        public final kotlinx.serialization.descriptors.SerialDescriptor a() {
            return descriptor;
        }

        @Override
        public final void b(d_2 encoder, Object value) {
            FormulaAuth formulaAuth = (FormulaAuth) value;
            f_2.f("encoder", encoder);
            f_2.f("value", formulaAuth);
            PluginGeneratedSerialDescriptor serialDesc = descriptor;
            h_2 beginStructure = encoder.b(serialDesc);
            Companion companion = FormulaAuth.Companion;
            boolean encodeDefaults = a3.e_2.m("output", beginStructure, "serialDesc", serialDesc, serialDesc);
            // Each field is written if its check is true or it differs from a freshly built
            // default value.
            if (encodeDefaults || !f_2.a(formulaAuth.serverInfo, new ServerInfo(0))) {
                beginStructure.q(serialDesc, 0, ServerInfo.ServerInfoSerializer.INSTANCE, formulaAuth.serverInfo);
            }
            if (beginStructure.A(serialDesc) || !f_2.a(formulaAuth.userInfo, new UserInfo(null))) {
                beginStructure.q(serialDesc, 1, UserInfo.UserInfoSerializer.INSTANCE, formulaAuth.userInfo);
            }
            beginStructure.c(serialDesc);
        }

        @Override
        public final void c() {
        }
    }

    /**
     * Uses the same defaults that the mask constructor applies when a field is missing.
     */
    public FormulaAuth() {
        ServerInfo serverInfo = new ServerInfo(0);
        UserInfo userInfo = new UserInfo(null);
        this.serverInfo = serverInfo;
        this.userInfo = userInfo;
    }

    /**
     * Used by the deserializer: a set bit stores the argument as is, even null, and a clear bit
     * builds a new default.
     */
    public FormulaAuth(int presentFields, ServerInfo serverInfo, UserInfo userInfo) {
        if ((presentFields & 0) != 0) {
            FormulaAuthSerializer.INSTANCE.getClass();
            b_2.F0(presentFields, 0, FormulaAuthSerializer.descriptor);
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
        if (!f_2.a(this.serverInfo, formulaAuth.serverInfo)) {
            return false;
        }
        return f_2.a(this.userInfo, formulaAuth.userInfo);
    }

    @Override
    public final int hashCode() {
        ServerInfo serverInfo = this.serverInfo;
        int userInfoHash = 0;
        // 31-based hash where null fields count as 0; e.g. hashes 1 and 2 give 1*31+2 = 33. Keep
        // this in step with equals().
        int hashCode = (serverInfo == null ? 0 : serverInfo.hashCode()) * 31;
        UserInfo userInfo = this.userInfo;
        if (userInfo != null) {
            userInfoHash = userInfo.hashCode();
        }
        return hashCode + userInfoHash;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("FormulaAuth(serverInfo=");
        sb.append(this.serverInfo);
        sb.append(", userInfo=");
        sb.append(this.userInfo);
        sb.append(')');
        return sb.toString();
    }
}
