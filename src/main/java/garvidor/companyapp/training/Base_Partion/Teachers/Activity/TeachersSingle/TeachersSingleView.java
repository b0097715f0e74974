/*
 * Callbacks from the single-teacher presenter to Act_Teachers_Single: a wait state shown and
 * removed around each request, then one of Responce, onFailure or onServerFailure.
 */
package garvidor.companyapp.training.Base_Partion.Teachers.Activity.TeachersSingle;

import garvidor.companyapp.training.Base_Partion.Teachers.Model.Ser_Teacher_Single;

public interface TeachersSingleView {

    void showWait();

    void removeWait();

    void Responce(Ser_Teacher_Single response);

    void onFailure(String appErrorMessage);

    /**
     * The body may be null for non-200 responses.
     */
    void onServerFailure(Ser_Teacher_Single response);
}
