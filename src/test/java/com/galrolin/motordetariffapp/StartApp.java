package com.galrolin.motordetariffapp;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galrolin.motordetariffapp.basicinfo.BasicInfoActivity;
import com.galrolin.motordetariffapp.login.LoginActivity;
import com.galrolin.motordetariffapp.model.VpmsSession;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import stubs.signin.AgentService;

/**
 * Starts the app in its host here, Robolectric: starts the sign-in stand-in on this machine and
 * points the app at it, builds the launcher activity, lets it show its screen and prints the texts
 * of the visible views. With -Dagent and -Dpassword it signs in and prints the screen that follows. Not a
 * test: run it with the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        int port = AgentService.start(0, "stubs/signin/agents.properties").getAddress().getPort();
        System.setProperty("login.url", "http://127.0.0.1:" + port + "/");
        Activity activity = Robolectric.buildActivity(LoginActivity.class).setup().visible().get();
        print(activity.getWindow().getDecorView());
        // Without -Dagent only the login screen is printed.
        if (System.getProperty("agent") == null) {
            return;
        }
        ((TextView) activity.findViewById(R.id.txtinputedittext_login_userid)).setText(System.getProperty("agent"));
        ((TextView) activity.findViewById(R.id.txtinputedittext_login_password)).setText(System.getProperty("password"));
        // Opens the click window, otherwise the sign-in click could be ignored.
        AppTestSupport.allowNavigation();
        activity.findViewById(R.id.button_login_signin).performClick();
        // Waits until no progress dialog is showing, which means the sign-in has ended either way.
        AppTestSupport.waitFor(() -> !(ShadowDialog.getLatestDialog() instanceof ProgressDialog
                && ShadowDialog.getLatestDialog().isShowing()));
        Intent next = shadowOf(activity).getNextStartedActivity();
        // No started activity means the sign-in failed, and the alert tells why.
        if (next == null) {
            System.out.println(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
            return;
        }
        Activity basicInfo = Robolectric.buildActivity(BasicInfoActivity.class, next).setup().visible().get();
        // The next screen is printed only once its DFMA session exists.
        AppTestSupport.waitFor(() -> VpmsSession.getInstance().getDfmaSession() != null);
        print(basicInfo.getWindow().getDecorView());
    }

    private static void print(View view) {
        // A hidden view is skipped together with its whole subtree.
        if (!view.isShown()) {
            return;
        }
        // Input layouts print their hint in brackets; other text views print only when they hold
        // text.
        if (view instanceof TextInputLayout) {
            System.out.println("[" + ((TextInputLayout) view).getHint() + "]");
        } else if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
