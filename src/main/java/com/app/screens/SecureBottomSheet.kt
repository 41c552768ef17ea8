/*
 * Shows a bottom sheet with a title, a message and an action label, all read from the four
 * argument keys that newInstance fills. The action button opens the link and the close icon ends
 * the host Activity. Create it through newInstance: the lazy fields read their keys with !! on
 * first use in setupUI, so a missing key throws there.
 */
package com.app.screens

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.app.databinding.BottomSheetSecureBinding
import com.app.utility.IntentUtility
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Keeps every text in arguments, so they are restored if the system recreates this fragment from
 * saved state, and finds its host Activity when it needs it.
 */
class SecureBottomSheet : BottomSheetDialogFragment() {
    /**
     * Each lazy value reads its key only once, the first time setupUI touches it after the view
     * exists; a missing key raises an exception rather than showing an empty text.
     */
    private val secure_title by lazy { requireArguments().getString("secure_title")!! }
    private val secure_message by lazy { requireArguments().getString("secure_message")!! }
    private val secure_action_text by lazy { requireArguments().getString("secure_action_text")!! }
    private val secure_action_link by lazy { requireArguments().getString("secure_action_link")!! }

    lateinit var binding: BottomSheetSecureBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The binding is set only here, so setupUI and the click listeners depend on this running
        // first.
        binding = BottomSheetSecureBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setupUI()
    }

    private fun setupUI() {
        binding.title.text = secure_title
        binding.message.text = secure_message
        binding.actionText.text = secure_action_text

        binding.actionBtn.setOnClickListener {
            IntentUtility.startWebActivity(binding.root.context,secure_action_link)
        }

        binding.closeIcon.setOnClickListener {
            // This finishes the whole host Activity, not just this sheet.
            requireActivity().finish()
        }

    }

    companion object{
        fun newInstance(secure_title: String,secure_message: String,secure_action_text: String,secure_action_link: String) :SecureBottomSheet{
            return SecureBottomSheet().apply {
                arguments = Bundle().apply {
                    putString("secure_title", secure_title)
                    putString("secure_message", secure_message)
                    putString("secure_action_text", secure_action_text)
                    putString("secure_action_link", secure_action_link)
                }
            }
        }
    }
}
