package app.cache.api;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

/**
 * One logged API call, a row of the apiData table that the debug screen lists. The id is given by
 * SQLite on insert (an id of 0 is stored as NULL, see ApiDataInsertionAdapter).
 */
@Entity(tableName = "apiData")
public class AnalyticsEvent {
    @PrimaryKey(autoGenerate = true)
    public int id;
    public String apiName;
    public String apiReq;
    public String apiRes;
    public String screeName;
    public String apiDateTime;
    public String apiEndPoint;

    @Ignore
    public AnalyticsEvent(String apiName, String apiReq, String apiRes, String screeName, String apiDateTime, String apiEndPoint) {
        this.apiName = apiName;
        this.apiReq = apiReq;
        this.apiRes = apiRes;
        this.screeName = screeName;
        this.apiDateTime = apiDateTime;
        this.apiEndPoint = apiEndPoint;
    }

    public AnalyticsEvent(int id, String apiName, String apiReq, String apiRes, String screeName, String apiDateTime, String apiEndPoint) {
        this(apiName, apiReq, apiRes, screeName, apiDateTime, apiEndPoint);
        this.id = id;
    }
}
