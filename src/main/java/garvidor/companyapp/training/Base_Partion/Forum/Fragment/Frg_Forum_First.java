/*
 * Forum tab that injects itself through inject_forum_first and asks for sort order 0.
 */
package garvidor.companyapp.training.Base_Partion.Forum.Fragment;

import garvidor.companyapp.training.Component.Global;

/**
 * Forum topics, newest first.
 */
public class Frg_Forum_First extends Frg_Forum_Base {

    /**
     * Must run before request, which uses the injected retrofitApiInterface.
     */
    @Override
    protected void inject() {
        ((Global) requireActivity().getApplication()).getGitHubComponent().inject_forum_first(this);
    }

    @Override
    protected int orderBy() {
        return 0;
    }
}
