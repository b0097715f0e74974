/*
 * Holds one forum pager tab's title, which stays null until setTitle is called.
 */
package garvidor.companyapp.training.Base_Partion.Forum.Model;

public class ForumViewPagerModel {

    private String title;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
