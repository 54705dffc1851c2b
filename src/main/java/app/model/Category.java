/*
 * Immutable holder for one category tile. The constructor sets the id, name and image path, and
 * the getters only read them. CategoryAdapter passes all three to the category screen.
 */
package app.model;

/**
 * One category tile: its id, name and image path.
 */
public class Category {

    private int id;
    private String name;
    private String image;

    public Category(int id, String name, String image) {
        this.id = id;
        this.name = name;
        this.image = image;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }
}
