/*
 * Runs the login screen as the View half of the login contract. onCreateView inflates the binding,
 * builds a LoginPresenter and hands control to it. From then on every click goes through onClick
 * to a presenter method, and the presenter calls back into the show/hide, getter and navigation
 * methods. The reset and change-password dialogs are built around views inflated once in init and
 * kept in fields, so their input fields are only readable after init has run. A successful login
 * is recorded in two SharedPreferences files, which checkIsLogin reads back.
 */
package com.galrolin.motordetariffapp.login;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import com.galrolin.motordetariffapp.R;
import com.galrolin.motordetariffapp.api.soap.LoginApi;
import com.galrolin.motordetariffapp.config.ConfigFirebase;
import com.galrolin.motordetariffapp.basicinfo.BasicInfoActivity;
import com.galrolin.motordetariffapp.databinding.FragmentLoginBinding;
import com.galrolin.motordetariffapp.model.LoginUser;
import com.galrolin.motordetariffapp.model.MotorPremium;
import com.galrolin.motordetariffapp.utils.ActivityUtils;

import java.util.Objects;

public class LoginFragment extends Fragment implements LoginContractMVP.View, View.OnClickListener {

    /**
     * Created in initPresenter; every click and lifecycle callback is routed to it, so it must
     * exist before any listener fires.
     */
    private LoginPresenter mLoginPresenter;

    /**
     * Rebuilt on each showLoginProgressDialog and set to null in onPause; hideLoginProgressDialog
     * checks for null because no progress dialog may have been shown yet.
     */
    private ProgressDialog progressDialog;

    /**
     * Preference file names and the flag key shared by saveSharePref and checkIsLogin; changing
     * any of them makes values saved earlier unreadable.
     */
    private static final String AGENT_PREF = "AGENT_PREF";
    private static final String LOGIN_PREF = "LOGIN_PREF";
    private static final String PREVIOUS_LOGIN = "PREV_LOGIN";



    private FragmentLoginBinding fragmentLoginBindingImpl;

    public static LoginFragment newInstance(){
        return new LoginFragment();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding must exist before initPresenter and the presenter's init, because nearly
        // every View method reads its widgets.
        fragmentLoginBindingImpl = FragmentLoginBinding.inflate(inflater, container, false);
        initPresenter();
        mLoginPresenter.init();
        return fragmentLoginBindingImpl.getRoot();
    }

    /**
     * These fields stay null until initResetPasswordDialog and initChangePasswordDialog run, so
     * their getters need init to have been called first.
     */
    private EditText mEditAgentId;
    private EditText mEditTextEmail;
    private View mViewResetPassword;
    private View mViewChangePassword;
    private EditText mEditChangePasswordAgentId;
    private EditText mEditCurrentPassword;
    private EditText mEditNewPassword;
    private EditText mEditConfirmPassword;


    @Override
    public String getLoginId() {
        return fragmentLoginBindingImpl.txtinputedittextLoginUserid.getText().toString();
    }

    @Override
    public String getPassword() {
        return fragmentLoginBindingImpl.txtinputedittextLoginPassword.getText().toString();
    }

    @Override
    public String getAgentId() {
        return mEditAgentId.getText().toString();
    }

    @Override
    public String getEmail() {
        return mEditTextEmail.getText().toString();
    }

    @Override
    public String getChangePasswordAgentId() {
        return mEditChangePasswordAgentId.getText().toString();
    }

    @Override
    public String getCurrentPassword() {
        return mEditCurrentPassword.getText().toString();
    }

    @Override
    public String getNewPassword() {
        return mEditNewPassword.getText().toString();
    }

    @Override
    public String getConfirmPassword() {
        return mEditConfirmPassword.getText().toString();
    }

    @Override
    public boolean isInternetConnectionAvailable() {
        // requireNonNull throws if the fragment has no Context, for example when it is detached; a
        // null active network gives false, and a network that is still connecting counts as
        // available.
        ConnectivityManager connectivityManager = (ConnectivityManager) Objects.requireNonNull(getContext()).getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();

        return (networkInfo != null && networkInfo.isConnectedOrConnecting());
    }

    @Override
    public void clearLoginInfoField() {
        fragmentLoginBindingImpl.txtinputedittextLoginUserid.setText("");
        fragmentLoginBindingImpl.txtinputedittextLoginPassword.setText("");
    }

    @Override
    public void init() {
        // Wires every listener to this fragment's onClick and inflates both dialog views up front,
        // so the dialogs can later be shown and read without inflating again.
        initBtnInsurance();
        initBtnTakaful();
        initBtnLogin();
        initTxtViewResetPassword();
        initTxtViewChangePassword();
        initResetPasswordDialog();
        initChangePasswordDialog();
        setVersion();
    }

    @Override
    public void initPresenter() {
        // The same LoginUser singleton goes to both the API and the presenter, so user data filled
        // in by one side is visible to the other.
        LoginUser loginUser = LoginUser.getInstance();
        LoginApi loginApi = new LoginApi(loginUser);
        MotorPremium motorPremium = MotorPremium.getInstance();
        mLoginPresenter = new LoginPresenter(this, loginUser, loginApi,motorPremium);
    }

    @Override
    public void initBtnLogin() {
        fragmentLoginBindingImpl.buttonLoginSignin.setOnClickListener(this);
    }

    @Override
    public void initBtnInsurance() {
        fragmentLoginBindingImpl.buttonLoginInsurance.setOnClickListener(this);
    }

    @Override
    public void initResetPasswordDialog() {
        // Inflated with no parent and kept in a field, so the one dialog built from it in
        // showResetPasswordDialog reuses the same input fields; its two buttons also report to
        // onClick.
        mViewResetPassword = getLayoutInflater().inflate(R.layout.dialog_resetpassword,null);
        mEditAgentId = mViewResetPassword.findViewById(R.id.editText_resetdialog_agentid);
        mEditTextEmail = mViewResetPassword.findViewById(R.id.editText_resetdialog_email);
        Button buttonCancel = mViewResetPassword.findViewById(R.id.button_resetdialog_cancel);
        Button buttonReset = mViewResetPassword.findViewById(R.id.button_resetdialog_reset);
        buttonCancel.setOnClickListener(this);
        buttonReset.setOnClickListener(this);
    }

    @Override
    public void initChangePasswordDialog() {
        // The change-password view is shared by showChangePasswordDialog and
        // showChangePasswordAfterLoginDialog, so text typed in one flow stays visible in the
        // other.
        mViewChangePassword = getLayoutInflater().inflate(R.layout.dialog_changepassword,null);
        mEditChangePasswordAgentId = mViewChangePassword.findViewById(R.id.editText_changedialog_agentid);
        mEditCurrentPassword = mViewChangePassword.findViewById(R.id.editText_changedialog_currentpassword);
        mEditNewPassword = mViewChangePassword.findViewById(R.id.editText_changedialog_newpassword);
        mEditConfirmPassword = mViewChangePassword.findViewById(R.id.editText_changedialog_confirmpassword);
        Button buttonCancel = mViewChangePassword.findViewById(R.id.button_changedialog_cancel);
        Button buttonChange = mViewChangePassword.findViewById(R.id.button_changedialog_change);
        buttonCancel.setOnClickListener(this);
        buttonChange.setOnClickListener(this);
    }

    @Override
    public void btnInsuranceBackground() {

        // Highlights the chosen insurance button and resets the other to white, so only one of the
        // two looks selected; btnTakafulBackground is the mirror image.
        fragmentLoginBindingImpl.buttonLoginInsurance.setBackgroundColor(getResources().getColor(R.color.galrolinYellow));

        fragmentLoginBindingImpl.buttonLoginTakaful.setBackgroundColor(getResources().getColor(R.color.white));
    }

    @Override
    public void initBtnTakaful() {
        fragmentLoginBindingImpl.buttonLoginTakaful.setOnClickListener(this);
    }

    @Override
    public void btnTakafulBackground() {
        fragmentLoginBindingImpl.buttonLoginTakaful.setBackgroundColor(getResources().getColor(R.color.galrolinYellow));

        fragmentLoginBindingImpl.buttonLoginInsurance.setBackgroundColor(getResources().getColor(R.color.white));
    }

    @Override
    public void initTxtViewResetPassword() {
        fragmentLoginBindingImpl.textviewLoginResetpassword.setOnClickListener(this);
    }

    @Override
    public void initTxtViewChangePassword() {
        fragmentLoginBindingImpl.textviewLoginChangepassword.setOnClickListener(this);
    }

    @Override
    public void navigateToBasicInfoActivity() {
        // Finishing the host activity after starting BasicInfoActivity takes the login screen off
        // the back stack.
        ActivityUtils.navigateToActivity(getActivity(),BasicInfoActivity.class);
        Objects.requireNonNull(getActivity()).finish();
    }

    @Override
    public void showDialog(String title, String message) {
        // Not cancelable: only the Ok button, which has no listener and just dismisses, closes the
        // message.
        new AlertDialog.Builder(getActivity())
                .setTitle(title)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton("Ok",null)
                .show();
    }

    @Override
    public void showLoginProgressDialog() {
        // A horizontal indeterminate bar with the number and percent formats set to null shows
        // only the moving bar and no "0/100" or percent text.
        progressDialog = new ProgressDialog(getActivity());
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressDialog.setMessage("Authenticating...");
        progressDialog.setIndeterminate(true);

        progressDialog.setProgressNumberFormat(null);
        progressDialog.setProgressPercentFormat(null);

        progressDialog.show();
    }

    @Override
    public void showResetPasswordDialog() {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getActivity());
        alertDialogBuilder.setView(mViewResetPassword);
        // The dialog is created only on the first call and reused afterwards, so the single
        // inflated view is attached to one dialog only; later builders are discarded unused.
        if (dialogResetPassword == null) {
            dialogResetPassword = alertDialogBuilder.create();
        }

        dialogResetPassword.show();
    }

    @Override
    public void showChangePasswordDialog() {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getActivity());
        alertDialogBuilder.setView(mViewChangePassword);

        if (dialogChangePassword == null) {
            dialogChangePassword = alertDialogBuilder.create();
        }
        dialogChangePassword.show();
    }

    @Override
    public void showChangePasswordAfterLoginDialog() {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getActivity());
        // These lookups return the same widgets initChangePasswordDialog already stored, and
        // prefilling them with the presenter's login id and old password saves the user retyping
        // them.
        mEditChangePasswordAgentId = mViewChangePassword.findViewById(R.id.editText_changedialog_agentid);
        mEditCurrentPassword = mViewChangePassword.findViewById(R.id.editText_changedialog_currentpassword);
        mEditChangePasswordAgentId.setText(mLoginPresenter.getLoginId());
        mEditCurrentPassword.setText(mLoginPresenter.getOldPassword());
        alertDialogBuilder.setView(mViewChangePassword);
        // Shares dialogChangePassword with showChangePasswordDialog, so whichever flow runs first
        // creates the dialog that both then reuse.
        if (dialogChangePassword == null)
            dialogChangePassword = alertDialogBuilder.create();
        dialogChangePassword.show();
    }

    @Override
    public void hideResetPasswordDialog() {
        // Only dismisses; the dialog and whatever the user typed are kept for the next
        // showResetPasswordDialog.
        dialogResetPassword.dismiss();
    }


    @Override
    public void onPause() {
        super.onPause();
        // Dismissing and dropping the progress dialog when the screen pauses keeps it from staying
        // attached to a window that is no longer in front; the next login builds a fresh one.
        if (progressDialog!=null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    @Override
    public void hideLoginProgressDialog() {
        // The reference is kept after dismissing, and dismissing an already dismissed dialog has
        // no effect, so repeated calls are harmless.
        if (progressDialog != null){
            progressDialog.dismiss();
        }
    }

    @Override
    public void hideChangePasswordDialog() {
        dialogChangePassword.dismiss();
    }

    @Override
    public void hideChangePasswordAfterLoginDialog() {
        // Closes the same dialog instance as hideChangePasswordDialog, since both change-password
        // flows share it.
        dialogChangePassword.dismiss();
    }

    private AlertDialog dialogResetPassword;
    private AlertDialog dialogChangePassword;

    @Override
    public void onClick(View view) {
        // Maps each clicked widget's id to one presenter call; clicks from any id not listed here
        // are ignored.
        switch (view.getId()) {
            case R.id.button_login_signin:
                mLoginPresenter.btnLoginClicked();
                break;
            case R.id.button_login_insurance:
                mLoginPresenter.btnInsuranceClicked();
                break;
            case R.id.button_login_takaful:
                mLoginPresenter.btnTakafulClicked();
                break;
            case R.id.textview_login_resetpassword:
                mLoginPresenter.txtViewResetPasswordClicked();
                break;
            case R.id.textview_login_changepassword:
                mLoginPresenter.txtViewChangePasswordClicked();
                break;
            case R.id.button_resetdialog_reset:
                mLoginPresenter.btnResetOnResetPasswordClicked();
                break;
            case R.id.button_changedialog_change:
                mLoginPresenter.btnChangeOnChangePasswordClicked();
                break;
            case R.id.button_resetdialog_cancel:
                mLoginPresenter.btnCancelOnResetPasswordClicked();
                break;
            case R.id.button_changedialog_cancel:
                mLoginPresenter.btnCancelOnChangePasswordClicked();
                break;
        }
    }

    @Override
    public void saveSharePref(LoginUser user) {
        // Agent details go to AGENT_PREF and the previous-login flag to LOGIN_PREF; apply writes
        // each file in the background, so the values are already visible in memory but may not yet
        // be on disk when this returns.
        SharedPreferences sharedPreferences = Objects.requireNonNull(getActivity()).getSharedPreferences(AGENT_PREF,Context.MODE_PRIVATE);
        SharedPreferences loginPref = getActivity().getSharedPreferences(LOGIN_PREF,Context.MODE_PRIVATE);
        SharedPreferences.Editor agentEditor = sharedPreferences.edit();
        SharedPreferences.Editor loginEditor = loginPref.edit();

        agentEditor.putString("agentcommrate",user.getmAgentCommRate());
        agentEditor.putString("entity",user.getmEntity());
        agentEditor.putString("agentgstindicator",user.getmAgentGstIndicator());
        agentEditor.putString("agtsubtype",user.getmAgentSubType());
        agentEditor.putString("agenttype",user.getmAgentType());
        agentEditor.putString("agentcode",user.getmAgentCode());
        loginEditor.putBoolean(PREVIOUS_LOGIN,true);
        agentEditor.apply();
        loginEditor.apply();
    }

    /**
     * Returns false until saveSharePref has stored the flag at least once, and after that true on
     * every later call, since nothing here clears it.
     */
    public boolean checkIsLogin(){
        SharedPreferences preferences = Objects.requireNonNull(getActivity()).getSharedPreferences(LOGIN_PREF, Context.MODE_PRIVATE);
        return preferences.getBoolean(PREVIOUS_LOGIN,false);
    }

    @Override
    public void setVersion() {
        // Shows the app version string held in ConfigFirebase.VERSION.
        fragmentLoginBindingImpl.textviewLoginVersion.setText(ConfigFirebase.VERSION);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Called on every stop, so a login request still running when the screen leaves the
        // foreground is handed to the presenter to dispose of.
        mLoginPresenter.disposeLoginJob();
    }

}
