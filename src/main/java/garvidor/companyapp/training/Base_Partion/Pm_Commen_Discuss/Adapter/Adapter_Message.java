/*
 * Reuses Adapter_Forum_List for inbox messages, passing 16 to its constructor. It changes two
 * things: a tap goes through open with Act_Message_Single and the extra key "messageTitle_uuid",
 * and bindLikes hides the like counter.
 */
package garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Adapter;

import android.content.Context;
import android.view.View;

import garvidor.companyapp.training.Base_Partion.Forum.Adapter.Adapter_Forum_List;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.MessageSingle.Act_Message_Single;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Model.Obj_Message;

/**
 * Messages of the inbox, shown like forum topics without likes; tapping one opens it with its replies.
 */
public class Adapter_Message extends Adapter_Forum_List {

    public Adapter_Message(Context continst) {
        super(continst, 16);
    }

    public static void dispatchItemClick(Adapter_Message adapter, int position, View view) {
        adapter.open(Act_Message_Single.class, "messageTitle_uuid", position);
    }

    @Override
    protected void bindLikes(ViewHolder holder, Obj_Message item) {
        // GONE rather than INVISIBLE, so the hidden counter takes no room in the row.
        holder.likeText.setVisibility(View.GONE);
    }
}
