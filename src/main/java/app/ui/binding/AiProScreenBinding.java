/*
 * Gives typed access to the views of the activity_aipro_screen layout, so callers don't need their
 * own findViewById calls. A caller either inflates the layout through one of the two inflate
 * methods or passes an already inflated root to bind. Both routes end in bind, which looks up each
 * required child by id and hands them all to the constructor in one call. Every field is final and
 * set once in the constructor. If any required view is absent, bind throws rather than return a
 * partly filled object, so a returned binding never has a null field.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.poster.maker.flyer.designer.R;
import com.skyfishjy.library.RippleBackground;

/**
 * In this file the constructor is called only from bind, which supplies views that all belong to
 * one inflated tree.
 */
public final class AiProScreenBinding {
  /**
   * Outermost view of the layout; bind also stores this same object in contentLayout, so these two
   * fields are one view under two names.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout btnContinue;

  @NonNull
  public final ImageView btnCross;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final LinearLayout containerAiGenerationText;

  @NonNull
  public final FrameLayout containerContinue;

  @NonNull
  public final LinearLayout containerDescriptions;

  @NonNull
  public final LinearLayout containerTermsPrivacyPolicy;

  /**
   * Not looked up by id: bind casts the root itself into this field, so it is identical to
   * rootView and can never be the missing view.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * The weekly and yearly groups further down bind the same kinds of views as this monthly group:
   * a checkbox image, an offer box, a plan container, a price text and the tv...Off and
   * tv...PricePerWeek labels. Only monthlyFreeTrialText has no weekly or yearly counterpart.
   */
  @NonNull
  public final ImageView monthlyCheckbox;

  @NonNull
  public final TextView monthlyFreeTrialText;

  @NonNull
  public final ConstraintLayout monthlyOfferBox;

  @NonNull
  public final ConstraintLayout monthlyPlan;

  @NonNull
  public final TextView monthlyPriceTv;

  @NonNull
  public final ConstraintLayout premiumMainLayout;

  @NonNull
  public final ImageView proBg;

  @NonNull
  public final RippleBackground rippleAnimation;

  /**
   * The eight numbered containers subsDescLL1 to subsDescLL8 and the eight labels tvDesc1 to
   * tvDesc8 are each bound separately by id. Adding a ninth means a new field, a constructor
   * parameter, a lookup in bind and an argument in the constructor call, all placed at the same
   * position.
   */
  @NonNull
  public final LinearLayout subsDescLL1;

  @NonNull
  public final LinearLayout subsDescLL2;

  @NonNull
  public final LinearLayout subsDescLL3;

  @NonNull
  public final LinearLayout subsDescLL4;

  @NonNull
  public final LinearLayout subsDescLL5;

  @NonNull
  public final LinearLayout subsDescLL6;

  @NonNull
  public final LinearLayout subsDescLL7;

  @NonNull
  public final LinearLayout subsDescLL8;

  @NonNull
  public final TextView trialPriceTv;

  @NonNull
  public final TextView tvAiGeneration;

  @NonNull
  public final TextView tvContinueBtn;

  @NonNull
  public final TextView tvContinueWithFree;

  @NonNull
  public final TextView tvDesc1;

  @NonNull
  public final TextView tvDesc2;

  @NonNull
  public final TextView tvDesc3;

  @NonNull
  public final TextView tvDesc4;

  @NonNull
  public final TextView tvDesc5;

  @NonNull
  public final TextView tvDesc6;

  @NonNull
  public final TextView tvDesc7;

  @NonNull
  public final TextView tvDesc8;

  @NonNull
  public final TextView tvIncludingAllPremium;

  @NonNull
  public final TextView tvMonthly;

  @NonNull
  public final TextView tvMonthlyOff;

  @NonNull
  public final TextView tvMonthlyPricePerWeek;

  @NonNull
  public final TextView tvNoCommitment;

  @NonNull
  public final TextView tvPrivacyPolicy;

  @NonNull
  public final TextView tvPro;

  @NonNull
  public final TextView tvTermsOfUse;

  @NonNull
  public final TextView tvWeekly;

  @NonNull
  public final TextView tvWeeklyOff;

  @NonNull
  public final TextView tvWeeklyPricePerWeek;

  @NonNull
  public final TextView tvYearly;

  @NonNull
  public final TextView tvYearlyOff;

  @NonNull
  public final TextView tvYearlyPricePerWeek;

  @NonNull
  public final ImageView weeklyCheckbox;

  @NonNull
  public final ConstraintLayout weeklyOfferBox;

  @NonNull
  public final ConstraintLayout weeklyPlan;

  @NonNull
  public final TextView weeklyPriceTv;

  @NonNull
  public final ImageView yearlyCheckbox;

  @NonNull
  public final ConstraintLayout yearlyOfferBox;

  @NonNull
  public final ConstraintLayout yearlyPlan;

  @NonNull
  public final TextView yearlyPriceTv;

  public AiProScreenBinding(@NonNull ConstraintLayout rootView, @NonNull RelativeLayout btnContinue,
      @NonNull ImageView btnCross, @NonNull ConstraintLayout constraintLayout,
      @NonNull LinearLayout containerAiGenerationText, @NonNull FrameLayout containerContinue,
      @NonNull LinearLayout containerDescriptions, @NonNull LinearLayout containerTermsPrivacyPolicy,
      @NonNull ConstraintLayout contentLayout, @NonNull ImageView monthlyCheckbox,
      @NonNull TextView monthlyFreeTrialText, @NonNull ConstraintLayout monthlyOfferBox,
      @NonNull ConstraintLayout monthlyPlan, @NonNull TextView monthlyPriceTv,
      @NonNull ConstraintLayout premiumMainLayout, @NonNull ImageView proBg,
      @NonNull RippleBackground rippleAnimation, @NonNull LinearLayout subsDescLL1,
      @NonNull LinearLayout subsDescLL2, @NonNull LinearLayout subsDescLL3,
      @NonNull LinearLayout subsDescLL4, @NonNull LinearLayout subsDescLL5,
      @NonNull LinearLayout subsDescLL6, @NonNull LinearLayout subsDescLL7,
      @NonNull LinearLayout subsDescLL8, @NonNull TextView trialPriceTv,
      @NonNull TextView tvAiGeneration, @NonNull TextView tvContinueBtn,
      @NonNull TextView tvContinueWithFree, @NonNull TextView tvDesc1, @NonNull TextView tvDesc2,
      @NonNull TextView tvDesc3, @NonNull TextView tvDesc4, @NonNull TextView tvDesc5,
      @NonNull TextView tvDesc6, @NonNull TextView tvDesc7, @NonNull TextView tvDesc8,
      @NonNull TextView tvIncludingAllPremium, @NonNull TextView tvMonthly,
      @NonNull TextView tvMonthlyOff, @NonNull TextView tvMonthlyPricePerWeek,
      @NonNull TextView tvNoCommitment, @NonNull TextView tvPrivacyPolicy, @NonNull TextView tvPro,
      @NonNull TextView tvTermsOfUse, @NonNull TextView tvWeekly, @NonNull TextView tvWeeklyOff,
      @NonNull TextView tvWeeklyPricePerWeek, @NonNull TextView tvYearly,
      @NonNull TextView tvYearlyOff, @NonNull TextView tvYearlyPricePerWeek,
      @NonNull ImageView weeklyCheckbox, @NonNull ConstraintLayout weeklyOfferBox,
      @NonNull ConstraintLayout weeklyPlan, @NonNull TextView weeklyPriceTv,
      @NonNull ImageView yearlyCheckbox, @NonNull ConstraintLayout yearlyOfferBox,
      @NonNull ConstraintLayout yearlyPlan, @NonNull TextView yearlyPriceTv) {
    // Only stores references; nothing here changes, listens to or inflates a view, so building a
    // binding has no visible effect on the screen.
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.btnCross = btnCross;
    this.constraintLayout = constraintLayout;
    this.containerAiGenerationText = containerAiGenerationText;
    this.containerContinue = containerContinue;
    this.containerDescriptions = containerDescriptions;
    this.containerTermsPrivacyPolicy = containerTermsPrivacyPolicy;
    this.contentLayout = contentLayout;
    this.monthlyCheckbox = monthlyCheckbox;
    this.monthlyFreeTrialText = monthlyFreeTrialText;
    this.monthlyOfferBox = monthlyOfferBox;
    this.monthlyPlan = monthlyPlan;
    this.monthlyPriceTv = monthlyPriceTv;
    this.premiumMainLayout = premiumMainLayout;
    this.proBg = proBg;
    this.rippleAnimation = rippleAnimation;
    this.subsDescLL1 = subsDescLL1;
    this.subsDescLL2 = subsDescLL2;
    this.subsDescLL3 = subsDescLL3;
    this.subsDescLL4 = subsDescLL4;
    this.subsDescLL5 = subsDescLL5;
    this.subsDescLL6 = subsDescLL6;
    this.subsDescLL7 = subsDescLL7;
    this.subsDescLL8 = subsDescLL8;
    this.trialPriceTv = trialPriceTv;
    this.tvAiGeneration = tvAiGeneration;
    this.tvContinueBtn = tvContinueBtn;
    this.tvContinueWithFree = tvContinueWithFree;
    this.tvDesc1 = tvDesc1;
    this.tvDesc2 = tvDesc2;
    this.tvDesc3 = tvDesc3;
    this.tvDesc4 = tvDesc4;
    this.tvDesc5 = tvDesc5;
    this.tvDesc6 = tvDesc6;
    this.tvDesc7 = tvDesc7;
    this.tvDesc8 = tvDesc8;
    this.tvIncludingAllPremium = tvIncludingAllPremium;
    this.tvMonthly = tvMonthly;
    this.tvMonthlyOff = tvMonthlyOff;
    this.tvMonthlyPricePerWeek = tvMonthlyPricePerWeek;
    this.tvNoCommitment = tvNoCommitment;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvPro = tvPro;
    this.tvTermsOfUse = tvTermsOfUse;
    this.tvWeekly = tvWeekly;
    this.tvWeeklyOff = tvWeeklyOff;
    this.tvWeeklyPricePerWeek = tvWeeklyPricePerWeek;
    this.tvYearly = tvYearly;
    this.tvYearlyOff = tvYearlyOff;
    this.tvYearlyPricePerWeek = tvYearlyPricePerWeek;
    this.weeklyCheckbox = weeklyCheckbox;
    this.weeklyOfferBox = weeklyOfferBox;
    this.weeklyPlan = weeklyPlan;
    this.weeklyPriceTv = weeklyPriceTv;
    this.yearlyCheckbox = yearlyCheckbox;
    this.yearlyOfferBox = yearlyOfferBox;
    this.yearlyPlan = yearlyPlan;
    this.yearlyPriceTv = yearlyPriceTv;
  }

  /**
   * Returns the root given to bind, typed as ConstraintLayout; for a binding made by
   * inflate(inflater) it has no parent until the caller attaches it.
   */
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent and no attaching. The root therefore gets no layout params built
   * from a container, and the caller must add getRoot() to a window or view group itself.
   */
  @NonNull
  public static AiProScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent and, on request, adds the result to it; passing true for
   * attachToParent requires a non-null parent, because the root is added with parent.addView.
   */
  @NonNull
  public static AiProScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when the caller asked to attach, because
    // LayoutInflater would otherwise return parent instead of the layout root, and bind needs the
    // layout root. A non-null parent is still used to build the root's layout params.
    View root = inflater.inflate(R.layout.activity_aipro_screen, parent, false);
    if (attachToParent) {
      // Attaching is done by hand after inflating, so the root becomes the last child of parent
      // and keeps the layout params made in the inflate call above.
      parent.addView(root);
    }
    // Both inflate paths end here, so a missing view surfaces as the exception from bind, and by
    // then the root may already have been added to parent.
    return bind(root);
  }

  /**
   * Accepts any view whose tree holds the required ids, not only one produced by inflate. The root
   * must itself be a ConstraintLayout or the cast below throws ClassCastException.
   */
  @NonNull
  public static AiProScreenBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a failed lookup can report it by name.
    int id;
    // Labeled block: each failed lookup breaks out of it to the throw at the end, skipping all
    // later lookups and the constructor call, so only a complete set of views reaches the return
    // inside.
    missingId: {
      // Lookups run in alphabetical order of id name, matching the constructor's parameter order,
      // and when several views are missing only the first in this order is reported. For example,
      // if both tvDesc3 and yearlyPlan are absent, the block breaks at tvDesc3 with id holding
      // R.id.tvDesc3, and yearlyPlan is never searched.
      id = R.id.btnContinue;
      // ViewBindings.findChildViewById searches the children of rootView and their subtrees, and
      // returns null when no view has the id. The target type is inferred from the variable, so a
      // view with the right id but another class fails with ClassCastException rather than null.
      RelativeLayout btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.btnCross;
      ImageView btnCross = ViewBindings.findChildViewById(rootView, id);
      if (btnCross == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.containerAiGenerationText;
      LinearLayout containerAiGenerationText = ViewBindings.findChildViewById(rootView, id);
      if (containerAiGenerationText == null) {
        break missingId;
      }

      id = R.id.containerContinue;
      FrameLayout containerContinue = ViewBindings.findChildViewById(rootView, id);
      if (containerContinue == null) {
        break missingId;
      }

      id = R.id.containerDescriptions;
      LinearLayout containerDescriptions = ViewBindings.findChildViewById(rootView, id);
      if (containerDescriptions == null) {
        break missingId;
      }

      id = R.id.containerTermsPrivacyPolicy;
      LinearLayout containerTermsPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (containerTermsPrivacyPolicy == null) {
        break missingId;
      }

      // The root needs no lookup and no id assignment since it is always present. This cast is
      // also where a root that is not a ConstraintLayout fails, with ClassCastException instead of
      // the missing-view message.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.monthlyCheckbox;
      ImageView monthlyCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (monthlyCheckbox == null) {
        break missingId;
      }

      id = R.id.monthlyFreeTrialText;
      TextView monthlyFreeTrialText = ViewBindings.findChildViewById(rootView, id);
      if (monthlyFreeTrialText == null) {
        break missingId;
      }

      id = R.id.monthlyOfferBox;
      ConstraintLayout monthlyOfferBox = ViewBindings.findChildViewById(rootView, id);
      if (monthlyOfferBox == null) {
        break missingId;
      }

      id = R.id.monthlyPlan;
      ConstraintLayout monthlyPlan = ViewBindings.findChildViewById(rootView, id);
      if (monthlyPlan == null) {
        break missingId;
      }

      id = R.id.monthlyPriceTv;
      TextView monthlyPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (monthlyPriceTv == null) {
        break missingId;
      }

      id = R.id.premiumMainLayout;
      ConstraintLayout premiumMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (premiumMainLayout == null) {
        break missingId;
      }

      id = R.id.proBg;
      ImageView proBg = ViewBindings.findChildViewById(rootView, id);
      if (proBg == null) {
        break missingId;
      }

      id = R.id.rippleAnimation;
      RippleBackground rippleAnimation = ViewBindings.findChildViewById(rootView, id);
      if (rippleAnimation == null) {
        break missingId;
      }

      id = R.id.subsDescLL1;
      LinearLayout subsDescLL1 = ViewBindings.findChildViewById(rootView, id);
      if (subsDescLL1 == null) {
        break missingId;
      }

      id = R.id.subsDescLL2;
      LinearLayout subsDescLL2 = ViewBindings.findChildViewById(rootView, id);
      if (subsDescLL2 == null) {
        break missingId;
      }

      id = R.id.subsDescLL3;
      LinearLayout subsDescLL3 = ViewBindings.findChildViewById(rootView, id);
      if (subsDescLL3 == null) {
        break missingId;
      }

      id = R.id.subsDescLL4;
      LinearLayout subsDescLL4 = ViewBindings.findChildViewById(rootView, id);
      if (subsDescLL4 == null) {
        break missingId;
      }

      id = R.id.subsDescLL5;
      LinearLayout subsDescLL5 = ViewBindings.findChildViewById(rootView, id);
      if (subsDescLL5 == null) {
        break missingId;
      }

      id = R.id.subsDescLL6;
      LinearLayout subsDescLL6 = ViewBindings.findChildViewById(rootView, id);
      if (subsDescLL6 == null) {
        break missingId;
      }

      id = R.id.subsDescLL7;
      LinearLayout subsDescLL7 = ViewBindings.findChildViewById(rootView, id);
      if (subsDescLL7 == null) {
        break missingId;
      }

      id = R.id.subsDescLL8;
      LinearLayout subsDescLL8 = ViewBindings.findChildViewById(rootView, id);
      if (subsDescLL8 == null) {
        break missingId;
      }

      id = R.id.trialPriceTv;
      TextView trialPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (trialPriceTv == null) {
        break missingId;
      }

      id = R.id.tvAiGeneration;
      TextView tvAiGeneration = ViewBindings.findChildViewById(rootView, id);
      if (tvAiGeneration == null) {
        break missingId;
      }

      id = R.id.tvContinueBtn;
      TextView tvContinueBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvContinueBtn == null) {
        break missingId;
      }

      id = R.id.tvContinueWithFree;
      TextView tvContinueWithFree = ViewBindings.findChildViewById(rootView, id);
      if (tvContinueWithFree == null) {
        break missingId;
      }

      id = R.id.tvDesc1;
      TextView tvDesc1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc1 == null) {
        break missingId;
      }

      id = R.id.tvDesc2;
      TextView tvDesc2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc2 == null) {
        break missingId;
      }

      id = R.id.tvDesc3;
      TextView tvDesc3 = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc3 == null) {
        break missingId;
      }

      id = R.id.tvDesc4;
      TextView tvDesc4 = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc4 == null) {
        break missingId;
      }

      id = R.id.tvDesc5;
      TextView tvDesc5 = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc5 == null) {
        break missingId;
      }

      id = R.id.tvDesc6;
      TextView tvDesc6 = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc6 == null) {
        break missingId;
      }

      id = R.id.tvDesc7;
      TextView tvDesc7 = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc7 == null) {
        break missingId;
      }

      id = R.id.tvDesc8;
      TextView tvDesc8 = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc8 == null) {
        break missingId;
      }

      id = R.id.tvIncludingAllPremium;
      TextView tvIncludingAllPremium = ViewBindings.findChildViewById(rootView, id);
      if (tvIncludingAllPremium == null) {
        break missingId;
      }

      id = R.id.tvMonthly;
      TextView tvMonthly = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthly == null) {
        break missingId;
      }

      id = R.id.tvMonthlyOff;
      TextView tvMonthlyOff = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthlyOff == null) {
        break missingId;
      }

      id = R.id.tvMonthlyPricePerWeek;
      TextView tvMonthlyPricePerWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthlyPricePerWeek == null) {
        break missingId;
      }

      id = R.id.tvNoCommitment;
      TextView tvNoCommitment = ViewBindings.findChildViewById(rootView, id);
      if (tvNoCommitment == null) {
        break missingId;
      }

      id = R.id.tvPrivacyPolicy;
      TextView tvPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.tvPro;
      TextView tvPro = ViewBindings.findChildViewById(rootView, id);
      if (tvPro == null) {
        break missingId;
      }

      id = R.id.tvTermsOfUse;
      TextView tvTermsOfUse = ViewBindings.findChildViewById(rootView, id);
      if (tvTermsOfUse == null) {
        break missingId;
      }

      id = R.id.tvWeekly;
      TextView tvWeekly = ViewBindings.findChildViewById(rootView, id);
      if (tvWeekly == null) {
        break missingId;
      }

      id = R.id.tvWeeklyOff;
      TextView tvWeeklyOff = ViewBindings.findChildViewById(rootView, id);
      if (tvWeeklyOff == null) {
        break missingId;
      }

      id = R.id.tvWeeklyPricePerWeek;
      TextView tvWeeklyPricePerWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvWeeklyPricePerWeek == null) {
        break missingId;
      }

      id = R.id.tvYearly;
      TextView tvYearly = ViewBindings.findChildViewById(rootView, id);
      if (tvYearly == null) {
        break missingId;
      }

      id = R.id.tvYearlyOff;
      TextView tvYearlyOff = ViewBindings.findChildViewById(rootView, id);
      if (tvYearlyOff == null) {
        break missingId;
      }

      id = R.id.tvYearlyPricePerWeek;
      TextView tvYearlyPricePerWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvYearlyPricePerWeek == null) {
        break missingId;
      }

      id = R.id.weeklyCheckbox;
      ImageView weeklyCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (weeklyCheckbox == null) {
        break missingId;
      }

      id = R.id.weeklyOfferBox;
      ConstraintLayout weeklyOfferBox = ViewBindings.findChildViewById(rootView, id);
      if (weeklyOfferBox == null) {
        break missingId;
      }

      id = R.id.weeklyPlan;
      ConstraintLayout weeklyPlan = ViewBindings.findChildViewById(rootView, id);
      if (weeklyPlan == null) {
        break missingId;
      }

      id = R.id.weeklyPriceTv;
      TextView weeklyPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (weeklyPriceTv == null) {
        break missingId;
      }

      id = R.id.yearlyCheckbox;
      ImageView yearlyCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (yearlyCheckbox == null) {
        break missingId;
      }

      id = R.id.yearlyOfferBox;
      ConstraintLayout yearlyOfferBox = ViewBindings.findChildViewById(rootView, id);
      if (yearlyOfferBox == null) {
        break missingId;
      }

      id = R.id.yearlyPlan;
      ConstraintLayout yearlyPlan = ViewBindings.findChildViewById(rootView, id);
      if (yearlyPlan == null) {
        break missingId;
      }

      // Last required lookup: passing it means all 57 id lookups succeeded, and the cast of the
      // root covers the two remaining fields.
      id = R.id.yearlyPriceTv;
      TextView yearlyPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (yearlyPriceTv == null) {
        break missingId;
      }

      // The root is cast again and passed as rootView, while contentLayout, the ninth argument, is
      // that same object. Arguments must follow the constructor's parameter list exactly; many
      // neighbours share a type, so a swap would still compile and bind the wrong view.
      return new AiProScreenBinding((ConstraintLayout) rootView, btnContinue, btnCross,
          constraintLayout, containerAiGenerationText, containerContinue, containerDescriptions,
          containerTermsPrivacyPolicy, contentLayout, monthlyCheckbox, monthlyFreeTrialText,
          monthlyOfferBox, monthlyPlan, monthlyPriceTv, premiumMainLayout, proBg, rippleAnimation,
          subsDescLL1, subsDescLL2, subsDescLL3, subsDescLL4, subsDescLL5, subsDescLL6,
          subsDescLL7, subsDescLL8, trialPriceTv, tvAiGeneration, tvContinueBtn, tvContinueWithFree,
          tvDesc1, tvDesc2, tvDesc3, tvDesc4, tvDesc5, tvDesc6, tvDesc7, tvDesc8,
          tvIncludingAllPremium, tvMonthly, tvMonthlyOff, tvMonthlyPricePerWeek, tvNoCommitment,
          tvPrivacyPolicy, tvPro, tvTermsOfUse, tvWeekly, tvWeeklyOff, tvWeeklyPricePerWeek,
          tvYearly, tvYearlyOff, tvYearlyPricePerWeek, weeklyCheckbox, weeklyOfferBox, weeklyPlan,
          weeklyPriceTv, yearlyCheckbox, yearlyOfferBox, yearlyPlan, yearlyPriceTv);
    }
    // Reached only through a break, so id holds the last value assigned, the one whose lookup
    // returned null. getResourceName turns it into a readable name of the form package:id/entry,
    // for example one ending in id/tvDesc3.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces at bind time and names the absent view, instead of surfacing later as a
    // null field that a caller dereferences.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
