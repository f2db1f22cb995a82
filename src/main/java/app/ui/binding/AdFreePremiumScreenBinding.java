/*
 * Holds typed references to the child views of the premium subscription screen layout, so callers
 * can reach each view without their own findViewById calls. Both inflate overloads inflate the
 * layout and hand its root to bind. bind looks up each required child by id in a fixed order and
 * builds the object only when every lookup succeeds; the first missing id aborts with a
 * NullPointerException that names it. The constructor only stores references, so bind is the path
 * that guarantees non-null fields. No field is ever reassigned, so one instance stays tied to one
 * view tree.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.poster.maker.flyer.designer.R;
import com.skyfishjy.library.RippleBackground;

/**
 * The class is final and holds no behaviour beyond the lookups; its only state is the set of view
 * references fixed in the constructor.
 */
public final class AdFreePremiumScreenBinding {
    /**
     * The outermost view of the tree, returned by getRoot; bind fills it with the same root it
     * casts to ConstraintLayout.
     */
    public final ConstraintLayout rootView;

    public final TextView actualPriceLifeTimeTv;
    /**
     * Filled from the view with layout id cont; the field name differs from the id, so search the
     * layout for cont when changing this view.
     */
    public final TextView upgradeButtonText;
    /**
     * Filled from the view with layout id crossBtn.
     */
    public final ImageView crossButton;
    public final ImageView imageView2;
    public final RippleBackground invoicesRipple;
    /**
     * Filled from the view with layout id monthlyPlan; the yearly and lifetime containers instead
     * come from ids with a subscription prefix.
     */
    public final ConstraintLayout monthlyPlanLayout;
    public final TextView noCommitCancelAnytime;
    public final LinearLayout policyLinks;
    public final ScrollView scrollView;
    public final ConstraintLayout shapesLL;
    /**
     * Filled from subScreenBottomPolicyText1; the same rule holds for texts 2 to 8, which drop the
     * subScreen prefix of their ids.
     */
    public final TextView bottomPolicyText1;
    public final TextView bottomPolicyText2;
    public final TextView bottomPolicyText3;
    public final TextView bottomPolicyText4;
    public final TextView bottomPolicyText5;
    public final TextView bottomPolicyText6;
    public final TextView bottomPolicyText7;
    public final TextView bottomPolicyText8;
    /**
     * For these eight containers, unlike the texts above, each field name matches its layout id
     * exactly.
     */
    public final LinearLayout subScreenBottomPolicyTextLayout1;
    public final LinearLayout subScreenBottomPolicyTextLayout2;
    public final LinearLayout subScreenBottomPolicyTextLayout3;
    public final LinearLayout subScreenBottomPolicyTextLayout4;
    public final LinearLayout subScreenBottomPolicyTextLayout5;
    public final LinearLayout subScreenBottomPolicyTextLayout6;
    public final LinearLayout subScreenBottomPolicyTextLayout7;
    public final LinearLayout subScreenBottomPolicyTextLayout8;
    public final TextView subScreenContinueWithText;
    /**
     * Filled from layout id subScreenLimitedVersionText.
     */
    public final TextView limitedVersionText;
    public final LinearLayout subScreenLimitedVersionTextList;
    /**
     * Filled from layout id subScreenPolicyText.
     */
    public final TextView policyText;
    /**
     * Declared and looked up as a LinearLayout, so the layout must use that class or a subclass
     * for this id despite the Text suffix.
     */
    public final LinearLayout subScreenPremiumVersionText;
    /**
     * Filled from layout id subScreenTermsOfUse.
     */
    public final TextView termsOfUseText;
    public final ImageView subSeparatorLine;
    public final LinearLayout subsDescLL;
    /**
     * Not looked up by id: bind passes the root itself here, so when built by bind this is the
     * same object as rootView.
     */
    public final ConstraintLayout subscriptionMainView;
    public final TextView subscriptionMonthlyPlanPlainText;
    /**
     * Filled from layout id subscriptionMonthlyPlanRadioButton; the weekly, yearly and lifetime
     * radio fields below drop the same prefix.
     */
    public final RadioButton monthlyPlanRadioButton;
    public final TextView subscriptionMonthlySaveMoneyText1;
    public final TextView subscriptionWeeklyPlanPlainText;
    public final RadioButton weeklyPlanRadioButton;
    public final TextView subscriptionWeeklySaveMoneyText;
    public final TextView subscriptionWeeklySaveMoneyText1;
    /**
     * Filled from layout id subscriptionYearlyLayout.
     */
    public final ConstraintLayout yearlyPlanLayout;
    /**
     * Filled from layout id subscriptionYearlyPlanBottomText.
     */
    public final TextView yearlyPlanBottomText;
    public final TextView subscriptionYearlyPlanMiddleText;
    public final TextView subscriptionYearlyPlanPlainText;
    public final RadioButton yearlyPlanRadioButton;
    public final TextView subscriptionYearlySaveMoneyText;
    public final TextView subscriptionYearlySaveMoneyText1;
    /**
     * Filled from layout id subscriptionlifetimeLayout, with a lowercase l in the id.
     */
    public final ConstraintLayout lifetimePlanLayout;
    /**
     * Filled from layout id subscriptionlifetimePlanBottomText.
     */
    public final TextView lifetimePlanBottomText;
    public final TextView subscriptionlifetimePlanPlainText;
    public final RadioButton lifetimePlanRadioButton;
    public final TextView subscriptionlifetimeSaveMoneyText;
    public final TextView subscriptionlifetimeSaveMoneyText1;
    public final TextView textView4;
    public final TextView titleTv;
    /**
     * Filled from layout id trialPeriodTv.
     */
    public final TextView trialPeriodText;
    public final TextView trialTv;
    /**
     * Filled from layout id tvMonthlyPriceWeek; the next two come from tvPriceMonthly and
     * tvPriceWeek, so the word order of field and id differs.
     */
    public final TextView monthlyPriceWeekText;
    public final TextView monthlyPriceText;
    public final TextView weekPriceText;
    /**
     * Filled from layout id upgradeBtnAddFree and declared as a RelativeLayout, not a Button, so
     * it must stay that class in the layout.
     */
    public final RelativeLayout upgradeAddFreeButton;
    /**
     * Filled from layout id weeklyPlan.
     */
    public final ConstraintLayout weeklyPlanLayout;
    public final TextView yearlyTrialPeriodTv;

    /**
     * Stores each argument in its field with no checks, so a null argument leaves a null field.
     * The arguments are positional and most share the type TextView, so swapping two of them still
     * compiles and quietly binds the wrong views. Any change to this parameter list must be
     * mirrored in the call at the end of bind.
     */
    public AdFreePremiumScreenBinding(ConstraintLayout rootView,
            TextView actualPriceLifeTimeTv,
            TextView cont,
            ImageView crossBtn,
            ImageView imageView2,
            RippleBackground invoicesRipple,
            ConstraintLayout monthlyPlan,
            TextView noCommitCancelAnytime,
            LinearLayout policyLinks,
            ScrollView scrollView,
            ConstraintLayout shapesLL,
            TextView subScreenBottomPolicyText1,
            TextView subScreenBottomPolicyText2,
            TextView subScreenBottomPolicyText3,
            TextView subScreenBottomPolicyText4,
            TextView subScreenBottomPolicyText5,
            TextView subScreenBottomPolicyText6,
            TextView subScreenBottomPolicyText7,
            TextView subScreenBottomPolicyText8,
            LinearLayout subScreenBottomPolicyTextLayout1,
            LinearLayout subScreenBottomPolicyTextLayout2,
            LinearLayout subScreenBottomPolicyTextLayout3,
            LinearLayout subScreenBottomPolicyTextLayout4,
            LinearLayout subScreenBottomPolicyTextLayout5,
            LinearLayout subScreenBottomPolicyTextLayout6,
            LinearLayout subScreenBottomPolicyTextLayout7,
            LinearLayout subScreenBottomPolicyTextLayout8,
            TextView subScreenContinueWithText,
            TextView subScreenLimitedVersionText,
            LinearLayout subScreenLimitedVersionTextList,
            TextView subScreenPolicyText,
            LinearLayout subScreenPremiumVersionText,
            TextView subScreenTermsOfUse,
            ImageView subSeparatorLine,
            LinearLayout subsDescLL,
            ConstraintLayout subscriptionMainView,
            TextView subscriptionMonthlyPlanPlainText,
            RadioButton subscriptionMonthlyPlanRadioButton,
            TextView subscriptionMonthlySaveMoneyText1,
            TextView subscriptionWeeklyPlanPlainText,
            RadioButton subscriptionWeeklyPlanRadioButton,
            TextView subscriptionWeeklySaveMoneyText,
            TextView subscriptionWeeklySaveMoneyText1,
            ConstraintLayout subscriptionYearlyLayout,
            TextView subscriptionYearlyPlanBottomText,
            TextView subscriptionYearlyPlanMiddleText,
            TextView subscriptionYearlyPlanPlainText,
            RadioButton subscriptionYearlyPlanRadioButton,
            TextView subscriptionYearlySaveMoneyText,
            TextView subscriptionYearlySaveMoneyText1,
            ConstraintLayout subscriptionlifetimeLayout,
            TextView subscriptionlifetimePlanBottomText,
            TextView subscriptionlifetimePlanPlainText,
            RadioButton subscriptionlifetimePlanRadioButton,
            TextView subscriptionlifetimeSaveMoneyText,
            TextView subscriptionlifetimeSaveMoneyText1,
            TextView textView4,
            TextView titleTv,
            TextView trialPeriodTv,
            TextView trialTv,
            TextView tvMonthlyPriceWeek,
            TextView tvPriceMonthly,
            TextView tvPriceWeek,
            RelativeLayout upgradeBtnAddFree,
            ConstraintLayout weeklyPlan,
            TextView yearlyTrialPeriodTv) {
        this.rootView = rootView;
        this.actualPriceLifeTimeTv = actualPriceLifeTimeTv;
        this.upgradeButtonText = cont;
        this.crossButton = crossBtn;
        this.imageView2 = imageView2;
        this.invoicesRipple = invoicesRipple;
        this.monthlyPlanLayout = monthlyPlan;
        this.noCommitCancelAnytime = noCommitCancelAnytime;
        this.policyLinks = policyLinks;
        this.scrollView = scrollView;
        this.shapesLL = shapesLL;
        this.bottomPolicyText1 = subScreenBottomPolicyText1;
        this.bottomPolicyText2 = subScreenBottomPolicyText2;
        this.bottomPolicyText3 = subScreenBottomPolicyText3;
        this.bottomPolicyText4 = subScreenBottomPolicyText4;
        this.bottomPolicyText5 = subScreenBottomPolicyText5;
        this.bottomPolicyText6 = subScreenBottomPolicyText6;
        this.bottomPolicyText7 = subScreenBottomPolicyText7;
        this.bottomPolicyText8 = subScreenBottomPolicyText8;
        this.subScreenBottomPolicyTextLayout1 = subScreenBottomPolicyTextLayout1;
        this.subScreenBottomPolicyTextLayout2 = subScreenBottomPolicyTextLayout2;
        this.subScreenBottomPolicyTextLayout3 = subScreenBottomPolicyTextLayout3;
        this.subScreenBottomPolicyTextLayout4 = subScreenBottomPolicyTextLayout4;
        this.subScreenBottomPolicyTextLayout5 = subScreenBottomPolicyTextLayout5;
        this.subScreenBottomPolicyTextLayout6 = subScreenBottomPolicyTextLayout6;
        this.subScreenBottomPolicyTextLayout7 = subScreenBottomPolicyTextLayout7;
        this.subScreenBottomPolicyTextLayout8 = subScreenBottomPolicyTextLayout8;
        this.subScreenContinueWithText = subScreenContinueWithText;
        this.limitedVersionText = subScreenLimitedVersionText;
        this.subScreenLimitedVersionTextList = subScreenLimitedVersionTextList;
        this.policyText = subScreenPolicyText;
        this.subScreenPremiumVersionText = subScreenPremiumVersionText;
        this.termsOfUseText = subScreenTermsOfUse;
        this.subSeparatorLine = subSeparatorLine;
        this.subsDescLL = subsDescLL;
        // A direct caller may pass two different objects for rootView and subscriptionMainView;
        // bind always passes the same root for both.
        this.subscriptionMainView = subscriptionMainView;
        this.subscriptionMonthlyPlanPlainText = subscriptionMonthlyPlanPlainText;
        this.monthlyPlanRadioButton = subscriptionMonthlyPlanRadioButton;
        this.subscriptionMonthlySaveMoneyText1 = subscriptionMonthlySaveMoneyText1;
        this.subscriptionWeeklyPlanPlainText = subscriptionWeeklyPlanPlainText;
        this.weeklyPlanRadioButton = subscriptionWeeklyPlanRadioButton;
        this.subscriptionWeeklySaveMoneyText = subscriptionWeeklySaveMoneyText;
        this.subscriptionWeeklySaveMoneyText1 = subscriptionWeeklySaveMoneyText1;
        this.yearlyPlanLayout = subscriptionYearlyLayout;
        this.yearlyPlanBottomText = subscriptionYearlyPlanBottomText;
        this.subscriptionYearlyPlanMiddleText = subscriptionYearlyPlanMiddleText;
        this.subscriptionYearlyPlanPlainText = subscriptionYearlyPlanPlainText;
        this.yearlyPlanRadioButton = subscriptionYearlyPlanRadioButton;
        this.subscriptionYearlySaveMoneyText = subscriptionYearlySaveMoneyText;
        this.subscriptionYearlySaveMoneyText1 = subscriptionYearlySaveMoneyText1;
        this.lifetimePlanLayout = subscriptionlifetimeLayout;
        this.lifetimePlanBottomText = subscriptionlifetimePlanBottomText;
        this.subscriptionlifetimePlanPlainText = subscriptionlifetimePlanPlainText;
        this.lifetimePlanRadioButton = subscriptionlifetimePlanRadioButton;
        this.subscriptionlifetimeSaveMoneyText = subscriptionlifetimeSaveMoneyText;
        this.subscriptionlifetimeSaveMoneyText1 = subscriptionlifetimeSaveMoneyText1;
        this.textView4 = textView4;
        this.titleTv = titleTv;
        this.trialPeriodText = trialPeriodTv;
        this.trialTv = trialTv;
        this.monthlyPriceWeekText = tvMonthlyPriceWeek;
        this.monthlyPriceText = tvPriceMonthly;
        this.weekPriceText = tvPriceWeek;
        this.upgradeAddFreeButton = upgradeBtnAddFree;
        this.weeklyPlanLayout = weeklyPlan;
        this.yearlyTrialPeriodTv = yearlyTrialPeriodTv;
    }

    /**
     * When built by bind, this returns the same object as subscriptionMainView, typed as
     * ConstraintLayout.
     */
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent, so the root's layout_ attributes in the XML are not resolved against
     * any parent and the tree stays detached; the caller must attach getRoot itself.
     */
    public static AdFreePremiumScreenBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static AdFreePremiumScreenBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false, so LayoutInflater returns the inflated layout
        // root rather than parent, which is the view bind needs. Passing parent still lets the
        // inflater build the root's layout params from the XML.
        View root = inflater.inflate(R.layout.activity_latest_ad_free_premium_screen, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true, or this call throws
            // NullPointerException; the root is appended as the last child of parent.
            parent.addView(root);
        }
        // Binding runs after attaching, so a missing view throws only once the root has already
        // been added to parent.
        return bind(root);
    }

    /**
     * Accepts any root whose tree holds the expected ids, including a view inflated elsewhere. The
     * root must be a ConstraintLayout, or the cast partway through the lookups throws
     * ClassCastException. Each child view's class must also match its declared type here, or the
     * assignment throws instead of reporting a missing view.
     */
    public static AdFreePremiumScreenBinding bind(View rootView) {
        // Set before the block so the throw at the end always sees an assigned value; each step
        // overwrites it just before its lookup, so after a break it names the view that failed.
        int id = R.id.actualPriceLifeTimeTv;
        // Any missing child view leaves this block with the failing id set
        missingId: {
            // findChildViewById searches the descendants of rootView but never rootView itself.
            // The assignment's target type sets the cast, so a view with this id but of another
            // class throws ClassCastException here rather than yielding null.
            TextView actualPriceLifeTimeTv = ViewBindings.findChildViewById(rootView, id);
            if (actualPriceLifeTimeTv == null) {
                // Breaking skips the return and lands on the throw with id still set to
                // R.id.actualPriceLifeTimeTv.
                break missingId;
            }

            // Example: a layout lacking cont passes the first check, sets id to R.id.cont, finds
            // null and breaks, so the message ends in id/cont and no later id is checked.
            id = R.id.cont;
            TextView cont = ViewBindings.findChildViewById(rootView, id);
            if (cont == null) {
                break missingId;
            }

            id = R.id.crossBtn;
            ImageView crossBtn = ViewBindings.findChildViewById(rootView, id);
            if (crossBtn == null) {
                break missingId;
            }

            id = R.id.imageView2;
            ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
            if (imageView2 == null) {
                break missingId;
            }

            id = R.id.invoicesRipple;
            // The view under invoicesRipple must be a RippleBackground or a subclass, or the
            // assignment cast fails.
            RippleBackground invoicesRipple = ViewBindings.findChildViewById(rootView, id);
            if (invoicesRipple == null) {
                break missingId;
            }

            id = R.id.monthlyPlan;
            ConstraintLayout monthlyPlan = ViewBindings.findChildViewById(rootView, id);
            if (monthlyPlan == null) {
                break missingId;
            }

            id = R.id.noCommitCancelAnytime;
            TextView noCommitCancelAnytime = ViewBindings.findChildViewById(rootView, id);
            if (noCommitCancelAnytime == null) {
                break missingId;
            }

            id = R.id.policyLinks;
            LinearLayout policyLinks = ViewBindings.findChildViewById(rootView, id);
            if (policyLinks == null) {
                break missingId;
            }

            id = R.id.scrollView;
            ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.shapesLL;
            ConstraintLayout shapesLL = ViewBindings.findChildViewById(rootView, id);
            if (shapesLL == null) {
                break missingId;
            }

            // The lookup order decides which id is reported when several are missing. If
            // subScreenBottomPolicyText3 and titleTv are both absent, only
            // subScreenBottomPolicyText3 is named, because its check runs first.
            id = R.id.subScreenBottomPolicyText1;
            TextView subScreenBottomPolicyText1 = ViewBindings.findChildViewById(rootView, id);
            if (subScreenBottomPolicyText1 == null) {
                break missingId;
            }

            id = R.id.subScreenBottomPolicyText2;
            TextView subScreenBottomPolicyText2 = ViewBindings.findChildViewById(rootView, id);
            if (subScreenBottomPolicyText2 == null) {
                break missingId;
            }

            id = R.id.subScreenBottomPolicyText3;
            TextView subScreenBottomPolicyText3 = ViewBindings.findChildViewById(rootView, id);
            if (subScreenBottomPolicyText3 == null) {
                break missingId;
            }

            id = R.id.subScreenBottomPolicyText4;
            TextView subScreenBottomPolicyText4 = ViewBindings.findChildViewById(rootView, id);
            if (subScreenBottomPolicyText4 == null) {
                break missingId;
            }

            id = R.id.subScreenBottomPolicyText5;
            TextView subScreenBottomPolicyText5 = ViewBindings.findChildViewById(rootView, id);
            if (subScreenBottomPolicyText5 == null) {
                break missingId;
            }

            id = R.id.subScreenBottomPolicyText6;
            TextView subScreenBottomPolicyText6 = ViewBindings.findChildViewById(rootView, id);
            if (subScreenBottomPolicyText6 == null) {
                break missingId;
            }

            id = R.id.subScreenBottomPolicyText7;
            TextView subScreenBottomPolicyText7 = ViewBindings.findChildViewById(rootView, id);
            if (subScreenBottomPolicyText7 == null) {
                break missingId;
            }

            id = R.id.subScreenBottomPolicyText8;
            TextView subScreenBottomPolicyText8 = ViewBindings.findChildViewById(rootView, id);
            if (subScreenBottomPolicyText8 == null) {
                break missingId;
            }

            // Each lookup searches the whole tree under rootView, so these containers and the
            // texts above are found independently of how they nest.
            id = R.id.subScreenBottomPolicyTextLayout1;
            LinearLayout subScreenBottomPolicyTextLayout1 = ViewBindings.findChildViewById(rootView, id);
            if (subScreenBottomPolicyTextLayout1 == null) {
                break missingId;
            }

            id = R.id.subScreenBottomPolicyTextLayout2;
            LinearLayout subScreenBottomPolicyTextLayout2 = ViewBindings.findChildViewById(rootView, id);
            if (subScreenBottomPolicyTextLayout2 == null) {
                break missingId;
            }

            id = R.id.subScreenBottomPolicyTextLayout3;
            LinearLayout subScreenBottomPolicyTextLayout3 = ViewBindings.findChildViewById(rootView, id);
            if (subScreenBottomPolicyTextLayout3 == null) {
                break missingId;
            }

            id = R.id.subScreenBottomPolicyTextLayout4;
            LinearLayout subScreenBottomPolicyTextLayout4 = ViewBindings.findChildViewById(rootView, id);
            if (subScreenBottomPolicyTextLayout4 == null) {
                break missingId;
            }

            id = R.id.subScreenBottomPolicyTextLayout5;
            LinearLayout subScreenBottomPolicyTextLayout5 = ViewBindings.findChildViewById(rootView, id);
            if (subScreenBottomPolicyTextLayout5 == null) {
                break missingId;
            }

            id = R.id.subScreenBottomPolicyTextLayout6;
            LinearLayout subScreenBottomPolicyTextLayout6 = ViewBindings.findChildViewById(rootView, id);
            if (subScreenBottomPolicyTextLayout6 == null) {
                break missingId;
            }

            id = R.id.subScreenBottomPolicyTextLayout7;
            LinearLayout subScreenBottomPolicyTextLayout7 = ViewBindings.findChildViewById(rootView, id);
            if (subScreenBottomPolicyTextLayout7 == null) {
                break missingId;
            }

            id = R.id.subScreenBottomPolicyTextLayout8;
            LinearLayout subScreenBottomPolicyTextLayout8 = ViewBindings.findChildViewById(rootView, id);
            if (subScreenBottomPolicyTextLayout8 == null) {
                break missingId;
            }

            id = R.id.subScreenContinueWithText;
            TextView subScreenContinueWithText = ViewBindings.findChildViewById(rootView, id);
            if (subScreenContinueWithText == null) {
                break missingId;
            }

            id = R.id.subScreenLimitedVersionText;
            TextView subScreenLimitedVersionText = ViewBindings.findChildViewById(rootView, id);
            if (subScreenLimitedVersionText == null) {
                break missingId;
            }

            id = R.id.subScreenLimitedVersionTextList;
            LinearLayout subScreenLimitedVersionTextList = ViewBindings.findChildViewById(rootView, id);
            if (subScreenLimitedVersionTextList == null) {
                break missingId;
            }

            id = R.id.subScreenPolicyText;
            TextView subScreenPolicyText = ViewBindings.findChildViewById(rootView, id);
            if (subScreenPolicyText == null) {
                break missingId;
            }

            id = R.id.subScreenPremiumVersionText;
            LinearLayout subScreenPremiumVersionText = ViewBindings.findChildViewById(rootView, id);
            if (subScreenPremiumVersionText == null) {
                break missingId;
            }

            id = R.id.subScreenTermsOfUse;
            TextView subScreenTermsOfUse = ViewBindings.findChildViewById(rootView, id);
            if (subScreenTermsOfUse == null) {
                break missingId;
            }

            id = R.id.subSeparatorLine;
            ImageView subSeparatorLine = ViewBindings.findChildViewById(rootView, id);
            if (subSeparatorLine == null) {
                break missingId;
            }

            id = R.id.subsDescLL;
            LinearLayout subsDescLL = ViewBindings.findChildViewById(rootView, id);
            if (subsDescLL == null) {
                break missingId;
            }

            // The root is used directly rather than looked up, since findChildViewById never
            // matches rootView itself. If the root is not a ConstraintLayout, the cast throws
            // ClassCastException here, after the lookups above, and not the missing-view error.
            ConstraintLayout subscriptionMainView = (ConstraintLayout) rootView;

            id = R.id.subscriptionMonthlyPlanPlainText;
            TextView subscriptionMonthlyPlanPlainText = ViewBindings.findChildViewById(rootView, id);
            if (subscriptionMonthlyPlanPlainText == null) {
                break missingId;
            }

            // The view under this id must be a RadioButton or a subclass; the other plan radio
            // lookups below follow the same rule.
            id = R.id.subscriptionMonthlyPlanRadioButton;
            RadioButton subscriptionMonthlyPlanRadioButton = ViewBindings.findChildViewById(rootView, id);
            if (subscriptionMonthlyPlanRadioButton == null) {
                break missingId;
            }

            id = R.id.subscriptionMonthlySaveMoneyText1;
            TextView subscriptionMonthlySaveMoneyText1 = ViewBindings.findChildViewById(rootView, id);
            if (subscriptionMonthlySaveMoneyText1 == null) {
                break missingId;
            }

            id = R.id.subscriptionWeeklyPlanPlainText;
            TextView subscriptionWeeklyPlanPlainText = ViewBindings.findChildViewById(rootView, id);
            if (subscriptionWeeklyPlanPlainText == null) {
                break missingId;
            }

            id = R.id.subscriptionWeeklyPlanRadioButton;
            RadioButton subscriptionWeeklyPlanRadioButton = ViewBindings.findChildViewById(rootView, id);
            if (subscriptionWeeklyPlanRadioButton == null) {
                break missingId;
            }

            id = R.id.subscriptionWeeklySaveMoneyText;
            TextView subscriptionWeeklySaveMoneyText = ViewBindings.findChildViewById(rootView, id);
            if (subscriptionWeeklySaveMoneyText == null) {
                break missingId;
            }

            id = R.id.subscriptionWeeklySaveMoneyText1;
            TextView subscriptionWeeklySaveMoneyText1 = ViewBindings.findChildViewById(rootView, id);
            if (subscriptionWeeklySaveMoneyText1 == null) {
                break missingId;
            }

            // The yearly and lifetime blocks each need a container, a bottom text, a plain text, a
            // radio button and two save-money texts, and the yearly block also needs a middle
            // text. Dropping any of these from the layout makes bind throw.
            id = R.id.subscriptionYearlyLayout;
            ConstraintLayout subscriptionYearlyLayout = ViewBindings.findChildViewById(rootView, id);
            if (subscriptionYearlyLayout == null) {
                break missingId;
            }

            id = R.id.subscriptionYearlyPlanBottomText;
            TextView subscriptionYearlyPlanBottomText = ViewBindings.findChildViewById(rootView, id);
            if (subscriptionYearlyPlanBottomText == null) {
                break missingId;
            }

            id = R.id.subscriptionYearlyPlanMiddleText;
            TextView subscriptionYearlyPlanMiddleText = ViewBindings.findChildViewById(rootView, id);
            if (subscriptionYearlyPlanMiddleText == null) {
                break missingId;
            }

            id = R.id.subscriptionYearlyPlanPlainText;
            TextView subscriptionYearlyPlanPlainText = ViewBindings.findChildViewById(rootView, id);
            if (subscriptionYearlyPlanPlainText == null) {
                break missingId;
            }

            id = R.id.subscriptionYearlyPlanRadioButton;
            RadioButton subscriptionYearlyPlanRadioButton = ViewBindings.findChildViewById(rootView, id);
            if (subscriptionYearlyPlanRadioButton == null) {
                break missingId;
            }

            id = R.id.subscriptionYearlySaveMoneyText;
            TextView subscriptionYearlySaveMoneyText = ViewBindings.findChildViewById(rootView, id);
            if (subscriptionYearlySaveMoneyText == null) {
                break missingId;
            }

            id = R.id.subscriptionYearlySaveMoneyText1;
            TextView subscriptionYearlySaveMoneyText1 = ViewBindings.findChildViewById(rootView, id);
            if (subscriptionYearlySaveMoneyText1 == null) {
                break missingId;
            }

            id = R.id.subscriptionlifetimeLayout;
            ConstraintLayout subscriptionlifetimeLayout = ViewBindings.findChildViewById(rootView, id);
            if (subscriptionlifetimeLayout == null) {
                break missingId;
            }

            id = R.id.subscriptionlifetimePlanBottomText;
            TextView subscriptionlifetimePlanBottomText = ViewBindings.findChildViewById(rootView, id);
            if (subscriptionlifetimePlanBottomText == null) {
                break missingId;
            }

            id = R.id.subscriptionlifetimePlanPlainText;
            TextView subscriptionlifetimePlanPlainText = ViewBindings.findChildViewById(rootView, id);
            if (subscriptionlifetimePlanPlainText == null) {
                break missingId;
            }

            id = R.id.subscriptionlifetimePlanRadioButton;
            RadioButton subscriptionlifetimePlanRadioButton = ViewBindings.findChildViewById(rootView, id);
            if (subscriptionlifetimePlanRadioButton == null) {
                break missingId;
            }

            id = R.id.subscriptionlifetimeSaveMoneyText;
            TextView subscriptionlifetimeSaveMoneyText = ViewBindings.findChildViewById(rootView, id);
            if (subscriptionlifetimeSaveMoneyText == null) {
                break missingId;
            }

            id = R.id.subscriptionlifetimeSaveMoneyText1;
            TextView subscriptionlifetimeSaveMoneyText1 = ViewBindings.findChildViewById(rootView, id);
            if (subscriptionlifetimeSaveMoneyText1 == null) {
                break missingId;
            }

            id = R.id.textView4;
            TextView textView4 = ViewBindings.findChildViewById(rootView, id);
            if (textView4 == null) {
                break missingId;
            }

            id = R.id.titleTv;
            TextView titleTv = ViewBindings.findChildViewById(rootView, id);
            if (titleTv == null) {
                break missingId;
            }

            id = R.id.trialPeriodTv;
            TextView trialPeriodTv = ViewBindings.findChildViewById(rootView, id);
            if (trialPeriodTv == null) {
                break missingId;
            }

            id = R.id.trialTv;
            TextView trialTv = ViewBindings.findChildViewById(rootView, id);
            if (trialTv == null) {
                break missingId;
            }

            id = R.id.tvMonthlyPriceWeek;
            TextView tvMonthlyPriceWeek = ViewBindings.findChildViewById(rootView, id);
            if (tvMonthlyPriceWeek == null) {
                break missingId;
            }

            id = R.id.tvPriceMonthly;
            TextView tvPriceMonthly = ViewBindings.findChildViewById(rootView, id);
            if (tvPriceMonthly == null) {
                break missingId;
            }

            id = R.id.tvPriceWeek;
            TextView tvPriceWeek = ViewBindings.findChildViewById(rootView, id);
            if (tvPriceWeek == null) {
                break missingId;
            }

            // A RelativeLayout is required here; changing the view's class in the layout to
            // something outside that hierarchy breaks the assignment cast.
            id = R.id.upgradeBtnAddFree;
            RelativeLayout upgradeBtnAddFree = ViewBindings.findChildViewById(rootView, id);
            if (upgradeBtnAddFree == null) {
                break missingId;
            }

            id = R.id.weeklyPlan;
            ConstraintLayout weeklyPlan = ViewBindings.findChildViewById(rootView, id);
            if (weeklyPlan == null) {
                break missingId;
            }

            // This is the last lookup; passing its check means every required view was found.
            id = R.id.yearlyTrialPeriodTv;
            TextView yearlyTrialPeriodTv = ViewBindings.findChildViewById(rootView, id);
            if (yearlyTrialPeriodTv == null) {
                break missingId;
            }

            // Reached only when every lookup succeeded, so every argument is non-null. The cast
            // root is passed both first and again as subscriptionMainView, and the argument order
            // must match the constructor's parameters one for one.
            return new AdFreePremiumScreenBinding((ConstraintLayout) rootView, actualPriceLifeTimeTv,
                    cont, crossBtn, imageView2, invoicesRipple, monthlyPlan, noCommitCancelAnytime,
                    policyLinks, scrollView, shapesLL, subScreenBottomPolicyText1,
                    subScreenBottomPolicyText2, subScreenBottomPolicyText3, subScreenBottomPolicyText4,
                    subScreenBottomPolicyText5, subScreenBottomPolicyText6, subScreenBottomPolicyText7,
                    subScreenBottomPolicyText8, subScreenBottomPolicyTextLayout1,
                    subScreenBottomPolicyTextLayout2, subScreenBottomPolicyTextLayout3,
                    subScreenBottomPolicyTextLayout4, subScreenBottomPolicyTextLayout5,
                    subScreenBottomPolicyTextLayout6, subScreenBottomPolicyTextLayout7,
                    subScreenBottomPolicyTextLayout8, subScreenContinueWithText,
                    subScreenLimitedVersionText, subScreenLimitedVersionTextList, subScreenPolicyText,
                    subScreenPremiumVersionText, subScreenTermsOfUse, subSeparatorLine, subsDescLL,
                    subscriptionMainView, subscriptionMonthlyPlanPlainText,
                    subscriptionMonthlyPlanRadioButton, subscriptionMonthlySaveMoneyText1,
                    subscriptionWeeklyPlanPlainText, subscriptionWeeklyPlanRadioButton,
                    subscriptionWeeklySaveMoneyText, subscriptionWeeklySaveMoneyText1,
                    subscriptionYearlyLayout, subscriptionYearlyPlanBottomText,
                    subscriptionYearlyPlanMiddleText, subscriptionYearlyPlanPlainText,
                    subscriptionYearlyPlanRadioButton, subscriptionYearlySaveMoneyText,
                    subscriptionYearlySaveMoneyText1, subscriptionlifetimeLayout,
                    subscriptionlifetimePlanBottomText, subscriptionlifetimePlanPlainText,
                    subscriptionlifetimePlanRadioButton, subscriptionlifetimeSaveMoneyText,
                    subscriptionlifetimeSaveMoneyText1, textView4, titleTv, trialPeriodTv, trialTv,
                    tvMonthlyPriceWeek, tvPriceMonthly, tvPriceWeek, upgradeBtnAddFree, weeklyPlan,
                    yearlyTrialPeriodTv);
        }

        // Reached only through a break. getResourceName turns the int id into a name of the form
        // package:type/entry, for example one ending in id/crossBtn when that view is missing.
        // Throwing here means callers never receive a partly bound object.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
