/*
 * A WebinarAdapter that only changes the click kind to 20; its static dispatchItemClick opens the
 * tapped webinar through the inherited openWebinar.
 */
package webinar.adapter;

import android.content.Context;
import android.view.View;

import java.util.List;

import webinar.model.ObjWebinar;

/**
 * Webinar cards of one category.
 */
public class Adapter_CategoryWebinar extends WebinarAdapter {

    public Adapter_CategoryWebinar(Context context, List<ObjWebinar> list) {
        super(context, list);
    }

    public static void dispatchItemClick(Adapter_CategoryWebinar adapter, int position, View view) {
        adapter.openWebinar(position);
    }

    @Override
    protected int clickKind() {
        // Overrides the base value 21 so clicks from this adapter carry their own kind.
        return 20;
    }
}
