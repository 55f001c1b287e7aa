package app.ui;

/**
 * One quick action of the dashboard: its icon, its id (the action the listener runs), its title
 * and a line of description.
 */
public final class QuickItem {
    public final int icon;
    public final int id;
    public final String title;
    public final String description;

    public QuickItem(int icon, int id, String title, String description) {
        this.icon = icon;
        this.id = id;
        this.title = title;
        this.description = description;
    }
}
