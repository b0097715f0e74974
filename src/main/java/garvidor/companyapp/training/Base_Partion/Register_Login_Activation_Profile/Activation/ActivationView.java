/*
 * Callbacks that ActivationPresenter runs on the main thread. They form two groups, check-code and
 * show-info, and each group has its own wait pair, so one spinner can be shown while the other is
 * hidden.
 */
package garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Activation;

import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Model.Ser_User_Check_Code;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Model.Ser_User_Show;

public interface ActivationView {

    void CheckCode(Ser_User_Check_Code check_code);

    void IncorrectCode();

    void IncorrectPhone();

    void expireCode();

    void onBlockedUser();

    void LimitedDevice();

    /**
     * Shares its argument type with CheckCode, but for a 429 response that argument is null.
     */
    void LimitedIP(Ser_User_Check_Code check_code);

    void OnFailureActivation(String message);

    void OnServerFailureActivation(Ser_User_Check_Code ser_user_check_code);

    void ShowWaitActivation();

    void RemoveWaitActivation();

    void GetInfo(Ser_User_Show user_show);

    void OnFailureShowInfo(String message);

    void OnServerFailurShowInfo(Ser_User_Show ser_user_show);

    void ShowWaitShowInfo();

    void RemoveWaitShowInfo();
}
