package garvidor.companyapp.training.Base_Partion.Bascket.Single_Order;

import androidx.appcompat.app.AppCompatActivity;

import garvidor.companyapp.training.Network.RetrofitApiInterface;

/**
 * One order's details; only the Dagger component names it, so it keeps the field its injector sets.
 */
public class Act_Single_order extends AppCompatActivity {
    public RetrofitApiInterface retrofitApiInterface;
}
