/*
 * Turns one hex character into its value and throws for any character that UrlHex.parseDigit
 * rejects with -1.
 */
package unnamed;

public final class HexDigits {
    private HexDigits() {
    }

    public static int digitValue(char c) {
        int value = UrlHex.parseDigit(c);
        if (value == -1) {
            throw new IllegalArgumentException("Unexpected hex digit: " + c);
        }
        return value;
    }
}
