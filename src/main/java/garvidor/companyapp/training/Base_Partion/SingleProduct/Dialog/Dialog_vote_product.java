package garvidor.companyapp.training.Base_Partion.SingleProduct.Dialog;

import androidx.appcompat.app.AppCompatActivity;

import garvidor.companyapp.training.Network.RetrofitApiInterface;

/**
 * Product rating dialog; only the Dagger component names it, so it keeps the field its injector sets.
 */
public class Dialog_vote_product extends AppCompatActivity {
    public RetrofitApiInterface retrofitApiInterface;
}
