/*
 * Shows a classroom's subjects as rows and lets a user delete a subject from that classroom
 * through the server. onBindViewHolder fills each row's name and shows or hides the delete control
 * from the Subjects permission read via Finals. A tap on delete goes through two confirmation
 * dialogs in ViewHolder before deleteDetailsSubjects posts the request. The classroomId given at
 * construction is sent with every delete, and on a "yes" reply the subject is removed from the
 * list that getArrayList returns and all rows are redrawn.
 */
package com.albelio.shamschool.Adapters;

import android.app.ProgressDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.albelio.shamschool.Global.Finals;
import com.albelio.shamschool.Models.ModelSubject;
import com.albelio.shamschool.R;
import com.albelio.shamschool.Retrofit.ApiClient;
import com.albelio.shamschool.Retrofit.InterFaces.ApiInterFace;

import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AdapterDetailsSubject extends RecyclerView.Adapter<AdapterDetailsSubject.ViewHolder>{

    /**
     * Backing list, held by reference and not copied; it is read by index on bind and changed in
     * place on a successful delete, so the caller's list changes too.
     */
    List<ModelSubject> arrayList;
    Context context;
    /**
     * Classroom the subjects belong to; sent as classroomId in every delete request.
     */
    String classroomId;
    public AdapterDetailsSubject(List<ModelSubject> arrayList, Context context,String classroomId) {
        this.arrayList = arrayList;
        this.context = context;
        this.classroomId = classroomId;
    }

    public List<ModelSubject> getArrayList() {
        return arrayList;
    }

    /**
     * Replaces the list wholesale and redraws every row; later deletes remove from this new list.
     */
    public void setArrayList(List<ModelSubject> arrayList) {
        this.arrayList = arrayList;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_subject,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ModelSubject modelSubject = arrayList.get(position);
        // Subjects permission "0" hides both controls and "1" shows them; any other value leaves
        // whatever visibility the recycled row already had.
        if(Finals.getPermissions(context).Subjects.equals("0")){
            holder.llllEdit.setVisibility(View.GONE);
            holder.deleteLayout.setVisibility(View.GONE);
        }else if(Finals.getPermissions(context).Subjects.equals("1")){
            holder.llllEdit.setVisibility(View.VISIBLE);
            holder.deleteLayout.setVisibility(View.VISIBLE);
        }
        // Runs after the permission branch, so the edit layout is hidden on every row whatever the
        // permission; only the delete layout follows it.
        holder.llllEdit.setVisibility(View.GONE);
        // A null name leaves the previous text, which on a recycled row belongs to another
        // subject.
        if(modelSubject.name != null){
            holder.txtViewSubjectName.setText(modelSubject.name);
        }

        // The listener is reattached on each bind so it captures this row's current model.
        holder.deleteLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                holder.showDialogDeleteDetailsSubject(modelSubject);
            }
        });

    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder{
        TextView txtViewSubjectName;
        LinearLayout deleteLayout,llllEdit;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            txtViewSubjectName = itemView.findViewById(R.id.txtViewSubjectName);
            deleteLayout = itemView.findViewById(R.id.llll);
            llllEdit = itemView.findViewById(R.id.llllEdit);
        }
        /**
         * Confirming the first dialog opens a second, identical dialog, and only confirming that
         * one calls deleteDetailsSubjects; at each step the listener is registered with Finals
         * after its dialog is shown.
         */
        private void showDialogDeleteDetailsSubject(ModelSubject modelSubject){
            Finals.showConfirmDialog(context,
                    "حذف مادة",
                    "انت على وشك حذف هذه المادة");
            Finals.setOnItemClickListener(new Finals.OnItemClickListener() {
                @Override
                public void onItemClicked(Object object) {
                    Finals.showConfirmDialog(context,
                            "حذف مادة",
                            "انت على وشك حذف هذه المادة");

                    Finals.setOnItemClickListener(new Finals.OnItemClickListener() {
                        @Override
                        public void onItemClicked(Object object) {
                            deleteDetailsSubjects(modelSubject.id,modelSubject);
                        }
                    });
                }
            });

        }
        private void deleteDetailsSubjects(String subjectsId,ModelSubject modelSubject){

            // The progress dialog cannot be cancelled, so it blocks input until one of the
            // Retrofit callbacks dismisses it.
            ProgressDialog dialog = new ProgressDialog(context);
            dialog.setMessage("انتظر من فضلك..");
            dialog.setCancelable(false);
            dialog.show();

            HashMap<String,String> map =
                    new HashMap<>();
            // The page key selects the server action; the request uses the insert endpoint, and
            // the reply is a plain string.
            map.put("page","deleteDetailsSubjects");
            map.put("subjectId", subjectsId);
            map.put("classroomId", classroomId);

            ApiInterFace apiInterFace = ApiClient.getApiClient().create(ApiInterFace.class);
            Call<String> call = apiInterFace.insert(map);
            call.enqueue(new Callback<String>() {
                @Override
                public void onResponse(Call<String> call, Response<String> response) {
                    dialog.dismiss();
                    // A null body, or a body other than "yes" or "no", only closes the progress
                    // dialog and shows no message.
                    if(response.body() != null){
                        if(response.body().equals("yes")){
                            // Removes by equality rather than by position, so a row that moved
                            // since binding is still found; the whole list is then redrawn.
                            getArrayList().remove(modelSubject);
                            notifyDataSetChanged();
                            Toast.makeText(context, "تم حذف المادة بنجاح", Toast.LENGTH_SHORT).show();
                        }else if(response.body().equals("no")){
                            Toast.makeText(context, "حدث خطأ حاول مجددا", Toast.LENGTH_SHORT).show();
                        }
                    }
                }

                @Override
                public void onFailure(Call<String> call, Throwable t) {
                    // Network and conversion failures arrive here; the list is left unchanged.
                    dialog.dismiss();
                    Toast.makeText(context, "هناك مشكلة في الاتصال بالإنترنت", Toast.LENGTH_SHORT).show();
                }
            });
        }
    }
}
