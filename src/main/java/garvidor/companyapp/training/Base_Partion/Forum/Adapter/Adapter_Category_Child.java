/*
 * Lists one level of Obj_Category titles for Dialog_SelectCategory. The dialog calls setData to
 * replace the list and redraw it. Each bound row gets a dispatcher that holds its position.
 * dispatchItemClick looks up the category at that position and passes it to the dialog's
 * onCategoryClick.
 */
package garvidor.companyapp.training.Base_Partion.Forum.Adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import garvidor.companyapp.training.Base_Partion.Bascket.CompeleteInfo.Adapters.AdapterClickDispatcher;
import garvidor.companyapp.training.Base_Partion.Forum.Dialog.Dialog_SelectCategory;
import garvidor.companyapp.training.Base_Partion.Forum.Model.Obj_Category;
import garvidor.companyapp.training.R;

/**
 * Categories of one level in the category picker; tapping one hands it to the dialog.
 */
public class Adapter_Category_Child extends RecyclerView.Adapter<Adapter_Category_Child.ViewHolder> {
    private final Dialog_SelectCategory dialog;
    /**
     * Starts empty, so getItemCount is zero before setData. setData replaces the reference rather
     * than copying it, and a null list would make getItemCount throw.
     */
    private List<Obj_Category> listinfo = new ArrayList<>();

    public Adapter_Category_Child(Dialog_SelectCategory dialog) {
        this.dialog = dialog;
    }

    public void setData(List<Obj_Category> listinfo) {
        this.listinfo = listinfo;
        // A full refresh is used because the whole list is swapped at once.
        notifyDataSetChanged();
    }

    public static void dispatchItemClick(Adapter_Category_Child adapter, int position, View view) {
        // Uses the position from the last bind; setData triggers a rebind, so that position
        // matches the current list.
        adapter.dialog.onCategoryClick(adapter.listinfo.get(position));
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the parent's context, since this adapter keeps no Context of its own.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_category_child, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.titleText.setText(listinfo.get(position).getTitle());
        holder.itemView.setOnClickListener(new AdapterClickDispatcher(position, 7, this));
    }

    @Override
    public int getItemCount() {
        return listinfo.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView titleText;

        public ViewHolder(View v) {
            super(v);
            titleText = v.findViewById(R.id.tv_title);
        }
    }
}
