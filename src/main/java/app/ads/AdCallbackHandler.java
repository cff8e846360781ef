/*
 * Receives callbacks from several ad SDKs, OneSignal and a Retrofit config request for one
 * Activity. Each interstitial close, display failure or load failure from the MAX, IronSource,
 * StartApp and PAG listeners runs the same two steps: it tells AdManager.callback that the ad is
 * finished, then asks AdManager.loadInterstitial for the next one. Click, show and load-success
 * events do nothing. The config response decides whether the app goes on: a usable first AppConfig
 * fills SharedAdList.ads, starts the ad SDKs and schedules StartMainActivityTask, and every other
 * outcome ends in an exit dialog.
 */
package app.ads;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAdInteractionListener;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.InterstitialListener;
import com.onesignal.d3_2;
import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.adlisteners.AdDisplayListener;

import java.io.IOException;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import app.data.AppConfig;
import ad.StringUtil;
import ci.ContextUtil;

public final class AdCallbackHandler
        implements
        InterstitialListener,
        MaxAdListener,
        AdDisplayListener,
        PAGInterstitialAdInteractionListener,
        com.onesignal.e_2.a_2, Callback<List<AppConfig>> {

    /**
     * Used as the Context for settings navigation, interstitial reloads, error dialogs and the
     * AdManager built once the config loads.
     */
    public final Activity activity;

    public AdCallbackHandler(Activity activity) {
        super();
        this.activity = activity;
    }

    /**
     * Opens the system app-details screen for this app by passing a package: URI built from
     * getPackageName. It then makes the same com.onesignal.b0_2.h(true, PERMISSION_DENIED) call
     * that b() makes without navigating.
     */
    @Override
    public void a() {
        ContextUtil.checkNotNull(activity, "context");
        Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
        intent.setData(Uri.parse(ContextUtil.withPrefix(
                activity.getPackageName(), "package:")));
        activity.startActivity(intent);
        com.onesignal.b0_2.h(true, d3_2.v_2.PERMISSION_DENIED);
    }

    @Override
    public void adHidden(Ad ad) {
        // A hidden ad counts as finished, so the screen waiting on it resumes before the next
        // interstitial is requested.
        AdManager.callback.onAdFinished();
        AdManager.loadInterstitial(activity);
    }

    @Override
    public void adNotDisplayed(Ad ad) {
        AdManager.callback.onAdFinished();
        AdManager.loadInterstitial(activity);
    }

    @Override
    public void b() {
        com.onesignal.b0_2.h(true, d3_2.v_2.PERMISSION_DENIED);
    }

    @Override
    public void onAdDisplayFailed(MaxAd maxAd, MaxError error) {
        AdManager.callback.onAdFinished();
        AdManager.loadInterstitial(activity);
    }

    @Override
    public void onAdHidden(MaxAd ad) {
        AdManager.callback.onAdFinished();
        AdManager.loadInterstitial(activity);
    }

    /**
     * A load failure also resumes the waiting flow, and a new load is requested at once; this
     * class adds no delay or retry limit.
     */
    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {
        AdManager.callback.onAdFinished();
        AdManager.loadInterstitial(activity);
    }

    /**
     * Runs on a network or conversion failure of the config request and shows an exit dialog with
     * the throwable's message appended to a fixed prefix.
     */
    @Override
    public final void onFailure(Call<List<AppConfig>> call, Throwable t) {
        AppUtils.showExitDialog(activity, "Erro!", StringUtil.newBuilder("Erro na chamada de API: ").append(t.getMessage()).toString());
    }

    @Override
    public void onAdDismissed() {
        AdManager.callback.onAdFinished();
        AdManager.loadInterstitial(activity);
    }

    @Override
    public void onInterstitialAdClosed() {
        AdManager.callback.onAdFinished();
        AdManager.loadInterstitial(activity);
    }

    @Override
    public void onInterstitialAdLoadFailed(IronSourceError error) {
        AdManager.callback.onAdFinished();
        AdManager.loadInterstitial(activity);
    }

    @Override
    public void onInterstitialAdShowFailed(IronSourceError error) {
        AdManager.callback.onAdFinished();
        AdManager.loadInterstitial(activity);
    }

    @Override
    public void adClicked(Ad ad) {
    }

    @Override
    public void adDisplayed(Ad ad) {
    }

    @Override
    public void onAdClicked(MaxAd ad) {
    }

    @Override
    public void onAdDisplayed(MaxAd ad) {
    }

    @Override
    public void onAdShowed() {
    }

    @Override
    public void onAdClicked() {
    }

    @Override
    public void onAdLoaded(MaxAd ad) {
    }

    @Override
    public void onInterstitialAdReady() {
    }

    @Override
    public void onInterstitialAdShowSucceeded() {
    }

    @Override
    public void onInterstitialAdOpened() {
    }

    @Override
    public void onInterstitialAdClicked() {
    }

    /**
     * Only the first AppConfig is checked for the error flag. On success the whole list is
     * appended to SharedAdList.ads, and later code such as ContentLoader reads ads.get(0) as the
     * config.
     */
    @Override
    public final void onResponse(Call<List<AppConfig>> call, Response<List<AppConfig>> response) {
        if (response.isSuccessful()) {
            List<AppConfig> configs = response.body();
            if (configs != null && !configs.isEmpty()) {
                // Verifica se a lista de AppConfig não está vazia e obtém o primeiro item (index 0)
                AppConfig config = configs.get(0);

                // When error is true, the server's message is shown and no SDKs are started.
                if (config.error) {
                    // Se 'error' for true, exibe a mensagem de erro do campo 'message'
                    AppUtils.showExitDialog(activity, "Erro!", config.message);
                } else {
                    SharedAdList.ads.addAll(response.body());
                    // Inicializar SDKs de anúncios aqui
                    new AdManager(activity).initSdks();
                    // StartMainActivityTask runs 6000 ms later on this thread's Looper. No
                    // reference to the Handler is kept, so the post cannot be cancelled here.
                    new Handler().postDelayed(new StartMainActivityTask(activity), 6000);
                }

            } else {
                // A lista de configurações está vazia ou nula
                AppUtils.showExitDialog(activity, "Erro!", "Não foi possível obter as configurações corretas.");
            }
        } else {
            // Lide com erros de resposta da API
            int code = response.code();
            // For 401 the server's error body is read into the dialog text. Any other non-2xx
            // status shows only the code, so a 500 shows the prefix followed by 500.
            if (code == 401) {
                // Unauthorized, handle the error directly
                String errorBody = "";
                try {
                    // If reading the body throws, the trace is printed and the dialog ends with an
                    // empty body text.
                    errorBody = response.errorBody().string();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                String errorMessage = "Não autorizado. Verifique suas credenciais ou permissões. Corpo do erro: " + errorBody;
                AppUtils.showExitDialog(activity, "Erro!", errorMessage);
            } else {
                // Handle other error codes
                String errorMessage = StringUtil.concat("Erro na solicitação. Código de resposta: ", code);
                AppUtils.showExitDialog(activity, "Erro!", errorMessage);
            }

        }
    }
}
