package garvidor.companyapp.training.Base_Partion.Bascket.Add_new_address.Activity;

import androidx.appcompat.app.AppCompatActivity;

import garvidor.companyapp.training.Network.RetrofitApiInterface;

/**
 * New address form; only the Dagger component names it, so it keeps the field its injector sets.
 */
public class Act_add_new_address extends AppCompatActivity {
    public RetrofitApiInterface retrofitApiInterface;
}
