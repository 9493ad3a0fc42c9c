/*
 * Shows a list of AdItem entries in a RecyclerView, each row with a marquee-ready name, a
 * Glide-loaded icon and one of five backgrounds chosen by row index. A tap on a row goes to the
 * ItemClickListener given to the constructor. The listener receives only the adapter position and
 * must look up the item itself.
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

public final class ExitAdapter2 extends RecyclerView.Adapter {

    Context context;
    /**
     * Held by reference; the caller's list decides the row count and what each position shows.
     */
    private ArrayList<AdItem> items;
    ItemClickListener listener;


    public ExitAdapter2(Context context, ArrayList<AdItem> items, ItemClickListener listener) {
        this.items = items;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.exit_adapter, parent, false);
        return new ExitViewHolder(view);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ExitViewHolder recyclerHolder = (ExitViewHolder) holder;
        recyclerHolder.nameText.setText(items.get(position).name);
        // Selecting the TextView lets a marquee ellipsize setting, if the layout uses one, scroll
        // a name that is too long to fit.
        recyclerHolder.nameText.setSelected(true);

        Glide.with(context)
                .load(items.get(position).icon)
                .into(recyclerHolder.icon);

        // Backgrounds cycle every five rows: position 7 gives 7 % 5 = 2 and uses exit3, and
        // position 10 wraps back to exit1.
        switch (position % 5) {
            case 0:
                recyclerHolder.backgroundLayout.setBackgroundResource(R.drawable.exit1);
                break;
            case 1:
                recyclerHolder.backgroundLayout.setBackgroundResource(R.drawable.exit2);
                break;
            case 2:
                recyclerHolder.backgroundLayout.setBackgroundResource(R.drawable.exit3);
                break;
            case 3:
                recyclerHolder.backgroundLayout.setBackgroundResource(R.drawable.exit4);
                break;
            case 4:
                recyclerHolder.backgroundLayout.setBackgroundResource(R.drawable.exit5);
                break;
        }

        // The position captured at bind time is the one reported, so after inserts or removals the
        // adapter must be notified for taps to match their rows again.
        recyclerHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                listener.onItemClick(position);
            }
        });


    }

    /**
     * Callback that receives the tapped row's adapter position.
     */
    public interface ItemClickListener {
        void onItemClick(int position);
    }

    public final class ExitViewHolder extends RecyclerView.ViewHolder {

        ImageView icon;
        TextView nameText;
        LinearLayout backgroundLayout;


        public ExitViewHolder(View view) {
            super(view);
            icon = view.findViewById(R.id.imgIcon);
            nameText = view.findViewById(R.id.txtName);
            backgroundLayout = view.findViewById(R.id.background);
        }
    }


}
