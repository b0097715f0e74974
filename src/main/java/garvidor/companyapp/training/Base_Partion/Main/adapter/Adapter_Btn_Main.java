/*
 * Passes false to Adapter_Btn_Main_Daynamic and adds a click entry point typed to this class.
 */
package garvidor.companyapp.training.Base_Partion.Main.adapter;

import android.content.Context;
import android.view.View;

/**
 * Dashboard buttons laid out in a plain grid; binding and click actions are those of
 * Adapter_Btn_Main_Daynamic.
 */
public class Adapter_Btn_Main extends Adapter_Btn_Main_Daynamic {

    public Adapter_Btn_Main(Context continst) {
        super(continst, false);
    }

    /**
     * Forwards the call unchanged to the parent's static handler.
     */
    public static void dispatchItemClick(Adapter_Btn_Main adapter, int position, View view) {
        Adapter_Btn_Main_Daynamic.dispatchItemClick(adapter, position, view);
    }
}
