/*
 * Runs one HTTP request for a list screen and puts its result into a list that backs a
 * RecyclerView. The request is subscribed on RxJava's io scheduler and its answer is handled on
 * the main thread, where the loading view is hidden and then either the caller's list is replaced
 * and the adapter told, or a toast is shown. The returned Disposable belongs to the caller, which
 * should dispose it when the screen goes away.
 */
package webinar.list;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import retrofit2.Response;

import garvidor.companyapp.training.R;

/**
 * Loads one list into a shown RecyclerView: the loading view while it waits, the empty text when nothing
 * comes, a toast on failure.
 */
public final class ListLoader {

    private ListLoader() {
    }

    public static <B, T> Disposable load(Context context, Observable<Response<B>> request, Function<B, List<T>> items,
                                         List<T> list, RecyclerView recycler, View loading, View emptyText) {
        loading.setVisibility(View.VISIBLE);
        return request.observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(response -> {
                    loading.setVisibility(View.GONE);
                    // A 200 with a null body, or an extractor that returns null, counts as
                    // failure. A 200 whose extracted list is empty clears the list and shows
                    // emptyText.
                    List<T> data = response.body() != null ? items.apply(response.body()) : null;
                    if (response.code() == 200 && data != null) {
                        list.clear();
                        list.addAll(data);
                        recycler.getAdapter().notifyDataSetChanged();
                        emptyText.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
                    } else {
                        Toast.makeText(context, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
                    }
                }, e -> {
                    // I/O failures land here. So does an exception thrown by items, because a
                    // throwing onNext consumer is passed on to onError.
                    loading.setVisibility(View.GONE);
                    Toast.makeText(context, R.string.errorserver, Toast.LENGTH_SHORT).show();
                });
    }
}
