/*
 * Works like ExitAdapter, showing AdItem tiles with a name, a Glide-loaded icon and one of five
 * cycling backgrounds, with taps forwarded to a caller-supplied listener. getItemCount shows at
 * most the first six items, however long the list is. Unlike ExitAdapter, the title is not set
 * selected.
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

public final class LimitedExitAdapter extends RecyclerView.Adapter {
    OnLimitedExitClickListener listener;
    Context context;
    private ArrayList<AdItem> items;


    public LimitedExitAdapter(Context context, ArrayList<AdItem> items, OnLimitedExitClickListener listener) {
        this.items = items;
        this.context = context;
        // The list is kept by reference and the listener is stored as given.
        this.listener = listener;

    }


    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Reuses the exit_adapter layout, so the same view ids apply.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.exit_adapter, viewGroup, false);
        return new LimitedExitViewHolder(view);
    }


    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final LimitedExitViewHolder itemHolder = (LimitedExitViewHolder) holder;

        itemHolder.titleView.setText(items.get(position).name);
        Glide.with(context).load(items.get(position).icon).into(itemHolder.iconView);


        // With at most six rows, positions 0 to 4 get exit1 to exit5 and position 5 gets 5 % 5 =
        // 0, so exit1 again.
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
                // Positions stay below six, so this always points into the first six items.
                listener.onExitClick(position);

            }
        });
    }

    @Override
    public final int getItemCount() {
        // Caps the row count at six: 10 items show 6, 4 items show 4 and an empty list shows none.
        return this.items.size() > 6 ? 6 : this.items.size();
    }

    public interface OnLimitedExitClickListener {
        void onExitClick(int position);
    }

    /**
     * Caches the icon, the title and the background container, so a rebind only updates them.
     */
    public final class LimitedExitViewHolder extends RecyclerView.ViewHolder {
        ImageView iconView;
        TextView titleView;
        LinearLayout backgroundView;


        public LimitedExitViewHolder(View cells) {
            super(cells);
            this.iconView = cells.findViewById(R.id.imgIcon);
            this.titleView = cells.findViewById(R.id.txtName);
            this.backgroundView = cells.findViewById(R.id.background);
        }

    }
}
