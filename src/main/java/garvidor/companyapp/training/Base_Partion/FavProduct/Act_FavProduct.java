/*
 * Reuses the all-shops list screen and changes only its hooks: inject pulls dependencies from the
 * application's component, titleRes sets the heading, and list fetches one page of favourites.
 * Paging and display come from Act_List_All_Shop, as do the retrofitInterface and sharedPreference
 * fields.
 */
package garvidor.companyapp.training.Base_Partion.FavProduct;

import io.reactivex.Observable;

import retrofit2.Response;

import garvidor.companyapp.training.Base_Partion.FavProduct.models.Ser_Favorite_Product;
import garvidor.companyapp.training.Base_Partion.Shop.Act_List_All_Shop;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.R;

/**
 * The shop products the user bookmarked: the shop list with the favourites call.
 */
public class Act_FavProduct extends Act_List_All_Shop {

    @Override
    protected void inject() {
        ((Global) getApplication()).getGitHubComponent().inject_favorite_list(this);
    }

    @Override
    protected int titleRes() {
        return R.string.fav_products;
    }

    @Override
    protected Observable<Response<Ser_Favorite_Product>> list(int newPage) {
        // The token and uuid are read from saved preferences on every page request; newPage is
        // whatever page the base class asks for.
        return retrofitInterface.get_list_fav_shop_product(sharedPreference.get_api_token(), sharedPreference.get_uuid(), newPage, 0, 16);
    }
}
