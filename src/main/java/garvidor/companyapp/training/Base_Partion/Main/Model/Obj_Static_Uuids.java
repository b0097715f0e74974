/*
 * Declares no fields or methods, so an instance carries no data.
 */
package garvidor.companyapp.training.Base_Partion.Main.Model;

public class Obj_Static_Uuids {
}
