/*
 * Keeps bytes in one array between head and tail: writes append at tail and reads move head
 * forward, so space already read at the front is never reused.
 */
package unnamed;

import java.util.Arrays;
import java.util.NoSuchElementException;

/**
 * A growable byte buffer: bytes are written at the end and read from the front. Text is UTF-8 throughout.
 */
public final class ByteQueue {
    private byte[] data = new byte[32];
    private int head;
    private int tail;

    public ByteQueue writeByte(int b) {
        if (tail == data.length) {
            // Doubling keeps appends cheap on average, going 32, 64, 128 and so on; the array
            // never shrinks.
            data = Arrays.copyOf(data, data.length * 2);
        }
        data[tail++] = (byte) b;
        return this;
    }

    public ByteQueue writeUtf8(String text) {
        return writeUtf8Range(0, text.length(), text);
    }

    // Writes the chars of text from pos up to limit.
    public ByteQueue writeUtf8Range(int pos, int limit, String text) {
        // limit is exclusive, as in substring; a range that splits a surrogate pair gets '?' for
        // the lone half, because getBytes replaces what it cannot encode.
        for (byte b : text.substring(pos, limit).getBytes(TextCharsets.UTF_8)) {
            writeByte(b);
        }
        return this;
    }

    public ByteQueue writeCodePoint(int codePoint) {
        // Character.toChars throws IllegalArgumentException for an invalid code point; 0x1F600
        // becomes a surrogate pair and so four UTF-8 bytes.
        return writeUtf8(new String(Character.toChars(codePoint)));
    }

    public boolean isExhausted() {
        return head == tail;
    }

    public byte readByte() {
        if (head == tail) {
            throw new NoSuchElementException();
        }
        return data[head++];
    }

    // Reads all the bytes that are left as one string.
    public String readUtf8() {
        String text = new String(data, head, tail - head, TextCharsets.UTF_8);
        head = tail;
        return text;
    }
}
