/*
 * Sets the activity_basic_info layout and makes sure exactly one BasicInfoFragment sits in
 * frame_basicinfo.
 */
package com.galrolin.motordetariffapp.basicinfo;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.galrolin.motordetariffapp.R;
import com.galrolin.motordetariffapp.utils.ActivityUtils;

/**
 * Hosts BasicInfoFragment in frame_basicinfo.
 */
public class BasicInfoActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_basic_info);

        // After a recreation, super.onCreate has already restored the fragment, so it is found
        // here and kept; a new one is added only when none exists, or two would stack.
        BasicInfoFragment fragment = (BasicInfoFragment) getSupportFragmentManager().findFragmentById(R.id.frame_basicinfo);
        if (fragment == null) {
            fragment = BasicInfoFragment.newInstance();
            ActivityUtils.addFragmentToActivity(getSupportFragmentManager(), fragment, R.id.frame_basicinfo);
        }
    }
}
