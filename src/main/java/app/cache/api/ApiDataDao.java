package app.cache.api;

import java.util.ArrayList;

/**
 * Data access for the apiData table of logged API calls.
 */
public interface ApiDataDao {
    public ArrayList<AnalyticsEvent> getAll();

    void insert(AnalyticsEvent task);

    void delete(AnalyticsEvent story);

    void deleteAll();
}
