package app.player2;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.d0_2;

import com.mitemex.newtv52024.R;

import util.ViewFinder;

/**
 * Shows a web page in a WebView and swaps the progress bar for the page once it has finished
 * loading.
 */
public class PrivacyFragment extends Fragment {

      public d0_2 binding;

      @Nullable
      @Override
      public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

            View view = inflater.inflate(R.layout.fragment_privacy, container, false);
            // The lookup uses the id from the com.smaato.sdk R class, so the progress bar in
            // fragment_privacy must carry that id.
            int id = com.smaato.sdk.R.id.progressBar;
            ProgressBar progressBar = (ProgressBar) ViewFinder.findChildViewById(id, view);
            if (progressBar != null) {
                  // id is reassigned before the second lookup, so the exception names whichever
                  // view is missing.
                  id = R.id.webview;
                  WebView webView = (WebView) ViewFinder.findChildViewById(id, view);
                  if (webView != null) {
                        binding = new d0_2((RelativeLayout) view, progressBar, webView, 6);
                        ((WebView) binding.f).setBackgroundColor(Color.WHITE);
                        ((WebView) binding.f).setFocusableInTouchMode(false);
                        ((WebView) binding.f).setFocusable(false);
                        ((WebView) binding.f).getSettings().setDefaultTextEncodingName("UTF-8");
                        ((WebView) binding.f).getSettings().setJavaScriptEnabled(true);
                        ((WebView) binding.f).getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
                        ((WebView) binding.f).getSettings().setSupportMultipleWindows(true);
                        ((WebView) binding.f).getSettings().setDomStorageEnabled(true);
                        ((WebView) binding.f).getSettings().setPluginState(WebSettings.PluginState.ON_DEMAND);
                        ((WebView) binding.f).getSettings().setMediaPlaybackRequiresUserGesture(false);
                        String strWebPageUrl =
                                "https://policy.example/privacy-policy";
                        ((WebView) binding.f).loadUrl(strWebPageUrl);
                        ((WebView) binding.f).setWebViewClient(new WebViewClient() {
                              // This can fire more than once, for example on redirects. Setting
                              // the same visibilities again has no further effect.
                              @Override
                              public void onPageFinished(WebView view, String url) {
                                    super.onPageFinished(view, url);
                                    ((WebView) binding.f).setVisibility(View.VISIBLE);
                                    ((ProgressBar) binding.e).setVisibility(View.GONE);
                              }
                        });
                        return (RelativeLayout) binding.d;
                  }
            }
            // Reached when either the progress bar or the WebView is absent from the layout.
            String resourceName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
      }
}
