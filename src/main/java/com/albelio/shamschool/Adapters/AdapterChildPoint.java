/*
 * Lists a child's point records (quantity, date, teacher name, point type) and lets a user whose
 * PointsAdd permission is "1" delete one. Deleting runs in two steps through Finals. A confirm
 * dialog is shown first, and its click listener sends a "deletePoints" request carrying the record
 * id. A "yes" reply then removes the record from the list and redraws it. Each step registers its
 * listener on Finals after the call that starts the step, so the dialog click and the reply must
 * arrive after registration.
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
import com.albelio.shamschool.Models.ModelChildPoints;
import com.albelio.shamschool.R;

import java.util.HashMap;
import java.util.List;

public class AdapterChildPoint  extends RecyclerView.Adapter<AdapterChildPoint.ViewHolder>  {
    List<ModelChildPoints> arrayList;
    private final Context context;

    public AdapterChildPoint(List<ModelChildPoints> arrayList, Context context) {
        this.arrayList = arrayList;
        this.context = context;
    }

    public List<ModelChildPoints> getArrayList() {
        return arrayList;
    }

    /**
     * Unlike the constructor, this notifies, so the list redraws right away with the new data.
     */
    public void setArrayList(List<ModelChildPoints> arrayList) {
        this.arrayList = arrayList;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.row_tap_point,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {



        final ModelChildPoints modelChildPoints=arrayList.get(position);
        // Only "0" and "1" change visibility; any other value leaves the delete icon as the
        // recycled view last had it. Permissions are read twice per bind.
        if(Finals.getPermissions(context).PointsAdd.equals("0")) {
            holder.imgViewDelete.setVisibility(View.GONE);
        }else if(Finals.getPermissions(context).PointsAdd.equals("1")) {
            holder.imgViewDelete.setVisibility(View.VISIBLE);
        }
        // Null fields are skipped rather than cleared, so a recycled view can keep another
        // record's text in those fields.
        if(modelChildPoints.getQuantity()!=null){
            holder.txtViewQuantity.setText(modelChildPoints.getQuantity());
        }
        if(modelChildPoints.getDate()!=null){
            holder.txtViewDate.setText(modelChildPoints.getDate());
        }
        if(modelChildPoints.getTeacherName()!=null){
            holder.txtViewTeacherName.setText(modelChildPoints.getTeacherName());
        }
        if(modelChildPoints.getPointType()!=null){
            holder.txtViewPointType.setText(modelChildPoints.getPointType());
        }


        holder.imgViewDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // The delete goes through the holder, so the confirm dialog and request use this
                // row's record captured at bind time.
                holder.showDialogDeletePoints(modelChildPoints);


            }
        });
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }
    public class ViewHolder extends RecyclerView.ViewHolder{
        TextView txtViewDate, txtViewQuantity, txtViewTeacherName, txtViewPointType;
        ImageView imgViewDelete;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            txtViewDate=itemView.findViewById(R.id.txtViewDate);
            txtViewQuantity=itemView.findViewById(R.id.txtViewQuantity);
            txtViewTeacherName=itemView.findViewById(R.id.txtViewTeacherName);
            txtViewPointType=itemView.findViewById(R.id.txtViewPointType);
            imgViewDelete=itemView.findViewById(R.id.imgViewDelete);

        }

        /**
         * The map carries the action name and the id; Finals.insert is given it with the context
         * and sends the request.
         */
        public void deletePoints(String pointsId, final ModelChildPoints modelChildPoints) {
            HashMap<String,String> input=new HashMap<>();
            input.put("page","deletePoints");
            input.put("pointsId",pointsId);

            Finals.insert(context,input);
            Finals.onItemClickListenerResponse(new Finals.OnItemClickListenerResponse() {
                @Override
                public void onItemClickResponse(String response) {
                    // A "yes" reply removes the first element equal to the record and rebinds
                    // every row. "no" shows an error toast, and any other reply does nothing.
                    if(response.equals("yes")) {
                        arrayList.remove(modelChildPoints);
                        notifyDataSetChanged();
                        Toast.makeText(context, "تم حذف النقاط بنجاح", Toast.LENGTH_SHORT).show();
                    }else if(response.equals("no")){
                        Toast.makeText(context, "هناك مشكلة.. حاول من جديد", Toast.LENGTH_SHORT).show();
                    }
                }
            });

        }

        /**
         * The dialog asks for confirmation before deleting; only its click callback starts the
         * request, so cancelling sends nothing.
         */
        public void showDialogDeletePoints(final ModelChildPoints modelChildPoints) {
            Finals.showConfirmDialog(context,"حذف نقاط","هل تريد بالتأكيد حذف هذه النقاط لهذا الطالب ؟");
            Finals.setOnItemClickListener(new Finals.OnItemClickListener() {
                @Override
                public void onItemClicked(Object object) {
                    deletePoints(modelChildPoints.getId(),modelChildPoints);
                }
            });
        }
    }
}
