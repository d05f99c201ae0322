/*
 * Runs the login screen's three server requests: login, password reset and password change. Each
 * button handler checks the view's input and connectivity and fills the shared LoginUser with the
 * request type and fields. It then stamps that object with a time stamp and hashed secure key and
 * subscribes to the login API's observable. Each reply's response code is mapped to a view
 * callback that shows a dialog, saves preferences or navigates. The latest subscription is kept in
 * a field so disposeLoginJob can end it.
 */
package com.galrolin.motordetariffapp.login;

import com.galrolin.motordetariffapp.api.soap.LoginApi;
import com.galrolin.motordetariffapp.model.HashSecureKeyUseCases;
import com.galrolin.motordetariffapp.model.LoginUser;
import com.galrolin.motordetariffapp.model.MotorPremium;
import com.galrolin.motordetariffapp.utils.LoginUtils;
import com.galrolin.motordetariffapp.utils.MotorDateUtils;
import com.galrolin.motordetariffapp.utils.MotorInsuranceUtils;

import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableObserver;

import java.util.Calendar;

public class LoginPresenter implements LoginContractMVP.Presenter {

    private LoginContractMVP.View view;

    /**
     * One mutable request object reused by all three flows; each save*Request method overwrites
     * every field it sends, so values from an earlier flow do not leak into the next request.
     */
    private LoginUser loginUser;
    private LoginApi loginApi;
    private MotorPremium motorPremium;
    /**
     * Holds only the most recent subscription; it stays null until the first request is sent.
     */
    private Disposable disposable;

    LoginPresenter(LoginContractMVP.View view,
                   LoginUser loginUser,
                   LoginApi loginApi,
                   MotorPremium motorPremium) {

        this.view = view;
        this.loginUser = loginUser;
        this.loginApi = loginApi;
        this.motorPremium = motorPremium;
    }

    //----------------------Initialisation----------------------//

    @Override
    public void init() {

        view.init();
        // Defaults to entity "I" with the insurance setting, the same state btnInsuranceClicked
        // sets, so a user who never picks a button logs in under insurance.
        loginUser.setmEntity("I");
        motorPremium.setmAMotorConTak(MotorInsuranceUtils.CONTAK.INSURANCE);

        // A user the view already reports as logged in skips the login screen entirely.
        if (view.checkIsLogin())
            view.navigateToBasicInfoActivity();

    }

    @Override
    public String getLoginId() {

        return loginUser.getmLoginId();

    }

    @Override
    public String getOldPassword() {

        return loginUser.getmPassword();

    }


    //----------------------Login----------------------//

    @Override
    public void btnLoginClicked() {

        // Both fields must be non-empty; only the exact empty string is rejected, so a password of
        // a single space passes this check and is sent.
        if (!(view.getLoginId().equals("") || view.getPassword().equals(""))) {

            if (!view.isInternetConnectionAvailable()) {

                onFailureLogin("Invalid Login", "No Internet Connection");

            } else {

                // The progress dialog shown here is hidden by every reply path, since
                // onSuccessLogin, onLoginRequestChangePassword and onFailureLogin each call
                // hideLoginProgressDialog.
                view.showLoginProgressDialog();

                // The request fields, time stamp and secure key are all set on loginUser before
                // the observable is obtained and subscribed.
                this.saveLoginRequest();

                disposable = this.loginApi.getLoginObservable().subscribeWith(new DisposableObserver<LoginUser>() {
                    @Override
                    public void onNext(LoginUser value) {

                        // Two codes lead onward: SUCCESS navigates, and REQUIRE_TO_CHANGE_PW opens
                        // the change-password dialog; any code not listed falls to the generic
                        // error.
                        switch (value.getmResponseCode()) {

                            case LoginUtils.RESPONSE_CODE.SUCCESS:
                                onSuccessLogin();
                                break;
                            case LoginUtils.RESPONSE_CODE.REQUIRE_TO_CHANGE_PW:
                                onLoginRequestChangePassword();
                                break;
                            case LoginUtils.RESPONSE_CODE.INVALID_LOGIN:
                                onFailureLogin("Invalid Login", "Incorrect Id or Password");
                                break;
                            case LoginUtils.RESPONSE_CODE.ACCOUNT_INACTIVE:
                                onFailureLogin("Invalid Login", "Account Inactive");
                                break;
                            case LoginUtils.RESPONSE_CODE.ACCOUNT_SUSPEND:
                                onFailureLogin("Invalid Login", "Account Suspended");
                                break;

                            default:
                                onFailureLogin("Invalid Login", "System Encountered Error");

                        }

                    }

                    // A request that fails ends the wait with the same message as an unknown reply.
                    @Override
                    public void onError(Throwable e) {
                        onFailureLogin("Invalid Login", "System Encountered Error");
                    }

                    // Nothing to do on completion; every outcome is already handled in onNext or
                    // onError.
                    @Override
                    public void onComplete() { }
                });

            }

        } else {

            onFailureLogin("Invalid Login", "User Id and Password cannot be empty");

        }

    }

    @Override
    public void btnResetOnResetPasswordClicked() {

        // A reset needs both the agent id and the email from the reset dialog; an empty value in
        // either stops before any connectivity check or request.
        if (!(view.getAgentId().equals("") || view.getEmail().equals(""))) {

            if (!view.isInternetConnectionAvailable()) {

                onFailureLogin("Invalid Login", "No Internet Connection");

            } else {

                view.showLoginProgressDialog();

                this.saveResetRequest();

                disposable = this.loginApi.getLoginObservable().subscribeWith(new DisposableObserver<LoginUser>() {
                    @Override
                    public void onNext(LoginUser value) {

                        // Only RESET_SUCCESS counts as success here; the other listed codes and
                        // any unknown code show a failure under the reset title.
                        switch (value.getmResponseCode()) {

                            case LoginUtils.RESPONSE_CODE.RESET_SUCCESS:
                                onSuccessReset();
                                break;
                            case LoginUtils.RESPONSE_CODE.INVALID_LOGIN:
                                onFailureLogin("Invalid Reset Password", "Incorrect Id or Email");
                                break;
                            case LoginUtils.RESPONSE_CODE.EMAIL_NOT_MATCHED:
                                onFailureLogin("Invalid Reset Password", "Email and Id not matched");
                                break;
                            case LoginUtils.RESPONSE_CODE.RESET_FAILED:
                                onFailureLogin("Invalid Reset Password", "Reset password failed");
                                break;
                            default:
                                onFailureLogin("Invalid Reset Password", "System Encountered Error");

                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        onFailureLogin("Invalid Reset Password", "System Encountered Error");
                    }

                    @Override
                    public void onComplete() { }
                });


            }

        } else {

            onFailureLogin("Invalid Login", "Id and Email cannot be empty");

        }



    }

    @Override
    public void btnCancelOnResetPasswordClicked() {

        view.hideResetPasswordDialog();

    }

    @Override
    public void btnChangeOnChangePasswordClicked() {

        // The login fields are cleared before validation, so even a change attempt rejected below
        // leaves them empty.
        view.clearLoginInfoField();

        if (!(view.getCurrentPassword().equals("") ||
                view.getNewPassword().equals("")   ||
                view.getConfirmPassword().equals("") ))
        {

            if (!view.isInternetConnectionAvailable()) {

                onFailureLogin("Invalid Change Password", "No Internet Connection");

            } else if (!view.getNewPassword().equals(view.getConfirmPassword())) {

                onFailureLogin("Invalid Change Password", "New password and confirm password does not match");

            } else if (!(view.getNewPassword().length() >= 8 && view.getNewPassword().length() <= 10)) {
                onFailureLogin("Invalid Change Password", "Minimum length of password is 8 and maximum length is 10.");
            } else {

                view.showLoginProgressDialog();

                this.saveChangePasswordRequest();

                disposable = this.loginApi.getLoginObservable().subscribeWith(new DisposableObserver<LoginUser>() {
                    @Override
                    public void onNext(LoginUser value) {

                        switch (value.getmResponseCode()) {

                            case LoginUtils.RESPONSE_CODE.CHANGE_PASSWORD_SUCCESS:
                                onSuccessChangePassword();
                                break;
                            // A change request can also return reset codes; RESET_SUCCESS reuses
                            // onSuccessReset, which reads the email from the view.
                            case LoginUtils.RESPONSE_CODE.RESET_SUCCESS:
                                onSuccessReset();
                                break;
                            case LoginUtils.RESPONSE_CODE.RESET_FAILED: //change password failure due reset password failure
                                onFailureLogin("Invalid Change Password", "Reset password failed");
                                break;
                            case LoginUtils.RESPONSE_CODE.CHANGE_PASSWORD_FAILED:
                                onFailureLogin("Invalid Change Password", "Change Password failed, Please retry");
                                break;
                            case LoginUtils.RESPONSE_CODE.INVALID_LOGIN: //change password failure due incorrect old password
                                onFailureLogin("Invalid Change Password", "Incorrect current password");
                                break;
                            case LoginUtils.RESPONSE_CODE.EMAIL_NOT_MATCHED:
                                onFailureLogin("Invalid Change Password", "Email and Id not matched");
                                break;
                            default:
                                onFailureLogin("Invalid Change Password", "System Encountered Error");

                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        onFailureLogin("Invalid Change Password", "System Encountered Error");
                    }

                    @Override
                    public void onComplete() { }
                });


            }

        } else {

            onFailureLogin("Invalid Change Password", "All Field must be complete");

        }

    }

    @Override
    public void btnCancelOnChangePasswordClicked() {

        view.hideChangePasswordDialog();

    }

    @Override
    public void txtViewResetPasswordClicked() {

        // The request type set when the dialog opens is set again by saveResetRequest before
        // sending.
        loginUser.setmRequestType("R");
        view.showResetPasswordDialog();

    }

    @Override
    public void txtViewChangePasswordClicked() {

        loginUser.setmRequestType("C");
        view.showChangePasswordDialog();

    }

    @Override
    public void btnInsuranceClicked() {

        loginUser.setmEntity("I");
        motorPremium.setmAMotorConTak(MotorInsuranceUtils.CONTAK.INSURANCE);
        view.btnInsuranceBackground();

    }

    @Override
    public void btnTakafulClicked() {

        // Entity "T" pairs with the takaful setting on the premium; both must change together with
        // the button background.
        loginUser.setmEntity("T");
        motorPremium.setmAMotorConTak(MotorInsuranceUtils.CONTAK.TAKAFUL);
        view.btnTakafulBackground();

    }

    @Override
    public void saveLoginRequest() {

        // A login sends the id and password and blanks the old password and email, which may still
        // hold values from an earlier reset or change.
        loginUser.setmRequestType("L");

        loginUser.setmLoginId(view.getLoginId());
        loginUser.setmPassword(view.getPassword());
        loginUser.setmOldPassword("");
        loginUser.setmEmail("");

        saveLoginUserSecureKey(loginUser);

    }

    @Override
    public void saveResetRequest() {

        loginUser.setmRequestType("R");

        // A reset carries no password, so the secure key below hashes an empty password and ends
        // with the agent id.
        loginUser.setmLoginId(view.getAgentId());
        loginUser.setmPassword("");
        loginUser.setmOldPassword("");
        loginUser.setmEmail(view.getEmail());

        saveLoginUserSecureKey(loginUser);
    }

    @Override
    public void saveChangePasswordRequest() {

        loginUser.setmRequestType("C");

        // For a change, the password field carries the new password and the old-password field
        // carries the current one; only the new password goes into the secure key.
        loginUser.setmLoginId(view.getChangePasswordAgentId());
        loginUser.setmPassword(view.getNewPassword());
        loginUser.setmOldPassword(view.getCurrentPassword());
        loginUser.setmEmail("");

        saveLoginUserSecureKey(loginUser);
    }


    @Override
    public void saveLoginUserSecureKey(LoginUser loginUser) {

        // The time stamp string built here is both hashed into the key and stored on the request,
        // so the key and the time stamp sent together always agree.
        String timeStampString = MotorDateUtils.convertDateToStringDateAndTime(Calendar.getInstance().getTime());
        // The hash input is passphrase, then time stamp, then login id, then password,
        // concatenated in that order; changing the order or any part changes the key.
        String hashKey = HashSecureKeyUseCases.getSecureKey(LoginUser.getPASSPHASE() + timeStampString + loginUser.getmLoginId() + loginUser.getmPassword());

        // the last character of the hash is dropped
        String hashKeyValue = hashKey.substring(0, hashKey.length() - 1);

        loginUser.setmTimeStamp(timeStampString);
        loginUser.setmSecureKey(hashKeyValue);

    }

    @Override
    public void onSuccessLogin() {

        // The user is saved to shared preferences before navigating, so the next screen can read
        // the stored login.
        view.saveSharePref(loginUser);
        view.navigateToBasicInfoActivity();
        view.hideLoginProgressDialog();

    }

    @Override
    public void onLoginRequestChangePassword() {

        // Login details are saved here too, but the user is held on this screen with the
        // change-password dialog instead of navigating.
        view.saveSharePref(loginUser);
        view.showChangePasswordAfterLoginDialog();
        view.hideLoginProgressDialog();

    }

    @Override
    public void onSuccessReset() {

        // The email shown is whatever the view holds now, not a value taken from the server reply.
        String message = "New password sent to email :\n" + view.getEmail();
        view.showDialog("Reset Success!", message);
        view.hideLoginProgressDialog();
        view.hideResetPasswordDialog();

    }

    @Override
    public void onSuccessChangePassword() {

        view.showDialog("Success!", "Password successfully changed!");
        view.hideLoginProgressDialog();
        view.hideChangePasswordDialog();

    }

    @Override
    public void onFailureLogin(String title, String message) {

        // Also used for validation failures found before any request, when no progress dialog is
        // showing; hiding it then is harmless to the flow.
        view.showDialog(title, message);
        view.hideLoginProgressDialog();

    }

    @Override
    public void disposeLoginJob() {

        // Before any request there is no subscription, so nothing is disposed.
        if (disposable != null) {
            disposable.dispose();
        }

    }

}
