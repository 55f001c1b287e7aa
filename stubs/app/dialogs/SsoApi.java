package app.dialogs;

/**
 * Stand-in for the Volt Money lending SDK's reply to its launch step (the SDK is not served): the
 * reply is only parsed, so it holds nothing.
 */
public class SsoApi {
}
