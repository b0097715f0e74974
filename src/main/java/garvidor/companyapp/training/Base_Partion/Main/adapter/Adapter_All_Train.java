/*
 * Row adapter for trainings that gives Adapter_Main_Row the title, teacher list, price, image path
 * and the intent to open, using the large placeholder.
 */
package garvidor.companyapp.training.Base_Partion.Main.adapter;

import android.content.Context;
import android.content.Intent;

import garvidor.companyapp.training.BaseModel.Obj_Data;
import garvidor.companyapp.training.Base_Partion.Training.Activity.Train_Single.Act_Training_Single;
import garvidor.companyapp.training.Base_Partion.Training.Activity.Train_Single_Percent.Act_Training_Single_Percent;
import garvidor.companyapp.training.R;

/**
 * Horizontal list of trainings. With percent active a training opens its percent screen.
 */
public class Adapter_All_Train extends Adapter_Main_Row<Obj_Data> {
    private final boolean percentActive;

    public Adapter_All_Train(Context continst, String listType, boolean percentActive) {
        super(continst, listType, R.layout.item_train_main, R.drawable.ic_placholder_large);
        this.percentActive = percentActive;
    }

    @Override
    protected String title(Obj_Data item) {
        return item.getTitle();
    }

    @Override
    protected String subtitle(Obj_Data item) {
        // The subtitle is the teachers list string exactly as the item returns it.
        return item.getTeachers_list();
    }

    @Override
    protected String price(Obj_Data item) {
        return item.getPrice();
    }

    @Override
    protected String image(Obj_Data item) {
        return item.getImagePath();
    }

    /**
     * percentActive, fixed at construction, picks Act_Training_Single_Percent over
     * Act_Training_Single, and either screen gets the uuid as product_uuid.
     */
    @Override
    protected Intent openIntent(Obj_Data item) {
        return new Intent(continst, percentActive ? Act_Training_Single_Percent.class : Act_Training_Single.class)
                .putExtra("product_uuid", item.getUuid());
    }
}
