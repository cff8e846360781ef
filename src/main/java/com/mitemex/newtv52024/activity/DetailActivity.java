/*
 * Shows one channel's detail screen. onCreate reads the channel from the launching Intent, binds
 * the inflated layout and picks what fills the video area from the type extra: a PlayerFragment
 * for a live URL, an embedded YouTube fragment for a YouTube link, or otherwise a banner image.
 * The first entry of SharedAdList.ads supplies the settings that gate the popup dialog and the EPG
 * request; updateEpg fills the EPG views from a listings array. Related channels are requested
 * through ChannelsRefreshCallback, and this class shows them through its ChannelsView methods.
 * Fullscreen follows FullScreenEvent posts on EventBus, and banner and MREC ads are loaded and
 * destroyed with the lifecycle callbacks.
 */
package com.mitemex.newtv52024.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.RemoteException;
import android.util.Base64;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ad.StringUtil;
import adapters.ChannelAdapter;

import app.ads.FullScreenEvent;
import app.ads.AdManager;
import app.ads.AppUtils;
import app.ads.ChannelsRefreshCallback;
import app.ads.ContentLoader;
import app.ads.BitmapImageTarget;
import app.ads.SharedAdList;

import app.data.AppConfig;
import app.data.ChannelInfo;

import app.player2.PlayerFragment;

import z3.ChannelsView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.mitemex.newtv52024.R;
import com.ironsource.mediationsdk.IronSource;

import databinding.ActivityDetailBinding;
import databinding.RelatedChannelLoadingBinding;

import helpers.ViewFinder;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import binder.RemoteCallException;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import ui.DetailClickListener;
import ui.EmptyErrorListener;
import ui.EpgResponseListener;
import ui.PlayerSetupCallback;

import player.Player;
import playerimpl.PlayerClient;

import youtube.EmbeddedPlayerFragment;

/**
 * Implements ChannelsView so the related-channel request can drive the loading placeholder, the
 * horizontal list and the error state through showLoading, hideLoading, showChannels and
 * showError.
 */
public class DetailActivity extends AppCompatActivity implements ChannelsView {

    public ActivityDetailBinding binding;
    /**
     * itemId and categoryId come from the "id" and "cid" extras and viewCount from "views", each 0
     * when the extra is absent; itemId is also the key for the favourite check and the two API
     * calls.
     */
    public int itemId, categoryId, viewCount;
    public String type, iconUrl, bannerUrl, sourceUrl, channelName, category;
    public WebView webView;
    public FragmentManager fragmentManager;
    /**
     * Held as a field because the popup's listeners reach the dialog through the activity; each
     * showPopup call replaces it with a new Dialog.
     */
    public Dialog dialog;
    /**
     * Popup countdown length in milliseconds. showPopup sets it before creating
     * CountdownShowListener, which copies it in its constructor, so that order has to be kept.
     */
    public int countdownDuration;
    /** The EPG's request queue, stopped in onDestroy so its threads end with the screen. */
    public RequestQueue epgQueue;
    public RelativeLayout topBar;
    public View decorView;
    /**
     * Captured after onCreate sizes the player to 16:9, so getFullScreen can restore that size
     * when leaving fullscreen.
     */
    public RelativeLayout.LayoutParams originalLayoutParams;
    public static boolean firstPopupPending = true; // Flag para somente a primeira chamada
    /**
     * Read by onBackPressed: back goes to the player service only when this is true and player is
     * set.
     */
    public boolean youtubeFullscreen = false;
    /**
     * Static, so the value outlives a single screen. getFullScreen writes it and onBackPressed
     * reads it to decide whether back leaves fullscreen or closes the screen.
     */
    public static boolean fullScreen;
    /**
     * Static counter of detail screens opened since the last interval popup. It is incremented
     * once per onCreate, after the popup check, and reset to 0 when the interval triggers a popup.
     */
    public static int screensSincePopup;
    /**
     * Set only when the type extra is "Youtube"; it switches onBackPressed to the player-service
     * path.
     */
    public boolean youtubeMode = false;

    /**
     * When set, onBackPressed casts it to PlayerClient, so it must be that implementation.
     */
    public Player player;
    public ContentLoader loader;

    public final Player.PlaybackCallback playerCallback;

    public DetailActivity() {
        new Handler();
        // An anonymous PlaybackCallback that overrides nothing, so every callback keeps whatever
        // body PlaybackCallback itself defines.
        playerCallback = new Player.PlaybackCallback() {};
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered before any FullScreenEvent can arrive; onDestroy unregisters, and the two
        // calls must stay paired.
        EventBus.getDefault().register(this);

        loader = new ContentLoader(this);

        // Procura todas as views do layout; se faltar alguma, aborta com o nome do recurso
        View root = getLayoutInflater().inflate(R.layout.activity_detail, null, false);
        // Lookups run on the detached inflated root, before setContentView, so a layout without an
        // expected id fails here with a readable message rather than later with a bare null.
        FrameLayout adContainerBigBanner = (FrameLayout) ViewFinder.find(R.id.adContainerBigBanner, root);
        FrameLayout adContainerView = (FrameLayout) ViewFinder.find(R.id.adContainerView, root);
        ImageView btnFav = (ImageView) ViewFinder.find(R.id.btnFav, root);
        ImageView btnPlay = (ImageView) ViewFinder.find(R.id.btnPlay, root);
        ImageView btnShare = (ImageView) ViewFinder.find(R.id.btnShare, root);
        CardView cardView = (CardView) ViewFinder.find(R.id.cardView, root);
        TextView catName = (TextView) ViewFinder.find(R.id.cat_name, root);
        ImageView channelIcon = (ImageView) ViewFinder.find(R.id.channel_icon, root);
        TextView channelNameText = (TextView) ViewFinder.find(R.id.channel_name, root);
        TextView channelViews = (TextView) ViewFinder.find(R.id.channel_views, root);
        TextView currentEpgDescription = (TextView) ViewFinder.find(R.id.current_epg_description, root);
        ProgressBar currentEpgProgress = (ProgressBar) ViewFinder.find(R.id.current_epg_progress, root);
        TextView currentEpgTime = (TextView) ViewFinder.find(R.id.current_epg_time, root);
        RelativeLayout embededPlayerLayout = (RelativeLayout) ViewFinder.find(R.id.embededPlayer_layout, root);
        LinearLayout epgLayoutView = (LinearLayout) ViewFinder.find(R.id.epg_layout, root);
        LinearLayout lytRelated = (LinearLayout) ViewFinder.find(R.id.lytRelated, root);
        NestedScrollView scrollView = (NestedScrollView) ViewFinder.find(R.id.nestedScrollView, root);
        ImageView newsImg = (ImageView) ViewFinder.find(R.id.news_img, root);
        TextView nextEpgDescription = (TextView) ViewFinder.find(R.id.next_epg_description, root);
        TextView nextEpgTime = (TextView) ViewFinder.find(R.id.next_epg_time, root);
        ProgressBar progressBar = (ProgressBar) ViewFinder.find(R.id.progressBar, root);
        RecyclerView recyclerViewRelated = (RecyclerView) ViewFinder.find(R.id.recyclerView_related, root);
        View relatedChannelLoading = ViewFinder.find(R.id.related_channel_loading, root);
        RelativeLayout rltv = (RelativeLayout) ViewFinder.find(R.id.rltv, root);
        RelativeLayout rltvMain = (RelativeLayout) ViewFinder.find(R.id.rltvMain, root);
        ImageView setaVoltar = (ImageView) ViewFinder.find(R.id.seta_voltar, root);
        Space space = (Space) ViewFinder.find(R.id.space, root);
        RelativeLayout topBarLayout = (RelativeLayout) ViewFinder.find(R.id.top_bar, root);
        ImageView tvBanner = (ImageView) ViewFinder.find(R.id.tv_banner, root);
        FrameLayout videoPlayer = (FrameLayout) ViewFinder.find(R.id.videoPlayer, root);
        WebView webView2 = (WebView) ViewFinder.find(R.id.webView2, root);

        // Stays 0 when every view was found. The else-if chain records only the first missing id,
        // in the order listed, so a layout with several gaps reports one at a time.
        int missingId = 0;
        if (adContainerBigBanner == null) {
            missingId = R.id.adContainerBigBanner;
        } else if (adContainerView == null) {
            missingId = R.id.adContainerView;
        } else if (btnFav == null) {
            missingId = R.id.btnFav;
        } else if (btnPlay == null) {
            missingId = R.id.btnPlay;
        } else if (btnShare == null) {
            missingId = R.id.btnShare;
        } else if (cardView == null) {
            missingId = R.id.cardView;
        } else if (catName == null) {
            missingId = R.id.cat_name;
        } else if (channelIcon == null) {
            missingId = R.id.channel_icon;
        } else if (channelNameText == null) {
            missingId = R.id.channel_name;
        } else if (channelViews == null) {
            missingId = R.id.channel_views;
        } else if (currentEpgDescription == null) {
            missingId = R.id.current_epg_description;
        } else if (currentEpgProgress == null) {
            missingId = R.id.current_epg_progress;
        } else if (currentEpgTime == null) {
            missingId = R.id.current_epg_time;
        } else if (embededPlayerLayout == null) {
            missingId = R.id.embededPlayer_layout;
        } else if (epgLayoutView == null) {
            missingId = R.id.epg_layout;
        } else if (lytRelated == null) {
            missingId = R.id.lytRelated;
        } else if (scrollView == null) {
            missingId = R.id.nestedScrollView;
        } else if (newsImg == null) {
            missingId = R.id.news_img;
        } else if (nextEpgDescription == null) {
            missingId = R.id.next_epg_description;
        } else if (nextEpgTime == null) {
            missingId = R.id.next_epg_time;
        } else if (progressBar == null) {
            missingId = R.id.progressBar;
        } else if (recyclerViewRelated == null) {
            missingId = R.id.recyclerView_related;
        } else if (relatedChannelLoading == null) {
            missingId = R.id.related_channel_loading;
        } else if (rltv == null) {
            missingId = R.id.rltv;
        } else if (rltvMain == null) {
            missingId = R.id.rltvMain;
        } else if (setaVoltar == null) {
            missingId = R.id.seta_voltar;
        } else if (space == null) {
            missingId = R.id.space;
        } else if (topBarLayout == null) {
            missingId = R.id.top_bar;
        } else if (tvBanner == null) {
            missingId = R.id.tv_banner;
        } else if (videoPlayer == null) {
            missingId = R.id.videoPlayer;
        } else if (webView2 == null) {
            missingId = R.id.webView2;
        }
        if (missingId != 0) {
            // getResourceName turns the numeric id into its full resource name for the exception
            // message.
            throw new NullPointerException("Missing required view with ID: "
                    .concat(root.getResources().getResourceName(missingId)));
        }

        // The layout root must be a RelativeLayout, or this cast throws ClassCastException.
        RelativeLayout rootLayout = (RelativeLayout) root;
        // The binding keeps only some of the found views; btnPlay, cardView, the EPG views and the
        // others are checked above but reached later through findViewById.
        binding = new ActivityDetailBinding(rootLayout, adContainerBigBanner, adContainerView, btnFav,
                btnShare, catName, channelIcon, channelNameText, channelViews,
                embededPlayerLayout, lytRelated, scrollView, progressBar, recyclerViewRelated,
                new RelatedChannelLoadingBinding((LinearLayout) relatedChannelLoading),
                tvBanner, videoPlayer, webView2);
        // From here on, findViewById searches this same root, so the views found later are the
        // ones already checked.
        setContentView(rootLayout);

        // Receiving Intent values
        final Intent intent = getIntent();

        // getIntExtra falls back to 0 and getStringExtra to null when an extra is missing.
        itemId = intent.getIntExtra("id", 0);
        categoryId = intent.getIntExtra("cid", 0);
        channelName = intent.getStringExtra("channel_name");
        category = intent.getStringExtra("category");
        intent.getStringExtra("description");
        iconUrl = intent.getStringExtra("icon");
        bannerUrl = intent.getStringExtra("banner");
        viewCount = intent.getIntExtra("views", 0);
        type = intent.getStringExtra("type");
        sourceUrl = intent.getStringExtra("source_url");

        // The same WebView and top bar that were checked above, fetched again from the content
        // view for the fields the rest of the class uses.
        webView = findViewById(R.id.webView2);
        topBar = findViewById(R.id.top_bar);
        decorView = getWindow().getDecorView();

        // NOSENSOR keeps the orientation from following the sensor; getFullScreen later forces
        // landscape or portrait explicitly.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_NOSENSOR);

        // Setting values to the views

        String idToCheck = String.valueOf(itemId);
        ImageView btnFavorite = binding.btnFav;
        // Favourites are stored in the "PREFS" file under "fav_id" as one string of ids. The check
        // wraps the id in commas so it matches whole entries only: with ",3,12," id 12 gets the
        // filled icon and id 1 gets the border icon.
        SharedPreferences sharedPreferences = getSharedPreferences("PREFS", Context.MODE_PRIVATE);
        String fav_ids = sharedPreferences.getString("fav_id", "");
        // With no stored value, getString returns the "" default, which contains no ",id," and so
        // also gives the border icon.
        if (fav_ids != null) {
            if (fav_ids.contains("," + idToCheck + ",")) {
                btnFavorite.setImageResource(R.drawable.ic_favorite);
            } else {
                btnFavorite.setImageResource(R.drawable.ic_favorite_border);
            }
        } else {
            btnFavorite.setImageResource(R.drawable.ic_favorite_border);
        }

        // ADD VALUES
        binding.channelName.setText(channelName);
        binding.catName.setText(category);

        // Abrevia o número de visualizações (k, m, b, t) com duas casas decimais
        String[] suffixes = {"k", "m", "b", "t"};
        // exponent is the number of digits minus one, rounded down to a multiple of 3 once it
        // reaches 3. For 15300, log10 gives 4.18, so exponent 4 drops to 3, 15300 / 1000 = 15.3
        // and the text is "15.3k". 999 gives exponent 2 and prints "999" as is.
        int exponent;
        if (viewCount != 0) {
            exponent = (int) Math.log10(viewCount);
        } else {
            // Zero skips Math.log10, which would return negative infinity for 0.
            exponent = 0;
        }
        if (exponent >= 3) {
            while (exponent % 3 != 0) {
                exponent--;
            }
        }
        double pow = Math.pow(10.0, exponent);
        // The suffix index is exponent / 3 - 1, so 3 maps to k, 6 to m and 9 to b. An int never
        // exceeds 10 digits, so exponent stays at most 9. Rounding keeps two decimals: 1234567 /
        // 10^6 * 100 = 123.4567, rounded to 123, divided by 100 gives "1.23m".
        String formattedViews = exponent >= 3
                ? Math.round(viewCount / pow * 100.0) / 100.0 + suffixes[exponent / 3 - 1]
                : "" + viewCount;
        binding.channelViews.setText(formattedViews + " Views");

        // LOAD ICON
        ImageView imageIcon = binding.channelIcon;
        // Glide decodes the icon as a Bitmap and hands it to BitmapImageTarget, which wraps the
        // icon view.
        Glide.with(imageIcon.getContext()).asBitmap().load(iconUrl).into(new BitmapImageTarget(imageIcon));

        //Tamanhos da tela
        WindowManager manager = ( WindowManager ) this.getSystemService( Context.WINDOW_SERVICE );
        Display display = manager.getDefaultDisplay( );
        Point point = new Point();
        // Only the width is used below; the Point is just a holder for the display size.
        point.x = display.getWidth();
        point.y = display.getHeight();
        int width = point.x;
        //AJUSTA O PLAYER PARA O TAMANHO DA TELA
        binding.videoPlayer.setLayoutParams(new RelativeLayout.LayoutParams(width, (int) (width * 0.5625f)));

        fragmentManager = getSupportFragmentManager();
        // Read after the setLayoutParams above, so these are the 16:9 params, the ones
        // getFullScreen restores.
        originalLayoutParams = (RelativeLayout.LayoutParams)
                binding.videoPlayer.getLayoutParams();
        // Ajusta Ads
        if (!SharedAdList.ads.isEmpty()) {
            if (SharedAdList.ads.get(0).popupEnabled) {
                // The first screen in the process always runs showPopup. Later screens run it
                // only once screensSincePopup has reached popupInterval, and then the counter is
                // reset.
                if (firstPopupPending) {
                    showPopup();
                    firstPopupPending = false;
                } else {
                    // Since the counter is incremented after this check, an interval of 3 shows
                    // the popup on the 1st screen and again on the 4th, the 7th and so on.
                    if (SharedAdList.ads.get(0).popupInterval <= screensSincePopup) {
                        screensSincePopup = 0;
                        showPopup();
                    }
                }
            }
        }
        // Hides the status and navigation bars as soon as the screen is built.
        applyImmersiveFlags();
        screensSincePopup++;
        // CONFIGURA EPG E AMIGOS
        Log.d("MinhaTag", "Valor de source_url: " + sourceUrl);
        LinearLayout epgLayout = findViewById(R.id.epg_layout);

        // The EPG section stays hidden unless credentials can be parsed from the source URL and
        // the EPG request is sent.
        epgLayout.setVisibility(View.GONE);  // Esconde o epgLayout

        if (!SharedAdList.ads.isEmpty()) {
            if (SharedAdList.ads.get(0).epgEnabled) {
                String url = sourceUrl;
                StreamCredentials result = null;
                if (!SharedAdList.ads.isEmpty()) {
                    String appTipo = SharedAdList.ads.get(0).appType;
                    // For "hls", the URL must split on "/" into exactly 6 parts: the scheme, the
                    // empty part between the two slashes, host:port, then username, password and
                    // stream id as the last three segments, with the id used as is.
                    if (appTipo.equals("hls")) {
                        // Dividir a URL por "/"
                        String[] parts = url.split("/");

                        // Verificar se o array tem o número correto de partes
                        if (parts.length == 6) {
                            // Extrair o host e a porta
                            String hostPort = parts[2];
                            String[] hostPortParts = hostPort.split(":");
                            // The host part must contain exactly one colon, so a URL without an
                            // explicit port is rejected and result stays null.
                            if (hostPortParts.length == 2) {

                                // Neste caso, o username, password e stream_id vêm diretamente
                                String username = parts[3];
                                String password = parts[4];
                                String streamId = parts[5]; // Não precisa remover a extensão

                                // Criar o objeto StreamCredentials
                                result = new StreamCredentials(username, password, streamId);
                            } else {
                                Log.w("parseSourceUrl", "Formato de host e porta inesperado: " + Arrays.toString(hostPortParts));
                            }
                        } else {
                            Log.w("parseSourceUrl", "Formato de URL inesperado: " + url);
                        }
                    } else if (appTipo.equals("m3u")) {
                        // Dividir a URL por "/"
                        String[] parts = url.split("/");

                        // Verificar se o array tem o número correto de partes
                        if (parts.length == 7 || parts.length == 8) {
                            // Extrair o host e a porta
                            String hostPort = parts[2];
                            String[] hostPortParts = hostPort.split(":");
                            if (hostPortParts.length == 2) {

                                // Extrair o username, password e stream_id
                                String username = parts[4];
                                String password = parts[5];
                                String streamIdWithExtension = parts[6];
                                String streamId = streamIdWithExtension.split("\\.")[0]; // Remover a extensão

                                // Criar o objeto StreamCredentials
                                result = new StreamCredentials(username, password, streamId);
                            } else {
                                Log.w("parseSourceUrl", "Formato de host e porta inesperado: " + Arrays.toString(hostPortParts));
                            }
                        } else {
                            Log.w("parseSourceUrl", "Formato de URL inesperado: " + url);
                        }
                    }
                }

                // A null result means the appType or the URL shape did not match, and the EPG
                // section stays hidden.
                if (result == null) {
                    Log.w("fetchEPGData", "N\u00e3o foi poss\u00edvel obter dados da URL: " + sourceUrl);
                } else {
                    LinearLayout epgLayout2 = findViewById(R.id.epg_layout);

                    epgLayout2.setVisibility(View.VISIBLE);
                    // Use os dados retornados
                    Log.w("UrlData", "Dados retornados: username = " + result.username + ", password = ***, streamId = " + result.streamId);

                    // Asks the configured server's player_api.php for the short EPG of this
                    // stream, passing the parsed username, password and stream id as query
                    // parameters.
                    String epgUrl = SharedAdList.ads.get(0).serverUrl + "/player_api.php?username=" + result.username + "&password=" + result.password + "&action=get_short_epg&stream_id=" + result.streamId;
                    JsonObjectRequest request = new JsonObjectRequest(epgUrl, new EpgResponseListener(this), new EmptyErrorListener());
                    // Adiciona a requisição à fila
                    epgQueue = Volley.newRequestQueue(this);
                    epgQueue.add(request);

                    Log.d("fetchEPGData", "fetchEPGData chamado");
                }
            }
        }

        // The back arrow starts MainActivity and finishes this screen instead of popping the back
        // stack.
        findViewById(R.id.seta_voltar).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                Activity activity = DetailActivity.this;
                activity.startActivity(new Intent(activity, MainActivity.class));
                activity.finish();
            }
        });

        ConnectivityManager cm = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        // Everything up to the end of onCreate runs only on API 23 or later: the player or banner
        // setup, the favourite, play and share listeners, the view-count update and the
        // related-channel request.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            NetworkCapabilities capabilities = cm.getNetworkCapabilities(cm.getActiveNetwork());
            if (capabilities != null) {
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN);
            }

            webView.getSettings().setJavaScriptEnabled(true);
            webView.loadUrl("https://media.example/banner/");
            webView.loadUrl("javascript:window.location.reload( true )");
            webView.clearCache(true);
            webView.clearHistory();

            // type selects the video area's content; every branch hides the progress bar, the
            // banner branch only once Glide reports success or failure.
            if (type.equals("Live Url")){
                binding.progressBar.setVisibility(View.GONE);
                String url = sourceUrl;
                // PlayerFragment receives the stream URL as its "source_url" argument and replaces
                // whatever the videoPlayer container holds.
                Fragment fragment = new PlayerFragment();
                Bundle args = new Bundle();
                args.putString("source_url", url);
                fragment.setArguments(args);
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                transaction.replace(R.id.videoPlayer, fragment);
                transaction.commit();
            } else if (type.equals("Youtube")) {
                youtubeMode = true;
                binding.progressBar.setVisibility(View.GONE);

                String ytId = null;
                String youtubeLink = sourceUrl;
                // Captures the 11-character video id from youtube.com or youtube-nocookie.com
                // watch (?v= or &v=), /v/, /e/ and /embed/ paths, and from youtu.be short links,
                // ignoring case.
                String regex = "(?:youtube(?:-nocookie)?\\.com\\/(?:[^\\/\\n\\s]+\\/\\S+\\/|(?:v|e(?:mbed)?)\\/|\\S*?[?&]v=)|youtu\\.be\\/)([a-zA-Z0-9_-]{11})";
                // A null, blank or non-matching link leaves ytId null, and that null is what
                // PlayerSetupCallback receives.
                if (youtubeLink != null && youtubeLink.trim().length() > 0) {
                    Pattern compiledPattern = Pattern.compile(regex, Pattern.CASE_INSENSITIVE);
                    Matcher matcher = compiledPattern.matcher(youtubeLink);
                    if (matcher.find()) {
                        ytId = matcher.group(1);
                    }
                }

                EmbeddedPlayerFragment playerYouTubeFragment = new EmbeddedPlayerFragment();
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                transaction.replace(R.id.videoPlayer, playerYouTubeFragment);
                transaction.commit();

                String developerKey = SharedAdList.ads.get(0).youtubeDeveloperKey;
                PlayerSetupCallback initializedListener = new PlayerSetupCallback(this,ytId);

                // The player is initialized with the developer key from the first config entry;
                // PlayerSetupCallback carries this activity and the extracted id.
                playerYouTubeFragment.initialize(developerKey, initializedListener);

            }else{
                // Carrega o banner e esconde o loading
                Glide.with(this).asBitmap().load(bannerUrl).centerCrop().into( new CustomTarget<Bitmap>(){
                    @Override
                    public final void onLoadFailed(Drawable errorDrawable) {
                        binding.progressBar.setVisibility(View.GONE);
                        binding.embededPlayerLayout.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public final void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        binding.progressBar.setVisibility(View.GONE);
                        binding.tvBanner.setImageBitmap(resource);
                        binding.tvBanner.setScaleType(ImageView.ScaleType.CENTER_CROP);
                        binding.embededPlayerLayout.setVisibility(View.VISIBLE);
                    }

                    // Nothing to release: the bitmap is handed to the ImageView in onResourceReady
                    // and not kept here.
                    @Override
                    public final void onLoadCleared(Drawable placeHolder) {
                    }
                });


            }


            // A single DetailClickListener class serves the favourite button, the embedded player
            // area and the share button, told apart by the index 0, 1 or 2.
            binding.btnFav.setOnClickListener(new DetailClickListener(this, 0));
            binding.embededPlayerLayout.setOnClickListener(new DetailClickListener(this, 1));
            binding.btnShare.setOnClickListener(new DetailClickListener(this, 2));

            // Sends the "updateViews" action for this item; a ViewFinder instance is the call's
            // callback.
            AppUtils.createApiService().sendAction("updateViews", "YOUR_API_KEY", itemId).enqueue(new ViewFinder());
            // Shows the related-channel placeholder before the request, so it stays up until the
            // callback answers.
            loader.channelsView.showLoading();
            // Requests channels for this item and category; ChannelsRefreshCallback passes the
            // reply on through the loader.
            AppUtils.createApiService().getChannels("channels", itemId, categoryId, "YOUR_API_KEY").enqueue(new ChannelsRefreshCallback(loader));
        }

    }

    // Load Channels Listener
    @Override
    public final void showError() {
        // On failure the whole related section is hidden, not only the list.
        binding.lytRelated.setVisibility(View.GONE);
    }

    @Override
    public final void showChannels(List<ChannelInfo> channels) {
        // An empty list hides the section instead of showing an empty row.
        if(channels.isEmpty()){
            binding.lytRelated.setVisibility(View.GONE);
            return;
        }
        // Each call installs a new horizontal layout manager and adapter, so a repeated call
        // replaces the list rather than appending to it.
        binding.recyclerViewRelated.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.recyclerViewRelated.setItemAnimator(new DefaultItemAnimator());
        ChannelAdapter adapter = new ChannelAdapter(this, channels);
        binding.recyclerViewRelated.setAdapter(adapter);
    }

    @Override
    public final void hideLoading() {
        // relatedChannelLoading is the placeholder included in the layout and wrapped in its own
        // binding.
        binding.relatedChannelLoading.root.setVisibility(View.GONE);
    }

    @Override
    public final void showLoading() {
        binding.relatedChannelLoading.root.setVisibility(View.VISIBLE);
    }


    /**
     * EventBus's default thread mode delivers the event on the posting thread, and this handler
     * changes views, so the event has to be posted from the main thread.
     */
    @Subscribe
    public void getFullScreen(FullScreenEvent event){
        fullScreen = event.shown;

        // Entering fullscreen hides the scroll content, both ad containers and the top bar,
        // stretches the player to the whole window and forces landscape.
        if (fullScreen) {
            binding.nestedScrollView.setVisibility(View.GONE);
            applyImmersiveFlags();
            binding.adContainerView.setVisibility(View.GONE);
            binding.adContainerBigBanner.setVisibility(View.GONE);
                binding.videoPlayer.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                topBar.setVisibility(View.GONE);
        }else {
            binding.nestedScrollView.setVisibility(View.VISIBLE);
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            binding.adContainerView.setVisibility(View.VISIBLE);
            // Clearing the system UI flags here is undone by applyImmersiveFlags right away and
            // again after the next layout pass, so the bars end up hidden in portrait as well.
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
            binding.videoPlayer.post(this::applyImmersiveFlags);
            applyImmersiveFlags();
            // Puts back the 16:9 params saved in onCreate; originalLayoutParams has to be set
            // before the first exit from fullscreen.
            binding.videoPlayer.setLayoutParams(originalLayoutParams);
            topBar.setVisibility(View.VISIBLE);

        }
   }

   /**
    * Uses IMMERSIVE rather than IMMERSIVE_STICKY, so bars revealed by a swipe stay visible until
    * these flags are applied again; that is why closing the popup and leaving fullscreen call
    * this. It does nothing while decorView is still null.
    */
   public final void applyImmersiveFlags() {
       if (decorView != null) {
           decorView.setSystemUiVisibility(
                   // Oculta a barra de navegação
                       View.SYSTEM_UI_FLAG_HIDE_NAVIGATION |
                   // Oculta a barra de status
                       View.SYSTEM_UI_FLAG_FULLSCREEN |
                       View.SYSTEM_UI_FLAG_IMMERSIVE |
                       View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                       View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION |
                       View.SYSTEM_UI_FLAG_LAYOUT_STABLE
           );
       }
   }

    @Override
    public final void onBackPressed() {
        // In YouTube mode a fullscreen player handles back itself and the activity stays open.
        // Otherwise the activity closes normally.
        if (youtubeMode) {
            if (youtubeFullscreen && player != null) {
                // Back is handed to the player's remote service; a RemoteException from that call
                // is rethrown unchecked as RemoteCallException.
                PlayerClient proxy = (PlayerClient) player;
                try {
                    proxy.service.handleBack();
                    return;
                } catch (RemoteException e) {
                    throw new RemoteCallException(e);
                }
            }
            super.onBackPressed();

        }else {
            // In fullscreen, back posts FullScreenEvent(shown = false) so getFullScreen returns to portrait
            // instead of leaving the screen.
            if (fullScreen) {
                FullScreenEvent event = new FullScreenEvent();
                event.shown = false;
                EventBus.getDefault().post(event);
            } else {
                super.onBackPressed();
            }
        }
    }

    /**
     * The three values parsed from the source URL in onCreate, used only to build the EPG query.
     */
    public static final class StreamCredentials {
        public String username;
        public String password;
        public String streamId;

        public StreamCredentials(String username, String password, String streamId) {
            this.username = username;
            this.password = password;
            this.streamId = streamId;
        }
    }

    /**
     * Base64.DEFAULT accepts padded input with line breaks; malformed input makes Base64.decode
     * throw IllegalArgumentException. The bytes become a String in the platform's default charset.
     */
    public static String decodeBase64(String input) {
        byte[] decodedBytes = Base64.decode(input, Base64.DEFAULT);
        return new String(decodedBytes);
    }

    /**
     * Parses "yyyy-MM-dd HH:mm:ss" in the device's default time zone and returns epoch seconds,
     * truncating the milliseconds. An unparsable string is logged and returns 0.
     */
    public static long parseTimestamp(String input) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = format.parse(input);
            return date.getTime() / 1000; // Converte milissegundos para segundos
        } catch (ParseException e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * Takes epoch seconds and shows local hours and minutes. A 0 left by a failed parse therefore
     * shows the epoch instant in the local zone.
     */
    public static String formatTime(long timestamp) {
        Date date = new Date(timestamp * 1000); // Converte segundos para milissegundos
        SimpleDateFormat format = new SimpleDateFormat("HH:mm", Locale.getDefault());
        return format.format(date);
    }


    /**
     * Expects at least two listings: index 0 is the current programme and index 1 the next. A
     * shorter array or a missing field throws JSONException before any view changes, so the views
     * keep their previous text.
     */
    public static void updateEpg(DetailActivity activity, JSONArray epgListings) {
        try {
            JSONObject current = epgListings.getJSONObject(0);
            JSONObject next = epgListings.getJSONObject(1);

            // Layout
            TextView currentTime = activity.findViewById(R.id.current_epg_time);
            // current_epg_time2 is not among the views checked in onCreate; it gets the same time
            // range and title as current_epg_time.
            TextView currentTime2 = activity.findViewById(R.id.current_epg_time2);

            TextView currentDesc = activity.findViewById(R.id.current_epg_description);
            ProgressBar currentProgress = activity.findViewById(R.id.current_epg_progress);

            TextView nextTime = activity.findViewById(R.id.next_epg_time);
            TextView nextDesc = activity.findViewById(R.id.next_epg_description);


            // Manipulando dados do programa atual
            String currentTitle = decodeBase64(current.getString("title"));
            String currentTitle2 = decodeBase64(current.getString("title"));
            long currentStart = parseTimestamp(current.getString("start"));
            long currentEnd = parseTimestamp(current.getString("end"));
            String currentDescription = decodeBase64(current.getString("description"));

            // Manipulando dados do próximo programa
            String nextTitle = decodeBase64(next.getString("title"));
            long nextStart = parseTimestamp(next.getString("start"));
            long nextEnd = parseTimestamp(next.getString("end"));
            String nextDescription = decodeBase64(next.getString("description"));

            // Atualizando as TextViews
            String currentTimeText = formatTime(currentStart) + " - " + formatTime(currentEnd) + " - " + currentTitle;
            String currentTimeText2 = formatTime(currentStart) + " - " + formatTime(currentEnd) + " - " + currentTitle2;
            currentTime.setText(currentTimeText);
            currentTime2.setText(currentTimeText2);
            currentDesc.setText(currentDescription);
            String nextTimeText = formatTime(nextStart) + " - " + formatTime(nextEnd) + " - " + nextTitle;

            nextTime.setText(nextTimeText);
            nextDesc.setText(nextDescription);

            // Variáveis para a ProgressBar
            long startTime = currentStart;
            long endTime = currentEnd;
            long currentTime_seconds = System.currentTimeMillis() / 1000L;

            // Atualização dinâmica da ProgressBar
            int initialProgress = (int) (currentTime_seconds - startTime);
            int totalProgress = (int) (endTime - startTime);

            // Max is set before progress so the progress is clamped against the new range. A time
            // before the start, or after the end, is clamped by ProgressBar to 0 or to max. The
            // bar is set once per call and does not advance by itself.
            currentProgress.setMax(totalProgress);
            currentProgress.setProgress(initialProgress);

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onDestroy() {
        // Unregisters and stops the EPG queue before super.onDestroy, so no event or EPG reply
        // reaches the screen after it is destroyed.
        EventBus.getDefault().unregister(this);
        if (epgQueue != null) {
            epgQueue.stop();
        }
        AdManager.destroyBanners();
        AdManager.destroyMrecs();
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        super.onPause();
        IronSource.onPause(this);
        AdManager.destroyBanners();
        AdManager.destroyMrecs();

    }

    @Override
    public final void onResume() {
        // On a fresh start, onStart and then onResume both call loadBanner and loadMrec for the
        // same containers.
        super.onResume();
        AdManager.loadBanner(this, binding.adContainerView);
        AdManager.loadMrec(this, binding.adContainerBigBanner);
        IronSource.onResume(this);
    }

    @Override
    public final void onStart() {
        super.onStart();
        AdManager.loadBanner(this, binding.adContainerView);
        AdManager.loadMrec(this, binding.adContainerBigBanner);
    }


    /**
     * Builds the popup: its WebView shows the config's message and, once loaded, shows the dialog.
     * A countdown of tempo_aguarde_dialog seconds then reveals the button that opens the configured
     * link and the image that closes the dialog.
     */
    public final void showPopup() {
        AppConfig config = SharedAdList.ads.get(0);
        // tempoAguardeDialog is in seconds: 5 gives 5000 ms. It must be set before
        // CountdownShowListener is built, because that listener copies it.
        countdownDuration = config.tempoAguardeDialog * 1000;
        dialog = new Dialog(this);
        dialog.setContentView(R.layout.dialog_popup);
        Button button = dialog.findViewById(R.id.popup_button);
        ImageView closeImage = dialog.findViewById(R.id.close_image);
        dialog.setOnShowListener(new CountdownShowListener(this,
                dialog.findViewById(R.id.countdown_text), dialog.findViewById(R.id.countdown_number),
                button, closeImage));
        button.setOnClickListener(new OpenLinkListener(this));
        closeImage.setOnClickListener(new CloseDialogListener(this));
        WebView popupWebView = dialog.findViewById(R.id.popup_webview);
        popupWebView.setWebViewClient(new DialogWebViewClient(this));
        // The dialog is not shown here; DialogWebViewClient shows it once the HTML message has
        // loaded, and showing it starts the countdown.
        popupWebView.loadData(config.textoMensagem, "text/html", "UTF-8");
    }

    /**
     * Attached to the popup's close image. Dismissing also fires the dismiss listener set in
     * onShow, which cancels the timer.
     */
    public static final class CloseDialogListener implements View.OnClickListener {
        public final DetailActivity activity;

        public CloseDialogListener(DetailActivity activity) {
            this.activity = activity;
        }

        @Override
        public final void onClick(View v) {
            activity.dialog.dismiss();
            // The dialog can bring the system bars back, so the immersive flags are applied again
            // after it closes.
            activity.applyImmersiveFlags();
        }
    }

    /**
     * Runs the popup countdown, from when the dialog is shown, from durationMillis down to zero.
     */
    public static final class CountdownShowListener implements DialogInterface.OnShowListener {
        public final TextView countdownText;
        public final TextView countdownNumber;
        public final Button button;
        public final ImageView image;
        /**
         * Copied from countdownDuration when the listener is created; later changes to that field
         * do not affect this listener.
         */
        public final int durationMillis;

        public CountdownShowListener(DetailActivity activity, TextView countdownText, TextView countdownNumber, Button button, ImageView image) {
            this.countdownText = countdownText;
            this.countdownNumber = countdownNumber;
            this.button = button;
            this.image = image;
            this.durationMillis = activity.countdownDuration;
        }

        @Override
        public final void onShow(DialogInterface dialog) {
            // Ticks every 100 ms, so the whole-second text updates close to each second boundary.
            // Dismissing the dialog cancels it, so it no longer updates or reveals the views.
            CountDownTimer timer = new CountDownTimer(durationMillis, 100L) {
                @Override
                public final void onTick(long millisUntilFinished) {
                    countdownText.setText(StringUtil.newBuilder("Gr\u00e1tis aguarde:  ").append(millisUntilFinished / 1000L).toString());
                    // Integer division truncates, so 2950 ms left shows 2; on a 5000 ms run the
                    // number starts at 5 or 4 and reaches 0 shortly before onFinish.
                    countdownNumber.setText("" + millisUntilFinished / 1000L);
                }

                @Override
                public final void onFinish() {
                    // At the end, both countdown texts are removed and the link button and the
                    // close image appear.
                    countdownText.setVisibility(View.GONE);
                    countdownNumber.setVisibility(View.GONE);
                    button.setVisibility(View.VISIBLE);
                    image.setVisibility(View.VISIBLE);
                }
            }.start();
            ((Dialog) dialog).setOnDismissListener(d -> timer.cancel());
        }
    }

    /**
     * Shows the popup only after its HTML has finished loading, placed at the top of the window.
     */
    public static final class DialogWebViewClient extends WebViewClient {
        public final DetailActivity activity;

        public DialogWebViewClient(DetailActivity activity) {
            this.activity = activity;
        }

        @Override
        public final void onPageFinished(WebView view, String url) {
            // Skips showing once the activity is finishing, since the dialog would be attached to
            // a closing window.
            if (!activity.isFinishing()) {
                activity.dialog.show();
                activity.dialog.getWindow().setGravity(Gravity.TOP);
            }
        }
    }

    /**
     * Closes the popup and re-applies the immersive flags, the same as CloseDialogListener.
     */
    public static final class DismissDialogListener implements View.OnClickListener {
        public final DetailActivity activity;

        public DismissDialogListener(DetailActivity activity) {
            this.activity = activity;
        }

        @Override
        public final void onClick(View v) {
            activity.dialog.dismiss();
            activity.applyImmersiveFlags();
        }
    }

    /**
     * Opens the configured popupLink with ACTION_VIEW; if no installed app can handle that URI,
     * startActivity throws ActivityNotFoundException.
     */
    public static final class OpenLinkListener implements View.OnClickListener {
        public final DetailActivity activity;

        public OpenLinkListener(DetailActivity activity) {
            this.activity = activity;
        }

        @Override
        public final void onClick(View v) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(SharedAdList.ads.get(0).popupLink));
            activity.startActivity(intent);
        }
    }
}
