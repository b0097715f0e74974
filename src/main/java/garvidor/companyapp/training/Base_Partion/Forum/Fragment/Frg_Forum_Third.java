/*
 * Forum tab that injects itself through inject_forum_third and asks for sort order 2.
 */
package garvidor.companyapp.training.Base_Partion.Forum.Fragment;

import garvidor.companyapp.training.Component.Global;

/**
 * Forum topics, oldest first.
 */
public class Frg_Forum_Third extends Frg_Forum_Base {

    /**
     * Must run before request, which uses the injected retrofitApiInterface.
     */
    @Override
    protected void inject() {
        ((Global) requireActivity().getApplication()).getGitHubComponent().inject_forum_third(this);
    }

    @Override
    protected int orderBy() {
        return 2;
    }
}
