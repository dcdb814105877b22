/*
 * Keeps two fixed base64 strings as private constants of a package-private class, so only code
 * inside this class can name them; the class has no methods, constructor or changing state.
 */
package com.fentavo.lib;

/**
 * Holds a base64 public key, in plain and obfuscated form.
 */
class CRVectorCelestialKeys {
    /**
     * Longer than the plain key below and different in text, so the two constants cannot be
     * swapped for each other, and editing one does not update the other.
     */
    private static final String OBFUSCATED_BASE64_PUBLIC_KEY =
            "nyRrdia+m7gcVJPPgeLtwAMSo++T6trnub0fopkNn690idAph/uvIn9kvNQ0CbfX0cUVGiq7d+ARw0wrnQ3rU0Hf9c+OGucO06nRMqRrKyAZ0OFlbxpJeDR2/V14IJoQrwKlO1idUHQKI2RNjwprB2ygmR7YECgaNY/j11azpjAYE3ETtQgTrRbdLY+xvknGkBTgWoeZwF/RfVJ9Iv5UIxkJRFmSEsDbq2gQ5qAV0d+YGWKsE5T20S7LMfS6y7mhmPkmu0guwp95DhyJAZlmKxYQ1WQaYwX7kLCASjNSPrwypyAAdFQbxP+eGkMNmEMz7AJsa7iZrj3R2sNZPCKOdgCE82sGk1R+StkNOjbkJxGLBa+Cc394gvYR7Bxups1Ipx3WInlL4QDyXxV6XMbPA+W3RpWmkrCsDvccjwv1JkG1XQohxmhEC92U0bGfcRBhLprtGP9NnLsMod/lDg/U2WbeiXvzXdXc/9yY6ThaLYP9vxPp6g0TbU59as1zYO3ecQodG3WZt/5jq7HylBolqW6B+5IfqZQv1LgOCRE8st7717bQ0GeLPZaurJIg8C1LPqI/Y8MkQPAjHaSxvGqeWMaWG2ljXTwDVvkVVJBXvXQ=";
    /**
     * Must stay valid base64 and must describe the same key the constant above was made from;
     * replacing only one of them leaves the pair out of step.
     */
    private static final String UNOBFUSCATED_BASE64_PUBLIC_KEY =
            "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAlWWkUWWn8eUuOtgP7KwDr0I37qk3sZ4ZKneAZl2ejnVoFhfuABSJ4i5LC/vSYO7iOn95kUHxqlrchk/evQpYOslMtd2U6Nud0GUqdTzu3wz1V9dcnOssgNpEuNE/VNNMZg0taFEeykyjE3hqabbuc4ErJd+sw3PtMeSE3hnody83Z/qmfKPWAflBMiGDbgq4+4bwLWcKHzW5GOf+u8zdME1CXs/NnysKu0DlDXsmZUcETe04vDMQkda7v/8i6lZaRBdYWQiiSC+CC3NoxUWh6A4XdwwoD2qLev/Co3nKdeirtBU9zWnoimjcBsyCAZiGlIySHR0aoqhTnlElhaWAuQIDAQAB";
}
