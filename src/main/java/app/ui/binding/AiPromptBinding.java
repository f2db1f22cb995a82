/*
 * Holds typed references to the views of the activity_ai_prompt layout, so callers reach them
 * through final fields instead of repeated lookups. Either inflate overload builds the view tree
 * from that layout and hands its root to bind. bind looks up each required child by id, casts it
 * to its expected widget type and passes them all to the constructor in one call. If any child is
 * missing, bind stops with a NullPointerException naming the resource, so a binding returned by
 * bind always has every field found. The object keeps no state beyond these references, which all
 * point into the one inflated tree.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.poster.maker.flyer.designer.R;

import androidx.viewbinding.ViewBindings;

/**
 * Each public field is fixed at construction; when built through bind, promptRoot and rootView
 * refer to the same ConstraintLayout, since both come from the root view passed in.
 */
public final class AiPromptBinding {
    /**
     * Outermost view of the layout and the value getRoot returns; bind fills it by casting the
     * view it was given.
     */
    public final ConstraintLayout rootView;

    public final ConstraintLayout aiPromptContainer;

    public final ImageView btnBack;

    public final Button btnGenerate;

    public final ImageView btnShare;

    public final RelativeLayout containerDownload;

    public final RelativeLayout containerEdit;

    public final ConstraintLayout containerImage;

    public final ScrollView containerImageGenerated;

    public final RelativeLayout containerRegenerate;

    public final EditText edtPrompt;

    /**
     * indicator1 to indicator3 are three separate ImageViews found by three separate ids, not a
     * collection, so code that updates them has to handle each field on its own.
     */
    public final ImageView indicator1;

    public final ImageView indicator2;

    public final ImageView indicator3;

    public final LinearLayout indicatorContainer;

    public final LinearLayout linearContainer;

    /**
     * When created by bind this is the same object as rootView, not a separate child view, so
     * changes made through either field affect the same root.
     */
    public final ConstraintLayout promptRoot;

    public final RecyclerView presetPromptsRv;

    public final ImageView promptGeneratedImage;

    public final LinearLayout promptWritingContainer;

    public final RelativeLayout toolbarContainer;

    public final TextView tvAiGeneration;

    public final TextView tvCharacterCount;

    public final TextView tvClearText;

    public final TextView tvContinueBtn;

    public final TextView tvEdit;

    public final TextView tvEnterYourPrompt;

    public final TextView tvRegenerate;

    public final TextView tvWritersBlock;

    public final ImageView waterMark;

    public AiPromptBinding(@NonNull final ConstraintLayout rootView,
                           @NonNull final ConstraintLayout aiPromptContainer,
                           @NonNull final ImageView btnBack, @NonNull final Button btnGenerate,
                           @NonNull final ImageView btnShare,
                           @NonNull final RelativeLayout containerDownload,
                           @NonNull final RelativeLayout containerEdit,
                           @NonNull final ConstraintLayout containerImage,
                           @NonNull final ScrollView containerImageGenerated,
                           @NonNull final RelativeLayout containerRegenerate,
                           @NonNull final EditText edtPrompt, @NonNull final ImageView indicator1,
                           @NonNull final ImageView indicator2,
                           @NonNull final ImageView indicator3,
                           @NonNull final LinearLayout indicatorContainer,
                           @NonNull final LinearLayout linearContainer,
                           @NonNull final ConstraintLayout promptRoot,
                           @NonNull final RecyclerView presetPromptsRv,
                           @NonNull final ImageView promptGeneratedImage,
                           @NonNull final LinearLayout promptWritingContainer,
                           @NonNull final RelativeLayout toolbarContainer,
                           @NonNull final TextView tvAiGeneration,
                           @NonNull final TextView tvCharacterCount,
                           @NonNull final TextView tvClearText,
                           @NonNull final TextView tvContinueBtn, @NonNull final TextView tvEdit,
                           @NonNull final TextView tvEnterYourPrompt,
                           @NonNull final TextView tvRegenerate,
                           @NonNull final TextView tvWritersBlock,
                           @NonNull final ImageView waterMark) {
        this.rootView = rootView;
        this.aiPromptContainer = aiPromptContainer;
        this.btnBack = btnBack;
        this.btnGenerate = btnGenerate;
        this.btnShare = btnShare;
        this.containerDownload = containerDownload;
        this.containerEdit = containerEdit;
        this.containerImage = containerImage;
        this.containerImageGenerated = containerImageGenerated;
        this.containerRegenerate = containerRegenerate;
        this.edtPrompt = edtPrompt;
        this.indicator1 = indicator1;
        this.indicator2 = indicator2;
        this.indicator3 = indicator3;
        this.indicatorContainer = indicatorContainer;
        this.linearContainer = linearContainer;
        this.promptRoot = promptRoot;
        this.presetPromptsRv = presetPromptsRv;
        this.promptGeneratedImage = promptGeneratedImage;
        this.promptWritingContainer = promptWritingContainer;
        this.toolbarContainer = toolbarContainer;
        this.tvAiGeneration = tvAiGeneration;
        this.tvCharacterCount = tvCharacterCount;
        this.tvClearText = tvClearText;
        this.tvContinueBtn = tvContinueBtn;
        this.tvEdit = tvEdit;
        this.tvEnterYourPrompt = tvEnterYourPrompt;
        this.tvRegenerate = tvRegenerate;
        this.tvWritersBlock = tvWritersBlock;
        this.waterMark = waterMark;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AiPromptBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so layout attributes on the root element are not turned into
        // layout params and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AiPromptBinding inflate(@NonNull LayoutInflater inflater,
                                          @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach set to false lets the inflater build layout params for that
        // parent from the root's attributes, while leaving the attaching to the step below.
        View root = inflater.inflate(R.layout.activity_ai_prompt, parent, false);
        // When attachToParent is true, parent must be non-null because addView is called on it
        // directly; the view is added before bind runs, so the binding wraps the already attached
        // tree.
        if (attachToParent) {
            parent.addView(root);
        }
        // Any required child absent from the inflated layout makes bind throw, so inflate never
        // returns a partly filled binding.
        return bind(root);
    }

    /**
     * Builds the binding from a view tree that already exists, such as one inflated elsewhere; the
     * tree itself is not modified, only searched.
     */
    @NonNull
    public static AiPromptBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress; it is assigned before each lookup and never
        // after, so it still names the missing view when control leaves the block early.
        int id;
        // Labeled block used as a jump target: any failed lookup breaks out to the error path
        // after the block, while full success returns from inside it, so the code after the block
        // runs only on failure.
        missingId:
        {
            // Lookups run in the order the fields are declared, and the first missing one ends the
            // search; later ids are never checked, so the error reports only that first gap.
            id = R.id.aiPromptContainer;
            // The cast assumes the layout declares this id on a ConstraintLayout; a view of
            // another type with the same id throws ClassCastException here rather than the
            // missing-view error.
            ConstraintLayout aiPromptContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (aiPromptContainer == null) {
                break missingId;
            }

            id = R.id.btnBack;
            ImageView btnBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (btnBack == null) {
                break missingId;
            }

            id = R.id.btnGenerate;
            // Example: if the layout lacked btnGenerate, aiPromptContainer and btnBack would be
            // found, id would equal R.id.btnGenerate at the break, and the message would end with
            // its resource name in the form package:id/btnGenerate.
            Button btnGenerate = (Button) ViewBindings.findChildViewById(rootView, id);
            if (btnGenerate == null) {
                break missingId;
            }

            id = R.id.btnShare;
            ImageView btnShare = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (btnShare == null) {
                break missingId;
            }

            id = R.id.containerDownload;
            RelativeLayout containerDownload = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (containerDownload == null) {
                break missingId;
            }

            id = R.id.containerEdit;
            RelativeLayout containerEdit = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (containerEdit == null) {
                break missingId;
            }

            id = R.id.containerImage;
            ConstraintLayout containerImage = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (containerImage == null) {
                break missingId;
            }

            id = R.id.containerImageGenerated;
            ScrollView containerImageGenerated = (ScrollView) ViewBindings.findChildViewById(rootView, id);
            if (containerImageGenerated == null) {
                break missingId;
            }

            id = R.id.containerRegenerate;
            RelativeLayout containerRegenerate = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (containerRegenerate == null) {
                break missingId;
            }

            id = R.id.edtPrompt;
            EditText edtPrompt = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (edtPrompt == null) {
                break missingId;
            }

            id = R.id.indicator1;
            ImageView indicator1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (indicator1 == null) {
                break missingId;
            }

            id = R.id.indicator2;
            ImageView indicator2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (indicator2 == null) {
                break missingId;
            }

            id = R.id.indicator3;
            ImageView indicator3 = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (indicator3 == null) {
                break missingId;
            }

            id = R.id.indicatorContainer;
            LinearLayout indicatorContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (indicatorContainer == null) {
                break missingId;
            }

            id = R.id.linearContainer;
            LinearLayout linearContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (linearContainer == null) {
                break missingId;
            }

            // No lookup here: the root itself is cast to ConstraintLayout, so a root of another
            // type throws ClassCastException on this line, but only after the fifteen lookups
            // above have succeeded.
            ConstraintLayout prompt_root = (ConstraintLayout) rootView;

            id = R.id.presetPromptsRv;
            RecyclerView presetPromptsRv = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (presetPromptsRv == null) {
                break missingId;
            }

            id = R.id.promptGeneratedImage;
            ImageView promptGeneratedImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (promptGeneratedImage == null) {
                break missingId;
            }

            id = R.id.promptWritingContainer;
            LinearLayout promptWritingContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (promptWritingContainer == null) {
                break missingId;
            }

            id = R.id.toolbarContainer;
            RelativeLayout toolbarContainer = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (toolbarContainer == null) {
                break missingId;
            }

            id = R.id.tvAiGeneration;
            TextView tvAiGeneration = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvAiGeneration == null) {
                break missingId;
            }

            id = R.id.tvCharacterCount;
            TextView tvCharacterCount = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvCharacterCount == null) {
                break missingId;
            }

            id = R.id.tvClearText;
            TextView tvClearText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvClearText == null) {
                break missingId;
            }

            id = R.id.tvContinueBtn;
            TextView tvContinueBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvContinueBtn == null) {
                break missingId;
            }

            id = R.id.tvEdit;
            TextView tvEdit = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvEdit == null) {
                break missingId;
            }

            id = R.id.tvEnterYourPrompt;
            TextView tvEnterYourPrompt = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvEnterYourPrompt == null) {
                break missingId;
            }

            id = R.id.tvRegenerate;
            TextView tvRegenerate = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvRegenerate == null) {
                break missingId;
            }

            id = R.id.tvWritersBlock;
            TextView tvWritersBlock = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvWritersBlock == null) {
                break missingId;
            }

            id = R.id.waterMark;
            ImageView waterMark = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (waterMark == null) {
                break missingId;
            }

            // Reached only when all twenty-eight lookups succeed; rootView is cast again for the
            // first argument and prompt_root fills the promptRoot slot, so both fields hold the
            // same object.
            return new AiPromptBinding((ConstraintLayout) rootView, aiPromptContainer, btnBack,
                                       btnGenerate, btnShare, containerDownload, containerEdit,
                                       containerImage, containerImageGenerated,
                                       containerRegenerate, edtPrompt, indicator1, indicator2,
                                       indicator3, indicatorContainer, linearContainer, prompt_root,
                                       presetPromptsRv, promptGeneratedImage,
                                       promptWritingContainer, toolbarContainer, tvAiGeneration,
                                       tvCharacterCount, tvClearText, tvContinueBtn, tvEdit,
                                       tvEnterYourPrompt, tvRegenerate, tvWritersBlock, waterMark);
        }
        // Turns the numeric id into its readable resource name for the message; getResourceName
        // throws Resources.NotFoundException instead if these resources do not know the id.
        String missingId = rootView.getResources().getResourceName(id);
        // Surfaces a layout mismatch as a NullPointerException carrying the resource name, and no
        // binding is built in this case.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
