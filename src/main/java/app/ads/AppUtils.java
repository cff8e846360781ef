/*
 * Holds a lazily built Retrofit client for the app's JSON API, plus a few stateless screen
 * helpers. createApiService builds the client once, taking its base URL from a string resource and
 * using Gson conversion, and returns that same instance on every later call. Callers pass the
 * method name that fills the {method} path segment, together with the API key. The exit dialog,
 * network check and action-bar lookup need no shared state.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;

import com.mitemex.newtv52024.R;
import com.mitemex.newtv52024.activity.MyApplication;

import java.util.List;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

import app.data.AppConfig;
import app.data.CategoryItem;
import app.data.ChannelInfo;

/**
 * The app's API server and small screen helpers. Every request goes to api/{method} under the
 * base URL of the api_base_url setting, with the method name as the first argument.
 */
public final class AppUtils {
    /**
     * Built on the first call to createApiService and shared by every caller after that; it is
     * guarded by the class lock.
     */
    private static ApiService apiService;

    public final Context context;

    public AppUtils(Context context) {
        this.context = context;
    }

    /**
     * All endpoints share one path template, so the method-name argument chooses the server
     * endpoint. The Java method only fixes the query parameters and the response type; for
     * example, getSlider(name, 5, key) requests api/name?limit=5&api_key=key.
     */
    public interface ApiService {
        @GET("api/{method}")
        Call<List<AppConfig>> getConfig(@Path("method") String method, @Query("api_key") String apiKey);

        @GET("api/{method}")
        Call<List<ChannelInfo>> getSlider(@Path("method") String method, @Query("limit") int limit, @Query("api_key") String apiKey);

        @GET("api/{method}")
        Call<List<ChannelInfo>> getMostViewed(@Path("method") String method, @Query("limit") int limit, @Query("api_key") String apiKey);

        @GET("api/{method}")
        Call<List<CategoryItem>> getLatestCategories(@Path("method") String method, @Query("limit") int limit, @Query("api_key") String apiKey);

        @GET("api/{method}")
        Call<List<CategoryItem>> getCategories(@Path("method") String method, @Query("api_key") String apiKey);

        @GET("api/{method}")
        Call<List<ChannelInfo>> getLatestChannels(@Path("method") String method, @Query("limit") int limit, @Query("api_key") String apiKey);

        // Channels of category cid other than channel id; 0 leaves either out.
        @GET("api/{method}")
        Call<List<ChannelInfo>> getChannels(@Path("method") String method, @Query("id") int id, @Query("cid") int cid, @Query("api_key") String apiKey);

        /**
         * Returns the raw body unparsed, so callers need not map the answer to any type.
         */
        @GET("api/{method}")
        Call<ResponseBody> sendAction(@Path("method") String method, @Query("api_key") String apiKey, @Query("id") int id);
    }

    /**
     * synchronized keeps two threads from each building a client on the first call.
     * MyApplication.instance must already be set, because the base URL is read from it.
     */
    public static synchronized ApiService createApiService() {
        if (apiService == null) {
            Handler mainHandler = new Handler(Looper.getMainLooper());
            apiService = new Retrofit.Builder()
                    .baseUrl(MyApplication.instance.getString(R.string.api_base_url))
                    .addConverterFactory(GsonConverterFactory.create())
                    // Answers arrive on the main thread, where the callbacks touch views.
                    .callbackExecutor(mainHandler::post)
                    .build()
                    .create(ApiService.class);
        }
        return apiService;
    }

    /**
     * A dialog that can't be dismissed; its one button closes the activity.
     */
    public static void showExitDialog(Activity activity, String title, String message) {
        // Once the activity is finishing, no dialog is shown.
        if (activity.isFinishing()) return;
        new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(R.string.exit, (dialog, which) -> activity.finish())
                .show();
    }

    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo returns null when no network is active, and that case counts as not
        // connected.
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static ActionBar getActionBarOf(FragmentActivity activity) {
        // Throws ClassCastException if the activity is not an AppCompatActivity, and can return
        // null when the activity has no action bar.
        return ((AppCompatActivity) activity).getSupportActionBar();
    }
}
