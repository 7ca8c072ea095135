/*
 * Lists contact numbers grouped under department headers. A ModelContactNumbers with id -5 is a
 * header showing its name, and every other item is a person row with name and specialization.
 * getItemViewType maps each item to type 0 or 1, onCreateViewHolder inflates the matching layout,
 * and onBindViewHolder repeats the same id test to choose its cast. Tapping a person row opens a
 * WhatsApp chat link for that row's phone number, falling back to any app that can view the link.
 */
package com.albelio.shamschool.Adapters;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.albelio.shamschool.Models.ModelContactNumbers;
import com.albelio.shamschool.R;

import java.util.List;

public class AdapterContactNumbers extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<ModelContactNumbers> items;
    private final Context context;

    public void setArrayList(List<ModelContactNumbers> items) {

        // notifyDataSetChanged makes RecyclerView query types and rebind every row from the new
        // list.
        this.items = items;
        notifyDataSetChanged();
    }

    public AdapterContactNumbers(List<ModelContactNumbers> items, Context context) {


        this.items = items;
        this.context = context;


    }

    public static class ViewHolder extends RecyclerView.ViewHolder {


        public TextView specialization_textview, name_textview;

        public ViewHolder(View v) {
            super(v);


            specialization_textview =  v.findViewById(R.id.specialization_textview);
            name_textview =  v.findViewById(R.id.name_textview);

        }
    }

    public static class typeViewHolder extends RecyclerView.ViewHolder {


        public TextView department_name;


        public typeViewHolder(View view) {
            super(view);
            department_name= (TextView) view.findViewById(R.id.department_name);

        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        RecyclerView.ViewHolder viewHolder = null;

        // getItemViewType only returns 0 or 1, and the default throws rather than returning a null
        // holder.
        switch (viewType) {

            case 0:

                View v0 = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_management_department, parent, false);
                viewHolder = new typeViewHolder(v0);

                break;

            case 1:

                View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_management_employee, parent, false);
                viewHolder = new ViewHolder(v);

                break;

            default:

                throw new IllegalStateException("Unexpected value: " + viewType);

        }



        return viewHolder;
    }

    @Override
    public int getItemViewType(int position) {


        // an id of -5 marks a department header row
        if (items.get(position).id== -5){
            return 0;}
        else
        {return 1;}
           }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

                ModelContactNumbers model = items.get(position);

        if (model == null){
        }
        else {
            // Uses the same id test as getItemViewType, so each cast matches the holder type
            // created for this position.
            if (model.id== -5){

                typeViewHolder view0=( typeViewHolder ) holder;
                ///// header
                view0.department_name.setText(model.name);
            }
            else {
                ViewHolder view = (ViewHolder) holder;

                view.name_textview.setText(model.name);
                view.specialization_textview.setText(model.specialization);

            // Only person rows get a click listener; header rows have none set by this adapter.
            view.itemView.setOnClickListener(view1 -> openWhatsApp(model.phoneNumber));

        }}

        }

    private void openWhatsApp(String phoneNumber){

        // phoneNumber is appended to the query string as given, with no encoding or validation.
        Uri uri = Uri.parse("https://api.whatsapp.com/send?phone="+phoneNumber);
        Intent sendIntent = new Intent(Intent.ACTION_VIEW,uri);
        // Limiting the intent to the com.whatsapp package makes startActivity throw
        // ActivityNotFoundException when that app is absent, which leads to the fallback below.
        sendIntent.setPackage("com.whatsapp");

        try {
            // FLAG_ACTIVITY_NEW_TASK lets startActivity work when context is not an Activity.
            sendIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(sendIntent);
        } catch (ActivityNotFoundException e) {
            // WhatsApp is not installed, open the link in any app that can handle it
            sendIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // The fresh intent has no package set, so the system may pick any handler for the
            // link, such as a browser. An ActivityNotFoundException from this second start is not
            // caught.
            Intent browserIntent = new Intent(Intent.ACTION_VIEW,uri);
            browserIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(browserIntent);
        }
    }
    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so they shift whenever items are inserted or removed.
        return position;
    }
}
