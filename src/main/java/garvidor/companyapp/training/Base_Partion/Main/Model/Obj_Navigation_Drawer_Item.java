/*
 * Plain holder for one navigation drawer row, filled through its setters rather than by Gson,
 * since no field is annotated.
 */
package garvidor.companyapp.training.Base_Partion.Main.Model;

import java.util.List;

public class Obj_Navigation_Drawer_Item {

    private String title;

    private int icone;

    /**
     * The row's expanded state, which stays false until setExpand is called.
     */
    private boolean expand;

    /**
     * Stays null until setSubItems is called, so readers must handle a null list and not only an
     * empty one.
     */
    private List<Obj_SubItem_NavigationDrawer> subItems;

    public String getTitle() {
        return title;
    }

    public int getIcone() {
        return icone;
    }

    public boolean isExpand() {
        return expand;
    }

    public List<Obj_SubItem_NavigationDrawer> getSubItems() {
        return subItems;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setIcone(int icone) {
        this.icone = icone;
    }

    public void setExpand(boolean expand) {
        this.expand = expand;
    }

    public void setSubItems(List<Obj_SubItem_NavigationDrawer> subItems) {
        this.subItems = subItems;
    }
}
