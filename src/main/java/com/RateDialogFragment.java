/*
 * Shows a rating prompt dialog and offers a connectivity check that runs before the app's store
 * page is opened. onCreateDialog builds a title-less, full-width dialog from the rateas layout and
 * reads its arguments. button_name relabels the later button, and exitboolean makes that button
 * also finish the host activity. The rate button calls isNetworkAvailable; when it reports a
 * connection, the button opens the store listing for this package and clears a preference flag,
 * and it dismisses the dialog in every case. The fragment needs an arguments Bundle, because
 * getArguments() is dereferenced without a check.
 */
package com;

import android.app.Dialog;
import android.app.DialogFragment;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.Toast;

import com.sysaza.birthdaystorymaker.R;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

public final class RateDialogFragment extends DialogFragment {

    Dialog dialog;

    /**
     * Returns true at once when the active network reports connected or connecting. With no active
     * network, it scans all networks and returns true only for a WIFI or MOBILE entry that is both
     * connected and available. Every path returns a boxed true or false, never null.
     */
    public static Boolean isNetworkAvailable(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        final NetworkInfo netInfo = cm.getActiveNetworkInfo();
        if ((netInfo == null || !netInfo.isConnectedOrConnecting())
                && (netInfo == null || !netInfo.isConnected() || !cm
                .getActiveNetworkInfo().isAvailable())) {
            if (netInfo != null && netInfo.isConnected()) {
                try {
                    URL url = new URL("http://www.google.com");
                    HttpURLConnection urlc = (HttpURLConnection) url
                            .openConnection();
                    // Only an HTTP 200 response counts as online; the connect timeout is 3000 ms,
                    // and a malformed URL or any I/O error gives false.
                    urlc.setConnectTimeout(3000);
                    urlc.connect();
                    return (urlc.getResponseCode() == 200);

                } catch (MalformedURLException e) {
                    e.printStackTrace();
                    return false;
                } catch (IOException e) {
                    e.printStackTrace();
                    return false;
                }
            } else if (cm != null) {
                // Type names are compared ignoring case, so "wifi" matches too; other types such
                // as ETHERNET never return true here, even when they are connected.
                for (NetworkInfo network : cm.getAllNetworkInfo()) {
                    System.out.println("get network type :::"
                            + network.getTypeName());
                    if (network.getTypeName().equalsIgnoreCase("WIFI")) {
                        if (network.isConnected() && network.isAvailable())
                            return true;
                    } else if (network.getTypeName().equalsIgnoreCase(
                            "MOBILE")) {
                        if (network.isConnected() && network.isAvailable())
                            return true;
                    }
                }
                return false;
            } else
                return false;
        } else {
            return true;
        }
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        // The base dialog is reused and restyled; the title feature is requested before
        // setContentView because the window rejects feature requests once content is set.
        dialog = super.onCreateDialog(savedInstanceState);
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.rateas);
        // Full width with height wrapping the content.
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        Button rate_now = dialog.findViewById(R.id.ll_rate_now);
        Button rate_later = dialog.findViewById(R.id.ll_rate_later);
        dialog.findViewById(R.id.tv_subtext);

        getArguments().getString("subtext");
        // Without button_name the layout's own label stays, and exitboolean defaults to false when
        // the key is absent.
        String btn_name = getArguments().getString("button_name");
        final boolean exitboolean = getArguments().getBoolean("exitboolean", false);
        if (btn_name != null) {
            rate_later.setText(btn_name);
        }

        rate_now.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public final void onClick(View v) {

                                            // The click handler uses getContext(), so it relies on
                                            // the fragment still being attached when the tap
                                            // arrives.
                                            if (isNetworkAvailable(getContext())) {

                                                String link = "https://play.google.com/store/apps/details?id=" + getContext().getPackageName();
                                                Intent intent = null;
                                                try {
                                                    intent = new Intent(Intent.ACTION_VIEW);
                                                    intent.setData(Uri.parse(link));
                                                    // If no app can handle the view intent,
                                                    // startActivity throws into the outer catch, so the
                                                    // preference below is not written.
                                                    startActivity(intent);
                                                    try {
                                                        // Writes checkRateas = false to the private Rate_As
                                                        // preferences only after the store page has
                                                        // launched.
                                                        RateDialogFragment.this.getActivity()
                                                                .getSharedPreferences("Rate_As", Context.MODE_PRIVATE).edit()
                                                                .putBoolean("checkRateas", false).apply();
                                                    } catch (Exception ex) {
                                                        ex.printStackTrace();
                                                    }
                                                } catch (Exception ex) {
                                                    ex.printStackTrace();
                                                }


                                            } else
                                                Toast.makeText(getContext(), "Please check your internet connection ...", Toast.LENGTH_SHORT).show();

                                            // Dismissed whether the link opened, failed or the
                                            // network check reported offline.
                                            dialog.dismiss();
                                        }
                                    }
        );
        rate_later.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                // With exitboolean set, the later button also finishes the host activity after
                // dismissing the dialog.
                if (exitboolean) {
                    dialog.dismiss();
                    RateDialogFragment.this.getActivity().finish();
                } else {
                    dialog.dismiss();
                }
            }
        });
        return dialog;
    }
}
