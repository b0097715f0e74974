package garvidor.companyapp.training.Component;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

import garvidor.companyapp.training.Data.ObjKeyValue;
import garvidor.companyapp.training.R;

/**
 * Spinner adapter over key/value pairs that shows each pair's value text in a row built from the
 * given layout resource.
 */
public class Adapter_Spinner extends ArrayAdapter<ObjKeyValue> {
    private final List<ObjKeyValue> items;
    private final Context mContext;
    private final LayoutInflater mInflater;
    private final int mResource;

    /**
     * The layout passed as resource must contain R.id.txtCitiesProvinces and R.id.view1, or
     * createItemView fails with a NullPointerException.
     */
    public Adapter_Spinner(@NonNull Context context, int resource, @NonNull List objects) {
        super(context, resource, objects);
        mInflater = LayoutInflater.from(context);
        mContext = context;
        items = objects;
        mResource = resource;
    }

    /**
     * Builds the spinner row view; a new view is inflated every time.
     * @param postion Position of the item whose data we want within the adapter's
     *                data set.
     * @param cnvtView a recycled view (not reused).
     * @param prnt The parent ViewGroup that is used for inflation.
     * @return the inflated row view
     */
    private View createItemView(int postion, View cnvtView, ViewGroup prnt) {
        // attachToRoot is false because the spinner adds the returned view to its parent itself.
        final View view = mInflater.inflate(mResource, prnt, false);
        TextView txtView = view.findViewById(R.id.txtCitiesProvinces);
        View v = view.findViewById(R.id.view1);
        // Row 0 hides view1 (presumably a divider or marker), so the first entry looks different
        // from the rest; this applies both in the closed spinner and in the drop-down list.
        if (postion == 0){
            v.setVisibility(View.GONE);
        }


        // Throws IndexOutOfBoundsException if the list held by this adapter is shorter than the
        // count the spinner asks for; the list is the one passed to the constructor, not a copy.
        txtView.setText(items.get(postion).getValue());
        return view;
    }

    @Override
    public View getDropDownView(int position, @Nullable View cnvtView, @NonNull ViewGroup prnt) {
        return createItemView(position, cnvtView, prnt);
    }

    @NonNull
    @Override
    public View getView(int pos, @Nullable View cnvtView, @NonNull ViewGroup prnt) {
        return createItemView(pos, cnvtView, prnt);
    }
}
