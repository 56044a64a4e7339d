/*
 * Maps each ImageResizeMode constant's ordinal to a fixed case number from 1 to 4, so a switch can
 * branch on these numbers whatever the ordinals are. Unfilled slots stay 0.
 */
package unnamed;

import expo.modules.updates.reloadscreen.ImageResizeMode;

public abstract class ImageResizeModeSwitchMap {
    public static final int[] $SwitchMap$expo$modules$updates$reloadscreen$ImageResizeMode;

    static {
        int[] caseNumbers = new int[ImageResizeMode.values().length];
        // Each lookup has its own try, so a constant missing at run time leaves only its own slot
        // at 0.
        try {
            caseNumbers[ImageResizeMode.CONTAIN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            caseNumbers[ImageResizeMode.COVER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            caseNumbers[ImageResizeMode.CENTER.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            caseNumbers[ImageResizeMode.STRETCH.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$expo$modules$updates$reloadscreen$ImageResizeMode = caseNumbers;
    }
}
