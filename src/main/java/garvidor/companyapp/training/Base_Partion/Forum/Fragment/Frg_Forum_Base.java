/*
 * Base for the forum tab fragments. Subclasses supply inject and orderBy, and this class supplies
 * the list adapter and the paged request that Frg_Discuss_Base asks for. The category comes from
 * the fragment's arguments, which withCategory sets before the fragment is shown.
 */
package garvidor.companyapp.training.Base_Partion.Forum.Fragment;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.Response;

import garvidor.companyapp.training.Base_Partion.Forum.Adapter.Adapter_Forum_List;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Fragments.Discuss.Frg_Discuss_Base;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Model.Obj_Message;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Model.Ser_Message;

/**
 * Forum topics (message type 2) of the "category_uuid" argument in one sort order, loaded page by
 * page; each tab fragment injects itself and names its order.
 */
public abstract class Frg_Forum_Base extends Frg_Discuss_Base {
    /**
     * Dialog_SelectCategory also sends this value when listing categories, so both screens ask for
     * the same type.
     */
    public static final int TYPE_FORUM = 2;

    protected abstract int orderBy();

    /**
     * Replaces any earlier arguments with a fresh bundle. It returns the same fragment, typed as
     * the subclass, so the call can be chained.
     */
    public static <T extends Frg_Forum_Base> T withCategory(T fragment, String categoryUuid) {
        Bundle args = new Bundle();
        args.putString("category_uuid", categoryUuid);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected RecyclerView.Adapter<?> adapter(List<Obj_Message> list) {
        Adapter_Forum_List adapter = new Adapter_Forum_List(getContext());
        adapter.setData(list);
        return adapter;
    }

    @Override
    protected Observable<Response<Ser_Message>> request(int page) {
        // Without arguments the category is null, and it is sent as null.
        String categoryUuid = getArguments() == null ? null : getArguments().getString("category_uuid");
        return retrofitApiInterface.get_question(sharedPreference.get_uuid(), sharedPreference.get_api_token(), null, null, categoryUuid, null, TYPE_FORUM, orderBy(), null, page, 0, 16);
    }
}
