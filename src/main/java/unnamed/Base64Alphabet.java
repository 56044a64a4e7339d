/*
 * Standard Base64 alphabet as bytes: index i is the character for the 6-bit value i.
 */
package unnamed;

public final class Base64Alphabet {
    private Base64Alphabet() {
    }

    public static final byte[] MAP =
            "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/".getBytes(TextCharsets.UTF_8);
}
