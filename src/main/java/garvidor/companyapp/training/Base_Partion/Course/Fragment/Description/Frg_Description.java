/*
 * Fragment for the course description page; its only member is the API interface that
 * Frg_Description_MembersInjector sets.
 */
package garvidor.companyapp.training.Base_Partion.Course.Fragment.Description;

import androidx.fragment.app.Fragment;

import garvidor.companyapp.training.Network.RetrofitApiInterface;

/**
 * Course description page; it holds the API interface its component injects.
 */
public class Frg_Description extends Fragment {

    public RetrofitApiInterface retrofitApiInterface;
}
