/*
 * Free file item with no members of its own; it reuses every field of Obj_Data under a distinct
 * type.
 */
package garvidor.companyapp.training.Base_Partion.Main.Model;

import garvidor.companyapp.training.BaseModel.Obj_Data;

public class Obj_File_Free extends Obj_Data {
}
