/*
 * Encrypts and decrypts text exchanged with the server, building a new AES cipher for every call
 * from the fixed key and IV bytes. Every failure, such as a null input, bad Base64 or wrong
 * padding, is rethrown as an unchecked IllegalStateException that wraps the cause.
 */
package com.evtaro.base.utils;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * The body encoding the app and its server share: AES/CBC/PKCS5 over the UTF-8 text, then Base64
 * without line breaks. Both sides hold the same key and IV.
 */
public class EncryptUtils {
    private static final String TRANSFORMATION = "AES/CBC/PKCS5Padding";
    private static final byte[] KEY = "qrcode-body-key!".getBytes(StandardCharsets.UTF_8);
    private static final byte[] IV = "qrcode-body-iv!!".getBytes(StandardCharsets.UTF_8);

    public static String Encrypt(String content) {
        try {
            byte[] out = cipher(Cipher.ENCRYPT_MODE).doFinal(content.getBytes(StandardCharsets.UTF_8));
            return Base64.encodeToString(out, Base64.NO_WRAP);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    public static String Decrypt(String content) {
        try {
            // Surrounding whitespace is trimmed before decoding, so a body ending in a newline
            // still decrypts.
            byte[] out = cipher(Cipher.DECRYPT_MODE).doFinal(Base64.decode(content.trim(), Base64.NO_WRAP));
            return new String(out, StandardCharsets.UTF_8);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static Cipher cipher(int mode) throws Exception {
        // A fresh Cipher is made per call, since a Cipher object carries per-operation state
        // between init and doFinal.
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(mode, new SecretKeySpec(KEY, "AES"), new IvParameterSpec(IV));
        return cipher;
    }
}
