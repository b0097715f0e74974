/*
 * Gson model of the single-teacher response. It holds a data object with the teacher's
 * information, one page of trainings as Obj_Data items, and the paging meta. Fields are set only
 * by deserialization through their @SerializedName keys, and a key missing from the JSON leaves
 * its field null.
 */
package garvidor.companyapp.training.Base_Partion.Teachers.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import garvidor.companyapp.training.BaseModel.Obj_Data;
import garvidor.companyapp.training.BaseModel.Obj_Meta;
import garvidor.companyapp.training.Base_Partion.Main.Model.Obj_Teacher;

public class Ser_Teacher_Single {

    @SerializedName("data")
    @Expose
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {

        /**
         * May be null; Act_Teachers_Single then keeps its default title.
         */
        @SerializedName("information")
        @Expose
        private Obj_Teacher information;

        @SerializedName("list")
        @Expose
        private List<Obj_Data> list;

        @SerializedName("meta")
        @Expose
        private Obj_Meta meta;

        public Obj_Teacher getInformation() {
            return information;
        }

        public List<Obj_Data> getList() {
            return list;
        }

        public Obj_Meta getMeta() {
            return meta;
        }
    }
}
