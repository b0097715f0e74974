/*
 * Declares the callbacks the home screen implements so the code that loads its data can report on
 * each section separately. Most sections share one shape: a Responce_ method that takes the parsed
 * body, an onFailure_ method that takes an error message, an onServerFailure_ method that still
 * receives a body, and a showWait_/removeWait_ pair for a progress state. The unsuffixed group
 * serves the first-page request, and blockDevice and blockUser belong to no section. Several
 * sections share a body type, so an implementation must tell sections apart by the method called,
 * not by the body's class.
 */
package garvidor.companyapp.training.Base_Partion.Main.Activity;

import garvidor.companyapp.training.Base_Partion.Forum.Model.Ser_Category;
import garvidor.companyapp.training.Base_Partion.Main.Model.Ser_Blogs;
import garvidor.companyapp.training.Base_Partion.Main.Model.Ser_Carets;
import garvidor.companyapp.training.Base_Partion.Main.Model.Ser_First_Page;
import garvidor.companyapp.training.Base_Partion.Main.Model.Ser_Sliders;
import garvidor.companyapp.training.Base_Partion.Main.Model.Ser_SortConfigs;
import garvidor.companyapp.training.Base_Partion.Main.Model.Ser_Stories;
import garvidor.companyapp.training.Base_Partion.Main.Model.Ser_Teacher;
import garvidor.companyapp.training.Base_Partion.Main.Model.Ser_Trainings;
import garvidor.companyapp.training.Base_Partion.Main.Model.Ser_Trainings_Free;

/**
 * View contract for the home screen; one group of callbacks per home section, all on the main thread.
 */
public interface MainView {

    /**
     * Receives the parsed first-page body; the unsuffixed onFailure, onServerFailure, showWait and
     * removeWait belong with it.
     */
    void Responce(Ser_First_Page body);

    void onFailure(String appErrorMessage);

    void onServerFailure(Ser_First_Page body);

    void showWait();

    void removeWait();

    /**
     * Takes no arguments, so no reason reaches the view; blockUser below has the same shape.
     */
    void blockDevice();

    void blockUser();

    /**
     * Sort configs have no showWait/removeWait pair, unlike the sections that follow.
     */
    void Responce_SortConfigs(Ser_SortConfigs body);

    void onFailure_SortConfigs(String appErrorMessage);

    void onServerFailure_SortConfigs(Ser_SortConfigs body);

    void Responce_slider(Ser_Sliders body);

    void onFailure_slider(String appErrorMessage);

    void onServerFailure_slider(Ser_Sliders body);

    void showWait_slider();

    void removeWait_slider();

    void Responce_training(Ser_Trainings body);

    void onFailure_training(String appErrorMessage);

    void onServerFailure_training(Ser_Trainings body);

    void showWait_training();

    void removeWait_training();

    /**
     * Banner, slider, special offer and ad all carry Ser_Sliders, so one Obj_Slider list type
     * feeds four separate sections.
     */
    void Responce_banner(Ser_Sliders body);

    void onFailure_banner(String appErrorMessage);

    void onServerFailure_banner(Ser_Sliders body);

    void showWait_banner();

    void removeWait_banner();

    void Responce_special_offer(Ser_Sliders body);

    void onFailure_special_offer(String appErrorMessage);

    void onServerFailure_special_offer(Ser_Sliders body);

    void showWait_special_offer();

    void removeWait_special_offer();

    void Responce_category(Ser_Category body);

    void onFailure_category(String appErrorMessage);

    void onServerFailure_category(Ser_Category body);

    void showWait_category();

    void removeWait_category();

    void Responce_tag(Ser_Carets body);

    void onFailure_tag(String appErrorMessage);

    void onServerFailure_tag(Ser_Carets body);

    void showWait_tag();

    void removeWait_tag();

    void Responce_teacher(Ser_Teacher body);

    void onFailure_teacher(String appErrorMessage);

    void onServerFailure_teacher(Ser_Teacher body);

    void showWait_teacher();

    void removeWait_teacher();

    void Responce_Stories(Ser_Stories body);

    void onFailure_Stories(String appErrorMessage);

    void onServerFailure_Stories(Ser_Stories body);

    void showWait_Stories();

    void removeWait_Stories();

    void Responce_ad(Ser_Sliders body);

    void onFailure_ad(String appErrorMessage);

    void onServerFailure_ad(Ser_Sliders body);

    void showWait_ad();

    void removeWait_ad();

    /**
     * Shop products reuse Ser_Trainings, the same body type as the training section.
     */
    void Responce_shop_product(Ser_Trainings body);

    void onFailure_shop_product(String appErrorMessage);

    void onServerFailure_shop_product(Ser_Trainings body);

    void showWait_shop_product();

    void removeWait_shop_product();

    void Responce_blog(Ser_Blogs body);

    void onFailure_blog(String appErrorMessage);

    void onServerFailure_blog(Ser_Blogs body);

    void showWait_blog();

    void removeWait_blog();

    void Responce_free_files(Ser_Trainings_Free body);

    void onFailure_free_files(String appErrorMessage);

    void onServerFailure_free_files(Ser_Trainings_Free body);

    void showWait_free_files();

    void removeWait_free_files();
}
