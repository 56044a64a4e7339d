/*
 * Maps a single hex-digit character to its value from 0 to 15.
 */
package unnamed;

public final class UrlHex {
    private UrlHex() {
    }

    // The value of a hex digit of either case, or -1 for any other char.
    public static int parseDigit(char c) {
        if (c >= '0' && c <= '9') {
            return c - '0';
        }
        if (c >= 'a' && c <= 'f') {
            // For example, 'c' gives 2 + 10 = 12.
            return c - 'a' + 10;
        }
        if (c >= 'A' && c <= 'F') {
            return c - 'A' + 10;
        }
        return -1;
    }
}
