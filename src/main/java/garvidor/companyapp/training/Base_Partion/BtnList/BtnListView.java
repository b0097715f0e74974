/*
 * Callbacks through which BtnListPresenter drives the list screen's states and delivers its data.
 */
package garvidor.companyapp.training.Base_Partion.BtnList;

public interface BtnListView
{
    void showWait();
    void removeWait();
    void Response(Ser_Dashboard response);
    void onFailure(String appErrorMessage);
    void onServerFailure(Ser_Dashboard response);
}
