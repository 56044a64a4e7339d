package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.FrameLayout;

import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class UrlAndBytesTest {
    @Test
    public void percentEncodeFollowsFlags() {
        assertEquals("a%20b+c%41%25zzé", CompatAdapter.percentEncode("a b+c%41%zz\té", 0, 0, " ", 3));
        assertEquals("a%2B%25%01%C3%A9", CompatAdapter.percentEncode("a+%\u0001é", 0, 0, "", 3 | 8 | 0x40));
        assertEquals("bc", CompatAdapter.percentEncode("abcd", 1, 3, "", 0));
        assertTrue(CompatAdapter.isPercentEscape(0, 3, "%41"));
        assertFalse(CompatAdapter.isPercentEscape(0, 2, "%41"));
        assertEquals(80, CompatAdapter.defaultPort("http"));
        assertEquals(443, CompatAdapter.defaultPort("https"));
        assertEquals(-1, CompatAdapter.defaultPort("HTTP"));
    }

    @Test
    public void percentDecodeReadsEscapesAsUtf8() {
        assertEquals("é x%4", CompatAdapter.percentDecode(0, 0, 3, "%C3%A9+x%4"));
        assertEquals("a+b", CompatAdapter.percentDecode(0, 0, 3 | 4, "a+b"));
        assertEquals("b c", CompatAdapter.percentDecode(1, 4, 0, "ab+cd"));
    }

    @Test
    public void queryPairsRoundTrip() {
        ArrayList pairs = CompatAdapter.parseQueryPairs("a=1&b&c=x=y");
        assertEquals(Arrays.asList("a", "1", "b", null, "c", "x=y"), pairs);
        StringBuilder out = new StringBuilder();
        CompatAdapter.buildQuery(out, pairs);
        assertEquals("a=1&b&c=x=y", out.toString());
        StringBuilder empty = new StringBuilder();
        CompatAdapter.buildQuery(empty, new ArrayList());
        assertEquals("", empty.toString());
    }

    @Test
    public void base64DecodesPaddingWhitespaceAndUrlSafe() {
        assertEquals("Man", text(CompatAdapter.decodeBase64("TW\nFu")));
        assertEquals("Ma", text(CompatAdapter.decodeBase64("TWE=")));
        assertEquals("M", text(CompatAdapter.decodeBase64("TQ==\r\n")));
        assertArrayEquals(new byte[] {(byte) 0xfb, (byte) 0xff}, CompatAdapter.decodeBase64("-_8=").data);
        assertArrayEquals(new byte[] {(byte) 0xfb, (byte) 0xff}, CompatAdapter.decodeBase64("+/8=").data);
        assertNull(CompatAdapter.decodeBase64("TW*u"));
        assertNull(CompatAdapter.decodeBase64("TWFuT"));
    }

    @Test
    public void hexAndUtf8ByteStrings() {
        assertArrayEquals(new byte[] {1, 0x20, (byte) 0xab}, CompatAdapter.decodeHex("0120aB").data);
        assertNull(CompatAdapter.decodeHex("012"));
        assertEquals("Unexpected hex string: 012", ShadowLog.getLogsForTag("Failures").get(0).msg);
        assertThrows(IllegalArgumentException.class, () -> CompatAdapter.decodeHex("0g"));

        Bytes utf8 = CompatAdapter.encodeUtf8("é");
        assertEquals("é", utf8.utf8);
        assertArrayEquals(new byte[] {(byte) 0xc3, (byte) 0xa9}, utf8.data);
        byte[] data = {1, 2, 3};
        Bytes copy = CompatAdapter.toByteString(data);
        data[0] = 9;
        assertArrayEquals(new byte[] {1, 2, 3}, copy.data);
    }

    @Test
    public void viewSetterSuppressesLayoutOfViewGroupsOnly() {
        FrameLayout group = new FrameLayout(RuntimeEnvironment.getApplication());
        assertTrue(CompatAdapter.invokeViewSetter(group, true));
        assertTrue(group.isLayoutSuppressed());
        assertFalse(CompatAdapter.invokeViewSetter(new View(group.getContext()), true));
    }

    private static String text(Bytes bytes) {
        return new String(bytes.data, TextCharsets.UTF_8);
    }
}
