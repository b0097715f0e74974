/*
 * Fills the shared home row with teachers: full name as title, image path, and a tap that opens
 * the teacher's single page; no subtitle or price is shown.
 */
package garvidor.companyapp.training.Base_Partion.Main.adapter;

import android.content.Context;
import android.content.Intent;

import garvidor.companyapp.training.Base_Partion.Main.Model.Obj_Teacher;
import garvidor.companyapp.training.Base_Partion.Teachers.Activity.TeachersSingle.Act_Teachers_Single;
import garvidor.companyapp.training.R;

/**
 * Horizontal list of teachers on the home screen.
 */
public class Adapter_Teachers extends Adapter_Main_Row<Obj_Teacher> {
    public Adapter_Teachers(Context continst, String listType) {
        // Uses the small placeholder and item_teacher_main; the base hooks leave tv_teacher and
        // tv_price empty if that layout has them.
        super(continst, listType, R.layout.item_teacher_main, R.drawable.ic_placholder);
    }

    @Override
    protected String title(Obj_Teacher item) {
        return item.getFullName();
    }

    @Override
    protected String image(Obj_Teacher item) {
        return item.getImage();
    }

    @Override
    protected Intent openIntent(Obj_Teacher item) {
        // The teacher screen reads the uuid under "m_uuid", not "product_uuid".
        return new Intent(continst, Act_Teachers_Single.class).putExtra("m_uuid", item.getUuid());
    }
}
