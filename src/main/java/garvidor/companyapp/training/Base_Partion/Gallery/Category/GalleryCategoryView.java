/*
 * Callbacks driven by the presenter for a list request: showWait first, removeWait when a reply or
 * error arrives, then one result callback.
 */
package garvidor.companyapp.training.Base_Partion.Gallery.Category;

import garvidor.companyapp.training.Base_Partion.Forum.Model.Ser_Category;

public interface GalleryCategoryView {
    void showWait();

    void removeWait();

    void onFailure(String appErrorMessage);

    void onServerFailure(Ser_Category body);

    void Response(Ser_Category body);



}
