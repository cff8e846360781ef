/*
 * Wraps a single held object together with an integer tag and exposes it through many unrelated
 * interfaces. Each method casts value to the one type it needs, then delegates to it or computes
 * from it. Constructors either take the object directly or, in the int-only form, build a fresh
 * container chosen by the tag, such as an async main-looper Handler, a Bundle or an ArrayList. No
 * method checks kind before casting, so callers must only invoke the methods that match what was
 * stored, or the cast throws ClassCastException. Apart from that int-only constructor, toString is
 * the only code that reads kind.
 */
package app.util.wrapper;

import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.PersistableBundle;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.resource.bitmap.LazyBitmapDrawableResource;
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.source.SequenceableLoader;
import com.google.android.exoplayer2.source.dash.DashSegmentIndex;
import com.google.android.exoplayer2.source.dash.manifest.RangedUri;
import com.google.android.gms.common.api.internal.zabe;
import com.google.android.gms.common.internal.zaj;
import com.google.android.gms.dynamic.DeferredLifecycleHelper;
import com.google.android.gms.dynamic.LifecycleDelegate;
import com.google.android.gms.dynamic.OnDelegateCreatedListener;
import com.google.android.gms.internal.consent_sdk.zzaj;
import com.google.android.gms.internal.consent_sdk.zzcl;
import com.google.android.gms.internal.measurement.zzr;
import com.google.android.gms.measurement.internal.zzeo;
import com.google.android.gms.measurement.internal.zzes;
import com.google.android.gms.measurement.internal.zzfv;
import com.google.android.gms.measurement.internal.zzge;
import com.google.android.gms.measurement.internal.zzij;
import com.onesignal.b3_2;
import com.onesignal.q3_2;

import counter.Counter;

import engine.FileEncoder;
import engine.Options;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

import language.LanguageProvider;

import lifecycle.DelegateTask;

import model.Source;
import model.SourceWrapper;

import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface;
import org.chromium.support_lib_boundary.util.BoundaryInterfaceReflectionUtil;
import org.json.JSONObject;

import overlay.GroupOverlay;

import pool.TimedPool;

import provider.InstanceProvider;
import provider.Provider;

import task.TaskScheduler;

import ad.StringUtil;

import ci.ContextUtil;

import webview.WebViewFactory;

/**
 * Both fields are public and non-final, so a holder can be refilled or retagged after
 * construction, and later casts follow whatever value holds at that moment.
 */
public final class TaggedHolder implements GroupOverlay, FileEncoder, SequenceableLoader,
        ResourceTranscoder, DashSegmentIndex, zaj, OnDelegateCreatedListener, zzcl, zzr, zzeo, WebViewFactory, Provider, LanguageProvider, Counter {
    
    // the held object; its type depends on kind
    public Object value;
    // selects which of the implemented behaviours applies to value
    public int kind;
    
    public TaggedHolder(Object value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    // the second argument only distinguishes this constructor; value stays null
    public TaggedHolder(int kind, int ignored) {
        this.kind = kind;
    }
    
    /**
     * Tag 6 goes with the Resources that transcode casts value to.
     */
    public TaggedHolder(Resources resources) {
        this(resources, 6);
    }
    
    /**
     * Tag 16 goes with the zzge that the no-argument zza reads.
     */
    public TaggedHolder(zzge value) {
        this(value, 16);
    }

    /**
     * requireNonNull makes a null Field fail here with NullPointerException rather than at first
     * use.
     */
    public TaggedHolder(Field value) {
        this(Objects.requireNonNull(value), 21);
    }

    /**
     * Builds the default container for kind. Kinds not listed, including 0, get an empty
     * ArrayDeque, and kind 18 leaves value null.
     */
    public TaggedHolder(int kind) {
        this.kind = kind;
        switch (kind) {
            case 4: {
                Looper mainLooper = Looper.getMainLooper();
                Handler handler;
                if (Build.VERSION.SDK_INT >= 28) {
                    // Messages posted through this handler are asynchronous, so synchronization
                    // barriers on the main looper do not hold them back.
                    handler = Handler.createAsync(mainLooper);
                } else {
                    // the async constructor is hidden before API 28
                    try {
                        // Reflectively calls the three-argument constructor with the async flag
                        // set to true, giving what createAsync gives on newer releases.
                        handler = Handler.class
                                .getDeclaredConstructor(Looper.class, Handler.Callback.class, boolean.class)
                                .newInstance(mainLooper, null, Boolean.TRUE);
                    } catch (IllegalAccessException | InstantiationException | NoSuchMethodException e) {
                        Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e);
                        // In this fallback the handler still targets the main looper, but its
                        // messages are ordinary synchronous ones.
                        handler = new Handler(mainLooper);
                    } catch (InvocationTargetException e) {
                        // Exceptions thrown by the constructor itself are unwrapped: unchecked
                        // exceptions and Errors are rethrown unchanged, and checked ones are
                        // wrapped in RuntimeException.
                        Throwable cause = e.getCause();
                        if (cause instanceof RuntimeException) {
                            throw (RuntimeException) cause;
                        }
                        if (cause instanceof Error) {
                            throw (Error) cause;
                        }
                        throw new RuntimeException(cause);
                    }
                }
                value = handler;
                return;
            }
            case 9:
                value = new SparseArray();
                return;
            case 18:
                return;
            case 22:
                value = new Bundle();
                return;
            case 23:
                value = new PersistableBundle();
                return;
            case 24:
                value = new JSONObject();
                return;
            case 26:
                value = new AtomicLong();
                return;
            case 27:
                value = new ArrayList();
                return;
            case 28:
                // Builds the same kind of pool as TaggedHolder(TimeUnit.MINUTES), on the shared
                // TaskScheduler.
                value = new TimedPool(TaskScheduler.shared, TimeUnit.MINUTES);
                return;
            case 29:
                value = new LinkedHashSet();
                return;
            default:
                value = new ArrayDeque();
                return;
        }
    }
    
    /**
     * Builds the pool through newPool and then stores it under tag 28 through the TimedPool
     * constructor.
     */
    public TaggedHolder(TimeUnit unit) {
        this(newPool(unit));
    }
    
    public TaggedHolder(TimedPool value) {
        this(value, 28);
    }
    
    /**
     * Stores the group's ViewGroupOverlay, not the group itself, under tag 1.
     */
    public TaggedHolder(ViewGroup viewGroup) {
        this(viewGroup.getOverlay(), 1);
    }
    
    private static TimedPool newPool(TimeUnit timeUnit) {
        ContextUtil.checkNotNull(timeUnit, "timeUnit");
        return new TimedPool(TaskScheduler.shared, timeUnit);
    }

    /**
     * Appends to the kind 27 list. String.valueOf turns null into the text null, and toString
     * later prints the list: addValue(5) followed by addNamedValue(3, "x") gives [5, x=3].
     */
    public final void addValue(Object object) {
        ((ArrayList) value).add(String.valueOf(object));
    }

    public final void addNamedValue(Object object, String name) {
        ((ArrayList) value).add(name + "=" + object);
    }
    
    /**
     * The index describes exactly one segment: count 1, first number 0, start time 0, and
     * getSegmentNum returns 0 for any time.
     */
    @Override
    public final long getAvailableSegmentCount(long periodDurationUs, long nowUnixTimeUs) {
        return 1L;
    }
    
    @Override
    public final long getTimeUs(long segmentNum) {
        return 0L;
    }
    
    @Override
    public final long getNextLoadPositionUs() {
        // Takes the minimum over all loaders, skipping Long.MIN_VALUE. For example, 500, MIN_VALUE
        // and 200 yield 200, while an empty array or all MIN_VALUE yields Long.MIN_VALUE.
        long minPosition = Long.MAX_VALUE;
        // For the loader methods, value must be a SequenceableLoader[], otherwise the cast throws
        // ClassCastException.
        for (SequenceableLoader element : (SequenceableLoader[]) value) {
            long position = element.getNextLoadPositionUs();
            if (position != Long.MIN_VALUE) {
                minPosition = Math.min(minPosition, position);
            }
        }
        return minPosition == Long.MAX_VALUE ? Long.MIN_VALUE : minPosition;
    }
    
    @Override
    public final boolean isLoading() {
        // Returns true as soon as any loader is loading; an empty array gives false.
        for (SequenceableLoader element : (SequenceableLoader[]) value) {
            if (element.isLoading()) {
                return true;
            }
        }
        return false;
    }
    
    @Override
    public final boolean encode(Object data, File file, Options options) {
        // Copies the whole stream into the file through a buffer borrowed from the held ArrayPool.
        // The input stream is not closed here, and once borrowed the buffer goes back to the pool
        // in finally.
        InputStream inputStream = ((InputStream) data);
        ArrayPool arrayPool = (ArrayPool) value;
        byte[] bytes = arrayPool.get(ArrayPool.STANDARD_BUFFER_SIZE_BYTES, byte[].class);
        boolean success = false;
        OutputStream outputStream = null;
        try {
            outputStream = new FileOutputStream(file);
            int len;
            // read returns -1 only at end of stream. Each write passes only the len bytes just
            // read, because a short read leaves stale bytes from earlier use in the pooled buffer.
            while ((len = inputStream.read(bytes)) != -1) {
                outputStream.write(bytes, 0, len);
            }
            outputStream.close();
            // success is set only after the explicit close returns, so a failure while closing
            // still reports false.
            success = true;
        } catch (IOException e) {
            if (Log.isLoggable("StreamEncoder", Log.DEBUG)) {
                Log.d("StreamEncoder",
                        "Failed to encode data onto the OutputStream", e);
            }
        } finally {
            // Covers the failure path, where the close inside try was not reached and the file
            // stream would otherwise stay open.
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException e) {
                    // already closed or unusable; nothing more to do
                }
            }
            arrayPool.put(bytes);
        }
        return success;
    }
    
    @Override
    public final boolean continueLoading(long positionUs) {
        // Repeats rounds until one makes no progress or every loader reports Long.MIN_VALUE. The
        // result is true if any round advanced any loader, and an empty array returns false at
        // once.
        boolean madeProgress = false;
        boolean progressed;
        do {
            // For example, with loaders at 100 and 300 and positionUs 250, the first is continued
            // as the minimum, and the second is skipped because 300 is past 250.
            long nextPosition = getNextLoadPositionUs();
            if (nextPosition == Long.MIN_VALUE) {
                return madeProgress;
            }
            progressed = false;
            SequenceableLoader[] loaders = (SequenceableLoader[]) value;
            for (SequenceableLoader element : loaders) {
                long position = element.getNextLoadPositionUs();
                // A loader is continued if it sits at the overall minimum or is already at or
                // before positionUs. This lets lagging loaders catch up, not just the single
                // furthest-behind one.
                if (position == nextPosition || (position != Long.MIN_VALUE && position <= positionUs)) {
                    progressed |= element.continueLoading(positionUs);
                }
            }
            
            madeProgress |= progressed;
        } while(progressed);
        return madeProgress;
    }

    @Override
    public final long getBufferedPositionUs() {
        long minPosition = Long.MAX_VALUE;
        for (SequenceableLoader element : (SequenceableLoader[]) value) {
            long position = element.getBufferedPositionUs();
            if (position != Long.MIN_VALUE) {
                minPosition = Math.min(minPosition, position);
            }
        }
        // Same rule as getNextLoadPositionUs. Loaders reporting Long.MIN_VALUE are ignored, and if
        // all of them do, the result is Long.MIN_VALUE.
        return minPosition == Long.MAX_VALUE ? Long.MIN_VALUE : minPosition;
    }
    
    @Override
    public final void reevaluateBuffer(long positionUs) {
        // Passes positionUs on to every loader in array order.
        for (SequenceableLoader loader : (SequenceableLoader[]) value) {
            loader.reevaluateBuffer(positionUs);
        }
    }
    
    @Override
    public final long getDurationUs(long segmentNum, long periodDurationUs) {
        // With a single segment, the duration is whatever periodDurationUs the caller passes in.
        return periodDurationUs;
    }
    
    @Override
    public final long getSegmentNum(long timeUs, long periodDurationUs) {
        return 0L;
    }
    
    @Override
    public final long getNextSegmentAvailableTimeUs(long periodDurationUs, long nowUnixTimeUs) {
        // Returns ExoPlayer's unset-time marker rather than a real time.
        return C.TIME_UNSET;
    }
    
    @Override
    public final RangedUri getSegmentUrl(long segmentNum) {
        // Returns the same held RangedUri for any segmentNum, in line with the one-segment index.
        return (RangedUri) value;
    }
    
    @Override
    public final long getFirstAvailableSegmentNum(long periodDurationUs, long nowUnixTimeUs) {
        return 0L;
    }
    
    @Override
    public final long getSegmentCount(long periodDurationUs) {
        return 1L;
    }
    
    @Override
    public final Resource transcode(Resource resource, com.bumptech.glide.load.Options options) {
        // A null resource gives null. Otherwise the result wraps resource lazily with the held
        // Resources.
        Resources resources = (Resources) value;
        return resource == null ? null : LazyBitmapDrawableResource.obtain(resources, resource);
    }
    
    @Override
    public final String toString() {
        switch (kind) {
            case 24:
                // Kind 24 prints the held JSONObject inside an ImmutableJSONObject{...} wrapper,
                // and kind 27 prints the list built by addValue and addNamedValue.
                return StringUtil.newBuilder("ImmutableJSONObject{jsonObject=").append((JSONObject) value).append('}').toString();
            case 27:
                return ((ArrayList) value).toString();
            default:
                // Other kinds fall back to Object's class-name-and-hash form, whatever value
                // holds.
                return super.toString();
        }
    }
    
    @Override
    public final boolean isExplicit() {
        return true;
    }
    
    @Override
    public final long getFirstSegmentNum() {
        return 0L;
    }

    @Override
    public final WebViewProviderBoundaryInterface createWebView(WebView webView) {
        // The factory's result crosses the library boundary untyped and is adapted to
        // WebViewProviderBoundaryInterface through BoundaryInterfaceReflectionUtil.
        return BoundaryInterfaceReflectionUtil.castToSuppLibClass(WebViewProviderBoundaryInterface.class,
                ((WebViewProviderFactoryBoundaryInterface) value).createWebView(webView)
        );
    }

    @Override
    public final String[] getSupportedFeatures() {
        return ((WebViewProviderFactoryBoundaryInterface) value).getSupportedFeatures();
    }
    
    @Override
    final public String getLanguage() {
        // the held object must be present although the lookup itself is static
        ((b3_2) value).getClass();
        return q3_2.f(q3_2.a, "PREFS_OS_LANGUAGE", "en");
    }
    
    @Override
    public final Object provide() {
        // Each call asks the held InstanceProvider for an instance, casts it to Source and wraps
        // it in a new SourceWrapper, so repeated calls never share a wrapper.
        return new SourceWrapper(((Source) ((InstanceProvider) value).provide()));
    }
    
    @Override
    public final Object zzb() {
        return new androidx.appcompat.widget.m_2(((zzaj) value).b);
    }

    @Override
    public final void onDelegateCreated(LifecycleDelegate lifecycleDelegate) {
        // Stores the delegate in field a first, then runs every task queued in c in list order. It
        // then empties c, so a later call cannot run those tasks again, and finally sets b to
        // null.
        DeferredLifecycleHelper deferredLifecycleHelper = ((DeferredLifecycleHelper) value);
        deferredLifecycleHelper.a = lifecycleDelegate;
        for (DelegateTask task : deferredLifecycleHelper.c) {
            task.execute();
        }
        ((DeferredLifecycleHelper) value).c.clear();
        ((DeferredLifecycleHelper) value).b = null;
    }

    @Override
    public final void zza(String name, Bundle params) {
        // TextUtils.isEmpty treats null and the empty string alike, so both take the second
        // branch, which passes no name.
        if (!TextUtils.isEmpty(name)) {
            ((zzij) value).zzF("auto", "_err", params, name);
        } else {
            ((zzij) value).zzD("auto", "_err", params);
        }
    }
    
    @Override
    public final void zza(int level, String versionInfo, List componentNamesAndVersions, boolean hasSdkVersion, boolean errorReportingEnabled) {
        zzes logger;
        // level picks the logger. Values not listed, including 3, fall to the default branch.
        switch (level) {
            case 1:
                logger = ((zzfv) value).zzt.zzaA().zzc();
                break;
            case 2:
                if (hasSdkVersion) {
                    logger = ((zzfv) value).zzt.zzaA().zzh();
                } else if (errorReportingEnabled) {
                    logger = ((zzfv) value).zzt.zzaA().zzd();
                } else {
                    logger = ((zzfv) value).zzt.zzaA().zze();
                }
                break;
            case 4:
                logger = ((zzfv) value).zzt.zzaA().zzj();
                break;
            case 5:
                if (hasSdkVersion) {
                    logger = ((zzfv) value).zzt.zzaA().zzm();
                } else if (errorReportingEnabled) {
                    logger = ((zzfv) value).zzt.zzaA().zzk();
                } else {
                    logger = ((zzfv) value).zzt.zzaA().zzl();
                }
                break;
            default:
                logger = ((zzfv) value).zzt.zzaA().zzi();
                break;
        }

        // Only lists of one to three entries are passed on. An empty list, or one with four or
        // more entries, logs versionInfo alone: with five names, only logger.zza(versionInfo) is
        // called and the names are dropped.
        switch (componentNamesAndVersions.size()) {
            case 1:
                logger.zzb(versionInfo, componentNamesAndVersions.get(0));
                break;
            case 2:
                logger.zzc(versionInfo, componentNamesAndVersions.get(0), componentNamesAndVersions.get(1));
                break;
            case 3:
                logger.zzd(versionInfo, componentNamesAndVersions.get(0), componentNamesAndVersions.get(1), componentNamesAndVersions.get(2));
                break;
            default:
                logger.zza(versionInfo);
                break;
        }
    }
    
    @Override
    public final boolean isConnected() {
        return ((zabe) value).isConnected();
    }
    
    @Override
    public final boolean zza() {
        // Short-circuits: when zzL() returns false, the logging tag is not fetched and
        // Log.isLoggable is not consulted.
        return ((zzge) value).zzL() && Log.isLoggable(((zzge) value).zzaA().zzr(), Log.DEBUG);
    }

    /**
     * Adds one atomically to the kind 26 AtomicLong, so concurrent callers do not lose increments.
     */
    @Override
    public final void increment() {
        ((AtomicLong) value).getAndAdd(1L);
    }
}
