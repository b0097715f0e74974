/*
 * Declares nothing but the public interface field, so on screen it behaves as a plain
 * AppCompatActivity with no layout of its own.
 */
package garvidor.companyapp.training.Base_Partion.Hashtag.Activity.All_hashtag;

import androidx.appcompat.app.AppCompatActivity;

import garvidor.companyapp.training.Network.RetrofitApiInterface;

/**
 * List of all hashtags; only the Dagger component names it, so it keeps the field its injector sets.
 */
public class Act_List_All_Caters extends AppCompatActivity {
    public RetrofitApiInterface retrofitApiInterface;
}
