/*
 * Fills the shared home row with shop products: title, category as subtitle, price code and image
 * path, with a tap opening the product's single page.
 */
package garvidor.companyapp.training.Base_Partion.Main.adapter;

import android.content.Context;
import android.content.Intent;

import garvidor.companyapp.training.BaseModel.Obj_Data;
import garvidor.companyapp.training.Base_Partion.SingleProduct.Activity.Act_ShopProductSingle;
import garvidor.companyapp.training.R;

/**
 * Horizontal list of shop products. A product opens its single page.
 */
public class Adapter_Shop extends Adapter_Main_Row<Obj_Data> {
    /**
     * Uses the large placeholder, unlike the teachers row.
     */
    public Adapter_Shop(Context continst, String listType) {
        super(continst, listType, R.layout.item_shop_main, R.drawable.ic_placholder_large);
    }

    @Override
    protected String title(Obj_Data item) {
        return item.getTitle();
    }

    @Override
    protected String subtitle(Obj_Data item) {
        return item.getCategory_title();
    }

    @Override
    protected String price(Obj_Data item) {
        // The raw price string goes through the base class's priceLabel, so codes such as "0" or
        // "-2" show as labels.
        return item.getPrice();
    }

    @Override
    protected String image(Obj_Data item) {
        return item.getImagePath();
    }

    @Override
    protected Intent openIntent(Obj_Data item) {
        // The product uuid travels under the "product_uuid" extra.
        return new Intent(continst, Act_ShopProductSingle.class).putExtra("product_uuid", item.getUuid());
    }
}
