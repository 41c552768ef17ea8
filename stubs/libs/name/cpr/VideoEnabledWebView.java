// Stand-in for name.cpr.VideoEnabledWebView (com.github.cprcrack:VideoEnabledWebView, JitPack only),
// which no registry here serves. Only the constructors the app uses; it extends the AdvancedWebView
// stand-in so that RoboWebView can be used as an AdvancedWebView.
package name.cpr;

import android.content.Context;
import android.util.AttributeSet;

import im.delight.android.webview.AdvancedWebView;

/**
 * Unlike the library class, this stub adds no fullscreen video handling.
 */
public class VideoEnabledWebView extends AdvancedWebView {
    public VideoEnabledWebView(Context context) {
        super(context);
    }

    public VideoEnabledWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VideoEnabledWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
