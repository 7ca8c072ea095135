/*
 * A ViewPager2 shows the two fragments and a TabLayoutMediator names its tabs; the adapter is set
 * first because attach needs it in place to build the tabs.
 */
package com.albelio.shamschool;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.albelio.shamschool.Fragments.GeneralNotificationsFragment;
import com.albelio.shamschool.Fragments.PersonalNotificationsFragment;
import com.albelio.shamschool.databinding.ActivityNotificationHistoryBinding;
import com.google.android.material.tabs.TabLayoutMediator;

/**
 * The sent notifications in two tabs: the general ones and the personal ones.
 */
public class NotificationHistory extends AppCompatActivity {
    ActivityNotificationHistoryBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityNotificationHistoryBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Hidden at once; nothing in this activity loads data, so it never shows again here.
        binding.progressBar.setVisibility(View.GONE);

        binding.viewPager.setAdapter(new FragmentStateAdapter(this) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                // FragmentStateAdapter may ask again for a page it dropped, so a new fragment is
                // made each time; any position other than 0 gives the personal list.
                return position == 0 ? new GeneralNotificationsFragment() : new PersonalNotificationsFragment();
            }

            @Override
            public int getItemCount() {
                return 2;
            }
        });
        new TabLayoutMediator(binding.tabLayout, binding.viewPager,
                (tab, position) -> tab.setText(position == 0 ? "الإشعارات العامة" : "الإشعارات الخاصة")).attach();
    }
}
