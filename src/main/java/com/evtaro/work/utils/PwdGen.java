package com.evtaro.work.utils;

import java.security.SecureRandom;

/**
 * Proposes a password for a code: six random letters and digits.
 */
public class PwdGen {
    /**
     * 32 characters. Six picks give 32^6 = 1,073,741,824 possible passwords.
     */
    private static final String CHARS = "abcdefghijkmnpqrstuvwxyz23456789";
    private static final SecureRandom RANDOM = new SecureRandom();

    public static String gen() {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < 6; i++) {
            // nextInt(32) picks each character with equal chance.
            builder.append(CHARS.charAt(RANDOM.nextInt(CHARS.length())));
        }
        return builder.toString();
    }
}
