package garvidor.companyapp.training.Base_Partion.Bascket.CompeleteInfo.Activity;

import androidx.appcompat.app.AppCompatActivity;

import garvidor.companyapp.training.Network.RetrofitApiInterface;

/**
 * Delivery details step of the basket; only the Dagger component names it, so it keeps the field its injector sets.
 */
public class Act_CompeleteInfo extends AppCompatActivity {
    public RetrofitApiInterface retrofitApiInterface;
}
