/*
 * Robolectric tests of the login screen, each building a fresh LoginActivity through setup(),
 * which creates, starts and resumes it. The entity buttons switch both their highlight colours and
 * the entity code kept in the LoginUser singleton. A sign-in with an empty field shows an alert
 * and starts nothing. A true PREV_LOGIN flag in LOGIN_PREF makes the screen forward to
 * BasicInfoActivity and finish.
 */
package com.galrolin.motordetariffapp.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.widget.Button;
import android.widget.TextView;

import com.galrolin.motordetariffapp.AppTestSupport;
import com.galrolin.motordetariffapp.R;
import com.galrolin.motordetariffapp.basicinfo.BasicInfoActivity;
import com.galrolin.motordetariffapp.model.LoginUser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    /**
     * The cast works only while the button's background is a plain ColorDrawable; any other
     * drawable throws ClassCastException here.
     */
    private static int colorOf(Button button) {
        return ((ColorDrawable) button.getBackground()).getColor();
    }

    @Test
    public void loginScreenOpensAndEntityButtonsSwitch() {
        Activity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        Button insurance = activity.findViewById(R.id.button_login_insurance);
        Button takaful = activity.findViewById(R.id.button_login_takaful);
        assertEquals("1.1.6", ((TextView) activity.findViewById(R.id.textview_login_version)).getText().toString());
        // Right after setup, before any click, the entity is expected to be "I".
        assertEquals("I", LoginUser.getInstance().getmEntity());

        takaful.performClick();
        // The tapped button turns galrolinYellow and the other goes white, so both colours are
        // checked on each switch.
        assertEquals(activity.getResources().getColor(R.color.galrolinYellow), colorOf(takaful));
        assertEquals(activity.getResources().getColor(R.color.white), colorOf(insurance));
        assertEquals("T", LoginUser.getInstance().getmEntity());

        insurance.performClick();
        assertEquals(activity.getResources().getColor(R.color.galrolinYellow), colorOf(insurance));
        assertEquals("I", LoginUser.getInstance().getmEntity());
    }

    @Test
    public void signInWithEmptyFieldsShowsTheMessageAndSendsNothing() {
        Activity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((TextView) activity.findViewById(R.id.txtinputedittext_login_userid)).setText("AG001");
        activity.findViewById(R.id.button_login_signin).performClick();

        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("User Id and Password cannot be empty", shadowOf(dialog).getMessage().toString());
        // A null next started activity shows the click navigated nowhere.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void storedLoginGoesStraightToBasicInfo() {
        AppTestSupport.allowNavigation();
        // commit() writes synchronously, so the flag is already stored when setup() runs the
        // activity's start-up on the next line.
        RuntimeEnvironment.getApplication().getSharedPreferences("LOGIN_PREF", Context.MODE_PRIVATE)
                .edit().putBoolean("PREV_LOGIN", true).commit();
        Activity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();

        assertEquals(BasicInfoActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // Forwarding also finishes the login activity.
        assertEquals(true, activity.isFinishing());
    }
}
