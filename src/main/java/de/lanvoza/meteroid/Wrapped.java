package de.lanvoza.meteroid;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import de.lanvoza.meteroid.databinding.ActivityWrappedBinding;
import de.lanvoza.meteroid.util.Config;
import de.lanvoza.meteroid.util.Utility;

/**
 * The server's page of one user's year.
 */
public class Wrapped extends AppCompatActivity {
    static final String YEAR = "year";

    private ActivityWrappedBinding binding;
    private String url;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityWrappedBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        url = Config.getInstance(this).hostname + "users/" + getIntent().getIntExtra(Utility.USER_ID, -1)
                + "/wrapped/" + getIntent().getIntExtra(YEAR, 0);
        binding.webview.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                binding.swiperefresh.setRefreshing(false);
            }
        });
        binding.swiperefresh.setOnRefreshListener(() -> binding.webview.loadUrl(url));
        binding.webview.loadUrl(url);
    }
}
