/*
 * Shows search results of type 1 with the default Adapter_Search of Frg_SearchList, which receives
 * that same type number.
 */
package garvidor.companyapp.training.Base_Partion.Search.Fragment;

import garvidor.companyapp.training.Component.Global;

/**
 * Search results of type 1.
 */
public class Frg_Train extends Frg_SearchList {
    public static Frg_Train newInstance(String textSearch) {
        return withText(new Frg_Train(), textSearch);
    }

    @Override
    protected int searchType() {
        return 1;
    }

    @Override
    protected void inject(Global global) {
        // Must fill retrofitApiInterface, because the base class calls this just before its search
        // request.
        global.getGitHubComponent().inject_frg_train(this);
    }
}
