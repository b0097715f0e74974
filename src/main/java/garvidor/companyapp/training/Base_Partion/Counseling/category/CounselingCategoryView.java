/*
 * Callbacks the presenter uses to drive the category screen: showWait before a request, removeWait
 * before its outcome, then Response or one of three error callbacks, except on a 401.
 */
package garvidor.companyapp.training.Base_Partion.Counseling.category;

import garvidor.companyapp.training.Base_Partion.Counseling.model.ErrorResponse;
import garvidor.companyapp.training.Base_Partion.Counseling.model.Ser_CounselingCategory;

public interface CounselingCategoryView {
    void showWait();

    void removeWait();

    void Response(Ser_CounselingCategory obj);

    void onFailure(String appErrorMessage);

    void onServerError(ErrorResponse obj);

    void onServerFailure(Ser_CounselingCategory obj);
}
