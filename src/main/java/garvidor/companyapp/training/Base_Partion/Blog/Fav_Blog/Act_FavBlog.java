/*
 * Reuses the blog list screen with its own injector entry, title and request. Because Ser_FavBlog
 * extends Ser_blog, the favourites response fits the list's model.
 */
package garvidor.companyapp.training.Base_Partion.Blog.Fav_Blog;

import io.reactivex.Observable;

import retrofit2.Response;

import garvidor.companyapp.training.Base_Partion.Blog.BlogList.Act_List_All_blog;
import garvidor.companyapp.training.Base_Partion.Blog.Model.Ser_FavBlog;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.R;

/**
 * The user's bookmarked blog articles: the blog list with the favourites call.
 */
public class Act_FavBlog extends Act_List_All_blog {

    @Override
    protected void inject() {
        ((Global) getApplication()).getGitHubComponent().inject_fav_blog(this);
    }

    @Override
    protected int titleRes() {
        return R.string.fav_blogs;
    }

    @Override
    protected Observable<Response<Ser_FavBlog>> list(int newPage) {
        // Sends the stored api token and user uuid with the requested page, so the bookmarks
        // returned are those of the stored user.
        return retrofitInterface.get_favBlog(sharedPreference.get_api_token(), sharedPreference.get_uuid(), newPage, 16);
    }
}
