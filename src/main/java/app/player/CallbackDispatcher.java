/*
 * Serves as many small callbacks in one class: a Firebase component factory, string converters,
 * bundle and extractor factories, a five-int check, listener events and a release hook, each
 * chosen by the variant int fixed at construction. Every interface method switches on variant and
 * forwards to a static helper, registrar or listener call, so one variant value means different
 * things in different methods. For example, variant 2 parses a float in apply, reads the c
 * executor in create and calls b in accept. A variant with no case in a method falls to that
 * method's default branch rather than failing.
 */
package app.player;

import android.net.Uri;
import android.os.Bundle;

import com.applovin.exoplayer2.d.d0_2;
import com.applovin.exoplayer2.e.b0_2;
import com.applovin.exoplayer2.e.i.ac_2;
import com.applovin.exoplayer2.e.i.w_2;
import com.google.firebase.abt.component.AbtRegistrar;
import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.datatransport.TransportRegistrar;
import com.google.firebase.firestore.FirestoreRegistrar;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;
import com.google.firebase.messaging.FirebaseMessagingRegistrar;
import com.smaato.sdk.core.util.fi.Function;
import com.smaato.sdk.video.fi.CheckedFunction;
import com.smaato.sdk.video.vast.model.VastBeacon;
import com.smaato.sdk.video.vast.parser.RegistryXmlParser;
import com.smaato.sdk.video.vast.parser.StaticResourceParser;
import com.smaato.sdk.video.vast.parser.TrackingParser;
import com.smaato.sdk.video.vast.tracking.VastBeaconTrackerCreator;

import java.util.Map;
import java.util.Set;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import concurrent.SharedExecutor;
import platform.LibraryVersion;
import platform.LibraryVersionRegistry;
import platform.UserAgentPublisher;
import com.google.android.exoplayer2.util.ListenerSet;

public final class CallbackDispatcher implements ListenerSet.Event, com.applovin.exoplayer2.l.p_2.b_2, com.applovin.exoplayer2.g_2.a_2,
        com.applovin.exoplayer2.l.h_2, com.applovin.exoplayer2.d.h_2.a_2, com.applovin.exoplayer2.e.l_2,
        com.applovin.exoplayer2.g.e.g_2.a_2, CheckedFunction, Function, ComponentFactory {

    /**
     * The only state, set once, so two instances with the same variant behave identically in every
     * method.
     */
    public final int variant;

    @Override
    public final Object create(ComponentContainer container) {
        // Variants 0 and 5 to 8 delegate to a registrar's a(container). Variants 1 to 3 each return
        // one of three lazily obtained executors, and 4 returns SharedExecutor.INSTANCE. Any other
        // value builds a UserAgentPublisher.
        switch (this.variant) {
            case 0:
                return AbtRegistrar.a(container);
            case 1:
                // Variant 2 reads c and variant 3 reads b, so the letters do not follow case
                // order; keep this mapping when adding cases.
                return ExecutorsRegistrar.a.get();
            case 2:
                return ExecutorsRegistrar.c.get();
            case 3:
                return ExecutorsRegistrar.b.get();
            case 4:
                return SharedExecutor.INSTANCE;
            case 5:
                return TransportRegistrar.a(container);
            case 6:
                return FirestoreRegistrar.a(container);
            case 7:
                return FirebaseInstallationsRegistrar.a(container);
            case 8:
                return FirebaseMessagingRegistrar.a(container);
            default:
                // Every LibraryVersion component registered in the container goes to the
                // publisher.
                Set versions = container.setOf(LibraryVersion.class);
                // Double-checked locking: the unlocked read skips the lock once the shared
                // registry exists, and the second read under the lock stops two threads that both
                // saw null from each storing a new one.
                LibraryVersionRegistry versionRegistry = LibraryVersionRegistry.instance;
                if (versionRegistry == null) {
                    // Locks on the class object, so this lock is shared with any other code
                    // synchronizing on LibraryVersionRegistry.class.
                    synchronized (LibraryVersionRegistry.class) {
                        versionRegistry = LibraryVersionRegistry.instance;
                        if (versionRegistry == null) {
                            versionRegistry = new LibraryVersionRegistry();
                            LibraryVersionRegistry.instance = versionRegistry;
                        }
                    }
                }
                // A new publisher is built on every call, while all of them share one registry.
                return new UserAgentPublisher(versions, versionRegistry);
        }
    }

    @Override
    public final Object apply(Object value) {
        // Variants 0 and 2 parse numbers: "12" gives 12 and "1.5" gives 1.5f, while non-numeric
        // text throws NumberFormatException. Any variant above 5 casts value to VastBeacon, so
        // passing a String there throws ClassCastException.
        switch (this.variant) {
            case 0:
                // The int and float results are boxed to Integer and Float to fit the Object
                // return type.
                return Integer.parseInt((String) value);
            case 1:
                // Variants 1, 3, 4 and 5 also cast value to String first, so a non-String input
                // throws ClassCastException before the helper runs.
                return RegistryXmlParser.b((String) value);
            case 2:
                return Float.parseFloat((String) value);
            case 3:
                return RegistryXmlParser.c((String) value);
            case 4:
                return StaticResourceParser.a((String) value);
            case 5:
                return TrackingParser.b((String) value);
            default:
                // The default also covers negative values, so a variant of -1 casts value to
                // VastBeacon as well.
                return VastBeaconTrackerCreator.a((VastBeacon) value);
        }
    }

    public CallbackDispatcher(PlaybackEventListener.EventTime eventTime, int index, int variant) {
        this.variant = variant;
    }

    public CallbackDispatcher(int variant) {
        this.variant = variant;
    }

    /**
     * Only variants 1 and 23 to 28 have cases; any other value, such as 0 or 5, decodes through
     * the default helper.
     */
    @Override
    public final com.applovin.exoplayer2.g_2 fromBundle(Bundle bundle) {
        switch (this.variant) {
            case 1:
                return com.applovin.exoplayer2.b.d_2.b(bundle);
            case 23:
                return com.applovin.exoplayer2.h.a.a_2.b(bundle);
            case 24:
                return com.applovin.exoplayer2.h.a.a_2.a_3.b(bundle);
            case 25:
                return com.applovin.exoplayer2.i.a_2.b(bundle);
            case 26:
                return com.applovin.exoplayer2.j.c_2.c_3.d(bundle);
            case 27:
                return com.applovin.exoplayer2.j.c_2.e_2.b(bundle);
            case 28:
                return com.applovin.exoplayer2.j.i_2.b(bundle);
            default:
                return com.applovin.exoplayer2.m.b_2.b(bundle);
        }
    }

    /**
     * Every case and the default make the same call, b0_2.a(this, uri, map), so the result here
     * does not depend on variant; this instance itself is passed along.
     */
    @Override
    public final com.applovin.exoplayer2.e.h_2[] a(Uri uri, Map map) {
        switch (this.variant) {
            case 6:
                return b0_2.a(this, uri, map);
            case 7:
                return b0_2.a(this, uri, map);
            case 8:
                return b0_2.a(this, uri, map);
            case 9:
                return b0_2.a(this, uri, map);
            case 10:
                return b0_2.a(this, uri, map);
            case 12:
                return b0_2.a(this, uri, map);
            case 13:
                return b0_2.a(this, uri, map);
            case 14:
                return b0_2.a(this, uri, map);
            case 15:
                return b0_2.a(this, uri, map);
            case 16:
                return b0_2.a(this, uri, map);
            case 17:
                return b0_2.a(this, uri, map);
            case 18:
                return b0_2.a(this, uri, map);
            case 19:
                return b0_2.a(this, uri, map);
            case 20:
                return b0_2.a(this, uri, map);
            default:
                return b0_2.a(this, uri, map);
        }
    }

    /**
     * Variants 6 to 10 and 12 to 20 each return one helper's extractor array; 11, and any value
     * outside those ranges such as 21, fall to b0_2.b().
     */
    @Override
    public final com.applovin.exoplayer2.e.h_2[] createExtractors() {
        switch (this.variant) {
            case 6:
                return com.applovin.exoplayer2.e.a.a_2.e();
            case 7:
                return com.applovin.exoplayer2.e.b.b_2.d();
            case 8:
                return com.applovin.exoplayer2.e.c.b_2.e();
            case 9:
                return com.applovin.exoplayer2.e.e.d_2.i();
            case 10:
                return com.applovin.exoplayer2.e.f.d_2.e();
            case 12:
                return com.applovin.exoplayer2.e.g.e_2.e();
            case 13:
                return com.applovin.exoplayer2.e.g.g_2.g();
            case 14:
                return com.applovin.exoplayer2.e.h.c_2.b();
            case 15:
                return com.applovin.exoplayer2.e.i.a_2.b();
            case 16:
                return ac_2.e();
            case 17:
                return com.applovin.exoplayer2.e.i.c_2.b();
            case 18:
                return com.applovin.exoplayer2.e.i.e_2.b();
            case 19:
                return w_2.b();
            case 20:
                return com.applovin.exoplayer2.e.j.a_2.d();
            default:
                return b0_2.b();
        }
    }

    /**
     * Variant 11, which has no case in createExtractors, is the only one that uses the f.d_2 check
     * here; every other value uses g.e.g_2.c with the five ints in the same order.
     */
    @Override
    public final boolean evaluate(int majorVersion, int id0, int id1, int id2, int id3) {
        switch (this.variant) {
            case 11:
                return com.applovin.exoplayer2.e.f.d_2.f(majorVersion, id0, id1, id2, id3);
            default:
                return com.applovin.exoplayer2.g.e.g_2.c(majorVersion, id0, id1, id2, id3);
        }
    }

    @Override
    public final void accept(Object eventDispatcher) {
        // eventDispatcher must be of the a_2 type cast below. Variants 2 and 3 call b and c, and
        // any other value calls a.
        switch (this.variant) {
            // Each branch casts before calling, so an argument of any other type throws
            // ClassCastException whatever the variant.
            case 2:
                ((com.applovin.exoplayer2.d.g_2.a_2) eventDispatcher).b();
                return;
            case 3:
                ((com.applovin.exoplayer2.d.g_2.a_2) eventDispatcher).c();
                return;
            default:
                ((com.applovin.exoplayer2.d.g_2.a_2) eventDispatcher).a();
                return;
        }
    }

    /**
     * Ignores variant: every instance casts listener to the b_2 type and passes it with flags to
     * one static helper.
     */
    @Override
    public final void invoke(Object listener, com.applovin.exoplayer2.l.m_2 flags) {
        com.applovin.exoplayer2.a.a_2.i0((com.applovin.exoplayer2.a.b_2) listener, flags);
    }

    @Override
    public final void invoke(Object listener) {
        // listener must be a PlaybackEventListener. Variant 3 calls onSeekTo and then
        // onDownstreamFormatChanged on the same listener, in that order.
        switch (this.variant) {
            case 0:
                ((PlaybackEventListener) listener).onAudioSessionIdChanged();
                return;
            case 1:
                ((PlaybackEventListener) listener).onSkipSilenceChanged();
                return;
            case 2:
                ((PlaybackEventListener) listener).onSeekForward();
                return;
            case 3:
                PlaybackEventListener playbackEventListener = (PlaybackEventListener) listener;
                playbackEventListener.onSeekTo();
                playbackEventListener.onDownstreamFormatChanged();
                return;
            // Any variant above 3, and any negative one, ends here, for example 7 or -1.
            default:
                ((PlaybackEventListener) listener).onStreamChanged();
                return;
        }
    }

    /**
     * Ignores variant and always calls d0_2.a().
     */
    @Override
    public final void release() {
        d0_2.a();
    }

}
