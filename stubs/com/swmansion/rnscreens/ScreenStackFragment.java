// Stand-in for react-native-screens' ScreenStackFragment, which ships only as Android sources: b() gives the
// flag that the fragment was made with.
package com.swmansion.rnscreens;

/**
 * Extends nothing, unlike the library's ScreenStackFragment, which is a Fragment subclass.
 */
public class ScreenStackFragment {
    private final boolean flag;

    public ScreenStackFragment(boolean flag) {
        this.flag = flag;
    }

    public boolean b() {
        return flag;
    }
}
