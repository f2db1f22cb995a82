package com.ca.postermaker.templates

import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import app.ui.binding.TemplatesMainBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.ca.postermaker.billing.GoogleBilling
import com.ca.postermaker.billing.SubscriptionActivity
import com.ca.postermaker.common.Constants
import com.ca.postermaker.editingwindow.EditingActivity
import com.ca.postermaker.utils.S3Utils
import com.ca.postermaker.utils.Util
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.poster.maker.flyer.designer.R
import model.TemplateCategory
import java.io.File

/**
 * The home screen: the template categories (TemplateHomeFragment), the create button, and the
 * banner with its close cross. A tap on a template opens it in the editor, or the paywall when it
 * is locked.
 */
class TemplatesMainActivity : AppCompatActivity(), TemplateCategoryAdapter.ItemActionListener {
    lateinit var binding: TemplatesMainBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = TemplatesMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().replace(R.id.fragment_container, TemplateHomeFragment()).commit()
        }
        binding.createBtn.setOnClickListener { startActivity(Intent(this, CreateActivity::class.java)) }
        binding.crossAdTemplate.setOnClickListener { openSubscriptionScreen() }
        loadBannerAd()
    }

    /** The banner, as CreateActivity shows it: when banner_Ad_key is on, for a user who has not paid. */
    private fun loadBannerAd() {
        if (GoogleBilling.isPurchased() || !Util.isFeatureEnabled(this, "banner_Ad_key")) {
            binding.adsLayout.visibility = View.GONE
            return
        }
        val adView = AdView(this)
        adView.adUnitId = Constants.BANNER_AD_ID_1
        val adWidth = (Util.getScreenWidth(this) / resources.displayMetrics.density).toInt()
        adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth))
        binding.mainAdLayout.addView(adView)
        adView.loadAd(AdRequest.Builder().build())
    }

    /** The paywall, as CreateActivity.openSubscriptionScreen chooses it, for a user who has not paid. */
    fun openSubscriptionScreen() {
        if (GoogleBilling.isPurchased()) return
        if (Util.isFeatureEnabled(this, "subscription_key")) {
            startActivity(Intent(this, SubscriptionActivity::class.java))
        } else if (Util.isFeatureEnabled(this, "free_key")) {
            startActivity(Intent(this, NewAdFreeSubScreen::class.java))
        }
    }

    /**
     * Opens the template in the editor: its image, fetched from the store, as the background, at
     * its category's ratio. A template that the list shows locked (under subscription_key, not under
     * free_key, from the fourth on, for a user who has not paid) opens the paywall instead.
     */
    override fun onTemplateClick(position: Int, templateCategory: TemplateCategory, categoryName: String, isMainScreen: Boolean, isSeeAll: Boolean) {
        if (!Util.isFeatureEnabled(this, "free_key") && Util.isFeatureEnabled(this, "subscription_key")
            && !GoogleBilling.isPurchased() && position >= 3) {
            openSubscriptionScreen()
            return
        }
        val ratio = Constants.templatecategories.firstOrNull { it.name == categoryName }?.ratio ?: "1:1.414"
        // The editor takes its background from a file: the template's image is fetched first.
        Glide.with(this).asFile().load(S3Utils.getTemplateUrl(this, categoryName, "${position + 1}.png"))
            .into(object : CustomTarget<File>() {
                override fun onResourceReady(resource: File, transition: Transition<in File>?) {
                    startActivity(Intent(this@TemplatesMainActivity, EditingActivity::class.java)
                        .putExtra("bgPath", resource.absolutePath)
                        .putExtra("cat_name", categoryName)
                        .putExtra("ratio", ratio))
                }

                override fun onLoadFailed(errorDrawable: Drawable?) {
                    Toast.makeText(this@TemplatesMainActivity, R.string.template_unavailable, Toast.LENGTH_SHORT).show()
                }

                override fun onLoadCleared(placeholder: Drawable?) {}
            })
    }

    /** A tap on a background thumbnail; no screen of this version lists backgrounds. */
    override fun onFavouriteClick(position: Int, categoryName: String, isMainScreen: Boolean) {
    }

    /** The "see all" tile that ends a row for free users: the full category is for paying users. */
    override fun onLockedClick(position: Int, categoryName: String, isMainScreen: Boolean) {
        openSubscriptionScreen()
    }
}
