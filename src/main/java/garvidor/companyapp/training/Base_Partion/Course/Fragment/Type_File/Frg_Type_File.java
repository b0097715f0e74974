/*
 * Fragment for one type of course file; it only holds the API interface that
 * Frg_Type_File_MembersInjector fills.
 */
package garvidor.companyapp.training.Base_Partion.Course.Fragment.Type_File;

import androidx.fragment.app.Fragment;

import garvidor.companyapp.training.Network.RetrofitApiInterface;

/**
 * Course files page of one type; it holds the API interface its component injects.
 */
public class Frg_Type_File extends Fragment {

    public RetrofitApiInterface retrofitApiInterface;
}
