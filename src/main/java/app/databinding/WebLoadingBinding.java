/*
 * Holds three view references for a web screen: an image, a loading indicator and the WebView, set
 * once by the constructor and final afterwards.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import lorvabex.utils.indicator.AVLoadingIndicatorView;

public abstract class WebLoadingBinding extends ViewDataBinding {

            public final ImageView imageView;

            public final AVLoadingIndicatorView loadingIndicator;

            public final WebView webView;

        public WebLoadingBinding(Object _bindingComponent, View _root,
            ImageView imageView, AVLoadingIndicatorView loadingIndicator, WebView webView
        ) {
            // Zero goes up, since no included bindings are passed in.
            super(0, _root, _bindingComponent);
                    this.imageView = imageView;
                    this.loadingIndicator = loadingIndicator;
                    this.webView = webView;
        }

}
