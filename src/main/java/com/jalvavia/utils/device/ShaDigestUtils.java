package com.jalvavia.utils.device;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/** SHA-256 digests as lower-case hex, as the loading screen's check compares them with a stored value. */
public final class ShaDigestUtils {
    /**
     * Shared instance passed to digest.
     */
    public static final ShaDigestUtils instance = new ShaDigestUtils();

    public static String digest(ShaDigestUtils utils, String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8))) {
                // %02x keeps leading zeros and prints negative bytes unsigned, so 0x0a gives "0a"
                // and -1 gives "ff". The result is always 64 characters.
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            // SHA-256 is an algorithm every Java platform must provide, so the checked exception
            // is rethrown unchecked.
            throw new IllegalStateException(e);
        }
    }
}
