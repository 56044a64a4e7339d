/*
 * Empty marker type that WebViewFactoryBridge.createWebView takes to identify a WebView.
 */
package unnamed;

public interface WebViewHandle {
}
