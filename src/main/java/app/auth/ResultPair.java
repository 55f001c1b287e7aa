/*
 * Holds an ApplicationComponent and an AppComponentModule together as one immutable value.
 */
package app.auth;

public final class ResultPair {
    public final ApplicationComponent first;
    public final AppComponentModule second;

    public ResultPair(ApplicationComponent applicationComponent, AppComponentModule appComponentModule) {
        this.first = applicationComponent;
        this.second = appComponentModule;
    }
}
