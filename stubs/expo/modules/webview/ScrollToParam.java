// Stand-in for the Expo WebView module's ScrollToParam, which ships only as Android sources: a record with three fields.
package expo.modules.webview;

public class ScrollToParam {
    public Double x;
    public Double y;
    public Boolean animated;

    public Double getX() {
        return x;
    }

    public Double getY() {
        return y;
    }

    public Boolean getAnimated() {
        return animated;
    }
}
