package garvidor.companyapp.training.Component;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import garvidor.companyapp.training.Data.ObjKeyValue;
import garvidor.companyapp.training.R;

public class CustomSpinnerManager {

    private Context context;
    private OnSpinnerItemSelectedListener listener;
    private List<Spinner> spinners = new ArrayList<>();
    /**
     * Each spinner the manager holds is tracked on its own. The first onItemSelected from a
     * spinner is swallowed, and after that every selection from that spinner is reported,
     * including ones set in code.
     */
    private Set<Spinner> userSelectedSpinners = new HashSet<>();

    public CustomSpinnerManager(Context context, OnSpinnerItemSelectedListener listener) {
        this.context = context;
        this.listener = listener;
    }

    /**
     * The id is passed back to the listener so one callback can tell the spinners apart.
     */
    public void addSpinner(Spinner spinner,List<ObjKeyValue> items, int id) {

        Adapter_Spinner adapter = new Adapter_Spinner(context, R.layout.spinner_cities_provinces, items);
        spinner.setAdapter(adapter);
        spinners.add(spinner);
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long rowId) {
                // The first callback after setting up or resetting the selection is not a user choice
                if (listener != null && userSelectedSpinners.contains(spinner)) {
                    // items is the list captured when this spinner was added, so a position maps
                    // back to its key only while the adapter keeps using that same list.
                    listener.onSpinnerItemSelected(items.get(position).getKey(), position, id);
                }
                userSelectedSpinners.add(spinner);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                // Do nothing
            }
        });
    }

    /**
     * Clears the flag so the callback that follows this programmatic selection is not reported as
     * a user choice. If the spinner is already at this position, no callback fires, and the next
     * real user pick is swallowed instead.
     */
    public void setInitialSelection(Spinner spinner, int position) {
        userSelectedSpinners.remove(spinner);
        spinner.setSelection(position);
    }
}
