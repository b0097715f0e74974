/*
 * Shows delivery options as rows with a title, a price and a radio button, and unchecks the
 * previous choice when another one is checked. onBindViewHolder fills each row from the
 * Obj_DeliveryWay list and restores its checked state. It then wires the radio to a
 * CheckChangeDispatcher with kind 0, which calls back into handleCheckChanged. That method
 * unchecks the earlier radio and records the new choice in selectedPos and in the models. setData
 * must be called before the list is shown, and callers read the chosen option's id from
 * return_address_id.
 */
package garvidor.companyapp.training.Base_Partion.Bascket.CompeleteInfo.Adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import garvidor.companyapp.training.Base_Partion.Bascket.CompeleteInfo.Models.Obj_DeliveryWay;
import garvidor.companyapp.training.Base_Partion.ClickRouter;
import garvidor.companyapp.training.Component.CustomTextView;
import garvidor.companyapp.training.Component.Dialog_Custom;
import garvidor.companyapp.training.Component.Number_Formater_Aln;
import garvidor.companyapp.training.R;

public class Adapter_SendType extends RecyclerView.Adapter<Adapter_SendType.ItemViewHolder> {
    private List<Obj_DeliveryWay> listinfo;

    private Dialog_Custom Dialog_CustomeInst;
    private Context continst;
    /**
     * Together with lastChecked, this holds the row index of the current choice;
     * handleCheckChanged unchecks both that view and the model at this index when another row is
     * checked.
     */
    private int lastCheckedPos;
    private RadioButton lastChecked = null;
    /**
     * Row index of the latest check change, -1 until the first one; return_address_id reads it.
     */
    public int selectedPos = -1;
    private int row_index;
    private int address_id;
    private Number_Formater_Aln number_aln;


    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_send_type, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, @SuppressLint("RecyclerView") int position) {

        holder.titleView.setText(listinfo.get(position).getTitle());// النوع ارسال
        // The price is compared as a string, so only exactly "0" shows the fixed label; "0.0" or
        // "00" goes through GetMoneyFormat with the currency suffix.
        if (listinfo.get(position).getPrice().equals("0"))
            holder.priceView.setText("رایگان");// قیمت ارسال
        else
            holder.priceView.setText(number_aln.GetMoneyFormat(listinfo.get(position).getPrice()) + " تومان");// قیمت ارسال
        //radio

        holder.itemView.setOnClickListener(new ClickRouter(2, holder));

        // The previous listener is detached first, so the state restored from the model on
        // rebind does not fire the previous bind's listener for this row.
        holder.radioButton.setOnCheckedChangeListener(null);
        holder.radioButton.setChecked(listinfo.get(position).isChecked());
        // The tag carries the row index that handleCheckChanged reads back as currentPosition.
        holder.radioButton.setTag(new Integer(position));
        // Only row 0 seeds lastChecked when the model has it pre-checked, so that default choice
        // is unchecked once the user picks another row; a pre-checked row at any other index is
        // not recorded here.
        if (position == 0 && listinfo.get(0).isChecked() && holder.radioButton.isChecked()) {
            lastChecked = holder.radioButton;
            lastCheckedPos = 0;
        }
        holder.radioButton.setOnCheckedChangeListener(new CheckChangeDispatcher(this, position, 0));


        //info dialog
        holder.infoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showdialogSingle(listinfo.get(position).getTitle(), listinfo.get(position).getDescription());
            }
        });
    }

    public Adapter_SendType(Context continst) {
        this.continst = continst;
        number_aln = new Number_Formater_Aln();
    }

    // entry points used by the shared listener classes
    public static void dispatchItemClick(ItemViewHolder holder, View view) {
        checkRadioOnClick(holder, view);
    }

    public static void dispatchCheckChanged(Adapter_SendType adapter, int position, CompoundButton buttonView, boolean isChecked) {
        adapter.handleCheckChanged(position, buttonView, isChecked);
    }

    /**
     * Only checks, never unchecks, so tapping a row whose radio is already checked changes
     * nothing.
     */
    private static void checkRadioOnClick(ItemViewHolder holder, View v) {
        if (!holder.radioButton.isChecked())
            holder.radioButton.setChecked(true);
    }

    /**
     * Example: checking row 2 while row 0 is checked. lastChecked.setChecked(false) fires row 0's
     * own listener, which re-enters here, clears lastChecked and sets selectedPos to 0. Control
     * then returns and clears row 0's model. It sets lastChecked to row 2's radio and
     * lastCheckedPos to 2, then sets selectedPos to 2.
     */
    private void handleCheckChanged(final int position, CompoundButton buttonView, boolean isChecked) {

        CompoundButton current_view = buttonView;
        int currentPosition = (int) current_view.getTag();
        address_id = listinfo.get(position).getId();


        if (current_view.isChecked()) {
            if (lastChecked != null) {
                // Remove check from last position
                lastChecked.setChecked(false);
                listinfo.get(lastCheckedPos).setChecked(false);
            }
            lastChecked = (RadioButton) current_view;
            lastCheckedPos = currentPosition;
        } else {
            lastChecked = null;
        }

        // Assigned after the uncheck above, so the nested callback for the old row cannot leave
        // its index here.
        selectedPos = position;
        listinfo.get(currentPosition).setChecked(((RadioButton) buttonView).isChecked());
    }

    private void showdialogSingle(String Massage, String desc) {
        // A new dialog is built on every info tap and closes only through its button's listener,
        // as cancelling is turned off below.
        Dialog_CustomeInst = new Dialog_Custom(continst, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Dialog_CustomeInst.dismiss();
            }
        }, 2);

        Dialog_CustomeInst.setMessag(desc);
        Dialog_CustomeInst.setOkText("باشه");
        Dialog_CustomeInst.setTitle(Massage);
        Dialog_CustomeInst.setCancelable(false);
        Dialog_CustomeInst.show();
    }

    /**
     * Empties the very list passed to setData, since the adapter keeps that reference.
     */
    public void clear() {
        this.listinfo.clear();
    }


    @Override
    public int getItemCount() {
        return listinfo.size();
    }


    public class ItemViewHolder extends RecyclerView.ViewHolder {
        public CustomTextView titleView;
        public RadioButton radioButton;
        public CustomTextView priceView;
        public ImageView infoView;

        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            // Any exception from the view lookups is printed and swallowed, so the holder is still
            // created with whatever fields were set.
            try {
                _bindViews(itemView);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        private void _bindViews(View itemView) {
            radioButton = itemView.findViewById(R.id.rb_check);
            titleView = itemView.findViewById(R.id.tv_title);
            priceView = itemView.findViewById(R.id.tv_price);
            infoView = itemView.findViewById(R.id.iv_info);

        }
    }

    public List<Obj_DeliveryWay> getData() {
        return listinfo;
    }

    /**
     * Returns -1 when no check change has happened yet, otherwise the id of the model at
     * selectedPos.
     */
    public int return_address_id() {
        if (selectedPos == -1) {
            return -1;
        }
        return listinfo.get(selectedPos).getId();
    }

    /**
     * Stores the caller's list itself, not a copy, so the checked flags written by
     * handleCheckChanged are seen through the caller's reference too.
     */
    public void setData(List<Obj_DeliveryWay> dataModelList) {
        this.listinfo = dataModelList;
    }
}
