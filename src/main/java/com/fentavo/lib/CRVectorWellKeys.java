/*
 * Keeps two fixed base64 strings as private constants of a package-private class, so only code
 * inside this class can name them; there are no methods, constructor or changing state.
 */
package com.fentavo.lib;

/**
 * Holds a base64 public key, in plain and obfuscated form.
 */
class CRVectorWellKeys {
    /**
     * Longer than the plain key below and different in text, so the two constants cannot be
     * swapped for each other, and editing one does not update the other.
     */
    private static final String OBFUSCATED_BASE64_PUBLIC_KEY =
            "FXnbIm7/eLG8lSGOFKpfOc6fxb+C0d8vqJzc+5E3JWFtkKYYdTr7dHVmYy2KJ41ULtTbflqdl/zAvTmN7cJ7PA5N9PZwiOWhnBjrlm0yebz4pPFSLH4nznMmastejB+UbRWZiTdtpsvaSuR71t8XbdJgsRsBg2PjuWl90DoCahtxPalTXc7h0dOS37HmRiOymWvm1/iMmdQs2oW07//htXVc63hXhmUQP1z6/tmGLECZY4InQH8MhVagymCRsh8Jp5oHdDreHaP9mHO5D+DY/FkJG4qfpWKtIBQcTlyjSjteKkilRCO9fDr0Xb8QAh4Q+cscAuvoqUiit7DFU2y3OpykHHLPeMJ0H1nxu47sPufXDJPmHltX1Ek4hSAvxETKK+XZ6UeygBpogHFpevb0m3IJKoUTa6EWYY6qC6fM27dPcM+eT1wVllpDyIFsVjpFtF3Teeh47GJfeN2ndGA1Tfhj16JOVvg/ToVJ/sctmHNN3p2KU7vQL1PanwGZL50WmlEnJxkwKiy4rlPOXLxy8gdsSt2lU5FoijPLKIbjsVsDGfJJjivUATBEKd6Vc77lEvsQMDPV4qTosOXPj6STil2BRvXxMZzOUxKqrMMnZLg=";

    /**
     * Must stay valid base64 and must describe the same key the constant above was made from;
     * replacing only one of them leaves the pair out of step.
     */
    private static final String UNOBFUSCATED_BASE64_PUBLIC_KEY =
            "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEA2rTL8gDJq6QYcoHZNhccFv288ILxbZmsGGRWrZm3ELulgYzqHacuwkNcL7YhLs9gGbSGgIaHiqKZ0cYzYFAo3NNMcGbo6poxmekDAfBEm2CvBJ+lsMTYD5Bl2kxYU45/OmJtQNnb0XBs2LbVSwZ//QW9A0cPc1Xq8WmIEhTDqqMox9uzuU/YflxULNyCl62/Hj0fKBG7VEnERuWWg2R9byna+KLGO32vK0jGGZhyikfzfaiQ38S1sUPDZgDBlX/PFBqwOQ+MK5eaTe0K3O9sILzX66/uCwgwn+frDKkR4//2C/AchjnIGDQkssyAfs6RpKUODGNhGh8Pzp9rPgSdywIDAQAB";
}
