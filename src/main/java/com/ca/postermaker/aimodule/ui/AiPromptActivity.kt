/*
 * Runs an AI background generator screen. The user types a prompt or picks a preset, and the text
 * is wrapped in a fixed instruction and sent to an image API. The base64 image that comes back is
 * decoded into a bitmap and shown in a result panel. Users without a purchase go through an
 * ads/pro dialog first. Its watch-ad choice calls handleInterstitialAd, which picks a rewarded ad,
 * an interstitial or the direct action from pendingAdClick, and the ad callbacks later resume that
 * action. generatedBitmap is the state shared by share, edit and save, and the progress dialog is
 * toggled by posting to the main-looper handler from any thread.
 */
package com.ca.postermaker.aimodule.ui

import android.app.Dialog
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.media.MediaScannerConnection
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.text.Editable
import android.text.InputFilter
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Base64
import android.util.Log
import android.view.View
import android.view.Window
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope

import com.android.billingclient.api.Purchase
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.rewarded.RewardItem
import com.bumptech.glide.Glide
import com.ca.postermaker.BaseActivity
import com.ca.postermaker.CustomDialog.AdsProDialog
import com.ca.postermaker.billing.GoogleBilling
import com.ca.postermaker.common.Constants
import com.ca.postermaker.editingwindow.EditingActivity
import com.ca.postermaker.utils.ActivityHelper
import com.ca.postermaker.utils.AdManager
import com.ca.postermaker.utils.FileDownloader
import com.ca.postermaker.utils.S3Utils
import com.ca.postermaker.utils.Util
import com.ca.postermaker.utils.createDialog
import com.ca.postermaker.utils.gone
import com.ca.postermaker.utils.setStatusBarTheme
import com.ca.postermaker.utils.shareImage
import com.ca.postermaker.utils.visible
import com.google.android.flexbox.FlexboxLayoutManager
import com.ca.postermaker.aimodule.network.AiAPIClient
import com.poster.maker.flyer.designer.R
import apiresponse.AiResponse
import prompts.PresetPrompt
import prompts.PresetPromptAdapter
import prompts.PromptListener
import permission.PermissionHelper
import app.ui.binding.AiPromptBinding

import java.io.File
import java.io.FileOutputStream

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Serves as the preset adapter's prompt listener and as the listener passed to AdManager for both
 * ad kinds, so ad results call back into this class.
 */
class AiPromptActivity : BaseActivity(), PromptListener, AdManager.InterstitialAdListener,
    AdManager.RewardedAdListener {

    private val editActivityUtils by lazy { ActivityHelper(this) }
    /**
     * Built in init(), so any showProgress call must come after onCreate has run init, or the
     * deferred dialog access throws for an uninitialized property.
     */
    private lateinit var progressAiDialog: Dialog
    lateinit var binding: AiPromptBinding
    /**
     * Set true by a watermark click and false by a generate click or either pro choice;
     * onRewardedAdClosed uses it to choose between hiding the watermark and generating.
     */
    private var isWatermarkRemoval = false

    private var isImageGenerated = false
    /**
     * Stays null until showBase64Image decodes a response; share, edit and save each check for
     * null before using it.
     */
    private var generatedBitmap: Bitmap? = null
    /**
     * Names the action an interstitial dismissal or the no-ad fallback should resume; stays
     * WATERMARK until a click handler sets it.
     */
    private var pendingAdClick: InterAdClick = InterAdClick.WATERMARK

    /**
     * Posts onto the main looper so network callbacks and IO coroutines can reach views and the
     * dialog.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Allows one repeat permission request after a denial; once it reaches 1, a further denial
     * shows the denied dialog instead.
     */
    private var permissionRetryCount = 0

    enum class InterAdClick {
        WATERMARK, PROMPT_GENERATE, EDIT_BUTTON
    }

    /**
     * Holds the full wrapped prompt of the last generation so regenerate can resend it; empty
     * until generateFromPrompt accepts non-blank text.
     */
    private var currentPrompt = ""

    /**
     * Created on first use. Callers set isWatermarkRemoval and pendingAdClick right after
     * showDialog, before the user can tap, so onWatchAdClicked sees the current action.
     */
    private val adsProDialog by lazy {
        AdsProDialog(this, object : AdsProDialog.Callback {
            override fun onProClicked() {
                openProScreen()
                editActivityUtils.logEvent(this@AiPromptActivity, "ai_pro_button_clicked", "")
                isWatermarkRemoval = false
            }

            override fun onGetProClicked(type: Int) {
                editActivityUtils.logEvent(this@AiPromptActivity, "ai_pro_button_clicked", "")
                openProScreen()
                isWatermarkRemoval = false
            }

            override fun onWatchAdClicked(type: Int) {
                editActivityUtils.logEvent(this@AiPromptActivity, "ai_watch_ad_button_clicked", "")
                handleInterstitialAd()
            }
        })
    }

    private val slideInAnim by lazy {
        AnimationUtils.loadAnimation(this, R.anim.slide_in)
    }

    private val slideOutAnim by lazy {
        AnimationUtils.loadAnimation(this, R.anim.slide_out)
    }

    private val fadeAnim by lazy {
        AnimationUtils.loadAnimation(this, R.anim.fade_in)
    }

    /**
     * binding must be inflated and set before init, which loads into binding.waterMark, and before
     * the listeners are attached to its views.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = AiPromptBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setStatusBarTheme(R.color.white, true)
        editActivityUtils.logEvent(this, "ai_prompt_activity_opened", "")
        init()
        initViews()
        setupRecyclerView()
        setClickListeners()
        setupPromptInput()
    }

    /**
     * The loader dialog cannot be cancelled, so the user cannot dismiss it while a request or save
     * is running.
     */
    private fun init() {
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { v, insets ->
            applyWindowInsets(v, insets)
        }
        progressAiDialog = Dialog(this).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
        }
        progressAiDialog.setContentView(R.layout.dialog_ai_loader)
        progressAiDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        progressAiDialog.setCancelable(false)
        Glide.with(this).load(R.drawable.app_logo_watermark).fitCenter()
            .into(binding.waterMark)
        // Each purchase emitted to this observer dismisses the ads/pro dialog.
        GoogleBilling.observePurchase(this, object : Observer<Purchase> {
            override fun onChanged(purchase: Purchase) {
                adsProDialog.dismissDialog()
            }
        })
    }

    private fun initViews() {}

    /**
     * Flexbox lets preset chips wrap across lines; the activity is passed as listener so a chip
     * tap reaches onPromptSelected.
     */
    private fun setupRecyclerView() {
        val presetPrompts = loadPresetPrompts()
        val layoutManager = FlexboxLayoutManager(this)
        binding.presetPromptsRv.layoutManager = layoutManager
        val adapter = PresetPromptAdapter(this, presetPrompts, this)
        binding.presetPromptsRv.adapter = adapter
    }

    /**
     * Replaces the whole prompt; the TextWatcher then updates the count and the Generate button
     * state.
     */
    override fun onPromptSelected(promptDescription: String) {
        binding.edtPrompt.setText(promptDescription)
    }

    /**
     * Expects a top-level JSON object whose values are objects holding title and description, e.g.
     * {"p1":{"title":"Beach","description":"..."}} gives one PresetPrompt. Read errors are printed
     * and the partial text is still parsed. Malformed JSON or a missing field throws from
     * JSONObject or getString, since that part is not in the try.
     */
    private fun loadPresetPrompts(): List<PresetPrompt> {
        val presetPrompts = mutableListOf<PresetPrompt>()
        val inputStream = resources.openRawResource(R.raw.preset_prompts)
        val reader = inputStream.reader().buffered()
        val jsonString = StringBuilder()

        try {
            var line: String?
            while (reader.readLine().also { line = it } != null) {
                jsonString.append(line)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            reader.close()
        }

        val jsonObject = JSONObject(jsonString.toString())
        val keys = jsonObject.keys()

        while (keys.hasNext()) {
            val key = keys.next()
            val promptObj = jsonObject.getJSONObject(key)
            val title = promptObj.getString("title")
            val description = promptObj.getString("description")
            presetPrompts.add(PresetPrompt(title, description))
        }
        return presetPrompts
    }

    /**
     * Pads the root by the system bar insets so content is not drawn under them, and passes the
     * insets on unchanged.
     */
    private fun applyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val systemBars = insets.systemWindowInsets
        view.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
        return insets
    }

    private fun setClickListeners() {
        binding.waterMark.setOnClickListener { onWatermarkClick(it) }
        binding.containerEdit.setOnClickListener { onEditClick(it) }
        binding.containerDownload.setOnClickListener { onSaveClick(it) }
        binding.containerRegenerate.setOnClickListener { onRegenerateClick(it) }
        binding.btnShare.setOnClickListener { onShareClick(it) }
        binding.btnBack.setOnClickListener { onBackClick(it) }
        binding.tvClearText.setOnClickListener { onClearPromptClick(binding, it) }
        binding.btnGenerate.setOnClickListener { onGenerateClick(it) }
    }

    // ---------------- CLICK HANDLERS ----------------

    private fun onBackClick(v: View) = showBackDialog()

    /**
     * Dialog type 3 is the watermark variant.
     */
    private fun onWatermarkClick(v: View) {
        adsProDialog.showDialog(3)
        isWatermarkRemoval = true
        pendingAdClick = InterAdClick.WATERMARK
        editActivityUtils.logEvent(this, "ai_watermark_button_clicked", "")
    }

    /**
     * Reads isWatermarkRemoval, not pendingAdClick. An EDIT_BUTTON action therefore never runs from here.
     */
    override fun onRewardedAdClosed(): Boolean {
        if (isWatermarkRemoval) {
            showWatermarkResult()
        } else {
            generateFromPrompt()
        }
        return true
    }

    /**
     * The interstitial shows only when all four conditions hold. Otherwise the editor opens at
     * once; with an ad, onInterstitialAdDismissed opens it through EDIT_BUTTON.
     */
    private fun onEditClick(v: View) {
        editActivityUtils.logEvent(this, "ai_edit_button_clicked", "")
        //Interstitial Ad Edit Screen
        val canShowInterAdEditScreen = Util.getBoolean(this, "interstitial_Ad_key") &&
                !GoogleBilling.isPurchased() && AdManager.isInterstitialAdLoaded() &&
                Util.getInterstitialAdConfig().isShowInterAdEditAI()
        if (canShowInterAdEditScreen) {
            pendingAdClick = InterAdClick.EDIT_BUTTON
            AdManager.showInterstitialAd(this, this)
        } else {
            gotoEditingScreen()
        }
    }

    private fun onSaveClick(v: View) {
        editActivityUtils.logEvent(this, "ai_save_button_clicked", "")
        checkPermissionAndSave()
    }

    /**
     * Skips the network and purchase checks of onGenerateClick; a successful response still
     * consumes a credit inside showBase64Image.
     */
    private fun onRegenerateClick(v: View) {
        editActivityUtils.logEvent(this, "ai_regenerate_button_clicked", "")
        callApi(currentPrompt)
    }

    /**
     * The bitmap is written to a file on the IO dispatcher, and the share call returns to Main.
     */
    private fun onShareClick(v: View) {
        editActivityUtils.logEvent(this, "ai_share_button_clicked", "")
        showProgress(true)
        lifecycleScope.launch(Dispatchers.IO) {
            // A null bitmap hides the progress and ends the coroutine without sharing.
            val bitmap = generatedBitmap ?: return@launch showProgress(false)
            val file = FileDownloader.saveBitmapToFile(this@AiPromptActivity, bitmap)
            // The progress dialog is hidden from shareImage's callback rather than right after the
            // call.
            withContext(Dispatchers.Main) { file.shareImage(this@AiPromptActivity) { showProgress(false) } }
        }
    }

    private fun onClearPromptClick(binding: AiPromptBinding, v: View?) {
        binding.edtPrompt.text.clear()
    }

    /**
     * The credit pool comes from the subscription_key flag. Order: no network shows a toast;
     * purchasers generate directly; others with fewer than 1 credit go to the pro screen, e.g. 0
     * free credits; others, e.g. with 3, see dialog type 2 with generation pending.
     */
    private fun onGenerateClick(v: View) {
        editActivityUtils.logEvent(this@AiPromptActivity, "ai_generate_button_clicked", "")
        val totalFreeCount = if (Util.getBoolean(this, "subscription_key")) {
            Util.getSubscriptionAiCredits(this)
        } else {
            Util.getFreeAiCredits(this)
        }
        if (S3Utils.isNetworkAvailable(this)) {
            if (GoogleBilling.isPurchased()) {
                generateFromPrompt()
            } else {
                if (totalFreeCount < 1) {
                    openProScreen()
                } else {
                    adsProDialog.showDialog(2)
                    isWatermarkRemoval = false
                    pendingAdClick = InterAdClick.PROMPT_GENERATE
                }
            }
        } else showToast(getString(R.string.internet_connectivity))
    }

    // ---------------- LOGIC ----------------

    private fun generateFromPrompt() {
        // Trimmed text is wrapped, e.g. "sunset beach" becomes "Generate a background for the
        // following description, sunset beach ((for a background)),"; blank text only shows a
        // toast.
        val promptText = binding.edtPrompt.text.toString().trim()
        if (!TextUtils.isEmpty(promptText)) {
            currentPrompt =
                "Generate a background for the following description, $promptText ((for a background)),"
            callApi(currentPrompt)
        } else Toast.makeText(this, "Enter prompt", Toast.LENGTH_SHORT).show()
    }

    /**
     * Hides the overlay for this screen only; onResume separately hides it for purchasers.
     */
    private fun showWatermarkResult() {
        binding.waterMark.visibility = View.GONE
        adsProDialog.dismissDialog()
    }

    /**
     * Decrements the same pool onGenerateClick checks, with no lower bound here, e.g. 3 free
     * credits become 2, then switches to the result panel. It runs from showBase64Image before the
     * image is decoded.
     */
    private fun consumeGenerationCredit() {
        if (Util.getBoolean(this, "subscription_key")) {
            Util.setSubscriptionAiCredits(this, Util.getSubscriptionAiCredits(this) - 1)
        } else Util.setFreeAiCredits(this, Util.getFreeAiCredits(this) - 1)
        showGeneratedImage()
    }

    // ---------------- UI HELPERS ----------------

    private fun showProgress(show: Boolean) {
        // Skipped once the activity is finishing or destroyed; posting lets any thread call this
        // and keeps calls in post order.
        if (isFinishing || isDestroyed) return
        handler.post { updateProgressDialog(show) }
    }

    /**
     * Acts only when the state differs, so repeated show or hide calls do nothing.
     */
    private fun updateProgressDialog(show: Boolean) {
        if (show) {
            if (!progressAiDialog.isShowing) progressAiDialog.show()
        } else {
            if (progressAiDialog.isShowing) progressAiDialog.dismiss()
        }
    }

    private fun setupPromptInput() {
        // The filter caps raw input at 500 characters.
        binding.edtPrompt.filters = arrayOf(InputFilter.LengthFilter(500))
        binding.edtPrompt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // The count uses trimmed length, so "  hi " shows "2 / 500", and whitespace-only
                // text keeps Generate disabled. Until the first edit the button keeps its layout
                // state.
                val length = (s?.toString()?.trim())?.length ?: 0
                binding.tvCharacterCount.text = "$length / 500"
                if (length > 0) {
                    binding.btnGenerate.isEnabled = true
                    setTintBackground(binding.btnGenerate, R.color.selected_text_color)
                    setTintImage(binding.indicator2, R.color.selected_text_color)
                } else {
                    binding.btnGenerate.isEnabled = false
                    setTintBackground(binding.btnGenerate, R.color.text_color)
                    setTintImage(binding.indicator2, R.color.color_light_grey)
                }
            }
        })
    }

    /**
     * color is a color resource id, resolved through ContextCompat, not a packed color value.
     */
    private fun setTintBackground(view: View, color: Int) {
        view.backgroundTintList = ColorStateList.valueOf(
            ContextCompat.getColor(
                this@AiPromptActivity, color
            )
        )
    }

    /**
     * Same resource-id rule as setTintBackground, applied to the image tint.
     */
    private fun setTintImage(view: ImageView, color: Int) {
        view.imageTintList = ColorStateList.valueOf(
            ContextCompat.getColor(
                this@AiPromptActivity, color
            )
        )
    }

    // ---------------- API CALL ----------------

    private fun callApi(message: String) {
        // The call object is built on IO, the progress shows on Main, then enqueue runs the
        // request asynchronously. The size is a fixed 1080 by 1080 square, which matches the 1:1
        // ratio later handed to the editor.
        lifecycleScope.launch(Dispatchers.IO) {
            val call: Call<AiResponse?> = AiAPIClient.getApiService()
                .generateImage(Util.getAiApiConfig().apiKey, message, "1080", "1080")
            withContext(Dispatchers.Main) {
                showProgress(true)
            }
            call.enqueue(object : Callback<AiResponse?> {
                override fun onResponse(call: Call<AiResponse?>, response: Response<AiResponse?>) {
                    // Success needs a 2xx status and a non-null body. A body without an image
                    // shows the server's message, and a failed status shows the HTTP reason
                    // phrase.
                    handler.post {
                        val body = response.body()
                        if (response.isSuccessful && body != null) {
                            showProgress(false)
                            Log.d("TAG", "onResponse: ${body.message}")
                            val base64Image = body.image
                            if (base64Image != null) {
                                showBase64Image(base64Image)
                            } else Toast.makeText(
                                this@AiPromptActivity, body.message, Toast.LENGTH_SHORT
                            ).show()
                        } else {
                            showProgress(false)
                            Toast.makeText(
                                this@AiPromptActivity, response.message(), Toast.LENGTH_SHORT
                            ).show()
                        }
                    }
                }

                // Transport or parsing errors end here, hiding progress and showing a generic
                // message.
                override fun onFailure(call: Call<AiResponse?>, t: Throwable) {
                    handler.post {
                        showProgress(false)
                        Log.d("TAG", "callingApi: ${t.message}")
                        Util.showToast(
                            this@AiPromptActivity, getString(R.string.something_went_wrong)
                        )
                    }
                }
            })
        }
    }

    /**
     * A malformed base64 string makes decode throw IllegalArgumentException, which is caught and
     * printed. Bytes that are not an image make decodeByteArray return null, leaving
     * generatedBitmap null.
     */
    private fun showBase64Image(base64Image: String) {
        try {
            isImageGenerated = true
            consumeGenerationCredit()
            val imageBytes = Base64.decode(base64Image, Base64.DEFAULT)
            generatedBitmap = BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.size)
            Glide.with(this).load(generatedBitmap).into(binding.promptGeneratedImage)
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
        }
    }

    // ---------------- SCREEN TRANSITIONS ----------------

    private fun showGeneratedImage() {
        // Returns early when the panel is already visible, so a regenerate does not replay the
        // slide-in or re-tint the step indicator.
        if (binding.containerImageGenerated.visibility == View.VISIBLE) return
        binding.containerImageGenerated.visible()
        binding.btnShare.visible()
        binding.containerImageGenerated.startAnimation(slideInAnim)
        binding.aiPromptContainer.gone()
        setTintImage(binding.indicator3, R.color.selected_text_color)
    }

    /**
     * Reverses showGeneratedImage but keeps generatedBitmap, so share, edit and save still work on
     * the last result.
     */
    private fun showPromptContainer() {
        binding.containerImageGenerated.startAnimation(slideOutAnim)
        binding.containerImageGenerated.gone()
        binding.btnShare.gone()
        binding.aiPromptContainer.visible()
        binding.aiPromptContainer.startAnimation(fadeAnim)
        setTintImage(binding.indicator3, R.color.color_light_grey)
    }

    private fun gotoEditingScreen() {
        // The coroutine has no dispatcher argument and runs on lifecycleScope's main dispatcher,
        // so the file write happens on the main thread here.
        lifecycleScope.launch {
            showProgress(true)
            val bitmap = generatedBitmap
            if (bitmap == null) {
                showProgress(false)
                showToast(getString(R.string.file_error))
                return@launch
            }
            val bgFile = FileDownloader.saveBitmapToFile(this@AiPromptActivity, bitmap)
            val intent = Intent(this@AiPromptActivity, EditingActivity::class.java).apply {
                // The editor receives the saved file path, a from-scratch flag, an empty category
                // and a 1:1 ratio, and Constants.ratioAspect is set to match.
                putExtra("bgPath", bgFile.absolutePath); putExtra(
                "fromscratch", "yes"
            ); putExtra("cat_name", ""); putExtra("ratio", "1:1")
            }
            Constants.ratioAspect = "1:1"
            startActivity(intent)
            showProgress(false)
        }
    }

    private fun openProScreen() = startActivity(Intent(this, AIProScreen::class.java))

    // ---------------- DIALOGS ----------------

    private fun showBackDialog() {
        // The guard stops a second show while one is open. Exit finishes the activity, keep
        // editing returns to the prompt panel, and cancel only closes. The !! lookups throw if the
        // layout lacks those ids.
        createDialog(R.layout.back_dialog) {
            if (!isShowing && !isFinishing) {
                show()
                val keepEditing = findViewById<TextView>(R.id.btnKeepEditing)!!
                val exit = findViewById<TextView>(R.id.btnExit)!!
                val cancel = findViewById<TextView>(R.id.btnCancel)!!
                exit.setOnClickListener {
                    if (isShowing && !isFinishing) dismiss()
                    finish()
                }
                keepEditing.setOnClickListener {
                    if (isShowing && !isFinishing) dismiss()
                    showPromptContainer()
                }
                cancel.setOnClickListener {
                    if (isShowing && !isFinishing) dismiss()
                }
            }
        }
    }

    override fun onBackPressed() {
        // Asks before leaving only while a result is visible; otherwise back behaves normally.
        if (binding.containerImageGenerated.visibility == View.VISIBLE) showBackDialog()
        else super.onBackPressed()
    }

    // ---------------- FILE SAVE ----------------

    private fun saveFile() {
        // Shows progress, then either hands off to saveFileWithMethod, which hides it later, or
        // hides it at once and reports an error when no bitmap exists.
        lifecycleScope.launch {
            showProgress(true)
            generatedBitmap?.let {
                saveFileWithMethod(this@AiPromptActivity, it, ".png")
            } ?: run { showProgress(false); showToast(getString(R.string.something_went_wrong)) }
        }
    }

    /**
     * Names the file IMG_ plus the millisecond time plus extension, e.g. IMG_123.png. It always
     * compresses as PNG, where the quality value 100 has no effect, then copies the file into the
     * gallery and scans the cache path. A null bitmap leaves an empty file.
     */
    private fun saveBitmapToCache(context: Context, bitmap: Bitmap?, extension: String): File {
        val cacheDir = context.cacheDir
        val timeStamp = System.currentTimeMillis()
        val imageFileName = "IMG_$timeStamp$extension"
        val imageFile = File(cacheDir, imageFileName)
        val fos = FileOutputStream(imageFile)
        bitmap?.compress(Bitmap.CompressFormat.PNG, 100, fos)
        fos.flush()
        fos.close()
        saveToGallery(context, imageFile, extension)
        MediaScannerConnection.scanFile(context, arrayOf(imageFile.absolutePath), null, null)
        return imageFile
    }

    private fun saveFileWithMethod(context: Context, bitmap: Bitmap?, extension: String) {
        // The disk and MediaStore work runs on IO; the success toast and progress hide return to
        // Main.
        lifecycleScope.launch(Dispatchers.IO) {
            saveBitmapToCache(
                context, bitmap, extension
            )
            withContext(Dispatchers.Main) {
                showProgress(false)
                showToast("Image Saved at DCIM/Poster Maker")
            }
        }
    }

    private fun checkPermissionAndSave() {
        // Request code 11 is the one onRequestPermissionsResult matches before saving.
        if (PermissionHelper.hasStoragePermission(this)) saveFile()
        else PermissionHelper.requestStoragePermission(this, 11)
    }

    override fun onResume() {
        super.onResume()
        // Checked on each resume, so the watermark disappears after returning from a successful
        // purchase on the pro screen.
        if (GoogleBilling.isPurchased() == true) {
            binding.waterMark.visibility = View.GONE
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // only the last result decides
        var permissionGranted = false
        for (result in grantResults) {
            permissionGranted = result == PackageManager.PERMISSION_GRANTED
        }
        if (permissionGranted) {
            if (requestCode == 11) saveFile()
        } else {
            // The first denial asks again once; later denials show the permission dialog.
            if (permissionRetryCount < 1) {
                permissionRetryCount++
                PermissionHelper.requestStoragePermission(this, 11)
            } else Util.showPermissionDeniedDialog(this)
        }
    }

    private fun saveToGallery(context: Context, file: File, extension: String) {
        // extension must include the leading dot, e.g. ".png" gives "png" and the MIME type
        // image/png; an empty string makes substring throw before the try. PDF files are skipped.
        val fileExtension = extension.substring(1)
        if (fileExtension != "pdf") {
            try {
                val contentResolver = context.contentResolver
                val contentValues = ContentValues().apply {
                    put(MediaStore.MediaColumns.DISPLAY_NAME, file.name)
                    put(MediaStore.MediaColumns.MIME_TYPE, "image/$fileExtension")
                    // Android Q and later place the file by RELATIVE_PATH. Older versions need an
                    // absolute DATA path, whose folder is created first.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        put(
                            MediaStore.MediaColumns.RELATIVE_PATH,
                            Environment.DIRECTORY_DCIM + "/Poster Maker"
                        )
                    } else {
                        val dcimDir =
                            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).absolutePath
                        val dcimFile =
                            File("$dcimDir/Poster Maker/${file.name}")
                        if (!dcimFile.exists()) dcimFile.parentFile?.mkdirs()
                        put(MediaStore.MediaColumns.DATA, dcimFile.absolutePath)
                    }
                }
                // A null insert result ends the method quietly with nothing copied.
                val uri = contentResolver.insert(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues
                ) ?: return
                // Copies the cache file into the new gallery entry in 1 KB chunks; use closes both
                // streams.
                context.contentResolver.openOutputStream(uri)?.use { outputStream ->
                    file.inputStream().use { inputStream ->
                        val buffer = ByteArray(1024)
                        var bytesRead: Int
                        while (inputStream.read(buffer).also { bytesRead = it } != -1) {
                            outputStream.write(buffer, 0, bytesRead)
                        }
                    }
                }
            } catch (e: Exception) {
                Log.d("saveImageToGallery", "saveImageToGallery: ${e.message}")
                e.printStackTrace()
            }
        }
    }

    private fun showToast(message: String) {
        Util.showToast(this, message)
    }

    // ad handlers
    private fun handleInterstitialAd() {

        // Either rewarded flag shows the same rewarded ad whatever pendingAdClick is; its close is
        // handled by onRewardedAdClosed, not by the when below.
        if (Util.getRewardedAdConfig().isShowRewardedAdGenerateAI()) {
            if (AdManager.isRewardedAdLoaded()) {
                AdManager.showRewardedAd(this, this)
                return
            }
        }
        if (Util.getRewardedAdConfig().isShowRewardedAdWatermarkAI()) {
            if (AdManager.isRewardedAdLoaded()) {
                AdManager.showRewardedAd(this, this)
                return
            }
        }

        // Interstitials are checked only for the watermark and generate actions, each behind its
        // own config flag.
        if (pendingAdClick == InterAdClick.WATERMARK) {
            val canShowInterAdWatermarkAI = Util.getInterstitialAdConfig().isShowInterAdWatermarkAI()
            if (canShowInterAdWatermarkAI && AdManager.isInterstitialAdLoaded()) {
                AdManager.showInterstitialAd(this, this)
                return
            }
        }
        if (pendingAdClick == InterAdClick.PROMPT_GENERATE) {
            val canShowInterAdGenerateAI = Util.getInterstitialAdConfig().isShowInterAdGenerateAI()
            if (canShowInterAdGenerateAI && AdManager.isInterstitialAdLoaded()) {
                AdManager.showInterstitialAd(this, this)
                return
            }
        }
        // Runs the pending action directly when no ad was shown.
        when (pendingAdClick) {
            InterAdClick.WATERMARK -> showWatermarkResult()
            InterAdClick.PROMPT_GENERATE -> generateFromPrompt()
            InterAdClick.EDIT_BUTTON -> gotoEditingScreen()
        }

    }

    /**
     * Only logged; the pending action is not resumed from here.
     */
    override fun onRewardedAdFailed(adError: AdError?) {
        Log.d("TAG", "Error: ${adError?.message}")
    }

    override fun onInterstitialAdFailedToLoad(adError: AdError?) {
        Log.d("TAG", "Interstitial failed to load: ${adError?.message}")
    }

    override fun onInterstitialAdShown() {}

    /**
     * Resumes the action stored in pendingAdClick once the interstitial closes.
     */
    override fun onInterstitialAdDismissed() {
        when (pendingAdClick) {
            InterAdClick.WATERMARK -> showWatermarkResult()
            InterAdClick.PROMPT_GENERATE -> generateFromPrompt()
            InterAdClick.EDIT_BUTTON -> gotoEditingScreen()
        }
    }

    override fun onRewardedAdShown() {
    }

    override fun onUserEarnedReward(rewardItem: RewardItem) {
        // Sets a flag in Constants; the action itself runs from onRewardedAdClosed.
        Constants.rewardItemEarn = true
    }
}
