/*
 * Previews each font file listed in fontFiles, loading it from the assets fonts folder and drawing
 * its row in that typeface. Taps report the row index to the context that created the adapter,
 * which must implement OnFontClickListener. When previewText is non-empty it replaces the text of
 * every row; otherwise each row keeps the text from its layout. Every bind loads its typeface anew
 * from assets.
 */
package com;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sysaza.birthdaystorymaker.R;

public final class FontAdapter extends RecyclerView.Adapter  {
    public OnFontClickListener listener;
    /**
     * The constructor replaces this default, and bind calls equals on the value, so it must not be
     * null.
     */
    String previewText = "";
    private LayoutInflater inflater;
    private Context context;
    private String[] fontFiles;

    public FontAdapter(Context context, String[] fontFiles, String previewText) {
        this.inflater = LayoutInflater.from(context);
        this.context = context;
        this.fontFiles = fontFiles;
        this.previewText = previewText;
        try {
            // A context that does not implement the interface fails here, when the adapter is
            // built, not on the first tap.
            this.listener = (OnFontClickListener) context;
        } catch (ClassCastException e) {
            throw new ClassCastException("Activity must implement AdapterCallback.");
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new MyFontViewHolder(this.inflater.inflate(R.layout.font_list_item, viewGroup, false));
    }


    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        final MyFontViewHolder myFontViewHolder = (MyFontViewHolder) viewHolder;
        AssetManager assets = this.context.getAssets();
        // Builds the asset path from the file name, so "a.ttf" becomes "fonts/a.ttf". A name with
        // no matching asset makes createFromAsset fail during bind.
        Typeface typeface = Typeface.createFromAsset(assets, "fonts/" + this.fontFiles[position]);
        myFontViewHolder.nameView.setTypeface(typeface);

        // With empty preview text the row keeps the text it already shows.
        if (!this.previewText.equals("")) {
            myFontViewHolder.nameView.setText(this.previewText);
        }
        myFontViewHolder.nameView.setVisibility(View.VISIBLE);
        TextView textView = myFontViewHolder.nameView;
        float f = 25.0f;
        // The row at index 1 gets 13 sp and every other row gets 25 sp; setTextSize with a bare
        // float uses sp units.
        if (position == 1) {
            f = 13.0f;
        }
        textView.setTextSize(f);
        myFontViewHolder.nameView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    FontAdapter.this.listener.onFontClick(position);
                } catch (ClassCastException e) {
                }
            }
        });
    }

    @Override
    public final int getItemCount() {
        // One row per font file name; an empty array shows nothing.
        return this.fontFiles.length;
    }

    public interface OnFontClickListener {
        void onFontClick(int position);
    }

    final class MyFontViewHolder extends RecyclerView.ViewHolder {
        public TextView nameView;

        private MyFontViewHolder(View view) {
            super(view);
            this.nameView = view.findViewById(R.id.app_name);
        }
    }
}
