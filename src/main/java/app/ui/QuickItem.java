package app.ui;

/**
 * One tile of a dashboard's quick actions: its icon, its id (which the tap handlers switch on, also
 * read as its position), its title and its description.
 */
public final class QuickItem {
    public final int icon;
    public final int id;
    public final int position;
    public final String title;
    public final String description;

    public QuickItem(int icon, int id, String title, String description) {
        this.icon = icon;
        this.id = id;
        this.position = id;
        this.title = title;
        this.description = description;
    }
}
