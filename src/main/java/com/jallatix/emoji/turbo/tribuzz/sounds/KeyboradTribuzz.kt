/*
 * Shows whether this app's keyboard is enabled and sends the user to the system input-method
 * settings to change it. On view creation and on every resume it checks the enabled input methods
 * and sets the keyboardintent label to "Disable" or "Enable" to match. The action button opens
 * settings directly, or first shows a confirm dialog when the keyboard is already on. The back
 * icon, the close button and system back all go through goBacktoPreviousScreen.
 */
package com.jallatix.emoji.turbo.tribuzz.sounds

import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.activity.addCallback
import androidx.cardview.widget.CardView
import com.jallatix.emoji.turbo.tribuzz.sounds.databinding.FragmentKeyboradBinding
import android.content.Context

class KeyboradTribuzz : BaseFragment() {

    lateinit var binding : FragmentKeyboradBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        binding = FragmentKeyboradBinding.inflate(inflater, container, false)
        loadAdmobInters()

        binding.imageView.setOnClickListener {
            goBacktoPreviousScreen()
        }
        binding.butto.setOnClickListener {
            // Enabled means this tap is a disable request, so the explaining dialog comes first;
            // otherwise the settings screen opens directly.
            if (isAppKeyboardEnabled(requireContext())) {
                showDisableKeyboardDialog()
            } else {
                val intent = Intent(Settings.ACTION_INPUT_METHOD_SETTINGS)
                startActivity(intent)
            }
        }

        binding.button.setOnClickListener {
            goBacktoPreviousScreen()
        }

        // Sets the first label before the view is shown; onResume repeats this check later.
        if (isAppKeyboardEnabled(requireContext()))
        {
            binding.keyboardintent.setText("Disable")
        }
        else
        {
            binding.keyboardintent.setText("Enable")
        }

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // The user may have changed the enabled keyboards in system settings while away, so the
        // label is recomputed here; without it the text would stay stale on return.
        if (isAppKeyboardEnabled(requireContext()))
        {
            binding.keyboardintent.setText("Disable")
        }
        else
        {
            binding.keyboardintent.setText("Enable")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Tied to viewLifecycleOwner so the callback is dropped with the view and never touches a
        // destroyed binding; while registered it replaces the default back action.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            goBacktoPreviousScreen()
        }
    }
    fun goBacktoPreviousScreen(){

        showAdOnBack()

    }

    /**
     * True as soon as any enabled input method's package equals this app's package. For example,
     * with two enabled keyboards, one from another package and one from this app, the loop returns
     * true on the second. An empty list gives false.
     */
    fun isAppKeyboardEnabled(context: Context): Boolean {

        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        val list: List<InputMethodInfo> = imm.enabledInputMethodList
        val appPackageName: String = context.getPackageName()

        for (info in list) {
            if (info.packageName == appPackageName) {
                return true
            }
        }
        return false

    }
    private fun showDisableKeyboardDialog() {
        val customLayout = LayoutInflater.from(requireContext()).inflate(R.layout.dialog, null)
        val builder = AlertDialog.Builder(requireContext())
        builder.setView(customLayout)

        val dialog = builder.create()
        // A transparent window background lets the custom layout's own shape show instead of the
        // default dialog frame.
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)

        // Set the text for the dialog elements
        customLayout.findViewById<TextView>(R.id.DialogHead).text = "Disable Keyboard"
        customLayout.findViewById<TextView>(R.id.dialogBody).text = "If you remove the Talking Animated Emojis from default keyboard,then you will no longer be able to use Animated Keyboard."
        customLayout.findViewById<TextView>(R.id.buttonText).text="Disable"
        val butto = customLayout.findViewById<CardView>(R.id.butto)
        val button = customLayout.findViewById<CardView>(R.id.button)
        // Set click listeners for the buttons
        butto.setOnClickListener {

            val intent = Intent(Settings.ACTION_INPUT_METHOD_SETTINGS)
            startActivity(intent)
            // The dialog only leads to settings, so it is closed once settings has been started.
            dialog.dismiss()
        }

        button.setOnClickListener {
            dialog.dismiss()
        }

        dialog.show()
    }

}
