/*
 * Keeps the signed-in user's session and the firm's settings as key/value pairs in one private
 * preferences file, behind a single shared instance. Each getter reads one key and returns a fixed
 * default ("", false or 0) when the key is absent, and each setter writes one key with apply().
 * Many methods are second names for the same key. For example, the onboarding step is read by
 * getOnboardingStep, getStepNo, getOnboardingMode and getStatus, and the domain config by
 * getRawResponse, getCompanyInfo and getDashboardConfig. The server address is pushed into
 * ApiEndpoints when the instance is built, when setDomain runs and when clearPrefs runs, so
 * request URLs follow the stored host and base path.
 */
package app.api;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.selvevik.mobile.app.R;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.List;
import java.util.UUID;

/**
 * The session of the signed-in user and the firm's settings, kept in the app's shared preferences.
 * Every request goes to "https://" + {@link #getDomain()} + {@link #getBasePath()} + an endpoint:
 * until the firm's domain lookup or the login stores the server's host, both come from the
 * setting server_host / server_base_path (res/values/strings_session.xml), which the system
 * properties "server.host" and "server.base.path" override.
 */
public class UserSession {
    /**
     * Built lazily by getInstance under the class lock and kept for the life of the process, so
     * every screen shares the same preferences and the same server address.
     */
    private static UserSession instance;

    /**
     * Public, so callers can read or edit keys directly; such callers must use the same literal
     * key names as the accessors here, or the two sides will not see each other's values.
     */
    public final SharedPreferences preferences;
    /**
     * Used only to read the string resources that give the default host and base path.
     */
    private final Context context;

    /**
     * Private, so the only way in is getInstance; it reads the stored domain during construction,
     * so the preferences must be open before setServer is called.
     */
    private UserSession(Context context) {
        // Holds the application context because this object outlives every screen and would
        // otherwise keep the first caller's activity alive. It falls back to the given context
        // when getApplicationContext() returns null.
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        // Every accessor reads this one file, "user_session". MODE_PRIVATE keeps it to this app.
        this.preferences = this.context.getSharedPreferences("user_session", Context.MODE_PRIVATE);
        // Gives ApiEndpoints a host before the first request. A domain saved in an earlier run
        // wins over the resource setting, because getDomain checks the preference first.
        ApiEndpoints.setServer(getDomain(), getBasePath());
    }

    /** The one session of the process. */
    public static synchronized UserSession getInstance(Context context) {
        // Only the first caller's context is used; the context passed on any later call is ignored
        // once the instance exists.
        if (instance == null) {
            instance = new UserSession(context);
        }
        return instance;
    }

    /**
     * Resolves a server setting: a non-empty system property wins, otherwise the string resource.
     * For example, with "server.host" unset or empty, the value of R.string.server_host is
     * returned.
     */
    private String setting(String property, int resId) {
        String value = System.getProperty(property);
        return value != null && !value.isEmpty() ? value : context.getString(resId);
    }

    /** The firm server's host (and port), e.g. "localhost:8443". */
    public String getDomain() {
        // An empty stored domain counts as no domain. Before login, and after setDomain(""), the
        // host comes from setting("server.host", ...).
        String host = preferences.getString("domain", "");
        return host.isEmpty() ? setting("server.host", R.string.server_host) : host;
    }

    public void setDomain(String value) {
        // apply() updates the in-memory map at once, so the getDomain() call on the next line
        // already sees the new host even though the disk write is still pending.
        preferences.edit().putString("domain", value).apply();
        // Re-points the endpoints immediately, so requests made after this call use the new host
        // together with the current base path.
        ApiEndpoints.setServer(getDomain(), getBasePath());
    }

    /** getDomain() under the name the NSE profile screens use. */
    public String getDomainName() {
        return getDomain();
    }

    /** The path of the server's API under the host, e.g. "/webapi/". */
    public String getBasePath() {
        // Unlike getDomain, only a missing key falls back to the setting; a stored "" is returned
        // as "". The fallback expression is evaluated on every call, even when the key exists.
        return preferences.getString("basePath", setting("server.base.path", R.string.server_base_path));
    }

    /** Made once and kept across logins: the server tells this device's sessions apart by it. */
    public String getDeviceUniqueID() {
        // Generated on first read and written back, so every later call returns the same id;
        // clearPrefs carries it over.
        String id = preferences.getString("deviceUniqueId", "");
        if (id.isEmpty()) {
            // A random version-4 UUID string of 36 characters, such as eight hex digits, a dash,
            // and so on.
            id = UUID.randomUUID().toString();
            preferences.edit().putString("deviceUniqueId", id).apply();
        }
        return id;
    }

    /** Exchange codes as the server sends them: "1" NSE, "2" BSE, "3" MFU. */
    public boolean isNseExchange() {
        // The constant is on the left, so the comparison returns false rather than throwing; an
        // empty exchange matches none of "1", "2" or "3".
        return "1".equals(getExchangeType());
    }

    public boolean isBseExchange() {
        return "2".equals(getExchangeType());
    }

    public boolean isMfuExchange() {
        return "3".equals(getExchangeType());
    }

    /** No exchange chosen for the firm: the app's default one applies. */
    public boolean isDefaultExchange() {
        // True for "" as well as null. Because getExchangeType defaults to "", a firm that never
        // stored an exchange is treated as using the default.
        return TextUtils.isEmpty(getExchangeType());
    }

    public boolean hasRole(String userType) {
        // The argument must not be null, and the match is exact and case-sensitive. Before login
        // getUserType() is "", so any non-empty role gives false.
        return userType.equals(getUserType());
    }

    public boolean hasPreset() {
        // True once any non-empty preset is stored under "preset".
        return !TextUtils.isEmpty(getPreset());
    }

    public boolean hasBrokerDetails() {
        // Reads the app config through getBrokerDetails, so this is true as soon as any app config
        // has been saved with saveConfig.
        return !TextUtils.isEmpty(getBrokerDetails());
    }

    /** API calls are recorded for the debug-log screen while debug mode is on. */
    public boolean isLoggingEnabled() {
        // getDebugMode defaults to "0", so logging is off until debug mode is set. Any other
        // stored value turns it on, including "". For example, setDebugMode("1") gives true and
        // setDebugMode("0") gives false.
        return !"0".equals(getDebugMode());
    }

    /** The signed-in user's profile (the login result), as JSON. */
    public JSONObject getProfileJson() {
        // Parses the login result saved by saveResult under "userInfo".
        try {
            return new JSONObject(getFullInfo());
        } catch (Exception e) {
            // Before any login the stored text is "", which JSONObject cannot parse. The result is
            // then an empty object, so callers' opt lookups return their defaults instead of
            // throwing.
            return new JSONObject();
        }
    }

    public void putJsonList(String key, List<?> list) {
        // Stored as JSON array text, e.g. a list of "a" and "b" becomes ["a","b"]. The reader must
        // parse it back with JSONArray.
        preferences.edit().putString(key, new JSONArray(list).toString()).apply();
    }

    /** A failed onboarding request drops the step the onboarding would resume from. */
    public void onRequestFailed() {
        // After removal getOnboardingStep falls back to 0, the same as a session that never
        // started onboarding.
        preferences.edit().remove("stepNo").apply();
    }

    public void removeSetting(String key) {
        preferences.edit().remove(key).apply();
    }

    public void clearValue() {
        // Removes the key read by getStoredValue, which then returns "".
        preferences.edit().remove("storedValue").apply();
    }

    /** Logout: forgets the user, the firm and their settings; the device id stays. */
    public void clearPrefs() {
        // Read before the clear because clear() removes every key, including "deviceUniqueId".
        // Calling getDeviceUniqueID here also creates the id if none existed yet.
        String deviceId = getDeviceUniqueID();
        // An editor's clear() is applied before its puts, whatever the order of the chain, so the
        // device id survives while every other key goes.
        preferences.edit().clear().putString("deviceUniqueId", deviceId).apply();
        // With "domain" and "basePath" gone, this resets the endpoints to the setting's host and
        // path, so the next login starts from the defaults.
        ApiEndpoints.setServer(getDomain(), getBasePath());
    }


    public String getUserType() {
        // "" before login. hasRole and getMode compare against this value.
        return preferences.getString("userType", "");
    }

    public void setUserType(String value) {
        preferences.edit().putString("userType", value).apply();
    }

    public boolean isLoggedIn() {
        // False until setLoggedIn(true) and again after clearPrefs.
        return preferences.getBoolean("loggedIn", false);
    }

    public void setLoggedIn(boolean value) {
        preferences.edit().putBoolean("loggedIn", value).apply();
    }

    public String getClientObject() {
        return preferences.getString("clientObject", "");
    }

    public void setClientObject(String value) {
        preferences.edit().putString("clientObject", value).apply();
    }

    public String getUid() {
        return preferences.getString("uid", "");
    }

    public void setUid(String value) {
        preferences.edit().putString("uid", value).apply();
    }

    public String getLevelNo() {
        return preferences.getString("levelNo", "");
    }

    public void setLevelNo(String value) {
        preferences.edit().putString("levelNo", value).apply();
    }

    public String getLevelId() {
        return preferences.getString("levelid", "");
    }

    public void setLevelId(String value) {
        preferences.edit().putString("levelid", value).apply();
    }

    public String getBid() {
        return preferences.getString("bid", "");
    }

    public void setBid(String value) {
        preferences.edit().putString("bid", value).apply();
    }

    public String getBrokerUid() {
        return preferences.getString("brokerUid", "");
    }

    public void setBrokerUid(String value) {
        preferences.edit().putString("brokerUid", value).apply();
    }

    public String getEmail() {
        return preferences.getString("email", "");
    }

    public void setEmail(String value) {
        preferences.edit().putString("email", value).apply();
    }

    public String getContactEmail() {
        return preferences.getString("contactEmail", "");
    }

    public void setContactEmail(String value) {
        preferences.edit().putString("contactEmail", value).apply();
    }

    public String getSlogan() {
        return preferences.getString("slogan", "");
    }

    public void setSlogan(String value) {
        preferences.edit().putString("slogan", value).apply();
    }

    public String getLogoUrl() {
        return preferences.getString("logoUrl", "");
    }

    public void setLogoUrl(String value) {
        preferences.edit().putString("logoUrl", value).apply();
    }

    public String getPhone() {
        return preferences.getString("phone", "");
    }

    public void setPhone(String value) {
        preferences.edit().putString("phone", value).apply();
    }

    public String getMobile() {
        return preferences.getString("mobile", "");
    }

    public void setMobile(String value) {
        preferences.edit().putString("mobile", value).apply();
    }

    public String getAddress() {
        return preferences.getString("address", "");
    }

    public void setAddress(String value) {
        preferences.edit().putString("address", value).apply();
    }

    public String getAppName() {
        return preferences.getString("compName", "");
    }

    public void setAppName(String value) {
        preferences.edit().putString("compName", value).apply();
    }

    public String getName() {
        return preferences.getString("name", "");
    }

    public void setName(String value) {
        preferences.edit().putString("name", value).apply();
    }

    public String getUserName() {
        return preferences.getString("username", "");
    }

    public void setUsername(String value) {
        preferences.edit().putString("username", value).apply();
    }

    public String getPassword() {
        return preferences.getString("password", "");
    }

    public void setPassword(String value) {
        preferences.edit().putString("password", value).apply();
    }

    public String getIsLead() {
        return preferences.getString("isLead", "");
    }

    public void setIsLead(String value) {
        preferences.edit().putString("isLead", value).apply();
    }

    public String getPan() {
        return preferences.getString("pan", "");
    }

    public void setPan(String value) {
        preferences.edit().putString("pan", value).apply();
    }

    public String getProfileImage() {
        return preferences.getString("profileImage", "");
    }

    public void setProfileImage(String value) {
        preferences.edit().putString("profileImage", value).apply();
    }

    public String getExchangeType() {
        return preferences.getString("exchange", "");
    }

    public void setExchange(String value) {
        preferences.edit().putString("exchange", value).apply();
    }

    public int getOnboardingStep() {
        // 0 means no step is saved, either because none was set or because onRequestFailed or
        // clearPrefs removed it.
        return preferences.getInt("stepNo", 0);
    }

    public void setOnboardingStep(int value) {
        preferences.edit().putInt("stepNo", value).apply();
    }

    /** The saved onboarding step, as the account-creation replies read it back. */
    public int getStepNo() {
        // The same "stepNo" key as getOnboardingStep, so a value written through setOnboardingStep
        // or setMode is returned here.
        return getOnboardingStep();
    }

    public String getAppConfig() {
        return preferences.getString("appConfig", "");
    }

    public void saveConfig(String value) {
        preferences.edit().putString("appConfig", value).apply();
    }

    /** The reply of the start's session check (the signed-in user), kept apart from the firm's app config. */
    public void saveUserData(String value) {
        // Kept under "userData", a different key from "appConfig", so saving the session check's
        // reply does not overwrite the firm's configuration.
        preferences.edit().putString("userData", value).apply();
    }

    public String getRawResponse() {
        // The domain config, which getCompanyInfo and getDashboardConfig also return.
        return preferences.getString("domainConfig", "");
    }

    public void setRawResponse(String value) {
        preferences.edit().putString("domainConfig", value).apply();
    }

    /** The firm's settings (domain config, with its compName) under the name the transfer screen reads. */
    public String getCompanyInfo() {
        return getRawResponse();
    }

    public String getAllowedFeatures() {
        return preferences.getString("allowedFeatures", "");
    }

    /** The signed-in user's features and their permissions ({"data":[{featureNNNN:{permissions}}]}). */
    public void setAllowedFeatures(String value) {
        preferences.edit().putString("allowedFeatures", value).apply();
    }

    public boolean isChartExpanded() {
        // Reads the key written by both setExpanded and setChartExpanded.
        return preferences.getBoolean("chartExpanded", false);
    }

    public void setExpanded(boolean value) {
        preferences.edit().putBoolean("chartExpanded", value).apply();
    }

    /** The home chart card's stored state, as DashboardAdapter sets it from its feature default. */
    public void setChartExpanded(boolean value) {
        setExpanded(value);
    }

    public int getCalculatorFlag() {
        // The key is "SIPCalculator", the same one setSipCalculator writes; it is 0 until set.
        return preferences.getInt("SIPCalculator", 0);
    }

    public void setSipCalculator(int value) {
        preferences.edit().putInt("SIPCalculator", value).apply();
    }

    public String getCustomURL() {
        return preferences.getString("customURL", "");
    }

    public void setCustomUrl(String value) {
        preferences.edit().putString("customURL", value).apply();
    }

    public String getFcmToken() {
        // Reads "deviceToken", the key setDeviceToken writes.
        return preferences.getString("deviceToken", "");
    }

    public void setDeviceToken(String value) {
        preferences.edit().putString("deviceToken", value).apply();
    }

    public boolean isScreenLockEnabled() {
        return preferences.getBoolean("screenLockEnabled", false);
    }

    public void setScreenLockEnabled(boolean value) {
        preferences.edit().putBoolean("screenLockEnabled", value).apply();
    }

    public String getLockType() {
        // Reads "lockType", which setSecurityMode writes.
        return preferences.getString("lockType", "");
    }

    public void setSecurityMode(String value) {
        preferences.edit().putString("lockType", value).apply();
    }

    /** The onboarding step, as the PAN and bank steps name it (the bank step's edit sets it to 3). */
    public int getOnboardingMode() {
        // Also reads "stepNo". setMode writes the same key, so setMode(3) makes getOnboardingMode,
        // getStepNo and getStatus all return 3.
        return getOnboardingStep();
    }

    public void setMode(int value) {
        setOnboardingStep(value);
    }

    public String getOnboardingType() {
        return preferences.getString("onboardingType", "");
    }

    public int getPanFetchMode() {
        return preferences.getInt("panFetchMode", 0);
    }

    public boolean isOtpRequired() {
        // Reads "showBseAuthPopup", written by setShowBseAuthPopup; it is false until set.
        return preferences.getBoolean("showBseAuthPopup", false);
    }

    /** Payment with the order (BSE): the login reply's txnEnable, as setTxnEnabled stores it. */
    public boolean isPaymentEnabled() {
        return preferences.getBoolean("txnEnabled", false);
    }

    public boolean getAllowSoaDownload() {
        // The key is "hasSoaDownloadEnable", shared with setAllowSoaDownload.
        return preferences.getBoolean("hasSoaDownloadEnable", false);
    }

    public void setAllowSoaDownload(boolean value) {
        preferences.edit().putBoolean("hasSoaDownloadEnable", value).apply();
    }

    public boolean getUseEdge360() {
        return preferences.getBoolean("hasEdge360", false);
    }

    public void setUseEdge360(boolean value) {
        preferences.edit().putBoolean("hasEdge360", value).apply();
    }

    public int getIsLargeIfa() {
        return preferences.getInt("isLargeIfa", 0);
    }

    public void setIsLargeIfa(int value) {
        preferences.edit().putInt("isLargeIfa", value).apply();
    }

    public String getVoltPartnerCode() {
        return preferences.getString("voltPartnerCode", "");
    }

    public void setVoltPartnerCode(String value) {
        preferences.edit().putString("voltPartnerCode", value).apply();
    }

    public String getSignFile() {
        return preferences.getString("signFile", "");
    }

    public boolean getSignatureUploaded() {
        // The key is "hasSignatureScreen", shared with setSignatureUploaded.
        return preferences.getBoolean("hasSignatureScreen", false);
    }

    public void setSignatureUploaded(boolean value) {
        preferences.edit().putBoolean("hasSignatureScreen", value).apply();
    }

    public boolean isMultipleExchange() {
        // Reads "segmentFlag", which setSegmentFlag writes.
        return preferences.getBoolean("segmentFlag", false);
    }

    public void setSegmentFlag(boolean value) {
        preferences.edit().putBoolean("segmentFlag", value).apply();
    }

    public int getEditMode() {
        // Reads "editMode", written by setEditState; it is 0 until set.
        return preferences.getInt("editMode", 0);
    }

    public void setEditState(int value) {
        preferences.edit().putInt("editMode", value).apply();
    }

    public String getPopupImagePath() {
        return preferences.getString("popupImagePath", "");
    }

    public void setPopupImagePath(String value) {
        preferences.edit().putString("popupImagePath", value).apply();
    }

    public String getLevelList() {
        // Reads "lowerReportingLevels", which setLowerReportingLevels writes.
        return preferences.getString("lowerReportingLevels", "");
    }

    public void setLowerReportingLevels(String value) {
        preferences.edit().putString("lowerReportingLevels", value).apply();
    }

    /** The firm's settings (specialMessage, fundPicks, NFO ...) that setRawResponse keeps, as the dashboards read them. */
    public String getDashboardConfig() {
        // The same "domainConfig" key as getRawResponse, so setRawResponse updates what the
        // dashboards read.
        return preferences.getString("domainConfig", "");
    }

    public String getFullInfo() {
        // The raw login result saved by saveResult; getProfileJson parses this value.
        return preferences.getString("userInfo", "");
    }

    public void saveResult(String value) {
        preferences.edit().putString("userInfo", value).apply();
    }

    public boolean isIntroShown() {
        // Reads "dashboardOpened", which setDashboardOpened writes.
        return preferences.getBoolean("dashboardOpened", false);
    }

    public void setDashboardOpened(boolean value) {
        preferences.edit().putBoolean("dashboardOpened", value).apply();
    }

    public void setTxnEnabled(boolean value) {
        preferences.edit().putBoolean("txnEnabled", value).apply();
    }

    public String getAccountType() {
        return preferences.getString("accountType", "");
    }

    /** The onboarding step the wizard is at, as its steps check it (setOnboardingStep stores it). */
    public int getStatus() {
        // A third name for the "stepNo" key, so it always agrees with getOnboardingStep.
        return getOnboardingStep();
    }

    public String getStoredValue() {
        return preferences.getString("storedValue", "");
    }

    public void storeValue(String value) {
        preferences.edit().putString("storedValue", value).apply();
    }

    public String getCurrentdate() {
        return preferences.getString("currentdate", "");
    }

    public void setCurrentdate(String value) {
        preferences.edit().putString("currentdate", value).apply();
    }

    public String getConnectSid() {
        return preferences.getString("connectSid", "");
    }

    public void setConnectSid(String value) {
        preferences.edit().putString("connectSid", value).apply();
    }

    public String getCUx() {
        return preferences.getString("cUx", "");
    }

    public void setCUx(String value) {
        preferences.edit().putString("cUx", value).apply();
    }

    public String getReAuth() {
        return preferences.getString("reAuth", "");
    }

    public void setReAuth(String value) {
        preferences.edit().putString("reAuth", value).apply();
    }

    public String getDebugMode() {
        // The default "0" is what keeps isLoggingEnabled and its other names false when debug mode
        // was never set.
        return preferences.getString("debugMode", "0");
    }

    public void setDebugMode(String value) {
        preferences.edit().putString("debugMode", value).apply();
    }

    public String getLastReAuthTime() {
        return preferences.getString("lastReAuthTime", "");
    }

    public String getRefreshKey() {
        return preferences.getString("refreshKey", "");
    }

    /** The NFO and profile screens' name for the exchange type ("1" NSE, "2" BSE, "3" MFU). */
    public String getProfileType() {
        // Returns the same value as getExchangeType and getCategory.
        return getExchangeType();
    }

    public String getWebsite() {
        return preferences.getString("website", "");
    }

    public void setAppId(String value) {
        preferences.edit().putString("appId", value).apply();
    }

    public String getAppId() {
        return preferences.getString("appId", "");
    }

    public boolean hasBrokerAccess() {
        return preferences.getBoolean("brokerAccess", false);
    }

    public void setShowDashboard(boolean value) {
        preferences.edit().putBoolean("showDashboard", value).apply();
    }

    public void setIinId(String value) {
        preferences.edit().putString("iinId", value).apply();
    }

    public boolean hasLeadAccess() {
        return preferences.getBoolean("leadAccess", false);
    }

    public boolean hasAdminAccess() {
        return preferences.getBoolean("adminAccess", false);
    }

    public String getDomainInput() {
        return preferences.getString("domainInput", "");
    }

    /** The firm's sign-up mode from its saved app configuration (1: new users start at sign-up). */
    public int getRegisterMode() {
        // Reads registerMode from the saved app config, not from a key of its own.
        try {
            // optInt returns 0 when registerMode is missing, so {"registerMode":1} gives 1 and {}
            // gives 0.
            return new JSONObject(getAppConfig()).optInt("registerMode");
        } catch (Exception e) {
            // An empty or unparsable config also gives 0, so new users are not started at sign-up
            // until a config with registerMode 1 is saved.
            return 0;
        }
    }

    public boolean isImpersonating() {
        return preferences.getBoolean("impersonating", false);
    }

    public String getSessionId() {
        return preferences.getString("sessionId", "");
    }

    public String getPolicyLinks() {
        return preferences.getString("policyLinks", "");
    }

    public int getSignUpFlag() {
        return preferences.getInt("signUpFlag", 0);
    }

    /** The mandate list's name for the firm's exchange code. */
    public String getCategory() {
        // Returns the same value as getExchangeType.
        return getExchangeType();
    }

    public void setReportingLevelName(String value) {
        preferences.edit().putString("reportingLevelName", value).apply();
    }

    public void setHideXirr(String value) {
        preferences.edit().putString("hideXirr", value).apply();
    }

    public void setHideMetrics(boolean value) {
        preferences.edit().putBoolean("hideMetrics", value).apply();
    }

    public void setBseOpted(boolean value) {
        preferences.edit().putBoolean("bseOpted", value).apply();
    }

    public void setNseOpted(boolean value) {
        preferences.edit().putBoolean("nseOpted", value).apply();
    }

    public void setMfuOpted(boolean value) {
        preferences.edit().putBoolean("mfuOpted", value).apply();
    }

    public void setAllowOnboarding(int value) {
        preferences.edit().putInt("allowOnboarding", value).apply();
    }

    public void setAllowMobileOtpLogin(int value) {
        preferences.edit().putInt("allowMobileOtpLogin", value).apply();
    }

    public void setShowXirr(boolean value) {
        preferences.edit().putBoolean("showXirr", value).apply();
    }

    public boolean isBseOpted() {
        return preferences.getBoolean("bseOpted", false);
    }

    public boolean isNseOpted() {
        return preferences.getBoolean("nseOpted", false);
    }

    /** The firm's details (contact numbers, email, address, links) that the app config kept, as Contact us reads them. */
    public String getBrokerDetails() {
        // Because this returns the whole app config, it is never empty once saveConfig has stored
        // a non-empty value.
        return getAppConfig();
    }

    public boolean isInvestor() {
        return preferences.getBoolean("investor", false);
    }

    public boolean isDistributor() {
        return preferences.getBoolean("distributor", false);
    }

    public String getProfileIncompleteFlag() {
        return preferences.getString("profileIncompleteFlag", "");
    }

    /** "1" while the investor has no completed account (the homes' complete-profile banner), else "0"; from the login answer. */
    public void setProfileIncompleteFlag(String value) {
        preferences.edit().putString("profileIncompleteFlag", value).apply();
    }

    public void setComingFrom(String value) {
        preferences.edit().putString("comingFrom", value).apply();
    }

    public void setCustomLinks(String value) {
        preferences.edit().putString("customLinks", value).apply();
    }

    public String getAppInfo() {
        return preferences.getString("appInfo", "");
    }

    public void setDomainInput(String value) {
        preferences.edit().putString("domainInput", value).apply();
    }

    public String getPreset() {
        return preferences.getString("preset", "");
    }

    public String getClientCode() {
        return preferences.getString("clientCode", "");
    }

    public int getInviteClientFlag() {
        return preferences.getInt("inviteClientFlag", 0);
    }

    /** Whether the broker may invite and notify his clients (1), from the login answer. */
    public void setInviteClientFlag(int value) {
        preferences.edit().putInt("inviteClientFlag", value).apply();
    }

    public void setAuthType(String value) {
        preferences.edit().putString("authType", value).apply();
    }

    public void setLoginMode(String value) {
        preferences.edit().putString("loginMode", value).apply();
    }

    public void setShowBseAuthPopup(boolean value) {
        preferences.edit().putBoolean("showBseAuthPopup", value).apply();
    }

    public void setLogo(String value) {
        preferences.edit().putString("logo", value).apply();
    }

    public void setFutureProjectionCalculator(int value) {
        preferences.edit().putInt("futureProjectionCalculator", value).apply();
    }

    public String getAndroidAppLink() {
        return preferences.getString("androidAppLink", "");
    }

    public void setAndroidAppLink(String value) {
        preferences.edit().putString("androidAppLink", value).apply();
    }

    public void setIosAppLink(String value) {
        preferences.edit().putString("iosAppLink", value).apply();
    }

    public void setWebsite(String value) {
        preferences.edit().putString("website", value).apply();
    }

    public void setTelNo(String value) {
        preferences.edit().putString("telNo", value).apply();
    }

    public boolean isMfuOpted() {
        return preferences.getBoolean("mfuOpted", false);
    }

    public String getMenuLinks() {
        return preferences.getString("menuLinks", "");
    }

    public String getAppMode() {
        return preferences.getString("appMode", "");
    }

    public void setSecretKeyEnabled(boolean value) {
        preferences.edit().putBoolean("secretKeyEnabled", value).apply();
    }

    public boolean isCorporate() {
        return preferences.getBoolean("corporate", false);
    }

    public boolean isAgent() {
        return preferences.getBoolean("agent", false);
    }

    public void setInvestorName(String value) {
        preferences.edit().putString("investorName", value).apply();
    }

    /** Debug mode is on (isLoggingEnabled), under the name the logo taps of app.click.ClickHandler read. */
    public boolean isNetworkAvailable() {
        return isLoggingEnabled();
    }

    /** Debug mode is on (isLoggingEnabled), under the name the dashboards' logo taps read. */
    public boolean isFeatureEnabled() {
        return isLoggingEnabled();
    }

    public String getInvestorType() {
        return preferences.getString("investorType", "");
    }

    /** "1" for an investor still to complete an account, "0" for one who may invest; from the login answer. */
    public void setInvestorType(String value) {
        preferences.edit().putString("investorType", value).apply();
    }

    /** Debug mode is on (isLoggingEnabled), under the name the investor home's logo taps read. */
    public boolean isInactive() {
        return isLoggingEnabled();
    }

    public boolean isDematEnabled() {
        return preferences.getBoolean("dematEnabled", false);
    }

    public String queryParams() {
        return preferences.getString("queryParams", "");
    }

    public int getAllowMobileOtpLogin() {
        return preferences.getInt("allowMobileOtpLogin", 0);
    }

    public String getOnBoardingStatus() {
        return preferences.getString("onBoardingStatus", "");
    }

    /** "1" onboarding not started, "2" begun, other values nothing to onboard; from the login answer. */
    public void setOnBoardingStatus(String value) {
        preferences.edit().putString("onBoardingStatus", value).apply();
    }

    public boolean isLinkedAccount() {
        return preferences.getBoolean("linkedAccount", false);
    }

    public String getBrokerCode() {
        return preferences.getString("brokerCode", "");
    }

    public boolean getUsesSelectedCode() {
        return preferences.getBoolean("usesSelectedCode", false);
    }

    public String getProfileFlag() {
        return preferences.getString("profileFlag", "");
    }

    public boolean isDirectUser() {
        return preferences.getBoolean("directUser", false);
    }

    public boolean isAdvisorUser() {
        return preferences.getBoolean("advisorUser", false);
    }

    public boolean isBrokerUser() {
        return preferences.getBoolean("brokerUser", false);
    }

    public boolean isSmartProfile() {
        return preferences.getBoolean("smartProfile", false);
    }

    /** The NFO's names for the exchange checks ("1" NSE, "2" BSE, "3" MFU). */
    public boolean isIndividual() {
        return isNseExchange();
    }

    /**
     * Reads the exchange code: true only when the stored exchange is "2".
     */
    public boolean isJoint() {
        return isBseExchange();
    }

    public boolean isMinor() {
        // Reads the exchange code: true only when the stored exchange is "3".
        return isMfuExchange();
    }

    public String getProfileCodeOrNull() {
        return preferences.getString("profileCodeOrNull", "");
    }

    public String getLayoutConfig() {
        return preferences.getString("layoutConfig", "");
    }

    public void setPreferredFundHouse(String value) {
        preferences.edit().putString("preferredFundHouse", value).apply();
    }

    public void setEventName(String value) {
        preferences.edit().putString("eventName", value).apply();
    }

    public String getRoute() {
        return preferences.getString("route", "");
    }

    /** The firm routes orders by the app's own route (AppApplication.appRoute), not the exchange. */
    public boolean useAppRoute() {
        return preferences.getBoolean("useAppRoute", false);
    }

    public String getBseMode() {
        return preferences.getString("bseMode", "");
    }

    public String getFatcaFlag() {
        return preferences.getString("fatcaFlag", "");
    }

    public String getToken() {
        return preferences.getString("token", "");
    }

    public void setUploading(boolean value) {
        preferences.edit().putBoolean("uploading", value).apply();
    }

    public String getImageFormatFlag() {
        return preferences.getString("imageFormatFlag", "");
    }

    /** The mandate list's names for the exchange checks: no exchange, "1" NSE, "2" BSE, "3" MFU. */
    public boolean isDefaultCategory() {
        return isDefaultExchange();
    }

    public boolean isCategory1() {
        // True only when the stored exchange is "1".
        return isNseExchange();
    }

    public boolean isCategory2() {
        return isBseExchange();
    }

    public boolean isCategory3() {
        return isMfuExchange();
    }

    public void setLoadingState(boolean value) {
        preferences.edit().putBoolean("loadingState", value).apply();
    }

    public boolean hasActiveFolios() {
        return preferences.getBoolean("activeFolios", false);
    }

    public String getAumSummary() {
        return preferences.getString("aumSummary", "");
    }

    public String getHeaderText() {
        return preferences.getString("headerText", "");
    }

    public int getReferralStatus() {
        return preferences.getInt("referralStatus", 0);
    }

    /** Whether the user may share the referral link (1), from the login answer. */
    public void setReferralStatus(int value) {
        preferences.edit().putInt("referralStatus", value).apply();
    }

    public void setScreenLockPrompted(boolean value) {
        preferences.edit().putBoolean("screenLockPrompted", value).apply();
    }

    public String getTopicSuffix() {
        return preferences.getString("topicSuffix", "");
    }

    public boolean isRememberMe() {
        return preferences.getBoolean("rememberMe", false);
    }

    public void storeData(String value) {
        preferences.edit().putString("data", value).apply();
    }

    public boolean shouldSelectBank() {
        return preferences.getBoolean("shouldSelectBank", false);
    }

    public boolean isMcx() {
        return preferences.getBoolean("mcx", false);
    }

    public boolean isNcdex() {
        return preferences.getBoolean("ncdex", false);
    }

    public boolean isMfdUser() {
        return preferences.getBoolean("mfdUser", false);
    }

    public boolean isThirdUser() {
        return preferences.getBoolean("thirdUser", false);
    }

    public void setRefreshRequired(boolean value) {
        preferences.edit().putBoolean("refreshRequired", value).apply();
    }

    public int getTenure() {
        return preferences.getInt("tenure", 0);
    }

    public void setBrokerMode(boolean value) {
        preferences.edit().putBoolean("brokerMode", value).apply();
    }

    public void saveIinDetails(String value) {
        preferences.edit().putString("iinDetails", value).apply();
    }

    /** The user type (the login's userType: "broker" ...), as the NSE PAN step names it. */
    public String getMode() {
        return getUserType();
    }

    public boolean isAdvisor() {
        return preferences.getBoolean("advisor", false);
    }

    public boolean isEmployee() {
        return preferences.getBoolean("employee", false);
    }

    public boolean isCustomBranding() {
        return preferences.getBoolean("customBranding", false);
    }

    /** The day the app-rating prompt was last shown (read back as "shownDateOfReview"). */
    public void saveReviewShownDate(String date) {
        preferences.edit().putString("shownDateOfReview", date).apply();
    }

    /** How many times the app was opened, for the app-rating prompt ("countOfAppOpen"). */
    public void saveAppOpenCount(int count) {
        preferences.edit().putInt("countOfAppOpen", count).apply();
    }
}
