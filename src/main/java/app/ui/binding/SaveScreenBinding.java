/*
 * Binds the save screen's view tree, with its preview image, save options, share buttons and ad
 * area, to typed fields. Only bind creates a binding here, so the caller inflates the layout
 * itself and passes its root in. bind resolves twenty-three child views by id in a fixed order and
 * either builds the binding or throws a NullPointerException naming the first id it could not
 * find.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.poster.maker.flyer.designer.R;

import androidx.viewbinding.ViewBindings;

public final class SaveScreenBinding {
  /**
   * The screen's root, cast to ConstraintLayout in bind, so the layout's root element must be that
   * type.
   */
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout adLayout;

  @NonNull
  public final RelativeLayout adsLayoutSave;

  @NonNull
  public final ImageView btnAdsRemove;

  @NonNull
  public final ImageView btnBackSave;

  @NonNull
  public final LinearLayout btnEmail;

  @NonNull
  public final ConstraintLayout btnHighRes;

  @NonNull
  public final ImageView btnHome;

  @NonNull
  public final LinearLayout btnInstagram;

  @NonNull
  public final TextView btnLowRes;

  @NonNull
  public final LinearLayout btnMore;

  @NonNull
  public final TextView btnSaveAsGif;

  @NonNull
  public final LinearLayout btnWhatsapp;

  @NonNull
  public final LinearLayout btnfacebook;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final FrameLayout constraintLayout4;

  @NonNull
  public final ImageView crossAdSave;

  @NonNull
  public final ConstraintLayout relativeLayout;

  @NonNull
  public final ImageView saveImage;

  @NonNull
  public final ConstraintLayout savingmainlayout;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final ImageView videoIcon;

  @NonNull
  public final ImageView waterMarkLayout;

  /**
   * Assigns all twenty-three views plus the root with no checks. Callers that build a binding here
   * directly, rather than through bind, must make sure none of the views are null themselves.
   */
  public SaveScreenBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout adLayout,
      @NonNull RelativeLayout adsLayoutSave, @NonNull ImageView btnAdsRemove,
      @NonNull ImageView btnBackSave, @NonNull LinearLayout btnEmail,
      @NonNull ConstraintLayout btnHighRes, @NonNull ImageView btnHome,
      @NonNull LinearLayout btnInstagram, @NonNull TextView btnLowRes, @NonNull LinearLayout btnMore,
      @NonNull TextView btnSaveAsGif, @NonNull LinearLayout btnWhatsapp,
      @NonNull LinearLayout btnfacebook, @NonNull ConstraintLayout constraintLayout3,
      @NonNull FrameLayout constraintLayout4, @NonNull ImageView crossAdSave,
      @NonNull ConstraintLayout relativeLayout, @NonNull ImageView saveImage,
      @NonNull ConstraintLayout savingmainlayout, @NonNull TextView textView11,
      @NonNull TextView textView7, @NonNull ImageView videoIcon,
      @NonNull ImageView waterMarkLayout) {
    this.rootView = rootView;
    this.adLayout = adLayout;
    this.adsLayoutSave = adsLayoutSave;
    this.btnAdsRemove = btnAdsRemove;
    this.btnBackSave = btnBackSave;
    this.btnEmail = btnEmail;
    this.btnHighRes = btnHighRes;
    this.btnHome = btnHome;
    this.btnInstagram = btnInstagram;
    this.btnLowRes = btnLowRes;
    this.btnMore = btnMore;
    this.btnSaveAsGif = btnSaveAsGif;
    this.btnWhatsapp = btnWhatsapp;
    this.btnfacebook = btnfacebook;
    this.constraintLayout3 = constraintLayout3;
    this.constraintLayout4 = constraintLayout4;
    this.crossAdSave = crossAdSave;
    this.relativeLayout = relativeLayout;
    this.saveImage = saveImage;
    this.savingmainlayout = savingmainlayout;
    this.textView11 = textView11;
    this.textView7 = textView7;
    this.videoIcon = videoIcon;
    this.waterMarkLayout = waterMarkLayout;
  }

  /**
   * Returns the root passed to bind, which is the view to set as the screen's content.
   */
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The view passed in must already be inflated from the save screen layout. Each lookup searches
   * only its descendants, so a root of some other layout fails at the first id not found.
   */
  @NonNull
  public static SaveScreenBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its id.
    int id;
    missingId: {
      // Each successful lookup overwrites id, so after a break it names exactly the view that
      // failed; for example, if only adsLayoutSave is missing, id ends as the ads_layoutsave id.
      id = R.id.adLayout;
      LinearLayout adLayout = ViewBindings.findChildViewById(rootView, id);
      if (adLayout == null) {
        break missingId;
      }

      id = R.id.ads_layoutsave;
      RelativeLayout adsLayoutSave = ViewBindings.findChildViewById(rootView, id);
      if (adsLayoutSave == null) {
        break missingId;
      }

      id = R.id.btnAdsRemove;
      ImageView btnAdsRemove = ViewBindings.findChildViewById(rootView, id);
      if (btnAdsRemove == null) {
        break missingId;
      }

      id = R.id.btn_backsave;
      ImageView btnBackSave = ViewBindings.findChildViewById(rootView, id);
      if (btnBackSave == null) {
        break missingId;
      }

      id = R.id.btnEmail;
      LinearLayout btnEmail = ViewBindings.findChildViewById(rootView, id);
      if (btnEmail == null) {
        break missingId;
      }

      // The save options differ in view type: btnHighRes is a ConstraintLayout, while btnLowRes
      // and btnSaveAsGif are TextViews, so code that casts them must use these types.
      id = R.id.btn_highRes;
      ConstraintLayout btnHighRes = ViewBindings.findChildViewById(rootView, id);
      if (btnHighRes == null) {
        break missingId;
      }

      id = R.id.btnHome;
      ImageView btnHome = ViewBindings.findChildViewById(rootView, id);
      if (btnHome == null) {
        break missingId;
      }

      // The id btnInstagaram and the field btnInstagram are spelled differently, so trace this
      // view in the layout by the id.
      id = R.id.btnInstagaram;
      LinearLayout btnInstagram = ViewBindings.findChildViewById(rootView, id);
      if (btnInstagram == null) {
        break missingId;
      }

      id = R.id.btn_lowRes;
      TextView btnLowRes = ViewBindings.findChildViewById(rootView, id);
      if (btnLowRes == null) {
        break missingId;
      }

      id = R.id.btnMore;
      LinearLayout btnMore = ViewBindings.findChildViewById(rootView, id);
      if (btnMore == null) {
        break missingId;
      }

      id = R.id.btnSaveAsGif;
      TextView btnSaveAsGif = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveAsGif == null) {
        break missingId;
      }

      // The share entries btnWhatsapp, btnfacebook, btnEmail and btnMore are all LinearLayouts;
      // click handlers go on the container, not on a child.
      id = R.id.btnWhatsapp;
      LinearLayout btnWhatsapp = ViewBindings.findChildViewById(rootView, id);
      if (btnWhatsapp == null) {
        break missingId;
      }

      id = R.id.btnfacebook;
      LinearLayout btnfacebook = ViewBindings.findChildViewById(rootView, id);
      if (btnfacebook == null) {
        break missingId;
      }

      id = R.id.constraintLayout3;
      ConstraintLayout constraintLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout3 == null) {
        break missingId;
      }

      // Despite its name, constraintLayout4 is looked up and stored as a FrameLayout; the layout
      // element must be that type or the assignment fails with ClassCastException.
      id = R.id.constraintLayout4;
      FrameLayout constraintLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout4 == null) {
        break missingId;
      }

      id = R.id.crossAd_save;
      ImageView crossAdSave = ViewBindings.findChildViewById(rootView, id);
      if (crossAdSave == null) {
        break missingId;
      }

      // Likewise, relativeLayout is a ConstraintLayout by the code, whatever its name suggests.
      id = R.id.relativeLayout;
      ConstraintLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.saveImage;
      ImageView saveImage = ViewBindings.findChildViewById(rootView, id);
      if (saveImage == null) {
        break missingId;
      }

      id = R.id.savingmainlayout;
      ConstraintLayout savingmainlayout = ViewBindings.findChildViewById(rootView, id);
      if (savingmainlayout == null) {
        break missingId;
      }

      id = R.id.textView11;
      TextView textView11 = ViewBindings.findChildViewById(rootView, id);
      if (textView11 == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.video_icon;
      ImageView videoIcon = ViewBindings.findChildViewById(rootView, id);
      if (videoIcon == null) {
        break missingId;
      }

      // waterMarkLayout is an ImageView, not a layout container, so it holds one image and no
      // child views.
      id = R.id.water_mark_layout;
      ImageView waterMarkLayout = ViewBindings.findChildViewById(rootView, id);
      if (waterMarkLayout == null) {
        break missingId;
      }

      // Reached only after all twenty-three lookups succeed. A failure partway leaves the earlier
      // views found but unused, since nothing is built until here.
      return new SaveScreenBinding((ConstraintLayout) rootView, adLayout, adsLayoutSave,
          btnAdsRemove, btnBackSave, btnEmail, btnHighRes, btnHome, btnInstagram, btnLowRes, btnMore,
          btnSaveAsGif, btnWhatsapp, btnfacebook, constraintLayout3, constraintLayout4, crossAdSave,
          relativeLayout, saveImage, savingmainlayout, textView11, textView7, videoIcon,
          waterMarkLayout);
    }
    // Converts the failed id to its resource name so the exception message names the missing view
    // rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
