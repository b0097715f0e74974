package garvidor.companyapp.training.Base_Partion.Main.adapter;

import android.content.Context;

import garvidor.companyapp.training.R;

/**
 * Special offer pages: the slider's pages in the offer layout.
 */
public class AdapterPager_Offers extends AdapterPager_Slider {

    public AdapterPager_Offers(Context continst, String listType) {
        super(continst, listType, R.layout.item_pager_offer);
    }
}
