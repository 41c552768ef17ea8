/*
 * A VideoEnabledWebView that passes each scroll change on to one optional listener, after the base
 * class has handled it.
 */
package com.app.player.view;

import android.content.Context;
import android.util.AttributeSet;

import name.cpr.VideoEnabledWebView;

public class RoboWebView extends VideoEnabledWebView {
	/////////////////////////////////////////////////////////////////////////////////////
	// members
	/////////////////////////////////////////////////////////////////////////////////////

    private OnScrollListener mOnScrollListener = null;

	/////////////////////////////////////////////////////////////////////////////////////
	// life cycle
	/////////////////////////////////////////////////////////////////////////////////////

	public RoboWebView(Context context) {
		super(context);
	}

	public RoboWebView(Context context, AttributeSet attributeSet) {
		super(context, attributeSet);
	}

	public RoboWebView(Context context, AttributeSet attributeSet, int defaultStyle) {
		super(context, attributeSet, defaultStyle);
	}

	/////////////////////////////////////////////////////////////////////////////////////
	// super calls
	/////////////////////////////////////////////////////////////////////////////////////

    @Override
    protected void onScrollChanged(int l, int t, int oldL, int oldT) {
        // The base class runs first, so the view's scroll state is already updated when the
        // listener is called.
        super.onScrollChanged(l, t, oldL, oldT);

        if (mOnScrollListener != null) {
            mOnScrollListener.onScrollChanged(this, l, t, oldL, oldT);
        }
    }

	/////////////////////////////////////////////////////////////////////////////////////
	// OnScrollListener
	/////////////////////////////////////////////////////////////////////////////////////

	public interface OnScrollListener {
        /**
         * l and t are the new horizontal and vertical scroll offsets; oldL and oldT are the
         * previous ones.
         */
        public void onScrollChanged(RoboWebView webView, int l, int t, int oldL, int oldT);
    }

    /**
     * Replaces any earlier listener; passing null stops the callbacks.
     */
    public void setOnScrollListener(OnScrollListener onScrollListener){
    mOnScrollListener = onScrollListener;
    }

}
