/*
 * Routes a view click to one of several static handlers, picked by an integer kind and given the
 * stored target cast to the type that handler expects.
 */
package garvidor.companyapp.training.Component;

import android.view.View;

public final class MultiTargetClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public MultiTargetClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // Kinds 0 to 2 go to ExpandableInfoView handlers, and any other value, negatives included,
        // goes to ProviderBannerMedia. The target must match its kind, or the cast throws
        // ClassCastException.
        switch (kind) {
    case 0: ExpandableInfoView.onHeaderClicked((ExpandableInfoView)target, view); break;
    case 1: ExpandableInfoView.onTitleClicked((ExpandableInfoView)target, view); break;
    case 2: ExpandableInfoView.onDescriptionClicked((ExpandableInfoView)target, view); break;
    default: ProviderBannerMedia.handleImageClick((ProviderBannerMedia)target, view); break;
}
    }
}
