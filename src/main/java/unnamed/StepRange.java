/*
 * Works out last once, in the constructor, from first, end and step; a range is empty when first
 * lies past last in the direction of the step.
 */
package unnamed;

/**
 * The ints from first to last, step apart. last is the last one actually reached, so 0 to 3 by 2 ends at 2.
 */
public final class StepRange {
    public final int first;
    public final int last;
    public final int step;

    public StepRange(int first, int end, int step) {
        this.first = first;
        this.step = step;
        if (step > 0) {
            // An end at or before first is kept as it is, giving an empty or one-element range;
            // otherwise end moves back by the remainder, so 1 to 10 by 4 gives (2 - 1) mod 4 = 1
            // and last is 9.
            this.last = first >= end ? end : end - differenceModulo(end, first, step);
        } else {
            // Mirror case for a descending step: 5 down to 0 by -2 has remainder 1, so last is 1.
            this.last = first <= end ? end : end + differenceModulo(first, end, -step);
        }
    }

    private static int differenceModulo(int a, int b, int c) {
        // floorMod keeps each remainder non-negative, so negative ints work: differenceModulo(-1,
        // 0, 3) is 2.
        return Math.floorMod(Math.floorMod(a, c) - Math.floorMod(b, c), c);
    }
}
