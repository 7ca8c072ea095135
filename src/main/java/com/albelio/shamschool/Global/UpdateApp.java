/*
 * Keeps the texts, link and mandatory flag given at construction and builds a custom AlertDialog
 * from them when goToMainThread is called. The flag controls three things: whether back or an
 * outside tap can close the dialog, whether the positive button closes it before opening the link,
 * and whether the negative button shows.
 */
package com.albelio.shamschool.Global;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.albelio.shamschool.databinding.UpdateAppCustomDialogBinding;

/**
 * The "new version" dialog: title, body and a button that opens the store link. A mandatory update
 * cannot be dismissed and offers no "later" button.
 */
public class UpdateApp {
    /**
     * Used for the dialog builder and to start the link's activity, while activity supplies the
     * layout inflater and the UI thread.
     */
    private final Context context;
    private final Activity activity;
    private final String title;
    private final String body;
    private final String titleBottom;
    private final boolean ifMandatory;
    private final String link;

    public UpdateApp(Context context, Activity activity, String title, String body, String titleBottom, boolean ifMandatory, String link) {
        this.context = context;
        this.activity = activity;
        this.title = title;
        this.body = body;
        this.titleBottom = titleBottom;
        this.ifMandatory = ifMandatory;
        this.link = link;
    }

    /**
     * Shows the dialog on the activity's main thread, whichever thread calls it.
     */
    public void goToMainThread() {
        activity.runOnUiThread(this::showDialog);
    }

    /**
     * Reached only through goToMainThread, so it always runs on the UI thread.
     */
    private void showDialog() {
        UpdateAppCustomDialogBinding binding = UpdateAppCustomDialogBinding.inflate(activity.getLayoutInflater());
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context);
        dialogBuilder.setView(binding.getRoot());
        dialogBuilder.setCancelable(!ifMandatory);

        binding.titleTextView.setText(title);
        binding.messageTextView.setText(body);
        binding.positiveButton.setText(titleBottom);

        // The dialog is created before the button listeners are attached so that they can capture
        // it to dismiss it.
        final AlertDialog alertDialog = dialogBuilder.create();
        alertDialog.show();
        binding.positiveButton.setOnClickListener(v -> {
            // For a mandatory update the dialog stays open after the link opens, so it is still
            // showing when the user comes back to the app.
            if (!ifMandatory) {
                alertDialog.dismiss();
            }
            // Opens the link in whatever app handles ACTION_VIEW for it.
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
        });
        if (ifMandatory) {
            binding.negativeButton.setVisibility(View.GONE);
        } else {
            // This button only closes the dialog; nothing records that the update was put off.
            binding.negativeButton.setText("لاحقاً");
            binding.negativeButton.setOnClickListener(v -> alertDialog.dismiss());
        }
    }
}
