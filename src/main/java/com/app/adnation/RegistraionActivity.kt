/*
 * Loads the registration page from the URL that Preferences gives into a WebView, keeping the
 * loader visible until the client reports the page finished.
 */
package com.app.adnation

import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import com.app.databinding.ActivityRegistraionBinding
import com.app.utility.Preferences

/**
 * Shows the registration page from Preferences.getAdNationUrl, with the loader until it has loaded.
 */
class RegistraionActivity : AppCompatActivity() {

    private lateinit var binding: ActivityRegistraionBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRegistraionBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.loader.visibility = View.VISIBLE
        // Set before loadUrl so the finish of the first load is not missed.
        binding.webview.setWebViewClient(object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                // Hidden on any finished page and not shown again for later navigations.
                binding.loader.visibility = View.GONE
            }
        })
        binding.webview.loadUrl(Preferences().adNationUrl)
    }
}
