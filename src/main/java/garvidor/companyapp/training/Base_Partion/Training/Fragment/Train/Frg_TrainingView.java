/*
 * Callbacks that Frg_TrainingPresenter calls on the main thread. The course page gets a wait pair,
 * a result, a message failure and a server-failure body, and storing a bookmark gets the same set
 * suffixed Fav.
 */
package garvidor.companyapp.training.Base_Partion.Training.Fragment.Train;

import garvidor.companyapp.training.BaseModel.Ser_Products_Single;
import garvidor.companyapp.training.Base_Partion.Training.Model.Ser_Favorite_Store;

public interface Frg_TrainingView {

    void Response(Ser_Products_Single product_res);

    void showWait();

    void removeWait();

    void onFailure(String appErrorMessage);

    void onServerFailure(Ser_Products_Single body);

    void Favorite_Store(Ser_Favorite_Store product_res);

    void showWaitFav();

    void removeWaitFav();

    void onFailureFav(String appErrorMessage);

    void onServerFailureFav(Ser_Favorite_Store body);
}
