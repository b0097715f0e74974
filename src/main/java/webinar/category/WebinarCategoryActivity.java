/*
 * Reuses WebinarActivity and changes only injection, presentation and the product filter. It
 * injects through its own component method and shows the passed title or a default. It lays the
 * webinars out in a two-column grid with Adapter_CategoryWebinar and supplies no product uuid.
 */
package webinar.category;

import androidx.recyclerview.widget.GridLayoutManager;

import java.util.List;

import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.R;

import webinar.adapter.Adapter_CategoryWebinar;
import webinar.list.WebinarActivity;
import webinar.model.ObjWebinar;

/**
 * The webinars of one category (extra "category_uuid"), in a grid.
 */
public class WebinarCategoryActivity extends WebinarActivity {

    @Override
    protected void inject() {
        ((Global) getApplication()).getGitHubComponent().inject_webinarCategoryActivity(this);
    }

    @Override
    protected void showList(List<ObjWebinar> list) {
        // Uses the title extra when it is present and falls back to webinar_list_title when it is
        // absent.
        titleText.setText(getIntent().getStringExtra("title") != null ? getIntent().getStringExtra("title") : getString(R.string.webinar_list_title));
        // Two columns, so the cards appear two per row.
        webinarRecycler.setLayoutManager(new GridLayoutManager(this, 2));
        webinarRecycler.setAdapter(new Adapter_CategoryWebinar(this, list));
    }

    @Override
    protected String productUuid() {
        // Returns null, so this screen supplies no product uuid.
        return null;
    }
}
