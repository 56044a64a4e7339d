/*
 * Declares no methods; a ScreenStackHolder may hold one as its current screen.
 */
package unnamed;

public interface ScreenRecord {
}
