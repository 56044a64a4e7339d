// Stand-in for the WebView support library boundary interface StaticsBoundaryInterface: used as a return type only.
package org.chromium.support_lib_boundary;

/**
 * Declares no methods, unlike the library interface, which declares WebView statics calls.
 */
public interface StaticsBoundaryInterface {
}
