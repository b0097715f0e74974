/*
 * Forum tab that injects itself through inject_forum_second and asks for sort order 1.
 */
package garvidor.companyapp.training.Base_Partion.Forum.Fragment;

import garvidor.companyapp.training.Component.Global;

/**
 * Forum topics, most popular first.
 */
public class Frg_Forum_Second extends Frg_Forum_Base {

    /**
     * Must run before request, which uses the injected retrofitApiInterface.
     */
    @Override
    protected void inject() {
        ((Global) requireActivity().getApplication()).getGitHubComponent().inject_forum_second(this);
    }

    @Override
    protected int orderBy() {
        return 1;
    }
}
