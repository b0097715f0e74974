package garvidor.companyapp.training.Base_Partion.Bascket.CreateFactor.Activity;

import androidx.appcompat.app.AppCompatActivity;

import garvidor.companyapp.training.Network.RetrofitApiInterface;

/**
 * Order invoice; only the Dagger component names it, so it keeps the field its injector sets.
 */
public class Act_CreateFactor extends AppCompatActivity {
    public RetrofitApiInterface retrofitApiInterface;
}
