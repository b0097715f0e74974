/*
 * Adds no fields or methods, so Gson fills it exactly like Ser_Message_Detail.
 */
package garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Model;

public class Ser_Message_Deatil_Disscuss extends Ser_Message_Detail {
}
