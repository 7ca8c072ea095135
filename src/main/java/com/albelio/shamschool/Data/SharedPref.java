/*
 * Stores the selected branch id as an int in the private ADMIN_PREF preferences file. Each
 * constructor call replaces the instance that get() returns, so get() yields null until one
 * SharedPref has been built, for example by DataApp.onCreate.
 */
package com.albelio.shamschool.Data;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.albelio.shamschool.Global.Constant;

public class SharedPref {
    private Context context;
    private static SharedPref mInstance;
    private SharedPreferences sharedPreferences;
    private SharedPreferences prefs;

    public static synchronized SharedPref get() {
        return mInstance;
    }

    public SharedPref(Context context) {
        mInstance = this;
        this.context = context;
        this.sharedPreferences = context.getSharedPreferences("ADMIN_PREF", Context.MODE_PRIVATE);
        prefs = PreferenceManager.getDefaultSharedPreferences(context);

    }

    public void setBranchId(int branchId) {
        // apply() writes to disk asynchronously, but the in-memory value is updated at once, so a
        // following getBranchId already sees it.
        sharedPreferences.edit().putInt(Constant.BRANCH_ID, branchId).apply();
    }

    public Integer getBranchId() {
        // Returns 0 when no branch id has been saved yet.
        return sharedPreferences.getInt(Constant.BRANCH_ID, 0);
    }


}
