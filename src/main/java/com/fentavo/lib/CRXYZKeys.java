/*
 * Declares a package-private class holding four private static final String constants and no
 * methods or constructors.
 */
package com.fentavo.lib;

class CRXYZKeys {
    private final static String UNOBFUSCATED_BASE64_PUBLIC_KEY =
            "";
    private final static String OBFUSCATED_BASE64_PUBLIC_KEY_PART1 =
            "";
    private final static String OBFUSCATED_BASE64_PUBLIC_KEY_PART2 =
            "";

    private final static String OBFUSCATED_BASE64_PUBLIC_KEY =
            "";
}
