/*
 * Drives the basic info screen under Robolectric and opens the more info and summary screens from
 * it. It checks what reaches the shared MotorPremium singleton, the texts shown, the dialogs
 * raised and the intents started. Before each test the VpmsSession singleton is cleared by
 * reflection, the model version and premium values are reset, and the test waits until both model
 * sessions exist. The helpers act on a view and then idle the main looper, so listeners and posted
 * work have run before any assertion.
 */
package com.galrolin.motordetariffapp.basicinfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Checkable;
import android.widget.Spinner;
import android.widget.TextView;

import com.galrolin.motordetariffapp.AppTestSupport;
import com.galrolin.motordetariffapp.R;
import com.galrolin.motordetariffapp.login.LoginActivity;
import com.galrolin.motordetariffapp.model.FirebaseUseCases;
import com.galrolin.motordetariffapp.model.MotorPremium;
import com.galrolin.motordetariffapp.model.MotorVersion;
import com.galrolin.motordetariffapp.model.VpmsSession;
import com.galrolin.motordetariffapp.moreinfo.MoreInfoActivity;
import com.galrolin.motordetariffapp.summaryinfo.SummaryInfoActivity;

import dmax.dialog.SpotsDialog;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

/** The jobs of the basic info, more info and summary screens, run from the basic info screen. */
@RunWith(RobolectricTestRunner.class)
public class BasicInfoJobsTest {

    /**
     * The basic info screen, built fresh for each test; next reads the intents that this activity
     * starts.
     */
    private Activity activity;
    /**
     * The MotorPremium singleton outlives each test, which is why startScreen resets its values.
     */
    private MotorPremium premium = MotorPremium.getInstance();

    @Before
    public void startScreen() throws Exception {
        // Each test has its own files folder: the sessions start afresh from this test's downloads.
        Field sessions = VpmsSession.class.getDeclaredField("INSTANCE");
        sessions.setAccessible(true);
        // INSTANCE is static, so null is passed as the target object.
        sessions.set(null, null);
        // Clearing the version makes the SIT-2018.1 assertion check the value set by this start,
        // not one left over from an earlier test.
        MotorVersion.setVpmVersion(null);
        // Clears customer, vehicle and benefit values that a previous test left in the singleton.
        premium.resetValue();
        // setup drives the activity through create, start and resume.
        activity = Robolectric.buildActivity(BasicInfoActivity.class).setup().get();
        // waitFor idles the main looper until both sessions are set, and fails after ten seconds.
        AppTestSupport.waitFor(() -> VpmsSession.getInstance().getDsreSession() != null
                && VpmsSession.getInstance().getDfmaSession() != null);
    }

    /**
     * The return type is inferred from the assignment, so callers need no cast.
     */
    private static <T extends View> T view(Activity screen, int id) {
        return screen.findViewById(id);
    }

    /**
     * setText runs the view's text watchers at once, so validation errors can be read straight
     * afterwards.
     */
    private static void type(Activity screen, int id, String text) {
        ((TextView) view(screen, id)).setText(text);
    }

    /**
     * Idling afterwards runs whatever the click posted to the main looper.
     */
    private static void click(Activity screen, int id) {
        view(screen, id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The selection listener may run from a posted message, so the looper is idled before any
     * assertion.
     */
    private static void select(Activity screen, int id, int position) {
        ((Spinner) view(screen, id)).setSelection(position);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(Activity screen, int id) {
        return ((TextView) view(screen, id)).getText().toString();
    }

    /**
     * Reads the message of the most recent AlertDialog, whether it is still showing or not.
     */
    private static String dialogMessage() {
        return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
    }

    /**
     * Presses the positive button of the latest alert dialog and lets the resulting work run.
     */
    private static void confirm() {
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Opens ActivityUtils' one-second click window, clicks, then builds the screen from the intent
     * that the click started. getNextStartedActivity takes that intent off Robolectric's queue, so
     * each call reads the intent of its own click.
     */
    private Activity next(Class<? extends Activity> screen, int clicked) {
        AppTestSupport.allowNavigation();
        click(activity, clicked);
        return Robolectric.buildActivity(screen, shadowOf(activity).getNextStartedActivity()).setup().get();
    }

    /**
     * Moves the looper clock on by one second, the length of the click window, before pressing
     * complete; complete also finishes the more info screen.
     */
    private static void complete(Activity moreInfo) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        click(moreInfo, R.id.btn_moreinfo_complete);
    }

    /**
     * Fills every customer field that calculate requires for an individual customer.
     */
    private void fillCustomer() {
        click(activity, R.id.radiobtn_basicinfo_individualcustomer);
        click(activity, R.id.edittext_basicinfo_dob);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months count from zero, so 0 is January.
        picker.updateDate(1985, 0, 15);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        click(activity, R.id.radiobtn_basicinfo_gendermale);
        click(activity, R.id.radiobtn_basicinfo_maritalmarried);
        select(activity, R.id.spinner_basicinfo_occindividual, 2);
        // The calculate test later expects this postcode to give area URBAN, state group SBH and
        // region E.
        type(activity, R.id.txtinputedittext_basicinfo_postcode, "88000");
    }

    /**
     * Fills the vehicle on the more info screen and ticks three benefits. The moreInfo test
     * expects this to store codes B089, B025 and D01C with limits 1000, 0 and 0, and an NCD of 25.
     */
    private static void fillVehicle(Activity moreInfo, String sumInsured) {
        type(moreInfo, R.id.edittext_moreinfo_manufactureyear, "2018");
        // Position 1 is the first model after the spinner's first entry; the test expects PMY15A
        // to be stored for it.
        select(moreInfo, R.id.spinner_moreinfo_vehiclemodel, 1);
        type(moreInfo, R.id.edittext_moreinfo_suminsured, sumInsured);
        type(moreInfo, R.id.edittext_moreinfo_seatcapacity, "5");
        type(moreInfo, R.id.edittext_moreinfo_carrcapacity, "1496");
        select(moreInfo, R.id.spinner_moreinfo_policyncd, 1);
        click(moreInfo, R.id.checkbox_moreinfo_WS_B089_pc);
        type(moreInfo, R.id.edittext_moreinfo_windscreensuminsured_pc, "1000");
        click(moreInfo, R.id.checkbox_moreinfo_SRCC_B025_pc);
        click(moreInfo, R.id.checkbox_moreinfo_CRSC_pc);
        select(moreInfo, R.id.spinner_moreinfo_CRSC_pc, 2);
        complete(moreInfo);
    }

    /**
     * The more info screen finishes on complete, so the calculate click lands back on the basic
     * info screen with both forms filled.
     */
    private void fillAndCalculate(String sumInsured) {
        fillCustomer();
        fillVehicle(next(MoreInfoActivity.class, R.id.btn_basicinfo_moreinformation), sumInsured);
        click(activity, R.id.fabbtn_basicinfo_calculate);
    }

    @Test
    public void startDownloadsBothModelsAndStartsTheSessions() {
        // The SpotsDialog shown during the downloads is the latest alert dialog, and it has been
        // hidden once both sessions are up.
        assertTrue(ShadowAlertDialog.getLatestAlertDialog() instanceof SpotsDialog);
        assertFalse(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        assertTrue(new File(activity.getFilesDir(), "DSRE_Motor_SIT.vpm").isFile());
        assertTrue(new File(activity.getFilesDir(), "DFMA_SIT.vpm").isFile());
        assertEquals("SIT-2018.1", MotorVersion.getVpmVersion());
        // The app version arrives later, so waitFor polls MotorVersion until it holds 1.1.6.
        new FirebaseUseCases(null).getAppVersion();
        AppTestSupport.waitFor(() -> "1.1.6".equals(MotorVersion.getAppVersion()));
    }

    @Test
    public void failedDownloadsAlsoCloseTheUpdateDialog() throws Exception {
        // An empty temporary folder as storage makes both downloads fail.
        System.setProperty("firebase.storage.dir", Files.createTempDirectory("bucket").toString());
        try {
            // A one-element array lets the lambda count calls, since it may only capture
            // effectively final locals.
            int[] hidden = {0};
            FirebaseUseCases firebase = new FirebaseUseCases(() -> hidden[0]++);
            firebase.downloadVpmFromFirebaseDSRE(new File(activity.getFilesDir(), "DSRE_Motor_SIT.vpm"));
            firebase.downloadVpmFromFirebaseDFMA(new File(activity.getFilesDir(), "DFMA_SIT.vpm"));
            // Both failed downloads must each run the hide callback once.
            AppTestSupport.waitFor(() -> hidden[0] == 2);
        } finally {
            // Cleared in finally so other tests download from the default storage even if this one
            // fails.
            System.clearProperty("firebase.storage.dir");
        }
    }

    /**
     * The postcode is validated as it is typed. Four digits give the length error, an empty field
     * gives the empty error, 88000 is accepted, and 12345 raises the Invalid Postcode alert.
     */
    @Test
    public void postcodeTypedGetsTheAreaOrAnError() {
        TextView postcode = view(activity, R.id.txtinputedittext_basicinfo_postcode);
        postcode.setText("5045");
        assertEquals(activity.getString(R.string.err_msg_postcode_length), postcode.getError().toString());
        postcode.setText("");
        assertEquals(activity.getString(R.string.err_msg_postcode_isempty), postcode.getError().toString());
        postcode.setText("88000");
        // An accepted postcode leaves a SpotsDialog as the latest alert dialog, the same progress
        // dialog that appears at start.
        assertTrue(ShadowAlertDialog.getLatestAlertDialog() instanceof SpotsDialog);
        postcode.setText("12345");
        assertEquals("Invalid Postcode", dialogMessage());
    }

    @Test
    public void moreInfoFillsTheVehicleAndKeepsTheValues() {
        Activity moreInfo = next(MoreInfoActivity.class, R.id.btn_basicinfo_moreinformation);
        // the CRSC box ticked again takes the option its spinner still shows
        click(moreInfo, R.id.checkbox_moreinfo_CRSC_pc);
        select(moreInfo, R.id.spinner_moreinfo_CRSC_pc, 2);
        click(moreInfo, R.id.checkbox_moreinfo_CRSC_pc);
        click(moreInfo, R.id.checkbox_moreinfo_CRSC_pc);
        // After untick and re-tick, the benefit list holds D01C once, the option that the spinner
        // still shows.
        assertEquals(Arrays.asList("D01C"), premium.getAdditionalBenefitListCode());
        // Unticked again so fillVehicle starts from an empty benefit list.
        click(moreInfo, R.id.checkbox_moreinfo_CRSC_pc);
        type(moreInfo, R.id.edittext_moreinfo_manufactureyear, "2010");
        // A year that is too old is refused with an error on the field.
        assertTrue(((TextView) view(moreInfo, R.id.edittext_moreinfo_manufactureyear)).getError().toString()
                .startsWith("Please enter valid Year Of Manufacture."));
        type(moreInfo, R.id.edittext_moreinfo_manufactureyear, "2018");
        Spinner models = view(moreInfo, R.id.spinner_moreinfo_vehiclemodel);
        // The model list depends on the year just typed.
        assertEquals(4, models.getCount());
        assertEquals("PERODUA MYVI 1.5 AV PMY15A", models.getItemAtPosition(1));

        fillVehicle(moreInfo, "50000");
        // complete finishes the more info screen once every field is valid.
        assertTrue(moreInfo.isFinishing());
        assertEquals(Arrays.asList("2018", "PMY15A", "50000", "5", "1496", "25"), Arrays.asList(
                premium.getmAMotorYearofManufacture(), premium.getmAMotorNVICCode(), premium.getmAMotorSumInsured(),
                premium.getmAMotorSeatCapacity(), premium.getmAMotorEngineCapacity(), premium.getmAMotorPolHolderNCD()));
        assertEquals(Arrays.asList("B089", "B025", "D01C"), premium.getAdditionalBenefitListCode());
        // Limits line up with codes by index: 1000 for the windscreen, 0 for the two benefits
        // without an amount.
        assertEquals(Arrays.asList("1000", "0", "0"), premium.getAdditionalBenefitListLimit());
    }

    /**
     * Calculate first lists every missing field, then shows a payable amount that changes when the
     * coverage or sum insured changes.
     */
    @Test
    public void calculateListsWhatIsMissingThenShowsThePayable() {
        click(activity, R.id.fabbtn_basicinfo_calculate);
        // One message per missing field, each ending with a newline, in form order.
        assertEquals("Please complete Date of Birth.\nPlease select Gender.\nPlease select Marital Status.\n"
                + "Please select Occupation .\nPlease input Year of Manufacture .\nPlease select vehicle model .\n"
                + "Please input Sum Insured .\nPlease input Seat Capacity .\nPlease input Engine Capacity .\n", dialogMessage());

        fillAndCalculate("50000");
        // Computed amounts are shown with two spaces after RM, while the empty value RM 0.00 has
        // one.
        assertEquals("RM  1,425.10", text(activity, R.id.txtview_basicinfo_totalpayablevalue));
        assertEquals(Arrays.asList("URBAN", "SBH", "E"),
                Arrays.asList(premium.getmAMotorArea(), premium.getmAMotorStateGrp(), premium.getmAMotorRegion()));

        // A different coverage type changes the payable amount without reopening more info.
        select(activity, R.id.spinner_basicinfo_coveragetype, 2);
        click(activity, R.id.fabbtn_basicinfo_calculate);
        assertEquals("RM  709.60", text(activity, R.id.txtview_basicinfo_totalpayablevalue));

        // The reopened more info screen keeps the earlier values, so only the sum insured changes
        // here.
        Activity moreInfo = next(MoreInfoActivity.class, R.id.btn_basicinfo_moreinformation);
        type(moreInfo, R.id.edittext_moreinfo_suminsured, "60000");
        complete(moreInfo);
        click(activity, R.id.fabbtn_basicinfo_calculate);
        assertEquals("RM  810.30", text(activity, R.id.txtview_basicinfo_totalpayablevalue));
    }

    /**
     * An engine error and an invalid postcode each raise a dialog and leave the payable at RM
     * 0.00.
     */
    @Test
    public void engineErrorOrBadPostcodeShowsAnErrorAndNoPayable() {
        fillAndCalculate("0");
        // The message starts with the engine's quoted message, followed by the field name.
        assertTrue(dialogMessage().startsWith("\"no rule of P_Motor_BasicPrem_Aft_Comm holds\"P_Motor_BasicPrem_Aft_Comm"));
        assertEquals("RM 0.00", text(activity, R.id.txtview_basicinfo_totalpayablevalue));

        Activity moreInfo = next(MoreInfoActivity.class, R.id.btn_basicinfo_moreinformation);
        type(moreInfo, R.id.edittext_moreinfo_suminsured, "50000");
        complete(moreInfo);
        // Only the postcode is wrong now, since the sum insured was set back to a valid value.
        type(activity, R.id.txtinputedittext_basicinfo_postcode, "12345");
        click(activity, R.id.fabbtn_basicinfo_calculate);
        assertEquals("Invalid Postcode", dialogMessage());
        assertEquals("RM 0.00", text(activity, R.id.txtview_basicinfo_totalpayablevalue));
    }

    /**
     * For a commercial product and a company customer, the capacity field takes decimal tonnes
     * instead of whole digits, and the package benefit is added only once however often calculate
     * runs.
     */
    @Test
    public void commercialVehicleTakesDecimalTonnesAndItsPackageBenefitOnce() {
        select(activity, R.id.spinner_basicinfo_producttype, 2);
        click(activity, R.id.radiobtn_basicinfo_companycustomer);
        select(activity, R.id.spinner_basicinfo_occnatureofbusiness, 1);
        type(activity, R.id.txtinputedittext_basicinfo_postcode, "88000");
        Activity moreInfo = next(MoreInfoActivity.class, R.id.btn_basicinfo_moreinformation);
        type(moreInfo, R.id.edittext_moreinfo_manufactureyear, "2018");
        select(moreInfo, R.id.spinner_moreinfo_vehiclemodel, 1);
        type(moreInfo, R.id.edittext_moreinfo_suminsured, "80000");
        type(moreInfo, R.id.edittext_moreinfo_seatcapacity, "3");
        type(moreInfo, R.id.edittext_moreinfo_carrcapacity, "12345");
        // Input filters also apply to setText, so a value the field does not accept is refused and
        // the field stays empty.
        assertEquals("", text(moreInfo, R.id.edittext_moreinfo_carrcapacity));
        type(moreInfo, R.id.edittext_moreinfo_carrcapacity, "12.5");
        assertEquals("12.5", text(moreInfo, R.id.edittext_moreinfo_carrcapacity));
        complete(moreInfo);

        click(activity, R.id.fabbtn_basicinfo_calculate);
        // A second calculate must not add the package benefit again.
        click(activity, R.id.fabbtn_basicinfo_calculate);
        assertEquals(1, Collections.frequency(premium.getAdditionalBenefitListCode(), "B072"));
        assertEquals("12.5", premium.getmAMotorEngineCapacity());
    }

    /**
     * The summary repeats the premium breakdown, lists each benefit with its premium, and shows
     * one remark per underwriting reason.
     */
    @Test
    public void summaryShowsTheBreakdownBenefitsAndRemarks() {
        fillAndCalculate("600000");
        // The summary screen is opened by clicking the payable value text.
        Activity summary = next(SummaryInfoActivity.class, R.id.txtview_basicinfo_totalpayablevalue);
        assertEquals("RM  15,600.00", text(summary, R.id.txtview_summaryinfo_basicpremiumvalue));
        // 170.00 + 1,800.00 + 315.00 from the rows below make 2,285.00.
        assertEquals("RM  2,285.00", text(summary, R.id.txtview_summaryinfo_additionalbenefitvalue));
        assertEquals(text(activity, R.id.txtview_basicinfo_totalpayablevalue), text(summary, R.id.txtview_summaryinfo_totalpremiumpayablevalue));
        // Each remark is followed by a space and a newline.
        assertEquals("Remarks :\nSum insured above RM 500,000 \nRefer to an underwriter \n", text(summary, R.id.txtview_summaryinfo_uwreason));

        View benefits = view(summary, R.id.expandablelayout_summaryinfo);
        // Clicking the header toggles the expandable layout; a second click hides it again.
        click(summary, R.id.linearLayout_summaryinfo_additionalbenefit);
        assertEquals(View.VISIBLE, benefits.getVisibility());
        RecyclerView rows = view(summary, R.id.recycleview_summaryinfo_additionalbenefit);
        List<String> shown = new ArrayList<>();
        // getChildCount counts only the rows the RecyclerView has laid out, and all three rows are
        // expected here.
        for (int i = 0; i < rows.getChildCount(); i++) {
            View row = rows.getChildAt(i);
            shown.add(((TextView) row.findViewById(R.id.txtview_list_desc)).getText() + " "
                    + ((TextView) row.findViewById(R.id.txtview_list_value)).getText());
        }
        assertEquals(Arrays.asList("Windscreen RM  170.00", "Strike, Riot and Civil Commotion RM  1,800.00",
                "Car Re-Spray Cover (RM2500) RM  315.00"), shown);
        click(summary, R.id.linearLayout_summaryinfo_additionalbenefit);
        assertEquals(View.GONE, benefits.getVisibility());

        click(summary, R.id.button_summaryinfo_done);
        assertTrue(summary.isFinishing());
    }

    /**
     * The e-mail goes out as a chooser that wraps a SENDTO mailto intent, with the DSA log in the
     * body.
     */
    @Test
    public void emailCarriesTheDsaLog() {
        fillAndCalculate("50000");
        AppTestSupport.allowNavigation();
        click(activity, R.id.btn_basicinfo_emaildsalog);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        Uri uri = mail.getData();
        assertEquals("mailto", uri.getScheme());
        // The subject carries the model version set at start.
        assertEquals("DSA Log - Android - SIT-2018.1", uri.getQueryParameter("subject"));
        String body = uri.getQueryParameter("body");
        // The body begins with field names separated by ^, and the values appear further on, also
        // separated by ^.
        assertTrue(body.startsWith("FI_Motor_Src^A_Policy_No^"));
        assertTrue(body.contains("^50000^"));
        assertTrue(body.contains("^88000^SBH^URBAN^"));
        assertTrue(body.contains("^133500^"));
    }

    /**
     * Reset, after confirmation, clears the form and the premium values. Logout, after
     * confirmation, opens the login screen, finishes this one and blanks the saved agent data.
     */
    @Test
    public void resetClearsTheFormAndLogoutGoesToLogin() {
        SharedPreferences agent = activity.getSharedPreferences("AGENT_PREF", Context.MODE_PRIVATE);
        SharedPreferences login = activity.getSharedPreferences("LOGIN_PREF", Context.MODE_PRIVATE);
        // Seeds saved agent and login data so that logout has something to clear.
        agent.edit().putString("entity", "I").putString("agentcode", "AG001").commit();
        login.edit().putBoolean("PREV_LOGIN", true).commit();
        fillAndCalculate("50000");
        assertNotEquals("RM 0.00", text(activity, R.id.txtview_basicinfo_totalpayablevalue));

        click(activity, R.id.btn_basicinfo_reset);
        // Nothing is cleared until the confirmation dialog's positive button is pressed.
        confirm();
        assertEquals("RM 0.00", text(activity, R.id.txtview_basicinfo_totalpayablevalue));
        assertEquals("", text(activity, R.id.txtinputedittext_basicinfo_postcode));
        assertFalse(((Checkable) view(activity, R.id.radiobtn_basicinfo_individualcustomer)).isChecked());
        assertEquals("", premium.getmAMotorSumInsured());
        assertTrue(premium.getAdditionalBenefitListCode().isEmpty());

        click(activity, R.id.btn_basicinfo_logout);
        // The window is reopened after the logout click and before confirm, so it is open when the
        // positive button leads to the login screen.
        AppTestSupport.allowNavigation();
        confirm();
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
        // A null default is passed, so empty strings show that logout wrote the keys rather than
        // removing them.
        assertEquals("", agent.getString("entity", null));
        assertEquals("", agent.getString("agentcode", null));
        // With a default of true, false can only come from a value logout stored.
        assertFalse(login.getBoolean("PREV_LOGIN", true));
    }
}
