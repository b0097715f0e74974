/*
 * Plugs into Frg_SearchList by giving it a factory, the type number it asks for through
 * searchType, and an inject hook that calls the component's inject_frg_fasl.
 */
package garvidor.companyapp.training.Base_Partion.Search.Fragment;

import garvidor.companyapp.training.Component.Global;

/**
 * Search results of type 2.
 */
public class Frg_Fasl extends Frg_SearchList {
    public static Frg_Fasl newInstance(String textSearch) {
        return withText(new Frg_Fasl(), textSearch);
    }

    @Override
    protected int searchType() {
        return 2;
    }

    @Override
    protected void inject(Global global) {
        global.getGitHubComponent().inject_frg_fasl(this);
    }
}
