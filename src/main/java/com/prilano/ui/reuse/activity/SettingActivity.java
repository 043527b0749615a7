/*
 * A single SwitchCompat is the whole screen. It starts checked only when the app-wide default mode
 * is MODE_NIGHT_YES, and toggling it sets that default to YES or NO.
 */
package com.prilano.ui.reuse.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.SwitchCompat;

import com.ilovelibrary.v3.patch1.phuketvc.R;

/**
 * Display settings: a night-mode switch, applied at once by the app's DayNight theme.
 */
public class SettingActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SwitchCompat nightMode = new SwitchCompat(this);
        nightMode.setText(R.string.night_mode);
        nightMode.setChecked(AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_YES);
        // setDefaultNightMode is global to AppCompat, so started activities are recreated in the
        // new mode. Unchecking gives NO, not follow-system.
        nightMode.setOnCheckedChangeListener((view, checked) -> AppCompatDelegate.setDefaultNightMode(
                checked ? AppCompatDelegate.MODE_NIGHT_YES : AppCompatDelegate.MODE_NIGHT_NO));
        setContentView(nightMode);
    }
}
