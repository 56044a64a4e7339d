/*
 * Checks, under Robolectric, what one CompatAdapter built with 24 returns for window bounds, child
 * lists, declaration lookups and the WebView bridge. Bounds must equal both the activity's current
 * window metrics and LegacyBoundsCalculator, and each call must hand back its own Rect. Lookups
 * must give empty results rather than null, and the bridge must report no features and throw on
 * the rest.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Rect;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class WindowAndBridgeTest {
    /**
     * JUnit 4 makes a new test instance for each method, so this adapter's state never carries
     * from one test to the next.
     */
    private final CompatAdapter adapter = new CompatAdapter(24);

    @Test
    public void windowBoundsAreACopyOfTheWindows() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Rect bounds = adapter.computeWindowBounds(activity);
        // Computing bounds for a normal activity must write nothing under BoundsLogging.TAG.
        assertTrue(ShadowLog.getLogsForTag(BoundsLogging.TAG).isEmpty());
        assertEquals(activity.getWindowManager().getCurrentWindowMetrics().getBounds(), bounds);
        assertEquals(bounds, LegacyBoundsCalculator.INSTANCE.computeWindowBounds(activity));
        // Changing the returned Rect must not change what the next call returns, which holds only
        // if each call builds a new Rect.
        bounds.set(0, 0, 1, 1);
        assertNotEquals(bounds, adapter.computeWindowBounds(activity));
    }

    @Test
    public void childrenAreNeverNull() {
        List<String> items = List.of("a", "b");
        assertEquals(items, adapter.children((ChildContainer) () -> items));
        // A container that returns null and a null container both give an empty iterable, so
        // callers can loop without a null check.
        assertFalse(adapter.children((ChildContainer) () -> null).iterator().hasNext());
        assertFalse(adapter.children(null).iterator().hasNext());
    }

    @Test
    public void declarationsAreEmpty() {
        assertTrue(adapter.functionsOf(null).isEmpty());
        assertTrue(adapter.propertiesOf(null).isEmpty());
        assertTrue(adapter.constructorsOf(null, null).isEmpty());
        assertTrue(adapter.nestedClassifiersOf(null).isEmpty());
        // acceptsClassifier still answers true when both arguments are null.
        assertTrue(adapter.acceptsClassifier(null, null));
    }

    @Test
    public void webViewBridgeRefuses() {
        assertEquals(0, adapter.getSupportedFeatures().length);
        // getStatics, getWebkitToCompatConverter and createWebView all throw
        // UnsupportedOperationException instead of returning boundary objects.
        assertThrows(UnsupportedOperationException.class, adapter::getStatics);
        assertThrows(UnsupportedOperationException.class, adapter::getWebkitToCompatConverter);
        assertThrows(UnsupportedOperationException.class, () -> adapter.createWebView(null));
    }
}
