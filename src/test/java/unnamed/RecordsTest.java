/*
 * Tests property accessors of two records and the typed conversions of CompatAdapter. Accessors
 * are reached through their schemas by property name and by raw index, and bad indexes are checked
 * by the log lines they leave.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import expo.modules.font.FontFaceRecord;
import expo.modules.webview.ScrollToParam;

import java.net.URI;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class RecordsTest {
    /**
     * Finds the property by name, writes through its accessor and reads it back; get takes the
     * index before the record, set after it. An unknown name fails with the name as message.
     */
    private static void write(ModuleSchema schema, Object record, String name, Object value) {
        for (PropertySpec spec : schema.properties) {
            if (spec.name.equals(name)) {
                spec.accessor.set(record, spec.index, value);
                assertEquals(value, spec.accessor.get(spec.index, record));
                return;
            }
        }
        throw new AssertionError(name);
    }

    @Test
    public void schemasWriteAndReadEveryField() {
        ScrollToParam param = new ScrollToParam();
        write(ScrollToParamAccessor.SCHEMA, param, "x", 1.5);
        write(ScrollToParamAccessor.SCHEMA, param, "y", -2.0);
        // Values are boxed, so assertEquals in write compares Double and Boolean objects by
        // equals.
        write(ScrollToParamAccessor.SCHEMA, param, "animated", true);
        assertEquals(ScrollToParam.class, ScrollToParamAccessor.SCHEMA.recordClass);
        assertEquals(-2.0, param.y, 0.0);

        FontFaceRecord font = new FontFaceRecord();
        write(FontFaceRecordPropertyAccessor.descriptor, font, "localUri", "file:///fonts/a.ttf");
        write(FontFaceRecordPropertyAccessor.descriptor, font, "weight", 700);
        write(FontFaceRecordPropertyAccessor.descriptor, font, "style", "italic");
        assertEquals("italic", font.style);
        // Weight accepts null through its spec, but the property at raw index 0 rejects null with
        // NullPointerException.
        write(FontFaceRecordPropertyAccessor.descriptor, font, "weight", null);
        assertThrows(NullPointerException.class, () -> new FontFaceRecordPropertyAccessor().set(font, 0, null));
    }

    @Test
    public void unknownIndexIsLoggedAndChangesNothing() {
        ScrollToParam param = new ScrollToParam();
        FontFaceRecord font = new FontFaceRecord();
        ScrollToParamAccessor scroll = new ScrollToParamAccessor();
        FontFaceRecordPropertyAccessor fonts = new FontFaceRecordPropertyAccessor();
        // Index 3 is out of range for both records and -1 is never valid: each set leaves the
        // field null and each get returns null.
        scroll.set(param, 3, 1.0);
        fonts.set(font, 3, "bold");
        assertNull(scroll.get(3, param));
        assertNull(fonts.get(-1, font));
        assertNull(param.x);
        assertNull(font.style);
        // Four calls, two sets and two gets, leave four log lines, the first naming index 3.
        assertEquals(4, ShadowLog.getLogsForTag("ExpoModulesCore").size());
        assertEquals("Invalid property index: 3", ShadowLog.getLogsForTag("ExpoModulesCore").get(0).msg);
    }

    @Test
    public void convertFollowsTypeCode() {
        // Type 5 turns a List into an Object array of the same elements and passes null through.
        assertArrayEquals(new Object[] {1, 2}, (Object[]) CompatAdapter.TYPE_5.convert(List.of(1, 2)));
        assertNull(CompatAdapter.TYPE_5.convert(null));
        assertEquals(ReturnType.COLLECTION, CompatAdapter.TYPE_5.getReturnType());
        byte[] buffer = {1, 2};
        // Type 6 hands back the same byte array instance.
        assertSame(buffer, CompatAdapter.TYPE_6.convert(buffer));
        assertEquals(ReturnType.JS_ARRAY_BUFFER, CompatAdapter.TYPE_6.getReturnType());
        // Code 24 renders a URI as its string and passes null through.
        assertEquals("https://example.com/a", new CompatAdapter(24).convert(URI.create("https://example.com/a")));
        assertNull(new CompatAdapter(24).convert(null));
        assertEquals(ReturnType.STRING, CompatAdapter.TYPE_12.getReturnType());
    }
}
