package app.cache.api;

import java.util.ArrayList;

/**
 * Data access for the apiData table of logged API calls.
 */
public interface ApiDataDao {
    public ArrayList<AnalyticsEvent> getAll();

    void insert(AnalyticsEvent task);

    /** insert under the name the home screen's reply uses. */
    default void saveEvent(AnalyticsEvent event) {
        insert(event);
    }

    void delete(AnalyticsEvent story);

    void deleteAll();
}
