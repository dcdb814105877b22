/*
 * Keeps two fixed base64 strings as private constants of a package-private class, so only code
 * inside this class can name them; there are no methods, constructor or changing state.
 */
package com.fentavo.lib;

/**
 * Holds a base64 public key, in plain and obfuscated form.
 */
class CRVectorSpaceKeys {
    /**
     * Longer than the plain key below and different in text, so the two constants cannot be
     * swapped for each other, and editing one does not update the other.
     */
    private static final String OBFUSCATED_BASE64_PUBLIC_KEY =
            "8ee2HyqQfu9BVv4z4QP7a1JzNNzlQzfGjNJdM2e4AvFwbuG1Z+7zuQdB52cZLpOD8kJhWhs5txh1bwdXavSjYbZl3HUnv1pB9Gjn5b6IPzmY8Fiij5wDkcO2qHWQTawIb4GtrYP4sKfdRvFreh/NvVX4WbwwRXFyF2EJ7ww+TqMJt9TwqDoRIbNAUUs872WWZXruUaAAzAW1WHUiJw2Zfi00A0WYYMQ0VDcDAJ67y4AQxcUs7FDO0gAt3akLNAii/WXVsZhvzf2iUTEGf83RNCvkiD9kkEJuezgQd/TChxwzNaZXZlfyPKKQLP9yt6O4CBO8pNQd+sl6DBw2bJdI7qKXLNtAjfR2wNNlrklPacx+BY263jqxFylWtsCtJTWcEAGkYIxGhzjBxaxl/nTalGL1Qzg83LFaShEEJ486LXE/2M1eh2mlDr7aWgmLMf2LkTzx5u3WR6VYOhzCxO3rqU9WZ4XpEcVkk8NhzDgYAPS+CYyDk2s3D1VmMwnu8ku79YQlXfJm3QrOT8LULkVEZqAnEotwqa9BpEXPfakio6KRj9G+xc0OESk6NHEu5JJxKqPa+8qVowc81wdsZvVpJPOGpw3dw4gJKs0pCteApmA=";
    /**
     * Must stay valid base64 and must describe the same key the constant above was made from;
     * replacing only one of them leaves the pair out of step.
     */
    private static final String UNOBFUSCATED_BASE64_PUBLIC_KEY =
            "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAoQn1YxjkJFZwhbSDZAfFhw0JPFuiapIrLBgDVh/yeTDh6CM7JD6affsduBsM8tO0BQexWTbQyhT+EsfvMqwqGiopyVAFhv04zyHZdas8vP9p5/KVZ8fWQw/DnD0whuT/fE/5bbAq47F5rqd6iKK00/9NilJqdpSrC7uvix+R1eGE0DeT3QyeSktwBfxagh2SMdzSS0s8j6XXzBSe+OFqcET6LhiznJe0cNYDZ5LqrwXYg9LqRCnIgndFzd84r97IlbGKzzm1XSRXnN5Cd3jdBst/vIkp4K1BjbMQFOEmb5rm27/697BUaYv629tKjozjWK7TKo7ipkMova/W+RlV2wIDAQAB";
}
