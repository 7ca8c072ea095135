/*
 * Lists lesson time slots with their section, lesson number, begin and end times, and offers edit
 * and delete on each row. Editing hands the row's model to the UpdateLessonsTimes screen through
 * an Intent. Deleting shows a confirmation via Finals; once it is confirmed,
 * ViewHolder.deleteLesson sends the slot id to the server. The reply is parsed into ModelPublic:
 * its message is shown, and code 200 removes the slot from the list this adapter shares with its
 * caller.
 */
package com.albelio.shamschool.Adapters;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.albelio.shamschool.Global.Finals;
import com.albelio.shamschool.Models.ModelLessonsTimes;
import com.albelio.shamschool.Models.ModelPublic;
import com.albelio.shamschool.R;
import com.albelio.shamschool.Retrofit.ApiClient;
import com.albelio.shamschool.Retrofit.InterFaces.ApiInterFace;
import com.albelio.shamschool.UpdateLessonsTimes;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AdapterLessonsTimes extends RecyclerView.Adapter<AdapterLessonsTimes.ViewHolder> {
    /**
     * Held by reference and not copied, so removals after a delete are visible to whoever passed
     * the list in.
     */
    ArrayList<ModelLessonsTimes> arrayList;
    private final Context context;

    public AdapterLessonsTimes(ArrayList<ModelLessonsTimes> arrayList, Context context) {
        this.arrayList = arrayList;
        this.context = context;
    }
    //getter and setter


    public ArrayList<ModelLessonsTimes> getArrayList() {
        return arrayList;
    }

    /**
     * Swaps in a new list and redraws all rows; a later delete removes from this new list.
     */
    public void setArrayList(ArrayList<ModelLessonsTimes> arrayList) {
        this.arrayList = arrayList;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_lessons_number,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Each text field is set only when it is non-null; a null keeps the recycled row's old
        // text.
        ModelLessonsTimes modelLessonsTimes = arrayList.get(position);
        if(modelLessonsTimes.sectionName != null){
            holder.txtViewSectionName.setText(modelLessonsTimes.sectionName);
        }
        if(modelLessonsTimes.lessonNumber != null){
            holder.txtViewLessonNumber.setText(modelLessonsTimes.lessonNumber);
        }
        if(modelLessonsTimes.begin != null){
            holder.txtViewBegin.setText(modelLessonsTimes.begin);
        }
        if(modelLessonsTimes.end != null){
            holder.txtViewEnd.setText(modelLessonsTimes.end);
        }
        holder.imgViewEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The whole model travels as an extra under the key modelLessonsTimes, so its type
                // must be Serializable or Parcelable for putExtra to accept it.
                Intent intent = new Intent(context, UpdateLessonsTimes.class);
                intent.putExtra("modelLessonsTimes",modelLessonsTimes);
                context.startActivity(intent);
            }
        });
        holder.imgViewDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirmation goes through Finals; the listener registered right after the dialog
                // is what triggers deleteLesson.
                Finals.showConfirmDialog(context,
                        "حذف حصة",
                        "هل أنت متأكد من حذف هذه الحصة ؟");
                Finals.setOnItemClickListener(new Finals.OnItemClickListener() {
                    @Override
                    public void onItemClicked(Object object) {
                        // Both the model and the bound position are passed; deleteLesson finds the
                        // row by the model.
                        holder.deleteLesson(modelLessonsTimes,position);
                    }
                });

            }
        });

    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView txtViewSectionName,txtViewLessonNumber,txtViewBegin,txtViewEnd;
        ImageView imgViewEdit,imgViewDelete;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            txtViewSectionName = itemView.findViewById(R.id.txtViewSectionName);
            txtViewLessonNumber = itemView.findViewById(R.id.txtViewLessonNumber);
            txtViewBegin = itemView.findViewById(R.id.txtViewBegin);
            txtViewEnd = itemView.findViewById(R.id.txtViewEnd);
            imgViewEdit = itemView.findViewById(R.id.imgViewEdit);
            imgViewDelete = itemView.findViewById(R.id.imgViewDelete);

        }
        //delete lessonTime
        public void deleteLesson(ModelLessonsTimes modelLessonsTimes, int position){
            // The dialog cannot be cancelled, which keeps the user from acting on the list while
            // the request is in flight; both callbacks dismiss it.
            ProgressDialog dialog = new ProgressDialog(context);
            dialog.setMessage("انتظر من فضلك..");
            dialog.setCancelable(false);
            dialog.show();

            //insert value to Api
            HashMap<String,String> map = new HashMap<>();
            // page selects the server action and Id carries the slot id; the reply is converted to
            // ModelPublic rather than a plain string.
            map.put("page","deleteLessonTimes");
            map.put("Id",modelLessonsTimes.id);
            ApiInterFace apiInterFace = ApiClient.getApiClient().create(ApiInterFace.class);
            Call<ModelPublic> call = apiInterFace.insertLesson(map);
            call.enqueue(new Callback<ModelPublic>() {
                @Override
                public void onResponse(Call<ModelPublic> call, Response<ModelPublic> response) {
                    dialog.dismiss();
                    if(response.body() != null){
                        // The server's message is shown for success and failure alike; only the
                        // code decides whether the row is removed.
                        Toast.makeText(context, response.body().message, Toast.LENGTH_SHORT).show();
                        if(response.body().code == 200){
                            // the bound position may be stale after earlier removals
                            int index = arrayList.indexOf(modelLessonsTimes);
                            // -1 means the model is no longer in the list, for example after
                            // setArrayList replaced it, so nothing is removed.
                            if(index != -1){
                                arrayList.remove(index);
                                // notifyItemRemoved animates only this row, unlike the full redraw
                                // that setArrayList triggers.
                                notifyItemRemoved(index);
                            }
                        }

                    }
                }

                @Override
                public void onFailure(Call<ModelPublic> call, Throwable t) {
                    // A failure leaves the list untouched, so the user can retry from the same
                    // row.
                    dialog.dismiss();
                    Toast.makeText(context, "هناك مشكلة بالاتصال باللإنترنت.. حاول مجددا", Toast.LENGTH_SHORT).show();

                }
            });
        }
    }
}
