/*
 * Runs under Robolectric, which supplies Bundle, ShadowLog and an app files directory, to test
 * several small adapters. They are App Check holders that take their source or provider from a
 * deferred handler, a personalization logger, a registration-response reader and a campaign cache
 * filter. The analytics sink and the clock are injected as lambdas, so each outcome can be
 * asserted directly.
 */
package app.firebase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import androidx.appcompat.widget.m_2;
import app.analytics.AnalyticsLogger;
import app.appcheck.TokenResultListener;
import app.appcheck.TokenSource;
import app.campaigns.Campaign;
import app.config.ConfigContainer;
import app.core.ServiceException;
import app.inappmessaging.CampaignCache;
import app.messaging.RpcClient;
import app.tokens.TokenProvider;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.inject.Provider;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AppCheckTest {

    @Test
    public void holdersTakeTheirProvidersAndTheLoggerLogsOnlyFailures() {
        List<TokenResultListener> attached = new ArrayList<>();
        TokenSource source = attached::add;
        // The handler hands the holder a provider of source; the holder keeps the source and
        // attaches its own errorLogger to it, which is what the attached list records.
        AppCheckTokenHolder holder = new AppCheckTokenHolder(handler -> handler.handle(() -> source));
        assertSame(source, holder.tokenSource);
        assertEquals(List.of(holder.errorLogger), attached);
        // A provider that yields null leaves tokenSource null instead of failing.
        assertNull(new AppCheckTokenHolder(handler -> handler.handle(() -> null)).tokenSource);

        m_2 result = new m_2(null);
        result.e = null;
        // With e null, nothing is logged under the Firestore tag; once e is a ServiceException,
        // the placeholder-token message appears.
        holder.errorLogger.onTokenResult(result);
        assertTrue(ShadowLog.getLogsForTag("Firestore").isEmpty());
        result.e = new ServiceException();
        holder.errorLogger.onTokenResult(result);
        assertTrue(ShadowLog.getLogsForTag("Firestore").get(0).msg.contains("using placeholder token"));

        int[] starts = {0};
        TokenProvider provider = () -> starts[0]++;
        AppCheckProviderHolder providerHolder = new AppCheckProviderHolder(handler -> handler.handle(() -> provider));
        assertSame(provider, providerHolder.tokenProvider);
        // The provider holder invokes the TokenProvider once while it is being built, so the
        // counter reads 1.
        assertEquals(1, starts[0]);
    }

    @Test
    public void aPersonalizationChoiceIsLoggedOncePerKey() throws Exception {
        List<String> events = new ArrayList<>();
        AnalyticsLogger logger = (origin, name, params) -> events.add(name + " " + params);
        CallbackAdapter adapter = new CallbackAdapter(new m_2((Provider<AnalyticsLogger>) () -> logger), 0);
        ConfigContainer config = new ConfigContainer();
        config.configs.put("banner", "blue");
        config.personalizationMetadata.put("banner", new JSONObject().put("choiceId", "c1").put("group", "G"));

        adapter.accept("banner", config);
        adapter.accept("banner", config);
        adapter.accept("other", config);
        // The repeated key and the key without metadata still leave only two events: an assignment
        // carrying the configs value with arm_index -1, and one carrying choiceId as _fpid.
        assertEquals(2, events.size());
        assertTrue(events.get(0).startsWith("personalization_assignment"));
        assertTrue(events.get(0).contains("arm_value=blue") && events.get(0).contains("arm_index=-1"));
        assertTrue(events.get(1).contains("_fpid=c1"));
    }

    @Test
    public void registrationResponsesGiveTheIdOrTheError() {
        CallbackAdapter rpc = new CallbackAdapter(new RpcClient(), 0);
        Bundle ok = new Bundle();
        ok.putString("registration_id", "id-1");
        assertEquals("id-1", rpc.then(Tasks.forResult(ok)));
        Bundle reset = new Bundle();
        reset.putString("error", "RST");
        try {
            rpc.then(Tasks.forResult(reset));
            // AssertionError is an Error, not an Exception, so it escapes the catch below and
            // fails the test if then() returned normally.
            throw new AssertionError("a reset must fail");
        } catch (Exception e) {
            assertTrue(e instanceof IOException);
            // The error value RST comes back as an IOException whose message is INSTANCE_ID_RESET.
            assertEquals("INSTANCE_ID_RESET", e.getMessage());
        }
    }

    @Test
    public void cachedCampaignsStayUntilTheyExpireOrTheCacheIsADayOld() throws Exception {
        long[] now = {1000};
        CampaignCache cache = new CampaignCache(RuntimeEnvironment.getApplication(), () -> now[0]);
        CallbackAdapter filter = new CallbackAdapter(cache, 1);
        // A campaign here is a lambda that gives its expiry in clock millis; 2000 stops passing
        // once the clock reaches 2000, while 0 still passes at 1000.
        Campaign expiring = () -> 2000;
        Campaign open = () -> 0;
        assertTrue(filter.test(expiring) && filter.test(open));
        now[0] = 2000;
        assertFalse(filter.test(expiring));

        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), "fiam_eligible_campaigns_cache_file");
        assertTrue(file.createNewFile() && file.setLastModified(1000));
        now[0] = 1000 + 86_400_000L;
        // The cache file was last modified at 1000 and the clock now reads 1000 + 86,400,000 ms,
        // so the file is a full day old and even the campaign with no expiry is filtered out.
        assertFalse(filter.test(open));
    }
}
