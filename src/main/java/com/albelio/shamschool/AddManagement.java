/*
 * Manages user accounts from two tabs: a form that creates an account and a list of existing users
 * filtered by account type. Lists are fetched through RequestDataRetrofit and come back through
 * onItemGetResponse or onItemGetError, matched by the tag "getUsersByAccountTypeId". Creating and
 * deleting go through Finals.insert, and each result is handled by the callback registered right
 * after that call. A new teacher-type account leads on to AddTeacher with the new id. A management
 * account instead gets a notice dialog and then the management list. Deleting a row asks for
 * confirmation twice before deleteTeacher runs.
 */
package com.albelio.shamschool;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.tabs.TabLayout;
import com.albelio.shamschool.Adapters.AdapterUser;
import com.albelio.shamschool.Global.Finals;
import com.albelio.shamschool.Global.RequestDataRetrofit;
import com.albelio.shamschool.Interfaces.OnItemClickEditAndDelete;
import com.albelio.shamschool.Interfaces.OnItemClickListenerResponseGet;
import com.albelio.shamschool.Models.ModelPermissions;
import com.albelio.shamschool.Models.ModelPublic;
import com.albelio.shamschool.Models.TeacherSubjectsClasses;
import com.albelio.shamschool.databinding.ActivityAddManagementBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

public class AddManagement extends AppCompatActivity implements OnItemClickEditAndDelete, OnItemClickListenerResponseGet {

    ActivityAddManagementBinding binding;

    /**
     * Starts empty and is filled with the server's users in onItemGetResponse.
     */
    AdapterUser adapterUser;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAddManagementBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Finals.setRecycler(this, binding.recyclerTeachers, "vertical", 0);

        adapterUser = new AdapterUser(new ArrayList<>(), this, true, this);
        binding.recyclerTeachers.setAdapter(adapterUser);

        // Account type 1 is the value the type spinner maps its position 0 to, so the first list
        // matches the spinner's initial state.
        getUsersByAccountTypeId("1");

        binding.btnAddManagement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkEditText();
            }
        });

        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Tab 0 shows the creation form and tab 1 shows the user list; other positions
                // change nothing.
                if (tab.getPosition() == 0) {
                    binding.linearAddTeacher.setVisibility(View.VISIBLE);
                    binding.linearShowTeachers.setVisibility(View.GONE);
                } else if (tab.getPosition() == 1) {
                    binding.linearAddTeacher.setVisibility(View.GONE);
                    binding.linearShowTeachers.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        binding.spinnerTypeAccount.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Maps spinner positions to server account type ids: 0 gives 1, 1 gives 4, 2 gives
                // 3, and any other position gives 0.
                int accountTypeId = 0;
                if (position == 0) {
                    accountTypeId = 1;
                } else if (position == 1) {
                    accountTypeId = 4;
                } else if (position == 2) {
                    accountTypeId = 3;
                }
                getUsersByAccountTypeId("" + accountTypeId);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    //user account
    private void getUsersByAccountTypeId(String accountTypeIdStr) {
        HashMap<String, String> getHashMap = new HashMap<>();
        getHashMap.put("page", "getUsersByAccountTypeId");
        getHashMap.put("accountTypeId", accountTypeIdStr);

        // requireNonNull throws a NullPointerException before any request is sent if no
        // permissions are stored.
        ModelPermissions permissions = Finals.getPermissions(this);
        Objects.requireNonNull(permissions);
        // Restricts the list to the department of the signed-in user's permissions.
        getHashMap.put("sectionId", permissions.DepartmentId);

        // Passing this as the callback routes the reply to onItemGetResponse or onItemGetError,
        // tagged "getUsersByAccountTypeId".
        new RequestDataRetrofit(this, this, null).
                getFromSqlWithMap(getHashMap, "getUsersByAccountTypeId");
    }

    private void checkEditText() {
        String firstNameStr = binding.textInputTxtViewManagementFirstName
                .getEditableText()
                .toString()
                .trim();
        String lastNameStr = binding.textInputTxtViewManagementLastName
                .getEditableText()
                .toString()
                .trim();
        String loginNameStr = binding.textInputTxtViewManagementLoginName
                .getEditableText()
                .toString()
                .trim();
        String passwordStr = binding.textInputTxtViewManagementPassword
                .getEditableText()
                .toString()
                .trim();
        String phoneNumberStr = binding.textInputTxtViewManagementPhone
                .getEditableText()
                .toString()
                .trim();
        // This spinner maps positions differently from the type filter: position 1 gives 4,
        // position 2 gives 1, position 3 gives 3, and position 0 leaves 0.
        int accountTypeId = 0;
        if (binding.spinnerIsManagement.getSelectedItemPosition() == 1) {
            accountTypeId = 4;
        } else if (binding.spinnerIsManagement.getSelectedItemPosition() == 2) {
            accountTypeId = 1;
        } else if (binding.spinnerIsManagement.getSelectedItemPosition() == 3) {
            accountTypeId = 3;
        }

        // Checks run in order and the first empty field stops with its own toast; the phone number
        // is not checked, so it may be sent empty.
        if (firstNameStr.isEmpty()) {
            Toast.makeText(this, "أدخل الاسم الأول", Toast.LENGTH_SHORT).show();
        } else if (lastNameStr.isEmpty()) {
            Toast.makeText(this, "أدخل الكنية", Toast.LENGTH_SHORT).show();
        } else if (loginNameStr.isEmpty()) {
            Toast.makeText(this, "أدخل اسم الدخول", Toast.LENGTH_SHORT).show();
        } else if (passwordStr.isEmpty()) {
            Toast.makeText(this, "أدخل كلمة السر", Toast.LENGTH_SHORT).show();
        } else if (binding.spinnerIsManagement.getSelectedItemPosition() == 0) {
            Toast.makeText(this, "اختر نوع الحساب", Toast.LENGTH_SHORT).show();
        } else {
            insertManagementAccount(firstNameStr, lastNameStr, loginNameStr,
                    passwordStr, phoneNumberStr, accountTypeId);
        }
    }

    private void insertManagementAccount(String firstNameStr, String lastNameStr, String loginNameStr,
                                         String passwordStr, String phoneNumberStr, int accountTypeId) {
        HashMap<String, String> stringStringHashMap = new HashMap<>();
        stringStringHashMap.put("page", "insertManagementAccount");
        stringStringHashMap.put("firstName", firstNameStr);
        stringStringHashMap.put("lastName", lastNameStr);
        stringStringHashMap.put("loginName", loginNameStr);
        stringStringHashMap.put("password", passwordStr);
        stringStringHashMap.put("phoneNumber", phoneNumberStr);
        stringStringHashMap.put("accountTypeId", String.valueOf(accountTypeId));

        Finals.insert(this, stringStringHashMap);
        // The answer "no" means failure; null is ignored; any other value is used as the new
        // user's id.
        Finals.onItemClickListenerResponse(new Finals.OnItemClickListenerResponse() {
            @Override
            public void onItemClickResponse(String typeResponse) {
                if (typeResponse != null) {
                    if (!typeResponse.equals("no")) {
                        // Positions 2 and 3 (type ids 1 and 3) open AddTeacher with the returned
                        // id as the "userId" extra, then close this screen.
                        if (binding.spinnerIsManagement.getSelectedItemPosition() == 2 ||
                                binding.spinnerIsManagement.getSelectedItemPosition() == 3) {
                            // teacher account: continue to choosing its subjects
                            Toast.makeText(AddManagement.this, "تم إنشاء بطاقة مدرس بنجاح يرجى اختيار المواد",
                                    Toast.LENGTH_SHORT).show();
                            Finals.newIntentOneExtra(AddManagement.this, AddTeacher.class, "userId", typeResponse);
                            finish();
                        } else if (binding.spinnerIsManagement.getSelectedItemPosition() == 1) {
                            // management account: tell the user about permissions
                            Toast.makeText(AddManagement.this, "تم إنشاء بطاقة إداري بنجاح",
                                    Toast.LENGTH_SHORT).show();
                            // Position 1 (type id 4) stays on this screen and shows the
                            // permissions notice.
                            showDialogAddPermissions();
                        }
                    } else {
                        Toast.makeText(AddManagement.this, "هناك مشكلة.. حاول من جديد",
                                Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
    }

    private void showDialogAddPermissions() {
        // The empty fourth text leaves the dialog with only a confirm button.
        Finals.showConfirmDialog(AddManagement.this, "صلاحيات الحساب",
                "تم إنشاء حساب بميزات غير مفعلة إلى حين تفعيل الصلاحيات",
                "موفق", "", false, null);
        Finals.setOnItemClickListener(new Finals.OnItemClickListener() {
            @Override
            public void onItemClicked(Object position) {
                // Position 1 of the type filter maps to id 4, the same type as the explicit reload
                // on the next line, so the spinner and the list agree.
                binding.spinnerTypeAccount.setSelection(1);
                getUsersByAccountTypeId("4");
                // Switches to the list tab so that the newly created management account can be
                // seen; requireNonNull throws if the layout has no second tab.
                TabLayout.Tab tab = binding.tabLayout.getTabAt(1);
                Objects.requireNonNull(tab);
                tab.select();
                binding.linearAddTeacher.setVisibility(View.GONE);
                binding.linearShowTeachers.setVisibility(View.VISIBLE);
            }
        });
    }
    //finish user account


    @Override
    public void onItemGetResponse(ModelPublic modelPublic, String getType) {
        // A reply without a user list is ignored, so the adapter keeps its previous rows.
        if (modelPublic.arrayListUsers != null) {
            if (getType.equals("getUsersByAccountTypeId")) {
                adapterUser.setArrayList(modelPublic.arrayListUsers);
            }
        }
    }

    @Override
    public void onItemGetError(String erroResponse, String getType) {
        // Only list-loading errors show a toast; errors with any other tag are dropped.
        if (getType.equals("getUsersByAccountTypeId")) {
            Toast.makeText(this, "هناك مشكلة في الاتصال بالإنترنت",
                    Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Asks for confirmation twice. The item deleted is this method's position argument, the
     * tapped user.
     */
    @Override
    public void onItemDelete(Object position) {
        // The inner callbacks have their own parameter named position that hides this one, so the
        // tapped item is kept in a separate final variable.
        final Object tappedUser = position;
        Finals.showConfirmDialog(AddManagement.this, "حذف مدرس",
                "أنت على وشك حذف هذا المدرس",
                "موافق", "إلغاء", true, null);
        Finals.setOnItemClickListener(new Finals.OnItemClickListener() {
            @Override
            public void onItemClicked(Object position) {
                // The second dialog replaces the first listener with one that performs the delete,
                // so the delete runs only after both confirmations.
                Finals.showConfirmDialog(AddManagement.this, "حذف مدرس",
                        "هل تريد بالتأكيد حذف هذا المدرس ؟");

                Finals.setOnItemClickListener(new Finals.OnItemClickListener() {
                    @Override
                    public void onItemClicked(Object position) {
                        // Assumes the tapped item is a TeacherSubjectsClasses; any other
                        // type throws ClassCastException.
                        TeacherSubjectsClasses teacherSubjectsClasses = (TeacherSubjectsClasses) tappedUser;
                        deleteTeacher(teacherSubjectsClasses.teacherId);
                    }
                });
            }
        });
    }

    /**
     * The list is not reloaded after a delete, so the deleted row stays visible until the next
     * fetch.
     */
    private void deleteTeacher(String teacherIdStr) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("page", "deleteTeacher");
        hashMap.put("teacherId", teacherIdStr);

        Finals.insert(this, hashMap);
        Finals.onItemClickListenerResponse(new Finals.OnItemClickListenerResponse() {
            @Override
            public void onItemClickResponse(String typeResponse) {
                if (typeResponse != null) {
                    // Only the answer "yes" counts as success; any other non-null answer shows the
                    // failure toast, and null shows nothing.
                    if (typeResponse.equals("yes")) {
                        Toast.makeText(AddManagement.this, "تم حذف المدرس بنجاح",
                                Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(AddManagement.this, "حدثت مشكلة.. حاول مجددا",
                                Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
    }

    /**
     * Download actions from the adapter do nothing on this screen.
     */
    @Override
    public void onItemDownload(Object position) {

    }

    /**
     * Edit actions from the adapter do nothing on this screen.
     */
    @Override
    public void onItemEdit(Object position) {

    }
}
