/*
 * Searches a String for one character; contains is true when indexOf finds c anywhere.
 */
package unnamed;

public final class StringSearch {
    private StringSearch() {
    }

    public static boolean contains(String text, char c) {
        return text.indexOf(c) >= 0;
    }

    // The index of c in text at or after start, or -1. defaultsMask marks the arguments left at their
    // defaults; the only one is a case-sensitive search.
    public static int indexOf(String text, char c, int start, int defaultsMask) {
        return text.indexOf(c, start);
    }
}
