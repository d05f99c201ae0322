/*
 * Hosts the summary screen and places a SummaryInfoFragment in frame_summaryinfo. The toolbar's up
 * arrow behaves like the back button.
 */
package com.galrolin.motordetariffapp.summaryinfo;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.galrolin.motordetariffapp.R;
import com.galrolin.motordetariffapp.utils.ActivityUtils;

public class SummaryInfoActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_summary_info);

        SummaryInfoFragment fragment = (SummaryInfoFragment) getSupportFragmentManager().findFragmentById(R.id.frame_summaryinfo);
        // After recreation the fragment manager restores the existing fragment, so adding one only
        // when none is found avoids stacking a duplicate.
        if (fragment == null) {
            fragment = SummaryInfoFragment.newInstance();
            ActivityUtils.addFragmentToActivity(getSupportFragmentManager(),fragment, R.id.frame_summaryinfo);
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Returning true marks the up event as handled.
        onBackPressed();
        return true;
    }
}
