/*
 * Defines the contract between the login screen and its presenter. View covers widget setup,
 * showing and hiding dialogs, reading typed input, the network check and the stored-login flag.
 * Presenter receives clicks and the outcomes of login, reset and change-password requests. The
 * presenter reads input through the View getters and changes the screen only through View methods,
 * so either side can be swapped for any class that implements the matching interface.
 */
package com.galrolin.motordetariffapp.login;

import com.galrolin.motordetariffapp.model.LoginUser;

public interface LoginContractMVP {

    /**
     * Screen-side operations; each getter returns the text currently typed, and each show/hide
     * pair lets the presenter open and close the progress, reset and change-password dialogs.
     */
    interface View {

        void init();

        void initPresenter();

        void initBtnLogin();

        void initBtnInsurance();

        void initResetPasswordDialog();

        void btnInsuranceBackground();

        void initBtnTakaful();

        void btnTakafulBackground();

        void initTxtViewResetPassword();

        void initTxtViewChangePassword();

        void navigateToBasicInfoActivity();

        void showDialog(String title, String message);

        void showLoginProgressDialog();

        void showResetPasswordDialog();

        void hideResetPasswordDialog();

        void hideLoginProgressDialog();

        String getLoginId();

        String getPassword();

        boolean checkIsLogin();

        String getAgentId();

        String getEmail();

        boolean isInternetConnectionAvailable();

        void saveSharePref(LoginUser user);

        void setVersion();

        void clearLoginInfoField();

        void initChangePasswordDialog();

        String getChangePasswordAgentId();

        String getCurrentPassword();

        String getNewPassword();

        String getConfirmPassword();

        void showChangePasswordDialog();

        void hideChangePasswordDialog();

        void showChangePasswordAfterLoginDialog();

        void hideChangePasswordAfterLoginDialog();

    }

    /**
     * Takes the user actions forwarded by the view and the outcomes of requests; getLoginId and
     * getOldPassword supply the values the view uses to prefill the change-password dialog after
     * login.
     */
    interface Presenter {

        void init();

        void btnLoginClicked();

        void btnInsuranceClicked();

        void btnTakafulClicked();

        void saveLoginRequest();

        void txtViewResetPasswordClicked();

        void txtViewChangePasswordClicked();

        void btnResetOnResetPasswordClicked();

        void btnChangeOnChangePasswordClicked();

        void btnCancelOnResetPasswordClicked();

        void btnCancelOnChangePasswordClicked();

        void onFailureLogin(String titleError, String messageError);

        void onSuccessLogin();

        void saveLoginUserSecureKey(LoginUser loginUser);

        void onSuccessReset();

        void saveResetRequest();

        void onSuccessChangePassword();

        void onLoginRequestChangePassword();

        void saveChangePasswordRequest();

        void disposeLoginJob();

        String getOldPassword();

        String getLoginId();

    }
}
