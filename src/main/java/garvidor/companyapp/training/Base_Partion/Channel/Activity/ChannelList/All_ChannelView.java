/*
 * Callbacks that All_ChannelPresenter makes for the channel list: showWait first, then removeWait
 * before Response, onFailure or onServerFailure.
 */
package garvidor.companyapp.training.Base_Partion.Channel.Activity.ChannelList;

import garvidor.companyapp.training.Base_Partion.Main.Model.Ser_Channel;

public interface All_ChannelView {

    void Response(Ser_Channel body);

    void showWait();

    void removeWait();

    void onFailure(String appErrorMessage);

    void onServerFailure(Ser_Channel response);
}
