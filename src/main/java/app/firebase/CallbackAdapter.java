/*
 * One adapter class implements many single-method callback interfaces. Each instance holds a
 * target object and an integer kind. The interface method that is called picks the code path, and
 * where one method serves several call sites, kind picks the branch. Each branch casts target to
 * the type it expects, so an instance only works when built with the kind and target that match
 * the interface it is given to. The branches cover installing the App Check token source, logging
 * personalization analytics, fetching campaigns and judging cache eligibility, gluing Task
 * completions together, parsing messaging registration replies, and small ad and VAST tracking
 * helpers.
 */
package app.firebase;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.webkit.WebView;

import androidx.appcompat.widget.m_2;

import app.ads.DeviceInfo;
import app.analytics.AnalyticsLogger;
import app.appcheck.TokenSource;
import app.campaigns.Campaign;
import app.config.ConfigContainer;
import app.delivery.TransportImpl;
import app.display.MessageDisplay;
import app.events.Emitter;
import app.functions.Functions;
import app.inappmessaging.CampaignAction;
import app.inappmessaging.CampaignCache;
import app.inappmessaging.CampaignFetcher;
import app.inappmessaging.CampaignRequest;
import app.inappmessaging.MessageFlow;
import app.inappmessaging.ProviderSlot;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;
import app.installations.InstallationToken;
import app.messaging.BoundService;
import app.messaging.IntentCompletion;
import app.messaging.RpcClient;
import app.reactive.Mapper;
import app.reactive.Transformer;
import app.results.Completion;
import app.streams.MappedStream;
import app.streams.StreamSource;
import app.transport.Payload;
import app.transport.Transport;
import app.util.EventHandler;
import app.vast.TrackingFilter;

import com.google.android.gms.common.util.BiConsumer;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.smaato.sdk.core.dnsbasedresource.DnsBasedResourceCache;
import com.smaato.sdk.core.flow.Action0;
import com.smaato.sdk.core.flow.Action1;
import com.smaato.sdk.core.network.ConnectionStatusWatcher;
import com.smaato.sdk.core.network.NetworkStateMonitor;
import com.smaato.sdk.core.util.fi.BiFunction;
import com.smaato.sdk.core.util.fi.NullableSupplier;
import com.smaato.sdk.core.util.fi.Predicate;
import com.smaato.sdk.video.fi.NonNullConsumer;
import com.smaato.sdk.video.vast.buildlight.VastResult;
import com.smaato.sdk.video.vast.model.Tracking;
import com.smaato.sdk.video.vast.tracking.VastEventTracker;
import com.smaato.sdk.video.vast.tracking.macro.MacroInjector;

import java.io.File;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONObject;

public final class CallbackAdapter implements Deferred.DeferredHandler, Transformer, Mapper, EventHandler, MessageFlow.Listener, Continuation, OnCompleteListener, BiConsumer, SuccessContinuation, NullableSupplier, Action0, Action1, ConnectionStatusWatcher.Callback, NonNullConsumer, Predicate, BiFunction {

    /** Selects the behaviour of callbacks shared by several call sites. */
    public final int kind;
    /**
     * The object every branch acts on; its runtime type must match the cast of the branch reached,
     * or a ClassCastException is thrown.
     */
    public final Object target;

    public CallbackAdapter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /** Rethrows any throwable without declaring it. */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        // The cast to T is erased at runtime, so the original throwable, checked or not,
        // propagates unchanged; the RuntimeException return type lets callers write throw
        // sneakyThrow(...) to end a branch.
        throw (T) throwable;
    }

    @Override
    public final void onEvent(Emitter.Event event) {
        ((MessageDisplay) this.target).callbacks.getClass();
    }

    /**
     * Logs a personalization assignment for one config key; it returns silently when the analytics
     * provider yields null, when the container has no personalization metadata or no configs, when
     * the key has no metadata entry, or when its choiceId is empty.
     */
    @Override
    public final void accept(Object parameterKey, Object fetchedContainer) {
        m_2 state = (m_2) this.target;
        String key = (String) parameterKey;
        ConfigContainer container = (ConfigContainer) fetchedContainer;
        AnalyticsLogger analytics = (AnalyticsLogger) ((Provider) state.d).get();
        if (analytics != null) {
            JSONObject metadata = container.personalizationMetadata;
            if (metadata.length() >= 1) {
                JSONObject configs = container.configs;
                if (configs.length() >= 1) {
                    JSONObject keyMetadata = metadata.optJSONObject(key);
                    if (keyMetadata != null) {
                        String choiceId = keyMetadata.optString("choiceId");
                        if (!choiceId.isEmpty()) {
                            // The lookup and the put happen under one lock on the map, so repeats
                            // are dropped even across threads: after "k" is logged with "c1", a
                            // second "k"/"c1" call returns here, while "k"/"c2" replaces the entry
                            // and logs again.
                            synchronized (state.e) {
                                if (choiceId.equals(((Map) state.e).get(key))) {
                                    return;
                                }
                                ((Map) state.e).put(key, choiceId);
                            }
                            Bundle assignment = new Bundle();
                            assignment.putString("arm_key", key);
                            // arm_value is the fetched config value for this key, and armIndex
                            // falls back to -1 when the metadata lacks it.
                            assignment.putString("arm_value", configs.optString(key));
                            assignment.putString("personalization_id", keyMetadata.optString("personalizationId"));
                            assignment.putInt("arm_index", keyMetadata.optInt("armIndex", -1));
                            assignment.putString("group", keyMetadata.optString("group"));
                            analytics.logEvent("fp", "personalization_assignment", assignment);
                            // A second, smaller event carries only the choiceId and is sent after
                            // the assignment event.
                            Bundle choice = new Bundle();
                            choice.putString("_fpid", choiceId);
                            analytics.logEvent("fp", "_fpc", choice);
                        }
                    }
                }
            }
        }
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            // Fails the task with the given error; setException takes only an Exception, so any
            // other Throwable, such as an Error, is wrapped in a RuntimeException first.
            case 2: {
                TaskCompletionSource taskCompletionSource = (TaskCompletionSource) this.target;
                Throwable error = (Throwable) obj;
                if (error instanceof Exception) {
                    taskCompletionSource.setException((Exception) error);
                } else {
                    taskCompletionSource.setException(new RuntimeException(error));
                }
                return Completion.INSTANCE;
            }
            // Fetches campaigns for the request and wraps the resulting stream with a kind 6
            // CampaignAction bound to this fetcher and request, plus the shared default callback.
            default: {
                CampaignFetcher fetcher = (CampaignFetcher) this.target;
                CampaignRequest request = (CampaignRequest) obj;
                StreamSource source = fetcher.client.fetch(request);
                CampaignAction action = new CampaignAction(6, fetcher, request);
                Functions.DefaultCallback callback = Functions.DEFAULT_CALLBACK;
                return new MappedStream(source, callback, action);
            }
        }
    }

    /**
     * Wraps the raw bytes in a Payload for the target transport, which must be a TransportImpl at
     * runtime because the send call casts down to it.
     */
    public final void sendBytes(byte[] bytes) {
        Transport transport = (Transport) this.target;
        Payload payload = new Payload<>(bytes);
        ((TransportImpl) transport).send(payload);
    }

    @Override
    public final Task then(Object result) {
        switch (this.kind) {
            // Ignores the container it receives and resolves immediately with the target object.
            case 13: {
                ConfigContainer container = (ConfigContainer) result;
                return Tasks.forResult((com.google.firebase.remoteconfig.internal.b_2.a_2) this.target);
            }
            // Adds the installation auth token as a request header, then completes with null; this
            // must run before the connection is opened, because HttpURLConnection rejects new
            // request properties once connected.
            default: {
                InstallationToken installationToken = (InstallationToken) result;
                ((HttpURLConnection) this.target).setRequestProperty("X-Goog-Firebase-Installations-Auth", installationToken.getToken());
                return Tasks.forResult(null);
            }
        }
    }

    @Override
    public final void onComplete(Task task) {
        switch (this.kind) {
            case 9:
                IntentCompletion.complete((Intent) this.target);
                return;
            case 10: {
                // trySetResult leaves an already completed request untouched, where setResult
                // would throw.
                BoundService.Request request = (BoundService.Request) this.target;
                request.completionSource.trySetResult(null);
                return;
            }
            // cancel(false) stops the future from running later but does not interrupt a run that
            // is already in progress.
            default:
                ((ScheduledFuture) this.target).cancel(false);
                return;
        }
    }

    /**
     * Queues each VAST result for a consumer; add throws IllegalStateException if the queue is
     * bounded and full.
     */
    @Override
    public final void accept(Object result) {
        ((BlockingQueue) this.target).add((VastResult) result);
    }

    /**
     * Turns a registration reply bundle into a token, checking registration_id first, then
     * unregistered, then error. For example, a bundle whose error is "RST" gives
     * INSTANCE_ID_RESET, an error of "X" gives IOException("X"), and a bundle with none of these
     * keys is logged and gives SERVICE_NOT_AVAILABLE. getResult(IOException.class) rethrows a
     * failed task's IOException directly.
     */
    @Override
    public final Object then(Task task) {
        try {
            ((RpcClient) this.target).getClass();
            Bundle bundle = (Bundle) task.getResult(IOException.class);
            if (bundle == null) {
                throw new IOException("SERVICE_NOT_AVAILABLE");
            }
            String token = bundle.getString("registration_id");
            if (token == null) {
                token = bundle.getString("unregistered");
                if (token == null) {
                    String error = bundle.getString("error");
                    if ("RST".equals(error)) {
                        throw new IOException("INSTANCE_ID_RESET");
                    }
                    if (error != null) {
                        throw new IOException(error);
                    }
                    Log.w("FirebaseMessaging", "Unexpected response: " + bundle, new Throwable());
                    throw new IOException("SERVICE_NOT_AVAILABLE");
                }
            }
            return token;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    @Override
    public final void invoke() {
        switch (this.kind) {
            case 16:
                DnsBasedResourceCache.b((DnsBasedResourceCache) this.target);
                return;
            // Runs the target Runnable synchronously on the calling thread.
            default:
                ((Runnable) this.target).run();
                return;
        }
    }

    /**
     * Stores each value, replacing the previous one, so only the last value delivered is kept.
     */
    @Override
    public final void invoke(Object value) {
        ((AtomicReference) this.target).set(value);
    }

    @Override
    public final void onConnectionStateChanged() {
        NetworkStateMonitor.c((NetworkStateMonitor) this.target);
    }

    @Override
    public final void handle(Provider provider) {
        switch (this.kind) {
            case 0: {
                AppCheckTokenHolder appCheckTokenHolder = (AppCheckTokenHolder) this.target;
                // Installs the token source and attaches the error logger under the holder's lock.
                // If the provider yields null, tokenSource becomes null and nothing is attached.
                synchronized (appCheckTokenHolder) {
                    TokenSource tokenSource = (TokenSource) provider.get();
                    appCheckTokenHolder.tokenSource = tokenSource;
                    if (tokenSource != null) {
                        tokenSource.addTokenListener(appCheckTokenHolder.errorLogger);
                    }
                    return;
                }
            }
            // Stores whatever the provider yields, null included, overwriting any earlier value in
            // the slot.
            default: {
                ProviderSlot slot = (ProviderSlot) this.target;
                slot.value = provider.get();
                return;
            }
        }
    }

    @Override
    public final boolean test(Object obj) {
        switch (this.kind) {
            // A campaign is eligible while it is unexpired. An expiration of 0 means the campaign
            // has no expiry of its own, so it is instead eligible while the cache file is missing
            // or was modified less than a day ago: a file written 23 hours ago passes, and one
            // written 25 hours ago fails. Otherwise, with an expiration of 1000, a now of 999
            // passes and a now of 1000 fails.
            case 1: {
                CampaignCache cache = (CampaignCache) this.target;
                Campaign campaign = (Campaign) obj;
                cache.getClass();
                long expiration = campaign.getExpirationTimestamp();
                long now = cache.clock.now();
                File cacheFile = new File(cache.application.getApplicationContext().getFilesDir(), "fiam_eligible_campaigns_cache_file");
                if (expiration == 0) {
                    return !cacheFile.exists() || cacheFile.lastModified() + TimeUnit.DAYS.toMillis(1) > now;
                }
                if (now < expiration) {
                    return true;
                }
                return false;
            }
            // Keeps only trackings not yet fired; contains relies on Tracking's equals to decide
            // what counts as the same tracking.
            case 21: {
                Tracking tracking = (Tracking) obj;
                return !((TrackingFilter) this.target).firedTrackings.contains(tracking);
            }
            default:
                return VastEventTracker.c((VastEventTracker) this.target, (Tracking) obj);
        }
    }

    /**
     * Each call builds a new WebView on the calling thread just to read its default user agent
     * string.
     */
    @Override
    public final Object get() {
        DeviceInfo deviceInfo = (DeviceInfo) this.target;
        return new WebView(deviceInfo.context).getSettings().getUserAgentString();
    }

    @Override
    public final Object apply(Object entry, Object text) {
        return MacroInjector.a((MacroInjector) this.target, (Map.Entry) entry, (String) text);
    }
}
