/*
 * Shows a bottom sheet that offers to install or update a video player, with its name, its icon
 * and a button that opens its store page. newInstance packs four strings into the fragment
 * arguments, and the lazy properties read them back on first use. onCreateView inflates the
 * binding, then onViewCreated fills the views and wires both buttons. The binding must exist
 * before setupUI runs, and the fragment lifecycle calls onCreateView first.
 */
package com.app.screens

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.app.R
import com.app.databinding.BottomSheetPlayerBinding
import com.app.utility.IntentUtility
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class PlayerBottomSheet : BottomSheetDialogFragment() {
    // Kept in arguments, so a sheet that the framework recreates has them again.
    private val action by lazy { requireArguments().getString("action")!! }
    private val playerName by lazy { requireArguments().getString("playerName")!! }
    private val playerPackageName by lazy { requireArguments().getString("playerPackageName")!! }
    private val playerIcon by lazy { requireArguments().getString("playerIcon")!! }

    lateinit var binding: BottomSheetPlayerBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = BottomSheetPlayerBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setupUI()
    }

    private fun setupUI() {
        binding.closeIcon.setOnClickListener { dismiss() }

        Glide.with(binding.logo).load(playerIcon).transform(CenterCrop()).into(binding.logo)
        // The logo draws only within its view outline, so the centre-cropped icon takes that
        // outline's shape.
        binding.logo.clipToOutline = true

        // Any other action leaves the title, message and button text as the layout defines them.
        if (action == "install") {
            binding.title.text = playerName
            binding.message.text = getString(R.string.video_player_msg, playerName)
            binding.actionText.text = getString(R.string.video_player_btn)
        } else if (action == "update") {
            binding.title.text = playerName
            binding.message.text = getString(R.string.video_player_update_msg, playerName)
            binding.actionText.text = getString(R.string.video_player_update_btn)
        }

        binding.actionBtn.setOnClickListener {
            // The package name is formatted into the app_store_uri resource to build the link that
            // is passed to IntentUtility.
            val playerUrl = getString(R.string.app_store_uri, playerPackageName)
            IntentUtility.startWebActivity(binding.root.context, playerUrl)
            dismiss()
        }
    }

    companion object {
        fun newInstance(
            action: String, playerName: String, playerPackageName: String, playerIcon: String,
        ): PlayerBottomSheet {
            return PlayerBottomSheet().apply {
                arguments = Bundle().apply {
                    putString("action", action)
                    putString("playerName", playerName)
                    putString("playerPackageName", playerPackageName)
                    putString("playerIcon", playerIcon)
                }
            }
        }
    }
}
