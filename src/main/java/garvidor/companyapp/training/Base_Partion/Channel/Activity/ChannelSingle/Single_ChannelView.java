/*
 * Callbacks a channel screen implements for two separate requests: loading one channel and sending
 * a like or dislike vote. Each request has its own wait start and end, success, message failure
 * and body failure methods, so their progress is shown independently.
 */
package garvidor.companyapp.training.Base_Partion.Channel.Activity.ChannelSingle;

import garvidor.companyapp.training.Base_Partion.Channel.Model.Ser_Single_Channel;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Model.Ser_Vote;

public interface Single_ChannelView {

    void Response(Ser_Single_Channel body);

    void showWait();

    void removeWait();

    void onFailure(String appErrorMessage);

    void onServerFailure(Ser_Single_Channel response);

    void submit_like_dislike(Ser_Vote body);

    void showWait_like_dislike();

    void removeWait_like_dislike();

    void onFailure_like_dislike(String appErrorMessage);

    void onServerFailure_like_dislike(Ser_Vote response);
}
