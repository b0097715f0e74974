/*
 * Contains only the public interface field and no view code, so it shows nothing of its own.
 */
package garvidor.companyapp.training.Base_Partion.Hashtag.Fragment.HashtagForum;

import androidx.fragment.app.Fragment;

import garvidor.companyapp.training.Network.RetrofitApiInterface;

/**
 * Hashtag search tab; the Dagger component names it, so it keeps the field its injector sets.
 */
public class Frg_Hashtag_Forum extends Fragment {
    public RetrofitApiInterface retrofitApiInterface;
}
