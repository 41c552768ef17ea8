/*
 * Shows an update prompt whose title, message and button text come from its arguments. The action
 * button opens action_link through IntentUtility.startWebActivity. Closing only dismisses the
 * sheet unless force is set, in which case the host Activity is finished.
 */
package com.app.screens

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.app.databinding.BottomSheetUpdateBinding
import com.app.utility.IntentUtility
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Keeps all values in arguments for recreation and finds its host Activity when it needs it.
 */
class UpdateBottomSheet : BottomSheetDialogFragment() {
    /**
     * Values are read lazily from the arguments; the !! reads rely on newInstance having put every
     * key.
     */
    private val force by lazy { requireArguments().getBoolean("force") }
    private val title by lazy { requireArguments().getString("title")!! }
    private val message by lazy { requireArguments().getString("message")!! }
    private val action_text by lazy { requireArguments().getString("action_text")!! }
    private val action_link by lazy { requireArguments().getString("action_link")!! }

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
            // With force set, the close icon ends the host Activity instead of only this sheet.
            if (force)
                requireActivity().finish()
            else
                dismiss()
        }
        binding.title.text = title
        binding.message.text = message
        binding.actionText.text = action_text
        // Tapping the action leaves the sheet open; only the close icon dismisses it or finishes
        // the Activity.
        binding.actionBtn.setOnClickListener {
            IntentUtility.startWebActivity(binding.root.context, action_link)
        }
    }

    companion object {

        /**
         * All five values are required, so every key the lazy fields read is present.
         */
        fun newInstance(
            force: Boolean, title: String, message: String, action_text: String, action_link: String
        ): UpdateBottomSheet {
            return UpdateBottomSheet().apply {
                arguments = Bundle().apply {
                    putBoolean("force", force)
                    putString("title", title)
                    putString("message", message)
                    putString("action_text", action_text)
                    putString("action_link", action_link)
                }
            }
        }
    }

}
