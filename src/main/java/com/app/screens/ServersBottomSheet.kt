/*
 * Shows a post's playback servers in a bottom sheet and hands the picked link to a separate player
 * app. Arguments written by newInstance are read lazily from the Bundle and passed to
 * EmbedViewModel.fetchEmbedDetails. onViewCreated sets up the close button, subscribes to the view
 * model's details, then starts the fetch. Each emission drives the loader, the server buttons or
 * an error toast. A server tap compares the installed player package's version with the required
 * one, then launches the player, offers an update or offers an install.
 */
package com.app.screens

import android.content.ComponentName
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import com.app.R
import com.app.data.EmbedViewModel
import com.app.data_models.Players
import com.app.databinding.BottomSheetServersBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Arguments come in a Bundle, so they are restored if the system recreates the fragment.
 */
class ServersBottomSheet : BottomSheetDialogFragment() {
    /**
     * Each value is read from the arguments on first access; the string reads use !!, so they
     * throw if the key was never put, which newInstance prevents.
     */
    private val postId by lazy { requireArguments().getLong("postId") }
    private val postTitle by lazy { requireArguments().getString("postTitle")!! }
    private val player1 by lazy { requireArguments().getString("player1")!! }
    private val player2 by lazy { requireArguments().getString("player2")!! }
    private val fetchAll by lazy { requireArguments().getBoolean("fetchAll") }
    private val hash by lazy { requireArguments().getString("hash")!! }
    private val encrypted_hash by lazy { requireArguments().getString("encrypted_hash")!! }

    lateinit var binding: BottomSheetServersBinding

    /**
     * viewModels() scopes the view model to this fragment instance.
     */
    private val embedViewModel: EmbedViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BottomSheetServersBinding.inflate(layoutInflater)
        return binding.root
    }

    /**
     * Wires the close button and the observer before asking the view model for data.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setupUI()
        setupViewModel()
        fetchData()
    }

    private fun setupUI() {
        binding.closeIcon.setOnClickListener {
            dismiss()
        }
    }

    private fun setupViewModel() {
        // Each emission is checked three separate ways: data is applied only once loading has
        // ended, the loader mirrors isLoading, and any non-blank error shows a toast and closes
        // the sheet.
        embedViewModel.details.observe(this) {
            if (!it.isLoading && it.data != null) {
                updateDetails(it.data)
            }
            if (it.isLoading)
                showLoader(true)
            else
                showLoader(false)
            if (!it.error.isNullOrBlank()) {
                Toast.makeText(
                    activity,
                    R.string.error_occured,
                    Toast.LENGTH_SHORT
                ).show()
                dismiss()
            }
        }
    }

    private fun showLoader(flag: Boolean) {
        if (flag)
            binding.loader.show()
        else
            binding.loader.hide()
    }

    private fun fetchData() {
        embedViewModel.fetchEmbedDetails(
            postId = postId,
            postTitle = postTitle,
            player1 = player1,
            player2 = player2,
            fetchAll = fetchAll,
            hash = hash,
            encrypted_hash = encrypted_hash
        )
    }

    /**
     * Only buttons whose link is non-blank get the light background. Both buttons get click
     * listeners either way, and startPlayer answers a blank link with a toast.
     */
    private fun updateDetails(data: Players) {
        if (data.player1.isNotBlank()) {
            binding.player1.background = ContextCompat.getDrawable(
                binding.root.context,
                R.drawable.light_button_bg
            )
        }
        if (data.player2.isNotBlank()) {
            binding.player2.background = ContextCompat.getDrawable(
                binding.root.context,
                R.drawable.light_button_bg
            )
        }
        binding.player1.setOnClickListener {
            startPlayer(data, data.player1)
        }
        binding.player2.setOnClickListener {
            startPlayer(data, data.player2)
        }
    }

    /**
     * The sheet is dismissed only for a non-blank link; a blank one keeps it open and shows
     * "Server unavailable".
     */
    private fun startPlayer(data: Players, playerLink: String) {
        if (playerLink.isNotBlank()) {
            val context = binding.root.context
            val playerName = data.playerName
            val playerPackageName = data.playerPackageName
            val playerPackageVersion = data.playerPackageVersion
            val playerIcon = data.playerIcon
            try {
                // getPackageInfo throws when the package is not installed. The catch below then
                // offers "install". It also catches any exception from startActivity.
                val playerCurrentVersion =
                    context.packageManager.getPackageInfo(playerPackageName, 0).versionCode
                // For example, installed version 5 against required 7 opens the update sheet. A
                // version of 7 or more launches the player.
                if (playerCurrentVersion < playerPackageVersion) {
                    PlayerBottomSheet.newInstance(
                        "update", playerName, playerPackageName, playerIcon
                    )
                        .show(
                            requireActivity().supportFragmentManager,
                            playerPackageVersion.toString()
                        )
                } else {
                    val intent = Intent()
                    // The explicit component is the package name plus ".activity.PlayerActivity",
                    // so the target class must exist at that path inside the player app.
                    intent.component =
                        ComponentName(playerPackageName, "$playerPackageName.activity.PlayerActivity")
                    intent.putExtra("link", playerLink)
                    context.startActivity(intent)
                }
            } catch (e: Exception) {
                // The required version string doubles as the fragment tag for this sheet, as in
                // the update branch.
                PlayerBottomSheet.newInstance("install", playerName, playerPackageName, playerIcon)
                    .show(
                        requireActivity().supportFragmentManager,
                        playerPackageVersion.toString()
                    )
            }
            dismiss()
        } else {
            Toast.makeText(activity, "Server unavailable", Toast.LENGTH_SHORT).show()
        }
    }

    companion object {

        /**
         * fetchAll, hash and encrypted_hash default to false and empty strings, so every key the
         * lazy fields read is always present.
         */
        fun newInstance(
            postId: Long,
            postTitle: String,
            player1: String,
            player2: String,
            fetchAll: Boolean = false,
            hash: String = "",
            encrypted_hash: String = ""
        ): ServersBottomSheet {
            return ServersBottomSheet().apply {
                arguments = Bundle().apply {
                    putLong("postId", postId)
                    putString("postTitle", postTitle)
                    putString("player1", player1)
                    putString("player2", player2)
                    putBoolean("fetchAll", fetchAll)
                    putString("hash", hash)
                    putString("encrypted_hash", encrypted_hash)
                }
            }
        }
    }
}
