/*
 * Hosts the more-information screen: it inflates the layout and places a MoreInfoFragment in
 * frame_moreinfo. After a configuration change it reuses the fragment the fragment manager already
 * holds, so no second copy is added. The toolbar's up button behaves like the back button.
 */
package com.galrolin.motordetariffapp.moreinfo;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.galrolin.motordetariffapp.R;
import com.galrolin.motordetariffapp.utils.ActivityUtils;

public class MoreInfoActivity extends AppCompatActivity {

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_more_info);

        MoreInfoFragment moreInfoFragment = (MoreInfoFragment) getSupportFragmentManager()
                .findFragmentById(R.id.frame_moreinfo);

        // Null only on first creation; after recreation the fragment manager restores the existing
        // fragment into the frame.
        if (moreInfoFragment == null){
            moreInfoFragment = MoreInfoFragment.newInstance();
            ActivityUtils.addFragmentToActivity(
                    getSupportFragmentManager(),moreInfoFragment,R.id.frame_moreinfo);
        }

    }


    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        // Returning true tells the framework that up navigation has been handled.
        return true;
    }


}
