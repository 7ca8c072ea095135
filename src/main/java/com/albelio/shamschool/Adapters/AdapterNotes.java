/*
 * Renders ModelNotes as cards showing title, body, date, time and user name, plus a reply button
 * whose look and availability depend on the note and on the user's permissions. The permission
 * flag comes from Finals.getPermissions(context): ParentsMessagesReply when isForParents is true
 * and TeachersMessagesReply otherwise. The flag is read both at bind time and again at tap time. A
 * tap on the reply card reaches the OnItemClick callback only when that flag equals "1", so a
 * permission change after binding takes effect on the next tap.
 */
package com.albelio.shamschool.Adapters;

import static android.view.View.GONE;
import static android.view.View.VISIBLE;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.albelio.shamschool.Global.Finals;
import com.albelio.shamschool.Interfaces.OnItemClick;
import com.albelio.shamschool.Models.ModelNotes;
import com.albelio.shamschool.R;

import java.util.ArrayList;

import me.grantland.widget.AutofitTextView;

public class AdapterNotes extends RecyclerView.Adapter<AdapterNotes.ViewHolder> {
    ArrayList<ModelNotes> arrayList;
    private final Context context;
    /**
     * Chooses which permission flag governs replies; it is fixed for the adapter's whole life.
     */
    private final boolean isForParents;

    /**
     * May be null, in which case reply taps do nothing.
     */
    private OnItemClick onItemClick;


    public AdapterNotes(ArrayList<ModelNotes> arrayList, Context context, boolean isForParents, OnItemClick onItemClick) {
        this.arrayList = arrayList;
        this.context = context;
        this.isForParents = isForParents;
        this.onItemClick = onItemClick;
    }

    public ArrayList<ModelNotes> getArrayList() {
        return arrayList;
    }

    public void setArrayList(ArrayList<ModelNotes> arrayList) {
        this.arrayList = arrayList;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_notes, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ModelNotes modelNotes = arrayList.get(position);
        // An empty replies body selects the plain replies icon on a white card, and the reply flag
        // decides visibility: "1" shows the icon, "0" hides it, and any other value leaves the
        // visibility unchanged. A non-empty body switches to the reply icon on a primary-coloured
        // card and does not check permissions.
        if (modelNotes.getRepliesBody().equals("")) {
            holder.imgViewReplies.setImageResource(R.drawable.replies);
            holder.cardViewReplies.setCardBackgroundColor(context.getResources().getColor(R.color.White));
            if ((isForParents ? Finals.getPermissions(context).ParentsMessagesReply : Finals.getPermissions(context).TeachersMessagesReply).equals("1")) {
                holder.imgViewReplies.setVisibility(VISIBLE);
            } else if ((isForParents ? Finals.getPermissions(context).ParentsMessagesReply : Finals.getPermissions(context).TeachersMessagesReply).equals("0")) {
                holder.imgViewReplies.setVisibility(GONE);
            }
        } else {
            holder.imgViewReplies.setImageResource(R.drawable.ic_outline_reply_24);
            holder.cardViewReplies.setCardBackgroundColor(context.getResources().getColor(R.color.colorPrimary));

        }

        // The stroke colour is set only for the values "0" and "1"; a null or any other value
        // leaves the stroke colour from the layout or from the holder's previous bind.
        if (modelNotes.getIsEmergency() != null) {
            if (modelNotes.getIsEmergency().equals("0")) {
                holder.cardNavMain.setStrokeColor(context.getResources().getColor(R.color.redd));
            } else if (modelNotes.getIsEmergency().equals("1")) {
                holder.cardNavMain.setStrokeColor(context.getResources().getColor(R.color.colorPrimary));
            }
        }
        if (modelNotes.getTitle() != null) {
            holder.autoFitTxtNoteTitle.setText(modelNotes.getTitle());
        }
        if (modelNotes.getBody() != null) {
            holder.autoFitTxtNoteBody.setText(modelNotes.getBody());
        }
        // Time is written only when the date is non-null; a null date leaves both the date and
        // time views unchanged.
        if (modelNotes.getDate() != null) {
            holder.date_textview.setText(modelNotes.getDate());
            holder.time_textview.setText(modelNotes.getTime());
        }
        if (modelNotes.getUserName() != null) {
            holder.autoFitTxtNoteUserName.setText(modelNotes.getUserName());
        }

        // The permission is read again on each tap instead of being captured at bind time. The
        // callback receives the bound note and an empty string as its second argument.
        holder.cardViewReplies.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClick != null) {
                    if (isForParents) {
                        if (Finals.getPermissions(context).ParentsMessagesReply.equals("1")) {
                            onItemClick.onItemClick(modelNotes, "");

                        }
                    } else {
                        if (Finals.getPermissions(context).TeachersMessagesReply.equals("1")) {
                            onItemClick.onItemClick(modelNotes, "");

                        }
                    }
                }

            }

        });
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Looked up once per inflated card and reused on every bind.
         */
        AutofitTextView autoFitTxtNoteTitle, autoFitTxtNoteBody, date_textview, autoFitTxtNoteUserName, time_textview;
        CardView cardViewReplies;
        ImageView imgViewReplies;
        MaterialCardView cardNavMain;

        public ViewHolder(View itemView) {
            super(itemView);
            autoFitTxtNoteTitle = itemView.findViewById(R.id.autoFitTxtNoteTitle);
            autoFitTxtNoteBody = itemView.findViewById(R.id.autoFitTxtNoteBody);
            date_textview = itemView.findViewById(R.id.date_textview);
            autoFitTxtNoteUserName = itemView.findViewById(R.id.autoFitTxtNoteUserName);
            cardViewReplies = itemView.findViewById(R.id.cardViewReplies);
            imgViewReplies = itemView.findViewById(R.id.imgViewReplies);
            cardNavMain = itemView.findViewById(R.id.cardNavMain);
            time_textview = itemView.findViewById(R.id.time_textview);
        }
    }
}
