/*
 * Callbacks for a payment dialog's view, in three sets marked by suffix: payment, wallet and
 * OkOff. Each set has a wait pair around a request, a failure that carries only a message, and a
 * server-failure that carries the parsed body. Payment and wallet results arrive as
 * Ser_Submit_Payment, and OkOff results as Ser_applyDiscountCode.
 */
package garvidor.companyapp.training.Base_Partion.Training.Dialog.Payment;

import garvidor.companyapp.training.BaseModel.Ser_Submit_Payment;
import garvidor.companyapp.training.Base_Partion.Training.Model.Ser_applyDiscountCode;

public interface Dialog_PaymentView {

    void submit_payment(Ser_Submit_Payment obj);

    void submit_payment_code(Ser_Submit_Payment obj);

    void onFailure_payment(String error);

    void onServerFailure_payment(Ser_Submit_Payment obj);

    void showWait_payment();

    void removeWait_payment();

    void show_price_wallet(Ser_Submit_Payment obj);

    void onFailure_wallet(String error);

    void onServerFailure_wallet(Ser_Submit_Payment obj);

    void showWait_wallet();

    void removeWait_wallet();

    void submit_payment_OkOff(Ser_applyDiscountCode obj);

    void onFailure_OkOff(String error);

    void onServerFailure_OkOff(Ser_applyDiscountCode obj);

    void showWait_OkOff();

    void removeWait_OkOff();
}
