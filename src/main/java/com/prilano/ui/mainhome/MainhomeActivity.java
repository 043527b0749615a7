/*
 * Builds a WebView in code as the whole content view and loads whatever URL the starting intent
 * carries in KEY_BUNDLE_URL. It keeps no other state.
 */
package com.prilano.ui.mainhome;

import android.os.Bundle;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The main home screen: the library's mobile site at KEY_BUNDLE_URL in a WebView.
 */
public class MainhomeActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = new WebView(this);
        setContentView(webView);
        webView.loadUrl(getIntent().getStringExtra("KEY_BUNDLE_URL"));
    }
}
