package com.app.screens

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.app.databinding.BottomSheetUpdateBinding
import com.app.utility.IntentUtility
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Holds a direct Activity reference and takes all values through the constructor, so nothing is
 * saved in arguments for recreation.
 */
class UpdateBottomSheet(
    private val activity: Activity,
    private val force: Boolean,
    private val title: String,
    private val message: String,
    private val action_text: String,
    private val action_link: String
) : BottomSheetDialogFragment() {

    lateinit var binding: BottomSheetUpdateBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BottomSheetUpdateBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setupUI()
    }

    private fun setupUI() {
        binding.closeIcon.setOnClickListener {
            // A forced update leaves no way to continue: closing finishes the whole activity
            // instead of just the sheet.
            if (force)
                activity.finish()
            else
                dismiss()
        }
        binding.title.text = title
        binding.message.text = message
        binding.actionText.text = action_text
        binding.actionBtn.setOnClickListener {
            // The action opens action_link in a web view instead of the store directly.
            IntentUtility.startWebActivity(binding.root.context, action_link)
        }
    }

    companion object {

        /**
         * All text and the link are shown as given; force decides whether closing dismisses or
         * finishes the activity.
         */
        fun newInstance(
            activity: Activity,
            force: Boolean, title: String, message: String, action_text: String, action_link: String
        ): UpdateBottomSheet {
            return UpdateBottomSheet(
                activity = activity,
                force = force,
                title = title,
                message = message,
                action_text = action_text,
                action_link = action_link
            )
        }
    }

}
