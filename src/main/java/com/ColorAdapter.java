/*
 * Shows one card per int in colors, each tinted with that color, and reports the tapped index back
 * to the context that created the adapter. The constructor casts that context to
 * OnColorClickListener, so the adapter can only be built from a context that implements it. Each
 * bind tints a recycled card and replaces its click listener, so a tap reports the position of the
 * card's latest bind.
 */
package com;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.sysaza.birthdaystorymaker.R;

public final class ColorAdapter extends RecyclerView.Adapter  {
    public OnColorClickListener listener;
    private LayoutInflater inflater;
    private Context context;
    private int[] colors;

    public ColorAdapter(Context context, int[] colors) {
        this.inflater = LayoutInflater.from(context);
        this.context = context;
        this.colors = colors;
        try {
            // A context that does not implement the interface fails here, when the adapter is
            // built, instead of on the first tap.
            this.listener = (OnColorClickListener) context;
        } catch (ClassCastException e) {
            throw new ClassCastException("Activity must implement AdapterCallback.");
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // attachToRoot is false because RecyclerView attaches the returned view itself.
        return new MyColorViewHolder(this.inflater.inflate(R.layout.color_list_item, viewGroup, false));
    }

    /**
     * Tints the card with colors[position], an ARGB int, and reports that index when it is clicked.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        ((MyColorViewHolder) viewHolder).cardView.setCardBackgroundColor(this.colors[position]);
        ((MyColorViewHolder) viewHolder).cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // position is the value captured at bind time, so it indexes colors as the
                    // list stood when this card was bound.
                    ColorAdapter.this.listener.onColorClick(position);
                } catch (ClassCastException e) {
                }
            }
        });
    }

    @Override
    public final int getItemCount() {
        // The array is kept by reference, so an empty array shows no cards.
        return this.colors.length;
    }

    public interface OnColorClickListener {
        void onColorClick(int position);
    }

    final class MyColorViewHolder extends RecyclerView.ViewHolder {
        /**
         * Looked up once per holder so that binding a recycled card skips findViewById.
         */
        CardView cardView;

        private MyColorViewHolder(View view) {
            super(view);
            this.cardView = view.findViewById(R.id.cardfont);
        }

    }
}
