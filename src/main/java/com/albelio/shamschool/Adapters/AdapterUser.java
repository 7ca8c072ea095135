/*
 * Lists user accounts by full name, switching between two modes set by withEdit. In edit mode each
 * row shows an edit icon that opens UpdateTeacher with the model, and a delete area that leads
 * through two confirm dialogs to a "deleteAccount" request; a "yes" reply removes the user from
 * the shared list. In view mode those controls are hidden and tapping a row opens an attendance
 * screen picked by accountTypeId. The screen opens only when the matching permission flag from
 * Finals.getPermissions is "1"; otherwise a toast explains the refusal.
 */
package com.albelio.shamschool.Adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.albelio.shamschool.Global.Finals;
import com.albelio.shamschool.Interfaces.OnItemClickEditAndDelete;
import com.albelio.shamschool.Models.ModelUser;
import com.albelio.shamschool.PresenceClassTeacher;
import com.albelio.shamschool.PresenceTeacher;
import com.albelio.shamschool.R;
import com.albelio.shamschool.UpdateTeacher;

import java.util.HashMap;
import java.util.List;

public class AdapterUser extends RecyclerView.Adapter<AdapterUser.ViewHolder> {

    List<ModelUser> arrayList;
    Context context;

    /**
     * Fixed at construction; true turns on the edit and delete controls and turns off row
     * navigation.
     */
    boolean withEdit;

    private final OnItemClickEditAndDelete onItemClickEditAndDelete;



    //constructor
    public AdapterUser(List<ModelUser> arrayList, Context context, boolean withEdit, OnItemClickEditAndDelete onItemClickEditAndDelete) {
        this.arrayList = arrayList;
        this.context = context;
        this.onItemClickEditAndDelete = onItemClickEditAndDelete;
        this.withEdit = withEdit;
    }

    public List<ModelUser> getArrayList() {
        return arrayList;
    }

    /**
     * Replaces the list reference without a copy and redraws all rows.
     */
    public void setArrayList(List<ModelUser> arrayList) {
        this.arrayList = arrayList;
        notifyDataSetChanged();
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_user, parent, false);
        return new ViewHolder(view, onItemClickEditAndDelete);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ModelUser modelUser = arrayList.get(position);

        // Both branches set visibility explicitly because holders are recycled across rows.
        if (withEdit) {
            holder.imgViewEdit.setVisibility(View.VISIBLE);
            holder.linearDeleteUser.setVisibility(View.VISIBLE);
        } else {
            holder.imgViewEdit.setVisibility(View.GONE);
            holder.linearDeleteUser.setVisibility(View.GONE);
        }

        // The name is written only when firstName is set; it is the first and last name joined by
        // one space, with lastName appended as it stands.
        if (modelUser.firstName != null) {
            holder.txtViewTeacherName.setText(modelUser.firstName + " " + modelUser.lastName);
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // In edit mode the row itself does nothing; navigation happens only in view mode
                // and only with a non-null account type.
                if (!withEdit) {

                    if (modelUser.accountTypeId != null) {
                        // Built up front but used only by types "3" and "4", which share
                        // PresenceClassTeacher and differ in the "from" extra.
                        Intent intent = new Intent(context, PresenceClassTeacher.class);

                        // Types "1", "3" and "4" each check their own permission flag; any other
                        // type leads nowhere and shows no message.
                        switch (modelUser.accountTypeId) {
                            // Type "1" goes to PresenceTeacher instead, with the same userId and
                            // userName extras.
                            case "1":
                                if (Finals.getPermissions(context).TeachersPresentsShow.equals("1")){
                                    Intent intentTeacher = new Intent(context, PresenceTeacher.class);
                                    intentTeacher.putExtra("userId", modelUser.id);
                                    intentTeacher.putExtra("userName", modelUser.firstName + " " + modelUser.lastName);
                                    context.startActivity(intentTeacher);
                                }else {
                                    Toast.makeText(context, "ليس لديك صلاحية لعرض دوام المدرسين", Toast.LENGTH_SHORT).show();
                                }

                                break;

                            // "from" tells PresenceClassTeacher whose attendance it shows:
                            // "classTeacher" here, "admin" for type "4".
                            case "3":
                                if (Finals.getPermissions(context).ClassesTeachersPresentsShow.equals("1")){
                                    intent.putExtra("from", "classTeacher");
                                    intent.putExtra("userId", modelUser.id);
                                    intent.putExtra("userName", modelUser.firstName + " " + modelUser.lastName);
                                    context.startActivity(intent);
                                }else {
                                    Toast.makeText(context, "ليس لديك صلاحية لعرض دوام معلمين الصف", Toast.LENGTH_SHORT).show();
                                }
                                break;

                            case "4":
                                if (Finals.getPermissions(context).ManagementsPresentsShow.equals("1")){
                                    intent.putExtra("from", "admin");
                                    intent.putExtra("userId", modelUser.id);
                                    intent.putExtra("userName", modelUser.firstName + " " + modelUser.lastName);
                                    context.startActivity(intent);
                                }else {
                                    Toast.makeText(context, "ليس لديك صلاحية لعرض دوام الإداريين", Toast.LENGTH_SHORT).show();
                                }
                                break;
                        }
                    }
                }
            }
        });

        // The listener is set even in view mode, where the icon is GONE and cannot be tapped.
        holder.imgViewEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Finals.newIntentOneExtra(context, UpdateTeacher.class, "modelTeacher",modelUser);
            }
        });


        holder.linearDeleteUser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                String title = null;
                String description = null;
                // accountTypeId may be null here, as in the row click
                // above; for types other than "1", "3" or "4" title and description stay null.
                if ("4".equals(modelUser.accountTypeId)){
                    title = "حذف إداري";
                    description = "هل تريد بالتأكيد حذف هذا الإداري ؟";
                }else if ("1".equals(modelUser.accountTypeId) || "3".equals(modelUser.accountTypeId)){
                    title = "حذف مدرس";
                    description = "هل تريد بالتأكيد حذف هذا المدرس ؟";
                }

                // Confirming this first dialog opens a second one with the same title and text;
                // only confirming that second one calls deleteAccount.
                Finals.showConfirmDialog(context, title, description);

                // Copies into effectively final locals so the anonymous listener can capture them.
                String finalTitle = title;
                String finalDescription = description;
                Finals.setOnItemClickListener(new Finals.OnItemClickListener() {
                    @Override
                    public void onItemClicked(Object position) {
                        Finals.showConfirmDialog(context, finalTitle, finalDescription);
                        Finals.setOnItemClickListener(new Finals.OnItemClickListener() {
                            @Override
                            public void onItemClicked(Object position) {
                                holder.deleteAccount(modelUser);
                            }
                        });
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

        TextView txtViewTeacherName;
        ImageView imgViewEdit;
        LinearLayout linearDeleteUser;
        OnItemClickEditAndDelete onItemClickEditAndDelete;

        public ViewHolder(@NonNull View itemView, OnItemClickEditAndDelete onItemClickEditAndDelete) {
            super(itemView);

            txtViewTeacherName = itemView.findViewById(R.id.txtViewTeacherName);
            imgViewEdit = itemView.findViewById(R.id.imgViewEdit);
            linearDeleteUser = itemView.findViewById(R.id.linearDeleteUser);

            this.onItemClickEditAndDelete = onItemClickEditAndDelete;
        }

        /**
         * Sends the user id and account type to the "deleteAccount" page through Finals.insert.
         * The reply reaches the listener registered next: null is ignored, "yes" removes this
         * model from the shared list and redraws, "no" shows an error toast, and other values do
         * nothing.
         */
        private void deleteAccount(ModelUser modelUser) {
            HashMap<String, String> map = new HashMap<>();
            map.put("page", "deleteAccount");
            map.put("userId", modelUser.id);
            map.put("accountTypeId", modelUser.accountTypeId);

            Finals.insert(context, map);
            Finals.onItemClickListenerResponse(new Finals.OnItemClickListenerResponse() {
                @Override
                public void onItemClickResponse(String result) {
                    if (result != null) {
                        if (result.equals("yes")) {
                            arrayList.remove(modelUser);
                            notifyDataSetChanged();
                            Toast.makeText(context, "تم حذف الحساب بنجاح", Toast.LENGTH_SHORT).show();
                        } else if (result.equals("no")) {
                            Toast.makeText(context, "حدث خطا.. حاول مجددا", Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            });
        }
    }
}
