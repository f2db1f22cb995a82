/*
 * Binds a layout from fragment_see_all to typed fields: a tab bar, a ViewPager2, a back image, a
 * text view and two nested ConstraintLayouts. inflate builds the tree and passes it to bind, which
 * finds the six required children by id, casting each to its field type. The root passed to bind
 * must itself be a ConstraintLayout and becomes rootView, and a missing child stops binding with
 * an exception naming that id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.poster.maker.flyer.designer.R;
import androidx.viewbinding.ViewBindings;

/**
 * Holds the root and six children; bind constructs it only after each lookup has succeeded.
 */
public final class FragmentSeeAllBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TabLayout tabTemplates;

  /**
   * Found under the id tempBack_btn; field names differ from ids throughout, for example topLayout
   * comes from toplay and templateCategoryText from tv_TemplateCategory.
   */
  @NonNull
  public final ImageView tempBackButton;

  @NonNull
  public final ConstraintLayout topbarTemplate;

  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final TextView templateCategoryText;

  @NonNull
  public final ViewPager2 viewpagerTemplate;

  public FragmentSeeAllBinding(@NonNull ConstraintLayout rootView, @NonNull TabLayout tabTemplates,
      @NonNull ImageView tempBackButton, @NonNull ConstraintLayout topbarTemplate,
      @NonNull ConstraintLayout topLayout, @NonNull TextView templateCategoryText,
      @NonNull ViewPager2 viewpagerTemplate) {
    this.rootView = rootView;
    this.tabTemplates = tabTemplates;
    this.tempBackButton = tempBackButton;
    this.topbarTemplate = topbarTemplate;
    this.topLayout = topLayout;
    this.templateCategoryText = templateCategoryText;
    this.viewpagerTemplate = viewpagerTemplate;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSeeAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSeeAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by the addView below rather than by inflate, so bind always receives the
    // inflated root; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_see_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSeeAllBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be named in the exception.
    int id;
    // A null lookup breaks to the code after this block; otherwise the block returns, so that code
    // runs only with id set to the first missing view, for example tab_templates if the tab bar is
    // absent.
    missingId: {
      id = R.id.tab_templates;
      TabLayout tabTemplates = (TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabTemplates == null) {
        break missingId;
      }

      id = R.id.tempBack_btn;
      ImageView tempBackButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (tempBackButton == null) {
        break missingId;
      }

      id = R.id.topbar_template;
      ConstraintLayout topbarTemplate = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (topbarTemplate == null) {
        break missingId;
      }

      id = R.id.toplay;
      ConstraintLayout topLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.tv_TemplateCategory;
      TextView templateCategoryText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (templateCategoryText == null) {
        break missingId;
      }

      id = R.id.viewpager_template;
      ViewPager2 viewpagerTemplate = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (viewpagerTemplate == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root that is not a ConstraintLayout raises
      // ClassCastException here, after all six lookups have already run.
      return new FragmentSeeAllBinding((ConstraintLayout) rootView, tabTemplates, tempBackButton,
          topbarTemplate, topLayout, templateCategoryText, viewpagerTemplate);
    }
    // Same failure path as ActivityEditingBinding: the id's full resource name goes into the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
