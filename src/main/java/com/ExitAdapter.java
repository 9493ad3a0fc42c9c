/*
 * Lists AdItem entries as tiles, each with a name and an icon, and forwards taps to the
 * OnExitClickListener the caller passes in. Icons load asynchronously through Glide, using the
 * adapter's stored context. Backgrounds cycle through five drawables by position, so neighbouring
 * tiles differ. The list is kept by reference and shown in full, with no cap on its length.
 */
package com;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.sysaza.birthdaystorymaker.R;

import java.util.ArrayList;

public final class ExitAdapter extends RecyclerView.Adapter {
    OnExitClickListener listener;
    Context context;
    private ArrayList<AdItem> items;


    public ExitAdapter(Context context, ArrayList<AdItem> items, OnExitClickListener listener) {
        this.items = items;
        this.context = context;
        // The listener is stored as given, and taps call it directly with no cast or check.
        this.listener = listener;

    }


    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Inflating from the parent's context gives the tile the RecyclerView's theme.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.exit_adapter, viewGroup, false);
        return new ExitViewHolder(view);
    }


    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final ExitViewHolder itemHolder = (ExitViewHolder) holder;

        itemHolder.titleView.setText(items.get(position).name);
        // Selecting the title lets it scroll when the layout gives it marquee ellipsizing.
        itemHolder.titleView.setSelected(true);
        Glide.with(context).load(items.get(position).icon).into(itemHolder.iconView);

        // Picks one of five backgrounds: position 7 gives 7 % 5 = 2 and exit3, and position 10
        // gives 0 and exit1. Non-negative positions always give 0 to 4, so exactly one branch
        // runs.
        int idx = position % 5;
        if (idx == 0) {
            itemHolder.backgroundView.setBackgroundResource(R.drawable.exit1);
        } else if (idx == 1) {
            itemHolder.backgroundView.setBackgroundResource(R.drawable.exit2);
        } else if (idx == 2) {
            itemHolder.backgroundView.setBackgroundResource(R.drawable.exit3);
        } else if (idx == 3) {
            itemHolder.backgroundView.setBackgroundResource(R.drawable.exit4);
        } else if (idx == 4) {
            itemHolder.backgroundView.setBackgroundResource(R.drawable.exit5);
        }

        itemHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reports the bind-time position, which the caller uses to look up the tapped
                // AdItem in its own list.
                listener.onExitClick(position);
            }
        });
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    public interface OnExitClickListener {
        void onExitClick(int position);
    }

    /**
     * Caches the icon, the title and the background container, so a rebind only updates them.
     */
    public final class ExitViewHolder extends RecyclerView.ViewHolder {
        ImageView iconView;
        TextView titleView;
        LinearLayout backgroundView;


        public ExitViewHolder(View cells) {
            super(cells);
            this.iconView = cells.findViewById(R.id.imgIcon);
            this.titleView = cells.findViewById(R.id.txtName);
            this.backgroundView = cells.findViewById(R.id.background);
        }

    }
}
