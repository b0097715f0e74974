/*
 * Row adapter for blog posts that gives Adapter_Main_Row the title, the image and an
 * Act_BlogSingle intent, using the small placeholder.
 */
package garvidor.companyapp.training.Base_Partion.Main.adapter;

import android.content.Context;
import android.content.Intent;

import garvidor.companyapp.training.Base_Partion.Blog.BlogSingle.Act_BlogSingle;
import garvidor.companyapp.training.Base_Partion.Main.Model.Obj_blog;
import garvidor.companyapp.training.R;

/**
 * Horizontal list of blog posts on the home screen.
 */
public class Adapter_Blog_Main extends Adapter_Main_Row<Obj_blog> {
    public Adapter_Blog_Main(Context continst, String listType) {
        super(continst, listType, R.layout.item_blog_main, R.drawable.ic_placholder);
    }

    @Override
    protected String title(Obj_blog item) {
        return item.getTitle();
    }

    @Override
    protected String image(Obj_blog item) {
        return item.getImage();
    }

    /**
     * The blog uuid travels under the key product_uuid, the same key the training screens use.
     */
    @Override
    protected Intent openIntent(Obj_blog item) {
        return new Intent(continst, Act_BlogSingle.class).putExtra("product_uuid", item.getUuid());
    }
}
