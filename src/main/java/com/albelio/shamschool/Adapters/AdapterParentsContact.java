/*
 * Lists parent contacts by full name and opens a chat with a parent's phone number when a row is
 * tapped. The adapter holds the list and a Context, and setArrayList replaces the list and redraws
 * every row. A row tap builds a send link from the parent's phoneNumber and starts it through the
 * adapter's Context. If the target app cannot be found, it falls back to any handler that can view
 * the link.
 */
package com.albelio.shamschool.Adapters;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.albelio.shamschool.Models.ModelUser;
import com.albelio.shamschool.R;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class AdapterParentsContact extends RecyclerView.Adapter<AdapterParentsContact.ViewHolder> {

    List<ModelUser> arrayList;
    /**
     * Used to start the chat activity. It need not be an Activity, which is why the launch adds
     * FLAG_ACTIVITY_NEW_TASK.
     */
    Context context;


    public AdapterParentsContact(List<ModelUser> arrayList, Context context) {
        this.arrayList = arrayList;
        this.context = context;
    }

    public List<ModelUser> getArrayList() {
        return arrayList;
    }

    public void setArrayList(List<ModelUser> arrayList) {
        this.arrayList = arrayList;
        notifyDataSetChanged();
    }

    @SuppressLint("NonConstantResourceId")
    @NotNull
    @Override
    public AdapterParentsContact.ViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_parents_contact, parent, false);
        return new AdapterParentsContact.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NotNull AdapterParentsContact.ViewHolder holder, int position) {
        final ModelUser modelUser = arrayList.get(position);

        // The name is set only when firstName is present, and lastName is joined with one space.
        // For example, first name X and last name Y give "X Y".
        if (modelUser.firstName != null)
            holder.txtViewParentName.setText(modelUser.firstName + " " + modelUser.lastName);
        // The listener captures this bind's user, so a recycled row opens the chat for the parent
        // it currently shows.
        holder.itemView.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        holder.openWhatsApp(modelUser.phoneNumber);
                    }
                }
        );

    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }


    /**
     * An inner, non-static class, so openWhatsApp can reach the adapter's context field.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView txtViewParentName;

        public ViewHolder(View itemView) {
            super(itemView);
            txtViewParentName = itemView.findViewById(R.id.txtViewParentName);
        }

        /**
         * Puts the number into the link's phone query value and limits the intent to one package,
         * so the chat opens in that app.
         */
        private void openWhatsApp(String numero) {
            Uri uri = Uri.parse("https://api.whatsapp.com/send?phone=" + numero);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            intent.setPackage("com.whatsapp");

            try {

                // Starting an activity from a context that is not an Activity requires a new task,
                // so the flag is set before the first attempt.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                context.startActivity(intent);

            } catch (ActivityNotFoundException e) {

                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // When the package is not installed, startActivity throws
                // ActivityNotFoundException. The same link is then reopened with a fresh
                // ACTION_VIEW intent that names no package, so a browser or another handler can
                // take it.
                context.startActivity(new Intent(Intent.ACTION_VIEW, uri));

            }
        }
    }
}
