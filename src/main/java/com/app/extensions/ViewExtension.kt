package com.app.extensions

import android.net.Uri
import android.view.View
import com.app.databinding.HeaderMediaDetailsBinding
import com.app.utility.IntentUtility

fun View.show() {
    visibility = View.VISIBLE
}

fun View.hide() {
    visibility = View.GONE
}

/** Demo mode: no play or quality, but store search links for [title], URL-encoded so spaces and symbols are kept. */
fun HeaderMediaDetailsBinding.showDemoLinks(title: String?) {
    playLl.visibility=View.GONE
    quality.visibility=View.GONE
    demoLinks.visibility=View.VISIBLE

    linkGpm.setOnClickListener {
        IntentUtility.startWebActivity(root.context,"https://play.google.com/store/search?q=${Uri.encode(title)}&c=movies")
    }

    linkPv.setOnClickListener {
        IntentUtility.startWebActivity(root.context,"https://www.amazon.com/s?k=${Uri.encode(title)}")
    }

    linkMs.setOnClickListener {
        IntentUtility.startWebActivity(root.context,"https://www.microsoft.com/en-us/search/shop/movies?q=${Uri.encode(title)}")
    }
}
