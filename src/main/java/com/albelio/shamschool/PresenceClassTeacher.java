/*
 * Shows one teacher's work-hour records for a chosen month and lets the user add a work-time entry
 * for that teacher. onCreate reads the teacher id, name and caller role from the intent, sets the
 * query month and year to today in initComponent, and only then calls getMyPresence, whose reply
 * fills AdapterPresenceClassTeacherNew. onResume calls requestDates, which stores the months the
 * month selector offers; picking one changes month and year and fetches again. The add button
 * opens a dialog with section and class spinners, a date picker and start and end time pickers.
 * Confirming sends the entry through Finals.insert, built from the lastSelected date fields and
 * the mHour/mMinute fields as they are at send time.
 */
package com.albelio.shamschool;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.albelio.shamschool.Adapters.AdapterClassTeacherPresence;
import com.albelio.shamschool.Adapters.AdapterPresenceClassTeacherNew;
import com.albelio.shamschool.Adapters.AdapterPresenceDates;
import com.albelio.shamschool.Global.Finals;
import com.albelio.shamschool.Global.Tools;
import com.albelio.shamschool.Interfaces.OnItemClickListenerResponseGet;
import com.albelio.shamschool.Interfaces.onItemClickLinears;
import com.albelio.shamschool.Models.ModelClassesAndClassesRooms;
import com.albelio.shamschool.Models.ModelPublic;
import com.albelio.shamschool.Models.ModelSection;
import com.albelio.shamschool.Models.PresenceDates;
import com.albelio.shamschool.Models.TeacherPresence;
import com.albelio.shamschool.Retrofit.ApiClient;
import com.albelio.shamschool.Retrofit.InterFaces.ApiInterFace;
import com.albelio.shamschool.databinding.ActivityPresenceClassTeacherBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Also receives list replies through onItemGetResponse and onItemGetError, routed by their status
 * string.
 */
public class PresenceClassTeacher extends AppCompatActivity implements OnItemClickListenerResponseGet {

    /**
     * View binding inflated in onCreate; every view access goes through it, so it must be set
     * before initComponent runs.
     */
    ActivityPresenceClassTeacherBinding binding;
    /**
     * Kept as a field so the negative button and the success branch of insertWorkTime can dismiss
     * the same confirm dialog.
     */
    AlertDialog alertDialog;
    AdapterClassTeacherPresence adapterTeacherPresence;
    AdapterPresenceClassTeacherNew adapterPresenceClassTeacherNew;
    /**
     * Month and year sent by getMyPresence; initComponent sets them to today and the month
     * selector changes them.
     */
    int month = 0;
    int year = 0;

    /**
     * Week of the first entry in the last requestDates reply.
     */
    int nowWeek = 0;
    String teacherId;
    String teacherName;
    /**
     * Caller role from the intent; showDialogClasses and addRecyclerWithAdapter compare it with
     * "admin" and "classTeacher".
     */
    String from;
    /**
     * Date for a new entry, with a 1-based month (1 to 12); set to today in onCreate and changed
     * by the date picker in buttonSelectDate.
     */
    int lastSelectedYear;
    int lastSelectedMonth = 1;
    int lastSelectedDayOfMonth = 1;
    /**
     * The section lists and the class lists each run in parallel: index i of a names list is the
     * spinner row and index i of the matching ids list is its id, with a placeholder at index 0
     * whose id is "0".
     */
    ArrayList<String> arrayListSectionsNames = new ArrayList<>();
    ArrayList<String> arrayListSectionsIds = new ArrayList<>();
    ArrayList<String> arrayListClassesNames = new ArrayList<>();
    ArrayList<String> arrayListClassesIds = new ArrayList<>();
    /**
     * "0" matches the placeholder id, so it stands for no section or class chosen yet.
     */
    String sectionId = "0", classId = "0";
    /**
     * Start and end times picked in the dialog, in 24-hour values from the TimePicker;
     * insertWorkTime reads them when the request is sent.
     */
    int mHourStart, mMinuteStart;
    int mHourEnd, mMinuteEnd;
    /**
     * Starting hour and minute shown when a time picker opens; none of the code here assigns them.
     */
    int mHourStart1;
    int mMinuteStart1;
    int mHourEnd1;
    int mMinuteEnd1;
    /**
     * Months from the last requestDates reply; null until a reply with a body arrives, and handed
     * as is to the month selector's adapter.
     */
    List<PresenceDates> presenceDates;
    int weekNumber1;
    int month1;
    int year1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The order below matters: initComponent must set month and year before getMyPresence, or
        // the first request would send month 0 and year 0.
        super.onCreate(savedInstanceState);

        binding = ActivityPresenceClassTeacherBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        lastSelectedYear = Integer.parseInt(Tools.getCurrentYear());
        lastSelectedMonth = Integer.parseInt(Tools.getCurrentMonth());
        lastSelectedDayOfMonth = Integer.parseInt(Tools.getCurrentDay());

        teacherId = getIntent().getStringExtra("userId");
        teacherName = getIntent().getStringExtra("userName");
        from = getIntent().getStringExtra("from");

        // Starts with an empty list so the RecyclerView has an adapter before the reply arrives;
        // getMyPresence later swaps the items in.
        adapterPresenceClassTeacherNew = new AdapterPresenceClassTeacherNew(new ArrayList<>(), "admin", this, "1");
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        binding.recyclerView.setAdapter(adapterPresenceClassTeacherNew);


        initComponent();

        getMyPresence(teacherId);

        binding.txtViewTeacherName.setText(teacherName);


    }


    /**
     * Fetches the records for managmentId in the month and year held in the fields at call time; a
     * reply with no body leaves the list as it was.
     */
    private void getMyPresence(String managmentId) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("page", "getWorkHoursForManagmentNew");
        hashMap.put("managmentId", managmentId);
        hashMap.put("month", String.valueOf(month));
        hashMap.put("year", String.valueOf(year));

        ApiClient.getApiClient().create(ApiInterFace.class)
                .get(hashMap).enqueue(new Callback<ModelPublic>() {
                    @Override
                    public void onResponse(Call<ModelPublic> call, Response<ModelPublic> response) {
                        if (response.body() != null) {
                            adapterPresenceClassTeacherNew.setItems(response.body().listPresenceNew);

                        }
                    }

                    @Override
                    public void onFailure(Call<ModelPublic> call, Throwable t) {
                        // t.getMessage() may be null, so the log wraps it in String.valueOf.
                        Toast.makeText(PresenceClassTeacher.this, t.getMessage(), Toast.LENGTH_SHORT).show();
                        Log.d("PresenceClassTeacher", String.valueOf(t.getMessage()));

                    }


                });
    }

    /**
     * Hides the scroll view until requestDates gets a reply, and sets the query period from
     * today's date.
     */
    private void initComponent() {

        binding.scrollView.setVisibility(View.INVISIBLE);
        binding.month.setText(Tools.getCurrentMonth());
        month =Integer.parseInt(Tools.getCurrentMonth());
        year = Integer.parseInt(Tools.getCurrentYear());

        binding.presenceCountImageButton.setOnClickListener(view -> {
        });
        binding.lytMonths.setOnClickListener(view -> {
            showMonthSelector();
        });
        binding.imgViewAddPresence.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Builds the date as year-month-day without zero padding, for example month 3
                // gives "3", not "03".
                showDialogClasses(lastSelectedYear + "-" + lastSelectedMonth + "-" + lastSelectedDayOfMonth);

            }
        });
    }

    /**
     * Fetches the months that can be chosen in the selector and reveals the scroll view once they
     * arrive. It is called from onResume and again after every insert or delete reply.
     */
    private void requestDates() {

        binding.progressBar.setVisibility(View.VISIBLE);

        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("page", "GetLastMonth");
        ApiClient.getApiClient().create(ApiInterFace.class)
                .SelectPresenceTableTeacher(hashMap).enqueue(new Callback<ModelPublic>() {
                    @Override
                    public void onResponse(Call<ModelPublic> call, Response<ModelPublic> response) {
                        if (response.body() != null) {
                            // Both the scroll view and the progress bar are updated only when a
                            // body arrives; on a null body or a failure the spinner stays visible.
                            binding.scrollView.setVisibility(View.VISIBLE);

                            binding.progressBar.setVisibility(View.INVISIBLE);
                            // Takes the week from the first entry. An empty arrayListPresenceDates
                            // leaves nowWeek as it is, and a null one would throw here.
                            if (!response.body().arrayListPresenceDates.isEmpty()) {
                                nowWeek = response.body().arrayListPresenceDates.get(0).week;
                            }
                            // Stored even when empty, so the selector then shows no months.
                            presenceDates = response.body().arrayListPresenceDates;

                        }
                    }

                    @Override
                    public void onFailure(Call<ModelPublic> call, Throwable t) {

                    }
                });


    }

    /**
     * Replaces the records list with resp through addRecyclerWithAdapter.
     */
    private void displayData(List<TeacherPresence> resp) {


        addRecyclerWithAdapter(resp, binding.recyclerView);

    }


    /**
     * Builds a new AdapterClassTeacherPresence on every call, so the previous adapter and its
     * state are dropped. The flag is "1" only when from is "admin", otherwise "0".
     */
    private void addRecyclerWithAdapter(List<TeacherPresence> resp, RecyclerView recyclerView) {

        String adminFlag = from.equals("admin") ? "1" : "0";
        adapterTeacherPresence = new AdapterClassTeacherPresence(resp, (onItemClickLinears) this, from, PresenceClassTeacher.this, adminFlag);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(adapterTeacherPresence);
    }

    /**
     * Lists presenceDates in a cancelable dialog; tapping a month closes the dialog, stores its
     * month and year, shows the month number and fetches that month's records.
     */
    private void showMonthSelector() {

        final Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.dialog_city_list);
        dialog.setCancelable(true);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Tools.RTLMode is applied to the dialog window, likely to set right-to-left layout to
        // match the Arabic text used here.
        Tools.RTLMode(dialog.getWindow());

        RecyclerView recyclerView = (RecyclerView) dialog.findViewById(R.id.recyclerView);
        recyclerView.setPadding(0, Tools.dpToPx(this, 12), 0, Tools.dpToPx(this, 8));
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setHasFixedSize(true);
        AdapterPresenceDates adapterPresenceDates = new AdapterPresenceDates(presenceDates);
        recyclerView.setAdapter(adapterPresenceDates);
        adapterPresenceDates.setOnItemClickListener(new AdapterPresenceDates.OnItemClickListener() {
            @Override
            public void onItemClick(View view, PresenceDates presenceDate) {
                dialog.dismiss();
                month = presenceDate.month;
                year = presenceDate.year;
                binding.month.setText(""+presenceDate.month);
                // A fresh empty adapter clears the old month's rows at once, so they are not shown
                // while the new request is in flight.
                adapterPresenceClassTeacherNew = new AdapterPresenceClassTeacherNew(new ArrayList<>(), "admin", PresenceClassTeacher.this, "1");
                binding.recyclerView.setLayoutManager(new LinearLayoutManager(PresenceClassTeacher.this, RecyclerView.VERTICAL, false));
                binding.recyclerView.setAdapter(adapterPresenceClassTeacherNew);
                getMyPresence(teacherId);


            }
        });

        dialog.show();
        dialog.getWindow();

    }


    /**
     * Both accepted status strings lead to the same displayData call; any other status, or a null
     * arrayListTeacherPresence, only hides the progress bar.
     */
    @Override
    public void onItemGetResponse(ModelPublic modelPublic, String status) {
        binding.progressBar.setVisibility(View.GONE);
        if (modelPublic.arrayListTeacherPresence != null) {

            if (status.equals("requestTeacherPresence")) {
                displayData(modelPublic.arrayListTeacherPresence);

            }
            if (status.equals("requestTeacherPresenceTab")) {

                displayData(modelPublic.arrayListTeacherPresence);

            }
        }

    }

    /**
     * Only "requestDaysOfWeek" shows a message; other statuses are ignored.
     */
    @Override
    public void onItemGetError(String message, String status) {


        if (status.equals("requestDaysOfWeek")) {
            Toast.makeText(this, "لا يوجد اتصال بلإنترنت، سيتم عرض اخر محتوى تم تحميله", Toast.LENGTH_LONG).show();
        }
        if (status.equals("requestTeacherPresenceTab")) {
        }

    }

    /**
     * Fills spinnerSections from the server. The placeholder goes in at index 0 with id "0", so
     * row i of the spinner lines up with arrayListSectionsIds.get(i).
     */
    private void getSections(Spinner spinnerSections) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("page", "SelectDepartments");
        ApiClient.getApiClient().create(ApiInterFace.class)
                .getSections(hashMap).enqueue(new Callback<ArrayList<ModelSection>>() {
                    @Override
                    public void onResponse(Call<ArrayList<ModelSection>> call, Response<ArrayList<ModelSection>> response) {
                        if (response.body() != null) {
                            // Cleared first so a second call, for example from a reopened dialog,
                            // does not add the sections twice.
                            arrayListSectionsNames.clear();
                            arrayListSectionsIds.clear();
                            arrayListSectionsNames.add("اختر القسم");
                            arrayListSectionsIds.add("0");

                            for (ModelSection modelSection : response.body()) {
                                arrayListSectionsNames.add(modelSection.getTitle());
                                arrayListSectionsIds.add(modelSection.getId());

                            }
                            ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(PresenceClassTeacher.this, android.R.layout.simple_list_item_1, arrayListSectionsNames);
                            spinnerSections.setAdapter(arrayAdapter);

                        }
                    }

                    @Override
                    public void onFailure(Call<ArrayList<ModelSection>> call, Throwable t) {
                        Toast.makeText(PresenceClassTeacher.this, "هناك مشكلة في الاتصال بالإنترنت", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * Loads the classes of sectionsId into spinnerClasses. Each row label joins classroomTitle and
     * classTitle with a space, and the placeholder again keeps row positions and ids in step.
     */
    private void getClassesBySectionId(String sectionsId, Spinner spinnerClasses) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("page", "getClassesBySectionId");
        hashMap.put("sectionId", sectionsId);
        ApiClient.getApiClient().create(ApiInterFace.class)
                .getClassesAndClassesRooms(hashMap).enqueue(new Callback<ArrayList<ModelClassesAndClassesRooms>>() {
                    @Override
                    public void onResponse(Call<ArrayList<ModelClassesAndClassesRooms>> call, Response<ArrayList<ModelClassesAndClassesRooms>> response) {
                        if (response.body() != null) {
                            arrayListClassesNames.clear();
                            arrayListClassesIds.clear();
                            arrayListClassesNames.add("اختر الشعبة");
                            arrayListClassesIds.add("0");

                            for (ModelClassesAndClassesRooms modelClassesAndClassesRooms : response.body()) {
                                arrayListClassesNames.add(modelClassesAndClassesRooms.classroomTitle + " " + modelClassesAndClassesRooms.classTitle);
                                arrayListClassesIds.add(modelClassesAndClassesRooms.classId);

                            }
                            ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(PresenceClassTeacher.this, android.R.layout.simple_list_item_1, arrayListClassesNames);
                            spinnerClasses.setAdapter(arrayAdapter);

                        }
                    }

                    @Override
                    public void onFailure(Call<ArrayList<ModelClassesAndClassesRooms>> call, Throwable t) {
                        Toast.makeText(PresenceClassTeacher.this, "هناك مشكلة في الاتصال بالإنترنت", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * id is the year-month-day string built when the dialog opens; it is only passed on to
     * showPresenceDialogConfirm and insertWorkTime.
     */
    private void showDialogClasses(String id) {

        Dialog dialog = Finals.showDialogCenter(this, R.layout.dialog_classes, true);
        Spinner spinnerSections = dialog.findViewById(R.id.spinnerSections);
        Spinner spinnerClasses = dialog.findViewById(R.id.spinnerClasses);
        LinearLayout linearTopDialog = dialog.findViewById(R.id.linearTopDialog);
        TextView autoFitTxtBirthDate = dialog.findViewById(R.id.autoFitTxtBirthDate);
        Button btnDialogConfirm = dialog.findViewById(R.id.btnDialogConfirm);
        Button btnDialogStartDate = dialog.findViewById(R.id.btnDialogStartDate);
        Button btnDialogEndDate = dialog.findViewById(R.id.btnDialogEndDate);
        CardView cardViewSelectBirth = dialog.findViewById(R.id.cardViewSelectBirth);
        cardViewSelectBirth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                buttonSelectDate(autoFitTxtBirthDate);
            }
        });
        // The top section of the dialog layout is not used on this screen.
        linearTopDialog.setVisibility(View.GONE);
        // Started before the listeners are attached; the spinner stays empty until the reply sets
        // its adapter.
        getSections(spinnerSections);
        btnDialogStartDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                timePickerStart(btnDialogStartDate);
            }
        });
        btnDialogEndDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                timePickerEnd(btnDialogEndDate);
            }
        });
        spinnerSections.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Guards against a selection event before the section list has loaded, when get(i)
                // would fail.
                if (arrayListSectionsIds.size() > 0) {
                    sectionId = arrayListSectionsIds.get(i);
                    // Row 0 is the placeholder, so classes are fetched only for a real section;
                    // choosing the placeholder empties the class lists.
                    if (i > 0) {
                        getClassesBySectionId(sectionId, spinnerClasses);
                    } else {
                        arrayListClassesNames.clear();
                        arrayListClassesIds.clear();
                    }
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        spinnerClasses.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                if (arrayListClassesIds.size() > 0) {
                    // Row 0 is skipped, so choosing the placeholder keeps the last chosen classId.
                    if (i > 0) {
                        classId = arrayListClassesIds.get(i);

                    }
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        btnDialogConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only "classTeacher" and "admin" lead anywhere; for any other value of from the
                // button does nothing.
                if (from.equals("classTeacher")) {
                    checkEditTxtWithClassTeacher(id, btnDialogStartDate, btnDialogEndDate, spinnerClasses, spinnerSections, dialog);
                } else if (from.equals("admin")) {
                    checkEditTxtWithAdmin(id, btnDialogStartDate, btnDialogEndDate, dialog);
                }
            }
        });


    }

    /**
     * A button that still shows its label text is taken as having no time chosen. timePickerEnd
     * puts the end button back to that label when the end is not after the start, so such an end
     * time blocks the confirm here.
     */
    private void checkEditTxtWithClassTeacher(String id, Button btnDialogStartDate, Button btnDialogEndDate, Spinner spinnerClasses, Spinner spinnerSections, Dialog dialog) {
        String mHourStart = btnDialogStartDate.getText().toString().trim();
        String mHourEnd = btnDialogEndDate.getText().toString().trim();
        if (mHourStart.equals("وقت الدخول")) {
            Toast.makeText(this, "اختر وقت الدخول", Toast.LENGTH_SHORT).show();
        } else if (mHourEnd.equals("وقت الخروج")) {
            Toast.makeText(this, "اختر وقت الخروج", Toast.LENGTH_SHORT).show();
        } else {
            showPresenceDialogConfirm(id, dialog);
        }


    }

    /**
     * Applies the same checks as checkEditTxtWithClassTeacher but takes no spinners, so neither
     * path checks the section or class choice.
     */
    private void checkEditTxtWithAdmin(String id, Button btnDialogStartDate, Button btnDialogEndDate, Dialog dialog) {
        String mHourStart = btnDialogStartDate.getText().toString().trim();
        String mHourEnd = btnDialogEndDate.getText().toString().trim();
        if (mHourStart.equals("وقت الدخول")) {
            Toast.makeText(this, "اختر وقت الدخول", Toast.LENGTH_SHORT).show();
        } else if (mHourEnd.equals("وقت الخروج")) {
            Toast.makeText(this, "اختر وقت الخروج", Toast.LENGTH_SHORT).show();
        } else {
            showPresenceDialogConfirm(id, dialog);
        }


    }

    /**
     * Stores the chosen start time and shows it as hour:minute without padding, for example 8:05
     * appears as "8:5".
     */
    private void timePickerStart(Button txtInputTime) {

        TimePickerDialog timePickerDialog = new TimePickerDialog(this, new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                mHourStart = hourOfDay;
                mMinuteStart = minute;
                txtInputTime.setText(hourOfDay + ":" + minute);
            }
        }, mHourStart1, mMinuteStart1, false);
        timePickerDialog.show();
    }

    /**
     * Pads 0 to 9 to two digits for the time strings in insertWorkTime, for example 7 gives "07"
     * and 12 gives "12".
     */
    public String checkDigit(int number) {
        return number <= 9 ? "0" + number : String.valueOf(number);
    }

    /**
     * Accepts an end time only if it is later than the stored start time on the same day.
     */
    private void timePickerEnd(Button txtInputTime) {

        TimePickerDialog timePickerDialog = new TimePickerDialog(this, new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                // times compared in minutes since midnight
                int result1 = (hourOfDay * 60) + minute;
                // Example: start 8:30 gives 510 and end 8:15 gives 495; since 495 <= 510 the label
                // is reset. End 9:00 gives 540 and is shown.
                int result2 = (mHourStart * 60) + mMinuteStart;

                // Written before the comparison, so the fields hold the last picked time even when
                // the label is reset; the label check in checkEditTxt* is what stops such a value
                // from being sent.
                mHourEnd = hourOfDay;
                mMinuteEnd = minute;
                if (result1 <= result2) {
                    Toast.makeText(PresenceClassTeacher.this, "أدخل وقت الخروج بعد وقت الدخول من فضلك", Toast.LENGTH_SHORT).show();
                    txtInputTime.setText("وقت الخروج");

                } else {
                    txtInputTime.setText(hourOfDay + ":" + minute);

                }
            }
        }, mHourEnd1, mMinuteEnd1, false);
        timePickerDialog.show();
    }

    /**
     * Asks before saving and cannot be dismissed by tapping outside. Only the positive button
     * sends the entry, through insertWorkTime.
     */
    private void showPresenceDialogConfirm(String id, Dialog dialog) {

        alertDialog = new AlertDialog.Builder(this)
                .setIcon(android.R.drawable.ic_dialog_alert)
                .setTitle("تسجيل دوام")
                .setMessage("سيتم تسجل دوامك")
                .setPositiveButton("موافق", (dialogInterface, i) -> insertWorkTime(id, dialog))
                .setNegativeButton("الغاء", (dialogInterface, i) -> alertDialog.dismiss())
                .setCancelable(false)
                .show();
    }


    /**
     * DatePicker months run from 0 to 11 while lastSelectedMonth runs from 1 to 12. Picking March
     * gives monthOfYear 2, which is stored as 3, and 3 - 1 = 2 is passed back when the picker
     * reopens.
     */
    private void buttonSelectDate(TextView autoFitTxtBirthDate) {
        DatePickerDialog.OnDateSetListener dateSetListener = new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker view, int selectedYear, int monthOfYear, int dayOfMonth) {

                lastSelectedYear = selectedYear;
                lastSelectedMonth = monthOfYear + 1;
                lastSelectedDayOfMonth = dayOfMonth;
                autoFitTxtBirthDate.setText("" + selectedYear + "-" + lastSelectedMonth + "-" + dayOfMonth);
            }

        };
        DatePickerDialog datePickerDialog = new DatePickerDialog(this, dateSetListener, lastSelectedYear, lastSelectedMonth - 1, lastSelectedDayOfMonth);
        datePickerDialog.show();

    }


    /**
     * The sent date is rebuilt from the lastSelected fields, so it matches what the date picker
     * holds at send time. Times come from the mHour/mMinute fields. Example: 8:05 to 9:30 gives
     * "08:05:00" and "09:30:00" after the date.
     */
    private void insertWorkTime(String dateInsert, Dialog dialog) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("page", "InsertWorkHoursClassTeacherFromManagement");
        hashMap.put("teacherId", teacherId);
        hashMap.put("lessonNumber", "0");

        String date = lastSelectedYear + "-" + lastSelectedMonth + "-" + lastSelectedDayOfMonth;

        hashMap.put("dateStart", date + " " + checkDigit(mHourStart) + ":" + checkDigit(mMinuteStart) + ":00");
        hashMap.put("dateEnd", date + " " + checkDigit(mHourEnd) + ":" + checkDigit(mMinuteEnd) + ":00");
        // The listener passed to Finals.onItemClickListenerResponse below gets the server's reply
        // string for this insert.
        Finals.insert(this, hashMap);

        Finals.onItemClickListenerResponse(new Finals.OnItemClickListenerResponse() {
            @Override

            public void onItemClickResponse(String response) {

                binding.progressBar.setVisibility(View.INVISIBLE);
                // Refreshes the month list whatever the reply was.
                requestDates();

                // "DUPLICATE" and "HOLIDAY" only show a message and leave the entry dialog open;
                // any other reply counts as saved and closes both the entry dialog and the confirm
                // dialog.
                if (response.equals("DUPLICATE")) {

                    Toast.makeText(PresenceClassTeacher.this, "تم تسجيلك سابقاً في هذه الحصة لهذا اليوم", Toast.LENGTH_LONG).show();

                }
                else if (response.equals("HOLIDAY")) {

                        Toast.makeText(PresenceClassTeacher.this, "استمتع بعطلتك اليوم.", Toast.LENGTH_LONG).show();

                }

                else {dialog.dismiss();
                    Toast.makeText(PresenceClassTeacher.this, "تم تسجيل هذه الحصة على السيرفر", Toast.LENGTH_LONG).show();
                    alertDialog.dismiss();


                }


            }
        });

    }

    /**
     * Asks through Finals.showConfirmDialog and deletes the record with this id once the listener
     * fires.
     */
    private void showDialogDeletePresence(String id) {
        Finals.showConfirmDialog(this, "حذف حضور", "هل تريد بالتأكيد حذف هذا الدوام ؟");
        Finals.setOnItemClickListener(new Finals.OnItemClickListener() {
            @Override
            public void onItemClicked(Object object) {
                deletePresence(id);
            }
        });
    }

    /**
     * The reply "no" means failure; any other non-null reply counts as deleted and refreshes the
     * month list, and a null reply is ignored.
     */
    private void deletePresence(String id) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("page", "deletePresence");
        hashMap.put("id", id);
        Finals.insert(this, hashMap);
        Finals.onItemClickListenerResponse(new Finals.OnItemClickListenerResponse() {
            @Override

            public void onItemClickResponse(String response) {

                if (response != null) {

                    if (!response.equals("no")) {
                        requestDates();
                        Toast.makeText(PresenceClassTeacher.this, "تم حذف الدوام بنجاح", Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(PresenceClassTeacher.this, "هناك مشكلة.. حاول من جديد", Toast.LENGTH_SHORT).show();
                    }


                }


            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on each return to the screen, so the month list is fetched again after any other
        // screen was shown.
        requestDates();
    }
}
