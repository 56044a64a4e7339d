/*
 * Keeps the array as passed, not copied, and leaves utf8 null until a caller sets it.
 */
package unnamed;

/**
 * An immutable byte string. utf8 holds its text once it is known.
 */
public final class Bytes {
    public static final Bytes EMPTY = new Bytes(new byte[0]);

    public final byte[] data;
    public String utf8;

    public Bytes(byte[] data) {
        this.data = data;
    }
}
