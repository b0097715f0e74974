/*
 * Callback contract the reservation presenter drives on the main thread. It has three groups, for
 * the reservation list, for making a reservation and for consultant comments, and each has a wait
 * pair, a success call and server-failure calls.
 */
package garvidor.companyapp.training.Base_Partion.Counseling.reserve;

import garvidor.companyapp.training.Base_Partion.Counseling.model.ErrorResponse;
import garvidor.companyapp.training.Base_Partion.Counseling.model.Ser_CounselingComments;
import garvidor.companyapp.training.Base_Partion.Counseling.model.Ser_CounselingReserve;
import garvidor.companyapp.training.Base_Partion.Counseling.model.Ser_Counseling_Reserve;

public interface CounselingReserveView {
    void showWait();
    void removeWait();
    void Response(Ser_Counseling_Reserve serBase);
    /**
     * Also gets the network errors of the comment request, since the comments group has no failure
     * callback of its own.
     */
    void onFailure(String appErrorMessage);
    void onServerFailure(Ser_Counseling_Reserve contactResponse);

    void showWaitReserve();
    void removeWaitReserve();
    void ResponseReserve(Ser_CounselingReserve serBase);
    void onFailureReserve(String appErrorMessage);
    /**
     * Gets the parsed error body of a failed reservation. onServerFailureReserve is called when
     * that body can't be read or parsed.
     */
    void onServerErrorResrve(ErrorResponse serBase);
    void onServerFailureReserve(Ser_CounselingReserve contactResponse);

    void showWaitComments();
    void removeWaitComments();
    void ResponseComments(Ser_CounselingComments serBase);
    void onServerFailureComments(Ser_CounselingComments contactResponse);

}
