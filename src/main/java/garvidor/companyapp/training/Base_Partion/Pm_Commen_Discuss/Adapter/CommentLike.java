/*
 * Handles the heart tap for Adapter_Comment rows. OnclickLike toggles the comment's vote through
 * submit_vote and shows the loading spinner in place of the heart while the call runs. On success
 * it writes the new vote and the server's like count into the same Obj_Message, then re-binds its
 * row. The subscription goes into the CompositeDisposable passed in, so clearing that disposable,
 * as Frg_Comments does in onDestroyView, drops a pending result.
 */
package garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.wang.avi.AVLoadingIndicatorView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Model.Obj_Message;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.R;

/**
 * The heart of an Adapter_Comment list, shared by the comment screens: likes or unlikes the comment.
 */
public class CommentLike implements Adapter_Comment.OnclickListener {
    private final Context context;
    private final RetrofitApiInterface retrofitInterface;
    private final Adapter_Comment adapter;
    private final CompositeDisposable disposable;

    public CommentLike(Context context, RetrofitApiInterface retrofitInterface, Adapter_Comment adapter, CompositeDisposable disposable) {
        this.context = context;
        this.retrofitInterface = retrofitInterface;
        this.adapter = adapter;
        this.disposable = disposable;
    }

    @Override
    public void OnclickLike(int position, List<Obj_Message> obj_item, TextView ivStarV, AVLoadingIndicatorView likeloading) {
        ClsSharedPreference sharedPreference = new ClsSharedPreference(context);
        Obj_Message item = obj_item.get(position);
        // A stored 1 becomes 0 (unlike); anything else becomes 1 (like).
        int value = item.getVote_status() == 1 ? 0 : 1;
        // INVISIBLE keeps the heart's space, so the row does not shift while the spinner shows.
        ivStarV.setVisibility(View.INVISIBLE);
        likeloading.setVisibility(View.VISIBLE);
        disposable.add(retrofitInterface.submit_vote(sharedPreference.get_api_token(), sharedPreference.get_uuid(), 1, item.getUuid(), value, 0, 16)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // Both the result path and the error path restore the heart and hide the
                    // spinner, so neither leaves the row stuck loading.
                    likeloading.setVisibility(View.GONE);
                    ivStarV.setVisibility(View.VISIBLE);
                    if (response.isSuccessful() && response.body() != null && response.body().getData() != null) {
                        item.setVote_status(value);
                        // The count comes from the server rather than from adding one. The change
                        // lands in the caller's list because item is the same object stored there.
                        item.setLikes_count(response.body().getData().getLike_count());
                        adapter.notifyItemChanged(position);
                    } else
                        Toast.makeText(context, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
                }, e -> {
                    likeloading.setVisibility(View.GONE);
                    ivStarV.setVisibility(View.VISIBLE);
                    Toast.makeText(context, R.string.errorserver, Toast.LENGTH_SHORT).show();
                }));
    }
}
