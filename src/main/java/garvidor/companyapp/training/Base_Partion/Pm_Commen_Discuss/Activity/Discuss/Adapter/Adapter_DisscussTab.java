/*
 * Reuses the forum tab strip for the discussion pages; it differs only in the code 23 passed to
 * the base and in the ViewHolder type that its holder factory returns.
 */
package garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.Discuss.Adapter;

import android.content.Context;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import garvidor.companyapp.training.Base_Partion.Forum.Adapter.Adapter_ForumTab;

/**
 * The forum's tab strip over the discussion pages; its holders are routed as discussion tabs.
 */
public class Adapter_DisscussTab extends Adapter_ForumTab {

    public Adapter_DisscussTab(Context context, ViewPager pager) {
        super(context, pager, 23);
    }

    /**
     * Builds the discussion ViewHolder bound to the same pager the base adapter holds.
     */
    @Override
    protected ViewHolder holder(View v) {
        return new ViewHolder(v, getViewPager());
    }

    public static class ViewHolder extends Adapter_ForumTab.ViewHolder {
        public ViewHolder(View v, ViewPager pager) {
            super(v, pager);
        }
    }
}
