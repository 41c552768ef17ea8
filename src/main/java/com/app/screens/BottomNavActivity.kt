/*
 * Hosts five tab fragments under a bottom navigation bar, keeping all of them added to one
 * container and switching the visible one with hide/show transactions while activeFragment records
 * which one is shown. onCreate may trigger a review or rating prompt, then builds the tabs and the
 * selection listener in setupUI, then getSettings starts a background fetch of remote settings.
 * The fetched settings store the demo flag, can remove tabs, can show an update sheet when the
 * reported version is behind, and can show a blocking sheet when the installer doesn't match. Back
 * presses and onResume read the same activeFragment and the shared watchlistReload preference.
 */
package com.app.screens

import android.os.Build
import android.os.Bundle
import android.util.Log
import androidx.fragment.app.Fragment
import com.app.MyApplication
import com.app.R
import com.app.databinding.ActivityBottomNavBinding
import com.app.network.services.ApiClient
import com.app.utility.Preferences
import com.app.utility.RatingUtility
import com.app.utility.StartAdHelper
import com.google.android.material.snackbar.Snackbar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class BottomNavActivity : BaseActivity() {

    /**
     * Each tab fragment is created once per activity instance, and every hide/show reuses these
     * same objects.
     */
    private val feedFragment = FeedFragment()
    private var categoriesFragment = CategoriesFragment()
    private val moviesFragment = MoviesFragment()
    private val seriesFragment = SeriesFragment()
    private var myListFragment = MyListFragment()

    private val fragmentManager = supportFragmentManager

    /**
     * Starts as the feed because setupUI leaves only the feed visible. Every listener branch hides
     * this fragment before showing another, so it must always name the tab that is shown.
     */
    private var activeFragment: Fragment = feedFragment
    private lateinit var binding: ActivityBottomNavBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        setTheme(R.style.AppTheme)
        super.onCreate(savedInstanceState)
        binding = ActivityBottomNavBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // checkRateAppPrompt is called only when checkInAppReviewDialog returns false.
        if (!RatingUtility.checkInAppReviewDialog(this)) {
            RatingUtility.checkRateAppPrompt(this)
        }
        // setupUI runs before getSettings because the demo branch selects a menu item, and the
        // listener that item triggers is installed in setupUI.
        setupUI()
        getSettings()
    }

    private fun getSettings() {
        // The network call runs on the IO dispatcher, so onCreate returns without waiting. Any
        // exception from the fetch or from the later steps is caught below and only logged, which
        // leaves the full tab set in place.
        GlobalScope.launch(Dispatchers.IO) {
            try {
                // Version code reported to the settings endpoint and compared with latest_version
                val currentVersion = 100
                val model = ApiClient.API.fetchSettings(currentVersion)
                val latest_version = model.latest_version
                val is_demo = model.is_demo
                val isSecure = model.secure
                // The flag is written whatever its value, so a false reply replaces an earlier
                // true.
                Preferences().isDemo = is_demo
                // Demo mode leaves only the movies and my-list tabs, and selecting movies runs the
                // listener below so the visible fragment follows; views change on the main thread.
                if (is_demo) runOnUiThread {
                    binding.bottomNavView.menu.removeItem(R.id.home)
                    binding.bottomNavView.menu.removeItem(R.id.categories)
                    binding.bottomNavView.menu.removeItem(R.id.tv_shows)
                    binding.bottomNavView.selectedItemId = R.id.movies
                }
                // Example: with currentVersion 100 and latest_version 101 the sheet appears, but
                // at 100 or below it does not. The version number also serves as the fragment tag.
                if (currentVersion < latest_version) {
                    var bottomSheet = UpdateBottomSheet.newInstance(
                        model.dialog_force,
                        model.dialog_title,
                        model.dialog_message,
                        model.dialog_action_text,
                        model.dialog_action_link
                    )
                    // A forced update sheet can't be dismissed with back or an outside tap, while
                    // an optional one can.
                    bottomSheet.isCancelable = !model.dialog_force
                    bottomSheet.show(supportFragmentManager, latest_version.toString())
                }
                // The installing package is checked only when the server sets secure. Any other
                // installer, including null when the lookup fails, gets the blocking sheet.
                if (isSecure) {
                    val installer = getInstallerPackageName()
                    if (installer == "com.android.vending") {
                        Log.d("SETTINGS_installer", installer.toString())
                    } else {
                        var bottomSheet = SecureBottomSheet.newInstance(
                            model.secure_title,
                            model.secure_message,
                            model.secure_action_text,
                            model.secure_action_link
                        )
                        // Not cancelable, so back presses and outside taps don't close it.
                        bottomSheet.isCancelable = false
                        bottomSheet.show(supportFragmentManager, "Forbidden")
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                Log.e("SETTINGS_API_ERROR", e.message.toString())
            }
        }
    }

    private fun setupUI() {
        // Every tab except the feed is added hidden, so the feed is the first visible tab and
        // matches activeFragment. Tabs and settings sheets restored after a restart are removed
        // first, so each is there once (the settings bring their sheets up again).
        fragmentManager.beginTransaction().apply {
            // Leftover fragments are matched by type, so any BottomNavFragment subclass from a
            // previous instance is removed in the same transaction that adds the new ones.
            fragmentManager.fragments.filter { it is BottomNavFragment || it is UpdateBottomSheet || it is SecureBottomSheet }
                .forEach { remove(it) }
            add(R.id.container, myListFragment, "my_list").hide(myListFragment)
            add(R.id.container, seriesFragment, "series").hide(seriesFragment)
            add(R.id.container, moviesFragment, "movies").hide(moviesFragment)
            add(R.id.container, categoriesFragment, "movies").hide(categoriesFragment)
            add(R.id.container, feedFragment, "home")
        }.commit()
        // Returning true marks the item as selected. Unknown ids return false, so the bar keeps
        // its current selection.
        binding.bottomNavView.setOnNavigationItemSelectedListener { item ->
            StartAdHelper().checkAd()
            when (item.itemId) {
                R.id.home -> {
                    // Reselecting the visible tab calls toTop instead of running a transaction.
                    // toTop does nothing unless the fragment overrides it.
                    if (activeFragment == feedFragment) {
                        feedFragment.toTop()
                    } else {
                        fragmentManager.beginTransaction().hide(activeFragment).show(feedFragment).commit()
                        activeFragment = feedFragment
                    }
                }
                R.id.categories -> {
                    if (activeFragment == categoriesFragment) {
                        categoriesFragment.toTop()
                    } else {
                        fragmentManager.beginTransaction().hide(activeFragment).show(categoriesFragment).commit()
                        activeFragment = categoriesFragment
                    }
                }
                R.id.movies -> {
                    if (activeFragment == moviesFragment) {
                        moviesFragment.toTop()
                    } else {
                        fragmentManager.beginTransaction().hide(activeFragment).show(moviesFragment).commit()
                        activeFragment = moviesFragment
                    }
                }
                R.id.tv_shows -> {
                    if (activeFragment == seriesFragment) {
                        seriesFragment.toTop()
                    } else {
                        fragmentManager.beginTransaction().hide(activeFragment).show(seriesFragment).commit()
                        activeFragment = seriesFragment
                    }
                }
                R.id.my_list -> {
                    // A pending watchlist reload is applied before the tab switch and the flag is
                    // cleared, so each time the flag is set it causes one refresh here.
                    if (Preferences().watchlistReload) {
                        myListFragment.updateData()
                        Preferences().watchlistReload = false
                    }
                    if (activeFragment == myListFragment) {
                        myListFragment.toTop()
                    } else {
                        fragmentManager.beginTransaction().hide(activeFragment).show(myListFragment).commit()
                        activeFragment = myListFragment
                    }
                }
                else -> {
                    return@setOnNavigationItemSelectedListener false
                }
            }
            true
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // Back from any other tab returns to home; on home, or when demo mode has removed it, it
        // asks for confirmation before leaving.
        if (activeFragment != feedFragment && binding.bottomNavView.menu.findItem(R.id.home) != null) {
            // Setting selectedItemId fires the listener above, which runs the hide/show and
            // updates activeFragment.
            binding.bottomNavView.selectedItemId = R.id.home
        } else {
            // Shown for 3000 ms, and only its action calls the default back handling, so another
            // back press just shows a new snackbar.
            Snackbar.make(binding.bottomNavLayout, R.string.main_exit_snackbar, 3000)
                .setAction(R.string.main_exit_confirm) { super.onBackPressed() }
                .show()
        }
    }

    override fun onResume() {
        super.onResume()
        // Unlike the listener, this path reloads without clearing watchlistReload, so the next
        // my-list selection reloads again.
        if (activeFragment == myListFragment) {
            if (Preferences().watchlistReload) {
                myListFragment.updateData()
            }
        }
    }

    /**
     * Returns the package that installed this app. It uses getInstallSourceInfo on API 30 and
     * later and the older call below that. Any Throwable, such as the package not being found,
     * yields null.
     */
    private fun getInstallerPackageName(): String? {
        val applicationContext = MyApplication.appContext
        val packageName: String = applicationContext.packageName
        return try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                val sourceInfo =
                    applicationContext.packageManager.getInstallSourceInfo(packageName)
                sourceInfo.installingPackageName
            } else {
                @Suppress("DEPRECATION")
                applicationContext.packageManager.getInstallerPackageName(packageName)
            }
        } catch (t: Throwable) {
            null
        }
    }

}
