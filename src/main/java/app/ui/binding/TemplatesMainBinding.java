/*
 * Wraps the activity_templates_main layout, whose root is a DrawerLayout, as one typed field per
 * view: Buttons, ImageViews, LinearLayouts, RelativeLayouts, TextViews, a FrameLayout and a
 * NavigationView. Both inflate overloads create the tree and hand its root to bind. bind looks up
 * twenty-seven children by id in a fixed order and, if all exist, builds the holder with
 * drawerLayout set to the root itself. The first missing id ends the lookups and is reported by
 * resource name in a NullPointerException.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.navigation.NavigationView;
import com.poster.maker.flyer.designer.R;

public final class TemplatesMainBinding {
  /**
   * Set by bind to the root rather than found by id, so in instances bind creates it is the same
   * object as rootView.
   */
  public final DrawerLayout drawerLayout;

  public final Button goToFeedbackBtn;

  public final Button goToRateBtn;

  /**
   * Bound from imgbg.
   */
  public final ImageView backgroundImage;

  public final LinearLayout mainAdLayout;

  public final Button noThanksBtn;

  public final Button notReallyBtn;

  public final FrameLayout fragmentContainer;

  public final ImageView crossAdTemplate;

  /**
   * feedbackBtn is a LinearLayout bound from feedBacktemp, while goToFeedbackBtn is a Button from
   * goToFeedbacktemp; they are distinct views.
   */
  public final LinearLayout feedbackBtn;

  public final TextView bgText;

  public final LinearLayout rateLayout;

  /**
   * templatesIcon is the ImageView under btnTemplates, while templatesBtn is the LinearLayout
   * under TemplatesBtn; these are two different ids.
   */
  public final ImageView templatesIcon;

  public final ImageView createBtn;

  /**
   * favIcon comes from btnfav and favLayout from btn_fav, two different ids.
   */
  public final ImageView favIcon;

  /**
   * An ImageView bound from btnDraft; the text beside it is draftText from tv_draft.
   */
  public final ImageView draftBtn;

  public final TextView draftText;

  public final TextView templateText;

  public final LinearLayout templatesBtn;

  public final LinearLayout favLayout;

  public final TextView favText;

  public final RelativeLayout adsLayout;

  public final LinearLayout backgroundBtn;

  public final LinearLayout bottomNav;

  /**
   * mainRelative comes from mainrelative and mainLayout from main_layout.
   */
  public final RelativeLayout mainRelative;

  public final RelativeLayout mainLayout;

  public final LinearLayout myWorkBtn;

  /**
   * The child under navigation_view must be a NavigationView, or the assignment in bind throws
   * ClassCastException.
   */
  public final NavigationView navigationView;

  public final DrawerLayout rootView;

  /**
   * The parameter order differs from the field order and must match the call at the end of bind by
   * position. The root appears twice in that call, as rootView and as drawerLayout.
   */
  public TemplatesMainBinding(@NonNull DrawerLayout rootView,
      @NonNull LinearLayout templatesBtn,
      @NonNull RelativeLayout adsLayout,
      @NonNull LinearLayout bottomNav,
      @NonNull ImageView draftBtn,
      @NonNull LinearLayout favLayout,
      @NonNull LinearLayout myWorkBtn,
      @NonNull ImageView templatesIcon,
      @NonNull LinearLayout backgroundBtn,
      @NonNull ImageView favIcon,
      @NonNull ImageView createBtn,
      @NonNull ImageView crossAdTemplate,
      @NonNull DrawerLayout drawerLayout,
      @NonNull LinearLayout feedbackBtn,
      @NonNull FrameLayout fragmentContainer,
      @NonNull Button goToFeedbackBtn,
      @NonNull Button goToRateBtn,
      @NonNull ImageView backgroundImage,
      @NonNull LinearLayout mainAdLayout,
      @NonNull RelativeLayout mainLayout,
      @NonNull RelativeLayout mainRelative,
      @NonNull NavigationView navigationView,
      @NonNull Button noThanksBtn,
      @NonNull Button notReallyBtn,
      @NonNull LinearLayout rateLayout,
      @NonNull TextView templateText,
      @NonNull TextView bgText,
      @NonNull TextView draftText,
      @NonNull TextView favText) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.goToFeedbackBtn = goToFeedbackBtn;
    this.goToRateBtn = goToRateBtn;
    this.backgroundImage = backgroundImage;
    this.mainAdLayout = mainAdLayout;
    this.noThanksBtn = noThanksBtn;
    this.notReallyBtn = notReallyBtn;
    this.fragmentContainer = fragmentContainer;
    this.crossAdTemplate = crossAdTemplate;
    this.feedbackBtn = feedbackBtn;
    this.bgText = bgText;
    this.rateLayout = rateLayout;
    this.templatesIcon = templatesIcon;
    this.createBtn = createBtn;
    this.favIcon = favIcon;
    this.draftBtn = draftBtn;
    this.draftText = draftText;
    this.templateText = templateText;
    this.templatesBtn = templatesBtn;
    this.favLayout = favLayout;
    this.favText = favText;
    this.adsLayout = adsLayout;
    this.backgroundBtn = backgroundBtn;
    this.bottomNav = bottomNav;
    this.mainRelative = mainRelative;
    this.mainLayout = mainLayout;
    this.myWorkBtn = myWorkBtn;
    this.navigationView = navigationView;
  }

  /**
   * This getter is named getRoot, while the other bindings here expose getRootView.
   */
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  /**
   * Overload with no parent and no attaching; with a null parent the inflater builds no parent
   * layout params for the root.
   */
  @NonNull
  public static TemplatesMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TemplatesMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the DrawerLayout root that bind casts;
    // attaching is done by hand next and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_templates_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TemplatesMainBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // TemplatesBtn is checked first. When several views are missing, the error names the
      // earliest one in this sequence.
      id = R.id.TemplatesBtn;
      LinearLayout templatesBtn = ViewBindings.findChildViewById(rootView, id);
      if (templatesBtn == null) {
        break missingId;
      }

      id = R.id.ads_layout;
      RelativeLayout adsLayout = ViewBindings.findChildViewById(rootView, id);
      if (adsLayout == null) {
        break missingId;
      }

      id = R.id.bottom_nav;
      LinearLayout bottomNav = ViewBindings.findChildViewById(rootView, id);
      if (bottomNav == null) {
        break missingId;
      }

      id = R.id.btnDraft;
      ImageView draftBtn = ViewBindings.findChildViewById(rootView, id);
      if (draftBtn == null) {
        break missingId;
      }

      id = R.id.btn_fav;
      LinearLayout favLayout = ViewBindings.findChildViewById(rootView, id);
      if (favLayout == null) {
        break missingId;
      }

      id = R.id.btnMywork;
      LinearLayout myWorkBtn = ViewBindings.findChildViewById(rootView, id);
      if (myWorkBtn == null) {
        break missingId;
      }

      id = R.id.btnTemplates;
      ImageView templatesIcon = ViewBindings.findChildViewById(rootView, id);
      if (templatesIcon == null) {
        break missingId;
      }

      id = R.id.btnbackground;
      LinearLayout backgroundBtn = ViewBindings.findChildViewById(rootView, id);
      if (backgroundBtn == null) {
        break missingId;
      }

      id = R.id.btnfav;
      ImageView favIcon = ViewBindings.findChildViewById(rootView, id);
      if (favIcon == null) {
        break missingId;
      }

      id = R.id.create_btn;
      ImageView createBtn = ViewBindings.findChildViewById(rootView, id);
      if (createBtn == null) {
        break missingId;
      }

      id = R.id.crossAd_template;
      ImageView crossAdTemplate = ViewBindings.findChildViewById(rootView, id);
      if (crossAdTemplate == null) {
        break missingId;
      }

      // drawerLayout is the root itself, not looked up. The cast throws ClassCastException if the
      // root is not a DrawerLayout, before feedBacktemp is checked.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.feedBacktemp;
      LinearLayout feedbackBtn = ViewBindings.findChildViewById(rootView, id);
      if (feedbackBtn == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.goToFeedbacktemp;
      Button goToFeedbackBtn = ViewBindings.findChildViewById(rootView, id);
      if (goToFeedbackBtn == null) {
        break missingId;
      }

      id = R.id.goToRatetemp;
      Button goToRateBtn = ViewBindings.findChildViewById(rootView, id);
      if (goToRateBtn == null) {
        break missingId;
      }

      id = R.id.imgbg;
      ImageView backgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImage == null) {
        break missingId;
      }

      id = R.id.main_adlayout;
      LinearLayout mainAdLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainAdLayout == null) {
        break missingId;
      }

      id = R.id.main_layout;
      RelativeLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.mainrelative;
      RelativeLayout mainRelative = ViewBindings.findChildViewById(rootView, id);
      if (mainRelative == null) {
        break missingId;
      }

      id = R.id.navigation_view;
      NavigationView navigationView = ViewBindings.findChildViewById(rootView, id);
      if (navigationView == null) {
        break missingId;
      }

      id = R.id.noThankstemp;
      Button noThanksBtn = ViewBindings.findChildViewById(rootView, id);
      if (noThanksBtn == null) {
        break missingId;
      }

      id = R.id.notReallytemp;
      Button notReallyBtn = ViewBindings.findChildViewById(rootView, id);
      if (notReallyBtn == null) {
        break missingId;
      }

      id = R.id.ratetemp;
      LinearLayout rateLayout = ViewBindings.findChildViewById(rootView, id);
      if (rateLayout == null) {
        break missingId;
      }

      id = R.id.template_text;
      TextView templateText = ViewBindings.findChildViewById(rootView, id);
      if (templateText == null) {
        break missingId;
      }

      id = R.id.tv_bg;
      TextView bgText = ViewBindings.findChildViewById(rootView, id);
      if (bgText == null) {
        break missingId;
      }

      id = R.id.tv_draft;
      TextView draftText = ViewBindings.findChildViewById(rootView, id);
      if (draftText == null) {
        break missingId;
      }

      id = R.id.tv_fav;
      TextView favText = ViewBindings.findChildViewById(rootView, id);
      if (favText == null) {
        break missingId;
      }

      // Reached only after all twenty-seven lookups succeed; the root is cast again here for the
      // rootView parameter.
      return new TemplatesMainBinding((DrawerLayout) rootView, templatesBtn, adsLayout, bottomNav,
          draftBtn, favLayout, myWorkBtn, templatesIcon, backgroundBtn, favIcon, createBtn,
          crossAdTemplate, drawerLayout, feedbackBtn, fragmentContainer, goToFeedbackBtn,
          goToRateBtn, backgroundImage, mainAdLayout, mainLayout, mainRelative, navigationView,
          noThanksBtn, notReallyBtn, rateLayout, templateText, bgText, draftText, favText);
    }
    // Only reached through a break, so id holds the view whose lookup returned null, and
    // getResourceName gives its full package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
