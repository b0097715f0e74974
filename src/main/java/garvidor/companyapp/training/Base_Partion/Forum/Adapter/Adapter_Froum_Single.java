/*
 * Reuses Adapter_Answer for forum answers. It starts with an empty list, and setData forwards to
 * the inherited setList. bindClick puts a dispatcher on the like text, and dispatchItemClick turns
 * that tap's position into a call to the inherited vote.
 */
package garvidor.companyapp.training.Base_Partion.Forum.Adapter;

import android.content.Context;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import garvidor.companyapp.training.Base_Partion.Bascket.CompeleteInfo.Adapters.AdapterClickDispatcher;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Adapter.Adapter_Answer;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Model.Obj_Message;
import garvidor.companyapp.training.Network.RetrofitApiInterface;

/**
 * Answers of a forum topic; tapping the heart likes or unlikes an answer.
 */
public class Adapter_Froum_Single extends Adapter_Answer {

    public Adapter_Froum_Single(Context continst, RetrofitApiInterface retrofitInterface) {
        super(continst, retrofitInterface, new ArrayList<>());
    }

    public void setData(List<Obj_Message> listinfo) {
        setList(listinfo);
    }

    public static void dispatchItemClick(Adapter_Froum_Single adapter, int position, View view) {
        adapter.vote(position);
    }

    @Override
    protected void bindClick(ViewHolder holder, int position) {
        // The listener goes on likeText rather than itemView and carries the position from this
        // bind.
        holder.likeText.setOnClickListener(new AdapterClickDispatcher(position, 9, this));
    }
}
