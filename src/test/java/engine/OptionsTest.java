/*
 * Checks Option and Options. A lookup falls back to an option's default unless a value, even null,
 * is stored, and options match by key. Cache-key hashing feeds stored entries to their updaters
 * and keeps each option's key bytes. An empty key is refused.
 */
package engine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

public class OptionsTest {

    @Test
    public void getFallsBackToTheDefaultButKeepsAStoredNull() {
        Option<Integer> quality = Option.of(90, "quality");
        Option<String> format = Option.of("png", "format");
        Options options = new Options();
        assertEquals(Integer.valueOf(90), options.get(quality));
        // values is written directly, bypassing the defaults. A stored null counts as present and
        // must not fall back to "png".
        options.values.put(quality, 70);
        options.values.put(format, null);
        assertEquals(Integer.valueOf(70), options.get(quality));
        assertNull(options.get(format));
        // Options are equal by key only, so an option made again finds the stored value.
        assertEquals(Integer.valueOf(70), options.get(Option.of(1, "quality")));
    }

    @Test
    public void cacheKeyUpdateFeedsEveryEntryWithCachedKeyBytes() throws Exception {
        List<String> seen = new ArrayList<>();
        // The updater records each key and value it is handed and feeds the key bytes into the
        // digest.
        Option.CacheKeyUpdater<Integer> updater = (keyBytes, value, digest) -> {
            seen.add(new String(keyBytes, StandardCharsets.UTF_8) + "=" + value);
            digest.update(keyBytes);
        };
        Option<Integer> width = new Option<>("width", 0, updater);
        Option<Integer> height = new Option<>("height", 0, updater);
        Options options = new Options();
        options.values.put(width, 320);
        options.values.put(height, 240);
        // The quiet option comes from Option.of, not from this updater, so it adds nothing to
        // seen; only two entries are expected.
        options.values.put(Option.of(true, "quiet"), false);

        MessageDigest digest = MessageDigest.getInstance("SHA-256");
        options.updateDiskCacheKey(digest);
        assertEquals(2, seen.size());
        assertEquals(true, seen.contains("width=320") && seen.contains("height=240"));
        // The same array instance after a second pass shows the key bytes are kept on the option
        // rather than encoded again.
        byte[] first = width.keyBytes;
        options.updateDiskCacheKey(digest);
        assertSame(first, width.keyBytes);

        // The same entries are inserted in another order, so equality and hash must go by
        // contents, not insertion order.
        Options same = new Options();
        same.values.put(height, 240);
        same.values.put(width, 320);
        same.values.put(Option.of(true, "quiet"), false);
        assertEquals(options, same);
        assertEquals(options.hashCode(), same.hashCode());
        same.values.remove(width);
        assertNotEquals(options, same);
    }

    /**
     * The exception is expected from Option.of itself, so the test needs no assertion.
     */
    @Test(expected = IllegalArgumentException.class)
    public void anEmptyKeyIsRefused() {
        Option.of(1, "");
    }
}
