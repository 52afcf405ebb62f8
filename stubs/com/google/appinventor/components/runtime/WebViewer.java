// Replacement for the App Inventor component runtime's class of this name, written for this app (stubs/).
package com.google.appinventor.components.runtime;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * A web page in an Android WebView, filling the rest of its container. Links open inside it.
 */
public class WebViewer extends VisibleComponent {
    private final WebView view;

    public WebViewer(final ComponentContainer container) {
        view = new WebView(container.$form());
        view.setWebViewClient(new WebViewClient());
        container.$add(this);
        view.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
        view.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    public View getView() {
        return view;
    }

    public void HomeUrl(final String url) {
        view.loadUrl(url);
    }
}
