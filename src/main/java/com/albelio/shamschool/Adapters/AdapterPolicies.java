/*
 * Lists policies in one of two layouts chosen by the from string. "main" gives a compact row that
 * opens the Policy screen for its position. Any other value gives a full row with a rating, a link
 * card and, where the user's permission for the current tab allows, edit and delete buttons.
 * Permission flags come from Finals.getPermissions and are matched to tabPosition 0, 1 or 2. Edit,
 * delete and download taps go to the OnItemClickEditAndDelete callback, while a row tap in the
 * full layout opens PolicyDetails with the policy passed as an extra.
 */
package com.albelio.shamschool.Adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.albelio.shamschool.Global.Finals;
import com.albelio.shamschool.Interfaces.OnItemClickEditAndDelete;
import com.albelio.shamschool.Models.ModelPolicy;
import com.albelio.shamschool.Policy;
import com.albelio.shamschool.PolicyDetails;
import com.albelio.shamschool.R;

import org.jetbrains.annotations.NotNull;

import java.util.List;

import me.grantland.widget.AutofitTextView;

public class AdapterPolicies extends RecyclerView.Adapter<AdapterPolicies.ViewHolder> {

    List<ModelPolicy> arrayList;
    private final OnItemClickEditAndDelete onItemClickEditAndDelete;
    private final Context context;

    /**
     * Chooses both the layout and the tap behaviour. It must be non-null, since it is compared
     * with equals in every create and bind.
     */
    String from;
    /**
     * Index of the tab this list belongs to. The values 0, 1 and 2 select which permission flag
     * allows editing.
     */
    int tabPosition;


    public AdapterPolicies(List<ModelPolicy> arrayList, Context context, String from, int tabPosition
            , OnItemClickEditAndDelete onItemClickEditAndDelete) {
        this.from = from;
        this.arrayList = arrayList;
        this.context = context;
        this.onItemClickEditAndDelete = onItemClickEditAndDelete;
        this.tabPosition = tabPosition;
    }

    public List<ModelPolicy> getArrayList() {
        return arrayList;
    }

    public void setArrayList(List<ModelPolicy> arrayList) {
        this.arrayList = arrayList;
        notifyDataSetChanged();
    }


    @SuppressLint("NonConstantResourceId")
    @NotNull
    @Override
    public AdapterPolicies.ViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        View view;
        // Every holder in one adapter gets the same layout, because from is fixed and no view
        // types are declared.
        if (from.equals("main")) {
            view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.row_main_policy, parent, false);
        } else {
            view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.row_policy, parent, false);
        }
        return new AdapterPolicies.ViewHolder(view, onItemClickEditAndDelete);
    }

    @Override
    public void onBindViewHolder(@NotNull AdapterPolicies.ViewHolder holder, int position) {
        final ModelPolicy modelPolicy = arrayList.get(position);
        // Only the full layout has a RatingBar. The rating is a string parsed with
        // Float.parseFloat, so a null or non-numeric value throws; "3.5" shows three and a half
        // stars.
        if (!from.equals("main"))
            holder.rating.setRating(Float.parseFloat(modelPolicy.getRating()));

        if (modelPolicy.getTitle() != null)
            holder.autoFitTxtTitle.setText(modelPolicy.getTitle());

        if (modelPolicy.getBody() != null)
            holder.autoFitTxtBody.setText(modelPolicy.getBody());

        // A link of "0" marks a policy with no file, which hides the link card. Any other value
        // shows the card. getLink must not return null here.
        if (modelPolicy.getLink().equals("0")) {
            holder.cardViewLinkPolicy.setVisibility(View.GONE);
        } else
            holder.cardViewLinkPolicy.setVisibility(View.VISIBLE);

        if (from.equals("main")) {
            holder.itemView.setOnClickListener(
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // This local variable shadows the adapter's from field. It is the
                            // audience flag sent to Policy: "1" when the policy is for parents,
                            // otherwise "0".
                            String from = "0";
                            if (modelPolicy.getIsForParent().equals("1"))
                                from = "1";

                            Intent i = new Intent(context, Policy.class);
                            // Passes the position from the last bind, so it refers to the row's
                            // place in the list at that time.
                            i.putExtra("positionPolicy", position);
                            i.putExtra("from", from);
                            context.startActivity(i);
                        }
                    }
            );
        } else {
            // Edit and delete appear only when the flag for this tab equals "1". For example,
            // tabPosition 1 with ParentsPolicies "1" shows them, while tabPosition 1 with only
            // TeachersPolicies "1" hides them. getPermissions may be called up to three times per
            // bind.
            if ((Finals.getPermissions(context).TeachersPolicies.equals("1") && tabPosition == 0)
                    ||
                    (Finals.getPermissions(context).ParentsPolicies.equals("1") && tabPosition == 1)
                    ||
                    (Finals.getPermissions(context).ManagementsPolicies.equals("1") && tabPosition == 2)) {
                holder.imgViewDeletePolicy.setVisibility(View.VISIBLE);
                holder.imgViewEditPolicy.setVisibility(View.VISIBLE);
                holder.imgViewDeletePolicy.setOnClickListener(
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (holder.onItemClickEditAndDelete2 != null) {
                                    onItemClickEditAndDelete.onItemDelete(modelPolicy);
                                }
                            }
                        }
                );
                holder.imgViewEditPolicy.setOnClickListener(
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (holder.onItemClickEditAndDelete2 != null) {
                                    onItemClickEditAndDelete.onItemEdit(modelPolicy);
                                }
                            }
                        }
                );
            } else {
                // The buttons are hidden explicitly, so a recycled row that once showed them does
                // not keep them.
                holder.imgViewDeletePolicy.setVisibility(View.GONE);
                holder.imgViewEditPolicy.setVisibility(View.GONE);
            }
            holder.cardViewLinkPolicy.setOnClickListener(
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The callback is called here without a null check, so a non-null
                            // callback is needed whenever from is not "main".
                            onItemClickEditAndDelete.onItemDownload(modelPolicy);
                        }
                    }
            );
            // A tap on the row opens the policy to read it.
            holder.itemView.setOnClickListener(view -> Finals.newIntentOneExtra(context, PolicyDetails.class, Finals.MODEL_POLICY, modelPolicy));
        }
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        AutofitTextView autoFitTxtTitle;
        AutofitTextView autoFitTxtBody;
        CardView cardViewLinkPolicy;
        ImageView imgViewEditPolicy;
        ImageView imgViewDeletePolicy;
        RatingBar rating;
        /**
         * Copy of the adapter's callback. The edit and delete handlers test it for null before
         * calling the adapter's own callback.
         */
        OnItemClickEditAndDelete onItemClickEditAndDelete2;

        public ViewHolder(View itemView, OnItemClickEditAndDelete onItemClickEditAndDelete) {
            super(itemView);
            autoFitTxtTitle = itemView.findViewById(R.id.autoFitTxtTitle);
            autoFitTxtBody = itemView.findViewById(R.id.autoFitTxtBody);
            cardViewLinkPolicy = itemView.findViewById(R.id.cardViewLinkPolicy);
            imgViewDeletePolicy = itemView.findViewById(R.id.imgViewDeletePolicy);
            imgViewEditPolicy = itemView.findViewById(R.id.imgViewEditPolicy);
            rating = itemView.findViewById(R.id.rating);
            onItemClickEditAndDelete2 = onItemClickEditAndDelete;
        }
    }
}
