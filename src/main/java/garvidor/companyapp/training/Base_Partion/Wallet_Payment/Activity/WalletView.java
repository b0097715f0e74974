/*
 * Callbacks the wallet presenter drives, in two sets. The first covers a charge: showWait and
 * removeWait around the request, then Response or one of the failures. The second covers a history
 * page, with the list-named methods.
 */
package garvidor.companyapp.training.Base_Partion.Wallet_Payment.Activity;

import garvidor.companyapp.training.BaseModel.Ser_Submit_Payment;
import garvidor.companyapp.training.Base_Partion.Wallet_Payment.Model.Ser_History_Wallet;

public interface WalletView {

    void showWait();

    void removeWait();

    void Response(Ser_Submit_Payment response);

    void onFailure(String appErrorMessage);

    void onServerFailure(Ser_Submit_Payment response);

    void showwaitList();

    void RemoveWaitList();

    void RessponseListHistoryWallet(Ser_History_Wallet response);

    void OnFailureList(String appErrorMessage);

    void OnServerFailureList(Ser_History_Wallet response);
}
