/*
 * Sets the activity_login layout and places one LoginFragment in frame_login through
 * ActivityUtils.
 */
package com.galrolin.motordetariffapp.login;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.galrolin.motordetariffapp.R;
import com.galrolin.motordetariffapp.utils.ActivityUtils;

/**
 * The launcher. Hosts LoginFragment in frame_login.
 */
public class LoginActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);

        // A fragment restored from saved state is found here and reused; adding a new one on every
        // create would stack duplicates after a rotation.
        LoginFragment fragment = (LoginFragment) getSupportFragmentManager().findFragmentById(R.id.frame_login);
        if (fragment == null) {
            fragment = LoginFragment.newInstance();
            ActivityUtils.addFragmentToActivity(getSupportFragmentManager(), fragment, R.id.frame_login);
        }
    }
}
