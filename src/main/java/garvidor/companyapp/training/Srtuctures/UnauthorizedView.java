/*
 * Callbacks for a logout request: wait toggles, a network or server failure, the status-change
 * response, and SetLogOut.
 */
package garvidor.companyapp.training.Srtuctures;

import garvidor.companyapp.training.BaseModel.Ser_Status_Change;

public interface UnauthorizedView {
    void showWait_logout();

    void removeWait_logout();

    void onFailure_logout(String appErrorMessage);

    void Responce_logout(Ser_Status_Change response);

    void onServerFailure_logout(Ser_Status_Change response);

    void SetLogOut();
}
