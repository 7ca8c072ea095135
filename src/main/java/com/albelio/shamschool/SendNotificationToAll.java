/*
 * Screen for composing a push notification and sending it to a topic built from a recipient group
 * and a section. onCreate starts loading the sections, fills the recipient spinner with only the
 * groups the user's permissions allow, and wires the send button. checkStatusEditText turns the
 * two spinner selections into a topic and an isForParent code and validates the inputs. It then
 * hands them to sendNotificationToTopic, which posts them through Finals.insert and toasts the
 * server's yes or no answer. A second button opens a separate parent-selection screen.
 */
package com.albelio.shamschool;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.albelio.shamschool.Global.Finals;
import com.albelio.shamschool.Models.ModelSection;
import com.albelio.shamschool.Retrofit.ApiClient;
import com.albelio.shamschool.Retrofit.InterFaces.ApiInterFace;
import com.albelio.shamschool.databinding.ActivitySendNotificationToAllBinding;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SendNotificationToAll extends AppCompatActivity {

    ActivitySendNotificationToAllBinding binding;

    /**
     * Recipient labels. Entries removed by permission shift the later positions, so the send step
     * maps the selected text back to its index in the full list.
     */
    List<String> arraySpinner = new ArrayList<>();
    /**
     * Parallel lists: the same spinner position indexes a section title and its id, so the two are
     * always appended together.
     */
    ArrayList<String> arrayListSectionsNames=new ArrayList<>();
    ArrayList<String> arrayListSectionsIds=new ArrayList<>();

    /**
     * Id of the chosen section, appended to most topics. It starts at "0", the same id used by the
     * placeholder and the all-sections row.
     */
    String sectionId="0";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySendNotificationToAllBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // The request starts before the recipient spinner is built; its response fills the section
        // spinner whenever it arrives.
        getSections();

        arraySpinner.add("اختر جهة:");
        arraySpinner.add("الجميع");
        arraySpinner.add("الكادر التدريسي");
        arraySpinner.add("الكادر الإداري");
        arraySpinner.add("الآباء");
        // A permission flag of "0" drops that group. Removal matches by text, so these labels must
        // equal the ones added above exactly.
        if(Finals.getPermissions(this).AllSendNotifications.equals("0")){
            arraySpinner.remove("الجميع");
        }
        if(Finals.getPermissions(this).TeachersSendNotifications.equals("0")){
            arraySpinner.remove("الكادر التدريسي");
        }
        if(Finals.getPermissions(this).ManagementsSendNotifications.equals("0")){
            arraySpinner.remove("الكادر الإداري");
        }
        if(Finals.getPermissions(this).ParentsSendNotifications.equals("0")){
            arraySpinner.remove("الآباء");
        }

        ArrayAdapter adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, arraySpinner);
        binding.spinnerNotificationType.setAdapter(adapter);

        binding.btnNotiSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                checkStatusEditText();
            }
        });

        binding.btnNotiSendForParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(SendNotificationToAll.this, ParentsForSendNotification.class));
            }
        });

        binding.spinnerNotificationSections.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Guards the lookup against a selection made while the id list is still empty.
                if(arrayListSectionsIds.size()>0)
                    sectionId=arrayListSectionsIds.get(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

    }

    private void getSections(){
        HashMap<String, String> map = new HashMap<>();

        map.put("page","SelectDepartments");
        ApiInterFace apiInterFace = ApiClient.getApiClient().create(ApiInterFace.class);
        Call<ArrayList<ModelSection>> arrayListCall = apiInterFace.getSections(map);

        arrayListCall.enqueue(new Callback<ArrayList<ModelSection>>() {

            @Override
            public void onResponse(Call<ArrayList<ModelSection>> call, Response<ArrayList<ModelSection>> response) {
                if (response.body()!=null){

                    // Both lists are rebuilt from scratch, so a repeated response cannot duplicate
                    // entries.
                    arrayListSectionsNames.clear();
                    arrayListSectionsIds.clear();
                    // Positions 0 and 1 are fixed: a placeholder and an all-sections row, both
                    // with id "0". Server sections start at position 2.
                    arrayListSectionsNames.add("اختر القسم:");
                    arrayListSectionsIds.add("0");

                    arrayListSectionsNames.add("الجميع");
                    arrayListSectionsIds.add("0");

                    for (ModelSection ms:
                            response.body()) {
                        arrayListSectionsNames.add(ms.getTitle());
                        arrayListSectionsIds.add(ms.getId());
                    }
                    ArrayAdapter adapter = new ArrayAdapter<>(SendNotificationToAll.this, android.R.layout.simple_list_item_1, arrayListSectionsNames);
                    binding.spinnerNotificationSections.setAdapter(adapter);
                }
            }

            @Override
            public void onFailure(Call<ArrayList<ModelSection>> call, Throwable t) {
                // On failure the section spinner gets no items, so every send attempt stops at the
                // section check.
                Toast.makeText(SendNotificationToAll.this, "هناك مشكلة في الاتصال بالإنترنت",Toast.LENGTH_SHORT).show();
            }
        });

    }

    private void checkStatusEditText(){
        String title = binding.editTxtNotiTitle.getEditableText().toString().trim();
        String body = binding.editTxtNotiDisc.getEditableText().toString().trim();
        // The option's place in the full list, whatever options the permissions removed.
        int selectedPosition = Arrays.asList("اختر جهة:", "الجميع", "الكادر التدريسي", "الكادر الإداري", "الآباء").indexOf(binding.spinnerNotificationType.getSelectedItem());
        int selectedPositionSectionSpinner = binding.spinnerNotificationSections.getSelectedItemPosition();

        // isForParent is 2 for everyone, 1 for parents and 0 otherwise. topic stays null when no
        // group matches.
        int isForParent=0;
        String topic=null;

        // Position 1 is the all-sections row. Topics here carry no suffix except management, which
        // appends sectionId, here "0", giving MANAGEMENT0.
        if(selectedPositionSectionSpinner==1){
            if(selectedPosition==1){
                isForParent=2;
                topic="NEWS";
            } else if (selectedPosition==2){
                topic="TEACHERS";
            }else if (selectedPosition==3){
                topic="MANAGEMENT"+sectionId;
            }else if (selectedPosition==4){
                isForParent=1;
                topic="PARENTS";
            }
        }else if(selectedPositionSectionSpinner>1){
            if(selectedPosition==1){
                isForParent=2;
                topic="NEWS"+sectionId;
            } else if (selectedPosition==2){
                topic="TEACHERS"+sectionId;
            }else if (selectedPosition==3){
                topic="MANAGEMENT"+sectionId;
            }else if (selectedPosition==4){
                isForParent=1;
                topic="PARENTS"+sectionId;
            }
        }

        // Checks run in the order title, body, recipient, section, and only the first failing one
        // is reported.
        if (title.isEmpty()){
            Toast.makeText(SendNotificationToAll.this, "من فضلك أدخل عنوان الاشعار",Toast.LENGTH_SHORT).show();
        }else if (body.isEmpty()){
            Toast.makeText(SendNotificationToAll.this, "من فضلك أدخل محتوى الاشعار",Toast.LENGTH_SHORT).show();
        }else if (selectedPosition==0){
            Toast.makeText(SendNotificationToAll.this, "حدد الجهة المرسل إليها",Toast.LENGTH_SHORT).show();
        }else if (selectedPositionSectionSpinner<=0){
            Toast.makeText(SendNotificationToAll.this, "حدد القسم",Toast.LENGTH_SHORT).show();
        }else {
            // isForParent goes to the server as text.
            sendNotificationToTopic(title,body,String.valueOf(isForParent),topic);
        }
    }

    private void sendNotificationToTopic(String title,String body,String isForParent,String topic){
        HashMap<String, String> map = new HashMap<>();

        // activity and userId are fixed values sent with every notification.
        map.put("page","sendNotificationAndInsert");
        map.put("title",title);
        map.put("body",body);
        map.put("activity","news");
        map.put("userId","0");
        map.put("isForParent",isForParent);
        map.put("topic",topic);
        // The request is started first and the result listener is registered right after; the
        // listener receives the server's reply text.
        Finals.insert(this, map);
        Finals.onItemClickListenerResponse(new Finals.OnItemClickListenerResponse() {
            @Override
            public void onItemClickResponse(String response) {
                // Only "yes" and "no" give feedback; null or any other reply shows nothing.
                if (response!=null){
                    if(response.equals("yes")){
                        Toast.makeText(SendNotificationToAll.this, "تم إرسال الإشعار بنجاح",Toast.LENGTH_SHORT).show();
                    }else if (response.equals("no")){
                        Toast.makeText(SendNotificationToAll.this, "عذرا هناك مشكلة",Toast.LENGTH_SHORT).show();
                    }
                }

            }
        });
    }
}
