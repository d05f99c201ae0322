/*
 * Robolectric tests that drive the real login screen and its reset and change dialogs against a
 * local HTTP server. AgentService serves it from agents.properties, and its address reaches the
 * app through the login.url system property. Each test types into fields and calls tap. tap
 * clicks, waits until no progress dialog is showing, then returns the newest alert as
 * "title/message" for comparison. Successful sign-ins are also checked through the
 * SharedPreferences they write and the activity they start.
 */
package com.galrolin.motordetariffapp.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.galrolin.motordetariffapp.AppTestSupport;
import com.galrolin.motordetariffapp.R;
import com.galrolin.motordetariffapp.basicinfo.BasicInfoActivity;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import stubs.signin.AgentService;

/**
 * Sign in, reset and change password from the login screen, against the sign-in stand-in on this
 * machine (login.url).
 */
@RunWith(RobolectricTestRunner.class)
public class SignInTest {

    /**
     * A new server on a fresh port is started before each test and stopped after it.
     */
    private HttpServer server;
    private Activity activity;
    /**
     * The window's decor view, so findViewById on it reaches the login layout's fields.
     */
    private View screen;

    @Before
    public void setUp() throws IOException {
        // Port 0 lets the system pick a free port; the real one is read back on the next line.
        server = AgentService.start(0, "stubs/signin/agents.properties");
        // Set before the activity is built, pointing the app's requests at this test's server.
        System.setProperty("login.url", "http://127.0.0.1:" + server.getAddress().getPort() + "/");
        activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        screen = activity.getWindow().getDecorView();
    }

    @After
    public void tearDown() {
        // A delay of 0 stops the server at once, without waiting for open exchanges.
        server.stop(0);
    }

    /**
     * Sets the text directly, with no key events, which is enough for the click handlers that read
     * the fields.
     */
    private static void type(View root, int id, String text) {
        ((TextView) root.findViewById(id)).setText(text);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Taps, waits until no progress dialog shows, and gives the latest alert as "title/message". */
    private static String tap(View root, int id) {
        root.findViewById(id).performClick();
        // The wait ends when the latest dialog is not a showing ProgressDialog; a click that fails
        // local checks shows no progress dialog, so the wait ends at once.
        AppTestSupport.waitFor(() -> !(ShadowDialog.getLatestDialog() instanceof ProgressDialog && ShadowDialog.getLatestDialog().isShowing()));
        ShadowAlertDialog alert = shadowOf(ShadowAlertDialog.getLatestAlertDialog());
        // For example, a wrong password gives "Invalid Login" + "/" + "Incorrect Id or Password".
        return alert.getTitle() + "/" + alert.getMessage();
    }

    private static View latestDialog() {
        // The dialog's own decor view, so its fields are searched rather than the login screen's.
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    @Test
    public void signInSavesTheAgentAndOpensBasicInfo() {
        type(screen, R.id.txtinputedittext_login_userid, "AG1001");
        type(screen, R.id.txtinputedittext_login_password, "Wrong1234");
        // The same id with a wrong password is refused first; the right password is tried next.
        assertEquals("Invalid Login/Incorrect Id or Password", tap(screen, R.id.button_login_signin));

        // Called before the sign-in that is expected to start BasicInfoActivity.
        AppTestSupport.allowNavigation();
        type(screen, R.id.txtinputedittext_login_password, "Secret123");
        tap(screen, R.id.button_login_signin);
        assertEquals("AG1001", activity.getSharedPreferences("AGENT_PREF", Context.MODE_PRIVATE).getString("agentcode", null));
        // PREV_LOGIN is the flag that makes a later launch of the login screen skip straight to
        // BasicInfoActivity.
        assertTrue(activity.getSharedPreferences("LOGIN_PREF", Context.MODE_PRIVATE).getBoolean("PREV_LOGIN", false));
        assertEquals(BasicInfoActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void resetPasswordNeedsTheAgentsEmail() {
        screen.findViewById(R.id.textview_login_resetpassword).performClick();
        View reset = latestDialog();
        // Empty id and email are refused before any request, and the title is "Invalid Login" even
        // in the reset dialog.
        assertEquals("Invalid Login/Id and Email cannot be empty", tap(reset, R.id.button_resetdialog_reset));

        type(reset, R.id.editText_resetdialog_agentid, "AG1001");
        type(reset, R.id.editText_resetdialog_email, "someone@example.com");
        // An email other than the one held for AG1001 is refused.
        assertEquals("Invalid Reset Password/Email and Id not matched", tap(reset, R.id.button_resetdialog_reset));

        type(reset, R.id.editText_resetdialog_email, "agent1001@example.com");
        // On success the message puts the address on a new line after the colon.
        assertEquals("Reset Success!/New password sent to email :\nagent1001@example.com", tap(reset, R.id.button_resetdialog_reset));
    }

    @Test
    public void changedPasswordSignsIn() {
        screen.findViewById(R.id.textview_login_changepassword).performClick();
        View change = latestDialog();
        type(change, R.id.editText_changedialog_agentid, "AG1001");
        type(change, R.id.editText_changedialog_currentpassword, "Secret123");
        type(change, R.id.editText_changedialog_newpassword, "NewPass12");
        type(change, R.id.editText_changedialog_confirmpassword, "NewPass21");
        // A new password that differs from its confirmation is refused first.
        assertEquals("Invalid Change Password/New password and confirm password does not match", tap(change, R.id.button_changedialog_change));

        type(change, R.id.editText_changedialog_newpassword, "New1");
        type(change, R.id.editText_changedialog_confirmpassword, "New1");
        // "New1" has 4 characters, under the allowed 8 to 10; "NewPass12", used next, has 9.
        assertEquals("Invalid Change Password/Minimum length of password is 8 and maximum length is 10.", tap(change, R.id.button_changedialog_change));

        type(change, R.id.editText_changedialog_newpassword, "NewPass12");
        type(change, R.id.editText_changedialog_confirmpassword, "NewPass12");
        assertEquals("Success!/Password successfully changed!", tap(change, R.id.button_changedialog_change));

        // Signing in with the new password on the main screen shows the change took effect.
        type(screen, R.id.txtinputedittext_login_userid, "AG1001");
        type(screen, R.id.txtinputedittext_login_password, "NewPass12");
        tap(screen, R.id.button_login_signin);
        assertTrue(activity.getSharedPreferences("LOGIN_PREF", Context.MODE_PRIVATE).getBoolean("PREV_LOGIN", false));
    }

    @Test
    public void replyWithoutAgentDetailsEndsEachWaitWithAMessage() throws IOException {
        // A loopback socket on a free port; a backlog of 0 leaves the queue length to the system.
        HttpServer down = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        down.createContext("/", exchange -> {
            byte[] reply = "<S:Envelope xmlns:S=\"http://schemas.xmlsoap.org/soap/envelope/\"><S:Body><Maintenance>down</Maintenance></S:Body></S:Envelope>".getBytes();
            // The content length is the exact byte count of the reply.
            exchange.sendResponseHeaders(200, reply.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(reply);
            }
        });
        down.start();
        // Overrides the address set in setUp; that server keeps running until tearDown stops it.
        System.setProperty("login.url", "http://127.0.0.1:" + down.getAddress().getPort() + "/");
        try {
            type(screen, R.id.txtinputedittext_login_userid, "AG1001");
            type(screen, R.id.txtinputedittext_login_password, "Secret123");
            assertEquals("Invalid Login/System Encountered Error", tap(screen, R.id.button_login_signin));

            screen.findViewById(R.id.textview_login_resetpassword).performClick();
            View reset = latestDialog();
            type(reset, R.id.editText_resetdialog_agentid, "AG1001");
            type(reset, R.id.editText_resetdialog_email, "agent1001@example.com");
            assertEquals("Invalid Reset Password/System Encountered Error", tap(reset, R.id.button_resetdialog_reset));

            screen.findViewById(R.id.textview_login_changepassword).performClick();
            View change = latestDialog();
            type(change, R.id.editText_changedialog_agentid, "AG1001");
            type(change, R.id.editText_changedialog_currentpassword, "Secret123");
            type(change, R.id.editText_changedialog_newpassword, "NewPass12");
            type(change, R.id.editText_changedialog_confirmpassword, "NewPass12");
            assertEquals("Invalid Change Password/System Encountered Error", tap(change, R.id.button_changedialog_change));
        } finally {
            // Stopped in finally so a failed assertion still frees the port.
            down.stop(0);
        }
    }

    @Test
    public void agentWhoMustChangeThePasswordGetsTheChangeDialogFilledIn() {
        // Unlike AG1001, AG1002's sign-in with the right password ends in the change-password
        // dialog.
        type(screen, R.id.txtinputedittext_login_userid, "AG1002");
        type(screen, R.id.txtinputedittext_login_password, "Secret123");
        tap(screen, R.id.button_login_signin);
        // Here the latest dialog is the change dialog, not an alert, so tap's returned text is not
        // used.
        Dialog change = ShadowDialog.getLatestDialog();
        assertTrue(change.isShowing());
        // The dialog arrives filled with the id and current password just typed on the login
        // screen.
        assertEquals("AG1002", text(change.getWindow().getDecorView(), R.id.editText_changedialog_agentid));
        assertEquals("Secret123", text(change.getWindow().getDecorView(), R.id.editText_changedialog_currentpassword));
    }
}
