/*
 * Uppercase hex digits, so index 10 gives 'A'.
 */
package unnamed;

public final class HexTable {
    private HexTable() {
    }

    public static final char[] DIGITS = "0123456789ABCDEF".toCharArray();
}
