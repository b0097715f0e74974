/*
 * Callbacks the presenter drives for the counseling list: showWait before a request, removeWait on
 * each response or failure, then one of the result or failure methods.
 */
package garvidor.companyapp.training.Base_Partion.Counseling.list;

import garvidor.companyapp.training.Base_Partion.Counseling.model.ErrorResponse;
import garvidor.companyapp.training.Base_Partion.Counseling.model.Ser_CounselingList;

public interface CounselingListView {
    void showWait();

    void removeWait();

    void onFailure(String appErrorMessage);

    void onServerFailure(Ser_CounselingList response);

    void onServerError(ErrorResponse response);

    void Response(Ser_CounselingList response);
}
