/*
 * Callbacks for a counseling screen, in two groups: loading the counseling list and adding a
 * comment. AddCommentsCounselingPresenter calls only the add-comment group. That group separates a
 * parsed ErrorResponse from a fallback that receives the raw response body.
 */
package garvidor.companyapp.training.Base_Partion.Counseling.add_comment;

import garvidor.companyapp.training.Base_Partion.Counseling.model.ErrorResponse;
import garvidor.companyapp.training.Base_Partion.Counseling.model.Ser_CounselingAddComment;
import garvidor.companyapp.training.Base_Partion.Counseling.model.Ser_MyCounselingList;

public interface AddCommentsCounselingView {
    void showWait();
    void removeWait();
    void Response(Ser_MyCounselingList serBase);
    void onFailure(String appErrorMessage);
    void onServerFailure(Ser_MyCounselingList contactResponse);

    void showWaitAddComment();
    void removeWaitAddComment();
    void ResponseAddComment(Ser_CounselingAddComment serBase);
    void onFailureAddComment(String appErrorMessage);
    void onServerErrorAddComment(ErrorResponse serBase);
    void onServerFailureAddComment(Ser_CounselingAddComment contactResponse);
}
