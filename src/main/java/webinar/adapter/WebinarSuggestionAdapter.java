/*
 * A WebinarAdapter that only changes the click kind to 22; its static dispatchItemClick opens the
 * tapped webinar through the inherited openWebinar.
 */
package webinar.adapter;

import android.content.Context;
import android.view.View;

import java.util.List;

import webinar.model.ObjWebinar;

/**
 * Other webinars of the same category, shown under a webinar.
 */
public class WebinarSuggestionAdapter extends WebinarAdapter {

    public WebinarSuggestionAdapter(Context context, List<ObjWebinar> list) {
        super(context, list);
    }

    public static void dispatchItemClick(WebinarSuggestionAdapter adapter, int position, View view) {
        adapter.openWebinar(position);
    }

    @Override
    protected int clickKind() {
        // Overrides the base value 21 so suggestion clicks carry their own kind.
        return 22;
    }
}
