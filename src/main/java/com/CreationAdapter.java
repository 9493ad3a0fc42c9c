/*
 * Backs a ListView of saved image files: each row shows the file name, a Glide thumbnail and a
 * menu button. Tapping the menu button stores the row index in the static
 * ActivityMyCreation.menuPosition and opens a popup with share and delete actions, which read that
 * index when chosen. Share sends the file at that index of ActivityMyCreation.imagePaths through a
 * FileProvider content URI. Delete asks for confirmation, then removes the file and its entry in
 * this adapter's list, sends a media scan broadcast and refreshes the rows.
 */
package com;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.SubMenu;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.PopupMenu;
import androidx.core.content.FileProvider;

import com.bumptech.glide.Glide;
import com.sysaza.birthdaystorymaker.Activity.ActivityMyCreation;
import com.sysaza.birthdaystorymaker.R;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;

public final class CreationAdapter extends BaseAdapter {

    private static LayoutInflater inflater = null;
    /**
     * Prefixed to the share text, which reads as appName followed by " Created By : " and the
     * store link for this package.
     */
    public static String appName = "Birthday Story Maker";
    Activity activity;
    /**
     * The constructor replaces this with the caller's list by reference, so the delete action
     * shrinks the caller's list as well.
     */
    ArrayList<String> paths = new ArrayList<>();
    SparseBooleanArray checkedItems;

    public CreationAdapter(Activity activity, ArrayList<String> paths) {
        this.paths = paths;
        this.activity = activity;
        inflater = (LayoutInflater) this.activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        checkedItems = new SparseBooleanArray(this.paths.size());

    }

    @Override
    public final int getCount() {
        return paths.size();
    }

    /**
     * Returns the position itself rather than the path; code that needs the path has to index into
     * the list.
     */
    @Override
    public final Object getItem(int position) {
        return position;
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }

    @Override
    public final View getView (final int position, View vi, ViewGroup parent) {
        GalleryViewHolder holder;
        // A fresh row inflates list_gallery and caches its icon view in a GalleryViewHolder set as
        // the tag; a recycled row reuses that holder.
        if (vi == null) {
            vi = LayoutInflater.from(activity).inflate(R.layout.list_gallery,
                    parent, false);
            holder = new GalleryViewHolder();
            holder.icon = vi.findViewById(R.id.imgIcon);
            vi.setTag(holder);
        }
        else
            holder = (GalleryViewHolder) vi.getTag();
        // pathText and menuButton are looked up again on every call, recycled or not, so only icon
        // is served from the cached holder.
        holder.pathText = vi.findViewById(R.id.path);
        // Only the last path segment is shown; for example, /a/b/card.jpg appears as card.jpg.
        holder.pathText.setText(new File(paths.get(position)).getName());
        holder.menuButton = vi.findViewById(R.id.menu);

        // A new listener replaces the old one on each bind, so the captured position always
        // matches the row's current data.
        holder.menuButton.setOnClickListener(new OnClickListener() {
            @Override
            public final void onClick(View v) {
                // Both menu actions read this static index after the popup closes; a menu opened
                // on another row overwrites it first.
                ActivityMyCreation.menuPosition = position;
                PopupMenu popup = new PopupMenu(activity, v);

                popup.getMenuInflater().inflate(R.menu.menu, popup.getMenu());
                try {
                    Class<?> cls = Class.forName(popup.getClass().getName());
                    Field mFieldPopup = cls.getDeclaredField("mPopup");
                    mFieldPopup.setAccessible(true);

                } catch (Exception e) {
                    e.printStackTrace();
                }
                final Menu menu = popup.getMenu();
                for (int i = 0; i < menu.size(); i++) {
                    SubMenu subMenu = menu.getItem(i).getSubMenu();
                    if (subMenu != null && subMenu.size() > 0) {
                        for (int j = 0; j < subMenu.size(); j++) {
                            subMenu.getItem(j);
                        }
                    }
                }


                popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {

                    @Override
                    public final boolean onMenuItemClick(MenuItem item) {
                        switch (item.getItemId()) {


                            case R.id.share:

                                // Share sends the file from ActivityMyCreation.imagePaths at
                                // menuPosition, not from this adapter's list, so both lists must
                                // hold the same files in the same order.
                                String url = "https://play.google.com/store/apps/details?id="
                                        + activity.getPackageName();
                                Intent share = new Intent(
                                        Intent.ACTION_SEND);
                                share.setType("image/*");

                                share.putExtra(Intent.EXTRA_TEXT, appName + " Created By : " + url);
                                // getUriForFile turns the file into a content URI under the
                                // authority packageName + ".provider"; it throws
                                // IllegalArgumentException if the file lies outside the paths that
                                // provider is configured for.
                                share.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(
                                        activity,
                                        activity.getPackageName() + ".provider", new File(ActivityMyCreation.imagePaths.get(ActivityMyCreation.menuPosition))));

                                share.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                                // This will allow the target app to read the data
                                share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                activity.startActivity(Intent.createChooser(share,
                                        "Share Image using"));
                                break;

                            case R.id.delete:

                                // The dialog is built fresh for each delete; the transparent
                                // window background lets the delete_confirmation layout draw its
                                // own shape, and touching outside cancels it.
                                final Dialog dialog = new Dialog(activity, R.style.WideDialog);
                                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

                                dialog.setContentView(R.layout.delete_confirmation);

                                dialog.getWindow().setBackgroundDrawable(
                                        new ColorDrawable(Color.TRANSPARENT));

                                dialog.setCanceledOnTouchOutside(true);

                                TextView delete_yes = dialog.findViewById(R.id.delete_yes);

                                delete_yes.setOnClickListener(new OnClickListener() {
                                    @Override
                                    public void onClick(View v) {

                                        // Uses the index saved in ActivityMyCreation.menuPosition, not
                                        // this row's captured position.
                                        File file = new File(paths.get(ActivityMyCreation.menuPosition));
                                        // The list entry is removed next regardless of the file's
                                        // state, so a path whose file is already gone still
                                        // disappears from the list.
                                        if (file.exists()) {
                                            file.delete();
                                        }

                                        paths.remove(ActivityMyCreation.menuPosition);
                                        // The scan broadcast for the deleted file's URI prompts
                                        // the media scanner to update its record for that path.
                                        activity.sendBroadcast(new Intent(
                                                Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                                                Uri.fromFile(file)));
                                        // Rows are redrawn from the shortened list; when the count
                                        // reaches zero, a long toast reports that no images
                                        // remain.
                                        notifyDataSetChanged();
                                        if (paths.size() == 0) {
                                            Toast.makeText(activity, "No Image Found..", Toast.LENGTH_LONG).show();
                                        }
                                        dialog.dismiss();

                                    }
                                });

                                TextView delete_no = dialog.findViewById(R.id.delete_no);

                                delete_no.setOnClickListener(new OnClickListener() {

                                    @Override
                                    public void onClick(View v) {
                                        dialog.dismiss();
                                    }
                                });

                                dialog.show();

                                break;
                        }
                        // Returning true for every item, including ids that have no case, marks
                        // each click as handled.
                        return true;
                    }

                });

                popup.show();

            }
        });


        // Glide loads the file path into the icon, centre-cropped to fill it, with a cross-fade
        // when the image arrives.
        Glide.with(activity).load(paths.get(position)).centerCrop().crossFade().into(holder.icon);
        // Requests a garbage collection after each row bind; the runtime may ignore the request.
        System.gc();

        return vi;

    }


    /**
     * Per-row view cache stored as the row view's tag.
     */
    static final class GalleryViewHolder {
        ImageView icon, menuButton;
        TextView pathText;
    }

}
