/*
 * Shows one teacher's lesson attendance as a weekly table within a month, and lets the user
 * register or delete single lessons for that teacher. Each resume calls requestDates, whose reply
 * sets the current week, selects its tab and loads that week's table and day headers. Tabs then
 * switch weeks, and a month dialog built from the same reply switches months. Table loads go
 * through RequestDataRetrofit and come back to onItemGetResponse or onItemGetError with a tag
 * string naming the request. Tapping a cell leads either to a section and class picker plus a
 * confirmation that inserts the lesson, or to a delete confirmation; both reload through
 * requestDates.
 */
package com.albelio.shamschool;

import android.app.AlertDialog;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.albelio.shamschool.Adapters.AdapterPresenceDates;
import com.albelio.shamschool.Adapters.AdapterTeacherPresence;
import com.albelio.shamschool.Global.Finals;
import com.albelio.shamschool.Global.RequestDataRetrofit;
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
import com.albelio.shamschool.databinding.ActivityPresenceTeacherBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The activity receives both the tagged RequestDataRetrofit replies and the six column taps from
 * the table adapter, so all these callbacks share the month, year, section and class fields below.
 */
public class PresenceTeacher extends AppCompatActivity implements OnItemClickListenerResponseGet, onItemClickLinears {

    ActivityPresenceTeacherBinding binding;
    String teacherId;
    String teacherName;
    /**
     * Shown month and year: they start from the device's current month and year and change when a
     * month is picked in the dialog, and every table and header request sends them.
     */
    int month = 0;
    /**
     * Month and year of the last month-dialog request, kept so that onItemGetError can repeat that
     * request for week 1 under the tab tag.
     */
    int month2;
    int year2;
    int year = 0;
    /**
     * Week number taken from the first entry of the requestDates reply; weeks count from 1, so its
     * tab index is nowWeek minus 1.
     */
    int nowWeek = 0;
    AdapterTeacherPresence adapterTeacherPresence;

    List<PresenceDates> presenceDates;
    List<PresenceDates> presenceDatesOffline;
    List<TeacherPresence> teacherPresenceList;
    List<TeacherPresence> teacherPresenceList1;

    /**
     * Parallel lists for the section spinner: index 0 holds a prompt whose id is "0", and entry i
     * of the ids list belongs to spinner position i.
     */
    ArrayList<String> arrayListSectionsNames = new ArrayList<>();
    ArrayList<String> arrayListSectionsIds = new ArrayList<>();
    /**
     * Same layout as the section lists, refilled whenever a section other than the prompt is
     * chosen.
     */
    ArrayList<String> arrayListClassesNames = new ArrayList<>();
    ArrayList<String> arrayListClassesIds = new ArrayList<>();
    /**
     * Set by the spinner listeners in showDialogClasses and read when insertWorkTime builds its
     * request.
     */
    String sectionId, classId;
    /**
     * Confirmation dialog from insertWorkTime, kept in a field so that its button callbacks can
     * dismiss it.
     */
    AlertDialog alertDialog;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPresenceTeacherBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The teacher id sent with every request comes from the launching intent's "userId" extra;
        // getStringExtra returns null when that extra is absent.
        teacherId = getIntent().getStringExtra("userId");
        teacherName = getIntent().getStringExtra("userName");
        binding.txtViewTeacherName.setText(teacherName);
        // Nothing is requested here, because the first load starts in onResume, which runs after
        // onCreate.
        initComponent();
    }

    private void initComponent() {
        // The table stays hidden until the first requestDates reply reaches onItemGetResponse,
        // which makes it visible.
        binding.scrollView.setVisibility(View.INVISIBLE);

        binding.month.setText(Tools.getCurrentMonth());
        // month and year are parsed from the same Tools strings as the label, so Tools must return
        // plain digits or parseInt throws NumberFormatException.
        month = Integer.parseInt(Tools.getCurrentMonth());
        year = Integer.parseInt(Tools.getCurrentYear());

        binding.presenceCountImageButton.setOnClickListener(view -> {
        });

        binding.lytMonths.setOnClickListener(view -> showMonthSelector());

        // Each tab stands for one week of the shown month. Only a change of selection reloads,
        // since the unselected and reselected callbacks do nothing.
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {

                // Tab positions start at 0 and weeks at 1, so position 2 asks for week 3. The
                // table and the six day headers are separate requests and may arrive in either
                // order.
                requestTeacherPresenceTab(tab.getPosition() + 1, month, year);
                requestDaysOfWeek(String.valueOf(month), String.valueOf(year), String.valueOf(tab.getPosition() + 1));
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    /**
     * Starts the main reload: a reply tagged "requestDates" lands in onItemGetResponse, which
     * picks the week and loads its table, and a failure lands in onItemGetError.
     */
    private void requestDates() {
        binding.progressBar.setVisibility(View.VISIBLE);
        HashMap<String, String> map = new HashMap<>();
        map.put("page", "GetLastMonth");

        // The tag passed with the map is the string that onItemGetResponse and onItemGetError
        // compare to route the reply.
        new RequestDataRetrofit(this, this, null).getFromSqlWithMap(map, "requestDates");

    }

    /**
     * Fetches the six day labels of a week and writes them into the column headers. The cell taps
     * later read these header texts back to build the date they send, so the headers must match
     * the table on screen.
     */
    private void requestDaysOfWeek(String month, String year, String weekNumber) {
        binding.progressBar.setVisibility(View.VISIBLE);
        final HashMap<String, String> map = new HashMap<>();
        map.put("page", "GetDaysOfWeek");
        map.put("month", month);
        map.put("weekNumber", weekNumber);
        map.put("year", year);
        // This call goes straight through the API interface rather than RequestDataRetrofit, so
        // its reply comes to the callback below and not to onItemGetResponse; the progress bar
        // shown above is hidden by the table reply, not here.
        ApiClient.getApiClient().create(ApiInterFace.class).SelectDaysOfWeek(map).enqueue(new Callback<ArrayList<String>>() {
            @Override
            public void onResponse(Call<ArrayList<String>> call, Response<ArrayList<String>> response) {
                // The body must hold at least six strings in column order, or get throws
                // IndexOutOfBoundsException; a null body leaves the previous headers in place.
                if (response.body() != null) {
                    binding.oneTextview.setText(response.body().get(0));
                    binding.twoTextview.setText(response.body().get(1));
                    binding.threeTextview.setText(response.body().get(2));
                    binding.fourTextview.setText(response.body().get(3));
                    binding.fiveTextview.setText(response.body().get(4));
                    binding.sexTextview.setText(response.body().get(5));
                }
            }

            @Override
            public void onFailure(Call<ArrayList<String>> call, Throwable t) {
                // On failure the headers keep their previous text and only the no-connection
                // notice appears.
                Toast.makeText(PresenceTeacher.this, "لا يوجد اتصال بلإنترنت، سيتم عرض اخر محتوى تم تحميله", Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Loads the table for an explicit week, called once requestDates has given the current week;
     * its reply is tagged "requestTeacherPresence".
     */
    private void requestTeacherPresence(int month, int year, int nowWeek) {
        binding.progressBar.setVisibility(View.VISIBLE);
        HashMap<String, String> map = new HashMap<>();
        map.put("page", "SelectPresenceTableTeacher");
        Log.d("teacherId1", teacherId);
        map.put("teacherId", teacherId);
        map.put("month", month + "");
        map.put("weekNumber", nowWeek + "");
        map.put("year", year + "");
        // isClassTeacher is fixed to "0" in all three table requests of this screen.
        map.put("isClassTeacher", "0");

        new RequestDataRetrofit(this, this, null).getFromSqlWithMap(map, "requestTeacherPresence");

    }

    /**
     * Loads week 1 of a month picked in the dialog. It differs from the other table requests only
     * in its tag and in recording month2 and year2 for the retry in onItemGetError.
     */
    private void requestTeacherPresenceWithoutDeleteSqlite(int month, int year) {
        this.month2 = month;
        this.year2 = year;
        binding.progressBar.setVisibility(View.VISIBLE);
        HashMap<String, String> map = new HashMap<>();
        map.put("page", "SelectPresenceTableTeacher");
        Log.d("teacherId7", teacherId);
        map.put("teacherId", teacherId);
        map.put("month", month + "");
        map.put("weekNumber", "1");
        map.put("year", year + "");
        map.put("isClassTeacher", "0");

        new RequestDataRetrofit(this, this, null).getFromSqlWithMap(map, "requestTeacherPresenceWithoutDeleteSqlite");

    }

    /**
     * Loads the table for a tab's week. It takes the week first, unlike requestTeacherPresence,
     * which takes month, year and then week.
     */
    private void requestTeacherPresenceTab(int nowWeek, int month, int year) {
        binding.progressBar.setVisibility(View.VISIBLE);
        HashMap<String, String> map = new HashMap<>();
        map.put("page", "SelectPresenceTableTeacher");
        Log.d("teacherId8", teacherId);
        map.put("teacherId", teacherId);
        map.put("month", month + "");
        map.put("weekNumber", nowWeek + "");
        map.put("year", year + "");
        map.put("isClassTeacher", "0");

        new RequestDataRetrofit(this, this, null).getFromSqlWithMap(map, "requestTeacherPresenceTab");
    }


    /**
     * Replies under all three table tags end here, so each reply replaces the whole list.
     */
    private void displayData(List<TeacherPresence> resp) {
        addRecyclerWithAdapter(resp, binding.recyclerView);
    }

    private void addRecyclerWithAdapter(List<TeacherPresence> resp, RecyclerView recyclerView) {

        // A new adapter is built for each reply instead of updating the old one; the activity,
        // which implements onItemClickLinears, is passed in both of the last two places.
        adapterTeacherPresence = new AdapterTeacherPresence(resp, this, this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerView.setHasFixedSize(true);
        recyclerView.setItemViewCacheSize(50);
        recyclerView.setAdapter(adapterTeacherPresence);
    }

    /**
     * Lists the months saved in presenceDates from the last requestDates reply; choosing one
     * resets the view to week 1 of that month.
     */
    private void showMonthSelector() {
        final Dialog dialog = new Dialog(PresenceTeacher.this);
        dialog.setContentView(R.layout.dialog_city_list);
        dialog.setCancelable(true);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        Tools.RTLMode(dialog.getWindow());

        RecyclerView recyclerView = (RecyclerView) dialog.findViewById(R.id.recyclerView);
        recyclerView.setPadding(0, Tools.dpToPx(PresenceTeacher.this, 12), 0, Tools.dpToPx(PresenceTeacher.this, 8));
        recyclerView.setLayoutManager(new LinearLayoutManager(PresenceTeacher.this));
        recyclerView.setHasFixedSize(true);

        //set data and list adapter
        AdapterPresenceDates adapterPresenceDates = new AdapterPresenceDates(presenceDates);
        recyclerView.setAdapter(adapterPresenceDates);

        // on item list clicked
        adapterPresenceDates.setOnItemClickListener((view, obj) -> {
            dialog.dismiss();
            // month and year change before the requests below because the tab listener that
            // selectTab may fire reads these fields.
            month = obj.month;
            year = obj.year;
            binding.month.setText(obj.month + "");
            // The request asks for week 1 along with its day headers, since selecting tab 0 fires
            // the tab listener only when another tab was selected before.
            requestTeacherPresenceWithoutDeleteSqlite(month, year);
            requestDaysOfWeek(String.valueOf(month), String.valueOf(year), "1");
            // If another tab was selected, this also fires the tab listener, so week 1 is
            // requested a second time under the tab tag, and whichever table reply arrives last is
            // shown.
            binding.tabLayout.selectTab(binding.tabLayout.getTabAt(0));
        });

        dialog.show();
        dialog.getWindow();
    }


    /**
     * Routes each reply by the tag given when its request was made. A reply whose list for its
     * kind is null is ignored, and the progress bar stays visible.
     */
    @Override
    public void onItemGetResponse(final ModelPublic modelPublic, String where) {

        if (modelPublic.arrayListPresenceDates != null) {
            if (where.equals("requestDates")) {
                binding.scrollView.setVisibility(View.VISIBLE);
                binding.progressBar.setVisibility(View.INVISIBLE);
                // The first entry of the dates list carries the week to open, so an empty list
                // throws here. For example, week 3 selects tab index 2.
                nowWeek = modelPublic.arrayListPresenceDates.get(0).week;
                // If this is not the selected tab, the tab listener fires too and issues a table
                // and header request for the same week, alongside the two below.
                binding.tabLayout.selectTab(binding.tabLayout.getTabAt(nowWeek - 1));
                requestTeacherPresence(month, year, nowWeek);
                requestDaysOfWeek(String.valueOf(month), String.valueOf(year), String.valueOf(nowWeek));
                // Saved for showMonthSelector, which lists these entries as the months to choose
                // from.
                presenceDates = modelPublic.arrayListPresenceDates;
            }
        }

        // The three table tags share one display path; they stay apart so that onItemGetError can
        // retry the month-dialog request differently.
        if (modelPublic.arrayListTeacherPresence != null) {
            if (where.equals("requestTeacherPresence")) {
                binding.progressBar.setVisibility(View.INVISIBLE);
                displayData(modelPublic.arrayListTeacherPresence);
            }

            if (where.equals("requestTeacherPresenceWithoutDeleteSqlite")) {
                binding.progressBar.setVisibility(View.INVISIBLE);
                displayData(modelPublic.arrayListTeacherPresence);
            }

            if (where.equals("requestTeacherPresenceTab")) {
                binding.progressBar.setVisibility(View.INVISIBLE);
                displayData(modelPublic.arrayListTeacherPresence);
            }

        }
    }

    /**
     * Only two tags have error handling here; failures of the other table requests show nothing
     * and leave the progress bar as it was.
     */
    @Override
    public void onItemGetError(String error, String where) {
        if (where.equals("requestTeacherPresenceWithoutDeleteSqlite")) {
            // Retries the month-dialog load as a tab request for week 1 of the same month, using
            // the month2 and year2 saved on the first attempt. A failure of the retry carries the
            // tab tag, which has no handler, so it is not repeated.
            requestTeacherPresenceTab(1, month2, year2);
        }

        if (where.equals("requestDates")) {
            // With saved dates the screen falls back to week 1 of the shown month; without them it
            // only shows the notice.
            if (presenceDatesOffline != null && presenceDatesOffline.size() > 0) {
                presenceDates = presenceDatesOffline;
                requestTeacherPresenceTab(1, month, year);
            }
            // Shown on every requestDates failure, whether or not fallback data existed.
            Toast.makeText(PresenceTeacher.this, "لا يوجد اتصال بلإنترنت، سيتم عرض اخر محتوى تم تحميله", Toast.LENGTH_LONG).show();
        }

    }

    /**
     * Asks for confirmation, then sends a registration of the given lesson on the given date for
     * this teacher, with the section and class last chosen in the picker; the dialog argument is
     * that picker, closed once a reply arrives.
     */
    private void insertWorkTime(String date, String lessonNumber, Dialog dialog) {
        alertDialog = new AlertDialog.Builder(this).setIcon(android.R.drawable.ic_dialog_alert)
                .setTitle("تسجيل دوام")
                .setMessage("سيتم تسجل دوامك")
                .setPositiveButton("موافق", (di, i) -> {
                    final HashMap<String, String> map = new HashMap<>();
                    map.put("page", "InsertWorkHoursTeacherFromManagement");
                    // classId and sectionId are read from the activity fields, so they hold the
                    // spinner choices as they stand when the user confirms.
                    map.put("classId", classId);
                    map.put("teacherId", teacherId);
                    map.put("lessonNumber", lessonNumber);
                    map.put("date", date);
                    map.put("departmentId", sectionId);

                    // The reply string is handled by the listener registered with Finals just
                    // after this call.
                    Finals.insert(this, map);
                    Finals.onItemClickListenerResponse(new Finals.OnItemClickListenerResponse() {
                        @Override
                        public void onItemClickResponse(final String response) {
                            dialog.dismiss();
                            binding.progressBar.setVisibility(View.INVISIBLE);
                            // The table is reloaded through requestDates for every reply,
                            // including duplicate and holiday replies.
                            requestDates();

                            // Two reply strings are recognised: "DUPLICATE" for a lesson already
                            // recorded that day and "HOLIDAY" for a day off. Any other reply
                            // counts as success.
                            if (response.equals("DUPLICATE"))
                                Toast.makeText(PresenceTeacher.this, "تم تسجيلك سابقاً في هذه الحصة لهذا اليوم", Toast.LENGTH_LONG).show();
                            else if (response.equals("HOLIDAY"))
                                Toast.makeText(PresenceTeacher.this, "استمتع بعطلتك اليوم.", Toast.LENGTH_LONG).show();
                            else {
                                Toast.makeText(PresenceTeacher.this, "تم تسجيل هذه الحصة على السيرفر", Toast.LENGTH_LONG).show();
                                alertDialog.dismiss();
                            }
                        }
                    });
                })
                .setNegativeButton("الغاء", (di, i) -> {
                    alertDialog.dismiss();
                }).setCancelable(false).show();
    }

    /**
     * Builds the picker used before a lesson is registered. Sections load first, choosing one
     * loads its classes, and the confirm button checks both choices before insertWorkTime.
     */
    private void showDialogClasses(String date, String lessonNumber) {
        Dialog dialog = Finals.showDialogCenter(this, R.layout.dialog_classes, true);

        Spinner spinnerSections = dialog.findViewById(R.id.spinnerSections);

        Spinner spinnerClasses = dialog.findViewById(R.id.spinnerClasses);

        Button button = dialog.findViewById(R.id.btnDialogConfirm);
        Button btnDialogStartDate = dialog.findViewById(R.id.btnDialogStartDate);
        Button btnDialogEndDate = dialog.findViewById(R.id.btnDialogEndDate);
        LinearLayout linearDatee = dialog.findViewById(R.id.linearDatee);

        // The shared dialog layout also holds date buttons, which this screen hides.
        btnDialogStartDate.setVisibility(View.GONE);
        btnDialogEndDate.setVisibility(View.GONE);
        linearDatee.setVisibility(View.GONE);


        getSections(spinnerSections);
        spinnerSections.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 is the prompt with id "0", so sectionId becomes "0" there and the
                // class lists are emptied; any other position loads that section's classes.
                if (arrayListSectionsIds.size() > 0) {
                    sectionId = arrayListSectionsIds.get(position);
                    if (position > 0) {
                        getClassesBySectionId(sectionId, spinnerClasses);
                    } else {
                        arrayListClassesNames.clear();
                        arrayListClassesIds.clear();
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        spinnerClasses.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (arrayListClassesIds.size() > 0) {
                    if (position > 0) {
                        // The prompt at position 0 leaves classId unchanged, so it keeps the
                        // previous choice until another class is picked.
                        classId = arrayListClassesIds.get(position);

                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The class is checked before the section, so with neither chosen the user sees
                // the class prompt first.
                if (spinnerClasses.getSelectedItemPosition() == 0) {
                    Toast.makeText(PresenceTeacher.this, "اختر الشعبة", Toast.LENGTH_SHORT).show();
                } else if (spinnerSections.getSelectedItemPosition() == 0) {
                    Toast.makeText(PresenceTeacher.this, "اختر القسم", Toast.LENGTH_SHORT).show();
                } else {
                    insertWorkTime(date,lessonNumber, dialog);
                }
            }
        });
    }

    /**
     * Fills the section spinner from the server; a null body or a failed call leaves the spinner
     * and both lists as they were.
     */
    private void getSections(Spinner spinnerSections) {
        HashMap<String, String> map = new HashMap<>();
        map.put("page", "SelectDepartments");

        ApiInterFace apiInterFace = ApiClient.getApiClient().create(ApiInterFace.class);

        Call<ArrayList<ModelSection>> call = apiInterFace.getSections(map);
        call.enqueue(new Callback<ArrayList<ModelSection>>() {
            @Override
            public void onResponse(Call<ArrayList<ModelSection>> call, Response<ArrayList<ModelSection>> response) {
                if (response.body() != null) {

                    arrayListSectionsNames.clear();
                    arrayListSectionsIds.clear();
                    // The prompt and its "0" id go in first, so spinner positions match indexes in
                    // both lists and position 0 means that nothing is chosen.
                    arrayListSectionsNames.add("اختر القسم");
                    arrayListSectionsIds.add("0");

                    for (ModelSection modelSection : response.body()) {
                        arrayListSectionsNames.add(modelSection.getTitle());
                        arrayListSectionsIds.add(modelSection.getId());
                    }

                    ArrayAdapter<String> adapter = new ArrayAdapter<>(PresenceTeacher.this,
                            android.R.layout.simple_list_item_1,
                            arrayListSectionsNames);
                    spinnerSections.setAdapter(adapter);
                }
            }

            @Override
            public void onFailure(Call<ArrayList<ModelSection>> call, Throwable t) {
                Toast.makeText(PresenceTeacher.this, "هناك مشكلة في الاتصال بالإنترنت", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Follows the same pattern as getSections for the classes of one section, putting the prompt
     * with id "0" ahead of the server entries.
     */
    private void getClassesBySectionId(String sectionId, Spinner spinnerClasses) {
        HashMap<String, String> map = new HashMap<>();
        map.put("page", "getClassesBySectionId");
        map.put("sectionId", sectionId);

        ApiInterFace apiInterFace = ApiClient.getApiClient().create(ApiInterFace.class);

        Call<ArrayList<ModelClassesAndClassesRooms>> call = apiInterFace.getClassesAndClassesRooms(map);
        call.enqueue(new Callback<ArrayList<ModelClassesAndClassesRooms>>() {
            @Override
            public void onResponse(Call<ArrayList<ModelClassesAndClassesRooms>> call, Response<ArrayList<ModelClassesAndClassesRooms>> response) {
                if (response.body() != null) {
                    arrayListClassesNames.clear();
                    arrayListClassesIds.clear();
                    arrayListClassesNames.add("اختر الشعبة");
                    arrayListClassesIds.add("0");

                    for (ModelClassesAndClassesRooms modelClassesAndClassesRooms : response.body()) {
                        // The spinner label joins the classroom title and the class title with a
                        // space, while the id list keeps only classId.
                        arrayListClassesNames.add(modelClassesAndClassesRooms.classroomTitle + " " + modelClassesAndClassesRooms.classTitle);
                        arrayListClassesIds.add(modelClassesAndClassesRooms.classId);
                    }

                    ArrayAdapter<String> adapter = new ArrayAdapter<>(PresenceTeacher.this,
                            android.R.layout.simple_list_item_1,
                            arrayListClassesNames);
                    spinnerClasses.setAdapter(adapter);
                }
            }

            @Override
            public void onFailure(Call<ArrayList<ModelClassesAndClassesRooms>> call, Throwable t) {
                Toast.makeText(PresenceTeacher.this, "هناك مشكلة في الاتصال بالإنترنت", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * The year of a header day ("MM-dd") of the shown week: the shown month's year, or the year
     * before or after it where the week crosses the new year.
     */
    private int yearOf(String monthDay) {
        // Reads the first two characters as the month, so the header text must start with a
        // two-digit month.
        int dayMonth = Integer.parseInt(monthDay.substring(0, 2));
        // With shown month 1 and header "12-30", 12 - 1 = 11 > 6 gives year - 1. With shown month
        // 12 and header "01-02", 12 - 1 = 11 > 6 in the second test gives year + 1. A header in
        // the shown month or a neighbouring month keeps year.
        return year + (dayMonth - month > 6 ? -1 : month - dayMonth > 6 ? 1 : 0);
    }

    @Override
    public void onItemClick1(Object object) {
        // The six column taps differ only in the header they read and the lessonArray index they
        // use; column one uses the first header and index 0.
        TeacherPresence presence = (TeacherPresence) object;
        String oneString = binding.oneTextview.getText().toString().trim();
        // The date is the shown week's year for the day, a dash, then the day text the week header
        // shows for column one, then the current time; the header text must therefore hold month
        // and day in the form the server expects after the year.
        String date = yearOf(oneString) + "-" + oneString + " " + Tools.getCurrentTimeWithSeconds();
        // A classesTitle of "-" marks an empty slot, which opens the class picker to register the
        // lesson. Any other title means a lesson is recorded, and the tap offers to delete it by
        // its id.
        if (presence.lessonArray.get(0).classesTitle.equals("-")) {
            showDialogClasses(date, presence.lessonNumber + "");
        } else {
            showDialogDeletePresence("" + presence.lessonArray.get(0).id);
        }

    }

    /**
     * Opens a confirm dialog through Finals and registers a listener whose callback deletes the
     * presence with this id.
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
     * Sends the delete request. A reply of "no" shows an error, any other non-null reply reloads
     * through requestDates, and a null reply does nothing.
     */
    private void deletePresence(String id) {
        final HashMap<String, String> map = new HashMap<>();
        map.put("page", "deletePresence");
        map.put("id", id);
        Finals.insert(this, map);
        Finals.onItemClickListenerResponse(new Finals.OnItemClickListenerResponse() {
            @Override
            public void onItemClickResponse(final String response) {
                if (response != null) {
                    if (response.equals("no")) {
                        Toast.makeText(PresenceTeacher.this, "هناك مشكلة.. حاول من جديد", Toast.LENGTH_SHORT).show();
                    } else {
                        requestDates();
                        Toast.makeText(PresenceTeacher.this, "تم حذف الدوام بنجاح", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
    }

    @Override
    public void onItemClick2(Object object) {
        // Column two reads the second header and lessonArray index 1, and routes the tap as
        // onItemClick1 does.
        TeacherPresence presence = (TeacherPresence) object;
        String twoString = binding.twoTextview.getText().toString().trim();
        String date = yearOf(twoString) + "-" + twoString + " " + Tools.getCurrentTimeWithSeconds();
        if (presence.lessonArray.get(1).classesTitle.equals("-")) {
            showDialogClasses(date, presence.lessonNumber + "");
        } else {
            showDialogDeletePresence("" + presence.lessonArray.get(1).id);
        }
    }

    @Override
    public void onItemClick3(Object object) {
        // Column three reads the third header and lessonArray index 2.
        TeacherPresence presence = (TeacherPresence) object;
        String threeString = binding.threeTextview.getText().toString().trim();
        String date = yearOf(threeString) + "-" + threeString + " " + Tools.getCurrentTimeWithSeconds();
        if (presence.lessonArray.get(2).classesTitle.equals("-")) {
            showDialogClasses(date, presence.lessonNumber + "");
        } else {
            showDialogDeletePresence("" + presence.lessonArray.get(2).id);
        }
    }

    @Override
    public void onItemClick4(Object object) {
        // Column four reads the fourth header and lessonArray index 3.
        TeacherPresence presence = (TeacherPresence) object;
        String fourString = binding.fourTextview.getText().toString().trim();
        String date = yearOf(fourString) + "-" + fourString + " " + Tools.getCurrentTimeWithSeconds();
        if (presence.lessonArray.get(3).classesTitle.equals("-")) {
            showDialogClasses(date, presence.lessonNumber + "");
        } else {
            showDialogDeletePresence("" + presence.lessonArray.get(3).id);
        }
    }

    @Override
    public void onItemClick5(Object object) {
        // Column five reads the fifth header and lessonArray index 4.
        TeacherPresence presence = (TeacherPresence) object;
        String fiveString = binding.fiveTextview.getText().toString().trim();
        String date = yearOf(fiveString) + "-" + fiveString + " " + Tools.getCurrentTimeWithSeconds();
        if (presence.lessonArray.get(4).classesTitle.equals("-")) {
            showDialogClasses(date, presence.lessonNumber + "");
        } else {
            showDialogDeletePresence("" + presence.lessonArray.get(4).id);
        }
    }

    @Override
    public void onItemClick6(Object object) {
        TeacherPresence presence = (TeacherPresence) object;
        String sixLesson = binding.sexTextview.getText().toString().trim();
        // As for columns one to five, the date is the day's year, the header text and the time.
        String date = yearOf(sixLesson) + "-" + sixLesson + " " + Tools.getCurrentTimeWithSeconds();
        // Column six reads header sexTextview and lessonArray index 5.
        if (presence.lessonArray.get(5).classesTitle.equals("-")) {
            showDialogClasses(date, presence.lessonNumber + "");
        } else {
            showDialogDeletePresence("" + presence.lessonArray.get(5).id);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads every time the screen comes to the foreground, including the first start after
        // onCreate.
        requestDates();
    }
}
