/*
 * Declares the calls into a WebView implementation: its supported feature names, a statics object,
 * a converter object and a provider created for each WebViewHandle; the three object-returning
 * methods are declared @NonNull.
 */
package unnamed;

import androidx.annotation.NonNull;

import org.chromium.support_lib_boundary.StaticsBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;
import org.chromium.support_lib_boundary.WebkitToCompatConverterBoundaryInterface;

/**
 * The calls into the WebView implementation.
 */
public interface WebViewFactoryBridge {
    String[] getSupportedFeatures();

    @NonNull
    StaticsBoundaryInterface getStatics();

    @NonNull
    WebkitToCompatConverterBoundaryInterface getWebkitToCompatConverter();

    @NonNull
    WebViewProviderBoundaryInterface createWebView(@NonNull WebViewHandle webview);
}
