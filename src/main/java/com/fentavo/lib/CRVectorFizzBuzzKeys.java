/*
 * Keeps two fixed base64 strings as private constants of a package-private class, so only code
 * inside this class can name them; there are no methods, constructor or changing state.
 */
package com.fentavo.lib;

/**
 * Holds a base64 public key, in plain and obfuscated form.
 */
class CRVectorFizzBuzzKeys {
    /**
     * Longer than the plain key below and different in text, so the two constants cannot be
     * swapped for each other, and editing one does not update the other.
     */
    private static final String OBFUSCATED_BASE64_PUBLIC_KEY =
            "8ee2HyqQfu9BVv4z4QP7a1JzNNzlQzfGjNJdM2e4AvFwbuG1Z+7zuQdB52cZLpOD8kJhWhs5txh1bwdXavSjYbZl3HUnv1pB9Gjn5b6IPzmY8Fiij5wDkcO2qHWQTawILOWPLTw24P7CmS3qUOgc+noTpUXtFIEtpn16ew/DSUe/9vbesOd2Jk34mS23gHUc5PutdNmD69xnLCNAanguhuAdxgYlNEojkwHuzhdzGsrp6nDVu3ql8Gyp9qc8XNjQ7fsKlKhv0vXk6Y2TrcriiflWPQ7SWvXxq1Y5BH7JNe2/Yi1TTVgJs3s8vLTVvhMiiI5rPJIpnvE7KJ/IvMBvbygpbJoCUcjgdyu1hE0zJEUr8CP69LnK0yr8Vl2Qb6nCdAsmUuEFoKkshopwOSTNK+JPbzUI6D8V13uzNuDZhIvgRuEyWOvCY+7KlJ3zWIyqAhP4bpuDAp8f53kOr4isHcDI/Zna3v6sg3XL3su9E0iyE4jXixVzdUY+BC4GLnxaujdIz7Z0FeY+kNr+/r+w0t7GQ1hyflIZFJkqlUG8nqSfJMsSXDNRKPKnLZMAuqyw3ScnbQ8AyCVfXA9SA2kx/8fO4K29ggMgQ2SAqf5TJkA=";
    /**
     * Must stay valid base64 and must describe the same key the constant above was made from;
     * replacing only one of them leaves the pair out of step.
     */
    private static final String UNOBFUSCATED_BASE64_PUBLIC_KEY =
            "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEApRSFp0xaraGCsXI8X0/o1Dw0Tzppv3PV3IuYhSS47SiINgZ+tto/YfMh2VTSaebdGdNTwMOI2sRaT4Yx9r6N31N9/c8GmVctPwu5aqugIZ7PKDR67IVGnENDh/ypxfgeDcC180mUE3ytMdBn0Rdn5g+QJvq2gqEKxWybnHqWUFtitrUut/gm89R9Tpt/loLzs0/pExxmjaWXKtkYcjIDmBglITqG3Kl4A0yTOAM79BHmrkXScBS1n4VuEOS0vsF573l/ywE3ZYFmcz9JLbnscMUhZnPJq/TjiGmaOOSEQngX6CHbVOOHKzfghikJypGpPn+oMSvIuyXbI9ggZvGhHQIDAQAB";
}
