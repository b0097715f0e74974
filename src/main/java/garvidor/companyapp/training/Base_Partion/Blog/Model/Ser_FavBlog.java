/*
 * Gives the favourites response a type of its own with exactly the data and meta shape of
 * Ser_blog.
 */
package garvidor.companyapp.training.Base_Partion.Blog.Model;

public class Ser_FavBlog extends Ser_blog {
}
