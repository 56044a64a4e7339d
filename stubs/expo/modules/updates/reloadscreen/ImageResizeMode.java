// Stand-in for expo-updates' ImageResizeMode, which ships only as Android sources: its four constants.
package expo.modules.updates.reloadscreen;

public enum ImageResizeMode {
    CONTAIN,
    COVER,
    CENTER,
    STRETCH
}
