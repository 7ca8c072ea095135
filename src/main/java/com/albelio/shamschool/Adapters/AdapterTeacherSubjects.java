/*
 * Shows a teacher's subject assignments as list rows, each with section, class, classroom and
 * subject names and a delete icon. Binding fills the text views from the model at the given
 * position and wires the icon to the holder's confirm-then-delete flow.
 * showDialogDeleteTeacherSubject opens a confirm dialog through Finals and registers a listener
 * that calls deleteTeacherSubject. That method posts a "deleteTeacherSubject" request and, on a
 * "yes" reply, removes the model from the shared list and refreshes. The adapter's list and
 * context are read by both the adapter and its inner holders.
 */
package com.albelio.shamschool.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.albelio.shamschool.Global.Finals;
import com.albelio.shamschool.Models.ModelTeacherSubjects;
import com.albelio.shamschool.R;

import java.util.HashMap;
import java.util.List;

public class AdapterTeacherSubjects extends RecyclerView.Adapter<AdapterTeacherSubjects.ViewHolder> {

    /**
     * Backing list shared with the inner ViewHolder; deletes remove from this same object the
     * caller passed in, so the caller's list shrinks too.
     */
    List<ModelTeacherSubjects> arrayList;
    Context context;

    //constructor
    public AdapterTeacherSubjects(List<ModelTeacherSubjects> arrayList, Context context) {
        this.arrayList = arrayList;
        this.context = context;
    }

    public List<ModelTeacherSubjects> getArrayList() {
        return arrayList;
    }

    /**
     * Replaces the reference without copying and redraws every row; later edits to the passed list
     * show only after another notify.
     */
    public void setArrayList(List<ModelTeacherSubjects> arrayList) {
        this.arrayList = arrayList;
        notifyDataSetChanged();
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_teacher_subjects, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ModelTeacherSubjects modelTeachersSubjects = arrayList.get(position);

        // Each field is set only when non-null, so a null field leaves whatever text the recycled
        // row view last held.
        if (modelTeachersSubjects.sectionName != null) {
            holder.txtViewSectionName.setText(modelTeachersSubjects.sectionName);
        }

        if (modelTeachersSubjects.className != null){
            holder.txtViewClassName.setText(modelTeachersSubjects.className);
        }

        if (modelTeachersSubjects.classroomName != null){
            holder.txtViewClassroomName.setText(modelTeachersSubjects.classroomName);
        }

        if (modelTeachersSubjects.subjectName != null){
            holder.txtViewSubjectName.setText(modelTeachersSubjects.subjectName);
        }

        // The listener is re-created on every bind so it always captures the model of the row now
        // shown.
        holder.imgViewDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                holder.showDialogDeleteTeacherSubject(modelTeachersSubjects);
            }
        });
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView txtViewSectionName, txtViewClassName, txtViewClassroomName, txtViewSubjectName;
        ImageView imgViewDelete;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            txtViewSectionName = itemView.findViewById(R.id.txtViewSectionName);
            txtViewClassName = itemView.findViewById(R.id.txtViewClassName);
            imgViewDelete = itemView.findViewById(R.id.imgViewDelete);
            txtViewClassroomName = itemView.findViewById(R.id.txtViewClassroomName);
            txtViewSubjectName = itemView.findViewById(R.id.txtViewSubjectName);
        }


        /**
         * The map names the server page and the id; Finals.insert sends it and the listener
         * registered next gets the reply: "yes" removes the first element equal to this model and
         * redraws, "no" shows an error toast, and any other string does nothing.
         */
        public void deleteTeacherSubject(String teacherSubjectId, ModelTeacherSubjects modelTeacherSubjects) {
            HashMap<String, String> map = new HashMap<>();
            map.put("page", "deleteTeacherSubject");
            map.put("teacherSubjectId", teacherSubjectId);

            Finals.insert(context, map);

            Finals.onItemClickListenerResponse(new Finals.OnItemClickListenerResponse() {
                @Override
                public void onItemClickResponse(String result) {
                    if (result.equals("yes")) {
                        arrayList.remove(modelTeacherSubjects);
                        notifyDataSetChanged();

                        Toast.makeText(context, "تم حذف المادة بنجاح", Toast.LENGTH_SHORT).show();
                    } else if (result.equals("no")) {
                        Toast.makeText(context, "هناك مشكلة.. حاول من جديد", Toast.LENGTH_SHORT).show();
                    }
                }
            });
        }

        /**
         * Nothing is deleted until the listener passed to Finals.setOnItemClickListener fires; its
         * position argument is ignored and the model's own id is passed on.
         */
        public void showDialogDeleteTeacherSubject(ModelTeacherSubjects modelTeacherSubjects){
            Finals.showConfirmDialog(context, "حذف مادة", "هل تريد بالتأكيد حذف هذه المادة ؟");
            Finals.setOnItemClickListener(new Finals.OnItemClickListener() {
                @Override
                public void onItemClicked(Object position) {
                    deleteTeacherSubject(modelTeacherSubjects.id, modelTeacherSubjects);
                }
            });
        }
    }
}
