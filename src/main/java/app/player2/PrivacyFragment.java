/*
 * Shows the privacy policy page in a WebView. onCreateView inflates the layout, finds the progress
 * bar and the web view, and throws naming the first one that is missing. It then configures the
 * web view and loads the URL from the privacy_policy_url string. A WebViewClient swaps the
 * progress bar for the page once loading finishes.
 */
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

import com.mitemex.newtv52024.R;

import databinding.PrivacyBinding;
import util.ChildViewFinder;

public class PrivacyFragment extends Fragment {

      /**
       * Assigned in onCreateView; the page-finished callback reads it later.
       */
      public PrivacyBinding binding;

      @Nullable
      @Override
      public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

            View view = inflater.inflate(R.layout.fragment_privacy, container, false);
            // id tracks the lookup in progress, so the exception below names whichever view was
            // absent.
            int id = R.id.progressBar;
            ProgressBar progressBar = (ProgressBar) ChildViewFinder.findChildViewById(id, view);
            if (progressBar != null) {
                  id = R.id.webview;
                  WebView webView = (WebView) ChildViewFinder.findChildViewById(id, view);
                  if (webView != null) {
                        // The root is cast to RelativeLayout, so the layout's root element must be
                        // one.
                        binding = new PrivacyBinding((RelativeLayout) view, progressBar, webView);
                        binding.webview.setBackgroundColor(Color.WHITE);
                        // Made non-focusable in both touch and normal modes, so the web view does
                        // not take focus.
                        binding.webview.setFocusableInTouchMode(false);
                        binding.webview.setFocusable(false);
                        binding.webview.getSettings().setDefaultTextEncodingName("UTF-8");
                        // Enables JavaScript, script-opened and multiple windows, and DOM storage;
                        // it also loads plugins on demand and lets media play without a user tap.
                        binding.webview.getSettings().setJavaScriptEnabled(true);
                        binding.webview.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
                        binding.webview.getSettings().setSupportMultipleWindows(true);
                        binding.webview.getSettings().setDomStorageEnabled(true);
                        binding.webview.getSettings().setPluginState(WebSettings.PluginState.ON_DEMAND);
                        binding.webview.getSettings().setMediaPlaybackRequiresUserGesture(false);
                        // loadUrl starts the load asynchronously, and the client installed on the
                        // next line receives its page-finished callback.
                        binding.webview.loadUrl(getString(R.string.privacy_policy_url));
                        binding.webview.setWebViewClient(new WebViewClient() {
                              @Override
                              public void onPageFinished(WebView view, String url) {
                                    super.onPageFinished(view, url);
                                    // Reveals the page and removes the spinner. onPageFinished can
                                    // fire more than once, and repeated calls leave the same
                                    // state.
                                    binding.webview.setVisibility(View.VISIBLE);
                                    binding.progressBar.setVisibility(View.GONE);
                              }
                        });
                        return binding.rootView;
                  }
            }
            // Reached when either lookup returns null.
            String resourceName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
      }
}
