/*
 * Callbacks a teacher presenter makes to its screen: a wait state shown and removed around each
 * request, then one of Responce, onFailure or onServerFailure.
 */
package garvidor.companyapp.training.Base_Partion.Teachers.Activity.Teacher;

import garvidor.companyapp.training.Base_Partion.Main.Model.Ser_Teacher;

public interface MoreTeacherView {

    void showWait();

    void removeWait();

    void Responce(Ser_Teacher response);

    void onFailure(String appErrorMessage);

    /**
     * The body may be null for non-200 responses.
     */
    void onServerFailure(Ser_Teacher response);
}
