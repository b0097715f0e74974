/*
 * Fragment with no behavior of its own beyond an API field that its component fills.
 */
package garvidor.companyapp.training.Base_Partion.Training.Fragment.Type_Trains;

import androidx.fragment.app.Fragment;

import garvidor.companyapp.training.Network.RetrofitApiInterface;

/**
 * Training type page; it holds the API interface its component injects.
 */
public class Frg_Training_Type extends Fragment {

    public RetrofitApiInterface retrofitApiInterface;
}
