/*
 * Generates two random lowercase hex strings from SecureRandom at construction: a 32-character
 * session id and a 16-character nonce. Each character comes from one draw in 0..15, so the two
 * strings carry 128 and 64 random bits.
 */
package app.spay;

import java.security.SecureRandom;

public final class RandomIds {

    public final String sessionId;

    public final String nonce;

    public RandomIds() {
        SecureRandom random = new SecureRandom();
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < 32; i++) {
            sb.append(Integer.toHexString(random.nextInt(16)));
        }
        this.sessionId = sb.toString();
        StringBuilder sb2 = new StringBuilder();
        for (int i2 = 0; i2 < 16; i2++) {
            sb2.append(Integer.toHexString(random.nextInt(16)));
        }
        this.nonce = sb2.toString();
    }
}
