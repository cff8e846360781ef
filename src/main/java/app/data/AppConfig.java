package app.data;

import java.io.Serializable;

import json.JsonField;

/**
 * Remote app settings bound from JSON through the JsonField keys. Fields are public and mutable,
 * so any holder can change them after parsing. There is no serialVersionUID, so the default one is
 * computed from the class shape; adding or removing a field makes copies serialized before the
 * change fail to deserialize.
 */
public final class AppConfig implements Serializable {
    @JsonField("error")
    public boolean error;
    @JsonField("message")
    public String message;
    @JsonField("app_redirect_url")
    public String appRedirectUrl;
    @JsonField("app_update_desc")
    public String appUpdateDesc;
    @JsonField("app_update_status")
    public boolean appUpdateStatus;
    @JsonField("app_new_version")
    public int appNewVersion;
    @JsonField("banner_ad_type")
    public String bannerAdType;
    @JsonField("medium_banner_ad_type")
    public String mediumBannerAdType;
    @JsonField("inter_ad_type")
    public String interAdType;
    @JsonField("native_ad_type")
    public String nativeAdType;
    @JsonField("admob_small_banner")
    public String admobSmallBanner;
    @JsonField("admob_medium_banner")
    public String admobMediumBanner;
    @JsonField("admob_inter")
    public String admobInter;
    @JsonField("admob_native")
    public String admobNative;
    @JsonField("facebook_small_banner")
    public String facebookSmallBanner;
    @JsonField("facebook_medium_banner")
    public String facebookMediumBanner;
    @JsonField("facebook_inter")
    public String facebookInter;
    @JsonField("facebook_native")
    public String facebookNative;
    @JsonField("applovin_small_banner")
    public String applovinSmallBanner;
    @JsonField("applovin_medium_banner")
    public String applovinMediumBanner;
    @JsonField("applovin_inter")
    public String applovinInter;
    @JsonField("applovin_native")
    public String applovinNative;
    @JsonField("startapp_id")
    public String startappId;
    @JsonField("unity_game_id")
    public String unityGameId;
    @JsonField("unity_small_banner")
    public String unitySmallBanner;
    @JsonField("unity_inter")
    public String unityInter;
    @JsonField("is_app_key")
    public String isAppKey;
    @JsonField("is_small_banner")
    public String isSmallBanner;
    @JsonField("is_inter")
    public String isInter;
    @JsonField("smaato_pub_id")
    public String smaatoPubId;
    @JsonField("smaato_small_banner")
    public String smaatoSmallBanner;
    @JsonField("smaato_medium_banner")
    public String smaatoMediumBanner;
    @JsonField("smaato_inter")
    public String smaatoInter;
    @JsonField("smaato_native")
    public String smaatoNative;
    /**
     * An int field that no key ever sets keeps the Java default of 0, so a limit or click count
     * read here can be 0.
     */
    @JsonField("inter_clicks")
    public int interClicks;
    @JsonField("youtube_api_key")
    public String youtubeDeveloperKey;
    @JsonField("channel_slider_limit")
    public int channelSliderLimit;
    @JsonField("latest_category_limit")
    public int latestCategoryLimit;
    @JsonField("latest_channel_limit")
    public int latestChannelLimit;
    @JsonField("most_viewed_limit")
    public int mostViewedLimit;

    /**
     * adStatus is text, unlike the boolean error and appUpdateStatus, so callers must compare
     * strings.
     */
    @JsonField("ad_status")
    public String adStatus;

    /**
     * These keys are Portuguese. A field can be renamed, but its annotation string must stay
     * exactly as the server sends it.
     */
    @JsonField("exibir_dialog_publicidade")
    public boolean popupEnabled;
    @JsonField("texto_mensagem")
    public String textoMensagem;
    @JsonField("tempo_aguarde_dialog")
    public int tempoAguardeDialog;
    @JsonField("ativar_epg")
    public boolean epgEnabled;
    @JsonField("link_epg")
    public String serverUrl;
    @JsonField("tipo_lista")
    public String appType;
    @JsonField("mensagem_inicial")
    public boolean mensagemInicial;
    @JsonField("quantidade_cliques_abrir_dialog")
    public int popupInterval;
    @JsonField("url_dialog_publicidade")
    public String popupLink;
}
