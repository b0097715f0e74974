/*
 * Callbacks through which the presenter reports to its screen. The plain methods serve the list
 * load. The "Reserve" ones serve starting a communication with one item and are keyed by that
 * item's uuid, so that several items can wait at once.
 */
package garvidor.companyapp.training.Base_Partion.Counseling.way_communication;

import garvidor.companyapp.training.Base_Partion.Counseling.model.ErrorResponse;
import garvidor.companyapp.training.Base_Partion.Counseling.model.Ser_Counseling_Start_Communication;
import garvidor.companyapp.training.Base_Partion.Counseling.model.Ser_Counseling_Way;

public interface CounselingWayView {

    void showWait();

    void removeWait();

    void Response(Ser_Counseling_Way response);

    void onFailure(String appErrorMessage);

    void onServerFailure(Ser_Counseling_Way response);

    void showWaitReserve(String uuid);
    void removeWaitReserve(String uuid);

    void ResponseReserve(Ser_Counseling_Start_Communication response);

    void onFailureReserve(String cause);

    void onServerFailureReserve(Ser_Counseling_Start_Communication response);

    void onServerErrorResrve(ErrorResponse response);
}
