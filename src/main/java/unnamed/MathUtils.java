/*
 * Fractions outside 0 to 1 extrapolate: lerp(10, 20, 0.25) is 12.5 and lerp(10, 20, 2) is 30.
 */
package unnamed;

public final class MathUtils {
    private MathUtils() {
    }

    // The value a fraction of the way from start to stop: 0 gives start, 1 gives stop.
    public static float lerp(float start, float stop, float fraction) {
        return start + (stop - start) * fraction;
    }
}
