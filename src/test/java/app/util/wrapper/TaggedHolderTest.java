/*
 * TaggedHolder takes on several roles, chosen by the constructor arguments: a combined
 * SequenceableLoader, a single-segment index, a stream-to-file encoder that uses an array pool, a
 * bitmap-to-drawable transcoder, a WebView factory wrapper, a provider wrapper, and int-tagged
 * counters, lists and JSON text. Each test builds one holder and checks only the methods of that
 * role.
 */
package app.util.wrapper;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPoolAdapter;
import com.bumptech.glide.load.engine.bitmap_recycle.LruArrayPool;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.source.SequenceableLoader;
import com.google.android.exoplayer2.source.dash.manifest.RangedUri;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;
import java.nio.file.Files;
import java.util.concurrent.atomic.AtomicLong;
import model.Source;
import model.SourceWrapper;
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TaggedHolderTest {

    /** Loads 100 units a step until it reaches its end, then reports Long.MIN_VALUE. */
    private static final class StepLoader implements SequenceableLoader {
        /**
         * The position of the next load, raised by 100 on each continueLoading call.
         */
        long next;
        final long end;

        StepLoader(long next, long end) {
            this.next = next;
            this.end = end;
        }

        @Override public long getBufferedPositionUs() { return getNextLoadPositionUs(); }
        /**
         * Long.MIN_VALUE is ExoPlayer's end-of-source marker and is returned once next reaches
         * end.
         */
        @Override public long getNextLoadPositionUs() { return next >= end ? Long.MIN_VALUE : next; }
        @Override public boolean isLoading() { return next < end; }
        @Override public void reevaluateBuffer(long positionUs) { }

        @Override
        public boolean continueLoading(long positionUs) {
            next += 100;
            return true;
        }
    }

    @Test
    public void combinedLoadersAdvanceTheFurthestBehindUntilAllAreDone() {
        StepLoader a = new StepLoader(100, 300);
        StepLoader b = new StepLoader(250, 400);
        // a is pending at 100 and b at 250, so the combined next load position is the smaller
        // value, 100.
        TaggedHolder loaders = new TaggedHolder(new SequenceableLoader[] {a, b}, 0);
        assertEquals(100, loaders.getNextLoadPositionUs());
        assertTrue(loaders.isLoading());
        // One call keeps loading until both loaders are done. a stops at its end of 300, and b
        // stops at 450, the first step of 100 that is not below 400.
        assertTrue(loaders.continueLoading(0));
        assertEquals(300, a.next);
        assertEquals(450, b.next);
        // Once every loader reports MIN_VALUE, the combined buffered position does too.
        assertEquals(Long.MIN_VALUE, loaders.getBufferedPositionUs());
        // With nothing left to load the call reports no progress. An empty loader array behaves
        // the same way.
        assertFalse(loaders.continueLoading(0));
        assertFalse(new TaggedHolder(new SequenceableLoader[0], 0).continueLoading(0));
    }

    @Test
    public void aSingleSegmentIndexDescribesOneSegment() {
        // The uri covers bytes from 0 with length 1000; the index serves that one segment whatever
        // the time.
        RangedUri uri = new RangedUri("seg.mp4", 0, 1000);
        TaggedHolder index = new TaggedHolder(uri, 0);
        assertSame(uri, index.getSegmentUrl(0));
        // The count stays 1 for any period duration, and that segment's duration is the whole
        // period duration passed in.
        assertEquals(1, index.getSegmentCount(5000));
        assertEquals(5000, index.getDurationUs(0, 5000));
        assertEquals(C.TIME_UNSET, index.getNextSegmentAvailableTimeUs(0, 0));
    }

    @Test
    public void theStreamIsCopiedToTheFileThroughThePool() throws Exception {
        // Byte values follow the index, so a truncated or shifted copy fails the array comparison.
        byte[] data = new byte[100_000];
        for (int i = 0; i < data.length; i++) {
            data[i] = (byte) i;
        }
        TaggedHolder encoder = new TaggedHolder(new LruArrayPool(), 0);
        File file = File.createTempFile("encoded", ".bin");
        assertTrue(encoder.encode(new ByteArrayInputStream(data), file, null));
        assertArrayEquals(data, Files.readAllBytes(file.toPath()));
        // The temp file cannot be a directory, so this path cannot be created. encode must then
        // return false rather than throw.
        File unwritable = new File(file, "child");
        assertFalse(encoder.encode(new ByteArrayInputStream(data), unwritable, null));
    }

    @Test
    public void aBitmapResourceIsTranscodedToADrawable() {
        Bitmap bitmap = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        // A Resources argument selects the transcoder role.
        TaggedHolder transcoder = new TaggedHolder(RuntimeEnvironment.getApplication().getResources());
        // The drawable must wrap the same Bitmap object and not a copy.
        Object drawable = transcoder.transcode(BitmapResource.obtain(bitmap, new BitmapPoolAdapter()), null).get();
        assertSame(bitmap, ((BitmapDrawable) drawable).getBitmap());
        // A null resource gives a null result rather than an exception.
        assertNull(transcoder.transcode(null, null));
    }

    @Test
    public void factoriesProvidersAndCountersDoTheirJobs() {
        InvocationHandler webViewProvider = (proxy, method, args) -> null;
        // The WebView's factory answers createWebView with the provider's handler.
        Object factory = Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {WebViewProviderFactoryBoundaryInterface.class}, (proxy, method, args) ->
                        method.getName().equals("createWebView") ? webViewProvider : new String[] {"VISUAL_STATE_CALLBACK"});
        TaggedHolder webViews = new TaggedHolder(factory, 0);
        // The returned object implements WebViewProviderBoundaryInterface and is built around the
        // handler given by the factory.
        assertTrue(webViews.createWebView(null) instanceof WebViewProviderBoundaryInterface);
        assertArrayEquals(new String[] {"VISUAL_STATE_CALLBACK"}, webViews.getSupportedFeatures());

        Source source = new Source() { };
        // provide() wraps what the InstanceProvider returns, and the wrapper keeps that very
        // Source.
        SourceWrapper wrapped = (SourceWrapper) new TaggedHolder((provider.InstanceProvider) () -> source, 0).provide();
        assertSame(source, wrapped.source);

        // The int-only constructor selects the kind from its tag. Here the value is an AtomicLong
        // that each increment raises by one.
        TaggedHolder counter = new TaggedHolder(26);
        counter.increment();
        counter.increment();
        assertEquals(2, ((AtomicLong) counter.value).get());
        TaggedHolder list = new TaggedHolder(27);
        // A plain value appears as itself, including null. A named value appears as name=value,
        // giving "[null, x=5]".
        list.addValue(null);
        list.addNamedValue(5, "x");
        assertEquals("[null, x=5]", list.toString());
        assertEquals("ImmutableJSONObject{jsonObject={}}", new TaggedHolder(24).toString());
    }
}
