/*
 * Plain holder for one child row of a navigation drawer item, set by hand with its title, its
 * content and its parent's position.
 */
package garvidor.companyapp.training.Base_Partion.Main.Model;

public class Obj_SubItem_NavigationDrawer {

    private String title;

    private String content;

    private int parent_position;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * parent_position can be set, but this class has no getter for it.
     */
    public void setParent_position(int parent_position) {
        this.parent_position = parent_position;
    }
}
