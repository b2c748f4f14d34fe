/*
 * Shows whether the app's notification listener and its input method are enabled, and sends taps
 * on the home cards to other destinations in the navigation graph. Both states are read from
 * system settings by hasNotificationAccess and isAppKeyboardEnabled and written into two labels.
 * This happens once while the view is built and again on every onResume, so the labels update
 * after the user comes back from system settings. The hasNotificationAccess field keeps the last
 * listener result, and showCustomNotificationDialog reads it to word its texts. A back-press
 * callback tied to the view lifecycle counts presses so that a second tap is needed to close the
 * activity.
 */
package com.jallatix.emoji.turbo.tribuzz.sounds

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import android.widget.Toast

import androidx.activity.addCallback
import androidx.cardview.widget.CardView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController

import com.jallatix.emoji.turbo.tribuzz.sounds.cas.CasENUMS
import com.jallatix.emoji.turbo.tribuzz.sounds.databinding.FragmentHomeBinding

class HomeTurbo : BaseFragment() {
    /**
     * Assigned in onCreateView. onResume and every click listener read it, so they depend on
     * onCreateView having run first.
     */
    private lateinit var binding: FragmentHomeBinding
    /**
     * Holds the last result of the method with the same name. Kotlin tells them apart by the call
     * syntax. It is set in onCreateView and onResume and read only by
     * showCustomNotificationDialog.
     */
    var hasNotificationAccess = false
    /**
     * Read only by the back callback: the first press makes it 1 and shows a toast, and the second
     * makes it 2 and finishes the activity.
     */
    var backPressCount = 0

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {

        binding = FragmentHomeBinding.inflate(inflater, container, false)

        // Both calls go to helpers inherited from BaseFragment and run on the newly inflated root,
        // before the status labels are filled in.
        showNativeAd(binding.root, CasENUMS.SMALL_ADS)
        loadAdmobInters()

        // Check notification access and update notificationText
        if (hasNotificationAccess(requireContext())) {
            // Same texts and colors as the matching branch in onResume. Both copies must change
            // together, or the label changes its look on the first resume.
            binding.notificationText.setTextColor(resources.getColor(R.color.statusBarColor))
            binding.notificationText.text = "Notification\n'Access Enabled'"
            hasNotificationAccess = true
        } else {
            binding.notificationText.setTextColor(
                resources.getColor(
                    R.color.black
                )
            )
            binding.notificationText.text = "Enable\n‘Notification Access'"
            hasNotificationAccess = false
        }

        // Check if App keyboard is enabled and update keyboardText
        if (isAppKeyboardEnabled(requireContext())) {
            binding.keyboardText.setTextColor(
                resources.getColor(
                    R.color.statusBarColor
                )
            )
            binding.keyboardText.text = "Talking Animated Emoji\n'Keyboard Enabled"
        } else {
            binding.keyboardText.setTextColor(resources.getColor(R.color.black))
            binding.keyboardText.text = "Enable Talking Animated\nEmojis ‘Keyboard’"
        }

        // This card and AnimatedEmojis navigate by a plain action id. The sounds card instead goes
        // through the inherited showAdmobFragment.
        binding.cardEnableKeyboard.setOnClickListener {
            navigateWithAnimationTurbo(R.id.action_home2_to_keyborad, it)
        }
        binding.enableNotification.setOnClickListener {
            // POST_NOTIFICATIONS is a runtime permission only from API 33 (TIRAMISU). On older
            // versions the dialog opens at once. Every branch ends in
            // showCustomNotificationDialog.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                if (ContextCompat.checkSelfPermission(
                        requireContext(), Manifest.permission.POST_NOTIFICATIONS
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    // This tap asks for the permission, using request code 1, and opens the dialog
                    // as well: listener access doesn't need the permission, even if it's declined.
                    ActivityCompat.requestPermissions(
                        context as Activity, arrayOf(Manifest.permission.POST_NOTIFICATIONS), 1
                    )
                    showCustomNotificationDialog()
                } else {
                    showCustomNotificationDialog()
                }
            } else {
                showCustomNotificationDialog()

            }
        }


        binding.AnimatedEmojis.setOnClickListener {
            navigateWithAnimationTurbo(R.id.action_home2_to_animatedEmojis,it)
        }
        binding.soundsEmoji.setOnClickListener {
            // Passes the NavController, the action id, the tapped view and a null last argument to
            // the BaseFragment helper, which handles this navigation.
            showAdmobFragment(
                findNavController(),
                R.id.action_home2_to_audio,
                it,
                null
            )
        }

        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        // Register the OnBackPressedCallback
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner // LifecycleOwner
        ) {
            // The callback is registered with viewLifecycleOwner, so it is removed when this
            // fragment's view is destroyed. Press 1 shows the toast, press 2 calls finish(), and a
            // higher count matches neither branch.
            backPressCount++
            if (backPressCount == 1) {
                Toast.makeText(requireContext(), "One more tap to exit", Toast.LENGTH_SHORT).show()
            } else if (backPressCount == 2) {
                activity?.finish()
            }
        }
    }

    /**
     * Navigates along the given action of the current NavController with a null argument bundle.
     */
    private fun navigateWithAnimationTurbo(actionId: Int, view: View) {
        val navOptionsBuilder = NavOptions.Builder()
        navOptionsBuilder.setEnterAnim(R.anim.slide_in_right)
        navOptionsBuilder.setExitAnim(R.anim.slide_out_left)
        navOptionsBuilder.setPopEnterAnim(R.anim.slide_in_left)
        navOptionsBuilder.setPopExitAnim(R.anim.slide_out_right)
        navOptionsBuilder.build()
        findNavController().navigate(
            actionId,
            null
        )
    }

    /**
     * Builds a dialog from R.layout.dialog and words it from the cached flag. Both the enable and
     * the disable wording lead to the same system screen, because only the user can grant or
     * revoke notification listener access there.
     */
    private fun showCustomNotificationDialog() {
        // Inflate the custom dialog layout
        val dialogView = LayoutInflater.from(requireContext()).inflate(R.layout.dialog, null)

        // Create the AlertDialog with custom layout
        val dialogBuilder = AlertDialog.Builder(requireContext())
        dialogBuilder.setView(dialogView)

        // The dialog, and with it its window, exists only after create(). That is why the
        // transparent background is set between create() and show().
        val alertDialog = dialogBuilder.create()

        // Make the Dialog Background transparent
        alertDialog.window?.setBackgroundDrawableResource(android.R.color.transparent)

        // Update the Button Text and Informative Text based on hasNotificationAccess
        if (hasNotificationAccess) {
            // Only the wording changes between the two states. The action button opens the same
            // settings screen in both cases.
            dialogView.findViewById<TextView>(R.id.buttonText).text = "Disable"
            dialogView.findViewById<TextView>(R.id.DialogHead).text = "Disable Notification Access"
            dialogView.findViewById<TextView>(R.id.dialogBody).text =
                "Disabling notification access for Talking Animated Emojis will prevent the app from detecting emojis in notifications and playing audio accordingly. This may affect the app's functionality."
        } else {
            dialogView.findViewById<TextView>(R.id.buttonText).text = "Enable"
            dialogView.findViewById<TextView>(R.id.DialogHead).text = "Enable Notification Access"
            dialogView.findViewById<TextView>(R.id.dialogBody).text =
                "Unlock the full potential of our app by granting permission to access notifications. This allows us to detect and analyze emojis in your incoming notifications, providing you with a more expressive and personalized experience."
        }

        // Handle the button clicks
        dialogView.findViewById<CardView>(R.id.butto).setOnClickListener {
            // Redirect to Notification Access Settings
            startActivity(Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS))
            // The dialog is closed as the settings screen opens, so it is gone when the user
            // returns. onResume then refreshes the label and the flag.
            alertDialog.dismiss()
        }

        // The second card only closes the dialog and leaves the flag and the labels unchanged.
        dialogView.findViewById<CardView>(R.id.button).setOnClickListener {
            // Dismiss the dialog
            alertDialog.dismiss()
        }

        // Show the dialog
        alertDialog.show()
    }

    /**
     * Re-reads both system states each time the fragment resumes, for example after the listener
     * settings opened from the dialog are closed. This way the labels and the cached flag reflect
     * any change made there.
     */
    override fun onResume() {
        super.onResume()
        // Update UI elements based on notification access
        if (hasNotificationAccess(requireContext())) {
            binding.notificationText.setTextColor(resources.getColor(R.color.statusBarColor))
            binding.notificationText.text = "Notification\n'Access Enabled'"
            hasNotificationAccess = true
        } else {
            binding.notificationText.setTextColor(resources.getColor(R.color.black))
            binding.notificationText.text = "Enable\n‘Notification Access'"
            hasNotificationAccess = false
        }

        // Check if App keyboard is enabled and update keyboardText
        if (isAppKeyboardEnabled(requireContext())) {
            binding.keyboardText.setTextColor(resources.getColor(R.color.statusBarColor))
            binding.keyboardText.text = "Talking Animated Emoji\n'Keyboard Enabled"
        } else {
            binding.keyboardText.setTextColor(resources.getColor(R.color.black))
            binding.keyboardText.text = "Enable Talking Animated\nEmojis ‘Keyboard’"
        }

    }

    // Function to check if the user has notification access
    fun hasNotificationAccess(context: Context): Boolean {
        // The secure setting enabled_notification_listeners holds the enabled listener components
        // as one colon-separated string of package/class names. It is null when nothing is stored,
        // which gives false. A value of "<this package>/<service class>" gives true, because the
        // test is a plain substring search on the whole string.
        val packageName = context.packageName
        val flat = Settings.Secure.getString(
            context.contentResolver,
            "enabled_notification_listeners"
        )
        return flat != null && flat.contains(packageName)
    }


    // Function to check if App keyboard is enabled
    fun isAppKeyboardEnabled(context: Context): Boolean {
        // enabledInputMethodList holds every input method the user has enabled, not only the
        // selected one. The loop returns true on the first entry whose packageName equals this
        // app's package. An empty list, or no match, falls through to false.
        val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        val enabledInputMethods = inputMethodManager.enabledInputMethodList
        val packageName = context.packageName

        for (inputMethod in enabledInputMethods) {
            if (inputMethod.packageName == packageName) {
                return true
            }
        }

        return false
    }

}
