/*
 * Shows search results of type 4 with the default Adapter_Search of Frg_SearchList, which receives
 * that same type number.
 */
package garvidor.companyapp.training.Base_Partion.Search.Fragment;

import garvidor.companyapp.training.Component.Global;

/**
 * Search results of type 4.
 */
public class Frg_Product extends Frg_SearchList {
    public static Frg_Product newInstance(String textSearch) {
        return withText(new Frg_Product(), textSearch);
    }

    @Override
    protected int searchType() {
        return 4;
    }

    @Override
    protected void inject(Global global) {
        // Must fill retrofitApiInterface, because the base class calls this just before its search
        // request.
        global.getGitHubComponent().inject_frg_product(this);
    }
}
