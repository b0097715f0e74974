/*
 * Shows search results of type 3 in a list built by Adapter_Search_File instead of the default
 * adapter of Frg_SearchList. The request, the empty state and the teardown all come from the base
 * class.
 */
package garvidor.companyapp.training.Base_Partion.Search.Fragment;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import garvidor.companyapp.training.Base_Partion.Search.adapter.Adapter_Search_File;
import garvidor.companyapp.training.Base_Partion.Search.model.Obj_Search;
import garvidor.companyapp.training.Component.Global;

/**
 * Search results of type 3, shown as files.
 */
public class Frg_File extends Frg_SearchList {
    /**
     * Puts the text into the "text_search" argument, which the base class reads when it creates
     * the view.
     */
    public static Frg_File newInstance(String textSearch) {
        return withText(new Frg_File(), textSearch);
    }

    @Override
    protected int searchType() {
        return 3;
    }

    @Override
    protected void inject(Global global) {
        global.getGitHubComponent().inject_frg_file(this);
    }

    @Override
    protected RecyclerView.Adapter<?> adapterFor(List<Obj_Search> data) {
        Adapter_Search_File adapter = new Adapter_Search_File(getContext());
        // Reached only with a non-empty list, because the base class shows the no-item text
        // instead of building an adapter for an empty result.
        adapter.setData(data, null);
        return adapter;
    }
}
