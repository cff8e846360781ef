/*
 * Holds the remote settings payload: an error flag and message, update prompt fields, ad format
 * choices with unit ids grouped by key prefix, list size limits, and popup and guide settings.
 * Gson sets each public field from the key named in its SerializedName annotation. A key absent
 * from the JSON, or a JSON null on a primitive field, leaves the Java default of false, 0 or null,
 * so readers must handle those defaults.
 */
package app.data;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

/**
 * Remote app settings bound from JSON through the SerializedName keys. Fields are public and
 * mutable, so any holder can change them after parsing. There is no serialVersionUID, so the default one is
 * computed from the class shape; adding or removing a field makes copies serialized before the
 * change fail to deserialize.
 */
public final class AppConfig implements Serializable {
    /**
     * A payload without an error key reads as false here, and callers cannot tell that apart from
     * an explicit false.
     */
    @SerializedName("error")
    public boolean error;
    @SerializedName("message")
    public String message;
    @SerializedName("app_redirect_url")
    public String appRedirectUrl;
    @SerializedName("app_update_desc")
    public String appUpdateDesc;
    @SerializedName("app_update_status")
    public boolean appUpdateStatus;
    /**
     * Bound as an int, so a JSON value such as 1.2 makes the whole parse throw rather than
     * rounding; a missing key leaves 0.
     */
    @SerializedName("app_new_version")
    public int appNewVersion;
    /**
     * Each format has one type string here; nothing in this class checks that it matches a prefix
     * group below that has ids filled in.
     */
    @SerializedName("banner_ad_type")
    public String bannerAdType;
    @SerializedName("medium_banner_ad_type")
    public String mediumBannerAdType;
    @SerializedName("inter_ad_type")
    public String interAdType;
    @SerializedName("native_ad_type")
    public String nativeAdType;
    @SerializedName("admob_small_banner")
    public String admobSmallBanner;
    @SerializedName("admob_medium_banner")
    public String admobMediumBanner;
    @SerializedName("admob_inter")
    public String admobInter;
    @SerializedName("admob_native")
    public String admobNative;
    @SerializedName("facebook_small_banner")
    public String facebookSmallBanner;
    @SerializedName("facebook_medium_banner")
    public String facebookMediumBanner;
    @SerializedName("facebook_inter")
    public String facebookInter;
    @SerializedName("facebook_native")
    public String facebookNative;
    @SerializedName("applovin_small_banner")
    public String applovinSmallBanner;
    @SerializedName("applovin_medium_banner")
    public String applovinMediumBanner;
    @SerializedName("applovin_inter")
    public String applovinInter;
    @SerializedName("applovin_native")
    public String applovinNative;
    @SerializedName("startapp_id")
    public String startappId;
    @SerializedName("unity_game_id")
    public String unityGameId;
    @SerializedName("unity_small_banner")
    public String unitySmallBanner;
    @SerializedName("unity_inter")
    public String unityInter;
    @SerializedName("is_app_key")
    public String isAppKey;
    @SerializedName("is_small_banner")
    public String isSmallBanner;
    @SerializedName("is_inter")
    public String isInter;
    @SerializedName("smaato_pub_id")
    public String smaatoPubId;
    @SerializedName("smaato_small_banner")
    public String smaatoSmallBanner;
    @SerializedName("smaato_medium_banner")
    public String smaatoMediumBanner;
    @SerializedName("smaato_inter")
    public String smaatoInter;
    @SerializedName("smaato_native")
    public String smaatoNative;
    /**
     * Like every int in this class, this defaults to 0 when the key is absent.
     */
    @SerializedName("inter_clicks")
    public int interClicks;
    /**
     * The field name differs from its JSON key, so search by the annotation string when tracing
     * where this value comes from.
     */
    @SerializedName("youtube_api_key")
    public String youtubeDeveloperKey;
    @SerializedName("channel_slider_limit")
    public int channelSliderLimit;
    @SerializedName("latest_category_limit")
    public int latestCategoryLimit;
    @SerializedName("latest_channel_limit")
    public int latestChannelLimit;
    @SerializedName("most_viewed_limit")
    public int mostViewedLimit;

    /**
     * This is a String, unlike the boolean switches in this class, so checks against it compare
     * text.
     */
    @SerializedName("ad_status")
    public String adStatus;

    /**
     * These keys are Portuguese. A field can be renamed, but its annotation string must stay
     * exactly as the server sends it.
     */
    @SerializedName("exibir_dialog_publicidade")
    public boolean popupEnabled;
    @SerializedName("texto_mensagem")
    public String textoMensagem;
    @SerializedName("tempo_aguarde_dialog")
    public int tempoAguardeDialog;
    @SerializedName("ativar_epg")
    public boolean epgEnabled;
    @SerializedName("link_epg")
    public String serverUrl;
    @SerializedName("tipo_lista")
    public String appType;
    @SerializedName("mensagem_inicial")
    public boolean mensagemInicial;
    /**
     * This is an int, so an absent key gives 0 rather than null.
     */
    @SerializedName("quantidade_cliques_abrir_dialog")
    public int popupInterval;
    @SerializedName("url_dialog_publicidade")
    public String popupLink;
}
