package com.google.appinventor.components.runtime;

import android.webkit.JavascriptInterface;
import android.webkit.WebView;

/**
 * Stand-in for App Inventor's WebViewer: a WebView on the app's asset pages. The page reads and
 * sets the WebViewString through the JavaScript object AppInventor; a set fires WebViewStringChange.
 */
public class WebViewer extends AndroidViewComponent {
    private final WebView webView;
    private String webViewString = "";

    public WebViewer(ComponentContainer container) {
        this(container, new WebView(container.$context()));
    }

    private WebViewer(ComponentContainer container, WebView webView) {
        super(container, webView);
        this.webView = webView;
        webView.getSettings().setJavaScriptEnabled(true);
        webView.addJavascriptInterface(new WebViewInterface(), "AppInventor");
    }

    /** Loads an asset page, such as page.html#home. */
    public void HomeUrl(String url) {
        // This stub always loads from the asset folder, unlike App Inventor, which loads the URL
        // as given.
        webView.loadUrl("file:///android_asset/" + url);
    }

    public String WebViewString() {
        return webViewString;
    }

    public void WebViewString(String newString) {
        webViewString = newString;
    }

    /** What the page's JavaScript sees as AppInventor. */
    public class WebViewInterface {
        @JavascriptInterface
        public String getWebViewString() {
            return webViewString;
        }

        /** Called off the UI thread by the page; the event fires on the UI thread. */
        @JavascriptInterface
        public void setWebViewString(String newString) {
            webViewString = newString;
            webView.post(() -> EventDispatcher.dispatchEvent(WebViewer.this, "WebViewStringChange", newString));
        }
    }
}
