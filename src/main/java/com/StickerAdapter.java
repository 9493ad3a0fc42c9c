package com;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.sysaza.birthdaystorymaker.R;

/**
 * The sticker strip's items: each shows one drawable and carries its resource id as the image's
 * tag, which the editors read back when a sticker is tapped.
 */
public class StickerAdapter extends BaseAdapter {

    private final Context context;
    private final int[] stickers;

    public StickerAdapter(Context context, int[] stickers) {
        this.context = context;
        this.stickers = stickers;
    }

    @Override
    public int getCount() {
        return stickers.length;
    }

    @Override
    public Object getItem(int position) {
        return stickers[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.sticker_item, parent, false);
        }
        ImageView image = view.findViewById(R.id.image);
        image.setImageResource(stickers[position]);
        image.setTag(stickers[position]);
        return view;
    }
}
