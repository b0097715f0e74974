/*
 * Callbacks the presenter uses to move the academy screen through loading, result and failure.
 */
package garvidor.companyapp.training.Base_Partion.Academy;

public interface AcademyView {

    void Response(Ser_Academy list_category);

    void showWait();

    void removeWait();

    void onFailure(String appErrorMessage);

    void onServerFailure(Ser_Academy response);

}
