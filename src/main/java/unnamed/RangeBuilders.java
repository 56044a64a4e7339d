/*
 * Builds StepRange values whose last element is already aligned to the step.
 */
package unnamed;

public final class RangeBuilders {
    private RangeBuilders() {
    }

    // The ints from start up to end, end itself left out.
    public static StepRange until(int start, int end) {
        // until(0, 3) gives first 0 and last 2; until(0, 0) gives last -1, an empty range.
        return new StepRange(start, end - 1, 1);
    }

    // The same ints as range, step apart, in range's direction.
    public static StepRange step(StepRange range, int step) {
        if (step <= 0) {
            throw new IllegalArgumentException("Step must be positive, was: " + step);
        }
        // Reuses range.last as the end, so StepRange realigns it: 0..9 by 3 keeps 9, while 0..9 by
        // 4 ends at 8.
        return new StepRange(range.first, range.last, range.step > 0 ? step : -step);
    }
}
