package app.portfolio;

import lorvabex.common.debugmode.db.ApiDataBase;

/**
 * The add-nominee step's API-call log: its calls are recorded in apiDataBase in the background
 * (ActivityTask kind 11).
 */
public class AddNomineeListener {
    public ApiDataBase apiDataBase;
}
