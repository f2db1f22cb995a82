/*
 * Shows an editor for one piece of text, taken from the "TEXT" or "TEXTs" extra, and sends the
 * edited text back to the caller. Three placeholder strings are shown as the hint over an empty
 * field rather than as content. The soft keyboard is forced open on creation and hidden when
 * either exit method runs. doneEditing returns RESULT_OK with the text under "TEXT" only when it
 * is not blank, while cancelEditing returns RESULT_CANCELED.
 */
package com.ca.postermaker.NeonFonts

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.InputFilter
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import databinding.ActivityEditTextBinding

class EditTextActivity : AppCompatActivity() {
    lateinit var binding : ActivityEditTextBinding
    /**
     * Set only when the "TEXT" extra is present, so reading it after a "TEXTs" launch throws.
     */
    lateinit var text : String


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityEditTextBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val imm =  getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0)
        if (intent!=null){
            if (intent.hasExtra("TEXT")) {
                // Throws if the extra exists but holds null.
                text = intent.getStringExtra("TEXT")!!

                // Matching ignores case, so "enter text" also counts as this placeholder, and a
                // placeholder is never sent back as real text.
                if (text.equals("Enter Text",true)){
                    binding.edTxtMsg.hint = "Enter Text"
                    binding.edTxtMsg.setText("")
                }
                else if (text.equals("Enter Typography Text",true)){
                    binding.edTxtMsg.hint = "Enter Typography Text"
                    binding.edTxtMsg.setText("")
                }
                else if (text.equals("Type Here !!",true)){
                    binding.edTxtMsg.hint = "Type Here !!"
                    binding.edTxtMsg.setText("")
                }
                else {
                    binding.edTxtMsg.hint = "Enter Text"
                    // Any other string, for example "Sale", is real content and is put in the
                    // field for editing.
                    binding.edTxtMsg.setText(text)
                }

                binding.edTxtMsg.requestFocus()



                // Set after setText, so only later edits are held to 160 characters.
                binding.edTxtMsg.filters = arrayOf(InputFilter.LengthFilter(160))
            }
            if (intent.hasExtra("TEXTs")) {
                // This local shadows the property, so the property stays unset on this path; a
                // null extra fails every equals check and leaves the field empty.
                val text = intent.getStringExtra("TEXTs")
                binding.edTxtMsg.setText(text)

                if (text.equals("Enter Text",true)){
                    binding.edTxtMsg.hint = "Enter Text"
                    binding.edTxtMsg.setText("")
                }
                else if (text.equals("Enter Typography Text",true)){
                    binding.edTxtMsg.hint = "Enter Typography Text"
                    binding.edTxtMsg.setText("")
                }
                else if (text.equals("Type Here !!",true)){
                    binding.edTxtMsg.hint = "Type Here !!"
                    binding.edTxtMsg.setText("")
                }
                else {
                    binding.edTxtMsg.hint = "Enter Text"
                    binding.edTxtMsg.setText(text)
                }

                binding.edTxtMsg.requestFocus()



                binding.edTxtMsg.filters = arrayOf(InputFilter.LengthFilter(160))
            }
        }
        else Toast.makeText(applicationContext,"null intent",Toast.LENGTH_SHORT).show()
    }

    companion object


    fun cancelEditing(view: View) {
        // The result is set before finish so the caller sees a cancel.
        setResult(Activity.RESULT_CANCELED)
        try {
            val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            // With no focused view this throws, and the catch lets finish still run.
            imm.hideSoftInputFromWindow(currentFocus!!.windowToken, 0)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        finish()
    }


    fun doneEditing(view: View) {
        try {
            val text = binding.edTxtMsg.text.toString()
            // isNullOrBlank already covers empty, so input like "   " shows the error and keeps
            // the screen open.
            if (text.isNullOrEmpty() || text.isNullOrBlank()) binding.edTxtMsg.error =
                "Text Cannot be Empty" else {
                val intent = Intent()
                // Uses the same key as the input extra.
                intent.putExtra("TEXT", text)
                try {
                    val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(currentFocus!!.windowToken, 0)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
