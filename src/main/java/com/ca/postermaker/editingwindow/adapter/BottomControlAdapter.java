package com.ca.postermaker.editingwindow.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ca.postermaker.editingwindow.ModelViewControl;
import com.poster.maker.flyer.designer.R;

import java.util.ArrayList;

import app.ui.binding.ItemBottomBinding;

/**
 * The tabs of a panel's slider (item_bottom): each tab's icon and title, the selected one marked,
 * and a click handed to the listener with the tab's view so the host can bring it to the middle.
 * Every tab is getItemWidth() pixels wide, which the hosts use to pad the strip.
 */
public class BottomControlAdapter extends RecyclerView.Adapter<BottomControlAdapter.Holder> {
    private final Context context;
    private final ArrayList<ModelViewControl> controls;
    private int selectedPosition = 0;
    private BottomControlListener listener;

    public interface BottomControlListener {
        void onItemClick(View v);
    }

    public BottomControlAdapter(Context context, ArrayList<ModelViewControl> controls) {
        this.context = context;
        this.controls = controls;
    }

    public void setSelectedPosition(int position) {
        selectedPosition = position;
    }

    public void setOnItemClickListener(BottomControlListener listener) {
        this.listener = listener;
    }

    public int getItemWidth() {
        return context.getResources().getDimensionPixelSize(R.dimen.bottom_item_width);
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(ItemBottomBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        ModelViewControl control = controls.get(position);
        holder.binding.iconImage.setImageResource(control.getIcon());
        holder.binding.titleText.setText(control.getName());
        holder.binding.rootView.setSelected(position == selectedPosition);
        holder.binding.rootView.setOnClickListener(v -> {
            if (listener != null) listener.onItemClick(v);
        });
    }

    @Override
    public int getItemCount() {
        return controls.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final ItemBottomBinding binding;

        Holder(ItemBottomBinding binding) {
            super(binding.rootView);
            this.binding = binding;
        }
    }
}
