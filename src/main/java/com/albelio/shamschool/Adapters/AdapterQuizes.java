/*
 * Shows a list of quizzes where each row can be deleted through an outside callback or renamed in
 * place. Every bind resets the row to display mode. The edit icon switches the row to an empty
 * text field with a confirm button, and confirming sends the trimmed name to the server through
 * Finals and waits for a yes or no reply. The row and the model change only after a yes, so a
 * refused rename leaves both as they were. The delete path needs setOnItemClick to be called
 * before any row is tapped.
 */
package com.albelio.shamschool.Adapters;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.albelio.shamschool.Global.Finals;
import com.albelio.shamschool.Interfaces.OnItemClick;
import com.albelio.shamschool.Models.ModelQuizes;
import com.albelio.shamschool.R;

import java.util.ArrayList;
import java.util.HashMap;

import me.grantland.widget.AutofitTextView;

public class AdapterQuizes extends RecyclerView.Adapter<AdapterQuizes.ViewHolder> {


    ArrayList<ModelQuizes> arrayList;
    private final Context context;

    Activity activity;


    public AdapterQuizes(ArrayList<ModelQuizes> arrayList, Context context){
        // The context is cast to Activity, so building the adapter with any other kind of Context
        // throws ClassCastException.
        this.activity = (Activity) context;
        this.arrayList = arrayList;
        this.context = context;
    }

    public ArrayList<ModelQuizes> getArrayList() {
        return arrayList;
    }

    /**
     * Replaces the whole list and redraws every row; the adapter keeps the caller's list object
     * itself, so later changes to it show on the next redraw.
     */
    public void setArrayList(ArrayList<ModelQuizes> arrayList){
        this.arrayList = arrayList;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_quizes,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ModelQuizes modelQuizes = arrayList.get(position);

        if (modelQuizes.getQuizName() != null) {
            holder.autoFitTxtQuizName.setText(modelQuizes.getQuizName());
        }
        // Forces display mode on each bind, so a recycled holder that was left in edit mode does
        // not carry its open field over to another quiz.
        holder.setButton(false);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        holder.imgBtnQuizDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                    // Hands the quiz to the listener with the action string "delete"; the adapter
                    // removes nothing from its own list.
                    onItemClick.onItemClick(modelQuizes,"delete");

            }
        });

        holder.imgBtnQuizEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears and shows the input field, and hides the name and edit icon until
                // setButton(false) runs or a rename succeeds.
                holder.setButton(true);
            }
        });

        holder.btnQuizEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Spaces are trimmed first, so input made only of spaces counts as empty, shows a
                // toast and sends no request.
                String quizName = holder.editTxtQuizName.getText().toString().trim();
                if (quizName.isEmpty()){
                    Toast.makeText(context,"من فضلك أدخل اسم جديد",Toast.LENGTH_SHORT).show();
                }else{
                    holder.updateQuizName(modelQuizes, quizName);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        AutofitTextView autoFitTxtQuizName;
        ImageButton imgBtnQuizDelete,imgBtnQuizEdit;
        Button btnQuizEdit;
        EditText editTxtQuizName;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            autoFitTxtQuizName = itemView.findViewById(R.id.autoFitTxtQuizName);
            imgBtnQuizDelete = itemView.findViewById(R.id.imgBtnQuizDelete);
            imgBtnQuizEdit = itemView.findViewById(R.id.imgBtnQuizEdit);
            btnQuizEdit = itemView.findViewById(R.id.btnQuizEdit);
            editTxtQuizName = itemView.findViewById(R.id.editTxtQuizName);
        }

        /**
         * false shows the name and edit icon and hides the field and confirm button; true does the
         * reverse and also empties the field.
         */
        public void setButton(boolean statusBtn){
            if (!statusBtn){
                btnQuizEdit.setVisibility(View.GONE);
                editTxtQuizName.setVisibility(View.GONE);
                imgBtnQuizEdit.setVisibility(View.VISIBLE);
                autoFitTxtQuizName.setVisibility(View.VISIBLE);
            }else{
                editTxtQuizName.setText("");
                btnQuizEdit.setVisibility(View.VISIBLE);
                editTxtQuizName.setVisibility(View.VISIBLE);
                imgBtnQuizEdit.setVisibility(View.GONE);
                autoFitTxtQuizName.setVisibility(View.GONE);
            }

        }

        /**
         * Builds the request map from the quiz id and the new name. Example: id "12" and name
         * "Math 1" give page=updateQuiz, quizId=12, quizName=Math 1.
         */
        public void updateQuizName(ModelQuizes modelQuizes, String quizName){
            HashMap<String, String> data = new HashMap<>();
            data.put("page", "updateQuiz");
            data.put("quizId", modelQuizes.getId());
            data.put("quizName", quizName);

            Finals.insert(context, data);
            // The reply is handled by the listener registered here: "yes" returns the row to
            // display mode, stores the name in the model and shows it; "no" shows an error toast;
            // null or any other string changes nothing.
            Finals.onItemClickListenerResponse(new Finals.OnItemClickListenerResponse() {
                @Override
                public void onItemClickResponse(String accept) {
                    if (accept != null){
                        if (accept.equals("yes")) {
                            btnQuizEdit.setVisibility(View.GONE);
                            editTxtQuizName.setVisibility(View.GONE);
                            imgBtnQuizEdit.setVisibility(View.VISIBLE);
                            autoFitTxtQuizName.setVisibility(View.VISIBLE);
                            // Storing the name in the model keeps it after the row is rebound,
                            // because onBindViewHolder reads the name from the model.
                            modelQuizes.setQuizName(quizName);
                            autoFitTxtQuizName.setText(quizName);
                            Toast.makeText(context, "تم تعديل اسم الامتحان بنجاح" , Toast.LENGTH_SHORT).show();
                        }else if (accept.equals("no")) {
                            Toast.makeText(context, "عذرا هناك مشكلة", Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            });
        }
    }

    private OnItemClick onItemClick;
    /**
     * Must be set before a delete tap, because the delete click calls this listener without a null
     * check.
     */
    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

}
