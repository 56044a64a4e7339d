/*
 * current is untyped and null until set, so readers must check its class.
 */
package unnamed;

/**
 * Holds the screen on top of a stack: a ScreenStackFragment or a ScreenRecord.
 */
public final class ScreenStackHolder {
    public Object current;
}
